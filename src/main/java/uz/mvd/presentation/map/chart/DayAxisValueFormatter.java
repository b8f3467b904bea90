/*
 * Turns a chart axis position into a text label. The position is used as an index into the list
 * given at construction, and the label is that item's getName value, so axis positions must match
 * list positions one to one.
 */
package uz.mvd.presentation.map.chart;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

import uz.mvd.domain.model.ItemMamuriyResponce;

public class DayAxisValueFormatter implements IAxisValueFormatter {

    private final BarLineChartBase<?> chart;
    private List<ItemMamuriyResponce> list;

    public DayAxisValueFormatter(BarLineChartBase<?> chart, List<ItemMamuriyResponce> list) {
        this.chart = chart;
        this.list = list;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The float is cut toward zero, so 2.7 reads item 2. A value of -1 or less, or one at or
        // past the list size, makes list.get throw.
        return list.get((int)value).getName();
    }

}

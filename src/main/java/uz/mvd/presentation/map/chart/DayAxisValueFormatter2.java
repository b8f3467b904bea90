/*
 * Turns a chart axis position into a text label. The position is used as an index into the
 * ItemTribunalResponce list given at construction, and the label is that item's getModda value, so
 * positions must match list indexes.
 */
package uz.mvd.presentation.map.chart;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

import uz.mvd.domain.model.ItemTribunalResponce;

public class DayAxisValueFormatter2 implements IAxisValueFormatter {

    private final BarLineChartBase<?> chart;
    private List<ItemTribunalResponce> list;

    public DayAxisValueFormatter2(BarLineChartBase<?> chart, List<ItemTribunalResponce> list) {
        this.chart = chart;
        this.list = list;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The cast cuts toward zero, so 3.9 reads item 3. A value of -1 or less, or one at or past
        // the list size, makes list.get throw.
        return list.get((int)value).getModda();
    }

}

/*
 * Formats axis values as comma-grouped numbers with one decimal place, followed by a space and a
 * dollar sign.
 */
package uz.mvd.presentation.map.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class MyAxisValueFormatter implements IAxisValueFormatter {

    private final DecimalFormat mFormat;

    public MyAxisValueFormatter() {
        // The pattern keeps exactly one fraction digit and at least one integer digit. With comma
        // grouping, 1234.56f prints as "1,234.6" and 0.04f as "0.0".
        mFormat = new DecimalFormat("###,###,###,##0.0");
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return mFormat.format(value) + " $";
    }
}

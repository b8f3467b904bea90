// Stand-in for MPAndroidChart (com.github.mikephil.charting): a bar chart view that keeps its BarData, draws bars, axes, value labels and legend, and shows the marker for a tapped bar.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws bars, the left and right y axes, the x axis, value labels and the legend on a plain
 * canvas, and keeps the chart area and value ranges of the last drawing so that a tap can be
 * mapped back to a bar. Nothing is zoomed or scrolled.
 */
public class BarChart extends BarLineChartBase<BarData> {

    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    // Chart area in pixels and the value ranges it showed in the last drawing, to find a tapped bar.
    private float areaLeft;
    private float areaTop;
    private float areaRight;
    private float areaBottom;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A grey column behind each bar, over the full height.
     */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    /**
     * Value labels above the bars, or else just inside their tops.
     */
    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    @Override
    protected void drawChart(Canvas canvas, BarData data) {
        areaLeft = dp(36);
        areaRight = getWidth() - dp(36);
        areaTop = dp(12);
        areaBottom = getHeight() - legendHeight() - dp(18);
        float barWidth = data.getBarWidth();
        xMin = data.getXMin() - barWidth / 2;
        xMax = data.getXMax() + barWidth / 2;
        float[] range = range(getAxisLeft(), data);
        yMin = range[0];
        yMax = range[1];
        if (isDrawGridBackgroundEnabled()) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(areaLeft, areaTop, areaRight, areaBottom, paint);
        }
        paint.setTextSize(dp(10));
        drawYAxis(canvas, getAxisLeft(), data, true);
        drawYAxis(canvas, getAxisRight(), data, false);
        drawXAxis(canvas, data);

        int entryCount = entryCount(data);
        float base = Math.max(yMin, Math.min(0f, yMax));
        List<String> labels = new ArrayList<>();
        paint.setTextAlign(Paint.Align.CENTER);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            labels.add(set.getLabel());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float left = xPx(entry.getX() - barWidth / 2);
                float right = xPx(entry.getX() + barWidth / 2);
                if (drawBarShadow) {
                    paint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, areaTop, right, areaBottom, paint);
                }
                float top = yPx(Math.max(entry.getY(), base));
                // Each bar takes a fixed colour by the index of its data set, so colours set on a
                // data set are ignored in this stub; the library's chart draws each set in its own
                // colours.
                paint.setColor(COLORS[s % COLORS.length]);
                canvas.drawRect(left, top, right, yPx(Math.min(entry.getY(), base)), paint);
                if (entryCount < getMaxVisibleValueCount()) {
                    paint.setColor(Color.DKGRAY);
                    paint.setTextSize(dp(data.getValueTextSize()));
                    float y = drawValueAboveBar ? top - dp(3) : top + dp(data.getValueTextSize()) + dp(2);
                    canvas.drawText(format(entry.getY()), (left + right) / 2, y, paint);
                }
            }
        }
        paint.setTextAlign(Paint.Align.LEFT);
        drawLegend(canvas, labels);
    }

    @Override
    protected boolean hasEntries(BarData data) {
        return entryCount(data) > 0;
    }

    private static int entryCount(BarData data) {
        int entryCount = 0;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            entryCount += data.getDataSetByIndex(s).getEntryCount();
        }
        return entryCount;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        BarData data = getData();
        if (data == null || areaRight <= areaLeft) {
            return super.onTouchEvent(event);
        }
        // In this stub, only the lifting of a touch is handled, and it selects the first bar whose
        // x lies within half a bar width of the tap. The library's chart also pans, zooms and
        // highlights while dragging.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float x = xMin + (event.getX() - areaLeft) / (areaRight - areaLeft) * (xMax - xMin);
            for (int s = 0; s < data.getDataSetCount(); s++) {
                IBarDataSet set = data.getDataSetByIndex(s);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    BarEntry entry = set.getEntryForIndex(i);
                    if (Math.abs(entry.getX() - x) <= data.getBarWidth() / 2) {
                        highlightValue(entry, new Highlight(entry.getX(), entry.getY(),
                                xPx(entry.getX()), yPx(entry.getY())));
                        return true;
                    }
                }
            }
            highlightValue(null, null);
        }
        return true;
    }

    /**
     * {min, max} of a y axis: the set minimum, or the smallest value or 0 if lower; the largest
     * value plus spaceTop percent of the range.
     */
    private float[] range(YAxis axis, BarData data) {
        float min = axis.isAxisMinCustom() ? axis.getAxisMinimum() : Math.min(0f, data.getYMin());
        float max = Math.max(data.getYMax(), min);
        float span = max - min == 0 ? 1f : max - min;
        return new float[]{min, max + span * axis.getSpaceTop() / 100f};
    }

    private void drawYAxis(Canvas canvas, YAxis axis, BarData data, boolean left) {
        float[] range = range(axis, data);
        int count = Math.max(axis.getLabelCount(), 2);
        float step = (range[1] - range[0]) / (count - 1);
        float first = range[0];
        if (!axis.isForceLabelsEnabled()) {
            // A round step: 1, 2 or 5 times a power of ten.
            double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
            double normal = step / magnitude;
            step = (float) ((normal > 5 ? 10 : normal > 2 ? 5 : normal > 1 ? 2 : 1) * magnitude);
            first = (float) Math.ceil(range[0] / step) * step;
        }
        paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float value = first; value <= range[1] + step / 1000; value += step) {
            float y = areaBottom - (value - range[0]) / (range[1] - range[0]) * (areaBottom - areaTop);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(areaLeft, y, areaRight, y, paint);
            }
            paint.setColor(Color.DKGRAY);
            canvas.drawText(label(axis, value), left ? areaLeft - dp(3) : areaRight + dp(3), y + dp(3), paint);
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawXAxis(Canvas canvas, BarData data) {
        AxisBase axis = getXAxis();
        float granularity = axis.getGranularity() > 0 ? axis.getGranularity() : 1f;
        float step = Math.max(granularity, (data.getXMax() - data.getXMin()) / Math.max(axis.getLabelCount(), 1));
        step = (float) Math.ceil(step / granularity) * granularity;
        paint.setTextAlign(Paint.Align.CENTER);
        for (float value = data.getXMin(); value <= data.getXMax() + step / 1000; value += step) {
            float x = xPx(value);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(x, areaTop, x, areaBottom, paint);
            }
            paint.setColor(Color.DKGRAY);
            canvas.drawText(label(axis, value), x, areaBottom + dp(12), paint);
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private String label(AxisBase axis, float value) {
        return axis.getValueFormatter() != null ? axis.getValueFormatter().getFormattedValue(value, axis) : format(value);
    }

    private static String format(float value) {
        return value == Math.round(value) ? String.valueOf(Math.round(value)) : String.format("%.1f", value);
    }

    private float xPx(float x) {
        return areaLeft + (x - xMin) / (xMax - xMin) * (areaRight - areaLeft);
    }

    private float yPx(float y) {
        return areaBottom - (y - yMin) / (yMax - yMin) * (areaBottom - areaTop);
    }
}

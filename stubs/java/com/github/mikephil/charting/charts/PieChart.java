// Stand-in for MPAndroidChart (com.github.mikephil.charting): a pie chart view that keeps its PieData and draws one slice per entry, with its value, and a legend of the labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean hasEntries(PieData data) {
        return !data.getDataSet().getValues().isEmpty();
    }

    @Override
    protected void drawChart(Canvas canvas, PieData data) {
        List<PieEntry> entries = data.getDataSet().getValues();
        float total = 0;
        List<String> labels = new ArrayList<>();
        for (PieEntry entry : entries) {
            total += entry.getY();
            labels.add(entry.getLabel());
        }
        float height = getHeight() - legendHeight();
        float radius = Math.min(getWidth(), height) / 2f - dp(8);
        if (total > 0 && radius > 0) {
            float centerX = getWidth() / 2f;
            float centerY = height / 2f;
            RectF oval = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
            // Slices run clockwise from the top.
            float angle = 270f;
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(dp(12));
            for (int i = 0; i < entries.size(); i++) {
                float value = entries.get(i).getY();
                float sweep = 360f * value / total;
                // Slice colours cycle through a fixed palette by index, unlike MPAndroidChart's
                // PieChart, which takes them from the data set's colours.
                paint.setColor(COLORS[i % COLORS.length]);
                // Each wedge reaches the centre in this stub, unlike MPAndroidChart, whose
                // PieChart leaves a hole in the middle by default.
                canvas.drawArc(oval, angle, sweep, true, paint);
                double middle = Math.toRadians(angle + sweep / 2);
                paint.setColor(Color.WHITE);
                canvas.drawText(value == Math.round(value) ? String.valueOf(Math.round(value)) : String.valueOf(value),
                        centerX + (float) Math.cos(middle) * radius * 0.65f,
                        centerY + (float) Math.sin(middle) * radius * 0.65f, paint);
                angle += sweep;
            }
            paint.setTextAlign(Paint.Align.LEFT);
        }
        drawLegend(canvas, labels);
    }
}

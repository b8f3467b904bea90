// Stand-in for MPAndroidChart (com.github.mikephil.charting): a plain view that keeps its data, description, legend and marker, and draws them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public abstract class Chart<T> extends View {

    /** Colours of the sets or slices, in turn. */
    protected static final int[] COLORS = {
            Color.rgb(64, 137, 196), Color.rgb(230, 126, 34), Color.rgb(46, 160, 67),
            Color.rgb(192, 57, 43), Color.rgb(142, 68, 173), Color.rgb(241, 196, 15)};

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private T data;
    private MarkerView marker;
    private Entry highlightedEntry;
    private Highlight highlight;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Redraws after the data changed; any selection is dropped.
     */
    public void notifyDataSetChanged() {
        highlightValue(null, null);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    /**
     * Selects an entry (null: none) and lets the marker show it.
     */
    protected void highlightValue(Entry entry, Highlight highlight) {
        highlightedEntry = entry;
        this.highlight = highlight;
        if (entry != null && marker != null) {
            marker.refreshContent(entry, highlight);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || !hasEntries(data)) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        drawChart(canvas, data);
        if (description.isEnabled()) {
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(dp(8));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - dp(4), getHeight() - dp(4), paint);
            paint.setTextAlign(Paint.Align.LEFT);
        }
        if (marker != null && highlightedEntry != null) {
            marker.draw(canvas, highlight.getDrawX(), highlight.getDrawY());
        }
    }

    protected abstract void drawChart(Canvas canvas, T data);

    /**
     * False when the data holds no entry: then, as with no data, only the no-data text is drawn.
     */
    protected abstract boolean hasEntries(T data);

    /**
     * Height the legend needs below the chart area; 0 when it is drawn inside.
     */
    protected float legendHeight() {
        return legend.isDrawInsideEnabled() ? 0 : dp(Math.max(legend.getFormSize(), legend.getTextSize())) + dp(8);
    }

    /**
     * Draws the legend in a row at the bottom left: a square of each colour and its label. Drawn
     * inside, it lies over the chart area.
     */
    protected void drawLegend(Canvas canvas, List<String> labels) {
        float formSize = dp(legend.getFormSize());
        float rowHeight = Math.max(formSize, dp(legend.getTextSize()));
        float bottom = getHeight() - dp(4);
        float x = dp(4);
        paint.setTextSize(dp(legend.getTextSize()));
        for (int i = 0; i < labels.size(); i++) {
            String label = labels.get(i) == null ? "" : labels.get(i);
            paint.setColor(COLORS[i % COLORS.length]);
            float top = bottom - rowHeight / 2 - formSize / 2;
            canvas.drawRect(x, top, x + formSize, top + formSize, paint);
            x += formSize + dp(3);
            paint.setColor(Color.BLACK);
            canvas.drawText(label, x, bottom - rowHeight / 2 + dp(legend.getTextSize()) / 3, paint);
            x += paint.measureText(label) + dp(legend.getXEntrySpace());
        }
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}

// Working replacement of MPAndroidChart's MarkerView: a layout drawn over the chart at the highlighted entry.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {
    private Chart<?> chart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this, true);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measureAndLayout();
    }

    private void measureAndLayout() {
        int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(spec, spec);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public void setChartView(Chart<?> chart) { this.chart = chart; }

    public Chart<?> getChartView() { return chart; }

    /** Called before each draw with the highlighted entry; subclasses set their texts, then call this. */
    public void refreshContent(Entry e, Highlight highlight) {
        measureAndLayout();
    }

    /** Where the marker's top-left sits relative to the point. */
    public MPPointF getOffset() {
        return new MPPointF(0, 0);
    }

    /** Draws the marker at the point's pixel position, kept inside the chart. */
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF o = getOffset();
        float x = posX + o.x;
        float y = posY + o.y;
        if (chart != null) {
            x = Math.max(0, Math.min(x, chart.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, chart.getHeight() - getHeight()));
        }
        int save = canvas.save();
        canvas.translate(x, y);
        draw(canvas);
        canvas.restoreToCount(save);
    }
}

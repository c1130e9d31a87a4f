// Working replacement of MPAndroidChart's BarChart: draws each entry as a bar from zero, with its value above.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;

public class BarChart extends Chart<BarData> {
    public BarChart(Context context) { super(context); }

    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    protected float xPadding() { return data.getBarWidth() / 2; }

    @Override
    protected boolean yFromZero() { return true; }

    private void drawBar(Canvas canvas, Entry e) {
        float half = data.getBarWidth() / 2;
        MPPointF a = getPixelForValues(e.getX() - half, e.getY() * phaseY);
        MPPointF b = getPixelForValues(e.getX() + half, Math.max(yMin, Math.min(0f, yMax)));
        canvas.drawRect(a.x, Math.min(a.y, b.y), b.x, Math.max(a.y, b.y), paint);
    }

    @Override
    protected void drawData(Canvas canvas) {
        // Values are always written with a default formatter here, whatever the data set holds;
        // MPAndroidChart writes them through the data set's own value formatter.
        ValueFormatter plain = new ValueFormatter() { };
        paint.setStyle(Paint.Style.FILL);
        for (DataSet<?> set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                paint.setColor(set.getColor());
                drawBar(canvas, e);
                if (set.isDrawValuesEnabled()) {
                    MPPointF p = getPixelForValues(e.getX(), e.getY() * phaseY);
                    paint.setColor(set.getValueTextColor());
                    paint.setTextSize(dp(set.getValueTextSize()));
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(plain.getFormattedValue(e.getY()), p.x, p.y - dp(3), paint);
                }
            }
        }
    }

    @Override
    protected void drawHighlight(Canvas canvas, Entry e, DataSet<?> set) {
        paint.setColor(set.getHighLightColor());
        paint.setAlpha(120);
        drawBar(canvas, e);
        paint.setAlpha(255);
    }
}

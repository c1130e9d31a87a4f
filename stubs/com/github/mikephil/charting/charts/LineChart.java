// Working replacement of MPAndroidChart's LineChart: draws each line data set as a polyline with circles.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class LineChart extends Chart<LineData> {
    private static final ValueFormatter PLAIN = new ValueFormatter() { };

    public LineChart(Context context) { super(context); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public LineChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    protected void drawData(Canvas canvas) {
        for (DataSet<?> ds : data.getDataSets()) {
            LineDataSet set = (LineDataSet) ds;
            List<Entry> entries = set.getEntries();
            int shown = (int) Math.ceil(phaseX * entries.size());
            Path path = new Path();
            for (int i = 0; i < shown; i++) {
                MPPointF p = getPixelForValues(entries.get(i).getX(), entries.get(i).getY() * phaseY);
                if (i == 0) path.moveTo(p.x, p.y); else path.lineTo(p.x, p.y);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(dp(set.getValueTextSize()));
            for (int i = 0; i < shown; i++) {
                Entry e = entries.get(i);
                MPPointF p = getPixelForValues(e.getX(), e.getY() * phaseY);
                if (set.isDrawCirclesEnabled()) {
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(p.x, p.y, dp(set.getCircleRadius()), paint);
                    if (set.isDrawCircleHoleEnabled()) {
                        paint.setColor(Color.WHITE);
                        canvas.drawCircle(p.x, p.y, dp(set.getCircleRadius()) / 2, paint);
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(set.getValueTextColor());
                    // Values are written with a fixed plain formatter, whereas MPAndroidChart
                    // formats them through the data set's value formatter.
                    canvas.drawText(PLAIN.getFormattedValue(e.getY()), p.x, p.y - dp(set.getCircleRadius()) - dp(2), paint);
                }
            }
        }
    }

    @Override
    protected void drawHighlight(Canvas canvas, Entry e, DataSet<?> ds) {
        LineDataSet set = (LineDataSet) ds;
        MPPointF p = getPixelForValues(e.getX(), e.getY() * phaseY);
        paint.setColor(set.getHighLightColor());
        paint.setStrokeWidth(dp(set.getHighlightLineWidth()));
        canvas.drawLine(p.x, content.top, p.x, content.bottom, paint);
        if (set.isHorizontalHighlightIndicatorEnabled()) canvas.drawLine(content.left, p.y, content.right, p.y, paint);
    }
}

/*
 * Draws a line chart with a fixed 0–100 left axis into a 400x300 bitmap. It checks that values map
 * linearly onto the chart's content rectangle and that the line is painted where those pixels
 * fall. Native graphics mode is needed so the canvas really rasterizes and getPixel returns drawn
 * colours.
 */
package com.github.mikephil.charting.charts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LineChartTest {

    @Test
    public void drawsEachValueAtItsPlaceInTheAxisRange() {
        LineChart chart = new LineChart(RuntimeEnvironment.getApplication());
        // Fixing the axis to 0..100 makes the range known, so y 50 must sit halfway up the content
        // rectangle, within half a pixel.
        chart.getAxisLeft().setAxisMinimum(0);
        chart.getAxisLeft().setAxisMaximum(100);
        LineDataSet set = new LineDataSet(Arrays.asList(new Entry(0, 0), new Entry(1, 50), new Entry(2, 100)), "w");
        set.setColor(Color.RED);
        set.setCircleColor(Color.RED);
        set.setDrawCircleHole(false);
        chart.setData(new LineData(set));
        // Layout must run before drawing so the content rectangle and the value-to-pixel transform
        // exist for this 400x300 size.
        chart.layout(0, 0, 400, 300);
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));

        RectF content = chart.getContentRect();
        // With x running 0..2 and y running 0..100, the point (1, 50) is the middle of both axes.
        MPPointF mid = chart.getPixelForValues(1, 50);
        assertEquals(content.centerX(), mid.x, 0.5f);
        assertEquals(content.centerY(), mid.y, 0.5f);
        MPPointF top = chart.getPixelForValues(2, 100);
        // The point (2, 100) is the maximum on both axes, so it is the top-right corner of the
        // content rectangle; screen y grows downward, so the largest value sits at the top.
        assertEquals(content.right, top.x, 0.5f);
        assertEquals(content.top, top.y, 0.5f);
        assertEquals(Color.RED, bitmap.getPixel((int) mid.x, (int) mid.y));
        // Far below the line (x 2, y 10) nothing is drawn in the line's colour.
        MPPointF below = chart.getPixelForValues(1.9f, 10);
        assertNotEquals(Color.RED, bitmap.getPixel((int) below.x, (int) below.y));
    }
}

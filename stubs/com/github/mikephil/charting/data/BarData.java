// Working replacement of MPAndroidChart's BarData: the bars a BarChart draws and their width in x units.
package com.github.mikephil.charting.data;

public class BarData extends ChartData {
    private float barWidth = 0.85f;

    public BarData(BarDataSet... sets) {
        for (BarDataSet s : sets) add(s);
    }

    public float getBarWidth() { return barWidth; }

    public void setBarWidth(float width) { barWidth = width; }
}

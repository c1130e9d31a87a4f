// Working replacement of MPAndroidChart's LineData: the lines a LineChart draws.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData extends ChartData {
    public LineData(ILineDataSet... sets) {
        for (ILineDataSet s : sets) add((DataSet<? extends Entry>) s);
    }

    public LineData(List<ILineDataSet> sets) {
        for (ILineDataSet s : sets) add((DataSet<? extends Entry>) s);
    }
}

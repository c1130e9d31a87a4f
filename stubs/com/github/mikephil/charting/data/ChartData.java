// Working replacement of MPAndroidChart's ChartData: the data sets of a chart and their value bounds.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData {
    private final List<DataSet<? extends Entry>> dataSets = new ArrayList<>();

    protected void add(DataSet<? extends Entry> set) {
        if (set != null) dataSets.add(set);
    }

    public List<DataSet<? extends Entry>> getDataSets() { return dataSets; }

    public int getEntryCount() {
        int n = 0;
        for (DataSet<? extends Entry> s : dataSets) n += s.getEntries().size();
        return n;
    }

    /** {xMin, xMax, yMin, yMax} over all entries; null when there are none. */
    public float[] getBounds() {
        float[] b = null;
        for (DataSet<? extends Entry> s : dataSets) {
            for (Entry e : s.getEntries()) {
                if (b == null) b = new float[]{e.getX(), e.getX(), e.getY(), e.getY()};
                b[0] = Math.min(b[0], e.getX());
                b[1] = Math.max(b[1], e.getX());
                b[2] = Math.min(b[2], e.getY());
                b[3] = Math.max(b[3], e.getY());
            }
        }
        return b;
    }
}

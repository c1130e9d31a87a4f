// Working replacement of MPAndroidChart's MPPointF: a point in pixels (marker offsets, value-to-pixel results).
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

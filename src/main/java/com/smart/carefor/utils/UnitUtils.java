/*
 * Converts between dp, sp and pixels with the screen's density factors, rounding to the nearest
 * whole number.
 */
package com.smart.carefor.utils;

import android.content.Context;

/**
 * Conversions between dp, sp and px for the screen's density.
 */
public final class UnitUtils {

    private UnitUtils() {
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds non-negative results; for example, 10dp at density
        // 2.75 is 27.5, which gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}

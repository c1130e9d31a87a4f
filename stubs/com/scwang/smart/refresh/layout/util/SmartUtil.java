// A working replacement of SmartRefreshLayout's util.SmartUtil: dp to px with the screen density.
package com.scwang.smart.refresh.layout.util;

import android.content.res.Resources;

public class SmartUtil {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}

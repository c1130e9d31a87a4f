// Working replacement of GSYVideoPlayer's CommonUtil: the screen height.
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;

public final class CommonUtil {
    private CommonUtil() {
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}

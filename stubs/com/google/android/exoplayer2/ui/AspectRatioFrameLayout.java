// A working replacement of ExoPlayer's AspectRatioFrameLayout: the resize modes PlayerView takes.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AspectRatioFrameLayout extends FrameLayout {

    public static final int RESIZE_MODE_FIT = 0;
    public static final int RESIZE_MODE_FIXED_WIDTH = 1;
    public static final int RESIZE_MODE_FIXED_HEIGHT = 2;
    public static final int RESIZE_MODE_FILL = 3;

    private int mResizeMode = RESIZE_MODE_FIT;

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the mode; ExoPlayer's layout also fits its child to an aspect ratio.
     */
    public void setResizeMode(int resizeMode) {
        mResizeMode = resizeMode;
        requestLayout();
    }

    public int getResizeMode() {
        return mResizeMode;
    }
}

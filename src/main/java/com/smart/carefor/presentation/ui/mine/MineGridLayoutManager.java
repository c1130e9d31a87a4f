/*
 * A grid layout manager whose vertical scrolling can be switched off at runtime.
 * canScrollVertically combines a flag with the base class's answer, so the grid scrolls vertically
 * only when both allow it.
 */
package com.smart.carefor.presentation.ui.mine;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class MineGridLayoutManager extends GridLayoutManager {
    /**
     * Starts true, so the manager behaves like a plain GridLayoutManager until
     * setScrollEnabled(false) is called.
     */
    private boolean isScrollEnabled = true;

    public MineGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public MineGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public void setScrollEnabled(boolean flag) {
        isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }

    public MineGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}

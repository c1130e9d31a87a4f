/*
 * isNext comes from the last scroll direction, and isBottom marks the last item.
 */
package com.smart.carefor.ui.information.widget;

/**
 * Page events of {@link MyLayoutManager}.
 */
public interface OnViewPagerListener {

    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}

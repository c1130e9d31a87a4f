/*
 * A RecyclerView layout that places every item on each pass. Items flow left to right and wrap to
 * a new row when the next one would pass the right padding.
 */
package com.smart.carefor.presentation.ui.comm.widget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out in rows, wrapping to the next row when one is full.
 */
public class AutoLayoutManager extends RecyclerView.LayoutManager {

    private int orientation = RecyclerView.VERTICAL;

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Items keep their own measured size.
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Detaches all views so that each pass re-places every item from the first one, whether it
        // is visible or not.
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            android.view.View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = getDecoratedMeasuredWidth(view);
            int h = getDecoratedMeasuredHeight(view);
            // Wraps only when the item overflows and is not the first on its row, so an item wider
            // than the row still gets a row of its own. Example: width 300, no padding, items 120,
            // 120 and 120. The third has left 240, and 240 + 120 > 300, so it starts at left 0
            // with top equal to the first row's height.
            if (left + w > width && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(view, left, top, left + w, top + h);
            left += w;
            // The row height is the tallest item in the row so far; it becomes the vertical offset
            // of the next row.
            rowHeight = Math.max(rowHeight, h);
        }
    }
}

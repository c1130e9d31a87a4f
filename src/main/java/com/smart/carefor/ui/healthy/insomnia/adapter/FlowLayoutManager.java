/*
 * Places every adapter item in one pass: it measures each child with its decorations, puts it at
 * the current x, and wraps to a new row under the tallest item of the current row when the next
 * item would overflow the padded width. Auto-measure lets a wrap_content RecyclerView take its
 * height from these positions.
 */
package com.smart.carefor.ui.healthy.insomnia.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out left to right and starts a new row when the next one no longer fits, so the
 * list is as tall as its rows. Item offsets (see SpaceItemDecoration) count as part of each item.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scraps all attached views first so each pass lays out from scratch. Every item is bound
        // and added on each pass, not only the visible ones.
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = getDecoratedMeasuredWidth(view);
            int h = getDecoratedMeasuredHeight(view);
            // Wraps only when the row already holds an item, so an item wider than the row gets a
            // row of its own instead of wrapping forever. Example with width 300 and no padding,
            // items 120x40, 120x50, 100x40: the third item would end at 340 and exceed 300, so it
            // moves to x 0, top 50.
            if (left + w > getPaddingLeft() + width && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(view, left, top, left + w, top + h);
            left += w;
            // The row height is the tallest item placed in the row so far, and the next row starts
            // below it.
            rowHeight = Math.max(rowHeight, h);
        }
    }
}

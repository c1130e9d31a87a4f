/*
 * getItemOffsets reserves mHeight pixels below each item, and onDraw paints that gap with a Paint
 * of the chosen colour. The constructor is private, so a Builder, which collects the colour and
 * height, is the only way to make one.
 */
package com.smart.carefor.ui.healthy.insomnia.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider of the given colour and height (pixels) under every item but the last, built with
 * {@code RcyclerItemDecoration.builder().color(c).height(h).build()}.
 */
public class RcyclerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The colour is set once in the constructor and no style is changed, so the Paint keeps its
     * default fill and the rectangles come out solid.
     */
    private final Paint mPaint = new Paint();
    private final int mHeight;

    private RcyclerItemDecoration(int color, int height) {
        mPaint.setColor(color);
        mHeight = height;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // getChildAdapterPosition returns NO_POSITION (-1) for a view being removed. That never
        // equals the last index of a non-empty adapter, so such a view still gets the gap.
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Example: with 5 items the last index is 4, so item 4 gets a 0 bottom offset and items 0
        // to 3 get mHeight.
        boolean last = adapter != null && position == adapter.getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : mHeight);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Stops one short of getChildCount, so the last attached child never gets a line; with 6
        // children on screen, 5 lines are drawn.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            // Each line starts at the child's bottom edge and extends mHeight pixels down into the
            // gap reserved by getItemOffsets.
            canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + mHeight, mPaint);
        }
    }

    public static class Builder {
        private int mColor;
        /**
         * Height defaults to 1 pixel. The colour defaults to 0, which as an ARGB int is fully
         * transparent, so a Builder built without color() draws nothing visible.
         */
        private int mHeight = 1;

        public Builder color(int color) {
            mColor = color;
            return this;
        }

        public Builder height(int height) {
            mHeight = height;
            return this;
        }

        public RcyclerItemDecoration build() {
            return new RcyclerItemDecoration(mColor, mHeight);
        }
    }
}

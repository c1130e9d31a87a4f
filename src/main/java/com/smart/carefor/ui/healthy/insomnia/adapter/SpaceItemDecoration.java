/*
 * Item decoration that gives each RecyclerView item an equal pixel margin on all four sides.
 */
package com.smart.carefor.ui.healthy.insomnia.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the given space in pixels on every side of each item.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public SpaceItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbours' offsets add up: a space of 8 puts 16 pixels between two items but only 8 at
        // the list edge.
        outRect.set(mSpace, mSpace, mSpace, mSpace);
    }
}

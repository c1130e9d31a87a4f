/*
 * Turns a linear list into a pager. A PagerSnapHelper, attached when the list joins the window,
 * makes each fling settle on one item. The manager calls onInitComplete once, after the first
 * layout that has children; onPageSelected when scrolling comes to rest; and onPageRelease
 * whenever an item leaves the window. The listener should be set before the first layout, or the
 * init call waits for a later layout.
 */
package com.smart.carefor.ui.information.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that moves one full page at a time and tells which page settled.
 */
public class MyLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {

    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mListener;
    private RecyclerView mRecyclerView;
    /**
     * The dy of the latest vertical scroll step. onPageRelease counts 0 or more as forward, so a
     * step of 35 pixels down the list marks the released page as a next move.
     */
    private int mDrift;
    private boolean mInitDone;

    public MyLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
        mSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // mInitDone limits this to a single call even though layouts repeat.
        if (!mInitDone && mListener != null && getChildCount() > 0) {
            mInitDone = true;
            mListener.onInitComplete();
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || mListener == null) {
            return;
        }
        View view = mSnapHelper.findSnapView(this);
        if (view == null) {
            return;
        }
        int position = getPosition(view);
        // isBottom is true only for the last item: with 10 items, settling on position 9 passes
        // true.
        mListener.onPageSelected(position, position == getItemCount() - 1);
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (mListener != null && mRecyclerView != null) {
            mListener.onPageRelease(mDrift >= 0, getPosition(view));
        }
    }
}

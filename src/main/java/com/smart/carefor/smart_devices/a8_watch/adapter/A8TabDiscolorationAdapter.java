/*
 * Drives a row of tab titles in a RecyclerView and tracks which one is selected. Every item uses
 * one of two holders, picked by the tab mode: a design holder that restyles the title, or a
 * sliding holder that shows an underline and animates the text size. In fixed mode the adapter
 * builds a grid with one column per item, and a data observer rebuilds it whenever the items
 * change, so the column count keeps matching the item count. The selection moves through a click,
 * which an OnTabListener can veto, or through setSelectedPosition, and removing items shifts or
 * resets it.
 */
package com.smart.carefor.smart_devices.a8_watch.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.smart.carefor.R;
import com.smart.carefor.app.AppAdapter;

/**
 * The adapter is its own item click listener, so every tap on a tab goes through onItemClick
 * below.
 */
public class A8TabDiscolorationAdapter extends AppAdapter<String> implements BaseAdapter.OnItemClickListener {

    /** 固定模式 */
    public static final int TAB_MODE_DESIGN = 1;
    /** 滑动模式 */
    public static final int TAB_MODE_SLIDING = 2;

    /**
     * Either TAB_MODE_DESIGN or TAB_MODE_SLIDING; it is returned as the view type of every
     * position, so all tabs in one adapter share one holder kind.
     */
    private final int mTabMode;

    /** 当前的选中位置 */
    private int mSelectedPosition = 0;

    /** 是否平分 */
    private final boolean mFixed;

    /**
     * Optional; while it is null, any clicked tab becomes selected without asking.
     */
    private OnTabListener mListener;

    public A8TabDiscolorationAdapter(Context context) {
        // Defaults to design mode with equal-width tabs.
        this(context, TAB_MODE_DESIGN, true);
    }

    public A8TabDiscolorationAdapter(Context context, int tabMode, boolean fixed) {
        super(context);
        mTabMode = tabMode;
        mFixed = fixed;
        // The click listener and the data observer are registered in the constructor, so the grid
        // refresh is already in place before any data arrives.
        setOnItemClickListener(this);
        // 注册数据监听器
        registerAdapterDataObserver(new TabAdapterDataObserver());
    }

    @Override
    public int getItemViewType(int position) {
        return mTabMode;
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An unknown view type can only come from a tab mode other than the two constants, and it
        // throws IllegalArgumentException.
        switch (viewType) {
            case TAB_MODE_DESIGN:
                return new DesignViewHolder();
            case TAB_MODE_SLIDING:
                return new SlidingViewHolder();
            default:
                throw new IllegalArgumentException("are you ok?");
        }
    }

    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // Example: three tabs give a three-span vertical grid with one tab per cell, so the tabs
        // split the width evenly; with no tabs the span count is held at 1, because
        // GridLayoutManager rejects fewer spans.
        if (mFixed) {
            // 平分模式则采用网格布局
            int count = getCount();
            if (count < 1) count = 1;
            return new GridLayoutManager(context, count, GridLayoutManager.VERTICAL, false);
        }
        // Non-fixed tabs scroll sideways and keep their own widths.
        return new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // With no item animator, the rebinds caused by selection changes apply at once, and the
        // sliding holder's own text-size animation is the only transition.
        super.onAttachedToRecyclerView(recyclerView);
        // 禁用 Item 刷新动画
        recyclerView.setItemAnimator(null);
    }

    /**
     * 获取选中位置
     */
    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * 设置选中位置
     */
    public void setSelectedPosition(int position) {
        // Only the old and new positions are rebound; for example, moving from 0 to 2 rebinds
        // items 0 and 2. The listener is not consulted here, and setting the current position
        // again does nothing.
        if (mSelectedPosition == position) {
            return;
        }

        notifyItemChanged(mSelectedPosition);

        mSelectedPosition = position;

        notifyItemChanged(position);
    }

    /**
     * 设置导航栏 Item 标题监听
     */
    public void setOnTabListener(OnTabListener listener) {
        mListener = listener;
    }

    @Override
    public void onItemClick(RecyclerView view, View itemView, int position) {
        // A click on the tab that is already selected is ignored, so the listener is never called
        // for it.
        if (mSelectedPosition == position) {
            return;
        }

        if (mListener == null) {
            // 设置新的选中位置
            mSelectedPosition = position;
            notifyDataSetChanged();
            return;
        }

        // When the listener returns false, the selection stays and nothing is rebound.
        if (mListener.onTabSelected(view, position)) {
            // 设置新的选中位置
            mSelectedPosition = position;
            // notifyDataSetChanged rebinds every tab and also reaches the observer's onChanged,
            // which rebuilds the grid layout manager in fixed mode.
            notifyDataSetChanged();
        }
    }

    /**
     * desc   : 导航栏 Item 点击事件处理
     */
    public interface OnTabListener {

        /**
         * 某个导航栏 Item 标题被选中
         *
         * @param recyclerView  滚动控件
         * @param position      选中位置
         * @return              是否允许切换到该位置
         */
        boolean onTabSelected(RecyclerView recyclerView, int position);
    }

    /**
     * desc   : 数据发生改变的监听
     */
    private final class TabAdapterDataObserver extends RecyclerView.AdapterDataObserver {

        @Override
        public void onChanged() {
            refreshLayoutManager();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            refreshLayoutManager();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            refreshLayoutManager();
            int selectedPosition = getSelectedPosition();
            // A removal after the selection leaves it alone, and a removal wholly before it shifts
            // it down: a selection at 5 with two items removed from 1 becomes 3.
            if (selectedPosition >= positionStart + itemCount) {
                mSelectedPosition = selectedPosition - itemCount;
            } else if (selectedPosition >= positionStart) {
                // 当前选中的 item 被删除了
                mSelectedPosition = Math.max(0, Math.min(positionStart, getCount() - 1));
                // If the selected item itself was removed, the selection falls to positionStart,
                // clamped to the last item. For example, with selection 2 and items 1 and 2
                // removed from five, three remain and min(1, 2) gives 1. If no items remain the
                // selection becomes 0, and since 0 is not below a count of 0, nothing is rebound.
                if (mSelectedPosition < getCount()) {
                    notifyItemChanged(mSelectedPosition);
                }
            }
        }

        /**
         * Changes and moves keep the item count, so neither the grid nor the selection is touched.
         */
        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {}

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {}

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {}

        private void refreshLayoutManager() {
            // Only fixed mode uses a grid that depends on the item count, and only an attached
            // RecyclerView can take a new layout manager; otherwise nothing happens. A fresh
            // manager from generateDefaultLayoutManager picks up the new span count.
            if (!mFixed) {
                return;
            }
            RecyclerView recyclerView = getRecyclerView();
            if (recyclerView == null) {
                return;
            }
            recyclerView.setLayoutManager(generateDefaultLayoutManager(getContext()));
        }
    }

    /**
     * desc   : 平分模式
     */
    private final class DesignViewHolder extends BaseAdapter<?>.ViewHolder {

        private final TextView mTitleView = findViewById(R.id.tv);

        private DesignViewHolder() {
            super(R.layout.tab_item_a8_main);
            // The item is widened to fill its grid cell only in fixed mode; in the horizontal list
            // it keeps the layout's own width.
            if (!mFixed) {
                return;
            }
            View itemView = getItemView();
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // 宽度填充父布局
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setLayoutParams(layoutParams);
        }

        @Override
        public void onBindView(int position) {
            mTitleView.setText(getItem(position));
            mTitleView.setSelected(mSelectedPosition == position);

            // Every branch sets the bold flag, size, color and background, because a recycled
            // holder would otherwise keep the styling of the tab it showed before. Only the
            // selected tab gets bold text and the bg_e0f8f3_20 background.
            if (mSelectedPosition == position) {
                mTitleView.getPaint().setFakeBoldText(true);
                mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                mTitleView.setTextColor(Color.parseColor("#23C4A0"));
                mTitleView.setBackgroundResource(R.drawable.bg_e0f8f3_20);
            }else {
                mTitleView.getPaint().setFakeBoldText(false);
                mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                mTitleView.setTextColor(Color.parseColor("#8A949C"));
                mTitleView.setBackgroundResource(R.drawable.bg_ffffff_20);
            }
        }
    }

    /**
     * desc   : 滑动模式
     */
    private final class SlidingViewHolder extends BaseAdapter<?>.ViewHolder
            implements ValueAnimator.AnimatorUpdateListener {

        private final TextView mTitleView = findViewById(R.id.tv_tab_sliding_title);
        private final View mLineView = findViewById(R.id.v_tab_sliding_line);

        /**
         * Pixel sizes read from the sp_14 and sp_15 dimensions; they are compared with the view's
         * current pixel size to decide whether to animate.
         */
        private final int mDefaultTextSize;
        private final int mSelectedTextSize;

        private SlidingViewHolder() {
            super(R.layout.tab_item_sliding);
            mDefaultTextSize = (int) getResources().getDimension(R.dimen.sp_14);
            mSelectedTextSize = (int) getResources().getDimension(R.dimen.sp_15);
            // Every new holder starts at the default size, so an unselected tab binds without
            // animation, while a selected one grows from the default to the selected size.
            mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultTextSize);
            if (!mFixed) {
                return;
            }
            View itemView = getItemView();
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            // 宽度填充父布局
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setLayoutParams(params);
        }

        @Override
        public void onBindView(int position) {
            mTitleView.setText(getItem(position));
            mTitleView.setSelected(mSelectedPosition == position);

            mLineView.setVisibility(mSelectedPosition == position
                    ? View.VISIBLE : View.INVISIBLE);

            // getTextSize returns pixels as a float, and the cast to int makes it comparable with
            // the int sizes above. A holder already at its target size, for example one rebound
            // after notifyDataSetChanged, is left still.
            int currentSize = (int) mTitleView.getTextSize();
            if (mSelectedPosition == position) {
                // 放大字体
                if (currentSize != mSelectedTextSize) {
                    startAnimator(mDefaultTextSize, mSelectedTextSize);
                }
            } else {
                // 缩小字体
                if (currentSize != mDefaultTextSize) {
                    startAnimator(mSelectedTextSize, mDefaultTextSize);
                }
            }
        }

        private void startAnimator(int startSize, int endSize) {
            // Each call builds a new 100 ms animator between the two fixed endpoints, not from the
            // current size; this holder receives every frame through onAnimationUpdate.
            ValueAnimator animator = ValueAnimator.ofInt(startSize, endSize);
            animator.addUpdateListener(this);
            animator.setDuration(100);
            animator.start();
        }

        @Override
        public void onAnimationUpdate(@NonNull ValueAnimator animation) {
            // The animated values are ints in pixels, so the unit must be COMPLEX_UNIT_PX to match
            // the sizes read in the constructor.
            mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Integer) animation.getAnimatedValue());
        }
    }
}

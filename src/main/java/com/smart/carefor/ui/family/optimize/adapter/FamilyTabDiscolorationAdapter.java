/*
 * Shows family members as selectable tabs in a RecyclerView and tracks which one is selected. Each
 * bound item shows either a selected layout with a check icon or an unselected layout, depending
 * on whether its position equals mSelectedPosition. A click goes through onItemClick, which may
 * ask the OnTabListener whether to switch before it updates the selection and redraws. An observer
 * registered in the constructor rebuilds the layout manager on data changes in fixed mode, so the
 * grid's column count keeps matching the item count. The same observer shifts the selected
 * position when items at or before it are removed.
 */
package com.smart.carefor.ui.family.optimize.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.smart.carefor.R;
import com.smart.carefor.app.AppAdapter;
import com.smart.carefor.ui.family.bean.FamilyMemberBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;

public class FamilyTabDiscolorationAdapter extends AppAdapter<FamilyMemberBean>
        implements BaseAdapter.OnItemClickListener {

    /** 是否固定大小 */
    private final boolean mFixed;
    /** 是否绿色 */
    private final boolean mCcolor;

    /** 当前选中的位置 */
    private int mSelectedPosition = 0;

    /** 监听器对象 */
    private OnTabListener mListener;

    public FamilyTabDiscolorationAdapter(Context context) {
        // Defaults to the fixed one-row grid.
        this(context, true);
    }

    public FamilyTabDiscolorationAdapter(Context context, boolean fixed) {
        // Defaults to the green selection icon.
        this(context, fixed, true);
    }

    public FamilyTabDiscolorationAdapter(Context context, boolean fixed, boolean ccolor) {
        super(context);
        mFixed = fixed;
        mCcolor = ccolor;
        // The adapter is its own click listener, so every tap on an item reaches onItemClick.
        setOnItemClickListener(this);
        // Keeps the grid column count and mSelectedPosition in step with later data changes.
        registerAdapterDataObserver(new TabAdapterDataObserver());
    }

    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DesignViewHolder();
    }

    private final class DesignViewHolder extends BaseAdapter<?>.ViewHolder {

        private final RelativeLayout mRlSelect1;
        private final RelativeLayout mRlSelect0;
        private final ImageView mIvSelect;
        private final CustomShapeImageView mIvImg1;
        private final ImageView mIvLaurel1;
        private final TextView mTvRelationShip1;
        private final ImageView mIvLaurel0;
        private final CustomShapeImageView mIvImg0;
        private final TextView mTvRelationShip0;

        private DesignViewHolder() {
            super(R.layout.tab_item_family_number_choose);

            mRlSelect1=findViewById(R.id.rl_select_1);
            mRlSelect0=findViewById(R.id.rl_select_0);
            mIvSelect=findViewById(R.id.iv_select);
            mIvImg1=findViewById(R.id.img_1);
            mIvLaurel1=findViewById(R.id.iv_laurel_1);
            mTvRelationShip1=findViewById(R.id.tv_relation_ship_1);
            mIvImg0=findViewById(R.id.img_0);
            mIvLaurel0=findViewById(R.id.iv_laurel_0);
            mTvRelationShip0=findViewById(R.id.tv_relation_ship_0);

            // Only fixed mode widens the item; in scroll mode it keeps the width given by the
            // layout file.
            if (!mFixed) {
                return;
            }

            // MATCH_PARENT makes each item fill its grid column, so the tabs share the row width
            // evenly.
            View itemView = getItemView();
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setLayoutParams(params);
        }

        @Override
        public void onBindView(int position) {
            // Both state layouts live in one item view, so each bind sets the visibility of both;
            // a recycled holder would otherwise keep its previous state.
            if(mSelectedPosition==position){
                mRlSelect0.setVisibility(View.GONE);
                mRlSelect1.setVisibility(View.VISIBLE);
                mIvSelect.setVisibility(View.VISIBLE);
                mTvRelationShip1.setText(getItem(position).getRelationShip());
                Common.GlideVipImg(getItem(position).getAvatar(), mIvImg1, mIvLaurel1,getItem(position).getVipLevel(),getItem(position).getPid());
                if (mCcolor){
                    mIvSelect.setImageResource(R.drawable.icon_family_select_green);
                }else {
                    mIvSelect.setImageResource(R.drawable.icon_family_select_white);
                }
            }else {
                mRlSelect0.setVisibility(View.VISIBLE);
                mRlSelect1.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the icon's space reserved in the item layout.
                mIvSelect.setVisibility(View.INVISIBLE);
                mTvRelationShip0.setText(getItem(position).getRelationShip());
                Common.GlideVipImg(getItem(position).getAvatar(), mIvImg0, mIvLaurel0,getItem(position).getVipLevel(),getItem(position).getPid());
            }
        }
    }

    /**
     * {@link RecyclerView.AdapterDataObserver}
     */
    private final class TabAdapterDataObserver extends RecyclerView.AdapterDataObserver {

        /**
         * A full refresh may change the item count, so the grid is rebuilt to match.
         */
        @Override
        public void onChanged() {
            refreshLayoutManager();
        }

        /**
         * In-place changes keep the count, so the layout manager and selection stay as they are.
         */
        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {}

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {}

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            refreshLayoutManager();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            refreshLayoutManager();

            // 如果移除的位置在当前位置的前面，需要更新当前位置
            int selectedPosition = getSelectedPosition();
            // Removal wholly before the selection shifts it back, for example selected 5 and 2
            // items removed from 1: 5 >= 3, so the selection becomes 3, still the same item.
            if (selectedPosition >= positionStart + itemCount) {
                mSelectedPosition = selectedPosition - itemCount;
            } else if (selectedPosition >= positionStart) {
                // The selected item itself was removed, so selection moves to the item now at
                // positionStart, clamped to the last item, or 0 when empty. Example: 3 items,
                // selected 2, remove 1 at 2, giving min(2, 1) = 1.
                mSelectedPosition = Math.max(0, Math.min(positionStart, getCount() - 1));
                if (getCount() > 0) {
                    // Redraws the newly selected item; skipped when the list is empty because
                    // there is no item at 0.
                    notifyItemChanged(mSelectedPosition);
                }
            }
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {}

        /**
         * Setting a new layout manager is how the column count changes here; scroll mode needs
         * nothing, and before the adapter is attached there is no RecyclerView to update.
         */
        private void refreshLayoutManager() {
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

    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        if (mFixed) {
            int spanCount;
            int itemCount = getCount();
            // Prevent the itemCount from being less than 1, otherwise it will cause an exception
            // java.lang.IllegalArgumentException: Span count should be at least 1. Provided 0
            if (itemCount < 1) {
                spanCount = 1;
            } else {
                spanCount = itemCount;
            }
            // Vertical orientation with one column per item puts every item in a single row.
            return new GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false);
        } else {
            return new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // With no item animator, notifyItemChanged swaps the selected and unselected layouts at
        // once instead of cross-fading them.
        recyclerView.setItemAnimator(null);
    }

    /**
     * 获取当前选择的位置
     */
    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * 设置被选中位置
     */
    public void setSelectedPosition(int position) {
        // Re-selecting the current position returns early, so nothing is rebound.
        if (mSelectedPosition == position) {
            return;
        }

        // Rebinds the old item, then the new one, so only those two items redraw.
        notifyItemChanged(mSelectedPosition);
        mSelectedPosition = position;
        notifyItemChanged(mSelectedPosition);
    }

    /**
     * 设置选项卡监听
     */
    public void setOnTabListener(OnTabListener listener) {
        mListener = listener;
    }

    /**
     * {@link BaseAdapter.OnItemClickListener}
     */

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Tapping the current tab does nothing and does not consult the listener.
        if (mSelectedPosition == position) {
            return;
        }
        // With no listener every tap switches; with one, a false return keeps the old selection.
        if (mListener == null) {
            mSelectedPosition = position;
            // notifyDataSetChanged also reaches the observer's onChanged, which rebuilds the grid
            // layout manager.
            notifyDataSetChanged();
            return;
        }
        if (mListener.onTabSelected(recyclerView, position)) {
            // 没有被拦截的情况下才切换当前的位置
            mSelectedPosition = position;
            notifyDataSetChanged();
        }
    }

    /**
     * 选项卡监听
     */
    public interface OnTabListener {

        /**
         * 标签被选中
         * @param recyclerView      选项卡控件
         * @param position          被选中的位置
         * @return                  是否切换到该位置
         */
        boolean onTabSelected(RecyclerView recyclerView, int position);
    }
}

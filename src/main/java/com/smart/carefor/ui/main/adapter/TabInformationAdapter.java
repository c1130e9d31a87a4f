/*
 * Keeps one selected index and redraws only the rows it touches. A click goes to onItemClick,
 * which asks the optional OnTabListener; setSelectedPosition then rebinds the old and the new tab
 * so that onBindView restyles them. mType is only stored for callers to read through getType and
 * plays no part in drawing.
 */
package com.smart.carefor.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.smart.carefor.R;
import com.smart.carefor.app.AppAdapter;

/**
 * Tab strip over a pager: one title per tab, the selected one bold with its indicator. With
 * fixed true the tabs share the strip's width; otherwise the strip scrolls.
 */
public class TabInformationAdapter extends AppAdapter<String> implements BaseAdapter.OnItemClickListener {

    public interface OnTabListener {
        /** Returns true when the tab may become the selected one. */
        boolean onTabSelected(RecyclerView recyclerView, int position);
    }

    private final int mType;
    private final boolean mFixed;
    private final int mItemLayout;
    /**
     * Starts at 0, so the first tab shows as selected before any click.
     */
    private int mSelectedPosition;
    private OnTabListener mListener;

    public TabInformationAdapter(Context context, int type, boolean fixed) {
        this(context, type, fixed, R.layout.item_tab_main);
    }

    /** For a strip whose tab layout holds the same tv_tab_title and v_tab_line in another style. */
    protected TabInformationAdapter(Context context, int type, boolean fixed, int itemLayout) {
        super(context);
        mType = type;
        mFixed = fixed;
        mItemLayout = itemLayout;
        setOnItemClickListener(this);
    }

    public int getType() {
        return mType;
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public void setSelectedPosition(int position) {
        // The same index returns early, so no rows are redrawn.
        if (mSelectedPosition == position) {
            return;
        }
        // The old index is notified before it is overwritten, so both tabs rebind: moving from 1
        // to 3 refreshes rows 1 and 3.
        notifyItemChanged(mSelectedPosition);
        mSelectedPosition = position;
        notifyItemChanged(position);
    }

    public void setOnTabListener(OnTabListener listener) {
        mListener = listener;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        if (mSelectedPosition == position) {
            return;
        }
        // Without a listener every click selects; a listener that returns false leaves the old tab
        // selected.
        if (mListener == null || mListener.onTabSelected(recyclerView, position)) {
            setSelectedPosition(position);
        }
    }

    @NonNull
    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(@NonNull Context context) {
        return new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends BaseAdapter<?>.ViewHolder {

        private final TextView mTitleView;
        private final View mLineView;

        private ViewHolder() {
            super(mItemLayout);
            mTitleView = findViewById(R.id.tv_tab_title);
            mLineView = findViewById(R.id.v_tab_line);
            // Fixed mode splits the width evenly: 1080 pixels over 4 tabs gives each tab 270. The
            // count check avoids dividing by zero, and the width is read when the holder is
            // created.
            if (mFixed && getRecyclerView() != null && getCount() > 0) {
                ViewGroup.LayoutParams params = getItemView().getLayoutParams();
                if (params == null) {
                    // A row without params gets a full-height RecyclerView entry before its width
                    // is set.
                    params = new RecyclerView.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                params.width = getRecyclerView().getLayoutManager().getWidth() / getCount();
                getItemView().setLayoutParams(params);
            }
        }

        @Override
        public void onBindView(int position) {
            mTitleView.setText(getItem(position));
            boolean selected = mSelectedPosition == position;
            mTitleView.setSelected(selected);
            // Fake bold thickens the selected title in place, with no change of typeface.
            mTitleView.getPaint().setFakeBoldText(selected);
            // INVISIBLE rather than GONE keeps the line's space, so tabs do not change height when
            // the selection moves.
            mLineView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
    }
}

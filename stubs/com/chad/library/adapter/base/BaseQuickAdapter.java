// A working replacement of BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter, written from the
// app's callers: one item layout bound by convert(), an empty view shown while the data is empty,
// and the adapter's own load-more footer that asks its listener for the next page.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public static final int LOADING_VIEW = 0x00000222;
    public static final int EMPTY_VIEW = 0x00000555;

    /** Load-more states: idle (asks when the footer is shown), asking, failed (tap retries), no more. */
    public static final int LOAD_MORE_IDLE = 0, LOAD_MORE_LOADING = 1, LOAD_MORE_FAIL = 2, LOAD_MORE_END = 3;

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private View mEmptyView;
    private RequestLoadMoreListener mLoadMoreListener;
    private int mLoadMoreState = LOAD_MORE_IDLE;
    private RecyclerView mRecyclerView;
    private OnItemClickListener mOnItemClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) {
            mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void addData(T data) {
        mData.add(data);
        notifyItemInserted(mData.size() - 1);
    }

    /** Replaces the item at a position and redraws it. */
    public void setData(int index, T data) {
        mData.set(index, data);
        notifyItemChanged(index);
    }

    public void addData(Collection<? extends T> newData) {
        int start = mData.size();
        mData.addAll(newData);
        notifyItemRangeInserted(start, newData.size());
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    /** A tap on an item's view is reported with its position in the data. */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mLoadMoreState = LOAD_MORE_IDLE;
    }

    /** The page came: the footer goes idle and asks again as soon as it is shown. */
    public void loadMoreComplete() {
        setLoadMoreState(LOAD_MORE_IDLE);
    }

    /** No more pages: the footer says so and asks no more. */
    public void loadMoreEnd() {
        setLoadMoreState(LOAD_MORE_END);
    }

    public void loadMoreFail() {
        setLoadMoreState(LOAD_MORE_FAIL);
    }

    public int getLoadMoreState() {
        return mLoadMoreState;
    }

    private void setLoadMoreState(int state) {
        mLoadMoreState = state;
        if (hasLoadMoreFooter()) {
            notifyItemChanged(mData.size());
        }
    }

    private boolean isEmptyShown() {
        return mEmptyView != null && mData.isEmpty();
    }

    private boolean hasLoadMoreFooter() {
        return mLoadMoreListener != null && !mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        if (isEmptyShown()) {
            return 1;
        }
        return mData.size() + (hasLoadMoreFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyShown()) {
            return EMPTY_VIEW;
        }
        return position < mData.size() ? getDefItemViewType(position) : LOADING_VIEW;
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerView = null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        if (viewType == EMPTY_VIEW) {
            FrameLayout box = new FrameLayout(mContext);
            box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return (K) new BaseViewHolder(box);
        }
        if (viewType == LOADING_VIEW) {
            TextView footer = new TextView(mContext);
            footer.setGravity(Gravity.CENTER);
            int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            footer.setPadding(pad, pad, pad, pad);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return (K) new BaseViewHolder(footer);
        }
        // Always a plain BaseViewHolder, whatever K is; the library builds the adapter's own K
        // subclass by reflection, so convert gets that subclass there.
        return (K) new BaseViewHolder(mLayoutInflater.inflate(mLayoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == EMPTY_VIEW) {
            FrameLayout box = (FrameLayout) holder.itemView;
            if (mEmptyView.getParent() != box) {
                if (mEmptyView.getParent() != null) {
                    ((ViewGroup) mEmptyView.getParent()).removeView(mEmptyView);
                }
                box.removeAllViews();
                box.addView(mEmptyView);
            }
        } else if (type == LOADING_VIEW) {
            bindLoadMore((TextView) holder.itemView);
        } else {
            if (mOnItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int at = holder.getAdapterPosition();
                    if (at != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onItemClick(this, v, at);
                    }
                });
            }
            convert(holder, mData.get(position));
        }
    }

    private void bindLoadMore(TextView footer) {
        footer.setOnClickListener(null);
        if (mLoadMoreState == LOAD_MORE_IDLE) {
            mLoadMoreState = LOAD_MORE_LOADING;
            final RequestLoadMoreListener listener = mLoadMoreListener;
            if (mRecyclerView != null) {
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onLoadMoreRequested();
                    }
                });
            } else {
                listener.onLoadMoreRequested();
            }
        }
        if (mLoadMoreState == LOAD_MORE_FAIL) {
            footer.setText("加载失败，点击重试");
            footer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setLoadMoreState(LOAD_MORE_IDLE);
                }
            });
        } else {
            footer.setText(mLoadMoreState == LOAD_MORE_END ? "没有更多数据了" : "正在加载…");
        }
    }
}

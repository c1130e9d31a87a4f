// A working replacement of XRecyclerView, written from the app's callers: a RecyclerView that
// wraps its adapter with a pull-to-refresh header row, the caller's header views and a load-more
// footer. Pulling the list down at its top past the header's height calls onRefresh (refresh()
// does the same from code); scrolling to its end calls onLoadMore. The caller ends either with
// refreshComplete / loadMoreComplete. The adapter's own positions are kept: rows added here are
// not counted in what the wrapped adapter binds.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private static final int TYPE_REFRESH = Integer.MIN_VALUE + 1;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 2;
    private static final int TYPE_HEADER = Integer.MIN_VALUE + 100;

    private final List<View> mHeaders = new ArrayList<>();
    private final TextView mRefreshHeader;
    private final int mRefreshHeight;
    private View mFooter;
    private CustomFooterViewCallBack mFooterCallBack;
    private LoadingListener mListener;
    private Adapter mInner;
    private WrapAdapter mWrap;
    private boolean mPullRefreshEnabled = true;
    private boolean mLoadingMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private float mLastY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshHeight = (int) (50 * context.getResources().getDisplayMetrics().density);
        mRefreshHeader = new TextView(context);
        mRefreshHeader.setGravity(Gravity.CENTER);
        mRefreshHeader.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        TextView footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setText("正在加载…");
        footer.setVisibility(GONE);
        footer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mRefreshHeight));
        mFooter = footer;
    }

    /** The header and footer here show text; a spinner style has nothing to change. */
    public void setRefreshProgressStyle(int style) {
    }

    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
        changed();
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
        changed();
    }

    public void setLoadingListener(LoadingListener listener) {
        mListener = listener;
    }

    public void setFootView(View view, CustomFooterViewCallBack callBack) {
        mFooter = view;
        mFooterCallBack = callBack;
        changed();
    }

    public void addHeaderView(View view) {
        mHeaders.add(view);
        changed();
    }

    public void removeHeaderView(View view) {
        if (mHeaders.remove(view)) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            changed();
        }
    }

    /** Shows the refresh header and asks the listener for fresh data. */
    public void refresh() {
        if (mPullRefreshEnabled && mListener != null && !mRefreshing) {
            startRefresh();
        }
    }

    public void refreshComplete() {
        mRefreshing = false;
        setRefreshHeight(0);
    }

    /**
     * There is no setNoMore here, so the callback's onSetNoMore is never called; XRecyclerView
     * calls it from setNoMore(boolean).
     */
    public void loadMoreComplete() {
        mLoadingMore = false;
        if (mFooterCallBack != null) {
            mFooterCallBack.onLoadMoreComplete(mFooter);
        } else {
            mFooter.setVisibility(GONE);
        }
    }

    private void startRefresh() {
        mRefreshing = true;
        mRefreshHeader.setText("正在刷新…");
        setRefreshHeight(mRefreshHeight);
        mListener.onRefresh();
    }

    private void setRefreshHeight(int height) {
        ViewGroup.LayoutParams lp = mRefreshHeader.getLayoutParams();
        lp.height = Math.max(0, height);
        mRefreshHeader.setLayoutParams(lp);
    }

    private void changed() {
        if (mWrap != null) {
            mWrap.notifyDataSetChanged();
        }
    }

    /**
     * getAdapter is not overridden, so it returns the wrapper with the added rows; XRecyclerView's
     * getAdapter returns the adapter passed in here.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        mInner = adapter;
        mWrap = adapter == null ? null : new WrapAdapter();
        super.setAdapter(mWrap);
    }

    private boolean refreshRowAtTop() {
        return mPullRefreshEnabled && mRefreshHeader.getParent() != null && !canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mLastY == -1 || e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastY = e.getRawY();
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float dy = e.getRawY() - mLastY;
                mLastY = e.getRawY();
                if (!mRefreshing && mListener != null && refreshRowAtTop()
                        && (dy > 0 || mRefreshHeader.getLayoutParams().height > 0)) {
                    int height = mRefreshHeader.getLayoutParams().height + (int) (dy / 2);
                    setRefreshHeight(height);
                    mRefreshHeader.setText(height >= mRefreshHeight ? "释放立即刷新" : "下拉刷新");
                    if (height > 0) {
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastY = -1;
                if (!mRefreshing && mRefreshHeader.getLayoutParams().height > 0) {
                    if (mListener != null && e.getActionMasked() == MotionEvent.ACTION_UP
                            && mRefreshHeader.getLayoutParams().height >= mRefreshHeight) {
                        startRefresh();
                    } else {
                        setRefreshHeight(0);
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Loading more starts only under a LinearLayoutManager, grids included; XRecyclerView also
        // handles StaggeredGridLayoutManager.
        if (state != SCROLL_STATE_IDLE || mListener == null || !mLoadingMoreEnabled || mLoadingMore
                || mRefreshing || mWrap == null || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        if (last >= mWrap.getItemCount() - 1 && mInner.getItemCount() > 0) {
            mLoadingMore = true;
            if (mFooterCallBack != null) {
                mFooterCallBack.onLoadingMore(mFooter);
            } else {
                mFooter.setVisibility(VISIBLE);
            }
            mListener.onLoadMore();
        }
    }

    /** Rows: [refresh header] [caller's headers] [wrapped adapter's rows] [footer]. */
    private class WrapAdapter extends Adapter<ViewHolder> {

        WrapAdapter() {
            mInner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start + top(), count);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start + top(), count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start + top(), count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    notifyDataSetChanged();
                }
            });
        }

        private boolean ownRow(int type) {
            return type == TYPE_REFRESH || type == TYPE_FOOTER || type >= TYPE_HEADER && type < TYPE_HEADER + 1000;
        }

        /** In a grid, rows added here take the whole width. */
        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return ownRow(getItemViewType(position)) ? grid.getSpanCount() : 1;
                    }
                });
            }
        }

        private int top() {
            return (mPullRefreshEnabled ? 1 : 0) + mHeaders.size();
        }

        @Override
        public int getItemCount() {
            return top() + mInner.getItemCount() + (mLoadingMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (mPullRefreshEnabled && position == 0) {
                return TYPE_REFRESH;
            }
            int header = position - (mPullRefreshEnabled ? 1 : 0);
            if (header < mHeaders.size()) {
                return TYPE_HEADER + header;
            }
            int inner = position - top();
            // Inner view types are not checked against the ones this class reserves; XRecyclerView
            // throws IllegalStateException when an adapter uses its reserved types.
            return inner < mInner.getItemCount() ? mInner.getItemViewType(inner) : TYPE_FOOTER;
        }

        @Override
        public long getItemId(int position) {
            int inner = position - top();
            return inner >= 0 && inner < mInner.getItemCount() ? mInner.getItemId(inner) : NO_ID;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (ownRow(viewType)) {
                FrameLayout box = new FrameLayout(parent.getContext());
                box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                return new ViewHolder(box) {
                };
            }
            return mInner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            int type = holder.getItemViewType();
            if (type == TYPE_REFRESH) {
                put((FrameLayout) holder.itemView, mRefreshHeader);
            } else if (type == TYPE_FOOTER) {
                put((FrameLayout) holder.itemView, mFooter);
            } else if (type >= TYPE_HEADER && type < TYPE_HEADER + 1000) {
                put((FrameLayout) holder.itemView, mHeaders.get(type - TYPE_HEADER));
            } else {
                mInner.onBindViewHolder(holder, position - top());
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            int type = holder.getItemViewType();
            if (payloads.isEmpty() || ownRow(type)) {
                onBindViewHolder(holder, position);
            } else {
                mInner.onBindViewHolder(holder, position - top(), payloads);
            }
        }

        private void put(FrameLayout box, View view) {
            if (view.getParent() == box) {
                return;
            }
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            box.removeAllViews();
            box.addView(view);
        }
    }
}

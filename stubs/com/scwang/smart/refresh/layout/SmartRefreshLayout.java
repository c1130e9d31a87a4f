// A working replacement of SmartRefreshLayout, written from the app's callers: a container around
// one scrolling content view. Pulled down past the header's height while the content is at its
// top, it calls the refresh listener and holds the header until finishRefresh; pulled up at the
// content's end (a load-more listener set and more data left) it calls the load-more listener
// and holds the footer until finishLoadMore.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int IDLE = 0, PULL_DOWN = 1, PULL_UP = 2, REFRESHING = 3, LOADING = 4;

    private final int mTouchSlop;
    private final int mBarHeight;
    private TextView mHeader;
    private TextView mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mNoMoreData;
    private int mState = IDLE;
    private float mDownY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mBarHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mHeader = addBar(Gravity.TOP);
        mFooter = addBar(Gravity.BOTTOM);
    }

    private TextView addBar(int gravity) {
        TextView bar = new TextView(getContext());
        bar.setGravity(Gravity.CENTER);
        bar.setVisibility(GONE);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, mBarHeight, gravity));
        return bar;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    public boolean isRefreshing() {
        return mState == REFRESHING;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return startsPull(ev);
    }

    /** Watches a gesture from its start; true once it has become a pull of this layout. */
    private boolean startsPull(MotionEvent ev) {
        View content = content();
        if (mState != IDLE || content == null || mHeader == null) {
            return mState == PULL_DOWN || mState == PULL_UP;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - mDownY;
            if (dy > mTouchSlop && mRefreshListener != null && !content.canScrollVertically(-1)) {
                mState = PULL_DOWN;
            } else if (-dy > mTouchSlop && mLoadMoreListener != null && !mNoMoreData
                    && !content.canScrollVertically(1)) {
                mState = PULL_UP;
            }
        }
        return mState == PULL_DOWN || mState == PULL_UP;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!startsPull(ev)) {
            // Content that takes no touches leaves the gesture to this layout: keep watching it.
            return ev.getActionMasked() == MotionEvent.ACTION_DOWN && mState == IDLE
                    && (mRefreshListener != null || mLoadMoreListener != null) || super.onTouchEvent(ev);
        }
        float offset = (ev.getY() - mDownY) / 2;
        offset = mState == PULL_DOWN ? Math.max(0, offset) : Math.min(0, offset);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                moveTo(offset);
                if (mState == PULL_DOWN) {
                    mHeader.setText(offset >= mBarHeight ? "释放立即刷新" : "下拉可以刷新");
                } else {
                    mFooter.setText(-offset >= mBarHeight ? "释放立即加载" : "上拉加载更多");
                }
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(offset) < mBarHeight) {
                    reset();
                } else if (mState == PULL_DOWN) {
                    mState = REFRESHING;
                    moveTo(mBarHeight);
                    mHeader.setText("正在刷新…");
                    mRefreshListener.onRefresh(this);
                } else {
                    mState = LOADING;
                    moveTo(-mBarHeight);
                    mFooter.setText("正在加载…");
                    mLoadMoreListener.onLoadMore(this);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                reset();
                break;
            default:
                break;
        }
        return true;
    }

    private void moveTo(float offset) {
        content().setTranslationY(offset);
        mHeader.setVisibility(offset > 0 ? VISIBLE : GONE);
        mHeader.setTranslationY(offset - mBarHeight);
        mFooter.setVisibility(offset < 0 ? VISIBLE : GONE);
        mFooter.setTranslationY(offset + mBarHeight);
    }

    private void reset() {
        mState = IDLE;
        if (content() != null && mHeader != null) {
            moveTo(0);
        }
    }

    private final Runnable mFinish = new Runnable() {
        @Override
        public void run() {
            reset();
        }
    };

    @Override
    public RefreshLayout finishRefresh() {
        // Resets at once here, while the library's no-argument form waits a short default delay so
        // the header stays in view a moment.
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        if (mState == REFRESHING) {
            postDelayed(mFinish, Math.max(0, delayed));
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == LOADING) {
            reset();
        }
        return this;
    }

    /** With no more data the footer says so and pulling up no longer asks for more. */
    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (noMoreData && mState == LOADING) {
            reset();
        }
        if (mFooter != null && noMoreData) {
            mFooter.setText("没有更多数据了");
        }
        return this;
    }
}

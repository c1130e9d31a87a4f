/*
 * Builds a comment dialog that sits at the bottom of the screen and is half the screen tall, with
 * a pull-to-refresh comment list and an input box with a send button. Refresh, load-more and send
 * taps are passed to the OnListener given to setListener. The listener answers with setListData
 * for a fresh first page or with addListData for a further page. Those two methods change the list
 * the adapter shares, stop the refresh spinner, and tell the adapter whether more pages remain.
 */
package com.smart.carefor.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.toast.ToastUtils;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.ui.information.adapter.YshCommentAdapter;
import com.smart.carefor.ui.information.bean.YshCommentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表弹窗
 */
public class YShCommentDialog {
    /**
     * These are callbacks for the host. onCancel has an empty default, so an implementer only has
     * to supply the load-more, refresh and send methods.
     */
    public interface OnListener<T> {
        /**
         * 取消
         */
        default void onCancel(BaseDialog dialog) {
        }

        /**
         * 加载更多
         */
        void onLoadMoreRequested();

        /**
         * 刷新
         */
        void onRefresh();

        /**
         * 发送
         */
        void onSendMsg(BaseDialog dialog, String data);

    }

    public static final class Builder
            extends BaseDialog.Builder<Builder>
            implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
        private final TextView mTitleView;
        private final ImageView mCloseView;
        private final SwipeRefreshLayout mSrFresh;
        private final EditText mEtContent;
        private final TextView mTvSend;
        private final RecyclerView mRecyclerView;

        /**
         * 是否自动关闭
         */
        private boolean mAutoDismiss = true;
        /**
         * 监听器
         */
        private OnListener mListener;

        /**
         * This is the same list instance the adapter is built on. setListData and addListData
         * change it in place, so it must not be reassigned.
         */
        private List<YshCommentBean.ContentBean> mList = new ArrayList<>();
        private final YshCommentAdapter mAdapter;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_ysh_comment);
            // The height is half the display height in pixels, for example 1000 on a screen 2000
            // pixels tall.
            setHeight(getResources().getDisplayMetrics().heightPixels / 2);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);

            mTitleView = findViewById(R.id.tv_title);
            mCloseView = findViewById(R.id.iv_close);
            // 标题栏控件点击监听
            setOnClickListener(mCloseView);
            mSrFresh = findViewById(R.id.rl_status_refresh);
            mEtContent = findViewById(R.id.et_content);
            mTvSend = findViewById(R.id.tv_send);
            setOnClickListener( mTvSend);

            mRecyclerView = findViewById(R.id.recyclerview);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            mAdapter = new YshCommentAdapter(mList);
            mRecyclerView.setAdapter(mAdapter);
            // The builder itself handles both load-more and pull-to-refresh, and passes each on to
            // the listener.
            mAdapter.setOnLoadMoreListener(this);
            mSrFresh.setOnRefreshListener(this);
        }

        @SingleClick
        @Override
        public void onClick(View view) {

            if (view == mCloseView) {
                // mAutoDismiss decides only whether the close icon dismisses the dialog. onCancel
                // is still called either way when a listener is set.
                if (mAutoDismiss) {
                    dismiss();
                }
                if (mListener == null) {
                    return;
                }
                mListener.onCancel(getDialog());
            }
            if (view == mTvSend) {
                // Empty input shows a toast and stops. Any other text, even blank spaces, is
                // passed on. The box is not cleared and the dialog stays open, so both are left to
                // the listener.
                if (mEtContent.getText().length() == 0) {
                    ToastUtils.show("请输入评论");
                    return;
                }
                if (mListener == null) {
                    return;
                }

                mListener.onSendMsg(getDialog(), mEtContent.getText().toString());
            }
        }

        /**
         * 设置标题
         */
        public Builder setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }

        /**
         * 设置标题
         */
        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }


        public Builder setListData(List<YshCommentBean.ContentBean> list) {
            if (mSrFresh != null) {
                // This stops the pull-to-refresh spinner, since this call is the reply to a
                // refresh.
                if (mSrFresh.isRefreshing()) {
                    mSrFresh.setRefreshing(false);
                }
            }
            mList.clear();
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
            // A non-empty page, for example 10 comments, marks loading as done so that scrolling
            // can request the next page. An empty page ends load-more.
            if (list.size() > 0) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
            // The "暂无评论" placeholder view is set only when the replaced list is empty.
            if (mList.size() == 0) {
                View emptyView = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_shop_list, null);
                TextView tv_empty = emptyView.findViewById(R.id.tv_describe);
                ImageView iv_empty = emptyView.findViewById(R.id.iv_describe);
                tv_empty.setText("暂无评论");
                mAdapter.setEmptyView(emptyView);
            }
            return this;
        }

        /**
         * Appends a further page without clearing the list. An empty page, for example zero rows
         * after the last page, ends load-more so that no further requests are made.
         */
        public Builder addListData(List<YshCommentBean.ContentBean> list) {
            if (mSrFresh != null) {
                if (mSrFresh.isRefreshing()) {
                    mSrFresh.setRefreshing(false);
                }
            }
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
            if (list.size() > 0) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
            return this;
        }

        /**
         * 设置自动关闭
         *
         * @param autoDismiss 点击关闭按钮后是否自动关闭对话框
         */
        public Builder setAutoDismiss(boolean autoDismiss) {
            mAutoDismiss = autoDismiss;
            return this;
        }

        /**
         * 设置监听
         *
         * @param listener 监听实现类
         */
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }


        @Override
        public void onRefresh() {
            // With no listener the request is dropped. The spinner is stopped only by setListData
            // or addListData.
            if (mListener == null) {
                return;
            }
            mListener.onRefresh();
        }

        @Override
        public void onLoadMoreRequested() {
            // Passes on the adapter's request made when the list scrolls to its end. The listener
            // replies with addListData, which resets the load-more state.
            if (mListener == null) {
                return;
            }
            mListener.onLoadMoreRequested();
        }
    }

}

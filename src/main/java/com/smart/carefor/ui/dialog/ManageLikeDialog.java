/*
 * Provides a bottom-anchored builder, half the screen tall, for sorting "like" entries between two
 * lists, each shown by its own LikeAdapter in its own RecyclerView. The first adapter shows a
 * close mark on its items and the second does not. An item click in either list is forwarded to
 * the listener together with both adapters and the clicked position. The listener can therefore
 * change either list's data from a single callback. The close icon optionally dismisses the dialog
 * and then reports onCancel.
 */
package com.smart.carefor.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.ui.family.adapter.LikeAdapter;
import com.smart.carefor.ui.family.bean.LikeListBean;

import java.util.ArrayList;
import java.util.List;

public final class ManageLikeDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder>
            implements BaseAdapter.OnItemClickListener {

        /**
         * When true, which is the default, the close icon dismisses the dialog before the listener
         * is told.
         */
        private boolean mAutoDismiss = true;
        private final TextView mTitleView;
        private final ImageView mCloseView;
        private final RecyclerView mRecyclerView1;
        private final RecyclerView mRecyclerView2;
        private final LikeAdapter mAdapter1;
        private final LikeAdapter mAdapter2;
        private OnListener mListener;
        /**
         * These lists are the ones handed to the adapters, and setListData only ever appends to
         * them.
         */
        private List<LikeListBean.LikeBean> mList1=new ArrayList<>();
        private List<LikeListBean.LikeBean> mList2=new ArrayList<>();
        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_manage_like);
            // For example, a screen 2400 pixels tall gives a dialog 1200 pixels tall.
            setHeight(getResources().getDisplayMetrics().heightPixels / 2);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);

            mTitleView = findViewById(R.id.tv_title);
            mCloseView = findViewById(R.id.iv_close);
            setOnClickListener(mCloseView);

            mRecyclerView1 = findViewById(R.id.recyclerview_1);
            mRecyclerView2 = findViewById(R.id.recyclerview_2);
            mAdapter1 = new LikeAdapter(getContext());
            mAdapter1.setShowClose(true);
            // Both adapters report to this builder, and onItemClick tells them apart by the
            // RecyclerView that sent the click.
            mAdapter1.setOnItemClickListener(this);
            mRecyclerView1.setAdapter(mAdapter1);

            mAdapter2 = new LikeAdapter(getContext());
            mAdapter2.setShowClose(false);
            mAdapter2.setOnItemClickListener(this);
            mRecyclerView2.setAdapter(mAdapter2);
        }

        public Builder setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        /**
         * Appends instead of replacing, so calling this twice shows each entry twice. A null
         * argument makes addAll throw a NullPointerException.
         */
        public Builder setListData(List<LikeListBean.LikeBean> list1,List<LikeListBean.LikeBean> list2) {
            mList1.addAll(list1);
            mList2.addAll(list2);
            mAdapter1.setData(mList1);
            mAdapter2.setData(mList2);
            return this;
        }

        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            if (v == mCloseView) {
                if (mAutoDismiss) {
                    dismiss();
                }
                if (mListener == null) {
                    return;
                }
                // onCancel is a default no-op, so a listener can ignore the close icon.
                mListener.onCancel(getDialog());
            }
        }

        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            if(recyclerView==mRecyclerView1) {//不常用
                if (mListener == null) {
                    return;
                }
                // The adapters are always passed as mAdapter1 then mAdapter2, whichever list was
                // clicked, and position is relative to mAdapter1 here.
                mListener.onNotLike(getDialog(),mAdapter1,mAdapter2,position);
            }else if(recyclerView==mRecyclerView2) {
                if (mListener == null) {
                    return;
                }
                // Here position is relative to mAdapter2, the list without close marks.
                mListener.onLike(getDialog(),mAdapter1,mAdapter2,position);
            }
        }
    }

    public interface OnListener<T> {
         void onLike(BaseDialog dialog,LikeAdapter likeAdapter,LikeAdapter notLikeAdapter,int position);
         void onNotLike(BaseDialog dialog,LikeAdapter likeAdapter,LikeAdapter notLikeAdapter,int position);
        default void onCancel(BaseDialog dialog) {}
    }
}

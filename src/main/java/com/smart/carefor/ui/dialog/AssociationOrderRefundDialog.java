/*
 * Builds a bottom-anchored refund dialog with a close icon and two refund choices, refund now and
 * refund all. The caller sets an OnListener and can turn off auto-dismiss. Each click is matched
 * by view reference to onCancel, onRefundAll or onRefundNow. When auto-dismiss is on, the dialog
 * closes before the callback runs, and a null listener means the click only closes it.
 */
package com.smart.carefor.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;

/**
 * 关联订单退款Dialog
 *
 */
public class AssociationOrderRefundDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final TextView mTvRefundNow;
        private final TextView mTvRefundAll;
        private final ImageView mCloseView;
        private OnListener mListener;
        /** 自动关闭 */
        private boolean mAutoDismiss = true;

        public Builder(Context context) {
            super(context);


            // Unlike the related-orders dialog, no explicit height is set here.
            setContentView(R.layout.dialog_association_order_frfund);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);

            mTvRefundNow=findViewById(R.id.tv_refund_now);
            mTvRefundAll=findViewById(R.id.tv_refund_all);
            mCloseView = findViewById(R.id.iv_close);

            setOnClickListener(mCloseView);
            setOnClickListener(mTvRefundAll);
            // Registration order does not matter, because onClick dispatches by comparing the
            // clicked view with each field.
            setOnClickListener(mTvRefundNow);
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            if (view == mCloseView) {
                if (mAutoDismiss) {
                    dismiss();
                }

                OnListener listener = mListener;
                if (listener == null) {
                    return;
                }
                //点击取消
                listener.onCancel(getDialog());

            } else if (view == mTvRefundAll) {
                // Both refund buttons follow the same dismiss-then-notify steps and differ only in
                // which callback they reach.
                if (mAutoDismiss) {
                    dismiss();
                }

                OnListener listener = mListener;
                if (listener == null) {
                    return;
                }
               //点击提交(确定)
                listener.onRefundAll(getDialog());
            } else if (view == mTvRefundNow) {
                if (mAutoDismiss) {
                    dismiss();
                }

                OnListener listener = mListener;
                if (listener == null) {
                    return;
                }
               //点击提交(确定)
                listener.onRefundNow(getDialog());
            }
        }

        /**
         * 设置自动关闭
         */
        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }
    }

    /**
     * Implementers must supply both refund callbacks, but onCancel has an empty default, so
     * handling cancel is optional.
     */
    public interface OnListener {

        /**
         * 点击提交按钮
         */
        void onRefundAll(BaseDialog dialog);
        /**
         * 点击提交按钮
         */
        void onRefundNow(BaseDialog dialog);
        /**
         * 点击取消按钮
         */
        default void onCancel(BaseDialog dialog) {}
    }



}

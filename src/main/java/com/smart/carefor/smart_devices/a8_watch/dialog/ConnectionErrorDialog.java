/*
 * Builds a centered dialog for a connection error, with a close icon and an OK button. The
 * constructor registers both views with the base builder's click handling, which sends taps to
 * onClick. Either tap dismisses the dialog. Only a tap on OK also notifies the OnListener set
 * through setListener.
 */
package com.smart.carefor.smart_devices.a8_watch.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;

/**
 * @description: 连接异常弹窗
 */
public final class ConnectionErrorDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final ImageView mIvClose;
        private final TextView mTvOk;

        private OnListener mListener;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_connection_error);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.CENTER);

            mIvClose = findViewById(R.id.iv_close);
            mTvOk = findViewById(R.id.tv_ok);

            setOnClickListener(mIvClose);
            setOnClickListener(mTvOk);
        }

        /**
         * The listener is optional. If it is never set, a tap on OK only dismisses the dialog.
         */
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            // Views are compared by identity with the two registered views, so a click from any
            // other view does nothing. On OK the dialog is dismissed before the listener runs, and
            // getDialog() hands the dialog to it.
            if (view == mIvClose) {
                dismiss();
            } else if (view == mTvOk) {
                dismiss();
                if (mListener == null) {
                    return;
                }
                mListener.onCompleted(getDialog());
            }
        }
    }

    /**
     * Implementors must supply onCompleted. onCancel has an empty default, and this builder never
     * calls it.
     */
    public interface OnListener {

        /**
         * 点击提交
         */
        void onCompleted(BaseDialog dialog);

        /**
         * 点击取消
         */
        default void onCancel(BaseDialog dialog) {}
    }

}

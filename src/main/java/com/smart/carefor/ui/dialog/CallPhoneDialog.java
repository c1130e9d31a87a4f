/*
 * Shows a bottom-anchored dialog holding a phone number and routes its two taps to a listener. The
 * Builder constructor inflates the layout, sets bottom gravity and animation, and registers itself
 * as the click handler for the number view and the cancel view. onClick then maps a tap on the
 * number to onSub and a tap on cancel to onCancel. When mAutoDismiss is true the dialog closes
 * before the callback runs, and with no listener set a tap only closes it.
 */
package com.smart.carefor.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;

public class CallPhoneDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final TextView mCloseView;

        private final TextView mTvPhone;

        private CallPhoneDialog.OnListener mListener;

        // 自动关闭对话框
        private boolean mAutoDismiss = true;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_call_phone);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);

            mTvPhone = findViewById(R.id.tv_phone);
            mCloseView = findViewById(R.id.tv_cancel);

            setOnClickListener(mCloseView);
            setOnClickListener(mTvPhone);
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            // Views are matched by reference, so only the two views registered in the constructor
            // reach these branches.
            if (v == mCloseView) {
                if (mAutoDismiss) {
                    dismiss();
                }
                if (mListener == null) {
                    return;
                }
                mListener.onCancel(getDialog());
                return;
            }

            if (v == mTvPhone) {
                if (mAutoDismiss) {
                    dismiss();
                }
                if (mListener == null) {
                    return;
                }
                mListener.onSub(getDialog());
            }
        }

        public Builder setAutoDismiss(boolean mAutoDismiss) {
            this.mAutoDismiss = mAutoDismiss;
            return this;
        }

        public Builder setListener(CallPhoneDialog.OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Writes the number straight into the tappable view and keeps no separate copy, so the
         * listener receives only the dialog, not the number.
         */
        public Builder setData(String phone) {
            mTvPhone.setText(phone);
            return this;
        }
    }

    public interface OnListener {

        /**
         * This is the only required callback; onCancel has an empty default, so callers may ignore
         * the cancel tap.
         */
        void onSub(BaseDialog dialog);


        /**
         * 点击了取消
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}

/*
 * Builds a terms dialog on dialog_open_vip_tips_xy with agree and cancel buttons, both routed to
 * onClick. Either tap closes the dialog, and only agree reaches the listener.
 */
package com.smart.carefor.ui.dialog;

import android.content.Context;
import android.view.View;

import com.hjq.base.BaseDialog;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;

/**
 * The VIP service terms before a purchase: agreeing closes the dialog and tells the listener.
 */
public final class OpenVipTipsXyDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final View mAgreeView;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_open_vip_tips_xy);
            mAgreeView = findViewById(R.id.tv_agree);
            // The cancel view is not kept in a field because onClick only needs to pick out agree;
            // any other registered view counts as cancel.
            setOnClickListener(mAgreeView, findViewById(R.id.tv_cancel));
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            // Closing comes first for both buttons, and a cancel gives the caller no callback at
            // all.
            dismiss();
            if (view == mAgreeView && mListener != null) {
                mListener.onCompleted(getDialog());
            }
        }
    }

    public interface OnListener {
        void onCompleted(BaseDialog dialog);
    }
}

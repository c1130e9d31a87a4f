/*
 * Builds a scan-failure notice on dialog_scan_fail with a scan-again button and a close icon, both
 * routed to onClick. Every tap closes the dialog first. Then, if a listener is set, it tells the
 * caller which control was used.
 */
package com.smart.carefor.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;

/**
 * Tells that a scanned code was not recognised; "scan again" reports onConfirm, close reports
 * onCancel.
 */
public final class ScanFailDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mConfirmView;
        private final View mCloseView;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_scan_fail);
            setAnimStyle(BaseDialog.ANIM_IOS);
            mConfirmView = findViewById(R.id.tv_scan_fail_again);
            mCloseView = findViewById(R.id.iv_scan_fail_close);
            setOnClickListener(mConfirmView, mCloseView);
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            dismiss();
            if (mListener == null) {
                return;
            }
            if (view == mConfirmView) {
                mListener.onConfirm(getDialog());
            } else {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        void onConfirm(BaseDialog dialog);

        /**
         * Empty default, so callers only have to handle scan-again.
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}

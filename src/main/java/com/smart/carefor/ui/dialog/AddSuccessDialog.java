/*
 * Shows a centred success popup with a confirm text and a close icon, and both of them only
 * dismiss it. There is no listener, so callers are not told which one was tapped.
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

public final class AddSuccessDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final TextView mConfirmView;
        private final ImageView mCloseView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_add_success);
            setAnimStyle(BaseDialog.ANIM_IOS);
            setGravity(Gravity.CENTER);
            mConfirmView = findViewById(R.id.tv_ui_confirm);
            mCloseView = findViewById(R.id.iv_close);
            setOnClickListener(mConfirmView);
            setOnClickListener(mCloseView);
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            // Matching on view id rather than reference means any clicked view carrying either id
            // closes the dialog, and other ids are ignored.
            int viewId = view.getId();
           if (viewId == R.id.tv_ui_confirm) {
                dismiss();
           } else if (viewId == R.id.iv_close) {
                dismiss();
           }
        }
    }
}

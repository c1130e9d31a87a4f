/*
 * Builds a one-button notice on the dialog_open_plan layout; a tap on tv_confirm reaches onClick,
 * which only closes it.
 */
package com.smart.carefor.ui.dialog;

import android.content.Context;
import android.view.View;

import com.hjq.base.BaseDialog;
import com.smart.carefor.R;

/**
 * Tells the user the conditioning plan is now open; the button closes it.
 */
public final class OpenPlanDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_open_plan);
            // The button is registered by id, so no view field is kept, and nothing is reported
            // back to the caller.
            setOnClickListener(R.id.tv_confirm);
        }

        @Override
        public void onClick(View view) {
            dismiss();
        }
    }
}

/*
 * Shows a centred dialog with a single image; tapping the image always closes the dialog and then
 * calls the listener's onConfirm, if one is set.
 */
package com.smart.carefor.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.hjq.base.BaseDialog;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;

public final class GetLotteryTimesDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private GetLotteryTimesDialog.OnListener mListener;
        private final ImageView iv;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.get_lottery_times_dialog);
            setAnimStyle(BaseDialog.ANIM_IOS);
            setGravity(Gravity.CENTER);

            iv = findViewById(R.id.iv);
            // The image is the only view wired for clicks, so it is the only way this builder
            // reacts to input.
            setOnClickListener(iv);
        }

        public Builder setListener(GetLotteryTimesDialog.OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.iv) {
                // Dismisses unconditionally, unlike the other dialogs here, which have no
                // auto-dismiss switch.
                dismiss();
                if (mListener == null) {
                    return;
                }
                mListener.onConfirm(getDialog());
            }
        }

    }

    public interface OnListener {

        void onConfirm(BaseDialog dialog);

    }
}

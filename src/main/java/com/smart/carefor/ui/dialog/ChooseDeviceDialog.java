/*
 * Shows a centered dialog offering two device choices plus a close icon, and reports the pick to a
 * listener. The Builder inflates the layout and registers itself for clicks on the close icon and
 * both choice rows. onClick compares the tapped view's id and calls onCancel, onChooseCang or
 * onChooseXc. There is no auto-dismiss flag: every branch closes the dialog before calling the
 * listener, and with no listener a tap only closes it.
 */
package com.smart.carefor.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.hjq.base.BaseDialog;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;

/**
 *  class : 选择设备的 Dialog
 * */
public final class ChooseDeviceDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final ImageView mCloseView;
        private final LinearLayout mLlChooseCang;
        private final LinearLayout mLlChooseXc;

        private ChooseDeviceDialog.OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.choose_device_dialog);
            setAnimStyle(BaseDialog.ANIM_IOS);
            setGravity(Gravity.CENTER);

            mCloseView = findViewById(R.id.iv_close);
            mLlChooseCang = findViewById(R.id.ll_choose_cang);
            mLlChooseXc = findViewById(R.id.ll_choose_xc);

            setOnClickListener(mCloseView);
            setOnClickListener(mLlChooseCang);
            setOnClickListener(mLlChooseXc);

        }

        public ChooseDeviceDialog.Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            // Matches on the resource id rather than the view reference. Only the three registered
            // views can arrive here, so each id maps to exactly one of them.
            int id = v.getId();

            if (id == R.id.iv_close) {
                dismiss();
                if (mListener == null) {
                    return;
                }
                mListener.onCancel(getDialog());
                return;
            }

            if (id == R.id.ll_choose_cang) {
                dismiss();
                if (mListener == null) {
                    return;
                }
                mListener.onChooseCang(getDialog());
                return;
            }

            if (id == R.id.ll_choose_xc) {
                dismiss();
                if (mListener == null) {
                    return;
                }
                mListener.onChooseXc(getDialog());
            }
        }
    }

    public interface OnListener {

        /**
         * Both choice callbacks are abstract, so every listener must handle them; only cancel has
         * a default.
         */
        void onChooseCang(BaseDialog dialog);

        void onChooseXc(BaseDialog dialog);

        /**
         * 点击了取消
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}

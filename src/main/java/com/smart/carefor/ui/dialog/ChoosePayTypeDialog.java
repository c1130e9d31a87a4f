/*
 * Shows a bottom sheet where the user picks one of two payment rows and confirms. paymentWay holds
 * the pick: 0 means none yet, tapping ll_wx_pay sets 2 and tapping ll_ali_pay sets 3. Each row tap
 * swaps the icon_choose_1 and icon_choose_0 images so that only the picked row shows the first
 * one. Confirm refuses with a toast while paymentWay is 0; otherwise it dismisses if mAutoDismiss
 * is set and passes paymentWay to onConfirm.
 */
package com.smart.carefor.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.hjq.toast.ToastUtils;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;

/**
 * desc   : 支付选择
 */
public final class ChoosePayTypeDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final ImageView mCloseView;

        private final TextView mConfirmView;

        private final LinearLayout ll_wx_pay;
        private final LinearLayout ll_ali_pay;

        private final ImageView iv_wx_pay;
        private final ImageView iv_ali_pay;

        private ChoosePayTypeDialog.OnListener mListener;

        // 自动关闭对话框
        private boolean mAutoDismiss = true;

        /**
         * Starts at 0 on every new builder, so a fresh sheet has no pick and confirm is blocked
         * until a row is tapped.
         */
        private int paymentWay = 0;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_choose_pay_type);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);

            mCloseView = findViewById(R.id.iv_close);
            mConfirmView = findViewById(R.id.tv_confirm);
            ll_wx_pay = findViewById(R.id.ll_wx_pay);
            ll_ali_pay = findViewById(R.id.ll_ali_pay);

            iv_wx_pay = findViewById(R.id.iv_wx_pay);
            iv_ali_pay = findViewById(R.id.iv_ali_pay);

            setOnClickListener(mCloseView);
            setOnClickListener(mConfirmView);
            setOnClickListener(ll_wx_pay);
            setOnClickListener(ll_ali_pay);
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            // The close icon only dismisses. onCancel is never called from here, so listeners
            // cannot observe a close.
            if (v == mCloseView) {
                if (mAutoDismiss) {
                    dismiss();
                }
                return;
            }

            if (v == mConfirmView) {

                // The toast path returns before dismiss, leaving the sheet open so a row can be
                // picked.
                if (paymentWay == 0) {
                    ToastUtils.show("请选择支付方式");
                    return;
                }

                if (mAutoDismiss) {
                    dismiss();
                }
                if (mListener == null) {
                    return;
                }
                mListener.onConfirm(getDialog(), paymentWay);
                return;
            }

            // Row taps only update the state and the icons and never dismiss; the last row tapped
            // wins. Example: tap ll_wx_pay, then ll_ali_pay, then confirm, and onConfirm receives
            // 3.
            if (v == ll_wx_pay) {
                iv_wx_pay.setImageResource(R.drawable.icon_choose_1);
                iv_ali_pay.setImageResource(R.drawable.icon_choose_0);
                paymentWay = 2;
                return;
            }

            if (v == ll_ali_pay) {
                iv_wx_pay.setImageResource(R.drawable.icon_choose_0);
                iv_ali_pay.setImageResource(R.drawable.icon_choose_1);
                paymentWay = 3;
            }
        }


        public Builder setAutoDismiss(boolean mAutoDismiss) {
            this.mAutoDismiss = mAutoDismiss;
            return this;
        }



        public ChoosePayTypeDialog.Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }
    }

    public interface OnListener<T> {

        void onConfirm(BaseDialog dialog, int paymentWay);


        /**
         * 点击了取消
         */
        default void onCancel(BaseDialog dialog) {
        }

    }
}

/*
 * Bottom-sheet filter dialog built through its Builder: the user can type a phone number and pick
 * one of two mutually exclusive options, wtc or ytc, or neither. Taps on the five registered views
 * all reach onClick. onClick keeps the chosen option in tcStation and calls showTcStation to
 * restyle both option views after each change. Confirm checks the phone length, dismisses the
 * dialog, and passes the text and tcStation to the OnListener given through setListener.
 */
package com.smart.carefor.smart_devices.ecological_cabin.dialog;

import android.content.Context;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.hjq.toast.ToastUtils;
import com.hjq.widget.view.ClearEditText;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppApplication;

public class EcologicalInvitationFilterDialog {

    public static final class Builder
            extends BaseDialog.Builder<EcologicalInvitationFilterDialog.Builder>
            implements View.OnClickListener {
        private final ImageView mCancelView;
        private final TextView mConfirmView;
        private final TextView mCleanView;
        private final ClearEditText mEtPhone;
        private final TextView mWtcView;
        private final TextView mYtcView;

        /**
         * Selected option: 0 is none, 1 is the tv_wtc view and 2 is the tv_ytc view. It starts at
         * 0 and only onClick changes it.
         */
        private int tcStation = 0;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.notes_ecological_invitation_filter);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);
            mCancelView = findViewById(R.id.iv_close);
            mConfirmView = findViewById(R.id.tv_confirm);
            mCleanView = findViewById(R.id.tv_cancel);
            mEtPhone = findViewById(R.id.et_phone);
            mWtcView = findViewById(R.id.tv_wtc);
            mYtcView = findViewById(R.id.tv_ytc);

            // Routes taps on these five views to onClick.
            setOnClickListener(mCancelView, mConfirmView,mCleanView,mWtcView,mYtcView);
        }

        public EcologicalInvitationFilterDialog.Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // The clean button resets the filter without closing the dialog: it empties the phone
            // field and returns the option to 0.
            if (id ==  R.id.tv_cancel) {
                mEtPhone.setText("");
                tcStation = 0;
                showTcStation();
            }else if (id == R.id.tv_wtc) {
                // Tapping the option that is already selected clears it. For example, tcStation 1
                // and a tap on tv_wtc gives 0, while tcStation 2 and the same tap gives 1.
                if (tcStation == 1){
                    tcStation = 0;
                }else {
                    tcStation = 1;
                }
                showTcStation();
            }else if (id == R.id.tv_ytc) {
                if (tcStation == 2){
                    tcStation = 0;
                }else {
                    tcStation = 2;
                }
                showTcStation();
            } else if (id == R.id.iv_close) {
                dismiss();
            } else if (id == R.id.tv_confirm) {
                Editable text = mEtPhone.getText();
                // Accepts only an empty field or exactly 11 characters. For example, 10 digits
                // shows a toast and leaves the dialog open with its state intact.
                if (text.length() == 0 || text.length() == 11){
                    // Dismisses before the null check, so confirm closes the dialog even when no
                    // listener is set.
                    dismiss();
                    if (mListener == null) {
                        return;
                    }
                    // The listener receives the dialog, the phone text (an empty string if there
                    // is none) and the current tcStation.
                    mListener.onConfirm(getDialog(), text != null ? text.toString() : "",tcStation);
                }else {
                    ToastUtils.show("请输入正确的手机号码");
                }

            }

        }

        /**
         * Restyles both option views for tcStation. With 0 both show hollow outline backgrounds,
         * with 1 tv_wtc is filled with white text, and with 2 tv_ytc is filled with white text.
         * Any other value leaves the views unchanged.
         */
        private void showTcStation(){
            switch (tcStation){
                case 0:
                    mWtcView.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.colorFA9B1A));
                    mWtcView.setBackgroundResource(R.drawable.bg_hollow_fa9b1a_w1_6);
                    mYtcView.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color10a34a));
                    mYtcView.setBackgroundResource(R.drawable.bg_hollow_10a34a_w1_6);
                    break;
                case 1:
                    mWtcView.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.white));
                    mWtcView.setBackgroundResource(R.drawable.bg_fa9b1a_6);
                    mYtcView.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color10a34a));
                    mYtcView.setBackgroundResource(R.drawable.bg_hollow_10a34a_w1_6);
                    break;
                case 2:
                    mWtcView.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.colorFA9B1A));
                    mWtcView.setBackgroundResource(R.drawable.bg_hollow_fa9b1a_w1_6);
                    mYtcView.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.white));
                    mYtcView.setBackgroundResource(R.drawable.bg_10a34a_6);
                    break;
            }

        }
    }

    /**
     * Callback that receives the confirmed filter. onCancel has an empty default, so implementers
     * only need onConfirm.
     */
    public interface OnListener {

        /**
         * 点击确定时调用
         */
        void onConfirm(BaseDialog dialog, String phone,int station);

        default void onCancel(BaseDialog dialog) {}
    }
}

/*
 * Provides a builder for a centered dialog with a title, a close icon and a confirm text, opened
 * with the bottom animation style. Both controls dismiss the dialog when auto-dismiss is on and
 * then report to the optional listener: the close icon reports onCancel and the confirm text
 * reports onConfirm. The setters return the builder so calls can be chained before the dialog is
 * shown.
 */
package com.smart.carefor.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.hjq.base.BaseDialog;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.ui.family.bean.LikeListBean;

import java.util.ArrayList;
import java.util.List;

public final class MsgStyle2Dialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        /**
         * Defaults to true. When set to false, the close icon and the confirm text only notify the
         * listener, and closing the dialog is left to the caller through the dialog it receives.
         */
        private boolean mAutoDismiss = true;
        private final TextView mTitleView;
        private final ImageView mCloseView;
        private final TextView mConfirmView;
        private OnListener mListener;
        private List<LikeListBean.LikeBean> mList1=new ArrayList<>();
        private List<LikeListBean.LikeBean> mList2=new ArrayList<>();
        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_msg_style2);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.CENTER);

            mTitleView = findViewById(R.id.tv_title);
            mCloseView = findViewById(R.id.iv_close);
            mConfirmView = findViewById(R.id.tv_confirm);
            setOnClickListener(mCloseView);
            // Both views are registered for clicks, and onClick separates them by identity instead
            // of by id.
            setOnClickListener(mConfirmView);
        }

        public Builder setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            // Without a listener, a click only dismisses the dialog, or does nothing at all when
            // auto-dismiss is off.
            if (v == mCloseView) {
                if (mAutoDismiss) {
                    dismiss();
                }
                if (mListener == null) {
                    return;
                }
                mListener.onCancel(getDialog());
            }else if (v == mConfirmView) {
                if (mAutoDismiss) {
                    dismiss();
                }
                if (mListener == null) {
                    return;
                }
                mListener.onConfirm(getDialog());
            }
        }

    }

    public interface OnListener<T> {
        void onConfirm(BaseDialog dialog);
        /**
         * onCancel defaults to a no-op, so a listener needs only onConfirm.
         */
        default void onCancel(BaseDialog dialog) {}
    }
}

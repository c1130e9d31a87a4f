/*
 * Shows a centred popup with one image loaded from a URL and a close icon. Tapping the image
 * reports onConfirm, and tapping the close icon reports onCancel. With auto-dismiss on, which is
 * the default, the dialog is dismissed before the listener is called. With auto-dismiss off and no
 * listener set, clicks do nothing.
 */
package com.smart.carefor.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.hjq.base.BaseDialog;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.utils.Common;

/**
 *    desc   : 活动弹窗对话框
 */
public final class ActivityImagePopupDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final ImageView mImgType0;
        private final ImageView mCloseView;
        private OnListener mListener;
        private boolean mAutoDismiss = true;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_activity_popup_img);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.CENTER);
            mImgType0 = findViewById(R.id.img_type_0);
            mCloseView = findViewById(R.id.iv_close);
            setOnClickListener(mCloseView);
            setOnClickListener(mImgType0);
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            // The dismiss comes before the null check, so the dialog still closes when no listener
            // was set.
            if (view == mCloseView) {
                if (mAutoDismiss) {
                    dismiss();
                }

                if (mListener == null) {
                    return;
                }
                mListener.onCancel(getDialog());
            } else if (view == mImgType0) {
                if (mAutoDismiss) {
                    dismiss();
                }

                if (mListener == null) {
                    return;
                }
                mListener.onConfirm(getDialog());
            }
        }

        /**
         * The URL goes straight to Common.Glide; this builder does no check of its own for null or
         * empty values.
         */
        public Builder setData(String imgUrl) {
            Common.Glide(mImgType0, imgUrl);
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
    }

    /**
     * onCancel may be left out, and then a close click only dismisses, if auto-dismiss is on.
     */
    public interface OnListener<T> {

        /**
         * 点击确定时回调
         *
         * @param dialog    对话框
         */
        void onConfirm(BaseDialog dialog);

        /**
         * 点击取消时回调
         *
         * @param dialog    对话框
         */
        default void onCancel(BaseDialog dialog) {}
    }
}

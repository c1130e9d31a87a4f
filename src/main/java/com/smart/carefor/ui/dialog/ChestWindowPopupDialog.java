/*
 * Shows a centered popup holding one image, which the caller fills from a URL, plus a close icon.
 * The Builder registers itself for clicks on both image views. onClick maps a tap on the image to
 * onConfirm and a tap on the close icon to onCancel. Either tap dismisses first when mAutoDismiss
 * is true, and with no listener set nothing else happens.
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
 *    desc   : 图片弹窗
 */
public final class ChestWindowPopupDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final ImageView mCloseView;

        private final ImageView mImgType0;

        private ChestWindowPopupDialog.OnListener mListener;

        // 自动关闭对话框
        private boolean mAutoDismiss = true;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_chest_window_popup);
            // The animation is the bottom slide style, even though the gravity set below places
            // the popup in the center.
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.CENTER);

            mImgType0 = findViewById(R.id.img_type_0);
            mCloseView = findViewById(R.id.iv_close);

            setOnClickListener(mCloseView);
            setOnClickListener(mImgType0);
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            if (v == mCloseView) {
                if (mAutoDismiss) {
                    dismiss();
                }
                if (mListener == null) {
                    return;
                }
                mListener.onCancel(getDialog());
                return;
            }

            if (v == mImgType0) {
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
         * Hands the image view and URL to Common.Glide. The builder keeps no copy of the URL, so
         * onConfirm receives only the dialog.
         */
        public Builder setData(String url) {
            Common.Glide(mImgType0, url);
            return this;
        }

        public Builder setAutoDismiss(boolean mAutoDismiss) {
            this.mAutoDismiss = mAutoDismiss;
            return this;
        }

        public Builder setListener(ChestWindowPopupDialog.OnListener  listener) {
            mListener = listener;
            return this;
        }
    }

    public interface OnListener<T> {

        /**
         * Fired by a tap on the image, after the optional dismiss.
         */
        void onConfirm(BaseDialog dialog);


        /**
         * 点击了取消
         */
        default void onCancel(BaseDialog dialog) {
        }

    }
}

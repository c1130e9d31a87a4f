/*
 * Shows the image-only form of the promotional popup on the same layout as
 * ActivityAnimationPopupDialog, with its video row always hidden. setData picks one of three image
 * variants from the bean's popupType and toggles the claim button. The image views report
 * onConfirm, the claim button reports onLjlq and the close icon reports onCancel. When
 * auto-dismiss is on, the dialog closes before the callback runs.
 */
package com.smart.carefor.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.ui.main.health.bean.PromptBoxBean;
import com.smart.carefor.utils.Common;

/**
 *    desc   : 活动弹窗对话框
 */
public final class ActivityPopupDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final ImageView mImgType0;
        private final ImageView mCloseView;
        private final FrameLayout mType1;
        private final ImageView mImg1;
        private final ImageView mImg2;
        private final TextView tv_ljlq;
        private final ImageView mImgType1;
        private OnListener mListener;
        private final LinearLayout mLlVideo;
        private boolean mAutoDismiss = true;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_activity_popup);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.CENTER);
            mImgType0 = findViewById(R.id.img_type_0);
            mImgType1 = findViewById(R.id.img_type_1);
            mCloseView = findViewById(R.id.iv_close);
            mType1 = findViewById(R.id.type_1);
            mImg1 = findViewById(R.id.img1);
            mImg2 = findViewById(R.id.img2);
            tv_ljlq = findViewById(R.id.tv_ljlq);
            // The video row is looked up only so setData can hide it; it gets no click listener
            // here.
            mLlVideo = findViewById(R.id.ll_video);
            setOnClickListener(mCloseView);
            setOnClickListener(mImgType0);
            setOnClickListener(mImgType1);
            setOnClickListener(mType1);
            setOnClickListener(tv_ljlq);
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            // Each branch dismisses first when mAutoDismiss is true, so the listener gets a dialog
            // that is already closing; with auto-dismiss off, the listener must close it.
            if (view == mCloseView) {
                if (mAutoDismiss) {
                    dismiss();
                }

                if (mListener == null) {
                    return;
                }
                mListener.onCancel(getDialog());
            } else if (view == mImgType0 || view == mImgType1 || view == mType1) {
                if (mAutoDismiss) {
                    dismiss();
                }

                if (mListener == null) {
                    return;
                }
                mListener.onConfirm(getDialog());
            } else if (view == tv_ljlq) {
                if (mAutoDismiss) {
                    dismiss();
                }

                if (mListener == null) {
                    return;
                }
                mListener.onLjlq(getDialog());
            }
        }

        public Builder setData(PromptBoxBean promptBoxBean) {
            return setData(promptBoxBean, false);
        }

        public Builder setData(PromptBoxBean promptBoxBean, boolean isShowGet) {
            // displayType is never read here, so a video bean is shown through its image URLs
            // instead of a video.
            mLlVideo.setVisibility(View.GONE);
            if (isShowGet) {
                tv_ljlq.setVisibility(View.VISIBLE);
            } else {
                tv_ljlq.setVisibility(View.GONE);
            }
            // Each branch sets all three containers explicitly, so a repeated setData switches
            // cleanly; for example "1" shows type_1 with img1 and img2 and hides both single-image
            // views.
            if ("1".equals(promptBoxBean.getPopupType())) {
                mType1.setVisibility(View.VISIBLE);
                mImgType0.setVisibility(View.GONE);
                mImgType1.setVisibility(View.GONE);
                Common.Glide(mImg1, promptBoxBean.getImgUrl1());
                Common.Glide(mImg2, promptBoxBean.getImgUrl2());
            } else if ("4".equals(promptBoxBean.getPopupType())) {
                mType1.setVisibility(View.GONE);
                mImgType0.setVisibility(View.GONE);
                mImgType1.setVisibility(View.VISIBLE);
                // The literal "Insomnia" selects a bundled drawable; any other value, null
                // included, goes to Common.Glide.
                if ("Insomnia".equals(promptBoxBean.getImgUrl1())) {
                    mImgType1.setImageResource(R.drawable.dialog_insomnia);
                } else {
                    Common.Glide(mImgType1, promptBoxBean.getImgUrl1());
                }
            } else {
                // Anything other than "1" or "4", a null popupType included, uses img_type_0.
                mType1.setVisibility(View.GONE);
                mImgType1.setVisibility(View.GONE);
                mImgType0.setVisibility(View.VISIBLE);
                if ("Insomnia".equals(promptBoxBean.getImgUrl1())) {
                    mImgType0.setImageResource(R.drawable.dialog_insomnia);
                } else {
                    Common.Glide(mImgType0, promptBoxBean.getImgUrl1());
                }
            }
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
     * onLjlq has no default, so every listener must implement it along with onConfirm; only
     * onCancel may be left out.
     */
    public interface OnListener<T> {

        /**
         * 点击确定时回调
         *
         * @param dialog    对话框
         */
        void onConfirm(BaseDialog dialog);

        /**
         * 点击立即领取时回调
         *
         * @param dialog    对话框
         */
        void onLjlq(BaseDialog dialog);

        /**
         * 点击取消时回调
         *
         * @param dialog    对话框
         */
        default void onCancel(BaseDialog dialog) {}
    }
}

/*
 * Shows the same promotional popup, but plays its video through a StandardGSYVideoPlayer and
 * slides in from the bottom. setData hides every content container and releases any current
 * playback. It then shows one variant from the PromptBoxBean: a video with product name and price,
 * a pair of images, or a single image, plus an optional claim button. Clicks reach the OnListener
 * through onClick, and with no listener the dialog dismisses itself. Otherwise the listener is
 * called and decides whether to close.
 */
package com.smart.carefor.ui.dialog;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.ui.main.health.bean.PromptBoxBean;
import com.smart.carefor.utils.Common;

/**
 *    desc   : 活动弹窗对话框
 */
public final class ActivityAnimationPopupDialogBF {

    /**
     * Apart from the player, the views and click wiring match ActivityAnimationPopupDialog, so the
     * two builders accept the same setData and listener calls.
     */
    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final ShapeLinearLayout sl;
        private final ImageView mImgType0;
        private final ImageView mCloseView;
        private final FrameLayout mType1;
        private final ImageView mImg1;
        private final ImageView mImg2;
        private final TextView tv_ljlq;
        private OnListener mListener;
        private boolean mAutoDismiss = true;
        private boolean floatingWindowState = false;

        private final LinearLayout mLlVideo;
        private final StandardGSYVideoPlayer gsyVideoPlayer;
        private final ImageView mIvVideo;
        private final TextView mTvPrice;
        private final TextView mTvName;
        private final ImageView mImgType1;

        MediaPlayer mPlayer;
        OrientationUtils orientationUtils;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_activity_popup_bf);
            // The bottom animation takes the place of the toast style used by
            // ActivityAnimationPopupDialog.
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.CENTER);
            sl = findViewById(R.id.sl);
            mImgType0 = findViewById(R.id.img_type_0);
            mImgType1 = findViewById(R.id.img_type_1);
            mCloseView = findViewById(R.id.iv_close);
            mType1 = findViewById(R.id.type_1);
            mImg1 = findViewById(R.id.img1);
            mImg2 = findViewById(R.id.img2);
            tv_ljlq = findViewById(R.id.tv_ljlq);
            setOnClickListener(mCloseView);
            setOnClickListener(mImgType0);
            setOnClickListener(mImgType1);
            setOnClickListener(mType1);
            setOnClickListener(tv_ljlq);

            mLlVideo = findViewById(R.id.ll_video);
            // Here the id vv_activity belongs to the GSY player in dialog_activity_popup_bf.
            gsyVideoPlayer = findViewById(R.id.vv_activity);
            mIvVideo = findViewById(R.id.iv_video);
            mTvPrice = findViewById(R.id.tv_price);
            mTvName = findViewById(R.id.tv_name);

            // Tapping the video row counts as a confirm, like tapping an image.
            setOnClickListener(mLlVideo);
            // The video stops with the dialog, as it plays from setData until released.
            addOnDismissListener(dialog -> gsyVideoPlayer.release());
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            if (view == mCloseView) {
                if (mListener == null) {
                    dismiss();
                    return;
                }
                // The shrink animation on sl starts and onCancel follows at once, without waiting
                // for the 1000 ms to pass.
                if (floatingWindowState) {
                    doScaleAnimation(sl);
                }
                mListener.onCancel(getDialog());
            } else if (view == mImgType0 || view == mImgType1 || view == mType1 || view == tv_ljlq || view == mLlVideo) {
                // Without a listener, a click on any content view only closes the dialog.
                if (mListener == null) {
                    dismiss();
                    return;
                }
                // All content views and the claim button share this one callback.
                mListener.onConfirm(getDialog());
            }
        }

        public Builder setData(PromptBoxBean promptBoxBean) {
            return setData(promptBoxBean, false);
        }

        public Builder setData(PromptBoxBean promptBoxBean, boolean isShowGet) {
            if (isShowGet) {
                tv_ljlq.setVisibility(View.VISIBLE);
            } else {
                tv_ljlq.setVisibility(View.GONE);
            }
            mLlVideo.setVisibility(View.GONE);
            // Releasing before the branch stops any video started by an earlier setData call on
            // this builder, so switching to an image variant leaves nothing playing.
            gsyVideoPlayer.release();
            mType1.setVisibility(View.GONE);
            mImgType0.setVisibility(View.GONE);
            mImgType1.setVisibility(View.GONE);
            // displayType 2 wins over popupType, so a video bean never shows the image views.
            if (promptBoxBean.getDisplayType() == 2) {
                mLlVideo.setVisibility(View.VISIBLE);
                mTvName.setText(promptBoxBean.getProductName());
                mTvPrice.setText(Common.subZero(promptBoxBean.getPrice() + ""));
                // The third argument is the title, which the next line hides, so its text never
                // appears.
                gsyVideoPlayer.setUp(promptBoxBean.getVideoUrl(), true, "1111");

                gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);//隐藏标题
                gsyVideoPlayer.getBackButton().setVisibility(View.GONE);//隐藏返回按钮
                gsyVideoPlayer.setIsTouchWiget(false);//禁止滑动调整进度
                // Playback starts as soon as the data is set, without a tap, and runs until the
                // next setData or dismissal.
                gsyVideoPlayer.startPlayLogic();
            } else if ("1".equals(promptBoxBean.getPopupType())) {
                mType1.setVisibility(View.VISIBLE);
                Common.Glide(mImg1, promptBoxBean.getImgUrl1());
                Common.Glide(mImg2, promptBoxBean.getImgUrl2());
            } else if ("4".equals(promptBoxBean.getPopupType())) {
                mImgType1.setVisibility(View.VISIBLE);
                // The literal "Insomnia" selects a bundled drawable; any other value, null
                // included, is loaded through Common.Glide.
                if ("Insomnia".equals(promptBoxBean.getImgUrl1())) {
                    mImgType1.setImageResource(R.drawable.dialog_insomnia);
                } else {
                    Common.Glide(mImgType1, promptBoxBean.getImgUrl1());
                }
            } else {
                // Every popupType other than "1" and "4", null included, falls back to img_type_0.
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
        /**
         * Only consulted when the close icon is tapped and a listener is set.
         */
        public Builder setFloatingWindowState(boolean floatingWindowState) {
            this.floatingWindowState = floatingWindowState;
            return this;
        }
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Shrinks the view to one fifth of its size around its centre while shifting it by
         * absolute offsets of 200 px right and 500 px down, over 1000 ms.
         */
        private void doScaleAnimation(View view) {
            //ScaleAnimation要传入设定缩放比例的位置以及在x和y方向上缩放的大小
            ScaleAnimation scale = new ScaleAnimation(1.0f, 0.2f, 1.0f, 0.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scale.setDuration(1000);
            scale.setFillAfter(true);

            //TranslateAnimation要传入移动的初始位置以及x和y方向移动的大小,这里的参数均为绝对值
            TranslateAnimation translate = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 200, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 500);
            translate.setDuration(1000);
            translate.setFillAfter(true);

            //AnimationSet动画集合,它用于展示将组合的动画部署到一起的过程。
            //传入值为true表示的是AnimationSet内部的各动画效果共用一个加速器。
            AnimationSet animationSet = new AnimationSet(false);
            animationSet.addAnimation(scale);
            animationSet.addAnimation(translate);

            view.startAnimation(animationSet);
        }

    }

    /**
     * Because onCancel is empty by default, a listener with only onConfirm makes a close click do
     * nothing.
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

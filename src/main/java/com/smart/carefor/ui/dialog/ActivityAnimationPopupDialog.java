/*
 * Shows a centred promotional popup whose content comes from a PromptBoxBean. setData hides every
 * content container and then reveals exactly one of them: a video row with product name and price,
 * a pair of images, or a single image. It can also show a claim button. Clicks on the close icon
 * or on any content view go through onClick to the OnListener given to setListener, and with no
 * listener set, either kind of click just dismisses the dialog. When a listener is set, the
 * builder does not dismiss by itself, so the listener decides whether the dialog closes.
 */
package com.smart.carefor.ui.dialog;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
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
import android.widget.VideoView;

import com.hjq.base.BaseDialog;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.ui.main.health.bean.PromptBoxBean;
import com.smart.carefor.utils.Common;

/**
 *    desc   : 活动弹窗对话框
 */
public final class ActivityAnimationPopupDialog {

    /**
     * The views are looked up once in the constructor and kept in final fields, so setData only
     * changes visibility and content on those same instances.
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
        /**
         * When true, a close click first plays doScaleAnimation on sl; it is read only when a
         * listener is set, because without one the close click dismisses and returns early.
         */
        private boolean floatingWindowState = false;

        private final LinearLayout mLlVideo;
        private final VideoView mVvActivity;
        private final ImageView mIvVideo;
        private final TextView mTvPrice;
        private final TextView mTvName;
        private final ImageView mImgType1;

        /**
         * Holds the player handed to onPrepared; it stays null until the video has been prepared.
         */
        MediaPlayer mPlayer;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_activity_popup);
            // Uses the platform toast animation for show and hide, while the other dialogs here
            // use BaseDialog animation constants.
            setAnimStyle(android.R.style.Animation_Toast);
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
            mVvActivity = findViewById(R.id.vv_activity);
            mIvVideo = findViewById(R.id.iv_video);
            mTvPrice = findViewById(R.id.tv_price);
            mTvName = findViewById(R.id.tv_name);

            // The video row is a confirm target, so tapping the playing video confirms just like
            // tapping an image.
            setOnClickListener(mLlVideo);
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            // Views are compared by reference, so only the instances found in the constructor
            // match; any other view falls through both branches and nothing happens.
            if (view == mCloseView) {
                // With nobody to hand the dialog to, it closes itself and the animation is
                // skipped.
                if (mListener == null) {
                    dismiss();
                    return;
                }
                if (floatingWindowState) {
                    // onCancel is called straight after the animation starts, without waiting its
                    // 1000 ms, so the listener runs while sl is still shrinking.
                    doScaleAnimation(sl);
                }
                mListener.onCancel(getDialog());
            } else if (view == mImgType0 || view == mImgType1 || view == mType1 || view == tv_ljlq || view == mLlVideo) {
                if (mListener == null) {
                    dismiss();
                    return;
                }
                // Every content view and the claim button report the same onConfirm, so the
                // listener cannot tell from the callback which one was tapped.
                mListener.onConfirm(getDialog());
            }
        }

        public Builder setData(PromptBoxBean promptBoxBean) {
            return setData(promptBoxBean, false);
        }

        /**
         * isShowGet only controls the claim button; the content variant is chosen from the bean
         * alone.
         */
        public Builder setData(PromptBoxBean promptBoxBean, boolean isShowGet) {
            if (isShowGet) {
                tv_ljlq.setVisibility(View.VISIBLE);
            } else {
                tv_ljlq.setVisibility(View.GONE);
            }
            // Hiding all four containers first keeps a second call on the same builder from
            // leaving the previous variant visible next to the new one.
            mLlVideo.setVisibility(View.GONE);
            mType1.setVisibility(View.GONE);
            mImgType0.setVisibility(View.GONE);
            mImgType1.setVisibility(View.GONE);
            // displayType 2 is checked before popupType, so a bean with displayType 2 and
            // popupType "1" shows the video and leaves the image pair hidden.
            if (promptBoxBean.getDisplayType() == 2) {
                mLlVideo.setVisibility(View.VISIBLE);
                // The placeholder image covers the video area until onPrepared hides it.
                mIvVideo.setVisibility(View.VISIBLE);
                mTvName.setText(promptBoxBean.getProductName());
                // The price is turned into a String by concatenation before Common.subZero
                // receives it.
                mTvPrice.setText(Common.subZero(promptBoxBean.getPrice() + ""));
                try {
                    // Uri.parse throws on a null URL; the catch below keeps that inside setData,
                    // leaving the video row visible with its placeholder.
                    mVvActivity.setVideoURI(Uri.parse(promptBoxBean.getVideoUrl()));
                    mVvActivity.requestFocus();
                    mVvActivity.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            // Hiding the placeholder here keeps it shown until the media is
                            // prepared.
                            mIvVideo.setVisibility(View.GONE);
                            mPlayer = mp;
                            //如果还在播放就先停止，
                            if (mPlayer.isPlaying()) {
                                mPlayer.stop();
                                //释放资源
                                mPlayer.release();//把播放服务释放掉
                                mPlayer = new MediaPlayer();//创建播放服务
                            }
                            //设置该mPlayer在左声道和右声道的音量
                            mPlayer.setVolume(1.0f, 1.0f);
                            //设置循环播放
                            mPlayer.setLooping(true);
                            // Looping is set before start, so playback repeats from the beginning
                            // on its own.
                            mPlayer.start();
                        }
                    });
                    mVvActivity.setFocusable(false);
                    // VideoView records this start request and begins playing once prepared, so
                    // the call does not wait for onPrepared.
                    mVvActivity.start();
                } catch (Exception exception) {
                    // Failures are only logged, so setData still returns and the dialog shows the
                    // rest of its content.
                    exception.printStackTrace();
                }
            } else if ("1".equals(promptBoxBean.getPopupType())) {
                mType1.setVisibility(View.VISIBLE);
                Common.Glide(mImg1, promptBoxBean.getImgUrl1());
                Common.Glide(mImg2, promptBoxBean.getImgUrl2());
            } else if ("4".equals(promptBoxBean.getPopupType())) {
                mImgType1.setVisibility(View.VISIBLE);
                // The literal "Insomnia" in imgUrl1 selects a bundled drawable instead of a remote
                // image; any other value, null included, goes to Common.Glide.
                if ("Insomnia".equals(promptBoxBean.getImgUrl1())) {
                    mImgType1.setImageResource(R.drawable.dialog_insomnia);
                } else {
                    Common.Glide(mImgType1, promptBoxBean.getImgUrl1());
                }
            } else {
                // Any popupType other than "1" and "4", null included, lands here and uses
                // img_type_0.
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
         * Read only when the close icon is tapped and a listener is set.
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
         * Shrinks the view to 0.2 of its width and height around its own centre, for example 500 x
         * 400 down to 100 x 80, while shifting it by the absolute offsets of 200 px right and 500
         * px down, all over 1000 ms.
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
     * onCancel has an empty default, so with a listener that implements only onConfirm, a close
     * click does nothing and the dialog stays open.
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

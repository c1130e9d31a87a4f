/*
 * A RelativeLayout that follows the finger while dragged and decides, when the finger is lifted,
 * whether the gesture was a tap, a swipe away in one of four directions, or a drag to undo. It
 * reports the result to an optional OnTouchViewListener. The drag is applied through translationX
 * and translationY, measured from the raw screen position of ACTION_DOWN, and a downward drag
 * fades the view as it goes. On ACTION_UP, distance thresholds choose an animation. Each dismiss
 * animation ends by making the view invisible and calling the matching listener method, while the
 * spring-back animation calls onViewBack. The view only hides itself and never removes itself from
 * its parent.
 */
package com.smart.carefor.ui.consulting.view.call_view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

public class OverlayMsgRelativeLayout extends RelativeLayout {
    private final String TAG = "OMRelativeLayout";
    /**
     * Raw screen coordinates of ACTION_DOWN. Because they are not relative to the view, moving the
     * view during the drag does not change the measured offset.
     */
    private float downX;
    private float downY;
    private OnTouchViewListener onTouchViewListener;

    /**
     * Callbacks for each touch outcome, called on the UI thread from onTouchEvent or from
     * animation end callbacks.
     */
    public interface OnTouchViewListener {

        void onViewPress ();

        void onViewBack ();

        void onViewClick ();

        void onSlideTop ();

        void onSlideBottom ();

        void onSlideLeft ();

        void onSlideRight ();
    }

    /**
     * Holds a single listener; null is allowed and is checked before every callback.
     */
    public void setOnTouchViewListener(OnTouchViewListener onTouchViewListener) {
        this.onTouchViewListener = onTouchViewListener;
    }

    public OverlayMsgRelativeLayout(Context context) {
        this(context, null);
    }

    public OverlayMsgRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlayMsgRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
    }

      //如果控件消耗了ACTION_DOWN事件，那么这个控件就会成为事件的接收者
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN://当手指按下时调用
                if (onTouchViewListener != null) {
                    onTouchViewListener.onViewPress();
                }
                downX = event.getRawX();
                downY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE://当手指移动时调用
                // The current raw position is cut to whole pixels while downX and downY keep their
                // fractions, so the offsets can carry a fractional part.
                int dx = (int) event.getRawX();
                int dy = (int) event.getRawY();
                float tx = dx - downX;
                float ty = dy - downY;
                setTranslationY(ty);
                setTranslationX(tx);
                // Fades only for a downward drag. With a height of 200 px and ty = 50, percent is
                // 0.25 and alpha becomes 0.75; an upward drag keeps the alpha it had.
                if (this.getTranslationY() > 0) {
                    float percent = getTranslationY()/getMeasuredHeight();
                    this.setAlpha(1 - percent);
                }
                Log.i(TAG, "tx=" + getTranslationX() + ",ty=" + getTranslationY());
                break;
            case MotionEvent.ACTION_UP://当手指抬起时调用
                // A release within 10 px of the press on both axes counts as a tap. Without a
                // listener the tap falls through to the checks below and, with so small a
                // translation, ends in animBack.
                if (Math.abs(downX-event.getRawX())<=10 && Math.abs(downY-event.getRawY())<=10) {
                    if (onTouchViewListener != null) {
                        onTouchViewListener.onViewClick();
                        return true;
                    }
                }
                // Vertical checks come first. Up past a third of the height, or down past half of
                // it, wins over any sideways movement; only after that does a quarter of the width
                // decide left or right. Example with height 300: ty = -120 is past 100, so the
                // view leaves at the top, while ty = 120 is not past 150, so X decides.
                if (getTranslationY() < 0 & Math.abs(getTranslationY()) > getMeasuredHeight()/3) {
                    animTopDismiss();
                } else if (getTranslationY() > 0 & Math.abs(getTranslationY()) > getMeasuredHeight()/2){
                    animBottomDismiss();
                } else if (getTranslationX() > getMeasuredWidth()/4) {//滑到右消息
                    animRightDismiss();
                } else if (getTranslationX() < -getMeasuredWidth()/4) {//滑到左消息
                    animLeftDismiss();
                } else {
                    // Alpha returns to full at once, while the translation eases back to 0 over
                    // 100 ms.
                    this.setAlpha(1);
                    animBack();
                }
                break;
        }

        /**
         * true，接收此事件，不向父view传递
         */
        return true;
    }

    /**
     * Reads the real display size, including system bars. Below API 17 dm stays empty and the
     * width is 0.
     */
    private int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 17) {
            getDisplay().getRealMetrics(dm);
        }
        Log.i(TAG, "getScreenWidth=" + dm.widthPixels + ",h==" + dm.heightPixels);
        return dm.widthPixels;
    }

    private void animShow () {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "translationY", -getMeasuredHeight(),0);
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    /**
     * Moves X and Y back to 0 together in a straight line. The listener is attached just after
     * start(), and it still gets the end callback because that arrives on a later frame.
     */
    private void animBack() {
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(this, "translationX", getTranslationX(), 0);
        xAnimator.setInterpolator(new LinearInterpolator());

        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(this, "translationY", getTranslationY(), 0);
        yAnimator.setInterpolator(new LinearInterpolator());


        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        animatorSet.playTogether(xAnimator,yAnimator); //设置动画关系
        animatorSet.setDuration(100);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }
            @Override
            public void onAnimationEnd(Animator animation) {
                Log.i(TAG, "tx=" + getTranslationX() + ",ty=" + getTranslationY());
                if (onTouchViewListener != null) {
                    onTouchViewListener.onViewBack();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    //顶消息
    private void animTopDismiss () {
        // Ends at minus the view's height, which moves the view fully above its own top edge.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "translationY", getTranslationY(), -getMeasuredHeight());
        objectAnimator.setDuration(100);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // INVISIBLE keeps the view attached and still taking up layout space, with the
                // translation left at the end value.
                setVisibility(INVISIBLE);
                if (onTouchViewListener != null) {
                    onTouchViewListener.onSlideTop();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);

            }

            @Override
            public void onAnimationPause(Animator animation) {
                super.onAnimationPause(animation);

            }

            @Override
            public void onAnimationResume(Animator animation) {
                super.onAnimationResume(animation);

            }
        });
    }

    private void animBottomDismiss () {
        // Overshoots to 2.5 times the height, e.g. 500 px for a 200 px tall view, so the view
        // moves well clear of its own area.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "translationY", getTranslationY(), getMeasuredHeight()*2.5f);
        objectAnimator.setDuration(100);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setVisibility(INVISIBLE);
                if (onTouchViewListener != null) {
                    onTouchViewListener.onSlideBottom();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);

            }

            @Override
            public void onAnimationPause(Animator animation) {
                super.onAnimationPause(animation);

            }

            @Override
            public void onAnimationResume(Animator animation) {
                super.onAnimationResume(animation);

            }
        });
    }

    private void animLeftDismiss () {
        // Moves left by the full screen width, read at release time through getScreenWidth.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "translationX", getTranslationX(), -getScreenWidth());
        objectAnimator.setDuration(100);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setVisibility(INVISIBLE);
                if (onTouchViewListener != null) {
                    onTouchViewListener.onSlideLeft();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);

            }

            @Override
            public void onAnimationPause(Animator animation) {
                super.onAnimationPause(animation);

            }

            @Override
            public void onAnimationResume(Animator animation) {
                super.onAnimationResume(animation);

            }
        });
    }

    private void animRightDismiss () {
        // Moves right by the full screen width; the end callback then reports onSlideRight.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "translationX", getTranslationX(), getScreenWidth());
        objectAnimator.setDuration(100);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setVisibility(INVISIBLE);
                if (onTouchViewListener != null) {
                    onTouchViewListener.onSlideRight();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
            }

            @Override
            public void onAnimationPause(Animator animation) {
                super.onAnimationPause(animation);

            }

            @Override
            public void onAnimationResume(Animator animation) {
                super.onAnimationResume(animation);

            }
        });
    }
}

/*
 * Draws a ring of 60 tick marks that works as a countdown dial: ticks up to the current progress
 * index get a white stroke, and the rest get a grey one. setTime starts a one-second
 * CountDownTimer. Each tick converts the remaining seconds into that index and requests a redraw,
 * so the lit arc shrinks as time runs out. onSizeChanged derives the center, radius and tick sizes
 * from the view size, and onDraw relies on those values. cancelTimer stops the pending countdown
 * so it posts no more redraws.
 */
package com.smart.carefor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import com.smart.carefor.R;
import com.smart.carefor.utils.LogeUtils;

public class ClockView extends View {

    private final String TAG = getClass().getSimpleName();


    /*
        画笔，
        mDarkPaint：深色，即时间未走到的区域
        mLightpaint：亮色，时间已走过部分
     */
    private Paint mDarkPaint, mLightPaint;

    //圆点位置,即原点的位置，这里的原点是View坐标系中的坐标的原点
    private int mCenterX, mCenterY;
    //刻度长度
    private float mDefaultScaleLength;
    //刻度粗细
    private float mDefaultScaleWidth;
    //外圆半径
    private float mRadius;
    //内圆半径
    private float mPointRadius;

    /**
     * Fallback size of 48dp that caps AT_MOST measurement; after onSizeChanged runs, these hold
     * the last laid-out size instead.
     */
    private int mWidth = dp2Px(48), mHeight = dp2Px(48);

    public ClockView(Context context,AttributeSet attrs) {
        super(context,attrs);
        init();
    }

    private void init() {
        //设置画笔
        mLightPaint = new Paint();
        mLightPaint.setAntiAlias(true);//抗锯齿
        mLightPaint.setStyle(Paint.Style.STROKE);//画笔的风格为空心
        mDarkPaint = new Paint();
        mDarkPaint.setAntiAlias(true);//抗锯齿
        mDarkPaint.setStyle(Paint.Style.STROKE);//画笔的风格为空心
    }

    /**
     * Index of the last lit tick: onDraw lights every tick whose index is at most this value, so 0
     * still lights the first tick.
     */
    int progress =0;

    CountDownTimer timer;

    /**
     * Any earlier countdown is cancelled first so that only one timer updates progress. Both
     * arguments are in seconds, and each tick maps the remaining seconds onto 0..60: with 30 of 60
     * seconds left, 30*60/60 = 30, which lights ticks 0 to 30. A residueTime of 0 or less starts
     * nothing and leaves progress unchanged.
     */
    public void setTime(int residueTime, int allTime) {
        LogeUtils.e("residueTime:"+residueTime+"allTime:"+allTime);
        if (timer != null){
            timer.cancel();
        }
        if (residueTime > 0){
            timer = new CountDownTimer(residueTime*1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    //剩余秒数按总时长换算成亮色刻度数，控制时钟表盘转动
                    int secend = (int) (millisUntilFinished/1000);
                    progress = (secend)*60/ allTime ;
                    // postInvalidate queues the redraw from the timer callback instead of drawing
                    // directly.
                    postInvalidate();
                }
                @Override
                public void onFinish() {
                    timer.cancel();
                }

            }.start();
        }
    }

    public void cancelTimer(){
        if (timer !=null){
            timer.cancel();
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        //初始化圆点位置
        mCenterX = w / 2;
        mCenterY = h / 2;
        //大圆半径
        mRadius = (float) (mCenterX*0.8);
        //内圆和刻度相关参数
        initClockPointerLength();
    }

    /**
     * The tick length is a fifth of the radius and its stroke is a sixth of that length, so a
     * radius of 80 gives a length of 16 and a width of about 2.67.
     */
    private void initClockPointerLength() {
        mDefaultScaleLength = mRadius / 5;
        mDefaultScaleWidth = mDefaultScaleLength /6 ;
        mPointRadius = mDefaultScaleLength / 6;
    }


    //view自适应
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = getMeasureSize(true, widthMeasureSpec);
        int heightSize = getMeasureSize(false, heightMeasureSpec);
        setMeasuredDimension(widthSize,heightSize);
    }


    /**
     * AT_MOST caps the parent's limit at mWidth or mHeight, UNSPECIFIED falls back to the
     * suggested minimum, and EXACTLY keeps the given size.
     */
    private int getMeasureSize(boolean isWidth, int measureSpec) {
        int size = MeasureSpec.getSize(measureSpec);
        int mode = MeasureSpec.getMode(measureSpec);
        switch (mode) {
            case MeasureSpec.AT_MOST:
                if (isWidth)
                    size = Math.min(size, mWidth);
                else
                    size = Math.min(size, mHeight);
                break;
            case MeasureSpec.UNSPECIFIED:
                if (isWidth)
                    size = getSuggestedMinimumWidth();
                else
                    size = getSuggestedMinimumHeight();
                break;
            case MeasureSpec.EXACTLY:
                break;
        }
        return size;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Moving the origin to the center lets every tick be drawn at the same top position and
        // placed by rotation alone.
        canvas.translate(mCenterX,mCenterY);
        drawCircle(canvas);
    }



    /**
     * 绘制外圆的刻度
     * @param canvas
     */
    private void drawCircle(Canvas canvas) {
        mDarkPaint.setStrokeWidth(mDefaultScaleWidth);
        mDarkPaint.setColor(getContext().getColor(R.color.colorA9A8AC));
        mLightPaint.setStrokeWidth(mDefaultScaleWidth);
        mLightPaint.setColor(getContext().getColor(R.color.white));
        //画60个刻度
        for (int scaleNumber = 0; scaleNumber < 60; ++scaleNumber) {
            if (scaleNumber>progress){
                mDarkPaint.setStrokeWidth(mDefaultScaleWidth);
                canvas.drawLine(0, -mRadius, 0, -mRadius + mDefaultScaleLength, mDarkPaint);
            }else {
                mLightPaint.setStrokeWidth(mDefaultScaleWidth);
                canvas.drawLine(0, -mRadius, 0, -mRadius + mDefaultScaleLength, mLightPaint);
            }
            //每画完一个刻度，将画布转过一定角度，这样就不用再计算刻度线的坐标了
            canvas.rotate(360 / 60);
        }
}
    private int dp2Px(int dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 48dp at density 2.75 gives
        // 132.5, which becomes 132.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}

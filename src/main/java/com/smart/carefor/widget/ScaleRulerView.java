/*
 * Keeps a value clamped between mMin and mMax, turns horizontal drags into whole-unit steps of
 * mSpace pixels, and draws only the ticks that fit around a fixed centre line. initViewParam sets
 * the range and also clamps the value into it. The listener is called from onTouchEvent only when
 * a step really changes the value.
 */
package com.smart.carefor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal ruler between min and max, one tick a unit and a longer tick every ten; dragging
 * moves the value under the centre line, and the listener hears each whole-unit change.
 */
public class ScaleRulerView extends View {

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    private float mValue;
    private int mMin;
    private int mMax = 100;
    private float mLastX;
    private OnValueChangeListener mListener;
    /**
     * Pixels per unit: 8dp, for example 16 pixels at density 2.
     */
    private final float mSpace;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScaleRulerView(Context context) {
        this(context, null);
    }

    public ScaleRulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleRulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float d = getResources().getDisplayMetrics().density;
        mSpace = 8 * d;
        mLinePaint.setColor(Color.GRAY);
        mLinePaint.setStrokeWidth(d);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterPaint.setColor(Color.parseColor("#23C4A0"));
        mCenterPaint.setStrokeWidth(3 * d);
    }

    public void initViewParam(float value, int min, int max) {
        mMin = min;
        mMax = max;
        mValue = Math.max(min, Math.min(max, value));
        invalidate();
    }

    public float getValue() {
        return mValue;
    }

    public void setValueChangeListener(OnValueChangeListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on the down event is what makes the view receive the following
                // move and up events.
                mLastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Dragging left gives positive units and a larger value. The int cast truncates,
                // and mLastX advances only by whole steps, so leftover movement carries over. With
                // 16 pixel spacing, a 40 pixel drag steps by 2 and keeps 8 pixels toward the next
                // step.
                float units = (mLastX - event.getX()) / mSpace;
                if (Math.abs(units) >= 1) {
                    int step = (int) units;
                    mLastX -= step * mSpace;
                    // Rounding first snaps a fractional value from initViewParam onto a whole
                    // unit. At either bound the clamp leaves the value unchanged, so no callback
                    // happens.
                    float value = Math.max(mMin, Math.min(mMax, Math.round(mValue) + step));
                    if (value != mValue) {
                        mValue = value;
                        if (mListener != null) {
                            mListener.onValueChange(mValue);
                        }
                        invalidate();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float center = getWidth() / 2f;
        int h = getHeight();
        // Only units within half the width, plus one on each side, are drawn: width 320, spacing
        // 16 and value 50 give ticks 39 to 61.
        int first = (int) Math.max(mMin, mValue - center / mSpace - 1);
        int last = (int) Math.min(mMax, mValue + center / mSpace + 1);
        for (int v = first; v <= last; v++) {
            float x = center + (v - mValue) * mSpace;
            // Each multiple of ten gets a half-height tick with its number at 80% of the height;
            // the other ticks are a quarter of the height.
            boolean big = v % 10 == 0;
            canvas.drawLine(x, 0, x, big ? h / 2f : h / 4f, mLinePaint);
            if (big) {
                canvas.drawText(String.valueOf(v), x, h * 0.8f, mTextPaint);
            }
        }
        // Drawn after the ticks so the centre line stays on top.
        canvas.drawLine(center, 0, center, h / 2f, mCenterPaint);
    }
}

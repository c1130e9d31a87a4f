/*
 * Lets this scroll view take a drag from its children only when the drag is steep. The down point
 * is stored, and each move measures the angle of its travel from the horizontal. More than 45
 * degrees is intercepted, 45 or less is left to the children, and anything else falls back to the
 * standard ScrollView decision.
 */
package com.smart.carefor.presentation.ui.comm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
    private float downX;
    private float downY;
    private float upX;
    private float upY;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录手指按下时的横纵坐标
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 记录手指移动时的横纵坐标
                upX = ev.getX();
                upY = ev.getY();
                // 得到横纵坐标的距离
                float lenX = Math.abs(upX - downX);
                float lenY = Math.abs(upY - downY);
                // 计算滑动的角度
                double c = Math.sqrt(lenX * lenX + lenY * lenY);
                // Example: lenX 30 and lenY 40 give c 50 and asin(0.8), about 53 degrees, so the
                // drag is intercepted. With no travel c is 0, the ratio is NaN, level rounds to 0
                // and no branch matches.
                double d = Math.asin(lenY / c);
                int level = Math.round((float) (d / Math.PI * 180));
                // 向上滑
                if (upY < downY && level > 45) {
                    return true;
                } else if (upY > downY && level > 45) { // 向下滑
                    return true;
                } else if (upX < downX && level <= 45) { // 向左滑
                    return false;
                } else if (upX > downX && level <= 45) { // 向右滑
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}

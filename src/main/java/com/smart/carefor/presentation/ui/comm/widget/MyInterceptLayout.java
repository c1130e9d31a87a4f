/*
 * Watches each touch gesture and, on every move, tells the parent whether it may intercept. A drag
 * with more horizontal than vertical travel lets the parent take over, while a vertical drag or an
 * equal split keeps events here. Up and cancel release the request, and the normal dispatch runs
 * for every event afterwards.
 */
package com.smart.carefor.presentation.ui.comm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class MyInterceptLayout extends LinearLayout {

    /**
     * Down position in local pixels, truncated to int; each move measures its travel from here.
     */
    private int startX;
    private int startY;

    public MyInterceptLayout(Context context) {
        super(context);
    }

    public MyInterceptLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyInterceptLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyInterceptLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                // 横向滑动时允许父布局拦截事件，否则请求父布局不拦截
                if (Math.abs(endX - startX) > Math.abs(endY - startY)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    // A tie such as 10 px right and 10 px down also lands here, so the parent may
                    // not intercept.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        return super.dispatchTouchEvent(ev);

    }
}

/*
 * A drag-and-snap container: touch handling moves the view with the finger, treats a short press
 * without dragging as a click, and on release docks it to the nearer side of its parent. The down
 * event stores the raw start point and size, and move events relayout the view around the finger.
 * The up event either fires the stored listener or snaps horizontally. The center fields are
 * shared by onLayout, the move step and the snap, so each overwrites what the last one set.
 */
package com.smart.carefor.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 拖拽控制器
 */
public class FrameLayoutView extends FrameLayout {
    //上下左右的位置
    private int left, top, right, bottom;
    //中心坐标值与控件宽高
    private float currX, currY, width, height;
    //一次点击事件的最初位置
    private float lastX, lastY;
    //最小触发距离
    private int touchSlop;
    /**
     * Set true once a move passes the slop; on release it picks drag-snap over click, and is reset
     * there for the next gesture.
     */
    private boolean hasMovingLong = false;
    /**
     * Kept here rather than passed to the base View, so only the tap test in onTouchEvent invokes
     * it.
     */
    private OnClickListener clickListener;

    public FrameLayoutView(Context context) {
        this(context, null);
    }

    public FrameLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrameLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    private void init() {
        // Device-scaled distance a finger may wander before a gesture counts as a drag.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        setBackgroundColor(Color.TRANSPARENT);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        //记录位置
        currX = (left + right) / 2;
        currY = (top + bottom) / 2;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The base result is ignored; returning true always consumes the gesture, so MOVE and UP
        // keep arriving.
        super.onTouchEvent(event);
        //如果viewgroup不可用
        if (!isEnabled()) {
            // A disabled view still swallows the event, so nothing beneath it receives the touch.
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                width = getWidth();           //获取整个控件的宽度
                height = getHeight();
                //最初始位置
                lastX = event.getRawX();    //RawX是整个手机屏幕的XY坐标，而非对于某个控件的坐标
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Distance is measured from the down point, not the previous move; exceeding the
                // slop on either axis starts a drag.
                if (Math.abs(lastX - event.getRawX()) < touchSlop && Math.abs(lastY - event.getRawY()) < touchSlop) {
                    //移动距离小于最小触发距离
                } else {
                    //大于移动距离
                    hasMovingLong = true;
                    //移动新位置
                    setCenterFromRaw(event);
                    // The finger's position in parent coordinates becomes the new center: width 100
                    // and x 300 give left 250 and right 350.
                    left = (int) (currX - width / 2);
                    top = (int) (currY - height / 2);
                    right = (int) (currX + width / 2);
                    bottom = (int) (currY + height / 2);
                    layout(left, top, right, bottom);//设置控件的上下左右值
                }
                break;
            case MotionEvent.ACTION_UP:
                // Screen coordinates, matching lastX and lastY from the down event for the tap
                // test.
                currX = event.getRawX();
                currY = event.getRawY();
                //没有拖动时，位移小于控件宽高的一半视为点击
                if (!hasMovingLong) {
                    // With width 100, a finger ending 40 px from the start still counts as a
                    // click, 60 px does not.
                    if (Math.abs(lastX - currX) < width / 2 && Math.abs(lastY - currY) < height / 2) {
                        if (clickListener != null) {
                            clickListener.onClick(this);
                        }
                    }
                } else {
                    hasMovingLong = false;
                    // The screen coordinates just stored are replaced with parent-relative ones
                    // before snapping.
                    setCenterFromRaw(event);
                    updateViewLocation();
                }
                break;
            default:
                break;
        }
        return true;
    }


    //将屏幕坐标转换为父控件坐标作为中心点
    private void setCenterFromRaw(MotionEvent event) {
        // Parent at screen x 40 and raw x 300 gives currX 260.
        int[] parentLocation = new int[2];
        ((View) getParent()).getLocationOnScreen(parentLocation);
        currX = event.getRawX() - parentLocation[0];
        currY = event.getRawY() - parentLocation[1];
    }


    //吸附到父控件左侧或右侧
    private void updateViewLocation() {
        View viewParent = (View) this.getParent();
        float parentWidth = viewParent.getWidth();
        // Parent width 1080 and currX 400 snaps to the left edge; currY is kept, so the vertical
        // position stays.
        if (parentWidth / 2 > currX) {
            currX = width / 2;
        } else {
            currX = parentWidth - width / 2;
        }
        left = (int) (currX - width / 2);
        top = (int) (currY - height / 2);
        right = (int) (currX + width / 2);
        bottom = (int) (currY + height / 2);
        layout(left, top, right, bottom);
    }


    //实现点击方法
    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

}

/*
 * A nested ViewPager whose touch interception cannot throw on the two exception types below.
 */
package com.smart.carefor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.hjq.widget.layout.NestedViewPager;

public final class PhotoViewPager extends NestedViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attribute) {
        super(context, attribute);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Either exception becomes false, so the touch is not intercepted and goes to the child
        // views.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        } catch (ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

}

// A working replacement of com.hjq.widget.layout.NestedViewPager: a ViewPager for pages that sit inside scrolling views.
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class NestedViewPager extends ViewPager {

    public NestedViewPager(Context context) {
        super(context);
    }

    public NestedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * An XRecyclerView with just the two standard view constructors, so it can be created in code or
 * inflated from layout XML.
 */
package com.smart.carefor.presentation.ui.comm;

import android.content.Context;
import android.util.AttributeSet;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * The screens' pull-to-refresh list.
 */
public class MyRecycleView extends XRecyclerView {

    public MyRecycleView(Context context) {
        super(context);
    }

    public MyRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

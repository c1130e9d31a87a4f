/*
 * Adds nothing of its own: the constructor passes context, tab mode and fixed straight to
 * A8TabDiscolorationAdapter, so every change in behaviour belongs in that class.
 */
package com.smart.carefor.ui.main.adapter;

import android.content.Context;

import com.smart.carefor.smart_devices.a8_watch.adapter.A8TabDiscolorationAdapter;

/**
 * The tab strip whose selected title changes colour and size: the same adapter as the watch
 * history's tabs, under the name its other screens use.
 */
public class TabDiscolorationAdapter extends A8TabDiscolorationAdapter {

    public TabDiscolorationAdapter(Context context, int tabMode, boolean fixed) {
        super(context, tabMode, fixed);
    }
}

/*
 * Only swaps in item_tab_ysh as the tab layout; selection, clicks and fixed-width sizing all come
 * unchanged from TabInformationAdapter.
 */
package com.smart.carefor.ui.information.adapter;

import android.content.Context;

import com.smart.carefor.R;
import com.smart.carefor.ui.main.adapter.TabInformationAdapter;

/**
 * Tab strip of the wellness-video categories: the information tab's strip in the video style.
 */
public final class TabDiscolorationYshAdapter extends TabInformationAdapter {

    public TabDiscolorationYshAdapter(Context context, int type, boolean fixed) {
        super(context, type, fixed, R.layout.item_tab_ysh);
    }
}

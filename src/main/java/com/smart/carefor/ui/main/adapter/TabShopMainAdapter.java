/*
 * Adds no behaviour of its own; it exists as a separate final type over the parent adapter.
 */
package com.smart.carefor.ui.main.adapter;

import android.content.Context;

/**
 * The shop home's tab strip: the same strip as the information tab's.
 */
public final class TabShopMainAdapter extends TabInformationAdapter {

    /**
     * Passes context, type and fixed unchanged to the parent constructor.
     */
    public TabShopMainAdapter(Context context, int type, boolean fixed) {
        super(context, type, fixed);
    }
}

// A working replacement of BaseRecyclerViewAdapterHelper 2.x's listener.OnItemChildClickListener,
// written from the app's callers: added to a RecyclerView as a touch listener, it reports a tap on
// a child view the holder registered by addOnClickListener, with the item's position.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemChildClickListener extends SimpleClickListener {

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        onSimpleItemChildClick(adapter, view, position);
    }

    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);
}

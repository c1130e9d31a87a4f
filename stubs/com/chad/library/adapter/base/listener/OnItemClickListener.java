// A working replacement of BaseRecyclerViewAdapterHelper 2.x's listener.OnItemClickListener,
// written from the app's callers: added to a RecyclerView as a touch listener, it reports a tap on
// an item by its position in the adapter's data.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemClickListener extends SimpleClickListener {

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        onSimpleItemClick(adapter, view, position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);
}

/*
 * Binds ShopSingleTypeActivity's title bar, refresh layout and list by resource id, failing at
 * once if any of them is missing from the source root. unbind clears those same three fields. No
 * click listeners are set here, because the activity attaches its own in initEvent.
 */
package com.smart.carefor.ui.shop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;

public class ShopSingleTypeActivity_ViewBinding implements Unbinder {
    private ShopSingleTypeActivity target;

    public ShopSingleTypeActivity_ViewBinding(ShopSingleTypeActivity target) {
        // Uses the window's decor view as the root, so the lookups search the activity's whole
        // view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    public ShopSingleTypeActivity_ViewBinding(ShopSingleTypeActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.title, "field 'mToolbar'", TitleBar.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_type_list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopSingleTypeActivity target = this.target;
        // A second unbind throws because the first one already cleared target. After unbind the
        // activity's three fields are null, which is what the null check in its onEnd handles.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}

/*
 * Connects the activity's two annotated view fields to the views with ids rl_refresh and rv_list.
 * The one-argument constructor searches under the window's decor view. unbind sets both fields and
 * the stored target to null, so calling it a second time throws IllegalStateException.
 */
package com.smart.carefor.smart_devices.main;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class AddSmartDevicesTypeListActivity_ViewBinding implements Unbinder {
    private AddSmartDevicesTypeListActivity target;

    @UiThread
    public AddSmartDevicesTypeListActivity_ViewBinding(AddSmartDevicesTypeListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddSmartDevicesTypeListActivity_ViewBinding(AddSmartDevicesTypeListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name when the id is missing or the
        // view is of a different class.
        target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AddSmartDevicesTypeListActivity t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        t.mSrFresh = null;
        t.mRecyclerView = null;
    }
}

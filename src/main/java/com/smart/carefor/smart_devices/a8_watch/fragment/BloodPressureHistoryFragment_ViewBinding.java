/*
 * Connects the fragment's refresh layout and list fields to views found under a given root, and
 * clears them again on unbind. The fragment's onEnd checks the nulled mSrFresh before touching
 * views.
 */
package com.smart.carefor.smart_devices.a8_watch.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.widget.layout.WrapRecyclerView;
import com.smart.carefor.R;

public class BloodPressureHistoryFragment_ViewBinding implements Unbinder {
    private BloodPressureHistoryFragment target;

    public BloodPressureHistoryFragment_ViewBinding(BloodPressureHistoryFragment target, View source) {
        this.target = target;

        target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_status_list, "field 'mRecyclerView'", WrapRecyclerView.class);
    }

    @Override
    public void unbind() {
        BloodPressureHistoryFragment target = this.target;
        // target is cleared before the fields, so a second unbind call throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSrFresh = null;
        target.mRecyclerView = null;
    }
}

/*
 * Connects the activity's eight annotated view fields to views found by id under a root view, and
 * clears them again on unbind. The binding keeps the activity only until unbind, which may be
 * called once.
 */
package com.smart.carefor.smart_devices.body_fat_scale;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.smart.carefor.R;

public class BodyFatScaleHistoryActivity_ViewBinding implements Unbinder {

    private BodyFatScaleHistoryActivity target;

    /**
     * Uses the window's decor view as the root, so the layout must already be set on the activity.
     */
    public BodyFatScaleHistoryActivity_ViewBinding(BodyFatScaleHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each field is looked up by id and cast to its declared type; the quoted field name is used
     * in the error raised when a view is missing or of another type.
     */
    public BodyFatScaleHistoryActivity_ViewBinding(BodyFatScaleHistoryActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
        target.mTbChatBodyFatScale = Utils.findRequiredViewAsType(source, R.id.tb_chat_body_fat_scale, "field 'mTbChatBodyFatScale'", TabLayout.class);
        target.mVpBodyFatScale = Utils.findRequiredViewAsType(source, R.id.vp_body_fat_scale, "field 'mVpBodyFatScale'", ViewPager.class);
        target.mllBodyFatScale = Utils.findRequiredViewAsType(source, R.id.ll_body_fat_scale, "field 'mllBodyFatScale'", LinearLayout.class);
        target.mTvHistoryTime = Utils.findRequiredViewAsType(source, R.id.tv_history_time, "field 'mTvHistoryTime'", TextView.class);
        target.mRlBodyFatScale = Utils.findRequiredViewAsType(source, R.id.rl_body_fat_scale, "field 'mRlBodyFatScale'", RecyclerView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
        target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        BodyFatScaleHistoryActivity target = this.target;
        // A second unbind throws, because the reference is cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each view field back to null is what the activity's null check on mSrFresh in
        // onEnd relies on.
        target.mToolbar = null;
        target.mTbChatBodyFatScale = null;
        target.mVpBodyFatScale = null;
        target.mllBodyFatScale = null;
        target.mTvHistoryTime = null;
        target.mRlBodyFatScale = null;
        target.mScrollView = null;
        target.mSrFresh = null;
    }
}

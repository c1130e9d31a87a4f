/*
 * Binds the reward screen's toolbar, tab row and pager into MyBamaRewardActivity's fields, and
 * clears those fields again on unbind. No listeners are attached, so unbind only nulls fields, and
 * a second unbind throws.
 */
package com.smart.carefor.smart_devices.ecological_cabin;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;

/**
 * 我的奖励
 */

public class MyBamaRewardActivity_ViewBinding implements Unbinder {
    private MyBamaRewardActivity target;

    public MyBamaRewardActivity_ViewBinding(MyBamaRewardActivity target) {
        // Searches the whole window, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MyBamaRewardActivity_ViewBinding(MyBamaRewardActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is missing from the layout or the view has
        // a different type.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
        target.mTabView = Utils.findRequiredViewAsType(source, R.id.rv_home_tab, "field 'mTabView'", RecyclerView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_home_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyBamaRewardActivity target = this.target;
        // target doubles as the bound flag, so unbind works only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTabView = null;
        target.mViewPager = null;
    }
}

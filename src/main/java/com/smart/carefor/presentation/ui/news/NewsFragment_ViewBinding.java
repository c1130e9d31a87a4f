/*
 * Binds NewsFragment's views with ButterKnife. The constructor looks up each required view by id
 * in the inflated source, casts it and stores it in the matching target field. It also wires the
 * publish view's click to doPulish. unbind nulls those fields and detaches the click listener, and
 * it works once: after the first call the target is cleared, so a repeat throws.
 */
package com.smart.carefor.presentation.ui.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.smart.carefor.R;

public class NewsFragment_ViewBinding implements Unbinder {
    private NewsFragment target;

    /**
     * Kept so unbind can detach the click listener it installed.
     */
    private View publishView;

    @UiThread
    public NewsFragment_ViewBinding(final NewsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, naming
        // the field in the message.
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", ConstraintLayout.class);
        // publish needs both a field and a click handler, so it is fetched once as a plain View
        // and then cast.
        View view = Utils.findRequiredView(source, R.id.publish, "field 'publish' and method 'doPulish'");
        target.publish = Utils.castView(view, R.id.publish, "field 'publish'", TextView.class);
        publishView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so doPulish does
        // not stack popups.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doPulish();
            }
        });
        target.searchLayer = Utils.findRequiredViewAsType(source, R.id.searchLayer, "field 'searchLayer'", ConstraintLayout.class);
        target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
        target.searchBtn = Utils.findRequiredViewAsType(source, R.id.searchBtn, "field 'searchBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsFragment target = this.target;
        // A cleared target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs = null;
        target.viewPager = null;
        target.main = null;
        target.publish = null;
        target.searchLayer = null;
        target.line = null;
        target.searchBtn = null;

        // Removing the listener drops the view's reference to the fragment through doPulish.
        publishView.setOnClickListener(null);
        publishView = null;

    }
}

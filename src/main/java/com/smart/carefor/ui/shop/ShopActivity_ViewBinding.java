/*
 * Binds ShopActivity's views by resource id. It wires three of them, the cart icon, the back
 * button and the search row, to the activity's OnClick through debounced listeners. The
 * constructor looks up every view under a source root and fails at once if a required id is
 * absent. unbind later clears the same fields and listeners, and can succeed only once, since a
 * second call finds target already null and throws.
 */
package com.smart.carefor.ui.shop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.geek.banner.Banner;
import com.smart.carefor.R;
import com.smart.carefor.widget.PointImageView;
import com.smart.carefor.widget.XCollapsingToolbarLayout;

public class ShopActivity_ViewBinding implements Unbinder {
    private ShopActivity target;
    /**
     * These three views are kept here only so unbind can remove their click listeners; the
     * activity has no fields for the back or search views.
     */
    private View backView;
    private View buyCarView;
    private View searchView;


    @UiThread
    public ShopActivity_ViewBinding(ShopActivity target) {
        // Uses the window's decor view as the root, so the lookups search the activity's whole
        // view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopActivity_ViewBinding(final ShopActivity target, View source) {
        this.target = target;

        target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.ctl_home_bar, "field 'mCollapsingToolbarLayout'", XCollapsingToolbarLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tb_home_title, "field 'mToolbar'", Toolbar.class);
        target.mbar = Utils.findRequiredView(source, R.id.view_bar, "field 'mbar'");
        target.mTvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'mTvTittle'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_home_pager, "field 'mViewPager'", ViewPager.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        // One lookup serves both the field and the click handler: the view is cast to
        // PointImageView for the field but kept as a plain View for the listener.
        View view = Utils.findRequiredView(source, R.id.iv_buy_car, "field 'mIvBuyCart' and method 'OnClick'");
        target.mIvBuyCart = Utils.castView(view, R.id.iv_buy_car, "field 'mIvBuyCart'", PointImageView.class);
        buyCarView = view;
        // The debouncing listener ignores a repeated click until the main thread has handled the
        // first one, so a double tap reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_back,"method 'OnClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_search,"method 'OnClick'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        ShopActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind throw instead of clearing the
        // fields a second time.
        this.target = null;

        target.mCollapsingToolbarLayout = null;
        target.mToolbar = null;
        target.mbar = null;
        target.mTvTittle = null;
        target.mViewPager = null;
        target.mBanner = null;
        target.mIvBuyCart = null;

        // Removing the listeners drops the anonymous classes that hold a reference to the
        // activity.
        buyCarView.setOnClickListener(null);
        buyCarView = null;

        backView.setOnClickListener(null);
        backView = null;

        searchView.setOnClickListener(null);
        searchView = null;
    }
}

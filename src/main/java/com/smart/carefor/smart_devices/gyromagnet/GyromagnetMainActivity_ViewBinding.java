/*
 * Connects GyromagnetMainActivity's annotated fields to views in its layout and routes clicks from
 * three views to the activity's OnClick. The constructor resolves every id under one root view,
 * casts each view to its field's declared type and assigns it. tv_xf is bound both as a field and
 * as a click source, while iv_open_vip and tv_sm only get click listeners and are reachable just
 * through this binding's own fields. unbind clears every field and listener and may be called only
 * once per binding.
 */
package com.smart.carefor.smart_devices.gyromagnet;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.geek.banner.Banner;
import com.hjq.bar.TitleBar;
import com.smart.carefor.R;
import com.smart.carefor.utils.SlidingIndicator;

public class GyromagnetMainActivity_ViewBinding implements Unbinder {
    private GyromagnetMainActivity target;

    /**
     * These three references exist so unbind can detach the click listeners; for iv_open_vip and
     * tv_sm the target has no field of its own to reach them through.
     */
    private View tvXfView;
    private View ivOpenVipView;
    private View tvSmView;

    @UiThread
    public GyromagnetMainActivity_ViewBinding(GyromagnetMainActivity target) {
        // The decor view is used as the search root, so this must run after the activity's content
        // view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GyromagnetMainActivity_ViewBinding(GyromagnetMainActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws if the id is missing from the layout or if the
        // view is not of the given class, so the layout must contain every id listed here.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
        // mViewBar is bound as a plain View with no cast, so any view type with this id is
        // accepted.
        target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
        target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
        target.mRlPage = Utils.findRequiredViewAsType(source, R.id.rl_page, "field 'mRlPage'", RelativeLayout.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.mPager, "field 'mPager'", ViewPager.class);
        target.slidingIndicator = Utils.findRequiredViewAsType(source, R.id.slidingIndicator, "field 'slidingIndicator'", SlidingIndicator.class);
        target.mViewType1 = Utils.findRequiredViewAsType(source, R.id.type_1, "field 'mViewType1'", FrameLayout.class);
        target.mIvType1Logo = Utils.findRequiredViewAsType(source, R.id.iv_type_1_logo, "field 'mIvType1Logo'", ImageView.class);
        target.mTvType1Tittle = Utils.findRequiredViewAsType(source, R.id.iv_type_1_tittle, "field 'mTvType1Tittle'", TextView.class);
        // tv_name and tv_time are looked up from the whole root view, so if the layout held
        // another view with the same id, the first match in the hierarchy would be bound.
        target.mTvType1Name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvType1Name'", TextView.class);
        target.mTvType1Time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvType1Time'", TextView.class);
        View tvXf;
        // This single lookup supplies both the mTvXf field and the click binding, and the message
        // names both uses.
        tvXf = Utils.findRequiredView(source, R.id.tv_xf, "field 'mTvXf' and method 'OnClick'");
        target.mTvXf = Utils.castView(tvXf, R.id.tv_xf, "field 'mTvXf'", TextView.class);
        tvXfView = tvXf;
        // The debouncing listener ignores a further click that arrives before the first one has
        // been handled, so a quick double tap reaches OnClick once.
        tvXf.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.mTvType1Count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvType1Count'", TextView.class);
        target.mTvType1Tyk = Utils.findRequiredViewAsType(source, R.id.tv_tyk, "field 'mTvType1Tyk'", TextView.class);
        target.mTvType1Cs = Utils.findRequiredViewAsType(source, R.id.tv_cs, "field 'mTvType1Cs'", TextView.class);
        target.mTvType1Ci = Utils.findRequiredViewAsType(source, R.id.tv_ci, "field 'mTvType1Ci'", TextView.class);
        target.mLlCs = Utils.findRequiredViewAsType(source, R.id.ll_cs, "field 'mLlCs'", LinearLayout.class);
        target.mIvLjxf = Utils.findRequiredViewAsType(source, R.id.iv_vip_ljxf, "field 'mIvLjxf'", ImageView.class);
        target.mLlType2 = Utils.findRequiredViewAsType(source, R.id.type_2, "field 'mLlType2'", LinearLayout.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mTvFl = Utils.findRequiredViewAsType(source, R.id.tv_fl, "field 'mTvFl'", TextView.class);
        target.mRvFl = Utils.findRequiredViewAsType(source, R.id.rv_fl, "field 'mRvFl'", RecyclerView.class);
        View iv_open_vip;
        // Bound only for its click, with no target field; the view is stored in ivOpenVipView
        // alone.
        iv_open_vip = Utils.findRequiredView(source, R.id.iv_open_vip, "method 'OnClick'");
        ivOpenVipView = iv_open_vip;
        iv_open_vip.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        View tv_sm;
        tv_sm = Utils.findRequiredView(source, R.id.tv_sm, "method 'OnClick'");
        tvSmView = tv_sm;
        // Like iv_open_vip, tv_sm is wired only for clicks and is shared with the same OnClick,
        // which tells the sources apart by the view passed in.
        tv_sm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GyromagnetMainActivity target = this.target;
        // The nulled target works as a one-shot guard: calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point, every bound field on the activity is null, so any code that touches
        // these views after unbind gets a NullPointerException.
        target.mToolbar = null;
        target.mViewBar = null;
        target.mSrFresh = null;
        target.mRlPage = null;

        target.mPager = null;
        target.slidingIndicator = null;
        target.mViewType1 = null;
        target.mIvType1Logo = null;
        target.mTvType1Tittle = null;
        target.mTvType1Name = null;
        target.mTvType1Time = null;
        target.mTvXf = null;
        target.mTvType1Count = null;
        target.mTvType1Tyk = null;
        target.mTvType1Cs = null;
        target.mTvType1Ci = null;
        target.mLlCs = null;
        target.mIvLjxf = null;
        target.mLlType2 = null;
        target.mBanner = null;
        target.mTvFl = null;
        target.mRvFl = null;

        // The listeners are removed through the stored view references, because two of the three
        // click views cannot be reached through the target at all.
        tvXfView.setOnClickListener(null);
        tvXfView = null;
        ivOpenVipView.setOnClickListener(null);
        ivOpenVipView = null;
        tvSmView.setOnClickListener(null);
        tvSmView = null;
    }
}

/*
 * Binds an activity's layout views to the fields of a target activity and wires four of those
 * views to the target's `OnClick`. The constructors resolve every view from a root view, cast it
 * to the field's type and assign it, and attach debounced click listeners. `unbind` reverses this
 * by clearing the target's fields and detaching the listeners. It can run only once per binding.
 * It must run only after the target's view tree exists, because every lookup is a required one.
 */
package com.smart.carefor.smart_devices.ecological_cabin;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

/**
 * Holds the target and the four clickable views between construction and `unbind`, so that
 * `unbind` can undo exactly what the constructor set up.
 */
public class EcologicalCabinMainActivity_beifen_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until `unbind`; `unbind` uses null here to detect a second call.
	 */
	private EcologicalCabinMainActivity_beifen target;

	/**
	 * Kept only so `unbind` can remove their click listeners; the target has no fields for two of
	 * them.
	 */
	private View mLlCouponView;
	private View mLlJhTipsView;
	private View mTvSmView;
	private View mTvWxtsView;

	public EcologicalCabinMainActivity_beifen_ViewBinding(EcologicalCabinMainActivity_beifen target) {
		// Uses the window's decor view as the search root, so the activity's content view must
		// already be set before this is called.
		this(target, target.getWindow().getDecorView());
	}

	public EcologicalCabinMainActivity_beifen_ViewBinding(final EcologicalCabinMainActivity_beifen target, View source) {
		this.target = target;

		View view;
		// Each required lookup fails with the quoted field description if the id is absent or the
		// view is not of the requested class.
		target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
		target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
		target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
		target.mRlPage = Utils.findRequiredViewAsType(source, R.id.rl_page, "field 'mRlPage'", RelativeLayout.class);
		target.mPager = Utils.findRequiredViewAsType(source, R.id.mPager, "field 'mPager'", ViewPager.class);
		target.slidingIndicator = Utils.findRequiredViewAsType(source, R.id.slidingIndicator, "field 'slidingIndicator'", SlidingIndicator.class);
		target.mTvCountAll = Utils.findRequiredViewAsType(source, R.id.tv_count_all, "field 'mTvCountAll'", TextView.class);
		target.mLlType1 = Utils.findRequiredViewAsType(source, R.id.type_1, "field 'mLlType1'", FrameLayout.class);
		target.mLlType2 = Utils.findRequiredViewAsType(source, R.id.type_2, "field 'mLlType2'", RelativeLayout.class);
		target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
		target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
		target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
		target.mTvCs = Utils.findRequiredViewAsType(source, R.id.tv_cs, "field 'mTvCs'", TextView.class);
		target.mTvCi = Utils.findRequiredViewAsType(source, R.id.tv_ci, "field 'mTvCi'", TextView.class);
		target.mIvYgq = Utils.findRequiredViewAsType(source, R.id.iv_ygq, "field 'mIvYgq'", ImageView.class);
		target.mTvTyk = Utils.findRequiredViewAsType(source, R.id.tv_tyk, "field 'mTvTyk'", TextView.class);
		// One lookup serves both the field and the click binding, and the view is cast separately
		// so a type mismatch reports against the field.
		view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'mLlCoupon' and method 'OnClick'");
		target.mLlCoupon = Utils.castView(view, R.id.ll_coupon, "field 'mLlCoupon'", LinearLayout.class);
		mLlCouponView = view;
		// The debouncing listener suppresses rapid repeat clicks before forwarding the clicked
		// view to the shared `OnClick` handler.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnClick(p0);
			}
		});
		target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
		view = Utils.findRequiredView(source, R.id.ll_jh_tips, "field 'mLlJhTips' and method 'OnClick'");
		target.mLlJhTips = Utils.castView(view, R.id.ll_jh_tips, "field 'mLlJhTips'", LinearLayout.class);
		mLlJhTipsView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnClick(p0);
			}
		});
		target.mTvFl = Utils.findRequiredViewAsType(source, R.id.tv_fl, "field 'mTvFl'", TextView.class);
		target.mRvFl = Utils.findRequiredViewAsType(source, R.id.rv_fl, "field 'mRvFl'", RecyclerView.class);
		// Bound for clicks only; the target has no field for this view.
		view = Utils.findRequiredView(source, R.id.tv_sm, "method 'OnClick'");
		mTvSmView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_wxts, "method 'OnClick'");
		mTvWxtsView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		EcologicalCabinMainActivity_beifen target = this.target;
		// A second `unbind` finds `target` already null and throws rather than silently doing
		// nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields are nulled, so the binding itself no longer holds the
		// activity.
		this.target = null;

		target.mToolbar = null;
		target.view_bar = null;
		target.mSrFresh = null;
		target.mRlPage = null;
		target.mPager = null;
		target.slidingIndicator = null;
		target.mTvCountAll = null;
		target.mLlType1 = null;
		target.mLlType2 = null;
		target.mTvName = null;
		target.mTvTime = null;
		target.mTvCount = null;
		target.mTvCs = null;
		target.mTvCi = null;
		target.mIvYgq = null;
		target.mTvTyk = null;
		target.mLlCoupon = null;
		target.mBanner = null;
		target.mLlJhTips = null;
		target.mTvFl = null;
		target.mRvFl = null;

		// Removing the listeners drops the views' references to the anonymous listeners that
		// capture `target`.
		mLlCouponView.setOnClickListener(null);
		mLlCouponView = null;
		mLlJhTipsView.setOnClickListener(null);
		mLlJhTipsView = null;
		mTvSmView.setOnClickListener(null);
		mTvSmView = null;
		mTvWxtsView.setOnClickListener(null);
		mTvWxtsView = null;
	}
}

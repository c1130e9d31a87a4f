/*
 * Connects SphygmomanometerActivity's view fields to views in a layout, and forwards clicks on the
 * history row, the measure button and the close button to the activity's single OnClick. The
 * constructor fills every field at once, so the views must already exist in the given root; unbind
 * later nulls those fields and detaches the listeners. Binding then unbinding is a one-way cycle:
 * a second unbind throws, and the same instance cannot bind again.
 */
package com.smart.carefor.smart_devices.sphygmomanometer;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;
import com.smart.carefor.widget.richtext.XRichText;

/**
 * 血压器主页Activity的视图绑定
 */
public class SphygmomanometerActivity_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; a null value marks the bindings as cleared.
     */
    private SphygmomanometerActivity target;

    /**
     * Clickable views are kept separately so that unbind can remove their listeners, including the
     * two buttons that have no field on the activity.
     */
    private View view7f0903b8;
    private View view7f090846;
    private View view7f0900f6;

    /**
     * Uses the window's decor view as the search root, so it must run after the activity has set
     * its content view; otherwise the required lookups fail.
     */
    public SphygmomanometerActivity_ViewBinding(SphygmomanometerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required: ButterKnife's Utils throws if the id is absent from source or the
     * view is not of the expected class, and the quoted text names the field in that error.
     */
    public SphygmomanometerActivity_ViewBinding(final SphygmomanometerActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
        target.mSvOperate = Utils.findRequiredViewAsType(source, R.id.sv_operate, "field 'mSvOperate'", NestedScrollView.class);
        target.mIvConnectedState = Utils.findRequiredViewAsType(source, R.id.iv_connected_state, "field 'mIvConnectedState'", ImageView.class);
        target.mPgConnecting = Utils.findRequiredViewAsType(source, R.id.pg_connected, "field 'mPgConnecting'", ProgressBar.class);
        target.mTvDeviceState = Utils.findRequiredViewAsType(source, R.id.tv_device_state, "field 'mTvDeviceState'", TextView.class);
        target.mLlMeasuring = Utils.findRequiredViewAsType(source, R.id.ll_measuring, "field 'mLlMeasuring'", LinearLayout.class);
        target.mLlNoMeasuring = Utils.findRequiredViewAsType(source, R.id.ll_no_measuring, "field 'mLlNoMeasuring'", LinearLayout.class);
        target.mIvConnecting = Utils.findRequiredViewAsType(source, R.id.iv_connecting, "field 'mIvConnecting'", ImageView.class);
        target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
        target.mIvMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'mIvMain'", ImageView.class);
        target.mTvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'mTvDeviceName'", TextView.class);
        target.mTvXyGyValue = Utils.findRequiredViewAsType(source, R.id.tv_xy_gy_value, "field 'mTvXyGyValue'", TextView.class);
        target.mTvXyDyValue = Utils.findRequiredViewAsType(source, R.id.tv_xy_dy_value, "field 'mTvXyDyValue'", TextView.class);
        target.mTvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time_1, "field 'mTvTime1'", TextView.class);
        target.mTvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time_2, "field 'mTvTime2'", TextView.class);
        target.mTvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date_1, "field 'mTvDate1'", TextView.class);
        target.mTvDate2 = Utils.findRequiredViewAsType(source, R.id.tv_date_2, "field 'mTvDate2'", TextView.class);
        target.mTvState1 = Utils.findRequiredViewAsType(source, R.id.tv_state_1, "field 'mTvState1'", TextView.class);
        target.mTvState2 = Utils.findRequiredViewAsType(source, R.id.tv_state_2, "field 'mTvState2'", TextView.class);
        target.mTvTittleDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_tittle_desc_1, "field 'mTvTittleDesc1'", TextView.class);
        target.mTvTittleDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_tittle_desc_2, "field 'mTvTittleDesc2'", TextView.class);
        // The history row is both a field and a click target, so it is found once as a plain View,
        // kept for unbind, and then cast for the field.
        view7f0903b8 = Utils.findRequiredView(source, R.id.ll_history, "field 'mLlHistory' and method 'OnClick'");
        target.mLlHistory = Utils.castView(view7f0903b8, R.id.ll_history, "field 'mLlHistory'", LinearLayout.class);
        // The debouncing listener ignores further clicks until the main thread has posted back
        // after the previous one, so a rapid double tap calls OnClick only once.
        view7f0903b8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.mTvLastState = Utils.findRequiredViewAsType(source, R.id.tv_last_state, "field 'mTvLastState'", TextView.class);
        target.mTvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'mTvLastTime'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'mTvExplain'", TextView.class);
        target.mXrtTipContent = Utils.findRequiredViewAsType(source, R.id.xrt_tip_content, "field 'mXrtTipContent'", XRichText.class);
        target.mTvRecommendProduct = Utils.findRequiredViewAsType(source, R.id.tv_recommend_product, "field 'mTvRecommendProduct'", TextView.class);
        target.mRvRecommendProduct = Utils.findRequiredViewAsType(source, R.id.recycler_recommend_product, "field 'mRvRecommendProduct'", RecyclerView.class);
        target.mIvInterval = Utils.findRequiredViewAsType(source, R.id.iv_interval, "field 'mIvInterval'", ImageView.class);
        target.mLlTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'mLlTips'", FrameLayout.class);
        // The measure and close buttons get listeners only; since all three handlers call the same
        // OnClick, it has to tell them apart by the clicked view's id.
        view7f090846 = Utils.findRequiredView(source, R.id.tv_measure, "method 'OnClick'");
        view7f090846.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view7f0900f6 = Utils.findRequiredView(source, R.id.close, "method 'OnClick'");
        view7f0900f6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling the field first makes a repeat call fail with the
        // exception instead of touching the views again.
        SphygmomanometerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field stops the activity from keeping the view hierarchy reachable after
        // it is torn down.
        target.mToolbar = null;
        target.mSvOperate = null;
        target.mIvConnectedState = null;
        target.mPgConnecting = null;
        target.mTvDeviceState = null;
        target.mLlMeasuring = null;
        target.mLlNoMeasuring = null;
        target.mIvConnecting = null;
        target.mSrFresh = null;
        target.mIvMain = null;
        target.mTvDeviceName = null;
        target.mTvXyGyValue = null;
        target.mTvXyDyValue = null;
        target.mTvTime1 = null;
        target.mTvTime2 = null;
        target.mTvDate1 = null;
        target.mTvDate2 = null;
        target.mTvState1 = null;
        target.mTvState2 = null;
        target.mTvTittleDesc1 = null;
        target.mTvTittleDesc2 = null;
        target.mLlHistory = null;
        target.mTvLastState = null;
        target.mTvLastTime = null;
        target.mTvContent = null;
        target.mTvExplain = null;
        target.mXrtTipContent = null;
        target.mTvRecommendProduct = null;
        target.mRvRecommendProduct = null;
        target.mIvInterval = null;
        target.mLlTips = null;

        // Each anonymous listener captures target, so removing it breaks the path from the view
        // back to the activity; the view references are then dropped as well.
        view7f0903b8.setOnClickListener(null);
        view7f0903b8 = null;
        view7f090846.setOnClickListener(null);
        view7f090846 = null;
        view7f0900f6.setOnClickListener(null);
        view7f0900f6 = null;
    }
}

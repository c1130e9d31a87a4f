/*
 * Wires the body fat scale screen: each required view is found by id under the source view, cast
 * to the field's class and written into the activity, and the back, history and measure views get
 * debounced listeners that all call the activity's OnClick. The binder remembers those three views
 * and the activity so that unbind can null the fields and detach the listeners afterwards. A
 * missing or mistyped view stops binding at once with an IllegalStateException, and unbind is
 * allowed only once.
 */
package com.smart.carefor.smart_devices.body_fat_scale;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.smart.carefor.widget.richtext.XRichText;
import com.smart.carefor.R;

/**
 * Binds the views of BodyFatScaleActivity by id, failing fast with the field's name when one is missing or of
 * another type, and routes their taps to its click handler.
 */
public class BodyFatScaleActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is null after unbind, which lets a repeated unbind be detected.
     */
    private BodyFatScaleActivity target;

    /**
     * Tap targets saved for unbind alone, so their listeners can be removed later.
     */
    private View ivBackView;
    private View llHistoryView;
    private View tvMeasureView;

    /**
     * Searches from the window's decor view, which holds these views only once the activity's
     * content view is set.
     */
    public BodyFatScaleActivity_ViewBinding(BodyFatScaleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Runs the lookups top to bottom. The first failure throws with a message naming the field,
     * such as field 'mTvWeight' if tv_weight is missing, and fields set before it stay assigned.
     * target is final because the listeners capture it.
     */
    public BodyFatScaleActivity_ViewBinding(final BodyFatScaleActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'mTvTittle'", TextView.class);
        // mToolbar is a RelativeLayout here, so a layout that puts another view class under
        // toolbar fails this cast.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", RelativeLayout.class);
        target.mTvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'mTvDeviceName'", TextView.class);
        target.mTvDeviceState = Utils.findRequiredViewAsType(source, R.id.tv_device_state, "field 'mTvDeviceState'", TextView.class);
        target.mIvConnectedState = Utils.findRequiredViewAsType(source, R.id.iv_connected_state, "field 'mIvConnectedState'", ImageView.class);
        // ll_history is both stored and clickable, so one untyped lookup is cast into mLlHistory
        // and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.ll_history, "field 'mLlHistory' and method 'OnClick'");
        target.mLlHistory = Utils.castView(view, R.id.ll_history, "field 'mLlHistory'", LinearLayout.class);
        llHistoryView = view;
        // The debouncing listener drops a tap that arrives before the previous tap's re-enable
        // runs on the main thread. The gate is shared, so a tap on back right after one on history
        // is dropped too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners pass the tapped view, leaving OnClick to branch on its id.
                target.OnClick(p0);
            }
        });
        target.mIvMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'mIvMain'", ImageView.class);
        target.mPgConnecting = Utils.findRequiredViewAsType(source, R.id.pg_connected, "field 'mPgConnecting'", ProgressBar.class);
        target.mIvConnecting = Utils.findRequiredViewAsType(source, R.id.iv_connecting, "field 'mIvConnecting'", ImageView.class);
        target.mSvOperate = Utils.findRequiredViewAsType(source, R.id.sv_operate, "field 'mSvOperate'", NestedScrollView.class);
        target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mLlNoMeasuring = Utils.findRequiredViewAsType(source, R.id.ll_no_measuring, "field 'mLlNoMeasuring'", LinearLayout.class);
        target.mLlMeasuring = Utils.findRequiredViewAsType(source, R.id.ll_measuring, "field 'mLlMeasuring'", LinearLayout.class);
        target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
        target.mIvWeight = Utils.findRequiredViewAsType(source, R.id.iv_weight, "field 'mIvWeight'", ImageView.class);
        target.mTvWeightState = Utils.findRequiredViewAsType(source, R.id.tv_weight_state, "field 'mTvWeightState'", TextView.class);
        target.mTvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'mTvExplain'", TextView.class);
        target.mTvBmiValue = Utils.findRequiredViewAsType(source, R.id.tv_bmi_value, "field 'mTvBmiValue'", TextView.class);
        target.mTvBmiState = Utils.findRequiredViewAsType(source, R.id.tv_bmi_state, "field 'mTvBmiState'", TextView.class);
        target.mTvBmiExplain = Utils.findRequiredViewAsType(source, R.id.tv_bmi_explain, "field 'mTvBmiExplain'", TextView.class);
        target.mTvFatValue = Utils.findRequiredViewAsType(source, R.id.tv_fat_value, "field 'mTvFatValue'", TextView.class);
        target.mTvFatState = Utils.findRequiredViewAsType(source, R.id.tv_fat_state, "field 'mTvFatState'", TextView.class);
        target.mTvFatExplain = Utils.findRequiredViewAsType(source, R.id.tv_fat_explain, "field 'mTvFatExplain'", TextView.class);
        target.mTvMuscleValue = Utils.findRequiredViewAsType(source, R.id.tv_muscle_value, "field 'mTvMuscleValue'", TextView.class);
        target.mTvMuscleState = Utils.findRequiredViewAsType(source, R.id.tv_muscle_state, "field 'mTvMuscleState'", TextView.class);
        target.mTvMuscleExplain = Utils.findRequiredViewAsType(source, R.id.tv_muscle_explain, "field 'mTvMuscleExplain'", TextView.class);
        target.mTvMetabolizeValue = Utils.findRequiredViewAsType(source, R.id.tv_metabolize_value, "field 'mTvMetabolizeValue'", TextView.class);
        target.mTvMetabolizeState = Utils.findRequiredViewAsType(source, R.id.tv_metabolize_state, "field 'mTvMetabolizeState'", TextView.class);
        target.mTvMetabolizeExplain = Utils.findRequiredViewAsType(source, R.id.tv_metabolize_explain, "field 'mTvMetabolizeExplain'", TextView.class);
        // The tip area is the app's own XRichText, so this slot needs that class in the layout,
        // not a plain TextView.
        target.mXrtTipContent = Utils.findRequiredViewAsType(source, R.id.xrt_tip_content, "field 'mXrtTipContent'", XRichText.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvRecommendProduct = Utils.findRequiredViewAsType(source, R.id.tv_recommend_product, "field 'mTvRecommendProduct'", TextView.class);
        target.mRvRecommendProduct = Utils.findRequiredViewAsType(source, R.id.recycler_recommend_product, "field 'mRvRecommendProduct'", RecyclerView.class);
        target.mTvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'mTvLastTime'", TextView.class);
        target.mTvLastWeight = Utils.findRequiredViewAsType(source, R.id.tv_last_weight, "field 'mTvLastWeight'", TextView.class);
        target.mTvLastState = Utils.findRequiredViewAsType(source, R.id.tv_last_state, "field 'mTvLastState'", TextView.class);
        // Back and measure are only tapped, never read, so their descriptions name the method
        // alone and no field is written.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_measure, "method 'OnClick'");
        tvMeasureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    /**
     * Drops every reference between this screen's views and the activity, in one pass that may not
     * be repeated.
     */
    @Override
    public void unbind() {
        BodyFatScaleActivity target = this.target;
        // Fails on a second call, because the first call cleared target on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each bound field becomes null, so activity code running after unbind sees null rather
        // than a view from the old layout.
        target.mTvTittle = null;
        target.mToolbar = null;
        target.mTvDeviceName = null;
        target.mTvDeviceState = null;
        target.mIvConnectedState = null;
        target.mLlHistory = null;
        target.mIvMain = null;
        target.mPgConnecting = null;
        target.mIvConnecting = null;
        target.mSvOperate = null;
        target.mSrFresh = null;
        target.mTvTime = null;
        target.mLlNoMeasuring = null;
        target.mLlMeasuring = null;
        target.mTvWeight = null;
        target.mIvWeight = null;
        target.mTvWeightState = null;
        target.mTvExplain = null;
        target.mTvBmiValue = null;
        target.mTvBmiState = null;
        target.mTvBmiExplain = null;
        target.mTvFatValue = null;
        target.mTvFatState = null;
        target.mTvFatExplain = null;
        target.mTvMuscleValue = null;
        target.mTvMuscleState = null;
        target.mTvMuscleExplain = null;
        target.mTvMetabolizeValue = null;
        target.mTvMetabolizeState = null;
        target.mTvMetabolizeExplain = null;
        target.mXrtTipContent = null;
        target.mTvContent = null;
        target.mTvRecommendProduct = null;
        target.mRvRecommendProduct = null;
        target.mTvLastTime = null;
        target.mTvLastWeight = null;
        target.mTvLastState = null;
        // The listener is removed before the view field is dropped, since each listener holds the
        // activity and would keep it reachable from the view.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llHistoryView.setOnClickListener(null);
        llHistoryView = null;
        tvMeasureView.setOnClickListener(null);
        tvMeasureView = null;
    }
}

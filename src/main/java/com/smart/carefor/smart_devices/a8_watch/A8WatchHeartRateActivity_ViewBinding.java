/*
 * Connects A8WatchHeartRateActivity's bound fields and its OnClick handler to views in its layout,
 * then releases them. The one-argument constructor searches from the activity's window decor view.
 * The two-argument constructor looks up each id, type-checks the view, and keeps both clickable
 * views so that unbind can clear their listeners. unbind nulls every field and listener and may
 * run only once.
 */
package com.smart.carefor.smart_devices.a8_watch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;
import com.smart.carefor.widget.richtext.XRichText;

public class A8WatchHeartRateActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means unbind has already run.
     */
    private A8WatchHeartRateActivity target;

    /**
     * Kept only so unbind can remove the ll_history click listener.
     */
    private View view7f0903b8;
    /**
     * Kept only so unbind can remove the tv_measure click listener.
     */
    private View view7f090846;

    /**
     * Must run after the content view is set, since every lookup starts at the decor view.
     */
    public A8WatchHeartRateActivity_ViewBinding(A8WatchHeartRateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public A8WatchHeartRateActivity_ViewBinding(final A8WatchHeartRateActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is missing or names a view of another type, so the layout
        // must keep these ids and classes.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
        target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
        target.mTvTittleDesc = Utils.findRequiredViewAsType(source, R.id.tv_tittle_desc, "field 'mTvTittleDesc'", TextView.class);
        target.mTvXlValue = Utils.findRequiredViewAsType(source, R.id.tv_xl_value, "field 'mTvXlValue'", TextView.class);
        target.mTvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'mTvData'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
        target.mTvXlFw = Utils.findRequiredViewAsType(source, R.id.tv_xl_fw, "field 'mTvXlFw'", TextView.class);
        target.mTvAvg = Utils.findRequiredViewAsType(source, R.id.tv_avg, "field 'mTvAvg'", TextView.class);
        target.mTvXlGCS = Utils.findRequiredViewAsType(source, R.id.tv_xl_gcs, "field 'mTvXlGCS'", TextView.class);
        target.mTvXlDCS = Utils.findRequiredViewAsType(source, R.id.tv_xl_dcs, "field 'mTvXlDCS'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'mTvExplain'", TextView.class);
        // ll_history is both a field and a click target, so it is found once as a plain View, cast
        // for the field, and given a listener.
        view = Utils.findRequiredView(source, R.id.ll_history, "field 'mLlHistory' and method 'OnClick'");
        target.mLlHistory = Utils.castView(view, R.id.ll_history, "field 'mLlHistory'", LinearLayout.class);
        view7f0903b8 = view;
        // Every click is forwarded to the activity's OnClick, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.mTvLastState = Utils.findRequiredViewAsType(source, R.id.tv_last_state, "field 'mTvLastState'", TextView.class);
        target.mTvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'mTvLastTime'", TextView.class);
        target.mLlTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'mLlTip'", LinearLayout.class);
        target.mXrtTipContent = Utils.findRequiredViewAsType(source, R.id.xrt_tip_content, "field 'mXrtTipContent'", XRichText.class);
        // tv_measure has no field; it is looked up only to attach the click listener.
        view = Utils.findRequiredView(source, R.id.tv_measure, "method 'OnClick'");
        view7f090846 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        A8WatchHeartRateActivity target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mToolbar = null;
        target.mIvPic = null;
        target.mTvTittleDesc = null;
        target.mTvXlValue = null;
        target.mTvData = null;
        target.mTvTime = null;
        target.mTvState = null;
        target.mTvXlFw = null;
        target.mTvAvg = null;
        target.mTvXlGCS = null;
        target.mTvXlDCS = null;
        target.mTvContent = null;
        target.mTvExplain = null;
        target.mLlHistory = null;
        target.mTvLastState = null;
        target.mTvLastTime = null;
        target.mLlTip = null;
        target.mXrtTipContent = null;

        // The anonymous listeners capture target, so removing them stops the views from holding on
        // to the activity.
        view7f0903b8.setOnClickListener(null);
        view7f0903b8 = null;
        view7f090846.setOnClickListener(null);
        view7f090846 = null;
    }
}

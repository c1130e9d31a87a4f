/*
 * Binds the VIP member screen's views into EcologicalCabinVipMemberActivity and routes its clicks
 * to the activity. The constructor looks up each required view under a root view and assigns it to
 * the activity's fields. It gives four views debouncing listeners that all call the activity's
 * OnClick. unbind must run once, after which the activity's view fields are null and those four
 * views carry no listener. Calling unbind a second time throws.
 */
package com.smart.carefor.smart_devices.ecological_cabin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;
import com.smart.carefor.utils.SlidingIndicator;

public class EcologicalCabinVipMemberActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled in. unbind sets it to null, and that is how a repeated unbind is
     * detected.
     */
    private EcologicalCabinVipMemberActivity target;

    /**
     * Held only so unbind can detach this view's click listener. The other three view fields below
     * serve the same purpose for their views.
     */
    private View ivActivityView;

    private View tvRewardHistoryView;

    private View ivRewardHistoryView;

    private View llInvitationRecordView;

    public EcologicalCabinVipMemberActivity_ViewBinding(EcologicalCabinVipMemberActivity target) {
        // Uses the window's decor view as the search root, so the whole activity layout is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    public EcologicalCabinVipMemberActivity_ViewBinding(final EcologicalCabinVipMemberActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the field if the layout lacks the id
        // or the view has a different type. The layout and the activity's declared field types
        // must therefore agree.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
        target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.mPager, "field 'mPager'", ViewPager.class);
        target.slidingIndicator = Utils.findRequiredViewAsType(source, R.id.slidingIndicator, "field 'slidingIndicator'", SlidingIndicator.class);
        target.mTvInviteCount = Utils.findRequiredViewAsType(source, R.id.tv_invite_count, "field 'mTvInviteCount'", TextView.class);
        target.mTvActivity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'mTvActivity'", TextView.class);
        // This view is both a field and a click target, so it is found once as a plain View and
        // cast separately. The same View instance then receives the listener.
        view = Utils.findRequiredView(source, R.id.iv_activity, "field 'mIvActivity' and method 'OnClick'");
        target.mIvActivity = Utils.castView(view, R.id.iv_activity, "field 'mIvActivity'", ImageView.class);
        ivActivityView = view;
        // Every listener here forwards to the same OnClick, so OnClick must tell the views apart
        // by the View it is given. The debouncing base drops rapid repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.mRvReward = Utils.findRequiredViewAsType(source, R.id.rv_reward, "field 'mRvReward'", RecyclerView.class);
        // The reward-history text, the reward-history image and the invitation-record layout are
        // bound only for clicks and get no field on the activity.
        view = Utils.findRequiredView(source, R.id.tv_reward_history, "method 'OnClick'");
        tvRewardHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_reward_history, "method 'OnClick'");
        ivRewardHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_invitation_record, "method 'OnClick'");
        llInvitationRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EcologicalCabinVipMemberActivity target = this.target;
        // Clearing target before anything else makes a second unbind throw here instead of
        // touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mSrFresh = null;
        target.mScrollView = null;
        target.mPager = null;
        target.slidingIndicator = null;
        target.mTvInviteCount = null;
        target.mTvActivity = null;
        target.mIvActivity = null;
        target.mRvReward = null;

        // Each anonymous listener captures the activity, so a listener left in place would keep
        // the activity reachable through its view.
        ivActivityView.setOnClickListener(null);
        ivActivityView = null;
        tvRewardHistoryView.setOnClickListener(null);
        tvRewardHistoryView = null;
        ivRewardHistoryView.setOnClickListener(null);
        ivRewardHistoryView = null;
        llInvitationRecordView.setOnClickListener(null);
        llInvitationRecordView = null;
    }
}

/*
 * Looks up every view the watch hub screen uses by resource id, stores each in the activity's
 * fields, and gives ten views debounced tap listeners that all forward to the activity's single
 * OnClick. The binder keeps the activity and each tappable view so that unbind can later null the
 * activity's fields and detach the listeners, which breaks the references from the views back to
 * the activity. Binding must come after the screen's layout is set, because every lookup is
 * required and throws when its id is absent. unbind may run only once per binder.
 */
package com.smart.carefor.smart_devices.a8_watch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.hjq.bar.TitleBar;
import com.smart.carefor.R;

/**
 * Binds the views of A8WatchMainActivity by id, failing fast with the field's name when one is missing or of
 * another type, and routes their taps to its click handler.
 */
public class A8WatchMainActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    private A8WatchMainActivity target;

    /**
     * These views carry a click listener and are kept only so unbind can remove each listener; the
     * data views live in the activity's own fields instead.
     */
    private View tvHelpView;
    private View tvRefreshView;
    private View llBsView;
    private View llSportView;
    private View llXyaView;
    private View llSleepView;
    private View llXlView;
    private View llXyangView;
    private View llTwView;
    private View tvA8SettingView;

    /**
     * Uses the window's decor view as the search root, so call this after the activity's content
     * view is set; before that the required lookups find nothing and throw.
     */
    public A8WatchMainActivity_ViewBinding(A8WatchMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in declaration order and stop at the first failure with an IllegalStateException
     * whose message names the missing member, such as field 'mToolbar' when toolbar is absent
     * under source; fields assigned before that stay set. target is final because every anonymous
     * listener below captures it.
     */
    public A8WatchMainActivity_ViewBinding(final A8WatchMainActivity target, View source) {
        this.target = target;

        // Reused for each view that gets a listener, so one lookup serves both the cast into a
        // field and the copy kept for unbind.
        View view;
        // Finds the view and casts it in one step; a view of another class under toolbar throws
        // here rather than being stored as the wrong type.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
        target.mLlDevice = Utils.findRequiredViewAsType(source, R.id.ll_device, "field 'mLlDevice'", LinearLayout.class);
        target.mIvMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'mIvMain'", ImageView.class);
        target.mIvRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'mIvRefresh'", ProgressBar.class);
        // tv_refresh is both a field and a click target, so it is looked up once untyped and then
        // cast, and the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh' and method 'OnClick'");
        target.mTvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'mTvRefresh'", TextView.class);
        tvRefreshView = view;
        // The debouncing listener ignores a tap that arrives before the previous tap's re-enable
        // has run on the main thread, so a quick double tap calls OnClick once. The gate is shared
        // by all such listeners, so taps on two different views in the same frame also collapse to
        // one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes the tapped view, so OnClick can tell the ten targets apart
                // only by the view's id.
                target.OnClick(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
        target.mTvBattery = Utils.findRequiredViewAsType(source, R.id.tv_battery, "field 'mTvBattery'", TextView.class);
        target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
        target.mTvDateBs = Utils.findRequiredViewAsType(source, R.id.tv_date_bs, "field 'mTvDateBs'", TextView.class);
        target.mTvYdbs = Utils.findRequiredViewAsType(source, R.id.tv_ydbs, "field 'mTvYdbs'", TextView.class);
        target.mTvYdKll = Utils.findRequiredViewAsType(source, R.id.tv_kll, "field 'mTvYdKll'", TextView.class);
        target.mTvDateYd = Utils.findRequiredViewAsType(source, R.id.tv_date_yd, "field 'mTvDateYd'", TextView.class);
        target.mTvXya = Utils.findRequiredViewAsType(source, R.id.tv_xya, "field 'mTvXya'", TextView.class);
        target.mTvDateXya = Utils.findRequiredViewAsType(source, R.id.tv_date_xya, "field 'mTvDateXya'", TextView.class);
        target.mTvDateSleep = Utils.findRequiredViewAsType(source, R.id.tv_date_sleep, "field 'mTvDateSleep'", TextView.class);
        target.mTvSleep = Utils.findRequiredViewAsType(source, R.id.tv_sleep, "field 'mTvSleep'", TextView.class);
        target.mTvXl = Utils.findRequiredViewAsType(source, R.id.tv_xl, "field 'mTvXl'", TextView.class);
        target.mTvDateXl = Utils.findRequiredViewAsType(source, R.id.tv_date_xl, "field 'mTvDateXl'", TextView.class);
        target.mTvXyang = Utils.findRequiredViewAsType(source, R.id.tv_xyang, "field 'mTvXyang'", TextView.class);
        target.mTvDateXyang = Utils.findRequiredViewAsType(source, R.id.tv_date_xyang, "field 'mTvDateXyang'", TextView.class);
        target.mTvTw = Utils.findRequiredViewAsType(source, R.id.tv_tw, "field 'mTvTw'", TextView.class);
        target.mTvDateTw = Utils.findRequiredViewAsType(source, R.id.tv_date_tw, "field 'mTvDateTw'", TextView.class);
        // The remaining targets are only tapped and never read as fields, so only the untyped view
        // is kept and the description mentions the method alone.
        view = Utils.findRequiredView(source, R.id.tv_help, "method 'OnClick'");
        tvHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bs, "method 'OnClick'");
        llBsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sport, "method 'OnClick'");
        llSportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_xya, "method 'OnClick'");
        llXyaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sleep, "method 'OnClick'");
        llSleepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_xl, "method 'OnClick'");
        llXlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_xyang, "method 'OnClick'");
        llXyangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tw, "method 'OnClick'");
        llTwView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_a8_setting, "method 'OnClick'");
        tvA8SettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    /**
     * Releases the activity: afterwards the binder holds no views, and the views hold no listener
     * that refers to the activity.
     */
    @Override
    public void unbind() {
        A8WatchMainActivity target = this.target;
        // A second call throws here, because the first call set target to null on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each bound field so the activity no longer points at views of its old layout;
        // activity code that reads these fields after unbind gets null.
        target.mToolbar = null;
        target.mLlDevice = null;
        target.mIvMain = null;
        target.mIvRefresh = null;
        target.mTvRefresh = null;
        target.mRecyclerView = null;
        target.mTvState = null;
        target.mTvName = null;
        target.mProgressBar = null;
        target.mTvBattery = null;
        target.mSrFresh = null;
        target.mScrollView = null;
        target.mTvDateBs = null;
        target.mTvYdbs = null;
        target.mTvYdKll = null;
        target.mTvDateYd = null;
        target.mTvXya = null;
        target.mTvDateXya = null;
        target.mTvDateSleep = null;
        target.mTvSleep = null;
        target.mTvXl = null;
        target.mTvDateXl = null;
        target.mTvXyang = null;
        target.mTvDateXyang = null;
        target.mTvTw = null;
        target.mTvDateTw = null;
        // Detach the listener before dropping the reference, because each listener captured the
        // activity and the view would otherwise keep it reachable.
        tvHelpView.setOnClickListener(null);
        tvHelpView = null;
        tvRefreshView.setOnClickListener(null);
        tvRefreshView = null;
        llBsView.setOnClickListener(null);
        llBsView = null;
        llSportView.setOnClickListener(null);
        llSportView = null;
        llXyaView.setOnClickListener(null);
        llXyaView = null;
        llSleepView.setOnClickListener(null);
        llSleepView = null;
        llXlView.setOnClickListener(null);
        llXlView = null;
        llXyangView.setOnClickListener(null);
        llXyangView = null;
        llTwView.setOnClickListener(null);
        llTwView = null;
        tvA8SettingView.setOnClickListener(null);
        tvA8SettingView = null;
    }
}

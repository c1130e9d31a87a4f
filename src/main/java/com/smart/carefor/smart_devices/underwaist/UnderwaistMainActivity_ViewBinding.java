/*
 * Binds views of the activity's layout to fields of UnderwaistMainActivity and sends clicks on 19
 * of them to its single OnClick method, then undoes both in unbind. The constructor looks up each
 * id in the source view, casts it where a typed field needs that, and puts a debouncing listener
 * on every clickable one. Each listener calls target.OnClick with the clicked view, so the
 * activity has to tell the views apart by id. Every view that gets a listener is also kept in a
 * private field here, because unbind needs it to remove the listener; some of these views, such as
 * tv_connect and the rl_hl rows, have no field on the activity. unbind may run only once: it
 * clears the target reference, sets each activity field to null and removes each listener.
 */
package com.smart.carefor.smart_devices.underwaist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;
import com.smart.carefor.widget.ClockView;

/**
 * Holds the activity only between construction and unbind; unbind uses a null target to detect
 * that it has already run.
 */
public class UnderwaistMainActivity_ViewBinding implements Unbinder {
    private UnderwaistMainActivity target;

    /**
     * Uses the window's decor view as the root, so ids are searched in the whole window; the
     * activity's content view must already be set, or the required lookups throw.
     */
    public UnderwaistMainActivity_ViewBinding(UnderwaistMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each Utils.findRequired... call throws IllegalStateException when the id is missing, and the
     * description string names the field or method in that message. A layout that lacks any of
     * these ids therefore fails here, at bind time, not later with a null field.
     */
    public UnderwaistMainActivity_ViewBinding(UnderwaistMainActivity target, View source) {
        this.target = target;

        // Views that only fill a field are looked up and cast in one step, with no listener.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
        target.mLlDevice = Utils.findRequiredViewAsType(source, R.id.ll_device, "field 'mLlDevice'", LinearLayout.class);
        // Scratch variable reused for every view that also gets a click listener, so each view is
        // found once and then both cast and wired.
        View view;
        // The description names both the field and OnClick because this one lookup serves both
        // bindings.
        view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh' and method 'OnClick'");
        // castView checks the view's class against TextView and throws if the layout uses an
        // incompatible widget for tv_refresh.
        target.mTvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'mTvRefresh'", TextView.class);
        // Kept here only so unbind can remove the listener again.
        refreshView = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that come in right after one has
        // been handled, until the main thread's next pass, so a fast double tap reaches OnClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                // Every listener in this constructor calls the same method with the clicked view,
                // so OnClick has to branch on the view's id.
                target.OnClick(clickedView);
            }
        });
        // Bound as a ProgressBar, so the activity field must be a ProgressBar or a supertype of
        // it, and the layout's iv_refresh must be one as well.
        target.mIvRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'mIvRefresh'", ProgressBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
        target.mIvMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'mIvMain'", ImageView.class);
        target.mTvBatteryLeft = Utils.findRequiredViewAsType(source, R.id.tv_battery_left, "field 'mTvBatteryLeft'", TextView.class);
        target.mTvBatteryRight = Utils.findRequiredViewAsType(source, R.id.tv_battery_right, "field 'mTvBatteryRight'", TextView.class);
        target.mIvLeftBattery = Utils.findRequiredViewAsType(source, R.id.iv_left_battery, "field 'mIvLeftBattery'", ImageView.class);
        target.mIvRightBattery = Utils.findRequiredViewAsType(source, R.id.iv_right_battery, "field 'mIvRightBattery'", ImageView.class);
        target.mLlWarn = Utils.findRequiredViewAsType(source, R.id.ll_warn, "field 'mLlWarn'", LinearLayout.class);
        target.mIvWarn = Utils.findRequiredViewAsType(source, R.id.iv_warn, "field 'mIvWarn'", ImageView.class);
        target.mTvWarn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'mTvWarn'", TextView.class);
        // Second RecyclerView on the screen, kept apart from rv_list by its own id.
        target.mRvMode = Utils.findRequiredViewAsType(source, R.id.recyclerview_mode, "field 'mRvMode'", RecyclerView.class);
        // The left, right and all controls use the same bind pattern, each with its own holder
        // field for unbind.
        view = Utils.findRequiredView(source, R.id.tv_control_left, "field 'mTvControlLeft' and method 'OnClick'");
        target.mTvControlLeft = Utils.castView(view, R.id.tv_control_left, "field 'mTvControlLeft'", TextView.class);
        tvControlLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_control_right, "field 'mTvControlRight' and method 'OnClick'");
        target.mTvControlRight = Utils.castView(view, R.id.tv_control_right, "field 'mTvControlRight'", TextView.class);
        tvControlRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_control_all, "field 'mTvControlAll' and method 'OnClick'");
        target.mTvControlAll = Utils.castView(view, R.id.tv_control_all, "field 'mTvControlAll'", TextView.class);
        tvControlAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        // Plain field bindings for the time and countdown views, with no click handling.
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mRlCountdown = Utils.findRequiredViewAsType(source, R.id.rl_countdown, "field 'mRlCountdown'", RelativeLayout.class);
        // ClockView is this app's own widget; the cast fails at bind time if the layout puts
        // another view class under this id.
        target.mClock = Utils.findRequiredViewAsType(source, R.id.clock, "field 'mClock'", ClockView.class);
        target.mTvCountdownRl = Utils.findRequiredViewAsType(source, R.id.tv_countdown_rl, "field 'mTvCountdownRl'", TextView.class);
        target.mTvCountdownTime = Utils.findRequiredViewAsType(source, R.id.tv_countdown_time, "field 'mTvCountdownTime'", TextView.class);
        // tv_history fills a field and also forwards clicks.
        view = Utils.findRequiredView(source, R.id.tv_history, "field 'mTvHistory' and method 'OnClick'");
        target.mTvHistory = Utils.castView(view, R.id.tv_history, "field 'mTvHistory'", TextView.class);
        tvHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        target.mLlJkhl = Utils.findRequiredViewAsType(source, R.id.ll_jkhl, "field 'mLlJkhl'", LinearLayout.class);
        target.mTvJkhl = Utils.findRequiredViewAsType(source, R.id.tv_jkhl, "field 'mTvJkhl'", TextView.class);
        // The three jkhl icons all forward to OnClick, which has to tell them apart by id.
        view = Utils.findRequiredView(source, R.id.iv_jkhl1, "field 'mIvJkhl1' and method 'OnClick'");
        target.mIvJkhl1 = Utils.castView(view, R.id.iv_jkhl1, "field 'mIvJkhl1'", ImageView.class);
        ivJkhl1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_jkhl2, "field 'mIvJkhl2' and method 'OnClick'");
        target.mIvJkhl2 = Utils.castView(view, R.id.iv_jkhl2, "field 'mIvJkhl2'", ImageView.class);
        ivJkhl2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_jkhl3, "field 'mIvJkhl3' and method 'OnClick'");
        target.mIvJkhl3 = Utils.castView(view, R.id.iv_jkhl3, "field 'mIvJkhl3'", ImageView.class);
        ivJkhl3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        // The layout view here is a plain field; only the image view below it gets a listener.
        target.mLlSelectGood = Utils.findRequiredViewAsType(source, R.id.ll_select_good, "field 'mLlSelectGood'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_select_good, "field 'mIvSelectGood' and method 'OnClick'");
        target.mIvSelectGood = Utils.castView(view, R.id.iv_select_good, "field 'mIvSelectGood'", ImageView.class);
        ivSelectGoodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        target.mRvSelectGood = Utils.findRequiredViewAsType(source, R.id.rv_select_good, "field 'mRvSelectGood'", RecyclerView.class);
        // Field names keep their own capitalisation, such as mLLChestArea and mIVChestArea, and
        // the activity must declare them with exactly that spelling.
        target.mLLChestArea = Utils.findRequiredViewAsType(source, R.id.ll_chest_area, "field 'mLLChestArea'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_chest_area, "field 'mIVChestArea' and method 'OnClick'");
        target.mIVChestArea = Utils.castView(view, R.id.iv_chest_area, "field 'mIVChestArea'", ImageView.class);
        ivChestAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        target.mLLChestKnowledge = Utils.findRequiredViewAsType(source, R.id.ll_chest_knowledge, "field 'mLLChestKnowledge'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_chest_knowledge, "field 'mIvChestKnowledge' and method 'OnClick'");
        target.mIvChestKnowledge = Utils.castView(view, R.id.iv_chest_knowledge, "field 'mIvChestKnowledge'", ImageView.class);
        ivChestKnowledgeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        target.mRvChestKnowledge = Utils.findRequiredViewAsType(source, R.id.rv_chest_knowledge, "field 'mRvChestKnowledge'", RecyclerView.class);
        // Plain field bindings for the control, model and hb views, with no listeners, down to the
        // hb time labels.
        target.mIvMainBg = Utils.findRequiredViewAsType(source, R.id.iv_main_bg, "field 'mIvMainBg'", ImageView.class);
        target.mLlControlModel = Utils.findRequiredViewAsType(source, R.id.ll_control_model, "field 'mLlControlModel'", LinearLayout.class);
        target.mLlControlTime = Utils.findRequiredViewAsType(source, R.id.ll_control_time, "field 'mLlControlTime'", LinearLayout.class);
        target.mTvControl = Utils.findRequiredViewAsType(source, R.id.tv_control, "field 'mTvControl'", TextView.class);
        target.mTvDcsc = Utils.findRequiredViewAsType(source, R.id.tv_dcsc, "field 'mTvDcsc'", TextView.class);
        target.mLlModelChoose = Utils.findRequiredViewAsType(source, R.id.ll_model_choose, "field 'mLlModelChoose'", LinearLayout.class);
        target.mLLFl = Utils.findRequiredViewAsType(source, R.id.ll_fl, "field 'mLLFl'", LinearLayout.class);
        target.mIvHb1 = Utils.findRequiredViewAsType(source, R.id.iv_hb_1, "field 'mIvHb1'", ImageView.class);
        target.mIvHb2 = Utils.findRequiredViewAsType(source, R.id.iv_hb_2, "field 'mIvHb2'", ImageView.class);
        target.mIvHb3 = Utils.findRequiredViewAsType(source, R.id.iv_hb_3, "field 'mIvHb3'", ImageView.class);
        target.mRlHbSzBg1 = Utils.findRequiredViewAsType(source, R.id.rl_hb_sz_bg_1, "field 'mRlHbSzBg1'", RelativeLayout.class);
        target.mRlHbSzBg2 = Utils.findRequiredViewAsType(source, R.id.rl_hb_sz_bg_2, "field 'mRlHbSzBg2'", RelativeLayout.class);
        target.mRlHbSzBg3 = Utils.findRequiredViewAsType(source, R.id.rl_hb_sz_bg_3, "field 'mRlHbSzBg3'", RelativeLayout.class);
        target.mTvHbSz1 = Utils.findRequiredViewAsType(source, R.id.tv_hb_sz_1, "field 'mTvHbSz1'", TextView.class);
        target.mTvHbSz2 = Utils.findRequiredViewAsType(source, R.id.tv_hb_sz_2, "field 'mTvHbSz2'", TextView.class);
        target.mTvHbSz3 = Utils.findRequiredViewAsType(source, R.id.tv_hb_sz_3, "field 'mTvHbSz3'", TextView.class);
        // findRequiredView has no type argument, so no cast is checked and the activity fields
        // only need to be declared as View.
        target.mViewhbY1 = Utils.findRequiredView(source, R.id.view_hb_y_1, "field 'mViewhbY1'");
        target.mViewhbY2 = Utils.findRequiredView(source, R.id.view_hb_y_2, "field 'mViewhbY2'");
        target.mViewhbY3 = Utils.findRequiredView(source, R.id.view_hb_y_3, "field 'mViewhbY3'");
        target.mViewhbX1 = Utils.findRequiredView(source, R.id.view_hb_x_1, "field 'mViewhbX1'");
        target.mViewhbX2 = Utils.findRequiredView(source, R.id.view_hb_x_2, "field 'mViewhbX2'");
        target.mTvHbTime1 = Utils.findRequiredViewAsType(source, R.id.tv_hb_time_1, "field 'mTvHbTime1'", TextView.class);
        target.mTvHbTime2 = Utils.findRequiredViewAsType(source, R.id.tv_hb_time_2, "field 'mTvHbTime2'", TextView.class);
        target.mTvHbTime3 = Utils.findRequiredViewAsType(source, R.id.tv_hb_time_3, "field 'mTvHbTime3'", TextView.class);
        // From here on the views are bound only for clicks. The activity gets no field for them,
        // and this class's holder field is the only reference kept to each.
        view = Utils.findRequiredView(source, R.id.tv_connect, "method 'OnClick'");
        tvConnectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reconnect, "method 'OnClick'");
        tvReconnectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        // ll_time is a layout container, yet it forwards clicks the same way as the text views.
        view = Utils.findRequiredView(source, R.id.ll_time, "method 'OnClick'");
        llTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_left, "method 'OnClick'");
        tvLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'OnClick'");
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        // The three rl_hl containers forward clicks to OnClick like the others.
        view = Utils.findRequiredView(source, R.id.rl_hl_1, "method 'OnClick'");
        rlHl1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_hl_2, "method 'OnClick'");
        rlHl2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_hl_3, "method 'OnClick'");
        rlHl3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
    }

    /**
     * Reverses the constructor. Call it once, once the activity no longer needs its views.
     */
    @Override
    public void unbind() {
        // The target is copied to a local first so the field can be cleared before the long list
        // of resets that still use it.
        UnderwaistMainActivity target = this.target;
        // A second call finds target null and throws, so unbind is not idempotent.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the resets, so a second unbind throws.
        this.target = null;

        // Activity fields are set to null so the activity no longer holds its views. Activity code
        // that runs after unbind sees null fields and must check for that.
        target.mToolbar = null;
        target.mLlDevice = null;
        target.mTvRefresh = null;
        target.mIvRefresh = null;
        target.mRecyclerView = null;
        target.mScrollView = null;
        target.mIvMain = null;
        target.mTvBatteryLeft = null;
        target.mTvBatteryRight = null;
        target.mIvLeftBattery = null;
        target.mIvRightBattery = null;
        target.mLlWarn = null;
        target.mIvWarn = null;
        target.mTvWarn = null;
        target.mRvMode = null;
        target.mTvControlLeft = null;
        target.mTvControlRight = null;
        target.mTvControlAll = null;
        target.mTvTime = null;
        target.mRlCountdown = null;
        target.mClock = null;
        target.mTvCountdownRl = null;
        target.mTvCountdownTime = null;
        target.mTvHistory = null;
        target.mLlJkhl = null;
        target.mTvJkhl = null;
        target.mIvJkhl1 = null;
        target.mIvJkhl2 = null;
        target.mIvJkhl3 = null;
        target.mLlSelectGood = null;
        target.mIvSelectGood = null;
        target.mRvSelectGood = null;
        target.mLLChestArea = null;
        target.mIVChestArea = null;
        target.mLLChestKnowledge = null;
        target.mIvChestKnowledge = null;
        target.mRvChestKnowledge = null;
        target.mIvMainBg = null;
        target.mLlControlModel = null;
        target.mLlControlTime = null;
        target.mTvControl = null;
        target.mTvDcsc = null;
        target.mLlModelChoose = null;
        target.mLLFl = null;
        target.mIvHb1 = null;
        target.mIvHb2 = null;
        target.mIvHb3 = null;
        target.mRlHbSzBg1 = null;
        target.mRlHbSzBg2 = null;
        target.mRlHbSzBg3 = null;
        target.mTvHbSz1 = null;
        target.mTvHbSz2 = null;
        target.mTvHbSz3 = null;
        target.mViewhbY1 = null;
        target.mViewhbY2 = null;
        target.mViewhbY3 = null;
        target.mViewhbX1 = null;
        target.mViewhbX2 = null;
        target.mTvHbTime1 = null;
        target.mTvHbTime2 = null;
        target.mTvHbTime3 = null;

        // The listeners must be removed explicitly because they captured the constructor's target
        // parameter, not this.target. Clearing this.target alone would still let clicks reach the
        // activity.
        refreshView.setOnClickListener(null);
        refreshView = null;
        tvControlLeftView.setOnClickListener(null);
        tvControlLeftView = null;
        tvControlRightView.setOnClickListener(null);
        tvControlRightView = null;
        tvControlAllView.setOnClickListener(null);
        tvControlAllView = null;
        tvHistoryView.setOnClickListener(null);
        tvHistoryView = null;
        ivJkhl1View.setOnClickListener(null);
        ivJkhl1View = null;
        ivJkhl2View.setOnClickListener(null);
        ivJkhl2View = null;
        ivJkhl3View.setOnClickListener(null);
        ivJkhl3View = null;
        ivSelectGoodView.setOnClickListener(null);
        ivSelectGoodView = null;
        ivChestAreaView.setOnClickListener(null);
        ivChestAreaView = null;
        ivChestKnowledgeView.setOnClickListener(null);
        ivChestKnowledgeView = null;
        tvConnectView.setOnClickListener(null);
        tvConnectView = null;
        tvReconnectView.setOnClickListener(null);
        tvReconnectView = null;
        llTimeView.setOnClickListener(null);
        llTimeView = null;
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        rlHl1View.setOnClickListener(null);
        rlHl1View = null;
        rlHl2View.setOnClickListener(null);
        rlHl2View = null;
        rlHl3View.setOnClickListener(null);
        rlHl3View = null;
    }

    /**
     * These fields are declared after the code that uses them, which Java allows. There are 19 of
     * them, one for each setOnClickListener call in the constructor, and unbind resets each one.
     */
    private View refreshView;
    private View tvControlLeftView;
    private View tvControlRightView;
    private View tvControlAllView;
    private View tvHistoryView;
    private View ivJkhl1View;
    private View ivJkhl2View;
    private View ivJkhl3View;
    private View ivSelectGoodView;
    private View ivChestAreaView;
    private View ivChestKnowledgeView;
    private View tvConnectView;
    private View tvReconnectView;
    private View llTimeView;
    private View tvLeftView;
    private View tvRightView;
    private View rlHl1View;
    private View rlHl2View;
    private View rlHl3View;
}

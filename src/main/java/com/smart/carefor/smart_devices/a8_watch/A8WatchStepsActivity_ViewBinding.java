/*
 * Connects an A8WatchStepsActivity to its layout. The constructor finds every required view by id,
 * casts it into the matching activity field and wires the ll_history row to the activity's
 * OnClick. unbind nulls those fields and detaches the listener. A missing or wrongly typed view
 * makes construction fail, and unbind may run at most once.
 */
package com.smart.carefor.smart_devices.a8_watch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;
import com.smart.carefor.widget.richtext.XRichText;

public class A8WatchStepsActivity_ViewBinding implements Unbinder
{
    private A8WatchStepsActivity target;

    /**
     * Kept apart from target.mLlHistory so unbind can still detach the click listener after the
     * activity's field has been nulled.
     */
    private View llHistoryView;

    public A8WatchStepsActivity_ViewBinding(A8WatchStepsActivity target)
    {
        // Searches the window's decor view, so the activity's content must be in place before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public A8WatchStepsActivity_ViewBinding(A8WatchStepsActivity target, View source)
    {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
        target.mTvBs = Utils.findRequiredViewAsType(source, R.id.tv_bs, "field 'mTvBs'", TextView.class);
        target.mTvJl = Utils.findRequiredViewAsType(source, R.id.tv_jl, "field 'mTvJl'", TextView.class);
        target.mTvKll = Utils.findRequiredViewAsType(source, R.id.tv_kll, "field 'mTvKll'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time_1, "field 'mTvTime1'", TextView.class);
        target.mTvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time_2, "field 'mTvTime2'", TextView.class);
        target.mTvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time_3, "field 'mTvTime3'", TextView.class);
        target.mTvTime4 = Utils.findRequiredViewAsType(source, R.id.tv_time_4, "field 'mTvTime4'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        View view;
        // ll_history is first found as a plain view because the same view serves as the mLlHistory
        // field and as the click source; the description names both in any lookup error.
        view = Utils.findRequiredView(source, R.id.ll_history, "field 'mLlHistory' and method 'OnClick'");
        target.mLlHistory = Utils.castView(view, R.id.ll_history, "field 'mLlHistory'", LinearLayout.class);
        llHistoryView = view;
        // The debouncing listener drops clicks that follow too quickly and forwards the rest to
        // target.OnClick, which switches on the view id to open the history screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.mTvLastData = Utils.findRequiredViewAsType(source, R.id.tv_last_data, "field 'mTvLastData'", TextView.class);
        target.mTvLastBs = Utils.findRequiredViewAsType(source, R.id.tv_last_bs, "field 'mTvLastBs'", TextView.class);
        target.mTvLastJl = Utils.findRequiredViewAsType(source, R.id.tv_last_jl, "field 'mTvLastJl'", TextView.class);
        target.mTvLastKll = Utils.findRequiredViewAsType(source, R.id.tv_last_kll, "field 'mTvLastKll'", TextView.class);
        target.mTvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'mTvLastTime'", TextView.class);
        target.mLlTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'mLlTip'", LinearLayout.class);
        target.mXrtTipContent = Utils.findRequiredViewAsType(source, R.id.xrt_tip_content, "field 'mXrtTipContent'", XRichText.class);
    }

    @Override
    public void unbind()
    {
        A8WatchStepsActivity target = this.target;
        // A second call finds target already nulled and throws.
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mToolbar = null;
        target.mTvBs = null;
        target.mTvJl = null;
        target.mTvKll = null;
        target.mTvTime = null;
        target.mTvTime1 = null;
        target.mTvTime2 = null;
        target.mTvTime3 = null;
        target.mTvTime4 = null;
        target.mTvContent = null;
        target.mLlHistory = null;
        target.mTvLastData = null;
        target.mTvLastBs = null;
        target.mTvLastJl = null;
        target.mTvLastKll = null;
        target.mTvLastTime = null;
        target.mLlTip = null;
        target.mXrtTipContent = null;

        // Detaching drops the anonymous listener, which holds a reference to the target activity.
        llHistoryView.setOnClickListener(null);
        llHistoryView = null;
    }
}

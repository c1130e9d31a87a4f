/*
 * Binds the blood oxygen screen's view fields to views found under a root view, and routes clicks
 * on the history row and the measure button to the activity's OnClick. The constructor looks up
 * each view by id, checks its type and stores it in the activity's field. The two clickable views
 * are also kept here so that unbind can detach their listeners. unbind clears every field it set.
 * It may run only once per binding, and the activity's layout must already be inflated when the
 * binding is made, because each lookup requires its view to exist.
 */
package com.smart.carefor.smart_devices.a8_watch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;
import com.smart.carefor.widget.richtext.XRichText;

public class A8WatchBloodOxygenActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind treats a null value as proof that the
   * bindings were already released.
   */
  private A8WatchBloodOxygenActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View llHistoryView;

  /**
   * The measure button has no field in the activity, so this reference is the only handle unbind
   * has on it.
   */
  private View measureView;

  @UiThread
  public A8WatchBloodOxygenActivity_ViewBinding(A8WatchBloodOxygenActivity target) {
    // Searches the whole activity window through its decor view, so this must run after the
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public A8WatchBloodOxygenActivity_ViewBinding(final A8WatchBloodOxygenActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mTvTittleDesc = Utils.findRequiredViewAsType(source, R.id.tv_tittle_desc, "field 'mTvTittleDesc'", TextView.class);
    target.mTvOxygenValue = Utils.findRequiredViewAsType(source, R.id.tv_oxygen_value, "field 'mTvOxygenValue'", TextView.class);
    target.mTvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'mTvData'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvAvg = Utils.findRequiredViewAsType(source, R.id.tv_avg, "field 'mTvAvg'", TextView.class);
    target.mTvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'mTvMax'", TextView.class);
    target.mTvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'mTvMin'", TextView.class);
    // This view is both a field and a click target, so it is found once as a plain View and then
    // cast; the cast fails if the layout declares something other than a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_history, "field 'mLlHistory' and method 'OnClick'");
    target.mLlHistory = Utils.castView(view, R.id.ll_history, "field 'mLlHistory'", LinearLayout.class);
    llHistoryView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so a double tap
    // does not open the history screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same OnClick, so the activity must tell the history row and the
        // measure button apart by the clicked view's id.
        target.OnClick(p0);
      }
    });
    target.mTvLastState = Utils.findRequiredViewAsType(source, R.id.tv_last_state, "field 'mTvLastState'", TextView.class);
    target.mTvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'mTvLastTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvExplain = Utils.findRequiredViewAsType(source, R.id.explain, "field 'mTvExplain'", TextView.class);
    target.mXrtTipContent = Utils.findRequiredViewAsType(source, R.id.xrt_tip_content, "field 'mXrtTipContent'", XRichText.class);
    target.mTvRecommendProduct = Utils.findRequiredViewAsType(source, R.id.tv_recommend_product, "field 'mTvRecommendProduct'", TextView.class);
    target.mRvRecommendProduct = Utils.findRequiredViewAsType(source, R.id.recycler_recommend_product, "field 'mRvRecommendProduct'", RecyclerView.class);
    // Only a click handler is bound here; no field of the activity receives this view.
    view = Utils.findRequiredView(source, R.id.tv_measure, "method 'OnClick'");
    measureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    A8WatchBloodOxygenActivity target = this.target;
    // A second call fails loudly here instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call reaches the check above.
    this.target = null;

    target.mToolbar = null;
    target.mTvTittleDesc = null;
    target.mTvOxygenValue = null;
    target.mTvData = null;
    target.mTvTime = null;
    target.mTvState = null;
    target.mTvAvg = null;
    target.mTvMax = null;
    target.mTvMin = null;
    target.mLlHistory = null;
    target.mTvLastState = null;
    target.mTvLastTime = null;
    target.mTvContent = null;
    target.mTvExplain = null;
    target.mXrtTipContent = null;
    target.mTvRecommendProduct = null;
    target.mRvRecommendProduct = null;

    // Removing the listeners drops the anonymous objects that hold the activity, so the views no
    // longer reference it.
    llHistoryView.setOnClickListener(null);
    llHistoryView = null;
    measureView.setOnClickListener(null);
    measureView = null;
  }
}

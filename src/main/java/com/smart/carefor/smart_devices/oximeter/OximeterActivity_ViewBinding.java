/*
 * Wires an OximeterActivity to its layout. The constructor looks up each view by id under a source
 * view, stores it in the activity's fields, and attaches click handlers to the history row and the
 * measure view, both forwarding to the activity's OnClick. unbind undoes this by clearing every
 * bound field and both listeners. Between those two calls the binding keeps the activity and the
 * two clickable views as its state. unbind may run only once per binding, and a second call
 * throws.
 */
package com.smart.carefor.smart_devices.oximeter;

import android.view.View;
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

public class OximeterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how unbind detects a repeat
   * call.
   */
  private OximeterActivity target;

  /**
   * Holds the history row so unbind can remove its click listener later.
   */
  private View view7f0903b8;

  /**
   * Holds the measure view for the same reason; unlike the history row, it has no field on the
   * activity.
   */
  private View view7f090846;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set on its
   * window, since every lookup below is required.
   */
  public OximeterActivity_ViewBinding(OximeterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is missing under source or the view has another type,
   * ButterKnife throws, naming the field from the description string. So the layout ids and these
   * fields must change together.
   */
  public OximeterActivity_ViewBinding(final OximeterActivity target, View source) {
    this.target = target;

    View view;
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
    target.mTvXyangDate = Utils.findRequiredViewAsType(source, R.id.tv_xyang_date, "field 'mTvXyangDate'", TextView.class);
    target.mTvXyangValue = Utils.findRequiredViewAsType(source, R.id.tv_xyang_value, "field 'mTvXyangValue'", TextView.class);
    target.mTvXyangTime = Utils.findRequiredViewAsType(source, R.id.tv_xyang_time, "field 'mTvXyangTime'", TextView.class);
    target.mTvXyangState = Utils.findRequiredViewAsType(source, R.id.tv_xyang_state, "field 'mTvXyangState'", TextView.class);
    target.mTvXyangExplain = Utils.findRequiredViewAsType(source, R.id.tv_xyang_explain, "field 'mTvXyangExplain'", TextView.class);
    target.mTvAvg = Utils.findRequiredViewAsType(source, R.id.tv_avg, "field 'mTvAvg'", TextView.class);
    target.mTvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'mTvMax'", TextView.class);
    target.mTvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'mTvMin'", TextView.class);
    target.mTvMlDate = Utils.findRequiredViewAsType(source, R.id.tv_ml_date, "field 'mTvMlDate'", TextView.class);
    target.mTvMlValue = Utils.findRequiredViewAsType(source, R.id.tv_ml_value, "field 'mTvMlValue'", TextView.class);
    target.mTvMlTime = Utils.findRequiredViewAsType(source, R.id.tv_ml_time, "field 'mTvMlTime'", TextView.class);
    target.mTvMlState = Utils.findRequiredViewAsType(source, R.id.tv_ml_state, "field 'mTvMlState'", TextView.class);
    target.mTvMlExplain = Utils.findRequiredViewAsType(source, R.id.tv_ml_explain, "field 'mTvMlExplain'", TextView.class);
    target.mTvGzDate = Utils.findRequiredViewAsType(source, R.id.tv_gz_date, "field 'mTvGzDate'", TextView.class);
    target.mTvGzValue = Utils.findRequiredViewAsType(source, R.id.tv_gz_value, "field 'mTvGzValue'", TextView.class);
    target.mTvGzTime = Utils.findRequiredViewAsType(source, R.id.tv_gz_time, "field 'mTvGzTime'", TextView.class);
    target.mTvGzState = Utils.findRequiredViewAsType(source, R.id.tv_gz_state, "field 'mTvGzState'", TextView.class);
    target.mTvGzExplain = Utils.findRequiredViewAsType(source, R.id.tv_gz_explain, "field 'mTvGzExplain'", TextView.class);
    // The history row is both a field and a click target, so it is found once as a plain View. It
    // is then cast to LinearLayout for the field and kept in view7f0903b8 for unbind.
    view = Utils.findRequiredView(source, R.id.ll_history, "field 'mLlHistory' and method 'OnClick'");
    target.mLlHistory = Utils.castView(view, R.id.ll_history, "field 'mLlHistory'", LinearLayout.class);
    view7f0903b8 = view;
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives before it
    // re-enables, so a rapid double tap calls OnClick once. The tapped view is passed on, so the
    // single OnClick receives which of the two views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.mTvLastState = Utils.findRequiredViewAsType(source, R.id.tv_last_state, "field 'mTvLastState'", TextView.class);
    target.mTvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'mTvLastTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mXrtTipContent = Utils.findRequiredViewAsType(source, R.id.xrt_tip_content, "field 'mXrtTipContent'", XRichText.class);
    target.mTvRecommendProduct = Utils.findRequiredViewAsType(source, R.id.tv_recommend_product, "field 'mTvRecommendProduct'", TextView.class);
    target.mRvRecommendProduct = Utils.findRequiredViewAsType(source, R.id.recycler_recommend_product, "field 'mRvRecommendProduct'", RecyclerView.class);
    // Only a click handler is bound here with no activity field, so this binding is the only
    // holder of the view, in view7f090846.
    view = Utils.findRequiredView(source, R.id.tv_measure, "method 'OnClick'");
    view7f090846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  /**
   * Releases everything the constructor bound and must be called at most once.
   */
  @Override
  public void unbind() {
    OximeterActivity target = this.target;
    // After a first unbind target is null, so a repeat call ends here with IllegalStateException
    // instead of running the nulling steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means this binding no longer references the activity, and any later
    // call hits the guard above.
    this.target = null;

    // Nulls each bound field so the activity drops its view references; activity code that reads
    // these fields after unbind gets null.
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
    target.mTvXyangDate = null;
    target.mTvXyangValue = null;
    target.mTvXyangTime = null;
    target.mTvXyangState = null;
    target.mTvXyangExplain = null;
    target.mTvAvg = null;
    target.mTvMax = null;
    target.mTvMin = null;
    target.mTvMlDate = null;
    target.mTvMlValue = null;
    target.mTvMlTime = null;
    target.mTvMlState = null;
    target.mTvMlExplain = null;
    target.mTvGzDate = null;
    target.mTvGzValue = null;
    target.mTvGzTime = null;
    target.mTvGzState = null;
    target.mTvGzExplain = null;
    target.mLlHistory = null;
    target.mTvLastState = null;
    target.mTvLastTime = null;
    target.mTvContent = null;
    target.mXrtTipContent = null;
    target.mTvRecommendProduct = null;
    target.mRvRecommendProduct = null;

    // The anonymous listeners capture target, so removing them stops the two views from reaching
    // the activity; the views are then released as well.
    view7f0903b8.setOnClickListener(null);
    view7f0903b8 = null;
    view7f090846.setOnClickListener(null);
    view7f090846 = null;
  }
}

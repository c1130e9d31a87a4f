/*
 * Wires the activity's annotated fields to views found by id and routes clicks on the start and
 * look buttons to its OnClick method; unbind reverses this by nulling the fields and removing both
 * listeners.
 */
package com.smart.carefor.ui.healthy.self_inspection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;

public class SelfInspectionStartActivity_ViewBinding implements Unbinder {
  private SelfInspectionStartActivity target;

  private View view7f090920;

  private View view7f090836;

  public SelfInspectionStartActivity_ViewBinding(SelfInspectionStartActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelfInspectionStartActivity_ViewBinding(final SelfInspectionStartActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view is absent or has another type, so the layout must
    // contain all four ids.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLlResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'mLlResult'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start_self_inspection, "method 'OnClick'");
    // The clickable views are kept in fields so that unbind can detach their listeners later.
    view7f090920 = view;
    // DebouncingOnClickListener drops rapid repeated clicks before they reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look, "method 'OnClick'");
    view7f090836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelfInspectionStartActivity target = this.target;
    // A second call to unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvScore = null;
    target.mTvTime = null;
    target.mLlResult = null;

    view7f090920.setOnClickListener(null);
    view7f090920 = null;
    view7f090836.setOnClickListener(null);
    view7f090836 = null;
  }
}

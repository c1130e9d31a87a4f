/*
 * Connects EvaluateSuccessActivity to its layout. The two-argument constructor finds the title
 * bar, both section containers and both lists under the given root and assigns them to the
 * activity's fields. It also attaches a debouncing click listener to each of the two buttons, and
 * that listener forwards to the activity's OnClick. The one-argument constructor uses the window's
 * decor view as the root. unbind reverses this by setting the fields to null and removing both
 * listeners, and it may run only once.
 */
package com.smart.carefor.ui.order;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;

public class EvaluateSuccessActivity_ViewBinding implements Unbinder {
  private EvaluateSuccessActivity target;

  /**
   * Kept so that unbind can detach the click listeners; the activity itself holds no field for
   * these views.
   */
  private View lookEvaluateView;
  private View goShopView;

  @UiThread
  public EvaluateSuccessActivity_ViewBinding(EvaluateSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateSuccessActivity_ViewBinding(final EvaluateSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mLLEvaluateList = Utils.findRequiredViewAsType(source, R.id.ll_evaluate_list, "field 'mLLEvaluateList'", LinearLayout.class);
    target.mRvEvaluateList = Utils.findRequiredViewAsType(source, R.id.rv_evaluate_list, "field 'mRvEvaluateList'", RecyclerView.class);
    target.mLLRecommendGoodsList = Utils.findRequiredViewAsType(source, R.id.ll_recommend_goods_list, "field 'mLLRecommendGoodsList'", LinearLayout.class);
    target.mRvRecommendGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_recommend_goods_list, "field 'mRvRecommendGoodsList'", RecyclerView.class);
    // The description string names the target method and is used in the error raised when the view
    // is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_look_evaluate, "method 'OnClick'");
    lookEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_shop, "method 'OnClick'");
    goShopView = view;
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
    EvaluateSuccessActivity target = this.target;
    // Calling unbind twice throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mLLEvaluateList = null;
    target.mRvEvaluateList = null;
    target.mLLRecommendGoodsList = null;
    target.mRvRecommendGoodsList = null;

    // Listeners are removed before the references are dropped, so the buttons no longer call back
    // into the released activity.
    lookEvaluateView.setOnClickListener(null);
    lookEvaluateView = null;
    goShopView.setOnClickListener(null);
    goShopView = null;
  }
}

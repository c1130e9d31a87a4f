/*
 * Binds PaySuccessActivity's toolbar, recommendation heading and product list into its fields and
 * wires the view-orders and go-shopping buttons to its OnClick method. The two button views are
 * kept in fields so that unbind can detach their listeners after clearing the activity's fields.
 */
package com.smart.carefor.ui.shop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  private View view339;

  private View view340;

  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mTvRecommendGoods = Utils.findRequiredViewAsType(source, R.id.tv_recommend_goods, "field 'mTvRecommendGoods'", TextView.class);
    target.mRvRecommendGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_recommend_goods_list, "field 'mRvRecommendGoodsList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_shopping, "method 'OnClick'");
    view339 = view;
    // DebouncingOnClickListener drops clicks that follow each other too quickly, and both buttons
    // hand the pressed view to the same target.OnClick, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_orde, "method 'OnClick'");
    view340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaySuccessActivity target = this.target;
    // Nulling target before anything else makes a second unbind throw here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvRecommendGoods = null;
    target.mRvRecommendGoodsList = null;

    // Removing the listeners stops these views from calling back into an activity whose fields
    // have been cleared.
    view339.setOnClickListener(null);
    view339 = null;
    view340.setOnClickListener(null);
    view340 = null;
  }
}

/*
 * Connects OrderDetailActivity's fields and click handling to the views in its layout using
 * ButterKnife's lookup helpers. The constructor finds each required view by resource id, checks
 * its type and assigns it to the activity. For each clickable view it also installs a debouncing
 * listener that forwards to the activity's single OnClick method. It keeps those clickable views
 * in its own fields so that unbind can later detach every listener and null every activity field.
 * The constructor runs once before unbind, and unbind may run only once.
 */
package com.smart.carefor.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.carefor.R;

/**
 * Holds the activity and the sixteen click-bound views from construction until unbind; after
 * unbind it holds nothing.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that bindings
   * were already cleared.
   */
  private OrderDetailActivity target;

  /**
   * Each of these view fields stores one view that received a click listener, including four that
   * have no matching activity field. This lets unbind remove the listener without looking the view
   * up again.
   */
  private View view7f090723;

  private View view7f09077c;

  private View view7f0906df;

  private View view7f0906f3;

  private View view7f09083a;

  private View view7f0907a1;

  private View view7f090894;

  private View view7f090738;

  private View view7f0908e1;

  private View view7f09083b;

  private View view7f090398;

  private View view7f090293;

  private View view7f0902e9;

  private View view7f09034b;

  private View view7f090743;

  private View view7f0903c5;

  /**
   * Uses the window's decor view as the search root, so the lookups see the whole content. The
   * activity's layout must already be set, otherwise the first required lookup fails.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Lookups run in a fixed order, and the first missing or
   * wrongly typed view throws. Later fields then stay unassigned and no further listeners are
   * installed.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Reused scratch reference: each clickable view is fetched into it once, then both cast into
    // the activity field and kept in a view field.
    View view;
    // Looked up without a type check because this field only needs a plain View.
    target.mViewToolbar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewToolbar'");
    target.mRlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'mRlToolbar'", RelativeLayout.class);
    target.mTvToolbarTittle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_tittle, "field 'mTvToolbarTittle'", TextView.class);
    target.mTvToolbarTittleRemark = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_tittle_remark, "field 'mTvToolbarTittleRemark'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // The description names both the field and the handler, so a failed lookup reports which
    // binding broke.
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'mTvCancelOrder' and method 'OnClick'");
    // castView checks that the view already found is a TextView. A layout that puts another widget
    // under this id throws here rather than at a later field access.
    target.mTvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'mTvCancelOrder'", TextView.class);
    view7f090723 = view;
    // The debouncing listener ignores further clicks, on this or any other debounced view, until a
    // task it posts to the main thread has run. A quick double tap on cancel therefore reaches
    // OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same OnClick with the clicked view, so that method
        // has to tell the actions apart by the view it receives. A new clickable view added here
        // is only handled if OnClick recognises it.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del_order, "field 'mTvDelOrder' and method 'OnClick'");
    target.mTvDelOrder = Utils.castView(view, R.id.tv_del_order, "field 'mTvDelOrder'", TextView.class);
    view7f09077c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "field 'mTvAddCart' and method 'OnClick'");
    target.mTvAddCart = Utils.castView(view, R.id.tv_add_cart, "field 'mTvAddCart'", TextView.class);
    view7f0906df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'mTvApply' and method 'OnClick'");
    target.mTvApply = Utils.castView(view, R.id.tv_apply, "field 'mTvApply'", TextView.class);
    view7f0906f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_logistics, "field 'mTvLookLogistics' and method 'OnClick'");
    target.mTvLookLogistics = Utils.castView(view, R.id.tv_look_logistics, "field 'mTvLookLogistics'", TextView.class);
    view7f09083a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'mTvEvaluate' and method 'OnClick'");
    target.mTvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'mTvEvaluate'", TextView.class);
    view7f0907a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'mTvPay' and method 'OnClick'");
    target.mTvPay = Utils.castView(view, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    view7f090894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_receipt, "field 'mTvConfirmReceipt' and method 'OnClick'");
    target.mTvConfirmReceipt = Utils.castView(view, R.id.tv_confirm_receipt, "field 'mTvConfirmReceipt'", TextView.class);
    view7f090738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remind_shipping, "field 'mTvRemindShipping' and method 'OnClick'");
    target.mTvRemindShipping = Utils.castView(view, R.id.tv_remind_shipping, "field 'mTvRemindShipping'", TextView.class);
    view7f0908e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Display-only views such as the state icon and state text get a field but no listener.
    target.mIvOrderState = Utils.findRequiredViewAsType(source, R.id.iv_order_state, "field 'mIvOrderState'", ImageView.class);
    target.mTvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'mTvOrderState'", TextView.class);
    // A second logistics view with its own id, field, listener and view field, separate from
    // tv_look_logistics above.
    view = Utils.findRequiredView(source, R.id.tv_look_logistics_1, "field 'mTvLooKLogistics_1' and method 'OnClick'");
    target.mTvLooKLogistics_1 = Utils.castView(view, R.id.tv_look_logistics_1, "field 'mTvLooKLogistics_1'", TextView.class);
    view7f09083b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mTvPayTime'", TextView.class);
    // Here the click target is a whole LinearLayout rather than a text view, so the cast checks
    // for LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_express, "field 'mLlExpress' and method 'OnClick'");
    target.mLlExpress = Utils.castView(view, R.id.ll_express, "field 'mLlExpress'", LinearLayout.class);
    view7f090398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mIvExpress = Utils.findRequiredViewAsType(source, R.id.iv_express, "field 'mIvExpress'", ImageView.class);
    target.mTvExpressState = Utils.findRequiredViewAsType(source, R.id.tv_express_state, "field 'mTvExpressState'", TextView.class);
    target.mTvExpress = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'mTvExpress'", TextView.class);
    target.mTvShrName = Utils.findRequiredViewAsType(source, R.id.tv_shr_name, "field 'mTvShrName'", TextView.class);
    target.mTvShrAddress = Utils.findRequiredViewAsType(source, R.id.tv_shr_address, "field 'mTvShrAddress'", TextView.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
    // mIvJt is both a field and a click target, unlike mIvAllJt further down, which is bound only
    // as a field.
    view = Utils.findRequiredView(source, R.id.iv_jt, "field 'mIvJt' and method 'OnClick'");
    target.mIvJt = Utils.castView(view, R.id.iv_jt, "field 'mIvJt'", ImageView.class);
    view7f090293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The price, time and recommendation views from here on are looked up only to fill the
    // activity's fields; none of them receives a listener.
    target.mLlOrderShow = Utils.findRequiredViewAsType(source, R.id.ll_order_show, "field 'mLlOrderShow'", LinearLayout.class);
    target.mTvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'mTvAllPrice'", TextView.class);
    target.mTvAllActivityGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_activity_goods_price, "field 'mTvAllActivityGoodsPrice'", TextView.class);
    target.mTvPriceYf = Utils.findRequiredViewAsType(source, R.id.tv_price_yf, "field 'mTvPriceYf'", TextView.class);
    target.mTvPriceHy = Utils.findRequiredViewAsType(source, R.id.tv_price_hy, "field 'mTvPriceHy'", TextView.class);
    target.mTvPriceCoupon = Utils.findRequiredViewAsType(source, R.id.tv_price_coupon, "field 'mTvPriceCoupon'", TextView.class);
    target.mTvPriceGxb = Utils.findRequiredViewAsType(source, R.id.tv_price_gxb, "field 'mTvPriceGxb'", TextView.class);
    target.mTvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'mTvPayPrice'", TextView.class);
    target.mTvAllInfo = Utils.findRequiredViewAsType(source, R.id.tv_all_info, "field 'mTvAllInfo'", TextView.class);
    target.mIvAllJt = Utils.findRequiredViewAsType(source, R.id.iv_all_jt, "field 'mIvAllJt'", ImageView.class);
    target.mLlAllShow = Utils.findRequiredViewAsType(source, R.id.ll_all_show, "field 'mLlAllShow'", LinearLayout.class);
    target.mTvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'mTvOrderId'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
    target.mLlPaymentTime = Utils.findRequiredViewAsType(source, R.id.ll_payment_time, "field 'mLlPaymentTime'", LinearLayout.class);
    target.mTvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'mTvPaymentTime'", TextView.class);
    target.mLlDeliveryTime = Utils.findRequiredViewAsType(source, R.id.ll_delivery_time, "field 'mLlDeliveryTime'", LinearLayout.class);
    target.mTvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'mTvDeliveryTime'", TextView.class);
    target.mLlReceiptTime = Utils.findRequiredViewAsType(source, R.id.ll_receipt_time, "field 'mLlReceiptTime'", LinearLayout.class);
    target.mTvReceiptTime = Utils.findRequiredViewAsType(source, R.id.tv_receipt_time, "field 'mTvReceiptTime'", TextView.class);
    target.mLlCancelTime = Utils.findRequiredViewAsType(source, R.id.ll_cancel_time, "field 'mLlCancelTime'", LinearLayout.class);
    target.mTvCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'mTvCancelTime'", TextView.class);
    target.mTvRecommendGoods = Utils.findRequiredViewAsType(source, R.id.tv_recommend_goods, "field 'mTvRecommendGoods'", TextView.class);
    target.mRvRecommendGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_recommend_goods_list, "field 'mRvRecommendGoodsList'", RecyclerView.class);
    // The last four clickable views have no activity field, and the description mentions only the
    // method. The view field is the only reference kept, and unbind needs it to clear the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'OnClick'");
    view7f0902e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_info, "method 'OnClick'");
    view7f09034b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_order_id, "method 'OnClick'");
    view7f090743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kf, "method 'OnClick'");
    view7f0903c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up; calling it a second time throws instead of
   * silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before clearing the field, so the steps below can still reach
    // the activity.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is reset, so any second call fails at the check above.
    this.target = null;

    // Nulls every activity field this binding assigned, so the activity no longer refers to views
    // of its old layout. Code that reads these fields after unbind gets null.
    target.mViewToolbar = null;
    target.mRlToolbar = null;
    target.mTvToolbarTittle = null;
    target.mTvToolbarTittleRemark = null;
    target.mRefreshLayout = null;
    target.mTvCancelOrder = null;
    target.mTvDelOrder = null;
    target.mTvAddCart = null;
    target.mTvApply = null;
    target.mTvLookLogistics = null;
    target.mTvEvaluate = null;
    target.mTvPay = null;
    target.mTvConfirmReceipt = null;
    target.mTvRemindShipping = null;
    target.mIvOrderState = null;
    target.mTvOrderState = null;
    target.mTvLooKLogistics_1 = null;
    target.mTvPayTime = null;
    target.mLlExpress = null;
    target.mIvExpress = null;
    target.mTvExpressState = null;
    target.mTvExpress = null;
    target.mTvShrName = null;
    target.mTvShrAddress = null;
    target.mRvGoods = null;
    target.mIvJt = null;
    target.mLlOrderShow = null;
    target.mTvAllPrice = null;
    target.mTvAllActivityGoodsPrice = null;
    target.mTvPriceYf = null;
    target.mTvPriceHy = null;
    target.mTvPriceCoupon = null;
    target.mTvPriceGxb = null;
    target.mTvPayPrice = null;
    target.mTvAllInfo = null;
    target.mIvAllJt = null;
    target.mLlAllShow = null;
    target.mTvOrderId = null;
    target.mTvRemark = null;
    target.mTvCreateTime = null;
    target.mLlPaymentTime = null;
    target.mTvPaymentTime = null;
    target.mLlDeliveryTime = null;
    target.mTvDeliveryTime = null;
    target.mLlReceiptTime = null;
    target.mTvReceiptTime = null;
    target.mLlCancelTime = null;
    target.mTvCancelTime = null;
    target.mTvRecommendGoods = null;
    target.mRvRecommendGoodsList = null;

    // Removes each listener before dropping the view reference. The listeners capture the
    // activity, so a view kept alive elsewhere would otherwise keep the activity reachable.
    view7f090723.setOnClickListener(null);
    view7f090723 = null;
    view7f09077c.setOnClickListener(null);
    view7f09077c = null;
    view7f0906df.setOnClickListener(null);
    view7f0906df = null;
    view7f0906f3.setOnClickListener(null);
    view7f0906f3 = null;
    view7f09083a.setOnClickListener(null);
    view7f09083a = null;
    view7f0907a1.setOnClickListener(null);
    view7f0907a1 = null;
    view7f090894.setOnClickListener(null);
    view7f090894 = null;
    view7f090738.setOnClickListener(null);
    view7f090738 = null;
    view7f0908e1.setOnClickListener(null);
    view7f0908e1 = null;
    view7f09083b.setOnClickListener(null);
    view7f09083b = null;
    view7f090398.setOnClickListener(null);
    view7f090398 = null;
    view7f090293.setOnClickListener(null);
    view7f090293 = null;
    // These last four views are reachable only through this object's fields, so no other code
    // holds a reference with which to detach their listeners.
    view7f0902e9.setOnClickListener(null);
    view7f0902e9 = null;
    view7f09034b.setOnClickListener(null);
    view7f09034b = null;
    view7f090743.setOnClickListener(null);
    view7f090743 = null;
    view7f0903c5.setOnClickListener(null);
    view7f0903c5 = null;
  }
}

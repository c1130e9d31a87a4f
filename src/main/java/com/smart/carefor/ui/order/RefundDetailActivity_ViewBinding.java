/*
 * Binds the views of RefundDetailActivity's layout into the activity's fields and connects four
 * tappable text views to the activity's single OnClick method. unbind later reverses both steps.
 * The constructor finds each view by resource id in the given root and writes it into a field on
 * the target. A missing id, or a view of the wrong class, makes the lookup throw, and the quoted
 * field name appears in the error. The four clickable views are also kept in private fields here
 * so unbind can take their listeners off after clearing the target's fields. Binding must happen
 * after the layout is in place, and unbind may run only once.
 */
package com.smart.carefor.ui.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.PriceView;

public class RefundDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private RefundDetailActivity target;

  /**
   * This field and the three like it below hold the clickable views only so unbind can remove the
   * listener from the same instance it was set on.
   */
  private View tvSeeMoneyView;

  private View tvCancelApplyView;

  private View tvContactCustomerServiceView;

  private View tvServiceOrderReapplyView;

  /**
   * Searches from the window's decor view, so the lookups only succeed once setContentView has put
   * the layout into the window.
   */
  public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws IllegalStateException if the id is not under source or
   * the view is not of the stated class. The quoted string names the field in that message.
   */
  public RefundDetailActivity_ViewBinding(final RefundDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRvState = Utils.findRequiredViewAsType(source, R.id.rv_state, "field 'mRvState'", RecyclerView.class);
    target.mTvStateApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_state_apply_time, "field 'mTvStateApplyTime'", TextView.class);
    target.mTvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'mTvOrderState'", TextView.class);
    target.mTvOrderSubState1 = Utils.findRequiredViewAsType(source, R.id.tv_order_sub_state_1, "field 'mTvOrderSubState1'", TextView.class);
    target.mTvOrderSubState2 = Utils.findRequiredViewAsType(source, R.id.tv_order_sub_state_2, "field 'mTvOrderSubState2'", TextView.class);
    // Clickable views are fetched untyped first so one View reference can be cast into the field,
    // kept locally and given a listener. castView does the type check and throws on a mismatch.
    view = Utils.findRequiredView(source, R.id.tv_see_money, "field 'mTvSeeMoney' and method 'OnClick'");
    target.mTvSeeMoney = Utils.castView(view, R.id.tv_see_money, "field 'mTvSeeMoney'", TextView.class);
    tvSeeMoneyView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a fast double tap reaches OnClick once. All four clickable views call the same
    // OnClick, which has to tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", CustomShapeImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_value, "field 'mTvGoodsPriceValue'", PriceView.class);
    target.mTvGoodsPriceSku = Utils.findRequiredViewAsType(source, R.id.tv_goods_sku, "field 'mTvGoodsPriceSku'", TextView.class);
    target.mTvGoodsPriceCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'mTvGoodsPriceCount'", TextView.class);
    target.mRvGood = Utils.findRequiredViewAsType(source, R.id.rv_good, "field 'mRvGood'", RecyclerView.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPrice'", PriceView.class);
    target.mTvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'mTvApplyTime'", TextView.class);
    target.mTvRefundSn = Utils.findRequiredViewAsType(source, R.id.tv_refund_sn, "field 'mTvRefundSn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_apply, "field 'mTvCancelApply' and method 'OnClick'");
    target.mTvCancelApply = Utils.castView(view, R.id.tv_cancel_apply, "field 'mTvCancelApply'", TextView.class);
    tvCancelApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The field name does not match the id. The description carries the field name, so a failed
    // lookup points at the field rather than the layout id.
    view = Utils.findRequiredView(source, R.id.tv_contact_customer_service, "field 'mTvLXkf' and method 'OnClick'");
    target.mTvLXkf = Utils.castView(view, R.id.tv_contact_customer_service, "field 'mTvLXkf'", TextView.class);
    tvContactCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_order_reapply, "field 'mTvReReApply' and method 'OnClick'");
    target.mTvReReApply = Utils.castView(view, R.id.tv_service_order_reapply, "field 'mTvReReApply'", TextView.class);
    tvServiceOrderReapplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTvRefundPrice = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'mTvRefundPrice'", TextView.class);
    target.mTvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'mTvAllPrice'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mTvFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_freight_price, "field 'mTvFreightPrice'", TextView.class);
    target.mTvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'mTvCouponPrice'", TextView.class);
    target.mTvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'mTvVipPrice'", TextView.class);
    target.mTvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'mTvOrderId'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local and clears this.target before doing anything else. A repeated
    // call then fails the null check and throws instead of running again.
    RefundDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views, so the view tree is
    // not held alive through these fields.
    target.mToolbar = null;
    target.mRefreshLayout = null;
    target.mRvState = null;
    target.mTvStateApplyTime = null;
    target.mTvOrderState = null;
    target.mTvOrderSubState1 = null;
    target.mTvOrderSubState2 = null;
    target.mTvSeeMoney = null;
    target.mIvGoods = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPriceValue = null;
    target.mTvGoodsPriceSku = null;
    target.mTvGoodsPriceCount = null;
    target.mRvGood = null;
    target.mTvReason = null;
    target.mPrice = null;
    target.mTvApplyTime = null;
    target.mTvRefundSn = null;
    target.mTvCancelApply = null;
    target.mTvLXkf = null;
    target.mTvReReApply = null;
    target.mTvRefundPrice = null;
    target.mTvAllPrice = null;
    target.mTvTotalPrice = null;
    target.mTvFreightPrice = null;
    target.mTvCouponPrice = null;
    target.mTvVipPrice = null;
    target.mTvOrderId = null;

    // The anonymous listeners capture the activity, so removing them breaks the link from each
    // view back to it. These views cannot be null here, because the required lookups in the
    // constructor would have thrown instead.
    tvSeeMoneyView.setOnClickListener(null);
    tvSeeMoneyView = null;
    tvCancelApplyView.setOnClickListener(null);
    tvCancelApplyView = null;
    tvContactCustomerServiceView.setOnClickListener(null);
    tvContactCustomerServiceView = null;
    tvServiceOrderReapplyView.setOnClickListener(null);
    tvServiceOrderReapplyView = null;
  }
}

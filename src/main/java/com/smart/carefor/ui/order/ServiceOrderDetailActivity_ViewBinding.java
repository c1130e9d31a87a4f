/*
 * Binds the views of ServiceOrderDetailActivity's layout into the activity's fields and routes
 * clicks on eight views to the activity's one OnClick method. unbind clears all of this again. The
 * constructor looks up each id in the given root and assigns the result to the target. Required
 * lookups throw if an id is missing or the view has the wrong class. Every clickable view is also
 * kept in a private field here. unbind uses these fields after nulling the target's fields, to
 * take the listeners off. One clickable view has no field on the activity, and two divider views
 * are bound as plain View without a type check. The layout must already be set when binding
 * starts, and unbind must not be called twice.
 */
package com.smart.carefor.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;
import com.smart.carefor.widget.CustomShapeImageView;

public class ServiceOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, and that null is what makes a repeated
   * unbind throw.
   */
  private ServiceOrderDetailActivity target;

  /**
   * This field and the seven like it below each hold one clickable view so unbind can clear its
   * listener. These are the only references this class keeps to the views.
   */
  private View tvOrderSubState2View;

  private View tvServiceCancelView;

  private View tvServicePayView;

  private View tvAfterSalesView;

  private View tvDelView;

  private View tvContactCustomerServiceView;

  private View tvLookCancelDetailView;

  private View tvLookView;

  /**
   * Uses the window's decor view as the search root. It therefore needs setContentView to have run
   * first, or the required lookups throw.
   */
  public ServiceOrderDetailActivity_ViewBinding(ServiceOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException when the id is absent under source or the
   * view is not assignable to the stated class. The quoted text identifies the field or method in
   * the message.
   */
  public ServiceOrderDetailActivity_ViewBinding(final ServiceOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mTvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'mTvSuggest'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", ImageView.class);
    target.mTvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'mTvOrderState'", TextView.class);
    target.mLLOrderSubState = Utils.findRequiredViewAsType(source, R.id.ll_order_sub_state, "field 'mLLOrderSubState'", LinearLayout.class);
    target.mTvOrderSubState1 = Utils.findRequiredViewAsType(source, R.id.tv_order_sub_state_1, "field 'mTvOrderSubState1'", TextView.class);
    // The second sub-state text is both a bound field and a click target, so it is fetched as a
    // View first. castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_order_sub_state_2, "field 'mTvOrderSubState2' and method 'OnClick'");
    target.mTvOrderSubState2 = Utils.castView(view, R.id.tv_order_sub_state_2, "field 'mTvOrderSubState2'", TextView.class);
    tvOrderSubState2View = view;
    // The debouncing listener swallows a click that arrives while a previous one is still pending,
    // which keeps a double tap from reaching OnClick twice. Every listener in this constructor
    // forwards to the same OnClick, which must branch on the view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mIvUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'mIvUserAvatar'", CustomShapeImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvExpertAvatar = Utils.findRequiredViewAsType(source, R.id.iv_expert_avatar, "field 'mTvExpertAvatar'", CustomShapeImageView.class);
    target.mTvExpertName = Utils.findRequiredViewAsType(source, R.id.tv_expert_name, "field 'mTvExpertName'", TextView.class);
    target.mTvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'mTvOrderSn'", TextView.class);
    target.mTvCouponDiscounts = Utils.findRequiredViewAsType(source, R.id.tv_coupon_discounts, "field 'mTvCouponDiscounts'", TextView.class);
    target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mTvPayMoney'", TextView.class);
    target.mTvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'mTvOrderCreateTime'", TextView.class);
    target.mLlVideoTime = Utils.findRequiredViewAsType(source, R.id.ll_video_time, "field 'mLlVideoTime'", LinearLayout.class);
    target.mTvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'mTvVideoTime'", TextView.class);
    target.mTvHopeTime = Utils.findRequiredViewAsType(source, R.id.tv_hope_time, "field 'mTvHopeTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_service_cancel, "field 'mTvOrderCancel' and method 'OnClick'");
    target.mTvOrderCancel = Utils.castView(view, R.id.tv_service_cancel, "field 'mTvOrderCancel'", TextView.class);
    tvServiceCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_pay, "field 'mTvOrderPay' and method 'OnClick'");
    target.mTvOrderPay = Utils.castView(view, R.id.tv_service_pay, "field 'mTvOrderPay'", TextView.class);
    tvServicePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_after_sales, "field 'mTvAfterSales' and method 'OnClick'");
    target.mTvAfterSales = Utils.castView(view, R.id.tv_after_sales, "field 'mTvAfterSales'", TextView.class);
    tvAfterSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'mTvDel' and method 'OnClick'");
    target.mTvDel = Utils.castView(view, R.id.tv_del, "field 'mTvDel'", TextView.class);
    tvDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The field name here matches the id, unlike the refund screen's equivalent binding.
    view = Utils.findRequiredView(source, R.id.tv_contact_customer_service, "field 'mTvContactCustomerService' and method 'OnClick'");
    target.mTvContactCustomerService = Utils.castView(view, R.id.tv_contact_customer_service, "field 'mTvContactCustomerService'", TextView.class);
    tvContactCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_cancel_detail, "field 'mTvLookCancelDetail' and method 'OnClick'");
    target.mTvLookCancelDetail = Utils.castView(view, R.id.tv_look_cancel_detail, "field 'mTvLookCancelDetail'", TextView.class);
    tvLookCancelDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Bound with findRequiredView and no class check because the field is typed as plain View. Any
    // view at this id is accepted.
    target.mViewFgx1 = Utils.findRequiredView(source, R.id.view_fgx_1, "field 'mViewFgx1'");
    target.mViewFgx2 = Utils.findRequiredView(source, R.id.view_fgx_2, "field 'mViewFgx2'");
    target.mLlSuggestion = Utils.findRequiredViewAsType(source, R.id.ll_suggestion, "field 'mLlSuggestion'", LinearLayout.class);
    target.mTvSuggestionName = Utils.findRequiredViewAsType(source, R.id.tv_suggestion_name, "field 'mTvSuggestionName'", TextView.class);
    target.mTvSuggestionAge = Utils.findRequiredViewAsType(source, R.id.tv_suggestion_age, "field 'mTvSuggestionAge'", TextView.class);
    target.mTvSuggestionSex = Utils.findRequiredViewAsType(source, R.id.tv_suggestion_sex, "field 'mTvSuggestionSex'", TextView.class);
    // This view gets a click handler but no activity field. tvLookView is the only reference to
    // it, kept so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_look, "method 'OnClick'");
    tvLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // this.target is cleared before the fields are touched. A second call then sees null and
    // throws IllegalStateException rather than nulling fields again.
    ServiceOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to the bound views. The tv_look view has no activity
    // field, so it only appears in the listener cleanup below.
    target.mToolbar = null;
    target.mTvSuggest = null;
    target.mRefreshLayout = null;
    target.mIvState = null;
    target.mTvOrderState = null;
    target.mLLOrderSubState = null;
    target.mTvOrderSubState1 = null;
    target.mTvOrderSubState2 = null;
    target.mIvUserAvatar = null;
    target.mTvUserName = null;
    target.mTvExpertAvatar = null;
    target.mTvExpertName = null;
    target.mTvOrderSn = null;
    target.mTvCouponDiscounts = null;
    target.mTvPayMoney = null;
    target.mTvOrderCreateTime = null;
    target.mLlVideoTime = null;
    target.mTvVideoTime = null;
    target.mTvHopeTime = null;
    target.mTvOrderCancel = null;
    target.mTvOrderPay = null;
    target.mTvAfterSales = null;
    target.mTvDel = null;
    target.mTvContactCustomerService = null;
    target.mTvLookCancelDetail = null;
    target.mViewFgx1 = null;
    target.mViewFgx2 = null;
    target.mLlSuggestion = null;
    target.mTvSuggestionName = null;
    target.mTvSuggestionAge = null;
    target.mTvSuggestionSex = null;

    // Takes off all eight listeners. Each anonymous listener captures the activity, so leaving one
    // attached would keep a path from the view back to the activity. The views are non-null here
    // because required lookups never return null.
    tvOrderSubState2View.setOnClickListener(null);
    tvOrderSubState2View = null;
    tvServiceCancelView.setOnClickListener(null);
    tvServiceCancelView = null;
    tvServicePayView.setOnClickListener(null);
    tvServicePayView = null;
    tvAfterSalesView.setOnClickListener(null);
    tvAfterSalesView = null;
    tvDelView.setOnClickListener(null);
    tvDelView = null;
    tvContactCustomerServiceView.setOnClickListener(null);
    tvContactCustomerServiceView = null;
    tvLookCancelDetailView.setOnClickListener(null);
    tvLookCancelDetailView = null;
    tvLookView.setOnClickListener(null);
    tvLookView = null;
  }
}

/*
 * Wires ConsultingPayActivity to its layout. Each annotated field is looked up in the source view
 * and cast, failing at once if a required view is missing. The coupon text, the confirm button and
 * both payment rows get debouncing click listeners that all forward to the activity's OnClick. The
 * clickable views are kept in fields so unbind can detach their listeners later.
 */
package com.smart.carefor.ui.consulting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;

public class ConsultingPayActivity_ViewBinding implements Unbinder {
  private ConsultingPayActivity target;

  private View tvCouponView;

  private View tvConfirmView;

  private View llWxPayView;

  private View llAliPayView;

  /**
   * Uses the window's decor view as the root for every lookup, so the activity's content must
   * already be set.
   */
  public ConsultingPayActivity_ViewBinding(ConsultingPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConsultingPayActivity_ViewBinding(final ConsultingPayActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    // tv_coupon is both a field and a click target, so it is found once and then cast, rather than
    // looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'mTvCoupon' and method 'OnClick'");
    target.mTvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'mTvCoupon'", TextView.class);
    tvCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mTvPayMoney'", TextView.class);
    target.mLlPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'mLlPay'", LinearLayout.class);
    target.mIvAliPay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'mIvAliPay'", ImageView.class);
    target.mIvWxPay = Utils.findRequiredViewAsType(source, R.id.iv_wx_pay, "field 'mIvWxPay'", ImageView.class);
    // The confirm button and the payment rows are only click targets. Keeping them in fields is
    // what lets unbind reach them.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'OnClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx_pay, "method 'OnClick'");
    llWxPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ali_pay, "method 'OnClick'");
    llAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConsultingPayActivity target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields and removing the listeners drops the references between the activity
    // and its views.
    target.mToolbar = null;
    target.mTvPrice = null;
    target.mTvCoupon = null;
    target.mTvPay = null;
    target.mTvPayMoney = null;
    target.mLlPay = null;
    target.mIvAliPay = null;
    target.mIvWxPay = null;

    tvCouponView.setOnClickListener(null);
    tvCouponView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    llWxPayView.setOnClickListener(null);
    llWxPayView = null;
    llAliPayView.setOnClickListener(null);
    llAliPayView = null;
  }
}

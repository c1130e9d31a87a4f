/*
 * Wires the order page's views into the activity and sends every tap to its one OnClick: the
 * address row, the family address row, the member price, the switch, the delete link, the coupon
 * row, both pay rows and the settle button. Views with fields are found, cast and stored in the
 * target. The ll_coupon, ll_wx_pay, ll_ali_pay and tv_settlement views have no field and are kept
 * only here, for unbind. Price labels, the goods list, the address texts and the switch row are
 * bound without listeners, and unbinding clears fields first, then listeners.
 */
package com.smart.carefor.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.widget.view.SwitchButton;
import com.smart.carefor.widget.PriceView;
import com.smart.carefor.R;

/**
 * Binds the order page's views and sends its taps (addresses, coupon, pay ways, the family switch,
 * settlement) to target.OnClick. Written by hand in the style of the generated ones.
 */
public class PlaceOrderActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as spent.
   */
  private PlaceOrderActivity target;

  /**
   * One reference per clickable view, including those without a target field, so unbind can still
   * reach them to detach listeners.
   */
  private View view_ll_address;
  private View view_ll_coupon;
  private View view_ll_wx_pay;
  private View view_tv_settlement;
  private View view_ll_ali_pay;
  private View view_ll_family_address;
  private View view_switch_btn;
  private View view_tv_del;
  private View view_tv_member_price;

  /**
   * Roots the search at the window's decor view, so the activity's content must be set before this
   * runs.
   */
  public PlaceOrderActivity_ViewBinding(PlaceOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlaceOrderActivity_ViewBinding(final PlaceOrderActivity target, View source) {
    this.target = target;

    View view;
    // The field and the id are named differently (mIvRight, iv_rigt); renaming either in the
    // layout or the activity means changing this line to match.
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_rigt, "field 'mIvRight'", ImageView.class);
    target.mTvChooseAddress = Utils.findRequiredViewAsType(source, R.id.tv_choose_address, "field 'mTvChooseAddress'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_shr_name, "field 'mTvName'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_shr_address, "field 'mTvAddress'", TextView.class);
    target.mIvWxPay = Utils.findRequiredViewAsType(source, R.id.iv_wx_pay, "field 'mIvWxPay'", ImageView.class);
    target.mIvAliPay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'mIvAliPay'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mLlDisCountPriceAll = Utils.findRequiredViewAsType(source, R.id.ll_discount_price_all, "field 'mLlDisCountPriceAll'", LinearLayout.class);
    target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mTvCoupon'", TextView.class);
    target.mTvDisCountPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_discount_price_all, "field 'mTvDisCountPriceAll'", TextView.class);
    target.mTvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'mTvAllPrice'", TextView.class);
    target.mTvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'mTvCouponPrice'", TextView.class);
    target.mTvPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'mTvPriceAll'", TextView.class);
    // mTvRealPrice binds tv_real_pay, and mTvPriceAll and mTvAllPrice bind different ids; keep
    // each field paired with its own id when editing, since the casts succeed for any TextView and
    // a swap would not throw.
    target.mTvRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_pay, "field 'mTvRealPrice'", TextView.class);
    // Cast to the app's PriceView; the view with this id in the layout has to be that class, or
    // castView throws.
    target.mTvAllActivityGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_activity_goods_price, "field 'mTvAllActivityGoodsPrice'", PriceView.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_good, "field 'mRvGoods'", RecyclerView.class);
    // From here on, a view that is both a field and a tap target is found once with
    // findRequiredView, cast into its field, remembered, and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_family_address, "field 'mLlFamilyAddress' and method 'OnClick'");
    target.mLlFamilyAddress = Utils.castView(view, R.id.ll_family_address, "field 'mLlFamilyAddress'", LinearLayout.class);
    view_ll_family_address = view;
    // Debounced, so a rapid second tap is dropped; the listener captures target, which is why
    // unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTvFamilyName = Utils.findRequiredViewAsType(source, R.id.tv_family_shr_name, "field 'mTvFamilyName'", TextView.class);
    target.mTvFamilyAddress = Utils.findRequiredViewAsType(source, R.id.tv_family_shr_address, "field 'mTvFamilyAddress'", TextView.class);
    // The switch row itself gets no listener; taps come from switch_btn below.
    target.mLlSwitch = Utils.findRequiredViewAsType(source, R.id.ll_switch, "field 'mLlSwitch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_member_price, "field 'mTvMemberPrice' and method 'OnClick'");
    target.mTvMemberPrice = Utils.castView(view, R.id.tv_member_price, "field 'mTvMemberPrice'", TextView.class);
    view_tv_member_price = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTvMemberPriceTips = Utils.findRequiredViewAsType(source, R.id.tv_member_price_tips, "field 'mTvMemberPriceTips'", TextView.class);
    // Handled through the same click listener as the rows, not a checked-change listener, so
    // OnClick receives it as a tap on switch_btn.
    view = Utils.findRequiredView(source, R.id.switch_btn, "field 'switchButton' and method 'OnClick'");
    target.switchButton = Utils.castView(view, R.id.switch_btn, "field 'switchButton'", SwitchButton.class);
    view_switch_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'mLlAddress' and method 'OnClick'");
    target.mLlAddress = Utils.castView(view, R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
    view_ll_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // mTvModify gets no listener here, unlike mTvDel below.
    target.mTvModify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'mTvModify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'mTvDel' and method 'OnClick'");
    target.mTvDel = Utils.castView(view, R.id.tv_del, "field 'mTvDel'", TextView.class);
    view_tv_del = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // No field for this view, so the error text names only the method; the view lives only in
    // view_ll_coupon.
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'OnClick'");
    view_ll_coupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The two pay rows share OnClick, which must tell ll_wx_pay from ll_ali_pay by the tapped
    // view.
    view = Utils.findRequiredView(source, R.id.ll_wx_pay, "method 'OnClick'");
    view_ll_wx_pay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The settle button is also debounced, so a fast double tap reaches OnClick once.
    view = Utils.findRequiredView(source, R.id.tv_settlement, "method 'OnClick'");
    view_tv_settlement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ali_pay, "method 'OnClick'");
    view_ll_ali_pay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Releases the activity's views and detaches all nine listeners, so no view still refers to the
   * activity after teardown.
   */
  @Override
  public void unbind() {
    PlaceOrderActivity target = this.target;
    // A second call throws here, before the nulled fields below could cause a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvRight = null;
    target.mTvChooseAddress = null;
    target.mTvName = null;
    target.mTvAddress = null;
    target.mIvWxPay = null;
    target.mIvAliPay = null;
    target.mToolbar = null;
    target.mLlDisCountPriceAll = null;
    target.mTvCoupon = null;
    target.mTvDisCountPriceAll = null;
    target.mTvAllPrice = null;
    target.mTvCouponPrice = null;
    target.mTvPriceAll = null;
    target.mTvRealPrice = null;
    target.mTvAllActivityGoodsPrice = null;
    target.mRvGoods = null;
    target.mLlFamilyAddress = null;
    target.mTvFamilyName = null;
    target.mTvFamilyAddress = null;
    target.mLlSwitch = null;
    target.mTvMemberPrice = null;
    target.mTvMemberPriceTips = null;
    target.switchButton = null;
    target.mLlAddress = null;
    target.mTvModify = null;
    target.mTvDel = null;

    // Detached in a different order from binding, which does no harm because each removal stands
    // alone; every clickable view must appear here, including the four without fields.
    view_ll_address.setOnClickListener(null);
    view_ll_address = null;
    view_ll_coupon.setOnClickListener(null);
    view_ll_coupon = null;
    view_ll_wx_pay.setOnClickListener(null);
    view_ll_wx_pay = null;
    view_tv_settlement.setOnClickListener(null);
    view_tv_settlement = null;
    view_ll_ali_pay.setOnClickListener(null);
    view_ll_ali_pay = null;
    view_ll_family_address.setOnClickListener(null);
    view_ll_family_address = null;
    view_switch_btn.setOnClickListener(null);
    view_switch_btn = null;
    view_tv_del.setOnClickListener(null);
    view_tv_del = null;
    view_tv_member_price.setOnClickListener(null);
    view_tv_member_price = null;
  }
}

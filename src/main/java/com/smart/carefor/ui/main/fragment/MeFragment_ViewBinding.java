/*
 * Binds a MeFragment's profile, order, equipment and customer-service views to an inflated layout.
 * Each view is found by id under the root and written into the fragment's field. Twenty-five
 * clickable views get a debouncing listener that forwards the clicked view to the fragment's
 * OnClick, and each is also kept here. unbind clears the fragment's fields and detaches every
 * stored listener, and it may run only once.
 */
package com.smart.carefor.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.smart.carefor.R;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.PointImageView;

/**
 * Binds the fields of a MeFragment to views under one root and routes their clicks to its
 * OnClick. It keeps every view that got a listener so unbind can detach them all.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. A null value marks the binding as already unbound, which makes a
   * repeated unbind throw.
   */
  private MeFragment target;

  /**
   * Each View field below is set once by the constructor to a view that got a click listener.
   * Most, such as ll_balance and ll_order_dfk, have no fragment field, so unbind can reach them
   * only through these.
   */
  private View llBalanceView;

  private View llVipDetailView;

  private View llOrderDfkView;

  private View llEquipmentYsyView;

  private View llEquipmentDcView;

  private View llEquipmentYcView;

  private View llEquipmentLbmcView;

  private View llOrderDfhView;

  private View llOrderDshView;

  private View llMembershipView;

  private View llOrderDpjView;

  private View llCouponView;

  private View ivMessageView;

  private View ivSettingView;

  private View flVip0View;

  private View tvLjktView;

  private View tvCustomerServiceView;

  private View ivOrderAllView;

  private View tvOrderAllView;

  private View tvAddHealthCommunicationView;

  private View ivSeeView;

  private View tvCustomerServiceTelephoneView;

  private View ivTxView;

  private View llPersonView;

  private View llOrderShtkView;

  /**
   * source must contain every listed id with a compatible type. Otherwise a lookup throws
   * IllegalStateException naming the field or method, and any fragment fields assigned before it
   * stay set.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable lookup while that view is cast, stored and given
    // its listener.
    View view;
    target.mIvLaurel = Utils.findRequiredViewAsType(source, R.id.iv_laurel, "field 'mIvLaurel'", ImageView.class);
    // iv_tx is both the mIvTx field and a click target. It is looked up once, so the stored view
    // and the fragment's field are the same instance.
    view = Utils.findRequiredView(source, R.id.iv_tx, "field 'mIvTx' and method 'OnClick'");
    target.mIvTx = Utils.castView(view, R.id.iv_tx, "field 'mIvTx'", CustomShapeImageView.class);
    ivTxView = view;
    // The debounce gate is one static flag inside the library, so a second tap on any bound view
    // before its re-enable post runs is dropped. Every listener passes the view to the single
    // OnClick, which must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    // mTvMembershipl is bound by tv_membership as it stands. Renaming the field would also require
    // changing the fragment and this string.
    target.mTvMembershipl = Utils.findRequiredViewAsType(source, R.id.tv_membership, "field 'mTvMembershipl'", TextView.class);
    target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mTvCoupon'", TextView.class);
    target.mRvMyService = Utils.findRequiredViewAsType(source, R.id.rv_my_service, "field 'mRvMyService'", RecyclerView.class);
    // The field and id names differ: mRvEquipmentService is found by rv_equipment. Renaming either
    // side means updating this lookup.
    target.mRvEquipmentService = Utils.findRequiredViewAsType(source, R.id.rv_equipment, "field 'mRvEquipmentService'", RecyclerView.class);
    target.mRvPartners = Utils.findRequiredViewAsType(source, R.id.rv_partners, "field 'mRvPartners'", RecyclerView.class);
    // view_membership_red and view_coupon_red are looked up without a type, so any View works for
    // them and no cast can fail.
    target.mViewMembershipRed = Utils.findRequiredView(source, R.id.view_membership_red, "field 'mViewMembershipRed'");
    target.mViewCouponRed = Utils.findRequiredView(source, R.id.view_coupon_red, "field 'mViewCouponRed'");
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'mIvMessage' and method 'OnClick'");
    target.mIvMessage = Utils.castView(view, R.id.iv_message, "field 'mIvMessage'", PointImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The order-status icons are bound as PointImageView fields only. The clicks for those rows go
    // to the ll_order_* containers bound further down.
    target.mIvDfk = Utils.findRequiredViewAsType(source, R.id.iv_dfk, "field 'mIvDfk'", PointImageView.class);
    target.mIvDfh = Utils.findRequiredViewAsType(source, R.id.iv_dfh, "field 'mIvDfh'", PointImageView.class);
    target.mIvDsh = Utils.findRequiredViewAsType(source, R.id.iv_dsh, "field 'mIvDsh'", PointImageView.class);
    target.mIvDpj = Utils.findRequiredViewAsType(source, R.id.iv_dpj, "field 'mIvDpj'", PointImageView.class);
    // The id is iv_shtk while the field is mIvTKSH; the lookup follows the id.
    target.mIvTKSH = Utils.findRequiredViewAsType(source, R.id.iv_shtk, "field 'mIvTKSH'", PointImageView.class);
    target.mIvMember = Utils.findRequiredViewAsType(source, R.id.iv_member, "field 'mIvMember'", ImageView.class);
    target.mTvVipLevel = Utils.findRequiredViewAsType(source, R.id.tv_vip_level, "field 'mTvVipLevel'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_see, "field 'mIvSee' and method 'OnClick'");
    target.mIvSee = Utils.castView(view, R.id.iv_see, "field 'mIvSee'", ImageView.class);
    ivSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mLlCustomerServiceTelephone = Utils.findRequiredViewAsType(source, R.id.ll_customer_service_telephone, "field 'mLlCustomerServiceTelephone'", LinearLayout.class);
    // tv_customer_service_telephone is both a field and a click target. Its container
    // ll_customer_service_telephone, bound above, is a field only and gets no listener.
    view = Utils.findRequiredView(source, R.id.tv_customer_service_telephone, "field 'mTvCustomerServiceTelephone' and method 'OnClick'");
    target.mTvCustomerServiceTelephone = Utils.castView(view, R.id.tv_customer_service_telephone, "field 'mTvCustomerServiceTelephone'", TextView.class);
    tvCustomerServiceTelephoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTvCustomerServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_customer_service_time, "field 'mTvCustomerServiceTime'", TextView.class);
    // From here on the ids are bound only for clicks; the description names just the method, and
    // these fields are the sole reference to each view.
    view = Utils.findRequiredView(source, R.id.ll_balance, "method 'OnClick'");
    llBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip_detail, "method 'OnClick'");
    llVipDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_dfk, "method 'OnClick'");
    llOrderDfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_equipment_ysy, "method 'OnClick'");
    llEquipmentYsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_equipment_dc, "method 'OnClick'");
    llEquipmentDcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_equipment_yc, "method 'OnClick'");
    llEquipmentYcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_equipment_lbmc, "method 'OnClick'");
    llEquipmentLbmcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_dfh, "method 'OnClick'");
    llOrderDfhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_dsh, "method 'OnClick'");
    llOrderDshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_membership, "method 'OnClick'");
    llMembershipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_dpj, "method 'OnClick'");
    llOrderDpjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'OnClick'");
    llCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'OnClick'");
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_vip_0, "method 'OnClick'");
    flVip0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ljkt, "method 'OnClick'");
    tvLjktView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_service, "method 'OnClick'");
    tvCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // iv_order_all and tv_order_all each get their own listener and stored view, so a tap on
    // either reaches OnClick with a different view id.
    view = Utils.findRequiredView(source, R.id.iv_order_all, "method 'OnClick'");
    ivOrderAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_all, "method 'OnClick'");
    tvOrderAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_health_communication, "method 'OnClick'");
    tvAddHealthCommunicationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person, "method 'OnClick'");
    llPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_shtk, "method 'OnClick'");
    llOrderShtkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Valid once per binding: the null check on target makes any later call throw
   * IllegalStateException. this.target is cleared before the other fields.
   */
  @Override
  public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the fragment holds none of the old views, so any later use of these fields
    // fails with NullPointerException rather than touching a detached view.
    target.mIvLaurel = null;
    target.mIvTx = null;
    target.mTvBalance = null;
    target.mTvMembershipl = null;
    target.mTvCoupon = null;
    target.mRvMyService = null;
    target.mRvEquipmentService = null;
    target.mRvPartners = null;
    target.mViewMembershipRed = null;
    target.mViewCouponRed = null;
    target.mIvMessage = null;
    target.mIvDfk = null;
    target.mIvDfh = null;
    target.mIvDsh = null;
    target.mIvDpj = null;
    target.mIvTKSH = null;
    target.mIvMember = null;
    target.mTvVipLevel = null;
    target.mTvTime = null;
    target.mLlTop = null;
    target.mTvName = null;
    target.mTvId = null;
    target.mIvSee = null;
    target.mLlCustomerServiceTelephone = null;
    target.mTvCustomerServiceTelephone = null;
    target.mTvCustomerServiceTime = null;

    // Every listener captured target, so removing it ends each view's link back to the fragment.
    // No null checks are needed, because the constructor either set all twenty-five fields or
    // threw. The order does not match the constructor's and does not need to.
    llBalanceView.setOnClickListener(null);
    llBalanceView = null;
    llVipDetailView.setOnClickListener(null);
    llVipDetailView = null;
    llOrderDfkView.setOnClickListener(null);
    llOrderDfkView = null;
    llEquipmentYsyView.setOnClickListener(null);
    llEquipmentYsyView = null;
    llEquipmentDcView.setOnClickListener(null);
    llEquipmentDcView = null;
    llEquipmentYcView.setOnClickListener(null);
    llEquipmentYcView = null;
    llEquipmentLbmcView.setOnClickListener(null);
    llEquipmentLbmcView = null;
    llOrderDfhView.setOnClickListener(null);
    llOrderDfhView = null;
    llOrderDshView.setOnClickListener(null);
    llOrderDshView = null;
    llMembershipView.setOnClickListener(null);
    llMembershipView = null;
    llOrderDpjView.setOnClickListener(null);
    llOrderDpjView = null;
    llCouponView.setOnClickListener(null);
    llCouponView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    flVip0View.setOnClickListener(null);
    flVip0View = null;
    tvLjktView.setOnClickListener(null);
    tvLjktView = null;
    tvCustomerServiceView.setOnClickListener(null);
    tvCustomerServiceView = null;
    ivOrderAllView.setOnClickListener(null);
    ivOrderAllView = null;
    tvOrderAllView.setOnClickListener(null);
    tvOrderAllView = null;
    tvAddHealthCommunicationView.setOnClickListener(null);
    tvAddHealthCommunicationView = null;
    ivSeeView.setOnClickListener(null);
    ivSeeView = null;
    tvCustomerServiceTelephoneView.setOnClickListener(null);
    tvCustomerServiceTelephoneView = null;
    ivTxView.setOnClickListener(null);
    ivTxView = null;
    llPersonView.setOnClickListener(null);
    llPersonView = null;
    llOrderShtkView.setOnClickListener(null);
    llOrderShtkView = null;
  }
}

/*
 * Connects the views of OpenGryromagnetVipActivity's layout to the activity's fields and its click
 * handler, and later releases them. The constructor looks up each view by id under a source view
 * and stores eleven of them in the activity's fields. It gives six clickable views debouncing
 * listeners that all call the activity's single OnClick method. It keeps those six views in its
 * own fields so that unbind can remove their listeners. unbind clears the activity's fields and
 * may run only once per binding.
 */
package com.smart.carefor.smart_devices.gyromagnet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;
import com.smart.carefor.widget.CustomShapeImageView;

public class OpenGryromagnetVipActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null once unbind has run, which is how a second unbind call is
   * detected.
   */
  private OpenGryromagnetVipActivity target;

  /**
   * This field and the five below hold the views that were given click listeners, so unbind can
   * detach them without looking them up again.
   */
  private View view7f0900d0;

  private View view7f090455;

  private View view7f09034a;

  private View view7f0902ca;

  private View view7f0903ee;

  private View view7f0908f9;

  public OpenGryromagnetVipActivity_ViewBinding(OpenGryromagnetVipActivity target) {
    // Uses the window's decor view as the lookup root, so every id must be in the activity's
    // content; call this only after the content view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public OpenGryromagnetVipActivity_ViewBinding(final OpenGryromagnetVipActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field when the id is absent.
    // The typed variant also fails when the view is not of the given class.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
    target.mIvTx = Utils.findRequiredViewAsType(source, R.id.tv_tx, "field 'mIvTx'", CustomShapeImageView.class);
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mTvNick'", TextView.class);
    target.mTvOpenMsg = Utils.findRequiredViewAsType(source, R.id.tv_open_msg, "field 'mTvOpenMsg'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mTvPayMoney'", TextView.class);
    target.mIvAliPay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'mIvAliPay'", ImageView.class);
    target.mIvWxPay = Utils.findRequiredViewAsType(source, R.id.iv_wx_pay, "field 'mIvWxPay'", ImageView.class);
    // The check view is both a field and a click target, so it is found once, cast for the field,
    // and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.cb_check, "field 'mIvCheck' and method 'OnClick'");
    target.mIvCheck = Utils.castView(view, R.id.cb_check, "field 'mIvCheck'", ImageView.class);
    view7f0900d0 = view;
    // The debouncing listener ignores clicks that arrive before the main thread has finished with
    // the previous one, so a fast double tap produces a single OnClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These five views carry only a listener. Every listener calls the same OnClick, so OnClick
    // must tell them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.ll_wx_pay, "method 'OnClick'");
    view7f090455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ali_pay, "method 'OnClick'");
    view7f09034a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'OnClick'");
    view7f0902ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay, "method 'OnClick'");
    view7f0903ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_h5, "method 'OnClick'");
    view7f0908f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenGryromagnetVipActivity target = this.target;
    // A second call throws, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbinding.
    target.mToolbar = null;
    target.mViewBar = null;
    target.mIvTx = null;
    target.mTvNick = null;
    target.mTvOpenMsg = null;
    target.mRv = null;
    target.mTvShopName = null;
    target.mTvPayMoney = null;
    target.mIvAliPay = null;
    target.mIvWxPay = null;
    target.mIvCheck = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity and would keep it reachable from a view that is still attached.
    view7f0900d0.setOnClickListener(null);
    view7f0900d0 = null;
    view7f090455.setOnClickListener(null);
    view7f090455 = null;
    view7f09034a.setOnClickListener(null);
    view7f09034a = null;
    view7f0902ca.setOnClickListener(null);
    view7f0902ca = null;
    view7f0903ee.setOnClickListener(null);
    view7f0903ee = null;
    view7f0908f9.setOnClickListener(null);
    view7f0908f9 = null;
  }
}

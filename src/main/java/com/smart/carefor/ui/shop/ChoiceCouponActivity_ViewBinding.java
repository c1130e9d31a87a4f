/*
 * Binds ChoiceCouponActivity's toolbar, refresh layout, list and two summary text views by id. It
 * also attaches a debounced listener to the confirm button that calls target.OnClick. unbind may
 * run only once: it nulls those fields, removes the listener and releases the activity.
 */
package com.smart.carefor.ui.shop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.WrapRecyclerView;
import com.smart.carefor.R;

public class ChoiceCouponActivity_ViewBinding implements Unbinder {
  private ChoiceCouponActivity target;

  /**
   * Kept only so unbind can remove the confirm button's listener, since the activity has no field
   * for that view.
   */
  private View subView;

  @UiThread
  public ChoiceCouponActivity_ViewBinding(ChoiceCouponActivity target) {
    // Searches the whole decor view of the activity's window for every bound id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceCouponActivity_ViewBinding(final ChoiceCouponActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", WrapRecyclerView.class);
    target.mTvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'mTvCouponNum'", TextView.class);
    target.mTvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'mTvCouponPrice'", TextView.class);
    // The confirm button is found only to attach the click handler; a missing id throws with the
    // quoted method description.
    view = Utils.findRequiredView(source, R.id.tv_sub, "method 'OnClick'");
    subView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceCouponActivity target = this.target;
    // A second unbind fails with this message instead of a NullPointerException on the null
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSrFresh = null;
    target.mRecyclerView = null;
    target.mTvCouponNum = null;
    target.mTvCouponPrice = null;

    subView.setOnClickListener(null);
    subView = null;
  }
}

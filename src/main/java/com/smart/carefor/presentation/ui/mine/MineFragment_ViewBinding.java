/*
 * Looks up MineFragment's eight view fields in its inflated layout, failing on a missing or
 * mistyped id, and unbind() sets them all back to null. It installs no click listeners;
 * MineFragment attaches its own after binding.
 */
package com.smart.carefor.presentation.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.hello = Utils.findRequiredViewAsType(source, R.id.hello, "field 'hello'", TextView.class);
    target.infoLayer = Utils.findRequiredViewAsType(source, R.id.infoLayer, "field 'infoLayer'", ConstraintLayout.class);
    target.balanceLabel = Utils.findRequiredViewAsType(source, R.id.balanceLabel, "field 'balanceLabel'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", TextView.class);
    // mine_parent is the container that MineFragment appends the menu groups to.
    target.mineParentLinearLayout = Utils.findRequiredViewAsType(source, R.id.mine_parent, "field 'mineParentLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Calling unbind() twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.name = null;
    target.hello = null;
    target.infoLayer = null;
    target.balanceLabel = null;
    target.balance = null;
    target.pay = null;
    target.mineParentLinearLayout = null;
  }
}

/*
 * Binds RightFragment's clock and two text fields to their views by id. If a view is missing or
 * has the wrong type, it fails with a message naming the field. unbind sets those three fields
 * back to null.
 */
package com.smart.carefor.smart_devices.underwaist.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;
import com.smart.carefor.widget.ClockView;

public class RightFragment_ViewBinding implements Unbinder {
  private RightFragment target;

  public RightFragment_ViewBinding(RightFragment target, View source) {
    this.target = target;

    target.mClock = Utils.findRequiredViewAsType(source, R.id.clock, "field 'mClock'", ClockView.class);
    target.mTvCountdownRl = Utils.findRequiredViewAsType(source, R.id.tv_countdown_rl, "field 'mTvCountdownRl'", TextView.class);
    target.mTvCountdownTime = Utils.findRequiredViewAsType(source, R.id.tv_countdown_time, "field 'mTvCountdownTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RightFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClock = null;
    target.mTvCountdownRl = null;
    target.mTvCountdownTime = null;
  }
}

/*
 * Connects UnderwaistSettingActivity's toolbar and switch fields to views found under a root view,
 * and sends debounced clicks on the switch to the activity's OnClick. Each instance binds once,
 * and unbind releases the fields and the listener exactly once.
 */
package com.smart.carefor.smart_devices.underwaist;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.widget.view.SwitchButton;
import com.smart.carefor.R;

public class UnderwaistSettingActivity_ViewBinding implements Unbinder {
  private UnderwaistSettingActivity target;

  private View view7f090671;

  /**
   * Searching the window's decor view means the content view must already be set, or the required
   * lookups fail.
   */
  public UnderwaistSettingActivity_ViewBinding(UnderwaistSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnderwaistSettingActivity_ViewBinding(final UnderwaistSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.switch_btn, "field 'mSwitchButton' and method 'OnClick'");
    target.mSwitchButton = Utils.castView(view, R.id.switch_btn, "field 'mSwitchButton'", SwitchButton.class);
    view7f090671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnderwaistSettingActivity target = this.target;
    // A second unbind fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSwitchButton = null;

    view7f090671.setOnClickListener(null);
    view7f090671 = null;
  }
}

/*
 * Connects DetectionFailActivity's annotated fields and its click handler to views in its layout,
 * and undoes that in unbind. The constructor looks up the submit view, both inputs and the back
 * arrow, and routes both clicks to OnClick.
 */
package com.smart.carefor.ui.healthy.insomnia;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class DetectionFailActivity_ViewBinding implements Unbinder {
  private DetectionFailActivity target;

  private View viewTvOk;

  private View viewIvBack;

  /**
   * Uses the window's decor view as the search root, so the content layout must already be set
   * when this runs.
   */
  public DetectionFailActivity_ViewBinding(DetectionFailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetectionFailActivity_ViewBinding(final DetectionFailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'OnClick'");
    target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    viewTvOk = view;
    // The debouncing listener ignores a click that comes right after the previous one, which
    // limits duplicate submits from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtWxId = Utils.findRequiredViewAsType(source, R.id.et_wxid, "field 'mEtWxId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetectionFailActivity target = this.target;
    // Calling unbind twice throws here. Clearing target first marks the bindings as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOk = null;
    target.mEtPhone = null;
    target.mEtWxId = null;

    // Removing the listeners stops these views from keeping the activity reachable through their
    // click callbacks.
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}

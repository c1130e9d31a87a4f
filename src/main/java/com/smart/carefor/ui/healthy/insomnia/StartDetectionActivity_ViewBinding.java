/*
 * Binds StartDetectionActivity's toolbar field and routes clicks on back, start and share to its
 * OnClick. It keeps those three views so unbind can remove their listeners again; unbind works
 * once and throws if called a second time.
 */
package com.smart.carefor.ui.healthy.insomnia;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class StartDetectionActivity_ViewBinding implements Unbinder {
  private StartDetectionActivity target;

  private View view7f09022c;

  private View view7f09091f;

  private View view7f0902d2;

  public StartDetectionActivity_ViewBinding(StartDetectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing toolbar id, or a view there that is not a RelativeLayout, throws before any listener
   * is attached.
   */
  public StartDetectionActivity_ViewBinding(StartDetectionActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", RelativeLayout.class);
    // These ids match the activity's @OnClick list. The views are stored only here, not on the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    view7f09022c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_detection, "method 'OnClick'");
    view7f09091f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'OnClick'");
    view7f0902d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StartDetectionActivity target = this.target;
    // Guards against a second unbind, which would otherwise act on views already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    // Removing each listener drops the reference to the activity that it holds through the
    // captured target.
    view7f09022c.setOnClickListener(null);
    view7f09022c = null;
    view7f09091f.setOnClickListener(null);
    view7f09091f = null;
    view7f0902d2.setOnClickListener(null);
    view7f0902d2 = null;
  }
}

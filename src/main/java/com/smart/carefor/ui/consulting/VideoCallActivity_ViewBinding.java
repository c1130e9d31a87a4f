/*
 * Wires VideoCallActivity to its layout. The toolbar, doctor image and name are looked up and
 * cast, and the decline and answer rows get debouncing click listeners that forward to OnClick.
 */
package com.smart.carefor.ui.consulting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;
import com.smart.carefor.widget.CustomShapeImageView;

public class VideoCallActivity_ViewBinding implements Unbinder {
  private VideoCallActivity target;

  private View llGdView;

  private View llJtView;

  public VideoCallActivity_ViewBinding(VideoCallActivity target) {
    // Takes the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public VideoCallActivity_ViewBinding(final VideoCallActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mIvDoctor = Utils.findRequiredViewAsType(source, R.id.iv_doctor, "field 'mIvDoctor'", CustomShapeImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gd, "method 'OnClick'");
    llGdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jt, "method 'OnClick'");
    llJtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoCallActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mIvDoctor = null;
    target.mTvName = null;

    // Listeners are removed from both clickable rows so they no longer call into the activity.
    llGdView.setOnClickListener(null);
    llGdView = null;
    llJtView.setOnClickListener(null);
    llJtView = null;
  }
}

/*
 * Binds ZoneDetectionFailActivity's toolbar field and a debounced click listener on the
 * refresh-detection view, which forwards to the activity's OnClick. unbind() nulls the toolbar
 * field and detaches the listener, and a second call throws.
 */
package com.smart.carefor.ui.zone;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;

public class ZoneDetectionFailActivity_ViewBinding implements Unbinder {
  private ZoneDetectionFailActivity target;

  /**
   * Holds the refresh view only so unbind() can remove its listener; the activity has no field for
   * it.
   */
  private View view2131297517;

  public ZoneDetectionFailActivity_ViewBinding(ZoneDetectionFailActivity target) {
    // The activity's content view must be set first, since the lookup starts at the window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public ZoneDetectionFailActivity_ViewBinding(final ZoneDetectionFailActivity target, View source
  ) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_refresh_detection, "method 'OnClick'");
    view2131297517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZoneDetectionFailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's mToolbar is null, so activity code that runs later must not rely
    // on it.
    target.mToolbar = null;

    view2131297517.setOnClickListener(null);
    view2131297517 = null;
  }
}

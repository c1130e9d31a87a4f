/*
 * Binds SplashFragment's views from the inflated layout. The constructor looks up the image, skip
 * label and root layout by id and wires a debounced click on the skip label to jump2Member. unbind
 * reverses this by nulling the fields and removing the listener.
 */
package com.smart.carefor.presentation.ui.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class SplashFragment_ViewBinding implements Unbinder {
  private SplashFragment target;

  /**
   * Kept separately so that unbind can detach the click listener after the fragment's time field
   * is cleared.
   */
  private View timeView;

  @UiThread
  public SplashFragment_ViewBinding(final SplashFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw an exception naming the field if the id is missing from the layout.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'jump2Member'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jump2Member();
      }
    });
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashFragment target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.time = null;
    target.main = null;

    timeView.setOnClickListener(null);
    timeView = null;
  }
}

/*
 * Binds the toolbar and the dial list of the watch-face activity from a source view, and clears
 * both fields on unbind; the single-argument constructor uses the window's decor view as the
 * source.
 */
package com.smart.carefor.smart_devices.a8_watch;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;

public class A8WatchClockDialActivity_ViewBinding implements Unbinder {
  private A8WatchClockDialActivity target;

  @UiThread
  public A8WatchClockDialActivity_ViewBinding(A8WatchClockDialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public A8WatchClockDialActivity_ViewBinding(A8WatchClockDialActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and the view to have the stated type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_clock_dial, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    A8WatchClockDialActivity target = this.target;
    // Unbinding may happen only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
  }
}

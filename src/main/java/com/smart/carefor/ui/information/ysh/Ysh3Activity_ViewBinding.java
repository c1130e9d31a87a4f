/*
 * Assigns the activity's toolbar and recycler view fields from views looked up by id under a root
 * view, using the window's decor view when no root is given, and clears them again on unbind.
 */
package com.smart.carefor.ui.information.ysh;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;

public class Ysh3Activity_ViewBinding implements Unbinder {
  private Ysh3Activity target;

  public Ysh3Activity_ViewBinding(Ysh3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Ysh3Activity_ViewBinding(Ysh3Activity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Ysh3Activity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
  }
}

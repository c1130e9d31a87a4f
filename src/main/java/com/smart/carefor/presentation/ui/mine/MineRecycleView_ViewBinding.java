/*
 * Looks up the required recyclerView in the source view and assigns it to the target's field, and
 * unbind clears that field. An instance unbinds exactly once, because target is nulled on the
 * first call and a second call throws IllegalStateException.
 */
package com.smart.carefor.presentation.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class MineRecycleView_ViewBinding implements Unbinder {
  private MineRecycleView target;

  public MineRecycleView_ViewBinding(MineRecycleView target) {
    this(target, target);
  }

  public MineRecycleView_ViewBinding(MineRecycleView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineRecycleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

/*
 * Connects each view field of ExpertFragment to the child with the matching id in the given root,
 * and unbind sets those six fields back to null. Utils.findRequiredViewAsType throws if a view is
 * absent or of another type, so fragment_expert must hold all six ids.
 */
package com.smart.carefor.presentation.ui.expert;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.smart.carefor.R;

public class ExpertFragment_ViewBinding implements Unbinder {
  private ExpertFragment target;

  public ExpertFragment_ViewBinding(ExpertFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", ConstraintLayout.class);
    target.newMsgLayer = Utils.findRequiredViewAsType(source, R.id.newMsgLayer, "field 'newMsgLayer'", ConstraintLayout.class);
    target.newMsg = Utils.findRequiredViewAsType(source, R.id.newMsg, "field 'newMsg'", ImageView.class);
    target.newMsgFlag = Utils.findRequiredViewAsType(source, R.id.newMsgFlag, "field 'newMsgFlag'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExpertFragment target = this.target;
    // Guards against a second unbind: target is cleared first, so any later call lands here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.main = null;
    target.newMsgLayer = null;
    target.newMsg = null;
    target.newMsgFlag = null;
  }
}

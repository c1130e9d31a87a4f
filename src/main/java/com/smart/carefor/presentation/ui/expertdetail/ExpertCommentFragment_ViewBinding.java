/*
 * Connects ExpertCommentFragment's recycler view, root layout and empty label to their views by
 * id, failing if an id is missing or a view has the wrong type. unbind sets those three fields to
 * null. A second unbind throws, because the target reference is dropped on the first call.
 */
package com.smart.carefor.presentation.ui.expertdetail;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.MyRecycleView;

public class ExpertCommentFragment_ViewBinding implements Unbinder {
  private ExpertCommentFragment target;

  public ExpertCommentFragment_ViewBinding(ExpertCommentFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecycleView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", ConstraintLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpertCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.main = null;
    target.empty = null;
  }
}

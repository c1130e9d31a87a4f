/*
 * Connects the view fields of an ExpertCommentAdapter.ViewHolder to the views in one review row,
 * and later clears them. The constructor looks up each id in the given source view and stores the
 * typed view on the holder. unbind sets the same nine fields to null and drops the holder
 * reference, so a binding can be cleared only once.
 */
package com.smart.carefor.presentation.ui.expertdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class ExpertCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExpertCommentAdapter.ViewHolder target;

  public ExpertCommentAdapter$ViewHolder_ViewBinding(ExpertCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the row lacks this id or the view has a different type, so the
    // layout and the holder's fields must stay in step.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.start1 = Utils.findRequiredViewAsType(source, R.id.start1, "field 'start1'", ImageView.class);
    target.start2 = Utils.findRequiredViewAsType(source, R.id.start2, "field 'start2'", ImageView.class);
    target.start3 = Utils.findRequiredViewAsType(source, R.id.start3, "field 'start3'", ImageView.class);
    target.start4 = Utils.findRequiredViewAsType(source, R.id.start4, "field 'start4'", ImageView.class);
    target.start5 = Utils.findRequiredViewAsType(source, R.id.start5, "field 'start5'", ImageView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ExpertCommentAdapter.ViewHolder target = this.target;
    // A second call ends up here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.start1 = null;
    target.start2 = null;
    target.start3 = null;
    target.start4 = null;
    target.start5 = null;
    target.comment = null;
    target.time = null;
    target.main = null;
  }
}

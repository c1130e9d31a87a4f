/*
 * Binds CommentLabelViewHolder's label text and line image from the row view in the constructor.
 * unbind releases the holder and nulls both fields, and it may run only once.
 */
package com.smart.carefor.presentation.ui.smallvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class SmallVideoCommentsAdapter$CommentLabelViewHolder_ViewBinding implements Unbinder {
  private SmallVideoCommentsAdapter.CommentLabelViewHolder target;

  public SmallVideoCommentsAdapter$CommentLabelViewHolder_ViewBinding(
      SmallVideoCommentsAdapter.CommentLabelViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the view lacks the id or the view is not of the given type; the quoted
    // field name is used in that error.
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallVideoCommentsAdapter.CommentLabelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.line = null;
  }
}

/*
 * Binds a CommentEmptyViewHolder to its inflated row. The constructor finds the required more
 * TextView in the source view and stores it on the holder. unbind drops the holder reference and
 * clears that field.
 */
package com.smart.carefor.presentation.ui.smallvideo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class SmallVideoCommentsAdapter$CommentEmptyViewHolder_ViewBinding implements Unbinder {
  private SmallVideoCommentsAdapter.CommentEmptyViewHolder target;

  public SmallVideoCommentsAdapter$CommentEmptyViewHolder_ViewBinding(
      SmallVideoCommentsAdapter.CommentEmptyViewHolder target, View source) {
    this.target = target;

    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallVideoCommentsAdapter.CommentEmptyViewHolder target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.more = null;
  }
}

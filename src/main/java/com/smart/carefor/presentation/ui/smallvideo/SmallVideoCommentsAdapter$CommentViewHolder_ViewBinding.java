/*
 * Connects a CommentViewHolder to its row by looking up the avatar image, name and content views
 * by id and storing them on the holder. unbind reverses this and throws if it is called twice.
 */
package com.smart.carefor.presentation.ui.smallvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class SmallVideoCommentsAdapter$CommentViewHolder_ViewBinding implements Unbinder {
  private SmallVideoCommentsAdapter.CommentViewHolder target;

  public SmallVideoCommentsAdapter$CommentViewHolder_ViewBinding(
      SmallVideoCommentsAdapter.CommentViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallVideoCommentsAdapter.CommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind sees null and throws instead of
    // touching a released holder.
    this.target = null;

    target.image = null;
    target.name = null;
    target.content = null;
  }
}

/*
 * Binds a VideoTitleViewHolder to its row by storing the title and flag TextViews found by id.
 * unbind frees the holder and clears both fields, and it throws if they are already cleared.
 */
package com.smart.carefor.presentation.ui.smallvideo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class SmallVideoCommentsAdapter$VideoTitleViewHolder_ViewBinding implements Unbinder {
  private SmallVideoCommentsAdapter.VideoTitleViewHolder target;

  public SmallVideoCommentsAdapter$VideoTitleViewHolder_ViewBinding(
      SmallVideoCommentsAdapter.VideoTitleViewHolder target, View source) {
    // The holder is kept so that unbind can later clear the same fields set here.
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.flag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'flag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallVideoCommentsAdapter.VideoTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.flag = null;
  }
}

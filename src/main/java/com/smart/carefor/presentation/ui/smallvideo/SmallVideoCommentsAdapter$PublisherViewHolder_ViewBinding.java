/*
 * Fills a PublisherViewHolder's four view fields (image, name, desc and follow) from the inflated
 * row at construction. unbind clears them along with the holder reference, and a repeated unbind
 * throws IllegalStateException.
 */
package com.smart.carefor.presentation.ui.smallvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class SmallVideoCommentsAdapter$PublisherViewHolder_ViewBinding implements Unbinder {
  private SmallVideoCommentsAdapter.PublisherViewHolder target;

  public SmallVideoCommentsAdapter$PublisherViewHolder_ViewBinding(
      SmallVideoCommentsAdapter.PublisherViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallVideoCommentsAdapter.PublisherViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.desc = null;
    target.follow = null;
  }
}

/*
 * Binds ViewHolder2's three image views on top of the shared text views the superclass binds.
 * unbind nulls those three and then lets the superclass null its own fields, so a second call
 * throws at the first check.
 */
package com.smart.carefor.presentation.ui.media;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.smart.carefor.R;

public class MediaAdapter$ViewHolder2_ViewBinding extends MediaAdapter$ViewHolder4_ViewBinding {
  private MediaAdapter.ViewHolder2 target;

  public MediaAdapter$ViewHolder2_ViewBinding(MediaAdapter.ViewHolder2 target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a layout lacking image1, image2 or image3 makes construction throw.
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
  }

  @Override
  public void unbind() {
    MediaAdapter.ViewHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image1 = null;
    target.image2 = null;
    target.image3 = null;

    super.unbind();
  }
}

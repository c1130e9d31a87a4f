/*
 * Binds ViewHolder1's cover image by id after the ViewHolder4 binding has bound the shared text
 * views; unbind clears that field, then hands off to the superclass to clear the rest.
 */
package com.smart.carefor.presentation.ui.media;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.smart.carefor.R;

public class MediaAdapter$ViewHolder1_ViewBinding extends MediaAdapter$ViewHolder4_ViewBinding {
  private MediaAdapter.ViewHolder1 target;

  public MediaAdapter$ViewHolder1_ViewBinding(MediaAdapter.ViewHolder1 target, View source) {
    super(target, source);

    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    MediaAdapter.ViewHolder1 target = this.target;
    // A second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;

    super.unbind();
  }
}

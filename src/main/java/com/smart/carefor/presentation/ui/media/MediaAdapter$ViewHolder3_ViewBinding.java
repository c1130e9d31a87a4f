/*
 * Binds ViewHolder3's cover image, play icon and video duration text after the superclass binds
 * the shared text views. unbind clears these three and then calls the superclass unbind, which
 * clears the rest.
 */
package com.smart.carefor.presentation.ui.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.smart.carefor.R;

public class MediaAdapter$ViewHolder3_ViewBinding extends MediaAdapter$ViewHolder4_ViewBinding {
  private MediaAdapter.ViewHolder3 target;

  public MediaAdapter$ViewHolder3_ViewBinding(MediaAdapter.ViewHolder3 target, View source) {
    super(target, source);

    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.play = Utils.findRequiredViewAsType(source, R.id.play, "field 'play'", ImageView.class);
    target.videoTime = Utils.findRequiredViewAsType(source, R.id.videoTime, "field 'videoTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MediaAdapter.ViewHolder3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw, so the fields are cleared only once.
    this.target = null;

    target.image = null;
    target.play = null;
    target.videoTime = null;

    super.unbind();
  }
}

/*
 * Binds the cover image, play icon and duration text of a ViewHolder3 on top of the text views
 * bound by the ViewHolder4 binding, and clears them before handing unbind to it.
 */
package com.smart.carefor.presentation.ui.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.smart.carefor.R;

public class NewsListAdapter$ViewHolder3_ViewBinding extends NewsListAdapter$ViewHolder4_ViewBinding {
  private NewsListAdapter.ViewHolder3 target;

  public NewsListAdapter$ViewHolder3_ViewBinding(NewsListAdapter.ViewHolder3 target, View source) {
    super(target, source);

    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.play = Utils.findRequiredViewAsType(source, R.id.play, "field 'play'", ImageView.class);
    target.videoTime = Utils.findRequiredViewAsType(source, R.id.videoTime, "field 'videoTime'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsListAdapter.ViewHolder3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind throws here, before super.unbind runs against
    // its own reference and check.
    this.target = null;

    target.image = null;
    target.play = null;
    target.videoTime = null;

    super.unbind();
  }
}

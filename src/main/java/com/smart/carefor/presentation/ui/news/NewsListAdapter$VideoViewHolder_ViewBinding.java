/*
 * Finds the four views a VideoViewHolder shows inside its item view and stores them in the
 * holder's fields. unbind later nulls those fields so the holder no longer refers to the views.
 */
package com.smart.carefor.presentation.ui.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class NewsListAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  private NewsListAdapter.VideoViewHolder target;

  public NewsListAdapter$VideoViewHolder_ViewBinding(NewsListAdapter.VideoViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view is not of the
    // requested class.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.playCount = Utils.findRequiredViewAsType(source, R.id.playCount, "field 'playCount'", TextView.class);
    target.zanCount = Utils.findRequiredViewAsType(source, R.id.zanCount, "field 'zanCount'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsListAdapter.VideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above and throw.
    this.target = null;

    target.image = null;
    target.playCount = null;
    target.zanCount = null;
    target.content = null;
  }
}

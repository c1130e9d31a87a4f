/*
 * Adds the single cover image of a ViewHolder1 on top of the title and flag views that the
 * ViewHolder4 binding finds through the super constructor.
 */
package com.smart.carefor.presentation.ui.news;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.smart.carefor.R;

public class NewsListAdapter$ViewHolder1_ViewBinding extends NewsListAdapter$ViewHolder4_ViewBinding {
  private NewsListAdapter.ViewHolder1 target;

  public NewsListAdapter$ViewHolder1_ViewBinding(NewsListAdapter.ViewHolder1 target, View source) {
    super(target, source);

    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewsListAdapter.ViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;

    // The subclass field is cleared first; the parent binding then clears the shared text views
    // and its own target.
    super.unbind();
  }
}

/*
 * Binds the three image views of a ViewHolder2 after the parent ViewHolder4 binding has bound the
 * shared title and flag text views, and releases them in reverse order on unbind.
 */
package com.smart.carefor.presentation.ui.news;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.smart.carefor.R;

public class NewsListAdapter$ViewHolder2_ViewBinding extends NewsListAdapter$ViewHolder4_ViewBinding {
  /**
   * This is separate from the parent's private target, so each level's already-cleared check works
   * on its own reference.
   */
  private NewsListAdapter.ViewHolder2 target;

  public NewsListAdapter$ViewHolder2_ViewBinding(NewsListAdapter.ViewHolder2 target, View source) {
    super(target, source);

    this.target = target;

    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewsListAdapter.ViewHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image1 = null;
    target.image2 = null;
    target.image3 = null;

    super.unbind();
  }
}

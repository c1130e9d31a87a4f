/*
 * Binds the publisher row's avatar, name, description and follow views by id onto the holder. The
 * holder's `refresh` reads these fields, so binding has to finish in the holder's constructor
 * before any refresh. `unbind` clears all four references, once.
 */
package com.smart.carefor.presentation.ui.newsdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class WebViewAdapter$PublisherViewHolder_ViewBinding implements Unbinder {
  private WebViewAdapter.PublisherViewHolder target;

  public WebViewAdapter$PublisherViewHolder_ViewBinding(WebViewAdapter.PublisherViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
  }

  @Override
  public void unbind() {
    WebViewAdapter.PublisherViewHolder target = this.target;
    // A null target means this binding was already unbound. Throwing here makes a double `unbind`
    // visible rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.desc = null;
    target.follow = null;
  }
}

/*
 * Fills the comment holder's avatar ImageView and its name and content TextViews from the row
 * view, each looked up as a required view by id. `unbind` clears all three references and its own
 * target.
 */
package com.smart.carefor.presentation.ui.newsdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class WebViewAdapter$CommentViewHolder_ViewBinding implements Unbinder {
  private WebViewAdapter.CommentViewHolder target;

  public WebViewAdapter$CommentViewHolder_ViewBinding(WebViewAdapter.CommentViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    WebViewAdapter.CommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so a repeated `unbind` throws the "already cleared"
    // IllegalStateException rather than silently clearing again.
    this.target = null;

    target.image = null;
    target.name = null;
    target.content = null;
  }
}

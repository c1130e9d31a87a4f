/*
 * Looks up the empty-comment row's required `more` TextView by id and stores it on the holder.
 * `unbind` later drops that reference.
 */
package com.smart.carefor.presentation.ui.newsdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class WebViewAdapter$CommentEmptyViewHolder_ViewBinding implements Unbinder {
  private WebViewAdapter.CommentEmptyViewHolder target;

  public WebViewAdapter$CommentEmptyViewHolder_ViewBinding(WebViewAdapter.CommentEmptyViewHolder target,
      View source) {
    this.target = target;

    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
  }

  @Override
  public void unbind() {
    WebViewAdapter.CommentEmptyViewHolder target = this.target;
    // `this.target` is nulled right after this check, so a second `unbind` call throws. Each
    // binding may be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.more = null;
  }
}

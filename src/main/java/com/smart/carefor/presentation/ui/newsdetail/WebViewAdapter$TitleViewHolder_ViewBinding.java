/*
 * Stores the title TextView found by id on the title holder, and `unbind` clears it. A missing or
 * mistyped view fails here at bind time, not at first use.
 */
package com.smart.carefor.presentation.ui.newsdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class WebViewAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private WebViewAdapter.TitleViewHolder target;

  public WebViewAdapter$TitleViewHolder_ViewBinding(WebViewAdapter.TitleViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    WebViewAdapter.TitleViewHolder target = this.target;
    // Repeat calls throw, because the target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}

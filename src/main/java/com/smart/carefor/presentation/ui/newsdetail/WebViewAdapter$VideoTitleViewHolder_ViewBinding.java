/*
 * Binds the video-title row's `title` and `flag` TextViews. The holder's `refresh` fills them from
 * the article's title, view count and creation value. Both are cleared on `unbind`.
 */
package com.smart.carefor.presentation.ui.newsdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class WebViewAdapter$VideoTitleViewHolder_ViewBinding implements Unbinder {
  private WebViewAdapter.VideoTitleViewHolder target;

  public WebViewAdapter$VideoTitleViewHolder_ViewBinding(WebViewAdapter.VideoTitleViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.flag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'flag'", TextView.class);
  }

  @Override
  public void unbind() {
    WebViewAdapter.VideoTitleViewHolder target = this.target;
    // After this line the binding holds no target, so a second `unbind` hits the check above and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.flag = null;
  }
}

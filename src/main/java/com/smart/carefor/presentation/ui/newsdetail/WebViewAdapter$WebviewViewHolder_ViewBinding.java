/*
 * Binds the webview row's LinearLayout container, into which the holder loads the article page,
 * and clears it on `unbind`.
 */
package com.smart.carefor.presentation.ui.newsdetail;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class WebViewAdapter$WebviewViewHolder_ViewBinding implements Unbinder {
  private WebViewAdapter.WebviewViewHolder target;

  public WebViewAdapter$WebviewViewHolder_ViewBinding(WebViewAdapter.WebviewViewHolder target, View source) {
    this.target = target;

    target.layer = Utils.findRequiredViewAsType(source, R.id.layer, "field 'layer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WebViewAdapter.WebviewViewHolder target = this.target;
    // A second `unbind` throws, because the stored target has already been cleared here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layer = null;
  }
}

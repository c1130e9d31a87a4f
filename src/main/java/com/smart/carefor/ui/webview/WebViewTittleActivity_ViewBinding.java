/*
 * Copies the title bar and the bridge web view out of a view tree into the matching fields of a
 * WebViewTittleActivity, failing if either id is missing or has the wrong type, and nulls them on
 * unbind. Without a source view, the window's decor view is searched, and unbind may run only
 * once.
 */
package com.smart.carefor.ui.webview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.hjq.bar.TitleBar;
import com.smart.carefor.R;

public class WebViewTittleActivity_ViewBinding implements Unbinder {
  private WebViewTittleActivity target;

  public WebViewTittleActivity_ViewBinding(WebViewTittleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewTittleActivity_ViewBinding(WebViewTittleActivity target, View source) {
    this.target = target;
    target.mTittle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTittle'", TitleBar.class);
    target.bridgeWebView = Utils.findRequiredViewAsType(source, R.id.bwv_all, "field 'bridgeWebView'", BridgeWebView.class);
  }

  @Override
  public void unbind() {
    WebViewTittleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTittle = null;
    target.bridgeWebView = null;
  }
}

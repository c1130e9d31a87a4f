/*
 * Fills a WebViewNotTittleActivity's toolbar, bridge web view and frame layout from a view tree,
 * and clears those fields on unbind. Lookup throws if any id is absent or its view has the wrong
 * type. With no source given, the window's decor view is searched.
 */
package com.smart.carefor.ui.webview;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.smart.carefor.R;

public class WebViewNotTittleActivity_ViewBinding implements Unbinder {
  private WebViewNotTittleActivity target;

  public WebViewNotTittleActivity_ViewBinding(WebViewNotTittleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewNotTittleActivity_ViewBinding(WebViewNotTittleActivity target, View source) {
    this.target = target;
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.bridgeWebView = Utils.findRequiredViewAsType(source, R.id.bwv_all, "field 'bridgeWebView'", BridgeWebView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.mFrameLayout, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WebViewNotTittleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target first makes any later unbind fail the check above and throw.
    this.target = null;

    target.toolbar = null;
    target.bridgeWebView = null;
    target.mFrameLayout = null;
  }
}

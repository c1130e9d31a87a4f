/*
 * Looks up the toolbar and the bridge web view by id in a view tree and stores them in a
 * XyWebViewNotTittleActivity, requiring both to exist; unbind clears them and the stored target.
 * The single-argument constructor searches the window's decor view, and a second unbind throws.
 */
package com.smart.carefor.ui.webview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.smart.carefor.R;

public class XyWebViewNotTittleActivity_ViewBinding implements Unbinder {
  private XyWebViewNotTittleActivity target;

  public XyWebViewNotTittleActivity_ViewBinding(XyWebViewNotTittleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XyWebViewNotTittleActivity_ViewBinding(XyWebViewNotTittleActivity target, View source) {
    this.target = target;
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.bridgeWebView = Utils.findRequiredViewAsType(source, R.id.bwv_all, "field 'bridgeWebView'", BridgeWebView.class);
  }

  @Override
  public void unbind() {
    XyWebViewNotTittleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.bridgeWebView = null;
  }
}

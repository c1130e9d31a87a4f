/*
 * A full-screen web page. The url extra is loaded through WebX5Manager with this activity as the
 * bridge's callback, so pages can set the toolbar title, hide or show the toolbar, and show or
 * dismiss the shared loading dialog. Back walks through the page's history before closing the
 * screen. onDestroy dismisses the dialog and destroys the web view. Subclasses such as the product
 * search page reuse this screen by passing another url.
 */
package com.smart.carefor.presentation.ui.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.BaseActivity;
import com.smart.carefor.presentation.utilities.ProgressHudHelper;
import com.tencent.smtt.sdk.WebView;

/**
 * A page of the app's web site, with its title in the toolbar and the JS bridge on.
 */
public class WebActivity extends BaseActivity implements AndroidJavascriptInterface.AndroidJavascriptCallback {

    protected WebView webView;
    protected Toolbar toolbar;

    /**
     * onCreate reads the url extra; a null url leaves the page blank, because configWeb then loads
     * nothing.
     */
    public static void getInstance(Activity activity, String url) {
        activity.startActivity(new Intent(activity, WebActivity.class).putExtra("url", url));
    }

    /** A product's page of the shop, bought for the doctor with that user id. */
    public static void startProductInfoAndDid(Activity activity, long productId, long userId) {
        // Both ids go into the product address, the product in the path and the user as the did
        // query value.
        getInstance(activity, "https://shop.example/product/" + productId + "?did=" + userId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        toolbar = findViewById(R.id.toolbar);
        webView = findViewById(R.id.webView);
        setSupportActionBar(toolbar);
        // The home arrow shows because the layout's toolbar is the action bar set just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        WebX5Manager.me(true).configWeb(webView, this, getIntent().getStringExtra("url"), this);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed first, so a loading dialog the page showed does not outlive this
        // window.
        ProgressHudHelper.me().dismissHud();
        webView.destroy();
        super.onDestroy();
    }

    /**
     * The screen has no pull-to-refresh, so this request is ignored.
     */
    @Override
    public void onDisablePullToRefresh(boolean value) {
    }

    @Override
    public void onShowHud() {
        ProgressHudHelper.me().showHud(this);
    }

    @Override
    public void onDismissHud() {
        ProgressHudHelper.me().dismissHud();
    }

    @Override
    public void onSetTitle(String title) {
        toolbar.setTitle(title);
    }

    @Override
    public void onHiddenNavbar() {
        toolbar.setVisibility(View.GONE);
    }

    @Override
    public void onShowNavbar() {
        toolbar.setVisibility(View.VISIBLE);
    }

    /**
     * Device, bluetooth and pay requests from the page take no action on this screen.
     */
    @Override
    public void operationDeviceData(String type, String json, String key, String stringResult, String url, String cmd) {
    }

    @Override
    public void connectBluetoothDevice(String mac) {
    }

    @Override
    public void searchBlueth() {
    }

    @Override
    public void startPay(String type, String json) {
    }

    @Override
    public void disconnectBluetoothDevice(String mac) {
    }
}

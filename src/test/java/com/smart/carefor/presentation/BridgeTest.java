/*
 * Checks the web-page bridge. Calls on AndroidJavascriptInterface start the photo viewer, the shop
 * tab and a chat, and the test follows each Intent to the next screen. It also checks
 * SmartHtmlWebView, which loads only addresses on the whitelist fetched from the canned backend.
 * Its JavaScript interface, registered as "android", reaches callbacks set after the view was
 * built.
 */
package com.smart.carefor.presentation;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.webkit.WebView;

import com.hyphenate.chatuidemo.ui.ChatActivity;
import com.smart.carefor.presentation.ui.home.HomeActivity;
import com.smart.carefor.presentation.ui.im.ImActivity;
import com.smart.carefor.presentation.ui.photos.PhotosActivity;
import com.smart.carefor.presentation.ui.web.AndroidJavascriptInterface;
import com.smart.carefor.presentation.ui.web.WebActivity;
import com.smart.domain.Source;
import com.smart.domain.webview.SmartHtmlWebView;
import com.smart.domain.webview.SmartHtmlWebViewCallback;
import com.smart.domain.webview.SmartWebJavascriptInterface;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/presentation.json");

    @Test
    public void aWebPageOpensThePhotosTheShopTabAndAChat() throws Exception {
        WebActivity web = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("url", "https://carefor.example/")).setup().get();
        ShadowActivity shadow = shadowOf(web);
        // The bridge reports to WebActivity, so the screens it opens show up in that activity's
        // started-intent queue.
        AndroidJavascriptInterface bridge = new AndroidJavascriptInterface(web, true);
        bridge.setAndroidJavaCallback(web);

        String photos = "{\"defaultPosition\": 0, \"data\": [{\"title\": \"一\", \"url\": \"https://img.example/1.png\"}]}";
        bridge.startPreview(photos);
        Intent next = shadow.getNextStartedActivity();
        assertEquals(PhotosActivity.class.getName(), next.getComponent().getClassName());
        // The page's JSON reaches PhotosActivity unchanged in the "json" extra.
        assertEquals(photos, next.getStringExtra("json"));

        HomeActivityTest.signIn();
        // The tab screen is built before the bridge call, so a running instance exists to receive
        // the page's Intent.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        bridge.startProductHome();
        next = shadow.getNextStartedActivity();
        // The running tabs take the page's intent (one task) and turn to the shop.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, web.getPackageManager().getActivityInfo(next.getComponent(), 0).launchMode);
        home.newIntent(next);
        // Tab index 2 is the shop.
        assertEquals(2, home.get().getViewPager().getCurrentItem());

        bridge.startChat("13900000000", "王医生");
        next = shadow.getNextStartedActivity();
        assertEquals(ImActivity.class.getName(), next.getComponent().getClassName());
        // ImActivity is only a pass-through: once started, it opens ChatActivity with the userId
        // and nickname extras.
        ImActivity im = Robolectric.buildActivity(ImActivity.class, next).setup().get();
        Intent chat = shadowOf(im).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("13900000000", chat.getStringExtra("userId"));
        assertEquals("王医生", chat.getStringExtra("nickname"));
    }

    @Test
    public void theSafeWebViewLoadsOnlyWhitelistedPages() {
        WebActivity web = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("url", "https://carefor.example/")).setup().get();
        // The whitelist arrives asynchronously; until the family address is enabled, loading it
        // would be refused.
        Source.systemRepository.getWhiteList();
        Settle.until(() -> Source.systemRepository.isEnable("https://carefor.example/family"));

        SmartHtmlWebView page = new SmartHtmlWebView(web);
        page.loadUrl("https://carefor.example/family");
        assertEquals("https://carefor.example/family", shadowOf(page).getLastLoadedUrl());

        // A new view is used, so its last loaded URL starts as null and the refusal can be seen.
        page = new SmartHtmlWebView(web);
        page.loadUrl("https://news.example/a");
        assertNull(shadowOf(page).getLastLoadedUrl());
        assertEquals("无效的页面地址", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSafeWebViewsBridgeReachesTheCallbacksSetAfterItIsBuilt() {
        WebActivity web = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("url", "https://carefor.example/")).setup().get();
        SmartHtmlWebView page = new SmartHtmlWebView(web);
        PageCallbacks callbacks = new PageCallbacks();
        // The callbacks are set after the constructor has already registered the bridge. The test
        // proves the bridge reads them when called, not when it is built.
        page.setmHtmlWebViewCallback(callbacks);
        page.setSmartJavascriptCallback(callbacks);

        ((SmartWebJavascriptInterface) shadowOf(page).getJavascriptInterface("android")).setTitle("家庭");
        // Running the main looper lets any work the bridge posted to it complete before the title
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("家庭", callbacks.title);
    }

    /** A page's host that lets the bridge through and keeps the title the page sets. */
    private static class PageCallbacks implements SmartHtmlWebViewCallback, SmartWebJavascriptInterface.SmartJavascriptCallback {
        String title;

        @Override public void onSetTitle(String title) { this.title = title; }
        /**
         * Returning true lets loads through; every other callback is a no-op, and only the title
         * is kept.
         */
        @Override public boolean loadUrlEnable() { return true; }
        @Override public void onProgressChanged(WebView view, int progress) { }
        @Override public void onATagClick(String url) { }
        @Override public void onPageStarted(WebView view, String url, Bitmap favicon) { }
        @Override public void onPageFinished(WebView view, String url) { }
        @Override public void shouldOverrideUrlLoading(WebView view, String url) { }
        @Override public void onWebViewInit() { }
        @Override public void onShowHud() { }
        @Override public void onDismissHud() { }
        @Override public void onShowMessage(String message) { }
        @Override public void onFinish(String data) { }
        @Override public void onStartProductList() { }
        @Override public void onStartPage(String pageId) { }
        @Override public void onShowToast(String message) { }
        @Override public void onHiddenNavbar() { }
        @Override public void onShowNavbar() { }
        @Override public void onStartArticle(long articleId) { }
        @Override public void onStartPreview(String data) { }
        @Override public void onStartChat(String text) { }
    }
}

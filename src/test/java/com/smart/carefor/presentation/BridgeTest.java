/*
 * Drives the JavaScript bridge that a web page calls and follows each call to the screen it opens.
 * A WebActivity is the bridge's context and callback, so every bridge call ends with that activity
 * starting another one, and the test pops those intents in order from its shadow. A second test
 * checks that SmartHtmlWebView loads a page only once the system repository accepts its address.
 * BackendRule gives both tests the answers from presentation.json.
 */
package com.smart.carefor.presentation;

import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.hyphenate.chatuidemo.ui.ChatActivity;
import com.smart.carefor.presentation.ui.home.HomeActivity;
import com.smart.carefor.presentation.ui.im.ImActivity;
import com.smart.carefor.presentation.ui.photos.PhotosActivity;
import com.smart.carefor.presentation.ui.web.AndroidJavascriptInterface;
import com.smart.carefor.presentation.ui.web.WebActivity;
import com.smart.domain.Source;
import com.smart.domain.webview.SmartHtmlWebView;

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

    /**
     * Loaded for each test, so every test starts from the same backend answers and a fresh log of
     * the requests it received.
     */
    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/presentation.json");

    @Test
    public void aWebPageOpensThePhotosTheShopTabAndAChat() throws Exception {
        // The activity is fully set up with a url extra so that the bridge has a live activity to
        // start screens from.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("url", "https://carefor.example/")).setup().get();
        ShadowActivity shadow = shadowOf(web);
        // The web activity is both the bridge's context and its Java callback, so each bridge call
        // below starts an activity that getNextStartedActivity then returns, oldest first.
        AndroidJavascriptInterface bridge = new AndroidJavascriptInterface(web, true);
        bridge.setAndroidJavaCallback(web);

        // The preview JSON is not parsed on the way: the same string must come out unchanged as
        // the "json" extra of the photos screen.
        String photos = "{\"defaultPosition\": 0, \"data\": [{\"title\": \"一\", \"url\": \"https://img.example/1.png\"}]}";
        bridge.startPreview(photos);
        Intent next = shadow.getNextStartedActivity();
        assertEquals(PhotosActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(photos, next.getStringExtra("json"));

        // The tabs are built signed in, with the Mine tree cached, before the bridge asks for the
        // shop.
        HomeActivityTest.signIn();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        bridge.startProductHome();
        next = shadow.getNextStartedActivity();
        // The running tabs take the page's intent (one task) and turn to the shop.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, web.getPackageManager().getActivityInfo(next.getComponent(), 0).launchMode);
        // newIntent hands the bridge's intent to the tabs that are already running, as a
        // singleTask launch does; current item 2 is the third page, the shop.
        home.newIntent(next);
        assertEquals(2, home.get().getViewPager().getCurrentItem());

        // The user id and nickname are passed through unchanged: the IM screen forwards them as
        // the chat screen's "userId" and "nickname" extras.
        bridge.startChat("13900000000", "王医生");
        next = shadow.getNextStartedActivity();
        assertEquals(ImActivity.class.getName(), next.getComponent().getClassName());
        // ImActivity is built from the bridge's intent and starts the chat screen during setup, so
        // its first started activity is the chat.
        ImActivity im = Robolectric.buildActivity(ImActivity.class, next).setup().get();
        Intent chat = shadowOf(im).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("13900000000", chat.getStringExtra("userId"));
        assertEquals("王医生", chat.getStringExtra("nickname"));
    }

    @Test
    public void theSafeWebViewLoadsOnlyWhitelistedPages() {
        WebActivity web = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("url", "https://carefor.example/")).setup().get();
        // The call only starts fetching the white list; the poll below waits until the family page
        // is accepted, so the loads after it see the list.
        Source.systemRepository.getWhiteList();
        Settle.until(() -> Source.systemRepository.isEnable("https://carefor.example/family"));

        SmartHtmlWebView page = new SmartHtmlWebView(web);
        page.loadUrl("https://carefor.example/family");
        assertEquals("https://carefor.example/family", shadowOf(page).getLastLoadedUrl());

        // A new view, so a null last URL can only mean that this load was refused; a refused
        // address is never loaded and a toast is shown instead.
        page = new SmartHtmlWebView(web);
        page.loadUrl("https://news.example/a");
        assertNull(shadowOf(page).getLastLoadedUrl());
        assertEquals("无效的页面地址", ShadowToast.getTextOfLatestToast());
    }
}

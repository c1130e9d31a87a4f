/*
 * Feeds deep-link intents to MainActivity and collects the url extras of every web-view activity
 * it starts, to check which links reach the web view. A link embedding a page on the app's own
 * site must open exactly that page, and a link to another site must open none.
 */
package com.smart.carefor.ui.main;

import android.content.Intent;
import android.net.Uri;

import com.smart.carefor.ui.webview.WebViewNotTittleActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class DeepLinkTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/core.json");

    /** The addresses the main screen opened in its web view for the deep link given. */
    private static List<String> webPagesOpenedFor(String link) {
        // MainScreens.open builds MainActivity from an ACTION_VIEW intent whose data is the link.
        MainActivity activity = MainScreens.open(new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        BackendRule.settle();
        ShadowActivity shadow = shadowOf(activity);
        List<String> pages = new ArrayList<>();
        // Drains every started intent in order and keeps only those aimed at
        // WebViewNotTittleActivity, so other screens started along the way do not count.
        for (Intent next; (next = shadow.getNextStartedActivity()) != null; ) {
            if (WebViewNotTittleActivity.class.getName().equals(next.getComponent().getClassName())) {
                pages.add(next.getStringExtra("url"));
            }
        }
        return pages;
    }

    @Test
    public void aDeepLinkToTheAppsOwnPageOpensItInTheWebView() {
        // The page after the data/ prefix must be passed on whole, with its hash route and query
        // included.
        assertEquals("[https://h5-app.example/#/my/vip?ofrom=client]",
                webPagesOpenedFor("ze07ic://data/https://h5-app.example/#/my/vip?ofrom=client").toString());
    }

    @Test
    public void aDeepLinkToAnotherSitesPageDoesNotOpenInTheWebView() {
        // An empty list means no web-view activity was started at all for this link.
        assertEquals("[]", webPagesOpenedFor("ze07ic://data/https://pages.example/offer").toString());
    }
}

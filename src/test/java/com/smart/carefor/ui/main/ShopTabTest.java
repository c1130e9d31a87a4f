/*
 * Checks the mall tab of MainActivity, which hosts YzShopFragment with a YzShopMainFragment child
 * holding a YouzanBrowser. The first test opens the tab directly and checks that the browser
 * loaded WebUrl.URL_YZ_SHOP_MAIN and was laid out tall. It then asks the browser's WebViewClient
 * about links: a goods page is taken over and opened in YouzanActivity, a tel: link is not. The
 * second test goes through JumpUtils and hands the intent it started back to MainActivity with
 * newIntent, expecting page 3 of the home pager.
 */
package com.smart.carefor.ui.main;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.smart.carefor.http.WebUrl;
import com.smart.carefor.ui.main.fragment.YzShopFragment;
import com.smart.carefor.ui.main.fragment.YzShopMainFragment;
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.youzan.androidsdk.basic.YouzanBrowser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class ShopTabTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/core.json");

    @Test
    public void theMallTabShowsTheShopAndOpensGoodsPagesApart() {
        // A userUuid is stored before the activity opens, so anything that reads SPCode.UserInfo
        // while the tab starts finds a user.
        com.smart.carefor.utils.SPUtils.put(com.smart.carefor.safe.SPCode.UserInfo, "{\"userUuid\":\"u-9\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("fragmentClass", YzShopFragment.class);
        MainActivity activity = MainScreens.open(intent).get();
        BackendRule.settle();
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // screens the start chain opened
        }

        YzShopMainFragment shop = (YzShopMainFragment) YzShopFragment.newInstance().getChildFragmentManager().getFragments().get(0);
        YouzanBrowser browser = shop.getWebView();
        assertEquals(WebUrl.URL_YZ_SHOP_MAIN, ((ShadowWebView) shadowOf(browser)).getLastLoadedUrl());
        // A parent height above 500 px shows the browser's container fills the 720dp screen set in
        // Config rather than collapsing.
        assertTrue(((android.view.View) browser.getParent()).getHeight() > 500);

        WebViewClient client = ((ShadowWebView) shadowOf(browser)).getWebViewClient();
        String goods = "https://shop1.youzan.com/wscgoods/detail/abc";
        // A true return means the client handled the URL itself, which is the case where it starts
        // YouzanActivity with the URL in the url extra.
        assertTrue(client.shouldOverrideUrlLoading((WebView) browser, goods));
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(YouzanActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(goods, page.getStringExtra("url"));
        assertFalse(client.shouldOverrideUrlLoading((WebView) browser, "tel:4000000000"));
    }

    @Test
    public void aJumpToTheShopShowsTheMallTab() {
        org.robolectric.android.controller.ActivityController<MainActivity> main = MainScreens.open(null);
        BackendRule.settle();
        // JumpUtils only starts an intent here; newIntent hands that intent to the running
        // MainActivity, which must then turn its home pager to index 3.
        com.smart.carefor.utils.JumpUtils.JumpUtils(main.get(), "2", "32");
        main.newIntent(shadowOf(main.get()).getNextStartedActivity());
        BackendRule.settle();
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) main.get().findViewById(com.smart.carefor.R.id.vp_home_pager)).getCurrentItem());
    }
}

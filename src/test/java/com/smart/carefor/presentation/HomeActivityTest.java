/*
 * Walks the tab shell from its splash screen to the tabs and checks what the tabs do once open.
 * signIn and skipSplash are helpers shared with other tests. The tests cover a first start that
 * leads through the guide and the login, a push that invites the user to a family, the update
 * offer that the server answers with, and a product card event from the chat. Async results are
 * awaited with Settle.until, and requests are checked in the backend's log.
 */
package com.smart.carefor.presentation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.smart.carefor.R;
import com.smart.carefor.Screen;
import com.hyphenate.easeui.utils.SmartEaseSingleEvent;
import com.smart.carefor.presentation.ui.guide.SplashActivity;
import com.smart.carefor.presentation.ui.home.HomeActivity;
import com.smart.carefor.presentation.ui.member.MemberActivity;
import com.smart.carefor.presentation.ui.web.WebActivity;
import com.smart.domain.Source;
import com.smart.domain.helper.DisplayTreeHelper;
import com.smart.domain.entity.pojo.User;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;
import backend.StandInBackend;
import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/presentation.json");

    /** Signs a user in and keeps the Mine tab's display tree, the way the splash and account screens leave them. */
    static void signIn() {
        // The user is set directly on Source.me; the cached tree holds an "orders" group whose
        // rows 我的订单 and 退出登录 the Mine tab lists and other tests tap by their title.
        Source.me = new Gson().fromJson("{\"id\": 9, \"username\": \"13800000000\", \"nickname\": \"林\", \"mobile\": \"13800000000\", \"avatar\": \"https://img.example/9.png\"}", User.class);
        DisplayTrees.keep(DisplayTreeHelper.client_center, "{\"tag\": \"orders\", \"title\": \"我的服务\", \"subData\": ["
                + "{\"tag\": \"order\", \"title\": \"我的订单\", \"url\": \"/order\"}, {\"tag\": \"exit\", \"title\": \"退出登录\"}]}");
    }

    /** Starts the shell's splash (not a first start), waits for its skip label and taps it; the screen it opens. */
    private static Intent skipSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView skip = splash.findViewById(R.id.time);
        // The label is hidden at first; once shown, it must be laid out and end within the height
        // of the main view.
        Settle.until(() -> skip.getVisibility() == View.VISIBLE);
        assertTrue(skip.getHeight() > 0 && skip.getBottom() <= splash.findViewById(R.id.main).getHeight());
        Settle.tap(skip);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void theShellsStartSendsANewUserToLogInThenLeadsToTheTabs() {
        // With the cache cleared the splash treats the launch as a first start and shows the guide
        // with its start button.
        App.getInstance().getAppCache().clear();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Settle.until(() -> splash.findViewById(R.id.start) != null); // a first start shows the guide
        Settle.tap(splash.findViewById(R.id.start));
        assertEquals(MemberActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // A second splash now skips the guide, and with no session yet it leads to the member
        // screen.
        assertEquals(MemberActivity.class.getName(), skipSplash().getComponent().getClassName()); // no session yet
        // After logIn leaves a session, the next splash leads to the tabs.
        assertEquals(HomeActivity.class.getName(), AccountTest.logIn().getComponent().getClassName());

        Intent next = skipSplash();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // navigation_tab5 is the Mine tab; its rows appear once the cached tree is read, and the
        // greeting shows the user's nickname.
        home.getNavView().setSelectedItemId(R.id.navigation_tab5);
        Settle.until(() -> Screen.find(home.getWindow().getDecorView(), "我的订单") != null);
        assertEquals("林", ((TextView) home.findViewById(R.id.hello)).getText().toString());
    }

    @Test
    public void showsTheTabsAndJoinsTheFamilyAPushInvitesTo() {
        signIn();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // Four tabs, where the third, at index 2, is 商城.
        assertEquals(4, home.getNavView().getMenu().size());
        assertEquals("商城", home.getNavView().getMenu().getItem(2).getTitle().toString());

        // The push carries the inviter's toUserId and the groupId as JSON, plus the alert text;
        // newIntent delivers it to the running tabs, which ask with a dialog.
        Intent push = new Intent().putExtra(JPushInterface.EXTRA_EXTRA, "{\"toUserId\": 7, \"groupId\": 3}")
                .putExtra(JPushInterface.EXTRA_ALERT, "[小王]邀请你加入他/她的家庭");
        controller.newIntent(push);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Settle.until(() -> "加入家庭成功!".equals(ShadowToast.getTextOfLatestToast()));

        // The ids from the push extra are sent as iuserid and groupId.
        StandInBackend.Received sent = backend.backend().received("/smart/api/family/agreeInvited").get(0);
        assertEquals("7", sent.body.getAsJsonObject().get("iuserid").getAsString());
        assertEquals("3", sent.body.getAsJsonObject().get("groupId").getAsString());
    }

    @Test
    public void offersTheNewerVersionTheServerHasAndOpensItsDownload() {
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The dialog appears only after the app_update/index request is answered; that request
        // sends type 0.
        Settle.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("新增家庭与商城", shadowOf(update).getMessage().toString());
        assertEquals(0, backend.backend().received("/smart/api/app_update/index").get(0).body.getAsJsonObject().get("type").getAsInt());

        Settle.tap(update.getButton(DialogInterface.BUTTON_POSITIVE));
        // The positive button starts a chooser, whose EXTRA_INTENT views the download address the
        // server gave.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://download.example/carefor.apk", view.getDataString());
    }

    @Test
    public void aProductCardTappedInTheChatOpensThatProductsPage() {
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The product id goes into the shop URL with apptype=doctor; home answers the event by
        // starting a WebActivity at once.
        SmartEaseSingleEvent.getInstance().postProductClickMessage("1024", "https://img.example/1024.png");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://shop.example/product/1024?apptype=doctor", next.getStringExtra("url"));
    }
}

/*
 * Checks the Mine tab and the profile editor for a signed-in user. The tests cover the greeting,
 * the masked balance and logout from the tab's menu, a revealed balance that stays shown in a new
 * tabs screen, and a profile saved with a new avatar. The avatar's bytes are uploaded by PUT
 * before the save request names them. Each test reads the backend's request log after polling for
 * the toast or request it waits on.
 */
package com.smart.carefor.presentation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.smart.carefor.R;
import com.smart.carefor.Screen;
import com.smart.carefor.presentation.ui.comm.widget.MineEdit;
import com.smart.carefor.presentation.ui.home.HomeActivity;
import com.smart.carefor.presentation.ui.member.MemberActivity;
import com.smart.carefor.presentation.ui.mineedit.MineEditActivity;
import com.smart.carefor.ui.login.RegisterActivityTest;
import com.smart.domain.Source;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;
import backend.StandInBackend;

import java.io.ByteArrayInputStream;
import java.net.URI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/presentation.json");

    @Test
    public void theMineTabShowsTheUserAndItsMenuLogsOut() {
        HomeActivityTest.signIn();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        ((BottomNavigationView) home.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_tab5);
        Settle.until(() -> Screen.find(home.getWindow().getDecorView(), "退出登录") != null);
        assertEquals("林", ((android.widget.TextView) home.findViewById(R.id.hello)).getText().toString());
        // The balance is masked as seven stars until it is revealed.
        assertEquals("*******", ((android.widget.TextView) home.findViewById(R.id.balance)).getText().toString());

        // the tab's own user request answers first, so it can't sign the user in again after logout
        Settle.until(() -> !backend.backend().received("/smart/api/user/me").isEmpty());
        // After the /user/me request is seen, a further 300 ms lets its answer land, so it cannot
        // set the user again after the logout below.
        long answered = System.currentTimeMillis() + 300;
        Settle.until(() -> System.currentTimeMillis() > answered);
        Settle.tapRow(Screen.find(home.getWindow().getDecorView(), "退出登录"));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MemberActivity.class.getName(), next.getComponent().getClassName());
        // Logout clears Source.me at once and sends its logout request afterwards.
        assertNull(Source.me);
        Settle.until(() -> !backend.backend().received("/smart/api/user/logout").isEmpty());
        // The activity is torn down so that it does not keep running after the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void theBalanceShownStaysShownWhenTheTabOpensAgain() {
        HomeActivityTest.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Tapping the label reveals the balance; a second tabs screen built afterwards shows the
        // same text, so the choice outlives one screen.
        Settle.tap(home.findViewById(R.id.balanceLabel));
        String shown = ((android.widget.TextView) home.findViewById(R.id.balance)).getText().toString();
        assertFalse(shown.equals("*******"));
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(shown, ((android.widget.TextView) again.findViewById(R.id.balance)).getText().toString());
    }

    @Test
    public void editsTheProfileWithANewAvatarAndSavesIt() throws Exception {
        HomeActivityTest.signIn();
        AccountTest.logIn();                                     // the session the user path needs
        MineEditActivity edit = Robolectric.buildActivity(MineEditActivity.class).setup().get();
        Settle.tap(edit.findViewById(R.id.headEdit));
        // The media store provider is registered and the picture's stream is set to three bytes
        // before the pick result comes back.
        Robolectric.setupContentProvider(RegisterActivityTest.MediaStoreStandIn.class, MediaStore.AUTHORITY);
        Uri picture = Uri.parse("content://media/external/images/1");
        shadowOf(edit.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // The pick request that tapping the head started is answered with the picture's URI.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picture));
        // The progress dialog closes once the avatar upload has finished.
        Settle.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        MineEdit nickname = edit.findViewById(R.id.nicknameEdit);
        assertEquals("林", nickname.editText.getText().toString());
        nickname.editText.setText("林小姐");
        ((MineEdit) edit.findViewById(R.id.introductionEdit)).editText.setText("爱跑步");
        shadowOf(edit).clickMenuItem(R.id.save);

        Settle.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject sent = backend.backend().received("/smart/api/user/save").get(0).body.getAsJsonObject();
        // The save request prefixes each field with "user.", and the mobile comes from the
        // signed-in user.
        assertEquals("林小姐", sent.get("user.nickname").getAsString());
        assertEquals("爱跑步", sent.get("user.signature").getAsString());
        assertEquals("13800000000", sent.get("user.mobile").getAsString());
        assertFalse(sent.has("user.gender"));                   // no gender chosen: the shown 未知 is not saved as female
        // The avatar address points at the upload host under /avatar/ with a generated .jpg name,
        // and the PUT to that path carries the three bytes that were picked.
        URI avatar = URI.create(sent.get("user.avatar").getAsString());
        assertEquals("carefor.oss.example", avatar.getHost());
        assertTrue(avatar.getPath(), avatar.getPath().matches("/avatar/[^./]+\\.jpg"));
        StandInBackend.Received upload = backend.backend().received(avatar.getPath()).get(0);
        assertEquals("PUT", upload.method);
        assertEquals(3, upload.body.getAsInt());

        // the Mine tab loads the saved profile
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_tab5);
        // A new tabs screen reads the saved nickname back from the backend.
        Settle.until(() -> "林小姐".equals(((android.widget.TextView) home.findViewById(R.id.hello)).getText().toString()));
    }
}

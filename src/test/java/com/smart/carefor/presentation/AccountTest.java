/*
 * Drives the login, register and forgot-password screens of MemberActivity against a canned
 * backend, as a user would. Each test first agrees to the consent sheet, then fills the fields and
 * taps. Settle waits for the asynchronous work to finish. The checks cover both the screen reached
 * and the JSON body the backend recorded for each request path.
 */
package com.smart.carefor.presentation;

import android.app.Dialog;
import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.smart.carefor.R;
import com.smart.carefor.Screen;
import com.smart.carefor.presentation.ui.home.HomeActivity;
import com.smart.carefor.presentation.ui.member.LoginFragment;
import com.smart.carefor.presentation.ui.member.MemberActivity;
import com.smart.domain.Source;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/presentation.json");

    /** Presses "同意" on the consent sheet the account screens show (then lets taps through again). */
    static void agree() {
        // The consent sheet must be the most recent dialog. If no dialog was shown, this line
        // fails with a NullPointerException.
        Dialog sheet = ShadowDialog.getLatestDialog();
        Screen.find(sheet.getWindow().getDecorView(), "同意").performClick();
        // Running the main looper lets the dismissal and any work it posted finish before the next
        // step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in on the shell's login with 13800000000 / secret1, as a user would; the screen it opens. */
    static Intent logIn() {
        // Both permissions are granted before the screen starts, so any check for them passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MemberActivity member = Robolectric.buildActivity(MemberActivity.class, new Intent().putExtra("url", "")).setup().get();
        agree();
        ((EditText) member.findViewById(R.id.phone)).setText("13800000000");
        ((EditText) member.findViewById(R.id.pwd)).setText("secret1");
        Settle.tap(member.findViewById(R.id.login));
        // The login and the screen change are asynchronous. peek waits without taking the intent,
        // and get then removes it from the queue and returns it.
        Settle.until(() -> shadowOf(member).peekNextStartedActivity() != null);
        return shadowOf(member).getNextStartedActivity();
    }

    @Test
    public void logsInWithPhoneAndPasswordAndOpensTheHomeScreen() {
        // Clearing the current user first proves that this login set the nickname.
        Source.me = null;
        assertEquals(HomeActivity.class.getName(), logIn().getComponent().getClassName());
        assertEquals("林", Source.me.getNickname());
        // Login sends the phone under "user" and the password under "pwd".
        JsonObject sent = backend.backend().received("/user/doLogin").get(0).body.getAsJsonObject();
        assertEquals("13800000000", sent.get("user").getAsString());
        assertEquals("secret1", sent.get("pwd").getAsString());
    }

    @Test
    public void registersAPhoneNumberAndGoesBackToLogIn() {
        MemberActivity member = Robolectric.buildActivity(MemberActivity.class, new Intent().putExtra("url", "")).setup().get();
        agree();
        member.findViewById(R.id.register).performClick();
        Settle.until(() -> member.getSupportFragmentManager().findFragmentByTag("RegisterFragment") != null);

        ((EditText) member.findViewById(R.id.phone)).setText("13800000000");
        ((EditText) member.findViewById(R.id.check)).setText("6543");
        ((EditText) member.findViewById(R.id.newPwd)).setText("secret1");
        ((EditText) member.findViewById(R.id.newPwdAga)).setText("secret1");
        // The first press brings up the consent sheet, which is agreed to here; only the second
        // press sends the form.
        member.findViewById(R.id.register).performClick();
        agree();
        member.findViewById(R.id.register).performClick();

        // Both conditions are needed: the login fragment shown and the register fragment gone.
        Settle.until(() -> member.getSupportFragmentManager().findFragmentByTag(LoginFragment.TAG) != null
                && member.getSupportFragmentManager().findFragmentByTag("RegisterFragment") == null);
        assertEquals("注册成功。", ShadowToast.getTextOfLatestToast());
        JsonObject sent = backend.backend().received("/smart/api/user/register").get(0).body.getAsJsonObject();
        assertEquals("13800000000", sent.get("phone").getAsString());
        assertEquals("6543", sent.get("smscode").getAsString());
        assertEquals("secret1", sent.get("password").getAsString());
        assertEquals("secret1", sent.get("confirmPwd").getAsString());
    }

    @Test
    public void theForgotScreenAsksForAnSmsCode() {
        MemberActivity member = Robolectric.buildActivity(MemberActivity.class, new Intent().putExtra("url", "")).setup().get();
        agree();
        Settle.tap(member.findViewById(R.id.forgot));
        Settle.until(() -> member.getSupportFragmentManager().findFragmentByTag("ForgotFragment") != null);

        ((EditText) member.findViewById(R.id.phone)).setText("13800000000");
        ((EditText) member.findViewById(R.id.pic)).setText("ab12");
        Settle.tap(member.findViewById(R.id.getCheck));

        // The SMS code request is sent asynchronously, so the test waits until the backend has
        // recorded it.
        Settle.until(() -> !backend.backend().received("/commons/getsmscode").isEmpty());
        JsonObject sent = backend.backend().received("/commons/getsmscode").get(0).body.getAsJsonObject();
        assertEquals("13800000000", sent.get("phone").getAsString());
        assertEquals("ab12", sent.get("captcha").getAsString());
        // Only the start of the button's new label is checked.
        assertTrue(((TextView) member.findViewById(R.id.getCheck)).getText().toString().startsWith("已发送("));
    }
}

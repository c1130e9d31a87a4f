/*
 * Drives the code-login screen through an SMS-code login, a password login and an empty-phone
 * refusal against the data.json backend. Each tap idles the main looper so click handlers and
 * their posted work run. BackendRule.settle then lets requests finish before the recorded
 * requests, the SPUtils flags and the next started activity are checked. A successful SMS login
 * stores the token and the login flag and opens MainActivity, whose later requests must carry that
 * token. A new user on the password path goes to RegisterActivity instead.
 */
package com.smart.carefor.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.smart.carefor.R;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.ui.Rows;
import com.smart.carefor.ui.main.MainActivity;
import com.smart.carefor.utils.SPUtils;

import backend.BackendRule;
import backend.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Base64;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("backend/data.json");

    /** The code-login screen, opened the way "other login" opens it. */
    private LoginActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("hasSIM", true).putExtra("isJunp", false);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private static void tap(LoginActivity activity, int id) {
        Rows.click(activity.findViewById(id));
        // Idling the main looper runs whatever the click posted, so the next step sees its
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(LoginActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void logsInBySmsCode() {
        LoginActivity login = open();
        type(login, R.id.et_login_phone, "13800000000");
        // Asks for a code for the typed phone, and the settle after it lets that request finish
        // before the code is typed.
        tap(login, R.id.cv_verification_code);
        BackendRule.settle();
        type(login, R.id.et_verification_code, "2468");
        // The agreement box is ticked before every commit, so in each test only the phone, code or
        // password rules can refuse the login.
        tap(login, R.id.cb_check);
        tap(login, R.id.btn_login_commit);
        BackendRule.settle();

        List<StandInBackend.Received> verify = backend.backend().received("/auth/phone/loginRegister");
        assertEquals("2468", verify.get(0).body.getAsJsonObject().get("code").getAsString());
        String token = (String) SPUtils.get(SPCode.Token, "");
        // Only the prefix is checked, the part that carries the phone number.
        assertTrue(token.startsWith("token-13800000000"));
        assertTrue((boolean) SPUtils.get(SPCode.IsLogin, false));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        BackendRule.settle();
        List<StandInBackend.Received> later = backend.backend().received("/api/version/app/record/get");
        // The last version request MainActivity made must send the stored token as its
        // authorization.
        assertEquals(token, later.get(later.size() - 1).authorization);
        // Destroying MainActivity ends its lifecycle, including any work it started, before the
        // next test.
        main.destroy();
    }

    @Test
    public void logsInByPasswordAndNewUserGoesToProfile() {
        LoginActivity login = open();
        // Switches the screen to password login before the password field is filled.
        tap(login, R.id.tv_login_code);
        type(login, R.id.et_login_phone, "13900000000");
        type(login, R.id.et_login_password, "abcd1234");
        tap(login, R.id.cb_check);
        tap(login, R.id.btn_login_commit);
        BackendRule.settle();

        StandInBackend.Received sent = backend.backend().received("/auth/phone/login").get(0);
        String password = sent.body.getAsJsonObject().get("password").getAsString();
        // The password is sent encoded, not as typed: its Base64 form decodes to 64 bytes.
        assertEquals(64, Base64.getMimeDecoder().decode(password).length);
        // IsRegister set by the login marks a new user, who is then sent to RegisterActivity.
        assertTrue((boolean) SPUtils.get(SPCode.IsRegister, false));
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyPhoneIsRefused() {
        LoginActivity login = open();
        tap(login, R.id.cb_check);
        tap(login, R.id.btn_login_commit);
        assertEquals("请先输入手机号码", ShadowToast.getTextOfLatestToast());
        // The code button is refused too, so no request reaches /auth/phone/code.
        tap(login, R.id.cv_verification_code);
        BackendRule.settle();
        assertTrue(backend.backend().received("/auth/phone/code").isEmpty());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}

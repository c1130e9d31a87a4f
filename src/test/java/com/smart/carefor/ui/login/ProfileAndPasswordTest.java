/*
 * Checks first-login profile entry and password reset against data.json. The profile test seeds
 * SPUtils with a stored user and the IsRegister flag, so RegisterActivity fills a default nickname
 * from the user's id. A sex is chosen from a dialog list and a birthday is set, and commit must
 * PUT them to /api/users/self, clear IsRegister and start MainActivity. The reset test asks for a
 * code, then commits the phone, code and new password to /auth/phone/update_pass and expects the
 * screen to finish with a success toast.
 */
package com.smart.carefor.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.smart.carefor.R;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.ui.Rows;
import com.smart.carefor.ui.login.bean.UserTokenBean;
import com.smart.carefor.ui.main.MainActivity;
import com.smart.carefor.utils.SPUtils;

import backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class ProfileAndPasswordTest {

    @Rule
    public BackendRule backend = new BackendRule("backend/data.json");

    private static void tap(Activity activity, int id) {
        Rows.click(activity.findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstLoginProfileIsSentThenMain() {
        // Only id 7 and userUuid are set, and the default nickname 关心一下7 ends with that id.
        UserTokenBean.UserBean user = new Gson().fromJson("{\"id\":7,\"userUuid\":\"u-7\"}", UserTokenBean.UserBean.class);
        SPUtils.put(SPCode.UserInfo, new Gson().toJson(user));
        SPUtils.put(SPCode.IsRegister, true);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        assertEquals("关心一下7", ((EditText) register.findViewById(R.id.et_nick_name)).getText().toString());
        tap(register, R.id.ll_sex);
        // Row 1 of the sex dialog's list is 女, which the sex field then shows.
        Rows.tapShown(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview), 1);
        assertEquals("女", ((TextView) register.findViewById(R.id.tv_sex)).getText().toString());
        ((TextView) register.findViewById(R.id.tv_birthday)).setText("1985-06-01");
        tap(register, R.id.btn_login_commit);
        BackendRule.settle();

        JsonObject sent = backend.backend().received("/api/users/self").get(0).body.getAsJsonObject();
        assertEquals("PUT", backend.backend().received("/api/users/self").get(0).method);
        assertEquals("关心一下7", sent.get("nickName").getAsString());
        assertEquals("女", sent.get("sex").getAsString());
        assertEquals("1985-06-01", sent.get("birthday").getAsString());
        // Reading with a default of true shows the flag was stored as false, not merely left
        // unset.
        assertFalse((boolean) SPUtils.get(SPCode.IsRegister, true));
        assertEquals(MainActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resetPasswordByCode() {
        SettingPasswordActivity reset = Robolectric.buildActivity(SettingPasswordActivity.class).setup().get();
        ((EditText) reset.findViewById(R.id.et_login_phone)).setText("13800000000");
        tap(reset, R.id.cv_verification_code);
        BackendRule.settle();
        ((EditText) reset.findViewById(R.id.et_verification_code)).setText("1357");
        ((EditText) reset.findViewById(R.id.et_login_password)).setText("newpass99");
        tap(reset, R.id.btn_login_commit);
        BackendRule.settle();

        JsonObject sent = backend.backend().received("/auth/phone/update_pass").get(0).body.getAsJsonObject();
        assertEquals("13800000000", sent.get("phone").getAsString());
        assertEquals("1357", sent.get("code").getAsString());
        // codeUuid must begin with code- and the phone, which ties this commit to the earlier code
        // request.
        assertTrue(sent.get("codeUuid").getAsString().startsWith("code-13800000000"));
        // The new password is not sent as the typed text.
        assertFalse(sent.get("newPass").getAsString().contains("newpass99"));
        // The screen finishes itself after the reset succeeds.
        assertTrue(reset.isFinishing());
        assertEquals("密码修改成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Drives SettingPasswordActivity under Robolectric to check the guards around two of its click
 * handlers. A second quick tap on the commit button is dropped, and the customer-service dial
 * starts a dialer only after CALL_PHONE comes back granted. Each tap goes through performClick,
 * and the main looper is then idled so that posted work runs before anything is asserted. The
 * helpers dial, answer and dialed play the user, the system permission screen and the check for a
 * started dialer. Time moves only through idleFor on the main looper, so every window these tests
 * depend on is measured in simulated time.
 */
package com.smart.carefor.aop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.smart.carefor.R;
import com.smart.carefor.Screen;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.ui.login.SettingPasswordActivity;
import com.smart.carefor.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AspectsTest {

    @Test
    public void secondQuickClickIsDropped() {
        // setup() runs create, start and resume, so the views exist and react to performClick.
        SettingPasswordActivity activity = Robolectric.buildActivity(SettingPasswordActivity.class).setup().get();
        click(activity);
        // No looper time passes between the two taps, so the second must be dropped and the toast
        // count stays at 1.
        click(activity);
        assertEquals(1, ShadowToast.shownToastCount());
        // With no phone number entered, a handled tap does nothing but show this toast, so the
        // toast count is a tally of handled taps.
        assertEquals("请先输入手机号码", ShadowToast.getTextOfLatestToast());
        // Advancing 1000 ms of looper time gets past the quick-click window, so the third tap is
        // handled and the count reaches 2; the test needs that window to be shorter than 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        click(activity);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    /** Taps commit; idling lets ButterKnife's own debounce (until the next frame) pass the next tap. */
    private static void click(SettingPasswordActivity activity) {
        activity.findViewById(R.id.btn_login_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dialRunsOnlyOnceCallPhoneIsGranted() {
        // Stored before the activity starts so the dial dialog has a number; it comes back below
        // as the dialer's tel: URI.
        SPUtils.put(SPCode.CustomerServiceTelephone, "4001234567");
        SettingPasswordActivity activity = Robolectric.buildActivity(SettingPasswordActivity.class).setup().get();
        // Makes shouldShowRequestPermissionRationale return true for CALL_PHONE, the state after
        // an earlier refusal.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE, true);

        Intent ask = dial(activity);
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
        answer(activity, ask, PackageManager.PERMISSION_DENIED);
        assertEquals("获取权限失败", ShadowToast.getTextOfLatestToast());
        // dialed drains every started intent, so the next call to it sees only what starts after
        // this point.
        assertNull(dialed(activity));

        // Waits out the quick-click window again; otherwise the second tap on the same views would
        // be dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        ask = dial(activity);
        // Granting it in the shadow application as well makes a later permission check agree with
        // the granted result handed back.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        answer(activity, ask, PackageManager.PERMISSION_GRANTED);
        assertEquals("tel:4001234567", dialed(activity));
    }

    /** Taps "手机号已停用" and the dialog's "拨打"; returns the system's permission request that follows. */
    private static Intent dial(SettingPasswordActivity activity) {
        activity.findViewById(R.id.tv_phone_suspend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first tap opens the dialog, and the idle before this lookup lets it show so that
        // getLatestDialog finds it.
        Screen.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拨打").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // peek leaves the request in the queue; dialed later drains it and skips it, because its
        // action is not ACTION_DIAL.
        Intent ask = shadowOf(activity).peekNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.getAction());
        return ask;
    }

    /** The system's answer to the request, as the permission screen hands it back. */
    private static void answer(SettingPasswordActivity activity, Intent ask, int result) {
        // The names and results arrays run in parallel: index 0 of each describes CALL_PHONE.
        Intent data = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.CALL_PHONE})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result});
        // Delivers data as the result of ask; the idle then runs whatever the permission callback
        // posts.
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The number of the dialer started since the last look, or null. */
    private static String dialed(SettingPasswordActivity activity) {
        String number = null;
        // Pops intents until the queue is empty and keeps the last ACTION_DIAL's data, so a
        // permission request followed by a dial yields the tel: string and leaves the queue empty.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_DIAL.equals(intent.getAction())) {
                number = intent.getDataString();
            }
        }
        return number;
    }
}

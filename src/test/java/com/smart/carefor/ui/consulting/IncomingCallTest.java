/*
 * Checks how the main screen handles pushes over the app's socket while a user is signed in. A
 * pushed call raises a banner overlay, and tapping it opens the video call screen, whose buttons
 * send a reply back over the socket. A pushed report raises a notice that opens the report screen.
 * signIn must run first, because it stores the login and sets mMain and mMe, which answer, overlay
 * and every push rely on. All waiting goes through await, which keeps settling until its condition
 * holds or two seconds pass.
 */
package com.smart.carefor.ui.consulting;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.http.EasyHttp;
import com.smart.carefor.R;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.ui.Rows;
import com.smart.carefor.ui.login.api.PasswordLoginApi;
import com.smart.carefor.ui.login.bean.UserTokenBean;
import com.smart.carefor.ui.main.MainActivity;
import com.smart.carefor.ui.main.MainScreens;
import com.smart.carefor.ui.order.ServiceOrderSuggestionActivity;
import com.smart.carefor.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/health.json");

    /**
     * Main screen opened by signIn. Its window manager is scanned for overlays, and the intents it
     * started are read back.
     */
    private MainActivity mMain;
    /**
     * The signed-in user's uuid. Pushes are addressed to it, and the taken reply must carry it as
     * clientId.
     */
    private String mMe;

    @Test
    public void aDoctorsCallIsDeclinedOrTakenOverTheSocketAndTheReportIsNoticed() {
        signIn();

        // Declining through ll_gd and taking through ll_jt each answer a fresh ring, and the app
        // replies with cmd 1102 or 1104. The taken reply goes from the user to the caller d-7, and
        // its result carries only the ring's roomId, without the avatar and name.
        JsonObject declined = answer(R.id.ll_gd);
        assertEquals(1102, declined.get("cmd").getAsInt());
        JsonObject taken = answer(R.id.ll_jt);
        assertEquals(1104, taken.get("cmd").getAsInt());
        assertEquals(mMe, taken.get("clientId").getAsString());
        assertEquals("d-7", taken.get("receiverId").getAsString());
        assertEquals("{\"roomId\":\"r-9\"}", taken.get("result").getAsString());

        // Retried inside await until push returns above zero. The notice then appears later, so it
        // is awaited on its own.
        await(() -> backend.backend().push(mMe, "{\"cmd\":1105,\"result\":\"{\\\"orderSn\\\":\\\"S-1\\\"}\"}") > 0);
        await(() -> overlay(false) != null);
        // Tapping the notice starts the report screen, with the pushed orderSn as the id extra.
        overlay(false).findViewById(R.id.overlay_rl_layout).performClick();
        Intent report = shadowOf(mMain).getNextStartedActivity();
        assertEquals(ServiceOrderSuggestionActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("S-1", report.getStringExtra("id"));
    }

    @Test
    public void aSecondReportWhileItsNoticeShowsIsTheOneATapOpens() {
        signIn();
        // The first notice must be showing before the second report is pushed, so that the second
        // arrives while the notice is on screen.
        await(() -> backend.backend().push(mMe, "{\"cmd\":1105,\"result\":\"{\\\"orderSn\\\":\\\"S-1\\\"}\"}") > 0);
        await(() -> overlay(false) != null);
        backend.backend().push(mMe, "{\"cmd\":1105,\"result\":\"{\\\"orderSn\\\":\\\"S-2\\\"}\"}");
        backend.backend().push(mMe, "{\"cmd\":1101,\"result\":\"{\\\"roomId\\\":\\\"r-9\\\",\\\"name\\\":\\\"王医生\\\"}\"}");
        await(() -> overlay(true) != null); // comes after the second report

        // Only one notice exists, and a tap now opens the latest orderSn, S-2, not the S-1 it was
        // raised for.
        overlay(false).findViewById(R.id.overlay_rl_layout).performClick();
        assertEquals("S-2", shadowOf(mMain).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void aSecondRingWhileItsBannerShowsIsTheCallATapOpens() {
        signIn();
        // The second ring comes from another caller with another room while the first banner is
        // still up. The same banner is reused, so the test waits until its name text changes.
        await(() -> backend.backend().push(mMe, "{\"cmd\":1101,\"clientId\":\"d-7\",\"result\":\"{\\\"roomId\\\":\\\"r-9\\\",\\\"name\\\":\\\"王医生\\\"}\"}") > 0);
        await(() -> overlay(true) != null);
        backend.backend().push(mMe, "{\"cmd\":1101,\"clientId\":\"d-8\",\"result\":\"{\\\"roomId\\\":\\\"r-10\\\",\\\"name\\\":\\\"李医生\\\"}\"}");
        await(() -> "李医生".contentEquals(((TextView) overlay(true).findViewById(R.id.tv_name)).getText()));

        // A tap opens the call for the latest ring: its room is in the WSDoctorBean extra and its
        // caller is the receiverId.
        overlay(true).findViewById(R.id.overlay_rl_layout).performClick();
        Intent call = shadowOf(mMain).getNextStartedActivity();
        assertTrue(call.getStringExtra("WSDoctorBean"), call.getStringExtra("WSDoctorBean").contains("\"roomId\":\"r-10\""));
        assertEquals("d-8", call.getStringExtra("receiverId"));
    }

    /** Signed in over the socket, on the main screen. */
    private void signIn() {
        // Logs in against the backend through EasyHttp and keeps the reply data. The token, the
        // user JSON and the login flag are then stored before the main screen opens.
        String data = BackendRule.send(EasyHttp.post(BackendRule.resumedOwner())
                .api(new PasswordLoginApi().setUsername("13900000001").setPassword("pw")));
        UserTokenBean signedIn = new Gson().fromJson(data, UserTokenBean.class);
        SPUtils.put(SPCode.Token, signedIn.getToken());
        SPUtils.put(SPCode.UserInfo, new Gson().toJson(signedIn.getUser()));
        SPUtils.put(SPCode.IsLogin, true);
        mMe = signedIn.getUser().getUserUuid();
        // Opened only after the login is stored, then awaited until the application holds a socket
        // client.
        mMain = MainScreens.open(null).get();
        BackendRule.settle();
        await(() -> AppApplication.getInstance().getClient() != null);
    }

    /** The doctor rings; the banner is tapped, and the call screen's button; what the app sent back. */
    private JsonObject answer(int button) {
        // Counts the socket messages already received, so the wait below finds the reply this
        // answer sends and not one from an earlier call.
        int sent = backend.backend().socketReceived().size();
        await(() -> backend.backend().push(mMe, "{\"cmd\":1101,\"clientId\":\"d-7\",\"receiverId\":\"" + mMe
                + "\",\"result\":\"{\\\"roomId\\\":\\\"r-9\\\",\\\"avatar\\\":\\\"\\\",\\\"name\\\":\\\"王医生\\\"}\"}") > 0);
        await(() -> overlay(true) != null);
        assertEquals("王医生", ((TextView) overlay(true).findViewById(R.id.tv_name)).getText().toString());
        overlay(true).findViewById(R.id.overlay_rl_layout).performClick();
        // Robolectric does not launch started activities by itself, so the call screen is built
        // from the intent that the banner tap started.
        ActivityController<VideoCallActivity> call = Robolectric.buildActivity(VideoCallActivity.class,
                shadowOf(mMain).getNextStartedActivity()).setup();
        BackendRule.settle();
        Rows.click(call.get().findViewById(button));
        // Driven through pause, stop and destroy before waiting for the reply, so a later answer
        // in the same test starts with no call screen left open.
        call.pause().stop().destroy();
        await(() -> backend.backend().socketReceived().size() > sent);
        List<String> received = backend.backend().socketReceived();
        // The newest socket message is taken as the reply and parsed as a JSON object.
        return JsonParser.parseString(received.get(received.size() - 1)).getAsJsonObject();
    }

    /** The main screen's call banner (with the doctor's name) or report notice, or null. */
    private View overlay(boolean call) {
        // Scans every window that the main activity's window manager holds, skipping the
        // activity's own decor view. An overlay is a window that contains overlay_rl_layout, and
        // having tv_name tells the call banner apart from the report notice. Returns the first
        // match, or null.
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(mMain.getWindowManager())).getViews()) {
            if (view != mMain.getWindow().getDecorView() && view.findViewById(R.id.overlay_rl_layout) != null
                    && (view.findViewById(R.id.tv_name) != null) == call) {
                return view;
            }
        }
        return null;
    }

    /** Runs the main looper until the socket's traffic has come (2 s at most). */
    private static void await(BooleanSupplier done) {
        // Deadline of 2000 ms of wall time. Each round settles and then sleeps 5 ms.
        long end = System.currentTimeMillis() + 2_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            BackendRule.settle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early, and the assert below decides the outcome.
                break;
            }
        }
        // Checked once more after the loop, so a condition that is still false at the deadline
        // fails the test.
        assertTrue(done.getAsBoolean());
    }
}

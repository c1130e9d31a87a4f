/*
 * Delivers a push message broadcast with an extra JSON payload and follows it through. The
 * receiver starts the main screen, and the main screen, opened on that intent, goes on to the
 * screen the payload names. The broadcast is sent to the app's own package, and the looper is
 * idled so the broadcast is received. Every started activity is drained afterwards because more
 * than one screen may start.
 */
package com.smart.carefor.service;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.smart.carefor.ui.healthy.HealthyUtilitiesActivity;
import com.smart.carefor.ui.main.MainActivity;
import com.smart.carefor.ui.main.MainScreens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendRule;
import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/core.json");

    @Test
    public void anOpenedPushOpensItsScreenThroughTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // The payload has urlType 2 and url 33; this case ends at HealthyUtilitiesActivity.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"urlType\":\"2\",\"url\":\"33\"}"));
        // Broadcasts are delivered on the main looper, so it must run before anything has been
        // started.
        shadowOf(Looper.getMainLooper()).idle();
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // MainScreens.open gets the exact intent the receiver produced, so the push data reaches
        // the main screen.
        MainScreens.open(main);
        BackendRule.settle();
        List<String> opened = new ArrayList<>();
        // Popping until null collects every started screen in order; the list also serves as the
        // failure message.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            opened.add(next.getComponent().getClassName());
        }
        assertTrue(opened.toString(), opened.contains(HealthyUtilitiesActivity.class.getName()));
    }
}

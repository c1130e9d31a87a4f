/*
 * Checks what MainActivity does on start for a signed-in user with a bound watch. signedIn writes
 * the login, user and consent keys to SPUtils and grants the location and Bluetooth permissions.
 * The first test starts BLE, places a DeviceStandIn watch at a MAC and opens MainActivity. It then
 * lets the watch accept the link and sends one data frame, expecting an UploadA8Data request and a
 * WatchRefreshData event. The second test turns Bluetooth support off and expects the activity to
 * stay open, with the bound watch recorded but not connected.
 */
package com.smart.carefor.ui.main;

import android.Manifest;

import com.demon.rxbus.RxBus;
import com.google.gson.JsonObject;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.smart_devices.DeviceStandIn;
import com.smart.carefor.smart_devices.a8_watch.A8WatchDataListenerTest;
import com.smart.carefor.smart_devices.ble.BleManager;
import com.smart.carefor.smart_devices.ble.BleManagerTest;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.event.A8ActivityCode;
import com.smart.carefor.utils.event.A8ActivityEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WatchRelayTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/core.json");

    /** Signed in, with the permissions the watch link asks for. */
    private static void signedIn() {
        // All these keys must be in place before MainActivity opens; KEY_AGREE_Jpush is stored as
        // the int 1, not as a boolean like the others.
        SPUtils.put(SPCode.IsLogin, true);
        SPUtils.put(SPCode.UserInfo, "{\"userUuid\":\"u-9\"}");
        SPUtils.put(SPCode.KEY_AGREE_PRIVACY, true);
        SPUtils.put(SPCode.KEY_AGREE_Jpush, 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
    }

    @Test
    public void theBoundWatchIsLinkedAtStartAndItsReadingsUploaded() throws Exception {
        signedIn();
        BleManagerTest.startBle();
        DeviceStandIn watch = DeviceStandIn.watch("AA:BB:CC:00:11:22", "GXYX-G0-1234");
        MainActivity activity = MainScreens.open(null).get();
        BackendRule.settle();
        // The watch accepts only after the activity has started linking, and settle lets the link
        // finish before any frame is sent.
        watch.acceptConnection();
        BackendRule.settle();
        List<Integer> refreshed = new ArrayList<>();
        // Subscribed before the frame is sent, so the WatchRefreshData event the frame triggers is
        // recorded with its type.
        RxBus.getInstance().toObservable(activity, A8ActivityEvent.class).subscribe(e -> {
            if (A8ActivityCode.WatchRefreshData.equals(e.getClassName())) refreshed.add(e.getType());
        });

        // The upload checked below must carry type 1, the watch's MAC, the stored userUuid and a
        // heartRate of 72 in its result string.
        watch.send(A8WatchDataListenerTest.frame(0x07, new byte[]{8, 0, 1, 0x10, 0, 0, 0, 72}));
        BackendRule.settle();

        JsonObject sent = backend.backend().received(ApiUrl.UploadA8Data).get(0).body.getAsJsonObject();
        assertEquals(1, sent.get("type").getAsInt());
        assertEquals("AA:BB:CC:00:11:22", sent.get("deviceMac").getAsString());
        assertEquals("u-9", sent.get("userUuid").getAsString());
        assertTrue(sent.get("result").getAsString().contains("\"heartRate\":72"));
        assertTrue(refreshed.contains(1));
    }

    @Test
    public void onAPhoneWithNoBluetoothAdapterTheStartLeavesTheBoundWatchUnlinked() {
        signedIn();
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        // close then init makes BleManager start over with an adapter that now reports no
        // Bluetooth support; startBle is not called in this test.
        BleManager.getInstance().close();
        BleManager.getInstance().init(RuntimeEnvironment.getApplication());
        MainActivity activity = MainScreens.open(null).get();
        BackendRule.settle();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);    // the link is tried 2 s after asking to switch Bluetooth on

        assertFalse(activity.isFinishing());
        // No watch is placed here, so this MAC is the bound watch the start loaded from the
        // backend; the link never succeeds, so isConnect stays false.
        assertEquals("AA:BB:CC:00:11:22", AppApplication.getInstance().getA8DeviceBean().getMac());
        assertFalse(AppApplication.getInstance().getA8DeviceBean().isConnect());
    }
}

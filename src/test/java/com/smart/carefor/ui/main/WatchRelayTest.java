package com.smart.carefor.ui.main;

import android.Manifest;

import com.demon.rxbus.RxBus;
import com.google.gson.JsonObject;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.smart_devices.DeviceStandIn;
import com.smart.carefor.smart_devices.a8_watch.A8WatchDataListenerTest;
import com.smart.carefor.smart_devices.ble.BleManagerTest;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.event.A8ActivityCode;
import com.smart.carefor.utils.event.A8ActivityEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WatchRelayTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/core.json");

    @Test
    public void theBoundWatchIsLinkedAtStartAndItsReadingsUploaded() throws Exception {
        SPUtils.put(SPCode.IsLogin, true);
        SPUtils.put(SPCode.UserInfo, "{\"userUuid\":\"u-9\"}");
        SPUtils.put(SPCode.KEY_AGREE_PRIVACY, true);
        SPUtils.put(SPCode.KEY_AGREE_Jpush, 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
        BleManagerTest.startBle();
        DeviceStandIn watch = DeviceStandIn.watch("AA:BB:CC:00:11:22", "GXYX-G0-1234");
        MainActivity activity = MainScreens.open(null).get();
        BackendRule.settle();
        watch.acceptConnection();
        BackendRule.settle();
        List<Integer> refreshed = new ArrayList<>();
        RxBus.getInstance().toObservable(activity, A8ActivityEvent.class).subscribe(e -> {
            if (A8ActivityCode.WatchRefreshData.equals(e.getClassName())) refreshed.add(e.getType());
        });

        watch.send(A8WatchDataListenerTest.frame(0x07, new byte[]{8, 0, 1, 0x10, 0, 0, 0, 72}));
        BackendRule.settle();

        JsonObject sent = backend.backend().received(ApiUrl.UploadA8Data).get(0).body.getAsJsonObject();
        assertEquals(1, sent.get("type").getAsInt());
        assertEquals("AA:BB:CC:00:11:22", sent.get("deviceMac").getAsString());
        assertEquals("u-9", sent.get("userUuid").getAsString());
        assertTrue(sent.get("result").getAsString().contains("\"heartRate\":72"));
        assertTrue(refreshed.contains(1));
    }
}

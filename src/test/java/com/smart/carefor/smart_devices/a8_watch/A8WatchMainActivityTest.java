package com.smart.carefor.smart_devices.a8_watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.braviza.watchsdk.DataConvertUtils;
import com.smart.carefor.R;
import com.smart.carefor.app.A8DeviceBean;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.smart_devices.DeviceStandIn;
import com.smart.carefor.smart_devices.ble.BleManagerTest;
import com.smart.carefor.smart_devices.sphygmomanometer.SphygmomanometerActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class A8WatchMainActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/devices.json");

    @Test
    public void watchFoundByScanIsBoundAndSyncedWithTheProfile() throws Exception {
        SphygmomanometerActivityTest.signIn();         // 175 cm, 70 kg
        BleManagerTest.startBle();
        DeviceStandIn watch = DeviceStandIn.watch("11:22:33:44:55:66", "GXYX-G0-1234");
        A8DeviceBean chosen = AppApplication.getInstance().getA8DeviceBean();
        chosen.setMac("11:22:33:44:55:66");
        chosen.setName("GXYX-G0-1234");
        chosen.setAdd(true);
        A8WatchMainActivity activity = Robolectric.buildActivity(A8WatchMainActivity.class).setup().get();
        BackendRule.settle();

        watch.advertise(0x0001, new byte[]{0x34, 0x12}, 0xf618);
        watch.acceptConnection();
        BackendRule.settle();

        assertEquals("11:22:33:44:55:66", backend.backend().received(ApiUrl.AddSmartDeviceApi).get(0).body.getAsJsonObject().get("deviceMac").getAsString());
        assertFalse(chosen.isAdd());
        assertEquals("8000", ((TextView) activity.findViewById(R.id.tv_ydbs)).getText().toString());
        // the sync frame this screen sent: its user record starts with the height, then the weight
        int at = 0;
        while (watch.written.get(at)[5] != 0x6e || DataConvertUtils.bytesToIntLittle(watch.written.get(at), 16) != 175) {
            at++;
        }
        assertEquals(70, watch.written.get(at + 1)[1]);
    }
}

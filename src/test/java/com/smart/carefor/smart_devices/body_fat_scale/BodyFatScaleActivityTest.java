/*
 * Checks BodyFatScaleActivity against a DeviceStandIn scale and the BackendRule backend. Each test
 * signs a user in and starts BLE through BleManagerTest.startBle. The first test expects two scale
 * advertisements to turn into a single upload carrying the weight, the BMI and the MAC address.
 * The second expects the connection-failed message to appear after the screen has been paused and
 * resumed.
 */
package com.smart.carefor.smart_devices.body_fat_scale;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.smart_devices.DeviceStandIn;
import com.smart.carefor.smart_devices.ble.BleManagerTest;
import com.smart.carefor.smart_devices.sphygmomanometer.SphygmomanometerActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class BodyFatScaleActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/devices.json");

    @Test
    public void settledWeightFromAdvertisementIsUploadedWithBmi() {
        SphygmomanometerActivityTest.signIn();       // 175 cm
        BleManagerTest.startBle();
        DeviceStandIn scale = DeviceStandIn.aoj("11:22:33:44:55:03", "GXYX-TS");
        Robolectric.buildActivity(BodyFatScaleActivity.class).setup();
        BackendRule.settle();

        // state, weight in 0.1 kg (706), impedance 500, battery
        scale.advertise(0x0102, new byte[]{0x01, 0x02, (byte) 0xC2, 0x01, (byte) 0xF4, 90});   // still settling
        // Only this reading, with 0xFF in the first byte, may be uploaded; the earlier one must
        // not produce a request, which the size check of 1 enforces.
        scale.advertise(0x0102, new byte[]{(byte) 0xFF, 0x02, (byte) 0xC2, 0x01, (byte) 0xF4, 90});
        BackendRule.settle();

        JsonObject sent = backend.backend().received(ApiUrl.UploadBodyFatScaleData).get(0).body.getAsJsonObject();
        assertEquals(1, backend.backend().received(ApiUrl.UploadBodyFatScaleData).size());
        // Weight bytes 0x02 0xC2 give 706, so 70.6 kg. The BMI for 175 cm is 70.6 / (1.75 × 1.75)
        // = 70.6 / 3.0625 ≈ 23.05, which is sent as the one-decimal string "23.1".
        assertEquals(70.6, sent.get("userWeight").getAsDouble(), 0.001);
        assertEquals("23.1", sent.get("bmiNumber").getAsString());
        assertEquals("11:22:33:44:55:03", sent.get("deviceMac").getAsString());
    }

    @Test
    public void noScaleFoundIsReportedAfterTheScreenWasCoveredAndCameBack() {
        SphygmomanometerActivityTest.signIn();
        BleManagerTest.startBle();
        ActivityController<BodyFatScaleActivity> screen = Robolectric.buildActivity(BodyFatScaleActivity.class).setup();
        BackendRule.settle();
        screen.pause().resume();                     // another screen came over it and left
        // Thirty seconds of looper time must be enough for the no-device message to appear, even
        // though the screen went through pause and resume first.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals("设备连接失败", ((TextView) screen.get().findViewById(R.id.tv_device_state)).getText().toString());
    }
}

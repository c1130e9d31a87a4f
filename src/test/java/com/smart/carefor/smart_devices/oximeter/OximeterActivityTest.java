/*
 * Checks the oximeter measuring screen with a DeviceStandIn that advertises, connects and sends
 * frames. The tests cover averaging and uploading readings, measuring again from the result view
 * without a second binding, and the failure shown when no oximeter turns up after a pause and
 * resume. Each test signs in and starts BLE before building the activity, and settles the backend
 * before asserting.
 */
package com.smart.carefor.smart_devices.oximeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.smart_devices.DeviceStandIn;
import com.smart.carefor.smart_devices.ble.BleManagerTest;
import com.smart.carefor.smart_devices.sphygmomanometer.SphygmomanometerActivityTest;
import com.smart.carefor.ui.Rows;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class OximeterActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/devices.json");

    @Test
    public void twentyReadingsAreAveragedAsUnsignedBytesAndUploaded() throws Exception {
        SphygmomanometerActivityTest.signIn();
        BleManagerTest.startBle();
        DeviceStandIn oximeter = DeviceStandIn.aoj("11:22:33:44:55:02", "GXYX-PO1");
        Robolectric.buildActivity(OximeterActivity.class).setup();
        BackendRule.settle();
        oximeter.advertise(0x0102, new byte[]{1}, 0xffe0);
        oximeter.acceptConnection();

        oximeter.send(new byte[]{(byte) 0x81, -1, 0, 0});           // no finger: skipped
        // Twenty readings alternating 127 and 129 sum to 2560 and average 128; had 129 been read
        // as the signed byte -127, the pulse would average 0. The asserted 2.5 from a raw 25 shows
        // that the third value is scaled by a tenth.
        for (int i = 0; i <= 20; i++) {
            // pulse 127 and 129 in turn: 129 is a negative byte
            oximeter.send(new byte[]{(byte) 0x81, (byte) (i % 2 == 0 ? 127 : 129), 97, 25});
        }
        BackendRule.settle();

        JsonObject reading = JsonParser.parseString(backend.backend().received(ApiUrl.UploadAOJBloodOxygenData).get(0)
                .body.getAsJsonObject().get("result").getAsString()).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("128", reading.get("pulse").getAsString());
        assertEquals("97", reading.get("bloodOxygen").getAsString());
        assertEquals("2.5", reading.get("perfusion").getAsString());
    }

    @Test
    public void measuringAgainFromTheResultsKeepsTheBoundOximeter() throws Exception {
        SphygmomanometerActivityTest.signIn();
        BleManagerTest.startBle();
        DeviceStandIn oximeter = DeviceStandIn.aoj("11:22:33:44:55:02", "GXYX-PO1");
        // Opened with a bound address and showResult set to 1, the screen starts on its results;
        // the measure tap must reconnect to that address without asking the backend to add it
        // again.
        OximeterActivity activity = Robolectric.buildActivity(OximeterActivity.class,
                new Intent().putExtra("bleMac", "11:22:33:44:55:02").putExtra("showResult", 1)).setup().get();
        BackendRule.settle();
        Rows.tapOnScreen(activity.findViewById(R.id.tv_measure));
        oximeter.advertise(0x0102, new byte[]{1}, 0xffe0);
        oximeter.acceptConnection();
        BackendRule.settle();

        assertEquals("设备已连接", ((TextView) activity.findViewById(R.id.tv_device_state)).getText().toString());
        assertTrue(backend.backend().received(ApiUrl.AddSmartDeviceApi).isEmpty());   // bound already: not added again
    }

    @Test
    public void noOximeterFoundAfterTheScreenWasLeftAndResumedShowsTheFailure() {
        SphygmomanometerActivityTest.signIn();
        BleManagerTest.startBle();
        OximeterActivity activity = Robolectric.buildActivity(OximeterActivity.class).setup().pause().resume().get();
        BackendRule.settle();
        // No oximeter advertises, so 30 seconds of main looper time lets the search run out; the
        // pause and resume before it must not stop the failure from showing.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);

        assertEquals("设备连接失败", ((TextView) activity.findViewById(R.id.tv_device_state)).getText().toString());
    }
}

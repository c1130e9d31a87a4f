package com.smart.carefor.smart_devices.oximeter;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
}

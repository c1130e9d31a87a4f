package com.smart.carefor.smart_devices.underwaist;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.smart.carefor.R;
import com.smart.carefor.smart_devices.DeviceStandIn;
import com.smart.carefor.smart_devices.ble.BleManagerTest;
import com.smart.carefor.smart_devices.sphygmomanometer.SphygmomanometerActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class UnderwaistMainActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/devices.json");

    @Test
    public void bothUnitsConnectAndReportTheirBattery() throws Exception {
        SphygmomanometerActivityTest.signIn();
        BleManagerTest.startBle();
        DeviceStandIn left = DeviceStandIn.bra("11:22:33:44:55:0A", "G-CHLD-L");
        DeviceStandIn right = DeviceStandIn.bra("11:22:33:44:55:0B", "G-CHLD-R");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnderwaistMainActivity.class)
                .putExtra("id", "7").putExtra("macLeft", "11:22:33:44:55:0A").putExtra("macRight", "11:22:33:44:55:0B");
        UnderwaistMainActivity activity = Robolectric.buildActivity(UnderwaistMainActivity.class, intent).setup().get();
        BackendRule.settle();
        left.acceptConnection();
        right.acceptConnection();
        BackendRule.settle();

        // battery replies: F1 40 .. level
        left.send(new byte[]{(byte) 0xF1, 0x40, (byte) 0xBF, 80});
        right.send(new byte[]{(byte) 0xF1, 0x40, (byte) 0xBF, 60});
        assertEquals("电量(左): 80%", ((TextView) activity.findViewById(R.id.tv_battery_left)).getText().toString());
        assertEquals("电量(右): 60%", ((TextView) activity.findViewById(R.id.tv_battery_right)).getText().toString());
    }
}

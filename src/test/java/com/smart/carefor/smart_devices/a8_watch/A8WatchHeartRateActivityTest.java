/*
 * Links the watch, opens the heart-rate screen and checks the value it shows and the command its
 * measure button writes. connectWatch is shared with the other watch screen tests. It builds the
 * device, stores its address as the app's watch, asks the BLE manager to connect and answers the
 * link, so a screen opened afterwards finds a linked watch.
 */
package com.smart.carefor.smart_devices.a8_watch;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.smart.carefor.R;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.smart_devices.DeviceStandIn;
import com.smart.carefor.smart_devices.ble.BleManager;
import com.smart.carefor.smart_devices.ble.BleManagerTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class A8WatchHeartRateActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/devices.json");

    @Test
    public void showsLatestHeartRateAndMeasuresOnTheWatch() throws Exception {
        BleManager ble = BleManagerTest.startBle();
        DeviceStandIn watch = connectWatch(ble);

        A8WatchHeartRateActivity activity = Robolectric.buildActivity(A8WatchHeartRateActivity.class).setup().get();
        BackendRule.settle();
        // The latest rate, 72, shows once BackendRule.settle has let the screen's loads finish.
        assertEquals("72", ((TextView) activity.findViewById(R.id.tv_xl_value)).getText().toString());

        int sent = watch.written.size();     // screens still open elsewhere may have synced already
        activity.findViewById(R.id.tv_measure).performClick();
        // The command is read only after settling, at the index remembered before the click.
        BackendRule.settle();
        byte[] command = watch.written.get(sent);
        assertEquals(0x07, command[5]);      // measure heart rate
        assertEquals(1, command[10]);        // start
    }

    /** Connects the watch stand-in as the app's stored watch. */
    static DeviceStandIn connectWatch(BleManager ble) throws InterruptedException {
        DeviceStandIn watch = DeviceStandIn.watch("11:22:33:44:55:66", "GXYX-G0-1234");
        // The address is stored before connect, so the app knows this device as its watch when the
        // link comes up.
        AppApplication.getInstance().getA8DeviceBean().setMac("11:22:33:44:55:66");
        ble.connect("11:22:33:44:55:66", false);
        // acceptConnection waits for the link that connect opened and answers it, so connect must
        // come first.
        watch.acceptConnection();
        return watch;
    }
}

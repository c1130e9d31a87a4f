/*
 * Links a watch through the shared BLE helpers, opens the clock-dial screen and checks that
 * tapping a dial row writes a dial command to the watch. The written list grows with every packet
 * the app sends. Its size is taken just before the tap, and the command is read at that index. The
 * offsets follow the frame layout built in A8WatchDataListenerTest.
 */
package com.smart.carefor.smart_devices.a8_watch;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.carefor.R;
import com.smart.carefor.smart_devices.DeviceStandIn;
import com.smart.carefor.smart_devices.ble.BleManager;
import com.smart.carefor.smart_devices.ble.BleManagerTest;
import com.smart.carefor.smart_devices.main.AddSmartDevicesTypeListActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class A8WatchClockDialActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/devices.json");

    @Test
    public void tappingTheThirdDialSelectsItOnTheWatch() throws Exception {
        BleManager ble = BleManagerTest.startBle();
        // The watch is linked before the screen opens, so the screen's writes reach the device.
        DeviceStandIn watch = A8WatchHeartRateActivityTest.connectWatch(ble);

        A8WatchClockDialActivity activity = Robolectric.buildActivity(A8WatchClockDialActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_clock_dial);
        assertEquals(9, list.getAdapter().getItemCount());
        // Packets sent earlier, for example by a sync after the link, are skipped by remembering
        // the count here.
        int sent = watch.written.size();
        // Row index 2 is the third dial, and the same index 2 is expected in byte 11 of the
        // command.
        AddSmartDevicesTypeListActivityTest.tapRow(list, 2);
        BackendRule.settle();

        byte[] command = watch.written.get(sent);
        assertEquals((byte) 0x83, command[5]);  // dial command
        assertEquals(1, command[10]);            // select
        assertEquals(2, command[11]);            // third dial
    }
}

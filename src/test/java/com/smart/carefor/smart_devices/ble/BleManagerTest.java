/*
 * Drives BleManager end to end against DeviceStandIn devices under Robolectric, collecting RxBus
 * events into lists through a lifecycle owner that stays resumed. startBle and noBle reset the
 * shared BleManager instance with close() before init, so each test starts from a known adapter
 * state; other device tests call startBle for the same reason. The first test follows one device
 * through scan, connect, a chunked write, a notification, a disconnect and an adapter-off
 * broadcast. The second checks that a refused write stalls neither later writes nor incoming
 * replies.
 */
package com.smart.carefor.smart_devices.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.demon.rxbus.RxBus;
import com.smart.carefor.smart_devices.DeviceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BleManagerTest {

    /** A lifecycle that stays resumed, for RxBus subscriptions. */
    public static LifecycleOwner owner() {
        return new LifecycleOwner() {
            private final LifecycleRegistry registry = new LifecycleRegistry(this);

            {
                // The instance initializer runs after the field initializer above, so the registry
                // already exists when it is moved to RESUMED; it is built with the anonymous owner
                // itself as its owner.
                registry.setCurrentState(Lifecycle.State.RESUMED);
            }

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
    }

    /** Bluetooth on and LE present, then BleManager set up as the Application sets it up. */
    public static BleManager startBle() {
        Application app = RuntimeEnvironment.getApplication();
        // Both the LE feature flag and the enabled adapter are set before init, so BleManager sets
        // itself up on a phone that has BLE with Bluetooth on.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BleManager ble = BleManager.getInstance();
        // getInstance hands back the same object in every test, so close() runs before init and
        // each test starts from a closed manager.
        ble.close();
        ble.init(app);
        return ble;
    }

    /** A phone without BLE: BleManager set up as the Application sets it up, with no adapter. */
    public static BleManager noBle() {
        BleManager ble = BleManager.getInstance();
        ble.close();
        ble.bluetoothAdapter = null; // a fresh process has none; the test host keeps the last test's
        ble.init(RuntimeEnvironment.getApplication());
        return ble;
    }

    @Test
    public void scanConnectSendReadDisconnectAndSwitchArriveAsEvents() throws Exception {
        BleManager ble = startBle();
        LifecycleOwner owner = owner();
        List<BluetoothScanDeviceEvent> found = new ArrayList<>();
        List<Integer> states = new ArrayList<>();
        List<byte[]> read = new ArrayList<>();
        List<Integer> switches = new ArrayList<>();
        // All four subscriptions are made before any action so that no event is missed; each list
        // keeps its events in arrival order for the asserts below.
        RxBus.getInstance().toObservable(owner, BluetoothScanDeviceEvent.class).subscribe(found::add);
        RxBus.getInstance().toObservable(owner, BluetoothConnectStateEvent.class).subscribe(e -> states.add(e.getBleConnectState()));
        RxBus.getInstance().toObservable(owner, BluetoothReadDataEvent.class).subscribe(e -> read.add(e.getBuffer()));
        RxBus.getInstance().toObservable(owner, BluetoothSwitchStateEvent.class).subscribe(e -> switches.add(e.getBleSwitchState()));

        DeviceStandIn cuff = DeviceStandIn.aoj("11:22:33:44:55:01", "GXYX-BP1");
        ble.startScan();
        assertTrue(ble.isScanning());
        // One advertisement must surface as exactly one scan event, and that event must carry the
        // advertiser's address.
        cuff.advertise(0x0102, new byte[]{1, 2}, 0xffe0);
        assertEquals(1, found.size());
        assertEquals("11:22:33:44:55:01", found.get(0).getScanResult().getDevice().getAddress());
        ble.stopScan();
        assertFalse(ble.isScanning());

        // Once the device accepts, the states list must read 1 then 2; the test pins both these
        // codes and their order.
        ble.connect("11:22:33:44:55:01", true);
        cuff.acceptConnection();
        assertEquals(Arrays.asList(1, 2), states);
        assertTrue(ble.isConnected("11:22:33:44:55:01"));
        assertEquals(1, ble.getConnectedDevice().size());

        // A 25-byte frame goes out as 20 + 5 bytes: the second packet holds frame bytes 20 to 24,
        // so frame[24] = 9 lands at index 4 of a 5-byte packet.
        byte[] frame = new byte[25];
        frame[24] = 9;
        ble.sendData("11:22:33:44:55:01", frame);
        // Idling the main looper lets the packets queued behind the first one be written before
        // the counts are checked.
        ShadowLooper.idleMainLooper();
        assertEquals(2, cuff.written.size());            // 20-byte packets, one at a time
        assertEquals(5, cuff.written.get(1).length);
        assertEquals(9, cuff.written.get(1)[4]);

        // A notification from the device comes back unchanged, as the first
        // BluetoothReadDataEvent.
        cuff.send(new byte[]{(byte) 0xD0, 1, 2});
        assertArrayEquals(new byte[]{(byte) 0xD0, 1, 2}, read.get(0));

        // After disconnect the last state event must be 5, and the address must no longer count as
        // connected.
        ble.disconnect("11:22:33:44:55:01");
        assertEquals(5, (int) states.get(states.size() - 1));
        assertFalse(ble.isConnected("11:22:33:44:55:01"));

        // Only the adapter-off broadcast is sent, so once the looper delivers it the switch list
        // must hold a single event with code 3.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(3), switches);
    }

    @Test
    public void aWriteTheDeviceRefusesHoldsUpNeitherLaterWritesNorReplies() throws Exception {
        BleManager ble = startBle();
        List<byte[]> read = new ArrayList<>();
        RxBus.getInstance().toObservable(owner(), BluetoothReadDataEvent.class).subscribe(e -> read.add(e.getBuffer()));
        DeviceStandIn cuff = DeviceStandIn.aoj("11:22:33:44:55:01", "GXYX-BP1");
        ble.connect("11:22:33:44:55:01", true);
        cuff.acceptConnection();

        // The first packet of the 25-byte frame is refused; the status is restored before the next
        // send, so only that write fails.
        cuff.writeStatus = BluetoothGatt.GATT_FAILURE;
        ble.sendData("11:22:33:44:55:01", new byte[25]);
        ShadowLooper.idleMainLooper();
        cuff.writeStatus = BluetoothGatt.GATT_SUCCESS;
        ble.sendData("11:22:33:44:55:01", new byte[]{7});
        ShadowLooper.idleMainLooper();
        // The later one-byte send must still reach the device as the last thing written, which
        // shows the refused write left nothing blocking the queue.
        assertArrayEquals(new byte[]{7}, cuff.written.get(cuff.written.size() - 1));
        cuff.send(new byte[]{(byte) 0xD0, 1});
        // The reply is delivered exactly once, so reads also keep flowing after the failed write.
        assertEquals(1, read.size());
    }
}

/*
 * Acts as a BLE peripheral for tests on Robolectric's shadowed Bluetooth adapter. A test builds
 * one with the factory for the device kind and calls advertise while the app scans. It calls
 * acceptConnection once the app has opened a GATT link. Only after that can send, dropConnection
 * and the written list be used, because the link, the app's callback and the notify characteristic
 * are captured there. acceptConnection puts a Recorder between the shadowed GATT and the app's
 * callback, so writes are kept and reported with writeStatus, and a disconnect is delivered later
 * on the main looper.
 */
package com.smart.carefor.smart_devices;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.smart.carefor.smart_devices.ble.BleConstant;

import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Plain stand-in of a BLE device for tests and runs, on Robolectric's shadowed Bluetooth: it hands
 * the app's running LE scans its advertisement, answers the app's GATT link (connected, its
 * service found, notifications on), notifies the bytes it is given and keeps the packets the app
 * writes to it.
 */
public final class DeviceStandIn {

    /**
     * The remote device for the given address; its shadow carries the advertised name.
     */
    private final BluetoothDevice device;
    /**
     * The service UUID and the UUIDs of its write and notify characteristics, parsed once from the
     * strings the factories pass.
     */
    private final UUID service;
    private final UUID write;
    private final UUID notify;
    /**
     * Set by acceptConnection to the newest link the app opened; null until then.
     */
    private BluetoothGatt gatt;
    /**
     * The app's own callback, taken from the link before the Recorder replaces it; send and the
     * Recorder both call into it.
     */
    private BluetoothGattCallback appCallback;
    /**
     * Built in acceptConnection; send sets its value before each notification.
     */
    private BluetoothGattCharacteristic notifyCharacteristic;
    /** Every packet the app wrote, in order. */
    public final List<byte[]> written = new ArrayList<>();
    /** The status the device answers each write with. */
    public int writeStatus = BluetoothGatt.GATT_SUCCESS;

    public DeviceStandIn(String mac, String name, String service, String write, String notify) {
        // The adapter rejects a malformed Bluetooth address here.
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        shadowOf(device).setName(name);
        this.service = UUID.fromString(service);
        this.write = UUID.fromString(write);
        this.notify = UUID.fromString(notify);
    }

    /** The watch: its name carries "GXYX-G0"; it advertises service f618 with its id. */
    public static DeviceStandIn watch(String mac, String name) {
        // The three factories differ only in the UUID set taken from BleConstant.
        return new DeviceStandIn(mac, name, BleConstant.UUID_SERVICE_G0, BleConstant.UUID_WRITE_G0, BleConstant.UUID_READ_G0);
    }

    /** The blood-pressure cuff or the oximeter ("GXYX-BP1", "GXYX-PO1", "AOJ"). */
    public static DeviceStandIn aoj(String mac, String name) {
        return new DeviceStandIn(mac, name, BleConstant.UUID_SERVICE_AOJ, BleConstant.UUID_WRITE_AOJ, BleConstant.UUID_READ_AOJ);
    }

    /** One unit of the massage bra ("G-CHLD...-L" / "-R"). */
    public static DeviceStandIn bra(String mac, String name) {
        return new DeviceStandIn(mac, name, BleConstant.UUID_SERVICE_ZNNY, BleConstant.UUID_WRITE_ZNNY, BleConstant.UUID_READ_ZNNY);
    }

    public BluetoothDevice device() {
        return device;
    }

    /**
     * Hands every running LE scan one advertisement: the device name, the 16-bit service UUIDs
     * given and, when data is given, manufacturer-specific data under the id.
     */
    public void advertise(int manufacturerId, byte[] manufacturerData, int... serviceUuid16) {
        // The record is a run of advertising structures. Each is a length byte counting the type
        // byte and the data, then the type, then the data.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] name = device.getName().getBytes();
        // Type 0x09 is the complete local name; for "GXYX-G0-1234" (12 bytes) the length byte is
        // 13.
        out.write(name.length + 1);
        out.write(0x09);
        out.write(name, 0, name.length);
        // Type 0x03 lists complete 16-bit service UUIDs, each little-endian. 0xf618 is written as
        // 0x18 then 0xf6, under a length of 3 for one UUID.
        if (serviceUuid16.length > 0) {
            out.write(serviceUuid16.length * 2 + 1);
            out.write(0x03);
            for (int uuid : serviceUuid16) {
                out.write(uuid & 0xff);
                out.write((uuid >> 8) & 0xff);
            }
        }
        // Type 0xff is manufacturer data: a two-byte little-endian id, then the data, so the
        // length is the data plus 3. {0x34, 0x12} under id 0x0001 gives 5, 0xff, 0x01, 0x00, 0x34,
        // 0x12.
        if (manufacturerData != null) {
            out.write(manufacturerData.length + 3);
            out.write(0xff);
            out.write(manufacturerId & 0xff);
            out.write((manufacturerId >> 8) & 0xff);
            out.write(manufacturerData, 0, manufacturerData.length);
        }
        // The result has a fixed RSSI of -50 and the current elapsed-realtime timestamp.
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(out.toByteArray()), -50, SystemClock.elapsedRealtimeNanos());
        // Only scans running now get the result, so a device that advertises before the app scans
        // is not seen. The callbacks are walked over a copy, so one that stops or starts a scan
        // while handling the result does not change the list being walked.
        for (ScanCallback callback : new ArrayList<>(shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks())) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    /**
     * Answers the connection the app opened (on its worker thread), one it has not answered yet:
     * connected, service, notifications.
     */
    public void acceptConnection() throws InterruptedException {
        // Polls up to 200 times, 10 ms apart (about 2 s), for a newest link whose callback is not
        // yet a Recorder, meaning a link this class has not answered. The app may not have opened
        // it yet when this is called.
        List<BluetoothGatt> gatts = shadowOf(device).getBluetoothGatts();
        for (int i = 0; i < 200 && (gatts.isEmpty() || shadowOf(gatts.get(gatts.size() - 1)).getGattCallback() instanceof Recorder); i++) {
            Thread.sleep(10);
        }
        // The newest link is taken; if none appeared within the wait, this get fails.
        gatt = gatts.get(gatts.size() - 1);
        // The offered service has the notify characteristic, with the descriptor the app writes to
        // turn notifications on, and a write characteristic that accepts writes with or without
        // response.
        BluetoothGattService gattService = new BluetoothGattService(service, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        notifyCharacteristic = new BluetoothGattCharacteristic(notify, BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notifyCharacteristic.addDescriptor(new BluetoothGattDescriptor(UUID.fromString(BleConstant.UUID_SYSTEM), BluetoothGattDescriptor.PERMISSION_WRITE));
        gattService.addCharacteristic(notifyCharacteristic);
        gattService.addCharacteristic(new BluetoothGattCharacteristic(write,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadowOf(gatt).addDiscoverableService(gattService);
        appCallback = shadowOf(gatt).getGattCallback();
        // The app's callback is captured first and then replaced. This must happen before
        // notifyConnection so the connection event and every later write pass through the
        // Recorder.
        shadowOf(gatt).setGattCallback(new Recorder());
        // Reports the link as connected; the app's reaction then runs when the main looper is
        // idled.
        shadowOf(gatt).notifyConnection(device.getAddress());
        ShadowLooper.idleMainLooper();
    }

    /** Notifies the app of bytes, as the device's notify characteristic does. */
    public void send(byte[] bytes) {
        notifyCharacteristic.setValue(bytes);
        // The notification goes straight to the app's callback, not through the Recorder;
        // acceptConnection must have run, or these fields are null.
        appCallback.onCharacteristicChanged(gatt, notifyCharacteristic);
        ShadowLooper.idleMainLooper();
    }

    /** Drops the link from the device's side. */
    public void dropConnection() {
        // The shadow reports a disconnect, which the Recorder posts to the main looper; the idle
        // below delivers it.
        shadowOf(gatt).notifyDisconnection(device.getAddress());
        ShadowLooper.idleMainLooper();
    }

    /** The app's callback, with each packet it writes kept. */
    private class Recorder extends BluetoothGattCallback {
        /** A link that ends is reported later, as Android reports it, not inside the app's own call. */
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                new Handler(Looper.getMainLooper()).post(() -> appCallback.onConnectionStateChange(g, status, newState));
            } else {
                // Other states pass straight through, inside the shadow's own call.
                appCallback.onConnectionStateChange(g, status, newState);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            appCallback.onServicesDiscovered(g, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            appCallback.onDescriptorWrite(g, descriptor, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            // The value is copied so the kept packet does not change if the app reuses the array
            // for its next write.
            written.add(characteristic.getValue().clone());
            // The app sees writeStatus, not the status the shadow gave, so a test can make writes
            // fail.
            appCallback.onCharacteristicWrite(g, characteristic, writeStatus);
        }
    }
}

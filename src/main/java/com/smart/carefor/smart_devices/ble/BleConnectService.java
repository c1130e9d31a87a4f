/*
 * Manages one BLE GATT connection at a time. connect() looks up a device by address, starts a
 * timeout and opens the GATT link on a background thread. The callback then discovers services,
 * picks write and notify characteristics by device name, and reports CONNECTED only after the
 * notification descriptor write succeeds. Outgoing data is split into chunks of at most 20 bytes
 * and sent one per write completion by a SendDataRunnable posted on the handler. While a send is
 * running, incoming notifications are buffered and handed on with the next notification after
 * sending ends. State changes go to a single listener, and close() removes both listeners before
 * disconnecting.
 */
package com.smart.carefor.smart_devices.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.smart.carefor.smart_devices.ble.BleEnum.BleConnectState;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.LogeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import static com.smart.carefor.smart_devices.ble.BleConstant.*;

public class BleConnectService {
    private BleReadDataListener bleReadDataListener;
    private BleConnectStateListener bleConnectStateListener;
    private Context context;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothDevice bluetoothDevice;
    private BluetoothGatt bluetoothGatt;
    /**
     * Holds a BleConnectState value; it starts at 0, which equals NONE.
     */
    private int bleConnectState;
    /**
     * True from write() until the chunk queue is used up or a write fails; it decides whether
     * notifications are buffered and whether a finished write posts the next chunk.
     */
    private boolean isSendData;
    /**
     * Counts retries after status 133; it goes back to 0 only when it reaches 5.
     */
    private int reconnectFrequency;
    /**
     * Notifications received while isSendData is true, kept in arrival order until the next
     * notification after sending ends.
     */
    private List<byte[]> listReadData = new ArrayList<>();
    private SendDataRunnable sendDataRunnable;
    /**
     * Set in onServicesDiscovered and cleared on a successful disconnect; SendDataRunnable issues
     * no write while it is null.
     */
    private BluetoothGattCharacteristic writeCharacteristic;
    //连接回调
    private BluetoothGattCallback bluetoothGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.d(BleConnectService.class.getSimpleName(), "Bluetooth Ble gatt success---status:" + status);
                switch (newState) {
                    // A normal disconnect clears the send flag and the characteristic, reports
                    // DISCONNECTED, then releases the GATT object.
                    case BluetoothProfile.STATE_DISCONNECTED:
                        isSendData = false;
                        bleConnectState = BleConnectState.DISCONNECTED;
                        writeCharacteristic = null;
                        if (bleConnectStateListener != null){
                            BluetoothDevice device = gatt.getDevice();
                            bleConnectStateListener.onConnectState(device, bleConnectState);
                        }
                        if (bluetoothGatt != null) {
                            bluetoothGatt.close();
                            bluetoothGatt = null;
                        }
                        break;
                    case BluetoothProfile.STATE_CONNECTED:
                        // CONNECTED is not reported here; the state stays CONNECTING until
                        // onDescriptorWrite succeeds.
                        gatt.discoverServices();
                        break;
                }
            } else {
                // A failure while connected becomes DISCONNECTED. Before a connection, status 133
                // starts a retry without telling the listener, and any other status reports
                // CONNECTION_FAILED.
                LogeUtils.e(BleConnectService.class.getSimpleName(), "Bluetooth Ble gatt failure---status:" + status);
                isSendData = false;
                if (bleConnectState == BleConnectState.CONNECTED){
                    bleConnectState = BleConnectState.DISCONNECTED;
                }else {
                    if (status == 133){
                        if (bluetoothGatt != null){
                            bluetoothGatt.disconnect();
                            bluetoothGatt.close();
                            bluetoothGatt = null;
                        }
                        reconnect();
                        return;
                    }else {
                        // Clearing every handler callback also removes the pending timeout, so
                        // runnableStopConnect cannot report a second failure.
                        handler.removeCallbacksAndMessages(null);
                        bleConnectState = BleConnectState.CONNECTION_FAILED;
                    }
                }
                if (bleConnectStateListener != null){
                    BluetoothDevice device = gatt.getDevice();
                    bleConnectStateListener.onConnectState(device, bleConnectState);
                }
                if (bluetoothGatt != null) {
                    bluetoothGatt.disconnect();
                    bluetoothGatt.close();
                    bluetoothGatt = null;
                }
            }
            super.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // The device name picks the service, and the first matching branch wins. If no
                // name matches, no descriptor write is issued and the state stays CONNECTING until
                // runnableStopConnect runs.
                if (Common.strContains(bluetoothDevice.getName(), "GXYX-G0")) {
                    BluetoothGattService bluetoothGattService = gatt.getService(UUID.fromString(UUID_SERVICE_G0));
                    writeCharacteristic = bluetoothGattService.getCharacteristic(UUID.fromString(UUID_WRITE_G0));
                    BluetoothGattCharacteristic readCharacteristic = bluetoothGattService.getCharacteristic(UUID.fromString(UUID_READ_G0));
                    // Notifications are enabled on the local side, then the descriptor write tells
                    // the device; its completion drives onDescriptorWrite.
                    gatt.setCharacteristicNotification(readCharacteristic, true);
                    BluetoothGattDescriptor descriptor = readCharacteristic.getDescriptor(UUID.fromString(UUID_SYSTEM));
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    gatt.writeDescriptor(descriptor);
                } else if (Common.strContains(bluetoothDevice.getName(), "GXYX-BP1") || Common.strContains(bluetoothDevice.getName(), "GXYX-PO1") ||
                        Common.strContains(bluetoothDevice.getName(), "AOJ")) {
                    BluetoothGattService bluetoothGattService = gatt.getService(UUID.fromString(UUID_SERVICE_AOJ));
                    writeCharacteristic = bluetoothGattService.getCharacteristic(UUID.fromString(UUID_WRITE_AOJ));
                    BluetoothGattCharacteristic readCharacteristic = bluetoothGattService.getCharacteristic(UUID.fromString(UUID_READ_AOJ));
                    gatt.setCharacteristicNotification(readCharacteristic, true);
                    BluetoothGattDescriptor descriptor = readCharacteristic.getDescriptor(UUID.fromString(UUID_SYSTEM));
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    gatt.writeDescriptor(descriptor);
                } else if (Common.strContains(bluetoothDevice.getName(), "GXYX-CM1") || Common.strContains(bluetoothDevice.getName(), "G-CHLD")) {
                    BluetoothGattService bluetoothGattService = gatt.getService(UUID.fromString(UUID_SERVICE_ZNNY));
                    writeCharacteristic = bluetoothGattService.getCharacteristic(UUID.fromString(UUID_WRITE_ZNNY));
                    BluetoothGattCharacteristic readCharacteristic = bluetoothGattService.getCharacteristic(UUID.fromString(UUID_READ_ZNNY));
                    gatt.setCharacteristicNotification(readCharacteristic, true);
                    BluetoothGattDescriptor descriptor = readCharacteristic.getDescriptor(UUID.fromString(UUID_SYSTEM));
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    gatt.writeDescriptor(descriptor);
                }
            }
            super.onServicesDiscovered(gatt, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            LogeUtils.d(BleConnectService.class.getSimpleName(), "onCharacteristicRead---" + status);
            super.onCharacteristicRead(gatt, characteristic, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            LogeUtils.d(BleConnectService.class.getSimpleName(), "write---" + Arrays.toString(characteristic.getValue()));
            super.onCharacteristicWrite(gatt, characteristic, status);
            // Chunks are chained: each successful write posts the runnable again for the next
            // chunk. A failed write drops the whole remaining queue.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (isSendData) {
                    if (sendDataRunnable != null) {
                        handler.post(sendDataRunnable);
                    }
                }
            } else {
                sendDataRunnable = null;
                isSendData = false;
            }
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                LogeUtils.d(BleConnectService.class.getSimpleName(), "onDescriptorRead gatt success");
            } else {
                LogeUtils.d(BleConnectService.class.getSimpleName(), "onDescriptorRead gatt failure");
            }
            super.onDescriptorRead(gatt, descriptor, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                LogeUtils.d(BleConnectService.class.getSimpleName(), "onDescriptorWrite gatt success");
                // The connection is now complete, so the pending timeout must not fire.
                handler.removeCallbacks(runnableStopConnect);
                bleConnectState = BleConnectState.CONNECTED;
                if (bleConnectStateListener != null){
                    BluetoothDevice device = gatt.getDevice();
                    bleConnectStateListener.onConnectState(device, bleConnectState);
                }
            } else {
                bleConnectState = BleConnectState.CONNECTION_FAILED;
                if (bleConnectStateListener != null){
                    BluetoothDevice device = gatt.getDevice();
                    bleConnectStateListener.onConnectState(device, bleConnectState);
                }
                if (bluetoothGatt != null) {
                    bluetoothGatt.disconnect();
                    bluetoothGatt.close();
                    bluetoothGatt = null;
                }
                LogeUtils.d(BleConnectService.class.getSimpleName(), "onDescriptorWrite gatt failure");
            }
            super.onDescriptorWrite(gatt, descriptor, status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            byte[] bytes = characteristic.getValue();
            LogeUtils.d(BleConnectService.class.getSimpleName(), "read:" + Arrays.toString(bytes));
            // While sending, notifications are only queued, and the method returns before the
            // superclass call.
            if (isSendData) {
                listReadData.add(bytes);
                return;
            } else {
                if (bleReadDataListener != null) {
                    // Buffered data goes first. For example, if A and B arrive during a send and C
                    // arrives after it, the listener gets A, B and then C.
                    if (!listReadData.isEmpty()) {
                        for (byte[] getBytes : listReadData) {
                            BluetoothDevice device = gatt.getDevice();
                            bleReadDataListener.onReadData(device, getBytes);
                        }
                        listReadData.clear();
                    }
                    BluetoothDevice device = gatt.getDevice();
                    bleReadDataListener.onReadData(device, bytes);
                }
            }
            super.onCharacteristicChanged(gatt, characteristic);
        }
    };
    /**
     * Connection timeout posted by connect(String, int). It does nothing when bluetoothGatt is
     * null; otherwise it reports CONNECTION_FAILED and releases the link.
     */
    private Runnable runnableStopConnect = new Runnable() {
        @Override
        public void run() {
            if (bluetoothGatt != null) {
                bleConnectState = BleConnectState.CONNECTION_FAILED;
                if (bleConnectStateListener != null){
                    bleConnectStateListener.onConnectState(bluetoothDevice, bleConnectState);
                }
                if (bluetoothGatt != null) {
                    bluetoothGatt.disconnect();
                    bluetoothGatt.close();
                    bluetoothGatt = null;
                }
                handler.removeCallbacks(runnableStopConnect);
            }
        }
    };
    /**
     * The no-argument Handler binds to the looper of the constructing thread, so the timeout and
     * chunk sends run on that thread.
     */
    private Handler handler = new Handler();

    BleConnectService(Context context, BluetoothAdapter bluetoothAdapter) {
        this.context = context;
        this.bluetoothAdapter = bluetoothAdapter;
    }

    /**
     * Ignored while CONNECTING or CONNECTED. connectionTime is the delay in milliseconds before
     * runnableStopConnect reports failure.
     */
    void connect(String macAddress, int connectionTime) {
        if (bleConnectState == BleConnectState.CONNECTED) {
            return;
        }
        if (bleConnectState == BleConnectState.CONNECTING) {
            return;
        }
        // getRemoteDevice throws IllegalArgumentException for a malformed address, before any
        // state changes.
        bluetoothDevice = bluetoothAdapter.getRemoteDevice(macAddress);
        bleConnectState = BleConnectState.CONNECTING;
        if (bleConnectStateListener != null){
            bleConnectStateListener.onConnectState(bluetoothDevice, bleConnectState);
        }
        handler.postDelayed(runnableStopConnect, connectionTime);
        connect();
    }

    private void connect() {
        isSendData = false;
        // connectGatt runs on a new thread, so bluetoothGatt is assigned some time after this
        // method returns.
        new Thread() {
            @Override
            public void run() {
                // The LE transport can only be requested on API 23 and later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    bluetoothGatt = bluetoothDevice.connectGatt(context, false, bluetoothGattCallback, BluetoothDevice.TRANSPORT_LE);
                } else {
                    bluetoothGatt = bluetoothDevice.connectGatt(context, false, bluetoothGattCallback);
                }
            }
        }.start();
    }

    /**
     * Allows five retries. With the counter at 0, each status 133 adds one and reconnects. The
     * sixth 133 in a row finds 5, resets it, cancels all callbacks and reports CONNECTION_FAILED.
     */
    private void reconnect() {
        if (reconnectFrequency == 5) {
            reconnectFrequency = 0;
            handler.removeCallbacksAndMessages(null);
            bleConnectState = BleConnectState.CONNECTION_FAILED;
            if (bleConnectStateListener != null){
                bleConnectStateListener.onConnectState(bluetoothDevice, BleConnectState.CONNECTION_FAILED);
            }
            if (bluetoothGatt != null){
                bluetoothGatt.disconnect();
                bluetoothGatt.close();
                bluetoothGatt = null;
            }
            return;
        }
        reconnectFrequency = reconnectFrequency + 1;
        // The link is disconnected only if this device is among the connected ones, but the GATT
        // object is closed either way before connecting again.
        if (bluetoothGatt != null && bluetoothGatt.getConnectedDevices() != null) {
            for (BluetoothDevice device : bluetoothGatt.getConnectedDevices()) {
                if (device.equals(bluetoothDevice)) {
                    bluetoothGatt.disconnect();
                }
            }
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
        connect();
    }

    /**
     * During a send, new bytes are added to the current queue. Otherwise a new queue starts, any
     * notifications still buffered are dropped, and the first chunk is posted.
     */
    void write(byte[] bytes) {
        if (isSendData) {
            if (sendDataRunnable != null){
                sendDataRunnable.addData(bytes);
            }
        } else {
            isSendData = true;
            listReadData.clear();
            sendDataRunnable = new SendDataRunnable(bytes);
            handler.post(sendDataRunnable);
        }
    }

    /**
     * Reports DISCONNECTED at once, without waiting for the stack callback, and cancels the
     * connect timeout.
     */
    void disconnect() {
        handler.removeCallbacks(runnableStopConnect);
        isSendData = false;
        bleConnectState = BleConnectState.DISCONNECTED;
        if (bleConnectStateListener != null) {
            bleConnectStateListener.onConnectState(bluetoothDevice, bleConnectState);
        }
        if (bluetoothGatt != null){
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
    }

    void addBleReadDataListener(BleReadDataListener bleReadDataListener) {
        this.bleReadDataListener = bleReadDataListener;
    }

    void removeBleReadDataListener() {
        this.bleReadDataListener = null;
    }

    void addBleConnectStateListener(BleConnectStateListener bleConnectStateListener) {
        this.bleConnectStateListener = bleConnectStateListener;
    }

    void removeBleConnectStateListener() {
        this.bleConnectStateListener = null;
    }

    /**
     * Returns null before a connection has been made and after any teardown.
     */
    public BluetoothGatt getBluetoothGatt() {
        return bluetoothGatt;
    }

    int getBleConnectState() {
        return bleConnectState;
    }

    /**
     * Holds the outgoing chunks; currentSendFrequency is the index of the next chunk to write.
     */
    private class SendDataRunnable implements Runnable {
        private List<byte[]> listData = new ArrayList<>();
        private int currentSendFrequency = 0;

        SendDataRunnable(byte[] bytes) {
            // Full 20-byte chunks come first, then the remainder. A 45-byte array gives 20, 20 and
            // 5, and an empty array gives no chunks, so the first run() just clears the sending
            // state.
            for (int position = 0; position < bytes.length / 20; position++) {
                byte[] newBytes = new byte[20];
                System.arraycopy(bytes, position * 20, newBytes, 0, 20);
                listData.add(newBytes);
            }
            if (bytes.length % 20 != 0) {
                byte[] newBytes = new byte[bytes.length % 20];
                System.arraycopy(bytes, (bytes.length / 20) * 20, newBytes, 0, bytes.length % 20);
                listData.add(newBytes);
            }
        }

        @Override
        public void run() {
            // Reached on the run posted after the last chunk's write succeeds, and it ends the
            // send.
            if (currentSendFrequency >= listData.size()) {
                handler.removeCallbacks(sendDataRunnable);
                sendDataRunnable = null;
                isSendData = false;
                return;
            }
            byte[] bytes = listData.get(currentSendFrequency);
            boolean isWrite = false;
            if (writeCharacteristic != null && bluetoothGatt != null) {
                writeCharacteristic.setValue(bytes);
                isWrite = bluetoothGatt.writeCharacteristic(writeCharacteristic);
            }
            currentSendFrequency = currentSendFrequency + 1;
            // Once the last chunk's write completes (or it was not issued), the sending state is
            // cleared so the next write() starts a fresh queue and buffered notifications can be delivered.
            if (!isWrite && currentSendFrequency >= listData.size()) {
                handler.removeCallbacks(sendDataRunnable);
                sendDataRunnable = null;
                isSendData = false;
            }
        }

        /**
         * Uses the same 20-byte split as the constructor. New chunks go after those still pending,
         * and run() sees them because it rechecks the list size.
         */
        void addData(byte[] bytes) {
            for (int position = 0; position < bytes.length / 20; position++) {
                byte[] newBytes = new byte[20];
                System.arraycopy(bytes, position * 20, newBytes, 0, 20);
                listData.add(newBytes);
            }
            if (bytes.length % 20 != 0) {
                byte[] newBytes = new byte[bytes.length % 20];
                System.arraycopy(bytes, (bytes.length / 20) * 20, newBytes, 0, bytes.length % 20);
                listData.add(newBytes);
            }
        }
    }

    public interface BleConnectStateListener {
        /**
         * state is one of the BleConnectState values.
         */
        void onConnectState(BluetoothDevice device, int state);
    }

    public interface BleReadDataListener {
        void onReadData(BluetoothDevice device, byte[] bytes);
    }

    /**
     * The listeners are removed first, so the DISCONNECTED report made by disconnect() reaches no
     * one.
     */
    public void close() {
        removeBleConnectStateListener();
        removeBleReadDataListener();
        disconnect();
    }
}

/*
 * Singleton entry point for the app's BLE work, built on BlePresenter, which owns the adapter, the
 * scanner and one connection service per device. Each scan, connection-state and read callback is
 * turned into an event object and posted on RxBus, so other components subscribe to those events
 * instead of registering listeners. The MAC-string overloads turn the address into a
 * BluetoothDevice through the adapter and hand it to the presenter. init must run first, and it
 * also registers a receiver for adapter on/off and bond changes; close releases everything and
 * unregisters that receiver.
 */
package com.smart.carefor.smart_devices.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import com.demon.rxbus.RxBus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BleManager extends BlePresenter {

    /**
     * Created lazily by getInstance and returned to every later caller.
     */
    private static BleManager instance;

    private BluetoothReceiver bluetoothReceiver;
    /**
     * True from init until close; close checks it so the receiver is unregistered only once,
     * because Context.unregisterReceiver throws IllegalArgumentException for a receiver that is
     * not registered.
     */
    private boolean isRegisterReceiver;

    private BleManager() {
        if (null == bluetoothReceiver) {
            bluetoothReceiver = new BluetoothReceiver();
        }
    }

    @Override
    public void init(Context context) {
        super.init(context);

        isRegisterReceiver = true;
        // 注册广播
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        // The receiver is registered on the context given to init, so close needs that context to
        // still be reachable, otherwise getContext throws.
        getContext().registerReceiver(bluetoothReceiver, filter);
    }

    @Override
    public void onScanState(int bleScanState) {
        // BleScanService reports 0 when a scan starts and 1 when it ends; any other value is only
        // forwarded, not logged.
        switch (bleScanState) {
            case 0:
                Log.i("BleManager", "bluetooth state scan in");
                break;
            case 1:
                Log.i("BleManager", "bluetooth state scan complete");
                break;
        }

        RxBus.getInstance().post(new BluetoothScanStateEvent(bleScanState));
    }

    @Override
    public void onScanDevice(BluetoothDevice device, int rssi, byte[] scanRecord) {
        // Pre-Lollipop scan path: the device, its RSSI and the raw advertisement bytes are posted
        // as they arrive.
        RxBus.getInstance().post(new BluetoothScanDeviceEvent(device, rssi, scanRecord));
    }

    @Override
    public void onScanDevice(int callbackType, ScanResult result) {
        RxBus.getInstance().post(new BluetoothScanDeviceEvent(callbackType, result));
    }

    @Override
    public void onScanDevice(List<ScanResult> results) {
        // Batch results from the Lollipop-and-later scanner are posted as one event.
        RxBus.getInstance().post(new BluetoothScanDeviceEvent(results));
    }

    @Override
    public void onConnectState(BluetoothDevice bluetoothDevice, int bleConnectState) {
        // Connection states as logged here: 1 connecting, 2 connected, 3 failed, 4 disconnecting,
        // 5 disconnected. Value 2 is also what isConnected, getConnectedDevice and sendData treat
        // as connected.
        switch (bleConnectState) {
            case 1:
                Log.i("BleManager", "bluetooth state connecting");
                break;
            case 2:
                Log.i("BleManager", "bluetooth state connected");
                break;
            case 3:
                Log.i("BleManager", "bluetooth state failed");
                break;
            case 4:
                Log.i("BleManager", "bluetooth state disconnecting");
                break;
            case 5:
                Log.i("BleManager", "bluetooth state disconnected");
                break;
        }

        RxBus.getInstance().post(new BluetoothConnectStateEvent(bluetoothDevice, bleConnectState));
    }

    @Override
    public void onReadData(BluetoothDevice bluetoothDevice, byte[] buffer) {
        // The buffer reference is passed straight into the event, so subscribers share the array
        // the connection service delivered.
        RxBus.getInstance().post(new BluetoothReadDataEvent(bluetoothDevice, buffer));
    }

    /**
     * 蓝牙是否连接
     *
     * @param mac mac地址
     * @return true连接，false未连接
     */
    public boolean isConnected(String mac) {
        // A null or empty mac, or no adapter (no BLE), returns false before getRemoteDevice, which
        // throws IllegalArgumentException for a malformed address.
        if (TextUtils.isEmpty(mac) || null == bluetoothAdapter) {
            return false;
        }

        // getRemoteDevice builds a device object for the address; the presenter's map finds the
        // live connection for it because BluetoothDevice compares by address.
        return super.isConnected(bluetoothAdapter.getRemoteDevice(mac));
    }

    /**
     * 根据MAC地址获取蓝牙设备对象
     *
     * @param mac 蓝牙MAC
     * @return 蓝牙设备对象
     */
    public BluetoothDevice getBluetoothDevice(String mac) {
        // Returns null for a null or empty mac, or with no adapter (no BLE).
        if (TextUtils.isEmpty(mac) || null == bluetoothAdapter) {
            return null;
        }

        return bluetoothAdapter.getRemoteDevice(mac);
    }

    /**
     * 连接蓝牙设备
     *
     * @param mac    MAC地址
     * @param single 是否单连接
     */
    public void connect(String mac, boolean single) {
        // With single true every other device's connection is closed first; with false the
        // existing connections stay open alongside this one.
        if (TextUtils.isEmpty(mac) || null == bluetoothAdapter) {
            return;
        }

        BluetoothDevice bluetoothDevice = getBluetoothDevice(mac);
        if (single) {
            singleConnect(bluetoothDevice);
        } else {
            multiConnect(bluetoothDevice);
        }
    }

    /**
     * 单连接
     *
     * @param bluetoothDevice 蓝牙设备
     */
    public void connect(BluetoothDevice bluetoothDevice) {
        // Always takes the single-device path, so any other open connection is closed.
        singleConnect(bluetoothDevice);
    }

    /**
     * 连接断开
     *
     * @param mac mac地址
     */
    public void disconnect(String mac) {
        // With no adapter getBluetoothDevice yields null; super.disconnect then finds no map entry
        // for null and does nothing.
        if (TextUtils.isEmpty(mac)) {
            return;
        }

        super.disconnect(getBluetoothDevice(mac));
    }

    /**
     * 连接断开
     *
     * @param bluetoothDevice 蓝牙设备
     */
    @Override
    public void disconnect(BluetoothDevice bluetoothDevice) {
        if (bluetoothDevice != null)
            super.disconnect(bluetoothDevice);
    }

    /**
     * 获取以连接的设备
     *
     * @return 已连接的设备
     */
    public List<BluetoothDevice> getConnectedDevice() {
        // Builds a new list of the devices whose service reports state 2; a device still
        // connecting (1) is left out, and an empty map gives an empty list.
        List<BluetoothDevice> results = new ArrayList<>();

        for (Map.Entry<BluetoothDevice, BleConnectService> entry : mapBleConnect.entrySet()) {
            if (entry.getValue().getBleConnectState() == 2) {
                results.add(entry.getKey());
            }
        }

        return results;
    }

    /**
     * 清除配对
     *
     * @param device 设备
     */
    public void unpairDevice(BluetoothDevice device) {
        try {
            // removeBond is reached by reflection because it is not in the public BluetoothDevice
            // API. Any failure, including a null device, is caught and only logged, and the caller
            // gets no result.
            Method m = device.getClass().getMethod("removeBond", (Class[]) null);
            m.setAccessible(true);
            m.invoke(device, (Object[]) null);
        } catch (Exception e) {
            Log.e("ble", e.toString());
        }
    }

    /**
     * 发送数据
     *
     * @param mac  MAC地址
     * @param data 数据
     */
    public void sendData(String mac, byte[] data) {
        // An empty mac, a missing adapter or null data all return silently; otherwise the write
        // goes through the connection already registered for that address.
        if (TextUtils.isEmpty(mac) || null == bluetoothAdapter) {
            return;
        }

        if (null == data) {
            return;
        }

        super.sendData(bluetoothAdapter.getRemoteDevice(mac), data);
    }

    /**
     * 发送数据
     *
     * @param bluetoothDevice 蓝牙设备
     * @param data            数据
     */
    @Override
    public void sendData(BluetoothDevice bluetoothDevice, byte[] data) {
        super.sendData(bluetoothDevice, data);
    }

    /**
     * 释放
     */
    @Override
    public void close() {
        super.close();
        if (isRegisterReceiver) {
            getContext().unregisterReceiver(bluetoothReceiver);
            isRegisterReceiver = false;
        }
    }

    /**
     * Lazy singleton: the first call creates the manager and later calls return the same one; init
     * must still be called before use.
     */
    public static BleManager getInstance() {
        if (null == instance) {
            instance = new BleManager();
        }
        return instance;
    }

    /**
     * Turns the adapter and bond broadcasts registered in init into RxBus events; as an inner
     * class it uses the presenter's scanner and connection map directly.
     */
    public class BluetoothReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                // Switch states posted: 1 on, 2 turning off, 3 off, -1 for an unlisted value;
                // turning on leaves the initial 0.
                int bleSwitchState = 0;
                switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)) {
                    case BluetoothAdapter.STATE_OFF:
                        Log.i("BleManager", "bluetooth state off");
                        bleSwitchState = 3;

                        // With the adapter off no scan or connection can go on, so the scan is
                        // stopped and every connection service is closed and dropped; a later
                        // connect creates new services.
                        if (isScanning()) {
                            bleScanService.stopScan();
                        }
                        for (BleConnectService bleConnectService : mapBleConnect.values()) {
                            bleConnectService.close();
                        }
                        mapBleConnect.clear();
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        Log.i("BleManager", "bluetooth state turning off");
                        bleSwitchState = 2;
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        Log.i("BleManager", "bluetooth state turning on");
                        break;
                    case BluetoothAdapter.STATE_ON:
                        Log.i("BleManager", "bluetooth state on");
                        bleSwitchState = 1;
                        break;
                    default:
                        bleSwitchState = -1;
                        break;
                }

                RxBus.getInstance().post(new BluetoothSwitchStateEvent(bleSwitchState));
            }
            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // -1 when the intent carries no bond state; that value is still posted with the
                // device.
                int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
                switch (bondState) {
                    case BluetoothDevice.BOND_NONE:
                        Log.i("BleManager", "Bluetooth bond none");
                        break;
                    case BluetoothDevice.BOND_BONDING:
                        Log.i("BleManager", "Bluetooth bond bonding");
                        break;
                    case BluetoothDevice.BOND_BONDED:
                        Log.i("BleManager", "Bluetooth bond bonded");
                        break;
                }
                RxBus.getInstance().post(new BluetoothBondStateEvent(device, bondState));
            }
        }
    }
}

/*
 * Base class that owns the Bluetooth adapter, one BleScanService and a map holding one
 * BleConnectService per device, and registers itself as the listener on each of them. init must be
 * called first: it keeps the context weakly, creates the map and, only when the system reports BLE
 * support and an adapter exists, sets up the adapter and scanner. Those two fields can therefore
 * stay null, and the public methods check them. Connect calls reuse a device's existing service or
 * create a new one; close shuts down the scanner and every service.
 */
package com.smart.carefor.smart_devices.ble;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.smart.carefor.app.AppApplication;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class BlePresenter implements BleScanService.BleScanStateListener, BleScanService.BleScanDeviceListener,
        BleConnectService.BleConnectStateListener, BleConnectService.BleReadDataListener {

    /**
     * Set by init; stays null when there is no Bluetooth system service, no BLE feature or no
     * adapter.
     */
    BluetoothAdapter bluetoothAdapter;

    /**
     * 扫描
     */
    BleScanService bleScanService;

    /**
     * 连接
     */
    protected Map<BluetoothDevice, BleConnectService> mapBleConnect;

    /**
     * The context is held weakly so it can be collected; getContext throws once it is gone.
     */
    private WeakReference<Context> mContext;

    /**
     * 连接蓝牙超时时间
     */
    private int connectTime = 10000;

    public void init(Context context) {
        mContext = new WeakReference<>(context);

        // A new map on every init; the connect, send and state methods use it without a null
        // check, so they need init to have run.
        mapBleConnect = new HashMap<>();

        BluetoothManager bluetoothManager = (BluetoothManager) getContext().getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager != null) {
            if (checkIfSupportBle()) {
                bluetoothAdapter = bluetoothManager.getAdapter();

                if (bluetoothAdapter != null) {
                    bleScanService = new BleScanService(bluetoothAdapter);
                    bleScanService.addBleScanStateListener(this);
                    bleScanService.addBleScanDeviceListener(this);
                }
            }
        }
    }

    /**
     * 检查设备是否支持BLE
     *
     * @return true支持，false不支持
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public boolean checkIfSupportBle() {
        // Checks the FEATURE_BLUETOOTH_LE system feature, whether or not Bluetooth is currently
        // on.
        return getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /**
     * 检查设备是否支持蓝牙
     *
     * @return true支持，false不支持
     */
    public boolean checkIfSupportBluetooth() {
        if (null == bluetoothAdapter) {
            return false;
        }
        return true;
    }

    /**
     * 检查蓝牙是否打开
     *
     * @return true打开，false未打开
     */
    public boolean checkIfOpenBluetooth() {
        if (null == bluetoothAdapter) {
            return false;
        }
        return bluetoothAdapter.isEnabled();
    }

    /**
     * 打开蓝牙
     */
    public void OpenBluetooth() {
        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
            // enable() only asks the system to turn Bluetooth on; completion arrives later as the
            // STATE_ON broadcast.
            bluetoothAdapter.enable();
        }
    }

    /**
     * 是否开启扫描
     *
     * @return true正在扫描，false未扫描
     */
    public boolean isScanning() {
        // BleScanService uses 0 for scanning and 1 for idle; with no scanner this returns false.
        return (null != bleScanService && bleScanService.getBleScanState() == 0);
    }

    /**
     * 开始扫描
     */
    public void startScan() {
        // Scans start only while Bluetooth is on; otherwise the call is ignored, as in the other
        // scan methods.
        if (checkIfOpenBluetooth()) {
            if (null != bleScanService) {
                bleScanService.startScan();
            }
        }
    }

    /**
     * 开始扫描
     *
     * @param scanTime 扫描时间，单位：秒
     */
    public void startScan(int scanTime) {
        if (checkIfOpenBluetooth()) {
            if (null != bleScanService) {
                bleScanService.startScan(scanTime);
            }
        }
    }

    /**
     * 停止扫描
     */
    public void stopScan() {
        if (checkIfOpenBluetooth()) {
            if (null != bleScanService) {
                bleScanService.stopScan();
            }
        }
    }

    /**
     * 设置连接超时时间
     *
     * @param connectTime 超时时间,单位：秒
     */
    public void setConnectTime(int connectTime) {
        // Converts seconds to the milliseconds passed to connect: the default 10000 is 10 s, and
        // 15 gives 15000. It applies only to connects started afterwards.
        this.connectTime = connectTime * 1000;
    }

    /**
     * 单设备多次连接
     *
     * @param bluetoothDevice 蓝牙设备
     */
    void singleConnect(BluetoothDevice bluetoothDevice) {
        // Every other device's service is closed and removed through the iterator, which avoids
        // ConcurrentModificationException while walking the map. If the target already has a
        // service it is reconnected; otherwise a new one is created below.
        if (!mapBleConnect.isEmpty()) {
            Iterator<BluetoothDevice> iterator = mapBleConnect.keySet().iterator();
            while (iterator.hasNext()) {
                BluetoothDevice device = iterator.next();
                if (!device.equals(bluetoothDevice)) {
                    BleConnectService bleConnectService = mapBleConnect.get(device);
                    if (null != bleConnectService) {
                        bleConnectService.close();
                        iterator.remove();
                    }
                }
            }

            if (mapBleConnect.containsKey(bluetoothDevice)) {
                BleConnectService bleConnectService = mapBleConnect.get(bluetoothDevice);
                if (null != bleConnectService) {
                    bleConnectService.connect(bluetoothDevice.getAddress(), connectTime);
                    return;
                }
            }
        }

        // Listeners are attached before connect, so state changes raised by the connect attempt
        // reach this presenter.
        BleConnectService bleConnectService = new BleConnectService(getContext(), bluetoothAdapter);
        bleConnectService.addBleConnectStateListener(this);
        bleConnectService.addBleReadDataListener(this);
        bleConnectService.connect(bluetoothDevice.getAddress(), connectTime);
        mapBleConnect.put(bluetoothDevice, bleConnectService);
    }

    /**
     * 连接总管理
     *
     * @param bluetoothDevice 蓝牙设备
     */
    void multiConnect(BluetoothDevice bluetoothDevice) {
        // Same reuse-or-create logic as singleConnect, but other devices' connections stay open,
        // so several devices can be connected at once.
        if (mapBleConnect.containsKey(bluetoothDevice)) {
            BleConnectService bleConnectService = mapBleConnect.get(bluetoothDevice);
            if (null != bleConnectService) {
                bleConnectService.connect(bluetoothDevice.getAddress(), connectTime);
                return;
            }
        }

        BleConnectService bleConnectService = new BleConnectService(getContext(), bluetoothAdapter);
        bleConnectService.addBleConnectStateListener(this);
        bleConnectService.addBleReadDataListener(this);
        bleConnectService.connect(bluetoothDevice.getAddress(), connectTime);
        mapBleConnect.put(bluetoothDevice, bleConnectService);
    }

    /**
     * 发送数据
     *
     * @param bluetoothDevice 蓝牙设备
     * @param data            发送的数据
     */
    public void sendData(BluetoothDevice bluetoothDevice, byte[] data) {
        // Writes only when the device's service reports state 2. Otherwise nothing is sent and, if
        // the address matches the application's A8 device bean, that bean is marked not connected.
        BleConnectService bleConnectService = mapBleConnect.get(bluetoothDevice);
        if (bleConnectService != null && bleConnectService.getBleConnectState() == 2) {
            bleConnectService.write(data);
        } else {
            if (null != bluetoothDevice && null != AppApplication.getInstance().getA8DeviceBean() && TextUtils.equals(bluetoothDevice.getAddress(), AppApplication.getInstance().getA8DeviceBean().getMac())) {
                AppApplication.getInstance().getA8DeviceBean().setConnect(false);
            }
        }
    }

    /**
     * 连接断开
     *
     * @param bluetoothDevice 蓝牙设备
     */
    public void disconnect(BluetoothDevice bluetoothDevice) {
        // Disconnects but keeps the service in the map, so a later connect reuses it; removeDevice
        // closes it and removes it instead.
        if (mapBleConnect.containsKey(bluetoothDevice)) {
            BleConnectService bleConnectService = mapBleConnect.get(bluetoothDevice);
            if (null != bleConnectService) {
                bleConnectService.disconnect();
            }
        }
    }

    /**
     * 设备移除
     *
     * @param bluetoothDevice 蓝牙设备
     */
    public void removeDevice(BluetoothDevice bluetoothDevice) {
        if (mapBleConnect.containsKey(bluetoothDevice)) {
            BleConnectService bleConnectService = mapBleConnect.get(bluetoothDevice);
            if (null != bleConnectService) {
                bleConnectService.close();
                mapBleConnect.remove(bluetoothDevice);
            }
        }
    }

    /**
     * 蓝牙是否连接
     *
     * @param bluetoothDevice 蓝牙设备
     * @return true连接，false未连接
     */
    public boolean isConnected(BluetoothDevice bluetoothDevice) {
        return getConnectState(bluetoothDevice) == 2;
    }

    /**
     * 获取连接状态
     *
     * @param bluetoothDevice 蓝牙设备
     * @return 连接状态
     */
    public int getConnectState(BluetoothDevice bluetoothDevice) {
        // Returns 0 when the device has no service in the map; otherwise it returns the service's
        // own state, where 2 means connected.
        if (mapBleConnect.containsKey(bluetoothDevice)) {
            BleConnectService bleConnectService = mapBleConnect.get(bluetoothDevice);
            if (null != bleConnectService) {
                return bleConnectService.getBleConnectState();
            }
        }
        return 0;
    }

    /**
     * Throws if init was never called or the weakly held context has been collected.
     */
    public Context getContext() {
        if (mContext == null || mContext.get() == null)
            throw new NullPointerException("context is null");

        return mContext.get();
    }

    /**
     * The map instance is kept and only emptied, so later connects can add services without
     * another init.
     */
    public void close() {
        if (null != bleScanService) {
            bleScanService.close();
        }

        if (null != mapBleConnect) {
            for (BleConnectService bleConnectService : mapBleConnect.values()) {
                bleConnectService.close();
            }
            mapBleConnect.clear();
        }
    }
}

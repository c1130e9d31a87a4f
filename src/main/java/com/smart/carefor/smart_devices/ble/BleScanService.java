/*
 * Runs BLE scans on the adapter. Before Android 5.0 it uses BluetoothAdapter.startLeScan, and from
 * 5.0 on it uses BluetoothLeScanner. Each found device goes to one device listener, and each start
 * or stop goes to one state listener. bleScanState is 1 when idle and 0 while scanning, and
 * startScan does nothing while a scan runs. A timed scan posts stopScan on a Handler, and stopScan
 * cancels any pending post, so an old timer cannot end a later scan.
 */
package com.smart.carefor.smart_devices.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Build;
import android.os.Handler;

import com.smart.carefor.utils.LogeUtils;

import java.util.List;

public class BleScanService {

    private final String tag = "ZHL";
    private BluetoothAdapter bluetoothAdapter;

    private Handler handler;
    /**
     * The running scan's callback object is kept because the stop call must receive the same
     * instance that started the scan.
     */
    private BluetoothLeScanCallback leScanCallback;
    private BluetoothScanCallback scanCallback;

    private BleScanStateListener bleScanStateListener;

    /**
     * 扫描状态
     */
    private int bleScanState = 1;

    /**
     * 扫描时间
     */
    private int scanTime = 20000;

    BleScanService(BluetoothAdapter adapter) {
        bluetoothAdapter = adapter;

        // new Handler() binds to the Looper of the constructing thread, which must have one; the
        // timed stop runs on that thread.
        handler = new Handler();
    }

    public void startScan(int scanTime) {
        // For example, 10 seconds gives a 10000 ms delay. The delayed stop is posted even if a
        // scan was already running, and it then ends that scan.
        this.scanTime = scanTime * 1000;
        startScan();
        handler.postDelayed(runnableStopScan, this.scanTime);
    }

    void startScan() {
        if (isScanBle()) {
            return;
        }

        // The state is set and reported as 0 before the platform scan starts, so the listener
        // hears it before any result.
        bleScanState = 0;

        if (null != bleScanStateListener) {
            bleScanStateListener.onScanState(0);
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            leScanCallback = new BluetoothLeScanCallback();
            //使用bluetoothAdapter对象来调用BLE的扫描API
            bluetoothAdapter.startLeScan(leScanCallback);
        } else {
            scanCallback = new BluetoothScanCallback();
            bluetoothAdapter.getBluetoothLeScanner().startScan(scanCallback);
        }
    }

    private boolean isScanBle() {
        return bleScanState == 0;
    }

    void stopScan() {
        // A pending timed stop is cancelled first. Whatever was running, the state ends as 1 and
        // the listener is told 1.
        handler.removeCallbacks(runnableStopScan);

        if (null != bluetoothAdapter) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                //使用bluetoothAdapter对象来停止BLE的扫描API
                bluetoothAdapter.stopLeScan(leScanCallback);
            } else {
                BluetoothLeScanner bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
                // getBluetoothLeScanner returns null while Bluetooth is off.
                if (null != bluetoothLeScanner) {
                    bluetoothLeScanner.stopScan(scanCallback);
                }
            }
        }

        bleScanState = 1;

        if (null != bleScanStateListener) {
            bleScanStateListener.onScanState(1);
        }
    }

    /**
     * Field initializers run before the constructor body, so this runnable exists before
     * startScan(int) can post it.
     */
    private Runnable runnableStopScan = this::stopScan;

    /**
     * Sdk版本小于21的回调接口
     */
    private class BluetoothLeScanCallback implements BluetoothAdapter.LeScanCallback {

        @Override
        public void onLeScan(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
            if (null != bleScanDetectorListener) {
                bleScanDetectorListener.onScanDevice(bluetoothDevice, rssi, scanRecord);
            }
        }
    }

    /**
     * Only one state listener is held; adding another replaces it.
     */
    void addBleScanStateListener(BleScanStateListener listener) {
        bleScanStateListener = listener;
    }

    void removeBleScanStateListener() {
        bleScanStateListener = null;
    }

    /**
     * Only one device listener is held; both scan callback classes read it on each result, so
     * while it is null results are dropped.
     */
    void addBleScanDeviceListener(BleScanDeviceListener listener) {
        this.bleScanDetectorListener = listener;
    }

    void removeBleScanDeviceListener() {
        bleScanDetectorListener = null;
    }

    int getBleScanState() {
        return bleScanState;
    }

    /**
     * Stops only a running scan and cancels the timer; unlike stopScan it leaves bleScanState
     * unchanged and notifies no listener.
     */
    void close() {
        if (isScanBle()) {
            handler.removeCallbacks(runnableStopScan);

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // 使用bluetoothAdapter对象来停止BLE的扫描API
                bluetoothAdapter.stopLeScan(leScanCallback);
            } else {
                bluetoothAdapter.getBluetoothLeScanner().stopScan(scanCallback);
            }
        }
    }

    private class BluetoothScanCallback extends ScanCallback {

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            LogeUtils.e(result.toString());
            if (null != bleScanDetectorListener) {
                bleScanDetectorListener.onScanDevice(callbackType, result);

            }
            super.onScanResult(callbackType, result);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            if (null != bleScanDetectorListener) {
                bleScanDetectorListener.onScanDevice(results);
            }
            super.onBatchScanResults(results);
        }

        @Override
        public void onScanFailed(int errorCode) {
            // Failures are logged and the scan is stopped, reporting the stopped state.
            super.onScanFailed(errorCode);
            LogeUtils.e("" + errorCode);
            stopScan();
        }
    }

    public interface BleScanStateListener {
        void onScanState(int bleScanState);
    }

    public interface BleScanDeviceListener {
        /**
         * Android5.0 (LOLLIPOP) 以下的回调
         *
         * @param device
         * @param rssi
         * @param scanRecord
         */
        void onScanDevice(BluetoothDevice device, int rssi, byte[] scanRecord);

        /**
         * 使用Android5.0 (LOLLIPOP) 以上回调方法的回调
         *
         * @param callbackType
         * @param result
         */
        void onScanDevice(int callbackType, ScanResult result);

        /**
         * 使用Android5.0 (LOLLIPOP) 以上回调方法的批量扫描回调接口
         *
         * @param results
         */
        void onScanDevice(List<ScanResult> results);
    }

    private BleScanDeviceListener bleScanDetectorListener;
}

package com.pingwang.bluetoothlib;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain stand-in of the scale vendor's Bluetooth base activity. Its "service" counts as bound as
 * soon as the activity is created; a scan is an ordinary LE scan on the default adapter, and each
 * advertisement seen is handed to onBroadCastData with its first manufacturer-specific data.
 */
public abstract class BaseBlueToothActivity extends AppCompatActivity {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private BluetoothLeScanner scanner;

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            ScanRecord record = result.getScanRecord();
            byte[] manufacturer = new byte[0];
            String name = null;
            if (record != null) {
                SparseArray<byte[]> data = record.getManufacturerSpecificData();
                if (data != null && data.size() > 0) {
                    manufacturer = data.valueAt(0);
                }
                name = record.getDeviceName();
            }
            onBroadCastData(result.getDevice().getAddress(), name, manufacturer, false);
        }
    };

    private final Runnable scanTimeOut = new Runnable() {
        @Override
        public void run() {
            stopScanBle();
            onScanTimeOut();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler.post(new Runnable() {
            @Override
            public void run() {
                onServiceSuccess();
            }
        });
    }

    /**
     * Scans for advertisements; a time-out above 0 (ms) stops the scan and calls onScanTimeOut.
     */
    protected void startScanBle(long timeOut, int[] key) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            return;
        }
        scanner.startScan(scanCallback);
        if (timeOut > 0) {
            handler.postDelayed(scanTimeOut, timeOut);
        }
    }

    protected void stopScanBle() {
        handler.removeCallbacks(scanTimeOut);
        if (scanner != null) {
            scanner.stopScan(scanCallback);
            scanner = null;
        }
    }

    @Override
    protected void onDestroy() {
        stopScanBle();
        unbindServices();
        super.onDestroy();
    }

    public abstract void onServiceSuccess();

    public abstract void onServiceErr();

    public abstract void unbindServices();

    public abstract void onBroadCastData(String mac, String name, byte[] manufacturer, boolean isBaiSen);

    protected abstract void onScanTimeOut();
}

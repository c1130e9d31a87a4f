/*
 * Runs one scale measurement from BLE advertisements. measure() checks that Bluetooth is on, or
 * asks the user and resumes through onActivityResult; startMeasure then posts a scan timeout and
 * starts scanning on a background executor. The scan callback accepts the given address or, when
 * none is given, a device whose record carries the scale marker; the first accepted result swaps
 * the scan timeout for a measurement timeout. analyzeWeightAndResistance decodes a finished
 * reading, cancels that timeout and posts the success runnable, which stops scanning and notifies
 * the CallBack; a timeout instead stops scanning and reports failure.
 */
package com.smart.carefor.presentation.utilities;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.chipsea.healthscale.CsAlgoBuilderEx;
import com.google.gson.Gson;
import com.smart.carefor.presentation.App;
import com.smart.carefor.presentation.AppExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 秤测量管理类
 */
public class ScaleMeasureManager implements LifecycleObserver {
    private Fragment mFragment;
    private Activity mActivity;
    private Context mContext;
    /**
     * Address learned from the scan when no target address was given; success reports use it when
     * mAddress is empty.
     */
    private String mMac;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * True from startMeasure until the first accepted result; it guards the one-time switch from
     * the scan timeout to the measurement timeout.
     */
    private boolean isScan;
    private boolean isSetScanConfig;
    private BluetoothLeScanner mBluetoothLeScanner;
    private BluetoothAdapter.LeScanCallback mLeScanCallback;
    private ScanCallback mScanCallback;
    private ScanSettings mScanSetting;
    private List<ScanFilter> mScanFilters;
    /**
     * Delays in milliseconds for postDelayed: 10 s to find the device, then 30 s for a finished
     * reading.
     */
    private int SCAN_TIME_OUT = 10000;
    private int MEASURE_TIME_OUT = 30000;
    private String mAddress;
    private String device_name;
    /**
     * 体重、电阻
     */
    private double mWeight;
    private float mResistance;

    private final int RC_ENABLE_BT = 2156;
    public static final int DEFAULT_SETTINGS_REQ_CODE = 10011;
    /**
     * Bound to the main looper, so success and timeout runnables run on the main thread even
     * though scanning starts from an executor.
     */
    private Handler mHandler;

    private Runnable mSuccessRunnable;
    private Runnable mScanTimeoutRunnable;
    private Runnable mMeasureTimeoutRunnable;
    private final static String TAG = "ScaleMeasureManager";

    /**
     * Fragment-hosted variant: measure() uses mFragment to request Bluetooth when it is non-null.
     */
    public ScaleMeasureManager(Fragment fragment, Context context, String address) {
        this.mHandler = new Handler(Looper.getMainLooper());
        this.mSuccessRunnable = new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, "run: 测量成成功");
                stopMeasure();
                if (mCallBack != null) {
                    // Reports mAddress if given, else the scanned address, calling
                    // measureSuccessAddress before measureSuccess.
                    mCallBack.measureSuccessAddress(TextUtils.isEmpty(mAddress) ? mMac : mAddress, device_name);
                    mCallBack.measureSuccess(mWeight, mResistance, TextUtils.isEmpty(mAddress) ? mMac : mAddress, device_name);
                }
            }
        };

        // Both timeouts call timeout(), but separate instances let removeCallbacks cancel one
        // without the other.
        mScanTimeoutRunnable = () -> {
            timeout();
        };
        mMeasureTimeoutRunnable = () -> {
            timeout();
        };

        this.mFragment = fragment;
        this.mContext = context;
        this.mAddress = address;
        isSetScanConfig = false;
    }

    /**
     * Activity-hosted variant: mFragment stays null, so Bluetooth enabling is requested through
     * mActivity.
     */
    public ScaleMeasureManager(Activity activity, Context context, String address) {
        this.mHandler = new Handler(Looper.getMainLooper());
        this.mSuccessRunnable = new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, "run: 测量成成功");
                stopMeasure();
                if (mCallBack != null) {
                    mCallBack.measureSuccessAddress(TextUtils.isEmpty(mAddress) ? mMac : mAddress, device_name);
                    mCallBack.measureSuccess(mWeight, mResistance, TextUtils.isEmpty(mAddress) ? mMac : mAddress, device_name);
                }
            }
        };

        mScanTimeoutRunnable = () -> {
            timeout();
        };
        mMeasureTimeoutRunnable = () -> {
            timeout();
        };

        this.mActivity = activity;
        this.mContext = context;
        isSetScanConfig = false;
        this.mAddress = address;
    }

    /**
     * Runs on the executor at each startMeasure and rebuilds the callbacks; the Lollipop branch
     * needs the mBluetoothAdapter that measure() set.
     */
    private void initScanConfig() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            //初始化扫描回调
            mLeScanCallback = (device, rssi, scanRecord) -> {
                // With no target address, any record with the scale marker is accepted and mMac
                // follows its sender.
                if (TextUtils.isEmpty(mAddress)) {//地址为空，过滤脂肪秤
                    if (ScaleManager.isScale(scanRecord)) {
                        if (isScan) {
                            isScan = false;
                            mHandler.removeCallbacks(mScanTimeoutRunnable);
                            //超时
                            mHandler.postDelayed(mMeasureTimeoutRunnable, MEASURE_TIME_OUT);
                        }
                        mMac = device.getAddress();
                        analyzeWeightAndResistance(scanRecord);
                    }
                } else {//过滤MAC为，mAddress的设备
                    if (device.getAddress().equals(mAddress)) {
                        if (isScan) {
                            isScan = false;
                            mHandler.removeCallbacks(mScanTimeoutRunnable);
                            //超时
                            mHandler.postDelayed(mMeasureTimeoutRunnable, MEASURE_TIME_OUT);
                        }
                        analyzeWeightAndResistance(scanRecord);
                    }
                }
            };
        } else {
            //5.0以上 设置param
            mBluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
            mScanCallback = new ScanCallback() {
                @Override
                public void onScanResult(int callbackType, ScanResult result) {
                    super.onScanResult(callbackType, result);
                    Log.e(TAG, "onScanResult: 扫描");
                    // With no target address, records without the marker are ignored and the first
                    // device that carries it is locked in through mMac; results from other
                    // addresses are then skipped.
                    if (TextUtils.isEmpty(mAddress)) {
                        if (result.getScanRecord() == null) {
                            return;
                        }
                        if (!ScaleManager.isScale(result.getScanRecord().getBytes())) {
                            return;
                        }
                        if (mMac == null || mMac.equals(result.getDevice().getAddress())) {
                            if (isScan) {
                                Log.e(TAG, "onScanResult: 扫描到设备");
                                mMac = result.getDevice().getAddress();
                                device_name = result.getDevice().getName();
                                isScan = false;
                                mHandler.removeCallbacks(mScanTimeoutRunnable);
                                //超时
                                mHandler.postDelayed(mMeasureTimeoutRunnable, MEASURE_TIME_OUT);
                            }
                            analyzeWeightAndResistance(result.getScanRecord().getBytes());
                        }
                    } else {
                        // With a target address, the filter built below limits results to that
                        // device; the timeout switch waits for an address match.
                        if (result.getDevice().getAddress().equals(mAddress)) {
                            if (isScan) {
                                isScan = false;
                                mHandler.removeCallbacks(mScanTimeoutRunnable);
                                //超时
                                mHandler.postDelayed(mMeasureTimeoutRunnable, MEASURE_TIME_OUT);
                            }
                        }
                        if (result.getScanRecord() != null) {
                            analyzeWeightAndResistance(result.getScanRecord().getBytes());
                            Log.e(TAG, "onScanResult: " + TextUtil.bytesToHex(result.getScanRecord().getBytes()));
                        }
                    }
                }
            };

            mScanSetting = new ScanSettings.Builder().build();
            mScanFilters = new ArrayList<>();
            // Only a given address adds a filter; an empty list leaves the scan unfiltered, and
            // the marker check in the callback decides.
            if (!TextUtils.isEmpty(mAddress)) {
                mScanFilters.add(new ScanFilter.Builder().setDeviceAddress(mAddress).build());
            }
        }
    }

    /**
     * Shared by both timeouts: stops scanning, then reports failure with a fixed message.
     */
    private void timeout() {
        Log.e(TAG, "run: 超时");
        stopMeasure();
        if (mCallBack != null) {
            mCallBack.measureFailed("测量失败");
        }
    }

    public void setMeasureCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    private void analyzeWeightAndResistance(byte[] bytes) {
        int index = ScaleManager.getBeginIndex(bytes);
        // Reads up to index+13, so it needs index+14 bytes; shorter or marker-less records zero
        // the stored weight and resistance.
        if (index == -1 || bytes.length < index + 14) {
            mWeight = 0;
            mResistance = 0;
        } else {
            // Flag byte at marker+8: bit 0 marks a finished reading and bits 1-4 choose the weight
            // scaling.
            String bitString = ScaleManager.getBitString(bytes[index + 8] & 0xFF);
            if (isMeasure(bitString)) {
                mWeight = ScaleManager.getWeight(bytes[index + 10], bytes[index + 11], bitString);
                // Resistance is the two bytes at marker+12 and marker+13 divided by 10; a raw 5000
                // gives 500.0.
                mResistance = TextUtil.byteArrayToInt(new byte[]{bytes[index + 12], bytes[index + 13]}) / 10f;
                // Cancelling the measurement timeout before posting success keeps measureFailed
                // from firing for a completed reading.
                mHandler.removeCallbacks(mMeasureTimeoutRunnable);
                mHandler.post(mSuccessRunnable);
            }
        }

    }

    /**
     * 开始测量，先判断蓝牙是否打开，再开始测量
     */
    public void measure() {
        if (mBluetoothAdapter == null) {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        if (mBluetoothAdapter == null) {
            AndroidKit.toast("该设备不支持蓝牙");
        } else {
            if (!mBluetoothAdapter.isEnabled()) {
                // Enabling is asynchronous, so scanning resumes in onActivityResult, which the
                // host must forward.
                Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                if (mFragment == null) {
                    mActivity.startActivityForResult(intent, RC_ENABLE_BT);
                } else {
                    mFragment.startActivityForResult(intent, RC_ENABLE_BT);
                }
            } else {
                startMeasure();
            }
        }
    }
    /**
     * True when bit 0 of the flag byte is set, since getBitString puts the lowest bit first.
     */
    private static boolean isMeasure(String string) {
        if (string.charAt(0) == '0') {
            return false;
        } else {
            return true;
        }
    }

    private void startMeasure() {
        Log.e(TAG, "startMeasure: ");
        if (mCallBack != null) {
            mCallBack.startMeasure();
        }
        isScan = true;
        // The scan timeout is posted before the scan starts, so a scan that never delivers ends in
        // measureFailed.
        this.mHandler.postDelayed(mScanTimeoutRunnable, SCAN_TIME_OUT);
        // Scanner setup and start run on the disk-IO executor; success and timeouts come back
        // through mHandler.
        AppExecutor.getInstance().diskIO().execute(
                () -> {
                    initScanConfig();
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        mBluetoothAdapter.startLeScan(mLeScanCallback);
                    } else {
                        mBluetoothLeScanner.startScan(mScanFilters, mScanSetting, mScanCallback);
                    }
                }
        );
    }

    private void stopMeasure() {
        // Returns early when the adapter is missing or off; pending handler runnables are left for
        // the callers to remove.
        if (mBluetoothAdapter == null) {
            return;
        }
        if (!mBluetoothAdapter.isEnabled()) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (mBluetoothAdapter != null) {
                mBluetoothAdapter.stopLeScan(mLeScanCallback);
            }
        } else {
            if (mBluetoothLeScanner != null) {
                mBluetoothLeScanner.stopScan(mScanCallback);
            }
        }
    }

    /**
     * 计算身体
     */
    public String analyzeBody(double height, double weight, byte gender, int age, float impendence, String mac, String deviceName) {
        // A non-positive weight yields an empty string instead of JSON.
        if (weight <= 0) {
            return "";
        }
        // The app-wide builder gets the user's data first, then each getter's result is formatted
        // into the map.
        CsAlgoBuilderEx builderEx = App.getInstance().getCsAlgoBuilderEx();
        builderEx.setUserInfo((float) height, (float) weight, gender, age, (float) impendence);
        HashMap<String, String> map = new HashMap<>();
        map.put("mac", mac);
        map.put("device_name", deviceName);
        //体重
        map.put("weightnumber", TextUtil.getTwoDecimalString(builderEx.getBW()));
        map.put("userweight", TextUtil.getTwoDecimalString(weight));
        // BMI from height in centimetres: 170 cm and 65 kg give 65 / 2.89 ≈ 22.49.
        map.put("bminumber", TextUtil.getTwoDecimalString(weight / ((height / 100) *(height / 100))));
        map.put("score", String.valueOf(builderEx.getScore()));
        map.put("fatnumber", TextUtil.getTwoDecimalString(builderEx.getOD()));
        map.put("babyfatnumber", TextUtil.getTwoDecimalString(builderEx.getBFR()));
        // Some fields are ratios of builder outputs rather than single getters: SMM/SLM here and
        // SLM/weight below.
        map.put("bonenumber", TextUtil.getTwoDecimalString(builderEx.getSMM()/builderEx.getSLM()));
        map.put("musclenumber", TextUtil.getTwoDecimalString(builderEx.getSLM() / weight));
        map.put("visceralnumber", String.valueOf(builderEx.getVFR()));
        map.put("waternumber", TextUtil.getTwoDecimalString(builderEx.getTFR()));
        map.put("basenumber", TextUtil.getTwoDecimalString(builderEx.getBMR()));
        map.put("removefatumber", TextUtil.getTwoDecimalString(builderEx.getLBM()));
        map.put("bodyagenumber", String.valueOf(builderEx.getBodyAge()));
        // Serialized with Gson as a flat JSON object of string values.
        return new Gson().toJson(map);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        // Removing the runnables first keeps a pending timeout or success from calling back after
        // destruction.
        mHandler.removeCallbacks(mSuccessRunnable);
        mHandler.removeCallbacks(mScanTimeoutRunnable);
        mHandler.removeCallbacks(mMeasureTimeoutRunnable);
        mFragment = null;
        mActivity = null;
        mContext = null;
        // stopMeasure runs before mBluetoothAdapter is cleared, because it returns early on a null
        // adapter.
        stopMeasure();
        mBluetoothAdapter = null;
        mAddress = null;
        mCallBack = null;
    }

    /**
     * 当打开蓝牙或设置页返回时
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After enabling, startMeasure runs directly because the adapter is already set; a return
        // from settings reruns measure() to check again; declining closes the activity.
        if (requestCode == RC_ENABLE_BT && resultCode == Activity.RESULT_OK) {
            startMeasure();
        } else if (requestCode == DEFAULT_SETTINGS_REQ_CODE && resultCode == Activity.RESULT_OK) {//设置页返回
            measure();
        } else if (requestCode == RC_ENABLE_BT) {
            mActivity.finish();
        }
    }

    /**
     * Order per measurement: startMeasure, then either measureSuccessAddress followed by
     * measureSuccess, or measureFailed.
     */
    public interface CallBack {
        /**
         * 测量成功
         * @param weight 体重
         * @param AD 电阻
         */
        void measureSuccess(double weight, float AD, String mac, String deviceName);
        /**
         * 测量失败
         */
        void measureFailed(String msg);

        /**
         * 开始测量
         */
        void startMeasure();
        /**
         * 测量成功
         */
        default void measureSuccessAddress(String mac, String msg) {
            // The default only logs, so implementers may leave it out.
            Log.e(TAG, "measureSuccessAddress: " + mac);
        }

    }

    /**
     * May stay null; each call site checks it before use.
     */
    private CallBack mCallBack;

}

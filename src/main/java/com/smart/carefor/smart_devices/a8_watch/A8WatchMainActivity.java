/*
 * Runs the watch home screen: it gathers the user's height and weight, looks up the watch model on
 * the server, scans for and connects to the watch over Bluetooth LE, then shows the latest health
 * readings. initData starts a chain: height check, weight check, getDeviceInfo,
 * checkDeviceInfoBean, and finally showMainView, which picks the screen state and may start
 * scanning. The state shared with the rest of the app is the A8 device bean held by AppApplication
 * (MAC, name, connect, add, battery), and BleManager is held there too. Scan results, connection
 * changes, battery and navigation arrive as RxBus events subscribed in initEvent. Once connected,
 * getWatchData(true) fetches the readings and then either registers the watch (AddDevice) or sends
 * the sync packet straight away (doSyncData).
 */
package com.smart.carefor.smart_devices.a8_watch;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.demon.rxbus.RxBus;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.SmartDeviceCode;
import com.smart.carefor.smart_devices.a8_watch.adapter.BleDeviceListAdapter;
import com.smart.carefor.smart_devices.a8_watch.api.GetLastDataApi;
import com.smart.carefor.smart_devices.a8_watch.api.GetSmartDeviceListApi;
import com.smart.carefor.smart_devices.a8_watch.bean.DeviceInfoBean;
import com.smart.carefor.smart_devices.a8_watch.bean.LastBean;
import com.smart.carefor.smart_devices.a8_watch.bean.MySmartDevicesListBean;
import com.smart.carefor.smart_devices.a8_watch.bean.ScanDeviceInfo;
import com.smart.carefor.smart_devices.a8_watch.dialog.ConnectionErrorDialog;
import com.smart.carefor.smart_devices.ble.BleManager;
import com.smart.carefor.smart_devices.ble.BluetoothConnectStateEvent;
import com.smart.carefor.smart_devices.ble.BluetoothScanDeviceEvent;
import com.smart.carefor.smart_devices.main.api.AddSmartDeviceApi;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.dialog.SelectHeightAndWeightDialog;
import com.smart.carefor.ui.login.bean.UserTokenBean;
import com.smart.carefor.ui.me.api.UpdateMyHealthyInfoApi;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.SDAEnum;
import com.smart.carefor.utils.event.A8ActivityCode;
import com.smart.carefor.utils.event.A8ActivityEvent;
import com.smart.carefor.utils.event.A8Code;
import com.smart.carefor.utils.event.A8Event;
import com.braviza.watchsdk.ProtocolAppToDevice;
import com.braviza.watchsdk.ProtocolUtils;
import com.braviza.watchsdk.entity.MessageSwitch;

import io.reactivex.functions.Consumer;

import java.util.List;

import okhttp3.Call;

/**
 * Implements OnRefreshListener so a pull on mSrFresh reloads the health readings without another
 * device sync.
 */
public class A8WatchMainActivity extends AppActivity implements SwipeRefreshLayout.OnRefreshListener{

    /**
     * A type of -1 means that no module screen is opened after sync, and onResume does not close
     * this screen.
     */
    public static void start(Context context) {
        start(context,-1);
    }
    /**
     * The type is stored in mType by initView. doSyncData compares it with the SDAEnum module
     * codes to open one module screen, after which onResume finishes this activity.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, A8WatchMainActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar)
    TitleBar mToolbar;

    @BindView(R.id.ll_device)
    LinearLayout mLlDevice;
    @BindView(R.id.iv_main)
    ImageView mIvMain;
    @BindView(R.id.iv_refresh)
    ProgressBar mIvRefresh;
    @BindView(R.id.tv_refresh)
    TextView mTvRefresh;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.tv_battery)
    TextView mTvBattery;
    @BindView(R.id.rl_status_refresh)//刷新
    SwipeRefreshLayout mSrFresh;

    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;

    /**
     * Holds the scan results shown while no watch MAC is stored; the scan event handler adds rows
     * and doScan empties it.
     */
    private BleDeviceListAdapter bleDeviceListAdapter;

    /**
     * Shared BLE helper taken from AppApplication, so scanning and connection state outlive this
     * activity.
     */
    private BleManager bleManager;

    /**
     * Watch model from the server. Its Bluetooth name filters scan results, and its id is sent
     * when the watch is registered.
     */
    private DeviceInfoBean mDeviceInfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_a8_watch_main;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);

        // Defaults to -1 when the extra is absent, which matches the no-module case of
        // start(Context).
        mType = getIntent().getIntExtra("type",-1);

        bleManager = AppApplication.getInstance().getBleManager();

        bleDeviceListAdapter = new BleDeviceListAdapter(R.layout.item_ble_list);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(bleDeviceListAdapter);


    }

    /**
     * 请求设备信息
     */
    private void getDeviceInfo() {
        // Calls the server for the device catalogue and keeps the entry whose type equals
        // SmartDeviceCode.Watch.
        EasyHttp.get(this)
                .api(new GetSmartDeviceListApi())
                .request(new HttpCallback<HttpData<List<DeviceInfoBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<DeviceInfoBean>> result) {
                        // If several entries match, the last one wins, because each match
                        // overwrites mDeviceInfoBean and reloads the thumbnail.
                        for (DeviceInfoBean bean : result.getData()) {
                            if (bean.getType().equals(SmartDeviceCode.Watch)) {
                                mDeviceInfoBean = bean;
                                Common.Glide(mIvMain, mDeviceInfoBean.getThumbnail());
                            }
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // Runs from onEnd, so the screen state is chosen even when the request
                        // fails; in that case the defaults in checkDeviceInfoBean apply.
                        checkDeviceInfoBean();
                    }
                });
    }

    /**
     * 校验设备
     */
    private void checkDeviceInfoBean() {
        // Guarantees a non-null bean, because the scan handler reads getBluetoothName() on every
        // result.
        if (mDeviceInfoBean == null) {
            mDeviceInfoBean = new DeviceInfoBean();
        }
        // The scan handler matches device names against this value, so an empty name from the
        // server is replaced with a fixed default.
        if (TextUtils.isEmpty(mDeviceInfoBean.getBluetoothName())) {
            mDeviceInfoBean.setBluetoothName("GXYX-G0");
        }

        // Three outcomes: already connected gives state 3 (show the data); not connected with no
        // stored MAC gives state 0 (search list); not connected with a stored MAC gives state 1
        // (reconnect to that watch).
        if (bleManager.isConnected(AppApplication.getInstance().getA8DeviceBean().getMac())){
            AppApplication.getInstance().getA8DeviceBean().setConnect(true);
            showMainView(3);
        }else {
            AppApplication.getInstance().getA8DeviceBean().setConnect(false);
            if (TextUtils.isEmpty(AppApplication.getInstance().getA8DeviceBean().getMac())){
                showMainView(0);
            }else {
                showMainView(1);
            }
        }
    }

    /**
     * 显示主界面
     *
     * @param type 0 手表列表或者搜索设备界面   1 已添加手表界面
     */

    private void showMainView(int type) {
        // Beyond the documented 0 and 1, case 2 means connected but not yet synced, case 3 means
        // connected with data loaded, and case 4 means the connection was lost and offers a
        // reconnect dialog.
        switch (type) {
            case 0://手表列表或者搜索设备界面
                mToolbar.setTitle("搜索设备");
                // 自动搜索列表
                mLlDevice.setVisibility(View.VISIBLE);
                mScrollView.setVisibility(View.GONE);
                // With no MAC stored, the scan fills the list for the user to pick from.
                connectBle();
                break;
            case 1://已添加手表界面
                mToolbar.setTitle("健康数据");
                // 自动连接数据
                mTvState.setText("连接中...");
                mLlDevice.setVisibility(View.GONE);
                mScrollView.setVisibility(View.VISIBLE);
                // This blocking dialog stays up until the connect event calls hideDialog, or until
                // the timeout runnable fires.
                showDialog("连接中...", true);
                mTvName.setText(AppApplication.getInstance().getA8DeviceBean().getName());
                // A MAC is stored here, so the scan handler connects as soon as that address is
                // seen.
                connectBle();
                break;
            case 2://已连接，但是未同步数据
                mLlDevice.setVisibility(View.GONE);
                mToolbar.setTitle("健康数据");
                mTvState.setText("已连接");
                mTvName.setText(AppApplication.getInstance().getA8DeviceBean().getName());
                mScrollView.setVisibility(View.VISIBLE);
                break;
            case 3:// 已连接界面数据
                mLlDevice.setVisibility(View.GONE);
                mToolbar.setTitle("健康数据");
                mTvState.setText("已连接");
                mScrollView.setVisibility(View.VISIBLE);
                mTvName.setText(AppApplication.getInstance().getA8DeviceBean().getName());
                mProgressBar.setProgress(AppApplication.getInstance().getA8DeviceBean().getBattery());
                mTvBattery.setText(AppApplication.getInstance().getA8DeviceBean().getBattery() + "%");
                // Passing true makes the data request end in doSync, so the watch is registered or
                // synced once per entry into this state.
                getWatchData(true);
                break;
            case 4://已连接，但是断开
                // The connected flag is cleared before the dialog appears; choosing reconnect
                // rescans, and choosing exit leaves the screen.
                AppApplication.getInstance().getA8DeviceBean().setConnect(false);
                mTvState.setText("连接断开");
                mTvName.setText(AppApplication.getInstance().getA8DeviceBean().getName());
                new MessageDialog.Builder(this)
                        .setMessage("手表断开连接，是否重新连接")
                        // 确定按钮文本
                        .setConfirm("重新连接")
                        .setCancel("退出")
                        .setCancelable(false)
                        .setListener(new MessageDialog.OnListener() {

                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                showDialog("连接中...", true);
                                connectBle();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                onBackPressed();
                            }
                        })
                        .show();
                break;

        }
    }

    /**
     * 连接蓝牙
     */
    private void connectBle(){
        // If Bluetooth is off, the code asks to turn it on and waits a fixed 2000 ms before
        // scanning instead of waiting for the adapter state. If Bluetooth is already on, the scan
        // starts at once.
        if (!bleManager.checkIfOpenBluetooth()) {
            bleManager.OpenBluetooth();
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doScan();
                }
            }, 2000);
        }else{
            doScan();
        }
    }

    @Override
    protected void initData() {

        //用户信息
        userBean = AppApplication.getInstance().getUserBean();
        // Only the exact string "男" maps to 0; any other value, including null, maps to 1, and
        // this value goes into the sync packet.
        if ("男".equals(userBean.getSex())) {
            sex = 0;
        } else {
            sex = 1;
        }

        // A null or zero age leaves the default of 30 in place.
        if (userBean.getAge() != null && userBean.getAge() != 0) {
            age = userBean.getAge();
        }

        // Starts the profile chain: height, then weight, then getDeviceInfo, each step run only
        // after the previous value is known.
        checkHeight();
    }

    private void checkHeight() {
        // A missing or zero height opens the picker, and the chain continues from its onCompleted.
        if (userBean.getHeight() == null || userBean.getHeight() == 0) {
            showSelectHeightDialog();
        } else {
            height = userBean.getHeight();

            checkWeight();
        }
    }

    /**
     * Built on first use and reused, so showing it again keeps the same listener.
     */
    BaseDialog selectHeightDialog;

    private void showSelectHeightDialog() {
        if (selectHeightDialog == null) {
            selectHeightDialog = new SelectHeightAndWeightDialog.Builder(this)
                    .setTitle("选择身高（CM）")
                    .setCancelable(false)
                    .setValue(175, 210, 140)
                    .setListener(new SelectHeightAndWeightDialog.OnListener() {

                        @Override
                        public void onCompleted(BaseDialog dialog, int value) {
                            // The picked value is saved into the local profile before checkWeight,
                            // so the chain continues with the stored height. The server upload
                            // runs separately and its result is ignored.
                            height = value;
                            userBean.setHeight(height);
                            AppApplication.getInstance().setUserBean(userBean);
                            checkWeight();
                            uploadInfo(2, height);
                        }
                    })
                    .setCancelable(false)
                    .create();
        }
        selectHeightDialog.show();
    }

    private void checkWeight() {
        // Same pattern as checkHeight: a zero or missing weight opens the picker, and otherwise
        // the chain moves on to getDeviceInfo.
        if (userBean.getWeight() == null || userBean.getWeight() == 0) {
            showSelectWeightDialog();
        } else {
            weight = userBean.getWeight();

            getDeviceInfo();
        }
    }
    BaseDialog selectWightDialog;
    private void showSelectWeightDialog() {
        // Reused across calls like selectHeightDialog; completing it saves the weight, uploads it,
        // and moves on to getDeviceInfo.
        if (selectWightDialog == null) {
            selectWightDialog = new SelectHeightAndWeightDialog.Builder(this)
                    .setTitle("选择体重（KG）")
                    .setValue(70, 110, 30)
                    .setCancelable(false)
                    .setListener(new SelectHeightAndWeightDialog.OnListener() {

                        @Override
                        public void onCompleted(BaseDialog dialog, int value) {
                            weight = value;
                            userBean.setWeight(weight);
                            AppApplication.getInstance().setUserBean(userBean);
                            uploadInfo(1, weight);
                            getDeviceInfo();
                        }

                    })
                    .setCancelable(false)
                    .create();
        }

        selectWightDialog.show();
    }

    /**
     * 上传用户信息
     *
     * @param type 1 体重   2 身高
     */
    private void uploadInfo(int type, int value) {
        // Type 1 sends only the weight and any other type sends only the height. The value goes as
        // a decimal string, so 175 becomes "175".
        UpdateMyHealthyInfoApi updateMyHealthyInfoApi = new UpdateMyHealthyInfoApi();
        if (type == 1) {
            updateMyHealthyInfoApi.setWeight(value + "");
        } else {
            updateMyHealthyInfoApi.setHeight(value + "");
        }
        // Fire-and-forget request: every callback body is empty, so neither success nor failure
        // changes the screen.
        EasyHttp.put(this)
                .api(updateMyHealthyInfoApi)
                .request(new HttpCallback<String>(this) {
                    @Override
                    public void onStart(Call call) {

                    }

                    @Override
                    public void onEnd(Call call) {

                    }

                    @Override
                    public void onFail(Exception e) {

                    }

                    @Override
                    public void onSucceed(String data) {

                    }
                });
    }

    /**
     * These defaults are what doSyncData sends when the profile has no value for a field.
     */
    private int sex = 0;
    private int height = 170;
    private int weight = 60;
    private int age = 30;//年龄
    UserTokenBean.UserBean userBean;

    @Override
    protected void initEvent() {
        // Pull-to-refresh goes through onRefresh and only reloads server data.
        mSrFresh.setOnRefreshListener(this);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Scanning stops before connecting. The rest of the flow continues in the
                // BluetoothConnectStateEvent handler once state 2 arrives.
                stopScan();
                showDialog("连接中...", true);
                ScanDeviceInfo item = (ScanDeviceInfo) bleDeviceListAdapter.getItem(position);
                // The stored watch is cleared before the picked row's MAC and name are written, so
                // the new MAC is used for the connection and any later sync.
                AppApplication.getInstance().getA8DeviceBean().clear();
                AppApplication.getInstance().getA8DeviceBean().setMac(item.getMac());
                AppApplication.getInstance().getA8DeviceBean().setName(item.getName());
                mTvName.setText(AppApplication.getInstance().getA8DeviceBean().getName());

                bleManager.connect(AppApplication.getInstance().getA8DeviceBean().getMac(), false);
            }
        });

        //电量变化
        RxBus.getInstance().toObservable(this, A8Event.class).subscribe(new Consumer<A8Event>() {
            @Override
            public void accept(A8Event event) throws Exception {
                // Only BATTERY_INFO events are handled here; the event's data is the percentage
                // shown on the bar and label.
                if (event.getType().equals(A8Code.BATTERY_INFO)) {
                    int battery = event.getData();
                    mProgressBar.setProgress(battery);
                    mTvBattery.setText(battery + "%");
                }
            }
        });

        RxBus.getInstance().toObservable(this, A8ActivityEvent.class).subscribe(new Consumer<A8ActivityEvent>() {
            @Override
            public void accept(A8ActivityEvent event) throws Exception {
                // Routed by target name. MainActivity closes this screen, A8WatchMainActivity with
                // type 0 means a disconnect, and WatchRefreshData reloads readings without
                // syncing.
                if (event.getClassName().equals(A8ActivityCode.MainActivity)) {
                    //返回
                    onBackPressed();
                } else if (event.getClassName().equals(A8ActivityCode.A8WatchMainActivity)) {
                    //连接断开
                    if (event.getType() == 0) {
                        AppApplication.getInstance().getA8DeviceBean().setConnect(false);
                        showMainView(4);
                    }
                } else if (event.getClassName().equals(A8ActivityCode.WatchRefreshData)) {
                    getWatchData(false);
                }
            }
        });

        //扫描到设备的时候
        RxBus.getInstance().toObservable(this, BluetoothScanDeviceEvent.class).subscribe(new Consumer<BluetoothScanDeviceEvent>() {
            @Override
            public void accept(BluetoothScanDeviceEvent event) throws Exception {

                // A null result or an empty device id drops the advertisement before any name
                // check.
                ScanResult result = event.getScanResult();
                if (result == null) {
                    return;
                }
                BluetoothDevice bleDevice = result.getDevice();
                ScanRecord scanRecord = result.getScanRecord();

                List<ParcelUuid> serviceUuids = null;
                SparseArray<byte[]> manufacturerData = null;
                if (scanRecord != null) {
                    serviceUuids = scanRecord.getServiceUuids();
                    manufacturerData = scanRecord.getManufacturerSpecificData();
                }

                // The id comes from the service UUIDs and manufacturer data; both stay null when
                // the advertisement has no scan record.
                final String deviceId = ProtocolUtils.getBleDeviceId(serviceUuids, manufacturerData);

                if (TextUtils.isEmpty(deviceId)) {
                    return;
                }


                // Only names containing the model's Bluetooth name pass. This needs
                // mDeviceInfoBean to be set, which checkDeviceInfoBean does before any scan it
                // starts.
                if (!Common.strContains(bleDevice.getName(), mDeviceInfoBean.getBluetoothName())) {
                    return;
                }

                // With a MAC stored, only that exact address matters: finding it stops the scan
                // and connects. Other matches are ignored, and the list is not filled.
                if (!TextUtils.isEmpty(AppApplication.getInstance().getA8DeviceBean().getMac())) {
                    if (bleDevice.getAddress().equals(AppApplication.getInstance().getA8DeviceBean().getMac())) {
                        stopScan();
                        bleManager.connect(AppApplication.getInstance().getA8DeviceBean().getMac(), false);
                    }


                } else {
                    // The row title joins the device name and id, so a device named "W" with id
                    // "12" appears as "W-12".
                    ScanDeviceInfo deviceInfo = new ScanDeviceInfo(deviceId, bleDevice.getName() + "-" + deviceId, bleDevice.getAddress());

                    // Whether a repeated advertisement counts as the same row depends on
                    // ScanDeviceInfo.equals; a match replaces that row, and anything else adds a
                    // new one.
                    int index = bleDeviceListAdapter.getData().indexOf(deviceInfo);
                    if (index == -1) {
                        bleDeviceListAdapter.addData(deviceInfo);
                    } else {
                        bleDeviceListAdapter.setData(index, deviceInfo);
                    }
                }
            }
        });

        //蓝牙连接回调
        RxBus.getInstance().toObservable(this, BluetoothConnectStateEvent.class)
                .subscribe(new Consumer<BluetoothConnectStateEvent>() {
                    @Override
                    public void accept(BluetoothConnectStateEvent event) throws Exception {
                        final int bleConnectState = event.getBleConnectState();

                        // Only state 2 (connected) is handled; any other state code is ignored
                        // here.
                        switch (bleConnectState) {
                            case 2://已连接
                                //断开扫描超时回调
                                getHandler().removeCallbacks(timeOut);
                                showMainView(2);
                                AppApplication.getInstance().getA8DeviceBean().setConnect(true);
                                hideDialog();
                                // This marks the first load after connecting, so its onEnd
                                // continues into doSync to register or sync the watch.
                                getWatchData(true);

                                break;

                        }

                    }
                });

    }

    /**
     * Posted by doScan 30 seconds after a scan starts for a stored MAC, and removed when the
     * connect event arrives. If the watch is not flagged as add, it always stops scanning and
     * offers reconnect or exit. Otherwise it does so only when the scan list is empty.
     */
    Runnable timeOut = new Runnable() {
        @Override
        public void run() {
            if (!AppApplication.getInstance().getA8DeviceBean().isAdd()) {
                hideDialog();
                stopScan();

                new MessageDialog.Builder(getActivity())
                        .setMessage("未搜索到该手表，请确保手表已经开机，且蓝牙未被连接")
                        // 确定按钮文本
                        .setConfirm("重新连接")
                        .setCancel("退出")
                        .setCancelable(false)
                        .setListener(new MessageDialog.OnListener() {

                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                showDialog("连接中...", true);
                                connectBle();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                onBackPressed();
                            }
                        })
                        .show();
            } else {
                if (bleDeviceListAdapter.getData().size() == 0) {
                    hideDialog();
                    stopScan();

                    new MessageDialog.Builder(getActivity())
                            .setMessage("未搜索到该手表，请确保手表已经开机，且蓝牙未被连接")
                            // 确定按钮文本
                            .setConfirm("重新连接")
                            .setCancel("退出")
                            .setCancelable(false)
                            .setListener(new MessageDialog.OnListener() {

                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    showDialog("连接中...", true);
                                    connectBle();
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {
                                    onBackPressed();
                                }
                            })
                            .show();
                }

            }


        }
    };

    /**
     * SingleClick guards the whole handler, so a fast repeat tap on any of these views is dropped
     * as one group.
     */
    @SingleClick
    @OnClick({R.id.tv_help, R.id.tv_refresh, R.id.ll_bs, R.id.ll_sport, R.id.ll_xya, R.id.ll_sleep, R.id.ll_xl, R.id.ll_xyang, R.id.ll_tw,R.id.tv_a8_setting})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_help://无法搜索到设备，获取帮助
                // Scanning is paused while the help dialog is open; completing the dialog starts a
                // new scan.
                stopScan();

                new ConnectionErrorDialog.Builder(this)
                        .setListener(new ConnectionErrorDialog.OnListener() {
                            @Override
                            public void onCompleted(BaseDialog dialog) {
                                doScan();
                            }
                        })
                        .show();

                break;
            case R.id.tv_refresh://刷新设备
                doScan();
                break;
            // Steps, sleep and sport open without a connection check, while temperature, heart
            // rate, blood pressure, blood oxygen and settings first need the stored watch to be
            // connected; otherwise they go to state 4.
            case R.id.ll_bs://步数
                A8WatchStepsActivity.start(this);
                break;
            case R.id.ll_sleep://睡眠
                A8WatchSleepActivity.start(this);
                break;
            case R.id.ll_sport://运动
                A8WatchSportActivity.start(this);
                break;
            case R.id.ll_tw://体温
                if (bleManager.isConnected(AppApplication.getInstance().getA8DeviceBean().getMac())) {
                    A8WatchTemperatureActivity.start(this);
                } else {
                    showMainView(4);
                }
                break;
            case R.id.ll_xl://心率
                if (bleManager.isConnected(AppApplication.getInstance().getA8DeviceBean().getMac())) {
                    A8WatchHeartRateActivity.start(this);
                } else {
                    showMainView(4);
                }
                break;
            case R.id.ll_xya://血压
                if (bleManager.isConnected(AppApplication.getInstance().getA8DeviceBean().getMac())) {
                    A8WatchBloodPressureActivity.start(this);
                } else {
                    showMainView(4);
                }
                break;
            case R.id.ll_xyang://血氧
                if (bleManager.isConnected(AppApplication.getInstance().getA8DeviceBean().getMac())) {
                    A8WatchBloodOxygenActivity.start(this);
                } else {
                    showMainView(4);
                }
                break;
            case R.id.tv_a8_setting://手表设置
                if (bleManager.isConnected(AppApplication.getInstance().getA8DeviceBean().getMac())) {
                    A8WatchSettingActivity.start(this);
                } else {
                    showMainView(4);
                }

                break;
        }
    }


    /**
     * 开始进行蓝牙的搜索
     */
    private void doScan() {
        // The refresh label is swapped for the spinner; stopScan reverses this.
        mTvRefresh.setVisibility(View.GONE);
        mIvRefresh.setVisibility(View.VISIBLE);
        // The list is cleared and a scan started only when none is running, so a second tap while
        // scanning keeps the current rows.
        if (!bleManager.isScanning()) {
            bleDeviceListAdapter.getData().clear();

            bleDeviceListAdapter.notifyDataSetChanged();


            bleManager.startScan();
        }
        // The timeout is armed only when a specific watch is expected; in list mode the scan runs
        // until the user picks a row or leaves. 30 * 1000 gives 30000 ms.
        if (!TextUtils.isEmpty(AppApplication.getInstance().getA8DeviceBean().getMac())) {
            getHandler().postDelayed(timeOut, 30 * 1000);
        }

    }

    /**
     * 关闭蓝牙搜索
     */
    private void stopScan() {

        // The button state is reset even when no scan is running; BleManager.stopScan is called
        // only if one is active.
        mTvRefresh.setVisibility(View.VISIBLE);
        mIvRefresh.setVisibility(View.GONE);
        if (bleManager.isScanning()) {
            bleManager.stopScan();
        }
    }

    /**
     * 添加手表设备
     */
    private void AddDevice() {
        // Registers the connected watch with the server, using its name, MAC and the model id from
        // mDeviceInfoBean.
        EasyHttp.post(this).api(new AddSmartDeviceApi()
                .setBluetoothName(AppApplication.getInstance().getA8DeviceBean().getName())
                .setDeviceMac(AppApplication.getInstance().getA8DeviceBean().getMac())//蓝牙地址
                .setDeviceInfoId(mDeviceInfoBean.getId())//设备ID

        ).request(new HttpCallback<HttpData<MySmartDevicesListBean>>(this) {
            @Override
            public void onSucceed(HttpData<MySmartDevicesListBean> result) {
                if (result != null && result.getData() != null) {
                    toast("添加成功");
                    // Storing the server id and clearing the add flag makes later doSync calls
                    // skip registration.
                    AppApplication.getInstance().getA8DeviceBean().setId(result.getData().getId());
                    AppApplication.getInstance().getA8DeviceBean().setAdd(false);
                } else {
                    toast(result.getMsg());
                }
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                // onEnd runs whether or not registration succeeded, so the sync packet is always
                // sent and the AddWatch event always posted.
                doSyncData();
                RxBus.getInstance().post(new A8ActivityEvent(A8ActivityCode.AddWatch, 0));
            }
        });
    }

    private void doSyncData() {
        // Builds one sync packet with the profile values, the current time and the add flag, and
        // sends it to the device found by the stored MAC.
        MessageSwitch messageSwitch = new MessageSwitch();
        messageSwitch.setMessageSwitch(1);//开关
        byte[] bytes = ProtocolAppToDevice.appSync(height, weight, sex, age, 1, 0, 1, System.currentTimeMillis(), 1, 0, 1, 0, 0, 0, messageSwitch,AppApplication.getInstance().getA8DeviceBean().isAdd());
        bleManager.sendData(bleManager.getBluetoothDevice(AppApplication.getInstance().getA8DeviceBean().getMac()), bytes);
        // With a module type given, the matching screen is opened and isClose is set, so returning
        // here closes this screen through onResume.
        if (mType == -1){
            isClose = false;
        }else {
            isClose = true;
            if (mType == SDAEnum.DeviceModule_Steps){
                A8WatchStepsActivity.start(this);
            }else if (mType == SDAEnum.DeviceModule_Sport){
                A8WatchSportActivity.start(this);
            }else if (mType == SDAEnum.DeviceModule_Sleep){
                A8WatchSleepActivity.start(this);
            }else if (mType == SDAEnum.DeviceModule_BloodPressure){
                A8WatchBloodPressureActivity.start(this);
            }else if (mType == SDAEnum.DeviceModule_HeartRate){
                A8WatchHeartRateActivity.start(this);
            }else if (mType == SDAEnum.DeviceModule_BloodOxygen){
                A8WatchBloodOxygenActivity.start(this);
            }else if (mType == SDAEnum.DeviceModule_Temperature){
                A8WatchTemperatureActivity.start(this);
            }
        }
    }
    /**
     * Module code from the launching intent; -1 means none.
     */
    private int mType;
    /**
     * Set by doSyncData when a module screen was opened on the caller's behalf.
     */
    private boolean isClose = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Launched without a module type, this screen never closes itself on resume.
        if (mType == -1){
            return;
        }
        if (isClose){
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops an active scan so that BleManager stops scanning when this screen is destroyed.
        stopScan();
    }

    /**
     * 获取手表数据
     */
    private void getWatchData(boolean isFirst) {
        // Loads the latest readings from the server, not from the watch. Empty values show "--",
        // or "-- h" for sleep, and the time labels take whatever the server returns.
        EasyHttp.get(this).api(new GetLastDataApi()).request(new HttpCallback<HttpData<LastBean>>(this) {
            @Override
            public void onSucceed(HttpData<LastBean> result) {
                if (result != null && result.getData() != null) {
                    LastBean bean = result.getData();
                    mTvYdbs.setText(TextUtils.isEmpty(bean.getStep()) ? "--" : bean.getStep());
                    mTvYdKll.setText(TextUtils.isEmpty(bean.getExercise()) ? "--" : bean.getExercise());
                    mTvXya.setText(TextUtils.isEmpty(bean.getPressure()) ? "--" : bean.getPressure());
                    mTvSleep.setText(TextUtils.isEmpty(bean.getSleep()) ? "-- h" : bean.getSleep());
                    mTvXl.setText(TextUtils.isEmpty(bean.getHeartRate()) ? "--" : bean.getHeartRate());
                    mTvXyang.setText(TextUtils.isEmpty(bean.getBloodOxygen()) ? "--" : bean.getBloodOxygen());
                    mTvTw.setText(TextUtils.isEmpty(bean.getAnimalHeat()) ? "--" : bean.getAnimalHeat());

                    mTvDateBs.setText(bean.getStepTime());
                    mTvDateYd.setText(bean.getExerciseTime());
                    mTvDateXya.setText(bean.getPressureTime());
                    mTvDateSleep.setText(bean.getSleepTime());
                    mTvDateXl.setText(bean.getHeartRateTime());
                    mTvDateXyang.setText(bean.getBloodOxygenTime());
                    mTvDateTw.setText(bean.getAnimalHeatTime());

                }

            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                // Ends the pull-to-refresh spinner on both success and failure.
                if (mSrFresh != null && mSrFresh.isRefreshing()) {
                    mSrFresh.setRefreshing(false);
                }
                // isFirst is true only on the paths that follow a connection (state 3 and the
                // connect event); refreshes pass false and skip syncing.
                if (isFirst){
                    doSync();
                }
            }
        });
    }

    private void doSync(){
        // A watch still flagged as add is registered first, and AddDevice then syncs from its
        // onEnd; otherwise the sync packet is sent directly.
        if (AppApplication.getInstance().getA8DeviceBean().isAdd()) {
            AddDevice();
        } else {
            doSyncData();
        }
    }

    /**
     * Value and time labels for each health card, filled by getWatchData.
     */
    @BindView(R.id.tv_date_bs)
    TextView mTvDateBs;
    @BindView(R.id.tv_ydbs)
    TextView mTvYdbs;

    @BindView(R.id.tv_kll)
    TextView mTvYdKll;
    @BindView(R.id.tv_date_yd)
    TextView mTvDateYd;

    @BindView(R.id.tv_xya)
    TextView mTvXya;
    @BindView(R.id.tv_date_xya)
    TextView mTvDateXya;

    @BindView(R.id.tv_date_sleep)
    TextView mTvDateSleep;
    @BindView(R.id.tv_sleep)
    TextView mTvSleep;

    @BindView(R.id.tv_xl)
    TextView mTvXl;
    @BindView(R.id.tv_date_xl)
    TextView mTvDateXl;

    @BindView(R.id.tv_xyang)
    TextView mTvXyang;
    @BindView(R.id.tv_date_xyang)
    TextView mTvDateXyang;

    @BindView(R.id.tv_tw)
    TextView mTvTw;
    @BindView(R.id.tv_date_tw)
    TextView mTvDateTw;

    @Override
    public void onRefresh() {
        getWatchData(false);
    }
}

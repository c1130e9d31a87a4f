/*
 * Runs the screen for a pair of Bluetooth LE devices, one for each side. It either scans for a new
 * left and right pair to bind, or reconnects the two MACs passed in the Intent. It then sends mode
 * and duration commands and turns each device's reply frames into per-side mode, countdown,
 * battery and charging state. initView reads the Intent into underwaistBleBean, the state object
 * nearly every method shares, and the device-list request ends in checkDeviceInfoBean, which picks
 * a layout through showMainView. Connection, scan and read events arrive through RxBus
 * subscriptions made in initEvent; those handlers update underwaistBleBean and redraw through
 * showControlView, showCountdown or showBattery. The lower half shows server-driven banners,
 * goods, articles and a three-step reward track.
 */
package com.smart.carefor.smart_devices.underwaist;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.demon.rxbus.RxBus;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.SmartDeviceCode;
import com.smart.carefor.smart_devices.a8_watch.api.GetSmartDeviceListApi;
import com.smart.carefor.smart_devices.a8_watch.bean.DeviceInfoBean;
import com.smart.carefor.smart_devices.a8_watch.bean.MySmartDevicesListBean;
import com.smart.carefor.smart_devices.a8_watch.bean.ScanDeviceInfo;
import com.smart.carefor.smart_devices.ble.BleManager;
import com.smart.carefor.smart_devices.ble.BluetoothConnectStateEvent;
import com.smart.carefor.smart_devices.ble.BluetoothReadDataEvent;
import com.smart.carefor.smart_devices.ble.BluetoothScanDeviceEvent;
import com.smart.carefor.smart_devices.main.api.AddSmartDeviceApi;
import com.smart.carefor.smart_devices.underwaist.adpter.BleUnderwaistDeviceListAdapter;
import com.smart.carefor.smart_devices.underwaist.adpter.BleUnderwaistModeAdapter;
import com.smart.carefor.smart_devices.underwaist.adpter.UnderwaistKnowledgeListAdapter;
import com.smart.carefor.smart_devices.underwaist.adpter.UnderwaistRecommendProductAdapter;
import com.smart.carefor.smart_devices.underwaist.api.GetChestFirstApi;
import com.smart.carefor.smart_devices.underwaist.api.GetChestFlApi;
import com.smart.carefor.smart_devices.underwaist.api.GetChestKnowledgeListApi;
import com.smart.carefor.smart_devices.underwaist.api.GetChestWindowApi;
import com.smart.carefor.smart_devices.underwaist.api.GetUnderwaisJKHXApi;
import com.smart.carefor.smart_devices.underwaist.api.GetUnderwaisPicApi;
import com.smart.carefor.smart_devices.underwaist.api.GetUnderwaistDetailApi;
import com.smart.carefor.smart_devices.underwaist.api.GetUnderwaistDurationApi;
import com.smart.carefor.smart_devices.underwaist.api.GetUnderwaistLastMassageDataApi;
import com.smart.carefor.smart_devices.underwaist.api.ReceiveBexnefitsApi;
import com.smart.carefor.smart_devices.underwaist.api.SaveUnderwaistDurationApi;
import com.smart.carefor.smart_devices.underwaist.api.UploadUnderwaistDataApi;
import com.smart.carefor.smart_devices.underwaist.bean.ChestFlBean;
import com.smart.carefor.smart_devices.underwaist.bean.DurationBean;
import com.smart.carefor.smart_devices.underwaist.bean.JKHXBean;
import com.smart.carefor.smart_devices.underwaist.bean.UnderwaisPicBean;
import com.smart.carefor.smart_devices.underwaist.bean.UnderwaistBleBean;
import com.smart.carefor.smart_devices.underwaist.bean.UnderwaistDetailBean;
import com.smart.carefor.smart_devices.underwaist.bean.UnderwaistLastMassageBean;
import com.smart.carefor.smart_devices.underwaist.dialog.TimeChooseDialog;
import com.smart.carefor.smart_devices.underwaist.utils.BraDirectiveUtils;
import com.smart.carefor.ui.dialog.ChestWindowPopupDialog;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.healthy.insomnia.adapter.RcyclerItemDecoration;
import com.smart.carefor.ui.healthy.self_inspection.api.GetRecommendGoodsApi;
import com.smart.carefor.ui.main.information.bean.NewInformationListBean;
import com.smart.carefor.ui.main.shop.bean.ProductBean;
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.DateUtils;
import com.smart.carefor.utils.JumpUtils;
import com.smart.carefor.utils.LogeUtils;
import com.smart.carefor.widget.ClockView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

public class UnderwaistMainActivity extends AppActivity {
    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.ll_device)
    LinearLayout mLlDevice;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.tv_refresh)
    TextView mTvRefresh;
    @BindView(R.id.iv_refresh)
    ProgressBar mIvRefresh;
    @BindView(R.id.iv_main)
    ImageView mIvMain;
    @BindView(R.id.recyclerview_mode)
    RecyclerView mRvMode;
    @BindView(R.id.tv_control_left)
    TextView mTvControlLeft;
    @BindView(R.id.tv_control_right)
    TextView mTvControlRight;
    @BindView(R.id.tv_control_all)
    TextView mTvControlAll;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.ll_warn)
    LinearLayout mLlWarn;
    @BindView(R.id.tv_warn)
    TextView mTvWarn;
    @BindView(R.id.iv_warn)
    ImageView mIvWarn;
    @BindView(R.id.rl_countdown)
    RelativeLayout mRlCountdown;
    @BindView(R.id.tv_countdown_rl)
    TextView mTvCountdownRl;
    @BindView(R.id.tv_countdown_time)
    TextView mTvCountdownTime;
    @BindView(R.id.clock)
    ClockView mClock;
    @BindView(R.id.tv_battery_left)
    TextView mTvBatteryLeft;
    @BindView(R.id.iv_left_battery)
    ImageView mIvLeftBattery;
    @BindView(R.id.tv_battery_right)
    TextView mTvBatteryRight;
    @BindView(R.id.iv_right_battery)
    ImageView mIvRightBattery;
    @BindView(R.id.tv_history)
    TextView mTvHistory;

    @BindView(R.id.ll_jkhl)
    LinearLayout mLlJkhl;
    @BindView(R.id.tv_jkhl)
    TextView mTvJkhl;
    @BindView(R.id.iv_jkhl1)
    ImageView mIvJkhl1;
    @BindView(R.id.iv_jkhl2)
    ImageView mIvJkhl2;
    @BindView(R.id.iv_jkhl3)
    ImageView mIvJkhl3;

    @BindView(R.id.ll_chest_area)
    LinearLayout mLLChestArea;
    @BindView(R.id.iv_chest_area)
    ImageView mIVChestArea;

    @BindView(R.id.ll_select_good)
    LinearLayout mLlSelectGood;
    @BindView(R.id.iv_select_good)
    ImageView mIvSelectGood;
    @BindView(R.id.rv_select_good)
    RecyclerView mRvSelectGood;
    /**
     * Backs the recommended-goods list with mRecommendProductList. Item clicks index into that
     * same list, so the list and this adapter must change together, followed by a notify call.
     */
    private UnderwaistRecommendProductAdapter mAdapter;

    @BindView(R.id.ll_chest_knowledge)
    LinearLayout mLLChestKnowledge;
    @BindView(R.id.iv_chest_knowledge)
    ImageView mIvChestKnowledge;
    @BindView(R.id.rv_chest_knowledge)
    RecyclerView mRvChestKnowledge;
    private UnderwaistKnowledgeListAdapter mKnowledgeAdapter;
    private BleUnderwaistDeviceListAdapter bleUnderwaistDeviceListAdapter;
    private BleUnderwaistModeAdapter mModeAdapter;
    /**
     * Devices found while scanning whose name contains the expected Bluetooth name. Duplicates are
     * skipped with indexOf, so the check depends on how ScanDeviceInfo defines equality.
     */
    private List<ScanDeviceInfo> mList = new ArrayList<>();
    /**
     * Mode patterns from getDetail. Each pattern's dynamics value is compared with the mode
     * numbers the devices report, and its selectedAll, selectedLeft and selectedRight flags are
     * rewritten on every showControlView pass.
     */
    private List<UnderwaistDetailBean.PatternsBean> mModeList = new ArrayList<>();
    private List<ProductBean> mRecommendProductList = new ArrayList<>();
    private List<NewInformationListBean> mKnowledgeList = new ArrayList<>();
    private BleManager bleManager;
    /**
     * Holds the last entry of type SmartDeviceCode.Bra in the server's device list. It stays null
     * when no entry matches or the request fails, and checkDeviceInfoBean then falls back to
     * built-in name and id values.
     */
    private DeviceInfoBean mDeviceInfoBean;
    /**
     * Shared state for both sides: MACs, connected and charging flags, battery, durations, the
     * add-or-reconnect flag and the per-side mode. In the per-side mode, -1 means a command was
     * sent and no reply has come yet, -99 means the device reported failure, and 0 means it is
     * off.
     */
    UnderwaistBleBean underwaistBleBean;
    /**
     * Stays -1 until a pattern is tapped. doGiveOrders maps it to a command, and ProcessingData
     * compares each device's reported mode against it before uploading.
     */
    private int instructMode = -1;//1-7 : Instruction mode,0:Shut down
    /**
     * Written by showMainView, the three control buttons, and showBattery, which forces 4 when a
     * side under control is charging. Every send, query and redraw branches on this value, so a
     * change must be followed by showControlView and usually showDuration.
     */
    private int instructControl = 0;
    /*
     *0: not connected, no control
     *1: left control
     *2: right control
     *3: both sides
     *4: charging, no control
     * */
    private byte[] order;
    /**
     * Local one-second countdowns that mirror the remaining time a device reports. Each is
     * cancelled before it is replaced and again in onDestroy, so a stale timer cannot keep writing
     * to the views.
     */
    CountDownTimer leftCountDownTimer;
    CountDownTimer rightCountDownTimer;
    /**
     * Registered in initView and unregistered in onDestroy. The two calls must stay paired, or the
     * receiver leaks or unregistering throws.
     */
    private TimeChangeReceiver timeChangeReceiver;
    private IntentFilter intentFilter;
    /**
     * Last mm:ss text each side's timer produced. In both-sides mode only the side that isLeft
     * selects is written to the view.
     */
    private String leftText, rightText;
    /**
     * Banner beans for the chest-area, knowledge and goods slots. Each stays null until its
     * request returns an image, and JumpAtcitity ignores taps while it is null.
     */
    private UnderwaisPicBean mCABean;
    private UnderwaisPicBean mCKBean;
    private UnderwaisPicBean mSGBean;
    /**
     * Set only when getJKHX returns at least one item. The three image click handlers check both
     * null and item count before indexing.
     */
    private JKHXBean mJKHXBean;

    /**
     * With all extras empty, initView sets no MACs, so checkDeviceInfoBean takes the search branch
     * (state 0).
     */
    public static void start(Context context) {
        start(context, "", "", "");
    }

    /**
     * The extras are read back by name in initView. A non-empty macLeft is what puts the screen
     * into reconnect mode rather than search mode.
     */
    public static void start(Context context, String id, String macLeft, String macRight) {
        Intent intent = new Intent(context, UnderwaistMainActivity.class);
        intent.putExtra("macLeft", macLeft);
        // The "" + id concatenation turns the value into a String before it is stored as the
        // binding id.
        intent.putExtra("id", "" + id);
        intent.putExtra("macRight", macRight);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_underwaist_main;
    }

    /**
     * Shows the search panel by default, registers the minute-tick receiver, reads the Intent into
     * underwaistBleBean and wires the four lists. The device layout is chosen later, once the
     * device-list request ends.
     */
    @Override
    protected void initView() {
        // The control panel stays hidden until checkDeviceInfoBean decides between search and
        // connected layouts.
        mScrollView.setVisibility(View.GONE);
        mLlDevice.setVisibility(View.VISIBLE);
        //Monitor clock;
        intentFilter = new IntentFilter();
        // ACTION_TIME_TICK fires once a minute. Android only delivers it to receivers registered
        // at runtime, so it has to be registered here and not in the manifest.
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        timeChangeReceiver = new TimeChangeReceiver();
        registerReceiver(timeChangeReceiver, intentFilter);

        // ImmersionBar adds status-bar padding to both the toolbar and the search panel, because
        // either one can be the top view depending on the state.
        ImmersionBar.setTitleBar(this, mToolbar);
        ImmersionBar.setTitleBar(this, mLlDevice);
        mRlCountdown.setVisibility(View.GONE);

        mToolbar.setTitle("示例品牌®智能文胸");

        // The BleManager comes from the application, so connections made outside this activity are
        // visible here. The isConnected checks below rely on that.
        bleManager = AppApplication.getInstance().getBleManager();
        underwaistBleBean = new UnderwaistBleBean();

        // The id extra becomes the binding uuid that the duration, upload and save requests send
        // to the server.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id")))
            underwaistBleBean.setUuid(getIntent().getStringExtra("id") + "");

        // Only the left MAC decides reconnect mode. setADD(false) makes doScan connect directly
        // and makes a full connection show the control view instead of calling AddDevice.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("macLeft"))) {
            underwaistBleBean.setmDeviceMacLeft(getIntent().getStringExtra("macLeft"));
            underwaistBleBean.setADD(false);
            // If the shared manager already holds this connection, the flag is set now, because no
            // new connect event will arrive for it.
            if (bleManager.isConnected(underwaistBleBean.getmDeviceMacLeft())) {
                underwaistBleBean.setmLeftConnected(true);
            }
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("macRight"))) {
            underwaistBleBean.setmDeviceMacRight(getIntent().getStringExtra("macRight"));
            if (bleManager.isConnected(underwaistBleBean.getmDeviceMacRight())) {
                underwaistBleBean.setmRightConnected(true);
            }
        }

        /*蓝牙搜索设备*/
        bleUnderwaistDeviceListAdapter = new BleUnderwaistDeviceListAdapter(mList);
        // The scan result list and its selection state both live in mList. The click handler in
        // initEvent toggles entries there.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(bleUnderwaistDeviceListAdapter);
        /*控制模式*/
        mModeAdapter = new BleUnderwaistModeAdapter(mModeList);
        // Mode patterns are laid out four per row.
        mRvMode.setLayoutManager(new GridLayoutManager(this, 4));
        mRvMode.setAdapter(mModeAdapter);
        /*购物*/
        mRvSelectGood.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 1-pixel divider between product rows.
        mRvSelectGood.addItemDecoration(RcyclerItemDecoration.builder()
                .color(getColor(R.color.colorF5F5F5))
                .height(1)
                .build());
        mAdapter = new UnderwaistRecommendProductAdapter(mRecommendProductList);
        mRvSelectGood.setAdapter(mAdapter);
        /*胸部知识*/
        mKnowledgeAdapter = new UnderwaistKnowledgeListAdapter(mKnowledgeList);
        mRvChestKnowledge.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvChestKnowledge.addItemDecoration(RcyclerItemDecoration.builder().color(getColor(R.color.colorF5F5F5)).height(1).build());
        mRvChestKnowledge.setAdapter(mKnowledgeAdapter);

        // Applies the time-of-day theme once. The tick receiver does not call it again.
        showbg();
    }

    /**
     * Starts several independent requests. Only getDeviceInfo drives the Bluetooth flow, through
     * its onEnd callback; the others fill banner, history and reward areas as their replies
     * arrive.
     */
    @Override
    protected void initData() {

        getDeviceInfo();
        getDetail();
        getLastMassageData();
        getJKHX();
        getBannerChestArea();
        getBannerSelectedGood();
        getBannerChestKnowledge();

        // getFl is called again on every remaining-time report in showCountdown, so the reward
        // track refreshes while a session runs.
        getFl();
    }

    /**
     * Hides the history link and shows it again only when the server returns a last record.
     * ProcessingData calls this one second after each upload so the link can appear after a first
     * session.
     */
    private void getLastMassageData() {
        mTvHistory.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetUnderwaistLastMassageDataApi())
                .request(new HttpCallback<HttpData<UnderwaistLastMassageBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<UnderwaistLastMassageBean> data) {
                        if (data != null && data.getData() != null) {
                            mTvHistory.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Requests goods of type 12. An empty or missing reply keeps the current list, so a failed
     * refresh never blanks the section. It is only called after the goods banner loads.
     */
    private void getRecommendProduct() {
        EasyHttp.get(this)
                .api(new GetRecommendGoodsApi().setType(12))
                .request(new HttpCallback<HttpData<List<ProductBean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<ProductBean>> data) {
                        if (data == null || data.getData() == null || data.getData().size() == 0) {
                            return;
                        }

                        mRecommendProductList.clear();
                        mRecommendProductList.addAll(data.getData());
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Loads the device icon and the mode patterns. Without data the screen cannot offer any mode,
     * so it shows a toast and leaves through onBackPressed.
     */
    private void getDetail() {
        EasyHttp.get(this)
                .api(new GetUnderwaistDetailApi())
                .request(new HttpCallback<HttpData<UnderwaistDetailBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<UnderwaistDetailBean> data) {
                        if (data != null && data.getData() != null) {
                            UnderwaistDetailBean detail = data.getData();
                            Common.Glide(mIvMain, detail.getIcon());
                            mModeList.clear();
                            // Replaces the pattern list. Selection flags from earlier passes are
                            // discarded, and the next showControlView redraws them.
                            mModeList.addAll(detail.getPatterns());
                            mModeAdapter.notifyDataSetChanged();
                        } else {
                            toast("设备初始化出错，请联系客服");
                            onBackPressed();
                        }
                    }
                });
    }

    /**
     * Scans the user's device list for the Bra type. The loop keeps overwriting, so the last match
     * wins.
     */
    private void getDeviceInfo() {
        EasyHttp.get(this)
                .api(new GetSmartDeviceListApi())
                .request(new HttpCallback<HttpData<List<DeviceInfoBean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<DeviceInfoBean>> data) {
                        for (DeviceInfoBean bean : data.getData()) {
                            if (bean.getType().equals(SmartDeviceCode.Bra)) {
                                mDeviceInfoBean = bean;
                            }
                        }

                    }

                    // onEnd is reached after either success or failure, so checkDeviceInfoBean
                    // runs even when the list request fails; in that case mDeviceInfoBean stays
                    // null and the defaults apply.
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        checkDeviceInfoBean();
                    }
                });
    }

    /**
     * Fills in the Bluetooth name filter, display name and device id, using defaults when the
     * server gives none, and then picks the first layout. With no left MAC the screen searches
     * (state 0). With both sides already connected it shows controls (state 2). Otherwise it
     * starts connecting (state 1), and getDuration is requested in both bound cases. Example: left
     * and right MACs given, only left connected: state 1 shows the connecting dialog and doScan
     * connects the right MAC.
     */
    private void checkDeviceInfoBean() {
        if (mDeviceInfoBean != null) {
            if (TextUtils.isEmpty(mDeviceInfoBean.getBluetoothName())) {
                // The Bluetooth name acts as a substring filter on scan results, so it must not be
                // left empty; an empty filter would match every named device.
                underwaistBleBean.setBluetoothName("G-CHLD");
            } else {
                underwaistBleBean.setBluetoothName(mDeviceInfoBean.getBluetoothName());
            }
            if (TextUtils.isEmpty(mDeviceInfoBean.getName())) {
                underwaistBleBean.setName("示例品牌®智能文胸");
            } else {
                underwaistBleBean.setName(mDeviceInfoBean.getName());
            }
            underwaistBleBean.setId(mDeviceInfoBean.getId());
        } else {
            underwaistBleBean.setBluetoothName("G-CHLD");
            underwaistBleBean.setName("示例品牌®智能文胸");
            // A fixed fallback device info id, sent by AddDevice when the server list has no
            // matching entry.
            underwaistBleBean.setId(5);
        }

        if (TextUtils.isEmpty(underwaistBleBean.getmDeviceMacLeft())) {
            showMainView(0);
        } else {
            if (underwaistBleBean.ismLeftConnected() && underwaistBleBean.ismRightConnected()) {
                showMainView(2);
            } else {
                showMainView(1);
            }
            // getDuration needs the binding uuid, so it runs only for bound devices. Its reply
            // also triggers the current-mode query.
            getDuration();
        }
    }

    /**
     * Switches between the search panel and the control panel and sets instructControl for the
     * chosen state. State 2 also stops scanning, queries battery, redraws controls and duration,
     * and shows the first-use popup. State 3 finds the connected side from the flags. State 4 sets
     * instructControl to 0, so mode and time taps are refused until a reconnect.
     */
    private void showMainView(int state) {
        /*
         * 0: search devices
         * 1: connect the bound devices
         * 2: both sides connected
         * 3: only one side connected
         * 4: disconnected
         * */
        switch (state) {
            case 0:
                mToolbar.setTitle("搜索设备");
                mScrollView.setVisibility(View.GONE);
                mLlDevice.setVisibility(View.VISIBLE);
                mToolbar.setBackgroundColor(getResources().getColor(R.color.white));
                // connectBle turns Bluetooth on if needed and then scans; doScan also arms the
                // 35-second timeout.
                connectBle();
                break;
            case 1:
                mToolbar.setTitle("示例品牌®智能文胸");
                mToolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                mLlDevice.setVisibility(View.GONE);
                mScrollView.setVisibility(View.VISIBLE);
                // The connecting dialog stays up until both sides connect (the connect handler
                // hides it) or the timeout runnable hides it.
                showDialog("连接中...",true);
                mLlWarn.setVisibility(View.GONE);
                connectBle();
                break;
            case 2:
                // Scanning is no longer needed once both sides are connected.
                stopScan();
                mToolbar.setTitle("示例品牌®智能文胸");
                mToolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                mLlDevice.setVisibility(View.GONE);
                mScrollView.setVisibility(View.VISIBLE);
                mLlWarn.setVisibility(View.GONE);
                toast("已连接");
                // Both sides connected means both are controlled together, which selects the
                // shared duration and the syncCount countdown logic.
                instructControl = 3;
                getDeviceDetail();
                showControlView();
                showDuration();
                // getFirst only runs on a full connection, so its popup is not shown for a
                // one-sided connection.
                getFirst();
                break;
            case 3:
                mToolbar.setTitle("示例品牌®智能文胸");
                mToolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                mLlDevice.setVisibility(View.GONE);
                mScrollView.setVisibility(View.VISIBLE);
                // State 3 is only entered when exactly one side is connected, so the left flag
                // alone tells which side remains.
                if (underwaistBleBean.ismLeftConnected()) {
                    mTvWarn.setText("检测到您只连接了左侧蓝牙");
                    instructControl = 1;
                } else {
                    mTvWarn.setText("检测到您只连接了右侧蓝牙");
                    instructControl = 2;
                }
                mLlWarn.setVisibility(View.VISIBLE);
                getDeviceDetail();
                showControlView();
                showDuration();
                break;
            case 4:
                mToolbar.setTitle("示例品牌®智能文胸");
                mToolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                mLlDevice.setVisibility(View.GONE);
                mScrollView.setVisibility(View.VISIBLE);
                mLlWarn.setVisibility(View.VISIBLE);
                mTvWarn.setText("检测到您连接的蓝牙已经断开了");
                mIvWarn.setVisibility(View.GONE);
                // instructControl 0 makes the mode and time handlers refuse taps and makes
                // showControlView clear the pattern highlight.
                instructControl = 0;
                showControlView();
                break;
        }
    }

    /**
     * Asks the server for a first-time message and shows it in a popup only when the string is
     * non-null. Closing the popup just dismisses it.
     */
    private void getFirst() {
        EasyHttp.get(this)
                .api(new GetChestFirstApi())
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        if (data != null && data.getData() != null) {
                            new ChestWindowPopupDialog.Builder(UnderwaistMainActivity.this.getActivity()).setData(data.getData()).setListener(new ChestWindowPopupDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    dialog.dismiss();
                                }
                            }).show();
                        }

                    }
                });
    }

    /**
     * Same popup as getFirst but from a different endpoint. It is fetched after every mode tap,
     * right after the command is sent.
     */
    private void getChestWindow() {
        EasyHttp.get(this)
                .api(new GetChestWindowApi())
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        if (data != null && data.getData() != null) {
                            new ChestWindowPopupDialog.Builder(getActivity()).setData(data.getData()).setListener(new ChestWindowPopupDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    dialog.dismiss();
                                }
                            }).show();
                        }

                    }
                });
    }


    /**
     * If Bluetooth is off it asks BleManager to enable it and waits 2 seconds before doScan, since
     * the enable request is not awaited. Otherwise it scans at once.
     */
    private void connectBle() {
        if (!bleManager.checkIfOpenBluetooth()) {
            bleManager.OpenBluetooth();
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doScan();
                }
            }, 2000);
        } else {
            doScan();
        }
    }

    /**
     * The mode number showControlView highlights. The value -5 marks a both-sides state where the
     * two sides run different modes.
     */
    int nowIM;

    /**
     * Resets the three control buttons, then fills the active one with the theme's drawable and
     * computes which pattern to mark. Theme 3 uses white text on every button, the others grey.
     * With a single side, that side's mode is marked as selectedAll. With both sides and equal
     * modes, that mode is marked; with different modes the left and right flags are set
     * separately. Example: left 3, right 5 gives nowIM -5, so pattern 3 gets the left flag and
     * pattern 5 the right flag.
     */
    private void showControlView() {
        LogeUtils.e("underwaistBleBean left:" + underwaistBleBean.getInstructModeLeft());
        LogeUtils.e("underwaistBleBean right:" + underwaistBleBean.getInstructModeRight());
        mTvControlLeft.setBackground(null);
        mTvControlRight.setBackground(null);
        mTvControlAll.setBackground(null);
        if (timeMode != 3) {
            mTvControlLeft.setTextColor(getResources().getColor(R.color.color999999));
            mTvControlRight.setTextColor(getResources().getColor(R.color.color999999));
            mTvControlAll.setTextColor(getResources().getColor(R.color.color999999));
        } else {
            mTvControlLeft.setTextColor(getResources().getColor(R.color.white));
            mTvControlRight.setTextColor(getResources().getColor(R.color.white));
            mTvControlAll.setTextColor(getResources().getColor(R.color.white));
        }
        switch (instructControl) {
            case 1:
                switch (timeMode) {
                    case 1:
                        mTvControlLeft.setBackgroundResource(R.drawable.bg_701caff_24);
                        mTvControlLeft.setTextColor(getResources().getColor(R.color.white));
                        break;
                    case 2:
                        mTvControlLeft.setBackgroundResource(R.drawable.bg_23c4a0_24);
                        mTvControlLeft.setTextColor(getResources().getColor(R.color.white));
                        break;
                    case 3:
                        mTvControlLeft.setBackgroundResource(R.drawable.bg_8baffe_24);
                        mTvControlLeft.setTextColor(getResources().getColor(R.color.white));
                        break;
                }
                // A failure (-99) or -2 is shown as mode 0, so the pattern whose dynamics is 0
                // lights up if the list has one.
                if (underwaistBleBean.getInstructModeLeft() == -99 || underwaistBleBean.getInstructModeLeft() == -2) {
                    nowIM = 0;
                } else {
                    nowIM = underwaistBleBean.getInstructModeLeft();
                }
                for (UnderwaistDetailBean.PatternsBean bean : mModeList) {
                    bean.setSelectedAll(false);
                    bean.setSelectedRight(false);
                    bean.setSelectedLeft(false);
                    if (bean.getDynamics() == nowIM) {
                        bean.setSelectedAll(true);
                    }
                }
                mModeAdapter.notifyDataSetChanged();
                break;
            case 2:
                switch (timeMode) {
                    case 1:
                        mTvControlRight.setBackgroundResource(R.drawable.bg_701caff_24);
                        mTvControlRight.setTextColor(getResources().getColor(R.color.white));
                        break;
                    case 2:
                        mTvControlRight.setBackgroundResource(R.drawable.bg_23c4a0_24);
                        mTvControlRight.setTextColor(getResources().getColor(R.color.white));
                        break;
                    case 3:
                        mTvControlRight.setBackgroundResource(R.drawable.bg_8baffe_24);
                        mTvControlRight.setTextColor(getResources().getColor(R.color.white));
                        break;
                }
                if (underwaistBleBean.getInstructModeRight() == -99 || underwaistBleBean.getInstructModeRight() == -2) {
                    nowIM = 0;
                } else {
                    nowIM = underwaistBleBean.getInstructModeRight();
                }
                for (UnderwaistDetailBean.PatternsBean bean : mModeList) {
                    bean.setSelectedAll(false);
                    bean.setSelectedRight(false);
                    bean.setSelectedLeft(false);
                    if (bean.getDynamics() == nowIM) {
                        bean.setSelectedAll(true);
                    }
                }
                mModeAdapter.notifyDataSetChanged();
                break;
            case 3:
                switch (timeMode) {
                    case 1:
                        mTvControlAll.setBackgroundResource(R.drawable.bg_701caff_24);
                        mTvControlAll.setTextColor(getResources().getColor(R.color.white));
                        break;
                    case 2:
                        mTvControlAll.setBackgroundResource(R.drawable.bg_23c4a0_24);
                        mTvControlAll.setTextColor(getResources().getColor(R.color.white));
                        break;
                    case 3:
                        mTvControlAll.setBackgroundResource(R.drawable.bg_8baffe_24);
                        mTvControlAll.setTextColor(getResources().getColor(R.color.white));
                        break;
                }


                // The both-failed and both -2 cases collapse to 0 first. Only after that can equal
                // values such as left 4, right 4 select pattern 4.
                if (underwaistBleBean.getInstructModeLeft() == -99 && underwaistBleBean.getInstructModeRight() == -99) {
                    nowIM = 0;
                } else if (underwaistBleBean.getInstructModeLeft() == -2 && underwaistBleBean.getInstructModeRight() == -2) {
                    nowIM = 0;
                } else if (underwaistBleBean.getInstructModeLeft() == underwaistBleBean.getInstructModeRight()) {
                    nowIM = underwaistBleBean.getInstructModeLeft();
                } else {
                    // the two sides run different modes
                    nowIM = -5;
                }

                for (UnderwaistDetailBean.PatternsBean bean : mModeList) {
                    bean.setSelectedAll(false);
                    bean.setSelectedRight(false);
                    bean.setSelectedLeft(false);
                    // For split modes each pattern is checked against both sides on its own, so
                    // one pattern can carry both flags only if it matches both values.
                    if (nowIM == -5) {
                        if (bean.getDynamics() == underwaistBleBean.getInstructModeLeft()) {
                            bean.setSelectedLeft(true);
                        }

                        if (bean.getDynamics() == underwaistBleBean.getInstructModeRight()) {
                            bean.setSelectedRight(true);
                        }
                    } else {
                        if (bean.getDynamics() == nowIM) {
                            bean.setSelectedAll(true);
                        }
                    }

                }
                mModeAdapter.notifyDataSetChanged();
                break;
            default:
                // With instructControl 0 or 4 nothing is controllable, so only the whole-pattern
                // highlight is cleared.
                for (UnderwaistDetailBean.PatternsBean bean : mModeList) {
                    bean.setSelectedAll(false);
                }
                mModeAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Wires the clock swipe, the list clicks and three RxBus subscriptions. The subscriptions pass
     * this activity to RxBus together with each event type.
     */
    @Override
    protected void initEvent() {
        // Touch down stores the start X. Each move replaces the pending move runnable, so it runs
        // once, 100 ms after the last move event.
        mClock.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchDownX = (int) event.getX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        touchMoveX = (int) event.getX();
                        getHandler().removeCallbacks(move);
                        getHandler().postDelayed(move, 100);
                        break;
                }
                // Returning true consumes every touch, so the clock view itself never gets one.
                return true;
            }
        });

        // Opens the tapped product's jump URL in the shop activity. The position indexes
        // mRecommendProductList, which the adapter shows.
        mRvSelectGood.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                YouzanActivity.start(getActivity(), mRecommendProductList.get(position).getJumpUrl());
            }
        });

        mRvChestKnowledge.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Articles and audio items open different web pages with "&id=" plus their own id
                // appended. Items of any other type do nothing.
                if ("article".equals(mKnowledgeList.get(position).getType())) {
                    WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_ARTICLE_Detail + "&" + "id=" + mKnowledgeList.get(position).getArticle().getId());
                } else if ("audio".equals(mKnowledgeList.get(position).getType())) {
                    WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_Previous_Review + "&" + "id=" + mKnowledgeList.get(position).getHistory().getId());

                }
            }
        });

        // Toggles a scan entry. At most two may be selected, and a second pick is refused when
        // Common.getLastString gives the same result for both names, so the two picks must differ
        // there.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mList.get(position).isSelected()) {
                    mList.get(position).setSelected(false);
                    bleUnderwaistDeviceListAdapter.notifyDataSetChanged();
                } else {
                    // Counts the current selections and keeps the name of the last selected one
                    // for the comparison below.
                    int count = 0;
                    String name = "";
                    for (ScanDeviceInfo info : mList) {
                        if (info.isSelected()) {
                            count++;
                            name = info.getName();
                        }
                    }
                    if (count == 2) {
                        toast("最多选择两个蓝牙");
                    } else if (count == 1) {
                        if (TextUtils.equals(Common.getLastString(name), Common.getLastString(mList.get(position).getName()))) {
                            toast("请勾选分别为(左) (右)的两个蓝牙");
                        } else {
                            mList.get(position).setSelected(true);
                            bleUnderwaistDeviceListAdapter.notifyDataSetChanged();
                        }
                    } else {
                        mList.get(position).setSelected(true);
                        bleUnderwaistDeviceListAdapter.notifyDataSetChanged();
                    }
                }

            }
        });
        // Mode taps are refused while nothing is connected (0) or a side is charging (4).
        // Otherwise the tapped pattern's dynamics becomes instructMode, and each targeted side is
        // marked -1 so ProcessingData waits for its reply. Then the command goes out and the chest
        // popup is fetched.
        mRvMode.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (instructControl == 0) {
                    toast("请先重新连接设备");
                    return;
                }

                if (instructControl == 4) {
                    toast("充电中，无法操作设备");
                    return;
                }
                for (UnderwaistDetailBean.PatternsBean bean : mModeList) {
                    bean.setSelectedAll(false);
                }

                instructMode = mModeList.get(position).getDynamics();
                if (instructControl == 1) {
                    underwaistBleBean.setInstructModeLeft(-1);
                } else if (instructControl == 2) {
                    underwaistBleBean.setInstructModeRight(-1);
                } else if (instructControl == 3) {
                    // Resetting syncCount lets doAllShow count the two fresh remaining-time
                    // reports that follow this command.
                    syncCount = 0;
                    underwaistBleBean.setInstructModeLeft(-1);
                    underwaistBleBean.setInstructModeRight(-1);
                }
                giveOrders();
                getChestWindow();
            }
        });

        // Each scan result whose name contains the expected Bluetooth name becomes a list entry.
        // Results with a null name are skipped because contains would throw on them.
        RxBus.getInstance().toObservable(this, BluetoothScanDeviceEvent.class).subscribe(new Consumer<BluetoothScanDeviceEvent>() {
            @Override
            public void accept(BluetoothScanDeviceEvent event) throws Exception {
                ScanResult scanResult = event.getScanResult();
                if (scanResult == null)
                    return;
                BluetoothDevice bluetoothDevice = scanResult.getDevice();
                LogeUtils.e("BLe", "name:" + bluetoothDevice.getName() + ";mac:" + bluetoothDevice.getAddress());
                if (bluetoothDevice.getName() != null) {
                    if (bluetoothDevice.getName().contains(underwaistBleBean.getBluetoothName())) {
                        ScanDeviceInfo scanDeviceInfo = new ScanDeviceInfo("", bluetoothDevice.getName(), bluetoothDevice.getAddress());
                        // Duplicates found by indexOf are not added again, though the adapter is
                        // still notified.
                        if (mList.indexOf(scanDeviceInfo) == -1) {
                            mList.add(scanDeviceInfo);
                        }
                        bleUnderwaistDeviceListAdapter.notifyDataSetChanged();
                    }

                }
            }
        });

        // State 2 marks the matching side connected and state 5 marks it disconnected, by
        // comparing the event's address with each stored MAC.
        RxBus.getInstance().toObservable(this, BluetoothConnectStateEvent.class).subscribe(new Consumer<BluetoothConnectStateEvent>() {
            @Override
            public void accept(BluetoothConnectStateEvent eventBusBuilder) throws Exception {
                if (eventBusBuilder.getBleConnectState() == 2) {
                    LogeUtils.e("CONNECTED", "Mac:" + eventBusBuilder.getBluetoothDevice().getAddress());
                    if (underwaistBleBean.getmDeviceMacLeft().equals(eventBusBuilder.getBluetoothDevice().getAddress())) {
                        underwaistBleBean.setmLeftConnected(true);
                    }
                    if (underwaistBleBean.getmDeviceMacRight().equals(eventBusBuilder.getBluetoothDevice().getAddress())) {
                        underwaistBleBean.setmRightConnected(true);
                    }
                    // Only a full pair ends the connecting phase. It cancels the pending timeout
                    // and then either binds the new pair on the server (add mode) or goes straight
                    // to the control view.
                    if (underwaistBleBean.ismLeftConnected() && underwaistBleBean.ismRightConnected()) {
                        getHandler().removeCallbacks(timeOut);
                        hideDialog();
                        if (underwaistBleBean.isADD()) {
                            AddDevice();
                        } else {
                            showMainView(2);
                        }
                    }

                } else if (eventBusBuilder.getBleConnectState() == 5) {
                    if (underwaistBleBean.getmDeviceMacLeft().equals(eventBusBuilder.getBluetoothDevice().getAddress())) {
                        underwaistBleBean.setmLeftConnected(false);
                    }
                    if (underwaistBleBean.getmDeviceMacRight().equals(eventBusBuilder.getBluetoothDevice().getAddress())) {
                        underwaistBleBean.setmRightConnected(false);
                    }

                    // Both sides down leads to state 4; exactly one down leads to state 3, which
                    // keeps the other side controllable.
                    if (!underwaistBleBean.ismLeftConnected() && !underwaistBleBean.ismRightConnected()) {
                        showMainView(4);
                    } else if (!underwaistBleBean.ismLeftConnected() || !underwaistBleBean.ismRightConnected()) {
                        showMainView(3);
                    }
                }
            }
        });

        // Parses reply frames. buffer[1] selects the frame kind, and fields sit at fixed offsets 3
        // and 4.
        RxBus.getInstance().toObservable(this, BluetoothReadDataEvent.class).subscribe(new Consumer<BluetoothReadDataEvent>() {
            @Override
            public void accept(BluetoothReadDataEvent eventBusBuilder) throws Exception {
                BluetoothDevice bluetoothDevice = eventBusBuilder.getBluetoothDevice();
                byte[] buffer = eventBusBuilder.getBuffer();
                Log.e("BraRead", "Read: " + Arrays.toString(buffer));
                // Frames whose first byte is not -15 are dropped. So are all frames until both
                // MACs are known, because every branch below compares against them.
                if (buffer[0] != -15 || underwaistBleBean == null || TextUtils.isEmpty(underwaistBleBean.getmDeviceMacLeft()) || TextUtils.isEmpty(underwaistBleBean.getmDeviceMacRight()))
                    return;
                switch (buffer[1]) {
                    case 0x10://switched off: mode becomes 0
                        if (underwaistBleBean.getmDeviceMacLeft().equals(bluetoothDevice.getAddress())) {
                            underwaistBleBean.setInstructModeLeft(0);
                            ProcessingData();
                        }
                        if (underwaistBleBean.getmDeviceMacRight().equals(bluetoothDevice.getAddress())) {
                            underwaistBleBean.setInstructModeRight(0);
                            ProcessingData();
                        }
                        break;
                    case 0x20://mode feedback, buffer[3]: mode, -1: fail
                    case 0x21://mode feedback, buffer[3]: mode, -1: fail
                        // A -1 in buffer[3] is stored as -99 so that ProcessingData shows the
                        // low-battery tip and uploads mode 0 for that side. A side whose stored
                        // mode was -2 is only redrawn; every other value goes through
                        // ProcessingData, which uploads.
                        if (buffer[3] == -1) {
                            if (underwaistBleBean.getmDeviceMacLeft().equals(bluetoothDevice.getAddress())) {
                                if (underwaistBleBean.getInstructModeLeft()==-2){
                                    underwaistBleBean.setInstructModeLeft(-99);
                                    showControlView();
                                }else {
                                    underwaistBleBean.setInstructModeLeft(-99);
                                    ProcessingData();
                                }

                            }
                            if (underwaistBleBean.getmDeviceMacRight().equals(bluetoothDevice.getAddress())) {
                                if (underwaistBleBean.getInstructModeRight()==-2){
                                    underwaistBleBean.setInstructModeRight(-99);
                                    showControlView();
                                }else {
                                    underwaistBleBean.setInstructModeRight(-99);
                                    ProcessingData();
                                }


                            }
                        } else {
                            // A successful reply stores the reported mode. ProcessingData then
                            // compares it with instructMode before uploading.
                            if (underwaistBleBean.getmDeviceMacLeft().equals(bluetoothDevice.getAddress())) {
                                if (underwaistBleBean.getInstructModeLeft()==-2){
                                    underwaistBleBean.setInstructModeLeft(buffer[3]);
                                    showControlView();
                                }else {
                                    underwaistBleBean.setInstructModeLeft(buffer[3]);
                                    ProcessingData();
                                }

                            }
                            if (underwaistBleBean.getmDeviceMacRight().equals(bluetoothDevice.getAddress())) {
                                if (underwaistBleBean.getInstructModeRight()==-2){
                                    underwaistBleBean.setInstructModeRight(buffer[3]);
                                    showControlView();
                                }else {
                                    underwaistBleBean.setInstructModeRight(buffer[3]);
                                    ProcessingData();
                                }

                            }
                        }
                        break;
                    case 0x30://remaining time in seconds: buffer[3] * 256 + buffer[4]
                        // Bytes are signed in Java, so negative values get 256 added to make them
                        // 0–255. Example: buffer[3] = 3 and buffer[4] = -124 give 3 × 256 + 132 =
                        // 900 seconds, that is 15 minutes.
                        int time = buffer[3] < 0 ? 256 + buffer[3] : buffer[3];
                        time = time * 256 + (buffer[4] < 0 ? 256 + buffer[4] : buffer[4]);
                        LogeUtils.e("bluetoothDevicetAddress:" + bluetoothDevice.getAddress() + ";time" + time);
                        LogeUtils.e("instructControl:" + instructControl);
                        // In single-side control the time is applied to the controlled side
                        // whatever device sent it. In other states it is routed by MAC. A side
                        // whose mode is 0 (off) gets 0 so its countdown stops.
                        switch (instructControl) {
                            case 1:
                                if (underwaistBleBean.getInstructModeLeft() == 0) {
                                    showCountdown(1, 0);
                                } else {
                                    showCountdown(1, time);
                                }
                                break;
                            case 2:
                                if (underwaistBleBean.getInstructModeRight() == 0) {
                                    showCountdown(2, 0);
                                } else {
                                    showCountdown(2, time);
                                }
                                break;
                            default:
                                if (underwaistBleBean.getmDeviceMacLeft().equals(bluetoothDevice.getAddress())) {
                                    if (underwaistBleBean.getInstructModeLeft() == 0) {
                                        showCountdown(1, 0);
                                    } else {
                                        showCountdown(1, time);
                                    }
                                }
                                if (underwaistBleBean.getmDeviceMacRight().equals(bluetoothDevice.getAddress())) {
                                    if (underwaistBleBean.getInstructModeRight() == 0) {
                                        showCountdown(2, 0);
                                    } else {
                                        showCountdown(2, time);
                                    }
                                }
                                break;
                        }
                        break;
                    // Stores the raw battery byte for the matching side. showBattery then redraws
                    // both sides and may switch control to charging.
                    case 0x40://battery level in buffer[3]
                        if (underwaistBleBean.getmDeviceMacLeft().equals(bluetoothDevice.getAddress())) {
                            underwaistBleBean.setLeftBattery(buffer[3]);
                        }
                        if (underwaistBleBean.getmDeviceMacRight().equals(bluetoothDevice.getAddress())) {
                            underwaistBleBean.setRightBattery(buffer[3]);
                        }
                        showBattery();
                        break;

                    // Any non-zero value counts as charging. showBattery then sets instructControl
                    // to 4 if a controlled side is charging.
                    case 0x41://buffer[3]: 0 not charging, otherwise charging
                        if (buffer[3] == 0) {
                            if (underwaistBleBean.getmDeviceMacLeft().equals(bluetoothDevice.getAddress())) {
                                underwaistBleBean.setLeftCharge(false);
                            }
                            if (underwaistBleBean.getmDeviceMacRight().equals(bluetoothDevice.getAddress())) {
                                underwaistBleBean.setRightCharge(false);
                            }
                        } else {
                            if (underwaistBleBean.getmDeviceMacLeft().equals(bluetoothDevice.getAddress())) {
                                underwaistBleBean.setLeftCharge(true);
                            }
                            if (underwaistBleBean.getmDeviceMacRight().equals(bluetoothDevice.getAddress())) {
                                underwaistBleBean.setRightCharge(true);
                            }
                        }
                        showBattery();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Swipe threshold of 100 pixels. Moving the finger left past it shows the right side, moving
     * it right shows the left. Example: down at 300, last move at 150 gives 150 > 100, so "right".
     */
    Runnable move = new Runnable() {
        @Override
        public void run() {
            if (touchDownX - touchMoveX > 100) {
                showTime("right");
            } else if (touchMoveX - touchDownX > 100) {
                showTime("left");
            }
        }
    };
    int touchDownX = 0;
    int touchMoveX = 0;

    /**
     * Only used while both sides are controlled. It switches the clock to the chosen side's last
     * ticked seconds out of duration × 60, and only if that side still has time. isLeft then
     * decides which timer's text reaches the view.
     */
    private void showTime(String event) {
        LogeUtils.e("event:" + event);
        if (instructControl != 3) {
            return;
        }
        switch (event) {
            case "left":
                if (timeLeft > 0) {
                    isLeft = true;
                    mClock.setTime(changeTimeLeft, underwaistBleBean.getDuration() * 60);
                    mTvCountdownRl.setText("（左边）");
                }
                break;
            case "right":
                if (timeRight > 0) {
                    isLeft = false;
                    mClock.setTime(changeTimeRight, underwaistBleBean.getDuration() * 60);
                    mTvCountdownRl.setText("（右边）");
                }
                break;
        }
    }

    /**
     * Seconds last reported by each device. A value above 0 means that side's countdown is
     * running, and onFinish or doAllShow sets it back to 0.
     */
    private int timeLeft = 0;
    private int timeRight = 0;

    /**
     * Seconds at each side's last timer tick. showTime uses them to resume the clock display when
     * the user swipes.
     */
    private int changeTimeLeft = 0;
    private int changeTimeRight = 0;
    private boolean isLeft = true;
    /**
     * Number of remaining-time reports since the last reset. doAllShow acts only when it reaches
     * exactly 2, so it is reset to 0 before each new both-sides command or duration change.
     */
    private int syncCount = 0;

    /**
     * Rebuilds the local countdown from a device time report. In states 0 and 4 everything is
     * hidden and cancelled. In single-side states only a report for the controlled side restarts
     * the timer; 0 seconds hides the countdown.
     */
    private void showCountdown(int side, int time) {
        /*
         * 剩余时间
         * 返回的单位为：秒
         * */
        getFl();
        switch (instructControl) {
            default:
                mRlCountdown.setVisibility(View.GONE);
                mClock.cancelTimer();
                if (leftCountDownTimer != null) {
                    leftCountDownTimer.cancel();
                }
                if (rightCountDownTimer != null) {
                    rightCountDownTimer.cancel();
                }
                break;
            case 1:
                mRlCountdown.setVisibility(View.VISIBLE);
                mTvCountdownRl.setText("（左边）");
                if (side == 1) {
                    timeLeft = time;
                    if (leftCountDownTimer != null) {
                        leftCountDownTimer.cancel();
                    }
                    if (rightCountDownTimer != null) {
                        rightCountDownTimer.cancel();
                    }
                    if (timeLeft <= 0) {
                        mClock.cancelTimer();
                        mRlCountdown.setVisibility(View.GONE);
                        return;
                    }
                    // The clock gets the remaining and the total seconds. Example: 600 seconds
                    // left with a 15-minute left duration gives setTime(600, 900).
                    mClock.setTime(timeLeft, underwaistBleBean.getLeftDuration() * 60);
                    // A one-second CountDownTimer for the reported time. Even the maximum two-byte
                    // value, 65535 seconds, is 65,535,000 milliseconds, which still fits in an
                    // int.
                    leftCountDownTimer = new CountDownTimer(timeLeft * 1000, 1000) {

                        public void onTick(long millisUntilFinished) {
                            changeTimeLeft = (int) (millisUntilFinished / 1000);
                            leftText = DateUtils.timeConversionMMSS(changeTimeLeft);
                            mTvCountdownTime.setText(leftText);
                        }

                        // When the local timer runs out the side is treated as off (mode 0)
                        // without waiting for a device report, and the pattern highlight is
                        // cleared.
                        public void onFinish() {
                            timeLeft = 0;
                            mClock.cancelTimer();
                            mRlCountdown.setVisibility(View.GONE);
                            underwaistBleBean.setInstructModeLeft(0);
                            showControlView();
                        }

                    }.start();
                }
                break;
            case 2:
                mRlCountdown.setVisibility(View.VISIBLE);
                mTvCountdownRl.setText("（右边）");
                if (side == 2) {
                    timeRight = time;
                    if (leftCountDownTimer != null) {
                        leftCountDownTimer.cancel();
                    }
                    if (rightCountDownTimer != null) {
                        rightCountDownTimer.cancel();
                    }
                    if (timeRight <= 0) {
                        mRlCountdown.setVisibility(View.GONE);
                        mClock.cancelTimer();
                        return;
                    }
                    mClock.setTime(timeRight, underwaistBleBean.getRightDuration() * 60);
                    leftCountDownTimer = new CountDownTimer(timeRight * 1000, 1000) {

                        public void onTick(long millisUntilFinished) {
                            changeTimeRight = (int) (millisUntilFinished / 1000);
                            rightText = DateUtils.timeConversionMMSS(changeTimeRight);
                            mTvCountdownTime.setText(rightText);
                        }

                        public void onFinish() {
                            timeRight = 0;
                            mClock.cancelTimer();
                            mRlCountdown.setVisibility(View.GONE);
                            underwaistBleBean.setInstructModeRight(0);
                            showControlView();
                        }

                    }.start();
                }
                break;
            // In both-sides mode each side keeps its own timer. Ticks write text only for the side
            // isLeft selects, and doAllShow decides which side is shown.
            case 3:
                if (side == 1) {
                    timeLeft = time;
                    if (leftCountDownTimer != null) {
                        leftCountDownTimer.cancel();
                    }
                    if (timeLeft > 0) {
                        leftCountDownTimer = new CountDownTimer(timeLeft * 1000, 1000) {

                            public void onTick(long millisUntilFinished) {
                                changeTimeLeft = (int) (millisUntilFinished / 1000);
                                leftText = DateUtils.timeConversionMMSS(changeTimeLeft);
                                // Both timers tick at the same time, so this check keeps the
                                // hidden side's countdown from overwriting the visible text.
                                if (isLeft)
                                    mTvCountdownTime.setText(leftText);
                                LogeUtils.e("leftText:" + leftText);
                            }

                            public void onFinish() {
                                timeLeft = 0;
                                underwaistBleBean.setInstructModeLeft(0);
                                showControlView();
                                doAllShow(1, false);
                            }

                        }.start();
                    }
                    // Counts this report toward the pair. doAllShow chooses the displayed side
                    // once both have reported.
                    doAllShow(1, true);

                } else if (side == 2) {
                    timeRight = time;
                    if (rightCountDownTimer != null) {
                        rightCountDownTimer.cancel();
                    }
                    if (timeRight > 0) {
                        rightCountDownTimer = new CountDownTimer(timeRight * 1000, 1000) {

                            public void onTick(long millisUntilFinished) {
                                changeTimeRight = (int) (millisUntilFinished / 1000);
                                rightText = DateUtils.timeConversionMMSS(changeTimeRight);
                                if (!isLeft)
                                    mTvCountdownTime.setText(rightText);
                                LogeUtils.e("rightText:" + rightText);
                            }

                            public void onFinish() {
                                timeRight = 0;
                                underwaistBleBean.setInstructModeRight(0);
                                showControlView();
                                doAllShow(2, false);
                            }

                        }.start();
                    }
                    doAllShow(1, true);
                }
                break;
        }
    }

    /**
     * The isAll path runs on each time report and acts on the second one. It shows the side with
     * less time left when both run (ties show the right), the running side when only one runs, and
     * hides everything when neither does. The side parameter is not read on this path. Example:
     * left 300, right 420 shows the left side with setTime(300, duration × 60).
     */
    private void doAllShow(int side, boolean isAll) {
        if (isAll) {
            syncCount++;
            // wait until both sides have reported their time
            if (syncCount == 2) {
                if (timeLeft > 0 && timeRight > 0) {
                    if (timeLeft < timeRight) {
                        isLeft = true;
                        mTvCountdownRl.setText("（左边）");
                        mClock.setTime(timeLeft, underwaistBleBean.getDuration() * 60);
                    } else {
                        isLeft = false;
                        mTvCountdownRl.setText("（右边）");
                        mClock.setTime(timeRight, underwaistBleBean.getDuration() * 60);
                    }
                    mRlCountdown.setVisibility(View.VISIBLE);
                } else {
                    if (timeLeft == 0 && timeRight == 0) {
                        mRlCountdown.setVisibility(View.GONE);
                        mClock.cancelTimer();
                    } else {
                        if (timeLeft > 0) {
                            isLeft = true;
                            mTvCountdownRl.setText("（左边）");
                            mClock.setTime(timeLeft, underwaistBleBean.getDuration() * 60);
                        } else {
                            isLeft = false;
                            mTvCountdownRl.setText("（右边）");
                            mClock.setTime(timeRight, underwaistBleBean.getDuration() * 60);
                        }
                        mRlCountdown.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            // The finish path zeroes the finished side and falls back to the other side if it
            // still has time, else hides the countdown.
            if (side == 1) {
                timeLeft = 0;
            } else {
                timeRight = 0;
            }
            if (timeLeft > 0) {
                isLeft = true;
                mTvCountdownRl.setText("（左边）");
                mRlCountdown.setVisibility(View.VISIBLE);
                mClock.setTime(timeLeft, underwaistBleBean.getDuration() * 60);
            } else {
                if (timeRight > 0) {
                    isLeft = false;
                    mTvCountdownRl.setText("（右边）");
                    mRlCountdown.setVisibility(View.VISIBLE);
                    mClock.setTime(timeRight, underwaistBleBean.getDuration() * 60);
                } else {
                    mRlCountdown.setVisibility(View.GONE);
                    mClock.cancelTimer();
                }
            }
        }

    }

    /**
     * Writes per-side battery text, using "-" when the value is empty or that side is
     * disconnected, and shows the charging icon. Then it decides the low-battery toast and whether
     * charging blocks control.
     */
    private void showBattery() {
        LogeUtils.e("Battery", new Gson().toJson(underwaistBleBean));
        if (underwaistBleBean.isLeftCharge()) {
            mIvLeftBattery.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(underwaistBleBean.getLeftBattery()) || !underwaistBleBean.ismLeftConnected())
                mTvBatteryLeft.setText("充电中(左):-");
            else
                mTvBatteryLeft.setText("充电中(左): " + underwaistBleBean.getLeftBattery());
        } else {
            mIvLeftBattery.setVisibility(View.GONE);
            if (TextUtils.isEmpty(underwaistBleBean.getLeftBattery()) || !underwaistBleBean.ismLeftConnected())
                mTvBatteryLeft.setText("电量(左):-");
            else
                mTvBatteryLeft.setText("电量(左): " + underwaistBleBean.getLeftBattery());
        }

        if (underwaistBleBean.isRightCharge()) {
            mIvRightBattery.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(underwaistBleBean.getRightBattery()) || !underwaistBleBean.ismRightConnected())
                mTvBatteryRight.setText("充电中(右):-");
            else
                mTvBatteryRight.setText("充电中(右): " + underwaistBleBean.getRightBattery());
        } else {
            mIvRightBattery.setVisibility(View.GONE);
            if (TextUtils.isEmpty(underwaistBleBean.getRightBattery()) || !underwaistBleBean.ismRightConnected())
                mTvBatteryRight.setText("电量(右):-");
            else
                mTvBatteryRight.setText("电量(右): " + underwaistBleBean.getRightBattery());
        }

        // noPre: a side is below 20%; noPreShow: no side is below 50%
        boolean noPre = false;
        // noPreShow starts true, so with no connected, non-charging side the toast flag is reset.
        boolean noPreShow = true;
        // Only a connected side that is not charging is checked. A level of 0 is not treated as
        // low because of the > 0 test.
        if (underwaistBleBean.ismLeftConnected() && !underwaistBleBean.isLeftCharge()) {
            if (underwaistBleBean.getLeftBatteryValue() < 20 && underwaistBleBean.getLeftBatteryValue() > 0) {
                noPre = true;

            } else {
                noPre = false;

            }
            if (underwaistBleBean.getLeftBatteryValue() < 50) {
                noPreShow = false;
            } else {
                noPreShow = true;
            }
        }

        // The right side can only raise noPre or lower noPreShow, so it never undoes a low reading
        // from the left.
        if (underwaistBleBean.ismRightConnected() && !underwaistBleBean.isRightCharge()) {
            if (underwaistBleBean.getRightBatteryValue() < 20 && underwaistBleBean.getRightBatteryValue() > 0) {
                noPre = true;

            }
            if (underwaistBleBean.getRightBatteryValue() < 50) {
                noPreShow = false;
            }
        }

        // The toast shows once. The show flag is cleared only after every checked side reads 50 or
        // more. Example: left 15, right 60 gives noPre true and noPreShow false, so one toast and
        // the flag stays set.
        if (noPre) {
            if (!underwaistBleBean.isShow()) {
                toast("设备电量小于20%，建议充电");
                underwaistBleBean.setShow(true);
            }
        }
        if (noPreShow) {
            underwaistBleBean.setShow(false);
        }

        // A charging side under control turns control into state 4, which blocks mode and time
        // taps until the user picks a side again.
        if (instructControl == 1 && underwaistBleBean.isLeftCharge()) {
            instructControl = 4;
            showControlView();
        }

        if (instructControl == 2 && underwaistBleBean.isRightCharge()) {
            instructControl = 4;
            showControlView();
        }

        if (instructControl == 3 && (underwaistBleBean.isLeftCharge() || underwaistBleBean.isRightCharge())) {
            instructControl = 4;
            showControlView();
        }
    }

    /**
     * Set on the first giveOrders call, so the open step runs at most once per activity instance.
     */
    private boolean isOpean = false;

    /**
     * The first call sends the open command to each connected side whose mode is 0 and sends the
     * mode 500 ms later. Later calls send the mode at once.
     */
    private void giveOrders() {
        if (isOpean) {
            doGiveOrders();
        } else {
            isOpean = true;
            // Only sides known to be off (mode 0) get the open command. A side at -1, -99 or a
            // running mode does not.
            if (underwaistBleBean.ismLeftConnected() && underwaistBleBean.getInstructModeLeft() == 0) {
                bleManager.sendData(underwaistBleBean.getmDeviceMacLeft(), BraDirectiveUtils.open);
            }
            if (underwaistBleBean.ismRightConnected() && underwaistBleBean.getInstructModeRight() == 0) {
                bleManager.sendData(underwaistBleBean.getmDeviceMacRight(), BraDirectiveUtils.open);
            }
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doGiveOrders();
                }
            }, 500);
        }
    }

    /**
     * Maps instructMode 1–7 to the intensity commands and 0 to close. Any other value shows a
     * toast. The command goes to each controlled side that is connected and not charging, then
     * sendDuration follows.
     */
    private void doGiveOrders() {
        order = null;
        switch (instructMode) {
            case -1:
                break;
            case 0://0:close
                order = BraDirectiveUtils.close;
                break;
            case 1:// 1
                order = BraDirectiveUtils.set_intensity_1;
                break;
            case 2://2
                order = BraDirectiveUtils.set_intensity_2;
                break;
            case 3://3
                order = BraDirectiveUtils.set_intensity_3;
                break;
            case 4://4
                order = BraDirectiveUtils.set_intensity_4;
                break;
            case 5://5
                order = BraDirectiveUtils.set_intensity_5;
                break;
            case 6://6
                order = BraDirectiveUtils.set_intensity_6;
                break;
            case 7://7
                order = BraDirectiveUtils.set_intensity_7;
                break;
            default:
                toast("不支持该模式");
                break;
        }
        LogeUtils.e("order:" + order);

        // instructControl 0 and 4 match none of these branches, so nothing is sent in those
        // states.
        if (instructControl == 1) {
            if (underwaistBleBean.ismLeftConnected() && !underwaistBleBean.isLeftCharge()) {
                bleManager.sendData(underwaistBleBean.getmDeviceMacLeft(), order);
            }
        } else if (instructControl == 2) {
            if (underwaistBleBean.ismRightConnected() && !underwaistBleBean.isRightCharge()) {
                bleManager.sendData(underwaistBleBean.getmDeviceMacRight(), order);
            }
        } else if (instructControl == 3) {
            if (underwaistBleBean.ismLeftConnected() && !underwaistBleBean.isLeftCharge()) {
                bleManager.sendData(underwaistBleBean.getmDeviceMacLeft(), order);
            }
            if (underwaistBleBean.ismRightConnected() && !underwaistBleBean.isRightCharge()) {
                bleManager.sendData(underwaistBleBean.getmDeviceMacRight(), order);
            }
        }
        sendDuration();
    }

    /**
     * Sends the session length 200 ms after the mode command to each eligible side whose mode is
     * not 0. Single-side control uses that side's own duration, both-sides control the shared one.
     * Any value other than 5 or 10 is sent as the 15-minute command.
     */
    private void sendDuration() {
        if (instructControl == 1) {
            if (underwaistBleBean.ismLeftConnected() && !underwaistBleBean.isLeftCharge() && underwaistBleBean.getInstructModeLeft() !=0) {
                switch (underwaistBleBean.getLeftDuration()) {
                    case 5:
                        SendDelayedOrders(underwaistBleBean.getmDeviceMacLeft(), BraDirectiveUtils.set_time_5_min,200);
                        break;
                    case 10:
                        SendDelayedOrders(underwaistBleBean.getmDeviceMacLeft(), BraDirectiveUtils.set_time_10_min,200);
                        break;
                    default:
                        SendDelayedOrders(underwaistBleBean.getmDeviceMacLeft(), BraDirectiveUtils.set_time_15_min,200);
                        break;
                }
            }
        } else if (instructControl == 2) {
            if (underwaistBleBean.ismRightConnected() && !underwaistBleBean.isRightCharge() && underwaistBleBean.getInstructModeRight() !=0) {
                switch (underwaistBleBean.getRightDuration()) {
                    case 5:
                        SendDelayedOrders(underwaistBleBean.getmDeviceMacRight(), BraDirectiveUtils.set_time_5_min,200);
                        break;
                    case 10:
                        SendDelayedOrders(underwaistBleBean.getmDeviceMacRight(), BraDirectiveUtils.set_time_10_min,200);
                        break;
                    default:
                        SendDelayedOrders(underwaistBleBean.getmDeviceMacRight(), BraDirectiveUtils.set_time_15_min,200);
                        break;
                }
            }
        } else if (instructControl == 3) {
            if (underwaistBleBean.ismLeftConnected() && !underwaistBleBean.isLeftCharge()&& underwaistBleBean.getInstructModeLeft() !=0) {
                switch (underwaistBleBean.getDuration()) {
                    case 5:
                        SendDelayedOrders(underwaistBleBean.getmDeviceMacLeft(), BraDirectiveUtils.set_time_5_min,200);
                        break;
                    case 10:
                        SendDelayedOrders(underwaistBleBean.getmDeviceMacLeft(), BraDirectiveUtils.set_time_10_min,200);
                        break;
                    default:
                        SendDelayedOrders(underwaistBleBean.getmDeviceMacLeft(), BraDirectiveUtils.set_time_15_min,200);
                        break;
                }
            }
            if (underwaistBleBean.ismRightConnected() && !underwaistBleBean.isRightCharge() && underwaistBleBean.getInstructModeRight() !=0) {
                switch (underwaistBleBean.getDuration()) {
                    case 5:
                        SendDelayedOrders(underwaistBleBean.getmDeviceMacRight(), BraDirectiveUtils.set_time_5_min,200);
                        break;
                    case 10:
                        SendDelayedOrders(underwaistBleBean.getmDeviceMacRight(), BraDirectiveUtils.set_time_10_min,200);
                        break;
                    default:
                        SendDelayedOrders(underwaistBleBean.getmDeviceMacRight(), BraDirectiveUtils.set_time_15_min,200);
                        break;
                }
            }
        }
    }

    /**
     * Runs after each mode or off reply and uploads the result once every controlled side has left
     * the pending -1 state. A -99 side gets the low-battery tip and is uploaded as 0. With both
     * sides, one failure uploads the other side's reported mode, and no failure uploads type 3
     * with instructMode. Example: left reports 4 while right is -1, so it returns; when right
     * reports 4, it uploads (3, 4).
     */
    private void ProcessingData() {
        if (instructControl == 1) {
            if (underwaistBleBean.getInstructModeLeft() == -1)
                return;
            if (underwaistBleBean.getInstructModeLeft() == -99) {
                showTipsDialog(1);
                doUploadData(1, 0);
            } else {
                if (underwaistBleBean.getInstructModeLeft() == instructMode) {
                    doUploadData(1, instructMode);
                }
            }
        } else if (instructControl == 2) {
            if (underwaistBleBean.getInstructModeRight() == -1)
                return;
            if (underwaistBleBean.getInstructModeRight() == -99) {
                showTipsDialog(2);
                doUploadData(2, 0);
            } else {
                if (underwaistBleBean.getInstructModeRight() == instructMode) {
                    doUploadData(2, instructMode);
                }
            }
        } else if (instructControl == 3) {
            // Returns early while either side is still pending, which also skips the history
            // refresh below.
            if (underwaistBleBean.getInstructModeLeft() == -1 || underwaistBleBean.getInstructModeRight() == -1) {
                return;
            }
            if (underwaistBleBean.getInstructModeLeft() == -99 && underwaistBleBean.getInstructModeRight() == -99) {
                showTipsDialog(3);
                doUploadData(1, 0);
                doUploadData(2, 0);
            } else if (underwaistBleBean.getInstructModeLeft() == -99) {
                showTipsDialog(1);
                doUploadData(1, 0);
                doUploadData(2, underwaistBleBean.getInstructModeRight());
            } else if (underwaistBleBean.getInstructModeRight() == -99) {
                showTipsDialog(2);
                doUploadData(2, 0);
                doUploadData(1, underwaistBleBean.getInstructModeLeft());
            } else
                doUploadData(3, instructMode);
        }
        // The one-second delay gives the upload time to reach the server before the history link
        // is checked again.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getLastMassageData();
            }
        }, 1000);

    }

    /**
     * Picks the tip text for left (1), right (2) or both (3). Any other value returns without a
     * dialog.
     */
    private void showTipsDialog(int type) {
        switch (type) {
            case 1:
                msg = "左侧设备触发低电量保护，将设备电量充至50%以上解除保护";
                break;
            case 2:
                msg = "右侧设备触发低电量保护，将设备电量充至50%以上解除保护";
                break;
            case 3:
                msg = "设备触发低电量保护，将设备电量充至50%以上解除保护";
                break;
            default:
                return;
        }

        new MessageDialog.Builder(this)
                .setTitle("提示")
                .setMessage(msg)
                .setConfirm("关闭")
                .setCancel("")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        dialog.dismiss();
                    }

                })
                .show();
    }

    /**
     * Only read by showTipsDialog, which overwrites it before each dialog.
     */
    private String msg;

    /**
     * Posts the side type (1 left, 2 right, 3 both), the mode and the binding id. onEnd redraws
     * after either outcome, and showDuration also queries remaining time 500 ms later.
     */
    private void doUploadData(int left, int instructMode) {
        EasyHttp.post(this)
                .api(new UploadUnderwaistDataApi()
                        .setType(left).setDynamics(instructMode).setBindingId(underwaistBleBean.getUuid()))
                .request(new HttpCallback<HttpData>(this) {

                    @Override
                    public void onSucceed(HttpData data) {

                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        showControlView();
                        showDuration();
                    }
                });
    }

    /**
     * Only battery and charging state are queried here.
     */
    private void getDeviceDetail() {
        getBattery();
    }

    /**
     * Asks for battery level at once and for charging state 500 ms later on each connected side,
     * so the two commands to one device are not sent together.
     */
    private void getBattery() {

        if (underwaistBleBean.ismLeftConnected()) {
            bleManager.sendData(underwaistBleBean.getmDeviceMacLeft(), BraDirectiveUtils.get_battery);
            SendDelayedOrders(underwaistBleBean.getmDeviceMacLeft(), BraDirectiveUtils.get_battery_State,500);
        }
        if (underwaistBleBean.ismRightConnected()) {
            bleManager.sendData(underwaistBleBean.getmDeviceMacRight(), BraDirectiveUtils.get_battery);
            SendDelayedOrders(underwaistBleBean.getmDeviceMacRight(), BraDirectiveUtils.get_battery_State,500);
        }
    }
    /**
     * Sends the command after the given delay through the activity's handler.
     */
    private void SendDelayedOrders(String mac,byte[] instruct, int time) {
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bleManager.sendData(mac, instruct);
            }
        }, time);
    }

    /**
     * Binds the newly selected pair on the server with both MACs, the Bluetooth name and the
     * device info id. On success the returned id becomes the binding uuid and add mode ends. A
     * request failure shows the error and leaves the screen when it is confirmed.
     */
    private void AddDevice() {
        EasyHttp.post(this)
                .api(new AddSmartDeviceApi()
                        .setBluetoothName(underwaistBleBean.getBluetoothName())
                        .setDeviceMac(underwaistBleBean.getmDeviceMacLeft())
                        .setDeviceMacTwo(underwaistBleBean.getmDeviceMacRight())
                        .setDeviceInfoId(underwaistBleBean.getId())
                )
                .request(new HttpCallback<HttpData<MySmartDevicesListBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<MySmartDevicesListBean> data) {
                        if (data != null && data.getData() != null) {
                            underwaistBleBean.setADD(false);
                            // Later duration, save and upload requests send this uuid, so it must
                            // be stored before showMainView triggers them.
                            underwaistBleBean.setUuid(data.getData().getId());
                            toast("添加成功");
                            showMainView(2);
                            showDuration();
                        } else {
                            toast(data.getMsg());
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        new MessageDialog.Builder(getActivity())
                                .setMessage(e.getMessage())
                                .setCancel("")
                                .setConfirm("确定")
                                .setListener(new MessageDialog.OnListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        onBackPressed();
                                    }
                                })
                                .show();
                    }
                });
    }

    /**
     * Loads the left, right and shared durations for the binding, shows them, and then asks the
     * controlled sides for their current mode. While instructControl is still 0 or 4, that mode
     * query sends nothing.
     */
    private void getDuration() {
        EasyHttp.get(this)
                .api(new GetUnderwaistDurationApi()
                        .setBindingId(underwaistBleBean.getUuid()))
                .request(new HttpCallback<HttpData<DurationBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<DurationBean> data) {

                        if (data != null && data.getData() != null) {
                            underwaistBleBean.setLeftDuration(data.getData().getLeftDuration());
                            underwaistBleBean.setRightDuration(data.getData().getRightDuration());
                            underwaistBleBean.setDuration(data.getData().getDuration());
                            showDuration();
                            getNowInstruct();
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }
                });
    }

    /**
     * Schedules a remaining-time query 500 ms later and shows the duration that applies to the
     * control state. States 3, 0 and 4 all show the shared duration.
     */
    private void showDuration() {
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getCountdown();
            }
        }, 500);
        switch (instructControl) {
            case 1:
                mTvTime.setText(underwaistBleBean.getLeftDuration() + "分钟");
                break;
            case 2:
                mTvTime.setText(underwaistBleBean.getRightDuration() + "分钟");
                break;
            default:
                mTvTime.setText(underwaistBleBean.getDuration() + "分钟");
                break;
        }
    }

    /**
     * Asks each controlled, connected, non-charging side for its current mode. The replies come
     * back as mode feedback frames.
     */
    private void getNowInstruct() {
        if (instructControl == 1) {
            if (underwaistBleBean.ismLeftConnected() && !underwaistBleBean.isLeftCharge()) {
                bleManager.sendData(underwaistBleBean.getmDeviceMacLeft(), BraDirectiveUtils.get_intensity);
            }
        } else if (instructControl == 2) {
            if (underwaistBleBean.ismRightConnected() && !underwaistBleBean.isRightCharge()) {
                bleManager.sendData(underwaistBleBean.getmDeviceMacRight(), BraDirectiveUtils.get_intensity);
            }
        } else if (instructControl == 3) {
            if (underwaistBleBean.ismLeftConnected() && !underwaistBleBean.isLeftCharge()) {
                bleManager.sendData(underwaistBleBean.getmDeviceMacLeft(), BraDirectiveUtils.get_intensity);
            }
            if (underwaistBleBean.ismRightConnected() && !underwaistBleBean.isRightCharge()) {
                bleManager.sendData(underwaistBleBean.getmDeviceMacRight(), BraDirectiveUtils.get_intensity);
            }
        }

    }

    /**
     * Asks the same sides for their remaining time. The replies come back as time frames and feed
     * showCountdown.
     */
    private void getCountdown() {
        if (instructControl == 1) {
            if (underwaistBleBean.ismLeftConnected() && !underwaistBleBean.isLeftCharge()) {
                bleManager.sendData(underwaistBleBean.getmDeviceMacLeft(), BraDirectiveUtils.get_time);
            }
        } else if (instructControl == 2) {
            if (underwaistBleBean.ismRightConnected() && !underwaistBleBean.isRightCharge()) {
                bleManager.sendData(underwaistBleBean.getmDeviceMacRight(), BraDirectiveUtils.get_time);
            }
        } else if (instructControl == 3) {
            if (underwaistBleBean.ismLeftConnected() && !underwaistBleBean.isLeftCharge()) {
                bleManager.sendData(underwaistBleBean.getmDeviceMacLeft(), BraDirectiveUtils.get_time);
            }
            if (underwaistBleBean.ismRightConnected() && !underwaistBleBean.isRightCharge()) {
                bleManager.sendData(underwaistBleBean.getmDeviceMacRight(), BraDirectiveUtils.get_time);
            }
        }
    }

    /**
     * Fires 30 seconds after a manual connect or 35 seconds after doScan if no full connection has
     * cancelled it. In add mode the user may leave or search again. For a bound pair the dialog
     * depends on which side is missing; the retry button reconnects, and the other gives up to
     * state 4 or continues with the connected side in state 3.
     */
    Runnable timeOut = new Runnable() {
        @Override
        public void run() {
            hideDialog();
            stopScan();
            if (underwaistBleBean.isADD()) {
                new MessageDialog.Builder(getActivity())
                        .setMessage("未搜索到设备蓝牙？请确认智能文胸是否电量不足，或有无在身边")
                        .setConfirm("退出")
                        .setCancel("重新搜索")
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                onBackPressed();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                connectBle();
                            }
                        })
                        .show();
            } else if (!underwaistBleBean.ismLeftConnected() && !underwaistBleBean.ismRightConnected()) {
                new MessageDialog.Builder(getActivity())
                        .setMessage("未搜索到设备蓝牙？请确认智能文胸是否电量不足，或有无在身边")
                        .setConfirm("取消")
                        .setCancel("重新连接")
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                showMainView(4);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                showDialog("连接中...",true);
                                connectBle();
                            }
                        })
                        .show();
            } else if (!underwaistBleBean.ismLeftConnected()) {
                new MessageDialog.Builder(getActivity())
                        .setMessage("未搜索到左侧设备蓝牙？请确认左侧智能文胸是否电量不足，或有无在身边\n右侧设备可正常使用")
                        .setConfirm("继续使用")
                        .setCancel("重新连接")
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                showMainView(3);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                showDialog("连接中...",true);
                                connectBle();
                            }
                        })
                        .show();
            } else {
                new MessageDialog.Builder(getActivity())
                        .setMessage("未搜索到右侧设备蓝牙？请确认右侧智能文胸是否电量不足，或有无在身边\n左侧设备可正常使用")
                        .setConfirm("继续使用")
                        .setCancel("重新连接")
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                showMainView(3);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                showDialog("连接中...",true);
                                connectBle();
                            }
                        })
                        .show();
            }
        }
    };
    /**
     * Theme from Common.getTimeType, set in showbg. Values 1 to 3 choose control-button drawables,
     * and 3 also switches their text to white.
     */
    private int timeMode = 1;

    /**
     * ButterKnife routes clicks from every listed id into this one method.
     */
    @OnClick({R.id.tv_control_left, R.id.tv_connect, R.id.tv_reconnect, R.id.tv_refresh, R.id.tv_history, R.id.tv_control_right, R.id.tv_left, R.id.tv_right, R.id.ll_time, R.id.tv_control_all,
            R.id.rl_hl_1, R.id.rl_hl_2, R.id.rl_hl_3, R.id.iv_chest_area, R.id.iv_select_good, R.id.iv_chest_knowledge, R.id.iv_jkhl1, R.id.iv_jkhl2, R.id.iv_jkhl3
    })
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_control_left:

                // A side can be selected only when it is connected and not charging. Selecting it
                // redraws the controls and requests its duration and remaining time.
                if (underwaistBleBean.ismLeftConnected()) {
                    if (!underwaistBleBean.isLeftCharge()) {
                        instructControl = 1;
                        showControlView();
                        showDuration();
                    } else
                        toast("左侧设备在充电，无法启动设备");
                } else {
                    toast("左侧设备未连接，无法控制");
                }
                break;
            case R.id.tv_control_right:
                if (underwaistBleBean.ismRightConnected()) {
                    if (!underwaistBleBean.isRightCharge()) {
                        instructControl = 2;
                        showControlView();
                        showDuration();
                    } else
                        toast("右侧设备在充电，无法启动设备");
                } else {
                    toast("右侧设备未连接，无法控制");
                }
                break;
            case R.id.tv_connect:
                for (ScanDeviceInfo info : mList) {
                    if (info.isSelected()) {
                        // The side is taken from "-L" or "-R" in the device name, not from the
                        // order of selection.
                        if (Common.strContains(info.getName(), "-L")) {
                            underwaistBleBean.setmDeviceMacLeft(info.getMac());
                        } else if (Common.strContains(info.getName(), "-R")) {
                            underwaistBleBean.setmDeviceMacRight(info.getMac());
                        }
                    }
                }
                if (TextUtils.isEmpty(underwaistBleBean.getmDeviceMacLeft()) || TextUtils.isEmpty(underwaistBleBean.getmDeviceMacRight())) {
                    toast("请勾选两个蓝牙");
                } else {
                    // Cancels any earlier timeout, stops scanning, then allows 30 seconds for both
                    // connect events before the timeout dialog appears.
                    getHandler().removeCallbacks(timeOut);
                    stopScan();
                    showDialog("连接中...",true);
                    getHandler().postDelayed(timeOut, 30000);
                    bleManager.connect(underwaistBleBean.getmDeviceMacLeft(), false);
                    bleManager.connect(underwaistBleBean.getmDeviceMacRight(), false);
                }
                break;
            case R.id.tv_refresh:
                doScan();
                break;
            case R.id.tv_reconnect://Reconnect Event
                showDialog("连接中...",true);
                connectBle();
                break;
            case R.id.tv_history:
                UnderwaistHistoryActivity.start(this);
                break;
            // Switching to both sides resets the shown side to left, the report counter and both
            // timers, so the time replies requested by showDuration rebuild the countdown from
            // scratch.
            case R.id.tv_control_all:
                isLeft = true;
                mTvCountdownRl.setText("（左边）");
                syncCount = 0;
                if (leftCountDownTimer != null) {
                    leftCountDownTimer.cancel();
                }
                if (rightCountDownTimer != null) {
                    rightCountDownTimer.cancel();
                }
                // Both sides must be connected and neither charging. Each other combination gets
                // its own toast naming the side at fault.
                if (underwaistBleBean.ismLeftConnected() && underwaistBleBean.ismRightConnected()) {
                    if (underwaistBleBean.isLeftCharge() && underwaistBleBean.isRightCharge()) {
                        toast("设备在充电，无法启动设备");
                    } else if (!underwaistBleBean.isLeftCharge() && !underwaistBleBean.isRightCharge()) {
                        instructControl = 3;
                        showControlView();
                        showDuration();
                    } else if (underwaistBleBean.isLeftCharge()) {
                        toast("左侧设备在充电，无法启动设备");
                    } else {
                        toast("右侧设备在充电，无法启动设备");
                    }
                } else if (!underwaistBleBean.ismLeftConnected() && !underwaistBleBean.ismRightConnected()) {
                    toast("设备未连接，无法控制");
                } else if (!underwaistBleBean.ismLeftConnected()) {
                    toast("左侧设备未连接，无法控制");
                } else
                    toast("右侧设备未连接，无法控制");
                break;

            case R.id.ll_time:
                if (instructControl == 0) {
                    toast("请先重新连接设备");
                    return;
                }

                if (instructControl == 4) {
                    toast("充电中，无法操作设备");
                    return;
                }
                // A dialog left over from an earlier tap is closed before a new one is built.
                if (timeDialog != null) {
                    timeDialog.dismiss();
                    timeDialog.cancel();
                }
                // 1: 5 min, 2: 10 min, 3: 15 min
                int tag = 3;
                // Preselects the current duration in the dialog: 5 minutes gives tag 1, 10 gives
                // 2, and anything else gives 3 (15 minutes).
                switch (instructControl) {
                    case 1:
                        switch (underwaistBleBean.getLeftDuration()) {
                            case 5:
                                tag = 1;
                                break;
                            case 10:
                                tag = 2;
                                break;
                            default:
                                tag = 3;
                                break;
                        }
                        break;
                    case 2:
                        switch (underwaistBleBean.getRightDuration()) {
                            case 5:
                                tag = 1;
                                break;
                            case 10:
                                tag = 2;
                                break;
                            default:
                                tag = 3;
                                break;
                        }
                        break;
                    case 3:
                        syncCount = 0;
                        switch (underwaistBleBean.getDuration()) {
                            case 5:
                                tag = 1;
                                break;
                            case 10:
                                tag = 2;
                                break;
                            default:
                                tag = 3;
                                break;
                        }
                        break;
                }

                timeDialog = new TimeChooseDialog.Builder(this).setDate(tag).setListener(new TimeChooseDialog.Builder.OnListener() {
                    @Override
                    public void onCompleted(BaseDialog dialog, int id) {
                        chooseTime(id);
                    }
                })
                        .create();
                timeDialog.show();
                break;
            case R.id.tv_left:
                showTime("left");
                break;
            case R.id.tv_right:
                showTime("right");
                break;
            case R.id.rl_hl_1:
                // A reward step can be claimed only when it is finished, not yet received and has
                // an id. getFl keeps the row hidden until it has stored exactly three entries, so
                // indexes 0 to 2 exist whenever these can be tapped.
                if (flList.get(0).isFinish() && !flList.get(0).getReceive() && !TextUtils.isEmpty(flList.get(0).getId())) {
                    ReceiveBexnefits(flList.get(0).getId());
                }
                break;
            case R.id.rl_hl_2:
                if (flList.get(1).isFinish() && !flList.get(1).getReceive() && !TextUtils.isEmpty(flList.get(1).getId())) {
                    ReceiveBexnefits(flList.get(1).getId());
                }
                break;
            case R.id.rl_hl_3:
                if (flList.get(2).isFinish() && !flList.get(2).getReceive() && !TextUtils.isEmpty(flList.get(2).getId())) {
                    ReceiveBexnefits(flList.get(2).getId());
                }
                break;
            case R.id.iv_chest_area:
                JumpAtcitity(mCABean);
                break;
            case R.id.iv_select_good:
                JumpAtcitity(mSGBean);
                break;
            case R.id.iv_chest_knowledge:
                JumpAtcitity(mCKBean);
                break;
            case R.id.iv_jkhl1:
                // Each image checks the item count first, because getJKHX shows a slot only for
                // items that exist.
                if (mJKHXBean != null && mJKHXBean.getItems().size() > 0 && !TextUtils.isEmpty(mJKHXBean.getItems().get(0).getUrl())) {
                    WebViewNotTittleActivity.start(this, mJKHXBean.getItems().get(0).getUrl());
                }
                break;
            case R.id.iv_jkhl2:
                if (mJKHXBean != null && mJKHXBean.getItems().size() > 1 && !TextUtils.isEmpty(mJKHXBean.getItems().get(1).getUrl())) {
                    WebViewNotTittleActivity.start(this, mJKHXBean.getItems().get(1).getUrl());
                }
                break;
            case R.id.iv_jkhl3:
                if (mJKHXBean != null && mJKHXBean.getItems().size() > 2 && !TextUtils.isEmpty(mJKHXBean.getItems().get(2).getUrl())) {
                    WebViewNotTittleActivity.start(this, mJKHXBean.getItems().get(2).getUrl());
                }
                break;
        }
    }

    /**
     * Opens the banner's target through JumpUtils using its url type, url, related id and title. A
     * null bean means that banner never loaded.
     */
    private void JumpAtcitity(UnderwaisPicBean bean) {
        if (bean == null) {
            return;
        }
        UnderwaisPicBean.ExtrasBean extrasBean = bean.getExtras();
        JumpUtils.JumpUtils(getActivity(), extrasBean.getUrlType(), extrasBean.getUrl(), extrasBean.getRelId(), bean.getTitle());
    }

    /**
     * Maps the dialog choice 1, 2 or 3 to 5, 10 or 15 minutes. Any other id is ignored.
     */
    private void chooseTime(int time) {

        switch (time) {
            case 1:
                saveDuration(5);
                break;
            case 2:
                saveDuration(10);
                break;
            case 3:
                saveDuration(15);
                break;
            default:
                break;
        }
    }

    /**
     * Saves only the duration field for the current control state. On success it stores all three
     * durations the server returns, re-sends the duration command and refreshes the display and
     * the remaining-time query.
     */
    private void saveDuration(int time) {
        SaveUnderwaistDurationApi api = new SaveUnderwaistDurationApi();
        api.setBindingId(underwaistBleBean.getUuid());
        switch (instructControl) {
            case 1:
                api.setLeftDuration(time);
                break;
            case 2:
                api.setRightDuration(time);
                break;
            case 3:
                // The new duration changes both devices' countdowns, so the report counter starts
                // again.
                syncCount = 0;
                api.setDuration(time);
                break;
        }
        EasyHttp.post(this)
                .api(api)
                .request(new HttpCallback<HttpData<DurationBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<DurationBean> data) {
                        underwaistBleBean.setLeftDuration(data.getData().getLeftDuration());
                        underwaistBleBean.setRightDuration(data.getData().getRightDuration());
                        underwaistBleBean.setDuration(data.getData().getDuration());
                        sendDuration();
                        showDuration();
                    }
                });
    }


    /**
     * Kept so that a second tap on the time row closes the earlier dialog first.
     */
    BaseDialog timeDialog;

    /**
     * In add mode it shows the spinner and scans. For a bound pair it also scans and connects
     * directly to each side not yet connected. Both paths restart the 35-second timeout.
     */
    private void doScan() {
        if (underwaistBleBean.isADD()) {
            mTvRefresh.setVisibility(View.GONE);
            mIvRefresh.setVisibility(View.VISIBLE);
            if (!bleManager.isScanning())
                bleManager.startScan();
        } else {
            if (!bleManager.isScanning())
                bleManager.startScan();
            if (!underwaistBleBean.ismLeftConnected()) {
                bleManager.connect(underwaistBleBean.getmDeviceMacLeft(), false);
            }
            if (!underwaistBleBean.ismRightConnected()) {
                bleManager.connect(underwaistBleBean.getmDeviceMacRight(), false);
            }
        }
        // Removing before posting keeps only one timeout pending.
        getHandler().removeCallbacks(timeOut);
        getHandler().postDelayed(timeOut, 35000);
    }

    /**
     * Shows the refresh text again and stops the scan only if one is running.
     */
    private void stopScan() {
        mTvRefresh.setVisibility(View.VISIBLE);
        mIvRefresh.setVisibility(View.GONE);
        if (bleManager.isScanning()) {
            bleManager.stopScan();
        }
    }

    /**
     * Stops scanning, drops the pending timeout, cancels both countdowns and unregisters the
     * receiver that initView registered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopScan();
        getHandler().removeCallbacks(timeOut);
        if (leftCountDownTimer != null) {
            leftCountDownTimer.cancel();
        }
        if (rightCountDownTimer != null) {
            rightCountDownTimer.cancel();
        }

        unregisterReceiver(timeChangeReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Opens the location settings when neither location provider is on; otherwise it continues to
     * the permission check. onActivityResult re-runs this after the settings screen returns.
     */
    private void checkGps() {
        if (!isOpenGPS(this)) {
            openGPS();
        } else {
            checkBle();
        }
    }

    /**
     * Counts either the GPS or the network provider as enabled. Without a LocationManager it
     * returns false.
     */
    public static boolean isOpenGPS(final Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = false;
        boolean network = false;
        if (locationManager != null) {
            gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }
        return gps || network;
    }

    private void openGPS() {
        new MessageDialog.Builder(getActivity())
                .setMessage("蓝牙连接设备需要打开定位服务")
                .setConfirm("确定")
                .setCancel("取消")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // Request code 2 is the one onActivityResult checks to repeat the GPS
                        // check.
                        startActivityForResult(intent, 2);
                    }
                })
                .show();
    }

    private void checkBle() {
        // All five location and Bluetooth permissions must be granted. If any is missing, an
        // explanation dialog comes before the system request.
        if (!XXPermissions.isGranted(getActivity(), Permission.ACCESS_COARSE_LOCATION,
                Permission.ACCESS_FINE_LOCATION, Permission.BLUETOOTH_SCAN,
                Permission.BLUETOOTH_CONNECT, Permission.BLUETOOTH_ADVERTISE)) {
            new MessageDialog.Builder(getActivity())
                    .setMessage("需要您授予蓝牙权限和位置权限用于蓝牙设备的的搜索和连接")
                    .setConfirm("确定")
                    .setCancel("取消")
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            dialog.dismiss();
                            XXPermissions.with(getActivity())
                                    .permission(Permission.ACCESS_COARSE_LOCATION,
                                            Permission.ACCESS_FINE_LOCATION, Permission.BLUETOOTH_SCAN,
                                            Permission.BLUETOOTH_CONNECT, Permission.BLUETOOTH_ADVERTISE)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            // connectBle runs only when every permission was
                                            // granted. A partial grant just shows a toast.
                                            if (all) {
                                                connectBle();
                                            } else {
                                                toast("获取部分权限成功，但部分权限未正常授予");
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            if (never) {
                                                toast("被永久拒绝授权，请手动授予蓝牙和位置权限");
                                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                                XXPermissions.startPermissionActivity(getActivity(), permissions);
                                            } else {
                                                toast("获取蓝牙和位置权限失败");
                                            }
                                        }
                                    });
                        }
                    })
                    .show();
        } else {
            connectBle();
        }
    }

    /**
     * Returning from the location settings repeats the GPS check, so the flow goes on once the
     * user has enabled location.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            checkGps();
        }
    }

    /**
     * The title bar's right button opens the device settings screen.
     */
    @Override
    public void onRightClick(View view) {
        UnderwaistSettingActivity.start(this);
    }

    /**
     * Shows the tips row only when the reply has items. The title falls back to a built-in text.
     * One item fills the first image, two fill the first two, and three or more fill all three,
     * ignoring any beyond the third.
     */
    private void getJKHX() {
        mLlJkhl.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetUnderwaisJKHXApi())
                .request(new HttpCallback<HttpData<JKHXBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<JKHXBean> data) {
                        if (data == null || data.getData() == null || data.getData().getItems() == null
                                || data.getData().getItems().size() == 0) {
                            return;
                        }
                        mJKHXBean = data.getData();
                        mLlJkhl.setVisibility(View.VISIBLE);
                        mTvJkhl.setText(TextUtils.isEmpty(mJKHXBean.getContent()) ? "如何科学健康护胸" : mJKHXBean.getContent());
                        // Unused slots are made INVISIBLE, not GONE, so the filled images keep
                        // their places in the row.
                        mIvJkhl2.setVisibility(View.INVISIBLE);
                        mIvJkhl3.setVisibility(View.INVISIBLE);
                        switch (mJKHXBean.getItems().size()) {
                            case 1:
                                Common.Glide(mIvJkhl1, mJKHXBean.getItems().get(0).getBackImage());
                                break;
                            case 2:
                                mIvJkhl2.setVisibility(View.VISIBLE);
                                Common.Glide(mIvJkhl1, mJKHXBean.getItems().get(0).getBackImage());
                                Common.Glide(mIvJkhl2, mJKHXBean.getItems().get(1).getBackImage());
                                break;
                            default:
                                mIvJkhl2.setVisibility(View.VISIBLE);
                                mIvJkhl3.setVisibility(View.VISIBLE);
                                Common.Glide(mIvJkhl1, mJKHXBean.getItems().get(0).getBackImage());
                                Common.Glide(mIvJkhl2, mJKHXBean.getItems().get(1).getBackImage());
                                Common.Glide(mIvJkhl3, mJKHXBean.getItems().get(2).getBackImage());
                                break;
                        }
                    }
                });
    }

    /**
     * Each banner slot is hidden until its flag returns an image, then shown and loaded; the
     * stored bean drives JumpAtcitity.
     */
    private void getBannerChestArea() {
        mLLChestArea.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetUnderwaisPicApi().setFlag("brassiere_index_chest_area_banner"))
                .request(new HttpCallback<HttpData<UnderwaisPicBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<UnderwaisPicBean> data) {
                        if (data == null || data.getData() == null || data.getData().getImage() == null) {
                            return;
                        }
                        mCABean = data.getData();
                        mLLChestArea.setVisibility(View.VISIBLE);
                        Common.Glide(mIVChestArea, mCABean.getImage());
                    }
                });
    }

    /**
     * The recommended goods are loaded only after the goods banner succeeds, so the list never
     * shows without its header.
     */
    private void getBannerSelectedGood() {
        mLlSelectGood.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetUnderwaisPicApi().setFlag("brassiere_index_product_banner"))
                .request(new HttpCallback<HttpData<UnderwaisPicBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<UnderwaisPicBean> data) {
                        if (data == null || data.getData() == null || data.getData().getImage() == null) {
                            return;
                        }
                        mSGBean = data.getData();
                        mLlSelectGood.setVisibility(View.VISIBLE);
                        Common.Glide(mIvSelectGood, mSGBean.getImage());
                        getRecommendProduct();
                    }
                });
    }

    /**
     * The article list is likewise loaded only after its banner succeeds.
     */
    private void getBannerChestKnowledge() {
        mLLChestKnowledge.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetUnderwaisPicApi().setFlag("brassiere_index_chest_knowledge_banner"))
                .request(new HttpCallback<HttpData<UnderwaisPicBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<UnderwaisPicBean> data) {
                        if (data == null || data.getData() == null || data.getData().getImage() == null) {
                            return;
                        }
                        mCKBean = data.getData();
                        mLLChestKnowledge.setVisibility(View.VISIBLE);
                        Common.Glide(mIvChestKnowledge, mCKBean.getImage());
                        getChestKnowledgeList();
                    }
                });
    }

    /**
     * Replaces the article list with the reply. Items are dispatched by type in the click handler.
     */
    private void getChestKnowledgeList() {
        EasyHttp.get(this)
                .api(new GetChestKnowledgeListApi())
                .request(new HttpCallback<HttpData<List<NewInformationListBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<NewInformationListBean>> data) {
                        mKnowledgeList.clear();
                        mKnowledgeList.addAll(data.getData());
                        mKnowledgeAdapter.notifyDataSetChanged();
                    }
                });
    }


    /**
     * Sets the background, text colours, battery icons and control backgrounds for time type 1, 2
     * or 3. Any other value leaves the layout's defaults.
     */
    private void showbg() {
        timeMode = Common.getTimeType();
        switch (timeMode) {
            case 1:
                mIvMainBg.setImageResource(R.drawable.icon_wx_main_bg_1);
                mTvBatteryLeft.setTextColor(getResources().getColor(R.color.color70CAFF));
                mTvBatteryRight.setTextColor(getResources().getColor(R.color.color70CAFF));
                mTvHistory.setTextColor(getResources().getColor(R.color.color70CAFF));
                mTvControl.setTextColor(getResources().getColor(R.color.color303030));
                mTvDcsc.setTextColor(getResources().getColor(R.color.color303030));
                mIvLeftBattery.setImageResource(R.drawable.icon_battery_1);
                mIvRightBattery.setImageResource(R.drawable.icon_battery_1);
                mLlControlTime.setBackgroundResource(R.drawable.bg_701caff_14);
                mLlControlModel.setBackgroundResource(R.drawable.bg_80ffffff_10);
                mLlModelChoose.setBackgroundResource(R.drawable.bg_ffffff_24);
                break;
            case 2:
                mIvMainBg.setImageResource(R.drawable.icon_wx_main_bg_2);
                mTvBatteryLeft.setTextColor(getResources().getColor(R.color.color23C4A0));
                mTvBatteryRight.setTextColor(getResources().getColor(R.color.color23C4A0));
                mTvHistory.setTextColor(getResources().getColor(R.color.color23C4A0));
                mTvControl.setTextColor(getResources().getColor(R.color.color303030));
                mTvDcsc.setTextColor(getResources().getColor(R.color.color303030));
                mIvLeftBattery.setImageResource(R.drawable.icon_battery_2);
                mIvRightBattery.setImageResource(R.drawable.icon_battery_2);
                mLlControlTime.setBackgroundResource(R.drawable.bg_23c4a0_14);
                mLlControlModel.setBackgroundResource(R.drawable.bg_80ffffff_10);
                mLlModelChoose.setBackgroundResource(R.drawable.bg_ffffff_24);
                break;
            case 3:
                mIvMainBg.setImageResource(R.drawable.icon_wx_main_bg_3);
                mTvBatteryLeft.setTextColor(getResources().getColor(R.color.white));
                mTvBatteryRight.setTextColor(getResources().getColor(R.color.white));
                mTvHistory.setTextColor(getResources().getColor(R.color.white));
                mTvControl.setTextColor(getResources().getColor(R.color.white));
                mTvDcsc.setTextColor(getResources().getColor(R.color.white));
                mIvLeftBattery.setImageResource(R.drawable.icon_battery_3);
                mIvRightBattery.setImageResource(R.drawable.icon_battery_3);
                mLlControlTime.setBackgroundResource(R.drawable.bg_8baffe_14);
                mLlControlModel.setBackgroundResource(R.drawable.icon_wx_model_bk_3);
                mLlModelChoose.setBackgroundResource(R.drawable.bg_hollow_ffffff_w1_24);
                break;
        }
    }


    @BindView(R.id.tv_control)
    TextView mTvControl;
    @BindView(R.id.tv_dcsc)
    TextView mTvDcsc;
    @BindView(R.id.ll_control_time)
    LinearLayout mLlControlTime;
    @BindView(R.id.ll_control_model)
    LinearLayout mLlControlModel;
    @BindView(R.id.ll_model_choose)
    LinearLayout mLlModelChoose;
    @BindView(R.id.iv_main_bg)
    ImageView mIvMainBg;
    /**
     * The reward track row. getFl hides it while loading and shows it again only for a reply of
     * exactly three steps.
     */
    @BindView(R.id.ll_fl)
    LinearLayout mLLFl;
    @BindView(R.id.iv_hb_1)
    ImageView mIvHb1;
    @BindView(R.id.iv_hb_2)
    ImageView mIvHb2;
    @BindView(R.id.iv_hb_3)
    ImageView mIvHb3;
    @BindView(R.id.tv_hb_time_1)
    TextView mTvHbTime1;
    @BindView(R.id.tv_hb_time_2)
    TextView mTvHbTime2;
    @BindView(R.id.tv_hb_time_3)
    TextView mTvHbTime3;
    @BindView(R.id.rl_hb_sz_bg_1)
    RelativeLayout mRlHbSzBg1;
    @BindView(R.id.rl_hb_sz_bg_2)
    RelativeLayout mRlHbSzBg2;
    @BindView(R.id.rl_hb_sz_bg_3)
    RelativeLayout mRlHbSzBg3;
    @BindView(R.id.tv_hb_sz_1)
    TextView mTvHbSz1;
    @BindView(R.id.tv_hb_sz_2)
    TextView mTvHbSz2;
    @BindView(R.id.tv_hb_sz_3)
    TextView mTvHbSz3;
    @BindView(R.id.view_hb_x_1)
    View mViewhbX1;
    @BindView(R.id.view_hb_x_2)
    View mViewhbX2;
    @BindView(R.id.view_hb_y_1)
    View mViewhbY1;
    @BindView(R.id.view_hb_y_2)
    View mViewhbY2;
    @BindView(R.id.view_hb_y_3)
    View mViewhbY3;
    /**
     * The three reward steps in display order. Indexes 0 to 2 map to the three columns.
     */
    List<ChestFlBean> flList = new ArrayList<>();

    /**
     * Any reply that is not exactly three steps leaves the row hidden. It runs from initData, from
     * every remaining-time report, and again after a claim.
     */
    private void getFl() {
        mLLFl.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetChestFlApi())
                .request(new HttpCallback<HttpData<List<ChestFlBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<ChestFlBean>> data) {
                        if (data == null || data.getData() == null || data.getData().size() != 3) {
                            return;
                        }
                        mLLFl.setVisibility(View.VISIBLE);
                        flList.clear();
                        flList.addAll(data.getData());
                        showFlView();
                    }
                });
    }

    /**
     * Resets all three steps to the default look, then walks them in order. A step is coloured
     * only when every step before it is finished, so colouring stops at the first unfinished step.
     * Example: finished = true, true, false colours dots 1 and 2 and the first connector, and
     * leaves the second connector grey.
     */
    private void showFlView() {
        mIvHb1.setImageResource(R.drawable.icon_wx_fl_hb_1);
        mIvHb2.setImageResource(R.drawable.icon_wx_fl_hb_1);
        mIvHb3.setImageResource(R.drawable.icon_wx_fl_hb_1);
        mRlHbSzBg1.setBackgroundResource(R.drawable.icon_wx_fl_je_1);
        mRlHbSzBg2.setBackgroundResource(R.drawable.icon_wx_fl_je_1);
        mRlHbSzBg3.setBackgroundResource(R.drawable.icon_wx_fl_je_1);
        mTvHbSz1.setText("￥" + flList.get(0).getFullPrice());
        mTvHbSz2.setText("￥" + flList.get(1).getFullPrice());
        mTvHbSz3.setText("￥" + flList.get(2).getFullPrice());
        mViewhbY1.setBackgroundResource(R.drawable.bg_circular_e7e7e7);
        mViewhbY2.setBackgroundResource(R.drawable.bg_circular_e7e7e7);
        mViewhbY3.setBackgroundResource(R.drawable.bg_circular_e7e7e7);
        mViewhbX1.setBackgroundColor(getResources().getColor(R.color.colorEEEEEE));
        mViewhbX2.setBackgroundColor(getResources().getColor(R.color.colorEEEEEE));
        mTvHbTime1.setText(flList.get(0).getRewardCheckCount() + "分钟");
        mTvHbTime2.setText(flList.get(1).getRewardCheckCount() + "分钟");
        mTvHbTime3.setText(flList.get(2).getRewardCheckCount() + "分钟");
        mTvHbTime1.setTextColor(getResources().getColor(R.color.color303030));
        mTvHbTime2.setTextColor(getResources().getColor(R.color.color303030));
        mTvHbTime3.setTextColor(getResources().getColor(R.color.color303030));

        // A finished step that is already received also gets the claimed icon and label.
        if (flList.get(0).isFinish()) {
            mViewhbY1.setBackgroundResource(R.drawable.bg_circular_e24b49);
            if (flList.get(0).getReceive()) {
                mIvHb1.setImageResource(R.drawable.icon_wx_fl_hb_0);
                mRlHbSzBg1.setBackgroundResource(R.drawable.icon_wx_fl_je_0);
                mTvHbSz1.setText("已领取");
                mTvHbTime1.setTextColor(getResources().getColor(R.color.color999999));

            }
            if (flList.get(1).isFinish()) {
                mViewhbX1.setBackgroundColor(getResources().getColor(R.color.colorE24B49));
                mViewhbY2.setBackgroundResource(R.drawable.bg_circular_e24b49);
                if (flList.get(1).getReceive()) {
                    mIvHb2.setImageResource(R.drawable.icon_wx_fl_hb_0);
                    mRlHbSzBg2.setBackgroundResource(R.drawable.icon_wx_fl_je_0);
                    mTvHbSz2.setText("已领取");
                    mTvHbTime2.setTextColor(getResources().getColor(R.color.color999999));
                }
                if (flList.get(2).isFinish()) {
                    mViewhbX2.setBackgroundColor(getResources().getColor(R.color.colorE24B49));
                    mViewhbY3.setBackgroundResource(R.drawable.bg_circular_e24b49);
                    if (flList.get(2).getReceive()) {
                        mIvHb3.setImageResource(R.drawable.icon_wx_fl_hb_0);
                        mRlHbSzBg3.setBackgroundResource(R.drawable.icon_wx_fl_je_0);
                        mTvHbSz3.setText("已领取");
                        mTvHbTime3.setTextColor(getResources().getColor(R.color.color999999));
                    }
                }

            }
        }
    }

    /**
     * Reused for every claim and cleared first, so each request carries exactly one id.
     */
    private List<String> ids = new ArrayList<>();

    /**
     * Claims a single reward step, then reloads the track so the claimed look appears.
     */
    private void ReceiveBexnefits(String id) {
        ids.clear();
        ids.add(id);
        EasyHttp.post(this)
                .api(new ReceiveBexnefitsApi().setIds(ids))
                .request(new HttpCallback<HttpData<List<ChestFlBean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<ChestFlBean>> data) {
                        toast("领取成功");
                        getFl();
                    }
                });
    }

    /**
     * Gets the once-a-minute tick registered in initView.
     */
    class TimeChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case Intent.ACTION_TIME_TICK:
                    // the time type is read, the background is not refreshed here
                    Common.getTimeType();
                    break;
            }
        }
    }
}

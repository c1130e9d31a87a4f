/*
 * Drives a Bluetooth blood pressure monitor screen: it loads the monitor's catalog entry from the
 * server, scans for and connects to a matching device, uploads each reading the device sends, and
 * then shows the newest stored result with health tips and recommended products. Control starts in
 * initData, and the device lookup always ends in checkDeviceInfoBean, which chooses the connect
 * view (showMainView(0)) or the result view (showMainView(1)). Scan, connection-state and data
 * events arrive through RxBus subscriptions made in initEvent, and these share mBleMac,
 * mDeviceMac, mDeviceInfoBean and isMeasure with the UI methods. A 30-second timeout runnable and
 * the msgType flag, set in onPause and read in onResume, decide when the connection-failure dialog
 * appears.
 */
package com.smart.carefor.smart_devices.sphygmomanometer;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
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

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.demon.rxbus.RxBus;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.SmartDeviceCode;
import com.smart.carefor.smart_devices.a8_watch.api.GetSmartDeviceListApi;
import com.smart.carefor.smart_devices.a8_watch.bean.DeviceInfoBean;
import com.smart.carefor.smart_devices.a8_watch.bean.MySmartDevicesListBean;
import com.smart.carefor.smart_devices.ble.BleManager;
import com.smart.carefor.smart_devices.ble.BluetoothConnectStateEvent;
import com.smart.carefor.smart_devices.ble.BluetoothReadDataEvent;
import com.smart.carefor.smart_devices.ble.BluetoothScanDeviceEvent;
import com.smart.carefor.smart_devices.body_fat_scale.adapter.SDRecommendProductAdapter;
import com.smart.carefor.smart_devices.main.api.AddSmartDeviceApi;
import com.smart.carefor.smart_devices.sphygmomanometer.api.GetLastAOJBloodPressureDataApi;
import com.smart.carefor.smart_devices.sphygmomanometer.api.UploadAOJBloodPressureDataApi;
import com.smart.carefor.smart_devices.sphygmomanometer.bean.AojPressureBean;
import com.smart.carefor.smart_devices.sphygmomanometer.bean.UploadAojPressureBean;
import com.smart.carefor.ui.dialog.JTTZMessageDialog;
import com.smart.carefor.ui.healthy.insomnia.adapter.ChooseGgAdapter;
import com.smart.carefor.ui.healthy.insomnia.adapter.FlowLayoutManager;
import com.smart.carefor.ui.healthy.insomnia.adapter.RcyclerItemDecoration;
import com.smart.carefor.ui.healthy.insomnia.adapter.SpaceItemDecoration;
import com.smart.carefor.ui.healthy.self_inspection.api.GetRecommendGoodsApi;
import com.smart.carefor.ui.main.shop.bean.ProductBean;
import com.smart.carefor.ui.order.PlaceOrderActivity;
import com.smart.carefor.ui.shop.bean.SkuBean;
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.DateUtils;
import com.smart.carefor.utils.LogeUtils;
import com.smart.carefor.utils.Sound;
import com.smart.carefor.widget.CustomPopWindow;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.richtext.XRichText;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

public class SphygmomanometerActivity extends AppActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.tv_device_name)
    TextView mTvDeviceName;
    @BindView(R.id.tv_device_state)
    TextView mTvDeviceState;
    @BindView(R.id.tv_xy_gy_value)
    TextView mTvXyGyValue;
    @BindView(R.id.tv_state_1)
    TextView mTvState1;
    @BindView(R.id.tv_xy_dy_value)
    TextView mTvXyDyValue;
    @BindView(R.id.tv_state_2)
    TextView mTvState2;
    @BindView(R.id.tv_time_1)
    TextView mTvTime1;
    @BindView(R.id.tv_time_2)
    TextView mTvTime2;
    @BindView(R.id.tv_date_1)
    TextView mTvDate1;
    @BindView(R.id.tv_date_2)
    TextView mTvDate2;
    @BindView(R.id.xrt_tip_content)
    XRichText mXrtTipContent;
    @BindView(R.id.iv_main)
    ImageView mIvMain;
    @BindView(R.id.recycler_recommend_product)
    RecyclerView mRvRecommendProduct;
    /**
     * Backing list for mAdapter; getRecommendProduct replaces its contents in place, and the item
     * click handler indexes into it by position.
     */
    private List<ProductBean> mList = new ArrayList<>();
    private SDRecommendProductAdapter mAdapter;

    @BindView(R.id.tv_tittle_desc_1)
    TextView mTvTittleDesc1;
    @BindView(R.id.tv_tittle_desc_2)
    TextView mTvTittleDesc2;
    @BindView(R.id.tv_explain)
    TextView mTvExplain;
    @BindView(R.id.iv_interval)
    ImageView mIvInterval;
    @BindView(R.id.ll_measuring)
    LinearLayout mLlMeasuring;
    @BindView(R.id.iv_connecting)
    ImageView mIvConnecting;
    @BindView(R.id.pg_connected)
    ProgressBar mPgConnecting;
    @BindView(R.id.iv_connected_state)
    ImageView mIvConnectedState;
    @BindView(R.id.ll_no_measuring)
    LinearLayout mLlNoMeasuring;
    @BindView(R.id.ll_history)
    LinearLayout mLlHistory;


    /**
     * Bound device address passed in by the caller; when empty, the first scanned device whose
     * name matches is accepted and then registered through AddDevice.
     */
    private String mBleMac;
    /**
     * Address of the device actually in use; it filters connection-state events and is sent with
     * uploads and device registration.
     */
    private String mDeviceMac;
    private BleManager bleManager;
    /**
     * True while the screen waits for a measurement; only then does a disconnect (state 5) restart
     * the connect flow. It becomes false once a reading has been uploaded.
     */
    private boolean isMeasure = true;

    @BindView(R.id.rl_status_refresh)
    SwipeRefreshLayout mSrFresh;

    /**
     * Opens the screen in its default mode (showResult 0), which checks the connection before
     * showing data.
     */
    public static void start(Context context, String bleMac) {
        start(context, bleMac, 0);
    }

    /**
     * showResult 0 follows the live connection state; any other value goes straight to the stored
     * latest result without scanning.
     */
    public static void start(Context context, String bleMac, int showResult) {
        Intent intent = new Intent(context, SphygmomanometerActivity.class);
        intent.putExtra("bleMac", bleMac);
        intent.putExtra("showResult", showResult);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sphygmomanometer_main;
    }

    @BindView(R.id.sv_operate)
    NestedScrollView mSvOperate;


    @Override
    protected void initView() {
        // Reads the launch extras; mDeviceMac starts equal to mBleMac and changes only when a scan
        // accepts a different device.
        ImmersionBar.setTitleBar(this, mToolbar);
        mBleMac = getIntent().getStringExtra("bleMac");
        mDeviceMac = mBleMac;
        showResult = getIntent().getIntExtra("showResult", 0);
        bleManager = AppApplication.getInstance().getBleManager();
        mRvRecommendProduct.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps mList itself, so later clear/addAll calls followed by
        // notifyDataSetChanged refresh the list without rebuilding it.
        mAdapter = new SDRecommendProductAdapter(mList);
        mRvRecommendProduct.addItemDecoration(RcyclerItemDecoration.builder()
                .color(getColor(R.color.colorF5F5F5))
                .height(1)
                .build());

        mRvRecommendProduct.setAdapter(mAdapter);
        // The success tone is built once here, played for each accepted reading in ProcessingData,
        // and released in onDestroy.
        sound = new Sound(this);
        sound.build();
        sound.setSoundResource(R.raw.tips_success);
        Glide.with(this)
                .asGif()
                .load(R.drawable.icon_decive_connecting)
                .into(mIvConnecting);
    }

    /**
     * Launch mode copied from the intent in initView; checkDeviceInfoBean reads it once the device
     * lookup finishes.
     */
    private int showResult;

    @Override
    protected void initData() {
        getDeviceInfo();
    }

    /**
     * Catalog entry for the monitor; checkDeviceInfoBean guarantees it is non-null, with default
     * name and Bluetooth name, before scan events or uploads use it.
     */
    private DeviceInfoBean mDeviceInfoBean;

    /**
     * 获取当前设备信息
     */
    private void getDeviceInfo() {
        // Fetches every smart device type and keeps the entry whose type matches the
        // sphygmomanometer code; if several match, the last one wins. Each entry's type must be
        // non-null, since equals is called on it.
        EasyHttp.get(this)
                .api(new GetSmartDeviceListApi())
                .request(new HttpCallback<HttpData<List<DeviceInfoBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<DeviceInfoBean>> data) {
                        for (DeviceInfoBean bean : data.getData()) {
                            if (bean.getType().equals(SmartDeviceCode.Sphygmomanometer)) {
                                mDeviceInfoBean = bean;
                                Common.Glide(mIvMain, mDeviceInfoBean.getThumbnail());
                            }
                        }
                    }

                    // Runs after success and after failure alike, so the screen always moves on to
                    // checkDeviceInfoBean even when the lookup failed and mDeviceInfoBean is still
                    // null.
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        checkDeviceInfoBean();
                    }
                });
    }

    /**
     * 检查设备信息
     */
    private void checkDeviceInfoBean() {
        // Fills gaps so later code can read the name and Bluetooth name without null checks. The
        // Bluetooth name is the substring that scanned device names must contain.
        if (mDeviceInfoBean == null) {
            mDeviceInfoBean = new DeviceInfoBean();
        }
        if (TextUtils.isEmpty(mDeviceInfoBean.getBluetoothName())) {
            mDeviceInfoBean.setBluetoothName("GXYX-BP1");
        }
        if (TextUtils.isEmpty(mDeviceInfoBean.getName())) {
            mDeviceInfoBean.setName("血压仪");
        }
        mTvDeviceName.setText(mDeviceInfoBean.getName());

        // In mode 0, an already connected bound device goes straight to loading the latest data;
        // having no bound address or no live connection starts the scan-and-connect view.
        if (showResult==0){//查看最新测量状态
            if (TextUtils.isEmpty(mBleMac)) {
                showMainView(0);
            } else {
                // This branch calls getLastData without showMainView(1), so the view visibility
                // and isMeasure stay as they already were.
                if (bleManager.isConnected(mBleMac)) {
                    getLastData();
                } else {
                    showMainView(0);
                }
            }
        }else {//仅仅展示最新数据
            showMainView(1);//查看最新测量数据
        }

    }

    /**
     * Type 0 shows the connect panel, resets isMeasure and starts Bluetooth; type 1 shows the
     * refreshable result panel and reloads recommendations and the latest reading.
     */
    private void showMainView(int type) {
        switch (type) {
            case 0:
                // Set again on every reconnect so that a disconnect during this wait triggers
                // another showMainView(0).
                isMeasure = true;
                mToolbar.setTitle("血压仪连接");
                mSrFresh.setVisibility(View.GONE);
                mSvOperate.setVisibility(View.VISIBLE);
                mIvConnectedState.setVisibility(View.GONE);
                mPgConnecting.setVisibility(View.VISIBLE);
                mTvDeviceState.setText("设备连接中...");
                mLlMeasuring.setVisibility(View.GONE);
                mLlNoMeasuring.setVisibility(View.VISIBLE);
                connectBle();
                break;
            case 1:
                mToolbar.setTitle("血压");
                mSrFresh.setVisibility(View.VISIBLE);
                mSvOperate.setVisibility(View.GONE);
                // The recommendation header and list stay hidden until getRecommendProduct gets a
                // non-empty list, so an empty or failed response leaves no blank section.
                mTvRecommendProduct.setVisibility(View.GONE);
                mRvRecommendProduct.setVisibility(View.GONE);
                getRecommendProduct();
                getLastData();
                break;
        }

    }

    private void getRecommendProduct() {
        // Asks for recommended goods of category 8; the list is replaced only when the response
        // holds at least one product, otherwise the previous state is kept.
        EasyHttp.get(this)
                .api(new GetRecommendGoodsApi().setType(8))
                .request(new HttpCallback<HttpData<List<ProductBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<ProductBean>> data) {
                        if (data != null && data.getData() != null && data.getData().size() != 0) {
                            mTvRecommendProduct.setVisibility(View.VISIBLE);
                            mRvRecommendProduct.setVisibility(View.VISIBLE);
                            mList.clear();
                            mList.addAll(data.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    /**
     * Registers the connected device with the server only when the screen was opened without a
     * bound address; for a bound device it returns at once. It uses mDeviceMac, which the scan
     * handler has just set.
     */
    private void AddDevice() {
        if (!TextUtils.isEmpty(mBleMac)) {
            return;
        }
        EasyHttp.post(this)
                .api(new AddSmartDeviceApi().setBluetoothName(mDeviceInfoBean.getBluetoothName())
                        .setDeviceMac(mDeviceMac)
                        .setDeviceInfoId(mDeviceInfoBean.getId()))
                .request(new HttpCallback<HttpData<MySmartDevicesListBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<MySmartDevicesListBean> data) {
                        // A response without data is reported with the server's message, if any; a
                        // failed request is dropped silently by the empty onFail.
                        if (data == null || data.getData() == null) {
                            if (data != null) toast(data.getMsg());
                        } else {
                            toast("添加成功");
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    @Override
    protected void initEvent() {
        mSrFresh.setOnRefreshListener(this);
        mRvRecommendProduct.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Opens the product page using the jump URL of the tapped row; i indexes mList,
                // which matches the adapter's rows.
                YouzanActivity.start(SphygmomanometerActivity.this.getActivity(),mList.get(i).getJumpUrl());
            }
        });
        // Scan results: a device is accepted only when its name contains the expected Bluetooth
        // name and, if an address is bound, its address also equals mBleMac. Scanning stops before
        // connect so that no later result starts a second connection.
        RxBus.getInstance().toObservable(this, BluetoothScanDeviceEvent.class)
                .subscribe(new Consumer<BluetoothScanDeviceEvent>() {
                    @Override
                    public void accept(BluetoothScanDeviceEvent bluetoothScanDeviceEvent) throws Exception {
                        ScanResult scanResult = bluetoothScanDeviceEvent.getScanResult();
                        if (scanResult == null) {
                            return;
                        }
                        BluetoothDevice bluetoothDevice = scanResult.getDevice();
                        LogeUtils.e("BLe", "name:" + bluetoothDevice.getName() +
                                ";mac:" + bluetoothDevice.getAddress());
                        // The name check runs first because many devices have no advertised name;
                        // getName() can return null, and contains would then fail.
                        if (bluetoothDevice.getName() != null && bluetoothDevice.getName().contains(mDeviceInfoBean.getBluetoothName())) {
                            if (TextUtils.isEmpty(mBleMac)) {
                                stopScan();
                                mDeviceMac = bluetoothDevice.getAddress();
                                bleManager.connect(mDeviceMac, false);
                            } else {
                                if (bluetoothDevice.getAddress().equals(mBleMac)) {
                                    stopScan();
                                    mDeviceMac = mBleMac;
                                    bleManager.connect(mDeviceMac, false);
                                }
                            }
                        }

                    }
                });
        RxBus.getInstance().toObservable(this, BluetoothConnectStateEvent.class)
                .subscribe(new Consumer<BluetoothConnectStateEvent>() {
                    @Override
                    public void accept(BluetoothConnectStateEvent bluetoothConnectStateEvent) throws Exception {
                        // Only events for mDeviceMac count. State 2 cancels the pending timeout
                        // and switches to the measuring panel; state 5 restarts the connect flow
                        // only while isMeasure is true.
                        if (bluetoothConnectStateEvent.getBluetoothDevice().getAddress().equals(mDeviceMac)) {
                            if (bluetoothConnectStateEvent.getBleConnectState() == 2) {
                                // removeCallbacks drops every pending post of timeOut, including
                                // extra ones left by repeated doScan calls, so a late failure
                                // dialog cannot follow a success.
                                getHandler().removeCallbacks(timeOut);
                                hideDialog();
                                mIvConnectedState.setVisibility(View.VISIBLE);
                                mIvConnectedState.setImageResource(R.drawable.icon_device_connected_success);
                                mPgConnecting.setVisibility(View.GONE);
                                mTvDeviceState.setText("设备已连接");
                                mLlMeasuring.setVisibility(View.VISIBLE);
                                mLlNoMeasuring.setVisibility(View.GONE);
                                AddDevice();//连接成功添加设备
                            } else if (bluetoothConnectStateEvent.getBleConnectState() == 5) {
                                if (isMeasure) {
                                    showMainView(0);//最新测量状态中设备断开，重新连接
                                }
                            }

                        }
                    }
                });
        // Data packets are routed by device name containing "BP1" or "AOJ", not by address;
        // ProcessingData then keeps only frames of the expected shape.
        RxBus.getInstance().toObservable(this, BluetoothReadDataEvent.class)
                .subscribe(new Consumer<BluetoothReadDataEvent>() {
                    @Override
                    public void accept(BluetoothReadDataEvent bluetoothReadDataEvent) throws Exception {
                        if (Common.strContains(bluetoothReadDataEvent.getBluetoothDevice().getName(), "BP1")
                                || Common.strContains(bluetoothReadDataEvent.getBluetoothDevice().getName(), "AOJ")) {
                            byte[] bytes = bluetoothReadDataEvent.getBuffer();
                            Log.e("ZHL", "Read: " + Arrays.toString(bytes));
                            ProcessingData(bytes);
                        }
                    }
                });
    }

    /**
     * Current spec popup; showPop reuses the check on it to avoid opening a second popup while one
     * is showing.
     */
    CustomPopWindow mPopWindow;

    /**
     * Builds a full-screen popup for picking a SKU and quantity, anchored at the bottom of the
     * toolbar's window. skuBeanList must be non-empty, because handleListView reads index 0.
     */
    private void showPop(List<SkuBean> skuBeanList) {
        if (mPopWindow != null && mPopWindow.getPopupWindow().isShowing()) {
            return;
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_product_gg, null);
        handleListView(view, skuBeanList);
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(view)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.MyPopWindowAnim)
                .size(-1, -1)
                .create()
                .showAtLocation(mToolbar, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Wires the popup's views and keeps the purchase state in the fields skuId, count (stock of
     * the selected SKU) and num (quantity). The first SKU is preselected; num starts at 1, or at 0
     * when that SKU has no stock.
     */
    private void handleListView(View view, List<SkuBean> skuBeanList) {
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                mPopWindow.dissmiss();
            }
        });
        view.findViewById(R.id.tv_sub).setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                mPopWindow.dissmiss();
                // The popup is dismissed before the stock check, so a zero-stock tap closes it and
                // only shows a toast.
                if (count == 0) {
                    toast("库存为0，无法下单");
                    return;
                }
                PlaceOrderActivity.start(getActivity(), 1, skuId, num);
            }
        });

        skuBeanList.get(0).setSelect(true);
        count = skuBeanList.get(0).getStockNum();
        skuId = "" + skuBeanList.get(0).getGoodsUuid();
        if (count == 0) {
            num = 0;
        } else {
            num = 1;
        }
        CustomShapeImageView mImg = view.findViewById(R.id.iv_img);
        Common.Glide(skuBeanList.get(0).getThumbUrl(), mImg);
        TextView mTvPrice = view.findViewById(R.id.tv_sale_price);
        TextView mTvButton = view.findViewById(R.id.tv_sub);
        mTvButton.setText("立即购买");
        TextView mTvVipPrice = view.findViewById(R.id.tv_vip_price);
        // The price badge has three cases in priority order: an activity price wins, otherwise a
        // VIP price if present, otherwise the badge is hidden.
        if (skuBeanList.get(0).isActivity()) {
            mTvVipPrice.setVisibility(View.VISIBLE);
            mTvVipPrice.setText("活动价：￥" + skuBeanList.get(0).getActivityPriceValue());
            mTvVipPrice.setBackgroundResource(R.drawable.bg_fb2349_10);
            mTvVipPrice.setTextColor(getResources().getColor(R.color.white));
        } else {
            if (skuBeanList.get(0).getVipPrice() != null) {
                mTvVipPrice.setVisibility(View.VISIBLE);
                mTvVipPrice.setText("会员到手：￥" + skuBeanList.get(0).getVipPrice());
                mTvVipPrice.setBackgroundResource(R.drawable.bg_f9edb7_f2d971);
                mTvVipPrice.setTextColor(getResources().getColor(R.color.colora95213));
            } else {
                mTvVipPrice.setVisibility(View.GONE);
            }
        }
        mTvPrice.setText("￥" + Common.subZeroAndDot("" + skuBeanList.get(0).getSalePriceValue()));
        RecyclerView recyclerLabel = view.findViewById(R.id.recyclerview_lb);
        ImageView iv_jian = view.findViewById(R.id.iv_jian);
        TextView mTvNum = view.findViewById(R.id.tv_num);
        ImageView iv_jia = view.findViewById(R.id.iv_jia);
        mTvNum.setText("" + num);
        iv_jian.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Decrement keeps num at 1 or above; with zero stock both buttons refuse to act,
                // so num stays 0.
                if (count == 0) {
                    toast("库存为0，无法操作");
                    return;
                }
                if (num == 1) {
                    toast("数量不能小于1");
                } else {
                    num--;
                    mTvNum.setText("" + num);

                }
            }
        });
        iv_jia.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (count == 0) {
                    toast("库存为0，无法操作");
                    return;
                }
                // Increment stops at the stock count. For example, with count 3 and num 3, the tap
                // only shows a toast.
                if (num == count) {
                    toast("库存不够啦");
                    return;
                }
                num++;
                mTvNum.setText("" + num);
            }
        });
        FlowLayoutManager manager = new FlowLayoutManager();
        recyclerLabel.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(5.0f)));
        recyclerLabel.setLayoutManager(manager);
        ChooseGgAdapter mLabelAdapter = new ChooseGgAdapter(getActivity(), skuBeanList);
        recyclerLabel.setAdapter(mLabelAdapter);
        // Selecting a SKU clears every other selection, then redraws image, price and badge for
        // the new one. The quantity is kept but corrected for the new stock.
        mLabelAdapter.setOnItemClickListener(new ChooseGgAdapter.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(View v, int position) {
                for (SkuBean bean : skuBeanList) {
                    bean.setSelect(false);
                }
                skuBeanList.get(position).setSelect(true);
                mLabelAdapter.notifyDataSetChanged();
                Common.Glide(skuBeanList.get(position).getThumbUrl(), mImg);
                mTvPrice.setText("￥" + Common.subZeroAndDot("" + skuBeanList.get(position).getSalePriceValue()));
                if (skuBeanList.get(position).isActivity()) {
                    mTvVipPrice.setVisibility(View.VISIBLE);
                    mTvVipPrice.setText("活动价：￥" + skuBeanList.get(position).getActivityPriceValue());
                    mTvVipPrice.setBackgroundResource(R.drawable.bg_fb2349_10);
                    mTvVipPrice.setTextColor(getResources().getColor(R.color.white));
                } else {
                    if (skuBeanList.get(position).getVipPrice() != null) {
                        mTvVipPrice.setVisibility(View.VISIBLE);
                        mTvVipPrice.setText("会员到手：￥" + skuBeanList.get(position).getVipPrice());
                        mTvVipPrice.setBackgroundResource(R.drawable.bg_f9edb7_f2d971);
                        mTvVipPrice.setTextColor(getResources().getColor(R.color.colora95213));
                    } else {
                        mTvVipPrice.setVisibility(View.GONE);
                    }
                }
                count = skuBeanList.get(position).getStockNum();
                skuId = "" + skuBeanList.get(position).getGoodsUuid();
                // Quantity fix-up on SKU change: num 0 becomes 1, then anything above stock is
                // clamped. For example, num 4 with new stock 2 gives 2; num 0 with stock 0 becomes
                // 1 and is then clamped back to 0.
                if (num == 0) {
                    num = 1;
                }
                if (num > count) {
                    num = count;
                }
                mTvNum.setText("" + num);
            }
        });

    }

    /**
     * Quantity for the order; handleListView resets it from the first SKU's stock each time a
     * popup is built.
     */
    private int num = 1;

    /**
     * Stock of the selected SKU; 0 blocks the quantity buttons and the order button.
     */
    private int count = 0;
    private String skuId;

    /**
     * 处理数据
     */
    private void ProcessingData(byte[] bytes) {
        // Accepts only 16-byte frames whose first byte is 0xD0. Bytes 4 and 5 carry systolic and
        // diastolic, and a frame with bytes 4 through 7 all zero is ignored without sound or
        // upload.
        if (bytes.length == 16 && bytes[0] == (byte) 0xD0) {
            if (bytes[4] == 0 && bytes[5] == 0 && bytes[6] == 0 && bytes[7] == 0) {
                return;
            }
            sound.play();
            UploadAojPressureBean uploadPressureBean = new UploadAojPressureBean();
            // Java bytes are signed, so values above 127 come out negative; adding 256 restores
            // the unsigned value. For example, a byte of -126 gives 256 - 126 = 130.
            if (bytes[5] < 0) {
                uploadPressureBean.setDiastolic("" + (256 + bytes[5]));
            } else {
                uploadPressureBean.setDiastolic("" + bytes[5]);
            }
            if (bytes[4] < 0) {
                uploadPressureBean.setSystolic("" + (256 + bytes[4]));
            } else {
                uploadPressureBean.setSystolic("" + bytes[4]);
            }
            // The timestamp is taken on the phone in whole seconds, for example 12345678 ms
            // becomes "12345"; the device frame's own bytes are not used for time.
            uploadPressureBean.setTime("" + System.currentTimeMillis() / 1000);
            List<UploadAojPressureBean> list = new ArrayList<>();
            list.add(uploadPressureBean);
            doUploadData(list);
        }
    }

    /**
     * Success tone built in initView; released in onDestroy, so it must not be played after that.
     */
    private Sound sound;

    /**
     * 上传数据
     */
    private void doUploadData(List<UploadAojPressureBean> list) {
        // Sends the single reading as a JSON array together with the device id, address and user
        // id. Whatever the outcome, onEnd leaves measuring mode and switches to the result view.
        EasyHttp.post(this)
                .api(new UploadAOJBloodPressureDataApi()
                        .setDeviceInfoId("" + mDeviceInfoBean.getId())
                        .setDeviceMac(mDeviceMac)
                        .setType(2)
                        .setResult(new Gson().toJson(list))
                        .setUserUuid(AppApplication.getInstance().getUserBean().getUserUuid()))
                .request(new HttpCallback<HttpData>(this) {
                    @Override
                    public void onSucceed(HttpData data) {
                        super.onSucceed(data);
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // Cleared before showMainView(1) so that a device disconnecting after the
                        // upload no longer restarts the connect flow.
                        isMeasure = false;
                        showMainView(1);
                    }
                });
    }


    /**
     * Resets the result widgets first, so a failed or empty response leaves placeholders rather
     * than stale values. The list is read newest first: index 0 fills the main card and index 1,
     * if present, fills the "last check" row.
     */
    private void getLastData() {
        showInitialView();
        EasyHttp.get(this)
                .api(new GetLastAOJBloodPressureDataApi()
                        .setDeviceInfoId("" + mDeviceInfoBean.getId()))
                .request(new HttpCallback<HttpData<List<AojPressureBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<AojPressureBean>> data) {
                        if (data != null && data.getData() != null && data.getData().size() != 0) {
                            if (data.getData().size() != 1) {
                                mLlHistory.setVisibility(View.VISIBLE);
                                mTvLastState.setText("" + data.getData().get(1).getSummaryStatus());//血压仪的综合
                                mTvLastTime.setText("(上次检测：" + DateUtils.getTimeMMDDHHMM(data.getData().get(1).getTime()) + ")");
                            } else {
                                mLlHistory.setVisibility(View.GONE);
                            }
                            AojPressureBean mBean = data.getData().get(0);
                            if (mBean.isExample()) {
                                mLlTips.setVisibility(View.VISIBLE);
                            } else {
                                mLlTips.setVisibility(View.GONE);
                            }
                            // An empty value or the string "0" is shown as "--"; empty
                            // descriptions are shown as "/".
                            mTvXyGyValue.setText(TextUtils.isEmpty(mBean.getHighValue()) || "0".equals(mBean.getHighValue()) ? "--" : "" + mBean.getHighValue());
                            mTvXyDyValue.setText(TextUtils.isEmpty(mBean.getLowValue()) || "0".equals(mBean.getLowValue()) ? "--" : "" + mBean.getLowValue());
                            mTvState1.setText(TextUtils.isEmpty(mBean.getHighDesc()) ? "/" : "" + mBean.getHighDesc());
                            mTvState2.setText(TextUtils.isEmpty(mBean.getLowDesc()) ? "/" : "" + mBean.getLowDesc());
                            // Any description other than the normal-pressure text switches the
                            // label to the alert style. showInitialView restores the normal style
                            // before each load, so the styling never carries over from an earlier
                            // reading.
                            if (!TextUtils.isEmpty(mBean.getHighDesc())) {
                                if (!mBean.getHighDesc().equals("正常血压")) {
                                    mTvState1.setBackgroundResource(R.drawable.bg_ffe9e6_4);
                                    mTvState1.setTextColor(getResources().getColor(R.color.colorF87666));
                                }
                            }
                            if (!TextUtils.isEmpty(mBean.getLowDesc())) {
                                if (!mBean.getLowDesc().equals("正常血压")) {
                                    mTvState2.setBackgroundResource(R.drawable.bg_ffe9e6_4);
                                    mTvState2.setTextColor(getResources().getColor(R.color.colorF87666));
                                }
                            }
                            if (!TextUtils.isEmpty(mBean.getTime())) {
                                String dateMMDD = DateUtils.StringGetDateMMDD(mBean.getTime());
                                String dateHHMM = DateUtils.StringGetDateHHMM(mBean.getTime());
                                mTvDate1.setText(dateMMDD);
                                mTvDate2.setText(dateMMDD);
                                mTvTime1.setText("（" + dateHHMM + "）");
                                mTvTime2.setText("（" + dateHHMM + "）");
                            }
                            if (!TextUtils.isEmpty(mBean.getTitle1())) {
                                mTvExplain.setText("" + mBean.getTitle1());
                            }
                            if (!TextUtils.isEmpty(mBean.getHealthTips())) {
                                // Rich-text tips get fixed 550 by 400 image sizes, and onLinkClick
                                // returns true for every link.
                                mXrtTipContent.callback(new XRichText.BaseClickCallback() {
                                    @Override
                                    public void onImageClick(List<String> urlList, int position) {
                                        super.onImageClick(urlList, position);

                                    }

                                    @Override
                                    public boolean onLinkClick(String url) {
                                        return true;
                                    }

                                    @Override
                                    public void onFix(XRichText.ImageHolder holder) {
                                        super.onFix(holder);
                                        holder.setWidth(550);
                                        holder.setHeight(400);
                                    }
                                }).text(mBean.getHealthTips());
                            }
                            if (!TextUtils.isEmpty(mBean.getContent())) {
                                mTvContent.setText("" + mBean.getContent());
                            }
                            if (!TextUtils.isEmpty(mBean.getIntervalUrl())) {
                                mIvInterval.setVisibility(View.VISIBLE);
                                Common.Glide(mIvInterval,mBean.getIntervalUrl());
                            }
                        }
                    }

                    // Ends the pull-to-refresh spinner after success or failure; the null check
                    // covers a callback that arrives when the bound view is no longer there.
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        if (mSrFresh==null)return;
                        if (mSrFresh.isRefreshing()) {
                            mSrFresh.setRefreshing(false);
                        }
                    }
                });
    }

    @BindView(R.id.tv_last_state)
    TextView mTvLastState;
    @BindView(R.id.tv_last_time)
    TextView mTvLastTime;
    @BindView(R.id.ll_tips)
    FrameLayout mLlTips;

    @BindView(R.id.tv_recommend_product)
    TextView mTvRecommendProduct;
    @BindView(R.id.tv_content)
    TextView mTvContent;

    /**
     * Placeholder state used before each data load: dashes for values, "/" for states,
     * normal-style badges, and the history row hidden.
     */
    private void showInitialView() {
        mTvXyGyValue.setText("--");
        mTvDate1.setText("");
        mTvState1.setText("/");
        mTvState1.setBackgroundResource(R.drawable.bg_e0f7ef_4);
        mTvState1.setTextColor(getResources().getColor(R.color.color23C4A0));
        mTvXyDyValue.setText("--");
        mTvDate2.setText("");
        mTvState2.setText("/");
        mTvState2.setBackgroundResource(R.drawable.bg_e0f7ef_4);
        mTvState2.setTextColor(getResources().getColor(R.color.color23C4A0));
        mLlHistory.setVisibility(View.GONE);
    }

    /**
     * Fires 30 s after doScan unless a state-2 connection event removes it first. It always stops
     * the scan; if the screen is paused (msgType 1) it only records msgType 2, so onResume shows
     * the failure UI instead of showing a dialog in the background.
     */
    Runnable timeOut = new Runnable() {
        @Override
        public void run() {
            hideDialog();
            stopScan();
            if (msgType == 1) {
                msgType = 2;
            } else {
                //连接超时
                mIvConnectedState.setVisibility(View.VISIBLE);
                mIvConnectedState.setImageResource(R.drawable.icon_device_connected_fail);
                mPgConnecting.setVisibility(View.GONE);
                mTvDeviceState.setText("设备连接失败");
                mLlMeasuring.setVisibility(View.GONE);
                mLlNoMeasuring.setVisibility(View.VISIBLE);

                new JTTZMessageDialog.Builder(getActivity())
                        .setTittle("连接失败")
                        .setMessage("未搜索（连接）到设备\n请检查设备链接后再重试")
                        .setConfirm("重新连接")
                        .setCancelable(false)
                        .setListener(new JTTZMessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                // Retrying goes through showMainView(0), which rescans and posts a
                                // fresh timeout.
                                showMainView(0);
                            }
                        })
                        .show();
            }
        }
    };

    /**
     * With Bluetooth off, it asks BleManager to turn it on and scans after a fixed 2000 ms delay,
     * without checking that the adapter is on by then.
     */
    private void connectBle() {
        if (bleManager.checkIfOpenBluetooth()) {
            doScan();
        } else {
            bleManager.OpenBluetooth();
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doScan();
                }
            }, 2000);
        }
    }

    /**
     * 扫描设备
     */
    private void doScan() {
        // A scan already running is reused, but a new timeout is posted on every call, so repeated
        // calls leave several pending timeouts until one connection event removes them all.
        if (!bleManager.isScanning()) {
            bleManager.startScan();
        }
        getHandler().postDelayed(timeOut, 30000);
    }

    /**
     * 停止扫描设备
     */
    private void stopScan() {
        if (bleManager.isScanning()) {
            bleManager.stopScan();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Scanning is stopped here because the scan belongs to the shared BleManager and would
        // otherwise outlive the screen.
        stopScan();
        sound.release();
    }

    @SingleClick
    @OnClick({R.id.ll_history, R.id.close, R.id.tv_measure})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                mLlTips.setVisibility(View.GONE);
                break;
            case R.id.ll_history:
                // Opens the history list for this device type, passing the id and the name
                // currently shown.
                SphygmomanometerHistoryActivity.start(this, "" + mDeviceInfoBean.getId(), mTvDeviceName.getText().toString());
                break;
            case R.id.tv_measure:
                // Binding the current address means the next scan accepts only that device, and
                // AddDevice will skip registration because mBleMac is no longer empty.
                mBleMac = mDeviceMac;
                showMainView(0);
                break;
        }
    }

    /**
     * Pause handshake with timeOut: 0 means active, 1 means paused, and 2 means a timeout happened
     * while paused and its failure UI is still owed to onResume.
     */
    private int msgType = 0;

    @Override
    protected void onPause() {
        super.onPause();
        msgType = 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the failure panel and dialog that timeOut deferred while paused; in every other
        // case the flag simply returns to 0 (active).
        if (msgType == 2) {
            msgType = 0;
            //连接超时
            mIvConnectedState.setVisibility(View.VISIBLE);
            mIvConnectedState.setImageResource(R.drawable.icon_device_connected_fail);
            mPgConnecting.setVisibility(View.GONE);
            mTvDeviceState.setText("设备连接失败");
            mLlMeasuring.setVisibility(View.GONE);
            mLlNoMeasuring.setVisibility(View.VISIBLE);

            new JTTZMessageDialog.Builder(getActivity())
                    .setTittle("连接失败")
                    .setMessage("未搜索（连接）到设备\n请检查设备链接后再重试")
                    .setConfirm("重新连接")
                    .setCancelable(false)
                    .setListener(new JTTZMessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            showMainView(0);
                        }
                    })
                    .show();
        } else {
            msgType = 0;
        }
    }

    @Override
    public void onRefresh() {
        getLastData();
    }
}

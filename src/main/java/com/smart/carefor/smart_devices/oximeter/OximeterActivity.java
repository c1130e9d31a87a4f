/*
 * Runs the oximeter screen: it connects to the device over Bluetooth, collects readings, uploads
 * an average and then shows the latest results. After the server's device list is loaded,
 * checkDeviceInfoBean fills in default values and picks either the connect view or the result
 * view. The connect view starts a scan that is cut off after 30 seconds. Scan, connection and read
 * events arrive through RxBus and drive the connect step and ProcessingData. Once twenty readings
 * have been added up, ProcessingData uploads their average, and when that upload ends
 * showMainView(1) loads the latest results and recommended products. Fields such as mDeviceMac,
 * isMeasure, measureCount and msgType carry state from one callback to the next.
 */
package com.smart.carefor.smart_devices.oximeter;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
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

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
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
import com.smart.carefor.smart_devices.a8_watch.api.GetSmartDeviceListApi;
import com.smart.carefor.smart_devices.a8_watch.bean.DeviceInfoBean;
import com.smart.carefor.smart_devices.a8_watch.bean.MySmartDevicesListBean;
import com.smart.carefor.smart_devices.ble.BleManager;
import com.smart.carefor.smart_devices.ble.BluetoothConnectStateEvent;
import com.smart.carefor.smart_devices.ble.BluetoothReadDataEvent;
import com.smart.carefor.smart_devices.ble.BluetoothScanDeviceEvent;
import com.smart.carefor.smart_devices.body_fat_scale.adapter.SDRecommendProductAdapter;
import com.smart.carefor.smart_devices.main.api.AddSmartDeviceApi;
import com.smart.carefor.smart_devices.oximeter.api.GetLastAOJBloodOxygenDataApi;
import com.smart.carefor.smart_devices.oximeter.api.UploadAOJBloodOxygenDataApi;
import com.smart.carefor.smart_devices.oximeter.bean.AojOxygenBean;
import com.smart.carefor.smart_devices.oximeter.bean.UploadAojOxygenBean;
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

public class OximeterActivity extends AppActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.iv_main)
    ImageView mIvMain;
    @BindView(R.id.tv_device_name)
    TextView mTvDeviceName;
    @BindView(R.id.iv_connecting)
    ImageView mIvConnecting;
    @BindView(R.id.iv_connected_state)
    ImageView mIvConnectedState;
    @BindView(R.id.pg_connected)
    ProgressBar mPgConnecting;
    @BindView(R.id.tv_device_state)
    TextView mTvDeviceState;
    @BindView(R.id.sv_operate)
    NestedScrollView mSvOperate;
    @BindView(R.id.rl_status_refresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.tv_last_state)
    TextView mTvLastState;
    @BindView(R.id.tv_last_time)
    TextView mTvLastTime;
    @BindView(R.id.ll_history)
    LinearLayout mLlHistory;
    @BindView(R.id.tv_xyang_date)
    TextView mTvXyangDate;
    @BindView(R.id.tv_ml_date)
    TextView mTvMlDate;
    @BindView(R.id.tv_gz_date)
    TextView mTvGzDate;
    @BindView(R.id.tv_xyang_time)
    TextView mTvXyangTime;
    @BindView(R.id.tv_ml_time)
    TextView mTvMlTime;
    @BindView(R.id.tv_gz_time)
    TextView mTvGzTime;
    @BindView(R.id.tv_xyang_state)
    TextView mTvXyangState;
    @BindView(R.id.tv_ml_state)
    TextView mTvMlState;
    @BindView(R.id.tv_gz_state)
    TextView mTvGzState;
    @BindView(R.id.tv_xyang_value)
    TextView mTvXyangValue;
    @BindView(R.id.tv_ml_value)
    TextView mTvMlValue;
    @BindView(R.id.tv_gz_value)
    TextView mTvGzValue;
    @BindView(R.id.tv_xyang_explain)
    TextView mTvXyangExplain;
    @BindView(R.id.tv_ml_explain)
    TextView mTvMlExplain;
    @BindView(R.id.tv_gz_explain)
    TextView mTvGzExplain;
    @BindView(R.id.tv_avg)
    TextView mTvAvg;
    @BindView(R.id.tv_max)
    TextView mTvMax;
    @BindView(R.id.tv_min)
    TextView mTvMin;
    @BindView(R.id.tv_recommend_product)
    TextView mTvRecommendProduct;
    @BindView(R.id.recycler_recommend_product)
    RecyclerView mRvRecommendProduct;
    @BindView(R.id.xrt_tip_content)
    XRichText mXrtTipContent;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.ll_measuring)
    LinearLayout mLlMeasuring;
    @BindView(R.id.ll_no_measuring)
    LinearLayout mLlNoMeasuring;

    /**
     * Shared Bluetooth manager taken from the application object, so scan and connection state
     * outlive this screen.
     */
    private BleManager bleManager;
    /**
     * Device type record; from checkDeviceInfoBean onward it is non-null and has a Bluetooth name
     * and a display name.
     */
    private DeviceInfoBean mDeviceInfoBean;
    /**
     * Address that connection events are matched against and that uploads and device registration
     * use; it starts as mBleMac and is replaced by the scanned address when mBleMac is empty.
     */
    private String mDeviceMac;

    /**
     * Address passed in by the caller; when it is empty the device is found by name and then
     * registered with AddDevice. The measure button also sets it to mDeviceMac.
     */
    private String mBleMac;
    /**
     * 0 opens the connect view; any other value opens the result view straight away.
     */
    private int showResult;
    /**
     * While true, a connection event with state 5 for this device restarts the connect view;
     * doUploadData clears it so that the disconnect after a finished measurement is ignored.
     */
    private boolean isMeasure = true;
    private SDRecommendProductAdapter mAdapter;
    private List<ProductBean> mList = new ArrayList<>();
    CustomPopWindow mPopWindow;
    private String skuId;
    /**
     * Purchase quantity in the spec popup, kept between 1 and the stock of the selected spec, or 0
     * when that stock is 0.
     */
    private int num = 1;
    /**
     * Stock of the selected spec; when it is 0, ordering and quantity changes are blocked.
     */
    private int count = 0;
    /**
     * Counts the readings accepted so far: it is 0 to 20 while collecting, 21 after the upload has
     * been started, and only the measure button sets it back to 0.
     */
    private int measureCount = 0;
    /**
     * These hold running sums while readings are collected and are replaced in place by their
     * averages at upload time.
     */
    private int xyValue = 0, xlValue = 0, gzValue = 0;
    private Sound sound;
    /**
     * 0 is the normal state, onPause sets 1, and a timeout that fires while the value is 1 sets 2
     * so that onResume shows the failure dialog instead of showing it in the background.
     */
    private int msgType = 0;//监听状态

    /**
     * Opens the screen in connect mode by passing 0 as showResult.
     */
    public static void start(Context context, String bleMac) {
        start(context, bleMac, 0);
    }

    /**
     * bleMac may be empty, which makes the screen scan for the device by name; a nonzero
     * showResult opens the result view without connecting.
     */
    public static void start(Context context, String bleMac, int showResult) {
        Intent intent = new Intent(context, OximeterActivity.class);
        intent.putExtra("bleMac", bleMac);
        intent.putExtra("showResult", showResult);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oxmieter_main;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
        // Both addresses start out equal; mDeviceMac is replaced only when a device found by scan
        // is used.
        mBleMac = getIntent().getStringExtra("bleMac");
        mDeviceMac = mBleMac;
        showResult = getIntent().getIntExtra("showResult", 0);
        bleManager = AppApplication.getInstance().getBleManager();

        mRvRecommendProduct.setLayoutManager(new LinearLayoutManager(this));
        mRvRecommendProduct.addItemDecoration(RcyclerItemDecoration.builder()
                .color(getColor(R.color.colorF5F5F5))
                .height(1)
                .build());
        mAdapter = new SDRecommendProductAdapter(mList);
        mRvRecommendProduct.setAdapter(mAdapter);
        // The sound is built and given its resource here, so ProcessingData can just call play
        // when the twentieth reading arrives.
        sound = new Sound(this);
        sound.build();
        sound.setSoundResource(R.raw.tips_success);
        Glide.with(this).asGif().load(R.drawable.icon_decive_connecting).into(mIvConnecting);
    }

    @Override
    protected void initData() {
        // Everything else on the screen depends on the device record, so loading starts with it;
        // view selection and scanning wait until that request ends.
        getDeviceInfo();
    }

    /**
     * 获取智能设备详情
     */
    private void getDeviceInfo() {
        EasyHttp.get(this)
                .api(new GetSmartDeviceListApi())
                .request(new HttpCallback<HttpData<List<DeviceInfoBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<DeviceInfoBean>> data) {
                        // Takes the record whose type matches this oximeter; if several match, the
                        // last one wins.
                        for (DeviceInfoBean bean : data.getData()) {
                            switch (bean.getType()) {
                                case "bloodOxygen_OJ_01":
                                    mDeviceInfoBean = bean;
                                    Common.Glide(mIvMain, mDeviceInfoBean.getThumbnail());
                                    break;
                            }
                        }

                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // Done in onEnd instead of onSucceed so that checkDeviceInfoBean also runs
                        // when no matching record came back, leaving mDeviceInfoBean filled with
                        // defaults.
                        checkDeviceInfoBean();
                    }
                });
    }

    /**
     * 校验设备信息数据
     */
    private void checkDeviceInfoBean() {
        // Creates and fills a blank record when the server gave none, because the scan filter, the
        // uploads and the history link all read from this bean.
        if (mDeviceInfoBean == null) {
            mDeviceInfoBean = new DeviceInfoBean();
        }

        if (TextUtils.isEmpty(mDeviceInfoBean.getBluetoothName())) {
            // The scan handler only accepts advertised device names that contain this value, so it
            // must not be empty.
            mDeviceInfoBean.setBluetoothName("GXYX-PO1");
        }

        if (TextUtils.isEmpty(mDeviceInfoBean.getName())) {
            mDeviceInfoBean.setName("血氧仪");
        }
        mTvDeviceName.setText(mDeviceInfoBean.getName());

        if (showResult == 0) {//页面显示连接
            if (TextUtils.isEmpty(mBleMac)) {
                showMainView(0);
            } else {
                // A bound device that is already connected goes straight to loading results. Any
                // other case goes through the connect view, which starts a scan.
                if (bleManager.isConnected(mBleMac)) {
                    getLastData();
                } else {
                    showMainView(0);
                }
            }
        } else {//页面显示结果
            showMainView(1);
        }
    }

    /**
     * 显示页面：0连接中；1结果；
     */
    private void showMainView(int type) {
        // Case 0 resets the connection widgets and starts connectBle. Case 1 shows the refreshable
        // result layout and starts the results request and the product request together.
        switch (type) {
            case 0:
                // Turned back on so that, while connecting or measuring, a disconnect of this
                // device restarts the connection.
                isMeasure = true;
                mToolbar.setTitle("血氧仪连接");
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
                mToolbar.setTitle("血氧");
                mSrFresh.setVisibility(View.VISIBLE);
                mSvOperate.setVisibility(View.GONE);
                // The product section stays hidden until getRecommendProduct gets a non-empty
                // list.
                mTvRecommendProduct.setVisibility(View.GONE);
                mRvRecommendProduct.setVisibility(View.GONE);
                getLastData();
                getRecommendProduct();
                break;

        }
    }

    //获取推荐商品
    private void getRecommendProduct() {
        // Hidden before the request so that a list left over from an earlier load is not shown
        // when this request returns nothing.
        mTvRecommendProduct.setVisibility(View.GONE);
        mRvRecommendProduct.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetRecommendGoodsApi()
                        .setType(9))
                .request(new HttpCallback<HttpData<List<ProductBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<ProductBean>> data) {
                        // The adapter wraps mList, so the list is cleared and refilled in place
                        // and the adapter is notified, rather than being given a new list.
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
     * 连接蓝牙
     */
    private void connectBle() {
        // When Bluetooth is off, the code asks for it to be turned on and starts the scan 2000 ms
        // later, giving the adapter time to come up first.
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

    @Override
    protected void initEvent() {
        // Pull-to-refresh calls onRefresh, which reloads only the latest results.
        mSrFresh.setOnRefreshListener(this);

        mRvRecommendProduct.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                view.getId();
            }
        });
        mRvRecommendProduct.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on a product opens the jump URL of the item in mList at that position.
                YouzanActivity.start(getActivity(), mList.get(position).getJumpUrl());
            }
        });
        // Handles scan results by matching the advertised name against the record's Bluetooth
        // name; mDeviceInfoBean is already set because scanning only starts after
        // checkDeviceInfoBean.
        RxBus.getInstance().toObservable(this, BluetoothScanDeviceEvent.class).subscribe(new Consumer<BluetoothScanDeviceEvent>() {
            @Override
            public void accept(BluetoothScanDeviceEvent bluetoothScanDeviceEvent) throws Exception {
                ScanResult scanResult = bluetoothScanDeviceEvent.getScanResult();
                if (scanResult == null) {
                    return;
                }
                BluetoothDevice bluetoothDevice = scanResult.getDevice();
                LogeUtils.e("BLe", "name:" + bluetoothDevice.getName() + ";mac:" + bluetoothDevice.getAddress());
                // When an address was passed in, the scan only serves to see a device with the
                // expected name nearby; the connection then goes to the stored address, not to the
                // one just scanned.
                if (bluetoothDevice.getName() != null && bluetoothDevice.getName().contains(mDeviceInfoBean.getBluetoothName())) {
                    if (TextUtils.isEmpty(mBleMac)) {
                        mDeviceMac = bluetoothDevice.getAddress();
                        bleManager.connect(mDeviceMac, false);
                        // Stopping the scan after the first match keeps later matching results
                        // from starting more connections.
                        stopScan();
                    } else {
                        mDeviceMac = mBleMac;
                        bleManager.connect(mBleMac, false);
                        stopScan();
                    }
                }
            }
        });

        RxBus.getInstance().toObservable(this, BluetoothConnectStateEvent.class).subscribe(new Consumer<BluetoothConnectStateEvent>() {
            @Override
            public void accept(BluetoothConnectStateEvent bluetoothConnectStateEvent) throws Exception {
                // Events for other devices are ignored. mDeviceMac is the bound device's, or set
                // once a matching device has been seen in the scan.
                if (bluetoothConnectStateEvent.getBluetoothDevice().getAddress().equals(mDeviceMac)) {
                    // State 2 cancels the 30-second timeout, marks the device as connected, shows
                    // the measuring layout and registers the device if it was found by scan.
                    if (bluetoothConnectStateEvent.getBleConnectState() == 2) {
                        getHandler().removeCallbacks(timeOut);
                        hideDialog();
                        mIvConnectedState.setVisibility(View.VISIBLE);
                        mIvConnectedState.setImageResource(R.drawable.icon_device_connected_success);
                        mPgConnecting.setVisibility(View.GONE);
                        mTvDeviceState.setText("设备已连接");
                        mLlMeasuring.setVisibility(View.VISIBLE);
                        mLlNoMeasuring.setVisibility(View.GONE);
                        AddDevice();
                    } else if (bluetoothConnectStateEvent.getBleConnectState() == 5) {
                        if (isMeasure) {
                            showMainView(0);
                        }
                    }
                }
            }
        });
        // Read events are filtered by device name containing "PO1" or "AOJ", not by address, and
        // every matching buffer goes to ProcessingData.
        RxBus.getInstance().toObservable(this, BluetoothReadDataEvent.class)
                .subscribe(new Consumer<BluetoothReadDataEvent>() {
                    @Override
                    public void accept(BluetoothReadDataEvent bleReadDataEvent) throws Exception {
                        if (Common.strContains(bleReadDataEvent.getBluetoothDevice().getName(), "PO1") || Common.strContains(bleReadDataEvent.getBluetoothDevice().getName(), "AOJ")) {
                            byte[] value = bleReadDataEvent.getBuffer();
                            ProcessingData(value);
                        }
                    }
                });
    }

    /**
     * 选择规格
     */
    private void showPop(List<SkuBean> list) {
        // Returns without change when the popup is already on screen, so a second tap cannot stack
        // two popups.
        if (mPopWindow != null && mPopWindow.getPopupWindow().isShowing()) {
            return;
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_product_gg, null);
        handleListView(view, list);
        // The popup is kept in mPopWindow so that the buttons set up in handleListView can dismiss
        // it.
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(view)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.MyPopWindowAnim)
                .size(-1, -1)
                .create().showAtLocation(mToolbar, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 规格处理
     */
    private void handleListView(View view, List<SkuBean> list) {
        // Sets up the close, buy, minus, plus and spec-choice controls. The first spec is selected
        // at the start, so the list must contain at least one item.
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
                // The popup is dismissed first, so it closes even when zero stock stops the order.
                mPopWindow.dissmiss();
                if (count == 0) {
                    toast("库存为0，无法下单");
                    return;
                }
                PlaceOrderActivity.start(getActivity(), 1, skuId, num);
            }
        });

        list.get(0).setSelect(true);
        count = list.get(0).getStockNum();
        skuId = list.get(0).getGoodsUuid() + "";
        // The starting quantity is 0 when the first spec has no stock, otherwise 1.
        if (count == 0) {
            num = 0;
        } else {
            num = 1;
        }
        CustomShapeImageView mImg = view.findViewById(R.id.iv_img);
        Common.Glide(list.get(0).getThumbUrl(), mImg);
        TextView mTvPrice = view.findViewById(R.id.tv_sale_price);
        ((TextView) view.findViewById(R.id.tv_sub)).setText("立即购买");
        TextView mTvVipPrice = view.findViewById(R.id.tv_vip_price);
        // An activity price takes precedence over a member price; when neither applies the extra
        // price label is hidden. The spec-choice handler below repeats the same rule.
        if (list.get(0).isActivity()) {
            mTvVipPrice.setVisibility(View.VISIBLE);
            mTvVipPrice.setText("活动价：￥" + list.get(0).getActivityPriceValue());
            mTvVipPrice.setBackgroundResource(R.drawable.bg_fb2349_10);
            mTvVipPrice.setTextColor(getResources().getColor(R.color.white));
        } else {
            if (list.get(0).getVipPrice() != null) {
                mTvVipPrice.setVisibility(View.VISIBLE);
                mTvVipPrice.setText("会员到手：￥" + list.get(0).getVipPrice());
                mTvVipPrice.setBackgroundResource(R.drawable.bg_f9edb7_f2d971);
                mTvVipPrice.setTextColor(getResources().getColor(R.color.colora95213));
            } else {
                mTvVipPrice.setVisibility(View.GONE);
            }
        }
        mTvPrice.setText("￥" + Common.subZeroAndDot(list.get(0).getSalePriceValue() + ""));
        RecyclerView recyclerLabel = view.findViewById(R.id.recyclerview_lb);
        ImageView jianView = view.findViewById(R.id.iv_jian);

        TextView mTvNum = view.findViewById(R.id.tv_num);
        ImageView jiaView = view.findViewById(R.id.iv_jia);

        mTvNum.setText(num + "");
        jianView.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (count == 0) {
                    toast("库存为0，无法操作");
                    return;
                }
                // The quantity never goes below 1 through this button.
                if (num == 1) {
                    toast("数量不能小于1");
                } else {
                    num--;
                    mTvNum.setText(num + "");
                }
            }
        });
        jiaView.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (count == 0) {
                    toast("库存为0，无法操作");
                    return;
                }
                // The quantity never goes above the stock of the selected spec.
                if (num == count) {
                    toast("库存不够啦");
                } else {
                    num++;
                    mTvNum.setText(num + "");
                }
            }
        });

        FlowLayoutManager m = new FlowLayoutManager();
        recyclerLabel.addItemDecoration(new SpaceItemDecoration((int) SmartUtil.dp2px(5)));
        recyclerLabel.setLayoutManager(m);
        ChooseGgAdapter mLabelAdapter = new ChooseGgAdapter(getActivity(), list);
        recyclerLabel.setAdapter(mLabelAdapter);
        mLabelAdapter.setOnItemClickListener(new ChooseGgAdapter.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(View view, int position) {
                // Only one spec stays selected: every flag is cleared before the chosen one is
                // set.
                for (SkuBean imgBean : list) {
                    imgBean.setSelect(false);
                }
                list.get(position).setSelect(true);
                mLabelAdapter.notifyDataSetChanged();
                Common.Glide(list.get(position).getThumbUrl(), mImg);
                mTvPrice.setText("￥" + Common.subZeroAndDot(list.get(position).getSalePriceValue() + ""));
                if (list.get(position).isActivity()) {
                    mTvVipPrice.setVisibility(View.VISIBLE);
                    mTvVipPrice.setText("活动价：￥" + list.get(position).getActivityPriceValue());
                    mTvVipPrice.setBackgroundResource(R.drawable.bg_fb2349_10);
                    mTvVipPrice.setTextColor(getResources().getColor(R.color.white));
                } else {
                    if (list.get(position).getVipPrice() != null) {
                        mTvVipPrice.setVisibility(View.VISIBLE);
                        mTvVipPrice.setText("会员到手：￥" + list.get(position).getVipPrice());
                        mTvVipPrice.setBackgroundResource(R.drawable.bg_f9edb7_f2d971);
                        mTvVipPrice.setTextColor(getResources().getColor(R.color.colora95213));
                    } else {
                        mTvVipPrice.setVisibility(View.GONE);
                    }
                }
                count = list.get(position).getStockNum();
                skuId = list.get(position).getGoodsUuid() + "";
                // The quantity is moved back into range for the new spec: num 5 with a new stock
                // of 3 becomes 3, and num 0 first becomes 1; if the new stock is 0, the 1 then
                // drops to 0.
                if (num == 0) {
                    num = 1;
                }
                if (num > count) {
                    num = count;
                }
                mTvNum.setText(num + "");

            }
        });
    }

    /**
     * 处理4字节测量数据：累计20次后取平均值上传
     */
    private void ProcessingData(byte[] value) {
        // Accepts only 4-byte buffers. Any frame of that length stops the scan and the timeout,
        // even one that is not counted later.
        if (value.length != 4) {
            return;
        }
        stopScan();
        getHandler().removeCallbacks(timeOut);
        // Only frames whose first byte is -127 are used, and those with -1 in the second byte are
        // skipped without being counted.
        if (value[0] == -127) {
            if (value[1] == -1) {
                return;
            }
            // Byte 2 is added to the blood oxygen sum, byte 1 to the pulse sum and byte 3 to the
            // perfusion sum.
            if (measureCount < 20) {
                Log.e("ZHL_Oximeter" + measureCount, "Read: " + Arrays.toString(value));
                measureCount++;
                // Java bytes are signed, so each is read as 0..255 before it is added.
                xyValue += value[2] & 0xff;
                xlValue += value[1] & 0xff;
                gzValue += value[3] & 0xff;
            } else if (measureCount == 20) {
                sound.play();
                measureCount++;
                // Integer division cuts off the fraction: a blood oxygen sum of 1950 gives 97, not
                // 97.5.
                xyValue = xyValue / 20;
                xlValue = xlValue / 20;
                gzValue = gzValue / 20;
                UploadAojOxygenBean bean = new UploadAojOxygenBean();
                bean.setBloodOxygen((xyValue) + "");
                bean.setPulse((xlValue) + "");

                // The perfusion average is divided by 10.0, so an average of 25 is sent as "2.5".
                bean.setPerfusion((float) gzValue / 10.0 + "");
                // The time is sent as whole seconds since the epoch.
                bean.setTime((System.currentTimeMillis() / 1000) + "");

                List<UploadAojOxygenBean> list = new ArrayList<>();
                list.add(bean);
                doUploadData(list);
            }
        }
    }

    /**
     * 上传数据
     */
    private void doUploadData(List<UploadAojOxygenBean> list) {
        // Cleared before the request so that the device disconnecting after the measurement does
        // not send the screen back to the connect view.
        isMeasure = false;
        EasyHttp.post(this)
                .api(new UploadAOJBloodOxygenDataApi()
                        .setDeviceMac(mDeviceMac)
                        .setType(3)
                        .setResult(new Gson().toJson(list))
                        .setDeviceInfoId(mDeviceInfoBean.getId() + "")
                        .setUserUuid(AppApplication.getInstance().getUserBean().getUserUuid())
                )
                .request(new HttpCallback<HttpData>(this) {
                    @Override
                    public void onSucceed(HttpData data) {
                        super.onSucceed(data);
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // The screen moves to the result view in onEnd, whether or not the upload
                        // succeeded.
                        showMainView(1);
                    }
                });
    }

    /**
     * 获取上次结果
     */
    private void getLastData() {
        // All fields are reset to placeholders first, so any value the response leaves out shows
        // as "--" or "/" instead of a stale value.
        showInitialView();
        EasyHttp.get(this)
                .api(new GetLastAOJBloodOxygenDataApi()
                        .setDeviceInfoId(mDeviceInfoBean.getId()))
                .request(new HttpCallback<HttpData<List<AojOxygenBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<AojOxygenBean>> data) {
                        if (data == null || data.getData() == null || data.getData().size() == 0) {
                            return;
                        }

                        // The first item is the latest result and the second, when present, fills
                        // the previous-result row; with only one item that row stays hidden.
                        if (data.getData().size() != 1) {
                            mLlHistory.setVisibility(View.VISIBLE);
                            mTvLastState.setText(data.getData().get(1).getDesc() + "");
                            mTvLastTime.setText("(" + "上次检测：" + DateUtils.getTimeMMDDHHMM(data.getData().get(1).getTime()) + ")");
                        } else {
                            mLlHistory.setVisibility(View.GONE);
                        }


                        AojOxygenBean bean = data.getData().get(0);
                        if (!TextUtils.isEmpty(bean.getTime() + "")) {
                            String date = DateUtils.StringGetDateMMDD(bean.getTime() + "");
                            String time = DateUtils.StringGetDateHHMM(bean.getTime() + "");
                            mTvXyangDate.setText(date);
                            mTvMlDate.setText(date);
                            mTvGzDate.setText(date);
                            mTvXyangTime.setText("（" + time + "）");
                            mTvMlTime.setText("（" + time + "）");
                            mTvGzTime.setText("（" + time + "）");
                        }

                        if (!TextUtils.isEmpty(bean.getValue())) {
                            mTvXyangValue.setText(bean.getValue() + "");
                        }
                        if (!TextUtils.isEmpty(bean.getAvg())) {
                            mTvAvg.setText(bean.getAvg() + "");
                        }
                        if (!TextUtils.isEmpty(bean.getMax())) {
                            mTvMax.setText(bean.getMax() + "");
                        }
                        if (!TextUtils.isEmpty(bean.getMin())) {
                            mTvMin.setText(bean.getMin() + "");
                        }

                        if (!TextUtils.isEmpty(bean.getStatus())) {
                            mTvXyangState.setText(bean.getStatus() + "");
                            // Any status other than the two normal words gets the warning style.
                            // No branch sets the normal style back, which is why showInitialView
                            // resets it before every load.
                            if (!"标准".equals(bean.getStatus()) && !"正常".equals(bean.getStatus())) {
                                mTvXyangState.setBackgroundResource(R.drawable.bg_ffe9e6_4);
                                mTvXyangState.setTextColor(getResources().getColor(R.color.colorF87666));
                            }
                        }

                        if (!TextUtils.isEmpty(bean.getPerfusion())) {
                            mTvGzValue.setText(bean.getPerfusion() + "");
                        }
                        if (!TextUtils.isEmpty(bean.getPerfusionStatus())) {
                            mTvGzState.setText(bean.getPerfusionStatus() + "");
                            if (!"标准".equals(bean.getPerfusionStatus()) && !"正常".equals(bean.getPerfusionStatus())) {
                                mTvGzState.setBackgroundResource(R.drawable.bg_ffe9e6_4);
                                mTvGzState.setTextColor(getResources().getColor(R.color.colorF87666));
                            }
                        }

                        if (!TextUtils.isEmpty(bean.getPulse())) {
                            mTvMlValue.setText(bean.getPulse() + "");
                        }
                        if (!TextUtils.isEmpty(bean.getPulseStatus())) {
                            mTvMlState.setText(bean.getPulseStatus() + "");
                            if (!"标准".equals(bean.getPulseStatus()) && !"正常".equals(bean.getPulseStatus())) {
                                mTvMlState.setBackgroundResource(R.drawable.bg_ffe9e6_4);
                                mTvMlState.setTextColor(getResources().getColor(R.color.colorF87666));
                            }
                        }

                        if (!TextUtils.isEmpty(bean.getTitle1())) {
                            mTvXyangExplain.setText(bean.getTitle1() + "");
                        }
                        if (!TextUtils.isEmpty(bean.getTitle2())) {
                            mTvMlExplain.setText(bean.getTitle2() + "");
                        }
                        if (!TextUtils.isEmpty(bean.getTitle3())) {
                            mTvGzExplain.setText(bean.getTitle3() + "");
                        }

                        if (!TextUtils.isEmpty(bean.getHealthTips())) {
                            // Links are handled by returning true, and every image in the health
                            // tips is drawn at a fixed 550 by 400.
                            mXrtTipContent.callback(new XRichText.BaseClickCallback() {
                                @Override
                                public boolean onLinkClick(String url) {
                                    return true;
                                }

                                @Override
                                public void onImageClick(List<String> urlList, int position) {
                                    super.onImageClick(urlList, position);
                                }

                                @Override
                                public void onFix(XRichText.ImageHolder holder) {
                                    super.onFix(holder);
                                    holder.setWidth(550);  // 自定义宽度
                                    holder.setHeight(400); // 自定义高度
                                }
                            })
                                    .text(bean.getHealthTips());
                        }

                        if (!TextUtils.isEmpty(bean.getContent())) {
                            mTvContent.setText(bean.getContent() + "");
                        }


                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // Returns early when the refresh layout field is null; otherwise it ends
                        // the pull-to-refresh spinner however the request turned out.
                        if(mSrFresh==null){
                            return;
                        }
                        if (mSrFresh.isRefreshing()) {
                            mSrFresh.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * 显示初始化视图
     */
    private void showInitialView() {
        // Sets date and time fields to empty text, values to "--" and each status to "/" with the
        // normal colour scheme.
        mLlHistory.setVisibility(View.GONE);
        mTvXyangDate.setText("");
        mTvMlDate.setText("");
        mTvGzDate.setText("");
        mTvXyangTime.setText("");
        mTvMlTime.setText("");
        mTvGzTime.setText("");
        mTvXyangValue.setText("--");
        mTvGzValue.setText("--");
        mTvMlValue.setText("--");

        mTvAvg.setText("--");
        mTvMax.setText("--");
        mTvMin.setText("--");

        mTvXyangState.setText("/");
        mTvXyangState.setBackgroundResource(R.drawable.bg_e0f7ef_4);
        mTvXyangState.setTextColor(getResources().getColor(R.color.color23C4A0));
        mTvMlState.setText("/");
        mTvMlState.setBackgroundResource(R.drawable.bg_e0f7ef_4);
        mTvMlState.setTextColor(getResources().getColor(R.color.color23C4A0));
        mTvGzState.setText("/");
        mTvGzState.setBackgroundResource(R.drawable.bg_e0f7ef_4);
        mTvGzState.setTextColor(getResources().getColor(R.color.color23C4A0));
    }

    /**
     * 添加设备
     */
    private void AddDevice() {
        //如果是从设备列表过来的不需要添加
        if (!TextUtils.isEmpty(mBleMac)) {
            return;
        }
        // Registers the device found by scan under the record's Bluetooth name, the scanned
        // address and the record id; the result is shown as a toast.
        EasyHttp.post(this)
                .api(new AddSmartDeviceApi()
                        .setBluetoothName(mDeviceInfoBean.getBluetoothName())
                        .setDeviceMac(mDeviceMac)
                        .setDeviceInfoId(mDeviceInfoBean.getId())
                )
                .request(new HttpCallback<HttpData<MySmartDevicesListBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<MySmartDevicesListBean> data) {
                        if (data == null || data.getData() == null) {
                            if (data != null) toast(data.getMsg());
                        } else {
                            toast("添加成功");
                        }
                    }

                    // The empty body replaces the base class's failure handling, so a failed
                    // registration shows nothing.
                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }

    //停止扫描
    private void stopScan() {
        // Checked first so that stopScan is only called while a scan is running.
        if (bleManager.isScanning()) {
            bleManager.stopScan();
        }
    }

    @OnClick({R.id.tv_measure, R.id.ll_history})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_measure:

                // Keeps the current device as the bound one, so the reconnect goes to the same
                // address and AddDevice does not register it again.
                mBleMac = mDeviceMac;
                bleManager.disconnect(mBleMac);
                // The sums and the counter must be reset, or the next measurement would add onto
                // the previous sums and would never reach the upload branch again.
                measureCount = 0;
                xyValue = 0;
                xlValue = 0;
                gzValue = 0;
                showMainView(0);
                break;
            case R.id.ll_history:
                // Passes the record id and the displayed device name to the history screen.
                OximeterHistoryActivity.start(this, mDeviceInfoBean.getId() + "", mTvDeviceName.getText().toString());
                break;
        }
    }

    private void doScan() {
        // A scan is only started when none is running, but the 30-second timeout is posted on
        // every call; removeCallbacks later removes every pending copy.
        if (!bleManager.isScanning()) {
            bleManager.startScan();
        }
        getHandler().postDelayed(timeOut, 30000);
    }

    //倒计时30秒设备未连接，则提醒连接设备
    Runnable timeOut = new Runnable() {
        @Override
        public void run() {
            hideDialog();
            stopScan();
            // While the screen is paused, the timeout only records state 2 and onResume shows the
            // failure later.
            if (msgType == 1) {//监听
                msgType = 2;
            } else {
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
                            public void onConfirm(BaseDialog baseDialog) {
                                // Retrying goes through showMainView(0), which resets the widgets
                                // and starts a new scan with a new timeout.
                                showMainView(0);
                            }
                        })
                        .show();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The scanner is shared through the application, so it is stopped here so that a scan does
        // not keep running after the screen is gone.
        stopScan();
        sound.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks the screen as paused so that a timeout firing now is put off until onResume.
        msgType = 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A pause with no timeout in between just returns to the normal state.
        if (msgType == 1) {
            msgType = 0;
        }
        // A timeout that fired while paused is shown now, with the same widgets and dialog that
        // the timeout would have shown.
        if (msgType == 2) {
            msgType = 0;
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
                        public void onConfirm(BaseDialog baseDialog) {
                            showMainView(0);
                        }
                    })
                    .show();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads only the latest results; getLastData's onEnd then stops the
        // spinner.
        getLastData();
    }
}

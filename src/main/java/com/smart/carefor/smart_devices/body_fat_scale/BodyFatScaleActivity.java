/*
 * Runs one body-fat-scale measurement over Bluetooth broadcasts and shows the latest stored
 * results. onCreate binds views and reads the bleMac and showResult extras. It then loads sex, age
 * and height from the logged-in profile, asking for height if none is stored, and fetches the
 * device list. checkDeviceInfoBean opens either the scanning view (showResult 0) or the result
 * view. Scanning needs both isStartMeasure and serviceIsReady, and a 30-second timeOut reports
 * failure unless a matching broadcast cancels it. A weight frame with state 0xFF is turned into
 * body-fat values, uploaded, and then the result view reloads the stored records from the server.
 */
package com.smart.carefor.smart_devices.body_fat_scale;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.aicare.algorithmutil.AlgorithmUtil;
import cn.net.aicare.algorithmutil.BodyFatData;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.hjq.base.BaseDialog;
import com.hjq.base.action.HandlerAction;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.ToastUtils;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.pingwang.bluetoothlib.BaseBlueToothActivity;
import com.pingwang.bluetoothlib.BroadcastDataParsing;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.SmartDeviceCode;
import com.smart.carefor.smart_devices.a8_watch.api.GetSmartDeviceListApi;
import com.smart.carefor.smart_devices.a8_watch.bean.DeviceInfoBean;
import com.smart.carefor.smart_devices.a8_watch.bean.MySmartDevicesListBean;
import com.smart.carefor.smart_devices.body_fat_scale.adapter.SDRecommendProductAdapter;
import com.smart.carefor.smart_devices.body_fat_scale.api.GetLastScaleDataApi;
import com.smart.carefor.smart_devices.body_fat_scale.api.UploadBodyFatScaleDataApi;
import com.smart.carefor.smart_devices.body_fat_scale.bean.ScaleBean;
import com.smart.carefor.smart_devices.main.api.AddSmartDeviceApi;
import com.smart.carefor.ui.dialog.JTTZMessageDialog;
import com.smart.carefor.ui.dialog.SelectHeightAndWeightDialog;
import com.smart.carefor.ui.dialog.WaitDialog;
import com.smart.carefor.ui.healthy.insomnia.adapter.ChooseGgAdapter;
import com.smart.carefor.ui.healthy.insomnia.adapter.FlowLayoutManager;
import com.smart.carefor.ui.healthy.insomnia.adapter.RcyclerItemDecoration;
import com.smart.carefor.ui.healthy.insomnia.adapter.SpaceItemDecoration;
import com.smart.carefor.ui.healthy.self_inspection.api.GetRecommendGoodsApi;
import com.smart.carefor.ui.login.bean.UserTokenBean;
import com.smart.carefor.ui.main.shop.bean.ProductBean;
import com.smart.carefor.ui.me.api.UpdateMyHealthyInfoApi;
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

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The activity receives parsed scale data through OnBroadcastDataParsing (getWeightData) and raw
 * frames through onBroadCastData. It is also the OnHttpListener passed to each HttpCallback, so
 * its onStart/onEnd show and hide the shared wait dialog. This holds only for callbacks that do
 * not override those methods without calling super.
 */
public class BodyFatScaleActivity extends BaseBlueToothActivity implements BroadcastDataParsing.OnBroadcastDataParsing, SwipeRefreshLayout.OnRefreshListener, OnHttpListener<Object>, HandlerAction {
    // vendor key passed to the BLE scan
    private int[] TianShengKey = new int[]{0x00000000, 0x00000000, 0x00000000, 0x00000000};
    /**
     * Set only in getUserInfo when a user is logged in; checkHeight and the height dialog both
     * dereference it.
     */
    UserTokenBean.UserBean userBean;
    @BindView(R.id.tv_tittle)
    TextView mTvTittle;
    @BindView(R.id.toolbar)
    RelativeLayout mToolbar;
    @BindView(R.id.tv_device_name)
    TextView mTvDeviceName;
    @BindView(R.id.tv_device_state)
    TextView mTvDeviceState;
    @BindView(R.id.iv_connected_state)
    ImageView mIvConnectedState;
    @BindView(R.id.ll_history)
    LinearLayout mLlHistory;
    @BindView(R.id.iv_main)
    ImageView mIvMain;
    @BindView(R.id.pg_connected)
    ProgressBar mPgConnecting;
    @BindView(R.id.iv_connecting)
    ImageView mIvConnecting;
    @BindView(R.id.sv_operate)
    NestedScrollView mSvOperate;
    @BindView(R.id.rl_status_refresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.ll_no_measuring)
    LinearLayout mLlNoMeasuring;
    @BindView(R.id.ll_measuring)
    LinearLayout mLlMeasuring;
    @BindView(R.id.tv_weight)
    TextView mTvWeight;
    @BindView(R.id.iv_weight)
    ImageView mIvWeight;
    @BindView(R.id.tv_weight_state)
    TextView mTvWeightState;
    @BindView(R.id.tv_explain)
    TextView mTvExplain;
    @BindView(R.id.tv_bmi_value)
    TextView mTvBmiValue;
    @BindView(R.id.tv_bmi_state)
    TextView mTvBmiState;
    @BindView(R.id.tv_bmi_explain)
    TextView mTvBmiExplain;
    @BindView(R.id.tv_fat_value)
    TextView mTvFatValue;
    @BindView(R.id.tv_fat_state)
    TextView mTvFatState;
    @BindView(R.id.tv_fat_explain)
    TextView mTvFatExplain;
    @BindView(R.id.tv_muscle_value)
    TextView mTvMuscleValue;
    @BindView(R.id.tv_muscle_state)
    TextView mTvMuscleState;
    @BindView(R.id.tv_muscle_explain)
    TextView mTvMuscleExplain;
    @BindView(R.id.tv_metabolize_value)
    TextView mTvMetabolizeValue;
    @BindView(R.id.tv_metabolize_state)
    TextView mTvMetabolizeState;
    @BindView(R.id.tv_metabolize_explain)
    TextView mTvMetabolizeExplain;
    @BindView(R.id.xrt_tip_content)
    XRichText mXrtTipContent;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_recommend_product)
    TextView mTvRecommendProduct;
    @BindView(R.id.recycler_recommend_product)
    RecyclerView mRvRecommendProduct;
    /**
     * Gate for accepting scale data. showMainView(0) sets it; the timeout and the first reading
     * with state 0xFF clear it, so any frames that arrive after that are ignored.
     */
    private boolean isStartMeasure = false;
    @BindView(R.id.tv_last_time)
    TextView mTvLastTime;
    @BindView(R.id.tv_last_weight)
    TextView mTvLastWeight;
    @BindView(R.id.tv_last_state)
    TextView mTvLastState;

    /**
     * Opens the scanning view, because showResult defaults to 0.
     */
    public static void start(Context context, String bleMac) {
        start(context, bleMac, 0);
    }

    /**
     * A null or empty bleMac lets broadcasts from any scale be accepted, as checked in
     * onBroadCastData. A non-zero showResult opens the stored-result view instead of scanning.
     */
    public static void start(Context context, String bleMac, int showResult) {
        Intent intent = new Intent(context, BodyFatScaleActivity.class);
        intent.putExtra("bleMac", bleMac);
        intent.putExtra("showResult", showResult);
        context.startActivity(intent);
    }

    /**
     * Set by the Bluetooth service callbacks; startMeasure will not scan until it is true.
     */
    private boolean serviceIsReady = false;
    /**
     * MAC filter for incoming broadcasts; an empty value accepts every device.
     */
    private String mBleMac;
    Sound sound;
    private BroadcastDataParsing mBroadcastDataParsing;
    /**
     * Guards against calling startScanBle twice. It is cleared only by stopMeasure, which runs
     * from onDestroy, so a retry after a timeout does not start a new scan; it only sets
     * isStartMeasure again so that broadcasts are accepted.
     */
    private boolean isScan = false;
    private DeviceInfoBean mDeviceInfoBean;
    /**
     * Shared with mAdapter. The item click in initEvent indexes into this same list, so it must be
     * changed in place rather than replaced.
     */
    private List<ProductBean> mList = new ArrayList<>();
    private SDRecommendProductAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_fat_scale_main);
        ButterKnife.bind(this);
        // Temporary title; showMainView replaces it once the device list has loaded.
        mTvTittle.setText("体脂秤");
        // The parser reports decoded frames back to this activity through getWeightData.
        mBroadcastDataParsing = new BroadcastDataParsing(this);
        mBleMac = getIntent().getStringExtra("bleMac");
        // mDeviceMac starts as the launch MAC and is later replaced by the MAC of each accepted
        // broadcast. Both the add-device request and the upload send it.
        mDeviceMac = mBleMac;
        showResult = getIntent().getIntExtra("showResult", 0);
        mRvRecommendProduct.setLayoutManager(new LinearLayoutManager(this));
        mRvRecommendProduct.addItemDecoration(RcyclerItemDecoration.builder()
                .color(getColor(R.color.colorF5F5F5)).height(1)
                .build());
        mAdapter = new SDRecommendProductAdapter(mList);
        mRvRecommendProduct.setAdapter(mAdapter);
        // The tip sound is loaded once here, played on a final reading and released in onDestroy.
        sound = new Sound(this);
        sound.build();
        sound.setSoundResource(R.raw.tips_success);
        Glide.with(this)
                .asGif()
                .load(R.drawable.icon_decive_connecting)
                .into(mIvConnecting);
        // Listeners are attached before getUserInfo starts the chain of requests that ends in
        // showing one of the two views.
        initEvent();
        getUserInfo();
    }

    /**
     * These three values are the profile inputs to AlgorithmUtil.getBodyFatData. The literals are
     * used only when the profile has no value.
     */
    private int sex = 0;//性别0男 1女
    private int height = 170;//身高，单位：cm
    private int age = 30;//年龄(岁)

    /**
     * Weight in kg from the last final reading: the raw weightKg divided by 10.
     */
    double userWeight;
    private void getUserInfo() {
        // Without a login nothing further runs: the device list is never fetched and neither view
        // is chosen.
        if (!AppApplication.getInstance().isLogin()) {
            return;
        }
        userBean = AppApplication.getInstance().getUserBean();
        // Only the exact string "男" (male) maps to 0. Any other value, including null, maps to 1.
        if ("男".equals(userBean.getSex())) {
            sex = 0;
        } else {
            sex = 1;
        }
        // A null or zero age keeps the default of 30.
        if (userBean.getAge() != null && userBean.getAge() != 0) {
            age = userBean.getAge();
        }

        checkHeight();
    }

    private void checkHeight() {
        // Both branches end in getDeviceInfo. With no stored height the user must pick one in a
        // dialog that cannot be cancelled before loading continues.
        if (userBean.getHeight() != null && userBean.getHeight() != 0) {
            height = userBean.getHeight();
            getDeviceInfo();
        } else {
            showSelectHeightDialog();
        }
    }

    BaseDialog selectHeightDialog;

    private void showSelectHeightDialog() {
        // The dialog is built once and reused if checkHeight runs again.
        if (selectHeightDialog == null) {
            selectHeightDialog = new SelectHeightAndWeightDialog.Builder(this)
                    .setTitle("选择身高（CM）")
                    .setValue(175, 210, 140)
                    .setListener(new SelectHeightAndWeightDialog.OnListener() {
                        @Override
                        public void onCompleted(BaseDialog dialog, int position) {
                            // The selected value is used directly as the height in cm. It is saved
                            // locally and uploaded before the device list is requested.
                            height = position;
                            userBean.setHeight(height);
                            AppApplication.getInstance().setUserBean(userBean);
                            uploadInfo(2, height);
                            getDeviceInfo();
                        }
                    })
                    .setCancelable(false)
                    .create();
        }
        selectHeightDialog.show();
    }

    /**
     * Type 1 sends a weight; any other type sends a height. All four callbacks are overridden
     * without calling super, so this request shows no wait dialog or message, and its outcome is
     * ignored.
     */
    private void uploadInfo(int type, int value) {
        UpdateMyHealthyInfoApi api = new UpdateMyHealthyInfoApi();
        if (type == 1) {
            api.setWeight("" + value);
        } else {
            api.setHeight("" + value);
        }
        EasyHttp.put(this)
                .api(api)
                .request(new HttpCallback<String>(this) {

                    @Override
                    public void onStart(Call call) {
                    }

                    @Override
                    public void onEnd(Call call) {
                    }

                    @Override
                    public void onSucceed(String bean) {
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    private void getDeviceInfo() {
        // onEnd runs after both success and failure, so checkDeviceInfoBean always decides the
        // view, even when the list request fails.
        EasyHttp.get(this)
                .api(new GetSmartDeviceListApi())
                .request(new HttpCallback<HttpData<List<DeviceInfoBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<DeviceInfoBean>> result) {
                        List<DeviceInfoBean> list = result.getData();
                        for (DeviceInfoBean bean : list) {
                            // If several entries have the body-fat-scale type, the last one in the
                            // list is kept.
                            if (bean.getType().equals(SmartDeviceCode.BodyFatScale)) {
                                mDeviceInfoBean = bean;
                                Common.Glide(mIvMain, mDeviceInfoBean.getThumbnail());
                            }
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        checkDeviceInfoBean();
                    }
                });
    }

    /**
     * Guarantees a non-null device bean with a Bluetooth name and a display name, so later
     * requests and labels can rely on them. A bean created here has whatever id its default gives.
     */
    private void checkDeviceInfoBean() {
        if (mDeviceInfoBean == null) {
            mDeviceInfoBean = new DeviceInfoBean();
        }
        if (TextUtils.isEmpty(mDeviceInfoBean.getBluetoothName())) {
            mDeviceInfoBean.setBluetoothName("GXYX-BF1");
        }
        if (TextUtils.isEmpty(mDeviceInfoBean.getName())) {
            mDeviceInfoBean.setName("体脂秤");
        }
        mTvDeviceName.setText(mDeviceInfoBean.getName());
        // Any non-zero showResult goes straight to the stored-result view.
        if (showResult == 0) {
            showMainView(0);
        } else {
            showMainView(1);
        }
    }

    /**
     * Type 0 resets the page to the connecting state, sets isStartMeasure, tries to start scanning
     * and arms the 30-second timeout. Type 1 shows the result page and hides the product section
     * until the recommendation request returns items.
     */
    private void showMainView(int type) {
        switch (type) {
            case 0:
                mTvTittle.setText("体脂秤连接");
                mSrFresh.setVisibility(View.GONE);
                mSvOperate.setVisibility(View.VISIBLE);
                mIvConnectedState.setVisibility(View.GONE);
                mPgConnecting.setVisibility(View.VISIBLE);
                mTvDeviceState.setText("设备连接中...");
                mLlMeasuring.setVisibility(View.GONE);
                mLlNoMeasuring.setVisibility(View.VISIBLE);
                isStartMeasure = true;
                // If the Bluetooth service is not bound yet, this does nothing; onServiceSuccess
                // calls startMeasure again once the service is ready.
                startMeasure();
                // 30 * 1000 = 30000 ms. Each call posts another timeOut without removing earlier
                // ones. The removeCallbacks calls in onBroadCastData and onDestroy clear every
                // pending copy of the runnable.
                getHandler().postDelayed(timeOut, 30 * 1000);
                break;
            case 1:
                mTvTittle.setText("体脂秤");
                mSrFresh.setVisibility(View.VISIBLE);
                mSvOperate.setVisibility(View.GONE);
                mTvRecommendProduct.setVisibility(View.GONE);
                mRvRecommendProduct.setVisibility(View.GONE);
                getLastData();
                getRecommendProduct();
                break;
        }
    }

    /**
     * 获取智能体脂秤商品
     */
    private void getRecommendProduct() {
        EasyHttp.get(this)
                .api(new GetRecommendGoodsApi().setType(10))
                .request(new HttpCallback<HttpData<List<ProductBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<ProductBean>> result) {
                        // A null, failed or empty result leaves the product heading and list
                        // hidden.
                        if (result != null && result.getData() != null && result.getData().size() != 0) {
                            mTvRecommendProduct.setVisibility(View.VISIBLE);
                            mRvRecommendProduct.setVisibility(View.VISIBLE);
                            mList.clear();
                            mList.addAll(result.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void startMeasure() {
        LogeUtils.e(isStartMeasure + ";" + serviceIsReady);
        // Scanning starts only when both flags are true, whichever one becomes true second.
        if (isStartMeasure && serviceIsReady) {
            if (isScan) {
                return;
            }
            isScan = true;
            startScanBle(0, TianShengKey);
        }
    }

    private void stopMeasure() {
        stopScanBle();
        isScan = false;
    }

    /**
     * Reports connection failure when no matching broadcast arrived in time. If the activity is
     * paused (msgType 1), the UI work is deferred by setting msgType to 2, and onResume shows it
     * instead.
     */
    Runnable timeOut = new Runnable() {
        @Override
        public void run() {
            hideDialog();
            // Clearing the gate makes late broadcasts from this attempt have no effect.
            isStartMeasure = false;
            if (msgType == 1) {
                msgType = 2;
            } else {
                mIvConnectedState.setVisibility(View.VISIBLE);
                mIvConnectedState.setImageResource(R.drawable.icon_device_connected_fail);
                mPgConnecting.setVisibility(View.GONE);
                mTvDeviceState.setText("设备连接失败");
                mLlMeasuring.setVisibility(View.GONE);
                mLlNoMeasuring.setVisibility(View.VISIBLE);
                new JTTZMessageDialog.Builder(ReflectionUtils.getActivity())
                        .setTittle("连接失败")
                        .setMessage("未搜索（连接）到设备\n请检查设备链接后再重试")
                        .setConfirm("重新连接")
                        .setCancelable(false)
                        .setListener(new JTTZMessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                // Retrying resets the pause state and re-arms the scanning view
                                // and its timeout.
                                msgType = 0;
                                showMainView(0);
                            }

                        })
                        .show();
            }
        }
    };

    BaseDialog mDialog;
    /**
     * Number of requests that have started but not yet ended. The wait dialog is visible only
     * while this count is above zero.
     */
    private int mDialogCount;


    /**
     * 添加设备信息
     */
    private void AddDevice() {
        // Returns early when the activity holds a MAC, so the device is registered only after a
        // measurement started without one. After the tv_measure button copies mDeviceMac into
        // mBleMac, later readings no longer register the device.
        if (!TextUtils.isEmpty(mBleMac)) {
            return;
        }
        EasyHttp.post(this)
                .api(new AddSmartDeviceApi()
                        .setDeviceMac(mDeviceMac)
                        .setBluetoothName(mDeviceInfoBean.getBluetoothName())
                        .setDeviceInfoId(mDeviceInfoBean.getId()))
                .request(new HttpCallback<HttpData<MySmartDevicesListBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<MySmartDevicesListBean> result) {
                        // A missing payload shows the server's message instead of the success
                        // toast.
                        if (result == null || result.getData() == null) {
                            ToastUtils.show(result.getMsg());
                            return;
                        }
                        ToastUtils.show("添加成功");
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    /**
     * 上传数据
     */
    private void doUploadData(double weight, BodyFatData data) {
        // The body-fat values are sent as strings built from the BodyFatData getters. onEnd
        // switches to the result view after success or failure, and that view reloads the stored
        // records.
        EasyHttp.post(this)
                .api(new UploadBodyFatScaleDataApi()
                        .setUserWeight(weight)
                        .setBmiNumber("" + data.getBmi())
                        .setFatnumber("" + data.getBfr())
                        .setMuscleNumber("" + data.getRom())
                        .setBasenumber("" + data.getBmr())
                        .setDeviceMac(mDeviceMac)
                        .setDeviceInfoId("" + mDeviceInfoBean.getId()))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        super.onSucceed(result);
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        showMainView(1);
                    }
                });
    }


    /**
     * 获取数据
     */
    private void getLastData() {
        // Resets the metric labels first so values from an earlier load do not remain when the
        // server returns nothing.
        showInitialView();
        EasyHttp.get(this)
                .api(new GetLastScaleDataApi().setDeviceInfoId("" + mDeviceInfoBean.getId()))
                .request(new HttpCallback<HttpData<List<ScaleBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<ScaleBean>> result) {
                        // A null, failed or empty result keeps the reset placeholders.
                        if (result == null || result.getData() == null || result.getData().size() == 0) {
                            return;
                        }
                        // Element 0 fills the main panel and element 1 fills the previous-record
                        // row, so the row is hidden when only one record exists.
                        if (result.getData().size() == 1) {
                            mLlHistory.setVisibility(View.GONE);
                        } else {
                            mLlHistory.setVisibility(View.VISIBLE);
                            mTvLastTime.setText(DateUtils.StringGetDateMMDD(result.getData().get(1).getCreateTime()));
                            mTvLastWeight.setText("" + result.getData().get(1).getUserWeight() + "kg");
                            mTvLastState.setText(result.getData().get(1).getWeightStatus());
                            // A status matching none of the cases keeps the row's existing color
                            // and background.
                            switch (result.getData().get(1).getWeightStatus()) {
                                case "标准":
                                case "正常":
                                    mTvLastState.setTextColor(getResources().getColor(R.color.color00d6f7));
                                    mTvLastState.setBackgroundResource(R.drawable.bg_3300d6f7_4);
                                    break;
                                case "偏重":
                                case "偏高":
                                    mTvLastState.setTextColor(getResources().getColor(R.color.color34D490));
                                    mTvLastState.setBackgroundResource(R.drawable.bg_3334d490_4);
                                    break;
                                case "偏低":
                                case "偏轻":
                                    mTvLastState.setTextColor(getResources().getColor(R.color.color3B7CFF));
                                    mTvLastState.setBackgroundResource(R.drawable.bg_333b7cff_4);
                                    break;
                                case "肥胖":
                                    mTvLastState.setTextColor(getResources().getColor(R.color.colorFCA34D));
                                    mTvLastState.setBackgroundResource(R.drawable.bg_33fca34d_4);
                                    break;
                            }
                        }

                        ScaleBean bean = result.getData().get(0);
                        if (!TextUtils.isEmpty(bean.getCreateTime())) {
                            mTvTime.setText(DateUtils.getTimeYYYYMMDDHHMM(bean.getCreateTime()));
                        }
                        if (!TextUtils.isEmpty(bean.getUserWeight())) {
                            mTvWeight.setText("" + bean.getUserWeight());
                        }
                        if (!TextUtils.isEmpty(bean.getTitle1())) {
                            mTvExplain.setText("" + bean.getTitle1());
                        }
                        if (!TextUtils.isEmpty(bean.getBmiNumber())) {
                            mTvBmiValue.setText("" + bean.getBmiNumber());
                        }
                        // The weight status text and icon are updated only when a BMI status is
                        // present.
                        if (!TextUtils.isEmpty(bean.getBmiStatus())) {
                            mTvBmiState.setText("" + bean.getBmiStatus());
                            mTvWeightState.setText("" + bean.getWeightStatus());
                            // Any status other than "标准" (standard) or "正常" (normal) gets the
                            // highlight colors. The normal colors come from showInitialView, which
                            // runs before every load.
                            if (!"标准".equals(bean.getBmiStatus()) && !"正常".equals(bean.getBmiStatus())) {
                                mTvBmiState.setBackgroundResource(R.drawable.bg_ffe9e6_4);
                                mTvBmiState.setTextColor(getResources().getColor(R.color.colorF87666));
                            }
                            // The status picks one of four weight icons and colors. A status not
                            // listed leaves the previous icon.
                            switch (bean.getWeightStatus()) {
                                case "标准":
                                case "正常":
                                    mTvWeightState.setTextColor(getResources().getColor(R.color.color00d6f7));
                                    mIvWeight.setImageResource(R.drawable.icon_user_weight_2);
                                    break;
                                case "偏重":
                                case "偏高":
                                    mTvWeightState.setTextColor(getResources().getColor(R.color.color34D490));
                                    mIvWeight.setImageResource(R.drawable.icon_user_weight_3);
                                    break;
                                case "偏低":
                                case "偏轻":
                                    mTvWeightState.setTextColor(getResources().getColor(R.color.color3B7CFF));
                                    mIvWeight.setImageResource(R.drawable.icon_user_weight_1);
                                    break;
                                case "肥胖":
                                    mTvWeightState.setTextColor(getResources().getColor(R.color.colorFCA34D));
                                    mIvWeight.setImageResource(R.drawable.icon_user_weight_4);
                                    break;
                            }
                        }
                        if (!TextUtils.isEmpty(bean.getTitle2())) {
                            mTvBmiExplain.setText("" + bean.getTitle2());
                        }
                        if (!TextUtils.isEmpty(bean.getFatnumber())) {
                            mTvFatValue.setText("" + bean.getFatnumber());
                        }
                        // Same rule as BMI: any status other than standard or normal is
                        // highlighted.
                        if (!TextUtils.isEmpty(bean.getFatnumberStatus())) {
                            mTvFatState.setText("" + bean.getFatnumberStatus());
                            if (!"标准".equals(bean.getFatnumberStatus()) && !"正常".equals(bean.getFatnumberStatus())) {
                                mTvFatState.setBackgroundResource(R.drawable.bg_ffe9e6_4);
                                mTvFatState.setTextColor(getResources().getColor(R.color.colorF87666));
                            }
                        }
                        if (!TextUtils.isEmpty(bean.getTitle3())) {
                            mTvFatExplain.setText("" + bean.getTitle3());
                        }
                        if (!TextUtils.isEmpty(bean.getMuscleNumber())) {
                            mTvMuscleValue.setText("" + bean.getMuscleNumber());
                        }
                        if (!TextUtils.isEmpty(bean.getMuscleStatus())) {
                            mTvMuscleState.setText("" + bean.getMuscleStatus());
                            if (!"标准".equals(bean.getMuscleStatus()) && !"正常".equals(bean.getMuscleStatus())) {
                                mTvMuscleState.setBackgroundResource(R.drawable.bg_ffe9e6_4);
                                mTvMuscleState.setTextColor(getResources().getColor(R.color.colorF87666));
                            }
                        }
                        if (!TextUtils.isEmpty(bean.getTitle4())) {
                            mTvMuscleExplain.setText("" + bean.getTitle4());
                        }
                        if (!TextUtils.isEmpty(bean.getBaseNumber())) {
                            mTvMetabolizeValue.setText("" + bean.getBaseNumber());
                        }
                        if (!TextUtils.isEmpty(bean.getTitle5())) {
                            mTvMetabolizeExplain.setText("" + bean.getTitle5());
                        }
                        // The health tips are rich text. Every embedded image is forced to 550 by
                        // 400, and link clicks return true from the callback without opening
                        // anything here.
                        if (!TextUtils.isEmpty(bean.getHealthTips())) {
                            mXrtTipContent
                                    .callback(new XRichText.BaseClickCallback() {
                                        @Override
                                        public void onImageClick(List<String> imageUrls, int position) {
                                            super.onImageClick(imageUrls, position);
                                        }

                                        @Override
                                        public void onFix(XRichText.ImageHolder holder) {
                                            super.onFix(holder);
                                            holder.setWidth(550);
                                            holder.setHeight(400);
                                        }

                                        @Override
                                        public boolean onLinkClick(String url) {
                                            return true;
                                        }
                                    })
                                    .text(bean.getHealthTips());
                        }
                        if (!TextUtils.isEmpty(bean.getContent())) {
                            mTvContent.setText("" + bean.getContent());
                        }
                    }

                    // Stops the pull-to-refresh spinner after success or failure. The null check
                    // covers views that are no longer bound.
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        if (mSrFresh == null) {
                            return;
                        }
                        if (mSrFresh.isRefreshing()) {
                            mSrFresh.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * Only the four metric rows and the time are reset; weight and the explanation texts keep
     * their old values until new data replaces them.
     */
    private void showInitialView() {
        mTvTime.setText("");
        mTvBmiValue.setText("--");
        mTvBmiState.setText("/");
        mTvBmiState.setBackgroundResource(R.drawable.bg_e0f7ef_4);
        mTvBmiState.setTextColor(getResources().getColor(R.color.color23C4A0));
        mTvFatValue.setText("--");
        mTvFatState.setText("/");
        mTvFatState.setBackgroundResource(R.drawable.bg_e0f7ef_4);
        mTvFatState.setTextColor(getResources().getColor(R.color.color23C4A0));
        mTvMuscleValue.setText("--");
        mTvMuscleState.setText("/");
        mTvMuscleState.setBackgroundResource(R.drawable.bg_e0f7ef_4);
        mTvMuscleState.setTextColor(getResources().getColor(R.color.color23C4A0));
        mTvMetabolizeValue.setText("--");
        mTvMetabolizeState.setText("/");
        mTvMetabolizeState.setBackgroundResource(R.drawable.bg_e0f7ef_4);
        mTvMetabolizeState.setTextColor(getResources().getColor(R.color.color23C4A0));
    }


    protected void initEvent() {
        mSrFresh.setOnRefreshListener(this);
        // Tapping a recommended product opens that item's jump URL from mList at the same
        // position.
        mRvRecommendProduct.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                YouzanActivity.start(ReflectionUtils.getActivity(), mList.get(position).getJumpUrl());
            }
        });
    }

    /**
     * Purchase-popup state: num is the chosen quantity, count is the stock of the selected SKU,
     * and skuId is the SKU passed to the order page.
     */
    CustomPopWindow mPopWindow;
    private int num = 1;
    private int count = 0;
    private String skuId;

    /**
     * The popup contents are wired by handleListView before the window is created, then shown full
     * screen, anchored at the bottom of the toolbar.
     */
    private void showPop(List<SkuBean> lists) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_product_gg, null);
        handleListView(contentView, lists);
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.MyPopWindowAnim)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(mToolbar, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Requires a non-empty list, since the first SKU is preselected and its price, image and stock
     * fill the popup.
     */
    private void handleListView(View view, List<SkuBean> lists) {
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dissmiss();
            }
        });
        view.findViewById(R.id.tv_sub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dissmiss();
                // A stock of 0 blocks ordering after the popup closes.
                if (count == 0) {
                    ToastUtils.show("库存为0，无法下单");
                    return;
                }
                PlaceOrderActivity.start(ReflectionUtils.getActivity(), 1, skuId, num);
            }
        });
        lists.get(0).setSelect(true);
        num = 1;
        count = lists.get(0).getStockNum();
        skuId = lists.get(0).getGoodsUuid();
        CustomShapeImageView mImg = view.findViewById(R.id.iv_img);
        TextView mTvSub = view.findViewById(R.id.tv_sub);
        mTvSub.setText("立即购买");
        Common.Glide(lists.get(0).getThumbUrl(), mImg);
        TextView mTvPrice = view.findViewById(R.id.tv_sale_price);
        mTvPrice.setText("￥" + Common.subZeroAndDot("" + lists.get(0).getSalePriceValue()));
        TextView mTvVipPrice = view.findViewById(R.id.tv_vip_price);
        // Price label priority: an activity price first, otherwise a member price if one exists,
        // otherwise the label is hidden.
        if (lists.get(0).isActivity()) {
            mTvVipPrice.setVisibility(View.VISIBLE);
            mTvVipPrice.setText("活动价：￥" + lists.get(0).getActivityPriceValue());
            mTvVipPrice.setBackgroundResource(R.drawable.bg_fb2349_10);
            mTvVipPrice.setTextColor(getResources().getColor(R.color.white));
        } else {
            if (lists.get(0).getVipPrice() != null) {
                mTvVipPrice.setVisibility(View.VISIBLE);
                mTvVipPrice.setText("会员到手：￥" + lists.get(0).getVipPrice());
                mTvVipPrice.setBackgroundResource(R.drawable.bg_f9edb7_f2d971);
                mTvVipPrice.setTextColor(getResources().getColor(R.color.colora95213));
            } else {
                mTvVipPrice.setVisibility(View.GONE);
            }
        }
        RecyclerView mRvLabel = view.findViewById(R.id.recyclerview_lb);
        ImageView mIvJian = view.findViewById(R.id.iv_jian);
        TextView mTvNum = view.findViewById(R.id.tv_num);
        ImageView mIvJia = view.findViewById(R.id.iv_jia);
        mTvNum.setText("" + num);
        mIvJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The quantity is kept at 1 or more by the minus button and at most count by the
                // plus button.
                if (num == 1) {
                    ToastUtils.show("数量不能小于1");
                } else {
                    num--;
                    mTvNum.setText("" + num);
                }
            }
        });
        mIvJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (num == count) {
                    ToastUtils.show("库存不够啦");
                } else {
                    num++;
                    mTvNum.setText("" + num);
                }
            }
        });
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        mRvLabel.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(5)));
        mRvLabel.setLayoutManager(layoutManager);
        ChooseGgAdapter mLabelAdapter = new ChooseGgAdapter(ReflectionUtils.getActivity(), lists);
        mRvLabel.setAdapter(mLabelAdapter);
        mLabelAdapter.setOnItemClickListener(new ChooseGgAdapter.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(View view, int position) {
                // Selection is exclusive: every SKU is cleared before the tapped one is marked.
                for (SkuBean bean : lists) {
                    bean.setSelect(false);
                }
                lists.get(position).setSelect(true);
                mLabelAdapter.notifyDataSetChanged();
                Common.Glide(lists.get(position).getThumbUrl(), mImg);
                mTvPrice.setText("￥" + Common.subZeroAndDot("" + lists.get(position).getSalePriceValue()));
                if (lists.get(position).isActivity()) {
                    mTvVipPrice.setVisibility(View.VISIBLE);
                    mTvVipPrice.setText("活动价：￥" + lists.get(position).getActivityPriceValue());
                    mTvVipPrice.setBackgroundResource(R.drawable.bg_fb2349_10);
                    mTvVipPrice.setTextColor(getResources().getColor(R.color.white));

                } else {
                    if (lists.get(position).getVipPrice() != null) {
                        mTvVipPrice.setVisibility(View.VISIBLE);
                        mTvVipPrice.setText("会员到手：￥" + lists.get(position).getVipPrice());
                        mTvVipPrice.setBackgroundResource(R.drawable.bg_f9edb7_f2d971);
                        mTvVipPrice.setTextColor(getResources().getColor(R.color.colora95213));
                    } else {
                        mTvVipPrice.setVisibility(View.GONE);
                    }
                }
                count = lists.get(position).getStockNum();
                skuId = lists.get(position).getGoodsUuid() + "";
                // The quantity is clamped to the new SKU's stock. For example, num 5 with a new
                // stock of 3 becomes 3, and num 1 with a stock of 0 becomes 0.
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


    @OnClick({R.id.iv_back, R.id.ll_history, R.id.tv_measure})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_measure:
                // A new measurement is limited to the bound device, or to the last device that sent
                // data. If neither is known, mDeviceMac is null and any device is accepted again.
                mBleMac = mDeviceMac;
                showMainView(0);
                break;
            case R.id.ll_history:
                // The history page receives the device id and the name currently shown in the
                // header.
                BodyFatScaleHistoryActivity.start(this, "" + mDeviceInfoBean.getId(), mTvDeviceName.getText().toString());
                break;
        }
    }

    /**
     * Covers the case where the scanning view was armed before the service bound; startMeasure
     * then begins the scan.
     */
    @Override
    public void onServiceSuccess() {
        serviceIsReady = true;
        startMeasure();
    }

    @Override
    public void onServiceErr() {
        serviceIsReady = false;
    }

    @Override
    public void unbindServices() {
        serviceIsReady = false;
    }

    private String mDeviceMac;

    @Override
    public void onBroadCastData(String mac, String name, byte[] manufacturer, boolean isBaiSen) {
        if (!isStartMeasure) {
            return;
        }
        LogeUtils.e("onBroadCastData :", "mBleMac:" + mBleMac + ";mac:" + mac);
        if (TextUtils.isEmpty(mBleMac) || mac.equals(mBleMac)) {
        } else {
            return;
        }
        getHandler().removeCallbacks(timeOut);
        mIvConnectedState.setVisibility(View.VISIBLE);
        mIvConnectedState.setImageResource(R.drawable.icon_device_connected_success);
        mPgConnecting.setVisibility(View.GONE);
        mTvDeviceState.setText("设备已连接");
        mLlMeasuring.setVisibility(View.VISIBLE);
        mLlNoMeasuring.setVisibility(View.GONE);
        mDeviceMac = mac;
        mBroadcastDataParsing.dataParsing(manufacturer, isBaiSen);

    }

    /**
     * Left empty; failure is reported only by the activity's own 30-second timeOut runnable.
     */
    @Override
    protected void onScanTimeOut() {
    }

    @Override
    protected void onDestroy() {
        // The pending timeout is removed so it cannot update views or open a dialog after the
        // activity is gone.
        super.onDestroy();
        getHandler().removeCallbacks(timeOut);
        sound.release();
        stopMeasure();

    }

    /**
     * 0 means in the foreground. 1 means paused. 2 means the timeout fired while paused and its
     * failure UI is still owed.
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
        // A plain resume clears the paused flag. A pending failure (2) shows the same UI and
        // dialog that timeOut skipped.
        if (msgType == 1) {
            msgType = 0;
        }
        if (msgType == 2) {
            msgType = 0;
            mIvConnectedState.setVisibility(View.VISIBLE);
            mIvConnectedState.setImageResource(R.drawable.icon_device_connected_fail);
            mPgConnecting.setVisibility(View.GONE);
            mTvDeviceState.setText("设备连接失败");
            mLlMeasuring.setVisibility(View.GONE);
            mLlNoMeasuring.setVisibility(View.VISIBLE);
            new JTTZMessageDialog.Builder(ReflectionUtils.getActivity())
                    .setTittle("连接失败")
                    .setMessage("未搜索（连接）到设备\n请检查设备链接后再重试")
                    .setConfirm("重新连接")
                    .setCancelable(false)
                    .setListener(new JTTZMessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            msgType = 0;
                            showMainView(0);
                        }
                    })
                    .show();
        }
    }

    @Override
    public void onRefresh() {
        getLastData();
    }

    @Override
    public void getWeightData(int state, int bodyHardness, int ballNumber, int electricStatus, int vASA, int timezone,
                              int weightKg, int adc, int battery, int signal, int bdached) {
        // A frame with exactly this weight and adc pair is dropped before logging.
        if (weightKg == 790 && adc == 435) {
            return;
        }
        LogeUtils.e("WeightData :", "status:" + state + ";weight:" + weightKg + ";adc:" + adc);
        if (isStartMeasure) {
            // Only state 0xFF leads to a result; frames with any other state are just logged.
            if (state == 0xFF) {
                playTipVoice();
                // Play the sound and register the device before computing, so both happen even if
                // the algorithm returns null.
                AddDevice();
                // weightKg is read in tenths: for example, 655 becomes 65.5 kg.
                userWeight = weightKg / 10.0;
                BodyFatData allData = AlgorithmUtil.getBodyFatData(0, sex, age, userWeight, height, adc);
                // A null result from the algorithm is replaced by a bean with every value set to
                // 0, so the weight is still uploaded.
                if (allData != null) {
                    LogeUtils.e("AllData:", new Gson().toJson(allData));
                } else {
                    allData = new BodyFatData();
                    allData.setBfr(0);
                    allData.setBm(0);
                    allData.setBmi(0);
                    allData.setBmr(0);
                    allData.setBodyAge(0);
                    allData.setPp(0);
                    allData.setRom(0);
                    allData.setSfr(0);
                    allData.setUvi(0);
                    allData.setVwc(0);
                }
                // Cleared before uploading so that a repeated 0xFF frame cannot trigger a second
                // upload.
                isStartMeasure = false;
                doUploadData(userWeight, allData);
            }
        }
    }

    private void playTipVoice() {
        sound.play();
    }

    private int showResult;

    @Override
    public void onStart(Call call) {
        // Each request start raises mDialogCount; the dialog appears only if requests are still
        // running after 300 ms.
        showDialog("加载中", false);
    }

    @Override
    public void onSucceed(Object result) {
        // For HttpData results, the server's message is shown as a toast.
        if (result instanceof HttpData) {
            ToastUtils.show(((HttpData<?>) result).getMsg());
        }
    }

    @Override
    public void onFail(Exception e) {
        ToastUtils.show(e.getMessage());
    }

    @Override
    public void onEnd(Call call) {
        hideDialog();
    }

    /**
     * The count is raised at once, but the dialog is shown only after 300 ms. If every request
     * ends first, the count is back at 0 and nothing appears. For example, a start at 0 ms and an
     * end at 100 ms give count 1, then 0, and the delayed check returns. The dialog is created
     * once, so msg and isCancle apply only on the first call.
     */
    public void showDialog(String msg, boolean isCancle) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        mDialogCount++;
        postDelayed(() -> {
            if (mDialogCount <= 0 || isFinishing() || isDestroyed()) {
                return;
            }
            if (mDialog == null) {
                mDialog = new WaitDialog.Builder(this)
                        .setCancelable(isCancle)
                        .setMessage(msg)
                        .create();
                // Back dismisses the wait dialog and leaves the page. Returning false lets the key
                // event continue normally.
                mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // 返回键：关闭弹窗并退出页面
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            mDialog.dismiss();
                            onBackPressed();
                        }
                        return false;
                    }
                });
            }
            if (mDialog.isShowing()) {
                return;
            }
            mDialog.show();
        }, 300);
    }

    /**
     * Each end lowers the count, never below 0, and the dialog closes only when the last request
     * ends. For example, two requests give count 2; the first end leaves 1 and the dialog stays,
     * and the second reaches 0 and dismisses it.
     */
    public void hideDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mDialogCount > 0) {
            mDialogCount--;
        }
        if (mDialogCount != 0 || mDialog == null || !mDialog.isShowing()) {
            return;
        }
        mDialog.dismiss();
    }
}

/*
 * Shows the signed-in user's bound smart devices and latest physical-sign readings, and routes
 * taps to the matching device screen after location and Bluetooth checks. Each resume sends two
 * requests: one refills a horizontal device list that ends with an add-device placeholder, the
 * other a vertical reading list whose last entry may instead fill a separate weight card. Both
 * callbacks call showTips, which reads the shared hasDate flag and the device count. A tap sets
 * mModelType and fills myDeviceList, either directly or from a server lookup. Then checkGps,
 * doCheckBle and checkBle run in that order, each going on only when its condition holds, and
 * doJumpActivity picks the screen.
 */
package com.smart.carefor.ui.healthy;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.other.DoubleClickHelper;
import com.smart.carefor.smart_devices.a8_watch.A8WatchAllHistoryActivity;
import com.smart.carefor.smart_devices.a8_watch.A8WatchMainActivity;
import com.smart.carefor.smart_devices.a8_watch.bean.MySmartDevicesListBean;
import com.smart.carefor.smart_devices.body_fat_scale.BodyFatScaleActivity;
import com.smart.carefor.smart_devices.main.AddSmartDevicesTypeListActivity;
import com.smart.carefor.smart_devices.main.MyA8WatchListActivity;
import com.smart.carefor.smart_devices.main.MySmartDevicesListActivity;
import com.smart.carefor.smart_devices.main.MySpecificListActivity;
import com.smart.carefor.smart_devices.main.api.GetMyA8WatchListApi;
import com.smart.carefor.smart_devices.main.api.GetMySmartDeviceAllListApi;
import com.smart.carefor.smart_devices.oximeter.OximeterActivity;
import com.smart.carefor.smart_devices.sphygmomanometer.SphygmomanometerActivity;
import com.smart.carefor.smart_devices.underwaist.UnderwaistMainActivity;
import com.smart.carefor.ui.dialog.ActivityPopupDialog;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.login.LoginActivity;
import com.smart.carefor.ui.main.health.adapter.HealthPhysicalSignDataAdapter;
import com.smart.carefor.ui.main.health.adapter.HealthSmartDeviceAdapter;
import com.smart.carefor.ui.main.health.api.AddClickTimesApi;
import com.smart.carefor.ui.main.health.api.GetMySpecificListApi;
import com.smart.carefor.ui.main.health.api.GetPhysicalSignDataApi;
import com.smart.carefor.ui.main.health.api.GetPromptBoxApi;
import com.smart.carefor.ui.main.health.bean.PhysicalSignDataBean;
import com.smart.carefor.ui.main.health.bean.PromptBoxBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.JumpUtils;
import com.smart.carefor.utils.SDAEnum;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HealthPhysicalSignDataActivity extends AppActivity {

    @BindView(R.id.title)
    TitleBar mToolbar;

    /**
     * Background of the weight card, loaded with Glide and hidden when the reading has no back
     * image URL.
     */
    @BindView(R.id.iv_weight_bg)
    ImageView mIVWeightBg;

    /**
     * Weight status badge; its text, text color and outline drawable are set together in
     * getPhysicalSignData and reset together by initDataView.
     */
    @BindView(R.id.tv_weight_state)
    TextView mTvWeightState;


    @BindView(R.id.tv_weight)
    TextView mTvWeight;

    @BindView(R.id.tv_date_weight)
    TextView mTvDateWeight;

    @BindView(R.id.tv_bmi)
    TextView mTvBMI;

    @BindView(R.id.tv_fat)
    TextView mTvFat;

    @BindView(R.id.tv_muscle)
    TextView mTvMuscle;

    @BindView(R.id.tv_metabolize)
    TextView mTvMetabolize;

    @BindView(R.id.tv_jb)
    TextView mTvJb;
    @BindView(R.id.device_img)
    ImageView mIvDeviceImg;
    /**
     * Whole weight card, made visible only when the last reading returned has a non-empty value.
     */
    @BindView(R.id.fl_weight)
    FrameLayout mFlWeight;
    @BindView(R.id.ll_weight)
    LinearLayout mLlWeight;
    /**
     * Shown only when the weight reading's day count is greater than 1, with mTvJb carrying the
     * formatted day text.
     */
    @BindView(R.id.rl_jb)
    LinearLayout mRlJb;

    @BindView(R.id.rv_device)
    RecyclerView mRvDevice;

    @BindView(R.id.rv_data)
    RecyclerView mRvData;

    /**
     * Shown in place of the device list when the device request returns no items; tv_x hides it.
     */
    @BindView(R.id.ll_notice)
    LinearLayout mLlNotice;

    /**
     * Its visibility is decided by showTips; the close button hides it until the next showTips
     * call.
     */
    @BindView(R.id.ll_tips)
    FrameLayout mLlTips;

    /**
     * Empty-state view shown when the reading request returns an empty list, a null body or fails.
     */
    @BindView(R.id.ll_data)
    LinearLayout mLlData;

    private HealthSmartDeviceAdapter mDeviceAdapter;
    /**
     * Handed to mDeviceAdapter at construction; updates change this list in place and then call
     * notifyDataSetChanged, and taps index into it by position.
     */
    private List<MySmartDevicesListBean> mDevicesList = new ArrayList<>();

    private HealthPhysicalSignDataAdapter mDataAdapter;
    /**
     * Backs mDataAdapter the same way; it can hold one item fewer than the server sent when the
     * last item is moved to the weight card.
     */
    private List<PhysicalSignDataBean> mDataList = new ArrayList<>();


    /**
     * Plain launch with no extras; everything shown is fetched after start.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HealthPhysicalSignDataActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_physical_sign_data;
    }

    @Override
    protected void initView() {
        // Lets ImmersionBar fit the title bar under the status bar.
        ImmersionBar.setTitleBar(this, mToolbar);
        mDeviceAdapter = new HealthSmartDeviceAdapter(mDevicesList);
        // Devices scroll sideways in one row, readings vertically below.
        mRvDevice.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        mRvDevice.setAdapter(mDeviceAdapter);
        mDataAdapter = new HealthPhysicalSignDataAdapter(mDataList);
        mRvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvData.setAdapter(mDataAdapter);
    }

    @Override
    protected void initData() {
        // Only the prompt dialog loads here; devices and readings load in onResume so they refresh
        // whenever the screen returns.
        getPromptBox();
    }

    @Override
    protected void initEvent() {
        mRvDevice.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The "-1" id marks the trailing add-device placeholder appended in
                // getSmartDevice.
                if ("-1".equals(mDevicesList.get(position).getId())) {
                    // -2 makes doJumpActivity open the add-device type list, whatever myDeviceList
                    // holds.
                    mModelType = -2;
                    checkGps();
                } else {
                    // With myDeviceList holding just the tapped device, doJumpActivity takes its
                    // one-device branch with no list request; -1 is what A8WatchMainActivity
                    // receives if that device is a watch_jhc_01.
                    mModelType = -1;
                    myDeviceList.clear();
                    myDeviceList.add(mDevicesList.get(position));
                    checkGps();
                }
            }
        });
        mRvData.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each reading row carries its module type, which picks the device list to fetch.
                doClickAddTime(mDataList.get(position).getType());
            }
        });
    }

    private void doClickAddTime(int type) {
        // A repeated tap that DoubleClickHelper flags (checked with 1000) is dropped, so no second
        // count request or navigation starts.
        if (DoubleClickHelper.isOnDoubleClick(1000)) {
            return;
        }

        // Reports the tap to the server; both result handlers are empty because navigation does
        // not depend on the outcome.
        EasyHttp.post(this).api(new AddClickTimesApi()
                .setType(type))
                .request(new HttpCallback<HttpData>(this) {

                    @Override
                    public void onSucceed(HttpData data) {

                    }

                    @Override
                    public void onFail(Exception e) {

                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // onEnd runs once the request ends, success or failure, so the tap always
                        // continues to doClick.
                        doClick(type);
                    }
                });
    }

    private void doClick(int modelType) {
        // Stored before the switch so getSpecificList and doJumpActivity later use the same type.
        mModelType = modelType;
        switch (modelType) {
            case SDAEnum.DeviceModule_BloodPressure:
            case SDAEnum.DeviceModule_BloodOxygen:
            case SDAEnum.DeviceModule_Steps:
            case SDAEnum.DeviceModule_Sport:
            case SDAEnum.DeviceModule_Temperature:
            case SDAEnum.DeviceModule_HeartRate:
            case SDAEnum.DeviceModule_BodyFatScale:
            case SDAEnum.DeviceModule_Sleep:
                // Each of these eight modules fetches the user's devices for that module before
                // any jump.
                getSpecificList();
                break;
            default:
                // Any other module type only shows a not-supported toast and mModelType stays set
                // to it.
                toast("暂不支持该功能");
                break;
        }
    }

    private void getPromptBox() {
        // Logged-out users get no prompt; the request is skipped entirely.
        if (!AppApplication.getInstance().isLogin()) {
            return;
        }
        EasyHttp.get(this).api(new GetPromptBoxApi())
                .request(new HttpCallback<HttpData<PromptBoxBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<PromptBoxBean> data) {
                        if (data != null && data.getData() != null) {
                            PromptBoxBean mPromptBoxBean = data.getData();
                            // Popup types 1, 2 and 4 share the activity popup, 3 uses the message
                            // dialog, and any other value, null included, shows nothing.
                            switch (data.getData().getPopupType()) {
                                case "1":
                                case "2":
                                case "4": // 活动
                                    // Not cancelable, so the user must act on the dialog;
                                    // confirming forwards the bean to Judgmentjump, while the
                                    // other button does nothing here.
                                    new ActivityPopupDialog.Builder(getActivity())
                                            .setData(mPromptBoxBean)
                                            .setCancelable(false)
                                            .setListener(new ActivityPopupDialog.OnListener() {
                                                @Override
                                                public void onConfirm(BaseDialog dialog) {
                                                    Judgmentjump(mPromptBoxBean);
                                                }

                                                @Override
                                                public void onLjlq(BaseDialog dialog) {
                                                }
                                            })
                                            .show();
                                    break;
                                case "3":// 提示框
                                    ShowMessageDialog(mPromptBoxBean);
                                    break;
                            }
                        }
                    }

                    // A failed prompt request is silently ignored.
                    @Override

                    public void onFail(Exception e) {
                    }
                });

    }

    private void ShowMessageDialog(PromptBoxBean mBean) {
        new MessageDialog.Builder(getActivity())
                .setTitle(mBean.getTitle())
                .setMessage(mBean.getContent())
                .setConfirm(mBean.getButtonName2())
                .setCancel(mBean.getButtonName1())
                .setAutoDismiss(false)
                .setCancelable(false)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        dialog.dismiss();
                        Judgmentjump(mBean);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void Judgmentjump(PromptBoxBean bean) {
        // Passes the prompt's target type, url, ids and relationship to JumpUtils, which decides
        // where to go.
        JumpUtils.JumpUtils(getActivity(),
                bean.getType(),
                bean.getUrl(),
                bean.getRelId(),
                bean.getUserUuid(),
                bean.getMemberUuid(),
                bean.getHomeUuid(),
                bean.getRelationShip());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both lists reload on every resume, so readings taken on a device screen show up when the
        // user comes back.
        getSmartDevice();
        getPhysicalSignData();
    }

    private void getPhysicalSignData() {
        // When logged out the previous views stay as they are and no request is sent.
        if (!AppApplication.getInstance().isLogin()) {
            return;
        }
        EasyHttp.get(this).api(new GetPhysicalSignDataApi())
                .request(new HttpCallback<HttpData<List<PhysicalSignDataBean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<PhysicalSignDataBean>> data) {
                        // A non-empty list first hides both the weight card and empty view; the
                        // card is shown again only if the last item qualifies below.
                        if (data != null && data.getData() != null && data.getData().size() != 0) {
                            mFlWeight.setVisibility(View.GONE);
                            mLlData.setVisibility(View.GONE);
                            mRvData.setVisibility(View.VISIBLE);
                            mDataList.clear();
                            mDataList.addAll(data.getData());
                            // The last item is treated as the weight reading only when its value
                            // is non-empty; e.g. five items whose last has value "60.5" give four
                            // rows plus a card showing 60.5, while an empty last value keeps all
                            // five rows and no card.
                            if (!TextUtils.isEmpty(data.getData().get(data.getData().size() - 1).getValue())) {
                                PhysicalSignDataBean bean = data.getData().get(data.getData().size() - 1);
                                // Taken out of the row list so the weight reading is not shown
                                // twice.
                                mDataList.remove(bean);
                                mFlWeight.setVisibility(View.VISIBLE);
                                // The image loads first, then is hidden if the URL is empty.
                                Common.Glide(mIVWeightBg, bean.getBackImage());
                                mIVWeightBg.setVisibility(TextUtils.isEmpty(bean.getBackImage()) ? View.GONE : View.VISIBLE);
                                // Each empty field shows "--" so stale text from an earlier load
                                // is replaced.
                                mTvWeight.setText(TextUtils.isEmpty(bean.getValue()) ? "--" : bean.getValue());
                                mTvDateWeight.setText(TextUtils.isEmpty(bean.getTime()) ? "--" : bean.getTime());
                                if (TextUtils.isEmpty(bean.getDeviceImgUrl())) {
                                    mIvDeviceImg.setVisibility(View.GONE);
                                } else {
                                    mIvDeviceImg.setVisibility(View.VISIBLE);
                                    Common.Glide(mIvDeviceImg, bean.getDeviceImgUrl());
                                }

                                mTvBMI.setText(TextUtils.isEmpty(bean.getBmi()) ? "--" : bean.getBmi());
                                mTvFat.setText(TextUtils.isEmpty(bean.getFatnumber()) ? "--" : bean.getFatnumber());
                                mTvMuscle.setText(TextUtils.isEmpty(bean.getMuscleNumber()) ? "--" : bean.getMuscleNumber());
                                mTvMetabolize.setText(TextUtils.isEmpty(bean.getBaseNumber()) ? "--" : bean.getBaseNumber());
                                // Day counts of 0 or 1 hide the row; e.g. getDay() of 3 shows the
                                // format filled with 3.
                                if (bean.getDay() > 1) {
                                    mRlJb.setVisibility(View.VISIBLE);
                                    mTvJb.setText(String.format("超%d天未检测", bean.getDay()));
                                } else {
                                    mRlJb.setVisibility(View.GONE);
                                }
                                // An empty status shows "/" and keeps whatever color and
                                // background the badge had before.
                                mTvWeightState.setText(TextUtils.isEmpty(bean.getWeightStatus()) ? "/" : bean.getWeightStatus());
                                if (!TextUtils.isEmpty(bean.getWeightStatus())) {
                                    // Only the two listed status strings get the green style;
                                    // every other non-empty status gets the other color and
                                    // background.
                                    switch (bean.getWeightStatus()) {
                                        case "标准":
                                        case "正常":
                                            mTvWeightState.setTextColor(getResources().getColor(R.color.color23C4A0));
                                            mTvWeightState.setBackgroundResource(R.drawable.bg_hollow_23c4a0_w1_10);
                                            break;

                                        default:
                                            mTvWeightState.setTextColor(getResources().getColor(R.color.colorF87666));
                                            mTvWeightState.setBackgroundResource(R.drawable.bg_hollow_f79f4d_w1_10);
                                            break;
                                    }
                                }

                            }
                            // Notified after the possible removal so the adapter sees the final
                            // rows.
                            mDataAdapter.notifyDataSetChanged();
                            // Starts at 2 and drops to 1 as soon as any remaining row has a
                            // non-empty value; the weight item, already removed, does not count.
                            hasDate = 2;
                            for (PhysicalSignDataBean bean : mDataList) {
                                if (!TextUtils.isEmpty(bean.getValue())) {
                                    hasDate = 1;
                                }
                            }
                            // Called here and after the device load because either response may
                            // arrive first.
                            showTips();
                        } else {
                            // Empty or null data only swaps the list for the empty view; mDataList
                            // and the weight card keep their earlier state.
                            mLlData.setVisibility(View.VISIBLE);
                            mRvData.setVisibility(View.GONE);
                        }

                    }

                    @Override

                    public void onFail(Exception e) {
                        // Failure gets the same empty-state swap as an empty list.
                        mLlData.setVisibility(View.VISIBLE);
                        mRvData.setVisibility(View.GONE);

                    }
                });

    }

    /**
     * 0 before any successful reading load, 1 when at least one row has a value, 2 when every row
     * is empty.
     */
    int hasDate = 0;

    private void showTips() {
        // Tips show only when readings loaded with every row empty and the device list is
        // non-empty; with an empty-state load or none yet, hasDate is not 2 and the tips stay
        // hidden.
        if (hasDate == 2 && mDevicesList.size() != 0) {
            mLlTips.setVisibility(View.VISIBLE);
        } else {
            mLlTips.setVisibility(View.GONE);
        }
    }

    private void getSmartDevice() {
        // Logged out means no device request and the list keeps its earlier contents.
        if (!AppApplication.getInstance().isLogin()) {
            return;
        }
        EasyHttp.get(this).api(new GetMySmartDeviceAllListApi())
                .request(new HttpCallback<HttpData<List<MySmartDevicesListBean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<MySmartDevicesListBean>> data) {
                        // On an empty or null response only visibility changes; mDevicesList keeps
                        // its earlier contents.
                        if (data != null && data.getData() != null && data.getData().size() != 0) {
                            mLlNotice.setVisibility(View.GONE);
                            mRvDevice.setVisibility(View.VISIBLE);
                            mDevicesList.clear();
                            mDevicesList.addAll(data.getData());

                            for (MySmartDevicesListBean bean : mDevicesList) {
                                // A device is marked connected only if its MAC equals the app-wide
                                // watch bean's MAC and that bean reports a live connection.
                                if (bean.getDeviceMac().equals(AppApplication.getInstance().getA8DeviceBean().getMac()) && AppApplication.getInstance().getA8DeviceBean().isConnect()) {
                                    bean.setConnect(true);
                                }
                            }
                            // trailing "add device" entry
                            MySmartDevicesListBean bean = new MySmartDevicesListBean();
                            // The placeholder is appended after the real devices, so after a
                            // successful load mDevicesList always has at least two items.
                            bean.setId("-1");
                            mDevicesList.add(bean);
                            mDeviceAdapter.notifyDataSetChanged();
                            showTips();
                        } else {
                            // An empty device response hides the list and shows the notice; tips
                            // are not recomputed here.
                            mLlNotice.setVisibility(View.VISIBLE);
                            mRvDevice.setVisibility(View.GONE);
                        }
                    }
                });

    }

    /**
     * Puts the weight card back to its placeholder state: hidden, "--" values, "/" status and the
     * green badge style.
     */
    private void initDataView() {
        mFlWeight.setVisibility(View.GONE);
        mTvDateWeight.setText("");
        mTvWeight.setText("--");
        mTvWeightState.setText("/");
        mTvWeightState.setTextColor(getResources().getColor(R.color.color23C4A0));
        mTvWeightState.setBackgroundResource(R.drawable.bg_hollow_23c4a0_w1_10);
        mTvBMI.setText("--");
        mTvFat.setText("--");
        mTvMuscle.setText("--");
        mTvMetabolize.setText("--");
    }

    private void getLastData() {
        // The reset runs before the login check, so the card is cleared even when no reload
        // follows.
        initDataView();

        if (!AppApplication.getInstance().isLogin()) {
            return;
        }
        getPhysicalSignData();
    }

    @OnClick({R.id.tv_synchronize_data, R.id.ll_weight, R.id.tv_history, R.id.tv_watch, R.id.ll_weight_1, R.id.tv_jc, R.id.ll_sleep, R.id.ll_sport, R.id.ll_bs, R.id.ll_xl, R.id.ll_xya, R.id.tv_bind, R.id.ll_xyang, R.id.ll_tw, R.id.tv_x, R.id.close})
    public void OnClick(View view) {
        // Every bound click while logged out opens the login screen and does nothing else, the
        // close button included.
        if (!AppApplication.getInstance().isLogin()) {
            LoginActivity.start(getActivity(), true, true);
            return;
        }
        switch (view.getId()) {
            case R.id.close:
                mLlTips.setVisibility(View.GONE);
                break;
            // Both weight areas open the body fat scale flow.
            case R.id.ll_weight:
            case R.id.ll_weight_1:
                doClick(SDAEnum.DeviceModule_BodyFatScale);
                break;
            case R.id.ll_xl:
                doClick(SDAEnum.DeviceModule_HeartRate);
                break;
            case R.id.ll_tw:
                doClick(SDAEnum.DeviceModule_Temperature);
                break;
            case R.id.ll_xya:
                doClick(SDAEnum.DeviceModule_BloodPressure);
                break;
            case R.id.ll_xyang:
                doClick(SDAEnum.DeviceModule_BloodOxygen);
                break;
            case R.id.ll_bs:
                doClick(SDAEnum.DeviceModule_Steps);
                break;
            case R.id.ll_sport:
                doClick(SDAEnum.DeviceModule_Sport);
                break;
            case R.id.ll_sleep:
                doClick(SDAEnum.DeviceModule_Sleep);
                break;
            case R.id.tv_bind:
                MySmartDevicesListActivity.start(getActivity());
                break;
            case R.id.tv_history:
                A8WatchAllHistoryActivity.start(getActivity());
                break;
            // Reuses whatever mModelType and myDeviceList the last tap left; any successful device
            // load makes mDevicesList non-empty because of the placeholder.
            case R.id.tv_jc:
                if (mDevicesList.size() != 0) {
                    checkGps();
                }
                break;
            case R.id.tv_x:
                mLlNotice.setVisibility(View.GONE);
                break;
            case R.id.tv_watch:
            case R.id.tv_synchronize_data:
                // Both buttons go through the watch list request with the generic module type.
                mModelType = SDAEnum.DeviceModule_Other;
                getMyA8List();
                break;
        }
    }

    /**
     * Target module for the next jump: an SDAEnum value, -1 for a single tapped device, or -2 for
     * adding a device.
     */
    private int mModelType;
    /**
     * Devices the next jump can open; filled by the two list requests or set to one tapped device.
     */
    private List<MySmartDevicesListBean> myDeviceList = new ArrayList<>();
    /**
     * Chooses the watch list screen over the module-specific list when myDeviceList does not hold
     * exactly one device.
     */
    private boolean isA8 = true;

    private void getMyA8List() {
        isA8 = true;
        // Cleared before the request so a failed call leaves an empty list, not the previous
        // candidates.
        myDeviceList.clear();
        EasyHttp.get(this).api(new GetMyA8WatchListApi())
                .request(new HttpCallback<HttpData<List<MySmartDevicesListBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<MySmartDevicesListBean>> data) {
                        if (data != null && data.getData() != null) {
                            myDeviceList.addAll(data.getData());
                        }

                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // Runs on success or failure, so the checks and jump go on even with no
                        // devices, leading to the list screen.
                        checkGps();
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    private void getSpecificList() {
        isA8 = false;
        myDeviceList.clear();
        // Asks only for devices of the current module type stored by doClick.
        EasyHttp.get(this).api(new GetMySpecificListApi().setType(mModelType))
                .request(new HttpCallback<HttpData<List<MySmartDevicesListBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<MySmartDevicesListBean>> data) {
                        if (data != null && data.getData() != null) {
                            myDeviceList.addAll(data.getData());
                        }

                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // As with the watch list, the jump continues whatever the request outcome.
                        checkGps();
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    private void doJumpActivity() {
        // The add-device flow ignores myDeviceList.
        if (mModelType == -2) {//绑定
            AddSmartDevicesTypeListActivity.start(getActivity());
        } else {

            // Exactly one candidate opens its device screen directly; zero or several open a list
            // screen chosen by isA8.
            if (myDeviceList.size() == 1) {
                switch (myDeviceList.get(0).getDeviceInfo().getType()) {
                    case "watch_jhc_01":
                        // The app-wide watch bean is cleared and refilled from this device before
                        // the watch screen starts, with setAdd(false) for an already bound device.
                        AppApplication.getInstance().getA8DeviceBean().clear();
                        AppApplication.getInstance().getA8DeviceBean().setMac(myDeviceList.get(0).getDeviceMac());
                        AppApplication.getInstance().getA8DeviceBean().setId(myDeviceList.get(0).getId());
                        AppApplication.getInstance().getA8DeviceBean().setName(myDeviceList.get(0).getBluetoothName());
                        AppApplication.getInstance().getA8DeviceBean().setAdd(false);
                        A8WatchMainActivity.start(getActivity(), mModelType);
                        break;
                    case "CHLD-01":
                        UnderwaistMainActivity.start(getActivity(), myDeviceList.get(0).getId(), myDeviceList.get(0).getDeviceMac(), myDeviceList.get(0).getDeviceMacTwo());
                        break;
                    // The blood pressure, oximeter and scale screens all receive the device MAC
                    // and the value 1.
                    case "bloodPressure_OJ_01":
                        SphygmomanometerActivity.start(getActivity(), myDeviceList.get(0).getDeviceMac(), 1);
                        break;
                    case "bloodOxygen_OJ_01":
                        OximeterActivity.start(getActivity(), myDeviceList.get(0).getDeviceMac(), 1);
                        break;
                    case "scale_TS_01":
                        BodyFatScaleActivity.start(getActivity(), myDeviceList.get(0).getDeviceMac(), 1);
                        break;
                    default:
                        // Unknown device types only show a still-in-development toast.
                        ToastUtils.show("该设备功能开发中");
                        break;
                }
            } else if (isA8) {
                MyA8WatchListActivity.start(getActivity(), mModelType);
            } else {
                MySpecificListActivity.start(getActivity(), mModelType);
            }
        }
    }

    private void checkGps() {
        // When location is off the user is asked to enable it; cancel just closes the dialog.
        if (!Common.isOpenGPS(getActivity())) {
            new MessageDialog.Builder(getActivity())
                    .setMessage("需要打开定位用来搜索附近的蓝牙，通过蓝牙连接智能设备，可以同步设备上测量的数据")
                    .setConfirm("确定")
                    .setCancel("取消")
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // Request code 2 brings the result to onActivityResult, which runs
                            // this check again.
                            startActivityForResult(intent, 2);
                        }
                    })
                    .show();
        } else {
            doCheckBle();
        }
    }

    private void doCheckBle() {
        // All five location and Bluetooth permissions must be granted to jump straight away;
        // otherwise an explanation dialog comes first.
        if (XXPermissions.isGranted(getActivity(), Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION, Permission.BLUETOOTH_SCAN, Permission.BLUETOOTH_CONNECT, Permission.BLUETOOTH_ADVERTISE)) {
            doJumpActivity();
        } else {
            new MessageDialog.Builder(getActivity())
                    .setMessage("需要您授予蓝牙权限和位置权限用于蓝牙设备的的搜索和连接,可以同步设备上测量的数据")
                    .setConfirm("确定")
                    .setCancel("取消")
                    .setListener(new MessageDialog.OnListener() {

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            // The runtime request runs only after the user confirms the
                            // explanation; cancel stops the flow.
                            checkBle();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    })
                    .show();
        }
    }

    private void checkBle() {
        XXPermissions.with(this)
                .permission(Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION, Permission.BLUETOOTH_SCAN, Permission.BLUETOOTH_CONNECT, Permission.BLUETOOTH_ADVERTISE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant does not jump; it only toasts that some permissions are
                        // missing.
                        if (all) {
                            doJumpActivity();
                        } else {
                            toast("获取部分权限成功，但部分权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When permanently denied, the app's permission settings page opens so the
                        // user can grant them by hand.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from location settings re-checks location and continues the same flow if it is
        // now on.
        if (requestCode == 2) {
            checkGps();
        }
    }
}

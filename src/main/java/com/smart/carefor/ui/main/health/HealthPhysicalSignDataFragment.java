/*
 * Shows the logged-in user's health readings and paired smart devices, and routes taps on either
 * list to the matching device screen. Server data fills two shared lists that back two
 * RecyclerViews, and a separate weight card is filled from the readings response. Every device
 * entry point follows the same chain: pick a module type or device, fetch the candidate devices
 * into myDeviceList, and then run checkGps. checkGps leads to the Bluetooth and location
 * permission checks and finally to doJumpActivity. RxBus events refresh the readings or flip
 * device connection flags while the fragment is alive, and onResume reloads both lists.
 */
package com.smart.carefor.ui.main.health;

import android.content.Intent;
import android.os.Bundle;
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
import com.demon.rxbus.RxBus;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.smart.carefor.R;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.app.AppFragment;
import com.smart.carefor.http.WebUrl;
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
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.JumpUtils;
import com.smart.carefor.utils.SDAEnum;
import com.smart.carefor.utils.event.A8ActivityCode;
import com.smart.carefor.utils.event.A8ActivityEvent;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Has no own state beyond the bound views and the fields below; mModelType, isA8 and myDeviceList
 * are written by the fetch methods and read later by doJumpActivity, so they must be set before
 * checkGps runs.
 */
public class HealthPhysicalSignDataFragment extends AppFragment {
    @BindView(R.id.rv_device)
    RecyclerView mRvDevice;
    @BindView(R.id.rv_data)
    RecyclerView mRvData;
    @BindView(R.id.ll_tips)
    FrameLayout mLlTips;
    @BindView(R.id.ll_notice)
    LinearLayout mLlNotice;

    @BindView(R.id.ll_weight)
    LinearLayout mLlWeight;

    @BindView(R.id.ll_data)
    LinearLayout mLlData;

    @BindView(R.id.fl_weight)
    FrameLayout mFlWeight;

    @BindView(R.id.iv_weight_bg)
    ImageView mIVWeightBg;

    @BindView(R.id.device_img)
    ImageView mIvDeviceImg;

    @BindView(R.id.rl_jb)
    LinearLayout mRlJb;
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

    @BindView(R.id.tv_jb)
    TextView mTvJb;

    @BindView(R.id.tv_metabolize)
    TextView mTvMetabolize;

    @BindView(R.id.tv_weight_state)
    TextView mTvWeightState;

    /**
     * Shows mDevicesList; the adapter holds the same list instance, so later clear/addAll calls
     * only need notifyDataSetChanged.
     */
    private HealthSmartDeviceAdapter mDeviceAdapter;
    /**
     * Shows mDataList, the readings minus any entry moved to the weight card.
     */
    private HealthPhysicalSignDataAdapter mDataAdapter;
    private List<MySmartDevicesListBean> mDevicesList = new ArrayList<>();
    private List<PhysicalSignDataBean> mDataList = new ArrayList<>();
    /**
     * Routing code for doJumpActivity: -2 opens the add-device list, -1 marks a single tapped
     * device, and other values are module types taken from SDAEnum that are passed on to the next
     * screen.
     */
    private int mModelType;

    /**
     * The arguments bundle is always empty; the fragment loads everything itself once it is shown.
     */
    public static HealthPhysicalSignDataFragment newInstance() {
        HealthPhysicalSignDataFragment fragment = new HealthPhysicalSignDataFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_physical_sign_data;
    }

    /**
     * Adapters are built over the field lists once, before any request fills them, so the views
     * start empty.
     */
    @Override
    protected void initView() {
        mDeviceAdapter = new HealthSmartDeviceAdapter(mDevicesList);
        // Devices scroll horizontally in one row, while readings use a vertical list.
        mRvDevice.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), RecyclerView.HORIZONTAL, false));
        mRvDevice.setAdapter(mDeviceAdapter);

        mDataAdapter = new HealthPhysicalSignDataAdapter(mDataList);
        mRvData.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        mRvData.setAdapter(mDataAdapter);

        initEvent();
    }

    /**
     * Wires the list taps and the two RxBus subscriptions; subscriptions are made with this
     * fragment as the owner passed to toObservable.
     */
    private void initEvent() {
        mRvDevice.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The entry with id "-1" is the placeholder that getSmartDevice appends at the
                // end, so a tap on it means add a device rather than open one.
                if ("-1".equals(mDevicesList.get(position).getId())) {
                    mModelType = -2;
                    checkGps();
                } else {
                    // myDeviceList is reduced to exactly the tapped device, so doJumpActivity
                    // takes its single-device branch and opens that device's screen directly.
                    mModelType = -1;
                    myDeviceList.clear();
                    myDeviceList.add(mDevicesList.get(position));
                    checkGps();
                }
            }
        });

        // Tapping a reading records the click on the server first and then routes by the reading's
        // module type through doClickAddTime.
        mRvData.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                doClickAddTime(mDataList.get(position).getType());
            }
        });

        // A watch refresh event clears the weight card and reloads the readings from the server.
        RxBus.getInstance().toObservable(this, A8ActivityEvent.class)
                .subscribe(new Consumer<A8ActivityEvent>() {
                    @Override
                    public void accept(A8ActivityEvent event) throws Exception {
                        if (event.getClassName().equals(A8ActivityCode.WatchRefreshData)) {
                            getLastData();
                        }
                    }
                });
        // Connection events carry the device MAC in getMsg; every listed device with that MAC gets
        // its flag updated, and the row strip is redrawn whether or not a match was found.
        RxBus.getInstance().toObservable(this, MsgEvent.class)
                .subscribe(new Consumer<MsgEvent>() {
                    @Override
                    public void accept(MsgEvent event) throws Exception {
                        // The placeholder entry has no MAC set here, so equals on the event
                        // message leaves it untouched.
                        if (event.getType().equals(StaticEventCode.Type_Watch_CONNECTED)) {
                            for (MySmartDevicesListBean data : mDevicesList) {
                                if (event.getMsg().equals(data.getDeviceMac())) {
                                    data.setConnect(true);
                                }
                            }
                            mDeviceAdapter.notifyDataSetChanged();
                        } else if (event.getType().equals(StaticEventCode.Type_Watch_DISCONNECTED)) {
                            for (MySmartDevicesListBean data : mDevicesList) {
                                if (event.getMsg().equals(data.getDeviceMac())) {
                                    data.setConnect(false);
                                }
                            }
                            mDeviceAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Sends a click count for the module type; the navigation in doClick runs from onEnd, so it
     * happens after both success and failure of the count request.
     */
    private void doClickAddTime(int type) {
        // Repeat taps that the helper reports for its 1000 window are dropped before any request
        // is sent.
        if (DoubleClickHelper.isOnDoubleClick(1000)) {
            return;
        }

        // The click count response body is ignored; onSucceed and onFail are deliberately empty.
        EasyHttp.post(this)
                .api(new AddClickTimesApi().setType(type))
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
                        doClick(type);
                    }
                });
    }

    /**
     * Stores the module type in mModelType before the fetch, because getSpecificList sends it as
     * the request type and doJumpActivity reads it afterwards.
     */
    private void doClick(int modelType) {
        mModelType = modelType;
        switch (modelType) {
            // The eight supported module types all share one path; any other type only shows a
            // toast and starts no request.
            case SDAEnum.DeviceModule_BloodPressure:
            case SDAEnum.DeviceModule_BloodOxygen:
            case SDAEnum.DeviceModule_Steps:
            case SDAEnum.DeviceModule_Sport:
            case SDAEnum.DeviceModule_Temperature:
            case SDAEnum.DeviceModule_HeartRate:
            case SDAEnum.DeviceModule_BodyFatScale:
            case SDAEnum.DeviceModule_Sleep:
                getSpecificList();
                break;
            default:
                toast("暂不支持该功能");
                break;
        }
    }


    /**
     * Runs the one-time prompt popup; the list loads are left to onResume so they repeat on every
     * return.
     */
    @Override
    protected void initData() {
        getPromptBox();
    }

    /**
     * Skipped when not logged in; the popup type string picks the dialog: "1", "2" and "4" use the
     * activity popup, "3" uses the message dialog, and any other value shows nothing.
     */
    private void getPromptBox() {
        if (!isLogin()) {
            return;
        }

        EasyHttp.get(this)
                .api(new GetPromptBoxApi())
                .request(new HttpCallback<HttpData<PromptBoxBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<PromptBoxBean> data) {
                        // A null response or null payload shows no dialog.
                        if ((null != data) && (data.getData() != null)) {
                            PromptBoxBean mPromptBoxBean = data.getData();
                            switch (data.getData().getPopupType()) {
                                case "1":
                                case "2":
                                case "4":
                                    // Not cancelable, so the popup only closes through its own
                                    // buttons; only onConfirm navigates, and onLjlq does nothing
                                    // here.
                                    new ActivityPopupDialog.Builder(getLifecycleActivity())
                                            .setData(mPromptBoxBean)
                                            .setCancelable(false)
                                            .setListener(new ActivityPopupDialog.OnListener() {
                                                @Override
                                                public void onLjlq(BaseDialog dialog) {

                                                }

                                                @Override
                                                public void onConfirm(BaseDialog dialog) {
                                                    Judgmentjump(mPromptBoxBean);
                                                }

                                            })
                                            .show();
                                    break;
                                // Type "3" uses a two-button message dialog built from the same
                                // bean.
                                case "3":
                                    ShowMessageDialog(mPromptBoxBean);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });

    }

    /**
     * Auto-dismiss is off, so each listener closes the dialog itself; confirm uses buttonName2 and
     * also navigates, cancel uses buttonName1 and only closes.
     */
    private void ShowMessageDialog(PromptBoxBean mBean) {
        new MessageDialog.Builder(getLifecycleActivity())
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

    /**
     * Passes the bean's type, URL, ids and relationship straight to JumpUtils, which decides the
     * target screen.
     */
    private void Judgmentjump(PromptBoxBean bean) {
        JumpUtils.JumpUtils(getLifecycleActivity(), bean.getType(), bean.getUrl(), bean.getRelId()
                , bean.getUserUuid(), bean.getMemberUuid(), bean.getHomeUuid(), bean.getRelationShip());
    }

    /**
     * Both lists are reloaded on every resume so changes made on device screens show up when the
     * user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        getSmartDevice();
        getPhysicalSignData();
    }

    /**
     * On a non-empty response the readings list replaces the empty-state view; an empty, null or
     * failed response shows the empty-state layout and hides the list.
     */
    private void getPhysicalSignData() {
        if (!isLogin()) {
            return;
        }

        EasyHttp.get(this)
                .api(new GetPhysicalSignDataApi())
                .request(new HttpCallback<HttpData<List<PhysicalSignDataBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<PhysicalSignDataBean>> data) {
                        if ((null != data) && (data.getData() != null) && data.getData().size() != 0) {
                            // The weight card is hidden first and shown again below only if the
                            // last entry qualifies, so stale card data is not left visible.
                            mFlWeight.setVisibility(View.GONE);
                            mLlData.setVisibility(View.GONE);
                            mRvData.setVisibility(View.VISIBLE);
                            mDataList.clear();
                            mDataList.addAll(data.getData());
                            // The last entry of the response is treated as the weight reading: if
                            // its value is non-empty it moves from the list to the card, otherwise
                            // it stays in the list as an ordinary row.
                            if (!TextUtils.isEmpty(data.getData().get(data.getData().size() - 1).getValue())) {
                                PhysicalSignDataBean bean = data.getData().get(data.getData().size() - 1);
                                // Removing it from mDataList, not from the response, keeps the
                                // card entry out of the readings rows while the response list
                                // stays intact for the checks above.
                                mDataList.remove(bean);
                                mFlWeight.setVisibility(View.VISIBLE);
                                Common.Glide(mIVWeightBg, bean.getBackImage());
                                // The background image view is hidden when no image URL is given,
                                // even though the load call is made first.
                                mIVWeightBg.setVisibility(TextUtils.isEmpty(bean.getBackImage()) ? View.GONE : View.VISIBLE);
                                // Each empty field shows "--" instead of blank text.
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

                                // The overdue label appears only for more than one day; for
                                // example getDay() == 3 shows the label with 3 in it, while 0 or 1
                                // hides it.
                                if (bean.getDay() > 1) {
                                    mRlJb.setVisibility(View.VISIBLE);
                                    mTvJb.setText(String.format("超%d天未检测", bean.getDay()));
                                } else {
                                    mRlJb.setVisibility(View.GONE);
                                }
                                // An empty status shows "/" and leaves the text color and
                                // background as they were.
                                mTvWeightState.setText(TextUtils.isEmpty(bean.getWeightStatus()) ? "/" : bean.getWeightStatus());
                                if (!TextUtils.isEmpty(bean.getWeightStatus())) {
                                    // The two normal status strings get the green style; any other
                                    // non-empty status gets the warning style.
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
                            mDataAdapter.notifyDataSetChanged();

                            // hasDate becomes 1 if any remaining row has a value and stays 2 if
                            // none do; showTips uses this to decide whether to offer the tip bar.
                            hasDate = 2;
                            for (PhysicalSignDataBean bean : mDataList) {
                                if (!TextUtils.isEmpty(bean.getValue())) {
                                    hasDate = 1;
                                }
                            }
                            showTips();
                        } else {
                            mLlData.setVisibility(View.VISIBLE);
                            mRvData.setVisibility(View.GONE);
                        }
                    }

                    // A failed request shows the same empty-state layout as an empty response.
                    @Override
                    public void onFail(Exception e) {
                        mLlData.setVisibility(View.VISIBLE);
                        mRvData.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Reading state for showTips: 0 before any successful readings load, 1 when some row has a
     * value, 2 when the rows exist but all are empty.
     */
    int hasDate = 0;

    /**
     * The tip bar shows only when every reading is empty and the device list is non-empty; after a
     * successful device load the list always holds at least the placeholder, so a size of zero
     * means no device load has succeeded yet.
     */
    private void showTips() {
        if ((hasDate == 2) && mDevicesList.size() != 0) {
            mLlTips.setVisibility(View.VISIBLE);
        } else {
            mLlTips.setVisibility(View.GONE);
        }
    }

    /**
     * Called on each resume; there is no onFail override here, so a failed request leaves the
     * previous list and visibility as they were.
     */
    private void getSmartDevice() {
        if (!isLogin()) {
            return;
        }

        EasyHttp.get(this)
                .api(new GetMySmartDeviceAllListApi())
                .request(new HttpCallback<HttpData<List<MySmartDevicesListBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<MySmartDevicesListBean>> data) {
                        if ((null != data) && (data.getData() != null) && data.getData().size() != 0) {
                            mLlNotice.setVisibility(View.GONE);
                            mRvDevice.setVisibility(View.VISIBLE);
                            mDevicesList.clear();
                            mDevicesList.addAll(data.getData());
                            // A device is marked connected only when its MAC matches the app-wide
                            // watch bean and that bean reports a live connection; other devices
                            // keep whatever flag the server data carried.
                            for (MySmartDevicesListBean device : mDevicesList) {
                                if (device.getDeviceMac().equals(AppApplication.getInstance().getA8DeviceBean().getMac()) && AppApplication.getInstance().getA8DeviceBean().isConnect()) {
                                    device.setConnect(true);
                                }
                            }
                            // The placeholder with id "-1" is appended after the real devices;
                            // item taps treat it as the add-device entry.
                            MySmartDevicesListBean bean = new MySmartDevicesListBean();
                            bean.setId("-1");
                            mDevicesList.add(bean);
                            mDeviceAdapter.notifyDataSetChanged();
                            showTips();
                        } else {
                            // An empty or null device list shows the notice layout instead of the
                            // device strip.
                            mLlNotice.setVisibility(View.VISIBLE);
                            mRvDevice.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Clears the weight card back to its placeholder text and the normal status style, so a
     * refresh never shows the previous reading while the request is in flight.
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

    /**
     * The card is reset before the login check, so a logged-out user still sees a cleared card.
     */
    private void getLastData() {
        initDataView();
        if (AppApplication.getInstance().isLogin() == false) {
            return;
        }
        getPhysicalSignData();
    }

    /**
     * Every click routes through the login check first; a logged-out user is sent to LoginActivity
     * and nothing else runs.
     */
    @OnClick({R.id.tv_bind, R.id.ll_xyang, R.id.ll_xya, R.id.ll_sleep,
            R.id.ll_xl, R.id.ll_tw, R.id.ll_sport, R.id.ll_bs,
            R.id.tv_watch, R.id.tv_history,R.id.ll_weight,
            R.id.tv_x, R.id.tv_jc, R.id.ll_weight_1, R.id.ll_search, R.id.close, R.id.tv_synchronize_data})
    public void OnClick(View view) {
        if (AppApplication.getInstance().isLogin() == false) {
            LoginActivity.start(getLifecycleActivity(), true, true);
            return;
        }
        switch (view.getId()) {
            // Module rows call doClick directly, without the click count request used for list
            // taps.
            case R.id.ll_xl:
                doClick(SDAEnum.DeviceModule_HeartRate);
                break;
            case R.id.ll_xya:
                doClick(SDAEnum.DeviceModule_BloodPressure);
                break;
            case R.id.ll_xyang:
                doClick(SDAEnum.DeviceModule_BloodOxygen);
                break;
            case R.id.ll_tw:
                doClick(SDAEnum.DeviceModule_Temperature);
                break;
            case R.id.ll_bs:
                doClick(SDAEnum.DeviceModule_Steps);
                break;
            case R.id.ll_sleep:
                doClick(SDAEnum.DeviceModule_Sleep);
                break;
            case R.id.ll_sport:
                doClick(SDAEnum.DeviceModule_Sport);
                break;
            // Both weight views lead to the same body fat scale module.
            case R.id.ll_weight:
            case R.id.ll_weight_1:
                doClick(SDAEnum.DeviceModule_BodyFatScale);
                break;
            case R.id.tv_bind:
                MySmartDevicesListActivity.start(getLifecycleActivity());
                break;
            case R.id.ll_search:
                WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_Search_New + "&show=true");
                break;
            // Sync and watch buttons use DeviceModule_Other as the module code and fetch the watch
            // list instead of a module-specific list.
            case R.id.tv_synchronize_data:
            case R.id.tv_watch:
                mModelType = SDAEnum.DeviceModule_Other;
                getMyA8List();
                break;
            case R.id.tv_history:
                A8WatchAllHistoryActivity.start(getLifecycleActivity());
                break;
            // Close buttons only hide their own bars; they reappear when showNotice or showTips
            // runs again after a reload.
            case R.id.tv_x:
                mLlNotice.setVisibility(View.GONE);
                break;
            case R.id.close:
                mLlTips.setVisibility(View.GONE);
                break;
            // Reuses whatever mModelType and myDeviceList the last flow left behind, and does
            // nothing if no device has been loaded yet.
            case R.id.tv_jc:
                if (mDevicesList.size() == 0) {
                    return;
                }
                checkGps();
                break;
            default:
                break;
        }
    }

    /**
     * Selects which list screen doJumpActivity opens when myDeviceList does not hold exactly one
     * device; set by the last fetch method that ran.
     */
    private boolean isA8 = true;
    /**
     * Candidate devices for the next jump; it is cleared at the start of each fetch and filled by
     * the response or by a single tapped device.
     */
    private List<MySmartDevicesListBean> myDeviceList = new ArrayList<>();

    /**
     * Loads the user's watches and then continues to checkGps from onEnd, so the flow goes on even
     * when the request fails; in that case myDeviceList stays empty and the list screen opens.
     */
    private void getMyA8List() {
        isA8 = true;
        myDeviceList.clear();
        EasyHttp.get(this)
                .api(new GetMyA8WatchListApi())
                .request(new HttpCallback<HttpData<List<MySmartDevicesListBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<MySmartDevicesListBean>> data) {
                        if ((null != data) && (data.getData() != null)) {
                            myDeviceList.addAll(data.getData());
                        }
                    }

                    // onEnd runs after onSucceed has filled the list, so checkGps sees the loaded
                    // devices.
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        checkGps();
                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }

    /**
     * Same pattern as getMyA8List, but the request is filtered by mModelType, and isA8 is cleared
     * so a multi-device result opens the generic list screen.
     */
    private void getSpecificList() {
        isA8 = false;
        myDeviceList.clear();
        EasyHttp.get(this)
                .api(new GetMySpecificListApi().setType(mModelType))
                .request(new HttpCallback<HttpData<List<MySmartDevicesListBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<MySmartDevicesListBean>> data) {
                        if ((null != data) && (data.getData() != null)) {
                            myDeviceList.addAll(data.getData());
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        checkGps();
                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }

    /**
     * Chooses the next screen from mModelType and the size of myDeviceList: -2 always opens the
     * add-device list, exactly one device opens that device's own screen, and zero or several
     * devices open a list screen.
     */
    private void doJumpActivity() {
        if (mModelType == -2) {
            AddSmartDevicesTypeListActivity.start(getLifecycleActivity());
        } else {
            // The device's type string picks the screen; each target receives the MAC, and some
            // also receive the id or a second MAC.
            if (myDeviceList.size() == 1) {
                switch (myDeviceList.get(0).getDeviceInfo().getType()) {
                    case "CHLD-01":
                        UnderwaistMainActivity.start(getLifecycleActivity(),myDeviceList.get(0).getId(),myDeviceList.get(0).getDeviceMac(),myDeviceList.get(0).getDeviceMacTwo());
                        break;
                    // For this type the app-wide watch bean is cleared and filled with the chosen
                    // device before the watch screen opens, so that screen works on this device.
                    case "watch_jhc_01":
                        AppApplication.getInstance().getA8DeviceBean().clear();
                        AppApplication.getInstance().getA8DeviceBean().setMac(myDeviceList.get(0).getDeviceMac());
                        AppApplication.getInstance().getA8DeviceBean().setId(myDeviceList.get(0).getId());
                        AppApplication.getInstance().getA8DeviceBean().setName(myDeviceList.get(0).getBluetoothName());
                        AppApplication.getInstance().getA8DeviceBean().setAdd(false);
                        A8WatchMainActivity.start(getLifecycleActivity(), mModelType);
                        break;

                    case "scale_TS_01":
                        BodyFatScaleActivity.start(getLifecycleActivity(), myDeviceList.get(0).getDeviceMac(), 1);
                        break;
                    case "bloodPressure_OJ_01":
                        SphygmomanometerActivity.start(getLifecycleActivity(), myDeviceList.get(0).getDeviceMac(), 1);
                        break;
                    case "bloodOxygen_OJ_01":
                        OximeterActivity.start(getLifecycleActivity(), myDeviceList.get(0).getDeviceMac(), 1);
                        break;
                    // Any unmatched device type shows a toast and opens nothing.
                    default:
                        ToastUtils.show("该设备功能开发中");
                        break;
                }
            } else {
                // With zero or several devices the user picks from a list; the module type is
                // passed on to that screen.
                if (isA8) {
                    MyA8WatchListActivity.start(getLifecycleActivity(), mModelType);
                } else {
                    MySpecificListActivity.start(getLifecycleActivity(), mModelType);
                }
            }
        }
    }

    /**
     * Location services must be on before the Bluetooth steps run; if they are off, confirming
     * opens the system location settings with request code 2, and cancel ends the flow.
     */
    private void checkGps() {
        if (!Common.isOpenGPS(getLifecycleActivity())) {
            new MessageDialog.Builder(getLifecycleActivity())
                    .setMessage("需要打开定位用来搜索附近的蓝牙，通过蓝牙连接智能设备，可以同步设备上测量的数据")
                    .setConfirm("确定")
                    .setCancel("取消")
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            Intent intent = new Intent();
                            // The settings screen is started for a result so onActivityResult can
                            // run the check again when the user comes back.
                            intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
                            startActivityForResult(intent, 2);
                        }
                    })
                    .show();
        } else {
            doCheckBle();
        }
    }

    /**
     * Checks all five location and Bluetooth permissions at once; when any is missing, an
     * explanation dialog asks first and only its confirm button starts the runtime request.
     */
    private void doCheckBle() {
        if (XXPermissions.isGranted(getLifecycleActivity(), "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_ADVERTISE")) {
            doJumpActivity();
        } else {
            new MessageDialog.Builder(getLifecycleActivity())
                    .setMessage("需要您授予蓝牙权限和位置权限用于蓝牙设备的的搜索和连接,可以同步设备上测量的数据")
                    .setConfirm("确定")
                    .setCancel("取消")
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            checkBle();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    })
                    .show();
        }
    }

    /**
     * Asks for the same five permissions; only a full grant continues to doJumpActivity, and a
     * partial grant just shows a toast.
     */
    private void checkBle() {
        XXPermissions.with(this)

                .permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_ADVERTISE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            doJumpActivity();
                        } else {
                            toast("获取部分权限成功，但部分权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When a denial is permanent the user is sent to the app's system
                        // permission page, since the runtime prompt will not show again.
                        if (never) {
                            toast("被永久拒绝授权，请手动授予蓝牙和位置权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getLifecycleActivity(), permissions);
                        } else {
                            toast("获取蓝牙和位置权限失败");
                        }
                    }
                });
    }

    /**
     * Request code 2 comes from the location settings launch in checkGps; the check runs again on
     * return, so the flow continues once location is on or shows the dialog again if it is still
     * off.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            checkGps();
        }
    }
}

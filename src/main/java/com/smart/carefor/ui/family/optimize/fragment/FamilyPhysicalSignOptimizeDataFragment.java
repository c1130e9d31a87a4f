/*
 * Shows a family member's bound smart devices and latest physical-sign readings, and sends taps
 * either to that member's history screens or, when the member is the logged-in user, into a device
 * flow. initView decodes the member passed in as JSON, decides isSelf and wires two lists, and
 * initData then fires two independent requests that fill them. For the user's own data, a tap sets
 * mModelType and loads candidate devices into myDeviceList. It then runs checkGps, doCheckBle and,
 * if needed, checkBle in that order before doJumpActivity picks a screen. mModelType, isA8 and
 * myDeviceList are state shared between these steps, so each entry point sets them before the
 * chain starts.
 */
package com.smart.carefor.ui.family.optimize.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.google.gson.Gson;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.app.TitleBarFragment;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.a8_watch.A8WatchAllHistoryActivity;
import com.smart.carefor.smart_devices.a8_watch.A8WatchMainActivity;
import com.smart.carefor.smart_devices.a8_watch.bean.MySmartDevicesListBean;
import com.smart.carefor.smart_devices.body_fat_scale.BodyFatScaleActivity;
import com.smart.carefor.smart_devices.main.AddSmartDevicesTypeListActivity;
import com.smart.carefor.smart_devices.main.MyA8WatchListActivity;
import com.smart.carefor.smart_devices.main.MySpecificListActivity;
import com.smart.carefor.smart_devices.main.api.GetMyA8WatchListApi;
import com.smart.carefor.smart_devices.main.api.GetMySmartDeviceAllListApi;
import com.smart.carefor.smart_devices.oximeter.OximeterActivity;
import com.smart.carefor.smart_devices.sphygmomanometer.SphygmomanometerActivity;
import com.smart.carefor.smart_devices.underwaist.UnderwaistMainActivity;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.family.adapter.FamilyHealthPhysicalSignDataAdapter;
import com.smart.carefor.ui.family.bean.FamilyMemberBean;
import com.smart.carefor.ui.main.health.adapter.HealthSmartDeviceAdapter;
import com.smart.carefor.ui.main.health.api.GetMySpecificListApi;
import com.smart.carefor.ui.main.health.api.GetPhysicalSignDataApi;
import com.smart.carefor.ui.main.health.bean.PhysicalSignDataBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.LogeUtils;
import com.smart.carefor.utils.SDAEnum;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Hosted by an AppActivity through TitleBarFragment; getLifecycleActivity supplies the context for
 * every dialog, layout manager and screen start below.
 */
public class FamilyPhysicalSignOptimizeDataFragment extends TitleBarFragment<AppActivity> {
    @BindView(R.id.ll_device)
    LinearLayout mLlDevice;
    @BindView(R.id.rv_device)
    RecyclerView mRvDevice;
    @BindView(R.id.ll_data)
    LinearLayout mLlData;
    @BindView(R.id.rv_data)
    RecyclerView mRvData;
    @BindView(R.id.fl_weight)
    FrameLayout mFlWeight;
    @BindView(R.id.device_img)
    ImageView mIvDeviceImg;
    @BindView(R.id.tv_weight)
    TextView mTvWeight;
    @BindView(R.id.tv_date_weight)
    TextView mTvDateWeight;
    @BindView(R.id.tv_fat)
    TextView mTvFat;
    @BindView(R.id.tv_muscle)
    TextView mTvMuscle;
    @BindView(R.id.tv_weight_state)
    TextView mTvWeightState;
    @BindView(R.id.tv_bmi)
    TextView mTvBMI;
    @BindView(R.id.tv_metabolize)
    TextView mTvMetabolize;
    @BindView(R.id.ll_weight)
    LinearLayout mLlWeight;
    @BindView(R.id.tv_synchronize_data)
    TextView mTvSynchronizeData;

    /**
     * Decoded from the fragment arguments in initView. Its memberUuid keys every request and
     * history screen, and its userUuid decides isSelf.
     */
    FamilyMemberBean mFamilyMemberBean;
    /**
     * True only when the member's userUuid is non-empty and equals the logged-in user's. It gates
     * the sync button, the add-device tile and every device flow, so for other members taps only
     * open history screens.
     */
    boolean isSelf = false;
    /**
     * Backing list for the horizontal device row. The adapter holds this same instance, so the
     * list must be changed in place and followed by notifyDataSetChanged, never reassigned.
     */
    private List<MySmartDevicesListBean> mDevicesList = new ArrayList<>();
    private HealthSmartDeviceAdapter mDeviceAdapter;

    /**
     * Backing list for the vertical sign-data rows, held by its adapter the same way; the item
     * shown in the weight card is removed from it.
     */
    private List<PhysicalSignDataBean> mDataList = new ArrayList<>();
    private FamilyHealthPhysicalSignDataAdapter mDataAdapter;

    /**
     * Chooses which list screen doJumpActivity opens when myDeviceList does not hold exactly one
     * device: true after getA8List, false after getSpecificList. A device-row tap leaves it
     * unchanged, which does not matter there because that path always puts exactly one device in
     * the list.
     */
    private boolean isA8 = true;
    /**
     * Candidate devices for the next jump, cleared and refilled by getA8List, getSpecificList or a
     * device-row tap.
     */
    private List<MySmartDevicesListBean> myDeviceList = new ArrayList<>();
    /**
     * Mode of the jump chain: -2 opens the add-device screen, -1 opens the single tapped device,
     * and any other value is an SDAEnum module passed on to the device and list screens.
     */
    private int mModelType;

    /**
     * The member must arrive as FamilyMemberBean JSON under "beanString". initView reads that key
     * and dereferences the parsed bean, so the fragment should only be created through this
     * method.
     */
    public static FamilyPhysicalSignOptimizeDataFragment newInstance(String mBeanString) {
        FamilyPhysicalSignOptimizeDataFragment fragment = new FamilyPhysicalSignOptimizeDataFragment();

        Bundle bundle = new Bundle();
        bundle.putString("beanString", mBeanString);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_family_physical_sign_data_optimize;
    }

    @Override
    protected void initView() {
        // Parsing comes before any view setup because isSelf, the sync button and both requests
        // depend on the member.
        mFamilyMemberBean = new Gson().fromJson(getArguments().getString("beanString"), FamilyMemberBean.class);
        LogeUtils.e("mFamilyMemberBean", new Gson().toJson(mFamilyMemberBean));
        isSelf = false;
        if (!TextUtils.isEmpty(mFamilyMemberBean.getUserUuid()) && TextUtils.equals(mFamilyMemberBean.getUserUuid(), AppApplication.getInstance().getUserBean().getUserUuid())) {
            isSelf = true;
        }

        mDeviceAdapter = new HealthSmartDeviceAdapter(mDevicesList);
        // Devices scroll horizontally, while the data list below uses the default vertical layout.
        mRvDevice.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRvDevice.setAdapter(mDeviceAdapter);

        mDataAdapter = new FamilyHealthPhysicalSignDataAdapter(mDataList);
        mDataAdapter.setTips(false);
        mRvData.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        mRvData.setAdapter(mDataAdapter);

        // Syncing applies only to the user's own watches, so the button is hidden for other
        // members.
        mTvSynchronizeData.setVisibility(isSelf ? View.VISIBLE : View.GONE);

        // Listeners are attached after both adapters exist, since they index into the lists those
        // adapters display.
        initEvent();
    }

    @Override
    protected void initData() {
        // The two requests are independent and may finish in any order; each touches only its own
        // views and list.
        getSmartDevice();
        getPhysicalSignData();
    }

    private void initEvent() {
        mRvDevice.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps are ignored for other members. The placeholder that getSmartDevice appends
                // has id "-1" and selects add mode (-2). Any real device becomes the only entry of
                // myDeviceList with mode -1, so doJumpActivity opens it directly; tapping the
                // second of three real devices, for example, leaves just that device in the list.
                if (isSelf) {
                    if ("-1".equals(mDevicesList.get(position).getId())) {
                        mModelType = -2;
                        checkGps();
                        return;
                    }
                    mModelType = -1;
                    myDeviceList.clear();
                    myDeviceList.add(mDevicesList.get(position));
                    //判断定位是否打开
                    checkGps();
                }
            }
        });

        mRvData.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row's type is an SDAEnum module, and doClick handles it the same way as the
                // fixed panels.
                doClick(mDataList.get(position).getType());
            }
        });
    }

    @SingleClick
    @OnClick({R.id.ll_weight, R.id.ll_bs, R.id.ll_xya, R.id.ll_xyang, R.id.ll_xl, R.id.ll_tw, R.id.tv_history, R.id.ll_weight_1, R.id.ll_sport, R.id.ll_sleep, R.id.tv_synchronize_data})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_weight:
            case R.id.ll_weight_1:
                if (isSelf) {
                    mModelType = SDAEnum.DeviceModule_BodyFatScale;
                    getSpecificList();
                    return;
                }
                A8WatchAllHistoryActivity.start(getLifecycleActivity(), 0, mFamilyMemberBean.getMemberUuid());
                break;
            case R.id.ll_bs:
                if (isSelf) {
                    mModelType = SDAEnum.DeviceModule_Steps;
                    getSpecificList();
                    return;
                }
                A8WatchAllHistoryActivity.start(getLifecycleActivity(), 1, mFamilyMemberBean.getMemberUuid());
                break;
            case R.id.ll_xya:
                if (isSelf) {
                    mModelType = SDAEnum.DeviceModule_BloodPressure;
                    getSpecificList();
                    return;
                }
                A8WatchAllHistoryActivity.start(getLifecycleActivity(), 3, mFamilyMemberBean.getMemberUuid());
                break;
            case R.id.ll_xyang:
                if (isSelf) {
                    mModelType = SDAEnum.DeviceModule_BloodOxygen;
                    getSpecificList();
                    return;
                }
                A8WatchAllHistoryActivity.start(getLifecycleActivity(), 6, mFamilyMemberBean.getMemberUuid());
                break;
            case R.id.ll_xl:
                if (isSelf) {
                    mModelType = SDAEnum.DeviceModule_HeartRate;
                    getSpecificList();
                    return;
                }
                A8WatchAllHistoryActivity.start(getLifecycleActivity(), 5, mFamilyMemberBean.getMemberUuid());
                break;
            case R.id.ll_tw:
                if (isSelf) {
                    mModelType = SDAEnum.DeviceModule_Temperature;
                    getSpecificList();
                    return;
                }
                A8WatchAllHistoryActivity.start(getLifecycleActivity(), 7, mFamilyMemberBean.getMemberUuid());
                break;
            case R.id.ll_sport:
                if (isSelf) {
                    mModelType = SDAEnum.DeviceModule_Sport;
                    getSpecificList();
                    return;
                }
                A8WatchAllHistoryActivity.start(getLifecycleActivity(), 2, mFamilyMemberBean.getMemberUuid());
                break;
            case R.id.ll_sleep:
                if (isSelf) {
                    mModelType = SDAEnum.DeviceModule_Sleep;
                    getSpecificList();
                    return;
                }
                A8WatchAllHistoryActivity.start(getLifecycleActivity(), 4, mFamilyMemberBean.getMemberUuid());
                break;
            case R.id.tv_history:
                // The history link opens without an index, for the user and other members alike.
                A8WatchAllHistoryActivity.start(getLifecycleActivity(), mFamilyMemberBean.getMemberUuid());
                break;
            case R.id.tv_synchronize_data:
                // Sync fetches every A8 watch instead of the devices of one module, with
                // DeviceModule_Other as the mode.
                if (isSelf) {
                    mModelType = SDAEnum.DeviceModule_Other;
                    getA8List();
                }
                break;
        }
    }

    /**
     * Mirrors OnClick for data rows keyed by SDAEnum type. mModelType is set to the type before
     * the switch, so even an unsupported type that only shows a toast leaves mModelType changed.
     * The assignments inside each case repeat the same value.
     */
    private void doClick(int type) {
        mModelType = type;
        switch (type) {
            case SDAEnum.DeviceModule_Steps:
                if (isSelf) {
                    mModelType = SDAEnum.DeviceModule_Steps;
                    getSpecificList();
                    return;
                }
                A8WatchAllHistoryActivity.start(getLifecycleActivity(), 1, mFamilyMemberBean.getMemberUuid());
                break;
            case SDAEnum.DeviceModule_BloodPressure:
                if (isSelf) {
                    mModelType = SDAEnum.DeviceModule_BloodPressure;
                    getSpecificList();
                    return;
                }
                A8WatchAllHistoryActivity.start(getLifecycleActivity(), 3, mFamilyMemberBean.getMemberUuid());
                break;
            case SDAEnum.DeviceModule_BloodOxygen:
                if (isSelf) {
                    mModelType = SDAEnum.DeviceModule_BloodOxygen;
                    getSpecificList();
                    return;
                }
                A8WatchAllHistoryActivity.start(getLifecycleActivity(), 6, mFamilyMemberBean.getMemberUuid());
                break;
            case SDAEnum.DeviceModule_HeartRate:
                if (isSelf) {
                    mModelType = SDAEnum.DeviceModule_HeartRate;
                    getSpecificList();
                    return;
                }
                A8WatchAllHistoryActivity.start(getLifecycleActivity(), 5, mFamilyMemberBean.getMemberUuid());
                break;
            case SDAEnum.DeviceModule_BodyFatScale:
                if (isSelf) {
                    mModelType = SDAEnum.DeviceModule_BodyFatScale;
                    getSpecificList();
                    return;
                }
                A8WatchAllHistoryActivity.start(getLifecycleActivity(), 0, mFamilyMemberBean.getMemberUuid());
                break;
            case SDAEnum.DeviceModule_Sport:
                if (isSelf) {
                    mModelType = SDAEnum.DeviceModule_Sport;
                    getSpecificList();
                    return;
                }
                A8WatchAllHistoryActivity.start(getLifecycleActivity(), 2, mFamilyMemberBean.getMemberUuid());
                break;
            case SDAEnum.DeviceModule_Sleep:
                if (isSelf) {
                    mModelType = SDAEnum.DeviceModule_Sleep;
                    getSpecificList();
                    return;
                }
                A8WatchAllHistoryActivity.start(getLifecycleActivity(), 4, mFamilyMemberBean.getMemberUuid());
                break;
            case SDAEnum.DeviceModule_Temperature:
                if (isSelf) {
                    mModelType = SDAEnum.DeviceModule_Temperature;
                    getSpecificList();
                    return;
                }
                A8WatchAllHistoryActivity.start(getLifecycleActivity(), 7, mFamilyMemberBean.getMemberUuid());
                break;
            default:
                toast("暂不支持该功能");
                break;
        }
    }

    //获取绑定设备列表
    private void getSmartDevice() {
        // The row stays hidden unless the response has at least one device. An empty or failed
        // result therefore shows no row and no add tile, and mDevicesList keeps whatever it held
        // before.
        mLlDevice.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetMySmartDeviceAllListApi().setMemberUuid(mFamilyMemberBean.getMemberUuid()))
                .request(new HttpCallback<HttpData<List<MySmartDevicesListBean>>>(this) {
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }

                    @Override
                    public void onSucceed(HttpData<List<MySmartDevicesListBean>> data) {
                        if (data != null && data.getData() != null && data.getData().size() != 0) {
                            mLlDevice.setVisibility(View.VISIBLE);
                            mDevicesList.clear();
                            mDevicesList.addAll(data.getData());
                            if (isSelf) {
                                MySmartDevicesListBean bean = new MySmartDevicesListBean();
                                // Placeholder tile for adding a device, appended last and only for
                                // the user's own data; initEvent recognises it by this id.
                                bean.setId("-1");
                                mDevicesList.add(bean);
                            }
                            mDeviceAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    //获取体征数据
    private void getPhysicalSignData() {
        // The weight card starts hidden and is shown only when the last returned item has a value.
        mFlWeight.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetPhysicalSignDataApi().setMemberUuid(mFamilyMemberBean.getMemberUuid()))
                .request(new HttpCallback<HttpData<List<PhysicalSignDataBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<PhysicalSignDataBean>> data) {
                        if (data != null && data.getData() != null && data.getData().size() != 0) {
                            mLlData.setVisibility(View.GONE);
                            mRvData.setVisibility(View.VISIBLE);
                            mDataList.clear();
                            mDataList.addAll(data.getData());
                            // The last item is treated as the weight summary. If its value is
                            // non-empty it is removed from the rows and its fields fill the weight
                            // card; otherwise it stays as an ordinary row. For example, five items
                            // whose last value is "60.5" give four rows plus a card showing 60.5.
                            // Only mDataList loses the item, and the response list is left as it
                            // was.
                            if (!TextUtils.isEmpty(data.getData().get(data.getData().size() - 1).getValue())) {
                                PhysicalSignDataBean bean = data.getData().get(data.getData().size() - 1);
                                mDataList.remove(bean);
                                mFlWeight.setVisibility(View.VISIBLE);
                                // Missing fields show "--", and a missing weight status shows "/".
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
                                mTvWeightState.setText(TextUtils.isEmpty(bean.getWeightStatus()) ? "/" : bean.getWeightStatus());

                                // The two listed status strings get the first colour and outline,
                                // and any other non-empty status gets the second. An empty status
                                // keeps whatever colours the view already has.
                                if (!TextUtils.isEmpty(bean.getWeightStatus())) {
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
                        } else {
                            mLlData.setVisibility(View.VISIBLE);
                            mRvData.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        mLlData.setVisibility(View.VISIBLE);
                        mRvData.setVisibility(View.GONE);
                    }
                });
    }

    //获取A8手表设备列表
    private void getA8List() {
        // isA8 and the cleared list are set before the request, so the jump chain sees only this
        // request's results.
        isA8 = true;
        myDeviceList.clear();
        EasyHttp.get(this)
                .api(new GetMyA8WatchListApi())
                .request(new HttpCallback<HttpData<List<MySmartDevicesListBean>>>(this) {
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // The GPS, permission and jump chain starts from onEnd rather than
                        // onSucceed, so it runs once the request ends whatever was added. With no
                        // devices, doJumpActivity falls through to the watch list screen.
                        checkGps();
                    }

                    @Override
                    public void onSucceed(HttpData<List<MySmartDevicesListBean>> data) {
                        // A null body adds nothing and leaves the list empty.
                        if (data != null && data.getData() != null) {
                            myDeviceList.addAll(data.getData());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    //获取指定类型的设备列表
    private void getSpecificList() {
        // Works like getA8List but filters by mModelType, which the caller must set first because
        // it is read when the request is built.
        isA8 = false;
        myDeviceList.clear();
        EasyHttp.get(this)
                .api(new GetMySpecificListApi().setType(mModelType))
                .request(new HttpCallback<HttpData<List<MySmartDevicesListBean>>>(this) {
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // As in getA8List, the chain runs once the request ends, with whatever
                        // devices were collected.
                        checkGps();
                    }

                    @Override
                    public void onSucceed(HttpData<List<MySmartDevicesListBean>> data) {
                        if (data != null && data.getData() != null) {
                            myDeviceList.addAll(data.getData());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    //跳转页面
    private void doJumpActivity() {
        // Add mode skips device selection entirely and never looks at myDeviceList.
        if (mModelType == -2) {
            AddSmartDevicesTypeListActivity.start(getLifecycleActivity());
            return;
        }
        // Exactly one device opens its own screen directly, chosen by its device-info type. Zero
        // or several devices open a list screen instead.
        if (myDeviceList.size() == 1) {
            switch (myDeviceList.get(0).getDeviceInfo().getType()) {
                case "watch_jhc_01"://A8
                    // The app-wide A8 device holder is cleared and then refilled with this
                    // device's MAC, id and Bluetooth name, with its add flag false, before
                    // A8WatchMainActivity starts with the current mode.
                    AppApplication.getInstance().getA8DeviceBean().clear();
                    AppApplication.getInstance().getA8DeviceBean().setMac(myDeviceList.get(0).getDeviceMac());
                    AppApplication.getInstance().getA8DeviceBean().setId(myDeviceList.get(0).getId());
                    AppApplication.getInstance().getA8DeviceBean().setName(myDeviceList.get(0).getBluetoothName());
                    AppApplication.getInstance().getA8DeviceBean().setAdd(false);
                    A8WatchMainActivity.start(getLifecycleActivity(), mModelType);
                    break;
                case "bloodPressure_OJ_01"://血压计
                    // The measuring devices receive the device MAC and a fixed 1.
                    SphygmomanometerActivity.start(getLifecycleActivity(), myDeviceList.get(0).getDeviceMac(), 1);
                    break;
                case "scale_TS_01"://体脂计
                    BodyFatScaleActivity.start(getLifecycleActivity(), myDeviceList.get(0).getDeviceMac(), 1);
                    break;
                case "bloodOxygen_OJ_01"://指脉氧
                    OximeterActivity.start(getLifecycleActivity(), myDeviceList.get(0).getDeviceMac(), 1);
                    break;
                case "CHLD-01"://枕垫
                    // This device type needs its id and both MAC addresses.
                    UnderwaistMainActivity.start(getLifecycleActivity(), myDeviceList.get(0).getId(), myDeviceList.get(0).getDeviceMac(), myDeviceList.get(0).getDeviceMacTwo());
                    break;
                default:
                    ToastUtils.show("该设备功能开发中");
                    break;
            }
        } else {
            // isA8 picks the list: every A8 watch after a sync tap, otherwise the devices of the
            // mode's type.
            if (isA8) {
                MyA8WatchListActivity.start(getLifecycleActivity(), mModelType);
            } else {
                MySpecificListActivity.start(getLifecycleActivity(), mModelType);
            }
        }
    }

    //检查gps是否打开
    private void checkGps() {
        // Location services must be on before the permission check. Confirming opens the system
        // location settings with request code 2, which onActivityResult uses to re-run this check;
        // cancelling ends the flow with no jump.
        if (!Common.isOpenGPS(getLifecycleActivity())) {
            LogeUtils.e("checkGps11111");
            new MessageDialog.Builder(getLifecycleActivity())
                    .setMessage("需要打开定位用来搜索附近的蓝牙，通过蓝牙连接智能设备，可以同步设备上测量的数据")
                    .setConfirm("确定")
                    .setCancel("取消")
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 2);
                        }
                    })
                    .show();
        } else {
            doCheckBle();
        }
    }

    //检测蓝牙
    private void doCheckBle() {
        // All five location and Bluetooth permissions must already be granted to jump straight
        // away. If any is missing, confirming the dialog requests them through checkBle and
        // cancelling stops the flow.
        if (!XXPermissions.isGranted(getLifecycleActivity(), Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION, Permission.BLUETOOTH_SCAN, Permission.BLUETOOTH_CONNECT, Permission.BLUETOOTH_ADVERTISE)) {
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
        } else {
            doJumpActivity();
        }
    }

    //检测蓝牙权限
    private void checkBle() {
        XXPermissions.with(this)
                .permission(Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION, Permission.BLUETOOTH_SCAN, Permission.BLUETOOTH_CONNECT, Permission.BLUETOOTH_ADVERTISE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant shows a toast and does not jump; only a full grant
                        // continues to doJumpActivity.
                        if (all) {
                            doJumpActivity();
                        } else {
                            toast("获取部分权限成功，但部分权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Without the permanent flag only a toast is shown, and the user must tap
                        // again to retry the whole chain.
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


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the one checkGps uses for the location settings screen. Returning
        // re-runs the check, so the flow continues if location was turned on and the dialog
        // appears again if it was not.
        if (requestCode == 2) {
            checkGps();
        }
    }
}

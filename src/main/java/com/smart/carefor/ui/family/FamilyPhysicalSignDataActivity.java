/*
 * Shows one family member's health data: it loads a family's detail by home id, selects a member,
 * then fetches that member's registered smart devices and physical sign readings into two lists
 * and a weight card. The member at index 0 of the returned member list is handled as the user
 * themself (isSelf). For that member, taps on devices, data rows or tiles start a device lookup,
 * then a location-services check, then a Bluetooth/location permission check, and finally open a
 * device screen. For any other member, the same taps open a history screen for that member
 * instead. The lookup result and chosen module live in mModelType, isA8 and myDeviceList, which
 * the asynchronous checks read later. onResume reloads the current member's data.
 */
package com.smart.carefor.ui.family;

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
import com.hjq.base.BaseDialog;
import com.hjq.base.BasePopupWindow;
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
import com.smart.carefor.ui.family.api.GetFamilyDetailApi;
import com.smart.carefor.ui.family.bean.FamilyListBean;
import com.smart.carefor.ui.family.bean.FamilyMemberBean;
import com.smart.carefor.ui.main.health.adapter.HealthSmartDeviceAdapter;
import com.smart.carefor.ui.main.health.api.GetMySpecificListApi;
import com.smart.carefor.ui.main.health.api.GetPhysicalSignDataApi;
import com.smart.carefor.ui.main.health.bean.PhysicalSignDataBean;
import com.smart.carefor.ui.popup.SwitchFamilyPopup;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.SDAEnum;
import com.smart.carefor.widget.CustomShapeImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FamilyPhysicalSignDataActivity extends AppActivity {
    @BindView(R.id.toolbar)
    LinearLayout mToolbar;
    @BindView(R.id.img)
    CustomShapeImageView mImg;

    @BindView(R.id.tv_synchronize_data)
    TextView mTvSynchronizeData;
    @BindView(R.id.rv_device)
    RecyclerView mRvDevice;
    @BindView(R.id.device_img)
    ImageView mIvDeviceImg;
    @BindView(R.id.tv_date_weight)
    TextView mTvDateWeight;
    @BindView(R.id.tv_weight)
    TextView mTvWeight;
    @BindView(R.id.tv_weight_state)
    TextView mTvWeightState;
    @BindView(R.id.tv_bmi)
    TextView mTvBMI;
    @BindView(R.id.tv_fat)
    TextView mTvFat;
    @BindView(R.id.tv_muscle)
    TextView mTvMuscle;
    @BindView(R.id.tv_metabolize)
    TextView mTvMetabolize;
    @BindView(R.id.ll_data)
    LinearLayout mLlData;
    @BindView(R.id.rv_data)
    RecyclerView mRvData;
    @BindView(R.id.fl_weight)
    FrameLayout mFlWeight;
    @BindView(R.id.ll_weight)
    LinearLayout mLlWeight;

    private HealthSmartDeviceAdapter mDeviceAdapter;
    private FamilyHealthPhysicalSignDataAdapter mDataAdapter;

    private FamilyListBean mFamilyDetailBean;
    /**
     * Filled from the family detail response. Its order matters because index 0 decides isSelf.
     * The same list object is given to the switch popup, so the select flags set in UpdateView are
     * what the popup shows.
     */
    List<FamilyMemberBean> mFamilyMemberList = new ArrayList<>();
    FamilyMemberBean mFamilyMemberBean;

    /**
     * True only while the member at index 0 is selected. It decides whether taps lead to device
     * screens or to history screens, whether the sync button shows, and whether the add-device
     * placeholder is appended to the device row.
     */
    private boolean isSelf=false;
    private String homeUuid;
    /**
     * Starts as the intent extra and is then overwritten by UpdateView with the selected member's
     * id. Every per-member request and history screen reads it.
     */
    private String memberUuid;
    /**
     * Backs mDeviceAdapter as the same list instance. It is always refilled with clear plus addAll
     * and then notified, never reassigned, so the adapter keeps seeing it.
     */
    private List<MySmartDevicesListBean> mDevicesList = new ArrayList<>();
    /**
     * Backs mDataAdapter as the same list instance. When the last reading carries a value, that
     * reading is taken out of this list and shown in the weight card instead.
     */
    private List<PhysicalSignDataBean> mDataList = new ArrayList<>();

    /**
     * Both extras are read in initView. memberUuid may be null or empty, in which case the first
     * member is selected once the family detail arrives.
     */
    public static void start(Context context, String homeUuid, String memberUuid) {
        Intent intent = new Intent(context, FamilyPhysicalSignDataActivity.class);
        intent.putExtra("homeUuid", homeUuid);
        intent.putExtra("memberUuid", memberUuid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activuty_family_physical_sign_data;
    }

    @Override
    protected void initView() {
        // Makes room for the status bar above the custom toolbar.
        ImmersionBar.setTitleBar(this, mToolbar);
        // The adapters wrap the field lists directly, so later code changes those lists in place
        // and calls notifyDataSetChanged rather than creating new adapters.
        mDeviceAdapter = new HealthSmartDeviceAdapter(mDevicesList);
        mRvDevice.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRvDevice.setAdapter(mDeviceAdapter);
        mDataAdapter = new FamilyHealthPhysicalSignDataAdapter(mDataList);
        mDataAdapter.setTips(false);
        mRvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvData.setAdapter(mDataAdapter);
        // homeUuid must be set here before getFamilyDetail runs from initData, because that
        // request is built from it.
        homeUuid = getIntent().getStringExtra("homeUuid");
        memberUuid = getIntent().getStringExtra("memberUuid");
    }

    @Override
    protected void initData() {
        // Only the family is loaded here. Devices and readings follow once UpdateView has chosen a
        // member.
        getFamilyDetail();
    }

    @Override
    protected void initEvent() {
        // Device taps are ignored for anyone but the user themself. The placeholder item (id "-1")
        // sets mModelType to -2, which doJumpActivity treats as adding a device. A real device
        // sets -1 and becomes the only entry in myDeviceList, so doJumpActivity sees exactly one
        // device and opens that device's screen directly. Neither branch runs a network lookup.
        mRvDevice.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!isSelf){
                    return;
                }
                if ("-1".equals(mDevicesList.get(position).getId())) {
                    mModelType=-2;
                    checkGps();
                } else {
                    mModelType=-1;
                    myDeviceList.clear();
                    myDeviceList.add(mDevicesList.get(position));
                    checkGps();
                }
            }
        });
        // A data row tap is dispatched on the reading's module type.
        mRvData.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                doClick(mDataList.get(position).getType());
            }
        });

    }

    /**
     * Maps a reading type to one of two actions. For the user themself it runs the type-filtered
     * device lookup. For any other member it opens history at a fixed index: body fat 0, steps 1,
     * sport 2, blood pressure 3, sleep 4, heart rate 5, blood oxygen 6, temperature 7. The layout
     * tiles in OnClick use the same mapping. Any other type only shows a toast, though mModelType
     * still takes that type.
     */
    private void doClick(int type) {
        mModelType=type;
        switch (type) {

            case SDAEnum.DeviceModule_BloodPressure:
                if (isSelf) {
                    mModelType = SDAEnum.DeviceModule_BloodPressure;
                    getSpecificList();
                } else {
                    A8WatchAllHistoryActivity.start(getActivity(), 3,memberUuid);
                }
                break;

            case SDAEnum.DeviceModule_BloodOxygen:
                if (isSelf) {
                    mModelType = SDAEnum.DeviceModule_BloodOxygen;
                    getSpecificList();
                } else {
                    A8WatchAllHistoryActivity.start(getActivity(), 6,memberUuid);
                }
                break;

            case SDAEnum.DeviceModule_Steps:
                if (isSelf) {
                    mModelType = SDAEnum.DeviceModule_Steps;
                    getSpecificList();
                } else {
                    A8WatchAllHistoryActivity.start(getActivity(), 1,memberUuid);
                }
                break;

            case SDAEnum.DeviceModule_Sport:
                if (isSelf) {
                    mModelType = SDAEnum.DeviceModule_Sport;
                    getSpecificList();
                } else {
                    A8WatchAllHistoryActivity.start(getActivity(), 2,memberUuid);
                }
                break;

            case SDAEnum.DeviceModule_Temperature:
                if (isSelf) {
                    mModelType = SDAEnum.DeviceModule_Temperature;
                    getSpecificList();
                } else {
                    A8WatchAllHistoryActivity.start(getActivity(), 7,memberUuid);
                }
                break;

            case SDAEnum.DeviceModule_HeartRate:
                if (isSelf) {
                    mModelType = SDAEnum.DeviceModule_HeartRate;
                    getSpecificList();
                } else {
                    A8WatchAllHistoryActivity.start(getActivity(), 5,memberUuid);
                }
                break;

            case SDAEnum.DeviceModule_BodyFatScale:
                if (isSelf) {
                    mModelType = SDAEnum.DeviceModule_BodyFatScale;
                    getSpecificList();
                } else {
                    A8WatchAllHistoryActivity.start(getActivity(), 0,memberUuid);
                }
                break;

            case SDAEnum.DeviceModule_Sleep:
                if (isSelf) {
                    mModelType = SDAEnum.DeviceModule_Sleep;
                    getSpecificList();
                } else {
                    A8WatchAllHistoryActivity.start(getActivity(), 4,memberUuid);
                }
                break;

            default:
                toast("暂不支持该功能");
                break;
        }

    }


    /**
     * 获取家庭详情
     */
    private void getFamilyDetail() {
        // On success it replaces the member list and selects members. With no memberUuid, index 0
        // is chosen. Otherwise UpdateView runs for each member whose id matches, and if none
        // matches, nothing is selected and no devices or readings load. A null payload leaves all
        // state as it was, and a failure only shows the error message.
        EasyHttp.get(this).api(new GetFamilyDetailApi().setHomeUuid(homeUuid)).request(new HttpCallback<HttpData<FamilyListBean>>(this) {
            @Override
            public void onSucceed(HttpData<FamilyListBean> result) {
                if (result.getData() != null) {
                    mFamilyDetailBean = result.getData();
                    mFamilyMemberList.clear();
                    mFamilyMemberList.addAll(mFamilyDetailBean.getHomeMember());
                    if (TextUtils.isEmpty(memberUuid)) {
                        // With no requested member, position 0 is used, which also makes isSelf
                        // true.
                        UpdateView(0);
                    } else {
                        for (int i = 0; i < mFamilyMemberList.size(); i++) {
                            if (memberUuid.equals(mFamilyMemberList.get(i).getMemberUuid())) {
                                UpdateView(i);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                toast(e.getMessage());
            }
        });
    }

    /**
     * Created on the first avatar tap and reused afterwards. The isShowing check stops a second
     * dropdown from opening over one already shown.
     */
    SwitchFamilyPopup.Builder builder;

    @SingleClick
    @OnClick({R.id.iv_back, R.id.img, R.id.tv_synchronize_data, R.id.ll_weight_1, R.id.ll_bs, R.id.ll_tw, R.id.ll_sport, R.id.ll_xl, R.id.ll_sleep, R.id.ll_xya, R.id.ll_xyang, R.id.ll_weight, R.id.tv_history})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            // Picking an entry in the popup calls UpdateView with that position, which resets the
            // weight card and reloads devices and readings for the chosen member.
            case R.id.img:
                if (builder == null) {
                    builder = new SwitchFamilyPopup.Builder(this);
                }
                if (!builder.isShowing()) {
                    builder.setList(mFamilyMemberList)
                            .setBackgroundDimAmount(0.7f)
                            .setListener(new SwitchFamilyPopup.OnListener() {
                                @Override
                                public void onSelected(BasePopupWindow popupWindow, int position) {
                                    UpdateView(position);
                                }
                            }).showAsDropDown(view);
                }
                break;
            // Both weight views follow the body-fat-scale path: lookup by that module for the user
            // themself, or history index 0 for others.
            case R.id.ll_weight:
            case R.id.ll_weight_1:
                if (isSelf) {
                    mModelType = SDAEnum.DeviceModule_BodyFatScale;
                    getSpecificList();
                } else {
                    A8WatchAllHistoryActivity.start(getActivity(), 0, memberUuid);
                }
                break;
            case R.id.ll_bs:
                if (isSelf) {
                    mModelType = SDAEnum.DeviceModule_Steps;
                    getSpecificList();
                } else {
                    A8WatchAllHistoryActivity.start(getActivity(), 1, memberUuid);
                }
                break;
            case R.id.ll_tw:
                if (isSelf) {
                    mModelType = SDAEnum.DeviceModule_Temperature;
                    getSpecificList();
                } else {
                    A8WatchAllHistoryActivity.start(getActivity(), 7, memberUuid);
                }
                break;
            case R.id.ll_sport:
                if (isSelf) {
                    mModelType = SDAEnum.DeviceModule_Sport;
                    getSpecificList();
                } else {
                    A8WatchAllHistoryActivity.start(getActivity(), 2, memberUuid);
                }
                break;
            case R.id.ll_xl:
                if (isSelf) {
                    mModelType = SDAEnum.DeviceModule_HeartRate;
                    getSpecificList();
                } else {
                    A8WatchAllHistoryActivity.start(getActivity(), 5, memberUuid);
                }
                break;
            case R.id.ll_sleep:
                if (isSelf) {
                    mModelType = SDAEnum.DeviceModule_Sleep;
                    getSpecificList();
                } else {
                    A8WatchAllHistoryActivity.start(getActivity(), 4, memberUuid);
                }
                break;
            case R.id.ll_xya:
                if (isSelf) {
                    mModelType = SDAEnum.DeviceModule_BloodPressure;
                    getSpecificList();
                } else {
                    A8WatchAllHistoryActivity.start(getActivity(), 3, memberUuid);
                }
                break;
            case R.id.ll_xyang:
                if (isSelf) {
                    mModelType = SDAEnum.DeviceModule_BloodOxygen;
                    getSpecificList();
                } else {
                    A8WatchAllHistoryActivity.start(getActivity(), 6, memberUuid);
                }
                break;
            // Opens the full history for the current member, with no module index.
            case R.id.tv_history:
                A8WatchAllHistoryActivity.start(getActivity(), memberUuid);
                break;
            // Only the user themself can sync. This path looks up the A8 watch list instead of a
            // type-filtered list and uses DeviceModule_Other as the module type.
            case R.id.tv_synchronize_data:
                if (isSelf) {
                    mModelType = SDAEnum.DeviceModule_Other;
                    getA8List();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Puts the weight card back to placeholders and the default green status style before new data
     * arrives. Without this, a previous member's weight would stay visible whenever the new
     * member's request fails or returns no weight reading.
     */
    private void initDataView() {
        mTvDateWeight.setText("");
        mIvDeviceImg.setVisibility(View.GONE);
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
     * position must be a valid index into mFamilyMemberList. All select flags are cleared before
     * the chosen one is set, so exactly one member is marked. The chosen index decides isSelf and
     * the sync button, and the reset runs before the reload.
     */
    private void UpdateView(int position) {
        for (FamilyMemberBean memberBean : mFamilyMemberList) {
            memberBean.setSelect(false);
        }
        mFamilyMemberList.get(position).setSelect(true);
        mFamilyMemberBean = mFamilyMemberList.get(position);
        Common.Glide(mImg, mFamilyMemberBean.getAvatar());
        memberUuid = mFamilyMemberBean.getMemberUuid();

        if (position == 0) {
            isSelf = true;
            mTvSynchronizeData.setVisibility(View.VISIBLE);
        } else {
            isSelf = false;
            mTvSynchronizeData.setVisibility(View.GONE);
        }

        initDataView();
        getDetail();
    }

    /**
     * The null check matters because onResume also calls this, possibly before the family detail
     * has loaded. Once the detail exists, every resume refreshes the current member.
     */
    private void getDetail() {
        if (mFamilyDetailBean == null) {
            return;
        }
        getSmartDevice();
        getPhysicalSignData();
    }

    /**
     * The weight card stays hidden unless a weight reading is found. A null or empty result, or a
     * failure, shows the empty placeholder in place of the list. Otherwise all readings are copied
     * in, and if the last one has a non-empty value it is treated as the weight record. Example:
     * five readings whose last value is "60.5" give four rows plus a card showing 60.5. If the
     * last value is empty, all five stay as rows and the card stays hidden.
     */
    private void getPhysicalSignData() {
        mFlWeight.setVisibility(View.GONE);
        EasyHttp.get(this).api(new GetPhysicalSignDataApi().setMemberUuid(memberUuid)).request(new HttpCallback<HttpData<List<PhysicalSignDataBean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<PhysicalSignDataBean>> result) {
                if (result == null || result.getData() == null || result.getData().size() == 0) {
                    mLlData.setVisibility(View.VISIBLE);
                    mRvData.setVisibility(View.GONE);
                } else {
                    mLlData.setVisibility(View.GONE);
                    mRvData.setVisibility(View.VISIBLE);
                    mDataList.clear();
                    mDataList.addAll(result.getData());

                    if (!TextUtils.isEmpty(result.getData().get(result.getData().size() - 1).getValue())) {
                        PhysicalSignDataBean bean = result.getData().get(result.getData().size() - 1);
                        // Removes that last reading from the displayed rows so it appears only in
                        // the weight card.
                        mDataList.remove(bean);
                        mFlWeight.setVisibility(View.VISIBLE);

                        mTvWeight.setText(TextUtils.isEmpty(bean.getValue()) ? "--" : bean.getValue());
                        mTvDateWeight.setText(TextUtils.isEmpty(bean.getTime()) ? "--" : bean.getTime());
                        if (!TextUtils.isEmpty(bean.getDeviceImgUrl())) {
                            mIvDeviceImg.setVisibility(View.VISIBLE);
                            Common.Glide(mIvDeviceImg, bean.getDeviceImgUrl());
                        } else {
                            mIvDeviceImg.setVisibility(View.GONE);
                        }
                        mTvBMI.setText(TextUtils.isEmpty(bean.getBmi()) ? "--" : bean.getBmi());
                        mTvFat.setText(TextUtils.isEmpty(bean.getFatnumber()) ? "--" : bean.getFatnumber());
                        mTvMuscle.setText(TextUtils.isEmpty(bean.getMuscleNumber()) ? "--" : bean.getMuscleNumber());
                        mTvMetabolize.setText(TextUtils.isEmpty(bean.getBaseNumber()) ? "--" : bean.getBaseNumber());
                        mTvWeightState.setText(TextUtils.isEmpty(bean.getWeightStatus()) ? "/" : bean.getWeightStatus());

                        // Only the two status strings listed first get the green style; any other
                        // non-empty status gets the alternate color and background. An empty
                        // status keeps the default style set by initDataView.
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
                    // Runs after the list has been edited, including the weight reading's removal,
                    // so the rows match the final list.
                    mDataAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFail(Exception e) {
                mLlData.setVisibility(View.VISIBLE);
                mRvData.setVisibility(View.GONE);
            }
        });
    }


    /**
     * 查询设备信息
     */
    private void getSmartDevice() {
        // The device row stays hidden unless the result holds at least one device. For the user
        // themself a placeholder with id "-1" is appended last, and the tap handler treats it as
        // the add-device entry. An empty or failed result leaves the row hidden and the list
        // untouched.
        mRvDevice.setVisibility(View.GONE);
        EasyHttp.get(this).api(new GetMySmartDeviceAllListApi().setMemberUuid(memberUuid)).request(new HttpCallback<HttpData<List<MySmartDevicesListBean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<MySmartDevicesListBean>> result) {
                if (result != null && result.getData() != null && result.getData().size() != 0) {
                    mRvDevice.setVisibility(View.VISIBLE);
                    mDevicesList.clear();
                    mDevicesList.addAll(result.getData());
                    if (isSelf) {
                        MySmartDevicesListBean mb = new MySmartDevicesListBean();
                        mb.setId("-1");
                        mDevicesList.add(mb);
                    }
                    mDeviceAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(Exception e) {

            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);

            }
        });
    }

    /**
     * Sets isA8 so that any result other than a single watch leads to the A8 watch list screen.
     * myDeviceList is cleared first so old entries cannot mix with the response. checkGps is
     * triggered from onEnd rather than onSucceed, so the flow continues once the request ends;
     * with an empty list, doJumpActivity falls back to the list screen.
     */
    private void getA8List() {
        isA8 = true;
        myDeviceList.clear();
        EasyHttp.get(this).api(new GetMyA8WatchListApi()).request(new HttpCallback<HttpData<List<MySmartDevicesListBean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<MySmartDevicesListBean>> result) {
                if (result != null && result.getData() != null) {
                    myDeviceList.addAll(result.getData());
                }
            }

            @Override
            public void onFail(Exception e) {

            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                checkGps();
            }
        });
    }

    /**
     * Same pattern as getA8List, but filtered by the current mModelType and with isA8 false, so a
     * result other than one device opens the generic per-module list screen.
     */
    private void getSpecificList() {
        isA8 = false;
        myDeviceList.clear();
        EasyHttp.get(this).api(new GetMySpecificListApi().setType(mModelType)).request(new HttpCallback<HttpData<List<MySmartDevicesListBean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<MySmartDevicesListBean>> result) {
                if (result != null && result.getData() != null) {
                    myDeviceList.addAll(result.getData());
                }
            }

            @Override
            public void onFail(Exception e) {

            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                checkGps();
            }
        });
    }

    /**
     * Chooses the destination. -2 opens the add-device type list. Exactly one device opens its own
     * screen, chosen by its device-type string. Zero or several open a list screen picked by isA8.
     * Example: as the user themself, a heart-rate tap whose lookup returns one device of type
     * watch_jhc_01 fills the shared watch bean and opens the watch screen with the heart-rate
     * module type.
     */
    private void doJumpActivity() {
        if (mModelType == -2) {
            AddSmartDevicesTypeListActivity.start(getActivity());
        } else {
            if (myDeviceList.size() == 1) {
                switch (myDeviceList.get(0).getDeviceInfo().getType()) {
                    case "watch_jhc_01":  //a8手表
                        // The application-wide watch bean is cleared before it is filled, so no
                        // field from a previously opened watch carries over. It is marked as an
                        // existing device, not a new one.
                        AppApplication.getInstance().getA8DeviceBean().clear();
                        AppApplication.getInstance().getA8DeviceBean().setMac(myDeviceList.get(0).getDeviceMac());
                        AppApplication.getInstance().getA8DeviceBean().setId(myDeviceList.get(0).getId());
                        AppApplication.getInstance().getA8DeviceBean().setName(myDeviceList.get(0).getBluetoothName());
                        AppApplication.getInstance().getA8DeviceBean().setAdd(false);
                        A8WatchMainActivity.start(getActivity(), mModelType);
                        break;
                    case "bloodPressure_OJ_01":  //血压计
                        SphygmomanometerActivity.start(getActivity(), myDeviceList.get(0).getDeviceMac(), 1);
                        break;
                    case "bloodOxygen_OJ_01":  //血氧仪
                        OximeterActivity.start(getActivity(), myDeviceList.get(0).getDeviceMac(), 1);
                        break;
                    case "CHLD-01":  //腰带
                        // The belt screen needs the record id and both MAC addresses; the other
                        // device screens take one MAC and a fixed 1.
                        UnderwaistMainActivity.start(getActivity(), myDeviceList.get(0).getId(), myDeviceList.get(0).getDeviceMac(), myDeviceList.get(0).getDeviceMacTwo());
                        break;
                    case "scale_TS_01":   //体脂秤
                        BodyFatScaleActivity.start(getActivity(), myDeviceList.get(0).getDeviceMac(), 1);
                        break;
                    default:
                        ToastUtils.show("该设备功能开发中");
                        break;
                }

            } else {
                if (isA8)
                    MyA8WatchListActivity.start(getActivity(), mModelType);
                else
                    MySpecificListActivity.start(getActivity(), mModelType);
            }
        }

    }

    /**
     * Set before each lookup: -2 means add a device, -1 means one tapped device, and any other
     * value is a module type. getSpecificList and doJumpActivity read it after the asynchronous
     * steps.
     */
    private int mModelType;
    /**
     * Only read when the lookup does not yield exactly one device; it then picks the watch list
     * screen or the generic list screen.
     */
    private boolean isA8=true;
    /**
     * Cleared at the start of each lookup and filled by the response or by a single tapped device.
     * doJumpActivity reads it only after the location and permission checks, so it must not change
     * in between.
     */
    private List<MySmartDevicesListBean> myDeviceList = new ArrayList<>();

    /**
     * If location services are off, a dialog explains why they are needed. Confirming opens the
     * system location settings with request code 2, and onActivityResult runs this check again on
     * return. That lets the flow resume if location is now on, or shows the dialog again if not.
     * Cancelling ends the flow.
     */
    private void checkGps() {
        if (!Common.isOpenGPS(getActivity())) {
            new MessageDialog.Builder(getActivity())
                    .setMessage("需要打开定位用来搜索附近的蓝牙，通过蓝牙连接设备，可以同步设备上测量的数据")
                    .setConfirm("确定")
                    .setCancel("取消")
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            //跳转到系统定位界面打开定位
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

    private void doCheckBle() {
        // All five location and Bluetooth permissions must already be granted to skip straight to
        // the jump. If any is missing, an explanation dialog shows first; confirming requests them
        // and cancelling ends the flow.
        if (!XXPermissions.isGranted(getActivity(), Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION, Permission.BLUETOOTH_SCAN, Permission.BLUETOOTH_CONNECT, Permission.BLUETOOTH_ADVERTISE)) {
            new MessageDialog.Builder(getActivity())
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

    /**
     * The flow continues only when every requested permission is granted. A partial grant stops
     * with a toast. A permanent denial sends the user to the app's permission settings page.
     */
    private void checkBle() {
        XXPermissions.with(this)
                .permission(Permission.ACCESS_COARSE_LOCATION,
                        Permission.ACCESS_FINE_LOCATION,
                        Permission.BLUETOOTH_SCAN,
                        Permission.BLUETOOTH_CONNECT,
                        Permission.BLUETOOTH_ADVERTISE)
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
        // Only the location-settings request is handled; other request codes are ignored.
        switch (requestCode) {
            case 2: //gps
                checkGps();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the selected member's devices and readings each time the screen returns, for
        // example after a device screen has synced new data.
        getDetail();
    }
}

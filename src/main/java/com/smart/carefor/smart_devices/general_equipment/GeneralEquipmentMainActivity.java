/*
 * Shows a member-center screen for one kind of smart device, chosen by the EquipmentType extra,
 * and lets the user scan a device QR code to switch that device on. initView styles the title and
 * backgrounds for the device type. initData and onRefresh fire four independent requests: store
 * cards, banner, health card and image tiles. Each request fills its own list and views, and
 * getHz's onEnd is the step that ends pull-to-refresh. Opening a device runs doScan, then
 * ScanCodeActivity, onActivityResult, showOpenDialog and doOpen, and doOpen polls queryState every
 * 3 seconds until a final status arrives. Clicks and exposures are reported as analytics events
 * tagged with the current mEquipmentType.
 */
package com.smart.carefor.smart_devices.general_equipment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.geek.banner.Banner;
import com.geek.banner.loader.BannerEntry;
import com.geek.banner.loader.BannerLoader;
import com.google.gson.Gson;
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
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.ecological_cabin.ScanCodeActivity;
import com.smart.carefor.smart_devices.ecological_cabin.adapter.BamaHealthCardIllnessAdapter;
import com.smart.carefor.smart_devices.ecological_cabin.adapter.FragmentPageAdapter;
import com.smart.carefor.smart_devices.ecological_cabin.api.GetBAMABannerApi;
import com.smart.carefor.smart_devices.ecological_cabin.api.GetMyHealthCardApi;
import com.smart.carefor.smart_devices.ecological_cabin.bean.MyHealthCardBean;
import com.smart.carefor.smart_devices.general_equipment.adapter.GeneralEquipmentLoopPagerAdapter;
import com.smart.carefor.smart_devices.general_equipment.api.DoGeneralEquipmentOpenApi;
import com.smart.carefor.smart_devices.general_equipment.api.GetGeneralEquipmentQuerySatesApi;
import com.smart.carefor.smart_devices.general_equipment.api.GetGeneralEquipmentStoreInfoApi;
import com.smart.carefor.smart_devices.general_equipment.bean.GeneralEquipmentStoreInfoBean;
import com.smart.carefor.smart_devices.general_equipment.bean.QueryStateBean;
import com.smart.carefor.smart_devices.general_equipment.fragment.GeneralEquipmentStoreCardFragment;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.healthy.insomnia.bean.BannerBean;
import com.smart.carefor.ui.main.api.GetHZApi;
import com.smart.carefor.ui.main.bean.BuryingPointV3Bean;
import com.smart.carefor.ui.main.bean.EventInfoBean;
import com.smart.carefor.ui.main.bean.HZBean;
import com.smart.carefor.ui.me.MyHealthRecordsActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.JumpUtils;
import com.smart.carefor.utils.LogeUtils;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.ScalePageTransformer;
import com.smart.carefor.utils.SlidingIndicator;
import com.smart.carefor.utils.event.BuyringPointNewCode;
import com.smart.carefor.utils.event.BuyringPointV3Code;
import com.smart.carefor.utils.event.BuyringPointV3ParamsBean;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.GradientTextView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Acts as its own pull-to-refresh listener, where onRefresh reloads every section. It is also a
 * page-change listener for the store-card pager, but its three page-change callbacks are empty;
 * the sliding indicator is driven by the separate listener added in initEvent.
 */
public class GeneralEquipmentMainActivity extends AppActivity implements SwipeRefreshLayout.OnRefreshListener , ViewPager.OnPageChangeListener {

    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.tv_result)
    TextView mTvResult;
    @BindView(R.id.ll_result)
    LinearLayout mLlResult;
    @BindView(R.id.rl_status_refresh)
    SwipeRefreshLayout mSrFresh;

    @BindView(R.id.iv_avatar)
    CustomShapeImageView mIvAvatar;
    @BindView(R.id.tv_nick)
    TextView mTvNick;
    @BindView(R.id.tv_body)
    GradientTextView mTvBody;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.view_illness)
    View mViewIllness;
    @BindView(R.id.rv_illness)
    RecyclerView mRvIllness;

    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.view_main_bg1)
    View mViewMainBg1;
    @BindView(R.id.ll_button)
    LinearLayout mLlButton;

    @BindView(R.id.mPager)
    ViewPager mPager;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.slidingIndicator)
    SlidingIndicator slidingIndicator;

    @BindView(R.id.banner)
    Banner mBanner;

    @BindView(R.id.ll_fl)
    LinearLayout mLlFl;
    @BindView(R.id.ll_fl_2)
    LinearLayout mLlFl2;
    @BindView(R.id.iv_fl_1)
    CustomShapeImageView mIvFl1;
    @BindView(R.id.iv_fl_2)
    CustomShapeImageView mIvFl2;
    @BindView(R.id.iv_fl_3)
    CustomShapeImageView mIvFl3;
    @BindView(R.id.iv_fl_4)
    CustomShapeImageView mIvFl4;

    private BaseDialog mOpenDialog;

    private BuryingPointV3Bean mBuryingPointV3Bean;
    private BuyringPointV3ParamsBean mParamsBean;
    private EventInfoBean mEventInfoBean;

    /**
     * initView overwrites this from the launch intent. The value then serves as the analytics
     * device type, as a request parameter, and as the prefix of the banner and tile flags.
     */
    private String mEquipmentType = "deviceEnergy";
    /**
     * Inserted into the open-device confirmation text. It stays at this default when the type
     * matches no case in initView.
     */
    private String mEquipmentName = "电场能量仪";
    /**
     * Backs the store-card pager. getStoreInfo always leaves at least one entry before calling
     * showView, adding a placeholder card when there is no data, so the pager never ends up empty.
     */
    private List<GeneralEquipmentStoreInfoBean> mStoreInfoList = new ArrayList<>();

    /**
     * Rebuilt from scratch in every showView call, one fragment per entry in mStoreInfoList.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    // 请求扫码
    private int REQUEST_CODE = 0x0068;
    /**
     * Device id to open, sent with REQUEST_CODE's scan result or the launch extra. It is set
     * either in initView from the intent or in onActivityResult from a successful scan, and doOpen
     * reads it only when the user confirms the dialog.
     */
    private String imei;

    /**
     * Holds the last health-card response; it is only assigned when the response carries data.
     */
    MyHealthCardBean myHealthCardBean;
    /**
     * Kept in the same order as the images given to the banner, so a banner position can index
     * straight into this list for click events and jumps.
     */
    List<BannerBean.BannerListBean> mBannerList = new ArrayList<>();
    /**
     * Tile data for the image grid; entry i backs iv_fl_(i+1), and only the first four entries are
     * ever shown or clicked.
     */
    List<HZBean> mHzList = new ArrayList<>();

    /**
     * Passes an empty imei, so initData's TextUtils.isEmpty check skips the open-device prompt.
     */
    public static void start(Context context, String EquipmentType) {
        start(context, EquipmentType, "");
    }

    /**
     * A non-empty ImeiCode makes the screen ask to open that device as soon as data loading
     * starts, with no scan needed.
     */
    public static void start(Context context, String EquipmentType, String ImeiCode) {
        Intent intent = new Intent(context, GeneralEquipmentMainActivity.class);
        intent.putExtra("imei", ImeiCode);
        intent.putExtra("EquipmentType", EquipmentType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_general_equipment_main;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
        ImmersionBar.setTitleBar(this, view_bar);

        // Both start overloads put this extra, and the switch below depends on it being present.
        mEquipmentType = getIntent().getStringExtra("EquipmentType");
        LogeUtils.e("mEquipmentType",mEquipmentType);

        // Each known type sets the display name, toolbar title, header background and scan-button
        // background. An unrecognised type falls to default and keeps the field defaults and the
        // layout's own styling.
        switch (mEquipmentType){
            case "deviceTraining":
                //预适应训练仪
                mEquipmentName = "预适应训练仪";
                mToolbar.setTitle("预适应训练仪会员中心");
                mViewMainBg1.setBackgroundResource(R.drawable.bg_996240_4c2a13);
                mLlButton.setBackgroundResource(R.drawable.bg_ff8948_ffad55_24);
                break;
            case "moxaRobot":
                //艾灸机器人
                mEquipmentName = "艾灸机器人";
                mToolbar.setTitle("艾灸机器人会员中心");
                mViewMainBg1.setBackgroundResource(R.mipmap.icon_ge_moxa_robot_main_bg);
                mLlButton.setBackgroundResource(R.drawable.bg_e06e47_f49878_24);
                break;
            case "deviceCabin":
                //类巴马生态舱
                mEquipmentName = "类巴马生态舱";
                mToolbar.setTitle("类巴马生态舱会员中心");
                mViewMainBg1.setBackgroundResource(R.drawable.icon_ge_cang_main_bg);
                mLlButton.setBackgroundResource(R.drawable.bg_2fcc4f_7fdd91_24);
                break;
            case "deviceEnergy":
                //电场能量仪
                mEquipmentName = "电场能量仪";
                mToolbar.setTitle("电场能量仪会员中心");
                mViewMainBg1.setBackgroundResource(R.drawable.bg_406699_1c3656);
                mLlButton.setBackgroundResource(R.drawable.bg_2f7ed7_8bb7ea_24);
                break;
            case "gyroDevice":
                //旋磁式糖尿病治疗仪
                mEquipmentName = "旋磁式糖尿病治疗仪";
                mToolbar.setTitle("旋磁式糖尿病治疗仪会员中心");
                mViewMainBg1.setBackgroundResource(R.drawable.bg_409998_134b4c);
                mLlButton.setBackgroundResource(R.drawable.bg_04b5ad_39e8df_24);
                break;
            case "shockRobot":
                //冲击波机器人
                mEquipmentName = "冲击波机器人";
                mToolbar.setTitle("冲击波机器人会员中心");
                mViewMainBg1.setBackgroundResource(R.mipmap.icon_ge_shock_robot_main_bg);
                mLlButton.setBackgroundResource(R.drawable.bg_17a3c7_70cee5_24);
                break;
            default:
                break;
        }

        // Installs the banner's image loader and click handler, which getBanner's later
        // loadImagePaths call relies on.
        initBanner();
        // Read here and consumed by initData, which decides whether to prompt right away.
        imei = getIntent().getStringExtra("imei");

        // Records an exposure event for this screen, tagged with the device type resolved above.
        BuryingPointV3Bean buryingPointV3Bean = new BuryingPointV3Bean();
        buryingPointV3Bean.setEventCode(BuyringPointV3Code.EVT002);
        buryingPointV3Bean.setEventType(BuyringPointV3Code.EXPOSURE);
        BuyringPointV3ParamsBean pramsBean = new BuyringPointV3ParamsBean();
        pramsBean.setDeviceType(mEquipmentType);
        buryingPointV3Bean.setParams(pramsBean);
        SPUtils.putEventV3(buryingPointV3Bean);
    }

    @Override
    protected void initData() {
        getStoreInfo();
        getBanner();
        getMyHealthCard();
        getHz();

        // Launched with a device id, so the confirmation dialog opens right away instead of
        // waiting for a scan.
        if (!TextUtils.isEmpty(imei)) {
            showOpenDialog();
        }
    }

    @Override
    protected void initEvent() {
        mSrFresh.setOnRefreshListener(this);

        // Feeds each scroll position and fraction to the sliding indicator so it tracks the swipe
        // continuously. It is added to the pager's listener list and is not replaced by the
        // setOnPageChangeListener call in showView.
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                slidingIndicator.setViewLayoutParams(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
               // The threshold is strict. A scrollY of 321 colours the toolbar, while 320 or less
               // makes it transparent again, so the title bar fades in only after the header has
               // scrolled away.
               if (scrollY > 320) {
                    // 滚动距离超过320像素，按设备类型设置标题栏背景
                    mToolbar.setBackgroundColor(getContext().getResources().getColor(R.color.color23C4A0));
                    switch (mEquipmentType){
                        case "deviceTraining":
                            //预适应训练仪
                            mToolbar.setBackgroundResource(R.drawable.bg_996240_4c2a13);
                            break;
                        case "moxaRobot":
                            //艾灸机器人
                            mToolbar.setBackgroundResource(R.drawable.bg_7d402b_c98872);
                            break;
                        case "deviceCabin":
                            //类巴马生态舱
                            mToolbar.setBackgroundColor(getContext().getResources().getColor(R.color.color23C4A0));
                            break;
                        case "deviceEnergy":
                            //电场能量仪
                            mToolbar.setBackgroundResource(R.drawable.bg_406699_1c3656);
                            break;
                        case "gyroDevice":
                            //旋磁式糖尿病治疗仪
                            mToolbar.setBackgroundResource(R.drawable.bg_409998_134b4c);
                            break;
                        case "shockRobot":
                            //冲击波机器人
                            mToolbar.setBackgroundResource(R.drawable.bg_167085_03566a);
                            break;
                        default:
                            break;
                    }
                } else {
                    // 滚动距离小于等于320像素，标题栏背景透明
                    mToolbar.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
                }
            }
        });
    }

    @Override
    public void onRightClick(View v) {
        // Logs a click event for the title bar's right button, then opens the detail screen for
        // the same device type.
        mBuryingPointV3Bean = new BuryingPointV3Bean();
        mBuryingPointV3Bean.setEventCode(BuyringPointV3Code.EVT017);
        mBuryingPointV3Bean.setEventType(BuyringPointV3Code.CLICK);
        mParamsBean = new BuyringPointV3ParamsBean();
        mParamsBean.setDeviceType(mEquipmentType);
        mBuryingPointV3Bean.setParams(mParamsBean);
        SPUtils.putEventV3(mBuryingPointV3Bean);

        GeneralEquipmentDetailActivity.start(this, mEquipmentType);
    }

    @SingleClick
    @OnClick({R.id.ll_button, R.id.ll_result, R.id.iv_fl_1, R.id.iv_fl_2, R.id.iv_fl_3, R.id.iv_fl_4})
    public void OnCLick(View view) {
        // The scan button logs a click event before starting the permission and scan flow. The
        // result area opens the health records screen, and each tile logs an event and jumps using
        // its own entry's extras.
        switch (view.getId()) {
            case R.id.ll_button:
                mBuryingPointV3Bean = new BuryingPointV3Bean();
                mBuryingPointV3Bean.setEventCode(BuyringPointV3Code.EVT015);
                mBuryingPointV3Bean.setEventType(BuyringPointV3Code.CLICK);
                mParamsBean = new BuyringPointV3ParamsBean();
                mParamsBean.setDeviceType(mEquipmentType);
                mBuryingPointV3Bean.setParams(mParamsBean);
                SPUtils.putEventV3(mBuryingPointV3Bean);
                doScan();
                break;
            case R.id.ll_result:
                MyHealthRecordsActivity.start(this);
                break;
            case R.id.iv_fl_1:
                // Each tile checks the list size against its index, so tapping a tile with no
                // backing entry does nothing. For example, with two entries, iv_fl_3 needs a size
                // above 2 and is ignored.
                if (mHzList.size() > 0) {
                    mBuryingPointV3Bean = new BuryingPointV3Bean();
                    mBuryingPointV3Bean.setEventCode(BuyringPointV3Code.EVT016);
                    mBuryingPointV3Bean.setEventType(BuyringPointV3Code.CLICK);
                    mParamsBean = new BuyringPointV3ParamsBean();
                    mParamsBean.setDeviceType(mEquipmentType);
                    mParamsBean.setTargetId(mHzList.get(0).getId() + "");
                    mParamsBean.setTargetType(BuyringPointV3Code.ACTIVITY);
                    mBuryingPointV3Bean.setParams(mParamsBean);
                    SPUtils.putEventV3(mBuryingPointV3Bean);

                    JumpUtils.PromptBoxBean2JumpUtils(getActivity(), mHzList.get(0).getExtras());
                }
                break;
            case R.id.iv_fl_2:
                if (mHzList.size() > 1) {
                    mBuryingPointV3Bean = new BuryingPointV3Bean();
                    mBuryingPointV3Bean.setEventCode(BuyringPointV3Code.EVT016);
                    mBuryingPointV3Bean.setEventType(BuyringPointV3Code.CLICK);
                    mParamsBean = new BuyringPointV3ParamsBean();
                    mParamsBean.setDeviceType(mEquipmentType);
                    mParamsBean.setTargetId(mHzList.get(1).getId() + "");
                    mParamsBean.setTargetType(BuyringPointV3Code.ACTIVITY);
                    mBuryingPointV3Bean.setParams(mParamsBean);
                    SPUtils.putEventV3(mBuryingPointV3Bean);

                    JumpUtils.PromptBoxBean2JumpUtils(getActivity(), mHzList.get(1).getExtras());
                }
                break;
            case R.id.iv_fl_3:
                if (mHzList.size() > 2) {
                    mBuryingPointV3Bean = new BuryingPointV3Bean();
                    mBuryingPointV3Bean.setEventCode(BuyringPointV3Code.EVT016);
                    mBuryingPointV3Bean.setEventType(BuyringPointV3Code.CLICK);
                    mParamsBean = new BuyringPointV3ParamsBean();
                    mParamsBean.setDeviceType(mEquipmentType);
                    mParamsBean.setTargetId(mHzList.get(2).getId() + "");
                    mParamsBean.setTargetType(BuyringPointV3Code.ACTIVITY);
                    mBuryingPointV3Bean.setParams(mParamsBean);
                    SPUtils.putEventV3(mBuryingPointV3Bean);

                    JumpUtils.PromptBoxBean2JumpUtils(getActivity(), mHzList.get(2).getExtras());
                }
                break;
            case R.id.iv_fl_4:
                if (mHzList.size() > 3) {
                    mBuryingPointV3Bean = new BuryingPointV3Bean();
                    mBuryingPointV3Bean.setEventCode(BuyringPointV3Code.EVT016);
                    mBuryingPointV3Bean.setEventType(BuyringPointV3Code.CLICK);
                    mParamsBean = new BuyringPointV3ParamsBean();
                    mParamsBean.setDeviceType(mEquipmentType);
                    mParamsBean.setTargetId(mHzList.get(3).getId() + "");
                    mParamsBean.setTargetType(BuyringPointV3Code.ACTIVITY);
                    mBuryingPointV3Bean.setParams(mParamsBean);
                    SPUtils.putEventV3(mBuryingPointV3Bean);

                    JumpUtils.PromptBoxBean2JumpUtils(getActivity(), mHzList.get(3).getExtras());
                }
                break;
        }
    }

    private void doScan() {
        // With the camera permission already granted the scanner opens at once. Otherwise an
        // explanation dialog appears first, and only its confirm button goes on to request the
        // permission.
        if (XXPermissions.isGranted(getActivity(), Permission.CAMERA)) {
            startActivityForResult(new Intent(this, ScanCodeActivity.class), REQUEST_CODE);
        } else {
            new MessageDialog.Builder(this)
                    .setMessage("需要调用相机权限,扫描二维码")
                    .setConfirm("申请权限")
                    .setCancel("取消")
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            // Cancelling the explanation dialog simply closes it; no scan starts.
                            requestPermission();
                        }
                    })
                    .show();
        }
    }

    /**
     * 请求权限
     */
    private void requestPermission() {
        // Asks for the camera permission only. Once granted, the scanner starts with the same
        // request code that onActivityResult filters on.
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        Intent intent = new Intent(getActivity(), ScanCodeActivity.class);
                        startActivityForResult(intent, REQUEST_CODE);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the user has denied permanently. In that case the
                        // only way forward is the system permission settings page, so the app
                        // sends the user there after a toast.
                        if (never) {
                            toast("被永久拒绝授权，请手动授予相机权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        } else {
                            toast("获取相机权限失败");
                        }
                    }
                });
    }

    private void getStoreInfo() {
        // Logged-out users get one placeholder card with a fixed agent name and no network
        // request, so the pager still shows something.
        if (!AppApplication.getInstance().isLogin()) {
            mStoreInfoList.clear();
            GeneralEquipmentStoreInfoBean bean = new GeneralEquipmentStoreInfoBean();
            bean.setAgentName("未开卡");
            mStoreInfoList.add(bean);
            showView();
            return;
        }
        EasyHttp.get(this)
                .api(new GetGeneralEquipmentStoreInfoApi().setDeviceType(mEquipmentType))
                .request(new HttpCallback<HttpData<List<GeneralEquipmentStoreInfoBean>>>
                        (this) {
                    @Override
                    public void onSucceed(HttpData<List<GeneralEquipmentStoreInfoBean>> data) {
                        // A response without data returns early and leaves the current list
                        // untouched. onEnd still runs afterwards and redraws the cards from it.
                        if (data == null || data.getData() == null) {
                            return;
                        }
                        // Clearing before adding keeps repeated refreshes from piling duplicate
                        // cards into the list.
                        mStoreInfoList.clear();
                        mPager.setAdapter(new GeneralEquipmentLoopPagerAdapter(getSupportFragmentManager(), mStoreInfoList, mEquipmentType));
                        mStoreInfoList.addAll(data.getData());
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // onEnd runs after the request finishes, whether it succeeded or failed.
                        // If nothing ended up in the list, for example after an empty array or a
                        // failure on the first load, a single placeholder card is added so
                        // showView always gets at least one entry.
                        if (mStoreInfoList.size() == 0) {
                            GeneralEquipmentStoreInfoBean bean = new GeneralEquipmentStoreInfoBean();
                            bean.setAgentName("未开卡");
                            mStoreInfoList.add(bean);
                        }
                        showView();
                    }
                });
    }

    private void showView() {
        // Skips the rebuild when the activity is going away or has saved its state, because
        // replacing fragment pages at that point would be a fragment transaction after state save.
        if (!isFinishing() && !isDestroyed() && !getSupportFragmentManager().isStateSaved()) {

            mFragments.clear();
            for (GeneralEquipmentStoreInfoBean bean : mStoreInfoList) {
                // Each card's data is passed to its fragment as a Gson JSON string together with
                // the device type.
                mFragments.add(GeneralEquipmentStoreCardFragment.newInstance(new Gson().toJson(bean), mEquipmentType));
            }

            // The indicator is sized to the card count. A single placeholder card, for example,
            // gives a one-segment indicator.
            slidingIndicator.setNumber(mStoreInfoList.size());
            slidingIndicator.slidingIndicatorShow();

            FragmentPageAdapter adapter = new FragmentPageAdapter(getSupportFragmentManager(), mFragments);
            mPager.setAdapter(adapter);
            // ViewPager clamps the index to the last page, so with one or two cards this lands on
            // the final card. The later setCurrentItem(0) moves the pager back to the first card.
            mPager.setCurrentItem(2);
            mPager.setPageMargin(5);
            // Keeps one page on each side of the current page alive, which the scale transformer
            // needs in order to show the neighbouring cards.
            mPager.setOffscreenPageLimit(1);
            mPager.setPageMarginDrawable(R.color.transparent);

            ScalePageTransformer transformer = new ScalePageTransformer(false);
            mPager.setPageTransformer(false, transformer);
            // Fills the pager's single legacy listener slot with this activity, whose callbacks
            // are empty. The indicator listener added in initEvent keeps running alongside it.
            mPager.setOnPageChangeListener(this);
            mPager.setCurrentItem(0);
        }
    }

    /**
     * Intentionally empty: the indicator is updated by the listener registered in initEvent.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Builds the banner's loader from ImageLoader, which supplies the FIT_XY ImageView, and only
     * adds the Glide loading step here.
     */
    private void initBanner() {
        mBanner.setBannerLoader(new ImageLoader() {
            @Override
            public void loadView(Context context, BannerEntry data, int i, View view) {
                Common.Glide("" + data.getBannerPath(), (ImageView) view);
            }
        });
        mBanner.setOnBannerClickListener(new Banner.OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                // Each banner tap records an event for the banner's id and then follows the jump
                // data stored on the same entry.
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_Xc_Main);
                mEventInfoBean.setPagePart("2");
                mEventInfoBean.setRelType("3");
                // position indexes mBannerList directly. This holds because getBanner hands the
                // banner this same list, in the same order.
                mEventInfoBean.setRelId(mBannerList.get(position).getId() + "");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                JumpUtils.PromptBoxBean2JumpUtils(getActivity(), mBannerList.get(position).getExtras());
            }
        });
        mBanner.setBannerPagerChangedListener(new Banner.OnBannerSimplePagerListener() {
            @Override
            public void onPageSelected(int i) {
            }
        });
    }

    private void getBanner() {
        // Hidden up front, so a logged-out user, a failed request or an empty list all leave the
        // banner hidden.
        mBanner.setVisibility(View.GONE);
        if (!AppApplication.getInstance().isLogin()) {
            return;
        }
        // The flag joins the device type with a fixed suffix; for deviceCabin it becomes
        // deviceCabin_index_banner.
        EasyHttp.get(GeneralEquipmentMainActivity.this)
                .api(new GetBAMABannerApi().setFlag(mEquipmentType + "_index_banner"))
                .request(new HttpCallback<HttpData<BannerBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<BannerBean> result) {
                        // Any missing level or an empty list ends here, and the banner stays
                        // hidden.
                        if (result == null || result.getData() == null || result.getData().getBannerList() == null || result.getData().getBannerList().size() == 0) {
                            return;
                        }

                        mBanner.setVisibility(View.VISIBLE);
                        mBannerList.clear();
                        mBannerList.addAll(result.getData().getBannerList());
                        mBanner.loadImagePaths(mBannerList);

                        // With exactly one banner this records the same event a click would send,
                        // keyed to that banner, as soon as it loads.
                        if (mBannerList.size() == 1) {
                            mEventInfoBean = new EventInfoBean();
                            mEventInfoBean.setEventId(BuyringPointNewCode.Type_Xc_Main);
                            mEventInfoBean.setPagePart("2");
                            mEventInfoBean.setRelType("3");
                            mEventInfoBean.setRelId(mBannerList.get(0).getId() + "");
                            SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                        }
                    }
                });
    }

    private void getMyHealthCard() {
        // Every health-card view is hidden before the request, so logged-out users and empty
        // responses leave the section hidden.
        mTvResult.setVisibility(View.GONE);
        mLlResult.setVisibility(View.GONE);
        mRvIllness.setVisibility(View.GONE);
        mViewIllness.setVisibility(View.GONE);
        if (!AppApplication.getInstance().isLogin()) {
            return;
        }
        EasyHttp.get(GeneralEquipmentMainActivity.this)
                .api(new GetMyHealthCardApi())
                .request(new HttpCallback<HttpData<MyHealthCardBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<MyHealthCardBean> data) {
                        // No card data means the section stays hidden, as set above.
                        if (data.getData() == null) {
                            return;
                        }
                        myHealthCardBean = data.getData();

                        mTvResult.setVisibility(View.VISIBLE);
                        mLlResult.setVisibility(View.VISIBLE);

                        Common.Glide(mIvAvatar, myHealthCardBean.getAvatar());
                        mTvNick.setText(myHealthCardBean.getNickName());
                        // An empty body value leaves the gradient text as it was rather than
                        // blanking it.
                        if (!TextUtils.isEmpty(myHealthCardBean.getBody())) {
                            mTvBody.setText(myHealthCardBean.getBody());
                        }
                        mTvSex.setText(myHealthCardBean.getSex());
                        // The numeric age is concatenated with a unit suffix before being
                        // displayed.
                        mTvAge.setText(myHealthCardBean.getAge() + "岁");

                        // Basic details are already visible at this point; the illness row is
                        // shown only when the list has at least one item.
                        if (myHealthCardBean.getIllness().size() == 0) {
                            return;
                        }

                        mViewIllness.setVisibility(View.VISIBLE);
                        mRvIllness.setVisibility(View.VISIBLE);
                        BamaHealthCardIllnessAdapter adapter = new BamaHealthCardIllnessAdapter(myHealthCardBean.getIllness());
                        // Illness tags scroll horizontally in a single row.
                        mRvIllness.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                        mRvIllness.setAdapter(adapter);
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }
                });
    }

    private void getHz() {
        // Unlike the banner and health card, the tiles load whether or not the user is logged in.
        // The container stays hidden until a non-empty list arrives.
        mLlFl.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetHZApi().setFlag(mEquipmentType + "_index"))
                .request(new HttpCallback<HttpData<List<HZBean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<HZBean>> data) {
                        // A null or empty tile list returns early and the grid stays hidden.
                        if (data.getData() == null || data.getData() == null || data.getData().size() == 0) {
                            return;
                        }
                        mLlFl.setVisibility(View.VISIBLE);
                        mHzList.clear();
                        mHzList.addAll(data.getData());
                        // The grid layout depends on the count. One tile shows a single image from
                        // urlThree. Two show side by side from urlTwo. Three show two small images
                        // from urlOne and a wide third from urlTwo. Four or more fill all four
                        // slots from urlOne.
                        switch (mHzList.size()) {
                            case 1:
                                mLlFl2.setVisibility(View.GONE);
                                mIvFl2.setVisibility(View.GONE);
                                Common.Glide(mIvFl1, mHzList.get(0).getUrlThree());
                                break;
                            case 2:
                                mLlFl2.setVisibility(View.GONE);
                                mIvFl2.setVisibility(View.VISIBLE);
                                Common.Glide(mIvFl1, mHzList.get(0).getUrlTwo());
                                Common.Glide(mIvFl2, mHzList.get(1).getUrlTwo());
                                break;
                            case 3:
                                mLlFl2.setVisibility(View.VISIBLE);
                                mIvFl2.setVisibility(View.VISIBLE);
                                mIvFl3.setVisibility(View.VISIBLE);
                                mIvFl4.setVisibility(View.GONE);
                                Common.Glide(mIvFl1, mHzList.get(0).getUrlOne());
                                Common.Glide(mIvFl2, mHzList.get(1).getUrlOne());
                                Common.Glide(mIvFl3, mHzList.get(2).getUrlTwo());
                                break;
                            // Reached by four or more entries. Only the first four are displayed,
                            // and entries beyond the fourth are never drawn.
                            default:
                                mLlFl2.setVisibility(View.VISIBLE);
                                mIvFl2.setVisibility(View.VISIBLE);
                                mIvFl3.setVisibility(View.VISIBLE);
                                mIvFl4.setVisibility(View.VISIBLE);
                                Common.Glide(mIvFl1, mHzList.get(0).getUrlOne());
                                Common.Glide(mIvFl2, mHzList.get(1).getUrlOne());
                                Common.Glide(mIvFl3, mHzList.get(2).getUrlOne());
                                Common.Glide(mIvFl4, mHzList.get(3).getUrlOne());
                                break;
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // This is the only place the pull-to-refresh spinner is stopped. A refresh
                        // therefore ends when the tile request completes, whatever the other three
                        // requests are doing.
                        if (mSrFresh != null && mSrFresh.isRefreshing()) {
                            mSrFresh.setRefreshing(false);
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        getBanner();
        getMyHealthCard();
        getStoreInfo();
        getHz();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the scanner request, with intent data, are handled; everything else is
        // ignored.
        if (requestCode != REQUEST_CODE || data == null) return;
        Bundle bundle = data.getExtras();
        if (bundle == null) {
            return;
        }
        // Type 1 carries the decoded text, which becomes the imei to open. Type 2 means decoding
        // failed and only shows a toast. Any other type is ignored.
        if (bundle.getInt("result_type") == 1) {
            imei = bundle.getString("result_string");
            showOpenDialog();
        } else if (bundle.getInt("result_type") == 2) {
            ToastUtils.show("解析二维码失败");
        }
    }

    private void showOpenDialog() {
        // The dialog is built once and reused. Its message includes mEquipmentName as it stood at
        // first creation.
        if (mOpenDialog == null) {
            mOpenDialog = new MessageDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("确认开启【" + mEquipmentName + "】吗？")
                    .setCancel("取消")
                    .setConfirm("确认")
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            doOpen();
                        }
                    })
                    .create();
        }
        // Repeated scans or a launch imei arriving while the prompt is already up do not stack a
        // second copy.
        if (!mOpenDialog.isShowing()) {
            mOpenDialog.show();
        }
    }

    private void doOpen() {
        // Shows a loading dialog that remains up through the open request and the polling that
        // follows. The failure paths and the final query statuses close it.
        showDialog("设备开启中...");
        EasyHttp.post(this)
                .api(new DoGeneralEquipmentOpenApi().setImei(imei).setDeviceType(mEquipmentType))
                .request(new HttpCallback<HttpData<String>>(this) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        hideDialog();
                    }

                    // These empty overrides skip the base callback's own start and end handling.
                    // As a result the dialog opened by showDialog is closed only by this code's
                    // hideDialog calls.
                    @Override
                    public void onStart(Call call) {

                    }

                    @Override
                    public void onEnd(Call call) {

                    }

                    @Override
                    public void onSucceed(HttpData<String> result) {
                        // The server's reply is the id of the open operation. The first status
                        // check waits 3000 ms to give the device time to react.
                        getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                queryState(result.getData());
                            }
                        }, 3000);
                    }
                });
    }

    /**
     * Polls the open operation by id. Each pending answer schedules another call to this same
     * method 3 seconds later.
     */
    private void queryState(String id) {
        EasyHttp.get(this)
                .api(new GetGeneralEquipmentQuerySatesApi().setId(id))
                .request(new HttpCallback<HttpData<QueryStateBean>>(this) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        hideDialog();
                    }

                    @Override
                    public void onStart(Call call) {

                    }

                    @Override
                    public void onEnd(Call call) {

                    }

                    @Override
                    public void onSucceed(HttpData<QueryStateBean> data) {
                        // SUCCESS and FAIL close the loading dialog and show a toast after 500 ms.
                        // PENDING keeps the dialog and polls again in 3000 ms, so polling
                        // continues for as long as the server answers PENDING. For example,
                        // pending at 3 s and then success at 6 s gives a toast at about 6.5 s plus
                        // network time.
                        if ("SUCCESS".equals(data.getData().getStatus())) {
                            //设备已开启
                            hideDialog();
                            getHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.show("设备已开启");
                                }
                            }, 500);
                        } else if ("FAIL".equals(data.getData().getStatus())) {
                            //开机无反应
                            hideDialog();
                            getHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.show("设备未响应");
                                }
                            }, 500);
                        } else if ("PENDING".equals(data.getData().getStatus())) {
                            //正在开，稍后再查
                            getHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    queryState(id);
                                }
                            }, 3000);
                        } else if ("TIMEOUT".equals(data.getData().getStatus())) {
                            // TIMEOUT ends polling like the other final states, with a toast
                            // asking the user to scan the device again.
                            hideDialog();
                            getHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.show("扫码超时，请重新扫描设备二维码");
                                }
                            }, 500);
                        }
                    }
                });
    }

    /**
     * Partial banner loader: it only creates the image view for each slide, and subclasses supply
     * loadView. initBanner's anonymous subclass is the one this screen uses.
     */
    public abstract class ImageLoader<T> implements BannerLoader<T, ImageView> {

        @Override
        public ImageView createView(Context context, int i) {
            ImageView imageView = new ImageView(context);
            // Stretches each banner image to fill its slide exactly, without keeping the aspect
            // ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }
    }
}

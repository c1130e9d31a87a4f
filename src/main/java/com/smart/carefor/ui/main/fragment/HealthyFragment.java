/*
 * Builds a scrollable health home screen from many independent HTTP requests. Each request clears
 * and refills the list behind one section's adapter, and shows that section only when data
 * arrives. ModeString switches between a daily layout and a store layout. Store mode is entered
 * only after the store-show flag is true and the user-store request yields at least one store; its
 * sections then load for mStoreId. Device taps pass through a GPS check and a permission request
 * before doJumpActivity opens a screen. Pop-ups fetched on an RxBus event are cached in SPUtils
 * for the day so they can reappear as a floating window.
 */
package com.smart.carefor.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.demon.rxbus.RxBus;
import com.geek.banner.Banner;
import com.geek.banner.loader.BannerEntry;
import com.geek.banner.loader.BannerLoader;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.app.TitleBarFragment;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.smart_devices.a8_watch.A8WatchMainActivity;
import com.smart.carefor.smart_devices.a8_watch.bean.MySmartDevicesListBean;
import com.smart.carefor.smart_devices.body_fat_scale.BodyFatScaleActivity;
import com.smart.carefor.smart_devices.ecological_cabin.EcologicalCabinMainActivity;
import com.smart.carefor.smart_devices.ecological_cabin.adapter.BamaHealthCardIllnessAdapter;
import com.smart.carefor.smart_devices.ecological_cabin.api.GetMyHealthCardApi;
import com.smart.carefor.smart_devices.ecological_cabin.bean.MyHealthCardBean;
import com.smart.carefor.smart_devices.general_equipment.GeneralEquipmentMainActivity;
import com.smart.carefor.smart_devices.general_equipment.bean.UserStoreInfoBean;
import com.smart.carefor.smart_devices.main.AddSmartDevicesTypeListActivity;
import com.smart.carefor.smart_devices.main.MySpecificListActivity;
import com.smart.carefor.smart_devices.main.api.GetMySmartDeviceAllListApi;
import com.smart.carefor.smart_devices.oximeter.OximeterActivity;
import com.smart.carefor.smart_devices.sphygmomanometer.SphygmomanometerActivity;
import com.smart.carefor.smart_devices.underwaist.UnderwaistMainActivity;
import com.smart.carefor.ui.dialog.ActivityAnimationPopupDialog;
import com.smart.carefor.ui.dialog.CallPhoneDialog;
import com.smart.carefor.ui.dialog.ChooseMyStoreDialog;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.healthy.insomnia.api.GetBannerApi;
import com.smart.carefor.ui.healthy.insomnia.bean.BannerBean;
import com.smart.carefor.ui.healthy.self_inspection.DetectionResultActivity;
import com.smart.carefor.ui.healthy.self_inspection.SelfInspectionStartActivity;
import com.smart.carefor.ui.main.MainActivity;
import com.smart.carefor.ui.main.adapter.FlashSaleShopAdapter;
import com.smart.carefor.ui.main.adapter.HealthHomeRecommendAdapter;
import com.smart.carefor.ui.main.adapter.HealthyServicesAdapter;
import com.smart.carefor.ui.main.adapter.MyDashboardAdapter;
import com.smart.carefor.ui.main.adapter.MyEquipmentAdapter;
import com.smart.carefor.ui.main.adapter.OfferAdapter;
import com.smart.carefor.ui.main.adapter.StoreDeviceListAdapter;
import com.smart.carefor.ui.main.api.GetBamaChallengeApi;
import com.smart.carefor.ui.main.api.GetEventReminderApi;
import com.smart.carefor.ui.main.api.GetFloatingWindowEffectiveApi;
import com.smart.carefor.ui.main.api.GetHealthDashboardApi;
import com.smart.carefor.ui.main.api.GetHealthHomeRecommendApi;
import com.smart.carefor.ui.main.api.GetHealthMarketingPositionApi;
import com.smart.carefor.ui.main.api.GetInfoServiceApi;
import com.smart.carefor.ui.main.api.GetRedChallengeMsgApi;
import com.smart.carefor.ui.main.api.GetStoreDeviceListApi;
import com.smart.carefor.ui.main.api.GetStoreShowApi;
import com.smart.carefor.ui.main.api.GetUnderMessageApi;
import com.smart.carefor.ui.main.api.GetUserDetectionResultApi;
import com.smart.carefor.ui.main.api.GetUserStoreInfoApi;
import com.smart.carefor.ui.main.bean.BuryingPointV3Bean;
import com.smart.carefor.ui.main.bean.ChallengeBean;
import com.smart.carefor.ui.main.bean.EventInfoBean;
import com.smart.carefor.ui.main.bean.FlashSaleShopBean;
import com.smart.carefor.ui.main.bean.HealthDashboardBean;
import com.smart.carefor.ui.main.bean.HealthHomeRecommendBean;
import com.smart.carefor.ui.main.bean.InfoServiceBean;
import com.smart.carefor.ui.main.bean.MarketingPositionBean;
import com.smart.carefor.ui.main.bean.OfferBean;
import com.smart.carefor.ui.main.bean.StoreDeviceBean;
import com.smart.carefor.ui.main.bean.UserDetectionResultBean;
import com.smart.carefor.ui.main.health.adapter.HealthTodaySmartDeviceAdapter;
import com.smart.carefor.ui.main.health.bean.PromptBoxBean;
import com.smart.carefor.ui.me.MyAssetActivity;
import com.smart.carefor.ui.me.MyHealthRecordsActivity;
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.DateUtils;
import com.smart.carefor.utils.JumpUtils;
import com.smart.carefor.utils.LogeUtils;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.event.BuyringPointNewCode;
import com.smart.carefor.utils.event.BuyringPointV3Code;
import com.smart.carefor.utils.event.BuyringPointV3ParamsBean;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.GradientTextView;
import com.smart.carefor.widget.PointImageView;

import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Acts as its own refresh listener, so initEvent can register the fragment itself on the swipe
 * layout and onRefresh can choose the daily or store reload set by ModeString. Most state below is
 * shared between network callbacks, click handlers and the RxBus subscriber.
 */
public class HealthyFragment extends TitleBarFragment<MainActivity> implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.ll_gxyx)
    LinearLayout mLlGXYX;
    @BindView(R.id.iv_avatar)
    CustomShapeImageView mIvAvatar;
    @BindView(R.id.tv_nick)
    TextView mTvNick;
    @BindView(R.id.iv_message)
    PointImageView mIvMessage;
    @BindView(R.id.rv_service)
    RecyclerView mRvService;
    @BindView(R.id.rl_status_refresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.banner_main)
    Banner mBanner;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.rv_device)
    RecyclerView mRvDevice;
    @BindView(R.id.rv_recommend)
    RecyclerView mRvRecommend;
    @BindView(R.id.iv_newcomer_offer)
    CustomShapeImageView mIvNewcomeOffer;
    @BindView(R.id.fl_float)
    FrameLayout mFlFloat;
    @BindView(R.id.vd_float)
    VideoView mVdFloat;
    @BindView(R.id.iv_float)
    CustomShapeImageView mIvfloat;

    private HealthyServicesAdapter mHealthyServicesAdapter;
    @BindView(R.id.ll_switch_store)
    LinearLayout mLlSwitchStore;
    @BindView(R.id.tv_mdtj)
    TextView mTvMdtj;
    @BindView(R.id.rv_store_device)
    RecyclerView mRvStoreDevice;
    @BindView(R.id.ll_dashboard)
    LinearLayout mLlDashboard;
    @BindView(R.id.iv_dashboard)
    ImageView mIvDashboard;
    @BindView(R.id.tv_ljts)
    TextView mTvLjts;
    @BindView(R.id.tv_lxts)
    TextView mTvLxts;
    @BindView(R.id.tv_dashboard)
    TextView mTvDashboard;
    @BindView(R.id.rv_dashboard)
    RecyclerView mRvDashboard;
    @BindView(R.id.rv_equipment)
    RecyclerView mRvEquipment;
    @BindView(R.id.rv_illness)
    RecyclerView mRvIllness;
    @BindView(R.id.tv_constitution)
    TextView mTvConstitution;
    @BindView(R.id.ll_store_result)
    FrameLayout mLlStoreResult;
    @BindView(R.id.ll_result)
    LinearLayout mLlResult;
    @BindView(R.id.tv_body)
    GradientTextView mTvBody;

    @BindView(R.id.ll_expand)
    LinearLayout mLlExpand;
    @BindView(R.id.iv_expand)
    ImageView mIvExpand;
    @BindView(R.id.tv_expand)
    TextView mTvExpand;
    @BindView(R.id.fl_flash_sale)
    FrameLayout mFlFlashSale;
    @BindView(R.id.rv_flash_sale)
    RecyclerView mRvFlashSale;
    private FlashSaleShopAdapter mFlashSaleShopAdapter;
    @BindView(R.id.tv_countdown_day)
    TextView mTvCountdownDay;
    @BindView(R.id.ll_countdown_1)
    LinearLayout mLlCountdown1;
    @BindView(R.id.tv_countdown_hour)
    TextView mTvCountdownHour;
    @BindView(R.id.tv_countdown_min)
    TextView mTvCountdownMin;
    @BindView(R.id.tv_countdown_second)
    TextView mTvCountdownSecond;
    @BindView(R.id.ll_countdown_2)
    LinearLayout mLlCountdown2;
    @BindView(R.id.iv_flash_sale_bg)
    CustomShapeImageView mIvFlashSaleBg;
    @BindView(R.id.tv_flash_sale_tittle)
    TextView mTvFlashSaleTittle;
    @BindView(R.id.fl_newcomer_offer)
    FrameLayout mFlNewcomeOffer;
    @BindView(R.id.rv_offer)
    RecyclerView mRvOffer;
    private OfferAdapter mOfferAdapter;
    @BindView(R.id.tv_offer_time)
    TextView mTvOfferTime;
    @BindView(R.id.iv_offer_text)
    ImageView mIvOfferText;
    private HealthHomeRecommendAdapter mHealthHomeRecommendAdapter;
    ChooseMyStoreDialog.Builder mDialog;
    @BindView(R.id.view_illness)
    View mViewIllness;
    /**
     * Countdown for the flash-sale header. showTime cancels any running instance before it creates
     * the next one, so at most one of these ticks at a time.
     */
    CountDownTimer timer;
    /**
     * Whether the detection detail block mLlExpand is open. getUserDetectionResult sets it for a
     * new or repeated result, and the expand arrow and label in OnClick flip it.
     */
    private boolean mExpand = false;
    private FlashSaleShopBean mFlashSaleShopBean;
    private OfferBean mOfferBean;
    /**
     * Cleared after the first non-empty recommendation page, so PTTJ is posted once per fragment
     * instance, even across refreshes and later pages.
     */
    private boolean isFirstPtShow = true;
    private EventInfoBean mEventInfoBean;
    private BuryingPointV3Bean mBuryingPointV3Bean;
    private BuyringPointV3ParamsBean mParamsBean;
    /**
     * Last detection result for the current store. ll_look_result reads its id, and it is set in
     * the same callback that makes the result block visible.
     */
    UserDetectionResultBean mUserDetectionResultBean;
    MyHealthCardBean myHealthCardBean;
    /**
     * The adapters created in initView wrap this list and the other section lists below by
     * reference. Fetch methods therefore clear and addAll into them instead of assigning new
     * lists; a reassigned list would leave its adapter showing the old rows.
     */
    private List<UserDetectionResultBean.DevicesBean> mEquipmentList = new ArrayList<>();
    /**
     * Visible subset of the dashboard types. mDashboardAllList holds the full response, and
     * ShowDashboard copies either all of it or its first four entries into this list.
     */
    private List<HealthDashboardBean.TypeListBean> mDashboardList = new ArrayList<>();
    private List<HealthDashboardBean.TypeListBean> mDashboardAllList = new ArrayList<>();
    private List<StoreDeviceBean> mStoreDeviceList = new ArrayList<>();
    private List<InfoServiceBean> mServiceList = new ArrayList<>();
    private List<MySmartDevicesListBean> mDevicesList = new ArrayList<>();
    private List<FlashSaleShopBean.ProdcutBean> mFlashSaleShopList = new ArrayList<>();
    private List<OfferBean.GoodsBean> mOfferList = new ArrayList<>();
    private List<HealthHomeRecommendBean.ContentBean> mHealthHomeRecommendList = new ArrayList<>();
    private StoreDeviceListAdapter mStoreDeviceAdapter;
    private StaggeredGridLayoutManager staggeredLayoutManager;
    private MyDashboardAdapter mDashboardAdapter;
    private MyEquipmentAdapter mEquipmentAdapter;
    private List<UserStoreInfoBean> mUserStoreInfoList = new ArrayList<>();
    /**
     * Stores from groups with agentMode 1; the next list collects agentMode 2 stores. Both go to
     * the store chooser, and their combined size decides whether store mode appears and which
     * label the switch button gets.
     */
    private List<UserStoreInfoBean.StoresBean> mMyUserStoreInfoList1 = new ArrayList<>();
    private List<UserStoreInfoBean.StoresBean> mMyUserStoreInfoList2 = new ArrayList<>();
    /**
     * Title for the store chooser, set in getUserStoreInfoList's onEnd from the store count. It
     * stays empty until that request finishes.
     */
    private String chooseStoreString = "";
    /**
     * Store whose data the store-mode sections request as agent id. It defaults to the first store
     * of the first group and changes when the chooser reports a selection.
     */
    private int mStoreId;
    /**
     * True shows every dashboard type and false only the first four. It is reset to false each
     * time more than five types load.
     */
    private boolean isDashboardShow = false;
    List<BannerBean.BannerListBean> mStoreMainBannerList = new ArrayList<>();
    String url;
    List<ChallengeBean> mChallengeList = new ArrayList<>();
    @BindView(R.id.view_flipper)
    ViewFlipper mViewFlipper;
    private List<View> mFlipperView = new ArrayList<>();
    @BindView(R.id.fl_guide)
    FrameLayout mFlGuide;
    @BindView(R.id.ll_banner)
    LinearLayout mLlBanner;
    @BindView(R.id.banner_shop_main)
    Banner mShopMainBanner;
    @BindView(R.id.ll_frame_shop)
    LinearLayout mLlFrameShop;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.iv_store_avatar)
    CustomShapeImageView mIvStoreAvatar;
    /**
     * -2 when the add tile was tapped and -1 when one existing device was tapped. doJumpActivity
     * branches on it and passes it on to the watch and list screens.
     */
    private int mModelType;
    /**
     * Set once an event-reminder pop-up has been received. After that, getEventReminder returns
     * early, and GetFloatingWindowEffective redisplays the cached window only while this is true.
     */
    private boolean isGetActivity = false;
    List<BannerBean.BannerListBean> mBannerList = new ArrayList<>();
    //模式选择
    @BindView(R.id.ll_model_choose)
    LinearLayout mLlModelChoose;
    @BindView(R.id.iv_model_1)
    ImageView mIvModel1;
    @BindView(R.id.tv_model_1)
    TextView mTvModel1;
    @BindView(R.id.iv_model_2)
    ImageView mIvModel2;
    @BindView(R.id.tv_model_2)
    TextView mTvModel2;
    @BindView(R.id.ll_frame_daily)
    LinearLayout mLlFrameDaily;
    @BindView(R.id.ll_no_result)
    LinearLayout mLlNoResult;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.tv_switch_store)
    TextView mTVSwitchStore;
    /**
     * Holds the one device tapped in the device strip, so doJumpActivity can still read it after
     * the GPS check and permission request complete asynchronously.
     */
    private List<MySmartDevicesListBean> myDeviceList = new ArrayList<>();
    /**
     * Current layout mode, either SHOP or DAILY. chooseModel applies it, and onRefresh uses it to
     * pick which sections to reload.
     */
    private String ModeString = "DAILY";
    @BindView(R.id.banner_marketing_1)
    Banner mBannerMarketing1;
    @BindView(R.id.banner_marketing_2)
    Banner mBannerMarketing2;
    List<MarketingPositionBean.ListBean> mBanner1List = new ArrayList<>();
    List<MarketingPositionBean.ListBean> mBanner2List = new ArrayList<>();
    /**
     * Pop-up from the latest event-reminder response, or null when none came back. It is cleared
     * at the start of each request so onEnd can tell the two cases apart.
     */
    PromptBoxBean mPromptBoxBean;
    /**
     * Pop-up currently shown as the floating window. The fl_float click handler reads its id and
     * its jump target.
     */
    PromptBoxBean mWindowBean;
    /**
     * Countdown for the newcomer-offer block. showOfferTime cancels it before replacing it, in the
     * same way showTime handles timer.
     */
    CountDownTimer mOfferTimer;
    /**
     * Recommendation page to request next. The daily refresh resets it to 1 and also clears the
     * list, because each page is appended.
     */
    private int page = 1;
    /**
     * Item count of the last recommendation page. It is zero while a request is pending or after
     * an empty page, and either case stops onScrollToBottom from asking for more.
     */
    private int resultSize = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_healthy;
    }

    /**
     * Instance handed out by newInstance. As a static field it outlives any single attach and
     * detach of the fragment.
     */
    public static HealthyFragment mHealthyFragment;

    /**
     * Creates the fragment on the first call and returns that same object on every later call. All
     * callers therefore share one set of fields, including loaded lists and flags such as
     * isGetActivity.
     */
    public static HealthyFragment newInstance() {
        if (mHealthyFragment == null) {
            mHealthyFragment = new HealthyFragment();
        }
        return mHealthyFragment;
    }

    /**
     * Wires every adapter and listener before initData fires the requests, because the callbacks
     * call notifyDataSetChanged on these adapters and would fail on a null one. Flash-sale and
     * offer grids use four columns and the dashboard grid uses two.
     */
    @Override
    protected void initView() {
        // Point mode 1 is the mode the RxBus subscriber sets when a count of 0 arrives, so the
        // message badge starts out empty.
        mIvMessage.setPointMode(1);

        // Lets ImmersionBar fit the top bar mLlGXYX below the status bar of the attached activity.
        ImmersionBar.setTitleBar(getAttachActivity(), mLlGXYX);
        initModel();
        mHealthyServicesAdapter = new HealthyServicesAdapter(mServiceList);
        mRvService.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRvService.setAdapter(mHealthyServicesAdapter);
        // mDeviceAdapter is declared further down the class. It must exist before the RxBus
        // subscriber in initEvent or getSmartDevice touches it.
        mDeviceAdapter = new HealthTodaySmartDeviceAdapter(mDevicesList);
        mRvDevice.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRvDevice.setAdapter(mDeviceAdapter);
        mFlashSaleShopAdapter = new FlashSaleShopAdapter(mFlashSaleShopList);
        mRvFlashSale.setLayoutManager(new GridLayoutManager(getLifecycleActivity(), 4));
        mRvFlashSale.setAdapter(mFlashSaleShopAdapter);
        mOfferAdapter = new OfferAdapter(mOfferList);
        mRvOffer.setLayoutManager(new GridLayoutManager(getLifecycleActivity(), 4));
        mRvOffer.setAdapter(mOfferAdapter);
        mHealthHomeRecommendAdapter = new HealthHomeRecommendAdapter(mHealthHomeRecommendList);
        // Two vertical columns with independent item heights, so recommendation cards of different
        // sizes pack into the grid.
        staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        mRvRecommend.setLayoutManager(staggeredLayoutManager);
        mRvRecommend.setAdapter(mHealthHomeRecommendAdapter);
        // The floating window stays hidden until showWindowVideo reveals it.
        mFlFloat.setVisibility(View.GONE);

        // initBanner runs before any banner request, so loaders and click listeners are in place
        // when loadImagePaths is first called.
        initBanner();
        initEvent();
        mStoreDeviceAdapter = new StoreDeviceListAdapter(mStoreDeviceList);

        mRvStoreDevice.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        mRvStoreDevice.setAdapter(mStoreDeviceAdapter);
        mDashboardAdapter = new MyDashboardAdapter(mDashboardList);
        mRvDashboard.setLayoutManager(new GridLayoutManager(getLifecycleActivity(), 2));
        mRvDashboard.setAdapter(mDashboardAdapter);
        mEquipmentAdapter = new MyEquipmentAdapter(mEquipmentList);
        mRvEquipment.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRvEquipment.setAdapter(mEquipmentAdapter);
        // The store guide overlay stays hidden until a new detection result arrives while
        // Mode_Store_guide is still true.
        mFlGuide.setVisibility(View.GONE);

    }

    /**
     * Puts the header into its starting state: the mode chooser is hidden, the daily frame is
     * visible, and the store header is filled from the user cached in AppApplication.
     * getMyHealthCard later overwrites that header with server data.
     */
    private void initModel() {
        mLlModelChoose.setVisibility(View.GONE);
        //日常模式
        mLlModelChoose.setBackgroundResource(R.drawable.icon_healthy_mode_bg_1);
        mIvModel1.setVisibility(View.VISIBLE);
        mTvModel1.setTextColor(getResources().getColor(R.color.color303030));
        mTvModel1.setTextSize(15);
        mTvModel1.setTypeface(null, Typeface.BOLD);
        mIvModel2.setVisibility(View.GONE);
        mTvModel2.setTextColor(getResources().getColor(R.color.color3C6F64));
        mTvModel2.setTextSize(12);
        mTvModel2.setTypeface(null, Typeface.NORMAL);
        mLlFrameShop.setVisibility(View.GONE);
        mLlFrameDaily.setVisibility(View.VISIBLE);
        //门店信息
        Common.Glide(mIvStoreAvatar, AppApplication.getInstance().getUserBean().getAvatar());
        mTvStoreName.setText("欢迎回来，" + AppApplication.getInstance().getUserBean().getNickName());
    }

    /**
     * Applies ModeString. SHOP highlights the first tab and shows the store frame; DAILY
     * highlights the second tab and shows the daily frame; any other value only scrolls. The
     * highlighted tab gets colour 303030 at size 15 bold, and the other tab gets 3C6F64 at size 12
     * normal.
     */
    private void chooseModel() {
        // Posted to the scroll view's queue so the jump to the top runs after the visibility
        // changes below have been laid out, not against the old content height.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mScrollView.scrollTo(0, 0);
            }
        });
        switch (ModeString) {
            case "SHOP":
                //门店模式
                mLlModelChoose.setBackgroundResource(R.drawable.icon_healthy_mode_bg_1);
                mIvModel1.setVisibility(View.VISIBLE);
                mTvModel1.setTextColor(getResources().getColor(R.color.color303030));
                mTvModel1.setTypeface(null, Typeface.BOLD);
                mTvModel1.setTextSize(15);
                mIvModel2.setVisibility(View.GONE);
                mTvModel2.setTextColor(getResources().getColor(R.color.color3C6F64));
                mTvModel2.setTypeface(null, Typeface.NORMAL);
                mTvModel2.setTextSize(12);
                mLlFrameShop.setVisibility(View.VISIBLE);
                mLlFrameDaily.setVisibility(View.GONE);

                break;
            case "DAILY":
                mLlModelChoose.setBackgroundResource(R.drawable.icon_healthy_mode_bg_2);
                mIvModel2.setVisibility(View.VISIBLE);
                mTvModel2.setTextColor(getResources().getColor(R.color.color303030));
                mTvModel2.setTypeface(null, Typeface.BOLD);
                mTvModel2.setTextSize(15);
                mIvModel1.setVisibility(View.GONE);
                mTvModel1.setTextColor(getResources().getColor(R.color.color3C6F64));
                mTvModel1.setTypeface(null, Typeface.NORMAL);
                mTvModel1.setTextSize(12);
                mLlFrameShop.setVisibility(View.GONE);
                mLlFrameDaily.setVisibility(View.VISIBLE);

                break;

        }

    }


    /**
     * Loads every daily-mode section at once. Each request hides or shows its own section, so the
     * order in which they complete does not matter. Store data is not loaded here; it comes only
     * through getStoreModelShow, then getUserStoreInfoList, then getStoreData.
     */
    @Override
    protected void initData() {
        getService();
        getBanner();
        getSmartDevice();
        getMyHealthCard();
        getFlashSaleShop();
        getOffer();
        getHz();
        getHealthHomeRecommend();
        getChallenge();
        //获取门店数据
        getStoreModelShow();
    }

    /**
     * Loads the four store-mode sections for the current mStoreId. getUserStoreInfoList calls it
     * after picking the first store, and onRefresh repeats the same four calls in store mode.
     */
    private void getStoreData() {
        getHealthDashboard();
        getStoreDeviceList();
        getStoreMainBanner();
        getUserDetectionResult();
    }

    /**
     * Item clicks on the recycler views arrive through touch listeners that index the backing
     * field lists by position, so those lists must match what the adapters show.
     */
    private void initEvent() {
        mSrFresh.setOnRefreshListener(this);

        // Routing is left to JumpUtils, which gets the service's URL type, URL and related ids.
        mRvService.addOnItemTouchListener(new OnItemClickListener() {
            @SingleClick
            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                InfoServiceBean bean = mServiceList.get(position);
                JumpUtils.JumpUtils(getLifecycleActivity(), bean.getUrlType(), bean.getUrl(), bean.getRelId(), bean.getUserUuid(), bean.getMemberUuid(), bean.getHomeUuid(), bean.getRelationShip());
            }
        });
        mRvDevice.addOnItemTouchListener(new OnItemClickListener() {
            @SingleClick
            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Id -1 marks the add tile that getSmartDevice appends after the real devices.
                if ("-1".equals(mDevicesList.get(position).getId())) {
                    //前往设备添加
                    mModelType = -2;
                    checkGps();
                } else {
                    // Copies the tapped device into myDeviceList, which then holds exactly one
                    // entry, so doJumpActivity takes its per-type branch.
                    mModelType = -1;
                    myDeviceList.clear();
                    myDeviceList.add(mDevicesList.get(position));
                    checkGps();
                }
            }
        });
        // Each tap records a ShopMain event with page part 4, then opens the sale URL from
        // mFlashSaleShopBean in YouzanActivity.
        mRvFlashSale.addOnItemTouchListener(new OnItemClickListener() {
            @SingleClick
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopMain);
                mEventInfoBean.setPagePart("4");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                YouzanActivity.start(getLifecycleActivity(), mFlashSaleShopBean.getUrl());
            }
        });
        // Every item in the offer grid opens the same mOfferBean URL, whichever position was
        // tapped.
        mRvOffer.addOnItemTouchListener(new OnItemClickListener() {
            @SingleClick
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                WebViewNotTittleActivity.start(getLifecycleActivity(), mOfferBean.getUrl());
            }
        });
        // Type 1 items are products and open in YouzanActivity; any other type is an article and
        // opens by id on the article detail page. In store mode each tap is also logged, as EVT014
        // with a product target or EVT013 with an article target, carrying the item id.
        mRvRecommend.addOnItemTouchListener(new OnItemClickListener() {
            @SingleClick
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                HealthHomeRecommendBean.ContentBean bean = mHealthHomeRecommendList.get(position);
                if (bean.getType() == 1) {
                    if (ModeString.equals("SHOP")) {
                        mBuryingPointV3Bean = new BuryingPointV3Bean();
                        mBuryingPointV3Bean.setEventCode(BuyringPointV3Code.EVT014);
                        mBuryingPointV3Bean.setEventType(BuyringPointV3Code.CLICK);
                        mParamsBean = new BuyringPointV3ParamsBean();
                        mParamsBean.setTargetType(BuyringPointV3Code.PRODUCT);
                        mParamsBean.setTargetId(bean.getId() + "");
                        mBuryingPointV3Bean.setParams(mParamsBean);
                        SPUtils.putEventV3(mBuryingPointV3Bean);
                    }
                    YouzanActivity.start(getLifecycleActivity(), bean.getJumpUrl());
                } else {
                    if (ModeString.equals("SHOP")) {
                        mBuryingPointV3Bean = new BuryingPointV3Bean();
                        mBuryingPointV3Bean.setEventCode(BuyringPointV3Code.EVT013);
                        mBuryingPointV3Bean.setEventType(BuyringPointV3Code.CLICK);
                        mParamsBean = new BuyringPointV3ParamsBean();
                        mParamsBean.setTargetType(BuyringPointV3Code.ARTICLE);
                        mParamsBean.setTargetId(bean.getId() + "");
                        mBuryingPointV3Bean.setParams(mParamsBean);
                        SPUtils.putEventV3(mBuryingPointV3Bean);
                    }
                    WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_ARTICLE_Detail + "&id=" + bean.getId());
                }
            }
        });
        // Logs EVT006 with the device type, then routes by type. The five general equipment types
        // share GeneralEquipmentMainActivity with the type passed through, and deviceCabin opens
        // the cabin screen. Any other type is logged but opens nothing.
        mRvStoreDevice.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                mBuryingPointV3Bean = new BuryingPointV3Bean();
                mBuryingPointV3Bean.setEventCode(BuyringPointV3Code.EVT006);
                mBuryingPointV3Bean.setEventType(BuyringPointV3Code.CLICK);
                mParamsBean = new BuyringPointV3ParamsBean();
                mParamsBean.setDeviceType(mStoreDeviceList.get(position).getDeviceType());
                mBuryingPointV3Bean.setParams(mParamsBean);
                SPUtils.putEventV3(mBuryingPointV3Bean);
                switch (mStoreDeviceList.get(position).getDeviceType()) {
                    case "moxaRobot":
                    case "deviceEnergy":
                    case "gyroDevice":
                    case "shockRobot":
                    case "deviceTraining":
                        GeneralEquipmentMainActivity.start(getLifecycleActivity(), mStoreDeviceList.get(position).getDeviceType());
                        break;
                    case "deviceCabin":
                        EcologicalCabinMainActivity.start(getLifecycleActivity());
                        break;
                }
            }
        });
        // Same routing as the store device list, but logged as EVT019 and reading the equipment
        // reported by the detection result.
        mRvEquipment.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                mBuryingPointV3Bean = new BuryingPointV3Bean();
                mBuryingPointV3Bean.setEventCode(BuyringPointV3Code.EVT019);
                mBuryingPointV3Bean.setEventType(BuyringPointV3Code.CLICK);
                mParamsBean = new BuyringPointV3ParamsBean();
                mParamsBean.setDeviceType(mEquipmentList.get(position).getDeviceType());
                mBuryingPointV3Bean.setParams(mParamsBean);
                SPUtils.putEventV3(mBuryingPointV3Bean);
                switch (mEquipmentList.get(position).getDeviceType()) {
                    case "moxaRobot":
                    case "deviceEnergy":
                    case "gyroDevice":
                    case "shockRobot":
                    case "deviceTraining":
                        GeneralEquipmentMainActivity.start(getLifecycleActivity(), mEquipmentList.get(position).getDeviceType());
                        break;
                    case "deviceCabin":
                        EcologicalCabinMainActivity.start(getLifecycleActivity());
                        break;
                }
            }
        });

        RxBus.getInstance().toObservable(this, MsgEvent.class).subscribe(new Consumer<MsgEvent>() {
            @Override
            public void accept(MsgEvent msgEvent) throws Exception {
                // Message events carry a count as text. -1 asks getNotice for a fresh count, 0
                // clears the badge, and any other value must parse as an int; for example 5 shows
                // a badge of 5. A non-numeric value makes parseInt throw inside this consumer.
                if (msgEvent.getType().equals(StaticEventCode.Type_Message)) {
                    if (msgEvent.getMsg().equals("-1")) {
                        //重新获取消息数量
                        getNotice();
                    } else if (msgEvent.getMsg().equals("0")) {
                        //清空
                        mIvMessage.setPointMode(1);
                    } else {
                        mIvMessage.setPointMode(3);
                        mIvMessage.setHaveMesage(true);
                        mIvMessage.setMessageNum(Integer.parseInt(msgEvent.getMsg()));
                    }

                } else if (msgEvent.getType().equals(StaticEventCode.Type_Main_Activity)) {
                    // Only message 2 on the main-activity channel starts the pop-up check.
                    if ("2".equals(msgEvent.getMsg())) {
                        CheckWindon();
                    }
                } else if (msgEvent.getType().equals(StaticEventCode.Type_Call_Phone)) {
                    // Closes the store chooser first so the call dialog does not open on top of
                    // it.
                    if (mDialog != null) mDialog.dismiss();
                    showCallPhoneDialog(msgEvent.getMsg());
                } else if (msgEvent.getType().equals(StaticEventCode.Type_Watch_CONNECTED)) {
                    // Compares the event message with each device's MAC. Every matching entry
                    // changes state, then the whole strip is redrawn.
                    for (MySmartDevicesListBean bean : mDevicesList) {
                        if (msgEvent.getMsg().equals(bean.getDeviceMac())) {
                            bean.setConnect(true);
                        }
                    }
                    mDeviceAdapter.notifyDataSetChanged();
                } else if (msgEvent.getType().equals(StaticEventCode.Type_Watch_DISCONNECTED)) {
                    for (MySmartDevicesListBean bean : mDevicesList) {
                        if (msgEvent.getMsg().equals(bean.getDeviceMac())) {
                            bean.setConnect(false);
                        }
                    }
                    mDeviceAdapter.notifyDataSetChanged();
                }
            }
        });
        // Fires on every scroll change in the view tree, so checkScrollBottom can run many times
        // near the end. The resultSize guard in onScrollToBottom limits this to one request per
        // page.
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                //判断是否滑动到底部
                checkScrollBottom();
            }
        });
    }

    private void checkScrollBottom() {
        // The view counts as at the bottom when its visible bottom edge is within 10 pixels of the
        // content height. Example: content 3000, viewport 1000 and scrollY 1990 give 2990 >= 2990,
        // so it fires; scrollY 1980 gives 2980, so it does not.
        if (mScrollView.getScrollY() + mScrollView.getHeight() >= mScrollView.getChildAt(0).getHeight() - 10) {
            // 滑动到底部 执行相关动作
            onScrollToBottom();
        }
    }

    private void onScrollToBottom() {
        // resultSize is zero while a page request is pending or after the last page came back
        // empty, so repeated bottom events cannot advance page twice for one response. After a
        // page of 10 items, page goes from 1 to 2 and the next request starts.
        if (resultSize != 0) {
            page++;
        } else {
            return;
        }
        getHealthHomeRecommend();
    }

    /**
     * 获取门店版展示状态
     */
    private void getStoreModelShow() {
        // Store mode is offered only when the server flag is true. A false or null flag leaves the
        // fragment in daily mode with the chooser hidden.
        EasyHttp.get(HealthyFragment.this)
                .api(new GetStoreShowApi())
                .request(new HttpCallback<HttpData<Boolean>>(HealthyFragment.this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (data != null && data.getData() != null) {
                            if (data.getData()) {
                                getUserStoreInfoList();
                            }
                        }
                    }
                });
    }

    /**
     * Base banner loader that creates each page as an ImageView stretched with FIT_XY to fill the
     * banner. The anonymous subclasses in initBanner only supply loadView to put an image into it.
     */
    public abstract class ImageLoader<T> implements BannerLoader<T, ImageView> {
        @Override
        public ImageView createView(Context context, int pos) {
            ImageView view = new ImageView(context);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            return view;
        }
    }

    private void getUserStoreInfoList() {
        // The three store lists are cleared before the request, so a failed call leaves them empty
        // and onEnd then sees zero stores.
        mUserStoreInfoList.clear();
        mMyUserStoreInfoList1.clear();
        mMyUserStoreInfoList2.clear();
        EasyHttp.get(HealthyFragment.this)
                .api(new GetUserStoreInfoApi())
                .request(new HttpCallback<HttpData<List<UserStoreInfoBean>>>(HealthyFragment.this) {
                    @Override
                    public void onSucceed(HttpData<List<UserStoreInfoBean>> data) {
                        if (data.getData() != null && data.getData().size() != 0) {
                            mUserStoreInfoList.addAll(data.getData());
                            // Only the first group's first store becomes the default. If that
                            // group has no stores, nothing is loaded here, even when later groups
                            // have stores.
                            if (mUserStoreInfoList.get(0).getStores().size() > 0) {
                                //默认第一个门店
                                mStoreId = mUserStoreInfoList.get(0).getStores().get(0).getId();
                                getStoreData();
                            }
                            // Groups with an agentMode other than 1 or 2 are skipped. Their stores
                            // neither appear in the chooser nor count toward showing store mode.
                            for (UserStoreInfoBean bean : mUserStoreInfoList) {
                                if (bean.getAgentMode() == 1) {
                                    mMyUserStoreInfoList1.addAll(bean.getStores());
                                } else if (bean.getAgentMode() == 2) {
                                    mMyUserStoreInfoList2.addAll(bean.getStores());
                                }
                            }
                        }

                    }

                    @Override
                    public void onEnd(@NonNull Call call) {
                        super.onEnd(call);
                        // onEnd runs after success or failure, so the mode switch depends only on
                        // what the lists hold. With one or more stores the chooser appears, store
                        // mode is applied and an EVT001 exposure is recorded.
                        if (mMyUserStoreInfoList1.size() + mMyUserStoreInfoList2.size() != 0) {
                            //展示门店相关模块top
                            ModeString = "SHOP";
                            mLlModelChoose.setVisibility(View.VISIBLE);
                            chooseModel();
                            //点位
                            mBuryingPointV3Bean = new BuryingPointV3Bean();
                            mBuryingPointV3Bean.setEventCode(BuyringPointV3Code.EVT001);
                            mBuryingPointV3Bean.setEventType(BuyringPointV3Code.EXPOSURE);
                            SPUtils.putEventV3(mBuryingPointV3Bean);
                        }
                        // Exactly one store turns the button into a store-details entry. Zero or
                        // several stores keep the switch label and use the choose prompt as dialog
                        // title. Example: 2 stores in mode 1 and 1 in mode 2 give a total of 3, so
                        // the switch label is used.
                        if (mMyUserStoreInfoList1.size() + mMyUserStoreInfoList2.size() == 1) {
                            mTVSwitchStore.setText("门店详情");
                            chooseStoreString = "门店详情";
                        } else {
                            mTVSwitchStore.setText("切换门店");
                            chooseStoreString = "请选择您要进入的门店";
                        }
                    }
                });
    }


    private void showChooseMyStoreDialog() {
        // The builder is created once and reused. Title, store lists and current store are set
        // again on every call, so the chooser reflects the latest lists and selection.
        if (mDialog == null) {
            mDialog = new ChooseMyStoreDialog.Builder(getLifecycleActivity());
        }
        mDialog.setTitle(chooseStoreString)
                .setListData(mMyUserStoreInfoList1, mMyUserStoreInfoList2, mStoreId)
                .setListener(new ChooseMyStoreDialog.OnListener() {
                    @Override
                    public void onSub(BaseDialog dialog, int storeId) {
                        // The chosen id replaces mStoreId before the reload calls below, because
                        // they read it as their agent id.
                        mStoreId = storeId;
                        mBuryingPointV3Bean = new BuryingPointV3Bean();
                        mBuryingPointV3Bean.setEventCode(BuyringPointV3Code.EVT018);
                        mBuryingPointV3Bean.setEventType(BuyringPointV3Code.CLICK);
                        mParamsBean = new BuyringPointV3ParamsBean();
                        mParamsBean.setTargetType(BuyringPointV3Code.STORE);
                        mParamsBean.setTargetId(mStoreId + "");
                        mBuryingPointV3Bean.setParams(mParamsBean);
                        SPUtils.putEventV3(mBuryingPointV3Bean);
                        // Choosing a store reloads the store device list and detection result.
                        // The dashboard keeps its data until a refresh.
                        getStoreDeviceList();
                        getUserDetectionResult();
                    }
                })
                .show();
    }

    /**
     * Offers to dial the given support number. The dial intent starts directly once CALL_PHONE is
     * granted; otherwise an explanation dialog leads to requestPermission.
     */
    private void showCallPhoneDialog(String kfPhone) {
        new CallPhoneDialog.Builder(getLifecycleActivity())
                .setData(kfPhone)
                .setListener(new CallPhoneDialog.OnListener() {
                    @Override
                    public void onSub(BaseDialog dialog) {
                        if (!XXPermissions.isGranted(getLifecycleActivity(), Permission.CALL_PHONE)) {
                            new MessageDialog.Builder(getLifecycleActivity())
                                    .setMessage("需要您授权电话权限，用于拨打客服电话")
                                    // 确定按钮文本
                                    .setConfirm("申请权限")
                                    // 设置 null 表示不显示取消按钮
                                    .setCancel("取消")
                                    .setListener(new MessageDialog.OnListener() {
                                        @Override
                                        public void onConfirm(BaseDialog dialog) {
                                            requestPermission(kfPhone);
                                        }
                                    })
                                    .show();
                        } else {
                            // ACTION_DIAL with a tel URI opens the phone app with the number
                            // filled in, and the user still presses call.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + kfPhone);
                            intent.setData(data);
                            startActivity(intent);
                        }
                    }
                })
                .show();

    }

    /**
     * 申请电话权限
     */
    private void requestPermission(String kfPhone) {
        // Requests CALL_PHONE alone. A grant opens the dialer with the same number, a permanent
        // denial sends the user to the app's permission settings, and a plain denial only shows a
        // toast.
        XXPermissions.with(getLifecycleActivity())
                // 申请单个权限
                .permission(Permission.CALL_PHONE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + kfPhone);
                        intent.setData(data);
                        startActivity(intent);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            toast("被永久拒绝授权，请手动授予权限");
                            XXPermissions.startPermissionActivity(getLifecycleActivity(), permissions);
                        } else {
                            toast("获取权限失败");
                        }
                    }
                });
    }

    /**
     * 获取健康状况看板信息
     */
    private void getHealthDashboard() {
        // The expand toggle is hidden first and shown again only when more than five types arrive.
        mLlDashboard.setVisibility(View.GONE);
        EasyHttp.get(HealthyFragment.this)
                .api(new GetHealthDashboardApi())
                .request(new HttpCallback<HttpData<HealthDashboardBean>>(HealthyFragment.this) {
                    @Override
                    public void onSucceed(HttpData<HealthDashboardBean> data) {
                        if (data == null || data.getData() == null) {
                            return;
                        }
                        // Both totals are shown as day counts. getGlobal and getTypeList are read
                        // without null checks once the payload exists.
                        mTvLjts.setText(data.getData().getGlobal().getTotalUsedDays() + " 天");
                        mTvLxts.setText(data.getData().getGlobal().getContinuousDays() + " 天");
                        mDashboardAllList.clear();
                        mDashboardAllList.addAll(data.getData().getTypeList());
                        if (mDashboardAllList.size() == 0) {
                            mRvDashboard.setVisibility(View.GONE);
                        } else {
                            mDashboardList.clear();
                            mRvDashboard.setVisibility(View.VISIBLE);
                            // Up to five types are shown in full with no toggle. Above five, the
                            // toggle appears and the list starts collapsed. Example: 3 types shows
                            // all 3; 8 types shows the first 4 and the toggle.
                            if (mDashboardAllList.size() > 5) {
                                mLlDashboard.setVisibility(View.VISIBLE);
                                isDashboardShow = false;
                                ShowDashboard();
                            } else {
                                mDashboardList.addAll(mDashboardAllList);
                                mDashboardAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    private void ShowDashboard() {
        // Rebuilds mDashboardList from mDashboardAllList according to isDashboardShow, and updates
        // the toggle label and arrow to match. The adapter is notified once after clearing and
        // again after refilling.
        if (isDashboardShow) {
            mDashboardList.clear();
            mDashboardAdapter.notifyDataSetChanged();
            mDashboardList.addAll(mDashboardAllList);
            mDashboardAdapter.notifyDataSetChanged();

            mTvDashboard.setText("点击收起");
            mIvDashboard.setImageResource(R.mipmap.icon_dashboard_jt_white_shang);
        } else {
            mDashboardList.clear();
            mDashboardAdapter.notifyDataSetChanged();
            // The collapsed view copies indices 0 to 3 of the full list. This branch is reached
            // only through getHealthDashboard with more than five types, or through the toggle,
            // which is visible only then, so subList(0, 4) stays in range.
            mDashboardList.addAll(mDashboardAllList.subList(0, 4));
            mDashboardAdapter.notifyDataSetChanged();
            mTvDashboard.setText("点击展开");
            mIvDashboard.setImageResource(R.mipmap.icon_dashboard_jt_white_xia);
        }
    }

    //门店设备列表
    private void getStoreDeviceList() {
        // Clears and redraws before requesting, so rows from a previously selected store disappear
        // at once. The section title mTvMdtj stays hidden unless the new store returns devices.
        mStoreDeviceList.clear();
        mStoreDeviceAdapter.notifyDataSetChanged();
        mTvMdtj.setVisibility(View.GONE);
        EasyHttp.get(HealthyFragment.this)
                .api(new GetStoreDeviceListApi()
                        .setAgentId(mStoreId))
                .request(new HttpCallback<HttpData<List<StoreDeviceBean>>>(HealthyFragment.this) {
                    @Override
                    public void onSucceed(HttpData<List<StoreDeviceBean>> data) {
                        if (data != null && data.getData() != null && data.getData().size() != 0) {
                            mTvMdtj.setVisibility(View.VISIBLE);
                            mStoreDeviceList.addAll(data.getData());
                            mStoreDeviceAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 隐藏门店版首页Banner
     */
    private void getStoreMainBanner() {
        mShopMainBanner.setVisibility(View.GONE);
    }

    //今日档案-身体档位等信息
    private void getUserDetectionResult() {
        // The result block stays hidden unless this store returns a detection result.
        mLlStoreResult.setVisibility(View.GONE);
        EasyHttp.get(HealthyFragment.this)
                .api(new GetUserDetectionResultApi()
                        .setAgentId(mStoreId))
                .request(new HttpCallback<HttpData<UserDetectionResultBean>>(HealthyFragment.this) {
                    @Override
                    public void onSucceed(HttpData<UserDetectionResultBean> data) {
                        if (data != null && data.getData() != null) {
                            mLlStoreResult.setVisibility(View.VISIBLE);
                            mUserDetectionResultBean = data.getData();
                            mTvConstitution.setText(String.format("【 %s 】", mUserDetectionResultBean.getBodyName()));
                            mEquipmentList.clear();
                            mEquipmentList.addAll(mUserDetectionResultBean.getDevices());
                            mEquipmentAdapter.notifyDataSetChanged();
                            // A result id equal to the one saved last time opens collapsed. A
                            // different id, such as a new detection, opens expanded and may show
                            // the guide. DetectionID defaults to 0 when nothing is stored.
                            if (((int) SPUtils.get(SPCode.DetectionID, 0)) == mUserDetectionResultBean.getId()) {
                                mExpand = false;

                                mLlExpand.setVisibility(View.GONE);
                                mTvExpand.setText("展开");
                                mIvExpand.setImageResource(R.drawable.icon_jt_green_bottom_sjt);

                            } else {
                                mExpand = true;
                                mLlExpand.setVisibility(View.VISIBLE);
                                mTvExpand.setText("收起");
                                mIvExpand.setImageResource(R.drawable.icon_jt_green_top_sjt);
                                // Mode_Store_guide defaults to true and becomes false when the
                                // guide overlay is tapped in OnClick. The overlay therefore keeps
                                // appearing for new results until it is dismissed once.
                                if ((boolean) SPUtils.get(SPCode.Mode_Store_guide, true)) {
                                    //只弹出一次
                                    mFlGuide.setVisibility(View.VISIBLE);
                                }
                            }
                            // Saved after the comparison, so the same result opens collapsed on
                            // the next load.
                            SPUtils.put(SPCode.DetectionID, mUserDetectionResultBean.getId());
                        }
                    }
                });
    }

    /**
     * 获取消息数量
     */
    private void getNotice() {
        // Clears the badge first by posting count 0, which this fragment's own RxBus subscriber
        // handles. Logged-out users stop here with an empty badge.
        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Message, "0"));
        if (!AppApplication.getInstance().isLogin()) return;
        EasyHttp.get(HealthyFragment.this)
                .api(new GetUnderMessageApi())
                .request(new HttpCallback<HttpData<Integer>>(HealthyFragment.this) {
                    @Override
                    public void onSucceed(HttpData<Integer> data) {
                        if (data != null && data.getData() != null) {
                            // A zero count posts nothing, so the badge stays cleared by the first
                            // post.
                            if (data.getData() != 0) {
                                RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Message, "" + data.getData()));
                            }
                        }
                    }
                });
    }

    /**
     * 获取快捷服务数据
     */
    private void getService() {
        // The strip stays hidden for a null or empty list and is shown only after at least one
        // service arrives.
        mRvService.setVisibility(View.GONE);
        EasyHttp.get(HealthyFragment.this)
                .api(new GetInfoServiceApi()
                        .setLocation(6))
                .request(new HttpCallback<HttpData<List<InfoServiceBean>>>(HealthyFragment.this) {
                    @Override
                    public void onSucceed(HttpData<List<InfoServiceBean>> data) {
                        // A null list returns before clearing, so the old items stay in the
                        // adapter while the strip stays hidden.
                        if (data.getData() == null) return;
                        mServiceList.clear();
                        mServiceList.addAll(data.getData());
                        mHealthyServicesAdapter.notifyDataSetChanged();
                        if (mServiceList.size() > 0) {
                            mRvService.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * 获取挑战记录
     */
    private void getChallenge() {
        // Removes earlier flipper pages and hides the flipper before any early return. A
        // logged-out user or an empty response therefore sees nothing left from an earlier load.
        mViewFlipper.removeAllViews();
        mViewFlipper.setVisibility(View.GONE);
        if (!isLogin())
            return;
        EasyHttp.get(HealthyFragment.this)
                .api(new GetBamaChallengeApi())
                .request(new HttpCallback<HttpData<List<ChallengeBean>>>(HealthyFragment.this) {
                    @Override
                    public void onSucceed(HttpData<List<ChallengeBean>> data) {
                        if (data.getData() == null || data.getData().size() == 0)
                            return;
                        // Unlike the adapter-backed lists, this one is replaced by the response
                        // list, and showFlipper builds views from it directly.
                        mChallengeList = data.getData();
                        showFlipper();
                    }

                    // These three callbacks are overridden with empty bodies, so the superclass
                    // versions of onStart, onFail and onEnd are not called for this request.
                    @Override
                    public void onStart(@NonNull Call call) {

                    }

                    @Override
                    public void onFail(@NonNull Exception e) {

                    }

                    @Override
                    public void onEnd(@NonNull Call call) {

                    }
                });
    }

    /**
     * Adds one page per challenge, in list order. With two or more pages the flipper turns every
     * 2000 ms; a single page stays still.
     */
    private void showFlipper() {
        mViewFlipper.setVisibility(View.VISIBLE);
        for (int i = 0; i < mChallengeList.size(); i++) {
            View view = addFlipperView(mChallengeList.get(i));
            mFlipperView.add(view);
            mViewFlipper.addView(view);
        }
        if (mChallengeList.size() > 1) {
            mViewFlipper.setFlipInterval(2000);
            mViewFlipper.startFlipping();
        } else {
            mViewFlipper.stopFlipping();
        }

    }

    /**
     * Builds one flipper page and colours part of its text. Status 1 counts down to the start or
     * shows check-in progress, status 2 shows success or failure, and any other status hides the
     * whole flipper, including pages already added.
     */
    private View addFlipperView(ChallengeBean bean) {
        View view = getLayoutInflater().inflate(R.layout.flipper_item_mian_challenge, null);
        LinearLayout mLlChallenge = view.findViewById(R.id.ll_challenge);
        TextView mTvChallenge = view.findViewById(R.id.tv_challenge);
        if (bean.getStatus() == 1) {
            // Days until the challenge start date, as computed by DateUtils. Zero or less means
            // the challenge has begun.
            int days = DateUtils.calculateDaysRemaining(bean.getStartDate());
            if (days > 0) {
                String str = "你的躺舱挑战还有 " + days + " 天开启";
                // The day count starts at index 9, right after eight characters and a space, so
                // the span covers just its digits. Example: days = 12 gives end index 9 + 2 = 11,
                // which colours characters 9 and 10.
                int day = 9 + (days + "").length();
                SpannableString spannableString = new SpannableString(str);
                //设置字体颜色
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color23C4A0));
                spannableString.setSpan(colorSpan, 9, day, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvChallenge.setText(spannableString);
            } else {
                // The text ends with check-ins over target. Index 10 is the first character after
                // the nine-character prefix and its space, so with 3 of 21 days the coloured part
                // is 3/21, up to the string length.
                String str = "去躺舱打卡，已完成 " + bean.getCheckInDays() + "/" + bean.getTargetDays();
                int length = str.length();
                SpannableString spannableString = new SpannableString(str);
                //设置字体颜色
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color23C4A0));
                spannableString.setSpan(colorSpan, 10, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvChallenge.setText(spannableString);
            }
        } else if (bean.getStatus() == 2) {
            if (bean.getCheckInDays() >= bean.getTargetDays()) {
                SpannableString spannableString = new SpannableString("活动结束，挑战成功！");
                //设置字体颜色
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorFF1715));
                // Index 5 skips the four-character opening and its comma, so indices 5 to 9 colour
                // the last five characters: the outcome and its exclamation mark.
                spannableString.setSpan(colorSpan, 5, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvChallenge.setText(spannableString);
            } else {
                SpannableString spannableString = new SpannableString("活动结束，挑战失败！");
                //设置字体颜色
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color8D7841));
                spannableString.setSpan(colorSpan, 5, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvChallenge.setText(spannableString);
            }

        } else {
            // Hiding here affects the whole flipper, not just this page.
            mViewFlipper.setVisibility(View.GONE);
        }

        mLlChallenge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean != null && !TextUtils.isEmpty(bean.getUrl())) {
                    WebViewNotTittleActivity.start(getLifecycleActivity(), bean.getUrl());
                }
                // Tapping an ended challenge marks it read, and readChallengeMsg then reloads the
                // list so its state comes fresh from the server.
                if (bean.getStatus() == 2) {
                    readChallengeMsg("" + bean.getChallengeActivityId());
                }
            }
        });
        return view;
    }

    /**
     * Handles every bound click in one switch on the view id. Many entries record a V3 event
     * before they navigate. The scan entries do not navigate; they post Type_Main_Scan for another
     * subscriber.
     */
    @SingleClick
    @OnClick({R.id.iv_wdzc, R.id.iv_jkda, R.id.iv_tjbg, R.id.iv_sys, R.id.iv_scan_code, R.id.tv_start_self_inspection,
            R.id.iv_message, R.id.ll_switch_store, R.id.ll_dashboard, R.id.rl_model_1, R.id.ll_search,
            R.id.rl_model_2, R.id.tv_sys, R.id.ll_result, R.id.iv_expand, R.id.tv_expand, R.id.ll_look_result,
            R.id.fl_float, R.id.float_iv_close, R.id.fl_flash_sale, R.id.iv_flash_sale_bg, R.id.rv_flash_sale,
            R.id.fl_newcomer_offer, R.id.fl_guide, R.id.iv_guide})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_result:
                MyHealthRecordsActivity.start(getLifecycleActivity());
                break;
            // The scan icon and scan text differ only in event code, EVT011 versus EVT012, and
            // both post an empty message.
            case R.id.iv_sys:
                mBuryingPointV3Bean = new BuryingPointV3Bean();
                mBuryingPointV3Bean.setEventCode(BuyringPointV3Code.EVT011);
                mBuryingPointV3Bean.setEventType(BuyringPointV3Code.CLICK);
                SPUtils.putEventV3(mBuryingPointV3Bean);
                RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Main_Scan, ""));
                break;
            case R.id.tv_sys:
                mBuryingPointV3Bean = new BuryingPointV3Bean();
                mBuryingPointV3Bean.setEventCode(BuyringPointV3Code.EVT012);
                mBuryingPointV3Bean.setEventType(BuyringPointV3Code.CLICK);
                SPUtils.putEventV3(mBuryingPointV3Bean);
                RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Main_Scan, ""));
                break;
            case R.id.iv_message:
                WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_Message);
                break;
            // The scan-code icon records EVT010 and posts photo as its message, unlike the two
            // plain scan entries.
            case R.id.iv_scan_code:
                mBuryingPointV3Bean = new BuryingPointV3Bean();
                mBuryingPointV3Bean.setEventCode(BuyringPointV3Code.EVT010);
                mBuryingPointV3Bean.setEventType(BuyringPointV3Code.CLICK);
                SPUtils.putEventV3(mBuryingPointV3Bean);
                RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Main_Scan, "photo"));
                break;
            case R.id.iv_wdzc:
                mBuryingPointV3Bean = new BuryingPointV3Bean();
                mBuryingPointV3Bean.setEventCode(BuyringPointV3Code.EVT009);
                mBuryingPointV3Bean.setEventType(BuyringPointV3Code.CLICK);
                SPUtils.putEventV3(mBuryingPointV3Bean);
                MyAssetActivity.start(getLifecycleActivity());
                break;
            case R.id.iv_jkda:
                mBuryingPointV3Bean = new BuryingPointV3Bean();
                mBuryingPointV3Bean.setEventCode(BuyringPointV3Code.EVT007);
                mBuryingPointV3Bean.setEventType(BuyringPointV3Code.CLICK);
                SPUtils.putEventV3(mBuryingPointV3Bean);
                MyHealthRecordsActivity.start(getLifecycleActivity());
                break;
            case R.id.iv_tjbg:
                mBuryingPointV3Bean = new BuryingPointV3Bean();
                mBuryingPointV3Bean.setEventCode(BuyringPointV3Code.EVT008);
                mBuryingPointV3Bean.setEventType(BuyringPointV3Code.CLICK);
                SPUtils.putEventV3(mBuryingPointV3Bean);
                WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_My_Report);
                break;
            case R.id.tv_start_self_inspection:
                SelfInspectionStartActivity.start(getAttachActivity());
                break;
            // Toggles the detection detail block and swaps the label and arrow to match mExpand.
            case R.id.iv_expand:
            case R.id.tv_expand:
                if (mExpand) {
                    mExpand = false;
                    mLlExpand.setVisibility(View.GONE);
                    mTvExpand.setText("展开");
                    mIvExpand.setImageResource(R.drawable.icon_jt_green_bottom_sjt);
                } else {
                    mExpand = true;
                    mLlExpand.setVisibility(View.VISIBLE);
                    mTvExpand.setText("收起");
                    mIvExpand.setImageResource(R.drawable.icon_jt_green_top_sjt);
                }
                break;
            // Flips isDashboardShow and redraws. The toggle is visible only when more than five
            // dashboard types are loaded.
            case R.id.ll_dashboard:
                if (isDashboardShow) {
                    isDashboardShow = false;
                } else {
                    isDashboardShow = true;
                }
                ShowDashboard();
                break;
            // Records EVT005, then opens the store chooser with the lists and title prepared by
            // getUserStoreInfoList.
            case R.id.ll_switch_store:
                mBuryingPointV3Bean = new BuryingPointV3Bean();
                mBuryingPointV3Bean.setEventCode(BuyringPointV3Code.EVT005);
                mBuryingPointV3Bean.setEventType(BuyringPointV3Code.CLICK);
                SPUtils.putEventV3(mBuryingPointV3Bean);
                showChooseMyStoreDialog();
                break;
            // Hides the floating window and turns off the application-wide flag that
            // showWindowVideo checks, so the window is not shown again while that flag stays
            // false.
            case R.id.float_iv_close:
                mFlFloat.setVisibility(View.GONE);
                AppApplication.getInstance().setHealthyShow(false);
                break;
            // Uses mUserDetectionResultBean, which is set in the same callback that makes this
            // result block visible.
            case R.id.ll_look_result:
                mBuryingPointV3Bean = new BuryingPointV3Bean();
                mBuryingPointV3Bean.setEventCode(BuyringPointV3Code.EVT020);
                mBuryingPointV3Bean.setEventType(BuyringPointV3Code.CLICK);
                SPUtils.putEventV3(mBuryingPointV3Bean);
                DetectionResultActivity.start(getLifecycleActivity(), mUserDetectionResultBean.getId() + "");
                break;
            // The block, its background and the grid view itself open the sale page in the web
            // view and log page part 3. Items inside the grid use the initEvent listener instead,
            // which opens YouzanActivity and logs part 4.
            case R.id.fl_flash_sale:
            case R.id.iv_flash_sale_bg:
            case R.id.rv_flash_sale:
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopMain);
                //限时特惠点击
                mEventInfoBean.setPagePart("3");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                WebViewNotTittleActivity.start(getLifecycleActivity(), mFlashSaleShopBean.getUrl());
                break;
            // Logs a HealthMain event with page part 2 before opening the offer page.
            case R.id.fl_newcomer_offer:
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_HealthMain);
                mEventInfoBean.setPagePart("2");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                WebViewNotTittleActivity.start(getLifecycleActivity(), mOfferBean.getUrl());
                break;
            // Stores false for Mode_Store_guide so getUserDetectionResult stops showing the guide,
            // then hides it.
            case R.id.fl_guide:
            case R.id.iv_guide:
                SPUtils.put(SPCode.Mode_Store_guide, false);
                mFlGuide.setVisibility(View.GONE);
                break;
            // Switching to store mode here records no event, while switching back to daily mode
            // records EVT004.
            case R.id.rl_model_1:
                ModeString = "SHOP";
                chooseModel();
                break;
            case R.id.rl_model_2:
                mBuryingPointV3Bean = new BuryingPointV3Bean();
                mBuryingPointV3Bean.setEventCode(BuyringPointV3Code.EVT004);
                mBuryingPointV3Bean.setEventType(BuyringPointV3Code.CLICK);
                SPUtils.putEventV3(mBuryingPointV3Bean);
                ModeString = "DAILY";
                chooseModel();
                break;
            case R.id.ll_search:
                url = WebUrl.URL_Search_New;
                url = url + "&show=true";
                WebViewNotTittleActivity.start(getLifecycleActivity(), url);
                break;
            // Hides the floating window on tap, logs a window-activity click with its id, then
            // follows its jump target. mWindowBean is set whenever showWindowVideo has made the
            // window visible.
            case R.id.fl_float:
                mFlFloat.setVisibility(View.GONE);
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_Window_Activity);
                mEventInfoBean.setRelId(mWindowBean.getId() + "");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                JumpUtils.PromptBoxBean2JumpUtils(getLifecycleActivity(), mWindowBean);
                break;
        }
    }

    /**
     * Marks the given challenge activity read and reloads the challenge flipper on success. A
     * failed call leaves the flipper unchanged.
     */
    private void readChallengeMsg(String schallengeActivityId) {
        EasyHttp.get(HealthyFragment.this)
                .api(new GetRedChallengeMsgApi().setActivityId(schallengeActivityId))
                .request(new HttpCallback<HttpData<Object>>(HealthyFragment.this) {
                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        getChallenge();
                    }
                });
    }

    private void CheckWindon() {
        LogeUtils.e("HealthyActivityDate:" + SPUtils.get(SPCode.HealthyActivityDate, ""));
        // When HealthyActivityDate equals today and HealthyActivity is non-empty, the cached
        // floating window's validity is checked first. Otherwise the three cached keys are removed
        // and a new reminder is fetched.
        if (SPUtils.get(SPCode.HealthyActivityDate, "") != null && SPUtils.get(SPCode.HealthyActivityDate, "").equals(DateUtils.getNowDay()) && !TextUtils.isEmpty("" + SPUtils.get(SPCode.HealthyActivity, ""))) {
            GetFloatingWindowEffective();
        } else {
            //清除缓存的悬浮窗信息后重新获取弹窗
            try {
                // Removal errors are swallowed so that getEventReminder below still runs.
                SPUtils.remove(getLifecycleActivity(), SPCode.HealthyActivityDate);
                SPUtils.remove(getLifecycleActivity(), SPCode.HealthyActivityState);
                SPUtils.remove(getLifecycleActivity(), SPCode.HealthyActivity);
            } catch (Exception e) {

            }
            getEventReminder();
        }
    }

    private void GetFloatingWindowEffective() {
        // Asks whether the cached floating window is still valid for source 3. True shows it
        // again, but only once isGetActivity is set; false removes the three cached keys.
        EasyHttp.get(HealthyFragment.this)
                .api(new GetFloatingWindowEffectiveApi().setSource(3))
                .request(new HttpCallback<HttpData<Boolean>>(HealthyFragment.this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (data != null && data.getData() != null) {
                            if (data.getData()) {
                                if (isGetActivity) {//是否获取过弹窗
                                    showWindowVideo((new Gson().fromJson("" + SPUtils.get(SPCode.HealthyActivity, ""), PromptBoxBean.class)));
                                }
                            } else {
                                SPUtils.remove(getLifecycleActivity(), SPCode.HealthyActivityDate);
                                SPUtils.remove(getLifecycleActivity(), SPCode.HealthyActivityState);
                                SPUtils.remove(getLifecycleActivity(), SPCode.HealthyActivity);
                            }
                        }
                    }

                    // getEventReminder runs from onEnd, so a reminder is requested whether the
                    // validity check succeeded or failed.
                    @Override
                    public void onEnd(@NonNull Call call) {
                        super.onEnd(call);
                        getEventReminder();
                    }
                });
    }


    private void getEventReminder() {
        // Returns early while the app reports loading, for logged-out users, and once a pop-up has
        // already been received, so a received pop-up is not requested again.
        if (AppApplication.getInstance().isLoading())
            return;
        if (!isLogin())
            return;
        if (isGetActivity)
            return;
        // Reset so a pop-up from an earlier call cannot be mistaken for this call's result in
        // onEnd.
        mPromptBoxBean = null;
        //检查未打开的弹窗
        EasyHttp.get(HealthyFragment.this)
                .api(new GetEventReminderApi().setSource(3))
                .request(new HttpCallback<HttpData<PromptBoxBean>>(HealthyFragment.this) {
                    @Override
                    public void onSucceed(HttpData<PromptBoxBean> data) {
                        // Any returned pop-up sets isGetActivity. That blocks later reminder
                        // requests and allows GetFloatingWindowEffective to redisplay the cached
                        // window.
                        if (data != null && data.getData() != null) {
                            isGetActivity = true;
                            mPromptBoxBean = data.getData();
                        }
                    }

                    @Override
                    public void onEnd(@NonNull Call call) {
                        super.onEnd(call);
                        // With no new pop-up, today's cached floating window is shown instead, if
                        // there is one.
                        if (mPromptBoxBean == null) {
                            //未获取到弹窗时，展示当天缓存的悬浮窗
                            if (SPUtils.get(SPCode.HealthyActivityDate, "") != null && SPUtils.get(SPCode.HealthyActivityDate, "").equals(DateUtils.getNowDay()) && !TextUtils.isEmpty("" + SPUtils.get(SPCode.HealthyActivity, ""))) {
                                showWindowVideo(new Gson().fromJson("" + SPUtils.get(SPCode.HealthyActivity, ""), PromptBoxBean.class));
                            }
                        } else {
                            // A pop-up that also has floating-window state is cached with today's
                            // date, but only when nothing is cached yet. An earlier pop-up from
                            // the same day therefore keeps its place.
                            if (mPromptBoxBean.isFloatingWindowState()) {
                                if (TextUtils.isEmpty("" + SPUtils.get(SPCode.HealthyActivity, ""))) {
                                    SPUtils.put(SPCode.HealthyActivity, new Gson().toJson(mPromptBoxBean));
                                    SPUtils.put(SPCode.HealthyActivityDate, DateUtils.getNowDay());
                                }
                            }
                            // Popup type 3 uses the plain message dialog, and every other type
                            // uses the animated dialog. Both first record a display event with
                            // event type 2 and the pop-up id; click records leave the event type
                            // unset.
                            switch (mPromptBoxBean.getPopupType()) {
                                default:
                                    mEventInfoBean = new EventInfoBean();
                                    mEventInfoBean.setEventId(BuyringPointNewCode.Type_Window_Activity);
                                    mEventInfoBean.setEventType("2");
                                    mEventInfoBean.setRelId(mPromptBoxBean.getId() + "");
                                    SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                                    // Not cancelable, so the pop-up closes only through its
                                    // confirm or cancel callback.
                                    new ActivityAnimationPopupDialog.Builder(getLifecycleActivity())
                                            .setData(mPromptBoxBean)
                                            .setCancelable(false)
                                            .setListener(new ActivityAnimationPopupDialog.OnListener() {
                                                @Override
                                                public void onConfirm(BaseDialog dialog) {
                                                    dialog.dismiss();
                                                    mEventInfoBean = new EventInfoBean();
                                                    mEventInfoBean.setEventId(BuyringPointNewCode.Type_Window_Activity);
                                                    mEventInfoBean.setRelId(mPromptBoxBean.getId() + "");
                                                    SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                                                    JumpUtils.PromptBoxBean2JumpUtils(getLifecycleActivity(), mPromptBoxBean);
                                                }

                                                @Override
                                                public void onCancel(BaseDialog dialog) {
                                                    // HealthyActivityState defaults to true, and
                                                    // showWindowVideo sets it to false. The delayed
                                                    // hand-off from dialog to floating window therefore
                                                    // happens only while that key is unset or true;
                                                    // after 900 ms on getHandler, the dialog is
                                                    // dismissed and the window shown.
                                                    if (mPromptBoxBean.isFloatingWindowState() && "true".equals(SPUtils.get(SPCode.HealthyActivityState, "true"))) {
                                                        getHandler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                dialog.dismiss();
                                                                showWindowVideo(mPromptBoxBean);
                                                            }
                                                        }, 900);

                                                    } else {
                                                        // Otherwise the dialog closes at once, and today's
                                                        // cached window is shown if there is one.
                                                        dialog.dismiss();
                                                        if (SPUtils.get(SPCode.HealthyActivityDate, "") != null && SPUtils.get(SPCode.HealthyActivityDate, "").equals(DateUtils.getNowDay()) && !TextUtils.isEmpty("" + SPUtils.get(SPCode.HealthyActivity, ""))) {
                                                            showWindowVideo(new Gson().fromJson("" + SPUtils.get(SPCode.HealthyActivity, ""), PromptBoxBean.class));
                                                        }
                                                    }
                                                }
                                            })
                                            .show();
                                    break;
                                case "3":
                                    mEventInfoBean = new EventInfoBean();
                                    mEventInfoBean.setEventId(BuyringPointNewCode.Type_Window_Activity);
                                    mEventInfoBean.setEventType("2");
                                    mEventInfoBean.setRelId(mPromptBoxBean.getId() + "");
                                    SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                                    ShowPromptBoxDialog(mPromptBoxBean);
                                    break;
                            }


                        }
                    }
                });
    }

    private void showWindowVideo(PromptBoxBean mBean) {
        // Leaves immediately when the fragment has no view, because the callbacks that reach this
        // method can arrive after the view is gone.
        if (!isAdded() || getView() == null || isDetached())
            return;
        // Written before the visibility check, so the state is marked as shown even when the user
        // has turned the window off.
        SPUtils.put(SPCode.HealthyActivityState, "false");

        if (!AppApplication.getInstance().isHealthyShow())
            return;
        mWindowBean = mBean;
        mFlFloat.setVisibility(View.VISIBLE);
        mIvfloat.setVisibility(View.VISIBLE);
        mVdFloat.setVisibility(View.GONE);
        // Display type 2 shows a video, with the image as a placeholder until playback is
        // prepared. Every other type shows only the image.
        if (mWindowBean.getDisplayType() == 2) {
            mVdFloat.setVisibility(View.VISIBLE);
            Common.Glide(mIvfloat, mWindowBean.getImgUrl1());
            try {
                mVdFloat.setVideoURI(Uri.parse(mWindowBean.getVideoUrl()));
                mVdFloat.requestFocus();
                // Once the video is prepared, the placeholder image is hidden and playback is
                // muted and set to loop.
                mVdFloat.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mIvfloat.setVisibility(View.GONE);
                        if (mp.isPlaying()) {
                            mp.stop();
                            mp.release();
                            mp = new MediaPlayer();
                        }
                        mp.setVolume(0, 0);
                        mp.setLooping(true);
                        mp.start();
                    }
                });
                mVdFloat.setFocusable(false);
                mVdFloat.start();
            } catch (Exception e) {
                // An invalid URI or a player error is only printed, and the placeholder image
                // stays visible.
                e.printStackTrace();
            }
        } else {
            Common.Glide(mIvfloat, mWindowBean.getImgUrl1());
        }
    }

    /**
     * 弹窗
     *
     * @param mBean
     */
    private void ShowPromptBoxDialog(PromptBoxBean mBean) {
        // Confirm uses buttonName2 and cancel uses buttonName1. Auto-dismiss is off, so each
        // listener dismisses the dialog itself; confirm also records a click and follows the
        // pop-up's jump target.
        new MessageDialog.Builder(getLifecycleActivity())
                // 消息标题
                .setTitle(mBean.getTitle())
                // 消息内容
                .setMessage(mBean.getContent())
                // 确定按钮文本
                .setConfirm(mBean.getButtonName2())
                // 设置 null 表示不显示取消按钮
                .setCancel(mBean.getButtonName1())
                // 设置点击按钮后不关闭对话框
                .setAutoDismiss(false)
                .setCancelable(false)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        dialog.dismiss();
                        mEventInfoBean = new EventInfoBean();
                        mEventInfoBean.setEventId(BuyringPointNewCode.Type_Window_Activity);
                        mEventInfoBean.setRelId(mBean.getId() + "");
                        SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                        JumpUtils.PromptBoxBean2JumpUtils(getLifecycleActivity(), mBean);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }


    private void getBanner() {
        // Hidden first; shown only for a logged-in user whose request returns at least one banner.
        mBanner.setVisibility(View.GONE);
        if (AppApplication.getInstance().isLogin()) {
            EasyHttp.get(HealthyFragment.this)
                    .api(new GetBannerApi().setFlag("health_index_banner"))
                    .request(new HttpCallback<HttpData<BannerBean>>(HealthyFragment.this) {
                        @Override
                        public void onSucceed(HttpData<BannerBean> data) {
                            if (data != null && data.getData() != null && data.getData().getBannerList() != null && data.getData().getBannerList().size() != 0) {
                                // Skips the update when the fragment is detached by the time the
                                // response arrives, because getResources below needs an attached
                                // context.
                                if (!isAdded() || getContext() == null || getLifecycleActivity() == null)
                                    return;
                                // Banner height depends on image type: 2 gives 120 dp, 3 gives 202
                                // dp, and anything else 86 dp, each converted to pixels with the
                                // display density. Example: 120 dp at density 3.0 becomes 360 px.
                                // The cast requires the banner's parent to be a LinearLayout.
                                switch (data.getData().getImageType()) {
                                    case 2:
                                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
                                        params.height = (int) TypedValue.applyDimension(
                                                TypedValue.COMPLEX_UNIT_DIP, 120,
                                                getResources().getDisplayMetrics());
                                        mBanner.setLayoutParams(params);
                                        break;
                                    case 3:
                                        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
                                        params1.height = (int) TypedValue.applyDimension(
                                                TypedValue.COMPLEX_UNIT_DIP, 202,
                                                getResources().getDisplayMetrics());
                                        mBanner.setLayoutParams(params1);
                                        break;
                                    default:
                                        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
                                        params2.height = (int) TypedValue.applyDimension(
                                                TypedValue.COMPLEX_UNIT_DIP, 86,
                                                getResources().getDisplayMetrics());
                                        mBanner.setLayoutParams(params2);
                                        break;
                                }
                                // The click handler in initBanner indexes mBannerList by page
                                // position, so this list is refilled with the same items passed to
                                // loadImagePaths.
                                mBannerList.clear();
                                mBannerList.addAll(data.getData().getBannerList());
                                mBanner.setVisibility(View.VISIBLE);
                                mBanner.loadImagePaths(mBannerList);
                            }
                        }
                    });
        }
    }

    /**
     * Sets up four banners with the same image loader. Each click handler reads, by position, the
     * list its own banner was last loaded from. The page-change listeners have empty bodies.
     */
    private void initBanner() {
        mBanner.setBannerLoader(new ImageLoader() {
            @Override
            public void loadView(Context context, BannerEntry entry, int position, View view) {
                Common.Glide("" + entry.getBannerPath(), (ImageView) view);
            }
        });
        mBanner.setOnBannerClickListener(new Banner.OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                BannerBean.BannerListBean bean = mBannerList.get(position);
                JumpUtils.PromptBoxBean2JumpUtils(getLifecycleActivity(), bean.getExtras());
            }
        });
        mBanner.setBannerPagerChangedListener(new Banner.OnBannerSimplePagerListener() {
            @Override
            public void onPageSelected(int position) {

            }
        });
        //营销位banner 1
        mBannerMarketing1.setBannerLoader(new ImageLoader() {
            @Override
            public void loadView(Context context, BannerEntry entry, int position, View view) {
                Common.Glide("" + entry.getBannerPath(), (ImageView) view);
            }
        });
        // Clicks on the first marketing banner index mBanner1List, which getHz fills before
        // loading this banner.
        mBannerMarketing1.setOnBannerClickListener(new Banner.OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                JumpUtils.PromptBoxBean2JumpUtils(getLifecycleActivity(), mBanner1List.get(position).getExtras());
            }
        });
        mBannerMarketing1.setBannerPagerChangedListener(new Banner.OnBannerSimplePagerListener() {
            @Override
            public void onPageSelected(int position) {

            }
        });
        //营销位banner 2
        mBannerMarketing2.setBannerLoader(new ImageLoader() {
            @Override
            public void loadView(Context context, BannerEntry entry, int position, View view) {
                Common.Glide("" + entry.getBannerPath(), (ImageView) view);
            }
        });
        mBannerMarketing2.setOnBannerClickListener(new Banner.OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                JumpUtils.PromptBoxBean2JumpUtils(getLifecycleActivity(), mBanner2List.get(position).getExtras());
            }
        });
        mBannerMarketing2.setBannerPagerChangedListener(new Banner.OnBannerSimplePagerListener() {
            @Override
            public void onPageSelected(int position) {

            }
        });

        //门店模式
        mShopMainBanner.setBannerLoader(new ImageLoader() {
            @Override
            public void loadView(Context context, BannerEntry entry, int position, View view) {
                Common.Glide("" + entry.getBannerPath(), (ImageView) view);
            }
        });
        // Clicks index mStoreMainBannerList, so a page position must exist in that list for the
        // lookup to succeed.
        mShopMainBanner.setOnBannerClickListener(new Banner.OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                BannerBean.BannerListBean bean = mStoreMainBannerList.get(position);
                JumpUtils.PromptBoxBean2JumpUtils(getLifecycleActivity(), bean.getExtras());
            }
        });
    }

    @Override
    public void onRefresh() {
        // Store mode stops the spinner at once and reloads the four store sections. Daily mode
        // resets paging and reloads every daily section, and its spinner stops in the
        // recommendation request's onEnd.
        if (ModeString.equals("SHOP")) {
            if (mSrFresh == null) return;
            if (mSrFresh.isRefreshing()) {
                mSrFresh.setRefreshing(false);
            }
            getHealthDashboard();
            getStoreDeviceList();
            getStoreMainBanner();
            getUserDetectionResult();
        } else {
            // Page 1 and an empty list go together, because getHealthHomeRecommend appends each
            // page to mHealthHomeRecommendList.
            page = 1;
            mHealthHomeRecommendList.clear();
            mHealthHomeRecommendAdapter.notifyDataSetChanged();
            getService();
            getBanner();
            getSmartDevice();
            getMyHealthCard();
            getFlashSaleShop();
            getOffer();
            getHz();
            getHealthHomeRecommend();
            getChallenge();
        }

    }

    /**
     * Adapter for the device strip. It is created in initView and updated by getSmartDevice and by
     * watch connection events.
     */
    private HealthTodaySmartDeviceAdapter mDeviceAdapter;

    //网络请求智能设备
    private void getSmartDevice() {
        // Logged-out users keep whatever the strip showed before.
        if (!isLogin())
            return;
        EasyHttp.get(HealthyFragment.this)
                .api(new GetMySmartDeviceAllListApi())
                .request(new HttpCallback<HttpData<List<MySmartDevicesListBean>>>(HealthyFragment.this) {
                    @Override
                    public void onSucceed(HttpData<List<MySmartDevicesListBean>> data) {
                        if (data != null && data.getData() != null && data.getData().size() != 0) {
                            mRvDevice.setVisibility(View.VISIBLE);
                            mDevicesList.clear();
                            mDevicesList.addAll(data.getData());
                            // A device is shown as connected when its MAC equals that of the watch
                            // stored in AppApplication and that watch reports a connection.
                            for (MySmartDevicesListBean bean : mDevicesList) {
                                if (bean.getDeviceMac().equals(AppApplication.getInstance().getA8DeviceBean().getMac()) && AppApplication.getInstance().getA8DeviceBean().isConnect()) {
                                    bean.setConnect(true);
                                }
                            }
                            // Appends the add tile last, marked by id -1, which the strip's click
                            // handler recognises.
                            MySmartDevicesListBean bean = new MySmartDevicesListBean();
                            bean.setId("-1");
                            mDevicesList.add(bean);
                            mDeviceAdapter.notifyDataSetChanged();
                        } else {
                            mRvDevice.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(@NonNull Exception e) {
                        super.onFail(e);
                        mRvDevice.setVisibility(View.GONE);
                    }
                });

    }

    /**
     * 检查定位是否开启
     */
    private void checkGps() {
        // Device screens need location turned on. When it is off, the user is sent to location
        // settings with request code 2, and onActivityResult repeats this check on return.
        if (!Common.isOpenGPS(getLifecycleActivity())) {
            new MessageDialog.Builder(getLifecycleActivity())
                    .setMessage("搜索设备需要打开定位")
                    // 确定按钮文本
                    .setConfirm("确定")
                    .setCancel("取消")
                    .setListener(new MessageDialog.OnListener() {

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            // 打开定位设置
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 2);
                        }
                    }).show();
        } else {
            checkBle();
        }
    }

    /**
     * 检查蓝牙和定位权限
     */
    private void checkBle() {
        // All five location and Bluetooth permissions are requested together, and doJumpActivity
        // runs only when every one is granted. A partial grant only shows a toast.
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
        // Request code 2 is the location settings screen opened by checkGps. The result code is
        // ignored, and location state is checked again directly.
        if (requestCode == 2) {
            checkGps();
        }
    }

    private void doJumpActivity() {

        // The add tile goes straight to the device type list. A single chosen device opens the
        // screen for its type; otherwise the device list screen opens with mModelType.
        if (mModelType == -2) {
            //前往设备添加
            AddSmartDevicesTypeListActivity.start(getLifecycleActivity());
            return;
        }
        if (myDeviceList.size() == 1) {
            //跳转
            switch (myDeviceList.get(0).getDeviceInfo().getType()) {
                // Before the watch screen opens, the shared watch record in AppApplication is
                // cleared and filled with this device's MAC, id and Bluetooth name, with the add
                // flag turned off.
                case "watch_jhc_01":
                    AppApplication.getInstance().getA8DeviceBean().clear();
                    AppApplication.getInstance().getA8DeviceBean().setMac(myDeviceList.get(0).getDeviceMac());
                    AppApplication.getInstance().getA8DeviceBean().setId(myDeviceList.get(0).getId());
                    AppApplication.getInstance().getA8DeviceBean().setName(myDeviceList.get(0).getBluetoothName());
                    AppApplication.getInstance().getA8DeviceBean().setAdd(false);
                    A8WatchMainActivity.start(getLifecycleActivity(), mModelType);
                    break;
                case "scale_TS_01":
                    //体脂称
                    BodyFatScaleActivity.start(getLifecycleActivity(), myDeviceList.get(0).getDeviceMac(), 1);
                    break;
                case "CHLD-01":
                    //智能腰带
                    UnderwaistMainActivity.start(getLifecycleActivity(), myDeviceList.get(0).getId(), myDeviceList.get(0).getDeviceMac(), myDeviceList.get(0).getDeviceMacTwo());
                    break;
                case "bloodOxygen_OJ_01":
                    //血氧仪
                    OximeterActivity.start(getLifecycleActivity(), myDeviceList.get(0).getDeviceMac(), 1);
                    break;
                case "bloodPressure_OJ_01":
                    //血压计
                    SphygmomanometerActivity.start(getLifecycleActivity(), myDeviceList.get(0).getDeviceMac(), 1);
                    break;
                // Device types not listed here only show a toast.
                default:
                    ToastUtils.show("该设备功能开发中");
                    break;
            }
        } else {
            MySpecificListActivity.start(getLifecycleActivity(), mModelType);
        }
    }

    private void getMyHealthCard() {
        // Resets the card to its no-result state before requesting, so logged-out users and
        // responses without a body type keep that state.
        mLlNoResult.setVisibility(View.VISIBLE);
        mLlResult.setVisibility(View.GONE);
        mRvIllness.setVisibility(View.GONE);
        mViewIllness.setVisibility(View.GONE);
        if (!isLogin())
            return;
        EasyHttp.get(HealthyFragment.this)
                .api(new GetMyHealthCardApi())
                .request(new HttpCallback<HttpData<MyHealthCardBean>>(HealthyFragment.this) {
                    @Override
                    public void onSucceed(HttpData<MyHealthCardBean> data) {
                        if (data != null && data.getData() != null) {
                            myHealthCardBean = data.getData();
                            // Avatar and nickname go into both the daily header and the store
                            // header.
                            Common.Glide(mIvAvatar, myHealthCardBean.getAvatar());
                            Common.Glide(mIvStoreAvatar, myHealthCardBean.getAvatar());
                            mTvStoreName.setText("欢迎回来，" + myHealthCardBean.getNickName());
                            mTvNick.setText(myHealthCardBean.getNickName());
                            // The body-type block replaces the no-result block only when the body
                            // text is non-empty.
                            if (!TextUtils.isEmpty(myHealthCardBean.getBody())) {
                                mTvBody.setText(myHealthCardBean.getBody());
                                mLlResult.setVisibility(View.VISIBLE);
                                mLlNoResult.setVisibility(View.GONE);
                            }
                            mTvSex.setText(myHealthCardBean.getSex());
                            mTvAge.setText(myHealthCardBean.getAge() + "岁");

                            // An empty illness list returns early and leaves the illness row and
                            // its divider hidden.
                            if (myHealthCardBean.getIllness().size() == 0) {
                                return;
                            }
                            mViewIllness.setVisibility(View.VISIBLE);
                            mRvIllness.setVisibility(View.VISIBLE);
                            // A new adapter and layout manager are created on each load.
                            // getIllness is read without a null check.
                            BamaHealthCardIllnessAdapter adapter = new BamaHealthCardIllnessAdapter(myHealthCardBean.getIllness());
                            mRvIllness.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false));
                            mRvIllness.setAdapter(adapter);
                        }
                    }

                    @Override
                    public void onEnd(@NonNull Call call) {
                        super.onEnd(call);
                    }
                });

    }


    /**
     * 限时抢购
     */
    private void getFlashSaleShop() {
        mFlFlashSale.setVisibility(View.GONE);
    }

    /**
     * Drives the flash-sale header through three phases: before the start, during the sale and
     * after the end. Times are parsed with the pattern yyyy-MM-dd HH:mm:ss and compared with the
     * current time in seconds, so the parsed values are treated as epoch seconds.
     */
    private void showTime(String startTime, String endTime) {
        try {
            long end = DateUtils.stringToLong(endTime, "yyyy-MM-dd HH:mm:ss");
            long start = DateUtils.stringToLong(startTime, "yyyy-MM-dd HH:mm:ss");
            long nowDay = System.currentTimeMillis() / 1000;
            if (nowDay < start) {
                //展示距开始
                long nowSecond = start - nowDay;
                // More than 86400 seconds, one day, before the start shows the day-only view;
                // within a day shows hours, minutes and seconds. Example: 90000 s left uses the
                // day view, and 3600 s uses the clock view.
                if (nowSecond > 86400) {
                    mLlCountdown1.setVisibility(View.VISIBLE);
                    mLlCountdown2.setVisibility(View.GONE);
                    mTvFlashSaleTittle.setText("距本场开始仅剩");
                    if (timer != null)
                        timer.cancel();
                    // Counts the seconds down to the start with one tick per second. When it ends,
                    // showTime runs again and moves on to the next phase.
                    timer = new CountDownTimer(nowSecond * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            mTvCountdownDay.setText(DateUtils.secondsToDay((int) (millisUntilFinished / 1000)));
                        }

                        @Override
                        public void onFinish() {
                            showTime(mFlashSaleShopBean.getStartTime(), mFlashSaleShopBean.getEndTime());
                        }
                    }.start();

                } else {
                    mLlCountdown1.setVisibility(View.GONE);
                    mLlCountdown2.setVisibility(View.VISIBLE);
                    mTvFlashSaleTittle.setText("距本场开始");
                    if (timer != null)
                        timer.cancel();
                    timer = new CountDownTimer(nowSecond * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            mTvCountdownHour.setText(DateUtils.secondsToHours((int) (millisUntilFinished / 1000)));
                            mTvCountdownMin.setText(DateUtils.timeConversionMin((int) (millisUntilFinished / 1000)));
                            mTvCountdownSecond.setText(DateUtils.timeConversionSecond((int) (millisUntilFinished / 1000)));
                        }

                        @Override
                        public void onFinish() {
                            showTime(mFlashSaleShopBean.getStartTime(), mFlashSaleShopBean.getEndTime());
                        }
                    }.start();

                }
            } else if (nowDay < end) {
                //展示距结束
                mLlCountdown1.setVisibility(View.GONE);
                // During the sale the clock counts down to the end, and the block is hidden when
                // the countdown finishes.
                mLlCountdown2.setVisibility(View.VISIBLE);
                mTvFlashSaleTittle.setText("距本场结束");
                if (timer != null)
                    timer.cancel();
                timer = new CountDownTimer((end - nowDay) * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        mTvCountdownHour.setText(DateUtils.secondsToHours((int) (millisUntilFinished / 1000)));
                        mTvCountdownMin.setText(DateUtils.timeConversionMin((int) (millisUntilFinished / 1000)));
                        mTvCountdownSecond.setText(DateUtils.timeConversionSecond((int) (millisUntilFinished / 1000)));
                    }

                    @Override
                    public void onFinish() {
                        mFlFlashSale.setVisibility(View.GONE);
                        timer.cancel();
                    }
                }.start();
            } else {
                // After the end, any running timer is cancelled and the block is hidden.
                if (timer != null) {
                    timer.cancel();
                }
                mFlFlashSale.setVisibility(View.GONE);
            }
        } catch (ParseException e) {
            // An unparseable time cancels the running timer but leaves the block's visibility
            // unchanged.
            e.printStackTrace();
            if (timer != null) {
                timer.cancel();

            }
        }
    }

    private void getOffer() {
        mFlNewcomeOffer.setVisibility(View.GONE);
    }

    /**
     * Counts down to the newcomer offer's end. An expired or unparseable end time cancels the
     * timer and hides the block. Example: 7200 seconds left starts a 7,200,000 ms timer that ticks
     * once a second.
     */
    private void showOfferTime(String endTime) {

        try {
            long end = DateUtils.stringToLong(endTime, "yyyy-MM-dd HH:mm:ss");
            long nowDay = System.currentTimeMillis() / 1000;
            if (nowDay < end) {
                //展示距结束
                if (mOfferTimer != null)
                    mOfferTimer.cancel();
                mOfferTimer = new CountDownTimer((end - nowDay) * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        mTvOfferTime.setText("仅剩" + DateUtils.timeConversion(millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        if (mOfferTimer != null)
                            mOfferTimer.cancel();
                        mFlNewcomeOffer.setVisibility(View.GONE);
                    }
                }.start();
            } else {
                if (mOfferTimer != null) {
                    mOfferTimer.cancel();
                }
                mFlNewcomeOffer.setVisibility(View.GONE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            if (mOfferTimer != null) {
                mOfferTimer.cancel();

            }
            mFlNewcomeOffer.setVisibility(View.GONE);
        }

    }

    private void getHz() {
        // Marketing positions arrive as a list of banner groups. One group fills only the first
        // banner, with type 0. Two or more groups fill the first and second banners from groups 0
        // and 1, with type 1, and later groups are not shown.
        mLlBanner.setVisibility(View.GONE);
        EasyHttp.get(HealthyFragment.this)
                .api(new GetHealthMarketingPositionApi().setFlag("health_index"))
                .request(new HttpCallback<HttpData<MarketingPositionBean>>(HealthyFragment.this) {
                    @Override
                    public void onSucceed(HttpData<MarketingPositionBean> data) {
                        // A null payload returns with the block hidden. getList is then read
                        // without its own null check.
                        if (data.getData() == null)
                            return;
                        if (data.getData() != null && data.getData() != null && data.getData().getList().size() != 0) {
                            mLlBanner.setVisibility(View.VISIBLE);
                            if (data.getData().getList().size() == 1) {
                                mBannerMarketing2.setVisibility(View.GONE);
                                mBanner1List.clear();
                                mBanner1List.addAll(data.getData().getList().get(0));
                                for (MarketingPositionBean.ListBean bean : mBanner1List) {
                                    bean.setType(0);
                                }
                                mBannerMarketing1.setVisibility(View.VISIBLE);
                                mBannerMarketing1.loadImagePaths(mBanner1List);
                            } else {
                                mBanner1List.clear();
                                mBanner1List.addAll(data.getData().getList().get(0));
                                for (MarketingPositionBean.ListBean bean : mBanner1List) {
                                    bean.setType(1);
                                }
                                mBannerMarketing1.setVisibility(View.VISIBLE);
                                mBannerMarketing1.loadImagePaths(mBanner1List);
                                mBannerMarketing2.setVisibility(View.VISIBLE);
                                mBanner2List.clear();
                                mBanner2List.addAll(data.getData().getList().get(1));
                                for (MarketingPositionBean.ListBean bean : mBanner2List) {
                                    bean.setType(1);
                                }
                                mBannerMarketing2.setVisibility(View.VISIBLE);
                                mBannerMarketing2.loadImagePaths(mBanner2List);
                            }
                        }
                    }
                });
    }


    private void getHealthHomeRecommend() {
        // Logged-out users get no request, but the refresh spinner is still stopped here, because
        // no onEnd will run to stop it.
        if (!isLogin()) {
            if (mSrFresh != null && mSrFresh.isRefreshing()) {
                mSrFresh.setRefreshing(false);
            }
            return;
        }
        // Zeroed before the request, so scroll events while it is pending do not ask for the next
        // page.
        resultSize = 0;
        EasyHttp.get(HealthyFragment.this)
                .api(new GetHealthHomeRecommendApi().setSize(10).setPage(page))
                .request(new HttpCallback<HttpData<HealthHomeRecommendBean>>(HealthyFragment.this) {
                    @Override
                    public void onSucceed(HttpData<HealthHomeRecommendBean> data) {
                        if (data.getData() == null)
                            return;
                        // Only a non-empty page appends and updates resultSize. An empty page
                        // leaves resultSize at zero, which ends further paging.
                        if (data.getData() != null && data.getData() != null && data.getData().getContent() != null && data.getData().getContent().size() != 0) {
                            HealthHomeRecommendBean bean = data.getData();
                            resultSize = data.getData().getContent().size();
                            mHealthHomeRecommendList.addAll(bean.getContent());
                            mHealthHomeRecommendAdapter.notifyDataSetChanged();
                            if (resultSize == 0) {
                                mHealthHomeRecommendAdapter.loadMoreEnd();
                            }
                            // PTTJ is posted after the first page that has content.
                            if (isFirstPtShow) {
                                RxBus.getInstance().post(new MsgEvent(StaticEventCode.PTTJ, ""));
                                isFirstPtShow = false;
                            }

                        }
                    }

                    // Runs after success or failure, so the daily refresh spinner stops as soon as
                    // this request finishes.
                    @Override
                    public void onEnd(@NonNull Call call) {
                        super.onEnd(call);
                        if (mSrFresh == null) return;
                        if (mSrFresh.isRefreshing()) {
                            mSrFresh.setRefreshing(false);
                        }
                    }
                });
    }
}

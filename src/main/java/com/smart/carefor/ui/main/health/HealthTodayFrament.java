/*
 * Builds the health home tab: first it asks the server for the latest self-inspection result. With
 * no result it shows the start-inspection card and the service suggestion. With a result it
 * requests plan status, the user info card, sports, food, massage, articles and goods in parallel,
 * and each reply fills its own section. Every section list is owned by this fragment and wrapped
 * once by an adapter, so responses clear and refill the same list objects and then notify that
 * adapter. Later refreshes arrive as RxBus messages for login, full refresh, the clock plan,
 * notices and watch connection changes. Device taps run a chain of device lookup, GPS check,
 * permission request and a jump to the matching device screen.
 */
package com.smart.carefor.ui.main.health;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.demon.rxbus.RxBus;
import com.geek.banner.Banner;
import com.geek.banner.loader.BannerEntry;
import com.geek.banner.loader.BannerLoader;
import com.google.gson.Gson;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.app.TitleBarFragment;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.a8_watch.A8WatchMainActivity;
import com.smart.carefor.smart_devices.a8_watch.bean.MySmartDevicesListBean;
import com.smart.carefor.smart_devices.body_fat_scale.BodyFatScaleActivity;
import com.smart.carefor.smart_devices.main.AddSmartDevicesTypeListActivity;
import com.smart.carefor.smart_devices.main.MySpecificListActivity;
import com.smart.carefor.smart_devices.main.api.GetMySmartDeviceAllListApi;
import com.smart.carefor.smart_devices.oximeter.OximeterActivity;
import com.smart.carefor.smart_devices.sphygmomanometer.SphygmomanometerActivity;
import com.smart.carefor.smart_devices.underwaist.UnderwaistMainActivity;
import com.smart.carefor.ui.dialog.HealthUserInfoDialog;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.family.api.GetNoticeApi;
import com.smart.carefor.ui.family.api.GetNoticeReadApi;
import com.smart.carefor.ui.family.bean.NoticeBean;
import com.smart.carefor.ui.healthy.insomnia.StartDetectionActivity;
import com.smart.carefor.ui.healthy.insomnia.adapter.ChooseGgAdapter;
import com.smart.carefor.ui.healthy.insomnia.adapter.FlowLayoutManager;
import com.smart.carefor.ui.healthy.insomnia.adapter.RcyclerItemDecoration;
import com.smart.carefor.ui.healthy.insomnia.adapter.SpaceItemDecoration;
import com.smart.carefor.ui.healthy.insomnia.api.GetBannerApi;
import com.smart.carefor.ui.healthy.insomnia.api.GetECModelApi;
import com.smart.carefor.ui.healthy.insomnia.bean.BannerBean;
import com.smart.carefor.ui.healthy.insomnia.bean.ECModelBean;
import com.smart.carefor.ui.healthy.self_inspection.SelfInspectionStartActivity;
import com.smart.carefor.ui.healthy.self_inspection.adapter.ProperlyRegulateThingsGoodsAdapter;
import com.smart.carefor.ui.healthy.self_inspection.api.GetPlanApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetProperlyRegulateThingsApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetSelfInspectionResultApi;
import com.smart.carefor.ui.healthy.self_inspection.api.OpenPlanApi;
import com.smart.carefor.ui.healthy.self_inspection.bean.GetPlanBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.LbBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.ProperlyRegulateThingsBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.SelfInspectionResultBean;
import com.smart.carefor.ui.main.bean.EventInfoBean;
import com.smart.carefor.ui.main.health.adapter.HealthClockPlanAdapter;
import com.smart.carefor.ui.main.health.adapter.HealthFoodAdapter;
import com.smart.carefor.ui.main.health.adapter.HealthInfoCardFlowAdapter;
import com.smart.carefor.ui.main.health.adapter.HealthInformationAdapter;
import com.smart.carefor.ui.main.health.adapter.HealthMassageAdapter;
import com.smart.carefor.ui.main.health.adapter.HealthSportsAdapter;
import com.smart.carefor.ui.main.health.adapter.HealthTodaySmartDeviceAdapter;
import com.smart.carefor.ui.main.health.api.DoPlanRemindApi;
import com.smart.carefor.ui.main.health.api.GetClockPlanListApi;
import com.smart.carefor.ui.main.health.api.GetCurriculumV2Api;
import com.smart.carefor.ui.main.health.api.GetHealthFoodApi;
import com.smart.carefor.ui.main.health.api.GetHealthInformationApi;
import com.smart.carefor.ui.main.health.api.GetHealthMassageApi;
import com.smart.carefor.ui.main.health.api.GetMySpecificListApi;
import com.smart.carefor.ui.main.health.api.GetUserInfoCardApi;
import com.smart.carefor.ui.main.health.bean.ClockPlanBean;
import com.smart.carefor.ui.main.health.bean.CurriculumV2Bean;
import com.smart.carefor.ui.main.health.bean.HealthFoodBean;
import com.smart.carefor.ui.main.health.bean.HealthInformationBean;
import com.smart.carefor.ui.main.health.bean.HealthMassageBean;
import com.smart.carefor.ui.main.health.bean.UserInfoCardBean;
import com.smart.carefor.ui.order.PlaceOrderActivity;
import com.smart.carefor.ui.order.ServiceOrderSuggestionActivity;
import com.smart.carefor.ui.order.adapter.SuggestionGoodsAdapter;
import com.smart.carefor.ui.order.api.GetServiceOrderSuggestionApi;
import com.smart.carefor.ui.order.bean.ServiceOrderSuggestionBean;
import com.smart.carefor.ui.shop.bean.SkuBean;
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.JumpUtils;
import com.smart.carefor.utils.SDAEnum;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.event.BuyringPointNewCode;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;
import com.smart.carefor.widget.CustomPopWindow;
import com.smart.carefor.widget.CustomShapeImageView;
import com.sunfusheng.marqueeview.MarqueeView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HealthTodayFrament extends TitleBarFragment<AppActivity> {
    /**
     * Creates the fragment with an empty arguments bundle attached, so getArguments() returns a
     * bundle rather than null from the first moment.
     */
    public static HealthTodayFrament newInstance() {
        HealthTodayFrament fragment = new HealthTodayFrament();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_health_today;
    }

    /**
     * Adapter for the horizontal device strip backed by mDevicesList; after any successful
     * non-empty load that list ends with a placeholder entry whose id is "-1", which the tap
     * handler in initEvent treats as the add-device tile.
     */
    private HealthTodaySmartDeviceAdapter mDeviceAdapter;
    private HealthFoodAdapter mFoodAdapter;
    /**
     * Two clock-plan adapters render the same server list in two separate blocks, mLLClock1 and
     * mLLClock2; each block has its own shown list and full list so showPlan can cut them to two
     * rows or expand them.
     */
    HealthClockPlanAdapter mClockPlanAdapter1;
    HealthClockPlanAdapter mClockPlanAdapter2;
    private HealthMassageAdapter mMassageAdapter;
    private HealthSportsAdapter mSportsAdapter;
    private HealthInformationAdapter mInformationAdapter;
    ProperlyRegulateThingsGoodsAdapter mGoodsAdapter;
    /**
     * Flow-style tag adapters for the user info card: one shows disease tags, the other symptom
     * tags, both backed by lists that CalculateHeight1 and CalculateHeight2 may trim.
     */
    private HealthInfoCardFlowAdapter mSymptomAdapter, mDiseaseAdapter;
    SuggestionGoodsAdapter mSuggestAdapter1, mSuggestAdapter2;
    /**
     * Kept as fields because CalculateHeight1 and CalculateHeight2 read getMaxLine() from them
     * after layout; manager 1 belongs to the disease list and manager 2 to the symptom list,
     * matching the order they are created in initView.
     */
    private FlowLayoutManager flowLayoutManager2, flowLayoutManager1;

    private List<HealthFoodBean.ItemsBean> mFoodList = new ArrayList<>();
    /**
     * mSportsList is what the sports adapter shows, while mSportsAllList holds every course from
     * the server; the sports section shows at most three until the more row is tapped.
     */
    private List<CurriculumV2Bean.ItemsBean> mSportsList = new ArrayList<>();
    private List<CurriculumV2Bean.ItemsBean> mSportsAllList = new ArrayList<>();
    private List<HealthMassageBean.ItemsBean> mMassageList = new ArrayList<>();
    private List<HealthInformationBean> mInformationList = new ArrayList<>();
    List<ProperlyRegulateThingsBean> mGoodsList = new ArrayList<>();

    /**
     * mClockPlanList1 and mClockPlanList2 are what the adapters show, and the two AllList fields
     * hold the full server response; getPunchClockPlan writes identical data into both full lists.
     */
    List<ClockPlanBean> mClockPlanList1 = new ArrayList<>();
    List<ClockPlanBean> mClockPlanList2 = new ArrayList<>();
    List<ClockPlanBean> mClockPlanAllList1 = new ArrayList<>();
    List<ClockPlanBean> mClockPlanAllList2 = new ArrayList<>();

    /**
     * The two suggestion product lists receive the same products from one response, one per
     * suggestion block, so each RecyclerView has its own list to index on tap.
     */
    private List<ServiceOrderSuggestionBean.ProductsBean> mSuggestionList1 = new ArrayList<>();
    private List<ServiceOrderSuggestionBean.ProductsBean> mSuggestionList2 = new ArrayList<>();

    private List<MySmartDevicesListBean> mDevicesList = new ArrayList<>();
    /**
     * For disease and for symptom there are three lists: the All list is the server copy, the Now
     * list is a working copy that the height check trims from its end, and the plain list is what
     * the adapter shows, which becomes the Now list plus a trailing "···" tag once trimming
     * starts.
     */
    private List<String> mSymptomList = new ArrayList<>();
    private List<String> mSymptomAllList = new ArrayList<>();
    private List<String> mDiseaseList = new ArrayList<>();
    private List<String> mDiseaseAllList = new ArrayList<>();
    private List<String> mDiseaseNowList = new ArrayList<>();
    private List<String> mSymptomNowList = new ArrayList<>();

    @BindView(R.id.tv_massage_tittle)
    TextView mTvMassageTittle;
    @BindView(R.id.tv_massage_content)
    TextView mTvMassageContent;

    @BindView(R.id.tv_food_tittle)
    TextView mTvFoodTittle;
    @BindView(R.id.tv_food_content)
    TextView mTvFoodContent;

    @BindView(R.id.tv_sports_tittle)
    TextView mTvSportsTittle;
    @BindView(R.id.tv_sports_content)
    TextView mTvSportsContent;

    @BindView(R.id.tv_suggest_1)
    TextView mTvSuggest1;
    @BindView(R.id.tv_suggest_2)
    TextView mTvSuggest2;

    @BindView(R.id.tv_bottom_1)
    TextView mTvBottom1;
    @BindView(R.id.iv_bottom_1)
    ImageView mIvBottom1;
    @BindView(R.id.tv_bottom_2)
    TextView mTvBottom2;
    @BindView(R.id.iv_bottom_2)
    ImageView mIvBottom2;
    @BindView(R.id.tv_sport_more)
    TextView mTvSportMore;

    @BindView(R.id.ll_sport_more)
    LinearLayout mLlTodaySportsMore;
    @BindView(R.id.iv_sport_more)
    ImageView mIvSportMore;

    @BindView(R.id.iv_tx)
    CustomShapeImageView mIvTx;

    @BindView(R.id.tv_nick_name)
    TextView mTvNickName;
    @BindView(R.id.tv_age)
    TextView mTvAge;

    @BindView(R.id.ll_today_food)
    LinearLayout mLlTodayFood;

    @BindView(R.id.ll_notice)
    LinearLayout mLlNotice;

    @BindView(R.id.rv_suggest_1)
    RecyclerView mRVSuggest1;
    @BindView(R.id.rv_suggest_2)
    RecyclerView mRVSuggest2;

    @BindView(R.id.iv_suggest_img_1)
    ImageView mTvSuggestImg1;
    @BindView(R.id.iv_suggest_img_2)
    ImageView mTvSuggestImg2;
    @BindView(R.id.tv_suggest_text_1)
    TextView mTvSuggestText1;
    @BindView(R.id.tv_suggest_text_2)
    TextView mTvSuggestText2;

    @BindView(R.id.tv_ec_tittle_1)
    TextView mTvECTittle1;
    @BindView(R.id.tv_ec_tittle_2)
    TextView mTvECTittle2;
    @BindView(R.id.iv_ec_img_1)
    ImageView mivECImg1;
    @BindView(R.id.iv_ec_img_2)
    ImageView mivECImg2;

    @BindView(R.id.ll_suggest_1)
    LinearLayout mLlSuggest1;
    @BindView(R.id.ll_suggest_2)
    LinearLayout mLlSuggest2;

    @BindView(R.id.ll_suggest_good_1)
    LinearLayout mLlSuggestGood1;
    @BindView(R.id.ll_suggest_good_2)
    LinearLayout mLlSuggestGood2;

    /**
     * Only one of these two views is visible at a time; initView starts with the first shown, and
     * getSuggestion switches to the second when the suggestion response reports isFirst.
     */
    @BindView(R.id.view_jrsx_1)
    View mLLJrsx1;

    @BindView(R.id.view_jrsx_2)
    View mLLJrsx2;

    @BindView(R.id.root_view)
    View mRootView;

    @BindView(R.id.rv_disease)
    RecyclerView mRvDisease;
    @BindView(R.id.rv_symptom)
    RecyclerView mRvSymptom;

    @BindView(R.id.marqueeview)
    MarqueeView marqueeView;

    @BindView(R.id.ll_gsfa_open_1)
    LinearLayout mLlGsfaOpen1;
    @BindView(R.id.ll_no_result)
    LinearLayout mLlNoResult;

    @BindView(R.id.rv_today_food)
    RecyclerView mRvTodayFood;
    @BindView(R.id.rv_today_massage)
    RecyclerView mRvTodayMassage;
    @BindView(R.id.rv_today_sports)
    RecyclerView mRvTodaySports;
    @BindView(R.id.rv_today_information)
    RecyclerView mRvTodayInformation;

    @BindView(R.id.rv_plan_1)
    RecyclerView mRvPlan1;
    @BindView(R.id.rv_plan_2)
    RecyclerView mRvPlan2;

    @BindView(R.id.rv_goods)
    RecyclerView mRvGoods;

    @BindView(R.id.ll_clock_1)
    LinearLayout mLLClock1;
    @BindView(R.id.ll_clock_2)
    LinearLayout mLLClock2;

    @BindView(R.id.ll_bottom_1)
    LinearLayout mLLBottom1;
    @BindView(R.id.ll_bottom_2)
    LinearLayout mLLBottom2;

    @BindView(R.id.vew_nutritional_conditioning)
    View mVewNutritionalConditioning;

    @BindView(R.id.ll_related_information)
    LinearLayout mLlRelatedInformation;
    @BindView(R.id.ll_today_user_info)
    LinearLayout mLlTodayUserInfo;
    @BindView(R.id.ll_expert_consultation)
    LinearLayout mLlExpertConsultation;
    @BindView(R.id.ll_today_sports)
    LinearLayout mLlTodaySports;
    @BindView(R.id.ll_today_information)
    LinearLayout mLlTodayInformation;
    @BindView(R.id.ll_today_massage)
    LinearLayout mLlTodayMassage;
    @BindView(R.id.ll_zk_1)
    LinearLayout mLlZk1;
    @BindView(R.id.ll_zk_2)
    LinearLayout mLlZk2;

    @BindView(R.id.rv_device)
    RecyclerView mRvDevice;
    @BindView(R.id.ll_device)
    LinearLayout mLldevice;


    /**
     * banner shows two bundled drawables set up in initBanner, while mBanner shows server images
     * loaded by getBanner and stays hidden until that request returns a non-empty list.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.banner_main)
    Banner mBanner;

    /**
     * True while the suggestion texts are expanded to their full length; one flag serves both
     * suggestion blocks, so the fold toggle expands or folds both texts together.
     */
    private boolean suggestTextShow = false;
    /**
     * Entries for the static banner, each holding a drawable resource id; built in initBanner and
     * handed to banner.loadImagePaths.
     */
    List<LbBean> list;
    /**
     * Server banner entries kept after loading because the mBanner click handler looks up the
     * tapped page's extras by index in this list.
     */
    List<BannerBean.BannerListBean> mBannerList = new ArrayList<>();
    List<NoticeBean> mNoticeList = new ArrayList<>();
    /**
     * Set only when the expert consultation response is enabled; the ll_expert_consultation card
     * is only made visible in that same case, and its click handler reads extras from this bean.
     */
    ECModelBean mECModelBean;
    UserInfoCardBean mUserInfoCardBean;
    /**
     * The last suggestion response; showSuggest, the fold toggle and the suggestion title clicks
     * all read from it, and it is replaced only when a later response carries data.
     */
    ServiceOrderSuggestionBean mSuggestionBean;
    /**
     * Created on the first tap of the user info card and reused afterwards, so it keeps the card
     * data that was present at that first tap.
     */
    BaseDialog mHealthUserInfoDialog;

    /**
     * Selects what doJumpActivity does: -2 means the add-device tile was tapped, -1 means one
     * existing device was tapped and placed alone in myDeviceList, and other values come from
     * doClick and are sent as the device type of the lookup.
     */
    private int mModelType;

    private EventInfoBean mEventInfoBean;

    /**
     * Hides every data-driven section so nothing shows before its request answers, attaches each
     * list to its adapter and layout manager, then registers the listeners and banners. Adapters
     * are created before initEvent so the RxBus handlers it registers find them set.
     */
    @Override
    protected void initView() {
        // Nested scrolling is turned off on these three lists so they do not act as nested-scroll
        // children of an enclosing scrolling parent.
        mRvTodayFood.setNestedScrollingEnabled(false);
        mRvGoods.setNestedScrollingEnabled(false);
        mRvTodayInformation.setNestedScrollingEnabled(false);

        // Starting state: the start-inspection card is visible and the notice bar, plan-open card,
        // user info card, related information and goods sections are hidden until their requests
        // decide otherwise.
        mLlNoResult.setVisibility(View.VISIBLE);
        mLlNotice.setVisibility(View.GONE);
        mLlGsfaOpen1.setVisibility(View.GONE);
        mLlTodayUserInfo.setVisibility(View.GONE);
        mLlRelatedInformation.setVisibility(View.GONE);
        mVewNutritionalConditioning.setVisibility(View.GONE);


        mFoodAdapter = new HealthFoodAdapter(mFoodList);
        // Food cards scroll sideways, unlike the other vertical lists.
        LinearLayoutManager manager = new LinearLayoutManager(getLifecycleActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvTodayFood.setLayoutManager(manager);
        mRvTodayFood.setAdapter(mFoodAdapter);

        mMassageAdapter = new HealthMassageAdapter(mMassageList);
        mRvTodayMassage.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        mRvTodayMassage.setAdapter(mMassageAdapter);

        mSportsAdapter = new HealthSportsAdapter(mSportsList);
        mRvTodaySports.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        mRvTodaySports.setAdapter(mSportsAdapter);

        mInformationAdapter = new HealthInformationAdapter(mInformationList);
        mRvTodayInformation.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        mRvTodayInformation.setAdapter(mInformationAdapter);

        mClockPlanAdapter1 = new HealthClockPlanAdapter(mClockPlanList1);
        mRvPlan1.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        mRvPlan1.setAdapter(mClockPlanAdapter1);

        mClockPlanAdapter2 = new HealthClockPlanAdapter(mClockPlanList2);
        mRvPlan2.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        mRvPlan2.setAdapter(mClockPlanAdapter2);

        mGoodsAdapter = new ProperlyRegulateThingsGoodsAdapter(mGoodsList);
        mRvGoods.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        mRvGoods.setAdapter(mGoodsAdapter);

        mDeviceAdapter = new HealthTodaySmartDeviceAdapter(mDevicesList);
        mRvDevice.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), RecyclerView.HORIZONTAL, false));
        mRvDevice.setAdapter(mDeviceAdapter);

        mDiseaseAdapter = new HealthInfoCardFlowAdapter(mDiseaseList);
        flowLayoutManager1 = new FlowLayoutManager();
        // Both tag lists get a 3 dp gap, converted to pixels with SmartUtil.dp2px, between the
        // tags that the flow layout places.
        mRvDisease.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(3)));
        mRvDisease.setLayoutManager(flowLayoutManager1);
        mRvDisease.setAdapter(mDiseaseAdapter);

        mSymptomAdapter = new HealthInfoCardFlowAdapter(mSymptomList);
        flowLayoutManager2 = new FlowLayoutManager();
        mRvSymptom.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(3)));
        mRvSymptom.setLayoutManager(flowLayoutManager2);
        mRvSymptom.setAdapter(mSymptomAdapter);

        mSuggestAdapter1 = new SuggestionGoodsAdapter(mSuggestionList1);
        mRVSuggest1.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        // Each suggestion product list gets a thin divider in colorE9E9E9 between rows.
        mRVSuggest1.addItemDecoration(RcyclerItemDecoration.builder().color(getColor(R.color.colorE9E9E9)).height(1).build());
        mRVSuggest1.setAdapter(mSuggestAdapter1);

        mSuggestAdapter2 = new SuggestionGoodsAdapter(mSuggestionList2);
        mRVSuggest2.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        mRVSuggest2.addItemDecoration(RcyclerItemDecoration.builder().color(getColor(R.color.colorE9E9E9)).height(1).build());
        mRVSuggest2.setAdapter(mSuggestAdapter2);

        initEvent();
        initBanner();

        // Default suggestion header state before any response arrives; getSuggestion may swap the
        // two views.
        mLLJrsx1.setVisibility(View.VISIBLE);
        mLLJrsx2.setVisibility(View.GONE);

        // Suggestion blocks stay hidden until getSuggestion gets a non-null response.
        mLlSuggest1.setVisibility(View.GONE);
        mLlSuggest2.setVisibility(View.GONE);



    }


    /**
     * Wires item taps on every list, the two RxBus subscriptions and the notice marquee. Each item
     * handler indexes straight into the backing list with the adapter position, so these lists
     * must stay in step with what the adapters show; every loader clears and refills its list and
     * then notifies the adapter.
     */
    private void initEvent() {
        mRVSuggest1.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Opens the shop page for the tapped suggestion product using its jump URL; the
                // second suggestion list does the same from its own copy.
                YouzanActivity.start(getLifecycleActivity(), mSuggestionList1.get(position).getProduct().getJumpUrl());
            }
        });

        mRVSuggest2.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                YouzanActivity.start(getLifecycleActivity(), mSuggestionList2.get(position).getProduct().getJumpUrl());
            }
        });

        mRvTodayFood.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Detail pages are built by appending the item id directly to a base web address
                // and opening it in the title-less web view; massage and sports work the same way.
                WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_Encyclopedia_Medicinal_Diet_Detail + mFoodList.get(position).getId());
            }
        });

        mRvTodayMassage.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_Acupoint_Detail + mMassageList.get(position).getId());
            }
        });

        mRvTodaySports.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_Health_Courses_Detail + mSportsList.get(position).getId());
            }
        });


        mRvGoods.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Before opening the goods page a tracking record is built and stored as JSON
                // through SPUtils.putEvent; pagePart and relType are "1" here and "2" for the
                // article list, and relId is the tapped item's id turned into text.
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_HealthToday);
                mEventInfoBean.setPagePart("1");
                mEventInfoBean.setRelType("1");
                mEventInfoBean.setRelId(mGoodsList.get(position).getId() + "");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                YouzanActivity.start(getLifecycleActivity(), mGoodsList.get(position).getJumpUrl());
            }
        });


        mRvTodayInformation.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_HealthToday);
                mEventInfoBean.setPagePart("2");
                mEventInfoBean.setRelType("2");
                mEventInfoBean.setRelId(mInformationList.get(position).getId() + "");

                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                // The article address appends "&id=" plus the id, unlike the other detail pages,
                // which append the id directly.
                WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_ARTICLE_Detail + "&id=" + mInformationList.get(position).getId());
            }
        });


        //监听子条目的某个view的点击事件
        mRvPlan1.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only taps on the tv_button child act. A finished item (isStatus true) only shows
                // a toast; an event item first reports the reminder through doPlanRemind, which
                // then continues into doPlan; any other item goes to doPlan directly.
                if (view.getId() == R.id.tv_button) {
                    ClockPlanBean bean = mClockPlanList1.get(position);
                    if (bean.isStatus()) {
                        toast("该事项已完成");
                    }else{
                        if (bean.isEvent()){
                            doPlanRemind(bean);
                        }else{
                            doPlan(bean);
                        }
                    }
                }
            }
        });

        mRvPlan2.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_button) {
                    // Same handling as the first plan block, but indexed into mClockPlanList2,
                    // which may be cut to a different length than the first block's list.
                    ClockPlanBean bean = mClockPlanList2.get(position);
                    if (bean.isStatus()) {
                        toast("该事项已完成");
                    }else{
                        if (bean.isEvent()){
                            doPlanRemind(bean);
                        }else{
                            doPlan(bean);
                        }
                    }
                }
            }
        });

        mRvDevice.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The placeholder tile appended by getSmartDevice has id "-1" and leads to the
                // add-device screen through mModelType -2; both paths must pass the GPS and
                // permission checks first.
                if ("-1".equals(mDevicesList.get(position).getId())) {
                    mModelType = -2;
                    checkGps();
                } else {
                    mModelType = -1;
                    // Reuses myDeviceList as a one-item list so doJumpActivity takes its
                    // single-device branch and opens the tapped device's own screen.
                    myDeviceList.clear();
                    myDeviceList.add(mDevicesList.get(position));
                    checkGps();
                }
            }
        });

        // Handles health, login and notice messages. A full refresh and a login both reload the
        // self-inspection result, and both then post a notice message that this same subscriber
        // receives in its last branch.
        RxBus.getInstance().toObservable(this, MsgEvent.class).subscribe(new Consumer<MsgEvent>() {

            @Override
            public void accept(MsgEvent event) throws Exception {
                if (event.getType().equals(StaticEventCode.Type_Health)) {
                    if (event.getMsg().equals(StaticEventCode.Operation_Refresh_ALL)) {
                        // The full refresh waits 1000 ms on the fragment handler before reloading
                        // the result and notices.
                        getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getResultData();
                                // Posting Type_Message with "-1" is picked up by the last branch
                                // of this subscriber, which calls getNotice; getNotice itself
                                // posts "0", which no branch matches, so the notice reload does
                                // not loop.
                                RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Message, "-1"));
                            }
                        }, 1000);
                    }else if (event.getMsg().equals(StaticEventCode.Type_PunchClockPlan)){
                        getPunchClockPlan();
                    }
                } else if (event.getType().equals(StaticEventCode.Type_Login)) {
                    // After login, sections are reset to the starting state before the result
                    // request decides what to show again.
                    mLlNoResult.setVisibility(View.VISIBLE);
                    mLlNotice.setVisibility(View.GONE);
                    mLlGsfaOpen1.setVisibility(View.GONE);
                    mLlRelatedInformation.setVisibility(View.GONE);
                    mVewNutritionalConditioning.setVisibility(View.GONE);
                    getResultData();
                    RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Message, "-1"));

                } else if (event.getType().equals(StaticEventCode.Type_Message) && event.getMsg().equals("-1")) {
                    getNotice();
                }
            }
        });

        // Keeps the device strip's connection badges current: the message text is a device MAC,
        // and every listed device with that MAC is flipped to connected or disconnected before the
        // strip is redrawn.
        RxBus.getInstance().toObservable(this, MsgEvent.class).subscribe(new Consumer<MsgEvent>() {
            @Override
            public void accept(MsgEvent event) throws Exception {
                if (event.getType().equals(StaticEventCode.Type_Watch_CONNECTED)) {
                    for (MySmartDevicesListBean bean : mDevicesList) {
                        if (event.getMsg().equals(bean.getDeviceMac())) {
                            bean.setConnect(true);
                        }
                    }
                    mDeviceAdapter.notifyDataSetChanged();

                } else if (event.getType().equals(StaticEventCode.Type_Watch_DISCONNECTED)) {
                    for (MySmartDevicesListBean bean : mDevicesList) {
                        if (event.getMsg().equals(bean.getDeviceMac())) {
                            bean.setConnect(false);
                        }
                    }
                    mDeviceAdapter.notifyDataSetChanged();
                }
            }
        });
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // The marquee position matches mNoticeList because getNotice fills the payload
                // list and mNoticeList in the same loop; notice type 3 opens the family message
                // page, every other type opens the settings message page.
                if (mNoticeList.get(position).getType() == 3) {
                    WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_Family_Message);
                } else {
                    WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_Setting_Message);
                }
            }
        });
    }

    /**
     * Reports the reminder for this plan item to the server, then calls doPlan from onEnd, the
     * callback that runs when the request finishes, so the user moves on to the item's target
     * whether the report succeeded or not.
     */
    private void doPlanRemind(ClockPlanBean bean) {
        EasyHttp.get(this)
                .api(new DoPlanRemindApi()
                        .setId(bean.getId())
                )
                .request(new HttpCallback<HttpData<Object>>(this) {
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        doPlan(bean);
                    }
                });
    }

    /**
     * Items of type 1 carry a full web address in url and open it in the web view. For other types
     * url holds a code: "5" opens the drug page, "6" and "7" start the two inspection flows, and
     * "10" to "15" go through doClick with a device module constant. An empty code or any other
     * value does nothing.
     */
    private void doPlan(ClockPlanBean bean) {
        if (bean.getType() == 1) {
            WebViewNotTittleActivity.start(getLifecycleActivity(), bean.getUrl());
        } else {
            if (TextUtils.isEmpty(bean.getUrl())) {
                return;
            }
            switch (bean.getUrl()) {
                case "5":
                    WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_Health_Drug);
                    break;
                case "6":
                    SelfInspectionStartActivity.start(getLifecycleActivity());
                    break;
                case "7":
                    StartDetectionActivity.start(getLifecycleActivity());
                    break;
                case "10":

                    // doClick only fetches devices when the constant falls between 1 and 8;
                    // otherwise it shows a not-supported toast.
                    doClick(SDAEnum.DeviceModule_BloodPressure);
                    break;
                case "11":

                    doClick(SDAEnum.DeviceModule_BloodOxygen);
                    break;
                case "12":
                    doClick(SDAEnum.DeviceModule_BodyFatScale);
                    break;
                case "13":
                    doClick(SDAEnum.DeviceModule_HeartRate);
                    break;
                case "14":
                    doClick(SDAEnum.DeviceModule_Temperature);
                    break;
                case "15":
                    doClick(SDAEnum.DeviceModule_Sleep);
                    break;
            }
        }
    }

    /**
     * Loads every section once: the self-inspection result, which decides the remaining sections,
     * the clock plan, the notice bar through an RxBus message handled in initEvent, the server
     * banner and the expert consultation card.
     */
    @Override
    protected void initData() {
        getResultData();
        getPunchClockPlan();
        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Message, "-1"));
        getBanner();
        getECModel();

    }


    /**
     * 服务单建议
     */
    private void getSuggestion() {
        // Hides both suggestion blocks first, so a failed request or a response without data
        // leaves them hidden. With data, both blocks show with their product areas hidden, the
        // header view is chosen from isFirst, and showSuggest fills the text and products.
        mLlSuggest1.setVisibility(View.GONE);
        mLlSuggest2.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetServiceOrderSuggestionApi()
                )
                .request(new HttpCallback<HttpData<ServiceOrderSuggestionBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<ServiceOrderSuggestionBean> data) {
                        if (data.getData() == null) {
                            return;
                        }
                        mSuggestionBean = data.getData();
                        mLlSuggestGood1.setVisibility(View.GONE);
                        mLlSuggestGood2.setVisibility(View.GONE);
                        mLlSuggest1.setVisibility(View.VISIBLE);
                        mLlSuggest2.setVisibility(View.VISIBLE);
                        if (mSuggestionBean.isFirst()) {//是否是第一次显示
                            mLLJrsx1.setVisibility(View.GONE);
                            mLLJrsx2.setVisibility(View.VISIBLE);
                        } else {
                            mLLJrsx1.setVisibility(View.VISIBLE);
                            mLLJrsx2.setVisibility(View.GONE);
                        }
                        showSuggest();
                    }
                });
    }

    /**
     * Puts the same suggestion text into both blocks and fills both product lists from one product
     * array; the product areas stay hidden when that array is null or empty.
     */
    private void showSuggest() {
        mTvSuggest1.setText(mSuggestionBean.getSuggest());
        mTvSuggest2.setText(mSuggestionBean.getSuggest());
        if (mSuggestionBean.getProducts() == null || mSuggestionBean.getProducts().size() == 0) {

        } else {
            mLlSuggestGood1.setVisibility(View.VISIBLE);
            mSuggestionList1.clear();
            mSuggestionList1.addAll(mSuggestionBean.getProducts());
            mSuggestAdapter1.notifyDataSetChanged();

            mLlSuggestGood2.setVisibility(View.VISIBLE);
            mSuggestionList2.clear();
            mSuggestionList2.addAll(mSuggestionBean.getProducts());
            mSuggestAdapter2.notifyDataSetChanged();
        }
        // The 200 ms delay gives both TextViews time to lay out the new text, because
        // getLineCount() and getLayout() report on the current layout.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // getLineEnd(3) is the offset just past the fourth line. If it is 120, the text
                // becomes characters 0 to 116 plus "...", again 120 characters long. Folding also
                // puts the toggle into its collapsed state; short texts hide the toggle instead.
                if (mTvSuggest1.getLineCount() > 4) {//超过4行时折叠文字
                    int lineEnd = mTvSuggest1.getLayout().getLineEnd(3); // 取第4行结束的字符的偏移量
                    String text = mTvSuggest1.getText().subSequence(0, lineEnd - 3) + "...";//末尾3个字符换成省略号
                    mTvSuggest1.setText(text);
                    mLlZk1.setVisibility(View.VISIBLE);
                    suggestTextShow = false;
                    mTvSuggestText1.setText("展开");
                    mTvSuggestImg1.setImageResource(R.drawable.icon_suggest_zk);
                } else {
                    mLlZk1.setVisibility(View.GONE);
                }
                if (mTvSuggest2.getLineCount() > 4) {//超过4行时折叠文字
                    int lineEnd = mTvSuggest2.getLayout().getLineEnd(3); // 取第4行结束的字符的偏移量
                    String text = mTvSuggest2.getText().subSequence(0, lineEnd - 3) + "...";//末尾3个字符换成省略号
                    mTvSuggest2.setText(text);
                    mLlZk2.setVisibility(View.VISIBLE);
                    suggestTextShow = false;
                    mTvSuggestText2.setText("展开");
                    mTvSuggestImg2.setImageResource(R.drawable.icon_suggest_zk);
                } else {
                    mLlZk2.setVisibility(View.GONE);
                }
            }
        }, 200);
    }

    /**
     * Hides the expert consultation card, then shows it only when the response is enabled, loading
     * its background, text image, button image and two titles; the bean is also stored on
     * AppApplication.
     */
    private void getECModel() {
        mLlExpertConsultation.setVisibility(View.GONE);

        EasyHttp.get(this)
                .api(new GetECModelApi()
                )
                .request(new HttpCallback<HttpData<ECModelBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<ECModelBean> data) {
                        if (data != null && data.getData() != null && data.getData().isEnabled()) {
                            mECModelBean = data.getData();
                            mLlExpertConsultation.setVisibility(View.VISIBLE);
                            Common.GlideBG(mLlExpertConsultation, mECModelBean.getBackImage());
                            Common.Glide(mivECImg1, mECModelBean.getTextImage());
                            Common.Glide(mivECImg2, mECModelBean.getButtonImage());
                            mTvECTittle1.setText(mECModelBean.getTitle1());
                            mTvECTittle2.setText(mECModelBean.getTitle2());

                            AppApplication.getInstance().setmECModelBean(mECModelBean);
                        }
                    }
                });
    }

    /**
     * The server banner is hidden first and only requested for logged-in users; the flag string
     * selects which banner set the server returns.
     */
    private void getBanner() {
        mBanner.setVisibility(View.GONE);
        if (!AppApplication.getInstance().isLogin()){
            return;
        }
        EasyHttp.get(this)
                .api(new GetBannerApi()
                        .setFlag("health_index_banner")
                )
                .request(new HttpCallback<HttpData<BannerBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<BannerBean> data) {
                        if (data == null || data.getData() == null || data.getData().getBannerList() == null || data.getData().getBannerList().size() == 0) {
                            return;
                        }
                        // Chooses the banner height from imageType: 2 gives 120 dp, 3 gives 202 dp
                        // and any other value 86 dp. applyDimension multiplies by the screen
                        // density, so at density 3.0 these become 360, 606 and 258 pixels. The
                        // cast assumes the banner's parent is a LinearLayout.
                        switch (data.getData().getImageType()) {
                            default:
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
                                layoutParams.height = (int) TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP, 86,
                                        getResources().getDisplayMetrics()
                                );
                                mBanner.setLayoutParams(layoutParams);
                                break;
                            case 2:
                                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
                                layoutParams2.height = (int) TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP, 120,
                                        getResources().getDisplayMetrics()
                                );
                                mBanner.setLayoutParams(layoutParams2);
                                break;
                            case 3:
                                LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
                                layoutParams3.height = (int) TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP, 202,
                                        getResources().getDisplayMetrics()
                                );
                                mBanner.setLayoutParams(layoutParams3);
                                break;
                        }
                        // The list is refilled before loading so the click handler's index lookup
                        // matches the pages now shown.
                        mBannerList.clear();
                        mBannerList.addAll(data.getData().getBannerList());
                        mBanner.setVisibility(View.VISIBLE);
                        mBanner.loadImagePaths(mBannerList);
                    }
                });
    }


    /**
     * Loads the user's devices only when logged in. An empty or failed reply hides the strip;
     * otherwise the list is refilled, connection flags are restored and the add-device placeholder
     * is appended last.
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
                        if (data == null || data.getData() == null || data.getData().size() == 0) {
                            mLldevice.setVisibility(View.GONE);
                            return;
                        }
                        mLldevice.setVisibility(View.VISIBLE);
                        mDevicesList.clear();
                        mDevicesList.addAll(data.getData());
                        // The app-wide watch bean remembers one device MAC and its connection
                        // state; a listed device with the same MAC is marked connected when that
                        // bean says so, because the server list itself carries no live connection
                        // state.
                        for (MySmartDevicesListBean bean : mDevicesList) {
                            if (bean.getDeviceMac().equals(AppApplication.getInstance().getA8DeviceBean().getMac())) {
                                if (AppApplication.getInstance().getA8DeviceBean().isConnect()) {
                                    bean.setConnect(true);
                                }
                            }
                        }

                        // The placeholder has only its id set to "-1"; initEvent's tap handler
                        // treats that id as the add-device action.
                        MySmartDevicesListBean bean = new MySmartDevicesListBean();
                        bean.setId("-1");
                        mDevicesList.add(bean);
                        mDeviceAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        mLldevice.setVisibility(View.GONE);
                    }
                });

    }

    /**
     * Shared base for both banner loaders: every page gets a plain ImageView stretched with
     * FIT_XY, and each subclass supplies loadView depending on whether an entry holds a drawable
     * id or an image address.
     */
    public abstract class ImageLoader<T> implements BannerLoader<T, ImageView> {
        @Override
        public ImageView createView(Context context, int position) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }
    }

    /**
     * Sets up both banners: the static one shows local drawables with no click action, the server
     * one loads rounded images with Common.GlideRound and routes taps through JumpUtils using that
     * entry's extras.
     */
    private void initBanner() {
        banner.setBannerLoader(new ImageLoader<Integer>() {
            @Override
            public void loadView(Context context, BannerEntry<Integer> entry, int position, View view) {
                ((ImageView) view).setImageResource(entry.getBannerPath());//设置图片
            }
        });
        mBanner.setBannerLoader(new ImageLoader<String>() {
            @Override
            public void loadView(Context context, BannerEntry<String> entry, int position, View view) {
                // The path is concatenated with an empty string to turn it into text before
                // loading with a corner radius of 10.
                Common.GlideRound(10, entry.getBannerPath() + "", (ImageView) view);
            }
        });
        banner.setOnBannerClickListener(new Banner.OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {

            }
        });
        // The position indexes mBannerList, which getBanner refilled before loading the same
        // entries into this banner.
        mBanner.setOnBannerClickListener(new Banner.OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                //当前点击位置
                JumpUtils.PromptBoxBean2JumpUtils(getLifecycleActivity(), mBannerList.get(position).getExtras());
            }
        });
        banner.setBannerPagerChangedListener(new Banner.OnBannerSimplePagerListener() {

            @Override
            public void onPageSelected(int position) {

            }
        });
        mBanner.setBannerPagerChangedListener(new Banner.OnBannerSimplePagerListener() {
            @Override
            public void onPageSelected(int position) {

            }
        });
        // The static banner always shows two bundled images, in this order.
        list = new ArrayList<>();
        LbBean bean = new LbBean();
        bean.setUrl(R.drawable.icon_sir_banner_1);
        list.add(bean);

        bean = new LbBean();
        bean.setUrl(R.drawable.icon_sir_banner_2);
        list.add(bean);

        banner.loadImagePaths(list);
    }

    /**
     * Hides the notice bar and posts Type_Message "0" before anything else, then returns early for
     * guests. A non-empty reply shows the bar and starts the marquee with each notice's payload,
     * keeping the notices themselves in mNoticeList in the same order.
     */
    private void getNotice() {
        mLlNotice.setVisibility(View.GONE);
        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Message, "0"));
        if (!AppApplication.getInstance().isLogin()) {
            return;
        }
        EasyHttp.get(this)
                .api(new GetNoticeApi()
                )
                .request(new HttpCallback<HttpData<List<NoticeBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<NoticeBean>> data) {
                        if (data == null || data.getData() == null || data.getData().size() == 0) {
                            return;
                        }

                        mLlNotice.setVisibility(View.VISIBLE);
                        mNoticeList.clear();
                        List<String> mInfo = new ArrayList<>();
                        for (NoticeBean bean : data.getData()) {
                            mNoticeList.add(bean);
                            mInfo.add(bean.getPayload());
                        }
                        marqueeView.startWithList(mInfo);
                    }

                });
    }

    /**
     * 判断是进行自检还是获取自检结果
     */
    private void getResultData() {
        // An empty record id is sent with the request. A response with data means a result exists,
        // so getData loads every result-based section. A response without data, or a failed
        // request, keeps only the start-inspection card and still loads the suggestion.
        if (!AppApplication.getInstance().isLogin()) {
            return;
        }
        EasyHttp.get(this)
                .api(new GetSelfInspectionResultApi()
                        .setRecordId("")
                )
                .request(new HttpCallback<HttpData<SelfInspectionResultBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<SelfInspectionResultBean> data) {
                        if (data != null && data.getData() != null) {
                            getData();//有数据的情况
                        } else {
                            mLlNoResult.setVisibility(View.VISIBLE);//无结果-只显示自检卡片
                            getSuggestion();//获取建议数据
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        mLlNoResult.setVisibility(View.VISIBLE);//无结果-只显示自检卡片
                        getSuggestion();//获取建议数据
                    }
                });
    }

    //有数据的情况
    private void getData() {
        // Hides the start-inspection card and fires seven independent requests; each fills and
        // shows its own section, so the order in which they answer does not matter. The suggestion
        // on this path is requested later, from getUserInfoCard.
        mLlNoResult.setVisibility(View.GONE);
        mLlRelatedInformation.setVisibility(View.VISIBLE);
        getPlan();
        getUserInfoCard();
        getCurriculum();
        getHealthFood();
        getHealthMassage();
        getHealthInformation();
        getHealthRecommendGoods();

    }

    /**
     * 信息卡片
     */
    private void getUserInfoCard() {
        // Fills the avatar, name and details line, refills both tag lists, starts the two height
        // checks and then requests the suggestion, so on the result path the suggestion only loads
        // after this card succeeds.
        EasyHttp.get(this)
                .api(new GetUserInfoCardApi()
                )
                .request(new HttpCallback<HttpData<UserInfoCardBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<UserInfoCardBean> data) {
                        if (data.getData() == null) {
                            return;
                        }
                        mUserInfoCardBean = data.getData();

                        mLlTodayUserInfo.setVisibility(View.VISIBLE);
                        Common.Glide(mIvTx, mUserInfoCardBean.getAvatar());
                        mTvNickName.setText(mUserInfoCardBean.getNickName());
                        // The details line joins sex, age with the 岁 suffix and body name with
                        // four spaces between parts, for example sex, then "30岁", then the body
                        // name.
                        mTvAge.setText(mUserInfoCardBean.getSex() + "    " + mUserInfoCardBean.getAge() + "岁" + "    " + mUserInfoCardBean.getBodyName());

                        // Each tag group is reset only when the server sends that field; a null
                        // field leaves the previous tags in place.
                        if (mUserInfoCardBean.getIllness() != null) {
                            mDiseaseList.clear();
                            mDiseaseAllList.clear();
                            mDiseaseNowList.clear();

                            mDiseaseAllList.addAll(mUserInfoCardBean.getIllness());
                            mDiseaseList.addAll(mDiseaseAllList);

                            mDiseaseNowList.addAll(mDiseaseAllList);
                            mDiseaseAdapter.notifyDataSetChanged();
                        }

                        if (mUserInfoCardBean.getDiseaseText() != null) {
                            mSymptomList.clear();
                            mSymptomAllList.clear();
                            mSymptomNowList.clear();

                            mSymptomAllList.addAll(mUserInfoCardBean.getDiseaseText());
                            mSymptomList.addAll(mSymptomAllList);

                            mSymptomNowList.addAll(mSymptomAllList);
                            mSymptomAdapter.notifyDataSetChanged();
                        }
                        // Both tag groups are checked after their adapters are notified, so the
                        // flow layouts have the new tags to place before getMaxLine() is read.
                        CalculateHeight1();
                        CalculateHeight2();
                        getSuggestion();//获取建议数据
                    }

                });
    }

    /**
     * Waits 50 ms for the flow layout to place the tags. If they take more than two lines, the
     * last real tag is dropped from the Now list and CalculateFlow1 redraws, then schedules this
     * check again. Example: eight tags on three lines become seven plus "···", then six plus
     * "···", until two lines suffice.
     */
    private void CalculateHeight1() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (flowLayoutManager1.getMaxLine() > 2) {
                    mDiseaseNowList.remove(mDiseaseNowList.size() - 1);
                    CalculateFlow1();
                }
            }
        }, 50);

    }

    /**
     * Same two-line trimming loop as CalculateHeight1, applied to the symptom tags through
     * flowLayoutManager2 and CalculateFlow2.
     */
    private void CalculateHeight2() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (flowLayoutManager2.getMaxLine() > 2) {
                    mSymptomNowList.remove(mSymptomNowList.size() - 1);
                    CalculateFlow2();
                }
            }
        }, 50);

    }


    /**
     * Rebuilds the shown disease tags from the trimmed Now list plus a final "···" tag, notifies
     * the adapter and starts the next height check, so the marker is never counted as a removable
     * tag.
     */
    private void CalculateFlow1() {
        mDiseaseList.clear();
        mDiseaseList.addAll(mDiseaseNowList);
        mDiseaseList.add("···");
        mDiseaseAdapter.notifyDataSetChanged();
        CalculateHeight1();
    }

    private void CalculateFlow2() {
        mSymptomList.clear();
        mSymptomList.addAll(mSymptomNowList);
        mSymptomList.add("···");
        mSymptomAdapter.notifyDataSetChanged();
        CalculateHeight2();
    }

    /**
     * GSFA开通状态
     */
    private void getPlan() {
        // The plan-open card is hidden first and shown only when the response has isShow true and
        // status "2"; a null response or a failure leaves it hidden.
        mLlGsfaOpen1.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetPlanApi())
                .request(new HttpCallback<HttpData<GetPlanBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<GetPlanBean> data) {
                        if (data == null || data.getData() == null) {
                            return;
                        }
                        if (data.getData().isShow() && TextUtils.equals("2", data.getData().getStatus())) {
                            mLlGsfaOpen1.setVisibility(View.VISIBLE);
                        }
                    }

                });
    }

    /**
     * 打卡计划
     */
    private void getPunchClockPlan() {
        // Both clock blocks are hidden first and stay hidden for guests, on failure or on an empty
        // list; otherwise both full lists receive the same data and showPlan decides how many rows
        // each shows.
        mLLClock1.setVisibility(View.GONE);
        mLLClock2.setVisibility(View.GONE);

        if (!AppApplication.getInstance().isLogin()) {
            return;
        }
        EasyHttp.get(this)
                .api(new GetClockPlanListApi()
                )
                .request(new HttpCallback<HttpData<List<ClockPlanBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<ClockPlanBean>> data) {
                        if (data == null || data.getData() == null || data.getData().size() == 0) {
                            return;
                        }

                        mLLClock1.setVisibility(View.VISIBLE);
                        mLLClock2.setVisibility(View.VISIBLE);

                        mClockPlanAllList1.clear();
                        mClockPlanAllList1.addAll(data.getData());
                        mClockPlanAllList2.clear();
                        mClockPlanAllList2.addAll(data.getData());
                        showPlan();
                    }

                });
    }


    /**
     * 今日商品
     */
    private void getHealthRecommendGoods() {
        // Requests type "2" goods and shows the goods section only for a non-empty list; a null,
        // empty or failed reply leaves it hidden with the previous items untouched.
        mVewNutritionalConditioning.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetProperlyRegulateThingsApi()
                        .setType("2")
                )
                .request(new HttpCallback<HttpData<List<ProperlyRegulateThingsBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<ProperlyRegulateThingsBean>> data) {
                        if (data == null || data.getData() == null || data.getData().size() == 0) {
                            return;
                        }
                        mGoodsList.clear();
                        mGoodsList.addAll(data.getData());
                        mGoodsAdapter.notifyDataSetChanged();
                        mVewNutritionalConditioning.setVisibility(View.VISIBLE);
                    }

                });
    }


    /**
     * “打卡计划”的“今日事项”展开收起
     */
    private void showPlan() {
        //打卡计划1
        if (mClockPlanAllList1.size() > 2) {
            // A block with more than two items shows its expand row and, while isShowAllPlan is
            // false, only its first two items. A block with two or fewer items hides the row and
            // sets isShowAllPlan true, and that shared flag then also expands the other block
            // until the row is tapped again.
            mLLBottom1.setVisibility(View.VISIBLE);
        } else {
            isShowAllPlan = true;
            mLLBottom1.setVisibility(View.GONE);
        }
        // Example: five items with the flag false show items 0 and 1 with the expand label; after
        // a bottom-row tap flips the flag, all five show with the collapse label and icon.
        if (isShowAllPlan) {
            mClockPlanList1.clear();
            mClockPlanList1.addAll(mClockPlanAllList1);
            mTvBottom1.setText("收起");
            mIvBottom1.setImageResource(R.drawable.icon_sq);
        } else {
            mClockPlanList1.clear();
            // subList(0, 2) is only reached when the full list has more than two items, because
            // smaller lists force the flag true just above.
            mClockPlanList1.addAll(mClockPlanAllList1.subList(0, 2));
            mTvBottom1.setText("展开");
            mIvBottom1.setImageResource(R.drawable.icon_zk);
        }
        mClockPlanAdapter1.notifyDataSetChanged();
        //打卡计划2
        if (mClockPlanAllList2.size() > 2) {
            mLLBottom2.setVisibility(View.VISIBLE);
        } else {
            isShowAllPlan = true;
            mLLBottom2.setVisibility(View.GONE);
        }
        if (isShowAllPlan) {
            mClockPlanList2.clear();
            mClockPlanList2.addAll(mClockPlanAllList2);
            mTvBottom2.setText("收起");
            mIvBottom2.setImageResource(R.drawable.icon_sq);
        } else {
            mClockPlanList2.clear();
            mClockPlanList2.addAll(mClockPlanAllList2.subList(0, 2));
            mTvBottom2.setText("展开");
            mIvBottom2.setImageResource(R.drawable.icon_zk);
        }
        mClockPlanAdapter2.notifyDataSetChanged();
    }


    /**
     * 今日运动
     */
    private void getCurriculum() {
        // Hides the sports section, then shows it only when the response has at least one course.
        // With more than three, the first three show with a green "more" row; otherwise every
        // course shows and the row is hidden. The title and description are set either way.
        mLlTodaySports.setVisibility(View.GONE);

        EasyHttp.get(this)
                .api(new GetCurriculumV2Api()
                )
                .request(new HttpCallback<HttpData<CurriculumV2Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<CurriculumV2Bean> data) {
                        if (data == null || data.getData() == null || data.getData().getItems() == null) {
                            return;
                        }
                        mSportsList.clear();
                        mSportsAllList.clear();
                        mSportsAllList.addAll(data.getData().getItems());

                        if (mSportsAllList.size() > 0) {
                            mLlTodaySports.setVisibility(View.VISIBLE);
                            // Example: five courses show courses 0 to 2 and the more row; the
                            // ll_sport_more click later swaps between those three and all five.
                            if (mSportsAllList.size() > 3) {
                                mLlTodaySportsMore.setVisibility(View.VISIBLE);
                                mSportsList.addAll(mSportsAllList.subList(0, 3));
                                mTvSportMore.setText("查看更多");
                                mTvSportMore.setTextColor(getResources().getColor(R.color.color23C4A0));
                                mIvSportMore.setImageResource(R.drawable.icon_jt_xia_green);
                            } else {
                                mLlTodaySportsMore.setVisibility(View.GONE);
                                mSportsList.addAll(mSportsAllList);
                            }
                        }
                        mSportsAdapter.notifyDataSetChanged();
                        mTvSportsTittle.setText(data.getData().getTitle());
                        mTvSportsContent.setText(data.getData().getInfo());
                    }

                });
    }

    /**
     * 今日饮食
     */
    private void getHealthFood() {
        // Hides the food section and shows it again only for a non-empty item list; the list,
        // title and description are refreshed whenever data and items are present, even when the
        // list is empty.
        mLlTodayFood.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetHealthFoodApi()
                )
                .request(new HttpCallback<HttpData<HealthFoodBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<HealthFoodBean> data) {
                        if (data.getData() == null || data.getData().getItems() == null) {
                            return;
                        }
                        mFoodList.clear();
                        mFoodList.addAll(data.getData().getItems());
                        mFoodAdapter.notifyDataSetChanged();
                        if (data.getData().getItems().size() > 0) {
                            mLlTodayFood.setVisibility(View.VISIBLE);
                        }
                        mTvFoodTittle.setText(data.getData().getTitle());
                        mTvFoodContent.setText(data.getData().getInfo());
                    }

                });
    }

    /**
     * 今日按摩
     */
    private void getHealthMassage() {
        // Same pattern as the food section, with an empty record id sent with the request: the
        // section shows only when items exist.
        mLlTodayMassage.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetHealthMassageApi()
                        .setRecordId("")
                )
                .request(new HttpCallback<HttpData<HealthMassageBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<HealthMassageBean> data) {
                        if (data.getData() == null || data.getData().getItems() == null) {
                            return;
                        }
                        mMassageList.clear();
                        mMassageList.addAll(data.getData().getItems());
                        mMassageAdapter.notifyDataSetChanged();
                        if (data.getData().getItems().size() > 0) {
                            mLlTodayMassage.setVisibility(View.VISIBLE);
                        }
                        mTvMassageTittle.setText(data.getData().getTitle());
                        mTvMassageContent.setText(data.getData().getInfo());
                    }

                });
    }

    /**
     * 今日资讯
     */
    private void getHealthInformation() {
        // The article section shows only for a non-empty list; a null list leaves the previous
        // articles in place and the section hidden.
        mLlTodayInformation.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetHealthInformationApi()
                        .setRecordId("")
                )
                .request(new HttpCallback<HttpData<List<HealthInformationBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<HealthInformationBean>> data) {
                        if (data.getData() == null) {
                            return;
                        }
                        mInformationList.clear();
                        mInformationList.addAll(data.getData());
                        mInformationAdapter.notifyDataSetChanged();
                        if (data.getData().size() > 0) {
                            mLlTodayInformation.setVisibility(View.VISIBLE);
                        }
                    }

                });
    }

    /**
     * Single expand flag shared by both clock-plan blocks; the bottom-row tap flips it and
     * showPlan forces it true whenever a block has two or fewer items.
     */
    private boolean isShowAllPlan = false;


    /**
     * Routes taps on the fixed views: suggestion titles open the service order page, the
     * inspection button starts self-inspection, the plan and notice buttons call the server,
     * bottom rows toggle plan rows, and the remaining cases handle the expert card, sports list,
     * user info dialog and suggestion fold.
     */
    @SuppressLint("NonConstantResourceId")
    @SingleClick
    @OnClick({R.id.tv_suggest_tittle_1, R.id.tv_suggest_tittle_2, R.id.ll_zk_1, R.id.ll_zk_2, R.id.ll_sport_more, R.id.tv_close, R.id.ll_expert_consultation, R.id.ll_today_user_info,
            R.id.ll_bottom_1, R.id.ll_bottom_2, R.id.tv_open, R.id.tv_start_self_inspection})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_suggest_tittle_1://查看服务建议-跳转服务单
            case R.id.tv_suggest_tittle_2://查看服务建议-跳转服务单
                ServiceOrderSuggestionActivity.start(getLifecycleActivity(), mSuggestionBean.getOrderSn());
                break;

            case R.id.tv_start_self_inspection://开始检测
                SelfInspectionStartActivity.start(getAttachActivity());
                break;
            case R.id.tv_open://开通打卡计划
                OpenPlan();
                break;
            case R.id.tv_close://关闭通知
                CloseNotice();
                break;

            case R.id.ll_bottom_1:
            case R.id.ll_bottom_2:
                // Both bottom rows flip the same flag, so expanding or collapsing either plan
                // block changes both.
                isShowAllPlan = !isShowAllPlan;
                showPlan();
                break;

            case R.id.ll_expert_consultation://加入专家咨询
                // Every routing field comes from the expert consultation extras; this card is only
                // visible once getECModel stored an enabled bean.
                JumpUtils.JumpUtils(getLifecycleActivity(), mECModelBean.getExtras().getUrlType(), mECModelBean.getExtras().getUrl(),
                        mECModelBean.getExtras().getRelId(), mECModelBean.getExtras().getTitle(), mECModelBean.getExtras().getUserUuid(),
                        mECModelBean.getExtras().getMemberUuid(), mECModelBean.getExtras().getHomeUuid(),mECModelBean.getExtras().getRelationShip());
                break;


            case R.id.ll_sport_more:
                //今日运动条目收起展开
                if (mSportsList.size() < 4) {
                    mSportsList.clear();
                    mSportsList.addAll(mSportsAllList);
                    mTvSportMore.setText("收起");
                    mTvSportMore.setTextColor(getResources().getColor(R.color.color666666));
                    mIvSportMore.setImageResource(R.drawable.icon_jt_shang_gray);
                } else {
                    mSportsList.clear();
                    mSportsList.addAll(mSportsAllList.subList(0, 3));
                    mTvSportMore.setText("查看更多");
                    mTvSportMore.setTextColor(getResources().getColor(R.color.color23C4A0));
                    mIvSportMore.setImageResource(R.drawable.icon_jt_xia_green);
                }
                mSportsAdapter.notifyDataSetChanged();
                break;

            case R.id.ll_today_user_info:
                // The dialog is built on the first tap with the card data present then; later
                // reloads of mUserInfoCardBean do not reach it.
                if (mHealthUserInfoDialog == null) {
                    mHealthUserInfoDialog = new HealthUserInfoDialog.Builder(getLifecycleActivity())
                            .setListData(mUserInfoCardBean)
                            .create();
                }
                mHealthUserInfoDialog.show();
                break;

            case R.id.ll_zk_1://展开收起
            case R.id.ll_zk_2://展开收起
                // Folding re-cuts each text that currently takes more than four lines, the same
                // way as showSuggest; expanding restores the full text from mSuggestionBean. Both
                // blocks and both labels change together.
                if (suggestTextShow) {
                    suggestTextShow = false;
                    if (mTvSuggest1.getLineCount() > 4) {//超过4行时折叠文字
                        int lineEnd = mTvSuggest1.getLayout().getLineEnd(3); // 取第4行结束的字符的偏移量
                        String text = mTvSuggest1.getText().subSequence(0, lineEnd - 3) + "...";//末尾3个字符换成省略号
                        mTvSuggest1.setText(text);
                    }
                    if (mTvSuggest2.getLineCount() > 4) {//超过4行时折叠文字
                        int lineEnd = mTvSuggest2.getLayout().getLineEnd(3); // 取第4行结束的字符的偏移量
                        String text = mTvSuggest2.getText().subSequence(0, lineEnd - 3) + "...";//末尾3个字符换成省略号
                        mTvSuggest2.setText(text);
                    }
                    mTvSuggestText1.setText("展开");
                    mTvSuggestText2.setText("展开");
                    mTvSuggestImg1.setImageResource(R.drawable.icon_suggest_zk);
                    mTvSuggestImg2.setImageResource(R.drawable.icon_suggest_zk);
                } else {
                    suggestTextShow = true;
                    mTvSuggest1.setText(mSuggestionBean.getSuggest());
                    mTvSuggest2.setText(mSuggestionBean.getSuggest());
                    mTvSuggestText1.setText("收起");
                    mTvSuggestText2.setText("收起");
                    mTvSuggestImg1.setImageResource(R.drawable.icon_suggest_sq);
                    mTvSuggestImg2.setImageResource(R.drawable.icon_suggest_sq);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 打卡计划开通
     */
    private void OpenPlan() {

        // Sends the open-plan request as a POST and shows the plan-open card on success.
        EasyHttp.post(this)
                .api(new OpenPlanApi()
                )
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        mLlGsfaOpen1.setVisibility(View.VISIBLE);
                    }

                });
    }

    /**
     * 关闭通知
     */
    private void CloseNotice() {
        // Sends the notice read request with type 0; on success it posts Type_Message "-1", so
        // getNotice reloads and the bar stays hidden if the server then returns no notices.
        EasyHttp.get(this)
                .api(new GetNoticeReadApi()
                        .setType(0)
                )
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Message, "-1"));
                    }
                });

    }

    /**
     * Every resume posts the clock-plan refresh through RxBus, which the subscriber in initEvent
     * turns into getPunchClockPlan, and reloads the device strip.
     */
    @Override
    public void onResume() {
        super.onResume();
        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Health, StaticEventCode.Type_PunchClockPlan));
        getSmartDevice();

    }

    /**
     * Stores the module type first because getSpecificList sends mModelType and doJumpActivity
     * later reads it; only values 1 to 8 trigger the device lookup.
     */
    private void doClick(int ModelType) {
        mModelType = ModelType;
        switch (ModelType) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                getSpecificList();
                break;
            default:
                toast("暂不支持该功能");
                break;
        }
    }

    /**
     * Devices the next jump considers: a one-item list opens that device directly, any other size
     * leads to the device list screen.
     */
    private List<MySmartDevicesListBean> myDeviceList = new ArrayList<>();

    /**
     * Clears the list, asks for the user's devices of type mModelType and keeps them on success.
     * The empty onFail keeps the list empty, and onEnd runs checkGps whether the request succeeded
     * or failed, so a failure leads to the device list screen.
     */
    private void getSpecificList() {
        myDeviceList.clear();
        EasyHttp.get(this)
                .api(new GetMySpecificListApi()
                        .setType(mModelType)
                )
                .request(new HttpCallback<HttpData<List<MySmartDevicesListBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<MySmartDevicesListBean>> data) {
                        if (data == null || data.getData() == null) {
                            return;
                        }

                        myDeviceList.addAll(data.getData());
                    }

                    @Override
                    public void onFail(Exception e) {
                    }

                    @Override
                    public void onEnd(@NonNull Call call) {
                        super.onEnd(call);
                        checkGps();
                    }
                });
    }

    /**
     * -2 opens the add-device type list. With exactly one device, its type string picks the
     * screen, passing its MAC and 1 to the blood pressure, oximeter and scale screens; unknown
     * types show an in-development toast. Zero or several devices open MySpecificListActivity with
     * the module type.
     */
    private void doJumpActivity() {
        if (mModelType == -2) {
            AddSmartDevicesTypeListActivity.start(getLifecycleActivity());
        } else {
            if (myDeviceList.size() == 1) {
                switch (myDeviceList.get(0).getDeviceInfo().getType()) {
                    case "watch_jhc_01":
                        // The watch screen reads the app-wide watch bean, so it is cleared and
                        // given this device's MAC, id and Bluetooth name, with the add flag false,
                        // before the screen starts.
                        AppApplication.getInstance().getA8DeviceBean().clear();
                        AppApplication.getInstance().getA8DeviceBean().setMac(myDeviceList.get(0).getDeviceMac());
                        AppApplication.getInstance().getA8DeviceBean().setId(myDeviceList.get(0).getId());
                        AppApplication.getInstance().getA8DeviceBean().setName(myDeviceList.get(0).getBluetoothName());
                        AppApplication.getInstance().getA8DeviceBean().setAdd(false);
                        A8WatchMainActivity.start(getLifecycleActivity(), mModelType);
                        break;
                    case "bloodPressure_OJ_01":
                        SphygmomanometerActivity.start(getLifecycleActivity(), myDeviceList.get(0).getDeviceMac(), 1);
                        break;
                    case "bloodOxygen_OJ_01":
                        OximeterActivity.start(getLifecycleActivity(), myDeviceList.get(0).getDeviceMac(), 1);
                        break;
                    case "scale_TS_01":
                        BodyFatScaleActivity.start(getLifecycleActivity(), myDeviceList.get(0).getDeviceMac(), 1);
                        break;
                    case "CHLD-01":
                        UnderwaistMainActivity.start(getLifecycleActivity(), myDeviceList.get(0).getId(), myDeviceList.get(0).getDeviceMac(), myDeviceList.get(0).getDeviceMacTwo());
                        break;
                    default:
                        ToastUtils.show("该设备功能开发中");
                        break;
                }
            } else {
                MySpecificListActivity.start(getLifecycleActivity(), mModelType);
            }

        }
    }

    /**
     * 检查GPS是否打开
     */
    private void checkGps() {
        // Without location services a dialog offers the system location settings, opened with
        // request code 2 so onActivityResult can check again on return; with location on, the
        // permission check follows.
        boolean isOpenGPS = Common.isOpenGPS(getLifecycleActivity());
        if (!isOpenGPS) {
            new MessageDialog.Builder(getLifecycleActivity())
                    // 标题可以不用填写
                    .setMessage("搜索设备需要打开定位")
                    // 确定按钮文本
                    .setConfirm("确定")
                    // 设置 null 表示不显示取消按钮
                    .setCancel("取消")
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            Intent mIntent = new Intent();
                            mIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(mIntent, 2);
                        }
                    })
                    .show();
        } else {
            checkBle();
        }
    }

    /**
     * Requests coarse and fine location plus Bluetooth scan, connect and advertise. Only a full
     * grant continues to doJumpActivity; a partial grant shows a toast, and a permanent denial
     * also opens the app's permission settings page.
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
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            // 获取定位权限成功
                            doJumpActivity();
                        } else {
                            toast("获取部分权限成功，但部分权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean neverAskAgain) {
                        if (neverAskAgain) {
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
     * Request code 2 comes only from the location-settings dialog in checkGps, so returning from
     * that screen re-runs the whole GPS and permission chain.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            checkGps();

        }
    }

    CustomPopWindow mPopWindow;

    /**
     * Does nothing while a popup is already showing. Otherwise inflates the SKU layout, fills it
     * through handleListView and shows it full screen at the bottom of mRootView with a 0.7 dark
     * background, an animation, and outside taps not closing it.
     */
    private void showPop(List<SkuBean> list) {
        if (mPopWindow != null && mPopWindow.getPopupWindow().isShowing()) {
            return;
        }
        View contentView = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.pop_product_gg, null);
        // 处理popWindow 显示内容
        handleListView(contentView, list);

        //创建并显示popWindow
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(getLifecycleActivity())
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.MyPopWindowAnim)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Popup state shared by the listeners in handleListView: skuId is the chosen SKU's goods id as
     * text, count its stock, and num the chosen quantity.
     */
    private String skuId;
    private int count, num = 1;

    /**
     * Fills the popup and wires its controls; list must hold at least one SKU because the first
     * entry is selected up front. The buy button, minus, plus and SKU taps all read and update
     * count, num and skuId.
     */
    private void handleListView(View contentView, List<SkuBean> list) {
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                mPopWindow.dissmiss();
            }
        });

        contentView.findViewById(R.id.tv_sub).setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the stock check, so a zero-stock tap closes it
                // with a toast; otherwise a tracking record is stored and the order screen opens
                // with mode 1, the SKU id and the quantity.
                mPopWindow.dissmiss();
                if (count == 0) {
                    toast("库存为0，无法下单");
                    return;
                }
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopSpecificationSelection);
                mEventInfoBean.setPagePart("2");
                mEventInfoBean.setEventType("4");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                PlaceOrderActivity.start(getLifecycleActivity(), 1, skuId, num);

            }
        });

        //首次默认选中第一个规格
        list.get(0).setSelect(true);
        // Quantity starts at 0 when the first SKU has no stock and at 1 otherwise.
        count = list.get(0).getStockNum();
        skuId = list.get(0).getGoodsUuid() + "";
        if (count == 0) {
            num = 0;
        } else {
            num = 1;
        }
        CustomShapeImageView mImg = contentView.findViewById(R.id.iv_img);
        Common.Glide(list.get(0).getThumbUrl(), mImg);
        TextView mTvPrice = contentView.findViewById(R.id.tv_sale_price);

        TextView mTvSub = contentView.findViewById(R.id.tv_sub);
        mTvSub.setText("立即购买");

        TextView mTvVipPrice = contentView.findViewById(R.id.tv_vip_price);
        // Price badge order: an activity price wins, then a member price when present, otherwise
        // the badge is hidden. SKU taps apply the same rule.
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
        // The sale price is turned into text, passed through Common.subZeroAndDot and prefixed
        // with the ￥ sign.
        mTvPrice.setText("￥" + Common.subZeroAndDot(list.get(0).getSalePriceValue() + ""));

        //标签数据
        RecyclerView rvLabel = contentView.findViewById(R.id.recyclerview_lb);
        ImageView ivMinus = contentView.findViewById(R.id.iv_jian);
        TextView mTvNum = contentView.findViewById(R.id.tv_num);
        ImageView ivPlus = contentView.findViewById(R.id.iv_jia);
        mTvNum.setText(num + "");
        ivMinus.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (count == 0) {
                    toast("库存为0，无法操作");
                    return;
                }
                // With stock present, minus never takes the quantity below 1.
                if (num == 1) {
                    toast("数量不能小于1");
                } else {
                    num--;
                    mTvNum.setText(num + "");
                }
            }
        });
        ivPlus.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (count == 0) {
                    toast("库存为0，无法操作");
                    return;
                }
                // Plus stops at the current stock, so num never exceeds count through these
                // buttons.
                if (num == count) {
                    toast("库存不够啦");
                } else {
                    num++;
                    mTvNum.setText(num + "");
                }
            }
        });

        FlowLayoutManager manager = new FlowLayoutManager();
        rvLabel.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(5)));
        rvLabel.setLayoutManager(manager);
        ChooseGgAdapter mLabelAdapter = new ChooseGgAdapter(getLifecycleActivity(), list);
        rvLabel.setAdapter(mLabelAdapter);
        mLabelAdapter.setOnItemClickListener(new ChooseGgAdapter.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(View view, int position) {
                // Clears every selection before marking the tapped SKU, keeping exactly one
                // selected.
                for (SkuBean bean : list) {
                    bean.setSelect(false);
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
                // The quantity is carried over and clamped: 0 becomes 1, then anything above the
                // new stock drops to it. Example: num 4 with new stock 2 becomes 2; new stock 0
                // makes it 0.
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


}

/*
 * Builds the home health screen. initView binds each RecyclerView to an adapter over one of the
 * list fields. initData and onRefresh then fire independent EasyHttp requests; most hide their
 * section first, refill its list in place, and show it again only when the server returns data.
 * Taps go to JumpUtils or web screens, and many also store an EventInfoBean serialised with Gson
 * through SPUtils.putEvent. RxBus events drive the unread badge, the watch connection flags and
 * the activity popup, whose daily cache lives in SPUtils keys. Tapping a device runs a location
 * check, then a permission request, then doJumpActivity, which reads the mModelType and
 * myDeviceList set by that tap.
 */
package com.smart.carefor.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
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
import com.smart.carefor.smart_devices.ecological_cabin.adapter.BamaHealthCardIllnessAdapter;
import com.smart.carefor.smart_devices.ecological_cabin.api.GetMyHealthCardApi;
import com.smart.carefor.smart_devices.ecological_cabin.bean.MyHealthCardBean;
import com.smart.carefor.smart_devices.main.AddSmartDevicesTypeListActivity;
import com.smart.carefor.smart_devices.main.MySpecificListActivity;
import com.smart.carefor.smart_devices.main.api.GetMySmartDeviceAllListApi;
import com.smart.carefor.smart_devices.oximeter.OximeterActivity;
import com.smart.carefor.smart_devices.sphygmomanometer.SphygmomanometerActivity;
import com.smart.carefor.smart_devices.underwaist.UnderwaistMainActivity;
import com.smart.carefor.ui.dialog.ActivityAnimationPopupDialog;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.healthy.insomnia.api.GetBannerApi;
import com.smart.carefor.ui.healthy.insomnia.bean.BannerBean;
import com.smart.carefor.ui.healthy.self_inspection.SelfInspectionStartActivity;
import com.smart.carefor.ui.main.MainActivity;
import com.smart.carefor.ui.main.adapter.FlashSaleShopAdapter;
import com.smart.carefor.ui.main.adapter.HealthHomeRecommendAdapter;
import com.smart.carefor.ui.main.adapter.HealthyServicesAdapter;
import com.smart.carefor.ui.main.adapter.OfferAdapter;
import com.smart.carefor.ui.main.api.GetBamaChallengeApi;
import com.smart.carefor.ui.main.api.GetEventReminderApi;
import com.smart.carefor.ui.main.api.GetFloatingWindowEffectiveApi;
import com.smart.carefor.ui.main.api.GetHealthHomeRecommendApi;
import com.smart.carefor.ui.main.api.GetHealthMarketingPositionApi;
import com.smart.carefor.ui.main.api.GetInfoServiceApi;
import com.smart.carefor.ui.main.api.GetOfferApi;
import com.smart.carefor.ui.main.api.GetRedChallengeMsgApi;
import com.smart.carefor.ui.main.api.GetShopFlashSaleApi;
import com.smart.carefor.ui.main.api.GetUnderMessageApi;
import com.smart.carefor.ui.main.bean.ChallengeBean;
import com.smart.carefor.ui.main.bean.EventInfoBean;
import com.smart.carefor.ui.main.bean.FlashSaleShopBean;
import com.smart.carefor.ui.main.bean.HealthHomeRecommendBean;
import com.smart.carefor.ui.main.bean.InfoServiceBean;
import com.smart.carefor.ui.main.bean.MarketingPositionBean;
import com.smart.carefor.ui.main.bean.OfferBean;
import com.smart.carefor.ui.main.health.adapter.HealthTodaySmartDeviceAdapter;
import com.smart.carefor.ui.main.health.bean.PromptBoxBean;
import com.smart.carefor.ui.me.MyHealthRecordsActivity;
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.DateUtils;
import com.smart.carefor.utils.JumpUtils;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.event.BuyringPointNewCode;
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
 * 健康页面
 */
public class HealthyFragment_BF extends TitleBarFragment<MainActivity> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds the instance that newInstance hands out. Nothing in this class ever resets it, so
     * after the first call every later call gets the same fragment object.
     */
    public static HealthyFragment_BF mHealthyFragment;

    /**
     * The floating activity window is three views. mVdFloat plays the video, mIvfloat shows the
     * cover image, and mFlFloat is the container that showWindowVideo, the close button and the
     * tap handler show or hide.
     */
    @BindView(R.id.vd_float)
    VideoView mVdFloat;
    @BindView(R.id.iv_float)
    CustomShapeImageView mIvfloat;
    @BindView(R.id.fl_float)
    FrameLayout mFlFloat;
    @BindView(R.id.iv_avatar)
    CustomShapeImageView mIvAvatar;
    @BindView(R.id.tv_nick)
    TextView mTvNick;
    @BindView(R.id.tv_body)
    GradientTextView mTvBody;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.rl_status_refresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.rv_device)
    RecyclerView mRvDevice;
    @BindView(R.id.rv_illness)
    RecyclerView mRvIllness;
    @BindView(R.id.view_illness)
    View mViewIllness;
    /**
     * mLlCountdown1 holds only the day figure and mLlCountdown2 the hour, minute and second
     * figures. Every showTime branch that keeps the flash sale visible shows exactly one of the
     * two.
     */
    @BindView(R.id.ll_countdown_1)
    LinearLayout mLlCountdown1;
    @BindView(R.id.ll_countdown_2)
    LinearLayout mLlCountdown2;
    @BindView(R.id.tv_countdown_day)
    TextView mTvCountdownDay;
    @BindView(R.id.tv_countdown_hour)
    TextView mTvCountdownHour;
    @BindView(R.id.tv_countdown_min)
    TextView mTvCountdownMin;
    @BindView(R.id.tv_countdown_second)
    TextView mTvCountdownSecond;
    @BindView(R.id.tv_flash_sale_tittle)
    TextView mTvFlashSaleTittle;
    @BindView(R.id.fl_flash_sale)
    FrameLayout mFlFlashSale;
    @BindView(R.id.iv_flash_sale_bg)
    CustomShapeImageView mIvFlashSaleBg;
    @BindView(R.id.rv_flash_sale)
    RecyclerView mRvFlashSale;
    @BindView(R.id.banner_main)
    Banner mBanner;

    /**
     * These views make up the newcomer offer section: background image, text icon, a four-column
     * goods grid and a remaining-time label. getOffer and showOfferTime fill them.
     */
    @BindView(R.id.iv_newcomer_offer)
    CustomShapeImageView mIvNewcomeOffer;

    @BindView(R.id.iv_offer_text)
    ImageView mIvOfferText;

    @BindView(R.id.fl_newcomer_offer)
    FrameLayout mFlNewcomeOffer;
    @BindView(R.id.rv_offer)
    RecyclerView mRvOffer;

    @BindView(R.id.tv_offer_time)
    TextView mTvOfferTime;


    @BindView(R.id.rv_recommend)
    RecyclerView mRvRecommend;

    /**
     * Unread-message badge. Its point mode and count are set only from the RxBus message handler
     * in initEvent and from initView.
     */
    @BindView(R.id.iv_message)
    PointImageView mIvMessage;
    @BindView(R.id.view_bar)
    View mbar;

    MyHealthCardBean myHealthCardBean;
    /**
     * Each adapter wraps one of the list fields below by reference. That is why the loaders clear
     * and addAll the same list objects and then call notifyDataSetChanged. Assigning a new list to
     * one of those fields would leave its adapter showing the old one.
     */
    private HealthyServicesAdapter mHealthyServicesAdapter;
    private HealthTodaySmartDeviceAdapter mDeviceAdapter;
    private FlashSaleShopAdapter mFlashSaleShopAdapter;
    private OfferAdapter mOfferAdapter;
    private HealthHomeRecommendAdapter mHealthHomeRecommendAdapter;
    private StaggeredGridLayoutManager staggeredLayoutManager;

    /**
     * Backing lists for the adapters. The item click handlers index them with the adapter
     * position, so item i on screen is element i here.
     */
    private List<InfoServiceBean> mServiceList = new ArrayList<>();
    private List<MySmartDevicesListBean> mDevicesList = new ArrayList<>();
    private List<FlashSaleShopBean.ProdcutBean> mFlashSaleShopList = new ArrayList<>();
    private List<OfferBean.GoodsBean> mOfferList = new ArrayList<>();
    private List<HealthHomeRecommendBean.ContentBean> mHealthHomeRecommendList = new ArrayList<>();
    /**
     * The whole flash-sale response. Its single URL is what every flash-sale tap opens, and the
     * countdown timer's onFinish re-reads its start and end times.
     */
    private FlashSaleShopBean mFlashSaleShopBean;
    private OfferBean mOfferBean;
    /**
     * timer drives the flash-sale countdown and mOfferTimer the offer countdown. Each is cancelled
     * before it is replaced, so only one timer writes to each set of TextViews.
     */
    CountDownTimer timer;
    CountDownTimer mOfferTimer;
    private boolean isLoading = false;

    /**
     * The popup returned by the current getEventReminder request. It is set to null before each
     * request so that onEnd can tell whether the server sent one.
     */
    PromptBoxBean mPromptBoxBean;
    /**
     * The popup currently shown in the floating window. The fl_float tap handler reads it for its
     * click event and jump target.
     */
    PromptBoxBean mWindowBean;
    /**
     * Scratch bean reused for every logged event. A fresh instance is created before each one is
     * filled and serialised.
     */
    private EventInfoBean mEventInfoBean;

    /**
     * Challenges from the last successful getChallenge. It is replaced wholesale rather than
     * filled in place, because no adapter wraps it.
     */
    List<ChallengeBean> mChallengeList = new ArrayList<>();

    /**
     * Creates the fragment only on the first call. Every later call returns that same object from
     * mHealthyFragment.
     */
    public static HealthyFragment_BF newInstance() {
        if (null == mHealthyFragment)
            mHealthyFragment = new HealthyFragment_BF();
        return mHealthyFragment;
    }

    @BindView(R.id.banner_marketing_1)
    Banner mBannerMarketing1;
    @BindView(R.id.banner_marketing_2)
    Banner mBannerMarketing2;
    @BindView(R.id.ll_banner)
    LinearLayout mLlBanner;

    @BindView(R.id.view_flipper)
    ViewFlipper mViewFlipper;

    /**
     * Collects each challenge view that showFlipper inflates, alongside adding it to the
     * ViewFlipper.
     */
    private List<View> mFlipperView = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_healthy_bf;
    }

    @BindView(R.id.ll_no_result)
    LinearLayout mLlNoResult;
    @BindView(R.id.ll_result)
    LinearLayout mLlResult;
    @BindView(R.id.rv_service)
    RecyclerView mRvService;

    @Override
    protected void initView() {
        // Starts the badge in mode 1, the same mode the RxBus handler uses when the unread count
        // is "0".
        mIvMessage.setPointMode(1);
        //设置沉浸式状态栏
        ImmersionBar.setTitleBar(getAttachActivity(), mbar);
        // Health services scroll horizontally in one row. The list starts empty and getService
        // fills it.
        mHealthyServicesAdapter = new HealthyServicesAdapter(mServiceList);
        mRvService.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRvService.setAdapter(mHealthyServicesAdapter);

        mDeviceAdapter = new HealthTodaySmartDeviceAdapter(mDevicesList);
        mRvDevice.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRvDevice.setAdapter(mDeviceAdapter);


        mFlashSaleShopAdapter = new FlashSaleShopAdapter(mFlashSaleShopList);
        // Four-column grid. getFlashSaleShop keeps at most four products, so the flash sale fills
        // at most one row.
        mRvFlashSale.setLayoutManager(new GridLayoutManager(getLifecycleActivity(), 4));
        mRvFlashSale.setAdapter(mFlashSaleShopAdapter);

        mOfferAdapter = new OfferAdapter(mOfferList);
        // Same four-column, one-row layout as the flash sale. getOffer likewise caps the goods at
        // four.
        mRvOffer.setLayoutManager(new GridLayoutManager(getLifecycleActivity(), 4));
        mRvOffer.setAdapter(mOfferAdapter);

        mHealthHomeRecommendAdapter = new HealthHomeRecommendAdapter(mHealthHomeRecommendList);
        // Recommendations use a two-column vertical staggered grid. Loading more is triggered by
        // the outer NestedScrollView reaching its bottom, not by this RecyclerView.
        staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        mRvRecommend.setLayoutManager(staggeredLayoutManager);
        mRvRecommend.setAdapter(mHealthHomeRecommendAdapter);

        // The floating window stays hidden until showWindowVideo decides to show it.
        mFlFloat.setVisibility(View.GONE);


        // Installs the image loaders and click handlers on all three banners. The later
        // loadImagePaths calls in getBanner and getHz depend on these.
        initBanner();
        initEvent();

    }

    @Override
    protected void initData() {
        // Every loader runs asynchronously and on its own, so the call order only decides which
        // request is sent first. onRefresh repeats this same list after resetting the
        // recommendation paging.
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

    private void initEvent() {
        // Pull-to-refresh calls onRefresh on this fragment. The spinner is stopped in
        // getHealthHomeRecommend, either in its onEnd or on its not-logged-in early return.
        mSrFresh.setOnRefreshListener(this);
        mRvService.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Each service item carries its own jump target. All its routing fields are passed
                // through to JumpUtils, which decides what to open.
                InfoServiceBean infoServiceBean = mServiceList.get(i);
                JumpUtils.JumpUtils(getLifecycleActivity(),
                        infoServiceBean.getUrlType(),
                        infoServiceBean.getUrl(),
                        infoServiceBean.getRelId(),
                        infoServiceBean.getUserUuid(),
                        infoServiceBean.getMemberUuid(),
                        infoServiceBean.getHomeUuid(),
                        infoServiceBean.getRelationShip()
                );
            }
        });

        mRvDevice.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                // 这里需要判断 蓝牙和位置权限
                if ("-1".equals(mDevicesList.get(i).getId())) {
                    // An id of "-1" marks the add tile that getSmartDevice appends last.
                    // mModelType -2 tells doJumpActivity to open the add-device screen once
                    // location and permissions are in place.
                    mModelType = -2;
                    checkGps();
                } else {
                    // A real device is placed alone in myDeviceList with mode -1. doJumpActivity
                    // then sees a single entry and opens that device's own screen.
                    mModelType = -1;
                    myDeviceList.clear();
                    myDeviceList.add(mDevicesList.get(i));
                    checkGps();
                }
            }
        });

        mRvFlashSale.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                // An item tap is logged as page part "4" and a tap on the section frame as "3".
                // Both open the same mFlashSaleShopBean URL, not a per-product one.
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopMain);
                mEventInfoBean.setPagePart("4");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                WebViewNotTittleActivity.start(getLifecycleActivity(), mFlashSaleShopBean.getUrl());
            }
        });

        mRvOffer.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Every offer item opens the offer's one shared URL. It does not read the tapped
                // item.
                WebViewNotTittleActivity.start(getLifecycleActivity(), mOfferBean.getUrl());
            }
        });

        mRvRecommend.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                HealthHomeRecommendBean.ContentBean contentBean = mHealthHomeRecommendList.get(i);
                // Type 1 opens the shop screen with the item's jump URL. Any other type builds an
                // article URL; for example, id 57 gives URL_ARTICLE_Detail + "&id=57".
                if (contentBean.getType() == 1) {
                    YouzanActivity.start(getLifecycleActivity(), contentBean.getJumpUrl());
                } else {
                    WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_ARTICLE_Detail + "&id=" + contentBean.getId());
                }
            }
        });

        // Message events are keyed by their msg string. "-1" asks for a fresh unread count, "0"
        // clears the badge to mode 1, and any other value is parsed as the count and shown in mode
        // 3; for example, "5" shows 5. That value must be numeric for Integer.parseInt.
        RxBus.getInstance().toObservable(this, MsgEvent.class).subscribe(new Consumer<MsgEvent>() {
            @Override
            public void accept(MsgEvent msgEvent) throws Exception {
                if (msgEvent.getType().equals(StaticEventCode.Type_Message)) {
                    if (msgEvent.getMsg().equals("-1")) {
                        getNotice();
                    } else if (msgEvent.getMsg().equals("0")) {
                        mIvMessage.setPointMode(1);
                    } else {
                        mIvMessage.setPointMode(3);
                        mIvMessage.setHaveMesage(true);
                        mIvMessage.setMessageNum(Integer.parseInt(msgEvent.getMsg()));
                    }
                } else if (msgEvent.getType().equals(StaticEventCode.Type_Main_Activity) && "2".equals(msgEvent.getMsg())) {
                    // A main-activity event whose message is "2" starts the daily popup and
                    // floating-window check.
                    CheckWindon();
                }


            }
        });

        //监听手表连接状态变化
        RxBus.getInstance().toObservable(this, MsgEvent.class).subscribe(new Consumer<MsgEvent>() {
            @Override
            public void accept(MsgEvent msgEvent) throws Exception {
                // The message carries a device MAC. Every listed device with that MAC gets its
                // connect flag set or cleared, and the whole list is then redrawn.
                if (msgEvent.getType().equals(StaticEventCode.Type_Watch_CONNECTED)) {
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

        // This fires on every scroll change, so checkScrollBottom runs very often. The resultSize
        // guard in onScrollToBottom keeps it to one request per page.
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                checkScrollBottom();
            }
        });

    }

    /**
     * Treats the view as at the bottom when the visible window reaches within 10 px of the
     * content's end.
     */
    private void checkScrollBottom() {
        // 检查 ScrollView 是否滚动到了底部
        if (mScrollView.getScrollY() + mScrollView.getHeight() >= mScrollView.getChildAt(0).getHeight() - 10) {
            // For example, scrollY 1490 with height 800 reaches 2290, which equals a 2300 px child
            // minus 10, so the next page is requested.
            onScrollToBottom();
        }
    }


    private void onScrollToBottom() {
        // getHealthHomeRecommend zeroes resultSize when it starts and sets it only when a
        // non-empty page arrives. So scrolling to the bottom does nothing while a page is loading
        // or after an empty page. page is increased first, so after page 1 returns 10 items the
        // next request asks for page 2.
        if (resultSize != 0) {
            page++;
            getHealthHomeRecommend();
        }

    }

    /**
     * Asks the server for the unread-message count and publishes it through RxBus, so the same
     * handler in initEvent updates the badge.
     */
    private void getNotice() {
        //重置状态
        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Message, "0"));
        // The reset "0" event has already been posted, so a logged-out user is left with a cleared
        // badge.
        if (!AppApplication.getInstance().isLogin())
            return;
        EasyHttp.get(this)
                .api(new GetUnderMessageApi())
                .request(new HttpCallback<HttpData<Integer>>(this) {

                    @Override
                    public void onSucceed(HttpData<Integer> data) {
                        // Only a non-zero count is re-posted. A zero or missing count leaves the
                        // badge in the cleared state set just above.
                        if (data != null && data.getData() != null && data.getData() != 0) {
                            RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Message, data.getData() + ""));
                        }
                    }
                });
    }


    private void getService() {
        // The service row is hidden until a non-empty list arrives. The request asks for location
        // 6.
        mRvService.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetInfoServiceApi().setLocation(6))
                .request(new HttpCallback<HttpData<List<InfoServiceBean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<InfoServiceBean>> data) {
                        // A null payload leaves the row hidden and the old items in mServiceList
                        // untouched.
                        if (data.getData() == null) {
                            return;
                        }
                        mServiceList.clear();
                        mServiceList.addAll(data.getData());
                        mHealthyServicesAdapter.notifyDataSetChanged();
                        if (mServiceList.size() > 0) {
                            mRvService.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void getChallenge() {
        // Removing the old views first keeps a reload, such as the one after readChallengeMsg,
        // from stacking duplicate entries in the flipper.
        mViewFlipper.removeAllViews();
        mViewFlipper.setVisibility(View.GONE);
        if (!isLogin())
            return;
        EasyHttp.get(this)
                .api(new GetBamaChallengeApi())
                .request(new HttpCallback<HttpData<List<ChallengeBean>>>(this) {
                    @Override
                    public void onStart(Call call) {

                    }

                    @Override
                    public void onSucceed(HttpData<List<ChallengeBean>> data) {
                        // With no challenges the flipper stays hidden, as it was left at the start
                        // of getChallenge.
                        if (data.getData() == null || data.getData().size() == 0)
                            return;

                        mChallengeList = data.getData();
                        showFlipper();
                    }

                    @Override
                    public void onFail(Exception e) {

                    }

                    @Override
                    public void onEnd(Call call) {

                    }
                });
    }

    private void showFlipper() {
        mViewFlipper.setVisibility(View.VISIBLE);
        // One view per challenge, in the order the server returned them.
        for (int i = 0; i < mChallengeList.size(); i++) {
            View view = addFlipperView(mChallengeList.get(i));
            mFlipperView.add(view);
            mViewFlipper.addView(view);
        }

        // Flips every 2000 ms, but only when there are two or more entries. A single entry stays
        // still.
        if (mChallengeList.size() > 1) {
            mViewFlipper.setFlipInterval(2000);
            mViewFlipper.startFlipping();
        } else {
            mViewFlipper.stopFlipping();
        }
    }

    private View addFlipperView(ChallengeBean bean) {

        View element = getLayoutInflater().inflate(R.layout.flipper_item_mian_challenge, null);
        LinearLayout ll_challenge = element.findViewById(R.id.ll_challenge);


        TextView tv_challenge = element.findViewById(R.id.tv_challenge);

        if (bean.getStatus() == 1) { //进行中
            // Status 1: term is the number of days from now until the challenge's start date, as
            // computed by DateUtils.
            int term = DateUtils.calculateDaysRemaining(bean.getStartDate());
            if (term > 0) {
                String str = "你的躺舱挑战还有 " + term + " 天开启";
                // The prefix before the number is 9 characters long, so the colour span covers
                // exactly the digits. For example, a term of 12 colours characters 9 to 11, which
                // is "12".
                int end_term = 9 + ("" + term).length();
                SpannableString spannableString = new SpannableString(str);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color23C4A0)), 9, end_term, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_challenge.setText(spannableString);
            } else {
                // The prefix is 10 characters, so the span from 10 to the end colours the
                // progress. For example, 3 check-ins of 21 colours "3/21".
                String str = "去躺舱打卡，已完成 " + bean.getCheckInDays() + "/" + bean.getTargetDays();
                int end_term = str.length();
                SpannableString spannableString = new SpannableString(str);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color23C4A0)), 10, end_term, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_challenge.setText(spannableString);
            }

        } else if (bean.getStatus() == 2) {//结束
            // Status 2: reaching or passing the target counts as success. Each message colours its
            // last five characters, after the comma, in a different colour for success and
            // failure.
            if (bean.getCheckInDays() >= bean.getTargetDays()) {
                String str = "活动结束，挑战成功！";
                SpannableString spannableString = new SpannableString(str);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorFF1715)), 5, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_challenge.setText(spannableString);
            } else {
                String str = "活动结束，挑战失败！";
                SpannableString spannableString = new SpannableString(str);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color8D7841)), 5, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_challenge.setText(spannableString);
            }

        } else {
            // Any other status hides the whole flipper, including the views already added for
            // earlier challenges.
            mViewFlipper.setVisibility(View.GONE);
        }

        // A tap opens the challenge URL when one is present. For an ended challenge it also calls
        // readChallengeMsg, whose success reloads the flipper.
        ll_challenge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean != null && !TextUtils.isEmpty(bean.getUrl()))
                    WebViewNotTittleActivity.start(getLifecycleActivity(), bean.getUrl());

                if (bean.getStatus() == 2) {
                    readChallengeMsg(bean.getChallengeActivityId() + "");
                }
            }
        });

        return element;
    }

    @SingleClick
    @OnClick({2131297284, 2131296933, 2131296695, 2131296671, 2131296971, 2131297280, 2131296670, 2131297728,
            2131296879, 2131298592, 2131296677, 2131296900, 2131296901})
    public void OnClick(View view) {
        // Dispatches on the tapped view's id. Ids that no case handles do nothing.
        switch (view.getId()) {
            case R.id.iv_message:  //跳转到H5 的消息页
                WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_Message);
                break;
            case R.id.ll_result:  //去我的健康信息档案
                MyHealthRecordsActivity.start(getLifecycleActivity());
                break;
            case R.id.iv_scan_code: // 扫一扫
                // Scanning is not done here. After logging page part "1", the fragment posts
                // Type_Main_Scan for whichever RxBus subscriber handles it.
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_HealthMain);
                mEventInfoBean.setPagePart("1");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Main_Scan, ""));
                break;
            case R.id.ll_search: // 搜索服务

                // The search page is opened with "&show=true" appended to URL_Search_New.
                url = WebUrl.URL_Search_New + "&show=true";
                WebViewNotTittleActivity.start(getLifecycleActivity(), url);
                break;
            case R.id.tv_start_self_inspection:  //开始自查
                SelfInspectionStartActivity.start(getAttachActivity());
                break;

            case R.id.float_iv_close:
                // Also clears the app-wide healthy-show flag. showWindowVideo checks that flag, so
                // the floating window stays hidden for later popups as well.
                mFlFloat.setVisibility(View.GONE);
                AppApplication.getInstance().setHealthyShow(false);
                break;

            case R.id.fl_float: //浮层
                // Hides the window, logs a click event carrying the window's id, then jumps to the
                // target described by mWindowBean.
                mFlFloat.setVisibility(View.GONE);
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_Window_Activity);
                mEventInfoBean.setRelId(mWindowBean.getId() + "");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                JumpUtils.PromptBoxBean2JumpUtils(getLifecycleActivity(), mWindowBean);
                break;
            // Three views share this handler: the frame, the list and the background. Each tap
            // logs page part "3" and opens the flash-sale URL.
            case R.id.fl_flash_sale:
            case R.id.rv_flash_sale:
            case R.id.iv_flash_sale_bg:
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopMain);
                mEventInfoBean.setPagePart("3");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                WebViewNotTittleActivity.start(getLifecycleActivity(), mFlashSaleShopBean.getUrl());
                break;

            // The newcomer offer frame logs page part "2" under the health main event, then opens
            // the offer URL.
            case R.id.fl_newcomer_offer:
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_HealthMain);
                mEventInfoBean.setPagePart("2");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                WebViewNotTittleActivity.start(getLifecycleActivity(), mOfferBean.getUrl());
                break;

        }
    }

    String url;

    private void readChallengeMsg(String challengeId) {
        // Sends the challenge activity id as a string. Only on success does it reload the
        // challenges, so an ended challenge's view is rebuilt from fresh server data.
        EasyHttp.get(this)
                .api(new GetRedChallengeMsgApi().setActivityId(challengeId))
                .request(new HttpCallback<HttpData<Object>>(this) {
                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        getChallenge();
                    }
                });
    }

    /**
     * Decides between fetching a new popup and reusing today's cached floating window. Three
     * SPUtils keys make up the cache: the date, the state flag and the popup JSON.
     */
    private void CheckWindon() { //判断是否是需要活动弹窗 都需要获取一次

        // The cache is reused only when the stored date equals DateUtils.getNowDay() and the
        // stored popup text is non-empty. A missing date, a date other than today, or an empty
        // popup takes the fetch path.
        if (SPUtils.get(SPCode.HealthyActivityDate, "") == null ||
                !SPUtils.get(SPCode.HealthyActivityDate, "").equals(DateUtils.getNowDay()) ||
                TextUtils.isEmpty(SPUtils.get(SPCode.HealthyActivity, "") + "")
        ) {
            // All three keys are cleared together, so a new day starts with no cached popup and a
            // fresh state flag before getEventReminder runs.
            try {
                SPUtils.remove(getLifecycleActivity(), SPCode.HealthyActivityDate);
                SPUtils.remove(getLifecycleActivity(), SPCode.HealthyActivityState);
                SPUtils.remove(getLifecycleActivity(), SPCode.HealthyActivity);
                getEventReminder();
            } catch (Exception e) {
            }
        } else {
            GetFloatingWindowEffective();
        }

    }

    /**
     * Set after the first successful reminder fetch and never cleared in this class.
     * getEventReminder therefore requests a popup at most once per fragment object.
     */
    private boolean isGetActivity = false;

    /**
     * Asks the server, with source 3, whether the floating window is still in effect before
     * reusing the cached popup.
     */
    private void GetFloatingWindowEffective() {
        EasyHttp.get(this)
                .api(new GetFloatingWindowEffectiveApi().setSource(3))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (data == null || data.getData() == null) return;
                        // True shows the cached popup, but only when a popup was already fetched
                        // on this fragment. False clears all three cache keys so the stale window
                        // is not shown again.
                        if (data.getData()) {
                            if (isGetActivity) {
                                showWindowVideo(new Gson().fromJson(SPUtils.get(SPCode.HealthyActivity, "") + "", PromptBoxBean.class));
                            }
                        } else {
                            SPUtils.remove(getLifecycleActivity(), SPCode.HealthyActivityDate);
                            SPUtils.remove(getLifecycleActivity(), SPCode.HealthyActivityState);
                            SPUtils.remove(getLifecycleActivity(), SPCode.HealthyActivity);
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // onEnd runs whether the request succeeded or failed, so a reminder fetch
                        // always follows. getEventReminder itself returns early once isGetActivity
                        // is set.
                        getEventReminder();
                    }
                });
    }


    private void getEventReminder() {

        // Skipped while the application reports it is still loading.
        if (AppApplication.getInstance().isLoading()) {
            return;
        }
        if (isGetActivity) {
            return;
        }
        // Cleared before the request so that, if no popup comes back, onEnd finds null.
        mPromptBoxBean = null;
        EasyHttp.get(this)
                .api(new GetEventReminderApi().setSource(3))
                .request(new HttpCallback<HttpData<PromptBoxBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<PromptBoxBean> data) {
                        if (data == null || data.getData() == null) {
                            return;
                        }

                        isGetActivity = true;
                        mPromptBoxBean = data.getData();

                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // No popup from the server. If today's cache holds one, it is shown as the
                        // floating window instead of a dialog.
                        if (mPromptBoxBean == null) {
                            if (SPUtils.get(SPCode.HealthyActivityDate, "") != null &&
                                    SPUtils.get(SPCode.HealthyActivityDate, "").equals(DateUtils.getNowDay()) &&
                                    !TextUtils.isEmpty(SPUtils.get(SPCode.HealthyActivity, "") + "")
                            ) {//已经有内容
                                showWindowVideo(new Gson().fromJson(SPUtils.get(SPCode.HealthyActivity, "") + "", PromptBoxBean.class));
                                return;
                            }
                            return;
                        }
                        // Only a popup flagged for the floating window is cached. The first one of
                        // the day wins, because an existing cached popup is never overwritten.
                        if (mPromptBoxBean.isFloatingWindowState()) {  //记录
                            if (TextUtils.isEmpty(SPUtils.get(SPCode.HealthyActivity, "") + "")) {
                                SPUtils.put(SPCode.HealthyActivity, new Gson().toJson(mPromptBoxBean));
                                SPUtils.put(SPCode.HealthyActivityDate, DateUtils.getNowDay());
                            }
                        }


                        // Popup type "3" shows a plain message dialog; any other value shows the
                        // animated dialog. Both paths first log an exposure event, with event type
                        // "2" and the popup id.
                        switch (mPromptBoxBean.getPopupType()) {
                            default: //图片、信息框

                                mEventInfoBean = new EventInfoBean();
                                mEventInfoBean.setEventId(BuyringPointNewCode.Type_Window_Activity);
                                mEventInfoBean.setEventType("2");
                                mEventInfoBean.setRelId(mPromptBoxBean.getId() + "");
                                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                                // Not cancelable, so the dialog closes only through its confirm
                                // and cancel callbacks.
                                new ActivityAnimationPopupDialog.Builder(getLifecycleActivity())
                                        .setData(mPromptBoxBean)
                                        .setCancelable(false)
                                        .setListener(new ActivityAnimationPopupDialog.OnListener() {
                                            @Override
                                            public void onConfirm(BaseDialog dialog) {
                                                // Confirm logs a click event without an event type,
                                                // then jumps to the popup's target.
                                                dialog.dismiss();
                                                mEventInfoBean = new EventInfoBean();
                                                mEventInfoBean.setEventId(BuyringPointNewCode.Type_Window_Activity);
                                                mEventInfoBean.setRelId(mPromptBoxBean.getId() + "");
                                                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                                                JumpUtils.PromptBoxBean2JumpUtils(getLifecycleActivity(), mPromptBoxBean);
                                            }

                                            @Override
                                            public void onCancel(BaseDialog dialog) {
                                                // HealthyActivityState defaults to "true" when
                                                // unset. showWindowVideo sets it to "false", so the
                                                // floating window follows a dismissal only once
                                                // until the cache keys are cleared. For example, the
                                                // first dismissal of the day finds it absent, reads
                                                // "true", and schedules the window.
                                                if (mPromptBoxBean.isFloatingWindowState() && "true".equals(SPUtils.get(SPCode.HealthyActivityState, "true"))) { //显示浮窗
                                                    // Waits 900 ms, then dismisses the dialog and shows
                                                    // the floating window.
                                                    getHandler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            dialog.dismiss();
                                                            showWindowVideo(mPromptBoxBean);
                                                        }
                                                    }, 900);

                                                    return;
                                                } else {
                                                    dialog.dismiss();
                                                    if (SPUtils.get(SPCode.HealthyActivityDate, "") != null &&
                                                            SPUtils.get(SPCode.HealthyActivityDate, "").equals(DateUtils.getNowDay()) &&
                                                            !TextUtils.isEmpty(SPUtils.get(SPCode.HealthyActivity, "") + "")
                                                    ) {//已经有内容
                                                        showWindowVideo(new Gson().fromJson(SPUtils.get(SPCode.HealthyActivity, "") + "", PromptBoxBean.class));
                                                        return;
                                                    }
                                                    return;
                                                }
                                            }
                                        })
                                        .show();
                                break;
                            // Type "3" goes through ShowPromptBoxDialog, whose text and buttons
                            // come straight from the popup bean.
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
                });

    }

    /**
     * Shows a popup as the floating window, either as a looping video or as a still image.
     */
    private void showWindowVideo(PromptBoxBean mBean) {
        // The state is marked "false" before the visibility check. Even when the window is
        // suppressed, later dialog dismissals will not schedule it again.
        SPUtils.put(SPCode.HealthyActivityState, "false");
        // The app-wide flag that the float's close button clears. When it is off, nothing is
        // shown.
        if (!AppApplication.getInstance().isHealthyShow()) {
            return;
        }
        mWindowBean = mBean;

        // Default layout: container and image visible, video hidden. The video branch below
        // changes this for display type 2.
        mFlFloat.setVisibility(View.VISIBLE);
        mIvfloat.setVisibility(View.VISIBLE);
        mVdFloat.setVisibility(View.GONE);

        // Display type 2 plays the video URL and shows the cover image until playback is ready.
        // Any other type shows only the image.
        if (mWindowBean.getDisplayType() == 2) {
            mVdFloat.setVisibility(View.VISIBLE);
            Common.Glide(mIvfloat, mWindowBean.getImgUrl1());
            try {
                mVdFloat.setVideoURI(Uri.parse(mWindowBean.getVideoUrl()));
                mVdFloat.requestFocus();
                // Once the video is prepared, the cover is hidden and the player is muted, set to
                // loop and started.
                mVdFloat.setOnPreparedListener(mp -> {

                    mIvfloat.setVisibility(View.GONE);
                    if (mp.isPlaying()) {
                        mp.stop();
                        mp.release();
                        mp = new MediaPlayer();
                    }
                    float streamVolumeCurrent = 0; //视频静音
                    mp.setVolume(streamVolumeCurrent, streamVolumeCurrent);
                    mp.setLooping(true);
                    mp.start();

                });
                // The video view is made not focusable after requestFocus and the listener are
                // set, just before it starts.
                mVdFloat.setFocusable(false);
                mVdFloat.start();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            Common.Glide(mIvfloat, mWindowBean.getImgUrl1());
        }
    }

    /**
     * Shows the popup as a two-button message dialog. Button name 2 becomes confirm and button
     * name 1 becomes cancel.
     */
    private void ShowPromptBoxDialog(PromptBoxBean mBean) {

        // setAutoDismiss(false) means neither button closes the dialog by itself, so both listener
        // callbacks call dismiss.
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
        // Hidden first. Logged-out users, or an empty banner list, leave the banner hidden.
        mBanner.setVisibility(View.GONE);
        if (!AppApplication.getInstance().isLogin()) {
            return;
        }
        EasyHttp.get(this)
                .api(new GetBannerApi().setFlag("health_index_banner"))
                .request(new HttpCallback<HttpData<BannerBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<BannerBean> data) {
                        if (data == null || data.getData() == null || data.getData().getBannerList() == null || data.getData().getBannerList().size() == 0) {
                            return;
                        }

                        LinearLayout.LayoutParams layoutParams;
                        // Height depends on imageType: 2 gives 120 dp, 3 gives 202 dp, and
                        // anything else 86 dp. applyDimension converts dp to pixels, so 120 dp at
                        // density 3.0 becomes 360 px. The cast requires the banner's parent to be
                        // a LinearLayout.
                        switch (data.getData().getImageType()) {
                            case 2:
                                layoutParams = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
                                layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
                                mBanner.setLayoutParams(layoutParams);
                                break;
                            case 3:
                                layoutParams = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
                                layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 202, getResources().getDisplayMetrics());
                                mBanner.setLayoutParams(layoutParams);
                                break;
                            default:
                                layoutParams = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
                                layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 86, getResources().getDisplayMetrics());
                                mBanner.setLayoutParams(layoutParams);
                        }

                        // Refilled in place because the banner click handler indexes mBannerList
                        // by page position.
                        mBannerList.clear();
                        mBannerList.addAll(data.getData().getBannerList());

                        mBanner.setVisibility(View.VISIBLE);
                        mBanner.loadImagePaths(mBannerList);
                    }
                });

    }

    /**
     * Sets up all three banners the same way: a Glide-backed loader and a click handler that jumps
     * using that position's extras.
     */
    private void initBanner() {

        // The banner path is concatenated with "" into a string before being handed to Glide.
        mBanner.setBannerLoader(new ImageLoader<String>() {
            @Override
            public void loadView(Context context, BannerEntry bannerEntry, int position, View view) {
                Common.Glide("" + bannerEntry.getBannerPath(), (ImageView) view);
            }
        });

        // The page position indexes mBannerList. The entry's extras describe the jump target for
        // JumpUtils.
        mBanner.setOnBannerClickListener(position -> {
            JumpUtils.PromptBoxBean2JumpUtils(getLifecycleActivity(), mBannerList.get(position).getExtras());
        });

        mBanner.setBannerPagerChangedListener(new Banner.OnBannerSimplePagerListener() {
            @Override
            public void onPageSelected(int position) {

            }
        });

        // The first marketing banner reads from mBanner1List, which getHz fills.
        mBannerMarketing1.setBannerLoader(new ImageLoader<String>() {
            @Override
            public void loadView(Context context, BannerEntry bannerEntry, int position, View view) {
                Common.Glide("" + bannerEntry.getBannerPath(), (ImageView) view);
            }
        });

        mBannerMarketing1.setOnBannerClickListener(position -> {
            JumpUtils.PromptBoxBean2JumpUtils(getLifecycleActivity(), mBanner1List.get(position).getExtras());
        });

        mBannerMarketing1.setBannerPagerChangedListener(new Banner.OnBannerSimplePagerListener() {
            @Override
            public void onPageSelected(int position) {
            }
        });


        mBannerMarketing2.setBannerLoader(new ImageLoader<String>() {
            @Override
            public void loadView(Context context, BannerEntry bannerEntry, int position, View view) {
                Common.Glide("" + bannerEntry.getBannerPath(), (ImageView) view);
            }
        });

        // The second marketing banner reads from mBanner2List. getHz fills it only when the server
        // returns at least two groups.
        mBannerMarketing2.setOnBannerClickListener(position -> {
            JumpUtils.PromptBoxBean2JumpUtils(getLifecycleActivity(), mBanner2List.get(position).getExtras());
        });

        mBannerMarketing2.setBannerPagerChangedListener(new Banner.OnBannerSimplePagerListener() {
            @Override
            public void onPageSelected(int position) {

            }
        });

    }


    /**
     * {@link SwipeRefreshLayout.OnRefreshListener}
     */
    @Override
    public void onRefresh() {
        // Paging restarts at 1, and old recommendations are cleared first so the fresh first page
        // is not appended after earlier pages.
        page = 1;
        mHealthHomeRecommendList.clear();
        mHealthHomeRecommendAdapter.notifyDataSetChanged();
        // The same loaders as initData, each resetting its own section before its request.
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


    /**
     * Backing list for the main banner, shared with the click handler in initBanner.
     */
    List<BannerBean.BannerListBean> mBannerList = new ArrayList<>();


    //获取已经存储的智能设备
    private int mModelType;//判断是查看还是添加
    /**
     * Mode -2 opens the add screen. Mode -1 opens a device screen for the single device in
     * myDeviceList; the device tap fills that list just before checkGps.
     */
    private List<MySmartDevicesListBean> myDeviceList = new ArrayList<>();

    /**
     * Loads the user's devices and appends an add tile. Only logged-in users get the request;
     * otherwise the row keeps whatever it showed before.
     */
    private void getSmartDevice() {
        if (!isLogin())
            return;

        EasyHttp.get(this)
                .api(new GetMySmartDeviceAllListApi())
                .request(new HttpCallback<HttpData<List<MySmartDevicesListBean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<MySmartDevicesListBean>> data) {
                        // An empty or missing list hides the device row. mDevicesList keeps its
                        // old contents.
                        if (data == null || data.getData() == null || data.getData().size() == 0) {
                            mRvDevice.setVisibility(View.GONE);
                            return;
                        }
                        mRvDevice.setVisibility(View.VISIBLE);
                        mDevicesList.clear();
                        mDevicesList.addAll(data.getData());

                        // A device is marked connected when its MAC matches the app-level A8
                        // device bean's MAC and that bean reports a connection.
                        for (MySmartDevicesListBean bean : mDevicesList) {
                            if (bean.getDeviceMac().equals(AppApplication.getInstance().getA8DeviceBean().getMac()) && AppApplication.getInstance().getA8DeviceBean().isConnect()) {
                                bean.setConnect(true);
                            }

                        }

                        // The add tile is a bare bean with id "-1", appended last. For example,
                        // two devices give a list of three, and tapping the third opens the add
                        // flow.
                        MySmartDevicesListBean addBean = new MySmartDevicesListBean();
                        addBean.setId("-1");
                        mDevicesList.add(addBean);
                        mDeviceAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        mRvDevice.setVisibility(View.GONE);
                    }

                });
    }


    /**
     * First step of the device flow: location must be on before the permission request.
     */
    private void checkGps() {
        // With location off, a dialog offers the system location settings. Nothing else happens
        // until the user returns.
        if (!Common.isOpenGPS(getLifecycleActivity())) {
            new MessageDialog.Builder(getLifecycleActivity())
                    .setMessage("搜索设备需要打开定位")
                    .setConfirm("确定")
                    .setCancel("取消")
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // Request code 2 is what onActivityResult matches to re-run checkGps.
                            // If location is still off when the user comes back, the dialog
                            // appears again.
                            startActivityForResult(intent, 2);
                        }
                    }).show();
        } else {
            checkBle();
        }
    }

    private void checkBle() {
        // Requests coarse and fine location plus the Bluetooth scan, connect and advertise
        // permissions in one call.
        XXPermissions.with(this)
                .permission("android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.BLUETOOTH_SCAN",
                        "android.permission.BLUETOOTH_CONNECT",
                        "android.permission.BLUETOOTH_ADVERTISE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The flow continues only when every requested permission is granted. A
                        // partial grant shows a toast and stops there.
                        if (all) {
                            doJumpActivity();
                        } else {
                            toast("获取部分权限成功，但部分权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A permanent denial opens the app's permission settings page with the
                        // denied permissions. An ordinary denial only shows a toast.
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
        // Only the location-settings request is handled. Returning from it restarts the device
        // flow at checkGps.
        if (requestCode == 2) {
            checkGps();
        }
    }

    /**
     * Final step of the device flow. It relies on mModelType and myDeviceList being set by the
     * device tap that started it.
     */
    private void doJumpActivity() {
        if (mModelType == -2) { //添加
            AddSmartDevicesTypeListActivity.start(getLifecycleActivity());
        } else {
            if (myDeviceList.size() == 1) {//只有一个设备就直接进入
                // Dispatches on the device type string. Each screen gets the device MAC. The waist
                // pad also gets the device id and second MAC, the scale, blood-pressure and
                // oximeter screens get a fixed 1, and any unknown type only shows a toast.
                switch (myDeviceList.get(0).getDeviceInfo().getType()) {
                    case "CHLD-01": // 腰垫
                        UnderwaistMainActivity.start(getLifecycleActivity(), myDeviceList.get(0).getId(), myDeviceList.get(0).getDeviceMac(), myDeviceList.get(0).getDeviceMacTwo());
                        break;
                    case "scale_TS_01": //体重体脂秤
                        BodyFatScaleActivity.start(getLifecycleActivity(), myDeviceList.get(0).getDeviceMac(), 1);
                        break;
                    case "bloodPressure_OJ_01": //血压手表
                        SphygmomanometerActivity.start(getLifecycleActivity(), myDeviceList.get(0).getDeviceMac(), 1);
                        break;
                    case "bloodOxygen_OJ_01": //血氧手表
                        OximeterActivity.start(getLifecycleActivity(), myDeviceList.get(0).getDeviceMac(), 1);
                        break;
                    case "watch_jhc_01":  //A8
                        // For the watch, the app-level device bean is cleared and refilled with
                        // this device's MAC, id and Bluetooth name, with add set to false, before
                        // A8WatchMainActivity starts with the current mode.
                        AppApplication.getInstance().getA8DeviceBean().clear();
                        AppApplication.getInstance().getA8DeviceBean().setMac(myDeviceList.get(0).getDeviceMac());
                        AppApplication.getInstance().getA8DeviceBean().setId(myDeviceList.get(0).getId());
                        AppApplication.getInstance().getA8DeviceBean().setName(myDeviceList.get(0).getBluetoothName());
                        AppApplication.getInstance().getA8DeviceBean().setAdd(false);
                        A8WatchMainActivity.start(getLifecycleActivity(), mModelType);
                        break;
                    default:
                        ToastUtils.show("该设备功能开发中");
                }
            } else {
                // With other than exactly one device selected, the list screen opens with the
                // current mode.
                MySpecificListActivity.start(getLifecycleActivity(), mModelType);
            }
        }
    }


    /**
     * Fills the health card header: avatar, nickname, body summary, sex, age and an illness row.
     */
    private void getMyHealthCard() {
        // Resets to the no-result state before the request, so a logged-out user or a null card
        // leaves the prompt showing.
        mLlNoResult.setVisibility(View.VISIBLE);
        mLlResult.setVisibility(View.GONE);
        mRvIllness.setVisibility(View.GONE);
        mViewIllness.setVisibility(View.GONE);

        if (!isLogin())
            return;

        EasyHttp.get(this)
                .api(new GetMyHealthCardApi())
                .request(new HttpCallback<HttpData<MyHealthCardBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<MyHealthCardBean> data) {
                        if (data.getData() == null)
                            return;

                        myHealthCardBean = data.getData();

                        Common.Glide(mIvAvatar, myHealthCardBean.getAvatar());
                        mTvNick.setText(myHealthCardBean.getNickName());

                        // The result layout replaces the prompt only when the body text is
                        // non-empty. Name, avatar, sex and age are set either way.
                        if (!TextUtils.isEmpty(myHealthCardBean.getBody())) {
                            mTvBody.setText(myHealthCardBean.getBody());
                            mLlResult.setVisibility(View.VISIBLE);
                            mLlNoResult.setVisibility(View.GONE);
                        }

                        mTvSex.setText(myHealthCardBean.getSex());
                        // The age is shown with a suffix appended; for example, 45 becomes "45岁".
                        mTvAge.setText(myHealthCardBean.getAge() + "岁");

                        // With no illnesses, the divider and illness row stay hidden from the
                        // earlier reset.
                        if (myHealthCardBean.getIllness().size() == 0)
                            return;

                        mViewIllness.setVisibility(View.VISIBLE);
                        mRvIllness.setVisibility(View.VISIBLE);

                        // A new adapter and layout manager are created on each response, because
                        // the illness list comes straight from the bean and is not kept in a
                        // field.
                        BamaHealthCardIllnessAdapter mBamaHealthCardIllnessAdapter = new BamaHealthCardIllnessAdapter(myHealthCardBean.getIllness());

                        mRvIllness.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false));
                        mRvIllness.setAdapter(mBamaHealthCardIllnessAdapter);

                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }
                });

    }


    /**
     * Loads the flash sale. The section appears only when at least one product is returned, and
     * showTime may hide it again if the sale has already ended.
     */
    private void getFlashSaleShop() {
        mFlFlashSale.setVisibility(View.GONE);

        EasyHttp.get(this)
                .api(new GetShopFlashSaleApi())
                .request(new HttpCallback<HttpData<FlashSaleShopBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<FlashSaleShopBean> data) {
                        if (data.getData() == null || data.getData().getProdcut() == null || data.getData().getProdcut().size() == 0) {
                            return;
                        }
                        mFlFlashSale.setVisibility(View.VISIBLE);
                        mFlashSaleShopBean = data.getData();
                        Common.Glide(mIvFlashSaleBg, mFlashSaleShopBean.getBackImage());
                        // Starts the countdown from the sale's start and end times. The product
                        // list is filled right after.
                        showTime(mFlashSaleShopBean.getStartTime(), mFlashSaleShopBean.getEndTime());
                        mFlashSaleShopList.clear();
                        // Keeps at most four products to fill the single grid row. For example,
                        // seven products show only the first four.
                        if (mFlashSaleShopBean.getProdcut().size() > 4) {
                            mFlashSaleShopList.addAll(mFlashSaleShopBean.getProdcut().subList(0, 4));
                        } else {
                            mFlashSaleShopList.addAll(mFlashSaleShopBean.getProdcut());
                        }

                        mFlashSaleShopAdapter.notifyDataSetChanged();
                    }

                });

    }

    /**
     * Picks one of three phases: before the start, running, or ended. Each earlier timer is
     * cancelled before a new one starts.
     */
    private void showTime(String startTime, String endTime) { //根据开始、结束时间显示倒计时
        try {
            // Both times are parsed with the same pattern and compared with a now value in
            // seconds, so the parsed values are used as seconds since the epoch.
            long end = DateUtils.stringToLong(endTime, "yyyy-MM-dd HH:mm:ss"); //结束时间戳
            long start = DateUtils.stringToLong(startTime, "yyyy-MM-dd HH:mm:ss"); //开始时间戳

            // Current time in whole seconds, on the same scale as start and end.
            long now = System.currentTimeMillis() / 1000;

            if (now < start) {
                long co = start - now;

                // More than a day before the start, only days are shown. For example, 30 hours
                // away gives co = 108000, which is above 86400. This timer runs all the way to the
                // start, so the hour view appears only when the section loads with a day or less
                // left.
                if (co > 24 * 60 * 60) {
                    mLlCountdown1.setVisibility(View.VISIBLE);
                    mLlCountdown2.setVisibility(View.GONE);
                    mTvFlashSaleTittle.setText("距本场开始仅剩");
                    if (timer != null)
                        timer.cancel();
                    // Runs for co seconds, converted to milliseconds, and ticks once per second.
                    // Each tick formats the remaining whole seconds as days.
                    timer = new CountDownTimer(co * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            int totalSecond = (int) (millisUntilFinished / 1000);
                            mTvCountdownDay.setText(DateUtils.secondsToDay(totalSecond));
                        }

                        @Override
                        public void onFinish() {
                            // When the start is reached, showTime runs again on the stored bean.
                            // now is then at or past start, so it switches to the countdown to the
                            // end.
                            showTime(mFlashSaleShopBean.getStartTime(), mFlashSaleShopBean.getEndTime());
                        }
                    };
                    timer.start();

                } else {
                    // A day or less before the start, hours, minutes and seconds count down to the
                    // start.
                    mLlCountdown1.setVisibility(View.GONE);
                    mLlCountdown2.setVisibility(View.VISIBLE);
                    mTvFlashSaleTittle.setText("距本场开始");
                    if (timer != null)
                        timer.cancel();
                    timer = new CountDownTimer(co * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            int totalSecond = (int) (millisUntilFinished / 1000);
                            mTvCountdownHour.setText(DateUtils.secondsToHours(totalSecond));
                            mTvCountdownMin.setText(DateUtils.timeConversionMin(totalSecond));
                            mTvCountdownSecond.setText(DateUtils.timeConversionSecond(totalSecond));

                        }

                        @Override
                        public void onFinish() {
                            showTime(mFlashSaleShopBean.getStartTime(), mFlashSaleShopBean.getEndTime());
                        }
                    };
                    timer.start();


                }

            } else if (now < end) {
                // Sale running: the same hour, minute and second view now counts down to the end.
                mLlCountdown1.setVisibility(View.GONE);
                mLlCountdown2.setVisibility(View.VISIBLE);
                mTvFlashSaleTittle.setText("距本场结束");
                if (timer != null)
                    timer.cancel();
                // Lasts end - now seconds. For example, 5400 seconds left gives a 5,400,000 ms
                // timer.
                timer = new CountDownTimer((end - now) * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        int totalSecond = (int) (millisUntilFinished / 1000);
                        mTvCountdownHour.setText(DateUtils.secondsToHours(totalSecond));
                        mTvCountdownMin.setText(DateUtils.timeConversionMin(totalSecond));
                        mTvCountdownSecond.setText(DateUtils.timeConversionSecond(totalSecond));

                    }

                    @Override
                    public void onFinish() {
                        // When the sale ends, the whole flash-sale section is hidden.
                        mFlFlashSale.setVisibility(View.GONE);
                        timer.cancel();
                    }
                };
                timer.start();


            } else {
                // The sale has already ended: any timer is stopped and the section hidden.
                if (timer != null) {
                    timer.cancel();
                }
                mFlFlashSale.setVisibility(View.GONE);
            }
        } catch (ParseException e) {
            // An unparseable time only stops the countdown. The section's visibility is left as it
            // was.
            e.printStackTrace();
            if (timer != null)
                timer.cancel();
        }
    }

    /**
     * Loads the newcomer offer. It is shown only with at least one goods item and then timed by
     * showOfferTime.
     */
    private void getOffer() {
        mFlNewcomeOffer.setVisibility(View.GONE);

        EasyHttp.get(this)
                .api(new GetOfferApi())
                .request(new HttpCallback<HttpData<OfferBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<OfferBean> data) {
                        if (data.getData() == null || data.getData().getGoods() == null || data.getData().getGoods().size() == 0) {
                            return;
                        }
                        mFlNewcomeOffer.setVisibility(View.VISIBLE);
                        mOfferBean = data.getData();
                        Common.Glide(mIvNewcomeOffer, mOfferBean.getBackImage());
                        Common.Glide(mIvOfferText, mOfferBean.getTextIcon());

                        mOfferList.clear();
                        // Capped at four goods to fill one row of the four-column grid.
                        if (mOfferBean.getGoods().size() > 4) {
                            mOfferList.addAll(mOfferBean.getGoods().subList(0, 4));
                        } else {
                            mOfferList.addAll(mOfferBean.getGoods());
                        }

                        mOfferAdapter.notifyDataSetChanged();
                        // Started after the list is filled. An end time already in the past hides
                        // the section at once.
                        showOfferTime(mOfferBean.getEndTime());
                    }


                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }
                });

    }

    /**
     * Counts down to the offer's end time in whole seconds. At zero, or if the time is already
     * past or unparseable, the section is hidden.
     */
    private void showOfferTime(String endTime) { //根据结束时间显示倒计时
        try {
            long end = DateUtils.stringToLong(endTime, "yyyy-MM-dd HH:mm:ss"); //结束时间戳
            long now = System.currentTimeMillis() / 1000;

            if (now < end) {
                if (mOfferTimer != null)
                    mOfferTimer.cancel();
                mOfferTimer = new CountDownTimer((end - now) * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Each tick shows the remaining time as formatted by
                        // DateUtils.timeConversion, in seconds, after a fixed prefix.
                        mTvOfferTime.setText("仅剩" + DateUtils.timeConversion(millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        if (mOfferTimer != null) {
                            mOfferTimer.cancel();
                        }
                        mFlNewcomeOffer.setVisibility(View.GONE);
                    }
                };
                mOfferTimer.start();


            } else {
                if (mOfferTimer != null) {
                    mOfferTimer.cancel();
                }
                mFlNewcomeOffer.setVisibility(View.GONE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            if (mOfferTimer != null)
                mOfferTimer.cancel();
            mFlNewcomeOffer.setVisibility(View.GONE);
        }
    }

    /**
     * Backing lists for the two marketing banners, indexed by their click handlers.
     */
    List<MarketingPositionBean.ListBean> mBanner1List = new ArrayList<>();
    List<MarketingPositionBean.ListBean> mBanner2List = new ArrayList<>();

    /**
     * Fills the marketing banners, requested with flag "health_index". The response list holds
     * groups, and each of the first two groups feeds one banner.
     */
    private void getHz() {
        mLlBanner.setVisibility(View.GONE);

        EasyHttp.get(this)
                .api(new GetHealthMarketingPositionApi().setFlag("health_index"))
                .request(new HttpCallback<HttpData<MarketingPositionBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<MarketingPositionBean> data) {
                        // With no groups the banner area stays hidden.
                        if (data.getData() == null || data.getData() == null || data.getData().getList().size() == 0) {
                            return;
                        }
                        mLlBanner.setVisibility(View.VISIBLE);
                        // A single group fills only the first banner, with every entry's type set
                        // to 0, and hides the second banner.
                        if (data.getData().getList().size() == 1) {
                            mBannerMarketing2.setVisibility(View.GONE);
                            mBanner1List.clear();
                            mBanner1List.addAll(data.getData().getList().get(0));
                            for (MarketingPositionBean.ListBean bean : mBanner1List) {
                                bean.setType(0);
                            }
                            mBannerMarketing1.setVisibility(View.VISIBLE);
                            mBannerMarketing1.loadImagePaths(mBanner1List);
                            return;
                        }
                        // With two or more groups, the first two each feed one banner, with type 1
                        // on every entry. Groups after the second are not used.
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
                });
    }

    /**
     * 1-based page index for recommendations. onRefresh resets it and onScrollToBottom advances
     * it.
     */
    private int page = 1;

    /**
     * Item count of the last successful page, or 0 while a request is running or after an empty
     * page. onScrollToBottom reads it to decide whether to load more.
     */
    private int resultSize = 0;

    /**
     * Loads one page of recommendations and appends it to the list.
     */
    private void getHealthHomeRecommend() {
        // No request is made when logged out, so onEnd will not run. Any running refresh spinner
        // is stopped here instead.
        if (!isLogin()) {
            if (mSrFresh != null && mSrFresh.isRefreshing())
                mSrFresh.setRefreshing(false);
            return;
        }
        isLoading = true;
        // Zeroed before the request so scroll events that arrive meanwhile do not advance the
        // page.
        resultSize = 0;
        // Pages hold 10 items and are requested by the current page number.
        EasyHttp.get(this)
                .api(new GetHealthHomeRecommendApi().setSize(10).setPage(page))
                .request(new HttpCallback<HttpData<HealthHomeRecommendBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<HealthHomeRecommendBean> data) {
                        if (data.getData() == null || data.getData() == null || data.getData().getContent() == null || data.getData().getContent().size() == 0) {
                            return;
                        }

                        resultSize = data.getData().getContent().size();

                        // Appended, not replaced. onRefresh is what clears the list when starting
                        // again from page 1.
                        mHealthHomeRecommendList.addAll(data.getData().getContent());

                        mHealthHomeRecommendAdapter.notifyDataSetChanged();

                        if (resultSize == 0) {
                            mHealthHomeRecommendAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        // onEnd runs after success or failure. It stops the swipe-refresh spinner,
                        // so a refresh completes when this request finishes, whatever the other
                        // loaders are still doing.
                        super.onEnd(call);
                        if (mSrFresh == null)
                            return;
                        if (mSrFresh.isRefreshing()) { //刷新事件结束 成功 失败都要调用 ，否则一直显示
                            mSrFresh.setRefreshing(false);//结束刷新
                        }
                        isLoading = false;
                    }
                });
    }


    /**
     * Base loader for the banners. It creates the page view as an ImageView, and each banner's
     * subclass loads the image into it.
     */
    public abstract class ImageLoader<T> implements BannerLoader<T, ImageView> {
        @Override
        public ImageView createView(Context context, int i) {
            ImageView imageView = new ImageView(context);
            // FIT_XY stretches each image to fill the page, whatever height getBanner gave the
            // banner.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }
    }

}

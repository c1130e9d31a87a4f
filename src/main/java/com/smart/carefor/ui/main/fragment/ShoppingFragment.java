/*
 * Builds the shopping home tab: initView wires adapters, banners and listeners, then initData and
 * pull-to-refresh fire independent EasyHttp requests whose callbacks fill the list fields and show
 * or hide each section (top banner, hot zone, flash sale, newcomer offer, category grid, module
 * tabs with their pager). A popup flow, started by an RxBus message, chains
 * GetFloatingWindowEffective and getEventReminder and uses three SharedPreferences keys
 * (ShopActivity, ShopActivityDate, ShopActivityState) to show a dialog and then a small floating
 * image or video. Click handlers read the lists filled by those callbacks, so they only resolve
 * correctly once the matching request has succeeded. Most user actions and exposures are recorded
 * by serializing an EventInfoBean to JSON through SPUtils.putEvent. Two CountDownTimer fields
 * drive the flash sale and newcomer offer countdown labels.
 */
package com.smart.carefor.ui.main.fragment;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.base.FragmentPagerAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.app.AppFragment;
import com.smart.carefor.app.TitleBarFragment;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.ui.dialog.ActivityAnimationPopupDialog;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.healthy.insomnia.api.GetBannerApi;
import com.smart.carefor.ui.healthy.insomnia.bean.BannerBean;
import com.smart.carefor.ui.main.MainActivity;
import com.smart.carefor.ui.main.adapter.FlashSaleShopAdapter;
import com.smart.carefor.ui.main.adapter.OfferAdapter;
import com.smart.carefor.ui.main.adapter.ShopMainTypeAdapter;
import com.smart.carefor.ui.main.adapter.TabShopMainAdapter;
import com.smart.carefor.ui.main.api.GetCartNumberApi;
import com.smart.carefor.ui.main.api.GetEventReminderApi;
import com.smart.carefor.ui.main.api.GetFloatingWindowEffectiveApi;
import com.smart.carefor.ui.main.api.GetHZApi;
import com.smart.carefor.ui.main.api.GetInfoActivityApi;
import com.smart.carefor.ui.main.api.GetInfoServiceApi;
import com.smart.carefor.ui.main.api.GetOfferApi;
import com.smart.carefor.ui.main.api.GetShopFlashSaleApi;
import com.smart.carefor.ui.main.api.GetShopMainTypeApi;
import com.smart.carefor.ui.main.api.GetShopModuleApi;
import com.smart.carefor.ui.main.bean.ActivityInfoBean;
import com.smart.carefor.ui.main.bean.BannerActivityBean;
import com.smart.carefor.ui.main.bean.EventInfoBean;
import com.smart.carefor.ui.main.bean.FlashSaleShopBean;
import com.smart.carefor.ui.main.bean.HZBean;
import com.smart.carefor.ui.main.bean.InfoServiceBean;
import com.smart.carefor.ui.main.bean.OfferBean;
import com.smart.carefor.ui.main.bean.ShopCategoryBean;
import com.smart.carefor.ui.main.bean.ShopModelBean;
import com.smart.carefor.ui.main.health.bean.PromptBoxBean;
import com.smart.carefor.ui.main.shop.ShopListFragment;
import com.smart.carefor.ui.shop.BuyCarActivity;
import com.smart.carefor.ui.shop.ShopActivity;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.DateUtils;
import com.smart.carefor.utils.JumpUtils;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.event.BuyringPointNewCode;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.PointImageView;
import com.smart.carefor.widget.XCollapsingToolbarLayout;

import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * description: 电商商城
 */
public class ShoppingFragment extends TitleBarFragment<MainActivity> implements
        TabShopMainAdapter.OnTabListener,
        ViewPager.OnPageChangeListener,
        XCollapsingToolbarLayout.OnScrimsListener, BaseAdapter.OnItemClickListener {

    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.banner_activity_1)
    Banner mBannerActivity1;
    @BindView(R.id.banner_activity_2)
    Banner mBannerActivity2;
    @BindView(R.id.banner_activity_3)
    Banner mBannerActivity3;
    @BindView(R.id.rl_status_refresh)
    SmartRefreshLayout mSrFresh;
    @BindView(R.id.ctl_home_bar)
    XCollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.rv_home_tab)
    RecyclerView mTabView;
    @BindView(R.id.vp_home_pager)
    ViewPager mViewPager;
    @BindView(R.id.ll_activity_1)
    LinearLayout mLlActivity1;
    @BindView(R.id.ll_activity)
    LinearLayout mLlActivity;
    @BindView(R.id.tb_home_title)
    Toolbar mToolbar;
    @BindView(R.id.view_bar_1)
    View mbar1;
    @BindView(R.id.iv_shopping_main_bg)
    ImageView mIvShoppingMainBg;
    @BindView(R.id.ll_hz)
    LinearLayout mLlHz;
    @BindView(R.id.iv_buy_car)
    PointImageView mIvBuyCart;
    @BindView(R.id.ll_hz_2)
    LinearLayout mLlHz2;
    @BindView(R.id.fl_flash_sale)
    FrameLayout mFlFlashSale;
    @BindView(R.id.iv_flash_sale_bg)
    CustomShapeImageView mIvFlashSaleBg;
    @BindView(R.id.tv_flash_sale_tittle)
    TextView mTvFlashSaleTittle;
    @BindView(R.id.tv_countdown_day)
    TextView mTvCountdownDay;
    @BindView(R.id.tv_countdown_hour)
    TextView mTvCountdownHour;
    @BindView(R.id.tv_countdown_min)
    TextView mTvCountdownMin;
    @BindView(R.id.tv_countdown_second)
    TextView mTvCountdownSecond;
    @BindView(R.id.ll_countdown_1)
    LinearLayout mLlCountdown1;
    @BindView(R.id.ll_countdown_2)
    LinearLayout mLlCountdown2;
    @BindView(R.id.rv_flash_sale)
    RecyclerView mRvFlashSale;
    @BindView(R.id.fl_newcomer_offer)
    FrameLayout mFlNewcomeOffer;
    @BindView(R.id.iv_newcomer_offer)
    CustomShapeImageView mIvNewcomeOffer;
    @BindView(R.id.iv_offer_text)
    ImageView mIvOfferText;
    @BindView(R.id.tv_offer_time)
    TextView mTvOfferTime;
    @BindView(R.id.rv_offer)
    RecyclerView mRvOffer;
    @BindView(R.id.fl_float)
    FrameLayout mFlFloat;
    @BindView(R.id.iv_float)
    CustomShapeImageView mIvfloat;
    @BindView(R.id.vd_float)
    VideoView mVdFloat;
    @BindView(R.id.ll_porcelain)
    LinearLayout mLlPorcelain;
    @BindView(R.id.iv_porcelain_1)
    ImageView mIvPorcelain1;
    @BindView(R.id.iv_porcelain_2)
    ImageView mIvPorcelain2;
    @BindView(R.id.iv_porcelain_3)
    ImageView mIvPorcelain3;
    @BindView(R.id.iv_porcelain_4)
    ImageView mIvPorcelain4;
    @BindView(R.id.iv_hz_1)
    CustomShapeImageView mIvHz1;
    @BindView(R.id.iv_hz_2)
    CustomShapeImageView mIvHz2;
    @BindView(R.id.iv_hz_3)
    CustomShapeImageView mIvHz3;
    @BindView(R.id.iv_hz_4)
    CustomShapeImageView mIvHz4;
    @BindView(R.id.ll_gxyx)
    LinearLayout mLlGxyx;
    @BindView(R.id.rv_shop_main_type)
    RecyclerView mRvShopMainType;

    /**
     * Instance handed out by newInstance; onDestroy sets it back to null only when it still points
     * at the fragment being destroyed.
     */
    public static ShoppingFragment mShoppingFragment;

    /**
     * 闪购商品
     */
    private FlashSaleShopAdapter mFlashSaleShopAdapter;
    /**
     * Set by a successful flash sale response; click handlers read its URL and the countdown
     * onFinish callbacks re-read its start and end times from it.
     */
    private FlashSaleShopBean mFlashSaleShopBean;
    /**
     * Backing list of FlashSaleShopAdapter; it is cleared and refilled in place so the adapter
     * keeps the same list reference, and it holds at most four products.
     */
    private List<FlashSaleShopBean.ProdcutBean> mFlashSaleShopList = new ArrayList<>();
    /**
     * 新人专享坑
     */
    private OfferAdapter mOfferAdapter;
    /**
     * Set by a successful newcomer offer response; the offer click handlers open its URL.
     */
    private OfferBean mOfferBean;
    /**
     * Backing list of OfferAdapter, refilled in place with at most four goods.
     */
    private List<OfferBean.GoodsBean> mOfferList = new ArrayList<>();
    /**
     * 悬浮窗数据
     */
    PromptBoxBean mWindowBean;
    /**
     * Last response of the top activity request; the number of groups in its list decides how many
     * of the three activity banners are shown.
     */
    ActivityInfoBean myActivityInfoBean;
    /**
     * Becomes true once a reminder request returns data; from then on getEventReminder returns at
     * once, and GetFloatingWindowEffective only redisplays the saved window while it is true.
     */
    private boolean isGetActivity = false;
    /**
     * Scratch object for tracking events; each use replaces it with a new bean, fills it and
     * stores its JSON, so no values carry over between events.
     */
    private EventInfoBean mEventInfoBean;
    /**
     * 活动
     */
    List<BannerActivityBean> mBannerActivity1List = new ArrayList<>();
    /**
     * Entries of the second activity banner, indexed the same way as the banner pages.
     */
    List<BannerActivityBean> mBannerActivity2List = new ArrayList<>();
    /**
     * Entries of the third activity banner, indexed the same way as the banner pages.
     */
    List<BannerActivityBean> mBannerActivity3List = new ArrayList<>();
    /**
     * Reset to null before each reminder request, so onEnd can tell whether that request delivered
     * a new popup.
     */
    PromptBoxBean mPromptBoxBean;
    /**
     * 火爆专区
     */
    List<HZBean> mHzList = new ArrayList<>();
    /**
     * 好物推荐
     */
    List<InfoServiceBean> mServiceList = new ArrayList<>();
    /**
     * Item picked by the last porcelain click, passed field by field to JumpUtils.
     */
    InfoServiceBean mBean;

    /**
     * Module list kept in the same order as the pager pages and tabs, so onPageSelected can look
     * up the module id by page position.
     */
    private List<ShopModelBean.ContentBean> mShopModelBeanList = new ArrayList<>();
    private FragmentPagerAdapter<AppFragment<?>> mPagerAdapter;
    /**
     * Top banner entries; banner index i maps to element i for click and exposure tracking.
     */
    List<BannerBean.BannerListBean> mBannerList = new ArrayList<>();
    /**
     * True between onResume and onPause; the banner page listeners only record exposure events
     * while it is true.
     */
    private boolean isShow = true;

    /**
     * Flash sale countdown; showTime cancels any running one before starting another, so only one
     * timer writes the labels.
     */
    CountDownTimer timer;
    /**
     * Newcomer offer countdown, replaced the same way by showOfferTime.
     */
    CountDownTimer mOfferTimer;
    private ShopMainTypeAdapter mShopMainTypeAdapter;
    /**
     * Categories with level 2; they come first in the grid, so grid positions below listTop.size()
     * index straight into this list.
     */
    private List<ShopCategoryBean.ContentBean> listTop;
    /**
     * Categories that are neither level 2 nor id -1.
     */
    private List<ShopCategoryBean.ContentBean> listOther;
    /**
     * What the category grid shows: up to nine entries of listTop followed by listOther, then the
     * id -1 entry last.
     */
    private List<ShopCategoryBean.ContentBean> listShow;
    /**
     * listTop followed by listOther, used only to cut the first nine entries for listShow.
     */
    private List<ShopCategoryBean.ContentBean> listAll;
    /**
     * The entry with id -1 taken from the category response and appended as the last grid cell.
     */
    ShopCategoryBean.ContentBean lastBean;
    /**
     * listOther followed by listTop, passed to ShopActivity for non level-2 taps and for the id -1
     * cell.
     */
    private List<ShopCategoryBean.ContentBean> listNextAll;
    /**
     * Search page URL built on each search click.
     */
    String url;

    /**
     * Returns one shared instance kept in a static field. Later calls return that same object
     * until it is destroyed.
     */
    public static ShoppingFragment newInstance() {
        // Creates the fragment lazily on first call; onDestroy clears the field so the next call
        // builds a fresh one.
        if (mShoppingFragment == null) {
            mShoppingFragment = new ShoppingFragment();
        }
        return mShoppingFragment;
    }

    @Override
    protected int getLayoutId() {
        // Layout that supplies every view bound through @BindView above.
        return R.layout.fragment_shopping;
    }

    @Override
    protected void initView() {

        // Mode 1 is the badge-less state; getCartNum switches to mode 3 only when the cart count
        // is positive.
        mIvBuyCart.setPointMode(1);

        // Grid taps come back to this fragment's onItemClick, which checks the adapter to tell the
        // category grid apart.
        mShopMainTypeAdapter = new ShopMainTypeAdapter(getAttachActivity());
        mShopMainTypeAdapter.setOnItemClickListener(this);
        mRvShopMainType.setAdapter(mShopMainTypeAdapter);
        // Pages are added later by getTabData, one per module.
        mPagerAdapter = new FragmentPagerAdapter<>(this);
        // The page change listener keeps the tab strip in step with swipes, while onTabSelected
        // moves the pager on tab taps.
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(this);

        // Tab strip whose items getTabData adds in the same order as the pager pages.
        mTabAdapter = new TabShopMainAdapter(getAttachActivity(), 1, false);
        mTabAdapter.setOnTabListener(this);
        mTabView.setAdapter(mTabAdapter);
        /**
         * 初始化闪购商品
         */
        mFlashSaleShopAdapter = new FlashSaleShopAdapter(mFlashSaleShopList);
        // Four columns match the four-product cap applied in getFlashSaleShop.
        mRvFlashSale.setLayoutManager(new GridLayoutManager(getLifecycleActivity(), 4));
        mRvFlashSale.setAdapter(mFlashSaleShopAdapter);
        /**
         * 初始化新人专享坑
         */
        mOfferAdapter = new OfferAdapter(mOfferList);
        // Four columns match the four-goods cap applied in getOffer.
        mRvOffer.setLayoutManager(new GridLayoutManager(getLifecycleActivity(), 4));
        mRvOffer.setAdapter(mOfferAdapter);
        /**
         * 导航栏高度适应
         */
        ImmersionBar.setTitleBar(getAttachActivity(), mToolbar);
        ImmersionBar.setTitleBar(getAttachActivity(), mbar1);

        // Loaders and listeners are set here before any response calls loadImagePaths on the
        // banners.
        initBanner();
        initBannerActivity1();
        initBannerActivity2();
        initBannerActivity3();

        // The floating window stays hidden until showWindowVideo makes it visible.
        mFlFloat.setVisibility(View.GONE);
        // Registers refresh, item touch and RxBus listeners; the RxBus handler can start the popup
        // flow.
        initEvent();

    }

    @Override
    protected void initData() {
        // The requests run in parallel and finish in any order; each callback only touches its own
        // section and fields.
        getShopMainTyepData();
        getTabData();
        getBanner();
        getCartNum();
        getFlashSaleShop();
        getOffer();
        getHz();

    }

    /**
     * 悬浮窗接口
     */
    private void CheckWindon() {
        // When today's saved popup exists, the server is asked whether it is still in effect;
        // otherwise all three saved keys are dropped and a fresh reminder is requested.
        if (SPUtils.get(SPCode.ShopActivityDate, "") != null && SPUtils.get(SPCode.ShopActivityDate, "").equals(DateUtils.getNowDay()) && !TextUtils.isEmpty("" + SPUtils.get(SPCode.ShopActivity, ""))) {
            // Its onEnd calls getEventReminder whatever the outcome, so both branches end in a
            // reminder request.
            GetFloatingWindowEffective();
        } else {
            SPUtils.remove(getLifecycleActivity(), SPCode.ShopActivityDate);
            SPUtils.remove(getLifecycleActivity(), SPCode.ShopActivityState);
            SPUtils.remove(getLifecycleActivity(), SPCode.ShopActivity);

            getEventReminder();
        }
    }

    /**
     * Asks (source 4) whether the saved floating window is still effective: true redisplays the
     * saved JSON when isGetActivity is set, false or a failure removes the three saved keys, and
     * onEnd then requests a reminder.
     */
    private void GetFloatingWindowEffective() {
        EasyHttp.get(this)
                .api(new GetFloatingWindowEffectiveApi().setSource(4))
                .request(new HttpCallback<HttpData<Boolean>>(this) {

                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        // A null body or null flag changes nothing and leaves the saved keys in
                        // place.
                        if (data != null && data.getData() != null) {
                            if (data.getData()) {
                                if (isGetActivity) {
                                    //取已保存的数据
                                    showWindowVideo(new Gson().fromJson("" + SPUtils.get(SPCode.ShopActivity, ""), PromptBoxBean.class));
                                }
                            } else {
                                // A negative answer drops the saved popup, so the next CheckWindon
                                // takes the fresh reminder branch.
                                SPUtils.remove(getLifecycleActivity(), SPCode.ShopActivityDate);
                                SPUtils.remove(getLifecycleActivity(), SPCode.ShopActivityState);
                                SPUtils.remove(getLifecycleActivity(), SPCode.ShopActivity);
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed check also drops the saved popup, the same as a negative
                        // answer.
                        SPUtils.remove(getLifecycleActivity(), SPCode.ShopActivityDate);
                        SPUtils.remove(getLifecycleActivity(), SPCode.ShopActivityState);
                        SPUtils.remove(getLifecycleActivity(), SPCode.ShopActivity);
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // onEnd runs after both success and failure, so a reminder request follows
                        // each check.
                        getEventReminder();
                    }
                });
    }

    /**
     * 提醒接口
     */
    private void getEventReminder() {
        // No reminder while the application reports it is still loading.
        if (AppApplication.getInstance().isLoading()) {
            return;
        }
        // Once a reminder has been received, later calls skip the request entirely.
        if (isGetActivity) {
            return;
        }
        mPromptBoxBean = null;
        // Fetches the popup for source 4; the dialog choice and saving happen in onEnd so that a
        // failed request can still fall back to the saved popup.
        EasyHttp.get(this)
                .api(new GetEventReminderApi().setSource(4))
                .request(new HttpCallback<HttpData<PromptBoxBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<PromptBoxBean> data) {
                        if (data != null && data.getData() != null) {
                            // Only a response with data sets the flag, so an empty or failed reply
                            // lets the next call try again.
                            isGetActivity = true;
                            mPromptBoxBean = data.getData();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // No new popup: today's saved one, if any, is shown as a floating window
                        // instead of a dialog.
                        if (mPromptBoxBean == null) {
                            //显示旧活动
                            if (SPUtils.get(SPCode.ShopActivityDate, "") != null && SPUtils.get(SPCode.ShopActivityDate, "").equals(DateUtils.getNowDay()) && !TextUtils.isEmpty("" + SPUtils.get(SPCode.ShopActivity, ""))) {
                                //取已保存的数据
                                showWindowVideo(new Gson().fromJson("" + SPUtils.get(SPCode.ShopActivity, ""), PromptBoxBean.class));
                            }
                        } else {
                            //保存数据
                            if (mPromptBoxBean.isFloatingWindowState() && TextUtils.isEmpty("" + SPUtils.get(SPCode.ShopActivity, ""))) {
                                SPUtils.put(SPCode.ShopActivity, new Gson().toJson(mPromptBoxBean));
                                SPUtils.put(SPCode.ShopActivityDate, DateUtils.getNowDay());
                            }
                            // Popup type "3" opens the plain message dialog; every other type
                            // opens the animated dialog, and both record an exposure event with
                            // event type "2" first.
                            switch (mPromptBoxBean.getPopupType()) {
                                case "3":
                                    /**
                                     * 用户行为采集
                                     */
                                    mEventInfoBean = new EventInfoBean();
                                    mEventInfoBean.setEventId(BuyringPointNewCode.Type_Window_Activity);
                                    mEventInfoBean.setEventType("2");
                                    mEventInfoBean.setRelId(mPromptBoxBean.getId() + "");
                                    SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                                    ShowPromptBoxDialog(mPromptBoxBean);
                                    break;
                                default:
                                    /**
                                     * 用户行为采集
                                     */
                                    mEventInfoBean = new EventInfoBean();
                                    mEventInfoBean.setEventId(BuyringPointNewCode.Type_Window_Activity);
                                    mEventInfoBean.setEventType("2");
                                    mEventInfoBean.setRelId(mPromptBoxBean.getId() + "");
                                    SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                                    // Not cancelable, so the dialog only closes through its
                                    // confirm or cancel callbacks.
                                    new ActivityAnimationPopupDialog.Builder(getLifecycleActivity())
                                            .setData(mPromptBoxBean)
                                            .setCancelable(false)
                                            .setListener(new ActivityAnimationPopupDialog.OnListener() {
                                                @Override
                                                public void onConfirm(BaseDialog dialog) {
                                                    // The click event is recorded without an event type,
                                                    // which separates it from the exposure event
                                                    // recorded before the dialog opened.
                                                    dialog.dismiss();
                                                    mEventInfoBean = new EventInfoBean();
                                                    mEventInfoBean.setEventId(BuyringPointNewCode.Type_Window_Activity);
                                                    mEventInfoBean.setRelId(mPromptBoxBean.getId() + "");
                                                    SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                                                    //有跳转链接
                                                    JumpUtils.PromptBoxBean2JumpUtils(getLifecycleActivity(), mPromptBoxBean);
                                                }

                                                @Override
                                                public void onCancel(BaseDialog dialog) {
                                                    //显示小悬浮窗
                                                    if (mPromptBoxBean.isFloatingWindowState() && "true".equals(SPUtils.get(SPCode.ShopActivityState, "true"))) {
                                                        //有小悬浮窗
                                                        getHandler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                dialog.dismiss();
                                                                showWindowVideo(mPromptBoxBean);
                                                            }
                                                        }, 900);
                                                    } else {
                                                        // Without a floating window for this popup, the
                                                        // dialog closes at once and today's saved popup, if
                                                        // present, is shown as the floating window.
                                                        dialog.dismiss();
                                                        if (SPUtils.get(SPCode.ShopActivityDate, "") != null && SPUtils.get(SPCode.ShopActivityDate, "").equals(DateUtils.getNowDay()) && !TextUtils.isEmpty("" + SPUtils.get(SPCode.ShopActivity, ""))) {
                                                            //取已保存的数据
                                                            showWindowVideo(new Gson().fromJson("" + SPUtils.get(SPCode.ShopActivity, ""), PromptBoxBean.class));
                                                        }
                                                    }
                                                }
                                            })
                                            .show();
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * 悬浮窗展示
     */
    private void showWindowVideo(PromptBoxBean mBean) {
        // Written before the visibility check, so even a suppressed call marks the floating window
        // as shown for the dialog cancel path.
        SPUtils.put(SPCode.ShopActivityState, "false");

        // Once the close button has cleared the application flag, no floating window appears.
        if (!AppApplication.getInstance().isShopShow()) {
            return;
        }
        // Kept so a tap on the floating window can record its id and jump with it.
        mWindowBean = mBean;
        mFlFloat.setVisibility(View.VISIBLE);
        mIvfloat.setVisibility(View.VISIBLE);
        // Display type 2 plays the video; the image is loaded first and stays visible until the
        // player is prepared.
        if (mWindowBean.getDisplayType() == 2) {
            //视频
            Common.Glide(mIvfloat, mWindowBean.getImgUrl1());
            try {
                mVdFloat.setVideoURI(Uri.parse(mWindowBean.getVideoUrl()));
                mVdFloat.requestFocus();
                // The video view is not focusable, so it does not take focus from other views.
                mVdFloat.setFocusable(false);
                mVdFloat.start();
                mVdFloat.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer player) {
                        //隐藏图片
                        mIvfloat.setVisibility(View.GONE);
                        if (player.isPlaying()) {
                            //重置MediaPlayer
                            player.stop();
                            player.release();
                            player = new MediaPlayer();
                        }
                        //静音循环播放
                        player.setVolume(0, 0);
                        player.setLooping(true);
                        player.start();
                    }
                });
            } catch (Exception e) {
                // A bad video URL or playback setup error is printed and the image stays as the
                // visible content.
                e.printStackTrace();
            }
        } else {
            //图片
            Common.Glide(mIvfloat, mWindowBean.getImgUrl1());
        }
    }

    /**
     * 弹框
     */
    private void ShowPromptBoxDialog(PromptBoxBean mBean) {
        // Confirm takes ButtonName2 and cancel takes ButtonName1; with auto dismiss off and not
        // cancelable, the dialog closes only through the dismiss calls in the listener.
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
                        // Records the click event for the popup id, then jumps to the popup's
                        // target.
                        dialog.dismiss();
                        /**
                         * 用户行为采集
                         */
                        mEventInfoBean = new EventInfoBean();
                        mEventInfoBean.setEventId(BuyringPointNewCode.Type_Window_Activity);
                        mEventInfoBean.setRelId(mBean.getId() + "");
                        SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                        //有跳转链接
                        JumpUtils.PromptBoxBean2JumpUtils(getLifecycleActivity(), mBean);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }

                })
                .show();
    }

    /**
     * 顶部活动
     */
    private void getActivityInfo() {
        // Hidden until a response with at least one group arrives; an empty or failed response
        // leaves the section hidden.
        mLlActivity.setVisibility(View.GONE);

        EasyHttp.get(this)
                .api(new GetInfoActivityApi().setFlag("mall_index"))
                .request(new HttpCallback<HttpData<ActivityInfoBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<ActivityInfoBean> data) {
                        if (data.getData() != null && data.getData().getList() != null && data.getData().getList().size() != 0) {
                            // The three lists are cleared only on a non-empty response, so a
                            // failed refresh keeps the previous entries.
                            mBannerActivity1List.clear();
                            mBannerActivity2List.clear();
                            mBannerActivity3List.clear();
                            //相当于有三个坑
                            myActivityInfoBean = data.getData();

                            mLlActivity.setVisibility(View.VISIBLE);
                            // The group count picks the layout: 1 group fills the single wide slot
                            // with getUrlThree images; 2 groups use getUrlTwo in slots one and
                            // two; 3 or more use getUrlTwo for slot one and getUrlOne for slots
                            // two and three, and groups past the third are ignored.
                            switch (myActivityInfoBean.getList().size()) {
                                case 1:
                                    //只有第一坑 其他两个坑隐藏
                                    for (ActivityInfoBean.ListBean mListBean : myActivityInfoBean.getList().get(0)) {
                                        BannerActivityBean mActivity = new BannerActivityBean();
                                        mActivity.setImage(mListBean.getUrlThree());
                                        mActivity.setId(mListBean.getId());
                                        mActivity.setLinkUrl(mListBean.getLinkUrl());
                                        mActivity.setSubTitle(mListBean.getSubTitle());
                                        mBannerActivity1List.add(mActivity);
                                    }
                                    mBannerActivity1.loadImagePaths(mBannerActivity1List);
                                    // Only the first slot is visible, so its row partner container
                                    // is hidden.
                                    mLlActivity1.setVisibility(View.GONE);

                                    // A slot with exactly one entry gets its exposure event
                                    // recorded here, using part "6" and relation type "3" with
                                    // that entry's id.
                                    if (mBannerActivity1List.size() == 1) {
                                        mEventInfoBean = new EventInfoBean();
                                        mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopMain);
                                        mEventInfoBean.setPagePart("6");
                                        mEventInfoBean.setRelType("3");
                                        mEventInfoBean.setEventType("2");
                                        mEventInfoBean.setRelId(mBannerActivity1List.get(0).getId() + "");
                                        SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                                    }
                                    break;
                                case 2:
                                    //只有前2个坑 第3个坑隐藏
                                    for (ActivityInfoBean.ListBean mListBean : myActivityInfoBean.getList().get(0)) {
                                        BannerActivityBean mActivity = new BannerActivityBean();
                                        mActivity.setImage(mListBean.getUrlTwo());
                                        mActivity.setId(mListBean.getId());
                                        mActivity.setLinkUrl(mListBean.getLinkUrl());
                                        mActivity.setSubTitle(mListBean.getSubTitle());
                                        mBannerActivity1List.add(mActivity);
                                    }
                                    mBannerActivity1.loadImagePaths(mBannerActivity1List);

                                    if (mBannerActivity1List.size() == 1) {
                                        mEventInfoBean = new EventInfoBean();
                                        mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopMain);
                                        mEventInfoBean.setPagePart("6");
                                        mEventInfoBean.setRelType("3");
                                        mEventInfoBean.setEventType("2");
                                        mEventInfoBean.setRelId(mBannerActivity1List.get(0).getId() + "");
                                        SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                                    }

                                    for (ActivityInfoBean.ListBean mListBean : myActivityInfoBean.getList().get(1)) {
                                        BannerActivityBean mActivity = new BannerActivityBean();
                                        mActivity.setImage(mListBean.getUrlTwo());
                                        mActivity.setId(mListBean.getId());
                                        mActivity.setLinkUrl(mListBean.getLinkUrl());
                                        mActivity.setSubTitle(mListBean.getSubTitle());

                                        mBannerActivity2List.add(mActivity);
                                    }
                                    mBannerActivity2.loadImagePaths(mBannerActivity2List);

                                    if (mBannerActivity2List.size() == 1) {
                                        mEventInfoBean = new EventInfoBean();
                                        mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopMain);
                                        mEventInfoBean.setPagePart("6");
                                        mEventInfoBean.setRelType("3");
                                        mEventInfoBean.setEventType("2");
                                        mEventInfoBean.setRelId(mBannerActivity2List.get(0).getId() + "");
                                        SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                                    }
                                    mLlActivity1.setVisibility(View.VISIBLE);

                                    // Two groups leave the third slot empty, so it is hidden.
                                    mBannerActivity3.setVisibility(View.GONE);
                                    break;
                                default:
                                    //三个坑都显示
                                    for (ActivityInfoBean.ListBean mListBean : myActivityInfoBean.getList().get(0)) {
                                        BannerActivityBean mActivity = new BannerActivityBean();
                                        mActivity.setImage(mListBean.getUrlTwo());
                                        mActivity.setId(mListBean.getId());
                                        mActivity.setLinkUrl(mListBean.getLinkUrl());
                                        mActivity.setSubTitle(mListBean.getSubTitle());
                                        mBannerActivity1List.add(mActivity);
                                    }
                                    mBannerActivity1.loadImagePaths(mBannerActivity1List);

                                    if (mBannerActivity1List.size() == 1) {
                                        mEventInfoBean = new EventInfoBean();
                                        mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopMain);
                                        mEventInfoBean.setPagePart("6");
                                        mEventInfoBean.setRelType("3");
                                        mEventInfoBean.setEventType("2");
                                        mEventInfoBean.setRelId(mBannerActivity1List.get(0).getId() + "");
                                        SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                                    }

                                    for (ActivityInfoBean.ListBean mListBean : myActivityInfoBean.getList().get(1)) {
                                        BannerActivityBean mActivity = new BannerActivityBean();
                                        mActivity.setImage(mListBean.getUrlOne());
                                        mActivity.setId(mListBean.getId());
                                        mActivity.setLinkUrl(mListBean.getLinkUrl());
                                        mActivity.setSubTitle(mListBean.getSubTitle());
                                        mBannerActivity2List.add(mActivity);
                                    }
                                    mBannerActivity2.loadImagePaths(mBannerActivity2List);

                                    if (mBannerActivity2List.size() == 1) {
                                        mEventInfoBean = new EventInfoBean();
                                        mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopMain);
                                        mEventInfoBean.setPagePart("6");
                                        mEventInfoBean.setRelType("3");
                                        mEventInfoBean.setEventType("2");
                                        mEventInfoBean.setRelId(mBannerActivity2List.get(0).getId() + "");
                                        SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                                    }

                                    for (ActivityInfoBean.ListBean mListBean : myActivityInfoBean.getList().get(2)) {
                                        BannerActivityBean mActivity = new BannerActivityBean();
                                        mActivity.setImage(mListBean.getUrlOne());
                                        mActivity.setId(mListBean.getId());
                                        mActivity.setLinkUrl(mListBean.getLinkUrl());
                                        mActivity.setSubTitle(mListBean.getSubTitle());
                                        mBannerActivity3List.add(mActivity);
                                    }
                                    mBannerActivity3.loadImagePaths(mBannerActivity3List);

                                    if (mBannerActivity3List.size() == 1) {
                                        mEventInfoBean = new EventInfoBean();
                                        mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopMain);
                                        mEventInfoBean.setPagePart("6");
                                        mEventInfoBean.setRelType("3");
                                        mEventInfoBean.setEventType("2");
                                        mEventInfoBean.setRelId(mBannerActivity3List.get(0).getId() + "");
                                        SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                                    }
                                    mLlActivity1.setVisibility(View.VISIBLE);
                                    // The third slot may have been hidden by an earlier two-group
                                    // response, so it is shown again here.
                                    mBannerActivity3.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }

                    }
                });
    }

    /**
     * 火爆专区
     */
    private void getHz() {
        // Hidden until the hot zone request returns at least one item.
        mLlHz.setVisibility(View.GONE);

        EasyHttp.get(this)
                .api(new GetHZApi().setFlag("mall_index"))
                .request(new HttpCallback<HttpData<List<HZBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<HZBean>> data) {
                        if (data.getData() != null && data.getData() != null && data.getData().size() != 0) {
                            mHzList.clear();
                            mHzList.addAll(data.getData());
                            mLlHz.setVisibility(View.VISIBLE);
                            // Item count picks the layout: 1 item fills iv_hz_1 with getUrlThree;
                            // 2 items use getUrlTwo in iv_hz_1 and iv_hz_2; 3 items put item 0 in
                            // iv_hz_1, item 1 in iv_hz_3 and item 2 in iv_hz_2; 4 or more fill all
                            // four with getUrlOne and ignore the rest.
                            switch (mHzList.size()) {
                                case 1:
                                    mLlHz2.setVisibility(View.GONE);
                                    mIvHz3.setVisibility(View.GONE);
                                    Common.Glide(mIvHz1, mHzList.get(0).getUrlThree());
                                    break;
                                case 2:
                                    mLlHz2.setVisibility(View.VISIBLE);
                                    mIvHz3.setVisibility(View.GONE);
                                    mIvHz4.setVisibility(View.GONE);
                                    Common.Glide(mIvHz1, mHzList.get(0).getUrlTwo());
                                    Common.Glide(mIvHz2, mHzList.get(1).getUrlTwo());
                                    break;
                                case 3:
                                    mLlHz2.setVisibility(View.VISIBLE);
                                    mIvHz3.setVisibility(View.VISIBLE);
                                    mIvHz4.setVisibility(View.GONE);
                                    // With three items the second row holds item 1 in iv_hz_3 and
                                    // item 2 in iv_hz_2, which is why the click cases for iv_hz_2
                                    // and iv_hz_3 swap indexes when the size is 3.
                                    Common.Glide(mIvHz1, mHzList.get(0).getUrlOne());
                                    Common.Glide(mIvHz3, mHzList.get(1).getUrlOne());
                                    Common.Glide(mIvHz2, mHzList.get(2).getUrlTwo());
                                    break;
                                default:
                                    mLlHz2.setVisibility(View.VISIBLE);
                                    mIvHz3.setVisibility(View.VISIBLE);
                                    mIvHz4.setVisibility(View.VISIBLE);
                                    Common.Glide(mIvHz1, mHzList.get(0).getUrlOne());
                                    Common.Glide(mIvHz2, mHzList.get(1).getUrlOne());
                                    Common.Glide(mIvHz3, mHzList.get(2).getUrlOne());
                                    Common.Glide(mIvHz4, mHzList.get(3).getUrlOne());
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * 好物推荐
     */
    private void getService() {
        // All four slots start hidden, and each case below shows only the slots it fills.
        mLlPorcelain.setVisibility(View.GONE);
        mIvPorcelain1.setVisibility(View.GONE);
        mIvPorcelain2.setVisibility(View.GONE);
        mIvPorcelain3.setVisibility(View.GONE);
        mIvPorcelain4.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetInfoServiceApi().setLocation(5))
                .request(new HttpCallback<HttpData<List<InfoServiceBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<InfoServiceBean>> data) {
                        if (data.getData() != null && data.getData() != null && data.getData().size() != 0) {
                            mLlPorcelain.setVisibility(View.VISIBLE);

                            mServiceList.clear();
                            mServiceList.addAll(data.getData());
                            // Item count picks the slots: 1 uses slot one, 2 uses slots one and
                            // two, 3 uses slots one, two and four, 4 or more use all four and
                            // ignore the rest.
                            switch (mServiceList.size()) {
                                case 1:
                                    //显示第一个坑
                                    mIvPorcelain1.setVisibility(View.VISIBLE);
                                    Common.Glide(mIvPorcelain1, mServiceList.get(0).getBigPicture());
                                    break;
                                case 2:
                                    //显示第一个坑
                                    mIvPorcelain1.setVisibility(View.VISIBLE);
                                    Common.Glide(mIvPorcelain1, mServiceList.get(0).getBigPicture());
                                    //显示第二个坑
                                    mIvPorcelain2.setVisibility(View.VISIBLE);
                                    Common.Glide(mIvPorcelain2, mServiceList.get(1).getBigPicture());
                                    break;
                                case 3:
                                    //显示第一个坑
                                    mIvPorcelain1.setVisibility(View.VISIBLE);
                                    Common.Glide(mIvPorcelain1, mServiceList.get(0).getBigPicture());
                                    //显示第二个坑
                                    mIvPorcelain2.setVisibility(View.VISIBLE);
                                    // With three items slot three stays hidden and item 2 goes
                                    // into slot four, matching the size check in the
                                    // iv_porcelain_4 click case.
                                    Common.Glide(mIvPorcelain2, mServiceList.get(1).getImgUrl());
                                    //显示第四个坑
                                    mIvPorcelain4.setVisibility(View.VISIBLE);
                                    Common.Glide(mIvPorcelain4, mServiceList.get(2).getImgUrl());
                                    break;
                                default:
                                    //显示第一个坑
                                    mIvPorcelain1.setVisibility(View.VISIBLE);
                                    Common.Glide(mIvPorcelain1, mServiceList.get(0).getImgUrl());
                                    //显示第二个坑
                                    mIvPorcelain2.setVisibility(View.VISIBLE);
                                    Common.Glide(mIvPorcelain2, mServiceList.get(1).getImgUrl());
                                    //显示第三个坑
                                    mIvPorcelain3.setVisibility(View.VISIBLE);
                                    Common.Glide(mIvPorcelain3, mServiceList.get(2).getImgUrl());
                                    //显示第四个坑
                                    mIvPorcelain4.setVisibility(View.VISIBLE);
                                    Common.Glide(mIvPorcelain4, mServiceList.get(3).getImgUrl());
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * 获取闪购商品
     */
    private void getFlashSaleShop() {
        // Hidden until products arrive; showTime may hide it again when the sale has already
        // ended.
        mFlFlashSale.setVisibility(View.GONE);

        EasyHttp.get(this)
                .api(new GetShopFlashSaleApi())
                .request(new HttpCallback<HttpData<FlashSaleShopBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<FlashSaleShopBean> data) {
                        if (data.getData() != null && data.getData().getProdcut() != null && data.getData().getProdcut().size() != 0) {
                            mFlFlashSale.setVisibility(View.VISIBLE);
                            mFlashSaleShopBean = data.getData();

                            // Background image from the response; the countdown starts after it.
                            Common.Glide(mIvFlashSaleBg, mFlashSaleShopBean.getBackImage());
                            /**
                             * 闪购时间展示
                             */
                            showTime(mFlashSaleShopBean.getStartTime(), mFlashSaleShopBean.getEndTime());

                            mFlashSaleShopList.clear();
                            // Only the first four products are shown, e.g. seven products give
                            // subList(0, 4), which holds indexes 0 to 3.
                            if (mFlashSaleShopBean.getProdcut().size() > 4) {
                                mFlashSaleShopList.addAll(mFlashSaleShopBean.getProdcut().subList(0, 4));
                            } else {
                                mFlashSaleShopList.addAll(mFlashSaleShopBean.getProdcut());
                            }
                            mFlashSaleShopAdapter.notifyDataSetChanged();

                        }
                    }
                });

    }

    /**
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    private void showTime(String startTime, String endTime) {
        // Parses both times with the same pattern; the parsed values are compared with the current
        // time in seconds and multiplied by 1000 for the timer lengths.
        try {
            long endTime1 = DateUtils.stringToLong(endTime, "yyyy-MM-dd HH:mm:ss");
            long startTime1 = DateUtils.stringToLong(startTime, "yyyy-MM-dd HH:mm:ss");
            //获取当前时间的时间戳（秒）
            long nowTime = System.currentTimeMillis() / 1000;
            // Three phases: before the start it counts down to the start, between start and end it
            // counts down to the end, and after the end it hides the section.
            if (nowTime < startTime1) {
                long result = startTime1 - nowTime;
                // More than a day away shows the day layout; e.g. a start 30 hours ahead gives
                // 108000 s, more than 86400, so only the day label ticks.
                if (result > 24 * 3600) {
                    mLlCountdown1.setVisibility(View.VISIBLE);
                    mLlCountdown2.setVisibility(View.GONE);
                    mTvFlashSaleTittle.setText("距本场开始仅剩");
                    if (timer != null) {
                        timer.cancel();
                    }
                    // The timer runs until the start time, then onFinish calls showTime again so
                    // the running phase with its end countdown takes over.
                    timer = new CountDownTimer(result * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            mTvCountdownDay.setText(DateUtils.secondsToDay((int) (millisUntilFinished / 1000)));
                        }

                        @Override
                        public void onFinish() {
                            // Re-reads the times from the stored bean so the phase is chosen again
                            // from the current time.
                            showTime(mFlashSaleShopBean.getStartTime(), mFlashSaleShopBean.getEndTime());

                        }
                    }.start();
                } else {
                    // Within a day of the start, the hour, minute and second labels are used
                    // instead of the day label.
                    mLlCountdown1.setVisibility(View.GONE);
                    mLlCountdown2.setVisibility(View.VISIBLE);
                    mTvFlashSaleTittle.setText("距本场开始");
                    if (timer != null) {
                        timer.cancel();
                    }

                    timer = new CountDownTimer(result * 1000, 1000) {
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
            } else if (nowTime < endTime1) {
                // During the sale the countdown targets the end time, e.g. 5400 s left gives a
                // 5,400,000 ms timer.
                mLlCountdown1.setVisibility(View.GONE);
                mLlCountdown2.setVisibility(View.VISIBLE);
                mTvFlashSaleTittle.setText("距本场结束");
                if (timer != null) {
                    timer.cancel();
                }

                timer = new CountDownTimer((endTime1 - nowTime) * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        mTvCountdownHour.setText(DateUtils.secondsToHours((int) (millisUntilFinished / 1000)));
                        mTvCountdownMin.setText(DateUtils.timeConversionMin((int) (millisUntilFinished / 1000)));
                        mTvCountdownSecond.setText(DateUtils.timeConversionSecond((int) (millisUntilFinished / 1000)));
                    }

                    @Override
                    public void onFinish() {
                        //不显示
                        mFlFlashSale.setVisibility(View.GONE);
                        timer.cancel();
                    }
                }.start();
            } else {
                //不显示
                if (timer != null) {
                    timer.cancel();
                }
                // A sale already over cancels any running countdown and hides the section.
                mFlFlashSale.setVisibility(View.GONE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure stops the countdown but leaves the section visible with its
            // products.
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * Sets the cart badge: a null or zero count leaves the badge off (mode 1), a positive count
     * switches to mode 3 with that number, and a failed request also falls back to mode 1.
     */
    private void getCartNum() {
        EasyHttp.get(this)
                .api(new GetCartNumberApi())
                .request(new HttpCallback<HttpData<Integer>>(this) {
                    @Override
                    public void onSucceed(HttpData<Integer> data) {
                        if (data.getData() == null) {
                            mIvBuyCart.setPointMode(1);
                        } else if (data.getData() == 0) {
                            mIvBuyCart.setPointMode(1);
                        } else {
                            mIvBuyCart.setPointMode(3);
                            mIvBuyCart.setHaveMesage(true);
                            mIvBuyCart.setMessageNum(data.getData());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        mIvBuyCart.setPointMode(1);
                    }
                });
    }

    private void initEvent() {
        // Refresh re-requests every section except the cart count, which is refreshed through the
        // RxBus cart message instead.
        mSrFresh.setOnRefreshListener(refreshLayout -> {
            getShopMainTyepData();
            getTabData();
            getBanner();
            getFlashSaleShop();
            getOffer();
            getHz();
            // The refresh indicator closes after 500 ms without waiting for the requests to
            // finish.
            refreshLayout.finishRefresh(500);
        });
        // 点击监听
        mRvFlashSale.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter qAdapter, View view, int position) {
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopMain);
                mEventInfoBean.setPagePart("4");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                WebViewNotTittleActivity.start(getLifecycleActivity(), mFlashSaleShopBean.getUrl());

            }
        });
        // 点击监听
        mRvOffer.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter qAdapter, View view, int position) {
                WebViewNotTittleActivity.start(getLifecycleActivity(), mOfferBean.getUrl());

            }
        });

        // Cart messages reload the badge; main-activity messages start the popup check only when
        // their payload is "3".
        RxBus.getInstance().toObservable(this, MsgEvent.class).subscribe(new Consumer<MsgEvent>() {
            @Override
            public void accept(MsgEvent msgEvent) throws Exception {
                if (msgEvent.getType().equals(StaticEventCode.Type_Buy_Cart)) {
                    getCartNum();
                } else if (msgEvent.getType().equals(StaticEventCode.Type_Main_Activity)) {
                    if ("3".equals(msgEvent.getMsg())) {
                        CheckWindon();

                    }
                }
            }
        });
    }

    /**
     * 点击事件处理
     */
    @SingleClick
    @OnClick({R.id.fl_flash_sale, R.id.iv_buy_car, R.id.fl_newcomer_offer, R.id.iv_flash_sale_bg, R.id.rv_flash_sale, R.id.fl_float,
            R.id.float_iv_close, R.id.iv_porcelain_1, R.id.iv_porcelain_2, R.id.iv_porcelain_3, R.id.iv_porcelain_4, R.id.iv_hz_1, R.id.iv_hz_2, R.id.iv_hz_3, R.id.iv_hz_4,
            R.id.ll_search})
    public void OnClick(View view) {
        int id = view.getId();
        switch (id) {
            // The container, its list and its background all open the flash sale page with the
            // same tracking event.
            case R.id.fl_flash_sale://闪购
            case R.id.rv_flash_sale://闪购
            case R.id.iv_flash_sale_bg:
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopMain);
                mEventInfoBean.setPagePart("4");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                WebViewNotTittleActivity.start(getLifecycleActivity(), mFlashSaleShopBean.getUrl());
                break;
            case R.id.fl_newcomer_offer:
                // Records the offer click with the Type_HealthMain event id and part "3" before
                // opening the offer page.
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_HealthMain);
                mEventInfoBean.setPagePart("3");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                WebViewNotTittleActivity.start(getLifecycleActivity(), mOfferBean.getUrl());
                break;
            case R.id.iv_buy_car:
                /**
                 * 购物车
                 */
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopMain);
                // Event type "5" marks the cart icon click.
                mEventInfoBean.setEventType("5");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                BuyCarActivity.start(getAttachActivity());
                break;
            case R.id.fl_float:
                // The floating window closes, its popup id is recorded, and the jump uses the bean
                // stored by showWindowVideo.
                mFlFloat.setVisibility(View.GONE);
                /**
                 * 用户行为采集
                 */
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_Window_Activity);
                mEventInfoBean.setRelId(mWindowBean.getId() + "");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                //有跳转链接
                JumpUtils.PromptBoxBean2JumpUtils(getLifecycleActivity(), mWindowBean);
                break;
            case R.id.float_iv_close:
                // Hides the window and clears the application flag, so showWindowVideo returns
                // early for the rest of the session.
                mFlFloat.setVisibility(View.GONE);
                //此次打开不再展示
                AppApplication.getInstance().setShopShow(false);
                break;
            case R.id.iv_porcelain_1:
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopMain);
                mEventInfoBean.setPagePart("3");
                // Part id is the recommended item's id, the same item whose fields are passed to
                // JumpUtils below.
                mEventInfoBean.setPartId(mServiceList.get(0).getId() + "");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                mBean = mServiceList.get(0);
                com.smart.carefor.utils.JumpUtils.JumpUtils(getLifecycleActivity(), mBean.getUrlType(), mBean.getUrl(), mBean.getRelId(), mBean.getUserUuid(), mBean.getMemberUuid(), mBean.getHomeUuid(), mBean.getRelationShip());
                break;
            case R.id.iv_porcelain_2:
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopMain);
                mEventInfoBean.setPagePart("3");
                mEventInfoBean.setPartId(mServiceList.get(1).getId() + "");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                mBean = mServiceList.get(1);
                com.smart.carefor.utils.JumpUtils.JumpUtils(getLifecycleActivity(), mBean.getUrlType(), mBean.getUrl(), mBean.getRelId(), mBean.getUserUuid(), mBean.getMemberUuid(), mBean.getHomeUuid(), mBean.getRelationShip());
                break;
            case R.id.iv_porcelain_3:
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopMain);
                mEventInfoBean.setPagePart("3");
                mEventInfoBean.setPartId(mServiceList.get(2).getId() + "");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                mBean = mServiceList.get(2);
                com.smart.carefor.utils.JumpUtils.JumpUtils(getLifecycleActivity(), mBean.getUrlType(), mBean.getUrl(), mBean.getRelId(), mBean.getUserUuid(), mBean.getMemberUuid(), mBean.getHomeUuid(), mBean.getRelationShip());
                break;
            case R.id.iv_porcelain_4:
                // Slot four shows item 2 when there are exactly three items (see getService),
                // otherwise item 3.
                if (mServiceList.size() == 3) {
                    //需要显示第三个坑的数据
                    mEventInfoBean = new EventInfoBean();
                    mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopMain);
                    mEventInfoBean.setPagePart("3");
                    mEventInfoBean.setPartId(mServiceList.get(2).getId() + "");
                    SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                    mBean = mServiceList.get(2);
                    com.smart.carefor.utils.JumpUtils.JumpUtils(getLifecycleActivity(), mBean.getUrlType(), mBean.getUrl(), mBean.getRelId(), mBean.getUserUuid(), mBean.getMemberUuid(), mBean.getHomeUuid(), mBean.getRelationShip());
                } else {
                    mEventInfoBean = new EventInfoBean();
                    mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopMain);
                    mEventInfoBean.setPagePart("3");
                    mEventInfoBean.setPartId(mServiceList.get(3).getId() + "");
                    SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                    mBean = mServiceList.get(3);
                    com.smart.carefor.utils.JumpUtils.JumpUtils(getLifecycleActivity(), mBean.getUrlType(), mBean.getUrl(), mBean.getRelId(), mBean.getUserUuid(), mBean.getMemberUuid(), mBean.getHomeUuid(), mBean.getRelationShip());
                }
                break;

            case R.id.ll_search://搜索
                // Appends the search type and show flag as query parameters to the search URL.
                url = WebUrl.URL_Search_New + "&type=商品&show=true";
                WebViewNotTittleActivity.start(getLifecycleActivity(), url);
                break;

            case R.id.iv_hz_1:
                // Slot one shows item 0 for any non-empty list, so only emptiness is checked.
                if (mHzList.size() > 0) {
                    JumpUtils.PromptBoxBean2JumpUtils(getLifecycleActivity(), mHzList.get(0).getExtras());
                }
                break;
            case R.id.iv_hz_2:
                // With three items iv_hz_2 shows item 2; with two or more than three it shows item
                // 1, and a single item leaves nothing to open.
                if (mHzList.size() == 3) {
                    //第3张图片
                    JumpUtils.PromptBoxBean2JumpUtils(getLifecycleActivity(), mHzList.get(2).getExtras());
                } else {
                    //第2张图片
                    if (mHzList.size() > 1) {
                        JumpUtils.PromptBoxBean2JumpUtils(getLifecycleActivity(), mHzList.get(1).getExtras());
                    }
                }
                break;
            case R.id.iv_hz_3:
                // With three items iv_hz_3 shows item 1; otherwise it only carries item 2 when
                // there are four or more items.
                if (mHzList.size() == 3) {
                    //第2张图片
                    JumpUtils.PromptBoxBean2JumpUtils(getLifecycleActivity(), mHzList.get(1).getExtras());
                } else {
                    //第3张图片
                    if (mHzList.size() > 3) {
                        JumpUtils.PromptBoxBean2JumpUtils(getLifecycleActivity(), mHzList.get(2).getExtras());
                    }
                }
                break;
            case R.id.iv_hz_4:
                //第4张图片
                if (mHzList.size() > 3) {
                    JumpUtils.PromptBoxBean2JumpUtils(getLifecycleActivity(), mHzList.get(3).getExtras());
                }
                break;
        }
    }

    @SingleClick
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Only category grid taps are handled; other adapters sharing this listener are ignored.
        if (recyclerView.getAdapter() == mShopMainTypeAdapter) {
            mEventInfoBean = new EventInfoBean();
            mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopMain);
            mEventInfoBean.setPagePart("2");
            mEventInfoBean.setPartId(listShow.get(position).getId() + "");
            SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

            // Level-2 entries are the first listTop.size() cells of the grid, so the grid position
            // is also their index in listTop.
            if (listShow.get(position).getLevel() == 2) {
                if (TextUtils.isEmpty(listShow.get(position).getUrl())) {
                    ShopActivity.start(getLifecycleActivity(), listTop, position);
                } else {
                    WebViewNotTittleActivity.start(getLifecycleActivity(), listShow.get(position).getUrl());
                }
            } else {
                // The id -1 cell opens the whole listNextAll from its first entry.
                if (listShow.get(position).getId() == -1) {
                    ShopActivity.start(getLifecycleActivity(), listNextAll, 0);
                } else {
                    if (TextUtils.isEmpty(listShow.get(position).getUrl())) {
                        // Other cells map into listNextAll, which starts with listOther; e.g. with
                        // three level-2 entries, grid position 5 gives index 2, which is listOther
                        // element 2 and also grid cell 5.
                        ShopActivity.start(getLifecycleActivity(), listNextAll, position - listTop.size());
                    } else {
                        WebViewNotTittleActivity.start(getLifecycleActivity(), listShow.get(position).getUrl());
                    }
                }
            }
        }
    }

    /**
     * 获取商品类别
     */
    private void getTabData() {
        // Rebuilds the module tabs and pages from the response, one ShopListFragment per module id
        // titled by the module name; an empty or failed response keeps the current pages.
        EasyHttp.get(this)
                .api(new GetShopModuleApi())
                .request(new HttpCallback<HttpData<ShopModelBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<ShopModelBean> data) {
                        if (data != null && data.getData() != null && data.getData().getContent().size() != 0) {

                            // Kept in the same order as the added pages so onPageSelected can
                            // index it by page position.
                            mShopModelBeanList.clear();
                            mShopModelBeanList.addAll(data.getData().getContent());

                            // Old pages and tabs are removed first so that a refresh does not
                            // append duplicates.
                            mPagerAdapter.delAllFragment();
                            mTabAdapter.clearData();

                            for (ShopModelBean.ContentBean mBean : data.getData().getContent()) {
                                mPagerAdapter.addFragment(ShopListFragment.newInstance(mBean.getId() + ""), mBean.getModuleName());
                                mTabAdapter.addItem(mBean.getModuleName());
                            }
                        }
                    }
                });
    }

    /**
     * 获取商城大分类
     */
    private void getShopMainTyepData() {
        // Rebuilds all category lists on each response; with no content the grid shows a single
        // "all categories" cell with id -1.
        EasyHttp.get(this)
                .api(new GetShopMainTypeApi())
                .request(new HttpCallback<HttpData<ShopCategoryBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<ShopCategoryBean> data) {

                        /**
                         * id等于-1时 是全部品类按钮 展示在最后一个坑 点击功能页面展示如下：
                         * 先展示二级分类数据 然后展示id=-1时 对应的数据 -1在最后 level=2在前 其他在后
                         */
                        listTop = new ArrayList<>();
                        listOther = new ArrayList<>();
                        listShow = new ArrayList<>();
                        listAll = new ArrayList<>();
                        listNextAll = new ArrayList<>();
                        // Example: 4 level-2 entries, the id -1 entry and 7 others give listAll of
                        // 11, a grid of the first 9 plus the id -1 cell, and listNextAll of 7
                        // followed by 4.
                        if (data != null && data.getData() != null && data.getData().getContent().size() != 0) {
                            for (ShopCategoryBean.ContentBean bean : data.getData().getContent()) {
                                // The level check comes first, so a level-2 entry with id -1 is
                                // treated as a level-2 category.
                                if (bean.getLevel() == 2) {
                                    listTop.add(bean);
                                } else if (bean.getId() == -1) {
                                    //特殊处理
                                    lastBean = bean;
                                } else {
                                    listOther.add(bean);
                                }
                            }
                            listAll.addAll(listTop);
                            listAll.addAll(listOther);

                            for (int i = 0; i < listAll.size(); i++) {
                                // At most nine categories are shown before the id -1 cell.
                                if (i < 9) {
                                    listShow.add(listAll.get(i));
                                }
                            }

                            listShow.add(lastBean);
                            listNextAll.addAll(listOther);
                            listNextAll.addAll(listTop);
                        } else {
                            // Fallback cell: id -1 and level 1 route a tap to the listNextAll
                            // branch of onItemClick.
                            ShopCategoryBean.ContentBean bean = new ShopCategoryBean.ContentBean();
                            bean.setName("全部品类");
                            bean.setId(-1);
                            bean.setLevel(1);
                            bean.setIcon("all");
                            listShow.add(bean);
                        }
                        mShopMainTypeAdapter.setData(listShow);
                    }
                });
    }

    /**
     * 导航切换监听
     */

    private TabShopMainAdapter mTabAdapter;

    @Override
    public boolean onTabSelected(RecyclerView recyclerView, int position) {
        // Tab taps move the pager; onPageSelected then updates the tab strip and records the
        // module.
        mViewPager.setCurrentItem(position);
        return true;
    }

    /**
     * viewpager切换监听
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Guards page callbacks that arrive before the tab adapter exists.
        if (mTabAdapter == null) {
            return;
        }
        mEventInfoBean = new EventInfoBean();
        mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopMain);
        mEventInfoBean.setPagePart("5");
        // Page position indexes mShopModelBeanList, which getTabData fills in page order.
        mEventInfoBean.setPartId(mShopModelBeanList.get(position).getId() + "");
        SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

        mTabAdapter.setSelectedPosition(position);
        // Scrolls the tab strip so the selected tab is in view.
        mTabView.scrollToPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean isStatusBarEnabled() {
        // The fragment's own status bar setup is off; the collapsing toolbar callbacks below
        // change the font color instead.
        return false;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        // Dark status bar text while the collapsed toolbar scrim is shown.
        return mCollapsingToolbarLayout.isScrimsShown();
    }

    @Override
    public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown) {
        // Switches the status bar font with the scrim and hides mLlGxyx while the toolbar is
        // collapsed.
        getStatusBarConfig().statusBarDarkFont(shown).init();
        mLlGxyx.setVisibility(shown ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the pager adapter and the listeners that point back to this fragment.
        mViewPager.setAdapter(null);
        mViewPager.removeOnPageChangeListener(this);
        mTabAdapter.setOnTabListener(null);
        // Clears the shared field only if it still refers to this instance.
        if (mShoppingFragment == this) {
            mShoppingFragment = null;
        }
    }

    private void initBanner() {

        // Loads each banner path through Common.Glide into the ImageView created by
        // ImageLoader.createView.
        mBanner.setBannerLoader(new ImageLoader() {
            @Override
            public void loadView(Context context, BannerEntry bannerEntry, int i, View view) {
                Common.Glide("" + bannerEntry.getBannerPath(), (ImageView) view);
            }
        });

        mBanner.setOnBannerClickListener(new Banner.OnBannerClickListener() {
            @Override
            public void onBannerClick(int i) {
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopMain);
                mEventInfoBean.setPagePart("1");
                mEventInfoBean.setRelType("3");
                // Banner index i maps to mBannerList element i for both the event and the jump.
                mEventInfoBean.setRelId(mBannerList.get(i).getId() + "");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                JumpUtils.PromptBoxBean2JumpUtils(getLifecycleActivity(), mBannerList.get(i).getExtras());
            }
        });

        mBanner.setBannerPagerChangedListener(new Banner.OnBannerSimplePagerListener() {
            @Override
            public void onPageSelected(int i) {
                // Auto-scrolling pages are not recorded while the fragment is paused.
                if (isShow) {
                    mEventInfoBean = new EventInfoBean();
                    mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopMain);
                    mEventInfoBean.setPagePart("1");
                    mEventInfoBean.setRelType("3");
                    mEventInfoBean.setEventType("2");
                    mEventInfoBean.setRelId(mBannerList.get(i).getId() + "");
                    SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                }
            }
        });

    }

    private void initBannerActivity1() {
        // Same image loading as the top banner, using the ImageView from createView.
        mBannerActivity1.setBannerLoader(new ImageLoader() {
            @Override
            public void loadView(Context context, BannerEntry bannerEntry, int i, View view) {
                Common.Glide("" + bannerEntry.getBannerPath(), (ImageView) view);
            }
        });

        // Activity banners open their link URL in the web view instead of going through JumpUtils.
        mBannerActivity1.setOnBannerClickListener(new Banner.OnBannerClickListener() {
            @Override
            public void onBannerClick(int i) {
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopMain);
                mEventInfoBean.setPagePart("6");
                mEventInfoBean.setRelType("3");
                mEventInfoBean.setRelId(mBannerActivity1List.get(i).getId() + "");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                WebViewNotTittleActivity.start(getLifecycleActivity(), mBannerActivity1List.get(i).getLinkUrl());
            }
        });

        mBannerActivity1.setBannerPagerChangedListener(new Banner.OnBannerSimplePagerListener() {
            @Override
            public void onPageSelected(int i) {
                // Exposure for the first activity banner, recorded only while the fragment is
                // resumed.
                if (isShow) {
                    mEventInfoBean = new EventInfoBean();
                    mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopMain);
                    mEventInfoBean.setPagePart("6");
                    mEventInfoBean.setRelType("3");
                    mEventInfoBean.setEventType("2");
                    mEventInfoBean.setRelId(mBannerActivity1List.get(i).getId() + "");
                    SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                }
            }
        });
    }

    private void initBannerActivity2() {
        // Same loader as the other banners.
        mBannerActivity2.setBannerLoader(new ImageLoader() {
            @Override
            public void loadView(Context context, BannerEntry bannerEntry, int i, View view) {
                Common.Glide("" + bannerEntry.getBannerPath(), (ImageView) view);
            }
        });

        // Opens the tapped entry's link URL after recording its id.
        mBannerActivity2.setOnBannerClickListener(new Banner.OnBannerClickListener() {
            @Override
            public void onBannerClick(int i) {
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopMain);
                mEventInfoBean.setPagePart("6");
                mEventInfoBean.setRelType("3");
                mEventInfoBean.setRelId(mBannerActivity2List.get(i).getId() + "");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                WebViewNotTittleActivity.start(getLifecycleActivity(), mBannerActivity2List.get(i).getLinkUrl());
            }
        });

        mBannerActivity2.setBannerPagerChangedListener(new Banner.OnBannerSimplePagerListener() {
            @Override
            public void onPageSelected(int i) {
                // Exposure for the second activity banner, recorded only while the fragment is
                // resumed.
                if (isShow) {
                    mEventInfoBean = new EventInfoBean();
                    mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopMain);
                    mEventInfoBean.setPagePart("6");
                    mEventInfoBean.setRelType("3");
                    mEventInfoBean.setEventType("2");
                    mEventInfoBean.setRelId(mBannerActivity2List.get(i).getId() + "");
                    SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                }
            }
        });
    }

    private void initBannerActivity3() {
        // Same loader as the other banners.
        mBannerActivity3.setBannerLoader(new ImageLoader() {
            @Override
            public void loadView(Context context, BannerEntry bannerEntry, int i, View view) {
                Common.Glide("" + bannerEntry.getBannerPath(), (ImageView) view);
            }
        });

        // Opens the tapped entry's link URL after recording its id.
        mBannerActivity3.setOnBannerClickListener(new Banner.OnBannerClickListener() {
            @Override
            public void onBannerClick(int i) {
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopMain);
                mEventInfoBean.setPagePart("6");
                mEventInfoBean.setRelType("3");
                mEventInfoBean.setRelId(mBannerActivity3List.get(i).getId() + "");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                WebViewNotTittleActivity.start(getLifecycleActivity(), mBannerActivity3List.get(i).getLinkUrl());
            }
        });

        mBannerActivity3.setBannerPagerChangedListener(new Banner.OnBannerSimplePagerListener() {
            @Override
            public void onPageSelected(int i) {
                // Exposure for the third activity banner, recorded only while the fragment is
                // resumed.
                if (isShow) {
                    mEventInfoBean = new EventInfoBean();
                    mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopMain);
                    mEventInfoBean.setPagePart("6");
                    mEventInfoBean.setRelType("3");
                    mEventInfoBean.setEventType("2");
                    mEventInfoBean.setRelId(mBannerActivity3List.get(i).getId() + "");
                    SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                }
            }
        });
    }

    /**
     * 获取Banner
     */
    private void getBanner() {
        // The placeholder background stays visible until a non-empty banner list arrives; an empty
        // or failed response leaves it in place.
        mBanner.setVisibility(View.GONE);
        mIvShoppingMainBg.setVisibility(View.VISIBLE);

        EasyHttp.get(this)
                .api(new GetBannerApi().setFlag("product_index_banner"))
                .request(new HttpCallback<HttpData<BannerBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<BannerBean> data) {
                        if (data != null && data.getData() != null && data.getData().getBannerList() != null && data.getData().getBannerList().size() != 0) {
                            // The list is replaced only on a non-empty response, so a failed
                            // refresh keeps the previous banners.
                            mBannerList.clear();
                            mBannerList.addAll(data.getData().getBannerList());
                            mBanner.setVisibility(View.VISIBLE);
                            mIvShoppingMainBg.setVisibility(View.GONE);

                            mBanner.loadImagePaths(mBannerList);
                            // A single banner gets its exposure recorded here with event type "2",
                            // matching what the page listener records for multiple banners.
                            if (mBannerList.size() == 1) {
                                mEventInfoBean = new EventInfoBean();
                                mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopMain);
                                mEventInfoBean.setPagePart("1");
                                mEventInfoBean.setRelType("3");
                                mEventInfoBean.setEventType("2");
                                mEventInfoBean.setRelId(mBannerList.get(0).getId() + "");
                                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                            }
                        }
                    }
                });
    }


    @Override
    public void onPause() {
        super.onPause();
        // The floating window is hidden on pause, and clearing isShow stops banner exposure
        // tracking while off screen.
        mFlFloat.setVisibility(View.GONE);
        isShow = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables banner exposure tracking; the floating window comes back only through
        // showWindowVideo.
        isShow = true;
    }

    /**
     * 新人专享
     */

    private void getOffer() {
        // Hidden until goods arrive; showOfferTime hides it again if the offer has ended or the
        // end time cannot be parsed.
        mFlNewcomeOffer.setVisibility(View.GONE);

        EasyHttp.get(this)
                .api(new GetOfferApi())
                .request(new HttpCallback<HttpData<OfferBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<OfferBean> data) {
                        if (data.getData() != null && data.getData().getGoods() != null && data.getData().getGoods().size() != 0) {
                            mFlNewcomeOffer.setVisibility(View.VISIBLE);
                            mOfferBean = data.getData();

                            // Loads both the background and the text icon of the offer block.
                            Common.Glide(mIvNewcomeOffer, mOfferBean.getBackImage());
                            Common.Glide(mIvOfferText, mOfferBean.getTextIcon());

                            mOfferList.clear();
                            // Only the first four goods are shown, the same cap as the flash sale
                            // grid.
                            if (mOfferBean.getGoods().size() > 4) {
                                mOfferList.addAll(mOfferBean.getGoods().subList(0, 4));
                            } else {
                                mOfferList.addAll(mOfferBean.getGoods());
                            }
                            // The countdown starts only after the goods list is in place.
                            mOfferAdapter.notifyDataSetChanged();
                            /**
                             * 新人专享时间展示
                             */
                            showOfferTime(mOfferBean.getEndTime());

                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }
                });

    }

    /**
     * Counts down to the offer end: e.g. 2 days and 3 hours left is 183600 s, so the timer runs
     * 183,600,000 ms and updates the label each second.
     */
    private void showOfferTime(String endTime) {
        try {
            long endTime1 = DateUtils.stringToLong(endTime, "yyyy-MM-dd HH:mm:ss");
            //获取当前时间的时间戳（秒）
            long nowTime = System.currentTimeMillis() / 1000;
            // Before the end the previous timer is cancelled and a new one started; at or after
            // the end the section hides.
            if (nowTime < endTime1) {
                if (mOfferTimer != null) {
                    mOfferTimer.cancel();
                }

                mOfferTimer = new CountDownTimer((endTime1 - nowTime) * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Remaining seconds are formatted by DateUtils.timeConversion after the
                        // fixed prefix text.
                        mTvOfferTime.setText("仅剩" + DateUtils.timeConversion(millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        //不显示
                        if (mOfferTimer != null) {
                            mOfferTimer.cancel();
                        }
                        // When the countdown runs out the offer block is hidden.
                        mFlNewcomeOffer.setVisibility(View.GONE);
                    }
                }.start();
            } else {
                //不显示
                if (mOfferTimer != null) {
                    mOfferTimer.cancel();
                }
                mFlNewcomeOffer.setVisibility(View.GONE);
            }
        } catch (ParseException e) {
            // A parse failure cancels the timer and hides the offer block.
            e.printStackTrace();
            if (mOfferTimer != null) {
                mOfferTimer.cancel();
            }
            mFlNewcomeOffer.setVisibility(View.GONE);
        }
    }

    /**
     * Banner 图片加载器
     */
    public abstract class ImageLoader<T> implements BannerLoader<T, ImageView> {
        /**
         * Banner views are plain ImageViews stretched with FIT_XY; each banner's anonymous
         * subclass supplies loadView to fill them.
         */
        @Override
        public ImageView createView(Context context, int position) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }
    }
}

/*
 * Runs the home screen for the user's device cards, a promotional banner and an activity grid, and
 * lets the user scan a device code to open that device. initView sets the starting layout and
 * records a page-entry event, and initData starts the card, banner and activity requests at the
 * same time, plus a device check when the launch intent carried an imei. The card request chooses
 * one of three layouts from the number of cards returned. A scan sets imei in onActivityResult and
 * calls getXcTyk, whose reply either shows a reward or opens a confirm dialog that leads to
 * doOpenDevice. Each tracked action builds a fresh EventInfoBean, turns it into JSON with Gson and
 * passes it to SPUtils.putEvent. The isShow flag, set by onResume and cleared by onPause, decides
 * whether banner page changes are recorded.
 */
package com.smart.carefor.smart_devices.gyromagnet;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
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
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.ecological_cabin.ScanCodeActivity;
import com.smart.carefor.smart_devices.ecological_cabin.adapter.EcologicalCabinMainFlAdapter;
import com.smart.carefor.smart_devices.ecological_cabin.api.GetBAMABannerApi;
import com.smart.carefor.smart_devices.gyromagnet.adapter.LoopCXPagerAdapter;
import com.smart.carefor.smart_devices.gyromagnet.api.GetGyromagnetShopListApi;
import com.smart.carefor.smart_devices.gyromagnet.api.GetXCTykApi;
import com.smart.carefor.smart_devices.gyromagnet.api.OpenXCDeviceApi;
import com.smart.carefor.smart_devices.gyromagnet.bean.GyromagnetShopCardBean;
import com.smart.carefor.smart_devices.gyromagnet.bean.OpenDeviceBean;
import com.smart.carefor.ui.dialog.ActivityImagePopupDialog;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.healthy.insomnia.bean.BannerBean;
import com.smart.carefor.ui.main.api.GetInfoActivityApi;
import com.smart.carefor.ui.main.bean.ActivityInfoBean;
import com.smart.carefor.ui.main.bean.EventInfoBean;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.JumpUtils;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.SlidingIndicator;
import com.smart.carefor.utils.event.BuyringPointNewCode;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 旋磁仪首页
 */
public class GyromagnetMainActivity extends AppActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.rl_status_refresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.mPager)
    ViewPager mPager;
    @BindView(R.id.slidingIndicator)
    SlidingIndicator slidingIndicator;
    /**
     * Single-card container, which getGyromagnetShopList shows only when the card list holds
     * exactly one entry.
     */
    @BindView(R.id.type_1)
    FrameLayout mViewType1;
    /**
     * Empty-state layout, shown at start and again whenever the card request returns a null or
     * empty list.
     */
    @BindView(R.id.type_2)
    LinearLayout mLlType2;
    /**
     * Action text on the single card. Its label and colors differ between the all-store branch and
     * the active-store branch, and it is hidden otherwise. A click opens the VIP screen for the
     * first card's store.
     */
    @BindView(R.id.tv_xf)
    TextView mTvXf;
    /**
     * Holds the card pager and its indicator, and is shown only when two or more cards come back.
     */
    @BindView(R.id.rl_page)
    RelativeLayout mRlPage;

    @BindView(R.id.view_bar)
    View mViewBar;//状态栏
    @BindView(R.id.iv_type_1_logo)
    ImageView mIvType1Logo;
    @BindView(R.id.iv_type_1_tittle)
    TextView mTvType1Tittle;
    @BindView(R.id.tv_name)
    TextView mTvType1Name;
    @BindView(R.id.tv_time)
    TextView mTvType1Time;
    @BindView(R.id.tv_cs)
    TextView mTvType1Cs;
    @BindView(R.id.tv_tyk)
    TextView mTvType1Tyk;
    @BindView(R.id.tv_count)
    TextView mTvType1Count;
    @BindView(R.id.tv_ci)
    TextView mTvType1Ci;
    @BindView(R.id.tv_fl)
    TextView mTvFl;
    @BindView(R.id.rv_fl)
    RecyclerView mRvFl;
    /**
     * Grid adapter built over mFlList, so every position it reports indexes that list.
     */
    private EcologicalCabinMainFlAdapter mFlAdapter;
    /**
     * Each grid item is itself a list, and the click handler uses only the first element. An item
     * whose inner list is null, empty or starts with null does nothing when tapped.
     */
    private List<List<ActivityInfoBean.ListBean>> mFlList = new ArrayList<>();
    /**
     * Reused analytics record. Every tracked action replaces it with a new instance rather than
     * changing the old one, so values never carry over from one event to the next.
     */
    private EventInfoBean mEventInfoBean;
    /**
     * Device identifier taken from the launch intent, or replaced later by a scanned code.
     * getXcTyk and doOpenDevice both send whatever value it holds when they run.
     */
    private String imei;
    @BindView(R.id.ll_cs)
    LinearLayout mLlCs;
    @BindView(R.id.iv_vip_ljxf)
    ImageView mIvLjxf;

    /**
     * Kept in the same order as the images handed to mBanner, so a banner position indexes this
     * list directly for click and view events.
     */
    List<BannerBean.BannerListBean> mBannerList = new ArrayList<>();

    /**
     * True while the activity is resumed. Banner page changes are recorded as view events only
     * while it is true.
     */
    private boolean isShow = true;

    @BindView(R.id.banner)
    Banner mBanner;

    /**
     * Starts without a device. The empty string makes TextUtils.isEmpty true, so initData skips
     * getXcTyk.
     */
    public static void start(Context context) {
        start(context, "");
    }

    /**
     * The imei extra is read back in initView. A non-empty value makes initData check the device
     * as soon as the screen opens.
     */
    public static void start(Context context, String imei) {
        Intent intent = new Intent(context, GyromagnetMainActivity.class);
        intent.putExtra("imei", imei);
        context.startActivity(intent);
    }

    /**
     * Cards from the shop list request. The list is cleared and refilled on each successful load,
     * and the click handlers read index 0 from it.
     */
    private List<GyromagnetShopCardBean> mList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_gyromagnet_main;
    }

    /**
     * Prepares the views before any data arrives. The card views are hidden and the empty state is
     * shown, the activity grid becomes a two-column staggered grid, the banner is configured, and
     * a page-entry event is recorded.
     */
    @Override
    protected void initView() {
        // Both the toolbar and the status bar placeholder view are offset so they sit below the
        // immersive status bar.
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        ImmersionBar.setTitleBar(getActivity(), mViewBar);

        imei = getIntent().getStringExtra("imei");
        // Until the card list arrives, only the empty-state layout is visible.
        mRlPage.setVisibility(View.GONE);
        mViewType1.setVisibility(View.GONE);
        mLlType2.setVisibility(View.VISIBLE);

        mFlAdapter = new EcologicalCabinMainFlAdapter(mFlList);
        mRvFl.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRvFl.setAdapter(mFlAdapter);

        initBanner();

        // Page-entry event with an empty page part, relation type and relation id. This sets it
        // apart from the scan event, which uses page part 1, and the banner events, which use page
        // part 2 with relation type 3.
        mEventInfoBean = new EventInfoBean();
        mEventInfoBean.setEventId(BuyringPointNewCode.Type_Xc_Main);//事件
        mEventInfoBean.setPagePart("");//触点位置
        mEventInfoBean.setRelType("");//关联业务线
        mEventInfoBean.setRelId("");//关联业务线Id
        SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
    }

    /**
     * The three requests run independently and each callback updates only its own views, so they
     * can finish in any order. The device check needs a non-empty imei.
     */
    @Override
    protected void initData() {
        getGyromagnetShopList();
        getBanner();
        getActivityInfo_2();
        if (!TextUtils.isEmpty(imei)) {
            getXcTyk();
        }


    }

    @Override
    protected void initEvent() {
        mSrFresh.setOnRefreshListener(this);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Passes the pager's scroll offset to the indicator so it moves in step with the
                // cards. For example, position 1 at offset 0.5 places it halfway between the
                // second and third marks.
                slidingIndicator.setViewLayoutParams(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A grid tap records an event with page part 2, relation type 3 and the first entry's id,
        // then opens that entry's link in a web view without a title bar.
        mRvFl.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转吧
                if (mFlList.get(position)!=null&&mFlList.get(position).size()!=0&&mFlList.get(position).get(0)!=null){
                    mEventInfoBean = new EventInfoBean();
                    mEventInfoBean.setEventId(BuyringPointNewCode.Type_LBMC);//事件
                    mEventInfoBean.setPagePart("2");//触点位置
                    mEventInfoBean.setRelType("3");//关联业务线
                    mEventInfoBean.setRelId("" + mFlList.get(position).get(0).getId());//关联业务线Id
                    SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                    WebViewNotTittleActivity.start(getActivity(), mFlList.get(position).get(0).getLinkUrl());
                }
            }
        });
        //刷新列表的
        RxBus.getInstance().toObservable(this, MsgEvent.class).subscribe(new Consumer<MsgEvent>() {
            // Only a Type_Gryromagnet event whose message is Gryromagnet_Refresh_ALL reloads the
            // cards, so another screen can force a refresh by posting it. Other events are
            // ignored. The subscription is registered with this activity as its owner.
            @Override
            public void accept(MsgEvent msgEvent) throws Exception {
                //刷新门店列表
                if (msgEvent.getType().equals(StaticEventCode.Type_Gryromagnet)) {
                    if (msgEvent.getMsg().equals(StaticEventCode.Gryromagnet_Refresh_ALL)) {
                        onRefresh();
                    }

                }
            }
        });
    }


    /**
     * Pull-to-refresh, the bus event, a claimed reward and a successful device opening all end
     * here. Only the card list is reloaded, not the banner or the grid, and the request's onEnd
     * stops the spinner.
     */
    @Override
    public void onRefresh() {
        //重新加载
        getGyromagnetShopList();
    }

    /**
     * The toolbar's right-hand action opens the detail screen.
     */
    @Override
    public void onRightClick(View view) {
        GryromagnetDetailActivity.start(this);
    }

    /**
     * Request code shared by both ways of launching ScanCodeActivity, and checked in
     * onActivityResult.
     */
    private int REQUEST_CODE = 102;

    /**
     * Handles the scan button, the renew or open text on the single card, and the open-VIP image.
     */
    @SingleClick
    @OnClick({R.id.tv_sm, R.id.tv_xf, R.id.iv_open_vip})
    public void OnClick(View view) {
        switch (view.getId()) {
            // Scanning needs the camera. If permission is already granted, the scan event (page
            // part 1) is recorded and the scanner opens at once. Otherwise a dialog explains why,
            // and its confirm button calls requestPermission.
            case R.id.tv_sm:
                // 检查权限
                if (XXPermissions.isGranted(getActivity(), Manifest.permission.CAMERA)) {
                    //埋点事件
                    mEventInfoBean = new EventInfoBean();
                    mEventInfoBean.setEventId(BuyringPointNewCode.Type_Xc_Main);//事件
                    mEventInfoBean.setPagePart("1");//触点位置
                    mEventInfoBean.setRelType("");//关联业务线
                    mEventInfoBean.setRelId("");//关联业务线Id
                    SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                    startActivityForResult(new Intent(GyromagnetMainActivity.this, ScanCodeActivity.class), REQUEST_CODE);

                } else {
                    new MessageDialog.Builder(GyromagnetMainActivity.this)
                            // 标题可以不用填写
                            .setMessage("需要调用相机权限,扫描二维码")
                            // 确定按钮文本
                            .setConfirm("申请权限")
                            .setCancel("取消")
                            .setListener(new MessageDialog.OnListener() {

                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    requestPermission();
                                }
                            })
                            .show();
                }
                break;
            case R.id.tv_xf:
                // Uses the first card's store id and name. getGyromagnetShopList makes this text
                // visible only in its single-card branches, where mList holds one entry.
                OpenGryromagnetVipActivity.start(getActivity(), "" + mList.get(0).getStoreId(), mList.get(0).getStoreName());
                break;
            case R.id.iv_open_vip://开同行用卡
                // Opens the VIP screen without a store, unlike the renew text, which passes one.
                OpenGryromagnetVipActivity.start(this);
                break;
            default:
        }

    }


    /**
     * 获取门店信息
     */
    private void getGyromagnetShopList() {
        // Loads the user's cards and picks a layout from how many come back. No cards shows the
        // empty state, one card fills the single-card view, and two or more fill the pager.
        EasyHttp.get(this)
                .api(new GetGyromagnetShopListApi())
                .request(new HttpCallback<HttpData<List<GyromagnetShopCardBean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<GyromagnetShopCardBean>> result) {
                        // All three layouts are hidden first, so only the one chosen below ends up
                        // visible, even when a refresh changes the card count from one to several
                        // or to none.
                        mList.clear();
                        mRlPage.setVisibility(View.GONE);
                        mViewType1.setVisibility(View.GONE);
                        mLlType2.setVisibility(View.GONE);
                        if (result != null && result.getData() != null && result.getData().size() != 0) {
                            mList.addAll(result.getData());
                            if (mList.size() == 1) {
                                //显示一张卡片
                                mViewType1.setVisibility(View.VISIBLE);
                                // Defaults for the single card. The branches below change only
                                // what differs, for example the expired branch hides the usage row
                                // and shows the renew image.
                                mTvType1Tyk.setVisibility(View.GONE);
                                mTvType1Name.setVisibility(View.VISIBLE);
                                mLlCs.setVisibility(View.VISIBLE);
                                mIvLjxf.setVisibility(View.GONE);
                                mTvXf.setVisibility(View.GONE);

                                mTvType1Time.setText("有效期截至：" + mList.get(0).getExpirationTime());
                                mTvType1Count.setText("" + mList.get(0).getTimes());
                                // Type 1 is a card valid at every store and shows its remaining
                                // uses. Any other type belongs to one store and is styled by
                                // status: 1 means active, and any other value is shown as expired
                                // with the expiry date marked.
                                if (mList.get(0).getType() == 1) {
                                    //通用卡
                                    mTvType1Tyk.setVisibility(View.VISIBLE);
                                    mViewType1.setBackgroundResource(R.drawable.icon_gyromagnet_card_tyk);
                                    mIvType1Logo.setImageResource(R.drawable.icon_xc_1);
                                    mTvType1Tittle.setTextColor(getResources().getColor(R.color.color1F3B26));
                                    mTvType1Time.setTextColor(getResources().getColor(R.color.color1F3B26));
                                    mTvType1Cs.setTextColor(getResources().getColor(R.color.color1F3B26));
                                    mTvType1Count.setTextColor(getResources().getColor(R.color.color1F3B26));
                                    mTvType1Ci.setTextColor(getResources().getColor(R.color.color1F3B26));
                                    mTvType1Name.setTextColor(getResources().getColor(R.color.color1F3B26));

                                    mTvType1Name.setText("适用所有门店");
                                    mTvType1Cs.setText("剩余次数");
                                    mTvXf.setVisibility(View.VISIBLE);
                                    mTvXf.setText("开通会员");
                                    mTvXf.setTextColor(getResources().getColor(R.color.color1C8B48));
                                    mTvXf.setBackgroundResource(R.drawable.bg_d9ffe0_14);

                                } else {
                                    // Store cards show the store name. The all-store branch above
                                    // sets fixed text instead.
                                    mTvType1Name.setText("门店：" + mList.get(0).getStoreName());

                                    if (mList.get(0).getStatus() == 1) {
                                        mViewType1.setBackgroundResource(R.drawable.icon_gyromagnet_card_new);
                                        mIvType1Logo.setImageResource(R.drawable.icon_xc);
                                        mTvType1Tittle.setTextColor(getResources().getColor(R.color.color303030));
                                        //卡片文案变颜色
                                        mTvType1Name.setTextColor(getResources().getColor(R.color.color00253C));
                                        mTvType1Time.setTextColor(getResources().getColor(R.color.color00253C));
                                        mTvType1Cs.setTextColor(getResources().getColor(R.color.color00253C));
                                        mTvType1Count.setTextColor(getResources().getColor(R.color.color00253C));
                                        mTvType1Ci.setTextColor(getResources().getColor(R.color.color00253C));
                                        //现有会员
                                        mTvType1Cs.setText("当天可使用次数");
                                        mTvXf.setVisibility(View.VISIBLE);
                                        mTvXf.setText("点击续费");
                                        mTvXf.setTextColor(getResources().getColor(R.color.color01989e));
                                        mTvXf.setBackgroundResource(R.drawable.bg_99fffe_14);
                                    } else {
                                        //卡片过期，显示已过期样式
                                        mViewType1.setBackgroundResource(R.drawable.icon_gyromagnet_card_ygq);
                                        mIvType1Logo.setImageResource(R.drawable.icon_xc_0);
                                        mTvType1Tittle.setTextColor(getResources().getColor(R.color.color71797C));
                                        mTvType1Name.setTextColor(getResources().getColor(R.color.color71797C));
                                        mTvType1Time.setTextColor(getResources().getColor(R.color.color71797C));

                                        mTvType1Time.setText("有效期截至：" + mList.get(0).getExpirationTime() + "（已过期）");
                                        mLlCs.setVisibility(View.GONE);
                                        mIvLjxf.setVisibility(View.VISIBLE);
                                        // The listener is set again on every load and replaces the
                                        // previous one. It reads mList when tapped, so it always
                                        // uses the current first card.
                                        mIvLjxf.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                OpenGryromagnetVipActivity.start(GyromagnetMainActivity.this.getActivity(), "" + mList.get(0).getStoreId(), mList.get(0).getStoreName());
                                            }
                                        });
                                    }

                                }
                            } else {
                                //显示多张卡片
                                mRlPage.setVisibility(View.VISIBLE);
                                // A new pager adapter is built on every multi-card load with the
                                // shared mList, and the indicator gets the same count. For
                                // example, three cards give three indicator marks.
                                mPager.setAdapter(new LoopCXPagerAdapter(getSupportFragmentManager(), mList));
                                slidingIndicator.setNumber(result.getData().size());
                                // After the pager is filled, the whole card list is posted on the
                                // bus as JSON under Gryromagnet_Refresh_Item, so any subscriber to
                                // that code receives the current cards.
                                slidingIndicator.slidingIndicatorShow();
                                //刷新下列表数据
                                RxBus.getInstance().post(new MsgEvent(StaticEventCode.Gryromagnet_Refresh_Item, new Gson().toJson(mList)));
                            }


                        } else {
                            //显示开启设备的按钮
                            mLlType2.setVisibility(View.VISIBLE);
                        }


                    }

                    // Runs after both success and failure, so the pull-to-refresh spinner always
                    // stops. It returns early if the refresh view field is null.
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
     * Asks the server what this imei means for the current user, using the user uuid from the
     * application's user bean. Type -1 asks for confirmation before a use is spent in
     * doOpenDevice. Type 1 shows a reward image and reloads the cards when the dialog closes. Any
     * other type does nothing.
     */
    private void getXcTyk() {
        //通用打开设备
        EasyHttp.get(this)
                .api(new GetXCTykApi()
                        .setImei(imei)
                        .setUserUuid(AppApplication.getInstance().getUserBean().getUserUuid())
                )
                .request(new HttpCallback<HttpData<OpenDeviceBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<OpenDeviceBean> result) {
                        if (result != null && result.getData() != null) {
                            switch (result.getData().getType()) {
                                case -1:
                                    //显示开启吧
                                    showOpenDialog();
                                    break;
                                case 1:
                                    // Confirm and cancel behave the same here: each shows the
                                    // success toast, reloads the card list and closes the dialog.
                                    new ActivityImagePopupDialog.Builder(getActivity())
                                            .setData(result.getData().getImage())
                                            .setListener(new ActivityImagePopupDialog.OnListener() {
                                                @Override
                                                public void onConfirm(BaseDialog dialog) {
                                                    //扫的扫完 领取完成了
                                                    toast("领取成功，已经发放至您的账户");
                                                    onRefresh();
                                                    dialog.dismiss();

                                                }

                                                @Override
                                                public void onCancel(BaseDialog dialog) {
                                                    toast("领取成功，已经发放至您的账户");
                                                    onRefresh();
                                                    dialog.dismiss();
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
     * Built once and then reused, so repeated scans never stack several confirm dialogs.
     */
    private BaseDialog mOpenDialog;

    /**
     * Its confirm button calls doOpenDevice, which reads imei at that moment, so after a new scan
     * the reused dialog opens the newly scanned device.
     */
    private void showOpenDialog() {
        if (mOpenDialog == null) {
            mOpenDialog = new MessageDialog.Builder(GyromagnetMainActivity.this)
                    // 标题可以不用填写
                    .setTitle("提示")
                    .setMessage("确认使用1次有效次数，\n 开启旋磁式糖尿病治疗仪吗？")
                    // 确定按钮文本
                    .setCancel("取消")
                    .setConfirm("确认")
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            //确认开启设备
                            doOpenDevice();
                        }

                    })
                    .create();
        }

        // Skips show when the dialog is already on screen, for example after two quick scans.
        if (!mOpenDialog.isShowing()) {
            mOpenDialog.show();
        }
    }

    /**
     * Spends one use and opens the device for imei. The reply type chooses the response: 0 is
     * success and reloads the cards; 2 and 5 offer the VIP screen for this imei; 3 means no uses
     * are left today; 4 shows a server message. Types not listed show nothing.
     */
    private void doOpenDevice() {
        //消耗次数，开启设备
        EasyHttp.get(this)
                .api(new OpenXCDeviceApi()
                        .setImei(imei)
                        .setUserUuid(AppApplication.getInstance().getUserBean().getUserUuid())
                )
                .request(new HttpCallback<HttpData<OpenDeviceBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<OpenDeviceBean> result) {
                        if (result != null && result.getData() != null) {
                            switch (result.getData().getType()) {
                                case 0:
                                    //开启成功
                                    toast("扫码完成，设备已开启！");
                                    onRefresh();
                                    break;
                                case 2:
                                    //未绑定会员
                                    new MessageDialog.Builder(getActivity())
                                            .setMessage("您未在当前门店开通会员，\n暂时无法使用哦")
                                            // 确定按钮文本
                                            .setCancel("关闭")
                                            .setConfirm("前往开通")
                                            .setListener(new MessageDialog.OnListener() {
                                                @Override
                                                public void onConfirm(BaseDialog dialog) {
                                                    // The VIP screen receives the device imei here, not
                                                    // a store id as in the single-card renew path.
                                                    OpenGryromagnetVipActivity.start(GyromagnetMainActivity.this.getActivity(), imei);
                                                }

                                            })
                                            .show();

                                    break;
                                case 3:
                                    //当前设备，已使用的次数用完了
                                    new MessageDialog.Builder(getActivity())
                                            .setMessage("今日次数已用完\n明天再来吧~")
                                            .setTitle("提示")
                                            .setCancel("")
                                            .setListener(new MessageDialog.OnListener() {
                                                @Override
                                                public void onConfirm(BaseDialog dialog) {
                                                }

                                            })
                                            .show();
                                    break;
                                case 4:
                                    // Type 4 carries its error text in the image field. When that
                                    // field is empty, the default message is shown.
                                    String message = "服务器异常";
                                    if (!TextUtils.isEmpty(result.getData().getImage())) {
                                        message = result.getData().getImage();
                                    }
                                    //异常
                                    new MessageDialog.Builder(getActivity())
                                            .setMessage(message)
                                            .setTitle("提示")
                                            .setCancel("")
                                            .setListener(new MessageDialog.OnListener() {
                                                @Override
                                                public void onConfirm(BaseDialog dialog) {

                                                }
                                            })
                                            .show();
                                    break;
                                case 5:
                                    //没有开通会员 显示开启
                                    new MessageDialog.Builder(getActivity())
                                            .setMessage("当前未开通或会员已过期\n前往开通会员")
                                            // 确定按钮文本
                                            .setCancel("关闭")
                                            .setConfirm("前往开通")
                                            .setListener(new MessageDialog.OnListener() {
                                                @Override
                                                public void onConfirm(BaseDialog dialog) {
                                                    // Same target as type 2, but the message covers both
                                                    // a missing and an expired membership.
                                                    OpenGryromagnetVipActivity.start(GyromagnetMainActivity.this.getActivity(), imei);
                                                }
                                            })
                                            .show();
                                    break;
                            }


                        }


                    }


                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);

                    }
                });
    }


    /**
     * Requests the camera. On grant it records the same scan event as the direct path and opens
     * the scanner with REQUEST_CODE. On permanent denial it opens the system settings page for the
     * denied permissions, and on any other denial it only shows a toast.
     */
    private void requestPermission() {
        XXPermissions.with(GyromagnetMainActivity.this)
                // 申请相机权限
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                        //埋点事件
                        mEventInfoBean = new EventInfoBean();
                        mEventInfoBean.setEventId(BuyringPointNewCode.Type_Xc_Main);//事件
                        mEventInfoBean.setPagePart("1");//触点位置
                        mEventInfoBean.setRelType("");//关联业务线
                        mEventInfoBean.setRelId("");//关联业务线Id
                        SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                        Intent intent = new Intent(getActivity(), ScanCodeActivity.class);
                        startActivityForResult(intent, REQUEST_CODE);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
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

    /**
     * Reads only results for REQUEST_CODE that carry data with extras, whatever the resultCode. A
     * result_type of 1 sends the scanned text on to the device check, 2 shows a parse-failure
     * toast, and any other value is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫码返回结果，1 成功，2 失败
        if (requestCode == REQUEST_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                // Replaces the imei from the launch intent, so the following getXcTyk call and any
                // later doOpenDevice call use the scanned device.
                imei = bundle.getString("result_string");
                getXcTyk();
            } else if (bundle.getInt("result_type") == 2) {
                ToastUtils.show("解析二维码失败");
            }
        }
    }

    // 获取活动列表信息（新接口完整版）
    private void getActivityInfo_2() {
        // The title and grid stay hidden unless the response has a non-empty list. When the list
        // is missing or empty, old items are not cleared, but both views remain hidden.
        mTvFl.setVisibility(View.GONE);
        mRvFl.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetInfoActivityApi().setFlag("gyro_index"))
                .request(new HttpCallback<HttpData<ActivityInfoBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<ActivityInfoBean> data) {
                        if (data.getData() != null && data.getData().getList() != null) {
                            if (data.getData().getList().size() != 0) {
                                mTvFl.setVisibility(View.VISIBLE);
                                mRvFl.setVisibility(View.VISIBLE);
                                // The list is cleared before the new items are added, so a repeat
                                // call replaces the grid's items instead of appending to them.
                                mFlList.clear();
                                mFlList.addAll(data.getData().getList());
                                mFlAdapter.notifyDataSetChanged();
                            }

                        }
                    }
                });


    }

    /**
     * Sets how each banner page is drawn and what taps and page changes record. Each page view is
     * a stretched ImageView created by ImageLoader, and loadView fills it through Common.Glide.
     * The empty-string concatenation turns a null path into the text "null" instead of passing
     * null.
     */
    private void initBanner() {
        mBanner.setBannerLoader(new ImageLoader() {
            @Override
            public void loadView(Context context, BannerEntry bannerEntry, int position, View v) {
                //加载图片
                Common.Glide("" + bannerEntry.getBannerPath(), (ImageView) v);
            }
        });
        // The position indexes mBannerList because the same list was loaded into the banner. A tap
        // records a banner event with that entry's id, then passes the entry's extras to
        // JumpUtils, which handles navigation.
        mBanner.setOnBannerClickListener(new Banner.OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                //回调 用户点击的位置
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_Xc_Main);//事件
                mEventInfoBean.setPagePart("2");//触点位置
                mEventInfoBean.setRelType("3");//关联业务线
                mEventInfoBean.setRelId("" + mBannerList.get(position).getId());//关联业务线Id
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                JumpUtils.PromptBoxBean2JumpUtils(getActivity(), mBannerList.get(position).getExtras());
            }
        });
        // Each page change while the activity is resumed records a view event, event type 2, for
        // the banner now shown. While paused, isShow blocks these events.
        mBanner.setBannerPagerChangedListener(new Banner.OnBannerSimplePagerListener() {
            @Override
            public void onPageSelected(int position) {
                //可能滚动了啊
                if (isShow) {
                    mEventInfoBean = new EventInfoBean();
                    mEventInfoBean.setEventId(BuyringPointNewCode.Type_Xc_Main);//事件
                    mEventInfoBean.setPagePart("2");//触点位置
                    mEventInfoBean.setRelType("3");//关联业务线
                    mEventInfoBean.setEventType("2");
                    mEventInfoBean.setRelId("" + mBannerList.get(position).getId());//关联业务线Id
                    SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                }
            }
        });

    }


    /**
     * The banner is hidden first and shown only when a logged-in user receives a non-empty list.
     * Guests never send the request.
     */
    private void getBanner() {
        mBanner.setVisibility(View.GONE);
        if (!AppApplication.getInstance().isLogin()) {
            //未登录不显示轮播图
            return;
        } else {
            //登录过的调用接口
            EasyHttp.get(this)
                    .api(new GetBAMABannerApi().setFlag("gyro_index_banner"))
                    .request(new HttpCallback<HttpData<BannerBean>>(this) {
                        @Override
                        public void onSucceed(HttpData<BannerBean> data) {
                            if (data != null && data.getData() != null && data.getData().getBannerList() != null) {
                                if (data.getData().getBannerList().size() != 0) {
                                    mBanner.setVisibility(View.VISIBLE);
                                    mBannerList.clear();
                                    mBannerList.addAll(data.getData().getBannerList());
                                    mBanner.loadImagePaths(mBannerList);
                                    // With exactly one banner, its event is recorded here
                                    // directly. Unlike the page listener's events, this one sets
                                    // no event type.
                                    if (mBannerList.size() == 1) {
                                        //为1直接计算
                                        mEventInfoBean = new EventInfoBean();
                                        mEventInfoBean.setEventId(BuyringPointNewCode.Type_Xc_Main);//事件
                                        mEventInfoBean.setPagePart("2");//触点位置
                                        mEventInfoBean.setRelType("3");//关联业务线
                                        mEventInfoBean.setRelId("" + mBannerList.get(0).getId());//关联业务线Id
                                        SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                                    }
                                }

                            }
                        }
                    });

        }
    }


    /**
     * Stops banner view events while the activity is not in front.
     */
    @Override
    public void onPause() {
        super.onPause();
        isShow = false;
    }

    /**
     * Turns banner view events back on. The field also starts as true, so events are recorded
     * before the first pause.
     */
    @Override
    public void onResume() {
        super.onResume();
        isShow = true;
    }

    /**
     * Abstract base that supplies only view creation: each banner page is a new ImageView scaled
     * with FIT_XY to fill its frame, and the anonymous subclass in initBanner supplies loadView.
     * As a non-static inner class, each instance keeps a reference to the activity.
     */
    public abstract class ImageLoader<T> implements BannerLoader<T, ImageView> {

        @Override
        public ImageView createView(final Context context, int position) {
            final ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }
    }
}

/*
 * Runs the cabin home screen. It shows the user's store cards as a pager or a single-card panel,
 * plus a banner, a grid of activity entries and a reward entry, and lets the user scan a device
 * code to open the cabin. initData fires independent EasyHttp requests whose callbacks fill the
 * shared lists (mList, mBannerList, mFlList, mNotesList, mTipsList) and switch view visibility.
 * getStoreInfo's onEnd builds one StoreCardFragment per card and then calls showView to pick the
 * layout. A scanned or passed-in code is stored in imei, validated by check, and confirmed through
 * a dialog that calls doOpen; success refreshes the page and chains the tips dialog, a prompt
 * lookup and a reward refresh.
 */
package com.smart.carefor.smart_devices.ecological_cabin;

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

import androidx.fragment.app.Fragment;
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
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.smart_devices.ecological_cabin.adapter.EcologicalCabinMainFlAdapter;
import com.smart.carefor.smart_devices.ecological_cabin.adapter.FragmentPageAdapter;
import com.smart.carefor.smart_devices.ecological_cabin.api.GetBAMABannerApi;
import com.smart.carefor.smart_devices.ecological_cabin.api.GetEcologicalCabinCheckApi;
import com.smart.carefor.smart_devices.ecological_cabin.api.GetEcologicalCabinNotesApi;
import com.smart.carefor.smart_devices.ecological_cabin.api.GetEcologicalCabinRewardApi;
import com.smart.carefor.smart_devices.ecological_cabin.api.GetEcologicalCabinStoreInfoApi;
import com.smart.carefor.smart_devices.ecological_cabin.api.PutEcologicalCabinOpenApi;
import com.smart.carefor.smart_devices.ecological_cabin.bean.EcologicalCabinNotesBean;
import com.smart.carefor.smart_devices.ecological_cabin.bean.StoreInfoBean;
import com.smart.carefor.smart_devices.ecological_cabin.dialog.EcologicalCabinNotesDialog;
import com.smart.carefor.smart_devices.ecological_cabin.dialog.EcologicalCabinOpenCardDialog;
import com.smart.carefor.smart_devices.ecological_cabin.dialog.EcologicalCabinTipsDialog;
import com.smart.carefor.smart_devices.ecological_cabin.fragment.StoreCardFragment;
import com.smart.carefor.ui.dialog.ActivityPopupDialog;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.healthy.insomnia.bean.BannerBean;
import com.smart.carefor.ui.main.api.GetEventReminderApi;
import com.smart.carefor.ui.main.api.GetInfoActivityApi;
import com.smart.carefor.ui.main.bean.ActivityInfoBean;
import com.smart.carefor.ui.main.bean.EventInfoBean;
import com.smart.carefor.ui.main.health.bean.PromptBoxBean;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.JumpUtils;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.ScalePageTransformer;
import com.smart.carefor.utils.SlidingIndicator;
import com.smart.carefor.utils.event.BuyringPointNewCode;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 生态舱
 */
public class EcologicalCabinMainActivity_beifen extends AppActivity implements SwipeRefreshLayout.OnRefreshListener, ViewPager.OnPageChangeListener {

    /**
     * Passes an empty code, so initData finds the extra empty and sends no check request.
     */
    public static void start(Context context) {
        start(context, "");
    }

    /**
     * The extra is read back in initView. A non-empty value makes initData validate the code
     * straight away, without the user scanning first.
     */
    public static void start(Context context, String imei) {
        Intent intent = new Intent(context, EcologicalCabinMainActivity_beifen.class);
        intent.putExtra("imei", imei);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar)
    TitleBar mToolbar;

    @BindView(R.id.view_bar)
    View view_bar;

    /**
     * Pull-to-refresh container. Its spinner is cleared in getStoreInfo's onEnd, so a refresh ends
     * when the store request finishes, whether or not it succeeded.
     */
    @BindView(R.id.rl_status_refresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    /**
     * Visible only on the single-card panel, and only when that card's type is not 1.
     */
    @BindView(R.id.tv_tyk)
    TextView mTvTyk;
    @BindView(R.id.tv_count_all)
    TextView mTvCountAll;
    /**
     * Visible only on the single-card panel when the card's account status is 4.
     */
    @BindView(R.id.iv_ygq)
    ImageView mIvYgq;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_fl)
    TextView mTvFl;
    @BindView(R.id.rv_fl)
    RecyclerView mRvFl;
    /**
     * Tap target that opens the card dialog for the first mList entry. It reacts only while
     * VISIBLE, and showView sets that from card type and account status.
     */
    @BindView(R.id.ll_jh_tips)
    LinearLayout mLlJhTips;
    @BindView(R.id.tv_cs)
    TextView mTvCs;
    @BindView(R.id.tv_ci)
    TextView mTvCi;
    /**
     * Reward entry. It is hidden at start and at every reward request, and shown only when a
     * reward link comes back.
     */
    @BindView(R.id.ll_coupon)
    LinearLayout mLlCoupon;
    /**
     * Single-card panel, used when mList holds exactly one real card.
     */
    @BindView(R.id.type_1)
    FrameLayout mLlType1;
    /**
     * Panel shown when mList holds only the placeholder card.
     */
    @BindView(R.id.type_2)
    RelativeLayout mLlType2;
    /**
     * Pager container, shown when mList has more than one entry.
     */
    @BindView(R.id.rl_page)
    RelativeLayout mRlPage;
    @BindView(R.id.slidingIndicator)
    SlidingIndicator slidingIndicator;

    @BindView(R.id.mPager)
    ViewPager mPager;

    /**
     * Grid adapter over mFlList. Each cell is backed by a list, and clicks use only its first
     * element.
     */
    private EcologicalCabinMainFlAdapter mFlAdapter;

    /**
     * Each outer element is one grid cell; the click handler reads element 0 of the inner list.
     */
    private List<List<ActivityInfoBean.ListBean>> mFlList = new ArrayList<>();

    /**
     * Cards from the store response. After getStoreInfo's onEnd it always has at least one entry,
     * because a placeholder is added when it is empty.
     */
    private List<StoreInfoBean.ListBean> mList = new ArrayList<>();
    /**
     * One fragment per mList entry, rebuilt after every store request.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Request code for ScanCodeActivity. onActivityResult ignores results carrying any other code.
     */
    private int REQUEST_CODE = 100;

    /**
     * Device code from the launching intent or from the latest scan. check and doOpen both send
     * this same value, so it must not change between them.
     */
    private String imei;


    /**
     * Built once and reused, so repeated successful checks never stack several confirm dialogs.
     */
    private BaseDialog mOpenDialog;
    /**
     * Replaced on every failed check. The previous instance is cancelled first, so only one error
     * dialog is on screen.
     */
    private BaseDialog mErrorDialog;

    /**
     * Cached notes for the tips button. An empty list means not yet loaded: the first tap fetches
     * them and later taps reuse the cache.
     */
    private List<EcologicalCabinNotesBean> mNotesList = new ArrayList<>();

    /**
     * True when the last handled store response held at least one card. doScan uses it to tell a
     * real single card from the placeholder.
     */
    private boolean isOpenCard = false;

    /**
     * Cached tips shown after a successful open; loaded on first need by GetEcologicalCabinTips.
     */
    private List<EcologicalCabinNotesBean> mTipsList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ecological_cabin_main_beifen;
    }

    @Override
    protected void initView() {
        // Both the toolbar and the extra bar view get status-bar padding for the immersive layout.
        ImmersionBar.setTitleBar(this, mToolbar);
        ImmersionBar.setTitleBar(this, view_bar);
        imei = getIntent().getStringExtra("imei");

        // Kept hidden until GetEcologicalCabinReward returns a link, so a tap never opens an empty
        // URL on first display.
        mLlCoupon.setVisibility(View.INVISIBLE);

        mFlAdapter = new EcologicalCabinMainFlAdapter(mFlList);
        // Two-column vertical staggered grid for the activity entries.
        mRvFl.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        mRvFl.setAdapter(mFlAdapter);
        initBanner();

    }

    @Override
    protected void initData() {
        // These requests run in parallel with no order between them; each callback touches only
        // its own lists and views.
        getStoreInfo();
        GetEcologicalCabinReward();
        getBanner();
        // Source 7 is the startup prompt lookup; its onEnd also re-reads the reward entry.
        getCouponData(7);

        getActivityInfo_2();

        // Only a non-empty code passed through start triggers validation at launch.
        if (!TextUtils.isEmpty(imei)) {
            check();
        }

    }

    @Override
    protected void initEvent() {
        mSrFresh.setOnRefreshListener(this);
        // This listener only moves the indicator. showView also sets the activity as a listener
        // through setOnPageChangeListener, which is a separate slot from the added listeners, so
        // both get called.
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Passes the page index and the fractional offset so the indicator can follow the
                // drag between pages.
                slidingIndicator.setViewLayoutParams(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A Show_LBMC_Dialog event carries a card serialized as JSON in its message. It is parsed
        // back into StoreInfoBean.ListBean and shown in the card dialog; all other event types are
        // ignored.
        RxBus.getInstance().toObservable(this, MsgEvent.class).subscribe(new Consumer<MsgEvent>() {
            @Override
            public void accept(MsgEvent event) throws Exception {
                if (event.getType().equals(StaticEventCode.Show_LBMC_Dialog)) {
                    new EcologicalCabinOpenCardDialog.Builder(getActivity()).setMessage(new Gson().fromJson(event.getMsg(), StoreInfoBean.ListBean.class)).show();

                }
            }
        });

        // The item click listener works as an item touch listener, so it is attached with
        // addOnItemTouchListener rather than set on the adapter.
        mRvFl.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Skips cells whose inner list is null, empty or starts with null. Only a usable
                // first item gets logged and opened.
                if (mFlList.get(position) != null && mFlList.get(position).size() != 0 && mFlList.get(position).get(0) != null) {
                    // Logs a click with page part 2 and relation type 3, keyed by the first item's
                    // id, before opening that item's link.
                    mEventInfoBean = new EventInfoBean();
                    mEventInfoBean.setEventId(BuyringPointNewCode.Type_LBMC);
                    mEventInfoBean.setPagePart("2");
                    mEventInfoBean.setRelType("3");
                    mEventInfoBean.setRelId(mFlList.get(position).get(0).getId() + "");
                    SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                    WebViewNotTittleActivity.start(getActivity(), mFlList.get(position).get(0).getLinkUrl());
                }
            }
        });

    }

    /**
     * The toolbar's right button opens the detail screen.
     */
    @Override
    public void onRightClick(View view) {
        EcologicalCabinDetailActivity.start(this);
    }

    @SingleClick
    @OnClick({R.id.tv_sm, R.id.ll_coupon, R.id.ll_jh_tips, R.id.tv_wxts})
    public void OnClick(View view) {
        // Four views share this handler and dispatch on their view id.
        switch (view.getId()) {
            case R.id.ll_coupon:
                // Hidden before leaving. onResume re-requests the reward, and the entry reappears
                // only if a link is returned again.
                mLlCoupon.setVisibility(View.INVISIBLE);
                WebViewNotTittleActivity.start(getActivity(), mRewardString);

                break;
            case R.id.ll_jh_tips:
                // Ignores the tap unless the tips row is visible; showView sets that visibility.
                if (mLlJhTips.getVisibility() == View.VISIBLE) {
                    new EcologicalCabinOpenCardDialog.Builder(getActivity()).setMessage(mList.get(0)).show();
                }

                break;
            case R.id.tv_sm:
                doScan();

                break;
            case R.id.tv_wxts:
                // Loads the notes lazily; the loader then shows the dialog itself once data
                // arrives.
                if (mNotesList.size() == 0) {
                    GetEcologicalCabinNotes();
                } else {
                    new EcologicalCabinNotesDialog.Builder(getActivity()).setMessage(mNotesList).show();
                }

                break;
        }
    }


    private void doScan() {
        // A single real card of card type 2 with account status 2 shows the card dialog instead of
        // the scanner. For example, mList holding one such card with isOpenCard true opens the
        // dialog. The placeholder card never blocks scanning, because isOpenCard is then false.
        if (mList.size() == 1 && isOpenCard && mList.get(0).getCardType() == 2 && mList.get(0).getAccountStatus() == 2) {
            new EcologicalCabinOpenCardDialog.Builder(getActivity()).setMessage(mList.get(0)).show();
        } else {
            // Opens the scanner directly when camera permission is already held; otherwise
            // explains first and requests permission only on confirm.
            if (XXPermissions.isGranted(getActivity(), Manifest.permission.CAMERA)) {
                startActivityForResult(new Intent(EcologicalCabinMainActivity_beifen.this, ScanCodeActivity.class), REQUEST_CODE);
            } else {
                new MessageDialog.Builder(EcologicalCabinMainActivity_beifen.this)
                        .setMessage("需要调用相机权限,扫描二维码")
                        .setConfirm("申请权限")
                        .setCancel("取消")
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                requestPermission();
                            }
                        }).show();
            }
        }
    }

    /**
     * The grid and its title start hidden. They become visible only when the response holds at
     * least one entry, so failure or an empty list leaves them hidden.
     */
    private void getActivityInfo_2() {
        mTvFl.setVisibility(View.GONE);
        mRvFl.setVisibility(View.GONE);

        EasyHttp.get(this)
                .api(new GetInfoActivityApi().setFlag("bama_index"))


                .request(new HttpCallback<HttpData<ActivityInfoBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<ActivityInfoBean> data) {
                        if (data.getData() != null && data.getData().getList() != null && data.getData().getList().size() != 0) {

                            mTvFl.setVisibility(View.VISIBLE);
                            mRvFl.setVisibility(View.VISIBLE);

                            // clear plus addAll keeps the same list instance the adapter was built
                            // with, so notifyDataSetChanged sees the new data.
                            mFlList.clear();
                            mFlList.addAll(data.getData().getList());
                            mFlAdapter.notifyDataSetChanged();
                        }
                    }
                });

    }


    /**
     * 获取提示信息
     */
    private void GetEcologicalCabinNotes() {

        // Dictionary id 1 selects the notes content; GetEcologicalCabinTips uses id 2 for the
        // post-open tips.
        EasyHttp.get(this)
                .api(new GetEcologicalCabinNotesApi().setContentDictId(1))
                .request(new HttpCallback<HttpData<List<EcologicalCabinNotesBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<EcologicalCabinNotesBean>> data) {
                        // On null data the cache stays empty, so the next tap on the button
                        // fetches again.
                        if (data != null && data.getData() != null) {
                            mNotesList.clear();
                            mNotesList.addAll(data.getData());
                            new EcologicalCabinNotesDialog.Builder(getActivity()).setMessage(mNotesList).show();

                        }
                    }
                });

    }

    /**
     * 申请相机权限
     */
    private void requestPermission() {
        // After a grant, the scanner opens with the same request code as the direct path, so
        // onActivityResult handles both alike.
        XXPermissions.with(EcologicalCabinMainActivity_beifen.this)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        Intent intent = new Intent(getActivity(), ScanCodeActivity.class);
                        startActivityForResult(intent, REQUEST_CODE);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When denial is permanent, the app's permission settings page is opened
                        // through XXPermissions; otherwise only a failure toast is shown.
                        if (never) {
                            toast("被永久拒绝授权，请手动授予相机权限");
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        } else {
                            toast("获取相机权限失败");
                        }
                    }
                });

    }

    @Override
    public void onRefresh() {
        getStoreInfo();
        getBanner();
        getActivityInfo_2();
    }

    private void getStoreInfo() {
        EasyHttp.get(this)
                .api(new GetEcologicalCabinStoreInfoApi())


                .request(new HttpCallback<HttpData<StoreInfoBean>>(EcologicalCabinMainActivity_beifen.this) {
                    @Override
                    public void onSucceed(HttpData<StoreInfoBean> data) {
                        // The success path only copies data. The placeholder, fragments and layout
                        // are handled in onEnd so they also run after a failed request.
                        if (data != null && data.getData() != null) {

                            mList.clear();
                            mList.addAll(data.getData().getList());
                            // The indicator count uses the server's list size before any
                            // placeholder is added, so zero cards gives a count of 0.
                            slidingIndicator.setNumber(data.getData().getList().size());
                            slidingIndicator.slidingIndicatorShow();
                            mTvCountAll.setText("可使用次数总计：" + data.getData().getTotal() + "次");

                        }

                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);

                        // The bound views may already be null by the time the request ends; in
                        // that case nothing else is touched.
                        if (mSrFresh == null) {
                            return;
                        }

                        if (mSrFresh.isRefreshing()) {
                            mSrFresh.setRefreshing(false);
                        }

                        // mList is cleared only on success, so after a failed request this check
                        // sees whatever the previous round left. An empty list gets a placeholder
                        // card, which showView recognises by its name.
                        if (mList.size() == 0) {
                            StoreInfoBean.ListBean bean = new StoreInfoBean.ListBean();
                            bean.setBeautyName("未开卡");
                            mList.add(bean);
                            isOpenCard = false;
                        } else {
                            isOpenCard = true;
                        }

                        // Rebuilt from scratch each time. For example, three cards produce three
                        // fragments, each given its own card as JSON.
                        mFragments.clear();

                        for (StoreInfoBean.ListBean bean : mList) {
                            mFragments.add(StoreCardFragment.newInstance(new Gson().toJson(bean)));
                        }

                        showView();

                    }
                });
    }

    private void showView() {
        // A new adapter is created on every store response, replacing the previous fragment set.
        FragmentPageAdapter adapter = new FragmentPageAdapter(getSupportFragmentManager(), mFragments);
        mPager.setAdapter(adapter);
        // ViewPager clamps the requested item to the last page. For example, with two cards this
        // selects index 1, and with one card it selects index 0.
        mPager.setCurrentItem(2);
        mPager.setPageMargin(10);
        // Keeps one page on each side alive, so neighbouring cards can be drawn beside the current
        // one while the transformer scales them.
        mPager.setOffscreenPageLimit(1);
        mPager.setPageMarginDrawable(R.color.transparent);
        ScalePageTransformer transformer = new ScalePageTransformer(false);
        mPager.setPageTransformer(false, transformer);
        mPager.setOnPageChangeListener(this);

        // Exactly one entry, real or placeholder, uses the fixed panels and hides the pager.
        if (mList.size() == 1) {
            StoreInfoBean.ListBean bean = mList.get(0);
            mRlPage.setVisibility(View.GONE);
            // The placeholder is detected by the name set in getStoreInfo's onEnd and shows the
            // no-card panel instead of the card panel.
            if (TextUtils.equals(bean.getBeautyName(), "未开卡")) {
                mLlType1.setVisibility(View.GONE);
                mLlType2.setVisibility(View.VISIBLE);

            } else {
                mLlType1.setVisibility(View.VISIBLE);
                mTvTyk.setVisibility(View.GONE);
                mLlJhTips.setVisibility(View.INVISIBLE);
                mLlType2.setVisibility(View.GONE);
                mTvName.setText(bean.getBeautyName());
                mTvCount.setText(bean.getUsageTimes() + "");
                mTvTime.setText("有效期截止:" + bean.getExpiryDate());

                // An empty expiry date hides the date label. The label is forced visible again
                // further down for any account status other than 3.
                if (TextUtils.isEmpty(bean.getExpiryDate())) {
                    mTvTime.setVisibility(View.INVISIBLE);
                } else {
                    mTvTime.setVisibility(View.VISIBLE);
                }

                // Card type 1 hides the type badge and the activation tips; any other type shows
                // both.
                if (bean.getCardType() == 1) {
                    mTvTyk.setVisibility(View.GONE);
                    mLlJhTips.setVisibility(View.INVISIBLE);

                } else {
                    mTvTyk.setVisibility(View.VISIBLE);
                    mLlJhTips.setVisibility(View.VISIBLE);

                }

                mTvTime.setText("有效期截止:" + bean.getExpiryDate());

                // Account status 3 gets the coloured styling and always hides the activation tips,
                // even for a card type that showed them above.
                if (bean.getAccountStatus() == 3) {
                    mIvYgq.setVisibility(View.GONE);
                    mTvTyk.setBackgroundResource(R.drawable.icon_lbmc_tyk_1);
                    mLlType1.setBackgroundResource(R.drawable.icon_stc_card_new);
                    mTvName.setTextColor(getResources().getColor(R.color.color2c5249));
                    mTvCs.setTextColor(getResources().getColor(R.color.color292e37));
                    mTvCi.setTextColor(getResources().getColor(R.color.color292e37));
                    mTvCount.setTextColor(getResources().getColor(R.color.color23C4A0));

                    mLlJhTips.setVisibility(View.INVISIBLE);

                } else {
                    mTvTyk.setBackgroundResource(R.drawable.icon_lbmc_tyk_0);
                    // Only status 4 shows the extra image; every other non-3 status hides it.
                    if (bean.getAccountStatus() == 4) {
                        mIvYgq.setVisibility(View.VISIBLE);
                    } else {
                        mIvYgq.setVisibility(View.GONE);
                    }
                    // Any status other than 3 shows the tips row regardless of card type. For
                    // example, card type 1 with status 2 still ends with the tips visible.
                    mLlJhTips.setVisibility(View.VISIBLE);
                    mTvTime.setVisibility(View.VISIBLE);
                    mLlType1.setBackgroundResource(R.drawable.icon_stc_md_car_bg_0);
                    mTvName.setTextColor(getResources().getColor(R.color.color666666));
                    mTvCs.setTextColor(getResources().getColor(R.color.color666666));
                    mTvCi.setTextColor(getResources().getColor(R.color.color666666));
                    mTvCount.setTextColor(getResources().getColor(R.color.color666666));

                }


            }
        } else {
            // With more than one card, only the pager is shown and both fixed panels are hidden.
            mRlPage.setVisibility(View.VISIBLE);
            mLlType1.setVisibility(View.GONE);
            mLlType2.setVisibility(View.GONE);
        }


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result type 1 carries the decoded text in result_string, which replaces imei and is
        // validated. Type 2 reports a decode failure, and other values are ignored.
        if (requestCode == REQUEST_CODE) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                imei = bundle.getString("result_string");

                check();

            } else if (bundle.getInt("result_type") == 2) {
                ToastUtils.show("解析二维码失败");
            }
        }
    }

    /**
     * imei 校验
     */
    private void check() {
        // Validates imei with a PUT request. Success leads to the open-confirmation dialog;
        // failure shows the exception message with a rescan option.
        EasyHttp.put(this).api(new GetEcologicalCabinCheckApi().setImei(imei))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        showOpenDialog();
                    }

                    @Override
                    public void onFail(Exception e) {
                        showErrorDialog(e.getMessage());
                    }
                });
    }


    private void showOpenDialog() {
        // The dialog is created once with create(), and its confirm action always calls doOpen
        // with the current imei.
        if (mOpenDialog == null) {
            mOpenDialog = new MessageDialog.Builder(EcologicalCabinMainActivity_beifen.this)
                    .setTitle("提示")
                    .setMessage("确认使用1次有效次数，\n 开启巴马生态舱吗？")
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

        // Prevents calling show on a dialog that is already on screen after a second successful
        // check.
        if (!mOpenDialog.isShowing()) {
            mOpenDialog.show();
        }
    }

    private void showErrorDialog(String message) {
        if (mErrorDialog != null) {
            mErrorDialog.cancel();
        }

        mErrorDialog = new MessageDialog.Builder(EcologicalCabinMainActivity_beifen.this)
                .setTitle("提示")
                .setMessage(message)
                .setConfirm("重新扫描")
                .setCancel("取消")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // Rescanning goes through doScan again, so the same single-card gate
                        // applies.
                        doScan();
                    }
                })
                .create();

        mErrorDialog.show();

    }

    private void doOpen() {
        // Opens the cabin with a PUT request for the validated imei. Success toasts, refreshes the
        // page and starts the tips chain; failure toasts the exception message.
        EasyHttp.put(this).api(new PutEcologicalCabinOpenApi().setImei(imei))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        ToastUtils.show("开启成功");
                        onRefresh();
                        showTips();
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    private void showTips() {
        // Once the user has chosen not to see the tips again, this goes straight to the source-6
        // prompt lookup. Otherwise the tips are fetched or taken from the cache and shown, and the
        // dialog's buttons lead to the same lookup.
        if ((Boolean) SPUtils.get(SPCode.EcologicalCabinTips, false)) {
            getCouponData(6);
            return;
        }

        // Tips are fetched only the first time. If that fetch returns null data, neither the
        // dialog nor the prompt lookup follows.
        if (mTipsList.size() == 0) {
            GetEcologicalCabinTips();
            return;
        }

        showTipsDialog();


    }

    /**
     * 获取开启成功 提示信息
     */
    private void GetEcologicalCabinTips() {

        // Dictionary id 2 selects the post-open tips, in contrast to id 1 used for the notes
        // button.
        EasyHttp.get(this)
                .api(new GetEcologicalCabinNotesApi().setContentDictId(2))
                .request(new HttpCallback<HttpData<List<EcologicalCabinNotesBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<EcologicalCabinNotesBean>> data) {
                        if (data != null && data.getData() != null) {
                            mTipsList.clear();
                            mTipsList.addAll(data.getData());
                            showTipsDialog();

                        }
                    }
                });

    }

    private void showTipsDialog() {
        // The dialog cannot be cancelled, so one of its two buttons must be pressed, and both
        // continue to getCouponData(6).
        new EcologicalCabinTipsDialog.Builder(getActivity()).setMessage(mTipsList).setCancelable(false).setListener(new EcologicalCabinTipsDialog.OnListener() {
            @Override
            public void onNotAgain(BaseDialog dialog) {
                // Stores the flag that showTips checks, so later successful opens skip this
                // dialog.
                SPUtils.put(SPCode.EcologicalCabinTips, true);
                getCouponData(6);
            }

            @Override
            public void onOK(BaseDialog dialog) {
                getCouponData(6);
            }
        }).show();

    }

    /**
     * 按来源获取弹窗提示，结束后刷新领取入口
     */
    private void getCouponData(int source) {
        // Looks up a popup prompt for the given source: 7 at startup and 6 after a cabin open.
        // Whatever the outcome, onEnd re-reads the reward entry.
        EasyHttp.get(this)
                .api(new GetEventReminderApi()
                        .setSource(source)
                )
                .request(new HttpCallback<HttpData<PromptBoxBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<PromptBoxBean> data) {
                        if (data != null && data.getData() != null) {
                            showActiviDialog(data.getData());
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);

                        GetEcologicalCabinReward();

                    }

                    // Overridden with an empty body, so a failed lookup shows nothing here.
                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }

    private void showActiviDialog(PromptBoxBean mPromptBoxBean) {
        // Popup types 1, 2 and 4 use the activity popup, type 3 uses a plain message dialog, and
        // other values show nothing. Both shown paths log an exposure event with event type 2
        // first.
        switch (mPromptBoxBean.getPopupType()) {
            case "1":
            case "2":
            case "4":
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_Window_Activity);
                mEventInfoBean.setEventType("2");
                mEventInfoBean.setRelId(mPromptBoxBean.getId() + "");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                new ActivityPopupDialog.Builder(getActivity()).setData(mPromptBoxBean, false).setCancelable(false).setListener(new ActivityPopupDialog.OnListener() {

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // The confirm click logs an event without an event type, then routes to
                        // the target through Judgmentjump.
                        mEventInfoBean = new EventInfoBean();
                        mEventInfoBean.setEventId(BuyringPointNewCode.Type_Window_Activity);
                        mEventInfoBean.setRelId(mPromptBoxBean.getId() + "");
                        SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                        Judgmentjump(mPromptBoxBean);

                    }

                    @Override
                    public void onLjlq(BaseDialog dialog) {
                        // Claiming hides the reward entry and opens the prompt's URL. onResume
                        // later re-reads whether the entry should reappear.
                        mLlCoupon.setVisibility(View.INVISIBLE);

                        mEventInfoBean = new EventInfoBean();
                        mEventInfoBean.setEventId(BuyringPointNewCode.Type_Window_Activity);
                        mEventInfoBean.setRelId(mPromptBoxBean.getId() + "");
                        SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                        WebViewNotTittleActivity.start(getActivity(), mPromptBoxBean.getUrl());
                    }


                }).show();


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

    /**
     * Shared scratch object for analytics. Each handler assigns a new instance before filling it,
     * so fields from an earlier event never carry over.
     */
    private EventInfoBean mEventInfoBean;

    //领取上报地址
    private String mRewardString;

    private void GetEcologicalCabinReward() {
        // Hidden before each request, so a failed or empty response leaves the entry hidden
        // instead of showing a stale link.
        mLlCoupon.setVisibility(View.INVISIBLE);
        EasyHttp.get(this)
                .api(new GetEcologicalCabinRewardApi())
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        if (data != null && data.getData() != null) {
                            mRewardString = data.getData();
                            mLlCoupon.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    // 页面可见时才上报 banner 切换埋点
    private boolean isShow = true;

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading the reward on every resume lets the entry reflect the new state after
        // returning from the web page.
        isShow = true;
        GetEcologicalCabinReward();
    }

    private void ShowPromptBoxDialog(PromptBoxBean mBean) {
        // Auto-dismiss is off, so each button handler must dismiss the dialog itself. The confirm
        // button shows the prompt's second button name and the cancel button its first.
        new MessageDialog.Builder(getActivity())

                .setTitle(mBean.getTitle())
                .setMessage(mBean.getContent())
                // 确定按钮文本
                .setConfirm(mBean.getButtonName2())
                .setCancel(mBean.getButtonName1())
                // 设置点击按钮后不关闭对话框
                .setAutoDismiss(false)
                .setCancelable(false)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // Dismisses first, then logs the click and routes through Judgmentjump.
                        dialog.dismiss();
                        mEventInfoBean = new EventInfoBean();
                        mEventInfoBean.setEventId(BuyringPointNewCode.Type_Window_Activity);

                        mEventInfoBean.setRelId(mBean.getId() + "");
                        SPUtils.putEvent(new Gson().toJson(mEventInfoBean));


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
     * 判断跳转
     */
    private void Judgmentjump(PromptBoxBean bean) {
        // Forwards the prompt's routing fields to JumpUtils, which picks the destination from the
        // type and these ids.
        JumpUtils.JumpUtils(getActivity(), bean.getType(), bean.getUrl(), bean.getRelId(), bean.getUserUuid(), bean.getMemberUuid(), bean.getHomeUuid(), bean.getRelationShip());
    }

    @Override
    public void onPause() {
        super.onPause();

        // Cleared when the screen leaves the foreground, so banner page changes after that are not
        // logged as exposures.
        isShow = false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**********************banner相关*************************************************************/
    private void initBanner() {

        // Each banner entry's path is loaded with Common.Glide into the ImageView that
        // ImageLoader.createView provides.
        mBanner.setBannerLoader(new ImageLoader() {
            @Override
            public void loadView(Context context, BannerEntry entry, int position, View view) {
                Common.Glide("" + entry.getBannerPath(), (ImageView) view);
            }

        });

        mBanner.setOnBannerClickListener(new Banner.OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                // Logs a click with page part 1 keyed by the banner's id, then routes using that
                // banner's extras.
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_LBMC);
                mEventInfoBean.setPagePart("1");
                mEventInfoBean.setRelType("3");
                mEventInfoBean.setRelId(mBannerList.get(position).getId() + "");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                JumpUtils.PromptBoxBean2JumpUtils(getActivity(), mBannerList.get(position).getExtras());
            }
        });

        mBanner.setBannerPagerChangedListener(new Banner.OnBannerSimplePagerListener() {

            @Override
            public void onPageSelected(int position) {
                // Logs an exposure for each selected banner page only while isShow is true.
                if (isShow) {
                    mEventInfoBean = new EventInfoBean();
                    mEventInfoBean.setEventId(BuyringPointNewCode.Type_LBMC);
                    mEventInfoBean.setPagePart("1");
                    mEventInfoBean.setRelType("3");
                    mEventInfoBean.setEventType("2");
                    mEventInfoBean.setRelId(mBannerList.get(position).getId() + "");
                    SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                }
            }
        });
    }

    List<BannerBean.BannerListBean> mBannerList = new ArrayList<>();

    private void getBanner() {
        // Hidden until the response holds at least one banner, so failure or an empty list leaves
        // the banner hidden.
        mBanner.setVisibility(View.GONE);


        EasyHttp.get(this)
                .api(new GetBAMABannerApi()
                        .setFlag("bama_activity_banner")
                )


                .request(new HttpCallback<HttpData<BannerBean>>(EcologicalCabinMainActivity_beifen.this) {
                    @Override
                    public void onSucceed(HttpData<BannerBean> data) {
                        if (data != null && data.getData() != null && data.getData().getBannerList() != null && data.getData().getBannerList().size() != 0) {
                            // clear plus addAll keeps the list instance that the click and page
                            // handlers index by position.
                            mBannerList.clear();
                            mBannerList.addAll(data.getData().getBannerList());

                            mBanner.setVisibility(View.VISIBLE);
                            mBanner.loadImagePaths(mBannerList);

                            // With exactly one banner, the exposure event is logged here directly,
                            // using the same fields as the page-selected handler.
                            if (mBannerList.size() == 1) {
                                mEventInfoBean = new EventInfoBean();
                                mEventInfoBean.setEventId(BuyringPointNewCode.Type_LBMC);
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


    /********************Banner**************************/
    public abstract class ImageLoader<T> implements BannerLoader<T, ImageView> {


        public ImageLoader() {
        }

        @Override
        public ImageView createView(Context context, int viewType) {
            ImageView iv = new ImageView(context);
            // FIT_XY stretches every image to the full view size, whatever its aspect ratio.
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            return iv;
        }

    }


}

/*
 * Builds the ecological cabin home screen from a set of separate HTTP requests and drives the flow
 * for opening a cabin. Most loaders hide their section first and show it only when the response
 * carries enough data; the loaded sections are the banner, health card, three-product strip, tile
 * grid, store-card pager and an event popup. Pull-to-refresh runs most of these loads again.
 * Opening a cabin is a fixed chain: camera permission, scan activity, a check request with the
 * scanned imei, a confirm dialog, the open request, then after one second either the challenge
 * dialog or the tips dialog. Response callbacks fill fields such as productBean, mHzList and
 * mNotesList, which the click handler reads later; many steps also record analytics events through
 * SPUtils.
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
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.smart_devices.ecological_cabin.adapter.BamaHealthCardIllnessAdapter;
import com.smart.carefor.smart_devices.ecological_cabin.adapter.FragmentPageAdapter;
import com.smart.carefor.smart_devices.ecological_cabin.api.GetBAMABannerApi;
import com.smart.carefor.smart_devices.ecological_cabin.api.GetBamaProductApi;
import com.smart.carefor.smart_devices.ecological_cabin.api.GetChallengeDialogApi;
import com.smart.carefor.smart_devices.ecological_cabin.api.GetEcologicalCabinCheckApi;
import com.smart.carefor.smart_devices.ecological_cabin.api.GetEcologicalCabinNotesApi;
import com.smart.carefor.smart_devices.ecological_cabin.api.GetEcologicalCabinStoreInfoApi;
import com.smart.carefor.smart_devices.ecological_cabin.api.GetMyHealthCardApi;
import com.smart.carefor.smart_devices.ecological_cabin.api.PutEcologicalCabinOpenApi;
import com.smart.carefor.smart_devices.ecological_cabin.bean.BamaProductBean;
import com.smart.carefor.smart_devices.ecological_cabin.bean.ChallengeDialogBean;
import com.smart.carefor.smart_devices.ecological_cabin.bean.EcologicalCabinNotesBean;
import com.smart.carefor.smart_devices.ecological_cabin.bean.MyHealthCardBean;
import com.smart.carefor.smart_devices.ecological_cabin.bean.StoreInfoBean;
import com.smart.carefor.smart_devices.ecological_cabin.dialog.EcologicalCabinNotesDialog;
import com.smart.carefor.smart_devices.ecological_cabin.dialog.EcologicalCabinTipsDialog;
import com.smart.carefor.smart_devices.ecological_cabin.dialog.EcologicalChallengeDialog;
import com.smart.carefor.smart_devices.ecological_cabin.fragment.StoreCardFragment;
import com.smart.carefor.ui.dialog.ActivityPopupDialog;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.healthy.insomnia.bean.BannerBean;
import com.smart.carefor.ui.main.api.GetEventReminderApi;
import com.smart.carefor.ui.main.api.GetHZApi;
import com.smart.carefor.ui.main.bean.BuryingPointV3Bean;
import com.smart.carefor.ui.main.bean.EventInfoBean;
import com.smart.carefor.ui.main.bean.HZBean;
import com.smart.carefor.ui.main.health.bean.PromptBoxBean;
import com.smart.carefor.ui.me.MyHealthRecordsActivity;
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.JumpUtils;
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
 * The activity is its own SwipeRefreshLayout listener, so a pull gesture calls onRefresh. Its
 * ViewPager.OnPageChangeListener methods are empty; they exist only so showView can pass the
 * activity to setOnPageChangeListener.
 */
public class EcologicalCabinMainActivity extends AppActivity
        implements SwipeRefreshLayout.OnRefreshListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.toolbar)
    TitleBar mToolbar;

    @BindView(R.id.tv_result)
    TextView mTvResult;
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
    @BindView(R.id.ll_result)
    LinearLayout mLlResult;
    @BindView(R.id.view_illness)
    View mViewIllness;
    @BindView(R.id.rv_illness)
    RecyclerView mRvIllness;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.rl_status_refresh)
    SwipeRefreshLayout mSrFresh;

    /**
     * Each entry becomes one StoreCardFragment page. getStoreInfo puts a single placeholder entry
     * named "未开卡" here when logged out or when the response gives no entries, so the pager gets at
     * least one page whenever showView runs after it.
     */
    private List<StoreInfoBean.ListBean> mStoreInfoList = new ArrayList<>();

    @BindView(R.id.mPager)
    ViewPager mPager;

    /**
     * Rebuilt from mStoreInfoList on every showView call and handed to a new FragmentPageAdapter.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Cabin identifier sent with both the check and the open request. It starts as the intent
     * extra and is replaced by the scanned string in onActivityResult.
     */
    private String imei;


    /**
     * The shorter overloads all pass their values to the four-argument start, using "" for imei
     * and false for isJump.
     */
    public static void start(Context context) {
        start(context, "", false);
    }

    public static void start(Context context, boolean isJump) {
        start(context, "", isJump);
    }

    public static void start(Context context, String imei) {
        start(context, imei, false);
    }

    /**
     * Every overload ends here. An empty imei makes initData skip check, and isJump true makes
     * initView start a scan after one second.
     */
    public static void start(Context context, String imei, boolean isJump) {
        Intent intent = new Intent(context, EcologicalCabinMainActivity.class);
        intent.putExtra("imei", imei);
        intent.putExtra("isJump", isJump);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ecological_cabin_main;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
        // initData reads this value to decide whether to run check at once, without a scan.
        imei = getIntent().getStringExtra("imei");
        if (getIntent().getBooleanExtra("isJump", false)) {
            // The scan is posted to the activity handler with a 1000 ms delay instead of being
            // called directly, so it runs after initView has returned.
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doScan();
                }
            }, 1000);
        }
        // initBanner installs the loader and listeners on mBanner; getBanner later only feeds it
        // paths.
        initBanner();
        // Records one exposure event with code EVT002 and device type "deviceCabin" each time
        // initView runs.
        BuryingPointV3Bean v3Bean = new BuryingPointV3Bean();
        v3Bean.setEventCode(BuyringPointV3Code.EVT002);
        v3Bean.setEventType(BuyringPointV3Code.EXPOSURE);
        BuyringPointV3ParamsBean paramsBean = new BuyringPointV3ParamsBean();
        paramsBean.setDeviceType("deviceCabin");
        v3Bean.setParams(paramsBean);
        SPUtils.putEventV3(v3Bean);
    }

    @Override
    protected void initData() {
        // All of these calls are asynchronous, so sections appear in whatever order their
        // responses arrive. check runs only when the intent supplied a non-empty imei.
        getBanner();
        getMyHealthCard();
        getBl();
        if (!TextUtils.isEmpty(imei)) {
            check();
        }
        getEventReminder();
        getStoreInfo();
        getHz();
    }

    /*
     *事件提醒
     * */
    private void getEventReminder() {
        // Asks for reminders with source 7 and passes any non-null payload to showActiviDialog,
        // which chooses the popup style from its popup type.
        EasyHttp.get(this)
                .api(new GetEventReminderApi().setSource(7))
                .request(new HttpCallback<HttpData<PromptBoxBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<PromptBoxBean> data) {
                        if (null == data || null == data.getData()) return;
                        showActiviDialog(data.getData());
                    }
                });
    }

    /**
     * Runs both from initData and from onRefresh, so each call starts by hiding the block again.
     */
    private void getBl() {
        // The block stays hidden while logged out, or when the product list is null or has fewer
        // than three products.
        mFlBl.setVisibility(View.GONE);
        if (!AppApplication.getInstance().isLogin()) {
            return;
        }
        EasyHttp.get(this)
                .api(new GetBamaProductApi())
                .request(new HttpCallback<HttpData<BamaProductBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<BamaProductBean> data) {
                        // Only the first three products are drawn, one per image view; any
                        // products after the third are ignored.
                        if (null == data.getData() || null == data.getData().getProducts() || data.getData().getProducts().size() < 3) {
                            return;
                        }
                        // Kept in a field because OnClick reads the product URLs when one of the
                        // three images is tapped.
                        productBean = data.getData();
                        mFlBl.setVisibility(View.VISIBLE);
                        Common.Glide(mIvBg, productBean.getBackImage());
                        Common.Glide(mIvBl1, productBean.getProducts().get(0).getImage());
                        Common.Glide(mIvBl2, productBean.getProducts().get(1).getImage());
                        Common.Glide(mIvBl3, productBean.getProducts().get(2).getImage());

                    }

                });
    }

    /**
     * Loads the tile grid under the "bama_index" flag and, in onEnd, stops the refresh spinner.
     */
    private void getHz() {
        // The grid stays hidden unless the response holds at least one entry.
        mLlFl.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetHZApi().setFlag("bama_index"))
                .request(new HttpCallback<HttpData<List<HZBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<HZBean>> data) {
                        if (null == data.getData() || null == data.getData()
                                || data.getData().size() == 0) {
                            return;
                        }
                        // The list is replaced, not appended, so the index a tile click uses in
                        // OnClick matches the image drawn in that tile.
                        mHzList.clear();
                        mHzList.addAll(data.getData());
                        mLlFl.setVisibility(View.VISIBLE);
                        // The layout depends on the count. With 1 entry only tile 1 shows, using
                        // urlThree. With 2, tiles 1 and 2 use urlTwo and the second row stays
                        // hidden. With 3, tiles 1 and 2 use urlOne, tile 3 uses urlTwo and tile 4
                        // is hidden. With 4 or more, for example 5, the default branch draws
                        // entries 0 to 3 with urlOne and ignores the rest.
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
                        // Of all the refresh loads, only this request stops the SwipeRefreshLayout
                        // spinner, so a pull refresh ends when the tile-grid request finishes,
                        // whatever state the other requests are in.
                        super.onEnd(call);
                        if (mSrFresh != null && mSrFresh.isRefreshing()) {
                            mSrFresh.setRefreshing(false);
                        }
                    }
                });
    }

    private void getMyHealthCard() {
        // The card widgets start hidden so that a logged-out user, or a refresh that returns no
        // data, sees no stale card.
        mTvResult.setVisibility(View.GONE);
        mLlResult.setVisibility(View.GONE);
        mRvIllness.setVisibility(View.GONE);
        mViewIllness.setVisibility(View.GONE);
        if (!AppApplication.getInstance().isLogin()) {
            return;
        }
        EasyHttp.get(this)
                .api(new GetMyHealthCardApi())
                .request(new HttpCallback<HttpData<MyHealthCardBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<MyHealthCardBean> data) {
                        if (data.getData() == null) return;
                        // Kept in a field, although the screen reads it only inside this callback.
                        myHealthCardBean = data.getData();
                        mTvResult.setVisibility(View.VISIBLE);
                        mLlResult.setVisibility(View.VISIBLE);
                        Common.Glide(mIvAvatar, myHealthCardBean.getAvatar());
                        mTvNick.setText(myHealthCardBean.getNickName());
                        // An empty body text leaves the text view's current content in place
                        // instead of blanking it.
                        if (!TextUtils.isEmpty(myHealthCardBean.getBody())) {
                            mTvBody.setText(myHealthCardBean.getBody());
                        }
                        mTvSex.setText(myHealthCardBean.getSex());
                        // Age is shown as the number followed by the unit suffix.
                        mTvAge.setText(myHealthCardBean.getAge() + "岁");
                        // When the illness list is empty, the result row still shows but the
                        // illness chip row and its divider stay hidden.
                        if (myHealthCardBean.getIllness().size() == 0) {
                            return;
                        }
                        mViewIllness.setVisibility(View.VISIBLE);
                        mRvIllness.setVisibility(View.VISIBLE);
                        // A new adapter and horizontal layout manager are installed on every load,
                        // so a refresh replaces the old chips entirely.
                        BamaHealthCardIllnessAdapter mAdapters = new BamaHealthCardIllnessAdapter(myHealthCardBean.getIllness());
                        mRvIllness.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                        mRvIllness.setAdapter(mAdapters);
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);

                    }

                });
    }

    @Override
    protected void initEvent() {
        // Registers the activity as the refresh listener and wires the pager indicator and the
        // toolbar fade.
        mSrFresh.setOnRefreshListener(this);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //用户操作ViewPager 切换页卡 或页卡滚动时调用此方法
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The indicator is moved by the fractional page offset while the user drags, so it
                // tracks the finger and does not jump on page change.
                slidingIndicator.setViewLayoutParams(position, positionOffset);
            }

            //此方法是页面跳转完后得到调用
            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int scrollY, int i1, int i2) {
                // The toolbar turns the colored background on once the content has scrolled more
                // than 300 px. For example, scrollY 301 gives the color and 300 gives transparent.
                if (scrollY > 300) {
                    mToolbar.setBackgroundColor(getContext().getResources().getColor(R.color.color23C4A0));
                } else {
                    mToolbar.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
                }
            }
        });
    }


    /**
     * A single handler covers all the clickable areas, and SingleClick wraps it. Each branch
     * checks that the data it indexes has been loaded.
     */
    @OnClick({R.id.iv_bl_1, R.id.iv_bl_2, R.id.iv_bl_3, R.id.ll_jl, R.id.ll_sys, R.id.iv_fl_1, R.id.iv_fl_2, R.id.iv_fl_3,
            R.id.ll_yq, R.id.iv_fl_4, R.id.ll_mx, R.id.ll_result, R.id.ll_wxts})
    @SingleClick
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bl_1:
                // The size guard "<= 2" matches getBl, which shows the strip only with three or
                // more products, so a tap before that data arrives does nothing.
                if (productBean == null || productBean.getProducts() == null || productBean.getProducts().size() <= 2 || TextUtils.isEmpty(productBean.getProducts().get(0).getUrl())) {
                    return;
                }
                YouzanActivity.start(getActivity(), productBean.getProducts().get(0).getUrl());
                break;
            case R.id.iv_bl_2:
                if (productBean == null || productBean.getProducts() == null || productBean.getProducts().size() <= 2 || TextUtils.isEmpty(productBean.getProducts().get(1).getUrl()))
                    return;
                YouzanActivity.start(getActivity(), productBean.getProducts().get(1).getUrl());
                break;
            case R.id.iv_bl_3:
                if (productBean == null || productBean.getProducts() == null || productBean.getProducts().size() <= 2 || TextUtils.isEmpty(productBean.getProducts().get(2).getUrl()))
                    return;
                YouzanActivity.start(getActivity(), productBean.getProducts().get(2).getUrl());
                break;
            case R.id.ll_jl:
                MyBamaRewardActivity.start(EcologicalCabinMainActivity.this);
                break;
            case R.id.ll_sys:
                doScan();
                break;
            case R.id.iv_fl_1:
                // Each tile guard requires the list to hold an entry at that tile's index. A tile
                // that is visible but whose list was cleared ignores the tap.
                if (mHzList.size() > 0) {
                    JumpUtils.PromptBoxBean2JumpUtils(getActivity(), mHzList.get(0).getExtras());
                }
                break;
            case R.id.iv_fl_2:
                if (mHzList.size() > 1) {
                    JumpUtils.PromptBoxBean2JumpUtils(getActivity(), mHzList.get(1).getExtras());
                }
                break;
            case R.id.iv_fl_3:
                if (mHzList.size() > 2) {
                    JumpUtils.PromptBoxBean2JumpUtils(getActivity(), mHzList.get(2).getExtras());
                }
                break;
            case R.id.ll_yq:
                BamaInvitationRecordActivity.start(EcologicalCabinMainActivity.this);
                break;
            case R.id.iv_fl_4:
                if (mHzList.size() > 3) {
                    JumpUtils.PromptBoxBean2JumpUtils(getActivity(), mHzList.get(3).getExtras());
                }
                break;
            case R.id.ll_result:
                MyHealthRecordsActivity.start(EcologicalCabinMainActivity.this);
                break;
            case R.id.ll_wxts:
                // Notes load lazily. The first tap fetches them and the callback shows the dialog;
                // later taps reuse the cached dialog without another request.
                if (mNotesList.size() == 0) {
                    GetEcologicalCabinNotes();
                    return;
                }

                // The dialog is built once around the mNotesList reference and then reused. Both
                // this branch and GetEcologicalCabinNotes create it only when the field is still
                // null.
                if (mNotesDialog == null) {
                    mNotesDialog = new EcologicalCabinNotesDialog.Builder(getActivity())
                            .setMessage(mNotesList)
                            .create();
                }
                mNotesDialog.show();
                break;
            case R.id.ll_mx:
                EcologicalCabinDetailActivity.start(EcologicalCabinMainActivity.this);
                break;
            default:
                break;
        }
    }


    //扫一扫相关
    private void doScan() {
        // With the camera permission already granted the scanner opens at once. Otherwise a dialog
        // explains the need first, and only its confirm button starts the permission request.
        if (XXPermissions.isGranted(getActivity(), Manifest.permission.CAMERA)) {
            startActivityForResult(new Intent(EcologicalCabinMainActivity.this, ScanCodeActivity.class), REQUEST_CODE);
        } else {
            new MessageDialog.Builder(EcologicalCabinMainActivity.this).setMessage("需要调用相机权限,扫描二维码").setConfirm("申请权限").setCancel("取消").setListener(new MessageDialog.OnListener() {
                @Override
                public void onConfirm(BaseDialog dialog) {
                    requestPermission();
                }
            }).show();
        }
    }

    /**
     * Fills mStoreInfoList and then always ends in showView. Logged out it does so without a
     * request, and logged in it waits for the request to finish.
     */
    private void getStoreInfo() {
        // When logged out no request is made; one placeholder card stands in for the store cards.
        if (!AppApplication.getInstance().isLogin()) {
            mStoreInfoList.clear();
            StoreInfoBean.ListBean listBean = new StoreInfoBean.ListBean();
            listBean.setBeautyName("未开卡");
            mStoreInfoList.add(listBean);
            showView();
            return;
        }
        EasyHttp.get(this)
                .api(new GetEcologicalCabinStoreInfoApi())
                .request(new HttpCallback<HttpData<StoreInfoBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<StoreInfoBean> data) {
                        if (null == data || null == data.getData()) return;
                        // The list is cleared only when a payload arrives, so a failed request
                        // keeps the previous cards for onEnd to show.
                        mStoreInfoList.clear();
                        mStoreInfoList.addAll(data.getData().getList());
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // onEnd runs after both success and failure. An empty list here, from a
                        // failed first load or an empty response, gets the single placeholder so
                        // the pager is never built with zero pages.
                        if (mStoreInfoList.size() == 0) {
                            StoreInfoBean.ListBean listBean = new StoreInfoBean.ListBean();
                            listBean.setBeautyName("未开卡");
                            mStoreInfoList.add(listBean);
                        }
                        showView();
                    }
                });

    }

    private void showView() {
        // showView installs a fragment adapter, so it returns early once the activity is finishing
        // or destroyed, or once the fragment manager has saved its state.
        if (isFinishing() || isDestroyed()) return;
        if (getSupportFragmentManager().isStateSaved()) return;
        mFragments.clear();
        for (StoreInfoBean.ListBean bean : mStoreInfoList) {
            // Each store bean is passed to its fragment as a JSON string, which the fragment must
            // parse back.
            mFragments.add(StoreCardFragment.newInstance(new Gson().toJson(bean)));
        }
        // The indicator is given one slot per store card, the same count as the pager pages.
        slidingIndicator.setNumber( mStoreInfoList.size());
        slidingIndicator.slidingIndicatorShow();
        FragmentPageAdapter mftAdapter = new FragmentPageAdapter(getSupportFragmentManager(), mFragments);
        mPager.setAdapter(mftAdapter);
        // ViewPager limits the requested index to the adapter's last page, so with one card index
        // 2 selects page 0, and with two cards it selects page 1.
        mPager.setCurrentItem(2);
        mPager.setPageMargin(5);
        mPager.setOffscreenPageLimit(1);
        mPager.setPageMarginDrawable(R.color.transparent);
        ScalePageTransformer mScalePageTransformer = new ScalePageTransformer(false);
        mPager.setPageTransformer(false, mScalePageTransformer);
        // This sets the activity's empty callbacks as the single legacy listener. The indicator
        // listener added with addOnPageChangeListener in initEvent stays registered beside it.
        mPager.setOnPageChangeListener(this);

    }

    /**
     * Loads the notes list with content dictionary id 1. GetEcologicalCabinTips calls the same API
     * with id 2 for the tips list.
     */
    private void GetEcologicalCabinNotes() {
        EasyHttp.get(this)
                .api(new GetEcologicalCabinNotesApi().setContentDictId(1))
                .request(new HttpCallback<HttpData<List<EcologicalCabinNotesBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<EcologicalCabinNotesBean>> data) {
                        if (null == data || null == data.getData()) return;
                        mNotesList.clear();
                        mNotesList.addAll(data.getData());
                        if (mNotesDialog == null) {
                            mNotesDialog = new EcologicalCabinNotesDialog.Builder(getActivity())
                                    .setMessage(mNotesList)
                                    .create();
                        }
                        mNotesDialog.show();
                    }
                });
    }

    private void requestPermission() {
        // Runs only from the explanation dialog in doScan. On success it opens the scanner with
        // the same request code that doScan uses.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        Intent intent = new Intent(EcologicalCabinMainActivity.this.getActivity(), ScanCodeActivity.class);
                        startActivityForResult(intent, REQUEST_CODE);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A permanent denial cannot be asked again from code, so the user is sent
                        // to the app's permission settings page instead.
                        if (never) {
                            toast("被永久拒绝授权，请手动授予相机权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(EcologicalCabinMainActivity.this.getActivity(), permissions);
                        } else {
                            toast("获取相机权限失败");
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        getBanner();
        getMyHealthCard();
        getBl();
        getStoreInfo();
        getHz();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the scanner result with REQUEST_CODE is handled; other results pass through to the
        // superclass only.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode != REQUEST_CODE || data == null) {
            return;
        }

        Bundle extras = data.getExtras();
        if (extras == null) {
            return;
        }
        // result_type 1 carries the decoded text, which becomes the new imei before check runs.
        // Type 2 shows a failure toast, and any other type is ignored.
        if (extras.getInt("result_type") == 1) {
            // 解析二维码成功
            imei = extras.getString("result_string");
            check();
        } else if (extras.getInt("result_type") == 2) {
            ToastUtils.show("解析二维码失败");
        }
    }

    /**
     * Sends the current imei with a PUT request. Success leads to the open-confirmation dialog,
     * and failure shows the error message with a rescan option.
     */
    private void check() {
        EasyHttp.put(this)
                .api(new GetEcologicalCabinCheckApi().setImei(imei))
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
        // The confirmation dialog is built once and reused, and the isShowing test keeps a second
        // check result from opening it twice.
        if (mOpenDialog == null) {
            mOpenDialog = new MessageDialog.Builder(this)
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
        if (!mOpenDialog.isShowing()) {
            mOpenDialog.show();
        }
    }

    /**
     * mOpenDialog is reused, mErrorDialog is rebuilt for each error, and mNotesDialog is built
     * once around mNotesList.
     */
    private BaseDialog mOpenDialog, mErrorDialog, mNotesDialog;

    private void showErrorDialog(String error) {
        // The old error dialog is cancelled before a new one is built, so repeated failed checks
        // leave only one error dialog open.
        if (mErrorDialog != null) {
            mErrorDialog.cancel();
        }
        mErrorDialog = new MessageDialog.Builder(this)
                .setTitle("提示")
                .setMessage(error)
                .setCancel("取消")
                .setConfirm("重新扫描")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        doScan();
                    }

                })
                .create();
        mErrorDialog.show();
    }

    /**
     * Sends the open request for the current imei. It runs only from the confirm button of
     * mOpenDialog, so check has already passed for this imei.
     */
    private void doOpen() {
        EasyHttp.put(this)
                .api(new PutEcologicalCabinOpenApi().setImei(imei))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        ToastUtils.show("开启成功");
                        // After a successful open the screen reloads, then one second later asks
                        // for a challenge dialog; a failed open only shows the error text.
                        onRefresh();
                        getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getChallengeDialog();
                            }
                        }, 1000);
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /**
     * Set by getBl and read by the three product branches of OnClick. It stays null until a
     * response with at least three products arrives.
     */
    BamaProductBean productBean;

    MyHealthCardBean myHealthCardBean;

    /**
     * Shows the challenge dialog when the server returns one, and falls back to the tips flow when
     * the payload is null or the request fails. onStart and onEnd have empty bodies, so the base
     * callback's start and end handling does not run for this request.
     */
    private void getChallengeDialog() {
        EasyHttp.get(this)
                .api(new GetChallengeDialogApi())
                .request(new HttpCallback<HttpData<ChallengeDialogBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<ChallengeDialogBean> data) {
                        if (data.getData() != null) {
                            showChallengeDialog(data.getData());
                            return;
                        }
                        showTips();

                    }

                    @Override
                    public void onStart(Call call) {

                    }

                    @Override
                    public void onFail(Exception e) {
                        showTips();
                    }

                    @Override
                    public void onEnd(Call call) {

                    }
                });
    }

    private void showChallengeDialog(ChallengeDialogBean bean) {
        new EcologicalChallengeDialog.Builder(getActivity())
                .setData(bean)
                .setCancelable(false)
                .setListener(new EcologicalChallengeDialog.OnListener() {
                    @Override
                    public void onOK(BaseDialog dialog) {
                        // The confirm button navigates only when the payload carries a jump object
                        // with a non-empty urlType; otherwise it only closes under the dialog's
                        // own handling.
                        if (bean.getVo() == null || TextUtils.isEmpty(bean.getVo().getUrlType())) {
                            return;
                        }
                        JumpUtils.PromptBoxBean2JumpUtils(getActivity(), bean.getVo());
                    }
                })
                .show();
    }


    /**
     * Cached note entries for the notes dialog. They are loaded on the first tap and reused
     * afterwards.
     */
    private List<EcologicalCabinNotesBean> mNotesList = new ArrayList<>();

    /**
     * Cached tip entries, loaded at most once per activity unless a request fails and leaves the
     * list empty.
     */
    private List<EcologicalCabinNotesBean> mTipsList = new ArrayList<>();

    private void showTips() {

        // Once the user has chosen "not again" in the tips dialog, the stored flag stops the tips
        // from ever showing again.
        if ((Boolean) SPUtils.get(SPCode.EcologicalCabinTips, false)) return;
        // The first call fetches the tips, and their callback shows the dialog. Later calls show
        // the dialog straight from the cached list.
        if (mTipsList.size() == 0) {
            GetEcologicalCabinTips();
            return;
        }
        showTipsDialog();
    }

    private void GetEcologicalCabinTips() {
        EasyHttp.get(this)
                .api(new GetEcologicalCabinNotesApi().setContentDictId(2))
                .request(new HttpCallback<HttpData<List<EcologicalCabinNotesBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<EcologicalCabinNotesBean>> data) {
                        if (null == data || null == data.getData()) return;
                        mTipsList.clear();
                        mTipsList.addAll(data.getData());
                        showTipsDialog();
                    }
                });
    }

    private void showTipsDialog() {
        new EcologicalCabinTipsDialog.Builder(getActivity())
                .setMessage(mTipsList)
                .setCancelable(false)
                .setListener(new EcologicalCabinTipsDialog.OnListener() {
                    @Override
                    public void onNotAgain(BaseDialog dialog) {
                        // Saves the suppression flag that showTips checks before doing anything.
                        SPUtils.put(SPCode.EcologicalCabinTips, true);
                    }

                    @Override
                    public void onOK(BaseDialog dialog) {

                    }
                })
                .show();
    }


    //用户行为记录数据初始化
    private EventInfoBean mEventInfoBean;
    /**
     * True from onResume to onPause. The banner page listener records exposure events only while
     * this is true, so pages that turn in the background are not counted.
     */
    private boolean isShow = true;

    /*
     ** 弹出窗显示
     * */
    private void showActiviDialog(PromptBoxBean mPromptBoxBean) {

        // Popup types "1", "2" and "4" use the activity popup dialog, and "3" uses a plain message
        // dialog; any other value shows nothing. Each shown popup first records an exposure event
        // with event type "2", and each button press records a second event without that type.
        switch (mPromptBoxBean.getPopupType()) {
            case "1":
            case "2":
            case "4":
                //用户行为记录
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_Window_Activity);
                mEventInfoBean.setEventType("2");
                mEventInfoBean.setRelId(mPromptBoxBean.getId() + "");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                new ActivityPopupDialog.Builder(getActivity())
                        .setData(mPromptBoxBean, false)
                        .setCancelable(false)
                        .setListener(new ActivityPopupDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                //用户行为记录
                                mEventInfoBean = new EventInfoBean();
                                mEventInfoBean.setEventId(BuyringPointNewCode.Type_Window_Activity);
                                mEventInfoBean.setRelId(mPromptBoxBean.getId() + "");
                                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                                // After recording the click, the jump target is taken from the
                                // popup's own fields through Judgmentjump.
                                Judgmentjump(mPromptBoxBean);
                            }

                            @Override
                            public void onLjlq(BaseDialog dialog) {
                                //用户行为记录
                                mEventInfoBean = new EventInfoBean();
                                mEventInfoBean.setEventId(BuyringPointNewCode.Type_Window_Activity);
                                mEventInfoBean.setRelId(mPromptBoxBean.getId() + "");
                                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                                // This button skips Judgmentjump and opens the popup's URL
                                // directly in the title-less web view.
                                WebViewNotTittleActivity.start(getActivity(), mPromptBoxBean.getUrl());

                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }

                        })
                        .show();
                break;
            case "3":
                //弹窗
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_Window_Activity);
                mEventInfoBean.setEventType("2");
                mEventInfoBean.setRelId(mPromptBoxBean.getId() + "");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                ShowPromptBoxDialog(mPromptBoxBean);
                break;
            default:
                break;
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        isShow = true;
    }

    /**
     * Shows a message popup whose title, text and both button labels all come from the server
     * payload; button 2 is the confirm side and button 1 the cancel side.
     */
    private void ShowPromptBoxDialog(PromptBoxBean mBean) {
        new MessageDialog.Builder(getActivity())
                .setTitle(mBean.getTitle())
                .setMessage(mBean.getContent())
                // 确定按钮文本
                .setConfirm(mBean.getButtonName2())
                .setCancel(mBean.getButtonName1())
                //设置点击按钮后不关闭对话框
                .setAutoDismiss(false)
                .setCancelable(false)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // Auto-dismiss is off, so each button must close the dialog itself before
                        // acting.
                        dialog.dismiss();
                        //用户行为记录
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

    private void Judgmentjump(PromptBoxBean mBean) {
        // Passes the popup's type, URL and relation ids to the shared jump helper, which picks the
        // destination.
        JumpUtils.JumpUtils(getActivity(), mBean.getType(), mBean.getUrl(), mBean.getRelId(), mBean.getUserUuid(), mBean.getMemberUuid(), mBean.getHomeUuid(), mBean.getRelationShip());
    }


    @BindView(R.id.banner)
    Banner mBanner;

    /**
     * Banner loader base class. createView supplies a stretched (FIT_XY) ImageView for each page,
     * and the subclass in initBanner fills it in loadView.
     */
    public abstract class ImageLoader<T> implements BannerLoader<T, ImageView> {

        @Override
        public ImageView createView(Context context, int i) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }
    }

    List<BannerBean.BannerListBean> mBannerList = new ArrayList<>();

    /**
     * Called once from initView. getBanner can run many times after this and only replaces the
     * image paths.
     */
    private void initBanner() {
        mBanner.setBannerLoader(new ImageLoader() {
            @Override
            public void loadView(Context context, BannerEntry entry, int i, View view) {
                ImageView imageView = (ImageView) view;
                // The banner path is turned into a string by concatenation before it goes to the
                // image loader.
                Common.Glide("" + entry.getBannerPath(), imageView);
            }
        });
        mBanner.setOnBannerClickListener(new Banner.OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                //用户行为记录
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_LBMC);
                mEventInfoBean.setPagePart("1");
                mEventInfoBean.setRelType("3");
                // The clicked position indexes mBannerList directly, which holds the same entries
                // passed to loadImagePaths.
                mEventInfoBean.setRelId("" + mBannerList.get(position).getId());
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                JumpUtils.PromptBoxBean2JumpUtils(getActivity(), mBannerList.get(position).getExtras());
            }
        });
        //banner页面改变监听
        mBanner.setBannerPagerChangedListener(new Banner.OnBannerSimplePagerListener() {
            @Override
            public void onPageSelected(int position) {
                // Page changes record an exposure event only while the activity is resumed.
                if (isShow) {
                    //用户行为记录
                    mEventInfoBean = new EventInfoBean();
                    mEventInfoBean.setEventId(BuyringPointNewCode.Type_LBMC);
                    mEventInfoBean.setPagePart("1");
                    mEventInfoBean.setRelType("3");
                    mEventInfoBean.setEventType("2");
                    mEventInfoBean.setRelId("" + mBannerList.get(position).getId());
                    SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                }
            }
        });
    }

    private void getBanner() {
        // The banner stays hidden for logged-out users and whenever the response has no banner
        // entries.
        mBanner.setVisibility(View.GONE);
        if (!AppApplication.getInstance().isLogin()) {
            return;
        }
        EasyHttp.get(this)
                .api(new GetBAMABannerApi().setFlag("bama_activity_banner"))
                .request(new HttpCallback<HttpData<BannerBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<BannerBean> data) {
                        if (null == data || data.getData() == null || null == data.getData().getBannerList() || data.getData().getBannerList().size() == 0) {
                            return;
                        }
                        // The list is replaced before loadImagePaths so that click and page
                        // positions match the images shown.
                        mBannerList.clear();
                        mBannerList.addAll(data.getData().getBannerList());
                        mBanner.setVisibility(View.VISIBLE);


                        mBanner.loadImagePaths(mBannerList);
                        // With exactly one banner the same exposure event the page listener
                        // records is written here directly, once per load.
                        if (mBannerList.size() == 1) {
                            //用户行为记录
                            mEventInfoBean = new EventInfoBean();
                            mEventInfoBean.setEventId(BuyringPointNewCode.Type_LBMC);
                            mEventInfoBean.setPagePart("1");
                            mEventInfoBean.setRelType("3");
                            mEventInfoBean.setEventType("2");
                            mEventInfoBean.setRelId("" + mBannerList.get(0).getId());
                            SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                        }
                    }
                });
    }

    /**
     * Empty callbacks, present only because showView registers the activity as the pager's legacy
     * listener.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Request code shared by both scanner launches and checked in onActivityResult.
     */
    private int REQUEST_CODE = 100;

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
    /**
     * Tile entries in display order. OnClick reads entries 0 to 3 by tile, after checking the list
     * size.
     */
    List<HZBean> mHzList = new ArrayList<>();


    @BindView(R.id.fl_bl)
    FrameLayout mFlBl;
    @BindView(R.id.iv_bl_bg)
    ImageView mIvBg;

    @BindView(R.id.iv_bl_1)
    ImageView mIvBl1;
    @BindView(R.id.iv_bl_2)
    ImageView mIvBl2;
    @BindView(R.id.iv_bl_3)
    ImageView mIvBl3;

    /**
     * Gets its page count in showView and its position from the pager listener in initEvent.
     */
    @BindView(R.id.slidingIndicator)
    SlidingIndicator slidingIndicator;

    @Override
    public void onPause() {
        super.onPause();
        // Stops banner exposure events while the screen is not in the foreground; onResume turns
        // them back on.
        isShow = false;
    }
}

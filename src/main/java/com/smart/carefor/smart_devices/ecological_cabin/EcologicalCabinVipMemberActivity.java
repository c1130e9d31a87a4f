/*
 * Shows a member page with an invite count, an optional promotion image, a paged reward list and a
 * swipeable row of store cards. `initData` starts four independent requests, and a swipe refresh
 * repeats them and restarts the reward list from page one. Reward paging shares `page` and
 * `resultSize` between the request callbacks. `onEnd` then reads them to tell the list adapter
 * whether more pages exist, the load failed, or loading is done. Store data flows from
 * `getStoreInfo` into `mStoreInfoList`, and `showView` rebuilds the card fragments and pager from
 * that list each time. An event-bus message can also open an open-card dialog for one store.
 */
package com.smart.carefor.smart_devices.ecological_cabin;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.demon.rxbus.RxBus;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.ecological_cabin.adapter.BamaRewardAdapter;
import com.smart.carefor.smart_devices.ecological_cabin.adapter.FragmentPageAdapter;
import com.smart.carefor.smart_devices.ecological_cabin.api.GetBamaActivityApi;
import com.smart.carefor.smart_devices.ecological_cabin.api.GetBamaInviteTotalApi;
import com.smart.carefor.smart_devices.ecological_cabin.api.GetBamaRewardHistoryApi;
import com.smart.carefor.smart_devices.ecological_cabin.api.GetEcologicalCabinStoreInfoApi;
import com.smart.carefor.smart_devices.ecological_cabin.bean.BamaActivityBean;
import com.smart.carefor.smart_devices.ecological_cabin.bean.BamaInviteTotalBean;
import com.smart.carefor.smart_devices.ecological_cabin.bean.BamaRewardHistoryBean;
import com.smart.carefor.smart_devices.ecological_cabin.bean.StoreInfoBean;
import com.smart.carefor.smart_devices.ecological_cabin.dialog.EcologicalCabinOpenCardDialog;
import com.smart.carefor.smart_devices.ecological_cabin.fragment.StoreCardFragment;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.ScalePageTransformer;
import com.smart.carefor.utils.SlidingIndicator;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Acts as the swipe-refresh listener and the reward adapter's load-more listener. It is also
 * registered as the pager's single page-change listener in `showView`.
 */
public class EcologicalCabinVipMemberActivity extends AppActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.rv_reward)
    RecyclerView mRvReward;
    @BindView(R.id.rl_status_refresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.tv_invite_count)
    TextView mTvInviteCount;
    @BindView(R.id.iv_activity)
    ImageView mIvActivity;
    @BindView(R.id.tv_activity)
    TextView mTvActivity;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.mPager)
    ViewPager mPager;
    @BindView(R.id.slidingIndicator)
    SlidingIndicator slidingIndicator;
    /**
     * Backed by `mList`, so rows change only when `mList` is mutated and the adapter is notified.
     */
    private BamaRewardAdapter mAdapter;

    /**
     * Never left empty after `getStoreInfo` finishes: a placeholder entry is added when there is
     * no store data, so the pager always has at least one card.
     */
    private List<StoreInfoBean.ListBean> mStoreInfoList = new ArrayList<>();
    /**
     * Rebuilt from `mStoreInfoList` on every `showView`; one fragment per store entry.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Accumulates reward rows across pages; cleared only by a refresh.
     */
    private List<BamaRewardHistoryBean.ContentBean> mList = new ArrayList<>();
    /**
     * One-based page number sent with the reward request; load-more increments it first, and a
     * failed later page rolls it back.
     */
    private int page = 1;
    /**
     * Item count of the last reward response; 0 also stands for an empty response, and -1 for a
     * failed later page.
     */
    private int resultSize = 0;
    /**
     * Set only by a successful activity response; the image click reads its URL.
     */
    BamaActivityBean bamaActivityBean;

    /**
     * Launches this screen from any context without extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EcologicalCabinVipMemberActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ecological_cabin_vip_member;
    }

    @Override
    protected void initView() {
        // Adjusts the title bar for the immersive status bar.
        ImmersionBar.setTitleBar(this, mToolbar);
        mAdapter = new BamaRewardAdapter(mList);

        mRvReward.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvReward.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        getBamaActivity();
        getBamaInviteTotal();
        getBamaReward();
        //获取生态仓店铺信息
        getStoreInfo();
    }

    @Override
    protected void initEvent() {
        // Pull-to-refresh and the adapter's load-more both call back into this activity.
        mSrFresh.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);

        //收到事件后弹出开卡对话框
        RxBus.getInstance().toObservable(this, MsgEvent.class)
                .subscribe(new Consumer<MsgEvent>() {
                    @Override
                    public void accept(MsgEvent event) throws Exception {
                        if (event.getType().equals(StaticEventCode.Show_LBMC_Dialog)) {
                            new EcologicalCabinOpenCardDialog.Builder(getActivity())
                                    .setMessage(new Gson().fromJson(event.getMsg(), StoreInfoBean.ListBean.class))
                                    .show();
                        }
                    }
                });

        // Drives the indicator from the scroll position. This listener is added to the pager's
        // list, so it keeps working after `showView` replaces the pager's single legacy listener
        // with this activity.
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
                // Past 300 px of scroll the toolbar turns solid so its content stays readable; at
                // or below 300 px it is transparent over the header.
                if (scrollY > 300) {
                    mToolbar.setBackgroundColor(getContext().getResources().getColor(R.color.color23C4A0));
                } else {
                    mToolbar.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
                }
            }
        });
    }

    @Override
    public void onRightClick(View view) {
        // The title bar's right action opens the cabin detail screen.
        EcologicalCabinDetailActivity.start(this);
    }

    @Override
    public void onRefresh() {
        // Invite-total and reward requests both stop the spinner in `onEnd`, so it stops when the
        // first of them finishes.
        getBamaActivity();
        getBamaInviteTotal();
        getStoreInfo();
        // Paging restarts at one, and the old rows are cleared and the adapter notified before the
        // request, so stale rows never mix with page one.
        page = 1;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getBamaReward();
    }

    @Override
    public void onLoadMoreRequested() {
        // `getBamaReward` reads `page` when it builds the request, so the increment must come
        // first. If that page fails, `onFail` moves `page` back so the next load-more asks for the
        // same page again.
        page++;
        getBamaReward();
    }

    private void getBamaInviteTotal() {
        EasyHttp.get(this)
                .api(new GetBamaInviteTotalApi())
                .request(new HttpCallback<HttpData<BamaInviteTotalBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<BamaInviteTotalBean> data) {
                        if (data.getData() == null) {
                            return;
                        }
                        // The count is shown with a unit suffix, for example 5 becomes "5人".
                        mTvInviteCount.setText(data.getData().getRegisterCount() + "人");
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        if (mSrFresh != null && mSrFresh.isRefreshing()) {
                            mSrFresh.setRefreshing(false);
                        }
                    }
                });
    }

    private void getBamaActivity() {
        // Hidden until a response with data arrives, so a failed or empty response leaves the
        // promotion area out of view.
        mIvActivity.setVisibility(View.GONE);
        mTvActivity.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetBamaActivityApi())
                .request(new HttpCallback<HttpData<BamaActivityBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<BamaActivityBean> data) {
                        if (data.getData() == null) {
                            return;
                        }
                        bamaActivityBean = data.getData();
                        mIvActivity.setVisibility(View.VISIBLE);
                        mTvActivity.setVisibility(View.VISIBLE);
                        // Loads the large promotion picture into the image view.
                        Common.Glide(mIvActivity,bamaActivityBean.getMaxPicture());
                    }
                });
    }

    @OnClick({R.id.ll_invitation_record, R.id.iv_reward_history, R.id.tv_reward_history, R.id.iv_activity})
    @SingleClick
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_invitation_record:
                //跳转到邀请记录
                BamaInvitationRecordActivity.start(this);
                break;
            case R.id.iv_reward_history:
            case R.id.tv_reward_history:
                BamaRewardHistoryActivity.start(this);
                break;
            case R.id.iv_activity:
                // Opens the promotion page only when an activity was loaded and it has a non-empty
                // URL; otherwise the tap does nothing.
                if (bamaActivityBean != null && !TextUtils.isEmpty(bamaActivityBean.getUrl())) {
                    WebViewNotTittleActivity.start(getActivity(), bamaActivityBean.getUrl());
                }
                break;
        }
    }

    private void getBamaReward() {
        // Reset before the request, so if it returns no data, onEnd sees 0 and ends load-more.
        resultSize = 0;
        EasyHttp.get(this)
                .api(new GetBamaRewardHistoryApi()
                        .setStatus(0)
                        .setPage(page)
                        .setSize(10))
                .request(new HttpCallback<HttpData<BamaRewardHistoryBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<BamaRewardHistoryBean> data) {
                        // An empty response keeps `resultSize` at 0, so `onEnd` reports no more
                        // data.
                        if (data == null || data.getData() == null) {
                            return;
                        }
                        // Example: a page of 10 rows sets 10, so `onEnd` calls `loadMoreComplete`.
                        // A later page of 4 also completes, and only the next request, returning
                        // 0, ends load-more.
                        resultSize = data.getData().getContent().size();
                        mList.addAll(data.getData().getContent());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed first page is not rolled back and keeps `resultSize` at 0, so
                        // it shows as end of list. A failed later page marks -1 so the adapter
                        // offers a retry.
                        if (page > 1) {
                            page--;
                            resultSize = -1;
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        if (mSrFresh != null && mSrFresh.isRefreshing()) {
                            mSrFresh.setRefreshing(false);
                        }
                        // `onEnd` runs after success or failure, so this is the single place that
                        // settles the adapter's load-more state.
                        if (resultSize == 0) {
                            mAdapter.loadMoreEnd();
                        } else if (resultSize < 0) {
                            mAdapter.loadMoreFail();
                        } else {
                            mAdapter.loadMoreComplete();
                        }

                        // The empty view is set only while no reward rows have been loaded at all.
                        if (mList.size() == 0) {
                            View view = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_list_white, null);
                            TextView tv_describe = view.findViewById(R.id.tv_describe);
                            ImageView iv_describe = view.findViewById(R.id.iv_describe);
                            tv_describe.setText("暂无数据");
                            mAdapter.setEmptyView(view);
                        }
                    }
                });
    }

    /**
     * 获取店铺信息
     */
    private void getStoreInfo() {
        // Logged-out users get one placeholder card and no request.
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
                        if (data == null || data.getData() == null) {
                            return;
                        }
                        // A successful response replaces the list. After a failure the previous
                        // entries stay and are shown again.
                        mStoreInfoList.clear();
                        mStoreInfoList.addAll(data.getData().getList());
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // Covers both an empty store list and a failure with no earlier data, so
                        // the pager is never left without a card.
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
        mFragments.clear();
        for (StoreInfoBean.ListBean listBean : mStoreInfoList) {
            // Each fragment gets its store entry as JSON, and placeholder entries get a fragment
            // too.
            mFragments.add(StoreCardFragment.newInstance(new Gson().toJson(listBean)));
        }
        slidingIndicator.setNumber(mStoreInfoList.size());
        slidingIndicator.slidingIndicatorShow();

        FragmentPageAdapter adapter = new FragmentPageAdapter(getSupportFragmentManager(), mFragments);
        mPager.setAdapter(adapter);
        // The pager caps the requested index at its last page, so with a single placeholder card
        // this selects page 0.
        mPager.setCurrentItem(2);
        mPager.setPageMargin(10);
        // Keeps one neighbour on each side alive so the scaled side cards stay visible around the
        // current one.
        mPager.setOffscreenPageLimit(1);
        mPager.setPageMarginDrawable(R.color.transparent);
        ScalePageTransformer scalePageTransformer = new ScalePageTransformer(false);
        mPager.setPageTransformer(false, scalePageTransformer);

        // Replaces only the pager's legacy single listener; the indicator listener added in
        // `initEvent` stays attached.
        mPager.setOnPageChangeListener(this);
    }


    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int i) {
    }
}

/*
 * Paged list screen for one status value, with two tabs: coupons (type 1) loaded through
 * GetBamaCouponApi into mCouponList, and other rewards (type 2) loaded through
 * GetBamaRewardHistoryApi into mRewardList. Each tab has its own RecyclerView and adapter, but
 * both share page, type and resultSize, so only the visible tab is fetched. initView builds the
 * adapters and the start state, and initData fetches page 1. Swipe-to-refresh and tab switches
 * restart from page 1 with a cleared list, while load-more advances page. Each response is
 * appended to the active list, and onEnd turns resultSize into the adapter's load-more state and
 * an empty view.
 */
package com.smart.carefor.smart_devices.ecological_cabin.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.app.TitleBarFragment;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.ecological_cabin.adapter.MyBamaRewardListAdapter;
import com.smart.carefor.smart_devices.ecological_cabin.api.GetBamaCouponApi;
import com.smart.carefor.smart_devices.ecological_cabin.api.GetBamaRewardHistoryApi;
import com.smart.carefor.smart_devices.ecological_cabin.bean.BamaCouponBean;
import com.smart.carefor.smart_devices.ecological_cabin.bean.BamaRewardHistoryBean;
import com.smart.carefor.ui.main.bean.JpushMessageBean;
import com.smart.carefor.ui.me.adapter.CouponListAdapter;
import com.smart.carefor.ui.order.api.GetCouponLoadApi;
import com.smart.carefor.ui.shop.bean.CouponListBean;
import com.smart.carefor.utils.JumpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyBamaRewardListFragment extends TitleBarFragment<AppActivity> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.ll_choose) LinearLayout mLlChoose;
    @BindView(R.id.tv_yhj) TextView mTvYhj;
    @BindView(R.id.tv_other) TextView mTvOther;
    @BindView(R.id.rl_status_refresh) SwipeRefreshLayout mSrFresh;
    @BindView(R.id.rv_list_yhj) RecyclerView mRvYhj;
    @BindView(R.id.rv_list_other) RecyclerView mRvOther;
    private MyBamaRewardListAdapter mRewardAdapter;
    private List<BamaRewardHistoryBean.ContentBean> mRewardList = new ArrayList<>();
    private List<CouponListBean> mCouponList = new ArrayList<>();
    private CouponListAdapter mCouponAdapter;
    /**
     * Next page to request, counted from 1. It is shared by both tabs and reset to 1 by onRefresh.
     */
    private int page = 1;
    private int type = 1; //1优惠券  2其他奖励
    /**
     * Copied from the fragment arguments in initView and sent with every list request. A value of
     * 4 hides the tab chooser.
     */
    private int status = 0;
    /**
     * Size of the last page received. onEnd uses it to decide whether more pages may exist. It is
     * shared by both tabs and is only updated on success, or set to -1 when a later page fails.
     */
    private int resultSize = 0;

    /**
     * The only shown way to supply status. initView reads it back from the arguments, so a
     * fragment created without them has no Bundle to read.
     */
    public static MyBamaRewardListFragment newInstance(int status) {
        MyBamaRewardListFragment fragment = new MyBamaRewardListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status",status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reward_list;
    }

    @Override
    protected void initView() {
        status = getArguments().getInt("status");
        // With status 4 the chooser is hidden, which keeps the screen on the coupon tab, the start
        // value of type.
        if (status == 4){
            mLlChoose.setVisibility(View.GONE);
        }else {
            mLlChoose.setVisibility(View.VISIBLE);
        }
        // The coupon adapter also receives status.
        mCouponAdapter = new CouponListAdapter(mCouponList, status);
        mRvYhj.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        mRvYhj.setAdapter(mCouponAdapter);
        mRewardAdapter = new MyBamaRewardListAdapter(mRewardList);
        mRvOther.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        mRvOther.setAdapter(mRewardAdapter);
        // The start state matches type 1: the coupon tab is highlighted and its list is shown, the
        // same styling that showView applies.
        mTvOther.setTextColor(getResources().getColor(R.color.color303030));
        mTvYhj.setTextColor(getResources().getColor(R.color.color23C4A0));
        mRvYhj.setVisibility(View.VISIBLE);
        mRvOther.setVisibility(View.GONE);

        initEvent();
    }

    private void initEvent() {
        // Both adapters call back into onLoadMoreRequested, which fetches whichever tab type
        // currently selects.
        mRewardAdapter.setOnLoadMoreListener(this);
        mCouponAdapter.setOnLoadMoreListener(this);
        mSrFresh.setOnRefreshListener(this);
        mRvYhj.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_sysm:
                        // Toggles the show flag on the tapped coupon's nested coupon object, then
                        // redraws the whole list so the adapter reflects the change.
                        mCouponList.get(position).getCoupon().setShow(!mCouponList.get(position).getCoupon().isShow());
                        mCouponAdapter.notifyDataSetChanged();
                        break;
                    case R.id.tv_buy:
                        // Looks up the target for this coupon by its uuid and navigates from the
                        // response; see getLoad.
                        getLoad(mCouponList.get(position).getCouponUuid());
                        break;
                }
            }
        });
        mRvOther.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    protected void initData() {
        getList();
    }

    private void getList() {
        // Only the visible tab is requested, 10 items per page. Any type other than 1 or 2 sends
        // no request.
        if (type == 1){
            EasyHttp.get(this)
                    .api(new GetBamaCouponApi().setStatus(status).setPage(page).setSize(10))
                    .request(new HttpCallback<HttpData<BamaCouponBean>>(this) {
                        @Override
                        public void onSucceed(HttpData<BamaCouponBean> data) {
                            // A null body leaves resultSize unchanged, so onEnd reuses the
                            // previous load-more state.
                            if (data == null || data.getData() == null) {
                                return;
                            }
                            // Pages are appended, never replaced. Only onRefresh clears the list.
                            resultSize = data.getData().getContent().size();
                            mCouponList.addAll(data.getData().getContent());
                            mCouponAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFail(Exception e) {
                            super.onFail(e);
                            // Rolls page back so the next load-more asks for the same page again.
                            // For example, page 3 fails, page becomes 2, and resultSize -1 makes
                            // onEnd call loadMoreFail; the next load-more then requests page 3
                            // again. A failed first page leaves both values untouched.
                            if (page > 1) {
                                page--;
                                resultSize = -1;
                            }
                        }

                        @Override
                        public void onEnd(Call call) {
                            super.onEnd(call);
                            // onEnd can run after the binding has cleared the views. A null
                            // refresh layout means the view is gone, so nothing is updated.
                            if (mSrFresh == null) {
                                return;
                            }
                            if (mSrFresh.isRefreshing()) {
                                mSrFresh.setRefreshing(false);
                            }
                            // Only an empty page ends paging; a short page still completes. For
                            // example, pages of 10 items, then 4 items, then 0 items end paging on
                            // the third request.
                            if (resultSize == 0) {
                                mCouponAdapter.loadMoreEnd();
                            } else if (resultSize < 0) {
                                mCouponAdapter.loadMoreFail();
                            } else {
                                mCouponAdapter.loadMoreComplete();
                            }
                            // The empty view is installed only when the list is still empty after
                            // the request. The image view is looked up but left as the layout sets
                            // it.
                            if (mCouponList.size() == 0) {
                                View view = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_shop_list, null);
                                TextView tvDescribe = view.findViewById(R.id.tv_describe);
                                ImageView ivDescribe = view.findViewById(R.id.iv_describe);
                                tvDescribe.setText("暂无数据");
                                mCouponAdapter.setEmptyView(view);
                            }
                        }
                    });
        }else if (type == 2){
            // Same flow as the coupon branch, but it works on mRewardList and mRewardAdapter.
            EasyHttp.get(this)
                    .api(new GetBamaRewardHistoryApi().setStatus(status).setPage(page).setSize(10))
                    .request(new HttpCallback<HttpData<BamaRewardHistoryBean>>(this) {
                        @Override
                        public void onSucceed(HttpData<BamaRewardHistoryBean> data) {
                            if (data == null || data.getData() == null) {
                                return;
                            }
                            resultSize = data.getData().getContent().size();
                            mRewardList.addAll(data.getData().getContent());
                            mRewardAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFail(Exception e) {
                            super.onFail(e);
                            if (page > 1) {
                                page--;
                                resultSize = -1;
                            }
                        }

                        @Override
                        public void onEnd(Call call) {
                            super.onEnd(call);
                            if (mSrFresh == null) {
                                return;
                            }
                            if (mSrFresh.isRefreshing()) {
                                mSrFresh.setRefreshing(false);
                            }
                            if (resultSize == 0) {
                                mRewardAdapter.loadMoreEnd();
                            } else if (resultSize < 0) {
                                mRewardAdapter.loadMoreFail();
                            } else {
                                mRewardAdapter.loadMoreComplete();
                            }
                            if (mRewardList.size() == 0) {
                                View view = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_shop_list, null);
                                TextView tvDescribe = view.findViewById(R.id.tv_describe);
                                ImageView ivDescribe = view.findViewById(R.id.iv_describe);
                                tvDescribe.setText("暂无数据");
                                mRewardAdapter.setEmptyView(view);
                            }
                        }
                    });
        }
    }

    @Override
    public void onRefresh() {
        // showView also calls this when the tab switches. It clears only the list of the current
        // type, so the hidden tab's list keeps its items until that tab is shown and refreshed.
        page = 1;
        if (type == 1){
            mCouponList.clear();
            mCouponAdapter.notifyDataSetChanged();
        }else {
            mRewardList.clear();
            mRewardAdapter.notifyDataSetChanged();
        }

        // getList now sees page 1 and an empty list, so the response replaces what was shown.
        getList();
    }

    @Override
    public void onLoadMoreRequested() {
        // page is advanced before the request, and onFail in getList rolls it back if that page
        // fails.
        page++;
        getList();
    }

    @OnClick({R.id.tv_yhj, R.id.tv_other})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_yhj:
                // Switches only when the tab actually changes, so tapping the active tab does not
                // reload it.
                if (type == 2){
                    type = 1;
                    showView();
                }
                break;
            case R.id.tv_other:
                if (type == 1){
                    type = 2;
                    showView();
                }
                break;
        }
    }

    /**
     * Both tab labels are first reset to the inactive color, then the active one is highlighted
     * and its list shown. onRefresh then reloads that tab from page 1.
     */
    private void showView() {
        mTvYhj.setTextColor(getResources().getColor(R.color.color303030));
        mTvOther.setTextColor(getResources().getColor(R.color.color303030));
        if (type == 1) {
            mTvYhj.setTextColor(getResources().getColor(R.color.color23C4A0));
            mRvYhj.setVisibility(View.VISIBLE);
            mRvOther.setVisibility(View.GONE);
        } else {
            mTvOther.setTextColor(getResources().getColor(R.color.color23C4A0));
            mRvYhj.setVisibility(View.GONE);
            mRvOther.setVisibility(View.VISIBLE);
        }
        onRefresh();
    }

    /**
     * 去查看
     */
    private void getLoad(String code) {
        // Fetches the target for the coupon code and passes its url type, url, ids and
        // relationship, together with the host activity, to JumpUtils.JumpUtils. A response
        // without data does nothing.
        EasyHttp.get(this)
                .api(new GetCouponLoadApi().setCode(code))
                .request(new HttpCallback<HttpData<JpushMessageBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<JpushMessageBean> data) {
                        if (data.getData() == null) {
                            return;
                        }
                        JpushMessageBean messageBean = data.getData();
                        JumpUtils.JumpUtils(getLifecycleActivity(), messageBean.getUrlType(), messageBean.getUrl(), messageBean.getRelId(), messageBean.getUserUuid(), messageBean.getMemberUuid(), messageBean.getHomeUuid(),messageBean.getRelationShip());
                    }
                });
    }
}

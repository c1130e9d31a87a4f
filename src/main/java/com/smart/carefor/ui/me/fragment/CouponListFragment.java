/*
 * Shows one status bucket of the user's coupons in a pull-to-refresh list. newInstance stores the
 * status in the arguments, and initView reads it back and hands it to both the adapter and the
 * list request, so the fragment must be created through newInstance. initData makes the first
 * fetch. Each refresh clears mList before fetching again, because the success callback appends to
 * the shared mList that the adapter displays. Tapping an item's detail area toggles its show flag,
 * and tapping its buy button asks the server for a jump target and opens it.
 */
package com.smart.carefor.ui.me.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.layout.WrapRecyclerView;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.app.TitleBarFragment;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.main.bean.JpushMessageBean;
import com.smart.carefor.ui.me.adapter.CouponListAdapter;
import com.smart.carefor.ui.order.api.GetCouponApi;
import com.smart.carefor.ui.order.api.GetCouponLoadApi;
import com.smart.carefor.ui.shop.bean.CouponListBean;
import com.smart.carefor.utils.JumpUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponListFragment extends TitleBarFragment<AppActivity> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Handed to the adapter when it is created; the fragment changes this list in place and then
     * notifies the adapter.
     */
    private List<CouponListBean> mList = new ArrayList<>();
    private CouponListAdapter mAdapter;
    @BindView(R.id.rl_status_refresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.rv_status_list)
    WrapRecyclerView mRecyclerView;
    /**
     * Coupon status filter; the default 0 is replaced by the argument value in initView.
     */
    private int status = 0;

    public static CouponListFragment newInstance(int status) {
        CouponListFragment mCouponListFragment = new CouponListFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt("status", status);
        mCouponListFragment.setArguments(mBundle);
        return mCouponListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_srl_rv;
    }

    @Override
    protected void initView() {
        this.status = getArguments().getInt("status");
        mAdapter = new CouponListAdapter(mList, status);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        mRecyclerView.setAdapter(mAdapter);
        initEvent();
    }

    private void initEvent() {
        mAdapter.setOnLoadMoreListener(this);
        mSrFresh.setOnRefreshListener(this);
        // Child clicks are told apart by view id, and i is used directly as an index into mList.
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.ll_sysm:
                        // Flips the coupon's show flag in place and redraws every row so the
                        // adapter can render the new state.
                        mList.get(i).getCoupon().setShow(!mList.get(i).getCoupon().isShow());
                        mAdapter.notifyDataSetChanged();
                        break;
                    case R.id.tv_buy:
                        // The item's couponUuid is sent as the code for the load request.
                        getLoad(mList.get(i).getCouponUuid());
                        break;
                }
            }
        });
    }

    private void getLoad(String code) {
        EasyHttp.get(this)
                .api(new GetCouponLoadApi()
                        .setCode(code)
                )
                .request(new HttpCallback<HttpData<JpushMessageBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<JpushMessageBean> data) {
                        // An empty payload ends here without any navigation.
                        if (data.getData() == null) {
                            return;
                        }
                        JpushMessageBean bean = data.getData();
                        // Passes the returned bean's routing fields to JumpUtils to open the
                        // destination.
                        JumpUtils.JumpUtils(getLifecycleActivity(), bean.getUrlType(), bean.getUrl(),
                                bean.getRelId(), bean.getUserUuid(), bean.getMemberUuid(),
                                bean.getHomeUuid(), bean.getRelationShip());
                    }
                });
    }

    @Override
    protected void initData() {
        getCouponList();
    }

    private void getCouponList() {
        EasyHttp.get(this)
                .api(new GetCouponApi().setStatus(status))
                .request(new HttpCallback<HttpData<List<CouponListBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<CouponListBean>> listHttpData) {
                        // The view bindings are set to null when the view is torn down, so a
                        // response that arrives after that is dropped instead of touching released
                        // views.
                        if (mSrFresh == null) {
                            return;
                        }
                        // Stops the pull-to-refresh spinner that a swipe left running.
                        if (mSrFresh.isRefreshing()) {
                            mSrFresh.setRefreshing(false);
                        }
                        // The empty placeholder is installed only when both the response and the
                        // current list are empty, for example after a refresh cleared mList and
                        // the server returned zero coupons.
                        if (listHttpData.getData().size() == 0 && mList.size() == 0) {
                            View view = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_shop_list, null);
                            TextView textView = view.findViewById(R.id.tv_describe);
                            ImageView imageView = view.findViewById(R.id.iv_describe);
                            textView.setText("暂无数据");
                            mAdapter.setEmptyView(view);
                        }
                        // Appends rather than replaces; the clear in onRefresh is what prevents
                        // duplicate rows on a reload.
                        mList.addAll(listHttpData.getData());
                        mAdapter.notifyDataSetChanged();
                        // Marks load-more as finished after every fetch, so the adapter offers no
                        // further pages.
                        mAdapter.loadMoreEnd();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        if (mSrFresh == null) {
                            return;
                        }
                        mSrFresh.setRefreshing(false);
                        // On failure, rows already shown are kept, and the placeholder appears
                        // only when nothing has been loaded.
                        if (mList.size() == 0) {
                            View view = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_shop_list, null);
                            ((TextView) view.findViewById(R.id.tv_describe)).setText("暂无数据");
                            mAdapter.setEmptyView(view);
                        }
                    }
                });
    }


    @Override
    public void onRefresh() {
        // Clearing and notifying first empties the screen at once and keeps the success callback's
        // addAll from adding a second copy of every coupon.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getCouponList();
    }

    @Override
    public void onLoadMoreRequested() {

    }
}

/*
 * Shows a paged, pull-to-refresh list of records from GetOpenXCVipHistoryApi, ten rows per
 * request. initView empties the list, resets the page to 1, builds the adapter over mList and
 * registers this fragment as both refresh and load-more listener; initData then loads the first
 * page. onRefresh restarts from page 1 and onLoadMoreRequested moves to the next page, and both go
 * through getData. In getData's callback, success appends rows, failure moves the page back, and
 * onEnd stops the spinner, tells the adapter whether more pages remain and shows an empty view
 * when there are no rows. The fields page, mList and resultSize are the state these steps share.
 */
package com.smart.carefor.smart_devices.gyromagnet.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.layout.WrapRecyclerView;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.app.TitleBarFragment;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.gyromagnet.adapter.OpenXCVipListAdapter;
import com.smart.carefor.smart_devices.gyromagnet.api.GetOpenXCVipHistoryApi;
import com.smart.carefor.smart_devices.gyromagnet.bean.OpenXCVipListBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class OpenXCVipDetailFragment extends TitleBarFragment<AppActivity> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Holds the instance that newInstance hands out, so every caller gets the same fragment and
     * its fields.
     */
    public static OpenXCVipDetailFragment mOpenXCVipDetailFragment;

    /**
     * Every call after the first returns the same instance; initView resets its page number and rows
     * each time its view is built.
     */
    public static OpenXCVipDetailFragment newInstance() {
        if (mOpenXCVipDetailFragment == null) {
            mOpenXCVipDetailFragment = new OpenXCVipDetailFragment();
        }

        return mOpenXCVipDetailFragment;
    }

    @BindView(R.id.rl_status_refresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.rv_status_list)
    WrapRecyclerView mRecyclerView;

    private OpenXCVipListAdapter mAdapter;
    /**
     * One-based page number sent with each request. onLoadMoreRequested raises it before asking,
     * and onFail lowers it again, so a failed load-more is retried at the same page: for example,
     * 1 goes to 2, the request fails, it goes back to 1, and the next load-more asks for 2 again.
     */
    private int page = 1;
    /**
     * This is the adapter's backing list. Pages are appended to it, and only onRefresh and initView empty it.
     */
    private List<OpenXCVipListBean.ContentBean> mList = new ArrayList<>();
    /**
     * Row count of the latest successful response, which onEnd uses to decide whether more pages
     * exist; a failed request or a null body leaves the earlier value.
     */
    private int resultSize = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_srl_rv;
    }

    @Override
    protected void initView() {
        // Needed because the shared instance can build its view again while keeping rows and a
        // page number from before.
        mList.clear();
        page = 1;
        mAdapter = new OpenXCVipListAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        mRecyclerView.setAdapter(mAdapter);
        // Must follow the adapter's creation, because initEvent registers the load-more listener
        // on mAdapter.
        initEvent();
    }

    private void initEvent() {
        mSrFresh.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    public void onRefresh() {
        // Clearing and notifying before the request removes the old rows at once, so they aren't
        // shown while page 1 loads.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        page = 1;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        getData();
    }

    private void getData() {
        EasyHttp.get(this)
                .api(new GetOpenXCVipHistoryApi()
                        .setPage(page)
                        .setSize(10))
                .request(new HttpCallback<HttpData<OpenXCVipListBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<OpenXCVipListBean> data) {
                        // A missing body or content adds no rows and leaves resultSize unchanged.
                        if (data == null || data.getData() == null || data.getData().getContent() == null) {
                            return;
                        }
                        // A full page of 10 sets 10 and a page of 0 sets 0. A short last page,
                        // such as 4 rows, still counts as non-zero, so one more request is made
                        // before loading ends.
                        resultSize = data.getData().getContent().size();
                        mList.addAll(data.getData().getContent());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // Page 1 is never lowered, so a failed first load or refresh stays at 1.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // onEnd runs after both success and failure. mSrFresh is null once the
                        // view binding has been unbound, and then no view work is done.
                        if (mSrFresh == null) {
                            return;
                        }
                        if (mSrFresh.isRefreshing()) {
                            mSrFresh.setRefreshing(false);
                        }
                        // Zero rows mark the end, so the adapter stops asking; otherwise it is
                        // told that this load finished and it may request the next page.
                        if (resultSize == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        // Shown only when nothing has been loaded at all, with a fixed no-data
                        // message.
                        if (mList.size() == 0) {
                            View emptyView = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_buy_cart, null);
                            TextView tvDescribe = emptyView.findViewById(R.id.tv_describe);
                            ImageView ivDescribe = emptyView.findViewById(R.id.iv_describe);
                            tvDescribe.setText("暂无数据");
                            mAdapter.setEmptyView(emptyView);
                        }
                    }
                });
    }
}

/*
 * Shows a paged, pull-to-refresh list of usage-history records from GetXCUseHistoryApi, ten rows
 * per request. initView builds the adapter over mList and registers this fragment as refresh and
 * load-more listener. initData resets the page and the list and then fetches, while onRefresh and
 * onLoadMoreRequested reset or advance the page before calling getData. In getData's callback,
 * success appends rows, failure moves the page back, and onEnd ends the spinner, chooses between
 * load-more end and complete, and shows an empty view when there are no rows.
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
import com.smart.carefor.smart_devices.gyromagnet.adapter.XCUseHistoryListAdapter;
import com.smart.carefor.smart_devices.gyromagnet.api.GetXCUseHistoryApi;
import com.smart.carefor.smart_devices.gyromagnet.bean.XCUseHistoryBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class XCUseHistoryFragment extends TitleBarFragment<AppActivity> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * newInstance returns the instance kept here, so its list and page carry over between uses.
     */
    public static XCUseHistoryFragment mXCUseHistoryFragment;

    public static XCUseHistoryFragment newInstance() {
        if (mXCUseHistoryFragment == null) {
            mXCUseHistoryFragment = new XCUseHistoryFragment();
        }

        return mXCUseHistoryFragment;
    }

    @BindView(R.id.rl_status_refresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.rv_status_list)
    WrapRecyclerView mRecyclerView;

    private XCUseHistoryListAdapter mAdapter;
    /**
     * One-based page requested next. A failed load-more lowers it again so the same page is asked
     * for next time: 2 that fails becomes 1, and the next load-more asks for 2 again.
     */
    private int page = 1;
    /**
     * This is the adapter's backing list. Pages are added to it, and it is emptied by initData
     * and onRefresh.
     */
    private List<XCUseHistoryBean.ContentBean> mList = new ArrayList<>();
    /**
     * Size of the last successful page; onEnd reads it, and failures leave it unchanged.
     */
    private int resultSize = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_srl_rv;
    }

    @Override
    protected void initView() {
        // initView doesn't reset mList or page; initData does that before the first request.
        mAdapter = new XCUseHistoryListAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        mRecyclerView.setAdapter(mAdapter);
        initEvent();
    }

    private void initEvent() {
        mSrFresh.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        // Clearing here without notifying the adapter is followed by the request's
        // notifyDataSetChanged on success.
        mList.clear();
        page = 1;
        getData();
    }

    @Override
    public void onRefresh() {
        mList.clear();
        // Notifying before the request takes the old rows off screen while page 1 loads.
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
                .api(new GetXCUseHistoryApi()
                        .setPage(page)
                        .setSize(10))
                .request(new HttpCallback<HttpData<XCUseHistoryBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<XCUseHistoryBean> data) {
                        // A null body or content appends nothing and keeps the old resultSize.
                        if (data == null || data.getData() == null || data.getData().getContent() == null) {
                            return;
                        }
                        // For example, 10 rows allow another load-more, while 0 rows make onEnd
                        // call loadMoreEnd; a short page of 3 still allows one more request.
                        resultSize = data.getData().getContent().size();
                        mList.addAll(data.getData().getContent());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // The page never goes below 1.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // Null once the binding is released, so onEnd skips all view work after
                        // the view is gone.
                        if (mSrFresh == null) {
                            return;
                        }
                        if (mSrFresh.isRefreshing()) {
                            mSrFresh.setRefreshing(false);
                        }
                        if (resultSize == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        // Built only when no rows are loaded at all, showing a no-data text.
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

/*
 * Shows a paged list of ecological-cabin detail rows fetched over HTTP, ten rows per request, with
 * pull-to-refresh and load-more on scroll. initData sends the first request. onRefresh resets to
 * page 1 and clears the list, and onLoadMoreRequested advances the page; both then call getList.
 * getList's callback appends rows to mList, which the adapter renders directly, and its onEnd step
 * reads resultSize to tell the adapter whether more pages may follow, have ended or failed. The
 * page, list and resultSize are shared across requests, so what onEnd sees depends on which
 * callbacks ran before it.
 */
package com.smart.carefor.smart_devices.ecological_cabin;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.ecological_cabin.adapter.EcologicalCabinDetailAdapter;
import com.smart.carefor.smart_devices.ecological_cabin.api.GetEcologicalCabinDetailApi;
import com.smart.carefor.smart_devices.ecological_cabin.bean.EcologicalCabinDetailBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The activity is its own refresh listener and load-more listener; both are registered in
 * initEvent.
 */
public class EcologicalCabinDetailActivity extends AppActivity
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.rl_status_refresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.rv_status_list)
    RecyclerView mRecyclerView;

    /**
     * Wraps mList itself, so rows added to mList appear after notifyDataSetChanged without giving
     * the adapter a new list.
     */
    private EcologicalCabinDetailAdapter mAdapter;
    private List<EcologicalCabinDetailBean.ContentBean> mList = new ArrayList<>();
    /**
     * One-based page number sent with each request; onRefresh sets it back to 1.
     */
    private int page = 1;
    /**
     * Row count of the latest response. It stays 0 when the response has no content, and is -1
     * when the request fails.
     */
    private int resultSize = 0;


    /**
     * Takes no extras, because the screen loads all its data itself in initData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EcologicalCabinDetailActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ecological_cabin_detail;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
        mAdapter = new EcologicalCabinDetailAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {

        getList();
    }

    @Override
    protected void initEvent() {

        mSrFresh.setOnRefreshListener(this);
        // Needs mAdapter, so it must run after initView has created the adapter.
        mAdapter.setOnLoadMoreListener(this);

    }

    @Override
    public void onRefresh() {
        page = 1;
        // Clearing before the request makes page 1 replace the shown rows instead of adding to
        // them; notifying at once keeps the adapter from drawing rows that are gone.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getList();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request is sent; a failed request moves it back.
        page++;
        getList();
    }

    private void getList() {
        // Reset so that onEnd sees 0 unless onSucceed or onFail stores a value for this very request.
        resultSize = 0;
        // Example: after two full pages, a load-more sends page 3 with size 10; if it returns 4
        // rows, resultSize becomes 4 and onEnd marks loading complete.
        EasyHttp.get(this)
                .api(new GetEcologicalCabinDetailApi().setPage(page).setSize(10))
                .request(new HttpCallback<HttpData<EcologicalCabinDetailBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<EcologicalCabinDetailBean> data) {
                        // A null envelope, body or content list leaves resultSize at 0, which
                        // onEnd reads as the end of data.
                        if (data != null && data.getData() != null && data.getData().getContent() != null) {
                            resultSize = data.getData().getContent().size();
                            mList.addAll(data.getData().getContent());
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        resultSize = -1;
                        // The page never goes below 1. For example, a failed request for page 3
                        // leaves page at 2, so the next load-more asks for page 3 again.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // The bound views are set to null once bindings are cleared, so a response
                        // that arrives after that is ignored here.
                        if (mSrFresh == null) {
                            return;
                        }
                        if (mSrFresh.isRefreshing()) {
                            mSrFresh.setRefreshing(false);
                        }
                        // 0 means no new rows arrived, so load-more stops. -1 comes only from
                        // onFail and shows the retryable failure state. Any positive count, even
                        // below 10, keeps load-more open.
                        if (resultSize == 0) {
                            mAdapter.loadMoreEnd();
                        } else if (resultSize < 0) {
                            mAdapter.loadMoreFail();
                        } else {
                            mAdapter.loadMoreComplete();
                        }

                        // Runs after both refresh and load-more, so the empty view is installed
                        // whenever the list ends up empty, including after a failed first page.
                        if (mList.size() == 0) {
                            View view = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_shop_list, null);
                            TextView tvDescribe = view.findViewById(R.id.tv_describe);
                            ImageView ivDescribe = view.findViewById(R.id.iv_describe);
                            tvDescribe.setText("暂无数据");
                            mAdapter.setEmptyView(view);
                        }
                    }
                });
    }
}

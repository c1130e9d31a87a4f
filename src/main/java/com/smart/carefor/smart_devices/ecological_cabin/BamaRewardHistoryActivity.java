/*
 * Screen that lists reward history records from a paged GET request, ten rows per page. initData
 * loads page 1, pull-to-refresh clears the list and reloads page 1, and load-more asks for the
 * next page; every path goes through getList. Paging state is shared through page and resultSize:
 * getList resets resultSize, the callbacks set it, and onEnd turns it into the adapter's load-more
 * state. onEnd also shows an empty view when nothing was loaded.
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
import com.smart.carefor.smart_devices.ecological_cabin.adapter.BamaRewardHistoryAdapter;
import com.smart.carefor.smart_devices.ecological_cabin.api.GetBamaRewardHistoryApi;
import com.smart.carefor.smart_devices.ecological_cabin.bean.BamaRewardHistoryBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @宝妈奖励历史
 *
 */
public class BamaRewardHistoryActivity extends AppActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.rl_status_refresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.rv_status_list)
    RecyclerView mRecyclerView;
    /**
     * Backing list of the adapter; pages are appended to it, so it is cleared whenever page
     * returns to 1.
     */
    private List<BamaRewardHistoryBean.ContentBean> mList = new ArrayList<>();
    private BamaRewardHistoryAdapter mAdapter;
    /**
     * Page number sent with each request, starting at 1; it is raised before a load-more and
     * lowered again if that page fails.
     */
    private int page = 1;
    /**
     * Row count of the last page: 0 ends paging, -1 marks a failed later page, and any positive
     * count keeps load-more open.
     */
    private int resultSize = 0;

    public static void start(Context context) {
        Intent intent = new Intent(context, BamaRewardHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bama_reward_history;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);

        // The adapter is built on mList, so the list is changed in place and followed by
        // notifyDataSetChanged.
        mAdapter = new BamaRewardHistoryAdapter(mList);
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
        mAdapter.setOnLoadMoreListener(this);
    }

    /**
     * 下拉刷新监听
     */
    @Override
    public void onRefresh() {
        // Page and rows are reset before the request because onSucceed only appends.
        page = 1;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getList();
    }

    /**
     * 列表加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // If this page fails, onFail steps page back so the next load-more retries it.
        page++;
        getList();
    }

    /**
     * 获取列表
     */
    private void getList() {
        // This reset must stay before the request, so a null response counts as an empty page; a
        // failed later page sets -1.
        resultSize = 0;
        EasyHttp.get(this)
                .api(new GetBamaRewardHistoryApi().setStatus(1).setPage(page).setSize(10))
                .request(new HttpCallback<HttpData<BamaRewardHistoryBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<BamaRewardHistoryBean> result) {
                        if (result == null || result.getData() == null) {
                            return;
                        }
                        // Any positive count, such as 10 or 3, leads to loadMoreComplete in onEnd;
                        // the next empty page then ends paging.
                        resultSize = result.getData().getContent().size();
                        mList.addAll(result.getData().getContent());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed first page keeps resultSize at 0 and shows the end state; only
                        // later pages roll back and allow a retry.
                        if (page > 1) {
                            page--;
                            resultSize = -1;
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // Stops here once unbind has nulled the view fields.
                        if (mSrFresh == null) {
                            return;
                        }
                        if (mSrFresh.isRefreshing()) {
                            mSrFresh.setRefreshing(false);
                        }
                        if (resultSize == 0) {
                            mAdapter.loadMoreEnd();
                        } else if (resultSize < 0) {
                            mAdapter.loadMoreFail();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        // The empty view is set only when no rows have been loaded at all.
                        if (mList.size() == 0) {
                            View view = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_shop_list,null);
                            TextView mTvDescribe = view.findViewById(R.id.tv_describe);
                            ImageView ivDescribe = view.findViewById(R.id.iv_describe);
                            mTvDescribe.setText("暂无数据");
                            mAdapter.setEmptyView(view);
                        }
                    }
                });
    }

}

/*
 * Shows one member's sleep-quality history as a paged list from an HTTP request, ten records per
 * page, with pull-to-refresh and load-more. initView builds the adapter over mList and hooks up
 * the listeners. initData, onRefresh and onLoadMoreRequested choose the page and call getLastData.
 * The request callback appends or replaces rows, then in onEnd resets the refresh spinner, picks
 * the load-more state and sets an empty view. page and resultSize carry state between these calls.
 * A tapped row is shown in a dialog.
 */
package com.smart.carefor.smart_devices.a8_watch.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.layout.WrapRecyclerView;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.app.TitleBarFragment;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.a8_watch.adapter.A8WatchSleepAdapter;
import com.smart.carefor.smart_devices.a8_watch.api.GetSleepHistoryApi;
import com.smart.carefor.smart_devices.a8_watch.bean.SleepHistoryBean;
import com.smart.carefor.smart_devices.a8_watch.dialog.SleepExhibitionDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 睡眠质量历史界面
 */
public class SleepFragment extends TitleBarFragment<AppActivity>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Saves the member id under the argument key "memberUuid", which initView reads back.
     */
    public static SleepFragment newInstance(String memberUuid) {
        SleepFragment fragment = new SleepFragment();
        Bundle bundle = new Bundle();
        bundle.putString("memberUuid", memberUuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    //列表刷新控件
    @BindView(R.id.rl_status_refresh)
    SwipeRefreshLayout mSrFresh;
    //列表控件
    @BindView(R.id.rv_status_list)
    WrapRecyclerView mRecyclerView;

    //显示dialog
    SleepExhibitionDialog.Builder builder;

    /**
     * The same list object is given to the adapter, and onSucceed changes it in place before
     * notifyDataSetChanged. onEnd checks its size for the empty view.
     */
    private List<SleepHistoryBean.ContentBean> mList = new ArrayList<>();
    private A8WatchSleepAdapter mAdapter;
    //当前第几页
    private int page = 1;
    //记录请求当前页的结果数量
    private int resultSize = 0;
    //操作睡眠数据的成员的id
    private String memberUuid;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_srl_rv;
    }

    @Override
    protected void initView() {
        //获取创建时传入的参数
        memberUuid = getArguments().getString("memberUuid");
        //检查字符串是否为空
        if (TextUtils.isEmpty(memberUuid)) {
            // A null or empty id both become null before any request is built.
            memberUuid = null;
        }

        mAdapter = new A8WatchSleepAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        mRecyclerView.setAdapter(mAdapter);
        initEvent();
    }

    private void initEvent() {
        // Load-more and pull-to-refresh are both handled here, and each sets page before fetching.
        mAdapter.setOnLoadMoreListener(this);
        mSrFresh.setOnRefreshListener(this);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only one builder is ever made; it is created on the first tap.
                if (builder == null) {
                    builder = new SleepExhibitionDialog.Builder(getLifecycleActivity());
                }
                // While a dialog is open, further taps are ignored so dialogs do not pile up.
                if (builder.isShowing()) {
                    return;
                }
                builder.setDate(mList.get(position)).show();
            }
        });
    }

    /**
     * 初始化数据，通过接口请求数据
     */
    @Override
    protected void initData() {
        getLastData();
    }

    @Override
    public void onRefresh() {
        // Returning to page 1 makes onSucceed clear the old rows first.
        page = 1;
        getLastData();
    }

    @Override
    public void onLoadMoreRequested() {
        // page moves forward before fetching and is moved back by onFail if the request fails.
        page++;
        getLastData();
    }

    /**
     * 获取列表数据
     */
    private void getLastData() {
        // Reset before each request so that an empty response counts as zero results and ends
        // load-more in onEnd; a failed later page sets -1.
        resultSize = 0;
        EasyHttp.get(this)
                .api(new GetSleepHistoryApi()
                        .setMemberUuid(memberUuid)
                        .setPage(page)
                        .setSize(10)
                )
                .request(new HttpCallback<HttpData<SleepHistoryBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<SleepHistoryBean> data) {
                        // With no body or no payload the list is untouched and resultSize remains
                        // 0, so onEnd ends load-more.
                        if (data != null && data.getData() != null) {
                            if (page == 1) {
                                mList.clear();
                            }
                            // Example: a first page of 7 rows gives a list of 7 with load-more
                            // still open; a second page of 0 rows then ends load-more.
                            resultSize = data.getData().getContent().size();
                            mList.addAll(data.getData().getContent());
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed page 2 returns to page 1 and marks -1 for loadMoreFail. A
                        // failed first page leaves 0, which ends load-more.
                        if (page > 1) {
                            page--;
                            resultSize = -1;
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // This runs after success or failure, and stops early once unbinding has
                        // nulled the views.
                        if (mSrFresh == null) {
                            return;
                        }
                        if (mSrFresh.isRefreshing()) {
                            mSrFresh.setRefreshing(false);
                        }
                        // Above 0 keeps load-more open, 0 ends it, and -1 marks the failed page
                        // for retry.
                        if (resultSize == 0) {
                            mAdapter.loadMoreEnd();
                        } else if (resultSize < 0) {
                            mAdapter.loadMoreFail();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        // If no rows are held when a request ends, the adapter's empty view
                        // becomes a placeholder with a "no history" text.
                        if (mList.size() == 0) {
                            View emptyView = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_shop_list, null);
                            TextView tvDescribe = emptyView.findViewById(R.id.tv_describe);
                            ImageView ivDescribe = emptyView.findViewById(R.id.iv_describe);
                            tvDescribe.setText("暂无历史数据");
                            mAdapter.setEmptyView(emptyView);
                        }
                    }
                });
    }
}

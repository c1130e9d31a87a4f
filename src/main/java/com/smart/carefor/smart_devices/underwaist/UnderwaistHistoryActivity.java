/*
 * Loads the history in pages into mList, which the adapter shows. Pull-to-refresh resets page to 1
 * and replaces the list, and load-more asks for the next page and appends it. getHistory shares
 * resultSize with its callbacks: onSucceed records the row count, onFail marks a failed later
 * page, and onEnd turns that into the adapter's load-more state.
 */
package com.smart.carefor.smart_devices.underwaist;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.underwaist.adpter.UnderwaistOperateHistoryAdapter;
import com.smart.carefor.smart_devices.underwaist.api.GetUnderwaistOperateHistoryApi;
import com.smart.carefor.smart_devices.underwaist.bean.UnderwaistOperateHistoryBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 按摩记录: the massage bra's usage records, ten a page, newest first as the server sends them.
 */
public class UnderwaistHistoryActivity extends AppActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Starts the screen from the given context, with no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, UnderwaistHistoryActivity.class));
    }

    private SwipeRefreshLayout mSrFresh;
    private UnderwaistOperateHistoryAdapter mAdapter;
    /**
     * The adapter holds this same list, so it is cleared and appended in place and never replaced.
     */
    private final List<UnderwaistOperateHistoryBean> mList = new ArrayList<>();
    /**
     * A 1-based page number. It is raised before a load-more call and rolled back if that call
     * fails.
     */
    private int page = 1;
    /**
     * 0 means an empty or missing page, more than 0 is the rows received, and -1 is a failed
     * load-more.
     */
    private int resultSize;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_underwaist_history;
    }

    @Override
    protected void initView() {
        ((TitleBar) findViewById(R.id.toolbar)).setTitle("按摩记录");
        mSrFresh = findViewById(R.id.rl_refresh);
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        mAdapter = new UnderwaistOperateHistoryAdapter(mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this);
        mSrFresh.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        getHistory();
    }

    private void getHistory() {
        // Reset first, so a reply without data counts as an empty page and ends load-more.
        resultSize = 0;
        EasyHttp.get(this).api(new GetUnderwaistOperateHistoryApi().setPage(page).setSize(10))
                .request(new HttpCallback<HttpData<List<UnderwaistOperateHistoryBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<UnderwaistOperateHistoryBean>> data) {
                        if (data != null && data.getData() != null) {
                            // Only page 1 clears, so a refresh replaces the list while later pages
                            // append.
                            if (page == 1) {
                                mList.clear();
                            }
                            resultSize = data.getData().size();
                            mList.addAll(data.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // Rolling back makes the next load-more, which increments again, ask for
                        // the same page: a failed page 3 sets page to 2, and the retry asks for 3.
                        if (page > 1) {
                            page--;
                            resultSize = -1;
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // Stops the refresh spinner after success or failure.
                        mSrFresh.setRefreshing(false);
                        // Any non-empty page, even 3 rows of the 10 asked, completes and allows
                        // another request; only an empty reply ends loading.
                        if (resultSize == 0) {
                            mAdapter.loadMoreEnd();
                        } else if (resultSize < 0) {
                            mAdapter.loadMoreFail();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        page = 1;
        getHistory();
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        getHistory();
    }
}

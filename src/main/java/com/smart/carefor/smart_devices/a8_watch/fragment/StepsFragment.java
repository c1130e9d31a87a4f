/*
 * Pages through a member's step history, ten rows per request, in a list with pull-to-refresh and
 * load-more. page is the shared state: refresh sets it to 1, load-more raises it, and a failed
 * later page lowers it again. getLastData sends page and size, and onSucceed clears the list only
 * for page 1 before appending. resultSize records how the reply went, and onEnd turns it into
 * loadMoreEnd, loadMoreFail or loadMoreComplete, then shows an empty view if no rows exist.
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
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.layout.WrapRecyclerView;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.app.TitleBarFragment;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.a8_watch.adapter.A8WatchStepsAdapter;
import com.smart.carefor.smart_devices.a8_watch.api.GetStepsHistoryApi;
import com.smart.carefor.smart_devices.a8_watch.bean.StepsHistoryBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class StepsFragment extends TitleBarFragment<AppActivity> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rl_status_refresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.rv_status_list)
    WrapRecyclerView mRecyclerView;

    private A8WatchStepsAdapter mAdapter;
    /**
     * Rows from every loaded page, in request order; the adapter shares this list.
     */
    private List<StepsHistoryBean.ContentBean> mList = new ArrayList<>();
    /**
     * Null when the argument is missing or empty, as set in initView.
     */
    private String memberUuid;
    /**
     * 1-based number of the page last requested; together with resultSize it decides whether
     * onSucceed clears the list.
     */
    private int page = 1;
    /**
     * Number of rows in the last reply. It is reset before each request, so an empty reply leaves
     * 0 and ends load-more; a failed later page sets -1.
     */
    private int resultSize = 0;

    /**
     * Stores the id under the "memberUuid" key, which initView reads back.
     */
    public static StepsFragment newInstance(String memberUuid) {
        StepsFragment fragment = new StepsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("memberUuid", memberUuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // An empty id is mapped to null before it is sent with each page request.
        memberUuid = getArguments().getString("memberUuid");
        if (TextUtils.isEmpty(memberUuid))
            memberUuid = null;
        // The adapter wraps mList, so appending rows and calling notify is enough to show new
        // pages.
        mAdapter = new A8WatchStepsAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        mRecyclerView.setAdapter(mAdapter);

        initEvent();
    }

    private void initEvent() {
        // The adapter calls onLoadMoreRequested when the user reaches the end of the list.
        mAdapter.setOnLoadMoreListener(this);
        mSrFresh.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        getLastData();
    }


    @Override
    public void onRefresh() {
        // Setting page back to 1 before the request makes onSucceed clear the old rows instead of
        // appending.
        page = 1;
        getLastData();
    }



    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request. For example, with pages 1 and 2 shown, page
        // becomes 3; if that request fails, onFail puts it back to 2 and the next load-more asks
        // for page 3 again.
        page++;
        getLastData();
    }

    private void getLastData() {
        resultSize = 0;

        // Page size is fixed at 10 on every request.
        EasyHttp.get(this)
                .api(new GetStepsHistoryApi().setMemberUuid(memberUuid).setPage(page).setSize(10))
                .request(new HttpCallback<HttpData<StepsHistoryBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<StepsHistoryBean> result) {
                        // A reply with no data returns early, so resultSize stays 0 and onEnd ends
                        // load-more.
                        if (result == null || result.getData() == null) return;
                        if (page == 1) {
                            mList.clear();
                        }
                        // A reply of 4 rows sets 4 and onEnd calls loadMoreComplete; a later empty
                        // page sets 0 and ends load-more.
                        resultSize = result.getData().getContent().size();
                        mList.addAll(result.getData().getContent());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed first page leaves page at 1 and resultSize at 0, so onEnd ends
                        // load-more rather than marking it failed.
                        if (page > 1) {
                            page--;
                            resultSize = -1;
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        if (mSrFresh == null)
                            return;
                        if (mSrFresh.isRefreshing()) {
                            mSrFresh.setRefreshing(false);
                        }
                        // 0 means no rows or no data, a negative value means a later page failed,
                        // and any positive count lets load-more continue.
                        if (resultSize == 0) {
                            mAdapter.loadMoreEnd();
                        } else if (resultSize < 0) {
                            mAdapter.loadMoreFail();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        // Checked after every request, so a first page that fails or comes back
                        // empty still shows the empty view.
                        if (mList.size() == 0) {
                            View view = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_shop_list, null);
                            TextView tv = view.findViewById(R.id.tv_describe);
                            ImageView iv = view.findViewById(R.id.iv_describe);
                            tv.setText("暂无历史数据");
                            mAdapter.setEmptyView(view);
                        }
                    }
                });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_srl_rv;
    }


}

/*
 * Shows a paged history list for the ecological cabin, ten rows per request, with pull-to-refresh
 * and load-more. initData loads page 1, onRefresh clears mList and restarts at page 1, and
 * onLoadMoreRequested advances the page before calling getList. Each request's callback records
 * failure in its own flag and the row count in the shared resultSize. onEnd uses both to set the
 * adapter's load-more state and to move the page back after a failed load-more. It then shows
 * either the empty view or the divider view.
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
import com.smart.carefor.smart_devices.ecological_cabin.adapter.EcologicalCabinHistoryAdapter;
import com.smart.carefor.smart_devices.ecological_cabin.api.GetEcologicalCabinHistoryApi;
import com.smart.carefor.smart_devices.ecological_cabin.bean.EcologicalCabinHistoryBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class EcologicalCabinHistoryActivity extends AppActivity
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.rl_status_refresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.rv_status_list)
    RecyclerView mRecyclerView;
    /**
     * Hidden while the list is empty and shown otherwise; onEnd sets it at the end of every
     * request.
     */
    @BindView(R.id.view)
    View viewFGX;

    private EcologicalCabinHistoryAdapter mAdapter;
    private List<EcologicalCabinHistoryBean.ContentBean> mList = new ArrayList<>();
    private int page = 1;
    /**
     * Row count of the latest successful response; getList sets it to 0 before each request, and
     * failures do not change it.
     */
    private int resultSize = 0;


    public static void start(Context context) {
        Intent intent = new Intent(context, EcologicalCabinHistoryActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ecological_cabin_history;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);

        mAdapter = new EcologicalCabinHistoryAdapter(mList);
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

    @Override
    public void onRefresh() {
        page = 1;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getList();
    }

    @Override
    public void onLoadMoreRequested() {
        // Advanced before the request is sent; onEnd moves it back if this request fails.
        page++;
        getList();
    }

    private void getList() {
        resultSize = 0;
        EasyHttp.get(this)
                .api(new GetEcologicalCabinHistoryApi().setPage(page).setSize(10))
                .request(new HttpCallback<HttpData<EcologicalCabinHistoryBean>>(this) {
                    // Kept on each callback object, so a failure in one request cannot mark
                    // another request as failed.
                    private boolean failed;

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        failed = true;
                    }

                    @Override
                    public void onSucceed(HttpData<EcologicalCabinHistoryBean> data) {
                        // A null envelope or body leaves resultSize at 0, which onEnd reads as the
                        // end of data.
                        if (data != null && data.getData() != null) {
                            resultSize = data.getData().getContent().size();
                            mList.addAll(data.getData().getContent());
                            mAdapter.notifyDataSetChanged();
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
                        // Only failures past page 1 are rolled back and shown as load-more
                        // failures; a failed page 1 falls to the resultSize check and ends
                        // load-more. Example: a failure on page 2 sets page back to 1, so the next
                        // load-more asks for page 2 again.
                        if (failed && page > 1) {
                            page--;
                            mAdapter.loadMoreFail();
                        } else if (resultSize == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }

                        // The divider follows the same test, so it hides together with the empty
                        // view and comes back once any row is present.
                        if (mList.size() == 0) {
                            View view = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_shop_list, null);
                            TextView tvDescribe = view.findViewById(R.id.tv_describe);
                            ImageView ivDescribe = view.findViewById(R.id.iv_describe);
                            tvDescribe.setText("暂无数据");
                            mAdapter.setEmptyView(view);
                            viewFGX.setVisibility(View.INVISIBLE);
                        }else {
                            viewFGX.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
}

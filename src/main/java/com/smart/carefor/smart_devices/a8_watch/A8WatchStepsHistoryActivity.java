/*
 * Lists the wearer's step history in pages of 10, with pull-to-refresh and load-more. onRefresh
 * resets page to 1 and onLoadMoreRequested advances it, and both call getLastData. Its callbacks
 * append to mList, the adapter's backing list, and record resultSize. onEnd then stops the refresh
 * spinner, sets the adapter's load-more state and installs an empty view when needed. A refresh
 * event on RxBus behaves like a pull to refresh.
 */
package com.smart.carefor.smart_devices.a8_watch;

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
import com.demon.rxbus.RxBus;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.a8_watch.adapter.A8WatchStepsAdapter;
import com.smart.carefor.smart_devices.a8_watch.api.GetStepsHistoryApi;
import com.smart.carefor.smart_devices.a8_watch.bean.StepsHistoryBean;
import com.smart.carefor.utils.event.A8ActivityCode;
import com.smart.carefor.utils.event.A8ActivityEvent;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class A8WatchStepsHistoryActivity extends AppActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener
{
    public static void start(Context context) {
        context.startActivity(new Intent(context, A8WatchStepsHistoryActivity.class));
    }

    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.rl_refresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    private A8WatchStepsAdapter mAdapter;
    /**
     * 1-based index of the most recent request; rolled back on a failed load-more so the retry
     * asks for the same page.
     */
    private int page = 1;
    /**
     * Shared with the adapter, so it is changed in place and never reassigned.
     */
    private List<StepsHistoryBean.ContentBean> mList = new ArrayList<>();

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_a8_watch_history;
    }

    @Override
    protected void initView()
    {
        ImmersionBar.setTitleBar(this, mToolbar);
        mToolbar.setTitle("历史步数");
        mAdapter = new A8WatchStepsAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData()
    {
        getLastData();
    }

    @Override
    protected void initEvent()
    {
        mAdapter.setOnLoadMoreListener(A8WatchStepsHistoryActivity.this);
        mSrFresh.setOnRefreshListener(this);
        RxBus.getInstance().toObservable(A8WatchStepsHistoryActivity.this,  A8ActivityEvent.class).subscribe(new Consumer<A8ActivityEvent>()
        {
            @Override
            public void accept(A8ActivityEvent event) throws Exception
            {
                if(event.getClassName().equals(A8ActivityCode.WatchRefreshData)){
                    if (event.getType() == 6){
                        onRefresh();
                    }
                }
            }
        });
    }

    /**
     * Item count of the last response. It is reset before each request, so a response that yields
     * no usable data leaves it at 0 and ends paging; a failed later page sets -1.
     */
    private int resultSize = 0;
    private void getLastData(){
        resultSize = 0;
        // Page size is fixed at 10, and page is sent starting at 1.
        EasyHttp.get(this).api(new GetStepsHistoryApi().setPage(page).setSize(10)).request(new HttpCallback<HttpData<StepsHistoryBean>>(this){
            @Override
            public void onSucceed(HttpData<StepsHistoryBean> data)
            {
                if (data != null && data.getData() != null){
                    // Page 1 replaces the list, so a refresh drops older rows before new ones are
                    // added; later pages only append.
                    if (page == 1) {
                        mList.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    // E.g. a page of 10 items sets resultSize to 10 and load-more completes, while
                    // a page of 0 ends paging; getContent() must be non-null here.
                    resultSize = data.getData().getContent().size();
                    mList.addAll(data.getData().getContent());
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(Exception e)
            {
                super.onFail(e);
                // Only later pages roll back: page 3 failing returns page to 2 and sets -1, so
                // onEnd shows the load-more failure; a failed page 1 keeps resultSize 0, which
                // ends paging.
                if (page > 1) {
                    page--;
                    resultSize = -1;
                }
            }

            @Override
            public void onEnd(Call call)
            {
                super.onEnd(call);
                // onEnd runs after success or failure, and the null check covers views that unbind
                // has already cleared.
                if (mSrFresh == null) return;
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

                // An empty list after any request, including a failed first page, installs the
                // empty-state view with its message.
                if (mList.size() == 0){
                    View inflate = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_shop_list, null);
                    TextView tvDescribe = inflate.findViewById(R.id.tv_describe);
                    ImageView ivDescribe = inflate.findViewById(R.id.iv_describe);
                    tvDescribe.setText("暂无历史数据");
                    mAdapter.setEmptyView(inflate);
                }
            }
        });
    }

    @Override
    public void onRefresh()
    {
        // Resets paging and re-fetches page 1; the bus event also reaches this.
        page = 1;
        getLastData();
    }

    @Override
    public void onLoadMoreRequested()
    {
        // Advances before requesting, and onFail undoes the step if the page fails.
        page++;
        getLastData();
    }

}

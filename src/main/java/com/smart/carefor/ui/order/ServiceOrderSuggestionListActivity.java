/*
 * Shows a paged list of service-order suggestions with pull-to-refresh and load-more, fetching 10
 * entries per request and appending them to one list that the adapter displays. initView attaches
 * the adapter to mList, initData loads the first page, and initEvent wires up refresh, load-more,
 * item clicks and an RxBus refresh event. Every load goes through getList. Its onSucceed appends
 * the page and records its size in resultSize. Its onEnd then uses that size and the list length
 * to stop the spinner, end or resume load-more, and show an empty view.
 */
package com.smart.carefor.ui.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.demon.rxbus.RxBus;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.layout.WrapRecyclerView;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.order.adapter.ServiceOrderSuggestionListAdapter;
import com.smart.carefor.ui.order.api.GetSuggestionListApi;
import com.smart.carefor.ui.order.bean.ServiceOrderSuggestionListBean;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ServiceOrderSuggestionListActivity extends AppActivity implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.rl_status_refresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.rv_status_list)
    WrapRecyclerView mRecyclerView;

    /**
     * Launches the screen with a plain intent; no extras are passed.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ServiceOrderSuggestionListActivity.class));
    }

    /**
     * The adapter is given this same list, so appending or clearing it and then notifying is how
     * rows change; it holds every page loaded since the last refresh.
     */
    private List<ServiceOrderSuggestionListBean.ContentBean> mList = new ArrayList<>();
    ServiceOrderSuggestionListAdapter mAdapter;

    /**
     * 1-based page index sent with each request: reset to 1 on refresh, incremented before a
     * load-more request and stepped back on a failed one.
     */
    private int page = 1;
    /**
     * Size of the latest page that arrived with data; onEnd treats 0 as no more pages.
     */
    private int resultSize = 0;//返回数据大小

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_order_suggestion_list;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
        mAdapter = new ServiceOrderSuggestionListAdapter(mList);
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
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mList directly, which works because the adapter is backed
                // by that list; the order number of the clicked entry is passed on.
                ServiceOrderSuggestionActivity.start(getActivity(),mList.get(position).getOrderSn());
            }
        });
        //通知更新
        RxBus.getInstance().toObservable(this, MsgEvent.class).subscribe(new Consumer<MsgEvent>() {
            @Override
            public void accept(MsgEvent event) throws Exception {
                // Any other event type is ignored here.
                if (event.getType().equals(StaticEventCode.RefreshSuggestInfo)){
                    onRefresh();
                }

            }
        });

    }

    @Override
    public void onRefresh() {
        // Clearing before the request matters: without it, page 1 would be appended after the old
        // rows and duplicate them.
        page = 1;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getList();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request, so getList sends the next page number; onFail
        // undoes this if the request fails.
        page += 1;
        getList();
    }


    private void getList() {
        // Each request asks for 10 entries of the current page; the response is handled in
        // onSucceed, then onFail or not, and finally onEnd.
        EasyHttp.get(this)
                .api(new GetSuggestionListApi()
                        .setSize(10)
                        .setPage(page))
                .request(new HttpCallback<HttpData<ServiceOrderSuggestionListBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<ServiceOrderSuggestionListBean> data) {
                        // With no data nothing is appended and resultSize keeps its earlier value,
                        // which onEnd then uses.
                        if (data == null || data.getData() == null) {
                            return;
                        }
                        // Example: a page of 10 sets resultSize to 10 and onEnd calls
                        // loadMoreComplete; an empty page sets 0 and onEnd calls loadMoreEnd. A
                        // partial page such as 3 still counts as non-empty, so only an empty page
                        // stops loading.
                        resultSize = data.getData().getContent().size();
                        mList.addAll(data.getData().getContent());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // The failed page is requested again on the next load-more.
                        if (page > 1) {
                            page -= 1;
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // The binding's unbind nulls mSrFresh, so a response that finishes after
                        // unbinding stops here.
                        if (mSrFresh == null) return;
                        if (mSrFresh.isRefreshing()) {
                            mSrFresh.setRefreshing(false);
                        }
                        if (resultSize == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        // The empty view is set only when nothing at all has been loaded, e.g. the
                        // first page came back empty or failed.
                        if (mList.size() == 0) {
                            View emptyView = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_shop_list, null);
                            TextView TvDescribe = emptyView.findViewById(R.id.tv_describe);
                            ImageView IvDescribe = emptyView.findViewById(R.id.iv_describe);
                            TvDescribe.setText("暂无数据");
                            mAdapter.setEmptyView(emptyView);
                        }
                    }
                });


    }
}

/*
 * Shows the user's lottery records as a paged list with pull-to-refresh and load-more. initView
 * hands mList to the adapter, initData asks for page 1, and each refresh or load-more runs
 * getRecordList, which appends the returned page to mList. The fields page, mList and resultSize
 * are shared by the request callbacks and the two listener methods. onEnd reads resultSize to pick
 * the adapter's load-more state and shows an empty view when the list holds nothing. Refresh
 * resets page and list before fetching, while load-more advances page first and onFail moves it
 * back.
 */
package com.smart.carefor.ui.me;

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
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.hjq.widget.layout.WrapRecyclerView;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.me.adapter.MyLotteryRecordAdapter;
import com.smart.carefor.ui.me.api.GetMyLotteryRecordApi;
import com.smart.carefor.ui.me.bean.MyLotteryRecordBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyLotteryRecordActivity extends AppActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    private MyLotteryRecordAdapter mAdapter;
    @BindView(R.id.rv_status_list)
    WrapRecyclerView mRecyclerView;
    @BindView(R.id.rl_status_refresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    /**
     * One-based page sent with each request. onLoadMoreRequested raises it before a request, and
     * onFail lowers it again if that later page fails.
     */
    private int page = 1;
    /**
     * The adapter is built on this same list, so it shows whatever is added or cleared here once
     * notifyDataSetChanged runs.
     */
    private List<MyLotteryRecordBean.ContentBean> mList = new ArrayList();
    /**
     * Size of the last page received. It is reset before each request, so an empty response
     * leaves it at 0; a failed later page sets -1.
     */
    private int resultSize = 0;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyLotteryRecordActivity.class));
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, this.mToolbar);
        this.mAdapter = new MyLotteryRecordAdapter(this.mList);
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.mRecyclerView.setAdapter(this.mAdapter);
    }

    @Override
    protected void initData() {
        getRecordList();
    }

    @Override
    protected void initEvent() {
        this.mAdapter.setOnLoadMoreListener(this);
        this.mSrFresh.setOnRefreshListener(this);
        this.mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_lottery_record;
    }

    private void getRecordList() {
        // Because onFail only sets -1 when page > 1, a failed first page keeps this 0 and ends
        // load-more rather than offering a retry.
        this.resultSize = 0;
        ((GetRequest) EasyHttp.get(this).api(new GetMyLotteryRecordApi().setSize(10).setPage(this.page))).request(new HttpCallback<HttpData<MyLotteryRecordBean>>(this) {

            public void onSucceed(HttpData<MyLotteryRecordBean> httpData) {
                if (httpData != null && httpData.getData() != null) {
                    MyLotteryRecordActivity.this.resultSize = httpData.getData().getContent().size();
                    MyLotteryRecordActivity.this.mList.addAll(httpData.getData().getContent());
                    MyLotteryRecordActivity.this.mAdapter.notifyDataSetChanged();
                }
            }

            public void onFail(Exception exc) {
                super.onFail(exc);
                // Example: page 3 fails, page drops back to 2, and the next load-more raises it to
                // 3 again, so the same page is asked for once more.
                if (MyLotteryRecordActivity.this.page > 1) {
                    MyLotteryRecordActivity.this.page--;
                    MyLotteryRecordActivity.this.resultSize = -1;
                }
            }

            public void onEnd(Call call) {
                super.onEnd(call);
                // mSrFresh is null after the binding is unbound, so a response that arrives after
                // the views are released does nothing here.
                if (MyLotteryRecordActivity.this.mSrFresh != null) {
                    if (MyLotteryRecordActivity.this.mSrFresh.isRefreshing()) {
                        MyLotteryRecordActivity.this.mSrFresh.setRefreshing(false);
                    }
                    // Load-more ends for good only when an empty page came back; a failed later page
                    // offers a retry. Any count above zero, even a short page, allows
                    // another request. Example: pages of 10, 10 and 3 items, then an empty fourth
                    // page, end load-more.
                    if (MyLotteryRecordActivity.this.resultSize == 0) {
                        MyLotteryRecordActivity.this.mAdapter.loadMoreEnd();
                    } else if (MyLotteryRecordActivity.this.resultSize < 0) {
                        MyLotteryRecordActivity.this.mAdapter.loadMoreFail();
                    } else {
                        MyLotteryRecordActivity.this.mAdapter.loadMoreComplete();
                    }
                    // Runs after every request, including refresh and load-more, and inflates a
                    // fresh no-data view whenever mList is still empty.
                    if (MyLotteryRecordActivity.this.mList.size() == 0) {
                        View inflate = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_shop_list, null);
                        TextView textView = inflate.findViewById(R.id.tv_describe);
                        ImageView imageView = inflate.findViewById(R.id.iv_describe);
                        textView.setText("暂无数据");
                        MyLotteryRecordActivity.this.mAdapter.setEmptyView(inflate);
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // The list is cleared and the adapter notified before the request, so old rows disappear
        // at once instead of mixing with page 1.
        this.page = 1;
        this.mList.clear();
        this.mAdapter.notifyDataSetChanged();
        getRecordList();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is raised before the fetch, so getRecordList asks for the next page.
        this.page++;
        getRecordList();
    }
}

/*
 * Shows the watch's sleep history as a paged list, fetched from GetSleepHistoryApi 10 items per
 * page. A swipe refresh or a matching RxBus event sets page back to 1. Scrolling to the end
 * requests the next page. Each response either replaces the list (page 1) or is appended to it,
 * and onEnd then maps resultSize to the adapter's load-more state. The adapter displays mList
 * directly, so the two share one list. Tapping a row opens a SleepExhibitionDialog for that entry.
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.demon.rxbus.RxBus;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.a8_watch.adapter.A8WatchSleepAdapter;
import com.smart.carefor.smart_devices.a8_watch.api.GetSleepHistoryApi;
import com.smart.carefor.smart_devices.a8_watch.bean.SleepHistoryBean;
import com.smart.carefor.smart_devices.a8_watch.dialog.SleepExhibitionDialog;
import com.smart.carefor.utils.event.A8ActivityCode;
import com.smart.carefor.utils.event.A8ActivityEvent;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Serves as its own swipe-refresh and load-more listener, so both gestures drive the same page
 * counter and the same getLastData request.
 */
public class A8WatchSleepHistoryActivity extends AppActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Starts the screen with a plain intent and no extras, because nothing is read from the
     * intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, A8WatchSleepHistoryActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar)
    TitleBar mToolbar;

    @BindView(R.id.rl_refresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;

    private A8WatchSleepAdapter mAdapter; //适配器
    /**
     * 1-based number of the page most recently requested; onLoadMoreRequested raises it and onFail
     * takes it back.
     */
    private int page = 1;
    /**
     * The adapter is given this exact list instance, so the list is only cleared and refilled in
     * place and never reassigned; otherwise notifyDataSetChanged would refresh a stale list.
     */
    private List<SleepHistoryBean.ContentBean> mList = new ArrayList<>();
    /**
     * Item count of the last page loaded: 0 means no more data, -1 means a later page failed, and
     * any positive count means more may follow.
     */
    private int resultSize = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_a8_watch_history;
    }

    @Override
    protected void initView() {
        ImmersionBar
                .setTitleBar(this, mToolbar);
        mToolbar.setTitle("历史风险");
        mAdapter = new A8WatchSleepAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        getLastData();
    }

    /**
     * Created on the first tap and then reused, so at most one sleep dialog exists at a time.
     */
    SleepExhibitionDialog.Builder builder;

    @Override
    protected void initEvent() {
        mAdapter.setOnLoadMoreListener(this);
        mSrFresh.setOnRefreshListener(this);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mList directly, which is valid because the adapter renders
                // that same list.
                if (builder == null) {
                    builder = new SleepExhibitionDialog.Builder(getActivity());
                }
                // Ignores taps while the dialog is open, so a second tap cannot replace its
                // contents.
                if (builder.isShowing()) return;
                builder.setDate(mList.get(position)).show();
            }
        });


        // Only events whose class name is WatchRefreshData and whose type is 5 reload the list
        // from page 1; every other event is ignored.
        RxBus.getInstance().toObservable(this, A8ActivityEvent.class)
                .subscribe(new Consumer<A8ActivityEvent>() {
                    @Override
                    public void accept(A8ActivityEvent baseActivityEvent) throws Exception {
                        if (baseActivityEvent.getClassName().equals(A8ActivityCode.WatchRefreshData)) {
                            if (baseActivityEvent.getType() == 5) {
                                onRefresh();
                            }
                        }
                    }
                });
    }

    private void getLastData() {
        // Reset before the request, so an empty response leaves 0 and onEnd ends paging; a failed
        // later page sets -1.
        resultSize = 0;
        // Each call requests the current value of page with a fixed size of 10; callers set page
        // before calling.
        EasyHttp.get(this)
                .api(new GetSleepHistoryApi()
                        .setPage(page)
                        .setSize(10))
                .request(new HttpCallback<HttpData<SleepHistoryBean>>(this) {


                    @Override
                    public void onSucceed(HttpData<SleepHistoryBean> result) {

                        // A null body returns early, so resultSize stays 0 and onEnd treats the
                        // list as fully loaded.
                        if (result == null || result.getData() == null) {
                            return;
                        }
                        // Page 1 clears the old rows so that a refresh replaces them instead of
                        // appending duplicates.
                        if (page == 1) {
                            mList.clear();
                        }
                        // Example: if page 3 returns 4 items, resultSize is 4 and onEnd calls
                        // loadMoreComplete, so the next scroll asks for page 4. An empty page 4
                        // leaves 0, and loadMoreEnd stops paging.
                        resultSize = result.getData().getContent().size();
                        mList.addAll(result.getData().getContent());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // Rolls the counter back so a retry asks for the same page. Example: page
                        // 3 fails, page returns to 2, and the next load-more raises it to 3 again.
                        // A failed first page leaves resultSize at 0, so paging ends.
                        if (page > 1) {
                            page--;
                            resultSize = -1;
                        }
                    }


                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // Returns early if the views were already released by unbind before the
                        // response arrived.
                        if (mSrFresh == null) return;
                        if (mSrFresh.isRefreshing())
                            mSrFresh.setRefreshing(false);
                        if (resultSize == 0) {
                            // 数据全部加载完毕
                            mAdapter.loadMoreEnd();
                        } else if (resultSize < 0) {
                            mAdapter.loadMoreFail();
                        } else {
                            // 成功获取更多数据
                            mAdapter.loadMoreComplete();
                        }

                        // Shows an empty-state view with a no-history message only when no rows
                        // are loaded at all; it is inflated with the application context.
                        if (mList.size() == 0) {
                            View vv = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_shop_list, null);
                            TextView textView = vv.findViewById(R.id.tv_describe);
                            ImageView imageView = vv.findViewById(R.id.iv_describe);
                            textView.setText("暂无历史数据");
                            mAdapter.setEmptyView(vv);
                        }
                    }


                });
    }


    /**
     * {@link androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener}
     */
    @Override
    public void onRefresh() {
        // Also runs for the RxBus refresh event, not only for a swipe.
        page = 1;
        getLastData();
    }

    /**
     * {@link BaseQuickAdapter.RequestLoadMoreListener}
     */
    @Override
    public void onLoadMoreRequested() {
        // Raises the page before the request; onFail lowers it again if that page fails.
        page++;
        getLastData();

    }
}

/*
 * Shows the user's blood oxygen history as a paged list loaded from the server ten records at a
 * time, with pull-to-refresh, load-more paging and a detail dialog when an item is tapped. page
 * and resultSize are state shared between the callers and the HTTP callbacks. onRefresh resets
 * page to 1 and onLoadMoreRequested advances it, then both call getLastData, whose callbacks set
 * resultSize so that onEnd can tell the adapter whether paging ended, failed or can continue. An
 * RxBus event of type 3 for the watch refresh code also triggers a refresh. mList is the adapter's
 * own backing list, so it is changed in place and never replaced.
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
import com.smart.carefor.smart_devices.a8_watch.adapter.A8WatchBloodOxygenAdapter;
import com.smart.carefor.smart_devices.a8_watch.api.GetBloodOxygenHistoryApi;
import com.smart.carefor.smart_devices.a8_watch.bean.BloodOxygenHistoryBean;
import com.smart.carefor.smart_devices.a8_watch.dialog.OxygenExhibitionDialog;
import com.smart.carefor.utils.event.A8ActivityCode;
import com.smart.carefor.utils.event.A8ActivityEvent;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class A8WatchBloodOxygenHistoryActivity extends AppActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.toolbar)
    TitleBar mToolbar;

    @BindView(R.id.rl_refresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    private A8WatchBloodOxygenAdapter mAdapter;
    /**
     * The page to request next, counted from 1; it is changed before each request and rolled back
     * when a load-more request fails.
     */
    private int page = 1;
    /**
     * The same list instance is handed to the adapter and read by the item-click handler, so
     * assigning a new list here would leave the adapter showing stale data.
     */
    private List<BloodOxygenHistoryBean.ContentBean> mList = new ArrayList<>();
    /**
     * Outcome of the last request as read by onEnd: 0 means no more data, a negative value means a
     * failed load-more, and a positive value is the number of records received.
     */
    private int resultSize = 0;
    /**
     * Created on the first tap and reused for every later one.
     */
    OxygenExhibitionDialog.Builder builder;
    public static void start(Context context) {
        Intent intent = new Intent(context, A8WatchBloodOxygenHistoryActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_a8_watch_history;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
        mToolbar.setTitle("历史风险");
        // The adapter renders mList directly, so adding to or clearing mList followed by
        // notifyDataSetChanged is how the screen is updated.
        mAdapter = new A8WatchBloodOxygenAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    protected void initData() {
        // The first load uses the initial page value of 1.
        getLastData();
    }

    @Override
    protected void initEvent() {
        mAdapter.setOnLoadMoreListener(this);
        mSrFresh.setOnRefreshListener(this);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (builder == null) {
                    builder = new OxygenExhibitionDialog.Builder(getActivity());
                }
                // While the dialog is open, further taps are ignored rather than stacking a second
                // dialog.
                if (builder.isShowing()) {
                    return;
                }
                // position is used as an index into mList, the same list the adapter displays.
                builder.setDate(mList.get(position)).show();

            }
        });
        RxBus.getInstance().toObservable(this, A8ActivityEvent.class).subscribe(new Consumer<A8ActivityEvent>() {
            @Override
            public void accept(A8ActivityEvent event) throws Exception {
                // Only events with this class name and type 3 cause a reload; every other event on
                // the bus is ignored.
                if(event.getClassName().equals(A8ActivityCode.WatchRefreshData)){
                    if(event.getType() == 3){
                        onRefresh();
                    }
                }
            }
        });
    }

    private void getLastData() {
        // Reset first so that a response with no data leaves 0 behind, which onEnd reports as the
        // end of paging.
        resultSize = 0;
        EasyHttp.get(this)
                .api(new GetBloodOxygenHistoryApi().setPage(page).setSize(10))
                .request(new HttpCallback<HttpData<BloodOxygenHistoryBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<BloodOxygenHistoryBean> data) {
                        if (data == null || data.getData() == null) return;
                        // The first page replaces the list, and later pages append to it; without
                        // this a refresh would duplicate records.
                        if (page == 1) {
                            mList.clear();
                        }
                        resultSize = data.getData().getContent().size();
                        mList.addAll(data.getData().getContent());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed load-more steps page back so that the next attempt asks for the
                        // same page. For example, page 3 fails, page becomes 2, and the next
                        // load-more requests 3 again. A failed first page keeps resultSize at 0,
                        // so it shows as the end of paging.
                        if (page > 1) {
                            page--;
                            resultSize = -1;
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // The view is null once the bindings have been released, so a response
                        // that arrives after the screen closes stops here.
                        if (mSrFresh == null) return;
                        if (mSrFresh.isRefreshing()) {
                            mSrFresh.setRefreshing(false);
                        }
                        // A short page still counts as complete. For example, with 23 records,
                        // pages 1 to 3 return 10, 10 and 3 and each call loadMoreComplete; page 4
                        // returns 0, and paging ends.
                        if (resultSize == 0) {
                            mAdapter.loadMoreEnd();
                        } else if (resultSize < 0) {
                            mAdapter.loadMoreFail();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        // The empty view is attached only when nothing has loaded at all, either
                        // after a refresh or after a failure on the first page.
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

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes onSucceed clear the list before adding results.
        page = 1;
        getLastData();
    }


    @Override
    public void onLoadMoreRequested() {
        // Advanced before the request; onFail undoes this if the request fails.
        page++;
        getLastData();
    }
}

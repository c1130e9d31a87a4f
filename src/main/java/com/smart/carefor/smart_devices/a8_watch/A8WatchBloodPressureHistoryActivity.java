/*
 * Shows a paged, pull-to-refresh list of blood pressure history records fetched from the server
 * ten at a time, and opens a detail dialog for a tapped record. The fields page and resultSize are
 * shared state. onRefresh resets page to 1 and onLoadMoreRequested increments it; both then call
 * getLastData. Its callback appends results to mList and, in onEnd, uses resultSize to tell the
 * adapter whether more pages may follow, the load failed, or the end was reached. A bus event with
 * WatchRefreshData and type 2 also triggers a refresh, and initEvent relies on mAdapter already
 * being created in initView.
 */
package com.smart.carefor.smart_devices.a8_watch;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.smart.carefor.smart_devices.a8_watch.adapter.A8WatchBloodPressureAdapter;
import com.smart.carefor.smart_devices.a8_watch.api.GetBloodPressureHistoryApi;
import com.smart.carefor.smart_devices.a8_watch.bean.BloodPressureHistoryBean;
import com.smart.carefor.smart_devices.a8_watch.dialog.BloodPressureExhibitionDialog;
import com.smart.carefor.utils.event.A8ActivityCode;
import com.smart.carefor.utils.event.A8ActivityEvent;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 名称:A8WatchBloodPressureHistoryActivity
 * 描述:历史血压
 */
public class A8WatchBloodPressureHistoryActivity extends AppActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Launches this screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, A8WatchBloodPressureHistoryActivity.class));
    }

    /**
     * Created lazily on the first item tap and reused afterwards, so the screen keeps a single
     * dialog instance.
     */
    BloodPressureExhibitionDialog.Builder builder;
    /**
     * One-based page index sent to the server; a failed load-more decrements it again, so the next
     * attempt retries the same page.
     */
    private int page = 1;
    /**
     * Backing list shared with the adapter; it is cleared only when page 1 succeeds, so a refresh
     * replaces rows and a load-more appends them.
     */
    private List<BloodPressureHistoryBean.ContentBean> mList = new ArrayList<>();
    private A8WatchBloodPressureAdapter mAdapter;
    /**
     * Outcome of the last request, read in onEnd: 0 means no items or no usable data, a positive
     * value is the count received, and -1 marks a failed later page.
     */
    private int resultSize = 0;
    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.rl_refresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_a8_watch_history;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
        mToolbar.setTitle("历史风险");
        // The adapter holds mList itself, so later changes to mList appear after
        // notifyDataSetChanged.
        mAdapter = new A8WatchBloodPressureAdapter(mList);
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
            public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (builder == null) {
                    builder = new BloodPressureExhibitionDialog.Builder(getActivity());
                }
                // Ignores taps while the dialog is open, so a second record cannot replace the one
                // being shown.
                if (builder.isShowing()) {
                    return;
                }
                // The tapped position indexes mList directly.
                builder.setDate(mList.get(position))
                        .show();


            }
        });

        RxBus.getInstance().toObservable(this, A8ActivityEvent.class)
                .subscribe(new Consumer<A8ActivityEvent>() {
                    @Override
                    public void accept(A8ActivityEvent event) throws Exception {
                        // Only a WatchRefreshData event with type 2 reloads the list; all other
                        // events are ignored.
                        if (event.getClassName().equals(A8ActivityCode.WatchRefreshData) && event.getType() == 2) {
                            onRefresh();
                        }
                    }
                });
    }

    //分页获取血压历史数据
    private void getLastData() {
        // Reset before each request. If the request returns no data, onEnd sees 0 and ends
        // load-more; a failed later page sets -1.
        resultSize = 0;
        // Requests ten records per page, so page 3 asks for the third block of ten.
        EasyHttp.get(this)
                .api(new GetBloodPressureHistoryApi().setPage(page).setSize(10))
                .request(new HttpCallback<HttpData<BloodPressureHistoryBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<BloodPressureHistoryBean> data) {
                        // A null response leaves mList untouched and resultSize at 0, so onEnd
                        // ends load-more.
                        if (data != null && data.getData() != null) {

                            // Clearing here, after a successful reply, rather than in onRefresh
                            // keeps the old rows visible when a refresh fails.
                            if (page == 1) {
                                mList.clear();
                            }
                            // A short page, such as 4 of 10, still counts as positive, so
                            // loadMoreComplete is called and one more request is needed to reach
                            // an empty page that ends loading.
                            resultSize = data.getData().getContent().size();
                            mList.addAll(data.getData().getContent());
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed first page keeps page at 1 and resultSize at 0, so onEnd shows
                        // end-of-list rather than a retry.
                        if (page > 1) {
                            page--;
                            resultSize = -1;
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // The bound views are set to null when bindings are cleared, so a callback
                        // that finishes after teardown stops here.
                        if (mSrFresh == null) {
                            return;
                        }
                        // Stops the pull-to-refresh spinner after both refresh and load-more
                        // requests.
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

                        //  空布局
                        if (mList.size() == 0) {
                            // The empty view with its placeholder text is installed only when the
                            // list is still empty after the request ends.
                            View view = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_shop_list, null);

                            TextView tv_describe = view.findViewById(R.id.tv_describe);
                            ImageView iv_describe = view.findViewById(R.id.iv_describe);
                            tv_describe.setText("暂无历史数据");
                            mAdapter.setEmptyView(view);
                        }

                    }
                });

    }

    @Override
    public void onRefresh() {
        // Restarts from the first page; its results replace the list only if the request succeeds.
        page = 1;
        getLastData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances the page before the request; onFail undoes this if the load fails.
        page++;
        getLastData();
    }
}

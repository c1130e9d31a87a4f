/*
 * Lists paged A8 watch temperature history in a RecyclerView with pull-to-refresh and load-more.
 * page and resultSize are shared across calls. onRefresh resets page to 1 and onLoadMoreRequested
 * increments it, and then getLastData requests ten records for that page. onSucceed appends the
 * records (clearing them first on page 1), and onEnd reads resultSize to set the adapter's
 * load-more state and the empty view. Tapping a row opens a dialog for that record, and an RxBus
 * event with class name WatchRefreshData and type 4 triggers onRefresh.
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
import com.hjq.http.request.GetRequest;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.a8_watch.adapter.A8WatchTemperatureAdapter;
import com.smart.carefor.smart_devices.a8_watch.api.GetTemperatureHistoryApi;
import com.smart.carefor.smart_devices.a8_watch.bean.TemperatureHistoryBean;
import com.smart.carefor.smart_devices.a8_watch.dialog.TemperatureExhibitionDialog;
import com.smart.carefor.utils.event.A8ActivityCode;
import com.smart.carefor.utils.event.A8ActivityEvent;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * A8智能手表-体温测试-历史数据
 */
public class A8WatchTemperatureHistoryActivity extends AppActivity  implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.rl_refresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;

    /**
     * Built on mList itself, so changes to mList show only after notifyDataSetChanged.
     */
    private A8WatchTemperatureAdapter mAdapter;
    /**
     * 1-based page of the most recent request. onFail steps it back for pages above 1, so the next
     * load-more asks for the same page again.
     */
    private int page = 1;
    /**
     * Accumulates every loaded page in request order and is cleared only when page 1 succeeds.
     */
    private List<TemperatureHistoryBean.ContentBean> mList = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, A8WatchTemperatureHistoryActivity.class);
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
        mAdapter = new A8WatchTemperatureAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        getLastData();
    }

    @Override
    protected void initEvent() {
        mAdapter.setOnLoadMoreListener(this);
        mSrFresh.setOnRefreshListener(this); //下拉刷新
        //item点击
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The builder is created on the first tap and reused afterward. A tap while its
                // dialog is showing is ignored, and position is used directly as an index into
                // mList.
                if (builder == null) builder = new TemperatureExhibitionDialog.Builder(getActivity());
                if (builder.isShowing()) return;
                builder.setDate(mList.get(position)).show();
            }
        });

        RxBus.getInstance().toObservable(this, A8ActivityEvent.class).subscribe(new Consumer<A8ActivityEvent>() {
            @Override
            public void accept(A8ActivityEvent event) throws Exception {
                if (event.getClassName().equals(A8ActivityCode.WatchRefreshData) && event.getType() == 4){
                    onRefresh();
                }
            }
        });
    }

    TemperatureExhibitionDialog.Builder builder;

    /**
     * Outcome of the latest request, read by onEnd: the record count on success, -1 after a failed
     * page above 1, and 0 otherwise.
     */
    private int resultSize = 0;

    private void getLastData(){
        // Reset before each request, so a null response counts as zero results and onEnd stops
        // load-more; a failed later page sets -1 instead.
        resultSize = 0;
        //获取体温历史列表
        ((GetRequest) EasyHttp.get(this).api(new GetTemperatureHistoryApi().setPage(page).setSize(10))).request(new HttpCallback<HttpData<TemperatureHistoryBean>>(this){
            @Override
            public void onSucceed(HttpData<TemperatureHistoryBean> data) {
                if (data == null ||data.getData() == null) return;
                // Page 1 replaces the list, so a pull-to-refresh does not duplicate rows; later
                // pages append, so two full pages give 20 rows.
                if (page == 1) mList.clear();
                // Only an empty page ends load-more. For example, a page of 7 records still leads
                // to loadMoreComplete, and the next request, if it returns 0 records, leads to
                // loadMoreEnd.
                resultSize = data.getData().getContent().size();
                mList.addAll(data.getData().getContent());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // Undoes the increment from onLoadMoreRequested and flags the failure so onEnd
                // calls loadMoreFail. For example, a failed page 3 leaves page at 2, so a retry
                // requests page 3 again.
                if (page > 1) {
                    page--;
                    resultSize = -1;
                }
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                // Runs when the request ends, whether it succeeded or failed. The null check skips
                // the work once views are unbound. Zero results end load-more, a failed page offers a
                // retry, and anything else allows another page.
                if (mSrFresh == null) return;
                // Stops the pull-to-refresh spinner whether the request came from a swipe or from
                // the RxBus refresh.
                if (mSrFresh.isRefreshing()) {
                    mSrFresh.setRefreshing(false);
                }
                //列表处理
                if (resultSize == 0) mAdapter.loadMoreEnd();
                else if (resultSize < 0) mAdapter.loadMoreFail();
                else mAdapter.loadMoreComplete();
                //空页面处理
                if (mList.size() == 0) {
                    // Inflated with the application context each time the list is still empty
                    // after a request, and set as the adapter's empty view with its own message
                    // text.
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
        // Resets to the first page. onSucceed then clears mList before adding the new results.
        page = 1;
        getLastData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request is sent. onFail rolls it back for pages above 1.
        page++;
        getLastData();
    }
}

/*
 * Lists past heart-rate records page by page, with pull-to-refresh and load-more, and opens a
 * detail dialog for a tapped row. page, mList and resultSize are shared by the request callbacks
 * and the two listener methods. onRefresh resets page to 1 and onLoadMoreRequested increments it;
 * both call getLastData, whose onEnd turns resultSize into the adapter's load-more state. A
 * WatchRefreshData event of type 1 reloads from page 1.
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
import com.smart.carefor.smart_devices.a8_watch.adapter.A8WatchHeartRateHistoryAdapter;
import com.smart.carefor.smart_devices.a8_watch.api.GetHeartRateHistoryApi;
import com.smart.carefor.smart_devices.a8_watch.bean.HeartRateHistoryBean;
import com.smart.carefor.smart_devices.a8_watch.dialog.HeartRateExhibitionDialog;
import com.smart.carefor.utils.event.A8ActivityCode;
import com.smart.carefor.utils.event.A8ActivityEvent;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class A8WatchHeartRateHistoryActivity extends AppActivity  implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.toolbar)
    TitleBar mToolbar;

    @BindView(R.id.rl_refresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    private A8WatchHeartRateHistoryAdapter mAdapter;
    /**
     * 1-based page number, set by the caller before each getLastData request.
     */
    private int page = 1;
    /**
     * The adapter is built with this list, so it is changed in place and never replaced; item
     * clicks index into it by position.
     */
    private List<HeartRateHistoryBean.ContentBean> mList= new ArrayList<>();
    /**
     * Size of the last page received: 0 ends load-more, a negative value marks a failed later
     * page, and a positive value completes load-more.
     */
    private int resultSize=0;
    /**
     * Created on the first tap and reused; a tap while it is showing is ignored.
     */
    HeartRateExhibitionDialog.Builder builder;

    public static void start(Context context) {
        context.startActivity(new Intent(context, A8WatchHeartRateHistoryActivity.class));
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_a8_watch_history;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
        mToolbar.setTitle("历史风险");

        mAdapter = new A8WatchHeartRateHistoryAdapter(mList);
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
        mSrFresh.setOnRefreshListener(this);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (builder==null){
                    builder  = new HeartRateExhibitionDialog.Builder(getActivity());
                }
                if (builder.isShowing())return;
                // Position i indexes mList directly.
                builder.setDate(mList.get(i)).show();
            }


        });
        RxBus.getInstance().toObservable(this, A8ActivityEvent.class).subscribe(new Consumer<A8ActivityEvent>() {
            @Override
            public void accept(A8ActivityEvent a8ActivityEvent) throws Exception {
                //表示有数据传到这里了，这个时候要更新界面了
                if (a8ActivityEvent.getClassName().equals(A8ActivityCode.WatchRefreshData)&&a8ActivityEvent.getType()==1){
                   onRefresh();
                }
            }
        });
    }

    private void getLastData() {
         // Reset before each request, so an empty success, a null result and a first-page failure
         // all end load-more.
         resultSize=0;

        EasyHttp.get(this)
                .api(new GetHeartRateHistoryApi().setPage(page).setSize(10))
                .request(new HttpCallback<HttpData<HeartRateHistoryBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<HeartRateHistoryBean> result) {

                        if (result==null||result.getData()==null)return;

                        // Page 1 replaces the list; later pages append to it.
                        if (page==1){
                            //代表刷新
                            mList.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        // getContent() is used without a check, so the response must always carry
                        // a list.
                        resultSize=result.getData().getContent().size();
                        mList.addAll(result.getData().getContent());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed later page is requested again on the next load-more.
                        if (page>1){
                            page--;
                            resultSize=-1;
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // onEnd runs after both success and failure; unbind nulls mSrFresh, so
                        // this return covers a response that arrives after the views are released.
                        if (mSrFresh==null)return;
                        if (mSrFresh.isRefreshing()) {
                            mSrFresh.setRefreshing(false);
                        }
                        if (resultSize==0){
                            mAdapter.loadMoreEnd();
                        }else if (resultSize<0){
                            mAdapter.loadMoreFail();
                        }else {
                            mAdapter.loadMoreComplete();
                        }
                        // An empty list after the request shows an empty view with the text
                        // "暂无历史数据".
                        if (mList.size() == 0) {
                            View view = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_shop_list, null);
                            TextView  tvDescribe=view.findViewById(R.id.tv_describe);
                            ImageView ivDescribe=view.findViewById(R.id.iv_describe);
                            tvDescribe.setText("暂无历史数据");
                            mAdapter.setEmptyView(view);

                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Also called by the refresh event, which discards loaded pages and starts again from page
        // 1.
        page = 1;
        getLastData();    }

    @Override
    public void onLoadMoreRequested() {
        // Advances before the request; onFail moves it back for pages above 1.
        page++;
        getLastData();    }
}

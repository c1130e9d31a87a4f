/*
 * Pages through a member's temperature history, ten rows per request, in a list with
 * pull-to-refresh and load-more. Tapping a row opens a dialog that shows that row. page is shared
 * between refresh, which resets it to 1, load-more, which raises it, and onFail, which lowers it
 * after a failed later page. onSucceed clears the list for page 1, appends rows and stores
 * resultSize. onEnd maps resultSize to the adapter's load-more state and shows an empty view if
 * the list has no rows.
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.layout.WrapRecyclerView;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.app.TitleBarFragment;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.a8_watch.adapter.A8WatchTemperatureAdapter;
import com.smart.carefor.smart_devices.a8_watch.api.GetTemperatureHistoryApi;
import com.smart.carefor.smart_devices.a8_watch.bean.TemperatureHistoryBean;
import com.smart.carefor.smart_devices.a8_watch.dialog.TemperatureExhibitionDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TemperatureFragment extends TitleBarFragment<AppActivity> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rl_status_refresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.rv_status_list)
    WrapRecyclerView mRecyclerView;

    private A8WatchTemperatureAdapter mAdapter;
    /**
     * Rows from all loaded pages; the adapter and the click handler both index into this list.
     */
    private List<TemperatureHistoryBean.ContentBean> mList = new ArrayList<>();
    /**
     * Null when the argument is missing or empty.
     */
    private String memberUuid;
    /**
     * 1-based page number last requested; onFail lowers it after a later page fails.
     */
    private int page = 1;
    /**
     * Row count of the last reply, reset to 0 before each request; onFail sets -1 for a failed
     * later page.
     */
    private int resultSize = 0;

    /**
     * Stores the id under the "memberUuid" key, which initView reads back.
     */
    public static TemperatureFragment newInstance(String memberUuid) {
        TemperatureFragment fragment = new TemperatureFragment();
        Bundle bundle = new Bundle();
        bundle.putString("memberUuid", memberUuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // An empty id is turned into null before it is used in requests.
        memberUuid = getArguments().getString("memberUuid");
        if (TextUtils.isEmpty(memberUuid))
            memberUuid = null;
        // The adapter is built on mList, so onSucceed only has to change the list and notify.
        mAdapter = new A8WatchTemperatureAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        mRecyclerView.setAdapter(mAdapter);

        initEvent();
    }

    private void initEvent() {
        mAdapter.setOnLoadMoreListener(this);
        mSrFresh.setOnRefreshListener(this);
        // Item clicks are caught by a touch listener on the RecyclerView and get the adapter
        // position of the tapped row.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The dialog builder is created on the first tap and reused after that.
                if (builder == null)
                    builder = new TemperatureExhibitionDialog.Builder(getLifecycleActivity());
                // A tap while the dialog is still showing is ignored, so one dialog is shown at a
                // time.
                if (builder.isShowing())
                    return;

                // The row is taken from mList by the tapped position and passed to the dialog
                // before it is shown.
                builder.setDate(mList.get(position)).show();
            }
        });
    }

    @Override
    protected void initData() {
        getLastData();
    }


    @Override
    public void onRefresh() {
        // Resetting to page 1 makes onSucceed clear the old rows before adding the new ones.
        page = 1;
        getLastData();
    }


    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request. If it fails, onFail lowers it again; for example,
        // page 3 goes back to 2, so the next load-more asks for 3 once more.
        page++;
        getLastData();
    }

    /**
     * Null until the first row tap; then it holds the one builder used for every later tap.
     */
    TemperatureExhibitionDialog.Builder builder;

    private void getLastData() {
        // Reset so that a reply with no data counts as an empty page; a failed later page sets -1.
        resultSize = 0;

        // Each request asks for ten rows of the current page for memberUuid.
        EasyHttp.get(this)
                .api(new GetTemperatureHistoryApi().setMemberUuid(memberUuid).setPage(page).setSize(10))
                .request(new HttpCallback<HttpData<TemperatureHistoryBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<TemperatureHistoryBean> result) {
                        // With no data the method returns early, so resultSize stays 0 and onEnd
                        // calls loadMoreEnd.
                        if (result == null || result.getData() == null) return;
                        // Only a first-page reply replaces the list; later pages are appended
                        // after the rows already shown.
                        if (page == 1) {
                            mList.clear();
                        }
                        // A positive count lets load-more continue, even when the page has fewer
                        // than ten rows; only an empty later page ends it.
                        resultSize = result.getData().getContent().size();
                        mList.addAll(result.getData().getContent());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed first page keeps page at 1 and resultSize at 0, so onEnd ends
                        // load-more instead of showing a retry.
                        if (page > 1) {
                            page--;
                            resultSize = -1;
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // After unbind the view fields are null, so the end of a late request does
                        // nothing to the views.
                        if (mSrFresh == null)
                            return;
                        if (mSrFresh.isRefreshing()) {
                            mSrFresh.setRefreshing(false);
                        }
                        // 0 ends load-more, a negative value marks the last load-more as failed,
                        // and any other value marks it complete.
                        if (resultSize == 0) {
                            mAdapter.loadMoreEnd();
                        } else if (resultSize < 0) {
                            mAdapter.loadMoreFail();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        // The empty view is set only when the list has no rows after the request.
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

    /**
     * The layout must hold the refresh layout and list ids that the binding looks up.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_srl_rv;
    }


}

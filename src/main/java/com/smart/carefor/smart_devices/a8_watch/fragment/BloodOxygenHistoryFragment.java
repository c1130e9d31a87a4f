/*
 * Lists a member's blood-oxygen history in pages of ten, with pull-to-refresh and load-more, and
 * opens an OxygenExhibitionDialog for a tapped row. newInstance puts the member id into the
 * arguments, and initView reads it back and connects the adapter to mList. onRefresh resets the
 * page and onLoadMoreRequested advances it, and both then call getLastData. That request's
 * callback replaces or extends mList. In onEnd it uses resultSize to tell the adapter whether more
 * pages remain, and it shows an empty view when nothing was loaded.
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
import com.smart.carefor.smart_devices.a8_watch.adapter.A8WatchBloodOxygenAdapter;
import com.smart.carefor.smart_devices.a8_watch.api.GetBloodOxygenHistoryApi;
import com.smart.carefor.smart_devices.a8_watch.bean.BloodOxygenHistoryBean;
import com.smart.carefor.smart_devices.a8_watch.dialog.OxygenExhibitionDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class BloodOxygenHistoryFragment extends TitleBarFragment<AppActivity>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * These two fields are assigned by BloodOxygenHistoryFragment_ViewBinding and set back to null
     * by its unbind. They are package-private so that class can write them.
     */
    @BindView(R.id.rl_status_refresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.rv_status_list)
    WrapRecyclerView mRecyclerView;

    private A8WatchBloodOxygenAdapter mAdapter;
    /**
     * The adapter displays this same list instance. The list is changed in place and never
     * reassigned, so notifyDataSetChanged always refers to what is shown.
     */
    private List<BloodOxygenHistoryBean.ContentBean> mList = new ArrayList<>();

    /**
     * One-based page number sent with each request. It is raised before a load-more request and
     * lowered again if that request fails.
     */
    private int page = 1;
    /**
     * Outcome of the last request as read by onEnd. Zero means no further pages, a negative value
     * means a failed load-more, and a positive value means more may follow.
     */
    private int resultSize = 0;

    private String memberUuid;

    public static BloodOxygenHistoryFragment newInstance(String memberUuid) {
        BloodOxygenHistoryFragment fragment = new BloodOxygenHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("memberUuid", memberUuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_srl_rv;
    }

    @Override
    protected void initView() {
        // An empty or absent id is sent as null. getArguments() is dereferenced directly, so the
        // fragment needs arguments, as newInstance provides.
        if (TextUtils.isEmpty(memberUuid = getArguments().getString("memberUuid"))) {
            memberUuid = null;
        }
        mAdapter = new A8WatchBloodOxygenAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        mRecyclerView.setAdapter(mAdapter);
        initEvent();
    }

    /**
     * Created on the first tap and then reused, so one dialog instance serves every row.
     */
    OxygenExhibitionDialog.Builder builder;

    private void initEvent() {
        mAdapter.setOnLoadMoreListener(this);
        mSrFresh.setOnRefreshListener(this);

        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (builder == null) {
                    builder = new OxygenExhibitionDialog.Builder(getLifecycleActivity());
                }
                // A tap while the dialog is already visible is ignored rather than swapping in
                // another record.
                if (builder.isShowing()) {
                    return;
                }
                // position is used directly as an index into mList, the list the adapter was built
                // over.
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
        // Going back to page 1 makes onSucceed clear the list before adding the new results,
        // instead of appending.
        page = 1;
        getLastData();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page advances before the request. onFail undoes the increment, so a retry asks for
        // the same page.
        page += 1;
        getLastData();
    }

    /**
     * 获取最新数据
     */
    private void getLastData() {

        // Reset before every request, so a null response ends load-more in onEnd; a failed later
        // page sets -1.
        resultSize = 0;

        // Requests the current page with a page size of 10. onSucceed, onFail and onEnd below all
        // run for this single request.
        EasyHttp.get(this).api(new GetBloodOxygenHistoryApi().setMemberUuid(memberUuid).setPage(page).setSize(10)).request(new HttpCallback<HttpData<BloodOxygenHistoryBean>>(this) {
            @Override
            public void onSucceed(HttpData<BloodOxygenHistoryBean> data) {
                if (data != null && data.getData() != null) {
                    // Only the first page replaces the existing rows. Later pages are appended
                    // after them.
                    if (page == 1) {
                        mList.clear();
                    }
                    // For example, a full page of 10 sets resultSize to 10 and onEnd calls
                    // loadMoreComplete. A later empty page leaves 0, which calls loadMoreEnd.
                    resultSize = data.getData().getContent().size();
                    mList.addAll(data.getData().getContent());
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // A failed first page leaves resultSize at 0, so load-more ends. A failed later
                // page, such as page 3, returns page to 2 and sets -1 so onEnd calls loadMoreFail.
                if (page > 1) {
                    page--;
                    resultSize = -1;
                }
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);

                // mSrFresh is null once the view binding has been released. This early return
                // skips all the UI updates below in that case.
                if (mSrFresh == null) {
                    return;
                }
                // The refresh spinner is stopped whatever the outcome, because onEnd runs after
                // both success and failure.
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
                // The empty view is set only when no rows exist after this request, whether it
                // succeeded or failed.
                if (mList.size() == 0) {
                    View view = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_shop_list, null);
                    TextView tvDescribe = view.findViewById(R.id.tv_describe);
                    ImageView ivDescribe = view.findViewById(R.id.iv_describe);
                    tvDescribe.setText("暂无历史数据");
                    mAdapter.setEmptyView(view);
                }
            }
        });
    }
}

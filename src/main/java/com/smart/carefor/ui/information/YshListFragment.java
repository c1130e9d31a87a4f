/*
 * Paged, pull-to-refresh grid of items for a single category id. newInstance stores the id as an
 * argument, and initView reads it and wires the adapter. Every load goes through getListData,
 * which requests the current page with size 10 and appends the result to mList. onRefresh resets
 * to page 1 and clears the list, and onLoadMoreRequested advances the page. The callbacks decide
 * whether the footer keeps offering more, shows a failure or ends, and they show an empty view
 * when nothing is listed.
 */
package com.smart.carefor.ui.information;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.app.TitleBarFragment;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.information.adapter.YshListAdapter;
import com.smart.carefor.ui.information.api.GetYshTabListApi;
import com.smart.carefor.ui.information.bean.YshListBean;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class YshListFragment extends TitleBarFragment<AppActivity> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rl_status_refresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.rv_status_list)
    RecyclerView mRecyclerView;

    private YshListAdapter mAdapter;
    private List<YshListBean.ContentBean> mList = new ArrayList<>();
    String id;
    /**
     * Next page to request, counted from 1; it is changed only by onRefresh, onLoadMoreRequested
     * and the rollback in onFail.
     */
    int page = 1;

    public static YshListFragment newInstance(String id) {
        YshListFragment fragment = new YshListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ysh_list;
    }


    @Override
    protected void initView() {
        // Needs the arguments set by newInstance; id is read here, before initData issues the
        // first request.
        id = getArguments().getString("id");
        mAdapter = new YshListAdapter(mList);
        // Lays the items out in two columns.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getLifecycleActivity(), 2));
        mRecyclerView.setAdapter(mAdapter);
        initEvent();
    }

    private void initEvent() {
        mAdapter.setOnLoadMoreListener(this);
        mSrFresh.setOnRefreshListener(this);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes mList, the list handed to the adapter, to pick the id
                // that is appended to the URL.
                WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_YSH + "&id=" + mList.get(position).getId());
            }
        });
    }

    @Override
    protected void initData() {
        getListData();
    }

    private void getListData() {
        EasyHttp.get(this)
                .api(new GetYshTabListApi().setCategoryId(id).setPage(page).setSize(10))
                .request(new HttpCallback<HttpData<YshListBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<YshListBean> data) {
                        // A missing body adds nothing and leaves the footer state as it was, while
                        // onEnd still clears the spinner.
                        if (data != null && data.getData() != null) {
                            mList.addAll(data.getData().getContent());
                            mAdapter.notifyDataSetChanged();
                            // A full page of 10 means more may follow; for example 7 items end
                            // loading, while exactly 10 lead to one more request that may come
                            // back empty.
                            if (data.getData().getContent().size() >= 10) {
                                mAdapter.loadMoreComplete();
                            } else {
                                mAdapter.loadMoreEnd();
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed later page is rolled back and asked for again from the footer, so
                        // it does not keep retrying by itself.
                        if (page > 1) {
                            page = page - 1;
                        }
                        mAdapter.loadMoreFail();
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // The views may already be unbound when a late response ends.
                        if (mSrFresh == null) return;
                        if (mSrFresh.isRefreshing()) {
                            mSrFresh.setRefreshing(false);
                        }
                        // The empty view is set only when nothing at all is listed, after either
                        // success or failure.
                        if (mList.size() == 0) {
                            View view = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_shop_list, null);
                            TextView tvDescribe = view.findViewById(R.id.tv_describe);
                            ImageView ivDescribe = view.findViewById(R.id.iv_describe);
                            tvDescribe.setText("暂无数据");
                            mAdapter.setEmptyView(view);
                        }
                    }
                });

    }

    @Override
    public void onRefresh() {
        // Resets the page and clears the list before the request, so the response replaces the
        // grid rather than extending it.
        page = 1;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getListData();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request; a failed page is rolled back.
        page = page + 1;
        getListData();

    }
}

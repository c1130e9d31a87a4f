/*
 * Shows the products of one shop module in a two-column staggered grid, fetched ten at a time from
 * the server. newInstance stores the module id in the arguments, and every request and click event
 * reads it from there. initData loads page 1. Pull-to-refresh clears the shared list and reloads
 * page 1, and load-more asks for the next page. Each response appends to mList, which the adapter
 * displays. onEnd then stops the refresh spinner, sets the adapter's load-more state from
 * resultSize, and shows an empty view while the list is empty. Tapping an item saves a tracking
 * event and opens the item's jump URL in YouzanActivity.
 */
package com.smart.carefor.ui.main.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.layout.WrapRecyclerView;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.app.TitleBarFragment;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.main.bean.EventInfoBean;
import com.smart.carefor.ui.main.shop.adapter.ShopMainListAdapter;
import com.smart.carefor.ui.main.shop.api.GetShopModuListApi;
import com.smart.carefor.ui.main.shop.bean.CommodityListModuleBean;
import com.smart.carefor.ui.main.shop.bean.ProductBean;
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.event.BuyringPointNewCode;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 商城列表页面
 */

public class ShopListFragment extends TitleBarFragment<AppActivity> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Assigned by ShopListFragment_ViewBinding, which sets it back to null on unbind.
     */
    @BindView(R.id.rl_status_refresh)
    SwipeRefreshLayout mRefreshLayout;//下拉刷新相关
    @BindView(R.id.rv_status_list)
    WrapRecyclerView mRecyclerView;//recyclerview相关
    private ShopMainListAdapter mAdapter;
    /**
     * The same list is passed to the adapter in initView, so the fragment changes this list and
     * then only calls notifyDataSetChanged.
     */
    private List<ProductBean> mList = new ArrayList<>();
    /**
     * Incremented before each load-more request and decremented again in onFail, so a failed page
     * is asked for again. For example, if page 2 fails, page drops back to 1 and the next
     * load-more requests 2 again.
     */
    private int page = 1;//第多少页
    /**
     * Zero means the last request returned nothing, which ends load-more; -1 means a later page
     * failed.
     */
    private int resultSize = 0;//本次请求返回的数据条数
    private EventInfoBean mEventInfoBean;
    /**
     * The id is concatenated onto an empty string, so a null id is stored as the text "null".
     */
    public static ShopListFragment newInstance(String id) {
        ShopListFragment fragment = new ShopListFragment();
        Bundle  bundle = new Bundle();
        bundle.putString("id",""+id);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_main_list;
    }

    @Override
    protected void initView() {
        mAdapter = new ShopMainListAdapter(mList);
        // Two vertical columns, so items of different heights interleave.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        initEvent();
    }

    /**
     * Must run after initView has created mAdapter, because it registers listeners on it.
     */
    private void initEvent() {
        mAdapter.setOnLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A fresh event object per click, so values from an earlier click never carry
                // over.
                mEventInfoBean = new EventInfoBean();//构建新的投递实体类
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopMain);
                mEventInfoBean.setPagePart("5");
                mEventInfoBean.setPartId(""+getArguments().getString("id"));
                mEventInfoBean.setRelType("1");
                // The position indexes the adapter's current data, which is mList.
                mEventInfoBean.setRelId(""+mAdapter.getData().get(position).getId());//商品ID
                // The event is serialized with Gson and handed to SPUtils as a JSON string.
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                YouzanActivity.start(getLifecycleActivity(), mAdapter.getData().get(position).getJumpUrl());
            }
        });
    }

    @Override
    protected void initData() {
        getShopListData();
    }

    //获取 商城列表数据
    private void getShopListData() {
        // Reset first, so an empty response leaves zero and onEnd treats it as the last page.
        resultSize = 0;//每次请求前重置
        // A GET for the module id stored by newInstance, the current page, and a page size of 10.
        // For example, a module with 25 products returns 10, 10 and 5. The third reply still ends
        // in loadMoreComplete, because it is not empty. The page-4 request then returns 0, so
        // onEnd calls loadMoreEnd.
        EasyHttp.get(this).api(new GetShopModuListApi()
                .setModuleId(""+getArguments().getString("id"))
                .setPage(page)
                .setSize(10))
                .request(new HttpCallback<HttpData<CommodityListModuleBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<CommodityListModuleBean> data) {
                        // A missing body leaves resultSize at 0, so onEnd ends load-more as if the
                        // last page had arrived.
                        if (data == null || data.getData() == null) {
                            return;
                        }
                        resultSize = data.getData().getContent().size();
                        mList.addAll(data.getData().getContent());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failure on page 1 is not counted as a load-more failure. resultSize
                        // stays 0, so onEnd calls loadMoreEnd and may show the empty view.
                        if (page > 1) {
                            page--;
                            resultSize = -1;
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // The bound views are set to null when the view is unbound, so a reply
                        // that arrives after that does nothing further.
                        if (mRefreshLayout == null) {
                            return;
                        }
                        if (mRefreshLayout.isRefreshing()) {
                            mRefreshLayout.setRefreshing(false);//取消当前下拉刷新动作
                        }
                        // 0 means nothing more to load, -1 comes from onFail on a later page, and
                        // any positive count lets the user request another page.
                        if (resultSize == 0) {//没有更多数据
                            mAdapter.loadMoreEnd();
                        } else if (resultSize < 0) {
                            mAdapter.loadMoreFail();
                        } else {
                            mAdapter.loadMoreComplete();
                        }

                        // A new empty view is inflated with the application context each time a
                        // request ends with no items.
                        if (mList.size() == 0) {
                            View emptyView = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_shop_list, null);
                            TextView tv_describe = emptyView.findViewById(R.id.tv_describe);
                            ImageView iv_describe = emptyView.findViewById(R.id.iv_describe);
                            tv_describe.setText("暂无数据");
                            mAdapter.setEmptyView(emptyView);
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        // The grid is emptied and redrawn before the request, so stale items vanish immediately.
        // getShopListData resets resultSize.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        page = 1;
        getShopListData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Paired with the decrement in onFail, which restores the page number if this request
        // fails.
        page++;
        getShopListData();
    }


}

/*
 * Shows a paged list of refund and after-sale orders with pull-to-refresh, and turns taps on each
 * row into dialogs, detail screens or server calls. getOrderList fetches pages of ten and
 * updateView appends them to mList, which the adapter shares; onRefresh resets to page 1 and
 * onLoadMoreRequested moves to the next page. Each successful server action ends in a full reload,
 * either by calling onRefresh directly or by posting an order refresh event that this fragment's
 * own RxBus subscription turns into onRefresh. Row handlers read mList by adapter position, so
 * mList must match what the adapter shows.
 */
package com.smart.carefor.ui.order.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.demon.rxbus.RxBus;
import com.google.gson.Gson;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.layout.WrapRecyclerView;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.app.TitleBarFragment;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.consulting.dialog.WhereaboutsMoneyDialog;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.main.bean.EventInfoBean;
import com.smart.carefor.ui.order.RefundDetailActivity;
import com.smart.carefor.ui.order.ServiceOrderDetailActivity;
import com.smart.carefor.ui.order.adapter.RefundOrderListAdapter;
import com.smart.carefor.ui.order.api.CancelOrderApplyApi;
import com.smart.carefor.ui.order.api.DelRefundApi;
import com.smart.carefor.ui.order.api.GetRefundOrderListApi;
import com.smart.carefor.ui.order.api.UploadReApplyRefundOrderReasonApi;
import com.smart.carefor.ui.order.bean.RefundOrderListBean;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.event.BuyringPointNewCode;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class RefundOrderListFragment extends TitleBarFragment<AppActivity> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Handed to the adapter in initView and never reassigned; rows are cleared and appended in
     * place, then shown after notifyDataSetChanged.
     */
    private List<RefundOrderListBean> mList = new ArrayList<>();
    private RefundOrderListAdapter mAdapter;
    @BindView(R.id.rl_status_refresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.rv_status_list)
    WrapRecyclerView mRecyclerView;
    /**
     * One-based page of the latest request; raised before a load-more request and lowered again if
     * that request fails.
     */
    private int page = 1;
    /**
     * Rebuilt on each money-whereabouts tap; only the latest tracking record is held.
     */
    private EventInfoBean mEventInfoBean;


    /**
     * The arguments bundle stays empty, and nothing in this class reads arguments.
     */
    public static RefundOrderListFragment newInstance() {
        RefundOrderListFragment fragment = new RefundOrderListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_srl_rv;
    }

    @Override
    protected void initView() {
        // The adapter is built on mList itself, so later clear and addAll calls on mList change
        // what it shows.
        mAdapter = new RefundOrderListAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        mRecyclerView.setAdapter(mAdapter);
        // The listeners need mAdapter and the bound views, so this must run after both exist.
        initEvent();
    }

    private void initEvent() {
        mAdapter.setOnLoadMoreListener(this);
        mSrFresh.setOnRefreshListener(this);

        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_cancel_apply://取消申请售后

                        // The cancel request fires only from the confirm button, which reads the
                        // row at the position captured from this tap.
                        new MessageDialog.Builder(getLifecycleActivity())
                                .setTitle("提示")
                                .setMessage("该订单还在审核中,\n取消后订单将正常发货\n确认取消吗？")
                                .setCancel("关闭")
                                .setConfirm("确定")
                                .setListener(new MessageDialog.OnListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        //取消申请售后
                                        doCancelApply(mList.get(position).getOrderSn(), mList.get(position).getRefundSn());
                                    }
                                })
                                .show();

                        break;

                    case R.id.tv_contact_customer_service://联系客服
                        // Stores the order sn, then opens the customer-service page with it
                        // appended; an order sn of 123 gives the base URL followed by
                        // &type=order&id=123.
                        Common.setCustomerServiceData(mList.get(position).getOrderSn());
                        WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_Customer_Service + "&type=order&id=" + mList.get(position).getOrderSn());
                        break;

                    case R.id.tv_service_del_order://删除订单
                        // Passes the row's id as a string; showDelDialog and DelOrder hand it
                        // unchanged to DelRefundApi.setId.
                        showDelDialog(mList.get(position).getId() + "");
                        break;


                    case R.id.tv_service_look_order://查看售后单
                        // Rows of type 1 open the refund detail keyed by refund sn; any other type
                        // opens the service order detail keyed by order sn.
                        if (mList.get(position).getType() == 1) {
                            RefundDetailActivity.start(getLifecycleActivity(), mList.get(position).getRefundSn());
                        } else {
                            ServiceOrderDetailActivity.start(getLifecycleActivity(), mList.get(position).getOrderSn() + "", "0");
                        }
                        break;

                    case R.id.tv_service_order_look_money://查看钱款去向
                        // The tracking record is serialised with Gson and stored before the list
                        // check, so the tap is recorded even when there is nothing to show.
                        mEventInfoBean = new EventInfoBean();
                        mEventInfoBean.setEventId(BuyringPointNewCode.Type_Order_List);
                        mEventInfoBean.setPagePart("3");
                        mEventInfoBean.setPartId("5");
                        mEventInfoBean.setRelId(mList.get(position).getId() + "");
                        SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                        // A null or empty return list shows a toast; otherwise only the first
                        // return entry goes to the dialog.
                        if (mList.get(position).getReturnInfoList() == null || mList.get(position).getReturnInfoList().size() == 0) {
                            toast("暂无信息，请联系客服");
                        } else {
                            new WhereaboutsMoneyDialog.Builder(getLifecycleActivity())
                                    .setData(mList.get(position).getReturnInfoList().get(0))
                                    .show();
                        }
                        break;
                    case R.id.tv_service_order_reapply://重新申请售后
                        // Re-applies at once with no confirmation dialog, sending only this row's
                        // order sn.
                        doUploadReason(position);
                        break;
                }
            }

        });

        // A tap elsewhere on a row uses the same type rule as the view-order button.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mList.get(position).getType() == 1) {//查看详情
                    RefundDetailActivity.start(getLifecycleActivity(), mList.get(position).getRefundSn());
                } else {

                    ServiceOrderDetailActivity.start(getLifecycleActivity(),mList.get(position).getOrderSn()+"","0");
                }
            }
        });

        // An order event triggers a reload only when its message is the refresh-all code, while a
        // suggest-info event reloads whatever its message; DelOrder posts the former, so deletions
        // come back through here.
        RxBus.getInstance().toObservable(this, MsgEvent.class).subscribe(new Consumer<MsgEvent>() {
            @Override
            public void accept(MsgEvent messageEvent) throws Exception {
                if (messageEvent.getType().equals(StaticEventCode.Type_Order)) {
                    if (messageEvent.getMsg().equals(StaticEventCode.Operation_Refresh_ALL)) {
                        onRefresh();
                    }

                } else if (messageEvent.getType().equals(StaticEventCode.RefreshSuggestInfo)) {
                    onRefresh();
                }
            }
        });

    }

    /**
     * Only success is handled here, and it reloads the list from page 1.
     */
    private void doCancelApply(String orderSn, String refundSn) {
        EasyHttp.post(this)
                .api(new CancelOrderApplyApi().setOrderSn(orderSn).setRefundSn(refundSn))
                .request(new HttpCallback<HttpData<Object>>(this) {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        onRefresh();
                    }
                });
    }

    private void doUploadReason(int position) {
        EasyHttp.post(this)
                .api(new UploadReApplyRefundOrderReasonApi().setOrderSn(mList.get(position).getOrderSn()))
                .request(new HttpCallback<HttpData<Object>>(this) {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        onRefresh();
                    }
                });
    }

    /**
     * orderSn receives the row id string from the delete button handler.
     */
    private void showDelDialog(String orderSn) {
        new MessageDialog.Builder(getLifecycleActivity())
                .setMessage("删除订单")
                .setConfirm("删除")
                .setCancel("取消")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        DelOrder(orderSn);
                    }
                }).show();
    }

    /**
     * Shows the returned data as a toast and reloads through the RxBus event instead of onRefresh,
     * so every order refresh subscriber, this fragment included, reloads.
     */
    private void DelOrder(String id) {


        EasyHttp.post(this)
                .api(new DelRefundApi().setId(id))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        toast(result.getData());
                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Order, StaticEventCode.Operation_Refresh_ALL));

                    }
                });
    }

    @Override
    protected void initData() {

        // The first load uses page 1, its starting value.
        getOrderList();
    }

    /**
     * Always asks for ten rows; updateView compares the result size with this same ten to decide
     * whether more pages exist.
     */
    private void getOrderList() {
        EasyHttp.get(this)
                .api(new GetRefundOrderListApi().setSize(10)
                        .setPage(page))
                .request(new HttpCallback<HttpData<List<RefundOrderListBean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<RefundOrderListBean>> data) {
                        updateView(data);
                    }
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // Unbinding sets mSrFresh to null, so a response that arrives after the
                        // views are gone returns here.
                        if (mSrFresh == null) {
                            return;
                        }
                        // 停止刷新
                        if (mSrFresh.isRefreshing()) {
                            mSrFresh.setRefreshing(false);
                        }
                        //加载更多失败
                        if (page > 1) {
                            page--;
                        }
                        mAdapter.loadMoreFail();
                    }
                });

    }

    private void updateView(HttpData<List<RefundOrderListBean>> data) {
        // Same late-response guard as in onFail: no views, no update.
        if (mSrFresh == null) {
            return;
        }
        // 停止刷新
        if (mSrFresh.isRefreshing()) {
            mSrFresh.setRefreshing(false);
        }

        // The empty view is set only when this response is empty and nothing is listed yet, as on
        // the first page after a refresh; an empty later page keeps the rows already shown.
        if (data.getData().size() == 0 && mList.size() == 0) {//展示无数据
            View empty_view = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_shop_list, null);
            TextView tv_describe;
            ImageView iv_describe;
            tv_describe = empty_view.findViewById(R.id.tv_describe);
            iv_describe = empty_view.findViewById(R.id.iv_describe);
            tv_describe.setText("暂无订单");
            mAdapter.setEmptyView(empty_view);
        }

        // Appends rather than replaces; onRefresh clears mList first, so a reload does not
        // duplicate rows.
        mList.addAll(data.getData());
        mAdapter.notifyDataSetChanged();
        // A full page of 10 means more may follow; fewer ends paging, so 10 rows on page 2 keeps
        // load-more on while 7 rows turns it off.
        if (data.getData().size() == 10) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRefresh() {
        // Clearing and notifying before the request removes old rows at once and lets updateView's
        // empty check see an empty list.
        page = 1;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getOrderList();
    }

    @Override
    public void onLoadMoreRequested() {
        // page rises before the request; onFail in getOrderList lowers it again if the request
        // fails.
        page++;
        getOrderList();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter's countdowns would otherwise keep running after the list is gone.
        mAdapter.cancelAllTimers();
    }
}

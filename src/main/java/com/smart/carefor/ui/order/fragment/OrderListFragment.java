/*
 * Shows one tab of a paged order list, where the id given to newInstance picks all orders ("0") or
 * one order status, and fetches ten rows per page into mList for OrderListAdapter. Pull-to-refresh
 * sets page back to 1 and clears the list, load-more moves page up by one, and a failed fetch
 * moves it back down. Row buttons start the cancel, refund-reason, delete, confirm, pay, tracking
 * and web flows, and linked orders first go through an association lookup. Each successful change
 * posts a Refresh_ALL MsgEvent on RxBus, and the subscription in initEvent answers it by reloading
 * from page 1. Payment fetches an AddOrderBean, then hands it to WeChat, with a flag checked in
 * onResume, or to Alipay on a worker thread whose result returns through mHandler.
 */
package com.smart.carefor.ui.order.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.demon.rxbus.RxBus;
import com.google.gson.Gson;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;
import com.hjq.toast.ToastUtils;
import com.hjq.widget.layout.WrapRecyclerView;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.app.TitleBarFragment;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.dialog.AssociationOrderDialog;
import com.smart.carefor.ui.dialog.ChoosePayTypeDialog;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.dialog.ReasonChoiceDialog;
import com.smart.carefor.ui.main.bean.EventInfoBean;
import com.smart.carefor.ui.order.EvaluateActivity;
import com.smart.carefor.ui.order.OrderDetailActivity;
import com.smart.carefor.ui.order.ServiceOrderDetailActivity;
import com.smart.carefor.ui.order.adapter.OrderListAdapter;
import com.smart.carefor.ui.order.api.CancelOrderApi;
import com.smart.carefor.ui.order.api.ConfirmOrderApi;
import com.smart.carefor.ui.order.api.DelOrderApi;
import com.smart.carefor.ui.order.api.GetAssociationOrderApi;
import com.smart.carefor.ui.order.api.GetOrderAddCartApi;
import com.smart.carefor.ui.order.api.GetOrderListApi;
import com.smart.carefor.ui.order.api.GetOrderPayApi;
import com.smart.carefor.ui.order.api.GetRefundReasonApi;
import com.smart.carefor.ui.order.api.UploadRefundOrderReasonApi;
import com.smart.carefor.ui.order.bean.AddOrderBean;
import com.smart.carefor.ui.order.bean.AssociationOrderBean;
import com.smart.carefor.ui.order.bean.OrderListBean;
import com.smart.carefor.ui.order.bean.PayResult;
import com.smart.carefor.ui.order.bean.ReasonBean;
import com.smart.carefor.ui.order.bean.RefundOrderListBean;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.event.BuyringPointNewCode;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Serves as both the swipe refresh listener and the adapter's load-more listener, so both gestures
 * share the same page counter and the same mList.
 */
public class OrderListFragment extends TitleBarFragment<AppActivity>
implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{
    @BindView(R.id.rv_status_list)
    WrapRecyclerView mRecyclerView;
    @BindView(R.id.rl_status_refresh)
    SwipeRefreshLayout mSrFresh;
    /**
     * Built on mList in initView, so later code changes mList in place and then calls
     * notifyDataSetChanged instead of handing the adapter a new list.
     */
    private OrderListAdapter mAdapter;
    // 订单列表
    private List<OrderListBean> mList = new ArrayList<>();
    /**
     * One-based page index sent with size 10. onRefresh sets it to 1, onLoadMoreRequested raises
     * it before the request, and onFail lowers it again when above 1, so a retry asks for the same
     * page.
     */
    private int page = 1;
    /**
     * Rebuilt from the server's reason strings on each GetReason call. It is cleared first so
     * reasons from an earlier tap do not pile up.
     */
    private List<ReasonBean> mReasonList = new ArrayList<>();
    // 打点事件
    private EventInfoBean mEventInfoBean;

    /**
     * Stores statusId under "id". getOrderList reads it to choose between the unfiltered query
     * ("0") and an orderStatus filter, and the cancel tap records it as the partId for tracking.
     */
    public static OrderListFragment newInstance(String statusId) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id",statusId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_srl_rv;
    }

    @Override
    protected void initView() {
        // The adapter must exist before initEvent runs, because initEvent registers the load-more
        // listener on it.
        mAdapter = new OrderListAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        mRecyclerView.setAdapter(mAdapter);
        initEvent();
    }

    private void initEvent() {
        mAdapter.setOnLoadMoreListener(this);
        mSrFresh.setOnRefreshListener(this);
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_del_order:
                    case R.id.tv_service_del_order:
                        // Linked orders are not deleted directly. They go through
                        // GetAssociationOrder with type 2 so the user first sees the related
                        // orders, while plain orders get a simple confirm dialog.
                        if(mList.get(position).isPsn()){
                            GetAssociationOrder(mList.get(position).getOrderSn(),2);
                        } else {
                            showDelDialog(mList.get(position).getOrderSn());
                        }
                        break;
                    case R.id.tv_pay:
                    case R.id.tv_service_pay:
                        // Pay follows the same split as delete, using type 1: linked orders show
                        // their association first, and plain orders open the payment type chooser
                        // at once.
                        if(mList.get(position).isPsn()){
                            GetAssociationOrder(mList.get(position).getOrderSn(),1);
                        } else {
                            toPay(mList.get(position).getOrderSn());
                        }
                        break;
                    // Confirm receipt is sent straight away, with no confirm dialog. The refresh
                    // then comes from the RxBus event posted on success.
                    case R.id.tv_confirm_receipt:
                        ConfirmOrder(mList.get(position).getOrderSn());
                        break;
                    case R.id.tv_evaluate:
                        EvaluateActivity.start(getLifecycleActivity(),mList.get(position).getOrderSn());
                        break;
                    case R.id.tv_look_order:
                        OrderDetailActivity.start(getLifecycleActivity(),""+mList.get(position).getOrderSn());
                        break;
                    case R.id.tv_apply:
                        // The order number is both stored through Common and added to the web URL
                        // as the id parameter with type=order.
                        Common.setCustomerServiceData(mList.get(position).getOrderSn());
                        WebViewNotTittleActivity.start(getLifecycleActivity(),WebUrl.URL_Customer_Service+"&type=order&id="+mList.get(position).getOrderSn());
                        break;
                    case R.id.tv_look_logistics:
                        WebViewNotTittleActivity.start(getLifecycleActivity(),WebUrl.URL_Logistics+mList.get(position).getOrderSn());
                        break;
                    case R.id.tv_service_cancel:
                        // 需要打点
                        mEventInfoBean = new EventInfoBean();
                        mEventInfoBean.setEventId(BuyringPointNewCode.Type_Order_List);
                        mEventInfoBean.setPagePart("1");
                        mEventInfoBean.setPartId(getArguments().getString("id"));
                        mEventInfoBean.setRelId(""+mList.get(position).getId());
                        SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                        if(mList.get(position).getOrderStatus() == 1){
                            showCancelDialog(mList.get(position).getOrderSn()+"");
                        } else {
                            GetReason(position,mList.get(position).getType());
                        }
                        break;
                    case R.id.tv_service_look_order:
                        ServiceOrderDetailActivity.start(getLifecycleActivity(),mList.get(position).getOrderSn()+"","0");
                        break;
                    default:
                        break;
                }
            }
        });
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(mList.get(position).getType() == 1){
                    OrderDetailActivity.start(getLifecycleActivity(),""+mList.get(position).getOrderSn());
                } else {
                    ServiceOrderDetailActivity.start(getLifecycleActivity(),mList.get(position).getOrderSn()+"","0");
                }
            }
        });
        // Every successful cancel, delete, confirm, refund request, Alipay result or return from
        // WeChat Pay posts Refresh_ALL. Each subscribed list then reloads from page 1.
        RxBus.getInstance().toObservable(this, MsgEvent.class).subscribe(new Consumer<MsgEvent>() {
            @Override
            public void accept(MsgEvent msgEvent) throws Exception {
                // Type_Order events reload only when the message is Operation_Refresh_ALL, and
                // RefreshSuggestInfo events always reload. Other events are ignored.
                if(msgEvent.getType().equals(StaticEventCode.Type_Order)){
                    if(msgEvent.getMsg().equals(StaticEventCode.Operation_Refresh_ALL)){
                        onRefresh();
                    }
                } else if(msgEvent.getType().equals(StaticEventCode.RefreshSuggestInfo)){
                    onRefresh();
                }
            }
        });
    }

    /**
     * Built once on first use and then reused. Each GetReason call sets the list, title and
     * listener again, so the listener always holds the position of the latest tap.
     */
    ReasonChoiceDialog.Builder reasonDialog;
    /**
     * Shared request buffers. doUploadReason clears both and fills each with exactly one entry
     * before every upload.
     */
    List<Integer> ids = new ArrayList<>();
    List<String> orderSnList = new ArrayList<>();
    /**
     * Fetches the refund reasons for the given order type and shows them as choices. If the server
     * returns null or no reasons, it shows a toast and opens no dialog.
     */
    private void GetReason(int position,int type){
        mReasonList.clear();
        EasyHttp.get(OrderListFragment.this)
                .api(new GetRefundReasonApi()
                .setType(type))
                .request(new HttpCallback<HttpData<List<String>>>(OrderListFragment.this) {
                    @Override
                    public void onSucceed(HttpData<List<String>> data) {
                        if(data.getData() == null || data.getData().size() == 0){
                            toast("获取退款原因失败，请稍后再试");
                            return;
                        }
                        for (String str:data.getData()) {
                            ReasonBean bean = new ReasonBean();
                            bean.setReason(str);
                            mReasonList.add(bean);
                        }
                        // Creating the builder lazily keeps one dialog builder for the fragment's
                        // lifetime, whatever the number of cancel taps.
                        if(reasonDialog == null){
                            reasonDialog = new ReasonChoiceDialog.Builder(getLifecycleActivity());
                        }
                        reasonDialog.setList(mReasonList)
                                .setTitle("选择取消原因")
                                .isGoods(false)
                                .setListener(new ReasonChoiceDialog.OnListener() {
                                    @Override
                                    public void onCompleted(BaseDialog dialog, List<String> stringList) {
                                        // 需要打点
                                        mEventInfoBean = new EventInfoBean();
                                        mEventInfoBean.setEventId(BuyringPointNewCode.Type_Order_List);
                                        mEventInfoBean.setPagePart("2");
                                        mEventInfoBean.setRelId(""+mList.get(position).getId());
                                        SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                                        doUploadReason(stringList,position);
                                    }
                                })
                                .show();
                    }
                });
    }

    /**
     * Sends a refund request for one order: its order number, the id of its first goods entry and
     * the chosen reasons. It assumes the order has at least one goods entry.
     */
    private void doUploadReason(List<String> stringList,int position) {
        ids.clear();
        // 先复制选中的原因，再清空传入的列表
        List<String> causeList = new ArrayList<>(stringList);
        // The caller's list is cleared after copying, so causeList is the only holder of the
        // chosen reasons sent in the request.
        stringList.clear();
        orderSnList.clear();
        orderSnList.add(mList.get(position).getOrderSn());
        ids.add(mList.get(position).getOrderGoods().get(0).getId());
        EasyHttp.post(this)
                .api(new UploadRefundOrderReasonApi()
                        .setCause(causeList)
                        .setOrderSn(orderSnList)
                        .setOrderGoodsIds(ids))
                .request(new HttpCallback<HttpData<RefundOrderListBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<RefundOrderListBean> data) {
                        // Instead of patching the row, success asks every subscribed list to
                        // reload, so the row's new state comes from the server.
                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Order, StaticEventCode.Operation_Refresh_ALL));
                    }
                });
    }

    /**
     * Deletes a plain order only after the user confirms. Cancelling the dialog sends nothing.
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
     * Used only for orders with status 1, which are cancelled outright after a yes, without a
     * reason.
     */
    private void showCancelDialog(String orderSn) {
        new MessageDialog.Builder(getLifecycleActivity())
                .setMessage("是否取消订单")
                .setConfirm("是")
                .setCancel("否")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        CancelOrder(orderSn);
                    }
                }).show();
    }

    /**
     * Shows the server's reply text as a toast, then reloads the lists through RxBus.
     */
    private void CancelOrder(String orderSn) {
        EasyHttp.post(OrderListFragment.this)
                .api(new CancelOrderApi()
                .setOrderSn(orderSn))
                .request(new HttpCallback<HttpData<String>>(OrderListFragment.this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        toast(data.getData());
                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Order, StaticEventCode.Operation_Refresh_ALL));
                    }
                });
    }

    /**
     * 获取关联订单
     * @param type 0 查询，1支付，2删除
     */
    private void GetAssociationOrder(String orderSn, int type) {
        // The response and the same type go to the dialog, so the dialog knows whether to only
        // show, pay or delete.
        EasyHttp.get(OrderListFragment.this)
                .api(new GetAssociationOrderApi()
                .setOrderSn(orderSn)
                .setType(type))
                .request(new HttpCallback<HttpData<AssociationOrderBean>>(OrderListFragment.this) {
                    @Override
                    public void onSucceed(HttpData<AssociationOrderBean> data) {
                        showAssociationOrderDialog(data.getData(),type);
                    }
                });
    }

    /**
     * 显示关联订单查询的dialog
     * @param type 0 查询，1支付，2删除
     */
    private void showAssociationOrderDialog(AssociationOrderBean data,int type) {
        // The dialog shows the linked orders. Its submit action works on the first order in the
        // returned list, not on the order number that was tapped.
        new AssociationOrderDialog.Builder(getLifecycleActivity())
                .setData(data,type)
                .setListener(new AssociationOrderDialog.OnListener() {
                    @Override
                    public void onSub(BaseDialog dialog) {
                        // Type 0 is a view-only lookup, so submitting does nothing more.
                        if(type == 0)
                            return;
                        if(type == 1){
                            toPay(data.getOrders().get(0).getOrderSn());
                        } else if(type == 2){
                            DelOrder(data.getOrders().get(0).getOrderSn());
                        }
                    }
                }).show();
    }

    /**
     * The chooser's id is sent as the paymentWay string. For example, id 2 becomes "2", and the
     * server then returns the payment data for that method.
     */
    private void toPay(String orderSN) {
        new ChoosePayTypeDialog.Builder(getLifecycleActivity())
                .setListener(new ChoosePayTypeDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog, int id) {
                        getPayString(orderSN,id+"");
                    }
                }).show();
    }

    private void getPayString(String orderSN,String paymentWay) {
        EasyHttp.get(OrderListFragment.this)
                .api(new GetOrderPayApi()
                        .setOrderSn(orderSN)
                        .setPaymentWay(paymentWay))
                .request(new HttpCallback<HttpData<AddOrderBean>>(OrderListFragment.this) {
                    @Override
                    public void onSucceed(HttpData<AddOrderBean> data) {
                        // Kept in a field because doPay, wxPay and aliPay all read it after this
                        // callback returns.
                        mAddOrderBean = data.getData();
                        doPay();
                    }
                });
    }

    /**
     * Asks the server to add the order's goods to the cart and shows its reply as a toast. The
     * list is not refreshed.
     */
    private void doAddCart(String orderSN) {
        EasyHttp.get(OrderListFragment.this)
                .api(new GetOrderAddCartApi()
                        .setOrderSn(orderSN))
                .request(new HttpCallback<HttpData<String>>(OrderListFragment.this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        toast(data.getData());
                    }
                });
    }

    /**
     * Marks the order as received on the server. Its toast and refresh work the same way as cancel
     * and delete.
     */
    private void ConfirmOrder(String orderSn) {
        EasyHttp.post(OrderListFragment.this)
                .api(new ConfirmOrderApi()
                .setOrderSn(orderSn))
                .request(new HttpCallback<HttpData<String>>(OrderListFragment.this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        toast(data.getData());
                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Order, StaticEventCode.Operation_Refresh_ALL));
                    }
                });
    }

    private void DelOrder(String orderSn) {
        EasyHttp.post(OrderListFragment.this)
                .api(new DelOrderApi()
                .setOrderSn(orderSn))
                .request(new HttpCallback<HttpData<String>>(OrderListFragment.this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        toast(data.getData());
                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Order, StaticEventCode.Operation_Refresh_ALL));
                    }
                });
    }

    @Override
    protected void initData() {
        // The first load uses page 1, and onRefresh and onLoadMoreRequested handle later loads.
        getOrderList();
    }

    /**
     * The two branches differ only in whether orderStatus is sent. Both request 10 rows for the
     * current page and share the same success and failure handling.
     */
    private void getOrderList() {
        String id = getArguments().getString("id");
        switch (id){
            case "0":
                EasyHttp.get(OrderListFragment.this)
                        .api(new GetOrderListApi()
                                .setSize(10)
                                .setPage(page))
                        .request(new HttpCallback<HttpData<List<OrderListBean>>>(OrderListFragment.this) {
                            @Override
                            public void onSucceed(HttpData<List<OrderListBean>> data) {
                                updateView(data);
                            }

                            @Override
                            public void onFail(Exception e) {
                                super.onFail(e);
                                // The view may already be gone when the reply arrives, so the
                                // failure is not applied to the screen.
                                if (mSrFresh == null) {
                                    // 刷新控件为空时不更新界面数据
                                    return;
                                }
                                if (mSrFresh.isRefreshing()) {
                                    mSrFresh.setRefreshing(false);
                                }
                                // For example, if page 3 fails, page goes back to 2, so the next
                                // load-more asks for page 3 again. A failed first page stays at 1.
                                if (page > 1) {
                                    page--;
                                }
                                // Puts the adapter's load-more footer into its failed state so the
                                // user can try again.
                                mAdapter.loadMoreFail();
                            }
                        });
                break;
            default:
                EasyHttp.get(OrderListFragment.this)
                        .api(new GetOrderListApi()
                                .setOrderStatus(getArguments().getString("id"))
                                .setSize(10)
                                .setPage(page))
                        .request(new HttpCallback<HttpData<List<OrderListBean>>>(OrderListFragment.this) {
                            @Override
                            public void onSucceed(HttpData<List<OrderListBean>> data) {
                                updateView(data);
                            }

                            @Override
                            public void onFail(Exception e) {
                                super.onFail(e);
                                if (mSrFresh == null) {
                                    // 刷新控件为空时不更新界面数据
                                    return;
                                }
                                if (mSrFresh.isRefreshing()) {
                                    mSrFresh.setRefreshing(false);
                                }
                                if (page > 1) {
                                    page--;
                                }
                                mAdapter.loadMoreFail();
                            }
                        });
                break;
        }
    }

    /**
     * Applies one page of results by appending to mList. A refresh has already cleared the list,
     * so page 1 starts from empty.
     */
    private void updateView(HttpData<List<OrderListBean>> data) {
        if (mSrFresh == null) {
            // 刷新控件为空时不更新界面数据
            return;
        }
        // 根据返回数据的长短来设置刷新状态和加载更多状态
        if (mSrFresh.isRefreshing()) {
            mSrFresh.setRefreshing(false);
        }
        // 如果是空的，则显示空的界面
        if (data.getData().size() == 0&& mList.size() == 0) {
            View view = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_shop_list, null);
            TextView tvDescribe = view.findViewById(R.id.tv_describe);
            ImageView ivDescribe = view.findViewById(R.id.iv_describe);
            tvDescribe.setText("暂无订单");
            mAdapter.setEmptyView(view);
        }

        mList.addAll(data.getData());
        mAdapter.notifyDataSetChanged();
        // A full page of 10 means more pages may follow, while fewer rows end paging. For example,
        // 7 rows on page 2 calls loadMoreEnd. A total that is an exact multiple of 10 costs one
        // more request, which returns 0 rows and then ends paging.
        if (data.getData().size() == 10) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * The list is cleared and the adapter notified before the request, so old rows disappear at
     * once and the reply starts a fresh list from page 1.
     */
    @Override
    public void onRefresh() {
        page = 1;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getOrderList();
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        getOrderList();
    }

    private IWXAPI api;
    AddOrderBean mAddOrderBean;
    /**
     * Chooses the payment method from paymentWay in the server's reply: 2 goes to WeChat, but only
     * when the app is installed and supported, and any other value goes to Alipay.
     */
    private void doPay() {
        if(mAddOrderBean.getPaymentWay() == 2){
            if (!Common.isWXAppInstalledAndSupported()) {
                ToastUtils.show("未安装微信");
                return;
            }
            wxPay();
        } else {
            aliPay();
        }
    }

    /**
     * Set by wxPay() before the WeChat app opens, then read and cleared once in onResume, so only
     * the first resume after a payment reloads the lists.
     */
    private boolean wxPay = false;

    @Override
    public void onResume() {
        super.onResume();
        // Back from WeChat Pay, the flag is cleared and the lists reload, as after Alipay.
        if (wxPay) {
            wxPay = false;
            RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Order, StaticEventCode.Operation_Refresh_ALL));
        }
    }

    /**
     * Copies the server's wxInfo fields into a PayReq and sends it to the WeChat app. No result
     * comes back to this fragment, which relies on onResume to reload.
     */
    private void wxPay() {
        wxPay = true;
        api = WXAPIFactory.createWXAPI(getLifecycleActivity(), "YOUR_WX_APP_ID");
        PayReq req = new PayReq();
        req.appId = mAddOrderBean.getWxInfo().getAppId();
        req.partnerId = mAddOrderBean.getWxInfo().getPartnerId();
        req.prepayId = mAddOrderBean.getWxInfo().getPrePayId();
        req.nonceStr = mAddOrderBean.getWxInfo().getNonceStr();
        req.timeStamp = mAddOrderBean.getWxInfo().getTimestamp();
        req.packageValue = mAddOrderBean.getWxInfo().getPackageName();
        req.sign = mAddOrderBean.getWxInfo().getSign();
        req.extData = "";
        api.sendReq(req);
    }

    /**
     * Message code that marks an Alipay result when mHandler receives it.
     */
    private static final int SDK_PAY_FLAG = 1;
    public static final int SDK_PAY_RESULT = 10001;
    /**
     * Made with the no-argument constructor, it binds to the looper of the thread that creates the
     * fragment, so aliPay's worker thread can send the result back to it.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Order, StaticEventCode.Operation_Refresh_ALL));
                    } else {
                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Order, StaticEventCode.Operation_Refresh_ALL));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * payV2 blocks until the payment ends, so it runs on a new thread, and its result map goes to
     * mHandler as an SDK_PAY_FLAG message.
     */
    private void aliPay(){
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(getLifecycleActivity());
            Map<String, String> result = alipay.payV2(mAddOrderBean.getAliInfo(), true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Asks the adapter to stop its timers when the fragment is destroyed.
        mAdapter.cancelAllTimers();
    }
}

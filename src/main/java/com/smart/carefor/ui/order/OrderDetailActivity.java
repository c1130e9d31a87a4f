/*
 * Shows one order's detail screen and runs the actions its status allows. The order sn from the
 * launching intent goes to getOrderDetail, which keeps the response in mBean and renders it with
 * showView. showView hides every action button and time row, then turns on the ones matching the
 * order and refund status, starts a countdown for unpaid or shipped orders, and fetches tracking
 * for shipped or completed orders. Cancel, confirm and delete requests post a refresh event on
 * RxBus that this screen also listens to, so their results come back through a fresh
 * getOrderDetail. Payment goes from a chooser dialog to a server pay string and then to the WeChat
 * or Alipay SDK, and onResume reloads the detail afterwards.
 */
package com.smart.carefor.ui.order;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.demon.rxbus.RxBus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;
import com.hjq.toast.ToastUtils;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.dialog.AssociationOrderDialog;
import com.smart.carefor.ui.dialog.AssociationOrderRefundDialog;
import com.smart.carefor.ui.dialog.ChoosePayTypeDialog;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.dialog.ReasonChoiceDialog;
import com.smart.carefor.ui.healthy.self_inspection.api.GetRecommendGoodsApi;
import com.smart.carefor.ui.main.bean.EventInfoBean;
import com.smart.carefor.ui.main.shop.bean.ProductBean;
import com.smart.carefor.ui.order.adapter.OrderDetailListGoodsAdapter;
import com.smart.carefor.ui.order.adapter.OrderRecommendGoodsAdapter;
import com.smart.carefor.ui.order.api.CancelOrderApi;
import com.smart.carefor.ui.order.api.ConfirmOrderApi;
import com.smart.carefor.ui.order.api.DelOrderApi;
import com.smart.carefor.ui.order.api.GetAssociationOrderApi;
import com.smart.carefor.ui.order.api.GetOrderAddCartApi;
import com.smart.carefor.ui.order.api.GetOrderDetailApi;
import com.smart.carefor.ui.order.api.GetOrderExpressApi;
import com.smart.carefor.ui.order.api.GetOrderPayApi;
import com.smart.carefor.ui.order.api.GetRefundReasonApi;
import com.smart.carefor.ui.order.api.ReminderApi;
import com.smart.carefor.ui.order.api.UploadRefundOrderReasonApi;
import com.smart.carefor.ui.order.bean.AddOrderBean;
import com.smart.carefor.ui.order.bean.AssociationOrderBean;
import com.smart.carefor.ui.order.bean.ExpressNewBean;
import com.smart.carefor.ui.order.bean.ExpressOldBean;
import com.smart.carefor.ui.order.bean.OrderExpressBean;
import com.smart.carefor.ui.order.bean.OrderListBean;
import com.smart.carefor.ui.order.bean.PayResult;
import com.smart.carefor.ui.order.bean.ReasonBean;
import com.smart.carefor.ui.shop.api.Add2BuyCarApi;
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.DateUtils;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.event.BuyringPointNewCode;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * This class is also the swipe-refresh listener: pulling down calls onRefresh, which stops any
 * running countdown and reloads the detail.
 */
public class OrderDetailActivity extends AppActivity implements SwipeRefreshLayout.OnRefreshListener {
    public static final int SDK_PAY_RESULT = 10001;

    @BindView(R.id.rl_status_refresh)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.view_bar)
    View mViewToolbar;
    @BindView(R.id.rv_goods)
    RecyclerView mRvGoods;
    @BindView(R.id.iv_order_state)
    ImageView mIvOrderState;
    @BindView(R.id.tv_order_state)
    TextView mTvOrderState;
    @BindView(R.id.tv_shr_name)
    TextView mTvShrName;
    @BindView(R.id.tv_shr_address)
    TextView mTvShrAddress;
    @BindView(R.id.tv_all_price)
    TextView mTvAllPrice;
    @BindView(R.id.tv_all_activity_goods_price)
    TextView mTvAllActivityGoodsPrice;
    @BindView(R.id.tv_price_yf)
    TextView mTvPriceYf;
    @BindView(R.id.tv_price_hy)
    TextView mTvPriceHy;
    @BindView(R.id.tv_price_coupon)
    TextView mTvPriceCoupon;
    @BindView(R.id.tv_price_gxb)
    TextView mTvPriceGxb;
    @BindView(R.id.tv_pay_price)
    TextView mTvPayPrice;
    @BindView(R.id.ll_order_show)
    LinearLayout mLlOrderShow;
    @BindView(R.id.iv_jt)
    ImageView mIvJt;
    @BindView(R.id.tv_order_id)
    TextView mTvOrderId;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.tv_create_time)
    TextView mTvCreateTime;
    @BindView(R.id.tv_pay_time)
    TextView mTvPayTime;
    @BindView(R.id.tv_del_order)
    TextView mTvDelOrder;
    @BindView(R.id.tv_apply)
    TextView mTvApply;
    @BindView(R.id.tv_confirm_receipt)
    TextView mTvConfirmReceipt;
    @BindView(R.id.tv_cancel_order)
    TextView mTvCancelOrder;
    @BindView(R.id.tv_toolbar_tittle)
    TextView mTvToolbarTittle;
    @BindView(R.id.iv_express)
    ImageView mIvExpress;
    @BindView(R.id.tv_express_state)
    TextView mTvExpressState;
    @BindView(R.id.tv_express)
    TextView mTvExpress;
    @BindView(R.id.ll_express)
    LinearLayout mLlExpress;
    @BindView(R.id.rv_recommend_goods_list)
    RecyclerView mRvRecommendGoodsList;
    @BindView(R.id.tv_evaluate)
    TextView mTvEvaluate;
    @BindView(R.id.tv_add_cart)
    TextView mTvAddCart;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.ll_all_show)
    LinearLayout mLlAllShow;
    @BindView(R.id.tv_all_info)
    TextView mTvAllInfo;
    @BindView(R.id.iv_all_jt)
    ImageView mIvAllJt;
    @BindView(R.id.tv_remind_shipping)
    TextView mTvRemindShipping;
    @BindView(R.id.tv_toolbar_tittle_remark)
    TextView mTvToolbarTittleRemark;
    @BindView(R.id.tv_recommend_goods)
    TextView mTvRecommendGoods;
    @BindView(R.id.rl_toolbar)
    RelativeLayout mRlToolbar;

    @BindView(R.id.ll_payment_time)
    LinearLayout mLlPaymentTime;
    @BindView(R.id.tv_payment_time)
    TextView mTvPaymentTime;
    @BindView(R.id.ll_delivery_time)
    LinearLayout mLlDeliveryTime;
    @BindView(R.id.tv_delivery_time)
    TextView mTvDeliveryTime;
    @BindView(R.id.ll_receipt_time)
    LinearLayout mLlReceiptTime;
    @BindView(R.id.tv_receipt_time)
    TextView mTvReceiptTime;
    @BindView(R.id.ll_cancel_time)
    LinearLayout mLlCancelTime;
    @BindView(R.id.tv_cancel_time)
    TextView mTvCancelTime;
    @BindView(R.id.tv_look_logistics_1)
    TextView mTvLooKLogistics_1;
    @BindView(R.id.tv_look_logistics)
    TextView mTvLookLogistics;


    /**
     * Both adapters are bound in initView to mList and mRecommendList. Responses refill those
     * lists in place and then notify the adapters, so the list fields must keep the same
     * instances.
     */
    OrderDetailListGoodsAdapter mAdapter;
    OrderRecommendGoodsAdapter mRecommendAdapter;

    /**
     * Holds the last order detail from the server. It is null until the first successful
     * getOrderDetail, and every click branch and API call that reads it depends on that response.
     */
    OrderListBean mBean;
    /**
     * Holds the pay data returned by GetOrderPayApi. getPayString sets it just before doPay reads
     * its payment way and its WeChat or Alipay fields.
     */
    AddOrderBean mAddOrderBean;

    //控制订单信息的展开和收起
    private boolean orderShow = false;
    //控制全部订单信息展开和收起，默认收起
    private boolean allShow = false;


    /**
     * A single countdown shared by the unpaid and shipped branches of showView. It is cancelled
     * before a new one starts, on refresh and in onDestroy, so only one timer writes the toolbar
     * remark at a time.
     */
    CountDownTimer timer;

    /**
     * The order sn read from the "id" extra. getOrderDetail and getOrderExpress both send it as
     * the order sn.
     */
    private String orderId;

    private List<OrderListBean.OrderGoodsBean> mList = new ArrayList<>();
    private List<ProductBean> mRecommendList = new ArrayList<>();
    /**
     * orderSnList and ids are filled in step, one sn and one id per order, and doUploadReason
     * sends them together. Only the cancel-button refund path clears them, and it does so before
     * GetAssociationOrder or GetReason adds to them.
     */
    List<String> orderSnList = new ArrayList<>();
    List<Integer> ids = new ArrayList<>();
    private List<ReasonBean> mReasonList = new ArrayList<>();
    /**
     * Built on first use in GetReason and then reused, so a later refund attempt sets the list,
     * title and listener again on the same builder.
     */
    ReasonChoiceDialog.Builder reasonDialog;
    /**
     * Set after a refund request succeeds. The next showView consumes it and opens the refund
     * detail for the refund sn that the reloaded order carries.
     */
    private boolean isGoApplyDetails = false;
    /**
     * A click-tracking record, rebuilt for each tracked action, serialized with Gson and passed to
     * SPUtils.putEvent.
     */
    private EventInfoBean mEventInfoBean;

    //跳转的方法
    public static void start(Context context, String id) {
        // The id put here is read back in initView as orderId.
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Binds the ordered goods in a vertical list and the recommended goods in a two-column
     * staggered grid. Both adapters hold the field lists, which later responses refill.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        orderId = getIntent().getStringExtra("id");
        ImmersionBar.setTitleBar(this, mViewToolbar);
        mAdapter = new OrderDetailListGoodsAdapter(mList);
        mRvGoods.setLayoutManager(new LinearLayoutManager(this));
        mRvGoods.setAdapter(mAdapter);

        mRecommendAdapter = new OrderRecommendGoodsAdapter(mRecommendList);
        mRvRecommendGoodsList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRvRecommendGoodsList.setAdapter(mRecommendAdapter);

    }

    /**
     * Starts the detail request and the recommendation request independently; neither waits for
     * the other.
     */
    @Override
    protected void initData() {
        getOrderDetail();
        getOrderRecommendGoods();
    }

    @Override
    protected void initEvent() {
        mRefreshLayout.setOnRefreshListener(this);
        // Any Type_Order event that carries Operation_Refresh_ALL reloads the detail.
        // ConfirmOrder, CancelOrder, DelOrder and doUploadReason all post this event, and this is
        // how their results reach this screen.
        RxBus.getInstance().toObservable(this, MsgEvent.class)
                .subscribe(new Consumer<MsgEvent>() {
                    @Override
                    public void accept(MsgEvent msg) throws Exception {
                        if (msg.getType().equals(StaticEventCode.Type_Order)) {
                            if (msg.getMsg().equals(StaticEventCode.Operation_Refresh_ALL)) {
                                getOrderDetail();
                            }
                        }
                    }
                });

        mRvRecommendGoodsList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mRecommendList, the same list the grid displays, so a tap
                // opens that product's jump URL.
                YouzanActivity.start(getActivity(), mRecommendList.get(position).getJumpUrl());
            }
        });
    }

    private void getOrderRecommendGoods() {
        // Loads recommended goods with type 14. The title and the grid are shown only for a
        // non-empty list; null data, an empty list or a failed request hide both.
        EasyHttp.get(this)
                .api(new GetRecommendGoodsApi().setType(14))
                .request(new HttpCallback<HttpData<List<ProductBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<ProductBean>> data) {
                        if (data == null || data.getData() == null) {
                            mTvRecommendGoods.setVisibility(View.GONE);
                            mRvRecommendGoodsList.setVisibility(View.GONE);
                        } else if (data.getData().size() == 0) {
                            mTvRecommendGoods.setVisibility(View.GONE);
                            mRvRecommendGoodsList.setVisibility(View.GONE);
                        } else {
                            mTvRecommendGoods.setVisibility(View.VISIBLE);
                            mRvRecommendGoodsList.setVisibility(View.VISIBLE);
                            // Clearing first makes a repeated load replace the items instead of
                            // appending to them.
                            mRecommendList.clear();
                            mRecommendList.addAll(data.getData());
                            mRecommendAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        mTvRecommendGoods.setVisibility(View.GONE);
                        mRvRecommendGoodsList.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * One click handler for every bound view. Apart from the two expand toggles and back, each
     * branch reads mBean, so it assumes a detail response has already loaded.
     */
    @SuppressLint("SetTextI18n")
    @SingleClick
    @OnClick({R.id.iv_jt, R.id.iv_toolbar_back, R.id.tv_copy_order_id, R.id.tv_add_cart, R.id.tv_apply, R.id.tv_cancel_order, R.id.tv_del_order, R.id.tv_confirm_receipt, R.id.tv_pay,
            R.id.ll_all_info, R.id.ll_express, R.id.ll_kf, R.id.tv_remind_shipping, R.id.tv_evaluate, R.id.tv_look_logistics_1, R.id.tv_look_logistics})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_jt:
                // orderShow flips before the check, so the first tap (false to true) shows the
                // section with the up arrow, and the second tap hides it again.
                orderShow = !orderShow;
                if (orderShow) {
                    mIvJt.setImageResource(R.drawable.icon_jt_shang_gray);
                    mLlOrderShow.setVisibility(View.VISIBLE);
                } else {
                    mIvJt.setImageResource(R.drawable.icon_jt_xia_gray);
                    mLlOrderShow.setVisibility(View.GONE);
                }
                break;

            case R.id.iv_toolbar_back:
                onBackPressed();
                break;

            case R.id.ll_all_info:
                // This works like the order-info toggle but also swaps the label text. Starting
                // from the collapsed default, one tap expands the section and shows the collapse
                // label.
                allShow = !allShow;
                if (allShow) {
                    mTvAllInfo.setText("收起全部订单信息");
                    mIvAllJt.setImageResource(R.drawable.icon_jt_shang_gray);
                    mLlAllShow.setVisibility(View.VISIBLE);
                } else {
                    mTvAllInfo.setText("展开全部订单信息");
                    mIvAllJt.setImageResource(R.drawable.icon_jt_xia_gray);
                    mLlAllShow.setVisibility(View.GONE);
                }
                break;

            case R.id.ll_express:
            case R.id.tv_look_logistics:
            case R.id.tv_look_logistics_1:
                // All three tracking entries open the same logistics page, with the order sn
                // appended to URL_Logistics.
                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_Logistics + mBean.getOrderSn());
                break;

            case R.id.tv_apply:
            case R.id.ll_kf:

                // The after-sales and customer-service entries both pass the order sn to
                // Common.setCustomerServiceData before opening the customer-service page with
                // type=order and that sn.
                Common.setCustomerServiceData(mBean.getOrderSn());
                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_Customer_Service + "&type=order&id=" + mBean.getOrderSn());
                break;

            case R.id.tv_pay:
                // When isPsn is true the order goes through GetAssociationOrder with type 1, whose
                // dialog calls toPay on submit. Otherwise the pay-type chooser opens directly.
                if (mBean.isPsn()) {
                    GetAssociationOrder(1);
                } else {
                    toPay();
                }
                break;

            case R.id.tv_cancel_order:
                // The same button means different things by status, matching the labels showView
                // gives it. Status 1 cancels. Status 2 with refund status 0 or 5 starts a refund,
                // and refund status 1 or 2 or order status 9 opens the refund detail. Any other
                // status only records the click with page part 1.
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_Order_Detail);
                mEventInfoBean.setPagePart("1");
                mEventInfoBean.setRelId(mBean.getId() + "");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                switch (mBean.getOrderStatus()) {
                    case 1:
                        if (mBean.isPsn()) {
                            GetAssociationOrder(0);
                        } else {
                            CancelOrder();
                        }
                        break;
                    case 2:
                        switch (mBean.getRefundStatus()) {
                            case 0:
                            case 5:
                                // Emptying both lists first means sns from an earlier attempt are
                                // never sent again. A plain order then ends with exactly one sn
                                // and one id before the reasons load.
                                orderSnList.clear();
                                ids.clear();
                                if (mBean.isPsn()) {
                                    GetAssociationOrder(3);
                                } else {
                                    orderSnList.add(mBean.getOrderSn());
                                    ids.add(mBean.getId());
                                    GetReason();
                                }
                                break;

                            case 1:
                            case 2:
                                RefundDetailActivity.start(OrderDetailActivity.this, mBean.getRefundSn());
                                break;
                        }
                        break;

                    case 9:
                        RefundDetailActivity.start(OrderDetailActivity.this, mBean.getRefundSn());
                        break;
                }


                break;

            case R.id.tv_del_order:
                // A plain order confirms deletion through showDelDialog. The GetAssociationOrder
                // path with type 2 calls DelOrder from its own dialog, without that extra
                // confirmation.
                if (mBean.isPsn()) {
                    GetAssociationOrder(2);
                } else {
                    showDelDialog();
                }
                break;

            case R.id.tv_remind_shipping:
                RemindOrder();
                break;
            case R.id.tv_confirm_receipt:
                ConfirmOrder();
                break;
            case R.id.tv_evaluate:
                EvaluateActivity.start(OrderDetailActivity.this, mBean.getOrderSn());
                break;
            case R.id.tv_add_cart:
                doAddCart();
                break;
            case R.id.tv_copy_order_id:
                // Copies the order sn as plain text under the clip label "url", then shows the
                // copy hint.
                getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("url", mBean.getOrderSn()));
                ToastUtils.show(R.string.share_platform_copy_hint);
                break;

        }
    }

    /**
     * 获取取消原因
     */
    private void GetReason() {
        // Fetches cancel reasons with type 1 and shows them in the reason dialog. Null or empty
        // reasons show a toast and no dialog. Picking reasons records a click with page part 2 and
        // sends them through doUploadReason, together with whatever orderSnList and ids hold at
        // that moment.
        mReasonList.clear();
        EasyHttp.get(this)
                .api(new GetRefundReasonApi().setType(1))
                .request(new HttpCallback<HttpData<List<String>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<String>> data) {
                        if (data.getData() == null || data.getData().size() == 0) {
                            toast("获取退款原因失败，请稍后再试");
                            return;
                        }
                        for (String reason : data.getData()) {
                            // This loop variable named mBean hides the order field only inside the
                            // loop. The dialog listener below runs outside the loop, so it reads
                            // the order field for its id.
                            ReasonBean mBean = new ReasonBean();
                            mBean.setReason(reason);
                            mReasonList.add(mBean);
                        }
                        if (reasonDialog == null) {
                            reasonDialog = new ReasonChoiceDialog.Builder(getActivity());
                        }
                        reasonDialog.setList(mReasonList)
                                .setTitle("选择取消原因").isGoods(true)
                                .setListener(new ReasonChoiceDialog.OnListener() {

                                    @Override
                                    public void onCompleted(BaseDialog dialog, List<String> list) {
                                        mEventInfoBean = new EventInfoBean();
                                        mEventInfoBean.setEventId(BuyringPointNewCode.Type_Order_Detail);
                                        mEventInfoBean.setPagePart("2");
                                        mEventInfoBean.setRelId(mBean.getId() + "");
                                        SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                                        doUploadReason(list);
                                    }
                                })
                                .show();
                    }
                });
    }

    //提交原因
    private void doUploadReason(List<String> cause) {
        // Sends the picked reasons with the sns and ids gathered earlier. On success it arms
        // isGoApplyDetails and posts the refresh event one second later, so the reload it triggers
        // reaches showView and opens the refund detail.
        EasyHttp.post(this)
                .api(new UploadRefundOrderReasonApi()
                        .setCause(cause)
                        .setOrderSn(orderSnList)
                        .setOrderGoodsIds(ids)
                )
                .request(new HttpCallback<HttpData<List<String>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<String>> data) {
                        isGoApplyDetails = true;
                        ToastUtils.show("已发起退款申请");
                        getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Order, StaticEventCode.Operation_Refresh_ALL));
                            }
                        }, 1000);
                    }
                });
    }


    /**
     * 0：取消订单 1：支付订单 2：删除订单 3：申请退款
     */
    private void GetAssociationOrder(int type) {
        // Asks the server for the orders tied to this one for the given action type, then either
        // blocks a refund with a toast or opens the matching dialog.
        EasyHttp.get(this)
                .api(new GetAssociationOrderApi().setOrderSn(mBean.getOrderSn()).setType(type))
                .request(new HttpCallback<HttpData<AssociationOrderBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<AssociationOrderBean> result) {
                        // flag starts true, and any returned order that is not at status 2 with
                        // refund status 0 or 5 clears it. For example, two returned orders with
                        // one at status 3 give false. For type 3 that shows the toast, while for
                        // types 0 to 2 the linked-order dialog still opens.
                        boolean flag = true;
                        for (AssociationOrderBean.OrdersBean bean : result.getData().getOrders()) {
                            if (!(bean.getOrderStatus() == 2 && (bean.getRefundStatus() == 0 || bean.getRefundStatus() == 5))) {
                                flag = false;
                            }
                        }
                        // Only a refund (type 3) needs every linked order unshipped and without a
                        // refund under way; cancel, pay and delete go on to the linked-order dialog.
                        if (flag || type != 3) {
                            if (type == 3) {
                                // Refund-now adds only this order to the lists. Refund-all adds
                                // every returned order, or this order alone when the server
                                // returns none. Both then load the reasons.
                                new AssociationOrderRefundDialog.Builder(getActivity())
                                        .setListener(new AssociationOrderRefundDialog.OnListener() {
                                            @Override
                                            public void onRefundNow(BaseDialog dialog) {
                                                orderSnList.add(mBean.getOrderSn());
                                                ids.add(mBean.getId());
                                                GetReason();
                                            }

                                            @Override
                                            public void onRefundAll(BaseDialog dialog) {
                                                if (result.getData() != null && result.getData().getOrders() != null && result.getData().getOrders().size() != 0) {
                                                    for (AssociationOrderBean.OrdersBean bean : result.getData().getOrders()) {
                                                        orderSnList.add(bean.getOrderSn());
                                                        ids.add(bean.getId());
                                                    }
                                                } else {
                                                    orderSnList.add(mBean.getOrderSn());
                                                    ids.add(mBean.getId());
                                                }
                                                GetReason();
                                            }
                                        })
                                        .show();
                            } else {
                                showAssociationOrderDialog(result.getData(), type);
                            }


                        } else {
                            ToastUtils.show("该订单关联家人订单已发货，无法取消");
                        }
                    }
                });
    }

    private void showAssociationOrderDialog(AssociationOrderBean bean, int type) {
        // On submit the dialog runs the action matching type: 0 cancels, 1 opens the pay chooser
        // and 2 deletes. Type 3 never reaches this dialog because GetAssociationOrder routes it to
        // the refund dialog.
        new AssociationOrderDialog.Builder(getActivity())
                .setData(bean, type)
                .setListener(new AssociationOrderDialog.OnListener() {
                    @Override
                    public void onSub(BaseDialog dialog) {
                        if (type == 0) {
                            CancelOrder();
                        }
                        if (type == 1) {
                            toPay();
                        }
                        if (type == 2) {
                            DelOrder();
                        }
                    }
                })
                .show();
    }

    /**
     * 选择支付方式
     */
    private void toPay() {
        // The chosen pay type goes to getPayString as a string. The branch doPay takes later comes
        // from the payment way the server returns, not directly from this value.
        new ChoosePayTypeDialog.Builder(this)
                .setListener(new ChoosePayTypeDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog, int type) {
                        getPayString("" + type);
                    }
                })
                .show();
    }

    /**
     * 获取支付串
     */
    private void getPayString(String payType) {
        // Requests pay data for this order and payment way. doPay runs only on success and reads
        // mAddOrderBean, so the assignment must come first.
        EasyHttp.get(this)
                .api(new GetOrderPayApi()
                .setOrderSn(mBean.getOrderSn())
        .setPaymentWay(payType))
                .request(new HttpCallback<HttpData<AddOrderBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<AddOrderBean> data) {
                        mAddOrderBean = data.getData();
                        doPay();
                    }
                });
    }

    /**
     * 加入购物车
     */
    private void doAddCart() {
        // Asks the server to add this order's goods to the cart again, identified by the order sn.
        // It only shows a toast on success.
        EasyHttp.get(this)
                .api(new GetOrderAddCartApi().setOrderSn(mBean.getOrderSn()))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        toast("加购成功");
                    }
                });
    }

    private void Add2BuyCar(String goodsId, int quantity) {
        // Adds one product by uuid and quantity, marked as checked, then posts Type_Buy_Cart so
        // that cart subscribers can reload.
        EasyHttp.post(this)
                .api(new Add2BuyCarApi()
                        .setChecked(true)
                        .setGoodsUuid(goodsId)
                        .setQuantity(quantity)
                )
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        toast("加购成功");
                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Buy_Cart, ""));
                    }
                });
    }

    private void RemindOrder() {
        // Sends a shipping reminder and shows the server's returned text as the toast.
        EasyHttp.post(this)
                .api(new ReminderApi()
                .setOrderSn(mBean.getOrderSn()))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        toast(data.getData());
                    }
                });
    }

    private void ConfirmOrder() {
        // Confirms receipt. The refresh event it posts comes back to this screen's subscription
        // and reloads the detail with the new status.
        EasyHttp.post(this)
                .api(new ConfirmOrderApi()
                .setOrderSn(mBean.getOrderSn()))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        toast(data.getData());
                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Order, StaticEventCode.Operation_Refresh_ALL));
                    }
                });
    }

    private void CancelOrder() {
        // Cancels the order. The posted refresh event reloads this screen, and the unpaid
        // countdown is replaced when the new status renders.
        EasyHttp.post(this)
                .api(new CancelOrderApi()
                .setOrderSn(mBean.getOrderSn()))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        toast(data.getData());
                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Order, StaticEventCode.Operation_Refresh_ALL));
                    }
                });
    }

    private void showDelDialog() {
        // A confirmation dialog; only its confirm button leads to DelOrder.
        new MessageDialog.Builder(getActivity())
                .setMessage("删除订单")
                .setConfirm("删除")
                .setCancel("取消")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        DelOrder();
                    }
                })
                .show();
    }

    private void DelOrder() {
        // After deleting it posts the refresh event for the order screens that listen for it, then
        // leaves this screen with onBackPressed.
        EasyHttp.post(this)
                .api(new DelOrderApi()
                        .setOrderSn(mBean.getOrderSn()))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        toast(data.getData());
                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Order, StaticEventCode.Operation_Refresh_ALL));

                        onBackPressed();

                    }
                });
    }

    /**
     * Hides the tracking block and the toolbar remark before each request, so old values never
     * show while the new detail loads. showView turns them back on only for the statuses that use
     * them.
     */
    @SuppressLint("SetTextI18n")
    private void getOrderDetail() {
        mLlExpress.setVisibility(View.GONE);
        mTvToolbarTittleRemark.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetOrderDetailApi().setOrderSn(orderId))
                .request(new HttpCallback<HttpData<OrderListBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<OrderListBean> data) {
                        if (data.getData() == null) {
                            // A null payload is treated like a failed request: a dialog with an
                            // empty cancel text, not cancelable, whose confirm leaves the screen.
                            new MessageDialog.Builder(getActivity())
                                    .setMessage("数据错误，请联系客服")
                                    .setCancelable(false)
                                    .setCancel("")
                                    .setListener(new MessageDialog.OnListener() {
                                        @Override
                                        public void onConfirm(BaseDialog dialog) {
                                            onBackPressed();
                                        }
                                    })
                                    .show();
                            return;
                        }
                        mBean = data.getData();
                        showView();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        new MessageDialog.Builder(getActivity())
                                .setMessage("数据错误，请联系客服")
                                .setCancelable(false)
                                .setCancel("")
                                .setListener(new MessageDialog.OnListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        onBackPressed();
                                    }
                                })
                                .show();
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // onEnd runs after success or failure and stops the pull-to-refresh
                        // spinner. It returns early when the layout field is null.
                        if (mRefreshLayout == null) {
                            return;
                        }
                        if (mRefreshLayout.isRefreshing()) {
                            mRefreshLayout.setRefreshing(false);
                        }
                    }
                });
    }


    private void getOrderExpress() {
        // Reads only the first tracking record. A non-empty callbackResult is parsed in the newer
        // format and its last result is shown. Otherwise result is parsed as a list in the older
        // format and its first entry is shown.
        EasyHttp.get(this)
                .api(new GetOrderExpressApi().setOrderSn(orderId))
                .request(new HttpCallback<HttpData<List<OrderExpressBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<OrderExpressBean>> data) {
                        // No records, an empty result string, an empty list or any exception while
                        // parsing all fall back to the default view. For example, an empty
                        // callbackResult with result "[]" gives a list of size 0 and the default
                        // view.
                        if (data == null || data.getData() == null || data.getData().size() == 0) {
                            showExpressView();
                            return;
                        }

                        try {
                            OrderExpressBean bean = data.getData().get(0);
                            if (!TextUtils.isEmpty(bean.getCallbackResult())) {
                                //新接口
                                ExpressNewBean newBean = new Gson().fromJson(bean.getCallbackResult(), ExpressNewBean.class);
                                showExpressView(newBean.getLastResult());
                            } else {
                                if (TextUtils.isEmpty(bean.getResult())) {
                                    showExpressView();
                                } else {
                                    //旧接口
                                    List<ExpressOldBean> oldBeans = new Gson().fromJson(bean.getResult(), new TypeToken<ArrayList<ExpressOldBean>>() {
                                    }.getType());
                                    if (oldBeans.size() != 0) {
                                        showExpressView(oldBeans.get(0));
                                    } else {
                                        showExpressView();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            showExpressView();
                        }


                    }
                });

    }

    /**
     * The default tracking view: fixed pickup-pending icon, orange label and fixed text.
     */
    private void showExpressView() {
        mLlExpress.setVisibility(View.VISIBLE);

        mIvExpress.setImageResource(R.drawable.icon_express_state_ljz);
        mTvExpressState.setText("揽件中");
        mTvExpressState.setTextColor(getResources().getColor(R.color.colorFC7F00));
        mTvExpress.setText("已发货，包裹正在等待快递揽收");
    }

    /**
     * Maps the state string to an icon, a label and a colour. Each branch shows the context of the
     * first data entry, or blank or fixed text when data is missing or empty. A state that matches
     * no case leaves the earlier icon and texts in place, with the block visible.
     */
    private void showExpressView(ExpressNewBean.LastResultBean lastResult) {
        mLlExpress.setVisibility(View.VISIBLE);
        switch (lastResult.getState()) {
            case "0":
            case "1001":
            case "1002":
            case "1003":
                mLlExpress.setVisibility(View.VISIBLE);
                mIvExpress.setImageResource(R.drawable.icon_express_state_ysz);
                mTvExpressState.setText("运输中");
                mTvExpressState.setTextColor(getResources().getColor(R.color.colorFC7F00));
                if (lastResult.getData() == null || lastResult.getData().size() == 0) {
                    mTvExpress.setText("");
                } else if (lastResult.getData().get(0).getContext() == null) {
                    mTvExpress.setText("");
                } else {
                    mTvExpress.setText(lastResult.getData().get(0).getContext());
                }
                break;

            case "1":
            case "101":
            case "102":
            case "103":
                mLlExpress.setVisibility(View.VISIBLE);
                mIvExpress.setImageResource(R.drawable.icon_express_state_ljz);
                mTvExpressState.setText("揽件中");
                mTvExpressState.setTextColor(getResources().getColor(R.color.colorFC7F00));
                if (lastResult.getData() == null || lastResult.getData().size() == 0) {
                    mTvExpress.setText("已发货，包裹正在等待快递揽收");
                } else if (lastResult.getData().get(0).getContext() == null) {
                    mTvExpress.setText("已发货，包裹正在等待快递揽收");
                } else {
                    mTvExpress.setText(lastResult.getData().get(0).getContext());
                }
                break;

            case "3":
            case "301":
            case "302":
            case "303":
            case "304":
                mLlExpress.setVisibility(View.VISIBLE);
                mIvExpress.setImageResource(R.drawable.icon_express_state_yqs);
                mTvExpressState.setText("已签收");
                mTvExpressState.setTextColor(getResources().getColor(R.color.colorFF522E));
                if (lastResult.getData() == null || lastResult.getData().size() == 0) {
                    mTvExpress.setText("");
                } else if (lastResult.getData().get(0).getContext() == null) {
                    mTvExpress.setText("");
                } else {
                    mTvExpress.setText(lastResult.getData().get(0).getContext());
                }
                break;


            case "5":
            case "501":
                mLlExpress.setVisibility(View.VISIBLE);
                mIvExpress.setImageResource(R.drawable.icon_express_state_pjz);
                mTvExpressState.setText("派件中");
                mTvExpressState.setTextColor(getResources().getColor(R.color.colorFC7F00));
                if (lastResult.getData() == null || lastResult.getData().size() == 0) {
                    mTvExpress.setText("");
                } else if (lastResult.getData().get(0).getContext() == null) {
                    mTvExpress.setText("");
                } else {
                    mTvExpress.setText(lastResult.getData().get(0).getContext());
                }
                break;


        }
    }

    /**
     * The older format carries no state, so the label is blanked and only the entry's context is
     * shown next to a default icon.
     */
    private void showExpressView(ExpressOldBean expressBean) {
        mLlExpress.setVisibility(View.VISIBLE);

        mIvExpress.setImageResource(R.drawable.icon_express_state_default);
        mTvExpress.setText(expressBean.getContext());
        mTvExpressState.setText("");
    }

    /**
     * Renders mBean. Hiding every action button and time row first means a status change between
     * reloads never leaves a button from the previous status on screen. The switch then shows only
     * what the current order status allows.
     */
    @SuppressLint("SetTextI18n")
    private void showView() {
        // The phone number passes through Common.maskPhoneNumber before it is shown after the
        // consignee.
        mTvShrName.setText(mBean.getConsignee() + "   " + Common.maskPhoneNumber(mBean.getMobilePhone()));
        // City and county are skipped when empty; province and address are appended as they come.
        mTvShrAddress.setText("送至" + mBean.getProvince() + (TextUtils.isEmpty(mBean.getCity()) ? "" : mBean.getCity())
                + (TextUtils.isEmpty(mBean.getCounty()) ? "" : mBean.getCounty()) + mBean.getAddress());
        mList.clear();
        mList.addAll(mBean.getOrderGoods());
        mAdapter.notifyDataSetChanged();
        // Without an activity price, the total goes into the activity field and the struck-through
        // line is hidden. With one, for example total 100 and activity 80, the screen shows ￥100
        // struck through above ￥80. When the two compare equal, the struck-through copy is hidden.
        if (mBean.getActivityGoodsPriceValue() == null) {

            mTvAllPrice.setVisibility(View.GONE);
            mTvAllActivityGoodsPrice.setText(Common.subZeroAndDot("￥" + mBean.getTotalPriceValue()));
        } else {
            mTvAllPrice.setText(Common.subZeroAndDot("￥" + mBean.getTotalPriceValue()));
            mTvAllPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间横线
            mTvAllActivityGoodsPrice.setText("￥" + mBean.getActivityGoodsPriceValue());
            if (mBean.getTotalPriceValue().compareTo(mBean.getActivityGoodsPriceValue()) == 0) {
                mTvAllPrice.setVisibility(View.GONE);
            } else {
                mTvAllPrice.setVisibility(View.VISIBLE);
            }
        }

        mTvPriceYf.setText("￥" + mBean.getFreightValue());
        mTvPriceHy.setText("- ￥ " + mBean.getVipDiscountsValue());
        mTvPriceCoupon.setText("- ￥ " + mBean.getCouponDiscountsValue());
        mTvPriceGxb.setText("- ￥ 0.00");
        mTvPayPrice.setText("￥" + mBean.getPayPriceValue());

        mTvOrderId.setText(mBean.getOrderSn());
        mTvRemark.setText(mBean.getRemarks());
        mTvCreateTime.setText(mBean.getCreateTime());

        //初始化页面
        mTvDelOrder.setVisibility(View.GONE);
        mTvAddCart.setVisibility(View.GONE);
        mTvApply.setVisibility(View.GONE);
        mTvLookLogistics.setVisibility(View.GONE);
        mTvEvaluate.setVisibility(View.GONE);
        mTvPay.setVisibility(View.GONE);
        mTvConfirmReceipt.setVisibility(View.GONE);
        mTvCancelOrder.setVisibility(View.GONE);
        mTvRemindShipping.setVisibility(View.GONE);
        mTvToolbarTittleRemark.setVisibility(View.GONE);

        mLlPaymentTime.setVisibility(View.GONE);
        mLlDeliveryTime.setVisibility(View.GONE);
        mLlReceiptTime.setVisibility(View.GONE);
        mLlCancelTime.setVisibility(View.GONE);

        mTvLooKLogistics_1.setVisibility(View.GONE);

        // The time texts are always set; the row visibility below decides which of them show.
        mTvPaymentTime.setText(mBean.getPaymentTime());
        mTvDeliveryTime.setText(mBean.getDeliveryTime());
        mTvReceiptTime.setText(mBean.getReceiptTime());
        mTvCancelTime.setText(mBean.getCancellationTime());

        switch (mBean.getOrderStatus()) {
            case 1:
                // Unpaid: the cancel and pay buttons show. An empty limit pay time returns from
                // showView at once, which skips the countdown and the refund-detail check at the
                // end.
                mTvToolbarTittle.setText("待支付");
                mTvCancelOrder.setVisibility(View.VISIBLE);
                mTvCancelOrder.setText("取消订单");
                mTvPay.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(mBean.getLimitPayTime())) return;
                try {
                    // The parsed limit is compared with the current time in seconds. For example,
                    // 900 seconds left gives a 900000 ms timer that ticks every second and passes
                    // the whole seconds left to timeConversion. When it finishes, onRefresh
                    // reloads the detail.
                    long endTime = DateUtils.stringToLong(mBean.getLimitPayTime(), "yyyy-MM-dd HH:mm:ss");
                    long nowTime = System.currentTimeMillis() / 1000;
                    if (nowTime < endTime) {
                        if (timer != null) {
                            timer.cancel();
                        }
                        mTvToolbarTittleRemark.setVisibility(View.VISIBLE);
                        mTvToolbarTittleRemark.setTextColor(getResources().getColor(R.color.colorda2c27));
                        timer = new CountDownTimer((endTime - nowTime) * 1000, 1000) {
                            @SuppressLint("DefaultLocale")
                            @Override
                            public void onTick(long millisUntilFinished) {
                                mTvToolbarTittleRemark.setText("剩余 " + DateUtils.timeConversion((int) (millisUntilFinished / 1000)) + " 自动关闭");
                            }

                            @Override
                            public void onFinish() {
                                onRefresh();
                            }
                        };
                        timer.start();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                // Paid but not shipped: the cancel button's label follows the refund status, and
                // refund status 4 hides it. Any refund status not listed keeps the button visible
                // with its current text.
                mTvToolbarTittle.setText("待发货");
                mTvRemindShipping.setVisibility(View.VISIBLE);
                mLlPaymentTime.setVisibility(View.VISIBLE);
                mIvOrderState.setImageResource(R.drawable.icon_order_yfk);
                mTvOrderState.setText("待发货");
                mTvCancelOrder.setVisibility(View.VISIBLE);
                switch (mBean.getRefundStatus()) {
                    case 0:
                        mTvCancelOrder.setText("取消订单");
                        break;
                    case 1:
                    case 2:
                        mTvToolbarTittle.setText("订单详情");
                        mTvOrderState.setText("申请退款中");
                        mTvCancelOrder.setText("审核中");
                        break;
                    case 4:
                        mTvCancelOrder.setText("审核未通过");
                        mTvCancelOrder.setVisibility(View.GONE);
                        break;
                    case 5:
                        mTvCancelOrder.setText("取消订单");
                        break;
                }
                break;
            case 3:
                // Shipped: the after-sales, logistics and confirm-receipt buttons show. An empty
                // auto-confirm time returns from showView early, which also skips getOrderExpress
                // and the refund-detail check.
                mTvToolbarTittle.setText("已发货");
                mTvApply.setVisibility(View.VISIBLE);
                mTvApply.setText("申请售后");
                mTvLookLogistics.setVisibility(View.VISIBLE);
                mTvConfirmReceipt.setVisibility(View.VISIBLE);
                mLlPaymentTime.setVisibility(View.VISIBLE);
                mLlDeliveryTime.setVisibility(View.VISIBLE);
                mTvLooKLogistics_1.setVisibility(View.VISIBLE);
                mIvOrderState.setImageResource(R.drawable.icon_order_dfh);
                mTvOrderState.setText("已发货");
                mTvToolbarTittleRemark.setVisibility(View.VISIBLE);
                mTvToolbarTittleRemark.setTextColor(getResources().getColor(R.color.color303030));
                if (TextUtils.isEmpty(mBean.getAutoConfirmTime())) return;
                try {
                    long endTime = DateUtils.stringToLong(mBean.getAutoConfirmTime(), "yyyy-MM-dd HH:mm:ss");
                    long nowTime = System.currentTimeMillis() / 1000;
                    if (nowTime < endTime) {
                        if (timer != null) {
                            timer.cancel();
                        }
                        mTvToolbarTittleRemark.setVisibility(View.VISIBLE);
                        mTvToolbarTittleRemark.setTextColor(getResources().getColor(R.color.color303030));
                        // Ticks every 60000 ms, so the remaining-time text changes once a minute.
                        // For example, 7200 seconds left gives a 7200000 ms timer whose ticks pass
                        // about 7200, then 7140 seconds, and so on, to timeConversionChines3.
                        timer = new CountDownTimer((endTime - nowTime) * 1000, 60000) {
                            @SuppressLint("DefaultLocale")
                            @Override
                            public void onTick(long millisUntilFinished) {
                                mTvToolbarTittleRemark.setText("还剩 " + DateUtils.timeConversionChines3((int) (millisUntilFinished / 1000)) + " 自动确认");
                            }

                            @Override
                            public void onFinish() {
                                onRefresh();
                            }
                        };
                        timer.start();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                getOrderExpress();
                break;
            case 4:
                // Completed: statuses 4 and 5 share the label, the time rows and the tracking
                // load. Only status 4 adds the evaluate button.
                mTvToolbarTittle.setText("交易成功");
                mTvAddCart.setVisibility(View.VISIBLE);
                mTvEvaluate.setVisibility(View.VISIBLE);
                mTvDelOrder.setVisibility(View.VISIBLE);
                mLlPaymentTime.setVisibility(View.VISIBLE);
                mLlDeliveryTime.setVisibility(View.VISIBLE);
                mLlReceiptTime.setVisibility(View.VISIBLE);
                mTvLooKLogistics_1.setVisibility(View.VISIBLE);
                mIvOrderState.setImageResource(R.drawable.icon_order_jycg);
                mTvOrderState.setText("交易成功");
                getOrderExpress();
                break;
            case 5:
                mTvToolbarTittle.setText("交易成功");
                mTvDelOrder.setVisibility(View.VISIBLE);
                mTvAddCart.setVisibility(View.VISIBLE);
                mLlPaymentTime.setVisibility(View.VISIBLE);
                mLlDeliveryTime.setVisibility(View.VISIBLE);
                mLlReceiptTime.setVisibility(View.VISIBLE);
                mTvLooKLogistics_1.setVisibility(View.VISIBLE);
                mIvOrderState.setImageResource(R.drawable.icon_order_jycg);
                mTvOrderState.setText("交易成功");
                getOrderExpress();
                break;
            case 9:
                // Status 9 labels the cancel button for the refund detail, which is what OnClick
                // opens for this status.
                mTvToolbarTittle.setText("订单关闭");
                mTvCancelOrder.setVisibility(View.VISIBLE);
                mTvCancelOrder.setText("查看退款详情");
                mTvDelOrder.setVisibility(View.VISIBLE);
                break;
            default:
                // Any other status is shown as a failed trade, with the cancel time row.
                mTvToolbarTittle.setText("订单关闭");
                mTvDelOrder.setVisibility(View.VISIBLE);
                mLlCancelTime.setVisibility(View.VISIBLE);
                mIvOrderState.setImageResource(R.drawable.icon_order_jysb);
                mTvOrderState.setText("交易失败");
                break;
        }
        // Consumes the flag set by doUploadReason, so the refund detail opens once, after the
        // reload that carries the new refund sn.
        if (isGoApplyDetails) {
            isGoApplyDetails = false;
            RefundDetailActivity.start(this, mBean.getRefundSn());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground, for example after coming back
        // from a payment app or the refund detail.
        getOrderDetail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to views and from calling onRefresh once the
        // screen is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }


    /**
     * api is created for each WeChat payment, and wxPay is set when one starts.
     */
    private IWXAPI api;
    private boolean wxPay = false;
    /**
     * The message code that links the result posted by aliPay to its case in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    private void doPay() {
        // Branches on the payment way in the server's pay data. Way 2 goes to WeChat when the app
        // is installed and supported, and shows a toast otherwise; every other value goes to
        // Alipay.
        if (mAddOrderBean.getPaymentWay() == 2) {
            if (!Common.isWXAppInstalledAndSupported()) {
                com.hjq.toast.ToastUtils.show("未安装微信");
            } else {
                wxPay();
            }
        } else {
            aliPay();
        }
    }

    private void wxPay() {
        // Copies each signed field from the server's WeChat info into the request and hands it to
        // the WeChat SDK. The result is not read here; the detail reloads through onResume when
        // the user comes back.
        wxPay = true;
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
        PayReq request = new PayReq();
        request.appId = mAddOrderBean.getWxInfo().getAppId();
        request.partnerId = mAddOrderBean.getWxInfo().getPartnerId();
        request.prepayId = mAddOrderBean.getWxInfo().getPrePayId();
        request.nonceStr = mAddOrderBean.getWxInfo().getNonceStr();
        request.timeStamp = mAddOrderBean.getWxInfo().getTimestamp();
        request.packageValue = mAddOrderBean.getWxInfo().getPackageName();
        request.sign = mAddOrderBean.getWxInfo().getSign();
        request.extData = "";
        api.sendReq(request);
    }

    private void aliPay() {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map goes
        // back through mHandler, to be handled on the thread that created the handler.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(mAddOrderBean.getAliInfo(), true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created during activity construction with the no-argument Handler constructor, so it uses
     * that thread's looper, the main one, and handleMessage can touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Either outcome calls onResume, which reloads the detail, so the status shown
                    // always comes from the server.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        onResume();

                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        onResume();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void onRefresh() {
        // Used by pull-to-refresh and by the onFinish of both countdowns. The timer is cancelled
        // first so that no tick runs during the reload.
        if (timer != null) {
            timer.cancel();
        }
        getOrderDetail();
    }



}

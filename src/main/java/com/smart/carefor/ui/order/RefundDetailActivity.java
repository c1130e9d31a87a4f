/*
 * Shows the details of one refund request and lets the user act on it. The screen is opened with
 * an "id" extra, which is sent to GetRefundOrderApi as the refund number. The response is kept in
 * mBean and drawn by showView; a swipe, a successful cancel and the end of the countdown all
 * reload it through onRefresh. The refund status picks which action buttons and texts appear. In
 * status 1 a CountDownTimer counts down to the expected refund time and then reloads. Click
 * handlers read mBean, so they assume a load has already succeeded.
 */
package com.smart.carefor.ui.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.consulting.dialog.WhereaboutsMoneyDialog;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.healthy.insomnia.adapter.RcyclerItemDecoration;
import com.smart.carefor.ui.main.bean.EventInfoBean;
import com.smart.carefor.ui.order.adapter.RefundDetailsGoodsListAdapter;
import com.smart.carefor.ui.order.adapter.RefundOrderStateAdapter;
import com.smart.carefor.ui.order.api.CancelOrderApplyApi;
import com.smart.carefor.ui.order.api.GetRefundOrderApi;
import com.smart.carefor.ui.order.bean.RefundOrderListBean;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.DateUtils;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.event.BuyringPointNewCode;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.PriceView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class RefundDetailActivity extends AppActivity implements  SwipeRefreshLayout.OnRefreshListener {
    /**
     * Counts down to the expected refund time in status 1; each new countdown cancels the old one,
     * and onDestroy cancels it too.
     */
    CountDownTimer timer;
    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.rl_status_refresh)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_state)
    RecyclerView mRvState;
    @BindView(R.id.rv_good)
    RecyclerView mRvGood;
    @BindView(R.id.tv_goods_sku)
    TextView mTvGoodsPriceSku;
    @BindView(R.id.tv_refund_price)
    TextView mTvRefundPrice;
    @BindView(R.id.tv_refund_sn)
    TextView mTvRefundSn;
    @BindView(R.id.tv_order_id)
    TextView mTvOrderId;
    @BindView(R.id.tv_apply_time)
    TextView mTvApplyTime;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.tv_freight_price)
    TextView mTvFreightPrice;
    @BindView(R.id.tv_coupon_price)
    TextView mTvCouponPrice;
    @BindView(R.id.tv_vip_price)
    TextView mTvVipPrice;
    @BindView(R.id.tv_reason)
    TextView mTvReason;

    /**
     * Adapter for the refund progress records held in mList.
     */
    private RefundOrderStateAdapter mAdapter;
    /**
     * Adapter for the order's goods held in mGoodsList; showView sets its type from the response.
     */
    private RefundDetailsGoodsListAdapter mGoodsAdapter;

    /**
     * Value of the "id" extra that start puts in; getOrderDetail sends it as the refund number.
     */
    private String orderId;
    @BindView(R.id.tv_order_state)
    TextView mTvOrderState;
    @BindView(R.id.tv_order_sub_state_1)
    TextView mTvOrderSubState1;
    @BindView(R.id.tv_order_sub_state_2)
    TextView mTvOrderSubState2;
    @BindView(R.id.tv_contact_customer_service)
    TextView mTvLXkf;
    @BindView(R.id.tv_see_money)
    TextView mTvSeeMoney;
    @BindView(R.id.tv_cancel_apply)
    TextView mTvCancelApply;
    @BindView(R.id.tv_service_order_reapply)
    TextView mTvReReApply;
    @BindView(R.id.tv_state_apply_time)
    TextView mTvStateApplyTime;
    /**
     * Latest refund detail from the server; it stays null until the first successful load and is
     * replaced on each reload.
     */
    RefundOrderListBean mBean;
    @BindView(R.id.tv_all_price)
    TextView mTvAllPrice;
    /**
     * Tracking event built on each tap of the see-money button.
     */
    private EventInfoBean mEventInfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_detail;
    }

    /**
     * Puts the value under "id", the key initView reads back.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, RefundDetailActivity.class);
        intent.putExtra("id", orderId);
        context.startActivity(intent);

    }

    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.iv_goods)
    CustomShapeImageView mIvGoods;
    @BindView(R.id.tv_goods_price_value)
    PriceView mTvGoodsPriceValue;
    @BindView(R.id.tv_goods_count)
    TextView mTvGoodsPriceCount;
    @BindView(R.id.tv_price)
    PriceView mPrice;
    /**
     * Both lists are cleared and refilled in place by showView, so the adapters keep the same list
     * objects and only need notifyDataSetChanged.
     */
    private List<RefundOrderListBean.RefundRecordsBean> mList = new ArrayList<>();
    private List<RefundOrderListBean.OrderGoodsBean> mGoodsList = new ArrayList<>();

    @Override
    protected void initView() {
        // Lets ImmersionBar adjust the title bar for the immersive status bar.
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        orderId = getIntent().getStringExtra("id");
        // Stays hidden until a loaded status of 3 or 5 shows it.
        mTvSeeMoney.setVisibility(View.GONE);
        mAdapter = new RefundOrderStateAdapter(mList);
        mRvState.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvState.setAdapter(mAdapter);
        mGoodsAdapter = new RefundDetailsGoodsListAdapter(mGoodsList);
        mRvGood.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Draws a 1-pixel divider in colorE9E9E9 between goods rows.
        mRvGood.addItemDecoration( RcyclerItemDecoration.builder().color(getColor(R.color.colorE9E9E9)).height(1).build());
        mRvGood.setAdapter(mGoodsAdapter);

    }

    @Override
    protected void initData() {
        // First load; later loads go through onRefresh.
        getOrderDetail();
    }

    @Override
    protected void initEvent() {
        mRefreshLayout.setOnRefreshListener(this);
        // Handles a see-money button inside a progress record row, using the first entry of the
        // return info list.
        mRvState.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_see_money) {
                    // An empty return info list shows an error toast instead of the dialog.
                    if (mBean.getReturnInfoList().size() != 0) {
                        new WhereaboutsMoneyDialog.Builder(getActivity())
                                .setData(mBean.getReturnInfoList().get(0))
                                .show();
                    } else {
                        toast("退款信息有误，请联系客服");
                    }
                }
            }
        });

    }

    @Override
    public void onRefresh() {
        // Shared reload path for the swipe gesture, a successful cancel and the end of the
        // countdown.
        getOrderDetail();
    }

    @OnClick({R.id.tv_cancel_apply, R.id.tv_contact_customer_service, R.id.tv_see_money, R.id.tv_service_order_reapply})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_apply:
                // Asks for confirmation first; only the confirm button sends the cancel request.
                new MessageDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage("该订单还在审核中,\n取消后订单将正常发货\n确认取消吗？")
                        .setCancel("关闭").setConfirm("确定")
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                // Sends both the order number and the refund number from the
                                // loaded detail.
                                doCancelApply(mBean.getOrderSn(), mBean.getRefundSn());
                            }

                        })
                        .show();
                break;
            case R.id.tv_contact_customer_service:
                // Passes the order number to Common.setCustomerServiceData, then opens the
                // customer service page with type=order and the same number in its query.
                Common.setCustomerServiceData(mBean.getOrderSn());
                WebViewNotTittleActivity.start(getActivity(),WebUrl.URL_Customer_Service+"&type=order&id=" + mBean.getOrderSn());
                break;
            case R.id.tv_see_money:
                // Records a tracking event for this page, with part "1" and the refund detail id,
                // stored as Gson JSON through SPUtils.putEvent.
                mEventInfoBean= new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_Refund_Detail);
                mEventInfoBean.setPagePart("1");
                mEventInfoBean.setRelId(mBean.getId()+"");
               SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
               // The dialog is built on the first tap from the first return info entry and reused
               // on later taps. With an empty list, the toast is shown and break leaves the switch
               // before show.
               if(mWhereaboutsMoneyDialog==null){
                   if (mBean.getReturnInfoList().size() == 0) {
                       toast("退款信息有误，请联系客服");
                       break;
                   }
                   mWhereaboutsMoneyDialog= new WhereaboutsMoneyDialog.Builder(this)
                           .setData(mBean.getReturnInfoList().get(0))
                           .create();
               }
                mWhereaboutsMoneyDialog.show();
                break;
            case R.id.tv_service_order_reapply:
                doUploadReason();
                break;
        }
      }
   /**
    * Cached money-whereabouts dialog, built lazily by the see-money click.
    */
   BaseDialog mWhereaboutsMoneyDialog;
    /**
     * On success, reloads the detail so the screen shows the status after cancelling.
     */
    private void doCancelApply(String orderSn, String refundSn) {
        EasyHttp.post(this)
                .api(new CancelOrderApplyApi().setOrderSn(orderSn).setRefundSn(refundSn))
                .request(new HttpCallback<HttpData<Object>>(this) {
                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        onRefresh();
                    }
                });

    }

    /**
     * Re-applying is not done on this screen; the user only gets a toast.
     */
    private void doUploadReason() {
        toast("请返回订单详情页，重新申请");
    }

    /**
     * Loads the refund detail for orderId. A null payload or a failed request both show a dialog
     * that cannot be dismissed by back or outside taps and has an empty cancel text; its confirm
     * leaves the screen.
     */
    private void getOrderDetail() {
        EasyHttp.get(this)
                .api(new GetRefundOrderApi().setRefundSn(orderId))
                .request(new HttpCallback<HttpData<RefundOrderListBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<RefundOrderListBean> data) {
                        // A successful response with no data is handled the same way as a failure,
                        // and mBean keeps its previous value.
                        if (data.getData() == null) {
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
                        // The bean must be stored before showView, which reads every field from
                        // mBean.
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
                        // Returns early if the refresh layout field is null; otherwise it stops
                        // the swipe spinner whether the request succeeded or failed.
                        if(mRefreshLayout==null){
                            return;
                        }
                        if (mRefreshLayout.isRefreshing()) {
                            mRefreshLayout.setRefreshing(false);
                        }
                    }
                });
    }


    /**
     * Fills the lists and text views from mBean. It first hides the four optional views, then lets
     * the refund status show the ones that apply. A reload therefore starts from a clean layout.
     */
    private void showView() {
        mGoodsAdapter.setType(mBean.getType());
        mGoodsList.clear();
        mGoodsList.addAll(mBean.getOrderGoods());
        mGoodsAdapter.notifyDataSetChanged();
        mList.clear();
        mList.addAll(mBean.getRefundRecords());
        mAdapter.notifyDataSetChanged();
        // The apply time is shown in two places: in the status header with a prefix, and on its
        // own in the details block.
        mTvStateApplyTime.setText("申请取消并退款  " + mBean.getApplyRefundTime());
        mTvApplyTime.setText(mBean.getApplyRefundTime());
        mTvRefundSn.setText(mBean.getRefundSn());

        mTvOrderId.setText(mBean.getOrderSn());
        mPrice.setMoneyText(mBean.getRefundValue()+"");
        mTvRefundPrice.setText(mBean.getRefundValue() + "");
        // With no activity price, the struck-through line is hidden and the plain total is shown
        // without a currency sign. Otherwise the total is struck through and the activity price is
        // shown. Example: total 100 and activity 80 show "￥100" struck out above "￥80"; if both
        // are 80, the struck line is hidden.
        if (mBean.getOrder().getActivityGoodsPriceValue() == null) {
            mTvAllPrice.setVisibility(View.GONE);
            mTvTotalPrice.setText(mBean.getOrder().getTotalPriceValue() + "");
        } else {
            mTvAllPrice.setText(Common.subZeroAndDot("￥"+mBean.getOrder().getTotalPriceValue()));
            // setFlags replaces the paint flags with just strike-through and anti-aliasing.
            mTvAllPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            mTvTotalPrice.setText("￥" + mBean.getOrder().getActivityGoodsPriceValue());
            // compareTo is used instead of equals, so the values are compared by their numeric
            // order.
            if(mBean.getOrder().getTotalPriceValue().compareTo(mBean.getOrder().getActivityGoodsPriceValue())==0){
                mTvAllPrice.setVisibility(View.GONE);
            }else{
                mTvAllPrice.setVisibility(View.VISIBLE);
            }
        }


        mTvFreightPrice.setText(mBean.getOrder().getFreightValue() + "");
        mTvCouponPrice.setText(mBean.getOrder().getCouponDiscountsValue() + "");
        mTvVipPrice.setText(mBean.getOrder().getVipDiscountsValue() + "");
        // Joins the cause list into one string with Common.StringListToString.
        mTvReason.setText(Common.StringListToString(mBean.getCauseList()));
        mTvOrderSubState2.setVisibility(View.GONE);
        mTvReReApply.setVisibility(View.GONE);
        mTvSeeMoney.setVisibility(View.GONE);
        mTvCancelApply.setVisibility(View.GONE);
        // Statuses are 1 to 5; any other value leaves the status texts as they were before this
        // call.
        switch (mBean.getRefundStatus()) {
            case 1:
                try {
                    // The expected refund time is parsed and compared with the current time in
                    // seconds. A ParseException only prints a stack trace and then falls through,
                    // showing the cancel button and the status 2 texts without a countdown.
                    long time = DateUtils.stringToLong(mBean.getExpectWaitRefundTime(), "yyyy-MM-dd HH:mm:ss");
                    long nowTime = System.currentTimeMillis() / 1000;
                    // A future deadline starts a countdown. Example: a deadline 120 s away gives a
                    // 120000 ms timer that ticks every 1000 ms.
                    if (nowTime < time) {
                        // Cancels any countdown from an earlier load so two timers never write the
                        // same text view.
                        if (timer != null)
                            timer.cancel();
                        mTvOrderSubState2.setVisibility(View.VISIBLE);
                        mTvOrderSubState2.setTextColor(getResources().getColor(R.color.color23C4A0));
                        timer = new CountDownTimer((time - nowTime) * 1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Shows the remaining whole seconds in the format produced by
                                // DateUtils.timeConversionChines2.
                                mTvOrderSubState2.setText("还剩" + DateUtils.timeConversionChines2((int) (millisUntilFinished / 1000)));
                            }

                            @Override
                            public void onFinish() {
                                // Reloads when the countdown ends, so the screen moves on from the
                                // waiting state.
                                onRefresh();
                            }
                        }.start();

                    } else {
                        // If the deadline has already passed, this shows the same failure texts as
                        // status 4. The break at the end leaves the whole switch, so neither the
                        // cancel button nor the status 2 texts appear.
                        mTvOrderState.setText("取消并退款失败");
                        mTvOrderState.setTextColor(getResources().getColor(R.color.colorEB3A3A));
                        mTvOrderSubState1.setText("退款失败，");
                        mTvOrderSubState2.setText("重新申请退款");
                        mTvCancelApply.setVisibility(View.GONE);
                        // Re-apply is offered for every order type except 1, both here and in
                        // status 4.
                        if (mBean.getType() != 1) {
                            mTvReReApply.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // While the refund is still awaited the application can be cancelled.
                mTvCancelApply.setVisibility(View.VISIBLE);
                // falls through to the "refunding" state texts
            case 2:
                mTvOrderState.setText("退款中");
                mTvOrderState.setTextColor(getResources().getColor(R.color.color23C4A0));
                mTvOrderSubState1.setText("订单退款中，");
                break;
            // Statuses 3 and 5 both show the see-money button and the same sub text; they differ
            // only in the heading and its color.
            case 3:
                mTvOrderState.setText("取消并退款成功 " + mBean.getRefundTime());
                mTvOrderState.setTextColor(getResources().getColor(R.color.color23C4A0));
                mTvOrderSubState1.setText("订单已经成功取消，支付金额返回至支付账");
                mTvSeeMoney.setVisibility(View.VISIBLE);
                mTvSeeMoney.setText("查看钱款去向");
                break;
            case 4:
                mTvOrderState.setText("取消并退款失败");
                mTvOrderState.setTextColor(getResources().getColor(R.color.colorEB3A3A));
                mTvOrderSubState1.setText("退款失败，");
                mTvOrderSubState2.setText("重新申请退款");
                // The re-apply button only gives a toast sending the user back to the order detail
                // page.
                if (mBean.getType() != 1) {
                    mTvReReApply.setVisibility(View.VISIBLE);
                }
                break;
            case 5:
                mTvOrderState.setText("取消退款 " + mBean.getRefundTime());
                mTvOrderState.setTextColor(getResources().getColor(R.color.color23C4A0));
                mTvOrderSubState1.setText("订单已经成功取消，支付金额返回至支付账");
                mTvSeeMoney.setVisibility(View.VISIBLE);
                mTvSeeMoney.setText("查看钱款去向");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not tick or reload after the screen is destroyed.
        if(timer!=null)
        timer.cancel();
    }
}

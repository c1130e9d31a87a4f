/*
 * Shows one service order's detail screen: it loads the order by the number passed in the start
 * Intent, then draws text, icons, buttons and countdowns that depend on the order's status. It
 * also offers actions: pay, cancel, delete, refund request and refund re-apply. Each action that
 * changes the order ends in onRefresh, which fetches the detail again and rebuilds the view
 * through showView, so mBean holds the latest successful response. One CountDownTimer field is
 * shared by the pending-payment and refunding states; it is cancelled before each redraw and on
 * destroy. Payment first asks the server for pay parameters, then hands them to the WeChat or
 * Alipay SDK, and onResume reloads when the user returns.
 */
package com.smart.carefor.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.demon.rxbus.RxBus;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.dialog.ChoosePayTypeDialog;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.dialog.ReasonChoiceDialog;
import com.smart.carefor.ui.order.api.CancelOrderApi;
import com.smart.carefor.ui.order.api.DelOrderApi;
import com.smart.carefor.ui.order.api.GetOrderPayApi;
import com.smart.carefor.ui.order.api.GetRefundReasonApi;
import com.smart.carefor.ui.order.api.GetServiceOrderDetailApi;
import com.smart.carefor.ui.order.api.GetServiceOrderSuggestionApi;
import com.smart.carefor.ui.order.api.UploadReApplyRefundOrderReasonApi;
import com.smart.carefor.ui.order.api.UploadRefundOrderReasonApi;
import com.smart.carefor.ui.order.bean.AddOrderBean;
import com.smart.carefor.ui.order.bean.PayResult;
import com.smart.carefor.ui.order.bean.ReasonBean;
import com.smart.carefor.ui.order.bean.ServiceOrderListBean;
import com.smart.carefor.ui.order.bean.ServiceOrderSuggestionBean;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.DateUtils;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;
import com.smart.carefor.widget.CustomShapeImageView;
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
 * @description: 服务订单详情
 */
public class ServiceOrderDetailActivity extends AppActivity
        implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * The what value that marks Alipay result messages sent from the pay thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    public static final int SDK_PAY_RESULT = 10001;

    /**
     * 标题栏
     */
    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.rl_status_refresh)
    SwipeRefreshLayout mRefreshLayout;
    /**
     * 顶部图标
     */
    @BindView(R.id.iv_state)
    ImageView mIvState;
    /**
     * 订单状态
     */
    @BindView(R.id.tv_order_state)
    TextView mTvOrderState;
    /**
     * 订单所处状态下的子描述
     */
    @BindView(R.id.tv_order_sub_state_1)
    TextView mTvOrderSubState1;
    /**
     * Second sub-state line: it shows the refunded amount, the refund countdown, or the 重新申请退款
     * text that OnClick compares before re-applying.
     */
    @BindView(R.id.tv_order_sub_state_2)
    TextView mTvOrderSubState2;
    /**
     * 线
     */
    @BindView(R.id.view_fgx_1)
    View mViewFgx1;
    @BindView(R.id.view_fgx_2)
    View mViewFgx2;
    /**
     * 用户头像昵称
     */
    @BindView(R.id.iv_user_avatar)
    CustomShapeImageView mIvUserAvatar;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    /**
     * 专家头像昵称
     */
    @BindView(R.id.iv_expert_avatar)
    CustomShapeImageView mTvExpertAvatar;
    @BindView(R.id.tv_expert_name)
    TextView mTvExpertName;
    /**
     * 期望时间
     */
    @BindView(R.id.tv_hope_time)
    TextView mTvHopeTime;
    /**
     * 订单编号
     */
    @BindView(R.id.tv_order_sn)
    TextView mTvOrderSn;
    /**
     * 优惠券抵扣
     */
    @BindView(R.id.tv_coupon_discounts)
    TextView mTvCouponDiscounts;
    /**
     * 实付款
     */
    @BindView(R.id.tv_pay_money)
    TextView mTvPayMoney;

    /**
     * 订单创建时间
     */
    @BindView(R.id.tv_order_create_time)
    TextView mTvOrderCreateTime;

    /**
     * 专家建议
     */
    @BindView(R.id.ll_suggestion)
    LinearLayout mLlSuggestion;

    @BindView(R.id.tv_suggestion_name)
    TextView mTvSuggestionName;

    @BindView(R.id.tv_suggestion_sex)
    TextView mTvSuggestionSex;

    @BindView(R.id.tv_suggestion_age)
    TextView mTvSuggestionAge;

    @BindView(R.id.tv_suggest)
    TextView mTvSuggest;

    /**
     * 申请售后
     */
    @BindView(R.id.tv_after_sales)
    TextView mTvAfterSales;
    /**
     * 联系客服
     */
    @BindView(R.id.tv_contact_customer_service)
    TextView mTvContactCustomerService;

    /**
     * 查看取消详情
     */
    @BindView(R.id.tv_look_cancel_detail)
    TextView mTvLookCancelDetail;

    /**
     * 底部操作按钮区域
     */
    @BindView(R.id.tv_del)
    TextView mTvDel;
    /**
     * The cancel and pay buttons are made visible only for status 1 in showView.
     */
    @BindView(R.id.tv_service_cancel)
    TextView mTvOrderCancel;
    @BindView(R.id.tv_service_pay)
    TextView mTvOrderPay;

    /**
     * 视频时间
     */
    @BindView(R.id.ll_video_time)
    LinearLayout mLlVideoTime;
    @BindView(R.id.tv_video_time)
    TextView mTvVideoTime;


    /**
     * 子订单状态区域
     */
    @BindView(R.id.ll_order_sub_state)
    LinearLayout mLLOrderSubState;

    /**
     * the order sn
     */
    private String orderSn;

    /**
     * from
     */
    private String from;

    /**
     * The order number travels as the "id" extra, and a from value of "1" makes back navigation
     * also open the order list (see onBackPressed).
     */
    public static void start(Context context, String orderSn,String from) {
        Intent intent = new Intent(context, ServiceOrderDetailActivity.class);
        intent.putExtra("id", orderSn);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    /**
     * Latest order detail from getOrderDetail. Click handlers and requests read the order number
     * from it, and it is assigned only after the first successful load.
     */
    ServiceOrderListBean mBean;
    /**
     * Pay parameters returned by getPayString and read by doPay, wxPay and aliPay.
     */
    AddOrderBean mAddOrderBean;
    /**
     * Expert suggestion for a completed order, filled by getSuggestion.
     */
    ServiceOrderSuggestionBean mServiceOrderSuggestionBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_order_detail;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(ServiceOrderDetailActivity.this, mToolbar);
        orderSn = getIntent().getStringExtra("id");
        from = getIntent().getStringExtra("from");
        // The suggestion block stays hidden until getSuggestion receives data for a status-5
        // order.
        mLlSuggestion.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        getOrderDetail();
    }

    @Override
    protected void initEvent() {
        mRefreshLayout.setOnRefreshListener(this);
        // A MsgEvent of type RefreshSuggestInfo triggers a full reload of the detail; other event
        // types are ignored.
        RxBus.getInstance().toObservable(this, MsgEvent.class).subscribe(new Consumer<MsgEvent>() {
            @Override
            public void accept(MsgEvent msgEvent) throws Exception {
                if (msgEvent.getType().equals(StaticEventCode.RefreshSuggestInfo)) {
                    onRefresh();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // One reload path shared by pull-to-refresh, the event bus, both countdown timers,
        // onResume and every successful order action.
        getOrderDetail();
    }

    @OnClick({
            R.id.tv_del,
            R.id.tv_contact_customer_service,
            R.id.tv_after_sales,
            R.id.tv_service_cancel,
            R.id.tv_service_pay,
            R.id.tv_look,
            R.id.tv_look_cancel_detail,
            R.id.tv_order_sub_state_2,
    })
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_del:
                showDelDialog();
                break;
            case R.id.tv_contact_customer_service:
                //联系客服
                Common.setCustomerServiceData(mBean.getOrderSn());
                // The customer service page gets the order type and this order's number as query
                // parameters, after Common records the same number.
                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_Customer_Service + "&type=order&id=" + mBean.getOrderSn());
                break;
            case R.id.tv_after_sales://申请售后
                GetReason();
                break;
            case R.id.tv_service_cancel:
                showCancelDialog();
                break;
            case R.id.tv_service_pay:
                toPay();
                break;
            case R.id.tv_look:
                ServiceOrderSuggestionActivity.start(ServiceOrderDetailActivity.this, mBean.getOrderSn());
                break;
            case R.id.tv_look_cancel_detail:
                RefundDetailActivity.start(ServiceOrderDetailActivity.this, mBean.getRefundSn());
                break;
            case R.id.tv_order_sub_state_2:
                // The second sub-state line only acts when it offers a refund re-apply (status 13,
                // or 12 after the refund window). Otherwise the tap does nothing.
                if ((mBean.getOrderStatus() == 13 || mBean.getOrderStatus() == 12)
                        && "重新申请退款".contentEquals(mTvOrderSubState2.getText())) {
                    //重新申请
                    doUploadReason();
                }
                break;
        }
    }

    /**
     * Reason rows for the refund dialog, rebuilt from the server list on each GetReason call.
     */
    private List<ReasonBean> mReasonList = new ArrayList<>();

    private void GetReason() {
        // Cleared first so that opening the dialog again does not append a second copy of the
        // reasons.
        mReasonList.clear();
        EasyHttp.get(this)
                .api(new GetRefundReasonApi()
                        .setType(2)
                )
                .request(new HttpCallback<HttpData<List<String>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<String>> data) {
                        // A null or empty reason list stops here with a toast, so the dialog never
                        // opens with nothing to choose.
                        if (data.getData() == null || data.getData().size() == 0) {
                            toast("获取退款原因失败，请稍后再试");
                            return;
                        }

                        for (String s : data.getData()) {
                            ReasonBean mBean = new ReasonBean();
                            mBean.setReason(s);
                            mReasonList.add(mBean);
                        }
                        // The builder is created once and reused; each call gives it the freshly
                        // built list and a new listener.
                        if (reasonDialog == null) {
                            reasonDialog = new ReasonChoiceDialog.Builder(getActivity());
                        }
                        reasonDialog
                                .setList(mReasonList)
                                .setTitle("选择取消原因")
                                .isGoods(false)
                                .setListener(new ReasonChoiceDialog.OnListener() {
                                    @Override
                                    public void onCompleted(BaseDialog bbb, List<String> cause) {
                                        // The chosen reasons go straight into the refund request
                                        // for this order.
                                        doUploadReason(cause);
                                    }
                                }).show();
                    }
                });
    }

    ReasonChoiceDialog.Builder reasonDialog;
    /**
     * Request lists kept as fields and refilled on each refund submission.
     */
    List<Integer> ids = new ArrayList<>();
    List<String> orderSnList = new ArrayList<>();

    private void doUploadReason(List<String> cause) {
        // Both lists are cleared so that values from an earlier submission do not go into this
        // request.
        ids.clear();
        orderSnList.clear();

        orderSnList.add(mBean.getOrderSn());
        // One order number is sent with one goods id, taken from the first goods line of the
        // order.
        ids.add(mBean.getOrderGoods().get(0).getId());

        EasyHttp.post(this)
                .api(new UploadRefundOrderReasonApi()
                        .setCause(cause)
                        .setOrderSn(orderSnList)
                        .setOrderGoodsIds(ids)
                ).request(new HttpCallback<HttpData<ServiceOrderListBean>>(ServiceOrderDetailActivity.this) {
            @Override
            public void onSucceed(HttpData<ServiceOrderListBean> data) {
                onRefresh();
            }
        });
    }

    private void doUploadReason() {
        // A re-apply sends only the order number; no reasons are collected again.
        EasyHttp.post(this)
                .api(new UploadReApplyRefundOrderReasonApi().setOrderSn(mBean.getOrderSn())
                ).request(new HttpCallback<HttpData<Object>>(ServiceOrderDetailActivity.this) {
            @Override
            public void onSucceed(HttpData<Object> data) {
                onRefresh();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling finishes this screen, a from value of "1" also opens the
        // order list, passing 0.
        if (from.equals("1")) {
            OrderListActivity.start(ServiceOrderDetailActivity.this, 0);
        }
    }

    /**
     * 获取订单详情
     */
    private void getOrderDetail() {
        EasyHttp.get(this)
                .api(new GetServiceOrderDetailApi()
                        .setOrderSn(orderSn)
                ).request(new HttpCallback<HttpData<ServiceOrderListBean>>(this) {
            @Override
            public void onSucceed(HttpData<ServiceOrderListBean> data) {
                // A successful call with no data is handled like a failure: it shows a
                // non-cancelable dialog, and confirming it leaves the screen.
                if (data.getData() == null) {
                    new MessageDialog.Builder(getActivity())
                            .setMessage("数据错误，请联系客服")
                            .setCancel("")
                            .setCancelable(false)
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    onBackPressed();
                                }
                            })
                            .show();
                    return;
                }

                // mBean is replaced only on success, so a failed reload leaves the previous render
                // in place behind the dialog.
                mBean = data.getData();

                showView();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                new MessageDialog.Builder(getActivity())
                        .setMessage("数据错误，请联系客服")
                        .setCancel("")
                        .setCancelable(false)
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
                // onEnd runs after both success and failure. The null check covers the bound view
                // having been cleared, and the spinner is stopped so the user can pull to refresh
                // again.
                if (mRefreshLayout == null) return;
                if (mRefreshLayout.isRefreshing())
                    mRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * 显示数据
     */
    private void showView() {
        // Rebuilds the whole screen from mBean. It runs after every reload, so it first resets
        // each optional view to a default, and then each status case turns on only its own parts.
        // Without the reset, buttons from a previous status would stay visible.
        Common.Glide(mIvUserAvatar, mBean.getAvatar());
        Common.Glide(mTvExpertAvatar, mBean.getExpertAvatar());
        mTvUserName.setText(mBean.getNickName());
        mTvExpertName.setText(mBean.getExpertName());
        mTvOrderSn.setText(mBean.getOrderSn() + "");
        mTvCouponDiscounts.setText(mBean.getCouponDiscountsValue() + "元");
        mTvPayMoney.setText(mBean.getPayPriceValue() + "元");
        mTvOrderCreateTime.setText(mBean.getCreateTime());

        mLLOrderSubState.setVisibility(View.VISIBLE);
        mTvOrderSubState2.setVisibility(View.GONE);

        mTvDel.setVisibility(View.GONE);
        mTvContactCustomerService.setVisibility(View.GONE);
        mViewFgx1.setVisibility(View.VISIBLE);
        mViewFgx2.setVisibility(View.GONE);

        mTvOrderCancel.setVisibility(View.GONE);
        mTvOrderPay.setVisibility(View.GONE);
        //申请售后
        mTvAfterSales.setVisibility(View.GONE);

        // The video time row appears only when the expert video time is non-empty.
        if (TextUtils.isEmpty(mBean.getExpertVideoTime())) {
            mLlVideoTime.setVisibility(View.GONE);
        } else {
            mLlVideoTime.setVisibility(View.VISIBLE);
            mTvVideoTime.setText(mBean.getExpertVideoTime());
        }

        // Without a consulting start time the field reads 立即响应; otherwise it shows the start and
        // end joined by "~".
        if (TextUtils.isEmpty(mBean.getConsultingStartTime())) {
            mTvHopeTime.setText("立即响应");
        } else
            mTvHopeTime.setText(mBean.getConsultingStartTime() + "~" + mBean.getConsultingEndTime());

        // Cancels the countdown from an earlier render, so an old timer cannot keep writing to the
        // sub-state lines or trigger an extra reload.
        if (timer != null) {
            timer.cancel();
        }
        // Each status sets its own title, icon, sub-state text and buttons; any status not listed
        // falls to default.
        switch (mBean.getOrderStatus()) {
            //已完成
            case 5:
                // Status 5: the sub-state area is hidden, delete is offered, and the expert
                // suggestion is fetched as a separate request.
                mTvOrderState.setText("已完成");
                mIvState.setImageResource(R.drawable.icon_service_order_state_4);

                mLLOrderSubState.setVisibility(View.GONE);

                mViewFgx1.setVisibility(View.VISIBLE);

                mTvDel.setVisibility(View.VISIBLE);

                getSuggestion();
                break;
            //已取消
            case 9:
                // Status 9: the sub-state shows 退款成功 and the paid amount in red, with delete and
                // the cancel-detail link, and the second separator replaces the first.
                mTvOrderState.setText("已取消");
                mIvState.setImageResource(R.drawable.icon_service_order_state_3);


                mTvOrderSubState1.setTextColor(getResources().getColor(R.color.color999999));
                mTvOrderSubState1.setText("退款成功");
                mTvOrderSubState2.setText("￥" + mBean.getPayPriceValue());
                mTvOrderSubState2.setTextColor(getResources().getColor(R.color.colorEB3A3A));

                mTvDel.setVisibility(View.VISIBLE);
                mTvLookCancelDetail.setVisibility(View.VISIBLE);
                mViewFgx1.setVisibility(View.GONE);
                mViewFgx2.setVisibility(View.VISIBLE);

                break;
            //10待接单
            case 10:
                // Status 10: the expected wait minutes fill the format string, and the after-sales
                // button is shown.
                mTvOrderState.setText("等待专家接单中...");
                mIvState.setImageResource(R.drawable.icon_service_order_state_0);

                mTvOrderSubState1.setTextColor(getResources().getColor(R.color.color999999));
                mTvOrderSubState1.setText(String.format("预计需要时长 %s 分钟，请稍等", mBean.getExpectWaitMinute()));

                mTvAfterSales.setVisibility(View.VISIBLE);
                break;
            //11 专家已接单
            case 11:
                // Status 11: the title changes and a fixed grey message is shown; there are no
                // extra buttons.
                mTvOrderState.setText("专家已接单");
                mIvState.setImageResource(R.drawable.icon_service_order_state_2);

                mTvOrderSubState1.setTextColor(getResources().getColor(R.color.color999999));
                mTvOrderSubState1.setText("专家马上将会联系您");

                break;
            //1待支付
            case 1:
                // Status 1: cancel and pay buttons are shown, and the first sub-state line turns
                // red for the countdown.
                mTvOrderState.setText("订单待支付");
                mIvState.setImageResource(R.drawable.icon_service_order_state_0);

                mTvOrderSubState1.setTextColor(getResources().getColor(R.color.colorEB3A3A));

                mTvOrderCancel.setVisibility(View.VISIBLE);
                mTvOrderPay.setVisibility(View.VISIBLE);

                // The sub-state area starts hidden and is shown only while the payment deadline is
                // still ahead.
                mLLOrderSubState.setVisibility(View.GONE);
                try {
                    // The parsed limitPayTime is compared with the current time in seconds, so
                    // stringToLong's result is used as epoch seconds. A ParseException leaves the
                    // area hidden with no countdown.
                    long time = DateUtils.stringToLong(mBean.getLimitPayTime(), "yyyy-MM-dd HH:mm:ss");
                    long currTime = System.currentTimeMillis() / 1000;
                    if (currTime < time) {
                        mLLOrderSubState.setVisibility(View.VISIBLE);
                        if (timer != null) {
                            timer.cancel();
                        }
                        // Example: a deadline 900 s away gives a 900000 ms timer that ticks every
                        // 1000 ms, and each tick formats the remaining whole seconds with
                        // timeConversionChines. onFinish reloads, so the server's next status
                        // replaces this view.
                        timer = new CountDownTimer((time - currTime) * 1000, 1000) {
                            public void onTick(long millisUntilFinished) {
                                mTvOrderSubState1.setText("剩余 " + DateUtils.timeConversionChines((int) (millisUntilFinished / 1000)) + "自动关闭");
                            }

                            public void onFinish() {
                                onRefresh();
                            }
                        }.start();
                    }
                } catch (ParseException pe) {
                    pe.printStackTrace();
                }
                break;
            case 13:
                // Status 13: shows 退款失败 with a green 重新申请退款 line that OnClick turns into a
                // re-apply request, plus the cancel-detail link.
                mTvOrderState.setText("已取消");
                mIvState.setImageResource(R.drawable.icon_service_order_state_3);


                mTvOrderSubState1.setTextColor(getResources().getColor(R.color.color999999));
                mTvOrderSubState1.setText("退款失败");
                mTvOrderSubState2.setText("重新申请退款");
                mTvOrderSubState2.setTextColor(getResources().getColor(R.color.color23C4A0));
                mTvOrderSubState2.setVisibility(View.VISIBLE);

                mTvLookCancelDetail.setVisibility(View.VISIBLE);

                break;
            case 12:
                // Status 12: shows 退款中 with the customer service and cancel-detail links.
                mTvOrderState.setText("已取消");
                mIvState.setImageResource(R.drawable.icon_service_order_state_3);


                mTvOrderSubState1.setTextColor(getResources().getColor(R.color.color999999));
                mTvOrderSubState1.setText("退款中");

                mTvContactCustomerService.setVisibility(View.VISIBLE);
                mTvLookCancelDetail.setVisibility(View.VISIBLE);

                try {
                    long time = DateUtils.stringToLong(mBean.getExpectWaitRefundTime(), "yyyy-MM-dd HH:mm:ss");
                    long currTime = System.currentTimeMillis() / 1000;
                    // Before the expected refund time, the second line counts down through
                    // timeConversionChines2 and reloads at zero. Once that time has passed, the
                    // screen is drawn like status 13, so re-apply is available.
                    if (currTime < time) {
                        mTvOrderSubState2.setVisibility(View.VISIBLE);
                        mTvOrderSubState2.setTextColor(getResources().getColor(R.color.colorEB3A3A));
                        if (timer != null) {
                            timer.cancel();
                        }
                        timer = new CountDownTimer((time - currTime) * 1000, 1000) {
                            public void onTick(long millisUntilFinished) {
                                mTvOrderSubState2.setText(DateUtils.timeConversionChines2((int) (millisUntilFinished / 1000)) + " 内退款");
                            }

                            public void onFinish() {
                                onRefresh();
                            }
                        }.start();
                    } else {
                        mTvOrderState.setText("已取消");
                        mIvState.setImageResource(R.drawable.icon_service_order_state_3);


                        mTvOrderSubState1.setTextColor(getResources().getColor(R.color.color999999));
                        mTvOrderSubState1.setText("退款失败");
                        mTvOrderSubState2.setText("重新申请退款");
                        mTvOrderSubState2.setTextColor(getResources().getColor(R.color.color23C4A0));

                        mTvOrderSubState2.setVisibility(View.VISIBLE);
                        mTvLookCancelDetail.setVisibility(View.VISIBLE);
                    }
                } catch (ParseException pe) {
                    pe.printStackTrace();
                }
                break;
            default:
                // Any other status is shown as closed, with delete and customer service offered.
                mTvOrderState.setText("订单已关闭");
                mIvState.setImageResource(R.drawable.icon_service_order_state_5);

                mLLOrderSubState.setVisibility(View.GONE);

                mTvDel.setVisibility(View.VISIBLE);
                mTvContactCustomerService.setVisibility(View.VISIBLE);

                mViewFgx1.setVisibility(View.GONE);
                mViewFgx2.setVisibility(View.VISIBLE);
                break;
        }

    }

    private void getSuggestion() {
        // Loads the expert suggestion for the current order. Null data leaves the block hidden;
        // otherwise the block is shown and filled.
        EasyHttp.get(this)
                .api(new GetServiceOrderSuggestionApi()
                        .setOrderSn(mBean.getOrderSn())
                ).request(new HttpCallback<HttpData<ServiceOrderSuggestionBean>>(this) {
            @Override
            public void onSucceed(HttpData<ServiceOrderSuggestionBean> data) {
                if (data.getData() == null)
                    return;

                mServiceOrderSuggestionBean = data.getData();

                mLlSuggestion.setVisibility(View.VISIBLE);
                mTvSuggestionName.setText(mServiceOrderSuggestionBean.getName());
                // A gender value of 1 shows 男; any other value shows 女.
                mTvSuggestionSex.setText(mServiceOrderSuggestionBean.getGender() == 1 ? "男" : "女");
                // The age gets 岁 appended.
                mTvSuggestionAge.setText(mServiceOrderSuggestionBean.getAge() + "岁");
                mTvSuggest.setText(mServiceOrderSuggestionBean.getSuggest());

                // 超过4行时截断并以省略号结尾
                if (mTvSuggest.getLineCount() > 4) {
                    String str_temp = "";
                    // getLineEnd(3) is the end index of the fourth line, and backing off three
                    // characters leaves room for the dots. For example, a fourth line ending at
                    // index 80 keeps characters 0 to 76, followed by "...".
                    int lineEndIndex = mTvSuggest.getLayout().getLineEnd(3);
                    int cutNum = lineEndIndex - 3;
                    str_temp = mTvSuggest.getText().subSequence(0, cutNum) + "...";
                    mTvSuggest.setText(str_temp);
                }
            }
        });
    }

    private void showCancelDialog() {
        // Asks for confirmation; only the confirm button leads to CancelOrder.
        new MessageDialog.Builder(getActivity())
                .setMessage("是否取消订单")
                .setConfirm("是")
                .setCancel("否")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        CancelOrder();
                    }
                })
                .show();
    }

    private void CancelOrder() {
        // On success the server's message text is toasted and the detail reloads to show the new
        // status.
        EasyHttp.post(this)
                .api(new CancelOrderApi()
                        .setOrderSn(mBean.getOrderSn())
                ).request(new HttpCallback<HttpData<String>>(this) {
            @Override
            public void onSucceed(HttpData<String> data) {
                ServiceOrderDetailActivity.this.toast(data.getData());
                onRefresh();
            }
        });
    }

    private void showDelDialog() {
        // Asks for confirmation before DelOrder runs.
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
        // After a successful delete this screen shows the server message, notifies listeners and
        // then leaves instead of reloading.
        EasyHttp.post(this)
                .api(new DelOrderApi()
                        .setOrderSn(mBean.getOrderSn())
                ).request(new HttpCallback<HttpData<String>>(this) {
            @Override
            public void onSucceed(HttpData<String> data) {
                ServiceOrderDetailActivity.this.toast(data.getData());
                // Asks order lists on the event bus to refresh everything, because this order was
                // just deleted.
                RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Order, StaticEventCode.Operation_Refresh_ALL));
                onBackPressed();
            }
        });
    }

    private void toPay() {
        // The chosen pay type arrives as an int and is sent to the server as its decimal string.
        new ChoosePayTypeDialog.Builder(getActivity())
                .setListener(new ChoosePayTypeDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog, int payWay) {
                        getPayString(payWay + "");
                    }
                }).show();
    }

    private void getPayString(String payWay) {
        // Requests pay parameters for this order and the chosen method; on success doPay uses them
        // right away.
        EasyHttp.get(this)
                .api(new GetOrderPayApi()
                        .setOrderSn(mBean.getOrderSn())
                        .setPaymentWay(payWay)
                ).request(new HttpCallback<HttpData<AddOrderBean>>(this) {
            @Override
            public void onSucceed(HttpData<AddOrderBean> data) {
                mAddOrderBean = data.getData();
                doPay();
            }
        });
    }

    /**
     * 支付
     */
    private void doPay() {
        // A paymentWay of 2 selects WeChat, which also needs the WeChat app installed and
        // supported; every other value goes to Alipay.
        if (mAddOrderBean.getPaymentWay() == 2) {
            if (!Common.isWXAppInstalledAndSupported()) {
                ToastUtils.show("未安装微信");
                return;
            }
            wxPay();
        } else {
            aliPay();
        }
    }

    private boolean wxPay = false;
    private IWXAPI api;

    /**
     * Builds a WeChat PayReq in which every request field except extData is copied from the
     * server's wxInfo. The result is not handled here; the reload in onResume picks up the new
     * status.
     */
    private void wxPay() {
        wxPay = true;
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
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

    /**
     * Created on the main thread with the default constructor, so handleMessage runs there and may
     * touch views. It receives the Alipay result map from aliPay's worker thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // resultInfo is read but not used for the outcome; only resultStatus is
                    // compared.
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Both outcomes call onResume, which reloads the detail, so the status
                        // shown comes from the server.
                        onResume();
                    } else {
                        onResume();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void aliPay() {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and the raw result
        // map is passed back through mHandler.
        Thread payThread = new Thread(() -> {
            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(mAddOrderBean.getAliInfo(), true);

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        });
        payThread.start();
    }

    @Override
    protected void onResume() {
        // Reloads on every resume, including the return from the WeChat or Alipay app, then posts
        // a WebSocket_state event with an empty payload.
        super.onResume();
        onRefresh();
        RxBus.getInstance().post(new MsgEvent(StaticEventCode.WebSocket_state, ""));
    }

    /**
     * Shared by the status 1 and status 12 countdowns; at most one instance is kept, because each
     * new one is created only after the old one is cancelled.
     */
    private CountDownTimer timer;

    @Override
    protected void onDestroy() {
        // Cancelling here stops further ticks and an onFinish reload after the screen is gone.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }
}

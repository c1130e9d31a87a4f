/*
 * Runs checkout for an expert consultation order. It shows the price, lets the user pick a coupon
 * and WeChat or Alipay, creates the order on the server, then hands off to the chosen payment SDK.
 * The order info arrives as JSON through start(), while the product and the starting coupon come
 * from the application-wide price bean. getPrice redraws the prices and resets payType after the
 * first load and after each coupon change. AddOrder stores the server's order in mAddOrderBean,
 * which doPay, wxPay, aliPay, onResume and setPayResult all read. Each completed path ends in
 * setPayResult, which opens the order detail and closes this screen.
 */
package com.smart.carefor.ui.consulting;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.demon.rxbus.RxBus;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.consulting.api.AddConsultingOrderApi;
import com.smart.carefor.ui.consulting.api.GetECPriceApi;
import com.smart.carefor.ui.consulting.bean.AddConsultingOrderBean;
import com.smart.carefor.ui.consulting.bean.EcPriceBean;
import com.smart.carefor.ui.order.ServiceOrderDetailActivity;
import com.smart.carefor.ui.order.api.GetOrderDetailApi;
import com.smart.carefor.ui.order.bean.AddOrderBean;
import com.smart.carefor.ui.order.bean.OrderListBean;
import com.smart.carefor.ui.order.bean.PayResult;
import com.smart.carefor.ui.shop.ChoiceCouponActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.LogeUtils;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConsultingPayActivity extends AppActivity {


    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_coupon)
    TextView mTvCoupon;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.tv_pay_money)
    TextView mTvPayMoney;
    @BindView(R.id.ll_pay)
    LinearLayout mLlPay;
    @BindView(R.id.iv_ali_pay)
    ImageView mIvAliPay;
    @BindView(R.id.iv_wx_pay)
    ImageView mIvWxPay;

    /**
     * Chosen payment: 0 means none yet, 2 WeChat, 3 Alipay and 4 nothing to pay. It is sent as the
     * order's payment way.
     */
    private int payType = 0;
    Intent intent;
    private List<String> productUuids = new ArrayList<>();
    /**
     * couponCode is what the price and order requests send; couponId only holds the raw result
     * from the coupon picker.
     */
    private String couponId, couponCode;

    EcPriceBean mPriceBean;
    AddConsultingOrderBean mBean;
    /**
     * The server's response for the created order. It stays null until AddOrder succeeds, and
     * every payment step after that reads it.
     */
    AddOrderBean mAddOrderBean;


    /**
     * beanString must be the JSON form of AddConsultingOrderBean, because initView parses it back
     * into mBean.
     */
    public static void start(Context context, String beanString) {
        Intent intent = new Intent(context, ConsultingPayActivity.class);
        intent.putExtra("beanString", beanString);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consulting_pay;
    }


    @Override
    protected void initView() {

        ImmersionBar.setTitleBar(this, mToolbar);
        LogeUtils.e("beanString", getIntent().getStringExtra("beanString"));
        mBean = new Gson().fromJson(getIntent().getStringExtra("beanString"), AddConsultingOrderBean.class);
        // The product, sale price and starting coupon come from the application singleton, so it
        // must be filled before this screen opens. Otherwise the calls on mPriceBean here and in
        // the coupon click fail.
        mPriceBean = AppApplication.getInstance().getmEcPriceBean();
        couponCode = mPriceBean.getCouponCode();


    }

    @Override
    protected void initData() {
        getPrice();
    }

    @Override
    protected void initEvent() {

    }

    /**
     * 获取价格
     */
    private void getPrice() {

        // Sends the current couponCode with default-coupon calculation set to 0. The response
        // replaces the shown prices and resets payType.
        EasyHttp.get(this).api(new GetECPriceApi().setCouponCode(couponCode).setCalculateDefaultCoupon(0)).request(new HttpCallback<HttpData<EcPriceBean>>(this) {
            @Override
            public void onSucceed(HttpData<EcPriceBean> data) {

                // On an empty response, the old prices and payType stay as they were.
                if (data == null || data.getData() == null) {
                    showErrorMessage("");
                    return;
                }

                //售价
                mTvPrice.setText(Common.subZeroAnd2Dot("" + data.getData().getSalePrice()));

                //需付款金额
                mTvPay.setText("￥" + Common.subZeroAnd2Dot("" + data.getData().getPayPrice()));
                mTvPayMoney.setText(Common.subZeroAnd2Dot("" + data.getData().getPayPrice()) + "元");

                //使用优惠券
                if (data.getData().getCouponCode() != null && data.getData().getCouponDiscountAmount() != null && data
                        .getData().getCouponDiscountAmount().compareTo(BigDecimal.ZERO) != 0) {

                    mTvCoupon.setText("- " + "￥" + Common
                            .subZeroAndDot("" + data.getData().getCouponDiscountAmount()));

                    // The server's code replaces the local one, so a coupon the server applied is
                    // the one later sent with the order. When no discount applies, couponCode
                    // keeps its previous value.
                    couponCode = data.getData().getCouponCode();
                } else {
                    mTvCoupon.setText("");
                }

                // compareTo ignores scale, so a pay price of 0.00 counts as zero, where equals
                // would not. Zero hides the payment choices and sets payType 4, which lets confirm
                // skip the choice check.
                if (data.getData().getPayPrice().compareTo(BigDecimal.ZERO) == 0) {
                    mLlPay.setVisibility(View.INVISIBLE);
                    payType = 4;


                } else {
                    mLlPay.setVisibility(View.VISIBLE);
                    // Any other price clears the choice and both ticks, so after a coupon change
                    // the user must pick a payment method again.
                    payType = 0;
                    mIvAliPay.setImageResource(R.drawable.icon_choose_0);
                    mIvWxPay.setImageResource(R.drawable.icon_choose_0);
                }

            }
        });


    }

    @OnClick({R.id.tv_coupon, R.id.tv_confirm, R.id.ll_wx_pay, R.id.ll_ali_pay})
    @SingleClick
    public void OnClick(View v) {

        switch (v.getId()) {

            case R.id.tv_coupon:
                productUuids.clear();
                // The picker gets one product, the coupon now in use, the sale price from the
                // application price bean (not the refreshed price) and type 3. Request code 3 is
                // matched in onActivityResult.
                productUuids.add(mPriceBean.getProductUuid());
                intent = new Intent(getActivity(), ChoiceCouponActivity.class);

                //传优惠券id、原价、商品和类型
                intent.putExtra("id", couponCode);
                intent.putExtra("price", mPriceBean.getSalePrice() + "");
                intent.putExtra("productUuids", new Gson().toJson(productUuids));
                intent.putExtra("type", 3);
                startActivityForResult(intent, 3);
                break;
            case R.id.tv_confirm:
                // 0 means no method has been chosen yet; a free order already has 4 here.
                if (payType == 0) {
                    toast("请选择支付方式");
                    return;
                }
                AddOrder();


                break;
            case R.id.ll_wx_pay:
                // Each payment row sets payType and swaps the two tick icons, so only one option
                // looks selected.
                payType = 2;
                mIvAliPay.setImageResource(R.drawable.icon_choose_0);
                mIvWxPay.setImageResource(R.drawable.icon_choose_1);
                break;
            case R.id.ll_ali_pay:
                mIvWxPay.setImageResource(R.drawable.icon_choose_0);
                mIvAliPay.setImageResource(R.drawable.icon_choose_1);
                payType = 3;
                break;
            default:
                break;

        }
    }

    /**
     * 添加订单
     */
    private void AddOrder() {
        // Creates the order with whatever payType and couponCode hold at the moment of the click.
        EasyHttp.post(this).api(new AddConsultingOrderApi()
                .setPaymentWay(payType)
                .setCouponCode(couponCode)
                .setExpertOrderInfo(mBean.getExpertOrderInfo())).request(new HttpCallback<HttpData<AddOrderBean>>(this) {
            @Override
            public void onSucceed(HttpData<AddOrderBean> data) {

                mAddOrderBean = data.getData();
                LogeUtils.e(new Gson().toJson(mAddOrderBean));
                // A free order needs no payment step and goes straight to the order detail.
                if (payType != 4) {
                    doPay();
                } else {

                    setPayResult();
                }

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from request 3 changes the coupon; cancelling keeps the current
        // one.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            couponId = data.getExtras().getString("id");
            CalculatePrice();
        }
    }

    private void CalculatePrice() {
        // A picker result of "-1" clears the coupon, so getPrice runs with an empty code. Any
        // other id is used as the coupon code.
        if ("-1".equals(couponId)) {
            couponCode = "";
            getPrice();

        } else {
            couponCode = couponId;
            getPrice();
        }
    }

    private IWXAPI api;
    private boolean isPay = false;
    private boolean wxPay = false;


    /**
     * Chooses the SDK from the payment way echoed in the server's order, not from payType. Any
     * value other than 2 is paid with Alipay.
     */
    private void doPay() {

        //微信
        if (mAddOrderBean.getPaymentWay() == 2) {
            // Without a usable WeChat app the order is left unpaid, and the same steps as
            // setPayResult open its detail page.
            if (!Common.isWXAppInstalledAndSupported()) {
                ToastUtils.show("未安装微信");
                RxBus.getInstance().post(new MsgEvent(StaticEventCode.Finish_Consulting_Activity, "1"));

                ServiceOrderDetailActivity.start(ConsultingPayActivity.this, mAddOrderBean.getOrderSn(), "1");
                onBackPressed();
                return;
            } else {
                wxPay();
            }
        } else {
            isPay = true;
            aliPay();
        }
    }


    private void wxPay() {

        // Set before launching WeChat, so onResume, reached when the user comes back, re-fetches
        // the order once.
        wxPay = true;
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        PayReq req = new PayReq();

        // Every signing field comes from the server's wxInfo. The request is only handed to the
        // WeChat app here, and the order is checked again in onResume.
        req.appId = mAddOrderBean.getWxInfo().getAppId();
        req.partnerId = mAddOrderBean.getWxInfo().getPartnerId();
        req.prepayId = mAddOrderBean.getWxInfo().getPrePayId();
        req.nonceStr = mAddOrderBean.getWxInfo().getNonceStr();
        req.timeStamp = mAddOrderBean.getWxInfo().getTimestamp();
        req.packageValue = mAddOrderBean.getWxInfo().getPackageName();
        req.sign = mAddOrderBean.getWxInfo().getSign();
        req.extData = ""; // optional

        api.sendReq(req);

    }

    public static final int SDK_PAY_RESULT = 10001;
    private static final int SDK_PAY_FLAG = 1;

    private void aliPay() {
        // payV2 blocks until Alipay finishes, so it runs on a new thread and passes its result map
        // to mHandler.
        new Thread(() -> {
            PayTask alipay = new PayTask(ConsultingPayActivity.this);
            Map<String, String> result = alipay.payV2(mAddOrderBean.getAliInfo(), true);

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }).start();

    }

    /**
     * Built with the no-argument constructor while the activity is constructed, so it is tied to
     * the main thread's looper and handleMessage can update the UI.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogeUtils.e(new Gson().toJson(msg.obj));
            if (msg.what == SDK_PAY_FLAG) {
                // The raw result map is wrapped in PayResult to read its status.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                // 无论支付结果如何都进入订单详情
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    setPayResult();
                } else {
                    setPayResult();
                }
            }
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the request, so later resumes, such as coming back from
        // another screen, do not repeat it.
        if (wxPay) {
            wxPay = false;
            //刷新订单数据

            EasyHttp.get(this).api(new GetOrderDetailApi().setOrderSn(mAddOrderBean.getOrderSn())).request(new HttpCallback<HttpData<OrderListBean>>(this) {
                @Override
                public void onSucceed(HttpData<OrderListBean> data) {
                    if (data.getData().getOrderStatus() == 1) {
                        setPayResult();
                    } else {
                        setPayResult();
                    }
                }

            });
        }

    }

    /**
     * Common exit: posts the finish-consulting event with "1", opens the order detail for
     * mAddOrderBean's order number, then closes this screen. mAddOrderBean must already be set.
     */
    private void setPayResult() {
        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Finish_Consulting_Activity, "1"));

        ServiceOrderDetailActivity.start(ConsultingPayActivity.this, mAddOrderBean.getOrderSn(), "1");
        onBackPressed();
    }
}

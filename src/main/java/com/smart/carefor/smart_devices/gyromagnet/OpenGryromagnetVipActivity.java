/*
 * Sells a VIP membership for a store-bound device. The screen works out which store to charge for,
 * lists the price options, creates an order, hands it to WeChat or Alipay payment and then reports
 * the outcome. The store comes from the launch extras, either directly as storeId through
 * getStoreCardInfo or as an IMEI that check() maps to a store; a scanned QR code feeds a new IMEI
 * into the same check path. Paying needs a non-empty storeId other than "0" and agreement to the
 * terms; doAddOrder stores the order in mAddOrderBean and doPay reads it to pick the channel.
 * Alipay results come back through mHandler, WeChat results are checked by querying the order in
 * onResume, and both paths end in setPayResult.
 */
package com.smart.carefor.smart_devices.gyromagnet;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.demon.rxbus.RxBus;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.ecological_cabin.ScanCodeActivity;
import com.smart.carefor.smart_devices.gyromagnet.adapter.OpenXCVipPriceAdapter;
import com.smart.carefor.smart_devices.gyromagnet.api.GetXCImeiCheckApi;
import com.smart.carefor.smart_devices.gyromagnet.api.GetXCVipPriceApi;
import com.smart.carefor.smart_devices.gyromagnet.api.GetXcStoreCardInfo;
import com.smart.carefor.smart_devices.gyromagnet.api.PayXCVipPriceApi;
import com.smart.carefor.smart_devices.gyromagnet.bean.GyromagnetShopBean;
import com.smart.carefor.smart_devices.gyromagnet.bean.GyromagnetShopCardBean;
import com.smart.carefor.smart_devices.gyromagnet.bean.XCVipPriceBean;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.dialog.OpenVipTipsXyDialog;
import com.smart.carefor.ui.login.bean.UserTokenBean;
import com.smart.carefor.ui.main.bean.EventInfoBean;
import com.smart.carefor.ui.order.api.GetOrderDetailApi;
import com.smart.carefor.ui.order.bean.AddOrderBean;
import com.smart.carefor.ui.order.bean.OrderListBean;
import com.smart.carefor.ui.order.bean.PayResult;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.DateUtils;
import com.smart.carefor.utils.LogeUtils;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.event.BuyringPointNewCode;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;
import com.smart.carefor.widget.CustomShapeImageView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OpenGryromagnetVipActivity extends AppActivity {
    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.view_bar)
    View mViewBar;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.tv_open_msg)
    TextView mTvOpenMsg;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_pay_money)
    TextView mTvPayMoney;
    @BindView(R.id.iv_ali_pay)
    ImageView mIvAliPay;
    @BindView(R.id.iv_wx_pay)
    ImageView mIvWxPay;
    @BindView(R.id.tv_tx)
    CustomShapeImageView mIvTx;
    @BindView(R.id.tv_nick)
    TextView mTvNick;
    @BindView(R.id.cb_check)
    ImageView mIvCheck;

    /**
     * Store the order is placed for. It starts as the launch extra and is overwritten by each
     * store lookup; ll_pay refuses to go on while it is empty or "0".
     */
    private String storeId;
    private String storeName;
    /**
     * Device identifier, taken from the launch extra or from a scanned code, and sent to the IMEI
     * check to find its store.
     */
    private String imei;
    /**
     * Whether the terms box is ticked; cb_check toggles it, and completing the agreement dialog
     * forces it to true.
     */
    private boolean isAgree = false;
    private OpenXCVipPriceAdapter mAdapter;
    /**
     * Sent with the order as a string; doPay then picks the channel from the paymentWay on the
     * returned order, not from this field.
     */
    private int payType = 2;//支付方式 2：微信支付 3：支付宝支付
    /**
     * Shared by both scan entry points so that onActivityResult can match the scanner's result.
     */
    private int REQUEST_CODE = 101;
    /**
     * Price options, backed by mAdapter through the same list instance, so they are changed in
     * place and then refreshed with notifyDataSetChanged; the select flag marks the items that
     * ll_pay will order.
     */
    private List<XCVipPriceBean.GoodsBean> mList = new ArrayList<>();
    UserTokenBean.UserBean bean;
    private IWXAPI api;
    /**
     * Order returned by doAddOrder. doPay, wxPay, aliPay and the onResume status query all read
     * it, and each of them is reached only after an order request has succeeded.
     */
    AddOrderBean mAddOrderBean;
    /**
     * Message code for Alipay results posted to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    public static final int SDK_PAY_RESULT = 10001;
    /**
     * Set when the WeChat request is sent; the next onResume clears it and checks the order, so
     * each request is queried only once.
     */
    private boolean wxPay = false;

    /**
     * Analytics record, rebuilt and saved as JSON through SPUtils.putEvent on page open (pagePart
     * ""), on scan ("1") and on pay ("2").
     */
    private EventInfoBean mEventInfoBean;

    public static void start(Context context) {
        // Opens with no store and no device, so initView makes no lookup and the user has to scan.
        start(context, "", "", "");
    }

    public static void start(Context context, String storeId) {
        // The argument goes into the imei position, so initView treats it as an IMEI and runs
        // check().
        start(context, "", "", storeId);
    }

    public static void start(Context context, String storeId, String storeName) {
        start(context, storeId, storeName, "");
    }

    /**
     * Every overload ends here; the three values become string extras that initView reads back.
     */
    public static void start(Context context, String storeId, String storeName, String imei) {
        Intent intent = new Intent(context, OpenGryromagnetVipActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("storeName", storeName);
        intent.putExtra("imei", imei);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_gryromagnet_vip;
    }

    @Override
    protected void initView() {
        // Both the toolbar and the spacer view get padding for the status bar.
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        ImmersionBar.setTitleBar(getActivity(), mViewBar);
        storeId = getIntent().getStringExtra("storeId");
        storeName = getIntent().getStringExtra("storeName");
        imei = getIntent().getStringExtra("imei");
        mAdapter = new OpenXCVipPriceAdapter(mList);
        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRv.setAdapter(mAdapter);
        // storeId wins over imei; the IMEI lookup runs only when no storeId was given, and with
        // neither value nothing loads until a scan.
        if (!TextUtils.isEmpty(storeId)) {
            getStoreCardInfo();
        } else if (!TextUtils.isEmpty(imei)) {
            check();
        }

        mEventInfoBean = new EventInfoBean();
        mEventInfoBean.setEventId(BuyringPointNewCode.Type_Xc_Vip);
        mEventInfoBean.setPagePart("");
        mEventInfoBean.setRelType("");
        mEventInfoBean.setRelId("");
        // Records the page-open event.
        SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

    }

    /**
     * 获取门店会员信息
     */
    private void getStoreCardInfo() {
        // The default prompt is set first so that it stays if the request fails, returns no data
        // or hits an early return.
        mTvOpenMsg.setText("开通会员即可享受VIP服务");
        EasyHttp.get(this).api(new GetXcStoreCardInfo().setStoreId(storeId))
                .request(new HttpCallback<HttpData<GyromagnetShopCardBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<GyromagnetShopCardBean> data) {
                        if (data == null || data.getData() == null) {
                            return;

                        }
                        // Appending "" turns the numeric id into a string; storing the server's id
                        // here is what the pay check later tests.
                        storeId = data.getData().getStoreId() + "";
                        storeName = data.getData().getStoreName();
                        mTvShopName.setText(storeName);
                        // For type 1 the store name is shown and the default prompt is kept.
                        if (data.getData().getType() == 1) {
                            return;
                        }
                        if (data.getData().getStatus() == 1) {
                            // Days left as counted by DateUtils, plus one. If DateUtils gives 4,
                            // the text says 5 days. If it gives -10, day is -9 and the expired
                            // message shows. If it gives -31, day is -30, which fails day > -30,
                            // so the default open prompt shows.
                            int day = DateUtils.calculateDaysRemaining(data.getData().getExpirationTime()) + 1;
                            if (day > 0) {
                                mTvOpenMsg.setText("旋磁式糖尿病治疗仪VIP将于" + DateUtils.StringYYYYMMDDGetDateMMDD(data.getData().getExpirationTime()) + "到期，仅剩" + day + "天");
                            } else if (day > -30) {
                                mTvOpenMsg.setText("当前旋磁式糖尿病治疗仪VIP已过期，续费享受更多功能~");
                            } else {
                                mTvOpenMsg.setText("开通会员即可享受VIP服务");
                            }
                        } else {
                            // Any status other than 1 shows the expired message.
                            mTvOpenMsg.setText("当前旋磁式糖尿病治疗仪VIP已过期，续费享受更多功能~");
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        getVipPrice();
    }

    @Override
    protected void initEvent() {
        // A click clears every select flag, marks the clicked item, redraws the list and shows
        // that item's payPrice.
        mRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (XCVipPriceBean.GoodsBean bean : mList) {
                    bean.setSelect(false);
                }
                mList.get(position).setSelect(true);
                mAdapter.notifyDataSetChanged();
                // The shown price always follows the last clicked item.
                mTvPayMoney.setText("￥" + mList.get(position).getPayPrice());
            }
        });
    }

    @SingleClick
    @OnClick({R.id.iv_scan, R.id.ll_wx_pay, R.id.ll_pay, R.id.ll_ali_pay, R.id.cb_check, R.id.tv_service_h5})
    public void OnClick(View view) {
        // Dispatches by view id; the pay-method rows only swap the icons and set payType.
        switch (view.getId()) {
            case R.id.cb_check:
                // Flips isAgree and its icon.
                if (isAgree) {
                    isAgree = false;
                    mIvCheck.setImageResource(R.drawable.icon_choose_0);
                } else {
                    isAgree = true;
                    mIvCheck.setImageResource(R.drawable.icon_choose_1);
                }
                break;
            case R.id.tv_service_h5:
                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_SERVICE_CLAUSE);
                break;
            case R.id.iv_scan://扫描二维码
                // Without camera permission an explanation dialog appears first, and only its
                // confirm button asks for the permission. The scan event is logged here only when
                // the permission is already held; otherwise requestPermission logs it once the
                // permission is granted.
                if (!XXPermissions.isGranted(getActivity(), Manifest.permission.CAMERA)) {
                    new MessageDialog.Builder(this)
                            .setMessage("需要调用相机权限,扫描二维码")
                            .setConfirm("申请权限")
                            .setCancel("取消")
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    requestPermission();
                                }
                            })
                            .show();
                    return;
                }

                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_Xc_Vip);
                mEventInfoBean.setPagePart("1");
                mEventInfoBean.setRelType("");
                mEventInfoBean.setRelId("");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                // Opens the scanner; its result arrives in onActivityResult under REQUEST_CODE.
                startActivityForResult(new Intent(this, ScanCodeActivity.class), REQUEST_CODE);
                break;
            case R.id.ll_wx_pay:
                mIvAliPay.setImageResource(R.drawable.icon_choose_0);
                mIvWxPay.setImageResource(R.drawable.icon_choose_1);
                payType = 2;
                break;
            case R.id.ll_ali_pay:
                mIvWxPay.setImageResource(R.drawable.icon_choose_0);
                mIvAliPay.setImageResource(R.drawable.icon_choose_1);
                payType = 3;
                break;
            case R.id.ll_pay://立即支付
                // A store is required before any order, so the user is asked to scan the device
                // code first.
                if (TextUtils.isEmpty(storeId) || storeId.equals("0")) {
                    toast("请扫描旋磁式糖尿病治疗仪二维码进行绑定");
                    return;
                }
                // Without agreement the dialog is shown, and only its completion marks agreement
                // and runs the same ordering loop as below; closing it any other way creates no
                // order.
                if (!isAgree) {
                    new OpenVipTipsXyDialog.Builder(this).setListener(new OpenVipTipsXyDialog.OnListener() {
                        @Override
                        public void onCompleted(BaseDialog dialog) {
                            isAgree = true;
                            mIvCheck.setImageResource(R.drawable.icon_choose_1);
                            for (XCVipPriceBean.GoodsBean bean : mList) {
                                if (bean.isSelect()) {

                                    mEventInfoBean = new EventInfoBean();
                                    mEventInfoBean.setEventId(BuyringPointNewCode.Type_Xc_Vip);
                                    mEventInfoBean.setPagePart("2");
                                    mEventInfoBean.setRelType("");
                                    mEventInfoBean.setRelId("");
                                    SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                                    doAddOrder(bean.getGoodsUuid());
                                }
                            }
                        }
                    }).show();
                    return;
                }
                // Sends one order request for each selected item. If the price list is empty,
                // nothing is sent and no message appears.
                for (XCVipPriceBean.GoodsBean bean : mList) {
                    if (bean.isSelect()) {

                        mEventInfoBean = new EventInfoBean();
                        mEventInfoBean.setEventId(BuyringPointNewCode.Type_Xc_Vip);
                        mEventInfoBean.setPagePart("2");
                        mEventInfoBean.setRelType("");
                        mEventInfoBean.setRelId("");
                        SPUtils.putEvent(new Gson().toJson(mEventInfoBean));


                        doAddOrder(bean.getGoodsUuid());
                    }
                }
                break;
        }
    }

    private void doAddOrder(String goodsId) {
        // Posts the goods id, the chosen payType and storeId. On success it broadcasts the
        // Type_Buy_Cart event, keeps the order and starts payment right away.
        EasyHttp.post(this).api(new PayXCVipPriceApi().setGoodsUuid(goodsId).setPaymentWay(payType + "").setStoreId(storeId))
                .request(new HttpCallback<HttpData<AddOrderBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<AddOrderBean> data) {

                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Buy_Cart, ""));
                        mAddOrderBean = data.getData();
                        LogeUtils.e(new Gson().toJson(mAddOrderBean));
                        doPay();

                    }
                });
    }


    /**
     * 获取价格
     */
    private void getVipPrice(){
        // Called from initData. On success it replaces the list contents in place, preselects the
        // first option, shows its price and fills the avatar and the nickname line.
        EasyHttp.get(this).api(new GetXCVipPriceApi())
                .request(new HttpCallback<HttpData<XCVipPriceBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<XCVipPriceBean> data) {
                        // Leaves the list and views as they were when the response carries no
                        // goods.
                        if (data.getData() == null || data.getData().getGoods() == null) {
                            return;
                        }
                        mList.clear();
                        mList.addAll(data.getData().getGoods());
                        // With an empty list no option is selected and the price text keeps its
                        // layout value.
                        if (mList.size() != 0) {
                            mList.get(0).setSelect(true);
                            mTvPayMoney.setText("￥" + mList.get(0).getPayPrice());

                        }

                        mAdapter.notifyDataSetChanged();
                        Common.Glide(mIvTx, data.getData().getAvatar());
                        // The nickname is followed by the phone number as masked by
                        // Common.maskPhoneNumber, in full-width brackets.
                        mTvNick.setText(data.getData().getNickName() + "（" + Common.maskPhoneNumber(data.getData().getPhone()) + "）");
                    }
                });
    }


    private void check() {
        // Resolves imei to a store, shows the store name, then chains getStoreCardInfo so the
        // membership message matches that store. With no data, the previous store stays.
        EasyHttp.get(this).api(new GetXCImeiCheckApi().setImei(imei))
                .request(new HttpCallback<HttpData<GyromagnetShopBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<GyromagnetShopBean> data) {
                        if (data.getData() == null) {
                            return;
                        }
                        storeId = data.getData().getStoreId() + "";
                        storeName = data.getData().getStoreName();
                        mTvShopName.setText(storeName);
                        getStoreCardInfo();
                    }
                });
    }

    /**
     * 请求相机权限
     */
    private void requestPermission() {
        // On grant it logs the scan event and opens the scanner with the same request code. On a
        // permanent denial it sends the user to the app's permission settings; any other denial
        // only shows a toast.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        mEventInfoBean = new EventInfoBean();
                        mEventInfoBean.setEventId(BuyringPointNewCode.Type_Xc_Vip);
                        mEventInfoBean.setPagePart("1");
                        mEventInfoBean.setRelType("");
                        mEventInfoBean.setRelId("");
                        SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                        startActivityForResult(new Intent(getActivity(), ScanCodeActivity.class), REQUEST_CODE);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            toast("被永久拒绝授权，请手动授予相机权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        } else {
                            toast("获取相机权限失败");
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only scanner results carrying extras are handled. Result type 1 holds the scanned IMEI
        // in result_string and runs it through check(); type 2 shows a parse-failure toast; other
        // types are ignored.
        if (requestCode == REQUEST_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                imei = bundle.getString("result_string");
                check();
            } else if (bundle.getInt("result_type") == 2) {
                ToastUtils.show("解析二维码失败");
            }
        }
    }

    private void doPay() {
        // The channel comes from the returned order's paymentWay, with 2 meaning WeChat as in
        // payType. If WeChat is missing, the order exists but no payment starts.
        if (mAddOrderBean.getPaymentWay() == 2) {
            if (Common.isWXAppInstalledAndSupported()) {
                wxPay();
            } else {
                ToastUtils.show("未安装微信");
            }
        } else {
            // Any other paymentWay goes to Alipay.
            aliPay();
        }
    }

    /**
     * Created while the activity is constructed, so it handles messages on the main thread; this
     * lets the Alipay result from the background thread show toasts and close the screen.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            LogeUtils.e(new Gson().toJson(msg.obj));
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Any status other than the success code counts as a failure, including a
                        // cancel.
                        setPayResult(1);
                    } else {
                        setPayResult(0);
                    }
                    break;
                }

            }
        }
    };

    private void wxPay() {
        // Set before the request so that returning to this activity triggers the order check in
        // onResume.
        wxPay = true;
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        PayReq request = new PayReq();//微信支付请求实例
        // Each PayReq field is copied from the order's wxInfo as the server returned it.
        request.appId = mAddOrderBean.getWxInfo().getAppId();
        request.partnerId = mAddOrderBean.getWxInfo().getPartnerId();
        request.prepayId = mAddOrderBean.getWxInfo().getPrePayId();
        request.nonceStr = mAddOrderBean.getWxInfo().getNonceStr();
        request.timeStamp = mAddOrderBean.getWxInfo().getTimestamp();
        request.packageValue = mAddOrderBean.getWxInfo().getPackageName();
        request.sign = mAddOrderBean.getWxInfo().getSign();
        request.extData = "";
        //调起微信支付
        api.sendReq(request);
    }

    private void aliPay() {
        // payV2 blocks until Alipay finishes, and the runnable then posts its result map to
        // mHandler as SDK_PAY_FLAG.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(mAddOrderBean.getAliInfo(), true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before querying so that later resumes do not repeat the check. The
        // order is looked up by its orderSn; status 3 gives success, while status 1 or 6 gives
        // failure.
        if (wxPay) {
            wxPay = false;
            EasyHttp.get(this).api(new GetOrderDetailApi().setOrderSn(mAddOrderBean.getOrderSn()))
                    .request(new HttpCallback<HttpData<OrderListBean>>(this) {
                        @Override
                        public void onSucceed(HttpData<OrderListBean> data) {
                            // Order statuses 2 to 5 (awaiting shipment to done) are paid; unpaid,
                            // closed or refunded orders are not.
                            if (data.getData().getOrderStatus() < 2 || data.getData().getOrderStatus() > 5) {
                                setPayResult(0);
                            } else {
                                setPayResult(1);
                            }
                        }
                    });
        }
    }

    /**
     * On success it shows a toast, broadcasts a refresh-all event for the device screens and
     * leaves through onBackPressed. On failure it only shows a toast and stays, so paying again
     * goes through doAddOrder and creates a new order.
     */
    private void setPayResult(int res) {
        if (res == 1) {
            toast("支付完成，开通成功");
            RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Gryromagnet, StaticEventCode.Gryromagnet_Refresh_ALL));
            onBackPressed();
        } else {
            toast("支付未成功，请重新下单");
        }
    }

}

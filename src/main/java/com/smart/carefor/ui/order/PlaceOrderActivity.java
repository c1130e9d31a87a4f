/*
 * Runs a checkout screen. It asks the server for a preview order, shows the goods, the delivery
 * addresses, the coupon and the price breakdown, lets the user choose between own and family
 * delivery and between two payment channels, then submits the order and starts WeChat or Alipay
 * payment. doBookOrder fills mBean and mList on first load, and CalculatePrice refills them after
 * each later change to address, coupon, family toggle or membership. updateAddress,
 * updateFamilyAddress and updateCoupon then redraw the views from that data. The fields addressId,
 * familyAddressId, couponId, isBuyFamily and payType hold the user's choices and are read by both
 * the price request and doAddOrder. The payment outcome arrives through the handler (Alipay) or
 * through onResume or an RxBus event (WeChat), and each path ends in setPayResult, which opens a
 * follow-up screen and leaves this one.
 */
package com.smart.carefor.ui.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.demon.rxbus.RxBus;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.hjq.widget.view.SwitchButton;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.healthy.insomnia.adapter.RcyclerItemDecoration;
import com.smart.carefor.ui.me.bean.AddressBean;
import com.smart.carefor.ui.order.adapter.PlaceOrderUserGoodsListAdapter;
import com.smart.carefor.ui.order.api.CalculatePriceApi;
import com.smart.carefor.ui.order.api.GetOrderDetailApi;
import com.smart.carefor.ui.order.bean.AddOrderBean;
import com.smart.carefor.ui.order.bean.OrderListBean;
import com.smart.carefor.ui.order.bean.PayResult;
import com.smart.carefor.ui.shop.ChoiceCouponActivity;
import com.smart.carefor.ui.shop.PaySuccessActivity;
import com.smart.carefor.ui.shop.api.AddOrderApi;
import com.smart.carefor.ui.shop.api.BookOrderApi;
import com.smart.carefor.ui.shop.bean.CouponListBean;
import com.smart.carefor.ui.shop.bean.CreateOrderBean;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.LogeUtils;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.PayEvent;
import com.smart.carefor.utils.event.StaticEventCode;
import com.smart.carefor.widget.PriceView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class PlaceOrderActivity extends AppActivity {

    /**
     * Uses type 0 with no goods, so initData sends the booking request without any goods fields
     * and the server decides what is being ordered.
     */
    public static void start(Context context) {
        start(context, 0, "", 0);
    }

    /**
     * Passes empty goodsList and addressId. With a non-zero type and a non-empty goodsUuid,
     * initData books that single item, and a quantity of 0 is sent as "1".
     */
    public static void start(Context context, int type, String goodsUuid, int quantity) {
        start(context, type, goodsUuid, quantity, "", "");
    }

    /**
     * The extra keys must match the reads: initView reads addressId and initData reads the other
     * four.
     */
    public static void start(Context context, int type, String goodsUuid, int quantity, String goodsList, String addressId) {
        Intent intent = new Intent(context, PlaceOrderActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("goodsUuid", goodsUuid);
        intent.putExtra("goodsList", goodsList);
        intent.putExtra("quantity", quantity);
        intent.putExtra("addressId", addressId);
        context.startActivity(intent);
    }

    @BindView(R.id.iv_rigt)
    ImageView mIvRight;
    @BindView(R.id.tv_choose_address)
    TextView mTvChooseAddress;
    @BindView(R.id.tv_shr_name)
    TextView mTvName;
    @BindView(R.id.tv_shr_address)
    TextView mTvAddress;

    @BindView(R.id.iv_wx_pay)
    ImageView mIvWxPay;
    @BindView(R.id.iv_ali_pay)
    ImageView mIvAliPay;
    @BindView(R.id.toolbar)
    TitleBar mToolbar;

    /**
     * Reused for each picker or web page that OnClick launches, so it only holds the most recent
     * launch.
     */
    Intent intent;
    @BindView(R.id.ll_discount_price_all)
    LinearLayout mLlDisCountPriceAll;
    @BindView(R.id.tv_coupon)
    TextView mTvCoupon;
    @BindView(R.id.tv_discount_price_all)
    TextView mTvDisCountPriceAll;
    @BindView(R.id.tv_all_price)
    TextView mTvAllPrice;
    @BindView(R.id.tv_coupon_price)
    TextView mTvCouponPrice;
    @BindView(R.id.tv_price_all)
    TextView mTvPriceAll;

    @BindView(R.id.tv_real_pay)
    TextView mTvRealPrice;
    @BindView(R.id.tv_all_activity_goods_price)
    PriceView mTvAllActivityGoodsPrice;
    @BindView(R.id.rv_good)
    RecyclerView mRvGoods;

    /**
     * Built over mList in initView, so any change to mList must be followed by a notify call to
     * reach the list on screen.
     */
    private PlaceOrderUserGoodsListAdapter mAdapter;
    private List<CreateOrderBean.OrderUsersBean> mList = new ArrayList<>();
    /**
     * Empty means nothing chosen. These are sent to the price and order requests and overwritten
     * from server responses and picker results. A couponId of "-1" is turned into empty by
     * CalculatePrice before it is sent.
     */
    private String addressId = "", familyAddressId = "", couponId = "";
    /**
     * 2 selects WeChat and 3 selects Alipay, as set by the two pay rows in OnClick. Without a tap,
     * the order is created with 2.
     */
    private int payType = 2;

    /**
     * Read from the "type" extra. 0 books without goods fields, and any other value sends either
     * goodsUuid or goodsList.
     */
    private int buyType = 0;
    /**
     * 0 means unspecified. The booking request sends "1" for it, while the price and order
     * requests send an empty string.
     */
    private int quantity = 0;
    private String goodsUuid = "";
    private String goodsList = "";
    /**
     * Tags the Message that aliPay's worker thread posts, so the handler can tell the payment
     * result apart from other messages.
     */
    private static final int SDK_PAY_FLAG = 1;
    public static final int SDK_PAY_RESULT = 10001;

    @BindView(R.id.ll_family_address)
    LinearLayout mLlFamilyAddress;
    @BindView(R.id.tv_family_shr_name)
    TextView mTvFamilyName;
    @BindView(R.id.tv_family_shr_address)
    TextView mTvFamilyAddress;

    @BindView(R.id.ll_switch)
    LinearLayout mLlSwitch;
    @BindView(R.id.tv_member_price)
    TextView mTvMemberPrice;
    @BindView(R.id.tv_member_price_tips)
    TextView mTvMemberPriceTips;
    @BindView(R.id.switch_btn)
    SwitchButton switchButton;
    @BindView(R.id.ll_address)
    LinearLayout mLlAddress;
    @BindView(R.id.tv_modify)
    TextView mTvModify;
    @BindView(R.id.tv_del)
    TextView mTvDel;

    /**
     * True when the order goes only to the family address. The own addressId is then sent as
     * empty, and updateAddress stops redrawing the own address.
     */
    private boolean isBuyFamily = false;

    /**
     * Starts true, so CalculatePrice ignores events until the first booking request finishes;
     * doBookOrder's onEnd sets it back to false.
     */
    private boolean isBook = true;
    /**
     * Set just before Alipay starts and never cleared in this class. After that, CalculatePrice
     * always returns at once.
     */
    private boolean isPay = false;
    /**
     * The handler is created while the activity is constructed on the main thread, so
     * handleMessage runs on the UI thread, where setPayResult can start screens.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogeUtils.e(new Gson().toJson(msg.obj));
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {// 判断resultStatus 为9000则代表支付成功
                        // Any resultStatus other than "9000" goes to setPayResult(0), which shows
                        // the order list rather than the success screen.
                        setPayResult(1);
                    } else {
                        setPayResult(0);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_place_order;
    }

    /**
     * Set only when doAddOrder succeeds. The order-detail queries in getResult, onResume and the
     * PayEvent handler all read its order number.
     */
    AddOrderBean mAddOrderBean;

    @Override
    protected void initView() {
        // Pads the toolbar so it sits below the status bar in immersive mode.
        ImmersionBar.setTitleBar(this, mToolbar);
        mAdapter = new PlaceOrderUserGoodsListAdapter(mList);
        mRvGoods.setLayoutManager(new LinearLayoutManager(this));
        // Draws a 2-unit divider in the light grey colour between rows.
        mRvGoods.addItemDecoration(RcyclerItemDecoration.builder()
                .color(
                        getColor(R.color.colorF5F5F5)
                ).height(2)
                .build());
        mRvGoods.setAdapter(mAdapter);
        // Builds both address animations before any click can use them.
        translateAnimation();
        // Only a non-empty extra replaces the empty default, so booking without an address leaves
        // addressId as "".
        if (!TextUtils.isEmpty(getIntent().getStringExtra("addressId"))) {
            addressId = getIntent().getStringExtra("addressId");
        }
        LogeUtils.e("addressId:" + addressId);
    }

    @Override
    protected void initData() {
        buyType = getIntent().getIntExtra("type", 0);
        BookOrderApi bookOrderApi = new BookOrderApi();
        // The address is sent only when one was passed in. Otherwise the server chooses, and
        // updateAddress later stores whatever address it returns.
        if (!TextUtils.isEmpty(addressId)) {
            bookOrderApi.setAddressId(addressId);
        }
        if (buyType == 0) {
            doBookOrder(bookOrderApi);
        } else {
            quantity = getIntent().getIntExtra("quantity", 0);
            goodsUuid = getIntent().getStringExtra("goodsUuid");
            goodsList = getIntent().getStringExtra("goodsList");
            // A single item is booked when goodsUuid is set: quantity 3 is sent as "3" and 0 as
            // "1". Otherwise the goodsList string is sent.
            if (!TextUtils.isEmpty(goodsUuid)) {
                bookOrderApi.setGoodsUuid(goodsUuid)
                        .setQuantity(quantity == 0 ? "1" : "" + quantity);
            } else {
                bookOrderApi.setGoodsList(goodsList);
            }
            doBookOrder(bookOrderApi);
        }
    }

    @Override
    protected void initEvent() {
        // Subscribes with this activity as owner. A PayEvent whose payWay is 1 asks the server for
        // the order's status: status 1 is treated as unpaid and any other status as paid.
        RxBus.getInstance().toObservable(this, PayEvent.class).subscribe(new Consumer<PayEvent>() {
            @Override
            public void accept(PayEvent payEvent) throws Exception {
                if (payEvent.getPayWay() == 1) {
                    EasyHttp.get(PlaceOrderActivity.this)
                            .api(
                                    new GetOrderDetailApi()
                                            .setOrderSn(mAddOrderBean.getOrderSn())
                            )
                            .request(new HttpCallback<HttpData<OrderListBean>>(PlaceOrderActivity.this) {
                                @Override
                                public void onSucceed(HttpData<OrderListBean> data) {
                                    if (data.getData().getOrderStatus() == 1) {
                                        setPayResult(0);
                                    } else {
                                        setPayResult(1);
                                    }
                                }
                            });
                }
            }
        });
        // A membership change re-prices the order because the member discount depends on it.
        // ActivityStarted re-checks payment only after a WeChat payment was started.
        RxBus.getInstance().toObservable(this, MsgEvent.class)
                .subscribe(new Consumer<MsgEvent>() {
                    @Override
                    public void accept(MsgEvent msgEvent) throws Exception {
                        if (msgEvent.getType().equals(StaticEventCode.Type_Member_Info)) {
                            CalculatePrice();
                        } else if (msgEvent.getType().equals(StaticEventCode.ActivityStarted)) {
                            if (wxPay) {//微信支付后，Activity重新展示的时候，查询一次支付结果。
                                getResult();
                            }
                        }
                    }
                });
    }

    /**
     * True from wxPay() until the first of onResume, getResult or the ActivityStarted event. Each
     * clears it before querying, so the result is handled only once per return from WeChat.
     */
    private boolean wxPay = false;

    /**
     * Queries the order status in the same way as onResume, clearing wxPay first so a second
     * trigger is ignored.
     */
    private void getResult() {
        wxPay = false;
        EasyHttp.get(this)
                .api(
                        new GetOrderDetailApi()
                                .setOrderSn(mAddOrderBean.getOrderSn())
                )
                .request(new HttpCallback<HttpData<OrderListBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<OrderListBean> data) {
                        // Order status 1 is treated as unpaid and sends the user to the order
                        // list. Any other status counts as paid.
                        if (data.getData().getOrderStatus() == 1) {
                            setPayResult(0);
                        } else {
                            setPayResult(1);
                        }
                    }
                });
    }

    private CreateOrderBean mBean;
    private List<String> productUuids;

    /**
     * First load. isBook blocks re-pricing until onEnd. On success, mBean and productUuids are
     * stored and the family block, goods rows, address and prices are drawn. On failure, a dialog
     * that cannot be cancelled offers only a confirm button, and confirming leaves the screen.
     */
    private void doBookOrder(BookOrderApi bookOrderApi) {
        isBook = true;
        EasyHttp.get(this)
                .api(bookOrderApi)
                .request(new HttpCallback<HttpData<CreateOrderBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<CreateOrderBean> data) {
                        mBean = data.getData();
                        // Kept for the coupon picker, which receives it as JSON. CalculatePrice
                        // does not refresh it.
                        productUuids = data.getData().getProductUuids();
                        // The family block appears only when the server marks the order as
                        // family-capable. The switch row stays hidden here and is shown only by
                        // updateFamilyAddress once a family address exists.
                        if (data.getData().isFamily()) {
                            mLlFamilyAddress.setVisibility(View.VISIBLE);
                            mLlSwitch.setVisibility(View.GONE);
                            updateFamilyAddress(mBean.getAddressFamily());
                        } else {
                            mLlFamilyAddress.setVisibility(View.GONE);
                            mLlSwitch.setVisibility(View.GONE);
                        }
                        // Without an own address, the family block and the switch are hidden as
                        // well, overriding the branch above.
                        if (mBean.getAddress() == null) {
                            mLlFamilyAddress.setVisibility(View.GONE);
                            mLlSwitch.setVisibility(View.GONE);
                        }
                        if (mBean.getAddressFamily() == null) {//当没有家人地址的时候，不是帮人服务。
                            mAdapter.setAddressFamilyId("");
                        } else {
                            // The adapter receives "1" or "" as its flag for a family order.
                            mAdapter.setAddressFamilyId("1");
                        }
                        // mList is the list given to the adapter, so it is refilled in place and
                        // then notified.
                        mList.clear();
                        mList.addAll(mBean.getOrderUsers());
                        mAdapter.notifyDataSetChanged();
                        updateAddress(mBean.getAddress());
                        updateCoupon(mBean.getCouponCode(), mBean.getCoupons());
                    }

                    @Override
                    public void onFail(Exception e) {
                        new MessageDialog.Builder(getActivity())
                                // 标题可以不用填写
                                .setMessage(e.getMessage())
                                // 确定按钮文本
                                .setConfirm("确认")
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
                        isBook = false;
                    }
                });
    }

    private String remark1, remark2;

    /**
     * Re-prices after any change of choice. Returns at once while booking or after Alipay has
     * started. The server replaces every row in mList, so the remarks typed into the first two
     * rows are saved first and written back by index afterwards. With three rows, the third row
     * shows the server's remark.
     */
    private void CalculatePrice() {
        if (isBook) {
            return;
        }
        if (isPay) {
            return;
        }
        remark1 = "";
        remark2 = "";
        // Only indexes 0 and 1 are read, matching the two remark fields the order request accepts.
        for (int i = 0; i < mList.size(); i++) {
            if (i == 0) {
                remark1 = mList.get(0).getRemarks();
            } else if (i == 1) {
                remark2 = mList.get(1).getRemarks();
            }
        }
        if ("-1".equals(couponId)) {
            couponId = "";
        }

        // In family-only mode the own address is sent as empty, so the price is based on the
        // family address alone.
        String addResId = addressId;
        if (isBuyFamily) {
            addResId = "";
        }

        EasyHttp.post(this)
                .api(
                        new CalculatePriceApi()
                                .setAddressId(addResId)
                                .setCouponCode(couponId)
                                .setGoodsUuid(goodsUuid)
                                .setGoodsList(goodsList)
                                .setFamilyAddressId(familyAddressId)
                                .setQuantity(quantity == 0 ? "" : "" + quantity)
                )
                .request(new HttpCallback<HttpData<CreateOrderBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<CreateOrderBean> data) {
                        // Unlike doBookOrder, productUuids is not refreshed here.
                        mBean = data.getData();
                        if (data.getData().isFamily()) {
                            mLlFamilyAddress.setVisibility(View.VISIBLE);
                            mLlSwitch.setVisibility(View.GONE);
                            updateFamilyAddress(mBean.getAddressFamily());
                        } else {
                            mLlFamilyAddress.setVisibility(View.GONE);
                            mLlSwitch.setVisibility(View.GONE);
                        }
                        // Differs from the booking path: in family-only mode, a missing own
                        // address does not hide the family block.
                        if (mBean.getAddress() == null && !isBuyFamily) {
                            mLlFamilyAddress.setVisibility(View.GONE);
                            mLlSwitch.setVisibility(View.GONE);
                        }
                        if (mBean.getAddressFamily() == null) {//当没有家人地址的时候，不是帮人服务。
                            mAdapter.setAddressFamilyId("");
                        } else {
                            mAdapter.setAddressFamilyId("1");
                        }
                        mList.clear();
                        // Guards against a response with no rows, which leaves mList empty.
                        if (mBean.getOrderUsers() != null) {
                            mList.addAll(mBean.getOrderUsers());
                        }
                        // Writes the saved remarks back to the same indexes. If the server now
                        // returns one row, only remark1 is restored.
                        for (int i = 0; i < mList.size(); i++) {
                            if (i == 0) {
                                mList.get(0).setRemarks(remark1);
                            } else if (i == 1) {
                                mList.get(1).setRemarks(remark2);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        updateAddress(mBean.getAddress());
                        updateCoupon(mBean.getCouponCode(), mBean.getCoupons());
                    }

                    @Override
                    public void onFail(Exception e) {
                        new MessageDialog.Builder(getActivity())
                                // 标题可以不用填写
                                .setMessage(e.getMessage())
                                // 确定按钮文本
                                .setConfirm("确认")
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
                });
    }

    /**
     * In family-only mode it returns early, keeping the last addressId and own-address text. A
     * null address shows the add-address prompt and clears addressId, which then blocks settlement
     * in OnClick.
     */
    private void updateAddress(AddressBean addressBean) {
        if (isBuyFamily) {
            return;
        }
        if (addressBean == null) {
            mTvName.setText("新增收货地址");
            mTvAddress.setVisibility(View.GONE);
            addressId = "";
        } else {
            // Stores the server's id as text, so a re-price or an order made after this uses the
            // address the server settled on.
            addressId = addressBean.getId() + "";
            mTvAddress.setVisibility(View.VISIBLE);
            mTvName.setText(addressBean.getConsignee() + "    " + addressBean.getPhone());
            // City and county are skipped when empty: province "P", city "", county "C" and
            // address "D" show as "PCD".
            mTvAddress.setText(
                    addressBean.getProvince()
                            + (TextUtils.isEmpty(addressBean.getCity()) ? "" : addressBean.getCity())
                            + (TextUtils.isEmpty(addressBean.getCounty()) ? "" : addressBean.getCounty())
                            + addressBean.getAddress());
        }
    }

    /**
     * With no family address it shows the prompt and the choose arrow, hides modify and delete,
     * and clears familyAddressId. With one, it shows the switch row, fills the id and text, and
     * swaps the arrow for the modify and delete controls.
     */
    private void updateFamilyAddress(AddressBean addressBean) {
        if (addressBean == null) {
            mTvFamilyName.setText("帮家人也带一件");
            mTvFamilyAddress.setVisibility(View.GONE);
            familyAddressId = "";

            mTvChooseAddress.setVisibility(View.VISIBLE);
            mIvRight.setVisibility(View.VISIBLE);

            mTvModify.setVisibility(View.GONE);
            mTvDel.setVisibility(View.GONE);
        } else {
            mLlSwitch.setVisibility(View.VISIBLE);
            familyAddressId = addressBean.getId() + "";
            mTvFamilyAddress.setVisibility(View.VISIBLE);
            mTvFamilyName.setText(addressBean.getConsignee() + "    " + addressBean.getPhone());
            mTvFamilyAddress.setText(
                    addressBean.getProvince()
                            + (TextUtils.isEmpty(addressBean.getCity()) ? "" : addressBean.getCity())
                            + (TextUtils.isEmpty(addressBean.getCounty()) ? "" : addressBean.getCounty())
                            + addressBean.getAddress());

            mTvChooseAddress.setVisibility(View.GONE);
            mIvRight.setVisibility(View.GONE);

            mTvModify.setVisibility(View.VISIBLE);
            mTvDel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes the coupon code from the server, then clears it when the coupon list is null, empty or
     * starts with null. The rest of the method redraws every price view from mBean, so mBean must
     * already hold the new response.
     */
    private void updateCoupon(String couponCode, List<CouponListBean> couponListBeans) {
        couponId = couponCode;
        if (couponListBeans == null || couponListBeans.size() == 0 || couponListBeans.get(0) == null) {
            mTvCoupon.setText("");
            couponId = "";
        }
        //优惠券优惠
        if (couponId == null || mBean.getCouponDiscount() == null || mBean.getCouponDiscount().compareTo(BigDecimal.ZERO) == 0) {
            mTvCoupon.setText("");
        } else {
            mTvCoupon.setText("- ￥" + Common.subZeroAndDot(mBean.getCouponDiscount() + ""));
        }

        //商品已优惠价格
        if (mBean.getFullPrice() == null || mBean.getFullPrice().compareTo(BigDecimal.ZERO) == 0) {
            mLlDisCountPriceAll.setVisibility(View.GONE);
            mTvCouponPrice.setVisibility(View.GONE);
        } else {
            mLlDisCountPriceAll.setVisibility(View.VISIBLE);
            mTvDisCountPriceAll.setText(Common.subZeroAndDot(mBean.getFullPrice() + ""));

            mTvCouponPrice.setVisibility(View.VISIBLE);
            mTvCouponPrice.setText("已优惠 ￥" + Common.subZeroAndDot(mBean.getFullPrice() + ""));
        }

        //商品总价
        mTvAllPrice.setText(Common.subZeroAndDot("￥" + mBean.getSum()));
        // Sets the strike-through flag on the original total's paint, so it reads as a crossed-out
        // price.
        mTvAllPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        //参加活动的商品总价
        mTvAllActivityGoodsPrice.setMoneyText(mBean.getActivityGoodsPrice() + "");

        // BigDecimal.compareTo ignores scale, so a sum of 10 and an activity price of 10.00 are
        // equal and the struck-through total is hidden.
        if (mBean.getSum().compareTo(mBean.getActivityGoodsPrice()) == 0) {
            mTvAllPrice.setVisibility(View.GONE);
        } else {
            mTvAllPrice.setVisibility(View.VISIBLE);
        }

        mTvMemberPriceTips.setVisibility(View.GONE);
        // With no activity discount, the member line shows the VIP saving: a VIP sees it as a
        // deduction, and anyone else sees an offer with a highlighted background. With an activity
        // discount, a zero VIP discount shows a notice that the activity price gets no member
        // saving. Otherwise it shows the same two texts plus the tips line.
        if (mBean.getActivityDiscount().compareTo(BigDecimal.ZERO) == 0) {
            if (mBean.isVip()) {
                mTvMemberPrice.setText("-￥ " + mBean.getVipDiscount());
                mTvMemberPrice.setBackground(null);
            } else {
                mTvMemberPrice.setText("开通会员 可减" + mBean.getVipDiscount() + "元");
                mTvMemberPrice.setBackgroundResource(R.drawable.bg_fdeeec_10);
            }
        } else {
            if (mBean.getVipDiscount().compareTo(BigDecimal.ZERO) == 0) {
                mTvMemberPrice.setText("活动价不享会员优惠");
            } else {
                if (mBean.isVip()) {
                    mTvMemberPrice.setText("-￥ " + mBean.getVipDiscount());
                    mTvMemberPrice.setBackground(null);
                } else {
                    mTvMemberPrice.setText("开通会员 可减" + mBean.getVipDiscount() + "元");
                    mTvMemberPrice.setBackgroundResource(R.drawable.bg_fdeeec_10);
                }
                mTvMemberPriceTips.setVisibility(View.VISIBLE);
            }
        }
        //支付金额
        mTvPriceAll.setText(Common.subZeroAndDot(mBean.getPayPrice() + ""));
        //实际支付
        mTvRealPrice.setText(Common.subZeroAndDot("实际支付" + " ￥" + mBean.getPayPrice()));
    }

    @OnClick({R.id.ll_address, R.id.ll_coupon, R.id.ll_wx_pay, R.id.tv_settlement, R.id.ll_ali_pay, R.id.ll_family_address, R.id.switch_btn, R.id.tv_del, R.id.tv_member_price})
    @SingleClick
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.switch_btn:
                // Family-only mode cannot be turned on without a family address, so the switch is
                // reset to its current off state and the user is prompted.
                if (!isBuyFamily && TextUtils.isEmpty(familyAddressId)) {
                    switchButton.setChecked(isBuyFamily);
                    toast("请先选择家人收货地址");
                    return;
                }
                isBuyFamily = !isBuyFamily;
                switchButton.setChecked(isBuyFamily);
                // The own-address block slides out and is set GONE only when the animation ends,
                // so it stays drawn while it moves.
                if (isBuyFamily) {
                    mLlAddress.startAnimation(translateAniHide);
                    translateAniHide.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            mLlAddress.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else {
                    // Shows the block at once and slides it up into place.
                    mLlAddress.startAnimation(translateAniShow);
                    mLlAddress.setVisibility(View.VISIBLE);
                }
                // Re-prices because the destination, and with it the sent addressId, has changed.
                CalculatePrice();
                break;
            case R.id.tv_del:
                // The family address is the only destination in family-only mode, so it cannot be
                // removed there. Otherwise it is cleared and the order is re-priced.
                if (isBuyFamily) {
                    toast("只买给家人情况下，家人收货地址无法移除");
                    return;
                } else {
                    familyAddressId = "";
                    CalculatePrice();
                    break;
                }
            case R.id.ll_ali_pay:
                mIvWxPay.setImageResource(R.drawable.icon_choose_0);
                mIvAliPay.setImageResource(R.drawable.icon_choose_1);
                payType = 3;
                break;
            case R.id.ll_wx_pay:
                payType = 2;
                mIvAliPay.setImageResource(R.drawable.icon_choose_0);
                mIvWxPay.setImageResource(R.drawable.icon_choose_1);
                break;
            // Opens the family-address page with the current id appended. Request code 3 returns
            // the chosen id.
            case R.id.ll_family_address:
                intent = new Intent(getActivity(), WebViewNotTittleActivity.class);
                intent.putExtra("url", WebUrl.URL_Family_ADDRESS + "&id=" + familyAddressId);
                startActivityForResult(intent, 3);
                break;
            // Request code 1 returns the chosen own-address id.
            case R.id.ll_address:
                intent = new Intent(getActivity(), WebViewNotTittleActivity.class);
                intent.putExtra("url", WebUrl.URL_ADDRESS + "select");
                startActivityForResult(intent, 1);
                break;
            // The coupon picker receives the current code, the pay price without freight, the
            // product ids as JSON and type 2. Request code 2 returns the chosen coupon id.
            case R.id.ll_coupon:
                intent = new Intent(getActivity(), ChoiceCouponActivity.class);
                intent.putExtra("id", couponId);
                intent.putExtra("price", "" + mBean.getRemoveFreightPayPrice());
                intent.putExtra("productUuids", new Gson().toJson(productUuids));
                intent.putExtra("type", 2);
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_member_price:
                if (!mBean.isVip()) {
                    WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_Open_Vip);
                }
                break;
            // Settlement needs the address for the active mode: the family address in family-only
            // mode, otherwise the own address.
            case R.id.tv_settlement:
                if (isBuyFamily) {
                    if (TextUtils.isEmpty(familyAddressId)) {
                        toast("请选择收货地址");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(addressId)) {
                        toast("请选择收货地址");
                        return;
                    }
                }
                doAddOrder();
                break;
        }
    }

    /**
     * Creates the order. It saves the first two remarks and blanks the own address in family-only
     * mode, as CalculatePrice does, and also sends payType. On success it posts the Type_Buy_Cart
     * event, stores the order and starts payment.
     */
    private void doAddOrder() {
        remark1 = "";
        remark2 = "";
        for (int i = 0; i < mList.size(); i++) {
            if (i == 0) {
                remark1 = mList.get(0).getRemarks();
            } else if (i == 1) {
                remark2 = mList.get(1).getRemarks();
            }
        }
        String addResId = addressId;
        if (isBuyFamily) {
            addResId = "";
        }

        EasyHttp.post(this)
                .api(
                        new AddOrderApi()
                                .setAddressId(addResId)
                                .setFamilyAddressId(familyAddressId)
                                .setCouponCode(couponId)
                                .setPaymentWay(payType)
                                .setGoodsUuid(goodsUuid)
                                .setGoodsList(goodsList)
                                .setQuantity(quantity == 0 ? "" : "" + quantity)
                                .setRemarks1(remark1)
                                .setRemarks2(remark2)
                )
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Each picker returns its choice in the "id" extra. Only RESULT_OK is acted on, and each
        // choice triggers a re-price whose response may replace the id again.
        switch (requestCode) {
            case 1://普通订购地址选择
                if (resultCode == RESULT_OK) {
                    addressId = intent.getExtras().getString("id");
                    CalculatePrice();
                }
                break;
            case 2://优惠券选择返回
                if (resultCode == RESULT_OK) {
                    couponId = intent.getExtras().getString("id");
                    CalculatePrice();
                }
                break;
            case 3://家人收货地址选择
                if (resultCode == RESULT_OK) {
                    familyAddressId = intent.getExtras().getString("id");
                    CalculatePrice();
                }
                break;

        }
    }

    private void setPayResult(int status) {
        // Status 1 opens the success screen with the order number. Anything else opens the order
        // list with argument 1. Both then leave this screen, so payment is not retried from here.
        if (status == 1) {//支付成功
            PaySuccessActivity.start(this, mAddOrderBean.getOrderSn());
            onBackPressed();
        } else {
            OrderListActivity.start(this, 1);
            onBackPressed();
        }
    }

    private void doPay() {
        // Chooses the channel from the paymentWay in the server's response, not from the local
        // payType. If WeChat is missing, the order stays created and the screen stays open.
        if (mAddOrderBean.getPaymentWay() == 2) {//微信支付
            if (!Common.isWXAppInstalledAndSupported()) {
                ToastUtils.show("未安装微信");
                return;
            }
            wxPay();
        } else {//支付宝支付
            // Set before Alipay starts so that later events cannot re-price an order that is
            // already paid for.
            isPay = true;
            aliPay();
        }
    }

    private IWXAPI api;

    private void wxPay() {
        // Set first so that returning to this activity after WeChat triggers the status query in
        // onResume or getResult.
        wxPay = true;
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        PayReq req = new PayReq();
        // Every PayReq field is copied from the wxInfo the server returned with the order. sendReq
        // then hands the request to the WeChat app.
        req.appId = mAddOrderBean.getWxInfo().getAppId(); // 应用APPID
        req.partnerId = mAddOrderBean.getWxInfo().getPartnerId(); // 商户号
        req.prepayId = mAddOrderBean.getWxInfo().getPrePayId(); // 预支付订单号
        req.nonceStr = mAddOrderBean.getWxInfo().getNonceStr(); // 随机字符串
        req.timeStamp = mAddOrderBean.getWxInfo().getTimestamp(); // 时间戳
        req.packageValue = mAddOrderBean.getWxInfo().getPackageName();
        req.sign = mAddOrderBean.getWxInfo().getSign();
        req.extData = "";// optional
        api.sendReq(req);
    }

    /**
     * 支付宝支付业务
     *
     */
    private void aliPay() {
        // PayTask.payV2 blocks until the Alipay flow ends and must not run on the UI thread. The
        // result map is sent back through mHandler.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PlaceOrderActivity.this);
                Map<String, String> result = alipay.payV2(mAddOrderBean.getAliInfo(), true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogeUtils.e(getActivity().getLocalClassName(), "onResume;wxPay:" + wxPay);
        // Catches the return from the WeChat app. The flag is cleared before querying, so a later
        // ActivityStarted event does not repeat the query.
        if (wxPay) {
            wxPay = false;
            EasyHttp.get(this)
                    .api(
                            new GetOrderDetailApi()
                                    .setOrderSn(mAddOrderBean.getOrderSn())
                    )
                    .request(new HttpCallback<HttpData<OrderListBean>>(this) {
                        @Override
                        public void onSucceed(HttpData<OrderListBean> data) {
                            if (data.getData().getOrderStatus() == 1) {
                                setPayResult(0);
                            } else {
                                setPayResult(1);
                            }
                        }
                    });
        }
    }

    private TranslateAnimation translateAniShow;
    private TranslateAnimation translateAniHide;

    //收货地址显示/隐藏的平移动画
    private void translateAnimation() {
        // Coordinates are fractions of the view's own height. The show animation moves from one
        // height below to its place, and the hide animation moves from its place to one height
        // below, each over 500 ms.
        translateAniShow = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
                , Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f
        );
        translateAniShow.setRepeatMode(Animation.REVERSE);//设置重复模式
        translateAniShow.setDuration(500);//设置动画时间，毫秒

        translateAniHide = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
                , Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f
        );
        translateAniHide.setRepeatMode(Animation.REVERSE);//设置重复模式
        translateAniHide.setDuration(500);//设置动画时间，毫秒
    }
}

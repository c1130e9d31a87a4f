/*
 * Shows the A8 watch's latest blood pressure reading, starts a new measurement over Bluetooth, and
 * lists recommended products below the result. initData fetches the saved readings, and the
 * recommendation request starts only when that request ends, so the two run in that order. A
 * measurement sends a command to the watch and arms a 30-second timeout. An A8ActivityEvent of
 * type 2 with the WatchRefreshData class name reloads the readings, and that reload cancels the
 * timeout and hides the progress dialog. showPop and handleListView build a specification popup
 * with SKU choice and a quantity stepper, sharing the skuId, count and num fields.
 */
package com.smart.carefor.smart_devices.a8_watch;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.demon.rxbus.RxBus;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.a8_watch.api.GetBloodPressureApi;
import com.smart.carefor.smart_devices.a8_watch.bean.BloodPressureBean;
import com.smart.carefor.smart_devices.ble.BleManager;
import com.smart.carefor.smart_devices.body_fat_scale.adapter.SDRecommendProductAdapter;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.healthy.insomnia.adapter.ChooseGgAdapter;
import com.smart.carefor.ui.healthy.insomnia.adapter.FlowLayoutManager;
import com.smart.carefor.ui.healthy.insomnia.adapter.RcyclerItemDecoration;
import com.smart.carefor.ui.healthy.insomnia.adapter.SpaceItemDecoration;
import com.smart.carefor.ui.healthy.self_inspection.api.GetRecommendGoodsApi;
import com.smart.carefor.ui.main.bean.EventInfoBean;
import com.smart.carefor.ui.main.shop.bean.ProductBean;
import com.smart.carefor.ui.order.PlaceOrderActivity;
import com.smart.carefor.ui.shop.bean.SkuBean;
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.event.A8ActivityCode;
import com.smart.carefor.utils.event.A8ActivityEvent;
import com.smart.carefor.utils.event.BuyringPointNewCode;
import com.smart.carefor.widget.CustomPopWindow;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.richtext.XRichText;
import com.braviza.watchsdk.ProtocolAppToDevice;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class A8WatchBloodPressureActivity extends AppActivity {

    /**
     * Taken from the application in initData; OnClick and MeasureBloodPressure use it to check the
     * connection and send the measure command.
     */
    private BleManager bleManager;

    @BindView(R.id.toolbar)
    TitleBar mToolbar;

    /**
     * History row, shown only when the server returns at least two readings; tapping it opens the
     * history screen.
     */
    @BindView(R.id.ll_history)
    LinearLayout mLlHistory;
    @BindView(R.id.tv_last_state)
    TextView mTvLastState;
    @BindView(R.id.tv_last_time)
    TextView mTvLastTime;
    /**
     * Banner shown when the latest reading is flagged as an example; the close button and the
     * history row both hide it.
     */
    @BindView(R.id.ll_tips)
    FrameLayout mLlTips;

    /**
     * This group shows getHighValue, getHighDesc, the date and the time of entry 0; the group from
     * tv_xy_dy_value to tv_time_2 shows the low value and description.
     */
    @BindView(R.id.tv_xy_gy_value)
    TextView mTvXyGyValue;
    @BindView(R.id.tv_state_1)
    TextView mTvState1;
    @BindView(R.id.tv_date_1)
    TextView mTvDate1;
    @BindView(R.id.tv_time_1)
    TextView mTvTime1;
    @BindView(R.id.tv_xy_dy_value)
    TextView mTvXyDyValue;
    @BindView(R.id.tv_state_2)
    TextView mTvState2;
    @BindView(R.id.tv_date_2)
    TextView mTvDate2;
    @BindView(R.id.tv_time_2)
    TextView mTvTime2;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_explain)
    TextView mTvExplain;
    /**
     * Renders the reading's health tips; its callback in getLastData forces every image to a fixed
     * size.
     */
    @BindView(R.id.xrt_tip_content)
    XRichText mXrtTipContent;
    @BindView(R.id.ll_tip)
    LinearLayout mLlTip;
    /**
     * Stays hidden until a reading supplies an interval image URL; getLastData only ever makes it
     * visible.
     */
    @BindView(R.id.iv_interval)
    ImageView mIvInterval;
    @BindView(R.id.tv_tittle_desc_1)
    TextView mTvTittleDesc1;
    @BindView(R.id.tv_tittle_desc_2)
    TextView mTvTittleDesc2;

    /**
     * Title and list are hidden at the start of each recommendation request and shown only when it
     * returns at least one product.
     */
    @BindView(R.id.tv_recommend_product)
    TextView mTvRecommendProduct;
    @BindView(R.id.recycler_recommend_product)
    RecyclerView mRvRecommendProduct;

    private SDRecommendProductAdapter mAdapter;
    /**
     * Backing list handed to mAdapter; it is cleared and refilled in place, so the adapter sees
     * new items without being recreated.
     */
    private List<ProductBean> mList = new ArrayList<>();

    /**
     * Each tracked click builds a new holder, serialises it with Gson and hands the JSON to
     * SPUtils.putEvent.
     */
    private EventInfoBean mEventInfoBean;

    /**
     * The screen needs no extras because it loads all its data itself.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, A8WatchBloodPressureActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_a8_watch_blood_pressure;
    }

    @Override
    protected void initView() {
        // Pads the title bar for the immersive status bar so the toolbar is not drawn under it.
        ImmersionBar.setTitleBar(this, mToolbar);

        mRvRecommendProduct.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SDRecommendProductAdapter(mList);
        // Separates product rows with a one-pixel divider in colour F5F5F5.
        mRvRecommendProduct.addItemDecoration(RcyclerItemDecoration.builder().color(getColor(R.color.colorF5F5F5)).height(1).build());
        mRvRecommendProduct.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Must be set before any click reaches OnClick, which calls bleManager.isConnected.
        bleManager = AppApplication.getInstance().getBleManager();
        getLastData();
    }

    /**
     * 获取推荐商品
     */
    private void getRecommendProduct() {
        // Both views start hidden, so an empty, null or failed response leaves no stale title or
        // list on screen.
        mTvRecommendProduct.setVisibility(View.GONE);
        mRvRecommendProduct.setVisibility(View.GONE);
        // Requests recommended goods of type 8; mList is replaced and the views shown only when
        // the data holds at least one product.
        EasyHttp.get(this)
                .api(new GetRecommendGoodsApi().setType(8))
                .request(new HttpCallback<HttpData<List<ProductBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<ProductBean>> data) {
                        if (data != null && data.getData() != null && data.getData().size() != 0) {
                            mTvRecommendProduct.setVisibility(View.VISIBLE);
                            mRvRecommendProduct.setVisibility(View.VISIBLE);
                            mList.clear();
                            mList.addAll(data.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    protected void initEvent() {
        // A tap on a product records a tracking event carrying the product id as relId, then opens
        // the product's jump URL in YouzanActivity. Position i indexes mList directly.
        mRvRecommendProduct.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_BloodPressureDetail);
                mEventInfoBean.setPagePart("1");
                mEventInfoBean.setRelType("1");
                mEventInfoBean.setRelId("" + mList.get(i).getId());
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                YouzanActivity.start(getActivity(), mList.get(i).getJumpUrl());
            }
        });

        // Subscription is bound to this activity. Only a type 2 event with the WatchRefreshData
        // class name reloads the data, and that reload also clears a pending measurement timeout.
        RxBus.getInstance().toObservable(this, A8ActivityEvent.class).subscribe(new Consumer<A8ActivityEvent>() {
            @Override
            public void accept(A8ActivityEvent event) throws Exception {
                if (event.getClassName().equals(A8ActivityCode.WatchRefreshData)) {
                    if (event.getType() == 2) {
                        getLastData();
                    }
                }
            }
        });
    }

    /**
     * Lets showPop refuse to open a second popup while one is showing, and lets the popup buttons
     * dismiss it.
     */
    CustomPopWindow mPopWindow;

    /**
     * Precondition: list must hold at least one SKU, because handleListView preselects
     * list.get(0).
     */
    private void showPop(List<SkuBean> list) {
        if (mPopWindow != null && mPopWindow.getPopupWindow().isShowing()) {
            return;
        }
        // Inflated with no parent; the popup builder then gives it the full-screen size.
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_product_gg, null);
        handleListView(view, list);
        //创建并显示popWindow
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(view)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.MyPopWindowAnim)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(mToolbar, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Popup selection state. skuId is the chosen SKU's goods UUID as text, count is its stock and
     * num is the order quantity. handleListView resets all three from the first SKU, and its
     * listeners read and change them.
     */
    private String skuId;
    private int count = 0;
    private int num = 1;

    /**
     * Wires the popup's close, buy, quantity and SKU views. The listeners capture list, mImg,
     * mTvPrice, mTvVipPrice and mTvNum, so later taps update those views directly.
     */
    private void handleListView(View view, List<SkuBean> list) {
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                mPopWindow.dissmiss();
            }
        });
        view.findViewById(R.id.tv_sub).setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // The popup closes before the stock check, so a zero-stock tap shows its toast
                // with the popup already gone.
                mPopWindow.dissmiss();
                if (count == 0) {
                    toast("库存为0，无法下单");
                    return;
                }

                // Records the specification-selection event, then hands skuId and num to
                // PlaceOrderActivity; the leading 1 is passed through as is.
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopSpecificationSelection);
                mEventInfoBean.setPagePart("2");
                mEventInfoBean.setEventType("4");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));


                PlaceOrderActivity.start(getActivity(), 1, skuId, num);
            }
        });
        ((TextView) view.findViewById(R.id.tv_sub)).setText("立即购买");
        // The first SKU is preselected; an empty list throws IndexOutOfBoundsException here.
        list.get(0).setSelect(true);
        count = list.get(0).getStockNum();
        skuId = "" + list.get(0).getGoodsUuid();
        // With no stock the quantity starts at 0, otherwise at 1: stock 5 gives num 1, stock 0
        // gives num 0.
        if (count == 0) {
            num = 0;
        } else {
            num = 1;
        }
        CustomShapeImageView mImg = view.findViewById(R.id.iv_img);
        Common.Glide(list.get(0).getThumbUrl(), mImg);
        TextView mTvPrice = view.findViewById(R.id.tv_sale_price);
        TextView mTvVipPrice = view.findViewById(R.id.tv_vip_price);
        // The activity price takes precedence. The member price shows only when getVipPrice is
        // non-null, and with neither price the label is hidden.
        if (list.get(0).isActivity()) {
            mTvVipPrice.setVisibility(View.VISIBLE);
            mTvVipPrice.setText("活动价：￥" + list.get(0).getActivityPriceValue());
            mTvVipPrice.setBackgroundResource(R.drawable.bg_fb2349_10);
            mTvVipPrice.setTextColor(getResources().getColor(R.color.white));
        } else {
            if (list.get(0).getVipPrice() != null) {
                mTvVipPrice.setVisibility(View.VISIBLE);
                mTvVipPrice.setText("会员到手：￥" + list.get(0).getVipPrice());
                mTvVipPrice.setBackgroundResource(R.drawable.bg_f9edb7_f2d971);
                mTvVipPrice.setTextColor(getResources().getColor(R.color.colora95213));
            } else {
                mTvVipPrice.setVisibility(View.GONE);
            }
        }
        // subZeroAndDot is applied to the sale price's string form before the currency sign is
        // prefixed.
        mTvPrice.setText("￥" + Common.subZeroAndDot("" + list.get(0).getSalePriceValue()));
        RecyclerView rvLabel = view.findViewById(R.id.recyclerview_lb);
        ImageView ivMinus = view.findViewById(R.id.iv_jian);
        TextView mTvNum = view.findViewById(R.id.tv_num);
        ImageView ivPlus = view.findViewById(R.id.iv_jia);
        mTvNum.setText(num + "");
        ivMinus.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Minus keeps num at least 1: from 3, taps give 2, then 1, then the
                // minimum-quantity toast.
                if (count == 0) {
                    toast("库存为0，无法操作");
                    return;
                }
                if (num == 1) {
                    toast("数量不能小于1");
                } else {
                    num = num - 1;
                    mTvNum.setText(num + "");
                }
            }
        });
        ivPlus.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (count == 0) {
                    toast("库存为0，无法操作");
                    return;
                }
                // Plus stops at the stock: with count 3 and num 1, two taps reach 3 and a third
                // shows the out-of-stock toast.
                if (num == count) {
                    toast("库存不够啦");
                } else {
                    num = num + 1;
                    mTvNum.setText(num + "");
                }
            }
        });
        // SKU labels wrap in a flow layout with 5 dp spacing between them.
        FlowLayoutManager manager = new FlowLayoutManager();
        rvLabel.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(5)));
        rvLabel.setLayoutManager(manager);
        ChooseGgAdapter mLabelAdapter = new ChooseGgAdapter(getActivity(), list);
        rvLabel.setAdapter(mLabelAdapter);
        mLabelAdapter.setOnItemClickListener(new ChooseGgAdapter.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(View v, int i) {
                // Only one SKU is selected at a time: every flag is cleared, then the tapped one
                // is set and the list redrawn.
                for (SkuBean bean : list) {
                    bean.setSelect(false);
                }
                list.get(i).setSelect(true);
                mLabelAdapter.notifyDataSetChanged();
                Common.Glide(list.get(i).getThumbUrl(), mImg);
                mTvPrice.setText("￥" + Common.subZeroAndDot("" + list.get(i).getSalePriceValue()));
                if (list.get(i).isActivity()) {
                    mTvVipPrice.setVisibility(View.VISIBLE);
                    mTvVipPrice.setText("活动价：￥" + list.get(i).getActivityPriceValue());
                    mTvVipPrice.setBackgroundResource(R.drawable.bg_fb2349_10);
                    mTvVipPrice.setTextColor(getResources().getColor(R.color.white));
                } else {
                    if (list.get(i).getVipPrice() != null) {
                        mTvVipPrice.setVisibility(View.VISIBLE);
                        mTvVipPrice.setText("会员到手：￥" + list.get(i).getVipPrice());
                        mTvVipPrice.setBackgroundResource(R.drawable.bg_f9edb7_f2d971);
                        mTvVipPrice.setTextColor(getResources().getColor(R.color.colora95213));
                    } else {
                        mTvVipPrice.setVisibility(View.GONE);
                    }
                }
                // The quantity carries over and is clamped to the new stock. Num 3 moving to stock
                // 2 becomes 2; num 0 moving to stock 5 becomes 1; any num moving to stock 0
                // becomes 0.
                count = list.get(i).getStockNum();
                skuId = "" + list.get(i).getGoodsUuid();
                if (num == 0) {
                    num = 1;
                }
                if (num > count) {
                    num = count;
                }
                mTvNum.setText(num + "");
            }
        });
    }

    /**
     * Removing the timeout and hiding the dialog first lets a reload after a measurement end the
     * 30-second wait. The views are reset before the request, so an empty result leaves the
     * placeholders shown.
     */
    private void getLastData() {
        getHandler().removeCallbacks(timeOut);
        hideDialog();
        showInitialView();
        EasyHttp.get(this)
                .api(new GetBloodPressureApi())
                .request(new HttpCallback<HttpData<List<BloodPressureBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<BloodPressureBean>> data) {
                        // Null or empty data keeps the placeholder view; onEnd is still called
                        // when the request ends, so recommendations still load.
                        if (data == null || data.getData() == null || data.getData().size() == 0) {
                            return;
                        }
                        // Entry 1 fills the history row as the previous test, so that row shows
                        // only with two or more entries; entry 0 fills the main cards.
                        if (data.getData().size() == 1) {
                            mLlHistory.setVisibility(View.GONE);
                        } else {
                            mLlHistory.setVisibility(View.VISIBLE);
                            mTvLastState.setText(data.getData().get(1).getSummaryDesc() + "");
                            mTvLastTime.setText("（上次检测：" + data.getData().get(1).getDate() + " " + data.getData().get(1).getTime() + "）");
                        }
                        BloodPressureBean bean = data.getData().get(0);

                        // An example reading shows the tips banner; any other reading hides it.
                        if(bean.isExample()){
                            mLlTips.setVisibility(View.VISIBLE);
                        }else{
                            mLlTips.setVisibility(View.GONE);
                        }

                        // Each field is applied only when non-empty, so a missing field leaves the
                        // view as it was, such as the '--' or '/' set by showInitialView.
                        if (!TextUtils.isEmpty(bean.getHighDesc())) {
                            mTvState1.setText(bean.getHighDesc() + "");
                            // Green styling is used only when the description equals the literal
                            // '正常血压'; any other non-empty text gets the red styling.
                            if ("正常血压".equals(bean.getHighDesc())) {
                                mTvState1.setTextColor(getResources().getColor(R.color.color23C4A0));
                                mTvState1.setBackgroundResource(R.drawable.bg_e0f7ef_4);
                            } else {
                                mTvState1.setTextColor(getResources().getColor(R.color.colorF87666));
                                mTvState1.setBackgroundResource(R.drawable.bg_ffe9e6_4);
                            }
                        }
                        if (!TextUtils.isEmpty(bean.getLowDesc())) {
                            mTvState2.setText(bean.getLowDesc() + "");
                            if ("正常血压".equals(bean.getLowDesc())) {
                                mTvState2.setTextColor(getResources().getColor(R.color.color23C4A0));
                                mTvState2.setBackgroundResource(R.drawable.bg_e0f7ef_4);
                            } else {
                                mTvState2.setTextColor(getResources().getColor(R.color.colorF87666));
                                mTvState2.setBackgroundResource(R.drawable.bg_ffe9e6_4);
                            }
                        }

                        if (!TextUtils.isEmpty(bean.getHighValue())) {
                            mTvXyGyValue.setText(bean.getHighValue() + "");
                        }
                        if (!TextUtils.isEmpty(bean.getLowValue())) {
                            mTvXyDyValue.setText(bean.getLowValue() + "");
                        }
                        // Both cards get the same date and time, with the time wrapped in
                        // parentheses.
                        if (!TextUtils.isEmpty(bean.getDate())) {
                            mTvDate1.setText(bean.getDate() + "");
                            mTvDate2.setText(bean.getDate() + "");
                        }
                        if (!TextUtils.isEmpty(bean.getTime())) {
                            mTvTime1.setText("(" + bean.getTime() + ")");
                            mTvTime2.setText("(" + bean.getTime() + ")");
                        }
                        if (!TextUtils.isEmpty(bean.getContent())) {
                            mTvContent.setText(bean.getContent() + "");
                        }
                        if (!TextUtils.isEmpty(bean.getExplain())) {
                            mTvExplain.setText(bean.getExplain() + "");
                        }
                        // The tip block is shown with rich text when tips exist and hidden when
                        // the text is empty.
                        if (!TextUtils.isEmpty(bean.getHealthTips())) {
                            mLlTip.setVisibility(View.VISIBLE);
                            mXrtTipContent.callback(new XRichText.BaseClickCallback() {
                                @Override
                                public void onFix(XRichText.ImageHolder holder) {
                                    super.onFix(holder);
                                    // Every embedded image gets a fixed 550 by 400 size whatever
                                    // its source dimensions.
                                    holder.setWidth(550);
                                    holder.setHeight(400);
                                }

                                @Override
                                public void onImageClick(List<String> imageUrls, int position) {
                                    super.onImageClick(imageUrls, position);
                                }

                                @Override
                                public boolean onLinkClick(String url) {
                                    // Every link click returns true with no other action here.
                                    return true;
                                }
                            }).text(bean.getHealthTips());
                        } else {
                            mLlTip.setVisibility(View.GONE);
                        }
                        // Shown only when a URL is present; nothing in this screen hides it again.
                        if (!TextUtils.isEmpty(bean.getIntervalUrl())) {
                            mIvInterval.setVisibility(View.VISIBLE);
                            Common.Glide(mIvInterval, bean.getIntervalUrl());
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        getRecommendProduct();
                    }
                });
    }

    /**
     * Values become '--' and states '/' in green neutral styling, dates are cleared and the
     * history row is hidden.
     */
    private void showInitialView() {
        mTvXyGyValue.setText("--");
        mTvDate1.setText("");
        mTvState1.setText("/");
        mTvState1.setBackgroundResource(R.drawable.bg_e0f7ef_4);
        mTvState1.setTextColor(getResources().getColor(R.color.color23C4A0));
        mTvXyDyValue.setText("--");
        mTvDate2.setText("");
        mTvState2.setText("/");
        mTvState2.setBackgroundResource(R.drawable.bg_e0f7ef_4);
        mTvState2.setTextColor(getResources().getColor(R.color.color23C4A0));
        mLlHistory.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_measure, R.id.close, R.id.ll_history})
    @SingleClick
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_measure:
                // Measuring needs the watch connected, looked up by the MAC of the stored A8
                // device. Otherwise the disconnect prompt is shown.
                if (bleManager.isConnected(AppApplication.getInstance().getA8DeviceBean().getMac())) {
                    MeasureBloodPressure();
                } else {
                    showDisConnect();
                }
                break;
            case R.id.close:
                mLlTips.setVisibility(View.GONE);
                break;
            case R.id.ll_history:
                A8WatchBloodPressureHistoryActivity.start(this);
                // Opening the history screen also dismisses the tips banner.
                mLlTips.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Posted by MeasureBloodPressure and removed by getLastData; if it runs first, it closes the
     * progress dialog and shows an error dialog with an empty confirm handler and empty cancel
     * text.
     */
    Runnable timeOut = new Runnable() {
        @Override
        public void run() {
            hideDialog();
            new MessageDialog.Builder(getActivity())
                    .setMessage("血压数据报错，请重试")
                    .setConfirm("确定")
                    .setCancel("")
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                        }

                    }).show();
        }
    };

    /**
     * Shows the progress dialog and sends the command built by
     * ProtocolAppToDevice.measureBloodPressure(1) to the device found by MAC. The dialog closes
     * either when the timeout fires or when the refresh event reloads the data.
     */
    private void MeasureBloodPressure() {
        showDialog("血压测量中...");
        bleManager.sendData(bleManager.getBluetoothDevice(AppApplication.getInstance().getA8DeviceBean().getMac()), ProtocolAppToDevice.measureBloodPressure(1));
        // 30000 ms gives the watch 30 seconds before the error dialog appears.
        getHandler().postDelayed(timeOut, 30000);
    }


}

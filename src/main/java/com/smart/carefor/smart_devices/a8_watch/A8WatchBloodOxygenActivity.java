/*
 * Shows the paired watch's latest blood-oxygen reading from the server, lets the user start a new
 * measurement over Bluetooth, and lists recommended products below it. initData caches the BLE
 * manager and calls getLastData, which resets the screen to placeholders, fetches the readings and
 * fills them in. When that request ends, successful or not, it loads the recommended products. A
 * measurement shows a progress dialog and arms a 30-second timeout; a later refresh event with
 * type 3 calls getLastData again, which removes that timeout. A spec-selection popup
 * (showPop/handleListView) keeps the chosen SKU, its stock and the order quantity in shared fields
 * that its click listeners read and update.
 */
package com.smart.carefor.smart_devices.a8_watch;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.a8_watch.api.GetBloodOxygenApi;
import com.smart.carefor.smart_devices.a8_watch.bean.BloodOxygenBean;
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

/**
 * Fields hold the bound views, the product list shared with the adapter, and the SKU, stock and
 * quantity state shared by the popup's listeners.
 */
public class A8WatchBloodOxygenActivity extends AppActivity {

    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.tv_oxygen_value)
    TextView mTvOxygenValue;
    @BindView(R.id.tv_data)
    TextView mTvData;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.tv_avg)
    TextView mTvAvg;
    @BindView(R.id.tv_max)
    TextView mTvMax;
    @BindView(R.id.tv_min)
    TextView mTvMin;
    @BindView(R.id.xrt_tip_content)
    XRichText mXrtTipContent;
    @BindView(R.id.tv_tittle_desc)
    TextView mTvTittleDesc;
    @BindView(R.id.ll_history)
    LinearLayout mLlHistory;
    @BindView(R.id.tv_last_state)
    TextView mTvLastState;
    @BindView(R.id.tv_last_time)
    TextView mTvLastTime;
    @BindView(R.id.tv_content)
    TextView mTvContent;

    @BindView(R.id.tv_recommend_product)
    TextView mTvRecommendProduct;

    @BindView(R.id.recycler_recommend_product)
    RecyclerView mRvRecommendProduct;
    @BindView(R.id.explain)
    TextView mTvExplain;

    /**
     * Goods uuid of the SKU currently selected in the popup, kept as a string and passed to
     * PlaceOrderActivity when the buy button is tapped.
     */
    private String skuId;

    private SDRecommendProductAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter, so it is refilled in place and never
     * reassigned, which keeps positions in click handlers aligned with the adapter.
     */
    private List<ProductBean> mList = new ArrayList<>();
    /**
     * The popup currently built, if any; showPop checks it so a second popup is not stacked on one
     * that is showing.
     */
    CustomPopWindow mPopWindow;
    /**
     * Order quantity: 0 when the selected SKU has no stock, otherwise kept between 1 and count by
     * the plus/minus buttons and by SKU switching.
     */
    private int num = 1;
    /**
     * Stock of the selected SKU, and the upper bound for num.
     */
    private int count = 0;//库存

    /**
     * Set in initData; the measure click and MeasureBloodOxygen both use it, so it must be
     * assigned before any click is handled.
     */
    private BleManager bleManager;

    /**
     * Rebuilt for each tracking event, then serialized with Gson and stored through
     * SPUtils.putEvent.
     */
    private EventInfoBean mEventInfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_a8_watch_blood_oxygen;
    }

    /**
     * Plain launcher with no extras; the screen loads everything itself in initData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, A8WatchBloodOxygenActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
        // Vertical list with a 1-pixel divider between product rows.
        mRvRecommendProduct.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SDRecommendProductAdapter(mList);
        mRvRecommendProduct.addItemDecoration(RcyclerItemDecoration.builder().color(getColor(R.color.colorF5F5F5)).height(1).build());
        mRvRecommendProduct.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Cached before the first fetch so the measure button can check the connection state.
        bleManager = AppApplication.getInstance().getBleManager();
        getLastData();
    }

    /**
     * Hides the header and list up front, so they stay hidden when the request fails or returns an
     * empty list, and shows them only when at least one product comes back.
     */
    private void getRecommendProduct() {
        mTvRecommendProduct.setVisibility(View.GONE);
        mRvRecommendProduct.setVisibility(View.GONE);

        EasyHttp.get(this)
                .api(new GetRecommendGoodsApi().setType(9))
                .request(new HttpCallback<HttpData<List<ProductBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<ProductBean>> data) {
                        if (data != null && data.getData() != null && data.getData().size() != 0) {
                            mTvRecommendProduct.setVisibility(View.VISIBLE);
                            mRvRecommendProduct.setVisibility(View.VISIBLE);

                            // Replaces the contents of the shared list instead of assigning a new
                            // one, then tells the adapter the whole data set changed.
                            mList.clear();
                            mList.addAll(data.getData());
                            mAdapter.notifyDataSetChanged();
                        }

                    }
                });

    }

    @Override
    protected void initEvent() {
        // A tap records a tracking event tagged with the product id, then opens that product's
        // jump URL.
        mRvRecommendProduct.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_BloodOxygenDetail);
                mEventInfoBean.setPagePart("1");
                mEventInfoBean.setRelType("1");
                // The position indexes mList directly, which is valid because the adapter holds
                // this same list.
                mEventInfoBean.setRelId(mList.get(position).getId() + "");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                YouzanActivity.start(getActivity(), mList.get(position).getJumpUrl());
            }

        });

        // The subscription is tied to this activity. Only events whose class name equals
        // WatchRefreshData and whose type is 3 trigger a reload; all other events are ignored.
        RxBus.getInstance().toObservable(this, A8ActivityEvent.class).subscribe(new Consumer<A8ActivityEvent>() {
            @Override
            public void accept(A8ActivityEvent event) throws Exception {
                if (event.getClassName().equals(A8ActivityCode.WatchRefreshData)) {
                    if (event.getType() == 3) {
                        // Besides reloading, getLastData removes the pending timeout and hides the
                        // measuring dialog, so a refresh that arrives within 30 seconds stops the
                        // error dialog from appearing.
                        getLastData();
                    }
                }
            }
        });
    }

    /**
     * Returns early while a popup is showing. Otherwise it inflates the layout, wires it through
     * handleListView, and shows a full-screen (-1, -1) dimmed popup from the bottom that does not
     * close on outside touch.
     */
    private void showPop(List<SkuBean> list) {
        if (mPopWindow != null) {
            if (mPopWindow.getPopupWindow().isShowing()) return;
        }
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_product_gg, null);
        // The listeners wired here use mPopWindow, which is assigned just below; they only run
        // after the popup is shown, so it is set by then.
        handleListView(contentView, list);
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.MyPopWindowAnim)
                .size(-1, -1).create()
                .showAtLocation(mToolbar, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Expects a non-empty list because index 0 is read unconditionally. It preselects the first
     * SKU, resets count, skuId and num from it, then binds the price, image, quantity stepper and
     * spec list.
     */
    private void handleListView(View contentView, List<SkuBean> list) {

        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                mPopWindow.dissmiss();

            }
        });
        contentView.findViewById(R.id.tv_sub).setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View view) {

                // The popup is dismissed before the stock check, so with zero stock it closes and
                // only the toast appears.
                mPopWindow.dissmiss();

                if (count == 0) {
                    toast("库存为0，无法下单");
                    return;
                }

                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopSpecificationSelection);
                mEventInfoBean.setPagePart("2");
                mEventInfoBean.setEventType("4");
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                // Passes the skuId and num in effect at tap time, which reflect the last spec
                // choice and stepper changes.
                PlaceOrderActivity.start(getActivity(), 1, skuId, num);


            }
        });

        // Marks the first SKU as selected so the spec list opens with it highlighted, matching the
        // fields set below.
        list.get(0).setSelect(true);

        count = list.get(0).getStockNum();
        skuId = list.get(0).getGoodsUuid() + "";
        // The initial quantity follows stock: stock 5 gives num 1, and stock 0 gives num 0 and
        // blocks the stepper.
        if (count == 0) {
            num = 0;
        } else {
            num = 1;
        }

        CustomShapeImageView mImg = contentView.findViewById(R.id.iv_img);
        Common.Glide(list.get(0).getThumbUrl(), mImg);
        TextView mTvPrice = contentView.findViewById(R.id.tv_sale_price);

        TextView mTvSub = contentView.findViewById(R.id.tv_sub);
        mTvSub.setText("立即购买");

        TextView mTvVipPrice = contentView.findViewById(R.id.tv_vip_price);
        // Price tag precedence: the activity price if the SKU is in an activity, else the member
        // price if present, else the tag is hidden. The same rule is repeated in the spec click
        // handler.
        if (list.get(0).isActivity()) {
            mTvVipPrice.setVisibility(View.VISIBLE);
            mTvVipPrice.setText("活动价：￥" + list.get(0).getActivityPriceValue());
            mTvVipPrice.setBackgroundResource(R.drawable.bg_fb2349_10);
            mTvVipPrice.setTextColor(getResources().getColor(R.color.white));
        } else if (list.get(0).getVipPrice() != null) {
            mTvVipPrice.setVisibility(View.VISIBLE);
            mTvVipPrice.setText("会员到手：￥" + list.get(0).getVipPrice());
            mTvVipPrice.setBackgroundResource(R.drawable.bg_f9edb7_f2d971);
            mTvVipPrice.setTextColor(getResources().getColor(R.color.colora95213));
        } else {
            mTvVipPrice.setVisibility(View.GONE);
        }
        // The sale price is converted to a string and formatted through Common.subZeroAndDot
        // before the currency sign is added.
        mTvPrice.setText("￥" + Common.subZeroAndDot("" + list.get(0).getSalePriceValue()));

        RecyclerView rvLabel = contentView.findViewById(R.id.recyclerview_lb);

        ImageView ivJian = contentView.findViewById(R.id.iv_jian);
        TextView mTvNum = contentView.findViewById(R.id.tv_num);
        ImageView ivJia = contentView.findViewById(R.id.iv_jia);


        mTvNum.setText(num + "");

        ivJian.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View view) {
                if (count == 0) {
                    toast("库存为0，无法操作");
                    return;
                }
                // Lower bound: from 1 the minus button only shows a toast, so num never drops
                // below 1 while stock is positive.
                if (num == 1) {
                    toast("数量不能小于1");
                } else {
                    num--;
                    mTvNum.setText(num + "");
                }
            }
        });

        ivJia.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View view) {
                if (count == 0) {
                    toast("库存为0，无法操作");
                    return;
                }
                // Upper bound equals stock: with count 3, taps take num 1→2→3, and the next tap
                // only shows a toast.
                if (num == count) {
                    toast("库存不够啦");
                } else {
                    num++;
                    mTvNum.setText(num + "");
                }
            }
        });

        // Spec labels wrap in a flow layout with 5dp spacing between items.
        FlowLayoutManager manager = new FlowLayoutManager();
        rvLabel.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(5)));
        rvLabel.setLayoutManager(manager);

        ChooseGgAdapter mLabelAdapter = new ChooseGgAdapter(getActivity(), list);
        rvLabel.setAdapter(mLabelAdapter);

        mLabelAdapter.setOnItemClickListener(new ChooseGgAdapter.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(View view, int position) {
                // Single selection: every SKU is cleared before the tapped one is marked, then the
                // whole list is redrawn.
                for (SkuBean bean : list) {
                    bean.setSelect(false);
                }
                list.get(position).setSelect(true);
                mLabelAdapter.notifyDataSetChanged();
                Common.Glide(list.get(position).getThumbUrl(), mImg);
                mTvPrice.setText("￥" + Common.subZeroAndDot("" + list.get(position).getSalePriceValue()));
                if (list.get(position).isActivity()) {
                    mTvVipPrice.setVisibility(View.VISIBLE);
                    mTvVipPrice.setText("活动价：￥" + list.get(position).getActivityPriceValue());
                    mTvVipPrice.setBackgroundResource(R.drawable.bg_fb2349_10);
                    mTvVipPrice.setTextColor(getResources().getColor(R.color.white));
                } else if (list.get(position).getVipPrice() != null) {
                    mTvVipPrice.setVisibility(View.VISIBLE);
                    mTvVipPrice.setText("会员到手：￥" + list.get(position).getVipPrice());
                    mTvVipPrice.setBackgroundResource(R.drawable.bg_f9edb7_f2d971);
                    mTvVipPrice.setTextColor(getResources().getColor(R.color.colora95213));
                } else {
                    mTvVipPrice.setVisibility(View.GONE);
                }

                // Switching SKU re-clamps the quantity. For example, num 4 with new stock 2 gives
                // 2; num 0 from a zero-stock SKU with new stock 3 gives 1; new stock 0 raises num
                // to 1 and then clamps it to 0.
                count = list.get(position).getStockNum();
                skuId = list.get(position).getGoodsUuid() + "";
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
     * Clears any pending measurement timeout and dialog, resets the screen to placeholders, then
     * requests the readings. Index 0 of the response fills the main card and index 1, when
     * present, fills the previous-reading row.
     */
    private void getLastData() {
        getHandler().removeCallbacks(timeOut);
        hideDialog();
        showInitialView();
        EasyHttp.get(this)
                .api(new GetBloodOxygenApi())
                .request(new HttpCallback<HttpData<List<BloodOxygenBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<BloodOxygenBean>> result) {
                        // When the response is null or empty, the placeholders from
                        // showInitialView stay; onEnd still runs and loads recommendations.
                        if (null == result || result.getData() == null || result.getData().size() == 0)
                            return;


                        // The history row appears only when at least two records exist, because it
                        // reads the second one.
                        if (result.getData().size() != 1) {
                            mLlHistory.setVisibility(View.VISIBLE);
                            mTvLastState.setText(result.getData().get(1).getStatus() + "");
                            mTvLastTime.setText("（上次检测：" + result.getData().get(1).getDate() + " " + result.getData().get(1).getTime() + "）");
                        } else {
                            mLlHistory.setVisibility(View.GONE);
                        }

                        BloodOxygenBean bloodOxygenBean = result.getData().get(0);

                        // Falls back to a fixed title when the record has no description.
                        mTvTittleDesc.setText(TextUtils.isEmpty(bloodOxygenBean.getDesc()) ? "血氧饱和度" : bloodOxygenBean.getDesc());
                        // Each field is written only when its value is non-empty, so a missing
                        // value keeps the placeholder set by showInitialView.
                        if (!TextUtils.isEmpty(bloodOxygenBean.getValue()))
                            mTvOxygenValue.setText("" + bloodOxygenBean.getValue());
                        if (!TextUtils.isEmpty(bloodOxygenBean.getDate()))
                            mTvData.setText("" + bloodOxygenBean.getDate());
                        if (!TextUtils.isEmpty(bloodOxygenBean.getTime()))
                            mTvTime.setText("(" + bloodOxygenBean.getTime() + ")");

                        if (!TextUtils.isEmpty(bloodOxygenBean.getContent())) {
                            mTvContent.setText(bloodOxygenBean.getContent());
                        }

                        if (!TextUtils.isEmpty(bloodOxygenBean.getExplain())) {
                            mTvExplain.setText(bloodOxygenBean.getExplain());
                        }
                        if (!TextUtils.isEmpty(bloodOxygenBean.getHealthTips())) {
                            // Images in the health tips are fixed to 550×400, image taps keep the
                            // default behaviour, and link taps return true.
                            mXrtTipContent.callback(new XRichText.BaseClickCallback() {
                                @Override
                                public void onImageClick(List<String> imageUrls, int position) {
                                    super.onImageClick(imageUrls, position);
                                }

                                @Override
                                public void onFix(XRichText.ImageHolder holder) {
                                    super.onFix(holder);
                                    holder.setWidth(550);
                                    holder.setHeight(400);
                                }

                                @Override
                                public boolean onLinkClick(String url) {
                                    return true; //拦截url
                                }
                            }).text(bloodOxygenBean.getHealthTips());
                        }

                        if (!TextUtils.isEmpty(bloodOxygenBean.getStatus())) {
                            mTvState.setText(bloodOxygenBean.getStatus());
                            // Only this exact status string gets the warning colours; any other
                            // non-empty status gets the normal styling, which is the same style
                            // showInitialView sets.
                            if ("异常".equals(bloodOxygenBean.getStatus())) {
                                mTvState.setTextColor(getResources().getColor(R.color.colorF87666));
                                mTvState.setBackgroundResource(R.drawable.bg_ffe9e6_4);
                            } else {
                                mTvState.setTextColor(getResources().getColor(R.color.color23C4A0));
                                mTvState.setBackgroundResource(R.drawable.bg_e0f7ef_4);
                            }
                        }


                        if (!TextUtils.isEmpty(bloodOxygenBean.getAvg()))
                            mTvAvg.setText("" + bloodOxygenBean.getAvg());
                        if (!TextUtils.isEmpty(bloodOxygenBean.getMax()))
                            mTvMax.setText("" + bloodOxygenBean.getMax());
                        if (!TextUtils.isEmpty(bloodOxygenBean.getMin()))
                            mTvMin.setText("" + bloodOxygenBean.getMin());


                    }

                    // onEnd runs after both success and failure, so the recommended products load
                    // whatever happens to the readings request.
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);

                        getRecommendProduct();
                    }
                });
    }

    /**
     * Also resets the status colours to the normal style, so an abnormal style from an earlier
     * reading does not carry over to a reload.
     */
    private void showInitialView() {
        mTvOxygenValue.setText("--");
        mTvData.setText("");
        mTvTime.setText("");
        mTvState.setText("/");
        mTvState.setBackgroundResource(R.drawable.bg_e0f7ef_4);
        mTvState.setTextColor(getResources().getColor(R.color.color23C4A0));

        mTvAvg.setText("--");
        mTvMax.setText("--");
        mTvMin.setText("--");

        mLlHistory.setVisibility(View.GONE);
    }

    /**
     * The history row opens the history screen. The measure button checks the connection before
     * measuring.
     */
    @SingleClick
    @OnClick({R.id.ll_history, R.id.tv_measure})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_history://血氧历史数据
                A8WatchBloodOxygenHistoryActivity.start(this);
                break;
            case R.id.tv_measure:
                // The connection check uses the MAC of the A8 device stored on the application;
                // when it is not connected, showDisConnect is called instead.
                if (bleManager.isConnected(AppApplication.getInstance().getA8DeviceBean().getMac())) {
                    MeasureBloodOxygen();
                } else {
                    showDisConnect();
                }
                break;
        }
    }

    /**
     * Shows the progress dialog, sends the measure command to the device found by the stored MAC,
     * and arms the timeout. Only a refresh event that calls getLastData removes that timeout.
     */
    private void MeasureBloodOxygen() {
        showDialog("血氧测量中...");
        bleManager.sendData(bleManager.getBluetoothDevice(AppApplication.getInstance().getA8DeviceBean().getMac()), ProtocolAppToDevice.measureBloodOxygen(1));
        // 30 * 1000 = 30000 ms; if nothing calls getLastData before then, timeOut runs.
        getHandler().postDelayed(timeOut, 30 * 1000);
    }

    /**
     * Runs on the activity's handler after 30 seconds without a refresh. It hides the progress
     * dialog and shows a message dialog whose confirm listener does nothing and whose cancel text
     * is empty.
     */
    Runnable timeOut = new Runnable() {
        @Override
        public void run() {
            hideDialog();

            new MessageDialog.Builder(getActivity())
                    .setMessage("血氧数据报错，请重试")
                    // 确定按钮文本
                    .setConfirm("确定")
                    .setCancel("")
                    .setListener(new MessageDialog.OnListener() {

                        @Override
                        public void onConfirm(BaseDialog dialog) {

                        }

                    }).show();
        }
    };
}

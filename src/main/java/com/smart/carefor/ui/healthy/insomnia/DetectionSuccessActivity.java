/*
 * Shows one insomnia detection result and the products recommended for it. initView reads the
 * result id from the intent, defaulting to an empty string, and wires three product lists to their
 * adapters. initData then sends four GET requests at once, all keyed by that id: the result
 * itself, plus recommendation lists of type 4, 6 and 5. Each callback fills only its own views and
 * reveals its section only when data arrives. Item clicks store a tracking event through
 * SPUtils.putEvent and open the product's jump URL, and back navigation goes through doBack, whose
 * behaviour depends on whether the id is empty. showPop and handleListView build a SKU picker
 * whose selection lives in the shared fields num, count and skuId, which the submit button reads.
 */
package com.smart.carefor.ui.healthy.insomnia;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.ui.healthy.insomnia.adapter.ChooseGgAdapter;
import com.smart.carefor.ui.healthy.insomnia.adapter.FlowLayoutManager;
import com.smart.carefor.ui.healthy.insomnia.adapter.OtherSleepProductAdapter;
import com.smart.carefor.ui.healthy.insomnia.adapter.ProductSymptomsAdapter;
import com.smart.carefor.ui.healthy.insomnia.adapter.SolutionHomeAdapter;
import com.smart.carefor.ui.healthy.insomnia.adapter.SpaceItemDecoration;
import com.smart.carefor.ui.healthy.insomnia.api.GetInsomniaResultApi;
import com.smart.carefor.ui.healthy.insomnia.bean.InsomniaResultBean;
import com.smart.carefor.ui.healthy.self_inspection.api.GetRecommendGoodsApi;
import com.smart.carefor.ui.main.bean.EventInfoBean;
import com.smart.carefor.ui.main.shop.bean.ProductBean;
import com.smart.carefor.ui.order.PlaceOrderActivity;
import com.smart.carefor.ui.shop.bean.SkuBean;
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.event.BuyringPointNewCode;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;
import com.smart.carefor.widget.CustomPopWindow;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.richtext.XRichText;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen lifecycle comes from AppActivity: getLayoutId supplies the layout, then initView,
 * initData and initEvent run as overridden here, with ButterKnife binding the annotated fields to
 * views in that layout.
 */
public class DetectionSuccessActivity extends AppActivity {

    /**
     * The scroll listener swaps this toolbar's background, and showPop uses it as the anchor view
     * for the popup.
     */
    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.tv_aypniaName)
    TextView mTvAypniaName;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    /**
     * The seven text/view pairs form the score bar, with index 1 for the lowest score band and 7
     * for the highest. setColor resets every pair and then highlights at most one of them.
     */
    @BindView(R.id.text_7)
    TextView mText7;
    @BindView(R.id.view_7)
    View mView7;
    @BindView(R.id.text_6)
    TextView mText6;
    @BindView(R.id.view_6)
    View mView6;
    @BindView(R.id.text_5)
    TextView mText5;
    @BindView(R.id.view_5)
    View mView5;
    @BindView(R.id.text_4)
    TextView mText4;
    @BindView(R.id.view_4)
    View mView4;
    @BindView(R.id.text_3)
    TextView mText3;
    @BindView(R.id.view_3)
    View mView3;
    @BindView(R.id.text_2)
    TextView mText2;
    @BindView(R.id.view_2)
    View mView2;
    @BindView(R.id.text_1)
    TextView mText1;
    @BindView(R.id.view_1)
    View mView1;
    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.tv_symptoms_sm_tittle)
    TextView mTvSymptomsSmTittle;
    /**
     * Filled from content.confirmed of the result. Its link and image handling are configured in
     * getDetectionResult.
     */
    @BindView(R.id.tv_why_rich)
    XRichText mTvWhyRich;
    @BindView(R.id.tv_symptoms_why_tittle)
    TextView mTvSymptomsWhyTittle;
    @BindView(R.id.tv_how)
    XRichText mTvHow;

    /**
     * Spacer views that ImmersionBar offsets by the status-bar height in initView, alongside the
     * toolbar.
     */
    @BindView(R.id.view_toolbar)
    View mViewToolbar;
    @BindView(R.id.view_toolbar_1)
    View mViewToolbar1;
    @BindView(R.id.recycler_view_solution)
    RecyclerView mRvSolution;
    /**
     * The adapter is built around this same list object, so responses must mutate it in place and
     * then call notifyDataSetChanged. Replacing the list would leave the adapter showing the old
     * one.
     */
    private SolutionHomeAdapter mSolutionAdapter;
    private List<ProductBean> mSolutionList = new ArrayList<>();

    @BindView(R.id.tv_zztl)
    TextView mTvZztl;
    @BindView(R.id.recycler_view_product)
    RecyclerView mRvProduct;
    private ProductSymptomsAdapter mSymptomsProductAdapter;
    private List<ProductBean> mSymptomsProductList = new ArrayList<>();

    @BindView(R.id.ll_other)
    LinearLayout mLlOther;
    @BindView(R.id.recycler_other)
    RecyclerView mRvOther;
    private OtherSleepProductAdapter mOtherProductAdapter;
    private List<ProductBean> mOtherProductList = new ArrayList<>();

    /**
     * The result id sent with all four requests. It is an empty string when the intent has none,
     * and doBack uses that emptiness to decide where back navigation goes.
     */
    String id;

    @BindView(R.id.scrollview)
    NestedScrollView scrollView;

    @BindView(R.id.ll_solution)
    LinearLayout mLlSolution;


    /**
     * Opens the screen with no id extra, so initView sets id to "" and doBack will start
     * InsomniaHomeActivity before closing.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DetectionSuccessActivity.class);
        context.startActivity(intent);
    }

    /**
     * The value is concatenated with "", so a null id is stored as the text "null". That text is
     * non-empty, so doBack treats it as a real id.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, DetectionSuccessActivity.class);
        intent.putExtra("id", "" + id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_insomnia_detection_success;
    }

    @Override
    public void initView() {

        // Normalises a missing extra to "" so the requests and doBack never see null.
        id = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(id)) {
            id = "";
        }

        // Each of these calls pads the given view by the status-bar height so the content sits
        // below the translucent status bar.
        ImmersionBar.setTitleBar(this, mToolbar);
        ImmersionBar.setTitleBar(this, mViewToolbar);
        ImmersionBar.setTitleBar(this, mViewToolbar1);

        mRvSolution.setLayoutManager(new LinearLayoutManager(this));
        mSolutionAdapter = new SolutionHomeAdapter(mSolutionList);
        mRvSolution.setAdapter(mSolutionAdapter);

        // Both product sections use two-column grids, while the solution section above is a single
        // vertical list.
        mRvProduct.setLayoutManager(new GridLayoutManager(this, 2));
        mSymptomsProductAdapter = new ProductSymptomsAdapter(mSymptomsProductList);
        mRvProduct.setAdapter(mSymptomsProductAdapter);

        mRvOther.setLayoutManager(new GridLayoutManager(this, 2));
        mOtherProductAdapter = new OtherSleepProductAdapter(mOtherProductList);
        mRvOther.setAdapter(mOtherProductAdapter);
    }

    @Override
    protected void initData() {
        // These requests run concurrently, and their callbacks can finish in any order. This is
        // safe because each callback writes only its own list, adapter and section views.
        getDetectionResult();
        getSolution();
        getSymptomsProduct();
        getOtherProduct();

        // Posts a health/insomnia MsgEvent on the RxBus right after the requests are dispatched,
        // independent of whether they succeed.
        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Health,StaticEventCode.Operation_Insomnia));
    }

    @Override
    protected void initEvent() {
        // The position indexes mSolutionList because that list backs mSolutionAdapter. The three
        // click handlers differ only in the list they read and the pagePart they record: "1" for
        // solutions, "3" for symptom products and "2" for other sleep products.
        mRvSolution.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                //顶部解决方案区域
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_HealthSleepDetectionResults);
                mEventInfoBean.setPagePart("1");
                mEventInfoBean.setRelType("1");
                mEventInfoBean.setRelId(""+mSolutionList.get(position).getId());
                // The event is serialised to JSON and handed to SPUtils.putEvent before
                // navigating, so it is recorded even though the screen changes.
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                YouzanActivity.start(getActivity(), mSolutionList.get(position).getJumpUrl());

            }
        });

        mRvProduct.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                //症状区域
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_HealthSleepDetectionResults);
                mEventInfoBean.setPagePart("3");
                mEventInfoBean.setRelType("1");
                mEventInfoBean.setRelId(""+mSymptomsProductList.get(position).getId());
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                YouzanActivity.start(getActivity(), mSymptomsProductList.get(position).getJumpUrl());

            }
        });

        mRvOther.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                //其他睡眠产品区域
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_HealthSleepDetectionResults);
                mEventInfoBean.setPagePart("2");
                mEventInfoBean.setRelType("1");
                mEventInfoBean.setRelId(""+mOtherProductList.get(position).getId());
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                YouzanActivity.start(getActivity(), mOtherProductList.get(position).getJumpUrl());
            }
        });


        // Once the content has scrolled more than 300 pixels, the toolbar gets a gradient
        // background so its title stays readable. At 300 or less it turns transparent again. For
        // example, scrollY 301 gives the gradient and 300 gives transparency.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > 300) {
                    mToolbar.setBackgroundResource(R.drawable.bg_96abe1_8790ca);
                } else {
                    mToolbar.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
                }
            }
        });
    }


    /**
     * Runs the base toolbar handling and then routes through doBack, so the toolbar arrow and the
     * hardware back key behave the same.
     */
    @Override
    public void onLeftClick(View v) {
        super.onLeftClick(v);
        doBack();
    }

    /**
     * Used only by doBack to launch the home screen.
     */
    Intent intent;

    /**
     * With an empty id, InsomniaHomeActivity is started first and this screen is closed
     * afterwards, which leaves the home screen showing. With a non-empty id, only onBackPressed
     * runs, returning to whatever launched this screen.
     */
    private void doBack() {
        if (TextUtils.isEmpty(id)) {
            intent = new Intent(this, InsomniaHomeActivity.class);
            startActivity(intent);
        }
        onBackPressed();
    }

    /**
     * Consumes the back key-up by returning true and calling doBack itself. Without this, the
     * default key handling would go straight to onBackPressed and skip the home-screen launch for
     * an empty id.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            doBack();
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    /**
     * tv_cbt posts a CBT event, opens the insomnia home screen and closes this one.
     * tv_refresh_detection starts a new detection but leaves this screen on the back stack.
     */
    @OnClick({R.id.tv_cbt, R.id.tv_refresh_detection})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cbt:
                RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Health,StaticEventCode.Operation_CBT));
                  InsomniaHomeActivity.start(this);
                  onBackPressed();
                break;
            case R.id.tv_refresh_detection:
                StartDetectionActivity.start(this);
                break;
        }
    }

    /**
     * Stays null until the result request succeeds with data. onRightClick refuses to share while
     * it is null, because the share URL needs its id.
     */
    InsomniaResultBean mResult;

    /**
     * If the response has no data, every result view keeps its layout defaults and mResult stays
     * null. The score string is both displayed as text and passed to setColor, which parses it for
     * the score bar.
     */
    private void getDetectionResult() {
        EasyHttp.get(this)
                .api(new GetInsomniaResultApi().setId(id))
                .request(new HttpCallback<HttpData<InsomniaResultBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<InsomniaResultBean> result) {
                        if (result.getData() != null) {
                            mResult = result.getData();
                            mTvAypniaName.setText(result.getData().getName());
                            mTvScore.setText(result.getData().getScore());
                            setColor(result.getData().getScore());
                            Common.Glide(result.getData().getDiseaseUrl(), mIvImg);
                            mTvSymptomsSmTittle.setText("什么是" + result.getData().getName() + "?");
                            mTvSymptomsWhyTittle.setText("您为什么会" + result.getData().getName() + "?");
                            // Links inside the rich text open in WebViewNotTittleActivity, and
                            // returning true marks the click as handled. onFix forces every
                            // embedded image to 550 by 400 after the default fixing runs.
                            mTvWhyRich.callback(new XRichText.BaseClickCallback() {
                                @Override
                                public boolean onLinkClick(String url) {
                                    WebViewNotTittleActivity.start(DetectionSuccessActivity.this, url);
                                    return true;
                                }

                                @Override
                                public void onImageClick(List<String> urlList, int position) {
                                    super.onImageClick(urlList, position);
                                }

                                @Override
                                public void onFix(XRichText.ImageHolder holder) {
                                    super.onFix(holder);
                                    holder.setWidth(550);
                                    holder.setHeight(400);
                                }
                            }).text(result.getData().getContent().getConfirmed());

                            // Same link and image handling as the block above, applied to
                            // content.conditioningHealth.
                            mTvHow.callback(new XRichText.BaseClickCallback() {
                                @Override
                                public boolean onLinkClick(String url) {
                                    WebViewNotTittleActivity.start(DetectionSuccessActivity.this, url);
                                    return true;
                                }

                                @Override
                                public void onImageClick(List<String> urlList, int position) {
                                    super.onImageClick(urlList, position);
                                }

                                @Override
                                public void onFix(XRichText.ImageHolder holder) {
                                    super.onFix(holder);
                                    holder.setWidth(550);
                                    holder.setHeight(400);
                                }
                            }).text(result.getData().getContent().getConditioningHealth());
                        }
                    }
                });

    }

    /**
     * The section is hidden before the request and shown only when a non-empty list arrives. The
     * list is cleared just before addAll, so a repeated call replaces items rather than appending.
     * An empty or failed response keeps the section hidden and leaves any previous items in the
     * list.
     */
    private void getSolution() {
        mLlSolution.setVisibility(View.GONE);
        //顶部解决方案
        EasyHttp.get(this)
                .api(new GetRecommendGoodsApi().setType(4).setInsomniaId(id))
                .request(new HttpCallback<HttpData<List<ProductBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<ProductBean>> data) {
                        if (data != null && data.getData() != null && data.getData().size() != 0) {
                            mSolutionList.clear();
                            mSolutionList.addAll(data.getData());
                            mSolutionAdapter.notifyDataSetChanged();
                            mLlSolution.setVisibility(View.VISIBLE);
                        }
                    }
                });

    }

    /**
     * Unlike the other two list loaders, this one clears the list before sending the request. An
     * empty or failed response therefore leaves the grid empty. Only the section title mTvZztl is
     * hidden, not the grid itself.
     */
    private void getSymptomsProduct() {
        mTvZztl.setVisibility(View.GONE);
        mSymptomsProductList.clear();
        mSymptomsProductAdapter.notifyDataSetChanged();

        //症状产品
        EasyHttp.get(this)
                .api(new GetRecommendGoodsApi().setType(6).setInsomniaId(id))
                .request(new HttpCallback<HttpData<List<ProductBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<ProductBean>> data) {
                        if (data != null && data.getData() != null && data.getData().size() != 0) {
                            mSymptomsProductList.addAll(data.getData());
                            mSymptomsProductAdapter.notifyDataSetChanged();
                            mTvZztl.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Type 5 loads the other-sleep-products grid. Its hide/clear/show pattern is the same as in
     * getSolution.
     */
    private void getOtherProduct() {
        mLlOther.setVisibility(View.GONE);
        //睡觉产品
        EasyHttp.get(this)
                .api(new GetRecommendGoodsApi().setType(5).setInsomniaId(id))
                .request(new HttpCallback<HttpData<List<ProductBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<ProductBean>> data) {
                        if (data != null && data.getData() != null && data.getData().size() != 0) {
                            mOtherProductList.clear();
                            mOtherProductList.addAll(data.getData());
                            mOtherProductAdapter.notifyDataSetChanged();
                            mLlOther.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Assigned in showPop only after handleListView has attached its listeners. This works because
     * the close and submit listeners read the field at click time rather than when they are
     * created.
     */
    CustomPopWindow mPopWindow;

    /**
     * Precondition: list must be non-empty, because handleListView reads list.get(0) straight
     * away. The popup is full screen (size -1, -1), dims the background to 0.7 and cannot be
     * dismissed by an outside touch, so iv_close or tv_sub must close it.
     */
    private void showPop(List<SkuBean> list) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_product_gg, null);
        handleListView(contentView, list);
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.MyPopWindowAnim)
                .size(-1, -1)
                .create()
                .showAtLocation(mToolbar, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Each call resets the picker to the first SKU: it marks that SKU selected, sets num to 1, and
     * sets count to its stock and skuId to its goods UUID. The submit button then reads these
     * shared fields.
     */
    private void handleListView(View contentView, List<SkuBean> list) {

        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dissmiss();
            }
        });

        // The popup is dismissed before the stock check, so a zero-stock attempt closes the picker
        // and shows a toast. Otherwise, an order-click event (eventType "4") is recorded and
        // PlaceOrderActivity is opened with 1, the selected skuId and the chosen quantity.
        contentView.findViewById(R.id.tv_sub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dissmiss();
                if (count == 0)
                {
                    toast("库存为0，无法下单");
                    return;
                }

                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopSpecificationSelection);
                mEventInfoBean.setPagePart("2");
                mEventInfoBean.setEventType("4");//点击下单
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));

                PlaceOrderActivity.start(getActivity(), 1, skuId, num);
            }
        });

        list.get(0).setSelect(true);
        num = 1;
        count = list.get(0).getStockNum();
        skuId = list.get(0).getGoodsUuid();
        CustomShapeImageView mImg = contentView.findViewById(R.id.iv_img);
        Common.Glide(list.get(0).getThumbUrl(), mImg);

        TextView mTvPrice = contentView.findViewById(R.id.tv_sale_price);
        mTvPrice.setText("￥" + Common.subZeroAndDot("" + list.get(0).getSalePriceValue()));
        TextView mTvVipPrice = contentView.findViewById(R.id.tv_vip_price);

        // The badge shows the activity price first. It falls back to the member price when there
        // is no activity price, and is hidden when the member price is null. The item click
        // handler below repeats this rule for each newly chosen SKU.
        if (list.get(0).isActivity()) {
            mTvVipPrice.setVisibility(View.VISIBLE);
            mTvVipPrice.setText("活动价：￥" + list.get(0).getActivityPriceValue());
            mTvVipPrice.setBackgroundResource(R.drawable.bg_fb2349_10);
            mTvVipPrice.setTextColor(getResources().getColor(R.color.white));
        }else {
            if (list.get(0).getVipPrice() != null) {
                mTvVipPrice.setVisibility(View.VISIBLE);
                mTvVipPrice.setText("会员到手：￥" + list.get(0).getVipPrice());
                mTvVipPrice.setBackgroundResource(R.drawable.bg_f9edb7_f2d971);
                mTvVipPrice.setTextColor(getResources().getColor(R.color.colora95213));
            } else {
                mTvVipPrice.setVisibility(View.GONE);
            }
        }


        RecyclerView recyclerLabel = contentView.findViewById(R.id.recyclerview_lb);

        ImageView ivMinus = contentView.findViewById(R.id.iv_jian);
        TextView mTvNum = contentView.findViewById(R.id.tv_num);
        ImageView ivPlus = contentView.findViewById(R.id.iv_jia);
        mTvNum.setText("" + num);
        // The quantity has a floor of 1. Pressing minus at 1 only shows a toast.
        ivMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (num == 1) {
                    toast("数量不能小于1");
                } else {
                    num--;
                    mTvNum.setText("" + num);
                }
            }
        });
        // Plus stops once num equals the selected SKU's stock. For example, with count 3 the taps
        // go 1 to 2 to 3, and a fourth tap shows the stock toast.
        ivPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (num == count) {
                    toast("库存不够啦");
                } else {
                    num++;
                    mTvNum.setText("" + num);
                }
            }
        });
        FlowLayoutManager manager = new FlowLayoutManager();
        recyclerLabel.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(5)));
        recyclerLabel.setLayoutManager(manager);
        ChooseGgAdapter mLabelAdapter = new ChooseGgAdapter(getActivity(), list);
        recyclerLabel.setAdapter(mLabelAdapter);
        // Selecting a SKU clears every selection flag, marks the tapped one and refreshes the
        // image, price and badge. The quantity is then clamped to the new stock. For example, num
        // 5 with a new stock of 2 becomes 2. A stock of 0 drives num to 0, which the submit check
        // then rejects. A num of 0 is first raised to 1 before the clamp.
        mLabelAdapter.setOnItemClickListener(new ChooseGgAdapter.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(View view, int pos) {
                for (SkuBean tag : list) {
                    tag.setSelect(false);
                }
                list.get(pos).setSelect(true);
                mLabelAdapter.notifyDataSetChanged();

                Common.Glide(list.get(pos).getThumbUrl(), mImg);
                mTvPrice.setText("￥" + Common.subZeroAndDot("" + list.get(pos).getSalePriceValue()));

                if (list.get(pos).isActivity()) {
                    mTvVipPrice.setVisibility(View.VISIBLE);
                    mTvVipPrice.setText("活动价：￥" + list.get(pos).getActivityPriceValue());
                    mTvVipPrice.setBackgroundResource(R.drawable.bg_fb2349_10);
                    mTvVipPrice.setTextColor(getResources().getColor(R.color.white));
                }else {
                    if (list.get(pos).getVipPrice() != null) {
                        mTvVipPrice.setVisibility(View.VISIBLE);
                        mTvVipPrice.setText("会员到手：￥" + list.get(pos).getVipPrice());
                        mTvVipPrice.setBackgroundResource(R.drawable.bg_f9edb7_f2d971);
                        mTvVipPrice.setTextColor(getResources().getColor(R.color.colora95213));
                    } else {
                        mTvVipPrice.setVisibility(View.GONE);
                    }
                }

                count = list.get(pos).getStockNum();
                skuId = "" + list.get(pos).getGoodsUuid();
                if (num == 0) {
                    num = 1;
                }
                if (num > count) {
                    num = count;
                }
                mTvNum.setText("" + num);
            }
        });
    }

    /**
     * Every segment is reset to the default drawable with its text hidden, so only the current
     * score's band is highlighted afterwards. The bands are: below 20 is 1, 20 to 29 is 2, 30 to
     * 39 is 3, 40 to 49 is 4, 50 to 69 is 5, 70 to 89 is 6, and 90 to 99 is 7. For example, "65"
     * highlights segment 5 and shows "65" on it.
     */
    private void setColor(String stage) {

        mView1.setBackground(getResources().getDrawable(R.drawable.bg_e4fcf7_f0fbf9_4_4_2_2));
        mView2.setBackground(getResources().getDrawable(R.drawable.bg_e4fcf7_f0fbf9_4_4_2_2));
        mView3.setBackground(getResources().getDrawable(R.drawable.bg_e4fcf7_f0fbf9_4_4_2_2));
        mView4.setBackground(getResources().getDrawable(R.drawable.bg_e4fcf7_f0fbf9_4_4_2_2));
        mView5.setBackground(getResources().getDrawable(R.drawable.bg_e4fcf7_f0fbf9_4_4_2_2));
        mView6.setBackground(getResources().getDrawable(R.drawable.bg_e4fcf7_f0fbf9_4_4_2_2));
        mView7.setBackground(getResources().getDrawable(R.drawable.bg_e4fcf7_f0fbf9_4_4_2_2));

        mText1.setVisibility(View.GONE);
        mText2.setVisibility(View.GONE);
        mText3.setVisibility(View.GONE);
        mText4.setVisibility(View.GONE);
        mText5.setVisibility(View.GONE);
        mText6.setVisibility(View.GONE);
        mText7.setVisibility(View.GONE);

        // Stays 0 when parsing throws, as with null or non-numeric text, and is set back to 0 for
        // scores of 100 or more. Negative scores fall into band 1.
        int temp = 0;
        try {
            int s = Integer.parseInt(stage);
            if (s < 20) {
                temp = 1;
            } else if (s < 30) {
                temp = 2;
            } else if (s < 40) {
                temp = 3;
            } else if (s < 50) {
                temp = 4;
            } else if (s < 70) {
                temp = 5;
            } else if (s < 90) {
                temp = 6;
            } else if (s < 100) {
                temp = 7;
            } else {
                temp = 0;
            }
        } catch (Exception e) {
            // non-numeric score: no segment is highlighted
        }
        // Case 0 leaves the fully reset bar with nothing highlighted.
        switch (temp) {
            case 0:

                break;
            case 1:
                mView1.setBackground(getResources().getDrawable(R.drawable.bg_98a0cc_a7bae6_4_4_2_2));
                mText1.setVisibility(View.VISIBLE);
                mText1.setText(stage);
                break;
            case 2:
                mView2.setBackground(getResources().getDrawable(R.drawable.bg_98a0cc_a7bae6_4_4_2_2));
                mText2.setVisibility(View.VISIBLE);
                mText2.setText(stage);
                break;
            case 3:
                mView3.setBackground(getResources().getDrawable(R.drawable.bg_98a0cc_a7bae6_4_4_2_2));
                mText3.setVisibility(View.VISIBLE);
                mText3.setText(stage);
                break;
            case 4:
                mView4.setBackground(getResources().getDrawable(R.drawable.bg_98a0cc_a7bae6_4_4_2_2));
                mText4.setVisibility(View.VISIBLE);
                mText4.setText(stage);
                break;
            case 5:
                mView5.setBackground(getResources().getDrawable(R.drawable.bg_98a0cc_a7bae6_4_4_2_2));
                mText5.setVisibility(View.VISIBLE);
                mText5.setText(stage);
                break;
            case 6:
                mView6.setBackground(getResources().getDrawable(R.drawable.bg_98a0cc_a7bae6_4_4_2_2));
                mText6.setVisibility(View.VISIBLE);
                mText6.setText(stage);
                break;
            case 7:
                mView7.setBackground(getResources().getDrawable(R.drawable.bg_98a0cc_a7bae6_4_4_2_2));
                mText7.setVisibility(View.VISIBLE);
                mText7.setText(stage);
                break;
        }
    }

    /**
     * If the stored share-consent flag is not 1, Common.InitUmeng is called and the tap ends
     * without opening the share panel. The cast assumes the stored value is an Integer. Sharing
     * also waits for mResult, then builds a web link carrying the user's UUID and the result id,
     * and offers only WeChat and WeChat Moments.
     */
    @Override
    public void onRightClick(View v) {
        if ((Integer) SPUtils.get(SPCode.KEY_AGREE_Umeng, 0) != 1) {
            Common.InitUmeng(this);
            return;
        }
        if (mResult == null) {
            return;
        }
        String shareUrl = WebUrl.URL_Insomnia_Result_Share + "&userUuid=" + AppApplication.getInstance().getUserBean().getUserUuid()+"&id="+mResult.getId();
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle("健康自检");//标题
        web.setDescription("自检结果");//描述
        UMImage image = new UMImage(this, R.drawable.icon_share_logo);
        web.setThumb(image);  //缩略图
        new ShareAction(this)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .open();
    }

    /**
     * Shared SKU-picker state. num is the chosen quantity, count is the stock of the selected SKU,
     * and skuId is its goods UUID. handleListView resets all three each time a picker is built.
     */
    private int num = 1;
    private int count = 0;
    private String skuId;

    /**
     * Reused by every click handler, each of which overwrites it with a new bean before
     * serialising. It therefore only ever holds the most recent event.
     */
    private EventInfoBean mEventInfoBean;

}

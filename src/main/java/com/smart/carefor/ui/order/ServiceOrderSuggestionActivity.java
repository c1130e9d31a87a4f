/*
 * Shows the suggestion sheet of one service order, identified by the "id" extra, and lets the user
 * act on the products, courses and acupoints it recommends. getSuggestion loads the sheet, fills
 * the patient text fields and refills three lists that the adapters share, showing each section
 * only when its list has items. When that request ends and goods exist, getGoodsCartState asks how
 * many are already in the cart, and showCartView flips the cart button between adding and opening
 * the cart through the isGoCart flag. The toolbar's right button shares the sheet to WeChat.
 * showPop and handleListView build a SKU picker whose selection lives in the skuId, num and count
 * fields.
 */
package com.smart.carefor.ui.order;

import android.content.Context;
import android.content.Intent;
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.healthy.insomnia.adapter.ChooseGgAdapter;
import com.smart.carefor.ui.healthy.insomnia.adapter.FlowLayoutManager;
import com.smart.carefor.ui.healthy.insomnia.adapter.RcyclerItemDecoration;
import com.smart.carefor.ui.healthy.insomnia.adapter.SpaceItemDecoration;
import com.smart.carefor.ui.order.adapter.SuggestionAcupointsAdapter;
import com.smart.carefor.ui.order.adapter.SuggestionCoursesAdapter;
import com.smart.carefor.ui.order.adapter.SuggestionGoodsAdapter;
import com.smart.carefor.ui.order.api.GetServiceOrderSuggestionApi;
import com.smart.carefor.ui.order.api.GetSuggestionGoodsNumApi;
import com.smart.carefor.ui.order.api.PostSuggestionGoodsAddCartApi;
import com.smart.carefor.ui.order.bean.ServiceOrderSuggestionBean;
import com.smart.carefor.ui.shop.BuyCarActivity;
import com.smart.carefor.ui.shop.bean.SkuBean;
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.widget.CustomPopWindow;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.PointImageView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Each network call is keyed by mId as the order serial, and every list click reads back from the
 * same list instances the adapters were built with.
 */
public class ServiceOrderSuggestionActivity extends AppActivity {

    /**
     * The order id travels under the key "id", which initView reads back with getStringExtra, so
     * both sides must use the same key.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, ServiceOrderSuggestionActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar)
    TitleBar mToolbar;

    @BindView(R.id.rv_goods)
    RecyclerView mRvGoods;
    @BindView(R.id.rv_course)
    RecyclerView mRvCourse;
    @BindView(R.id.rv_acupoint)
    RecyclerView mRvAcupoint;

    @BindView(R.id.tv_suggestion_name)
    TextView mTvSuggestionName;
    @BindView(R.id.tv_suggestion_sex)
    TextView mTvSuggestionSex;
    @BindView(R.id.tv_suggestion_age)
    TextView mTvSuggestionAge;

    @BindView(R.id.iv_gwc)
    PointImageView mIvGwc;
    @BindView(R.id.tv_gwc)
    TextView mTvGwc;

    @BindView(R.id.ll_good)
    LinearLayout mLlGood;
    @BindView(R.id.ll_course)
    LinearLayout mLlCourse;
    @BindView(R.id.ll_acupoint)
    LinearLayout mLlAcupoint;

    @BindView(R.id.tv_yhjb)
    TextView mTvYhjb;
    @BindView(R.id.tv_gms)
    TextView mTvGms;
    @BindView(R.id.tv_jkwt)
    TextView mTvJkwt;
    @BindView(R.id.tv_jynr)
    TextView mTvJynr;
    @BindView(R.id.tv_doctor_name)
    TextView mTvDoctorName;
    @BindView(R.id.tv_time)
    TextView mTvTime;

    /**
     * Each adapter is built in initView around one of the lists below, so refilling a list in
     * place and calling notifyDataSetChanged is what updates the screen.
     */
    SuggestionGoodsAdapter mGoodsAdapter;
    SuggestionCoursesAdapter mCoursesAdapter;
    SuggestionAcupointsAdapter mAcupointsAdapter;

    /**
     * Order serial sent as orderSn in the suggestion, cart-count and add-to-cart requests, and
     * appended to the share URL; it is null if the launching intent had no "id" extra.
     */
    private String mId;
    /**
     * Stays null until getSuggestion succeeds with data; onRightClick returns without sharing
     * while it is null, because the share title needs the name.
     */
    private ServiceOrderSuggestionBean mBean;

    /**
     * These lists are never reassigned, only cleared and refilled, so the adapters keep pointing
     * at the live data and click positions index the rows shown.
     */
    private List<ServiceOrderSuggestionBean.ProductsBean> mGoodsList = new ArrayList<>();
    private List<ServiceOrderSuggestionBean.CoursesBean> mCoursesList = new ArrayList<>();
    private List<ServiceOrderSuggestionBean.AcupointsBean> mAcupointsList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_order_suggestion;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
        // Read here so getSuggestion and the other requests can use it as the order serial.
        mId = getIntent().getStringExtra("id");

        mGoodsAdapter = new SuggestionGoodsAdapter(mGoodsList);
        mRvGoods.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each list gets the same one-unit-high divider in colorE9E9E9 between rows.
        mRvGoods.addItemDecoration(RcyclerItemDecoration.builder()
                .color(getColor(R.color.colorE9E9E9))
                .height(1)
                .build());
        mRvGoods.setAdapter(mGoodsAdapter);

        mCoursesAdapter = new SuggestionCoursesAdapter(mCoursesList);
        mRvCourse.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvCourse.addItemDecoration(RcyclerItemDecoration.builder()
                .color(getColor(R.color.colorE9E9E9))
                .height(1)
                .build());
        mRvCourse.setAdapter(mCoursesAdapter);

        mAcupointsAdapter = new SuggestionAcupointsAdapter(mAcupointsList);
        mRvAcupoint.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvAcupoint.addItemDecoration(RcyclerItemDecoration.builder()
                .color(getColor(R.color.colorE9E9E9))
                .height(1)
                .build());
        mRvAcupoint.setAdapter(mAcupointsAdapter);
    }

    @Override
    protected void initData() {
        getSuggestion();
    }

    @Override
    public void onRightClick(View v) {
        // Sharing needs the stored KEY_AGREE_Umeng flag to equal 1; with any other value,
        // including the default 0, this tap only calls Common.InitUmeng and opens no share panel,
        // so the user must tap again.
        if ((int) SPUtils.get(SPCode.KEY_AGREE_Umeng, 0) != 1) {
            Common.InitUmeng(this);
            return;
        }

        if (mBean == null) {
            return;
        }
        // The share link is the suggestion URL with the order id appended, and the title is the
        // patient's name plus a fixed suffix.
        UMWeb web = new UMWeb(WebUrl.URL_Suggestion + mId);
        web.setTitle(mBean.getName() + "的建议单");//标题
        web.setDescription("足不出户看专家，定制化解决方案，上关心一下！");//描述
        web.setThumb(new UMImage(this, R.drawable.icon_share_logo));
        // Only the two WeChat targets, chat and moments, are offered in the share panel.
        new ShareAction(this)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .open();
    }

    @Override
    protected void initEvent() {
        // The child-click listener is registered with an empty body, so taps on child views of
        // goods rows trigger nothing here.
        mRvGoods.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }
        });
        mRvGoods.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Position i indexes mGoodsList, the same list the goods adapter shows; the
                // product's jump URL is opened in YouzanActivity.
                YouzanActivity.start(getActivity(), mGoodsList.get(i).getProduct().getJumpUrl());
            }
        });
        mRvAcupoint.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Opens the acupoint detail page by appending the tapped acupoint's id to the
                // detail URL.
                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_Acupoint_Detail + mAcupointsList.get(i).getAcupoint().getId());
            }
        });
        mRvCourse.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Opens the course detail page in the same way, with the tapped course's id.
                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_Health_Courses_Detail + mCoursesList.get(i).getCourse().getId());
            }
        });
    }

    /**
     * Both the cart icon and its label lead to AddCart, so either one either adds the goods or
     * opens the cart, depending on isGoCart.
     */
    @SingleClick
    @OnClick({R.id.iv_gwc, R.id.tv_gwc})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gwc:
            case R.id.tv_gwc:
                AddCart();
                break;
        }
    }

    /**
     * Once isGoCart is true, whether set by showCartView from the server count or by an earlier
     * successful add, the button only opens the cart and sends no request.
     */
    private void AddCart() {
        if (isGoCart) {
            BuyCarActivity.start(getActivity());
            return;
        }
        // Posts only the order serial, so the server adds the sheet's goods in one call rather
        // than item by item.
        EasyHttp.post(this)
                .api(new PostSuggestionGoodsAddCartApi().setOrderSn(mId))
                .request(new HttpCallback<HttpData>(this) {
                    @Override
                    public void onStart(Call call) {

                    }

                    @Override
                    public void onSucceed(HttpData data) {
                        // isGoCart is checked again because it can turn true while the request is
                        // in flight, for example when getGoodsCartState finishes first; in that
                        // case the cart opens instead of the confirmation.
                        if (isGoCart) {
                            BuyCarActivity.start(getActivity());
                        } else {
                            toast("已加入购物车");
                            isGoCart = true;
                            mIvGwc.setPointMode(3);
                            mIvGwc.setHaveMesage(true);
                            // The badge shows the number of suggested goods rather than a count
                            // from the server; with three products listed it reads 3.
                            mIvGwc.setMessageNum(mGoodsList.size());
                            mTvGwc.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onEnd(Call call) {

                    }
                });
    }

    /**
     * On success the patient fields and lists are filled. On failure, or on a success whose data
     * is null, a modal dialog is shown whose confirm button leaves the screen. onEnd then starts
     * the cart-count query.
     */
    private void getSuggestion() {
        EasyHttp.get(this)
                .api(new GetServiceOrderSuggestionApi().setOrderSn(mId))
                .request(new HttpCallback<HttpData<ServiceOrderSuggestionBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<ServiceOrderSuggestionBean> data) {
                        // A null payload is treated like a failure: the dialog cannot be
                        // cancelled, so confirming and leaving is the only way out.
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
                                    }).show();
                            return;
                        }
                        mBean = data.getData();

                        mTvSuggestionName.setText(mBean.getName());
                        // Gender 1 shows "男"; any other value, including 0, shows "女".
                        mTvSuggestionSex.setText(mBean.getGender() == 1 ? "男" : "女");
                        // Age is shown with the "岁" suffix, so 35 becomes "35岁".
                        mTvSuggestionAge.setText(mBean.getAge() + "岁");

                        mTvYhjb.setText(mBean.getIllness());
                        mTvGms.setText(mBean.getAllergy());
                        mTvDoctorName.setText(mBean.getUpdateName());
                        mTvTime.setText(mBean.getCreateTime());
                        mTvJkwt.setText(mBean.getHealthProblemDesc());
                        mTvJynr.setText(mBean.getSuggest());

                        // All three sections are hidden first and reopened only for non-null,
                        // non-empty lists, so a sheet without courses keeps its course section
                        // hidden.
                        mLlGood.setVisibility(View.GONE);
                        mLlCourse.setVisibility(View.GONE);
                        mLlAcupoint.setVisibility(View.GONE);
                        if (data.getData().getProducts() != null && data.getData().getProducts().size() != 0) {
                            mLlGood.setVisibility(View.VISIBLE);
                            // The list is cleared before addAll so that a reload replaces the rows
                            // instead of appending duplicates to them.
                            mGoodsList.clear();
                            mGoodsList.addAll(data.getData().getProducts());
                            mGoodsAdapter.notifyDataSetChanged();
                        }
                        if (data.getData().getCourses() != null && data.getData().getCourses().size() != 0) {
                            mLlCourse.setVisibility(View.VISIBLE);
                            mCoursesList.clear();
                            mCoursesList.addAll(data.getData().getCourses());
                            mCoursesAdapter.notifyDataSetChanged();
                        }
                        if (data.getData().getAcupoints() != null && data.getData().getAcupoints().size() != 0) {
                            mLlAcupoint.setVisibility(View.VISIBLE);
                            mAcupointsList.clear();
                            mAcupointsList.addAll(data.getData().getAcupoints());
                            mAcupointsAdapter.notifyDataSetChanged();
                        }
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
                                }).show();
                    }

                    // onEnd runs after either success or failure, so the cart query depends only
                    // on whether mGoodsList has items; when no goods were loaded, the cart button
                    // stays as the layout defines it.
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        if (mGoodsList.size() != 0) {
                            getGoodsCartState();
                        }
                    }
                });
    }

    /**
     * cartNum changes only when the response carries a non-null number. showCartView runs in
     * onEnd, so after a failed request the button is still redrawn from the previous cartNum,
     * which starts at 0 and gives add mode.
     */
    private void getGoodsCartState() {
        EasyHttp.get(this)
                .api(new GetSuggestionGoodsNumApi().setOrderSn(mId))
                .request(new HttpCallback<HttpData<Integer>>(this) {
                    @Override
                    public void onSucceed(HttpData<Integer> data) {
                        if (data != null && data.getData() != null) {
                            cartNum = data.getData();
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        showCartView();
                    }
                });
    }

    /**
     * When true, the cart button opens BuyCarActivity; when false, it sends the add-to-cart
     * request. The flag is set by showCartView and by a successful add.
     */
    private boolean isGoCart = false;
    /**
     * Number of suggested goods already in the cart, as last reported by GetSuggestionGoodsNumApi.
     */
    private int cartNum = 0;

    /**
     * A count of 0 gives point mode 1 with the "add" label visible. Any other count gives point
     * mode 3 with a badge and hides the label; for example, cartNum 2 shows a badge of 2 and makes
     * the next tap open the cart.
     */
    private void showCartView() {
        if (cartNum == 0) {
            isGoCart = false;
            mIvGwc.setPointMode(1);
            mTvGwc.setVisibility(View.VISIBLE);
        } else {
            isGoCart = true;
            mIvGwc.setPointMode(3);
            mIvGwc.setHaveMesage(true);
            mIvGwc.setMessageNum(cartNum);
            mTvGwc.setVisibility(View.GONE);
        }
    }

    /**
     * The picker's state is shared by handleListView's click handlers: skuId is the selected SKU's
     * uuid as text, num is the chosen quantity and count is that SKU's stock.
     */
    CustomPopWindow mPopWindow;
    private String skuId;
    private int num = 1;
    private int count = 0;

    /**
     * Acts as a toggle: when the popup is showing, this call dismisses it; otherwise a fresh view
     * is inflated and wired, and a new window is built over it.
     */
    private void showPop(List<SkuBean> list) {
        if (null != mPopWindow && mPopWindow.getPopupWindow().isShowing()) {
            mPopWindow.dissmiss();
        } else {
            View viewPop = LayoutInflater.from(getActivity()).inflate(R.layout.pop_product_gg, null);
            handleListView(viewPop, list);
            // A size of -1 by -1 is MATCH_PARENT in both directions, so the popup covers the
            // window, dims the background to 0.7 and is anchored at the bottom.
            mPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                    .setView(viewPop)
                    .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                    .setBgDarkAlpha(0.7f) // 控制亮度
                    .setOutsideTouchable(false)
                    .setAnimationStyle(R.style.MyPopWindowAnim)
                    .size(-1, -1)
                    .create()
                    .showAtLocation(mToolbar, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Requires a non-empty list, because the first SKU is read with list.get(0) and preselected
     * before any tap.
     */
    private void handleListView(View view, List<SkuBean> list) {
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                mPopWindow.dissmiss();
            }
        });
        TextView tvSub = view.findViewById(R.id.tv_sub);
        tvSub.setText("立即购买");
        tvSub.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Buying is refused while the selected SKU has zero stock; otherwise
                // PlaceOrderActivity gets type 1, the SKU id and the current quantity.
                if (count == 0) {
                    toast("库存为0，无法下单");
                } else {
                    PlaceOrderActivity.start(getActivity(), 1, skuId, num);
                }
            }
        });

        list.get(0).setSelect(true);
        count = list.get(0).getStockNum();
        // getGoodsUuid is concatenated with an empty string, so skuId always holds its text form.
        skuId = list.get(0).getGoodsUuid() + "";
        // The quantity starts at 0 when the first SKU is out of stock and at 1 otherwise, so num
        // never exceeds count at the start.
        if (count == 0) {
            num = 0;
        } else {
            num = 1;
        }

        CustomShapeImageView mImg = view.findViewById(R.id.iv_img);
        Common.Glide(list.get(0).getThumbUrl(), mImg);

        TextView mTvPrice = view.findViewById(R.id.tv_sale_price);
        TextView mTvVipPrice = view.findViewById(R.id.tv_vip_price);
        // Price tag priority: an activity price wins, then a non-null VIP price, otherwise the tag
        // is hidden. The same rule is repeated when another SKU is picked.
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
        // The sale price is passed through Common.subZeroAndDot before it is shown after the yuan
        // sign.
        mTvPrice.setText("￥" + Common.subZeroAndDot(list.get(0).getSalePriceValue() + ""));

        RecyclerView rvLabel = view.findViewById(R.id.recyclerview_lb);
        ImageView ivJian = view.findViewById(R.id.iv_jian);
        TextView mTvNum = view.findViewById(R.id.tv_num);
        ImageView ivJia = view.findViewById(R.id.iv_jia);
        mTvNum.setText(num + "");
        ivJian.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Both stepper buttons do nothing but warn while the selected SKU has no stock.
                if (count == 0) {
                    toast("库存为0，无法操作");
                    return;
                }
                // The quantity cannot go below 1 with this button; at 1 it only warns.
                if (num == 1) {
                    toast("数量不能小于1");
                } else {
                    num--;
                    mTvNum.setText(num + "");
                }
            }
        });
        ivJia.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (count == 0) {
                    toast("库存为0，无法操作");
                    return;
                }
                // The upper bound is the selected SKU's stock; with count 3, a tap at num 3 warns
                // instead of going to 4.
                if (num == count) {
                    toast("库存不够啦");
                } else {
                    num++;
                    mTvNum.setText(num + "");
                }
            }
        });

        FlowLayoutManager mFlowLayoutManager = new FlowLayoutManager(); //流式布局管理器
        // Tags are laid out in a flowing layout with 5 dp of spacing.
        rvLabel.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(5)));
        rvLabel.setLayoutManager(mFlowLayoutManager);
        ChooseGgAdapter mLabelAdapter = new ChooseGgAdapter(getActivity(), list);
        rvLabel.setAdapter(mLabelAdapter);
        mLabelAdapter.setOnItemClickListener(new ChooseGgAdapter.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(View v, int position) {
                // Selection is exclusive: every SKU is cleared before the tapped one is marked,
                // and the whole adapter is refreshed.
                for (SkuBean bean : list) {
                    bean.setSelect(false);
                }
                list.get(position).setSelect(true);
                mLabelAdapter.notifyDataSetChanged();
                Common.Glide(list.get(position).getThumbUrl(), mImg);

                mTvPrice.setText("￥" + Common.subZeroAndDot(list.get(position).getSalePriceValue() + ""));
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
                // Stock and id switch to the tapped SKU before the quantity is clamped against the
                // new stock.
                count = list.get(position).getStockNum();
                skuId = list.get(position).getGoodsUuid() + "";
                // The quantity is first raised from 0 to 1 and then capped at the new stock. For
                // example, num 5 with a new stock of 2 becomes 2, and num 1 with a new stock of 0
                // becomes 0, which keeps the buy and stepper guards consistent.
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
}

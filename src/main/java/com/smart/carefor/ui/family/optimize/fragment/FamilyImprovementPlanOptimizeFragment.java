/*
 * Shows a family member's improvement plan: a constitution label with illness and symptom tags,
 * recommended products, improvement content with optional health tips, and one exercise course.
 * The member arrives as JSON through newInstance and is parsed in initView, and its member and
 * user UUIDs key every request. initData starts with the member-detail request, and only when that
 * returns data does getData fire the goods, content and exercise requests, each of which fills its
 * own list or views and toggles its section's visibility. The lists are shared by reference with
 * their adapters, so each update clears and refills them in place before notifyDataSetChanged. A
 * separate SKU popup keeps the selected SKU id, stock and quantity in fields that its buttons read
 * when ordering.
 */
package com.smart.carefor.ui.family.optimize.fragment;

import android.os.Bundle;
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
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.app.TitleBarFragment;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.family.adapter.ConditioningContentV2Adapter;
import com.smart.carefor.ui.family.adapter.DiseasePlanAdapter;
import com.smart.carefor.ui.family.adapter.MemberConditioningGoodsAdapter;
import com.smart.carefor.ui.family.api.GetExerciseConditioningApi;
import com.smart.carefor.ui.family.api.GetFamilyMemberDetailApi;
import com.smart.carefor.ui.family.api.GetMemberConditioningContentApiV2;
import com.smart.carefor.ui.family.bean.ConditioningContentV2Bean;
import com.smart.carefor.ui.family.bean.ExerciseConditioningBean;
import com.smart.carefor.ui.family.bean.FamilyMemberBean;
import com.smart.carefor.ui.family.bean.HealthInfoBean;
import com.smart.carefor.ui.family.bean.MemberDetailBean;
import com.smart.carefor.ui.healthy.insomnia.adapter.ChooseGgAdapter;
import com.smart.carefor.ui.healthy.insomnia.adapter.FlowLayoutManager;
import com.smart.carefor.ui.healthy.insomnia.adapter.SpaceItemDecoration;
import com.smart.carefor.ui.healthy.self_inspection.api.GetRecommendGoodsApi;
import com.smart.carefor.ui.main.shop.bean.ProductBean;
import com.smart.carefor.ui.order.PlaceOrderActivity;
import com.smart.carefor.ui.shop.bean.SkuBean;
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomPopWindow;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.richtext.XRichText;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 新版改善方案
 */
public class FamilyImprovementPlanOptimizeFragment extends TitleBarFragment<AppActivity> {

    //病症
    @BindView(R.id.recyclerview_disease)
    RecyclerView mRvDisease;

    //推荐商品
    @BindView(R.id.rv_conditioning_goods)
    RecyclerView mRvConditioningGoods;

    //推荐内容
    @BindView(R.id.recyclerview_content)
    RecyclerView mRvConditioningContennt;

    @BindView(R.id.iv_sport)
    CustomShapeImageView mIvSport;
    @BindView(R.id.fl_tip)
    FrameLayout mFlTip;
    @BindView(R.id.ll_conditioning_goods)
    LinearLayout mLlConditioningGoods;
    @BindView(R.id.tv_tz)
    TextView mTvTz;
    @BindView(R.id.ll_tz)
    LinearLayout mLlTz;
    @BindView(R.id.xrt_tip_content)
    XRichText mXrtTipContent;
    @BindView(R.id.ll_sport)
    LinearLayout mLlSport;
    @BindView(R.id.tv_sport_tittle)
    TextView mTvSportTittle;
    @BindView(R.id.tv_sport_time)
    TextView mTvSportTime;

    /**
     * Illness entries followed by symptom entries from the member detail; this same list instance
     * is handed to mDiseaseAdapter, so it is refilled in place rather than replaced.
     */
    List<HealthInfoBean.BaseBean> mDiseaseList = new ArrayList<>();
    DiseasePlanAdapter mDiseaseAdapter;

    /**
     * Backing list of mConditioningContenntAdapter, cleared and refilled by getMemberContent; its
     * size after each request decides whether the empty prompt view is installed.
     */
    List<ConditioningContentV2Bean.HomeImproveBean> mConditioningContentList = new ArrayList<>();
    MemberConditioningGoodsAdapter mConditioningGoodsAdapter;
    ConditioningContentV2Adapter mConditioningContenntAdapter;
    /**
     * Backing list of mConditioningGoodsAdapter; the goods click listener indexes it directly by
     * adapter position, so it must stay in step with what the adapter shows.
     */
    private List<ProductBean> mConditioningGoodsList = new ArrayList<>();
    /**
     * Parsed from the "beanString" argument in initView; every request reads its member and user
     * UUIDs, so it must be set before initData runs.
     */
    FamilyMemberBean mFamilyMemberBean;
    CustomPopWindow mPopWindow;
    /**
     * Latest exercise result, or null until that request returns data; the sport image click reads
     * its id to build the course page URL.
     */
    ExerciseConditioningBean mExerciseConditioningBean;
    private String pId;
    /**
     * SKU popup state: skuId and count come from the selected SKU and num is the chosen quantity;
     * handleListView keeps num within 1..count, or at 0 when the selected SKU has no stock.
     */
    private String skuId;
    private int num = 1;
    private int count = 0;
    private MemberDetailBean mMemberDetailBean;

    /**
     * Packs the member JSON under "beanString"; initView parses it back with Gson, so a fragment
     * created without these arguments cannot start.
     */
    public static FamilyImprovementPlanOptimizeFragment newInstance(String beanString) {

        FamilyImprovementPlanOptimizeFragment fragment = new FamilyImprovementPlanOptimizeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("beanString", beanString);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_improvement_plan_optimize;
    }

    @Override
    protected void initView() {

        // The arguments are only filled by newInstance; the parsed bean supplies the UUIDs for all
        // four requests below.
        mFamilyMemberBean = new Gson().fromJson(getArguments().getString("beanString"), FamilyMemberBean.class);

        //==================初始化病症=====================
        mDiseaseAdapter = new DiseasePlanAdapter(mDiseaseList);

        FlowLayoutManager manager = new FlowLayoutManager();
        // Puts a 5dp gap, converted to pixels, between the flowing disease tags.
        mRvDisease.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(5)));
        mRvDisease.setLayoutManager(manager);
        mRvDisease.setAdapter(mDiseaseAdapter);
        //==================改善商品=====================
        mConditioningGoodsAdapter = new MemberConditioningGoodsAdapter(mConditioningGoodsList);
        mRvConditioningGoods.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        mRvConditioningGoods.setAdapter(mConditioningGoodsAdapter);

        //=================改善内容======================
        mConditioningContenntAdapter = new ConditioningContentV2Adapter(mConditioningContentList);
        mRvConditioningContennt.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        mRvConditioningContennt.setAdapter(mConditioningContenntAdapter);

        // Registers the goods click listener; it reads mConditioningGoodsList, which starts empty
        // and is filled by getMemberGoods.
        initEvent();

    }

    @Override
    protected void initData() {
        // Only the detail request starts here; the other three sections load from getDetail's
        // success path through getData.
        getDetail();
    }

    /**
     * Fires the goods, content and exercise requests back to back without waiting; each callback
     * touches only its own section, so they may complete in any order.
     */
    private void getData() {
        getMemberGoods();
        getMemberContent();
        getExerciseConditioning();//运动调理
    }

    private void initEvent() {
        //推荐商品点击
        mRvConditioningGoods.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {

                // Position i maps straight into mConditioningGoodsList because that list backs the
                // adapter; the product's jump URL opens in YouzanActivity.
                YouzanActivity.start(getLifecycleActivity(), mConditioningGoodsList.get(i).getJumpUrl());

            }
        });

    }

    @SingleClick
    @OnClick(R.id.iv_sport)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_sport:
                // The course page URL is the health course base URL with the exercise id appended;
                // mExerciseConditioningBean is only set once getExerciseConditioning has received
                // data.
                WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_Health_Courses_Detail + mExerciseConditioningBean.getId());
                break;

        }

    }


    /**
     * 病症
     */
    private void getDetail() {
        // Loads the constitution and disease tags; getData runs only from this success path, so a
        // failure or a null payload leaves the goods, content and exercise sections unrequested.
        EasyHttp.get(this)
                .api(new GetFamilyMemberDetailApi()
                        .setMemberUuid(mFamilyMemberBean.getMemberUuid())
                        .setUserUuid(mFamilyMemberBean.getUserUuid()))
                .request(new HttpCallback<HttpData<MemberDetailBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<MemberDetailBean> data) {


                        // The section is hidden on every response and shown again only when there
                        // is a constitution name or at least one tag.
                        mLlTz.setVisibility(View.GONE);
                        // A null payload clears the tags and returns before getData, so the other
                        // three requests are not made in that case.
                        if (data.getData() == null) {

                            mDiseaseList.clear();
                            mDiseaseAdapter.notifyDataSetChanged();
                            return;

                        } else {
                            mMemberDetailBean = data.getData();
                        }

                        // When status is false the tags and label are left as they were and the
                        // section stays hidden, but getData still runs.
                        if (mMemberDetailBean.isStatus()) {
                            mTvTz.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(mMemberDetailBean.getCorporeityName())) {

                                mLlTz.setVisibility(View.VISIBLE);
                                mTvTz.setVisibility(View.VISIBLE);
                                mTvTz.setText(mMemberDetailBean.getCorporeityName());
                            }

                            // Illness entries come first, then symptoms; for example 2 illnesses
                            // and 1 symptom give 3 tags and make the section visible.
                            mDiseaseList.clear();
                            mDiseaseList.addAll(mMemberDetailBean.getIllness());
                            mDiseaseList.addAll(mMemberDetailBean.getSymptom());

                            if (mDiseaseList.size() > 0) {
                                mLlTz.setVisibility(View.VISIBLE);
                            }

                            mDiseaseAdapter.notifyDataSetChanged();

                        }
                        getData();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);

                        // On failure the constitution label is hidden and the tags cleared;
                        // getData is not called.
                        mTvTz.setVisibility(View.GONE);

                        mDiseaseList.clear();
                        mDiseaseAdapter.notifyDataSetChanged();

                    }

                });


    }

    /**
     * 商品列表
     */
    private void getMemberGoods() {
        // Hidden before the request so the section only appears after a non-empty product list
        // arrives.
        mLlConditioningGoods.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetRecommendGoodsApi()
                        .setType(7)
                        .setMemberUuid(mFamilyMemberBean.getMemberUuid()))
                .request(new HttpCallback<HttpData<List<ProductBean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<ProductBean>> data) {
                        // Null or empty results return early, keeping the section hidden and
                        // leaving the previous list in the adapter.
                        if (data == null || data.getData() == null || data.getData().size() == 0) {
                            return;
                        }

                        mLlConditioningGoods.setVisibility(View.VISIBLE);

                        // Replaces the shared list in place so the adapter and click listener see
                        // the same products.
                        mConditioningGoodsList.clear();
                        mConditioningGoodsList.addAll(data.getData());
                        mConditioningGoodsAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        mLlConditioningGoods.setVisibility(View.GONE);
                    }


                });

    }

    /**
     * 调理内容
     */
    private void getMemberContent() {
        // Loads the improvement content list and the optional health tips text for the member.
        EasyHttp.get(this)
                .api(new GetMemberConditioningContentApiV2()
                        .setMemberUuid(mFamilyMemberBean.getMemberUuid())
                        .setUserUuid(mFamilyMemberBean.getUserUuid()))
                .request(new HttpCallback<HttpData<ConditioningContentV2Bean>>(this) {

                    @Override
                    public void onSucceed(HttpData<ConditioningContentV2Bean> data) {

                        // A null payload returns without touching the list or tips; onEnd still
                        // decides on the empty view afterwards.
                        if (data == null || data.getData() == null) {
                            return;
                        }

                        mConditioningContentList.clear();
                        mConditioningContentList.addAll(data.getData().getHomeImprove());
                        mConditioningContenntAdapter.notifyDataSetChanged();

                        // The tips card is shown only for non-empty tips text, rendered as rich
                        // text through XRichText; otherwise the card is hidden.
                        if (!TextUtils.isEmpty(data.getData().getHealthTips())) {

                            mFlTip.setVisibility(View.VISIBLE);

                            XRichText t = (XRichText) mXrtTipContent.callback(new XRichText.BaseClickCallback() {

                                                                                  @Override
                                                                                  public void onImageClick(List<String> list, int i) {
                                                                                      super.onImageClick(list, i);
                                                                                  }

                                                                                  @Override
                                                                                  public void onFix(XRichText.ImageHolder imageHolder) {
                                                                                      super.onFix(imageHolder);
                                                                                  }

                                                                                  // Returns true for every link click; image clicks
                                                                                  // and image fixes fall through to the base callback
                                                                                  // unchanged.
                                                                                  @Override
                                                                                  public boolean onLinkClick(String url) {
                                                                                      return true;
                                                                                  }
                                                                              }

                            );
                            t.text(data.getData().getHealthTips());
                        } else {

                            mFlTip.setVisibility(View.GONE);

                        }
                    }


                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed request empties the content list, which then makes onEnd
                        // install the empty prompt.
                        mConditioningContentList.clear();
                        mConditioningContenntAdapter.notifyDataSetChanged();

                    }


                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        if (mConditioningContentList.size() == 0) {
                            // A new empty view is inflated each time with the application context,
                            // and only its description text is set.
                            View view = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_shop_list, null);

                            TextView tvDescribe = view.findViewById(R.id.tv_describe);
                            ImageView ivDescribe = view.findViewById(R.id.iv_describe);
                            tvDescribe.setText("请完善家人病症信息\n系统将为家人推荐改善方案");
                            mConditioningContenntAdapter.setEmptyView(view);
                        }
                    }
                });

    }

    /**
     * 运动调理
     */
    private void getExerciseConditioning() {

        // Hidden before each request; shown only when the response carries an exercise bean.
        mLlSport.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetExerciseConditioningApi()
                        .setMemberUuid(mFamilyMemberBean.getMemberUuid())
                        .setUserUuid(mFamilyMemberBean.getUserUuid()))
                .request(new HttpCallback<HttpData<ExerciseConditioningBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<ExerciseConditioningBean> data) {
                        // Stored even when null, so an earlier exercise is replaced by the newest
                        // response.
                        mExerciseConditioningBean = data.getData();

                        if (mExerciseConditioningBean == null) {
                            return;
                        }

                        mLlSport.setVisibility(View.VISIBLE);

                        Common.Glide(mIvSport, mExerciseConditioningBean.getVideoThumbnail());
                        mTvSportTittle.setText(mExerciseConditioningBean.getTitle());
                        // Minutes are shown with a 分钟 suffix, for example 30 becomes "30分钟".
                        mTvSportTime.setText(mExerciseConditioningBean.getMinutes()+"分钟");
                    }


                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);

                    }


                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);

                    }
                });

    }

    /**
     * Shows the SKU picker as a full-screen popup with the background dimmed to 0.7 alpha; returns
     * early if one is already showing so only one picker is open at a time.
     */
    private void showPop(List<SkuBean> list) {

        if (mPopWindow != null && mPopWindow.getPopupWindow().isShowing()) {
            return;
        }

        View pView = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.pop_product_gg, null);

        int popWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        int popHeight = ViewGroup.LayoutParams.MATCH_PARENT;

        // The listeners set up here reference mPopWindow, which is assigned just below, before the
        // popup can receive any click.
        handleListView(pView, list);


        // Outside touches do not dismiss the popup; the close and buy buttons call dissmiss.
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(getLifecycleActivity())
                .setView(pView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.MyPopWindowAnim)
                .size(popWidth, popHeight)
                .create()
                .showAtLocation(mRvDisease, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Wires the picker's buttons and SKU list and shows the first SKU; list must hold at least one
     * entry because index 0 is read unconditionally.
     */
    private void handleListView(View pView, List<SkuBean> list) {

        pView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                mPopWindow.dissmiss();
            }
        });

        pView.findViewById(R.id.tv_sub).setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the stock check, so with zero stock the toast
                // appears after the picker has already closed.
                mPopWindow.dissmiss();

                if (count == 0) {
                    toast("库存为0，无法下单");
                    return;
                }

                // skuId and num reflect the last SKU selection and the last plus or minus presses.
                PlaceOrderActivity.start(getLifecycleActivity(), 1, skuId, num);

            }
        });
        // The first SKU is preselected and its stock, id, image and prices fill the view; num
        // starts at 0 when that stock is 0, otherwise at 1.
        list.get(0).setSelect(true);
        count = list.get(0).getStockNum();
        skuId = list.get(0).getGoodsUuid() + "";

        if (count == 0) {
            num = 0;
        } else {
            num = 1;
        }

        CustomShapeImageView mImg = pView.findViewById(R.id.iv_img);
        Common.Glide(list.get(0).getThumbUrl(), mImg);

        TextView mTvPrice = pView.findViewById(R.id.tv_sale_price);

        TextView mTvSale = pView.findViewById(R.id.tv_sub);
        mTvSale.setText("立即购买");

        mTvPrice.setText("￥" + Common.subZeroAndDot(list.get(0).getSalePriceValue() + ""));

        TextView mTvVipPrice = pView.findViewById(R.id.tv_vip_price);
        // The activity price takes precedence over the VIP price; with neither, the badge is
        // hidden. The same branch runs again on every SKU switch.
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


        RecyclerView recyclerViewLabel = pView.findViewById(R.id.recyclerview_lb);

        ImageView ivMinus = pView.findViewById(R.id.iv_jian);
        TextView mTvNum = pView.findViewById(R.id.tv_num);
        ImageView ivPlus = pView.findViewById(R.id.iv_jia);

        mTvNum.setText(num + "");

        // Minus stops at 1: num 2 becomes 1, and a further press only shows the toast.
        ivMinus.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (count == 0) {
                    toast("库存为0，无法操作");
                    return;
                }
                if (num == 1) {

                    toast("数量不能小于1");
                } else {
                    num--;
                    mTvNum.setText(num + "");
                }
            }
        });
        // Plus stops at the stock: with count 3, presses take num 1 to 2 to 3, and the fourth
        // press only shows the toast.
        ivPlus.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {

                if (count == 0) {
                    toast("库存为0，无法操作");
                    return;
                }
                if (num == count) {

                    toast("库存不够啦");
                } else {
                    num++;
                    mTvNum.setText(num + "");
                }
            }
        });


        FlowLayoutManager manager = new FlowLayoutManager();

        recyclerViewLabel.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(5)));
        recyclerViewLabel.setLayoutManager(manager);

        ChooseGgAdapter mLabelAdapter = new ChooseGgAdapter(getLifecycleActivity(), list);
        recyclerViewLabel.setAdapter(mLabelAdapter);

        mLabelAdapter.setOnItemClickListener(new ChooseGgAdapter.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(View view, int position) {

                // Clears every flag so that exactly one SKU is marked selected before the adapter
                // refreshes.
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
                } else {
                    if (list.get(position).getVipPrice() != null) {
                        mTvVipPrice.setVisibility(View.VISIBLE);
                        mTvVipPrice.setText("会员到手：￥" + list.get(position).getVipPrice());
                        mTvVipPrice.setBackgroundResource(R.drawable.bg_f9edb7_f2d971);
                        mTvVipPrice.setTextColor(getResources().getColor(R.color.colora95213));
                    } else {
                        mTvVipPrice.setVisibility(View.GONE);
                    }

                }

                // Stock and id switch to the newly selected SKU, which the buy button then uses.
                count = list.get(position).getStockNum();
                skuId = list.get(position).getGoodsUuid() + "";
                // The quantity carries over, is lifted from 0 to 1, then clamped to the new stock:
                // num 5 with stock 2 becomes 2, num 0 with stock 4 becomes 1, and any num with
                // stock 0 ends at 0.
                if (num == 0) {
                    num = 1;
                }
                if(num>count)
                {
                    num=count;
                }

                mTvNum.setText(num + "");

            }
        });

    }

}

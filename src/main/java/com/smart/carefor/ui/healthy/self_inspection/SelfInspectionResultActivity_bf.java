/*
 * Displays a saved health self-inspection report and lets the user open a health plan, browse
 * recommended products and share the result. initView binds each RecyclerView to an adapter over
 * one of the list fields. initData then starts the banner and two requests: one for the plan card
 * and one for the main result. Only when the main result loads does getData fire ten more section
 * requests in parallel, and each callback writes its own views or refills its own list. The
 * quantity popup keeps its state in the shared fields num, count and skuId, which the click
 * listeners built in handleListView read and update.
 */
package com.smart.carefor.ui.healthy.self_inspection;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.demon.rxbus.RxBus;
import com.geek.banner.Banner;
import com.geek.banner.loader.BannerEntry;
import com.geek.banner.loader.BannerLoader;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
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
import com.smart.carefor.ui.healthy.insomnia.adapter.SpaceItemDecoration;
import com.smart.carefor.ui.healthy.self_inspection.adapter.SelfInspectionChronicDiseaseAdapter;
import com.smart.carefor.ui.healthy.self_inspection.adapter.SelfInspectionHookSuggestAdapter;
import com.smart.carefor.ui.healthy.self_inspection.adapter.SelfInspectionIndexAnalysisAdapter;
import com.smart.carefor.ui.healthy.self_inspection.adapter.SelfInspectionLiabilityDiseaseAdapter;
import com.smart.carefor.ui.healthy.self_inspection.adapter.SelfInspectionOrgansDiseaseAdapter;
import com.smart.carefor.ui.healthy.self_inspection.adapter.SelfInspectionProposalAdapter;
import com.smart.carefor.ui.healthy.self_inspection.adapter.SelfInspectionResultGoodsAdapter;
import com.smart.carefor.ui.healthy.self_inspection.api.GetChronicDiseaseApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetConditioningSuggestionsApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetFamilialDiseaseApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetIndexAnalysisApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetLifeHabitApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetMentalHealthApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetOrgansDiseaseApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetPlanApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetRecommendGoodsApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetRiskDimensionApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetSelfInspectionResultApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetTongueImageApi;
import com.smart.carefor.ui.healthy.self_inspection.api.OpenPlanApi;
import com.smart.carefor.ui.healthy.self_inspection.bean.ChronicDiseaseBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.ConditioningSuggestionsBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.FamilialDiseasesBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.GetPlanBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.IndexAnalysisBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.LbBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.LifeHabitBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.MentalHealthBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.OrgansDiseaseBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.RiskDimensionBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.SelfInspectionResultBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.TongueImageBean;
import com.smart.carefor.ui.main.shop.bean.ProductBean;
import com.smart.carefor.ui.order.PlaceOrderActivity;
import com.smart.carefor.ui.shop.bean.SkuBean;
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;
import com.smart.carefor.widget.CustomPopWindow;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.RadarView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SelfInspectionResultActivity_bf extends AppActivity {

    /**
     * The ButterKnife bindings below are assigned by the AppActivity setup from the layout
     * returned by getLayoutId, so they are usable from initView onward.
     */
    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.view_bar)
    View view_bar;

    @BindView(R.id.scrollview)
    NestedScrollView scrollView;


    @BindView(R.id.img_tz)
    ImageView mImgTZ;
    @BindView(R.id.img_tx)
    CustomShapeImageView mImgTx;
    @BindView(R.id.iv_laurel)
    ImageView mIvLaurel;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.tv_time)
    TextView mTvTime;


    /**
     * Four alternative risk banners; getResultData makes exactly one of them visible, depending on
     * the risk label in the result.
     */
    @BindView(R.id.ll_zgfx)
    LinearLayout mLlZgfx;
    @BindView(R.id.ll_zfx)
    LinearLayout mLlZfx;
    @BindView(R.id.ll_jdfx)
    LinearLayout mLlJdfx;
    @BindView(R.id.ll_jgfx)
    LinearLayout mLlJGfx;

    @BindView(R.id.view_plan)
    View mViewPlan;
    @BindView(R.id.tv_open)
    TextView mTvOpen;
    @BindView(R.id.tv_score_zdjy)
    TextView mTvScoreZdjy;
    @BindView(R.id.tv_zdjy)
    TextView mTvZdjy;


    /**
     * BMI section: the summary text plus five bands, each with a marker icon and three text views
     * that are recoloured when the user's BMI falls in that band.
     */
    @BindView(R.id.view_bmi_text)
    TextView mTvBmi;
    @BindView(R.id.tv_height)
    TextView mTvHeight;
    @BindView(R.id.tv_weight)
    TextView mTvWeight;

    /**
     * Two spacer views whose layout weights are rewritten in getResultData, giving a different
     * weight pair for each BMI band.
     */
    @BindView(R.id.view_bmi_left)
    View viewLeft;
    @BindView(R.id.view_bmi_right)
    View viewRight;
    @BindView(R.id.iv_bmi_0)
    ImageView mIvBmi0;
    @BindView(R.id.iv_bmi_1)
    ImageView mIvBmi1;
    @BindView(R.id.iv_bmi_2)
    ImageView mIvBmi2;
    @BindView(R.id.iv_bmi_3)
    ImageView mIvBmi3;
    @BindView(R.id.iv_bmi_4)
    ImageView mIvBmi4;
    @BindView(R.id.tv_bmi_tittle_0)
    TextView mTvBmiTittle0;
    @BindView(R.id.tv_bmi_result_0)
    TextView mTvBmiResult0;
    @BindView(R.id.tv_bmi_ld_0)
    TextView mTvBmiLD0;
    @BindView(R.id.tv_bmi_tittle_1)
    TextView mTvBmiTittle1;
    @BindView(R.id.tv_bmi_result_1)
    TextView mTvBmiResult1;
    @BindView(R.id.tv_bmi_ld_1)
    TextView mTvBmiLD1;
    @BindView(R.id.tv_bmi_tittle_2)
    TextView mTvBmiTittle2;
    @BindView(R.id.tv_bmi_result_2)
    TextView mTvBmiResult2;
    @BindView(R.id.tv_bmi_ld_2)
    TextView mTvBmiLD2;
    @BindView(R.id.tv_bmi_tittle_3)
    TextView mTvBmiTittle3;
    @BindView(R.id.tv_bmi_result_3)
    TextView mTvBmiResult3;
    @BindView(R.id.tv_bmi_ld_3)
    TextView mTvBmiLD3;
    @BindView(R.id.tv_bmi_tittle_4)
    TextView mTvBmiTittle4;
    @BindView(R.id.tv_bmi_result_4)
    TextView mTvBmiResult4;
    @BindView(R.id.tv_bmi_ld_4)
    TextView mTvBmiLD4;


    /**
     * Tongue section: the user's photo, a reference photo, and for each of six tongue signs a
     * value view and an organs view filled by getTongueImage.
     */
    @BindView(R.id.rv_liability_disease)
    RecyclerView mRvLiabilityDisease;
    @BindView(R.id.iv_your_tongue_image)
    CustomShapeImageView mIvYourTongue;
    @BindView(R.id.iv_normal_tongue_image)
    CustomShapeImageView mIvNormalTongue;
    @BindView(R.id.tv_coating_color)
    TextView mTvCoatingColor;
    @BindView(R.id.tv_coating_color_organs)
    TextView mTvCoatingColorOrgans;
    @BindView(R.id.tv_tongue_shaped)
    TextView mTvTongueShaped;
    @BindView(R.id.tv_tongue_shaped_organs)
    TextView mTvTongueShapedOrgans;
    @BindView(R.id.tv_tongue_state)
    TextView mTvTongueState;
    @BindView(R.id.tv_tongue_state_organs)
    TextView mTvTongueStateOrgans;
    @BindView(R.id.tv_tongue_vitality)
    TextView mTvTongueVitality;
    @BindView(R.id.tv_tongue_vitality_organs)
    TextView mTvTongueVitalityOrgans;
    @BindView(R.id.tv_tongue_color)
    TextView mTvTongueColor;
    @BindView(R.id.tv_tongue_color_organs)
    TextView mTvTongueColorOrgans;
    @BindView(R.id.tv_tongue_coating)
    TextView mTvTongueCoating;
    @BindView(R.id.tv_tongue_coating_organs)
    TextView mTvTongueCoatingOrgans;
    @BindView(R.id.rv_bmi_suggest)
    RecyclerView mRvBmiSuggest;
    /**
     * Radar chart filled by getRiskDimension with one axis per risk dimension.
     */
    @BindView(R.id.radar_view)
    RadarView mRadarView;


    @BindView(R.id.tv_constitution)
    TextView mTvConstitution;
    @BindView(R.id.tv_origin_tittle)
    TextView mTvOriginTittle;
    @BindView(R.id.rv_origin)
    RecyclerView mRvOrigin;
    @BindView(R.id.tv_performance_tittle)
    TextView mTvPerformanceTittle;
    @BindView(R.id.rv_performance)
    RecyclerView mRvPerformance;

    @BindView(R.id.tv_disease_tittle)
    TextView mTvDiseaseTittle;
    @BindView(R.id.rv_disease)
    RecyclerView mRvDisease;


    @BindView(R.id.tv_organs_disease)
    TextView mTvOrgansDisease;
    @BindView(R.id.iv_organs_disease)
    ImageView mIvOrgansDisease;
    @BindView(R.id.rv_organs_disease)
    RecyclerView mRvOrgansDisease;

    @BindView(R.id.rv_chronic_disease)
    RecyclerView mRvChronicDisease;

    /**
     * Life-habit rows: the healthy-index texts and the matching hazard texts, both filled by
     * getLifeHabit by matching the habit name.
     */
    @BindView(R.id.tv_healthy_drink)
    TextView mTvHealthyDrink;
    @BindView(R.id.tv_healthy_smoke)
    TextView mTvHealthySmoke;
    @BindView(R.id.tv_healthy_ay)
    TextView mTvHealthyAy;
    @BindView(R.id.tv_healthy_sports)
    TextView mTvHealthySports;
    @BindView(R.id.tv_healthy_diet)
    TextView mTvHealthyDiet;

    @BindView(R.id.tv_harm_drink)
    TextView mTvHarmDrink;
    @BindView(R.id.tv_harm_smoke)
    TextView mTvHarmSmoke;
    @BindView(R.id.tv_harm_ay)
    TextView mTvHarmAy;
    @BindView(R.id.tv_harm_sports)
    TextView mTvHarmSports;
    @BindView(R.id.tv_harm_diet)
    TextView mTvHarmDiet;

    @BindView(R.id.tv_mental_health)
    TextView mTvMentalHealth;
    @BindView(R.id.tv_anxious_result)
    TextView mTvAnxiousResult;
    @BindView(R.id.tv_anxious_normal)
    TextView mTvAnxiousNormal;
    @BindView(R.id.tv_anxious_disease)
    TextView mTvAnxiousDisease;
    @BindView(R.id.tv_pressure_result)
    TextView mTvPressureResult;
    @BindView(R.id.tv_pressure_normal)
    TextView mTvPressureNormal;
    @BindView(R.id.tv_pressure_disease)
    TextView mTvPressureDisease;

    /**
     * Family-history rows for three diseases; each row has father, mother and score views filled
     * through setFamilialDiseases.
     */
    @BindView(R.id.tv_diabetes_fa)
    TextView mTvDiabetesFa;
    @BindView(R.id.tv_diabetes_mo)
    TextView mTvDiabetesMo;
    @BindView(R.id.tv_diabetes_score)
    TextView mTvDiabetesScore;
    @BindView(R.id.tv_hypertension_fa)
    TextView mTvHypertensionFa;
    @BindView(R.id.tv_hypertension_mo)
    TextView mTvHypertensionMo;
    @BindView(R.id.tv_hypertension_score)
    TextView mTvHypertensionScore;
    @BindView(R.id.tv_hyperlipidemia_fa)
    TextView mTvHyperlipidemiaFa;
    @BindView(R.id.tv_hyperlipidemia_mo)
    TextView mTvHyperlipidemiaMo;
    @BindView(R.id.tv_hyperlipidemia_score)
    TextView mTvHyperlipidemiaScore;

    @BindView(R.id.rv_proposal)
    RecyclerView mRvProposal;
    @BindView(R.id.rv_goods)
    RecyclerView mRvGoods;


    /**
     * Image banner fed by initBanner with local drawables; auto-play is tied to onResume and
     * onPause.
     */
    @BindView(R.id.banner)
    Banner banner;


    /**
     * Banner entries built in initBanner; each one carries a drawable resource id, not a remote
     * path.
     */
    List<LbBean> list;


    /**
     * One adapter per list section; three instances of the same index-analysis adapter type serve
     * the origin, performance and disease rows.
     */
    SelfInspectionLiabilityDiseaseAdapter mLiabilityDiseaseAdapter;
    SelfInspectionOrgansDiseaseAdapter mOrgansDiseaseAdapter;
    SelfInspectionProposalAdapter mProposalAdapter;
    SelfInspectionHookSuggestAdapter mBmiSuggestAdapter;
    SelfInspectionIndexAnalysisAdapter mOriginAdapter;
    SelfInspectionIndexAnalysisAdapter mPerformanceAdapter;
    SelfInspectionIndexAnalysisAdapter mDiseaseAdapter;
    SelfInspectionChronicDiseaseAdapter mChronicDiseaseAdapter;
    SelfInspectionResultGoodsAdapter mGoodsAdapter;


    /**
     * Backing data for the adapters above; the callbacks refill these lists in place and then call
     * notifyDataSetChanged on the matching adapter.
     */
    List<String> mLiabilityDiseaseList = new ArrayList<>();
    List<OrgansDiseaseBean> mOrgansDiseaseList = new ArrayList<>();
    List<String> mProposalList = new ArrayList<>();
    List<String> mBmiSuggestList = new ArrayList<>();
    List<String> mOriginList = new ArrayList<>();
    List<String> mPerformanceList = new ArrayList<>();
    List<String> mDiseaseList = new ArrayList<>();
    List<ChronicDiseaseBean> mChronicDiseaseList = new ArrayList<>();
    List<ProductBean> mGoodsList = new ArrayList<>();
    /**
     * Record id taken from the launch intent, or "" when there is none; it is sent with the result
     * request and with most section requests.
     */
    private String id;
    /**
     * Set only when the main result request succeeds; onRightClick refuses to share while it is
     * still null.
     */
    SelfInspectionResultBean mResultBean;
    /**
     * Whether the health plan is already on; set from getPlan and OpenPlan, and checked before
     * tv_open sends another open request.
     */
    private boolean planIsOpen = false;
    /**
     * Quantity chosen in the SKU popup; the minus and plus buttons keep it from 1 up to the
     * selected SKU's stock.
     */
    private int num = 1;
    /**
     * Stock of the currently selected SKU; 0 blocks ordering in the submit handler.
     */
    private  int count = 0;
    /**
     * Goods id of the selected SKU, passed to PlaceOrderActivity on submit.
     */
    private String skuId;
    /**
     * Scratch string rebuilt for each tongue entry in getTongueImage; it holds the joined organ
     * names for that one entry.
     */
    String organsString;

    /**
     * Launches the report without an id, so initView falls back to "" for the record id.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SelfInspectionResultActivity_bf.class));

    }
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, SelfInspectionResultActivity_bf.class);
        // Concatenating with "" turns a null id into the text "null", which then passes the
        // isEmpty check in initView unchanged.
        intent.putExtra("id", "" + id);
        context.startActivity(intent);

    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_inspection_result;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        // An absent extra becomes "", so later setId and setRecordId calls never receive null.
        if (TextUtils.isEmpty(id)) {
            id = "";
        }
        // Both the toolbar and the extra bar view are passed to ImmersionBar so they are laid out
        // under the immersive status bar.
        ImmersionBar.setTitleBar(this, mToolbar);
        ImmersionBar.setTitleBar(this, view_bar);


        mLiabilityDiseaseAdapter = new SelfInspectionLiabilityDiseaseAdapter(mLiabilityDiseaseList);
        // Susceptible-disease tags wrap like a flow of chips; the decoration adds 3 dp spacing
        // between them.
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        mRvLiabilityDisease.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(3)));
        mRvLiabilityDisease.setLayoutManager(flowLayoutManager);
        mRvLiabilityDisease.setAdapter(mLiabilityDiseaseAdapter);

        mOrgansDiseaseAdapter = new SelfInspectionOrgansDiseaseAdapter(mOrgansDiseaseList);
        // Vertical list of organ diseases; OnClick collapses and expands this RecyclerView.
        mRvOrgansDisease.setLayoutManager(new LinearLayoutManager(this));
        mRvOrgansDisease.setAdapter(mOrgansDiseaseAdapter);

        mProposalAdapter = new SelfInspectionProposalAdapter(mProposalList);
        mRvProposal.setLayoutManager(new LinearLayoutManager(this));
        mRvProposal.setAdapter(mProposalAdapter);

        // BMI suggestion tags use the same flow layout as the disease tags, with 5 dp spacing.
        mBmiSuggestAdapter = new SelfInspectionHookSuggestAdapter(mBmiSuggestList);
        FlowLayoutManager flowLayoutManager1 = new FlowLayoutManager();
        mRvBmiSuggest.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(5)));
        mRvBmiSuggest.setLayoutManager(flowLayoutManager1);
        mRvBmiSuggest.setAdapter(mBmiSuggestAdapter);

        // The origin, performance and disease rows each get their own horizontal
        // LinearLayoutManager, because a layout manager instance can be attached to only one
        // RecyclerView.
        mOriginAdapter = new SelfInspectionIndexAnalysisAdapter(mOriginList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvOrigin.setLayoutManager(manager);
        mRvOrigin.setAdapter(mOriginAdapter);

        mPerformanceAdapter = new SelfInspectionIndexAnalysisAdapter(mPerformanceList);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvPerformance.setLayoutManager(manager2);
        mRvPerformance.setAdapter(mPerformanceAdapter);


        mDiseaseAdapter = new SelfInspectionIndexAnalysisAdapter(mDiseaseList);
        LinearLayoutManager manager3 = new LinearLayoutManager(this);
        manager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvDisease.setLayoutManager(manager3);
        mRvDisease.setAdapter(mDiseaseAdapter);


        // Chronic-disease cards scroll horizontally.
        mChronicDiseaseAdapter = new SelfInspectionChronicDiseaseAdapter(mChronicDiseaseList);
        LinearLayoutManager manager4 = new LinearLayoutManager(this);
        manager4.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvChronicDisease.setLayoutManager(manager4);
        mRvChronicDisease.setAdapter(mChronicDiseaseAdapter);


        // Recommended goods are listed vertically; taps are handled in initEvent.
        mGoodsAdapter = new SelfInspectionResultGoodsAdapter(mGoodsList);
        mRvGoods.setLayoutManager(new LinearLayoutManager(this));
        mRvGoods.setAdapter(mGoodsAdapter);


    }

    @Override
    protected void initEvent() {
        // Switches the toolbar between transparent and solid colour on each scroll event, so
        // scrolling back up past the threshold restores transparency.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The toolbar becomes solid once scrollY exceeds 370 pixels; at exactly 370 it
                // stays transparent.
                if (scrollY > 370) {
                    mToolbar.setBackgroundColor(getContext().getResources().getColor(R.color.color23C4A0));
                } else {
                    mToolbar.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
                }
            }
        });

        // The listener resolves the tapped position against mGoodsList, so it depends on the
        // adapter showing that list in the same order.
        mRvGoods.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                YouzanActivity.start(getActivity(), mGoodsList.get(position).getJumpUrl());
            }
        });
    }

    @Override
    protected void initData() {
        // The banner is set up synchronously; the result and plan requests then run independently,
        // and getResultData alone chains the section requests.
        initBanner();
        getResultData();
        getPlan();
    }

    /**
     * Loads the plan card state for this record. The card is shown only when the server marks it
     * visible, and its button reflects whether the plan is open.
     */
    private void getPlan() {
        EasyHttp.get(this)
                .api(new GetPlanApi()
                        .setId(id))
                .request(new HttpCallback<HttpData<GetPlanBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<GetPlanBean> data) {
                        // Hiding the card first means a response with no data, or with isShow
                        // false, leaves it hidden.
                        mViewPlan.setVisibility(View.GONE);
                        if (data != null
                                && data.getData() != null
                                && data.getData().isShow()) {
                            mViewPlan.setVisibility(View.VISIBLE);
                            // A status of "2" is treated as already open: the button shows the
                            // opened text on the muted background and further taps do nothing. Any
                            // other status shows the call-to-action style.
                            if (TextUtils.equals("2", data.getData().getStatus())) {
                                planIsOpen = true;
                                mTvOpen.setText("已开启");
                                mTvOpen.setBackgroundResource(R.drawable.bg_abe2ec_19);
                            } else {
                                planIsOpen = false;
                                mTvOpen.setText("去开启");
                                mTvOpen.setBackgroundResource(R.drawable.bg_23c4a0_19);
                            }
                        }
                    }

                });

    }

    /**
     * Builds and shows a full-screen SKU picker over the activity. handleListView wires its views
     * first; those listeners only read mPopWindow when clicked, by which time the builder has
     * assigned it.
     */
    private void showPop(List<SkuBean> list) {
        View outerView = LayoutInflater.from(this).inflate(R.layout.pop_product_gg, null);
        handleListView(outerView, list);
        // The background is dimmed to 0.7 and outside touches are not dismissable, so the popup
        // closes only through iv_close or tv_sub.
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(outerView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.MyPopWindowAnim)
                .size(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(mToolbar, Gravity.BOTTOM, 0, 0);
    }
    /**
     * Popup currently or last shown by showPop; the close and submit listeners dismiss it.
     */
    CustomPopWindow mPopWindow;
    /**
     * Wires every control inside the SKU popup to the shared fields num, count and skuId. The list
     * must be non-empty, because the first SKU is preselected through list.get(0).
     */
    private void handleListView(View outerView, List<SkuBean> list) {
        outerView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Dismisses the popup without changing the selection fields, so a later showPop
               // resets them anyway.
               mPopWindow.dissmiss();
            }
        });
        outerView.findViewById(R.id.tv_sub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the stock check, so a zero-stock toast is shown with the
                // popup already gone.
                mPopWindow.dissmiss();
                if(count == 0){
                    toast("库存为0，无法下单");
                }else{
                    PlaceOrderActivity.start(getActivity(),1,skuId,num);
                }
            }
        });
        // Preselects the first SKU and resets the quantity to 1, so every opening starts from the
        // same state whatever was chosen last time.
        list.get(0).setSelect(true);
        num = 1;
        count = list.get(0).getStockNum();
        skuId = list.get(0).getGoodsUuid();
        CustomShapeImageView img = outerView.findViewById(R.id.iv_img);
        // Image, price and tag below are filled from the first SKU; the item-click listener later
        // repeats the same steps for the tapped SKU.
        Common.Glide(list.get(0).getThumbUrl(),img);
        TextView tv_price = outerView.findViewById(R.id.tv_sale_price);
        // The sale price is appended to "" before formatting, so Common.subZeroAndDot receives its
        // text form.
        tv_price.setText("￥"+ Common.subZeroAndDot(list.get(0).getSalePriceValue()+""));
        TextView tv_vip_price = outerView.findViewById(R.id.tv_vip_price);
        // Tag priority: an activity price wins, then a non-null VIP price, otherwise the tag is
        // hidden. A SKU that has both shows only the activity price.
        if(list.get(0).isActivity()){
            tv_vip_price.setVisibility(View.VISIBLE);
            tv_vip_price.setText("活动价：￥"+list.get(0).getActivityPriceValue());
            tv_vip_price.setBackgroundResource(R.drawable.bg_fb2349_10);
            tv_vip_price.setTextColor(getResources().getColor(R.color.white));
        }else if(list.get(0).getVipPrice() != null){
            tv_vip_price.setVisibility(View.VISIBLE);
            tv_vip_price.setText("会员到手：￥"+list.get(0).getVipPrice());
            tv_vip_price.setBackgroundResource(R.drawable.bg_f9edb7_f2d971);
            tv_vip_price.setTextColor(getResources().getColor(R.color.colora95213));
        }else{
            tv_vip_price.setVisibility(View.GONE);
        }
        RecyclerView recyclerview_lb = outerView.findViewById(R.id.recyclerview_lb);
        ImageView iv_jian = outerView.findViewById(R.id.iv_jian);
        TextView tv_num = outerView.findViewById(R.id.tv_num);
        ImageView iv_jia = outerView.findViewById(R.id.iv_jia);
        // Shows the quantity reset to 1 above; tv_num is the only display of num and each handler
        // updates it.
        tv_num.setText(num+"");

        iv_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lower bound is 1: at 1 the button only toasts, so num never drops below 1
                // through this button.
                if(num == 1){
                    toast("数量不能小于1");
                }else{
                    num--;
                    tv_num.setText(num+"");
                }
            }
        });

        iv_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The upper bound is the stock: with num 3 and count 3 the tap only toasts, while
                // with count 5 it raises num to 4.
                if(num == count){
                    toast("库存不够啦");
                }else{
                    num++;
                    tv_num.setText(num+"");
                }
            }
        });
        // SKU labels wrap as chips with 5 dp spacing, the same setup as the BMI suggestion tags.
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        recyclerview_lb.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(5)));
        recyclerview_lb.setLayoutManager(flowLayoutManager);

        // The adapter shares the caller's SkuBean list, so the select flags set here and in the
        // click handler are what it draws after notifyDataSetChanged.
        ChooseGgAdapter mLabelAdapter = new ChooseGgAdapter(getActivity(), list);
        recyclerview_lb.setAdapter(mLabelAdapter);
        mLabelAdapter.setOnItemClickListener(new ChooseGgAdapter.OnItemClickListener() {
            @Override
            @SingleClick()
            public void onItemClick(View view, int pos) {
                // Clears every flag and then sets the tapped one, keeping exactly one SKU
                // selected.
                for(SkuBean model : list){
                    model.setSelect(false);
                }
                list.get(pos).setSelect(true);
                mLabelAdapter.notifyDataSetChanged();
                Common.Glide(list.get(pos).getThumbUrl(),img);
                tv_price.setText("￥"+ Common.subZeroAndDot(list.get(pos).getSalePriceValue()+""));

                if(list.get(pos).isActivity()){
                    tv_vip_price.setVisibility(View.VISIBLE);
                    tv_vip_price.setText("活动价：￥"+list.get(pos).getActivityPriceValue());
                    tv_vip_price.setBackgroundResource(R.drawable.bg_fb2349_10);
                    tv_vip_price.setTextColor(getResources().getColor(R.color.white));
                }else if(list.get(pos).getVipPrice() != null){
                    tv_vip_price.setVisibility(View.VISIBLE);
                    tv_vip_price.setText("会员到手：￥"+list.get(pos).getVipPrice());
                    tv_vip_price.setBackgroundResource(R.drawable.bg_f9edb7_f2d971);
                    tv_vip_price.setTextColor(getResources().getColor(R.color.colora95213));
                }else{
                    tv_vip_price.setVisibility(View.GONE);
                }
                // Adopts the tapped SKU's stock and id; the id is concatenated with "" so skuId is
                // always a String.
                count = list.get(pos).getStockNum();
                skuId =  ""+list.get(pos).getGoodsUuid();
                // Re-clamps the kept quantity to the new stock. For example, num 5 with a new SKU
                // of stock 3 becomes 3. A stock of 0 sets num to 0, and a later pick of an
                // in-stock SKU lifts it back to 1.
                if (num == 0){
                    num = 1;
                }
                if (num > count){
                    num = count;
                }
                tv_num.setText(num+"");
            }
        });
    }






    @OnClick({R.id.tv_open,R.id.ll_organs_disease,R.id.ll_look_more_constitution_analysis})
    @SingleClick()
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_look_more_constitution_analysis://查看更多 详细体质分析
                // Opens the constitution analysis page at a fixed URL; nothing from the result is
                // added to it.
                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_SELT_TEST_Constitution_Analysis);
                break;
            case R.id.ll_organs_disease:
                // isOrgansDiseaseShow starts true, so the first tap collapses the organ list and
                // switches the label and arrow to their expand state.
                if (isOrgansDiseaseShow) {
                    isOrgansDiseaseShow = false;
                    mRvOrgansDisease.setVisibility(View.GONE);
                    mTvOrgansDisease.setText("展开");
                    mIvOrgansDisease.setImageResource(R.drawable.icon_buy_car_jt_xia);
                } else {
                    isOrgansDiseaseShow = true;
                    mRvOrgansDisease.setVisibility(View.VISIBLE);
                    mTvOrgansDisease.setText("收起");
                    mIvOrgansDisease.setImageResource(R.drawable.icon_buy_car_jt_shang);
                }
                break;
            case R.id.tv_open:
                // Only a closed plan sends the open request; once planIsOpen is true the button
                // does nothing.
                if (!planIsOpen) {
                    OpenPlan();
                }
                break;
        }
    }

    /**
     * Opens the health plan without sending the record id. On success it updates the button the
     * same way getPlan does for status "2", then broadcasts a refresh.
     */
    private void OpenPlan() {
        EasyHttp.post(this)
                .api(new OpenPlanApi()
                )
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        planIsOpen = true;
                        mTvOpen.setText("已开启");
                        mTvOpen.setBackgroundResource(R.drawable.bg_abe2ec_19);
                        // Posts a health refresh-all event on RxBus so that subscribers elsewhere
                        // can reload after the plan is opened.
                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Health, StaticEventCode.Operation_Refresh_ALL));
                    }

                });

    }


    /**
     * Fires ten independent requests at once; their callbacks can arrive in any order because each
     * one touches only its own views or list.
     */
    private void getData() {
        //风险指数
        getRiskDimension();
        //指标分析
        getIndexAnalysis();
        //舌苔图像
        getTongueImage();
        //脏器疾病
        getOrgansDisease();
        //慢性病
        getChronicDisease();
        //生活习惯
        getLifeHabit();
        //心理健康
        getMentalHealth();
        //家族病
        getFamilialDiseases();
        //调理建议
        getConditioningSuggestions();
        //健康商品推荐
        getHealthRecommendGoods();
        // Posted right after the requests are issued, not after they answer, so subscribers are
        // notified before these sections have filled.
        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Health, StaticEventCode.Operation_Refresh_ALL));
    }

    /**
     * Loads the main result for the record id and fills the header, risk banner, BMI scale,
     * disease tags, tongue photos and BMI suggestions. Only on success does it start the section
     * requests through getData.
     */
    private void getResultData() {

        EasyHttp.get(this)
                .api(new GetSelfInspectionResultApi()
                        .setRecordId("" + id))
                .request(new HttpCallback<HttpData<SelfInspectionResultBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<SelfInspectionResultBean> data) {
                        if (data != null && data.getData() != null) {
                            // Keeping the bean lets onRightClick read its id when building the
                            // share URL.
                            mResultBean = data.getData();
                            Common.GlideVipImg(mResultBean.getAvatar(), mImgTx, mIvLaurel, mResultBean.getVipLevel(), mResultBean.getPid());
                            Common.Glide(mImgTZ, mResultBean.getImgUrl());
                            mTvName.setText(mResultBean.getNickName());
                            // Gender and age are joined with two spaces, then the age suffix is
                            // appended, in one line.
                            mTvAge.setText(mResultBean.getGender() + "  " + mResultBean.getAge() + "岁");
                            // The same score feeds the header and the guidance card; the guidance
                            // copy has a points suffix added.
                            mTvScore.setText("" + Common.subZeroAndDot(mResultBean.getScore()));
                            mTvScoreZdjy.setText(Common.subZeroAndDot(mResultBean.getScore()) + "分");
                            mTvTime.setText(mResultBean.getCreateTime());

                            // Chooses exactly one banner to show; labels not listed, including an
                            // unexpected value, fall through to the same banner as the lowest-risk
                            // label. None of the banners is hidden here.
                            switch (mResultBean.getRisk()) {
                                case "中高风险"://中高风险
                                    mLlZgfx.setVisibility(View.VISIBLE);
                                    break;
                                case "中风险"://中风险
                                    mLlZfx.setVisibility(View.VISIBLE);
                                    break;
                                case "较高风险"://较高风险
                                    mLlJGfx.setVisibility(View.VISIBLE);
                                    break;
                                case "较低风险"://较低风险
                                default:
                                    mLlJdfx.setVisibility(View.VISIBLE);
                                    break;
                            }


                            BigDecimal bmi = mResultBean.getBmi();
                            mTvBmi.setText("您的BMI指数：" + bmi);

                            mTvHeight.setText(mResultBean.getHeight() + "cm");
                            mTvWeight.setText(mResultBean.getWeight() + "kg");

                            // compareTo(...) == -1 is a strict less-than, so each cut-off belongs
                            // to the band above it. For example, a BMI of exactly 24 fails "< 24"
                            // and lands in band 2, and 32 lands in band 4.
                            if (bmi.compareTo(new BigDecimal("32")) == -1) {
                                if (bmi.compareTo(new BigDecimal("28")) == -1) {
                                    if (bmi.compareTo(new BigDecimal("24")) == -1) {
                                        // Band 0 is BMI below 18.5: its marker is shown, the
                                        // spacer weights become 0:2, and its three texts turn red.
                                        if (bmi.compareTo(new BigDecimal("18.5")) == -1) {
                                            mIvBmi0.setVisibility(View.VISIBLE);
                                            viewLeft.setLayoutParams(new LinearLayout.LayoutParams(
                                                    0, LinearLayout.LayoutParams.MATCH_PARENT, 0));
                                            viewRight.setLayoutParams(new LinearLayout.LayoutParams(
                                                    0, LinearLayout.LayoutParams.MATCH_PARENT, 2));
                                            mTvBmiTittle0.setTextColor(getResources().getColor(R.color.colorD92C29));
                                            mTvBmiResult0.setTextColor(getResources().getColor(R.color.colorD92C29));
                                            mTvBmiLD0.setTextColor(getResources().getColor(R.color.colorD92C29));
                                            mTvBmiLD0.setText(mResultBean.getBmiText());
                                        } else {
                                            // Band 1 is from 18.5 up to 24. It is the only band
                                            // coloured with the green brand colour, and its spacer
                                            // weights are 1:3. For example, BMI 22 gets here after
                                            // passing the checks against 32, 28 and 24 and failing
                                            // the one against 18.5.
                                            mIvBmi1.setVisibility(View.VISIBLE);
                                            viewLeft.setLayoutParams(new LinearLayout.LayoutParams(
                                                    0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                                            viewRight.setLayoutParams(new LinearLayout.LayoutParams(
                                                    0, LinearLayout.LayoutParams.MATCH_PARENT, 3));
                                            mTvBmiTittle1.setTextColor(getResources().getColor(R.color.color23C4A0));
                                            mTvBmiResult1.setTextColor(getResources().getColor(R.color.color23C4A0));
                                            mTvBmiLD1.setTextColor(getResources().getColor(R.color.color23C4A0));
                                            mTvBmiLD1.setText(mResultBean.getBmiText());
                                        }
                                    } else {
                                        // Band 2 is from 24 up to 28, with spacer weights 2:2 and
                                        // red texts.
                                        mIvBmi2.setVisibility(View.VISIBLE);
                                        viewLeft.setLayoutParams(new LinearLayout.LayoutParams(
                                                0, LinearLayout.LayoutParams.MATCH_PARENT, 2));
                                        viewRight.setLayoutParams(new LinearLayout.LayoutParams(
                                                0, LinearLayout.LayoutParams.MATCH_PARENT, 2));
                                        mTvBmiTittle2.setTextColor(getResources().getColor(R.color.colorD92C29));
                                        mTvBmiResult2.setTextColor(getResources().getColor(R.color.colorD92C29));
                                        mTvBmiLD2.setTextColor(getResources().getColor(R.color.colorD92C29));
                                        mTvBmiLD2.setText(mResultBean.getBmiText());
                                    }
                                } else {
                                    // Band 3 is from 28 up to 32, with spacer weights 3:1 and red
                                    // texts.
                                    mIvBmi3.setVisibility(View.VISIBLE);
                                    viewLeft.setLayoutParams(new LinearLayout.LayoutParams(
                                            0, LinearLayout.LayoutParams.MATCH_PARENT, 3));
                                    viewRight.setLayoutParams(new LinearLayout.LayoutParams(
                                            0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                                    mTvBmiTittle3.setTextColor(getResources().getColor(R.color.colorD92C29));
                                    mTvBmiResult3.setTextColor(getResources().getColor(R.color.colorD92C29));
                                    mTvBmiLD3.setTextColor(getResources().getColor(R.color.colorD92C29));
                                    mTvBmiLD3.setText(mResultBean.getBmiText());
                                }
                            } else {
                                // Band 4 is 32 and above, with spacer weights 2:0 and red texts.
                                mIvBmi4.setVisibility(View.VISIBLE);
                                viewLeft.setLayoutParams(new LinearLayout.LayoutParams(
                                        0, LinearLayout.LayoutParams.MATCH_PARENT, 2));
                                viewRight.setLayoutParams(new LinearLayout.LayoutParams(
                                        0, LinearLayout.LayoutParams.MATCH_PARENT, 0));
                                mTvBmiTittle4.setTextColor(getResources().getColor(R.color.colorD92C29));
                                mTvBmiResult4.setTextColor(getResources().getColor(R.color.colorD92C29));
                                mTvBmiLD4.setTextColor(getResources().getColor(R.color.colorD92C29));
                                mTvBmiLD4.setText(mResultBean.getBmiText());
                            }

                            // Clearing before addAll keeps the tags from being duplicated when the
                            // result loads again.
                            mLiabilityDiseaseList.clear();
                            mLiabilityDiseaseList.addAll(mResultBean.getSusceptibleToDisease());
                            mLiabilityDiseaseAdapter.notifyDataSetChanged();

                            Common.Glide(mIvYourTongue, mResultBean.getMeTongueImg());
                            Common.Glide(mIvNormalTongue, mResultBean.getNormalTongueImg());

                            mBmiSuggestList.clear();
                            mBmiSuggestList.addAll(mResultBean.getSuggestBmi());
                            mBmiSuggestAdapter.notifyDataSetChanged();
                            // The section requests start only after the header has been filled
                            // from a successful result.
                            getData();
                        } else {
                            // An empty response (null wrapper or null data) shows the AppActivity
                            // message state instead of the report, and no section requests are
                            // made.
                            showMessage();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }


    //风险指数
    private void getRiskDimension() {
        // Builds three parallel lists in one pass, so index i of the titles, types and scores
        // describes the same dimension when handed to the radar view.
        EasyHttp.get(this)
                .api(new GetRiskDimensionApi()
                        .setRecordId(id))
                .request(new HttpCallback<HttpData<List<RiskDimensionBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<RiskDimensionBean>> data) {
                        List<String> list = new ArrayList<>();
                        List<String> list2 = new ArrayList<>();
                        List<Float> list3 = new ArrayList<>();
                        for (RiskDimensionBean bean : data.getData()) {
                            list.add(bean.getTitle());
                            list2.add(bean.getType());
                            // The score is converted with Float.valueOf because the radar view
                            // takes Float values.
                            list3.add(Float.valueOf(bean.getScore()));
                        }
                        mRadarView.setDataDesc(list);
                        mRadarView.setDataSummary(list2);
                        mRadarView.setData(list3);


                    }

                });
    }

    //指标分析
    private void getIndexAnalysis() {
        // Routes each entry by its code: 1 fills the constitution line and the origin row, 2 the
        // performance row and 3 the related-disease row. Other codes are ignored.
        EasyHttp.get(this)
                .api(new GetIndexAnalysisApi()
                        .setRecordId(id))
                .request(new HttpCallback<HttpData<List<IndexAnalysisBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<IndexAnalysisBean>> data) {
                        // A null or empty response leaves all three rows as they were.
                        if (data != null && data.getData() != null && data.getData().size() != 0) {
                            for (IndexAnalysisBean bean : data.getData()) {
                                switch (bean.getCode()) {
                                    case 1:
                                        mTvConstitution.setText("体质：" + bean.getBodyName());
                                        mTvOriginTittle.setText(bean.getName());
                                        // Content is appended to the existing lists here, with no
                                        // clear first, unlike the other sections.
                                        mOriginList.addAll(bean.getContentValue());
                                        mOriginAdapter.notifyDataSetChanged();
                                        break;
                                    case 2://指标表现
                                        mTvPerformanceTittle.setText(bean.getName());
                                        mPerformanceList.addAll(bean.getContentValue());
                                        mPerformanceAdapter.notifyDataSetChanged();
                                        break;
                                    case 3://关联疾病
                                        mTvDiseaseTittle.setText(bean.getName());
                                        mDiseaseList.addAll(bean.getContentValue());
                                        mDiseaseAdapter.notifyDataSetChanged();
                                        break;
                                }
                            }
                        }
                    }

                });
    }

    //舌苔体征分析
    private void getTongueImage() {
        // Fills six tongue signs by matching each entry's name. Each sign shows its type text, the
        // organs it relates to, and a neutral or red colour depending on whether the type is one
        // of the listed normal values.
        EasyHttp.get(this)
                .api(new GetTongueImageApi()
                        .setRecordId(id))
                .request(new HttpCallback<HttpData<List<TongueImageBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<TongueImageBean>> data) {
                        for (TongueImageBean bean : data.getData()) {
                            // Resetting per entry keeps one sign's organ names from leaking into
                            // the next.
                            organsString = "";
                            for (TongueImageBean.VisceraBean vb : bean.getViscera()) {
                                // Folds the viscera names into one string through
                                // Common.StringAddString, starting from "".
                                organsString = Common.StringAddString(organsString, vb.getName());
                            }
                            switch (bean.getName()) {
                                case "苔色"://苔色
                                    mTvCoatingColor.setText(bean.getTypeName());
                                    mTvCoatingColorOrgans.setText(organsString);
                                    break;
                                case "舌色"://舌色
                                    mTvTongueColor.setText(bean.getTypeName());
                                    mTvTongueColorOrgans.setText(organsString);
                                    // Tongue colour and tongue coating compare trimmed type names
                                    // against two accepted values each; shape, vitality and state
                                    // compare the untrimmed name against one value.
                                    if ("淡红色".equals(bean.getTypeName().trim())) {
                                        mTvTongueColor.setTextColor(getResources().getColor(R.color.color303030));
                                    } else if ("淡红舌".equals(bean.getTypeName().trim())) {
                                        mTvTongueColor.setTextColor(getResources().getColor(R.color.color303030));
                                    } else {
                                        mTvTongueColor.setTextColor(getResources().getColor(R.color.colorD92C29));
                                    }
                                    break;
                                case "舌形"://舌形
                                    mTvTongueShaped.setText(bean.getTypeName());
                                    mTvTongueShapedOrgans.setText(organsString);
                                    if ("嫩舌".equals(bean.getTypeName())) {
                                        mTvTongueShaped.setTextColor(getResources().getColor(R.color.color303030));
                                    } else {
                                        mTvTongueShaped.setTextColor(getResources().getColor(R.color.colorD92C29));
                                    }
                                    break;
                                case "舌苔"://舌苔
                                    mTvTongueCoating.setText(bean.getTypeName());
                                    mTvTongueCoatingOrgans.setText(organsString);
                                    if ("薄".equals(bean.getTypeName().trim())) {
                                        mTvTongueCoating.setTextColor(getResources().getColor(R.color.color303030));
                                    } else if ("润".equals(bean.getTypeName().trim())) {
                                        mTvTongueCoating.setTextColor(getResources().getColor(R.color.color303030));
                                    } else {
                                        mTvTongueCoating.setTextColor(getResources().getColor(R.color.colorD92C29));
                                    }
                                    break;
                                case "舌神"://舌神
                                    mTvTongueVitality.setText(bean.getTypeName());
                                    mTvTongueVitalityOrgans.setText(organsString);
                                    if ("荣舌".equals(bean.getTypeName())) {
                                        mTvTongueVitality.setTextColor(getResources().getColor(R.color.color303030));
                                    } else {
                                        mTvTongueVitality.setTextColor(getResources().getColor(R.color.colorD92C29));
                                    }
                                    break;
                                case "舌态"://舌态
                                    mTvTongueState.setText(bean.getTypeName());
                                    mTvTongueStateOrgans.setText(organsString);
                                    if ("正常舌".equals(bean.getTypeName())) {
                                        mTvTongueState.setTextColor(getResources().getColor(R.color.color303030));
                                    } else {
                                        mTvTongueState.setTextColor(getResources().getColor(R.color.colorD92C29));
                                    }
                                    break;

                            }
                        }
                    }

                });
    }

    //脏器疾病
    private void getOrgansDisease() {
        // Loads organ diseases without a record id, unlike the other sections, and replaces the
        // whole list.
        EasyHttp.get(this)
                .api(new GetOrgansDiseaseApi()
                )
                .request(new HttpCallback<HttpData<List<OrgansDiseaseBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<OrgansDiseaseBean>> data) {
                        mOrgansDiseaseList.clear();
                        mOrgansDiseaseList.addAll(data.getData());
                        mOrgansDiseaseAdapter.notifyDataSetChanged();
                    }

                });
    }

    //慢性病
    private void getChronicDisease() {
        // Replaces the chronic-disease cards with the response list for this record.
        EasyHttp.get(this)
                .api(new GetChronicDiseaseApi()
                        .setRecordId(id))
                .request(new HttpCallback<HttpData<List<ChronicDiseaseBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<ChronicDiseaseBean>> data) {
                        mChronicDiseaseList.clear();
                        mChronicDiseaseList.addAll(data.getData());
                        mChronicDiseaseAdapter.notifyDataSetChanged();
                    }

                });
    }

    /**
     * Scratch string rebuilt for each habit in getLifeHabit, joining that habit's hazard texts.
     */
    String harmString;

    //生活习惯
    private void getLifeHabit() {
        // Matches each habit by name to its pair of views; names other than the five handled leave
        // the views unchanged.
        EasyHttp.get(this)
                .api(new GetLifeHabitApi().setRecordId(id))
                .request(new HttpCallback<HttpData<List<LifeHabitBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<LifeHabitBean>> data) {
                        for (LifeHabitBean bean : data.getData()) {
                            // Reset per habit so each row shows only its own hazards, joined the
                            // same way as the tongue organ names.
                            harmString = "";
                            for (String hs : bean.getHazard()) {
                                harmString = Common.StringAddString(harmString, hs);
                            }
                            switch (bean.getName()) {
                                case "饮食":
                                    mTvHealthyDiet.setText(bean.getHealthIndex());
                                    mTvHarmDiet.setText(harmString);
                                    break;
                                case "运动":
                                    mTvHealthySports.setText(bean.getHealthIndex());
                                    mTvHarmSports.setText(harmString);
                                    break;
                                case "熬夜":
                                    mTvHealthyAy.setText(bean.getHealthIndex());
                                    mTvHarmAy.setText(harmString);
                                    break;
                                case "喝酒":
                                    mTvHealthyDrink.setText(bean.getHealthIndex());
                                    mTvHarmDrink.setText(harmString);
                                    break;
                                case "抽烟":
                                    mTvHealthySmoke.setText(bean.getHealthIndex());
                                    mTvHarmSmoke.setText(harmString);
                                    break;
                            }
                        }
                    }

                });
    }


    //心理健康
    private void getMentalHealth() {
        // Fills the mental-health summary and the anxiety and pressure rows. A null wrapper or
        // null data leaves the section untouched.
        EasyHttp.get(this)
                .api(new GetMentalHealthApi()
                        .setRecordId(id))
                .request(new HttpCallback<HttpData<MentalHealthBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<MentalHealthBean> data) {
                        if (data != null && data.getData() != null) {
                            // The summary is skipped when there is no suggestion object, while the
                            // rows below are still filled.
                            if (data.getData().getSuggest() != null) {
                                mTvMentalHealth.setText(data.getData().getSuggest().getContent());
                            }
                            for (MentalHealthBean.MentalHealthDtosBean bean : data.getData().getMentalHealthDtos()) {
                                switch (bean.getName()) {
                                    case "焦虑"://焦虑
                                        mTvAnxiousResult.setText(bean.getResult());
                                        mTvAnxiousNormal.setText(bean.getHealthIndex());
                                        mTvAnxiousDisease.setText(bean.getIllness());
                                        break;
                                    case "压力"://压力
                                        mTvPressureResult.setText(bean.getResult());
                                        mTvPressureNormal.setText(bean.getHealthIndex());
                                        mTvPressureDisease.setText(bean.getIllness());
                                        break;

                                }
                            }
                        }
                    }

                });
    }

    //家族病
    private void getFamilialDiseases() {
        // Routes each entry to the row of the matching disease; other names are ignored.
        EasyHttp.get(this)
                .api(new GetFamilialDiseaseApi().setRecordId(id))
                .request(new HttpCallback<HttpData<List<FamilialDiseasesBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<FamilialDiseasesBean>> data) {
                        for (FamilialDiseasesBean bean : data.getData()) {
                            switch (bean.getName()) {
                                case "糖尿病":
                                    setFamilialDiseases(mTvDiabetesFa, mTvDiabetesMo, mTvDiabetesScore, bean.getStatus(), bean.getScore());
                                    break;
                                case "高血压":
                                    setFamilialDiseases(mTvHypertensionFa, mTvHypertensionMo, mTvHypertensionScore, bean.getStatus(), bean.getScore());
                                    break;
                                case "高血脂":
                                    setFamilialDiseases(mTvHyperlipidemiaFa, mTvHyperlipidemiaMo, mTvHyperlipidemiaScore, bean.getStatus(), bean.getScore());
                                    break;

                            }
                        }
                    }

                });
    }

    /**
     * Writes one family-history row. Status values outside 0 to 3 leave the father and mother
     * texts unchanged, and the score is always written. Example: status 2 with score 35 shows no
     * mark for the father, a yes mark for the mother and "35%".
     */
    private void setFamilialDiseases(TextView mTvHyperlipidemiaFa, TextView mTvHyperlipidemiaMo, TextView mTvHyperlipidemiaScore, int status, int score) {
        switch (status) {//0父母都无，1父有母无，2父无母有，3父母都有
            case 0:
                mTvHyperlipidemiaFa.setText("无");
                mTvHyperlipidemiaMo.setText("无");
                break;
            case 1:
                mTvHyperlipidemiaFa.setText("有");
                mTvHyperlipidemiaMo.setText("无");
                break;
            case 2:
                mTvHyperlipidemiaFa.setText("无");
                mTvHyperlipidemiaMo.setText("有");
                break;
            case 3:
                mTvHyperlipidemiaFa.setText("有");
                mTvHyperlipidemiaMo.setText("有");
                break;
        }
        // A score of 0 shows "/" instead of "0%", so a missing score and a zero score look the
        // same.
        if (score == 0) {
            mTvHyperlipidemiaScore.setText("/");
        } else {
            mTvHyperlipidemiaScore.setText(score + "%");
        }
    }

    //调理建议
    private void getConditioningSuggestions() {
        // Replaces the suggestion list and sets the guidance text shown beside the score in the
        // guidance card.
        EasyHttp.get(this)
                .api(new GetConditioningSuggestionsApi().setRecordId(id))
                .request(new HttpCallback<HttpData<ConditioningSuggestionsBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<ConditioningSuggestionsBean> data) {
                        mProposalList.clear();
                        mProposalList.addAll(data.getData().getSuggest());
                        mProposalAdapter.notifyDataSetChanged();
                        mTvZdjy.setText(data.getData().getGuidance());
                    }

                });
    }

    //健康商品推荐
    private void getHealthRecommendGoods() {
        // Requests recommended goods for this record with type 2. The list is replaced only when
        // the response is non-empty, so an empty answer keeps whatever was shown before.
        EasyHttp.get(this)
                .api(new GetRecommendGoodsApi().setHealthSelfId(id).setType(2))
                .request(new HttpCallback<HttpData<List<ProductBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<ProductBean>> data) {
                        if (data != null && data.getData() != null && data.getData().size() != 0) {
                            mGoodsList.clear();
                            mGoodsList.addAll(data.getData());
                            mGoodsAdapter.notifyDataSetChanged();
                        }
                    }

                });
    }

    /**
     * 初始化轮播图
     */
    private void initBanner() {
        // The loader casts each entry's banner path to Integer and uses it as a drawable resource
        // id, which matches the ids stored through LbBean.setUrl below.
        banner.setBannerLoader(new ImageLoader() {
            @Override
            public void loadView(Context context, BannerEntry model, int position, View imageView) {
                ((ImageView) imageView).setImageResource((Integer) model.getBannerPath());
            }
        });
        // Banner taps and page changes are accepted but do nothing.
        banner.setOnBannerClickListener(new Banner.OnBannerClickListener() {
            @Override
            public void onBannerClick(int pos) {

            }
        });

        banner.setBannerPagerChangedListener(new Banner.OnBannerSimplePagerListener() {
            @Override
            public void onPageSelected(int position) {
            }
        });

        // Two local drawables make up the banner; the list field is replaced on each call, so
        // calling initBanner again starts a fresh list.
        LbBean bean = null;
        list = new ArrayList<LbBean>();
        bean = new LbBean();
        bean.setUrl(R.drawable.icon_sir_banner_1);
        list.add(bean);

        bean = new LbBean();
        bean.setUrl(R.drawable.icon_sir_banner_2);
        list.add(bean);

        banner.loadImagePaths(list);
    }


    /**
     * Tracks whether the organ-disease list is expanded; it starts true, matching a list that is
     * shown from the start.
     */
    private boolean isOrgansDiseaseShow = true;

    /**
     * 轮播图图片加载器
     */
    public abstract class ImageLoader<T extends BannerEntry> implements BannerLoader<T, ImageView> {
        /**
         * Supplies the view for each banner page: a plain ImageView stretched with FIT_XY.
         * loadView is left to the anonymous subclass in initBanner.
         */
        @Override
        public ImageView createView(Context context, int viewType) {

            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Auto-play runs only while the activity is in the foreground; onPause stops it again.
        banner.startAutoPlay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        banner.stopAutoPlay();
    }

    @Override
    public void onRightClick(View v) {
        // Without the stored consent flag set to 1, the tap only triggers Common.InitUmeng and
        // returns, so the user must tap again after agreeing to share.
        if ((Integer) SPUtils.get(SPCode.KEY_AGREE_Umeng, 0) != 1) {
            Common.InitUmeng(this);
            return;
        }
        // Sharing needs the loaded result id, so taps before the main result arrives do nothing.
        if (mResultBean == null) {
            return;
        }
        // Appends the current user's uuid and the result id as query parameters to the base share
        // URL, which is expected to carry its own query already since the first addition starts
        // with "&".
        String shareUrl = WebUrl.URL_Self_Inspection_Result_Share + "&userUuid=" + AppApplication.getInstance().getUserBean().getUserUuid()
                + "&id=" + mResultBean.getId()   ;
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle("健康自检");//标题
        web.setDescription("自检结果");//描述
        UMImage umImage ;
        umImage = new UMImage(this, R.drawable.icon_share_logo);
        web.setThumb(umImage);
        // Opens the share panel limited to the two WeChat targets, with a fixed title, description
        // and app-logo thumbnail.
        new ShareAction(this)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .open();
    }
}

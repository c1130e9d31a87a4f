/*
 * Shows the report for one self-inspection record. The record id comes from the launching Intent's
 * "id" extra, and most requests below are keyed on it. initView binds each RecyclerView to an
 * adapter over a field list. Network callbacks later clear and refill those same list objects and
 * notify the adapter, so the lists must be kept, not reassigned. initData loads the banner and
 * sends four requests; only the result request's success stores mResultBean and calls getData,
 * which fans out to the per-section requests, and comprehensive conditioning in turn chains life
 * adjustment and exclusive services. Click handlers toggle collapsible sections, open web pages,
 * start a plan and record a tracking event, and a SKU popup with stock-bounded quantity can add a
 * product to the cart.
 */
package com.smart.carefor.ui.healthy.self_inspection;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.geek.banner.Banner;
import com.geek.banner.loader.BannerEntry;
import com.geek.banner.loader.BannerLoader;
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
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.dialog.GetLotteryTimesDialog;
import com.smart.carefor.ui.dialog.OpenPlanDialog;
import com.smart.carefor.ui.dialog.RichTextMessageDialog;
import com.smart.carefor.ui.healthy.insomnia.adapter.ChooseGgAdapter;
import com.smart.carefor.ui.healthy.insomnia.adapter.FlowLayoutManager;
import com.smart.carefor.ui.healthy.insomnia.adapter.SpaceItemDecoration;
import com.smart.carefor.ui.healthy.self_inspection.adapter.SelfGoodsAdapter;
import com.smart.carefor.ui.healthy.self_inspection.adapter.SelfInspectionChronicDiseaseAdapter;
import com.smart.carefor.ui.healthy.self_inspection.adapter.SelfInspectionHookSuggestAdapter;
import com.smart.carefor.ui.healthy.self_inspection.adapter.SelfInspectionIndexAnalysisAdapter;
import com.smart.carefor.ui.healthy.self_inspection.adapter.SelfInspectionLiabilityDiseaseAdapter;
import com.smart.carefor.ui.healthy.self_inspection.adapter.SelfInspectionLifeAdjustmentAdapter;
import com.smart.carefor.ui.healthy.self_inspection.adapter.SelfInspectionOrgansDiseaseAdapter;
import com.smart.carefor.ui.healthy.self_inspection.adapter.SelfInspectionZhtlAdapter;
import com.smart.carefor.ui.healthy.self_inspection.api.GetChronicDiseaseApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetComprehensiveConditioningApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetExclusiveServicesApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetFamilialDiseaseApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetIndexAnalysisApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetLifeAdjustmentApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetLifeHabitApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetLotteryTimesApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetMentalHealthApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetOrgansDiseaseApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetPlanApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetProperlyRegulateThingsApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetRiskDimensionApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetSelfInspectionResultApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetTongueImageApi;
import com.smart.carefor.ui.healthy.self_inspection.api.OpenPlanApi;
import com.smart.carefor.ui.healthy.self_inspection.bean.ChronicDiseaseBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.ComprehensiveConditioningBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.FamilialDiseasesBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.GetPlanBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.IndexAnalysisBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.LbBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.LifeAdjustmentBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.LifeHabitBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.MentalHealthBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.OrgansDiseaseBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.ProperlyRegulateThingsBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.RiskDimensionBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.SelfInspectionResultBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.TongueImageBean;
import com.smart.carefor.ui.main.bean.EventInfoBean;
import com.smart.carefor.ui.shop.api.Add2BuyCarApi;
import com.smart.carefor.ui.shop.bean.SkuBean;
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.DateUtils;
import com.smart.carefor.utils.JumpUtils;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.event.BuyringPointNewCode;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;
import com.smart.carefor.widget.CustomPopWindow;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.RadarView;
import com.smart.carefor.widget.richtext.XRichText;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SelfInspectionResultActivity extends AppActivity {

    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.scrollview)
    NestedScrollView scrollView;
    @BindView(R.id.ll_goods)
    LinearLayout mLlGoods;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.tv_open)
    TextView mTvOpen;
    @BindView(R.id.tv_opened)
    TextView mTvOpened;
    @BindView(R.id.tv_cause)
    TextView mTvCause;
    /**
     * mLlZfx, mLlZgfx, mLlJdfx and mLlJGfx are the four risk banners. getResultData makes one of
     * them visible according to the risk text, and mLlJdfx is the fallback for any text it does
     * not list.
     */
    @BindView(R.id.ll_zfx)
    LinearLayout mLlZfx;
    @BindView(R.id.ll_zgfx)
    LinearLayout mLlZgfx;
    @BindView(R.id.ll_jdfx)
    LinearLayout mLlJdfx;
    @BindView(R.id.ll_jgfx)
    LinearLayout mLlJGfx;
    /**
     * Receives the score from the result request after it passes through Common.subZeroAndDot.
     */
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.iv_your_tongue_image)
    CustomShapeImageView mIvYourTongue;
    @BindView(R.id.iv_normal_tongue_image)
    CustomShapeImageView mIvNormalTongue;
    @BindView(R.id.tv_nick_name)
    TextView mTvNickName;
    @BindView(R.id.tv_constitution_main)
    TextView mTvConstitutionMain;
    @BindView(R.id.tv_constitution)
    TextView mTvConstitution;
    @BindView(R.id.view_bmi_text)
    TextView mTvBmi;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    /**
     * The five marker images mIvBmi0 to mIvBmi4 match the five BMI bands tested in getResultData,
     * in ascending order. Only the image for the band the user falls into is made visible.
     */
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
    @BindView(R.id.tv_height)
    TextView mTvHeight;
    @BindView(R.id.tv_weight)
    TextView mTvWeight;

    /**
     * Title of the third index-analysis row; getIndexAnalysis fills it from the entry whose code
     * is 3.
     */
    @BindView(R.id.tv_disease_tittle)
    TextView mTvDiseaseTittle;

    /**
     * Each tongue property has a value view and an "organs" view. getTongueImage fills the pair
     * whose property name matches the response entry.
     */
    @BindView(R.id.tv_coating_color)
    TextView mTvCoatingColor;
    @BindView(R.id.tv_coating_color_organs)
    TextView mTvCoatingColorOrgans;
    @BindView(R.id.tv_tongue_vitality)
    TextView mTvTongueVitality;
    @BindView(R.id.tv_tongue_vitality_organs)
    TextView mTvTongueVitalityOrgans;
    @BindView(R.id.tv_tongue_shaped_organs)
    TextView mTvTongueShapedOrgans;
    @BindView(R.id.tv_tongue_shaped)
    TextView mTvTongueShaped;
    @BindView(R.id.tv_tongue_coating_organs)
    TextView mTvTongueCoatingOrgans;
    @BindView(R.id.tv_tongue_coating)
    TextView mTvTongueCoating;
    @BindView(R.id.tv_tongue_state_organs)
    TextView mTvTongueStateOrgans;
    @BindView(R.id.tv_tongue_state)
    TextView mTvTongueState;
    @BindView(R.id.tv_tongue_color_organs)
    TextView mTvTongueColorOrgans;
    @BindView(R.id.tv_tongue_color)
    TextView mTvTongueColor;
    /**
     * The arrow and label for the organ-disease section, swapped by the ll_organs_disease click
     * together with the list's visibility.
     */
    @BindView(R.id.iv_organs_disease)
    ImageView mIvOrgansDisease;
    @BindView(R.id.tv_organs_disease)
    TextView mTvOrgansDisease;
    @BindView(R.id.rv_organs_disease)
    RecyclerView mRvOrgansDisease;

    /**
     * mRvOrigin, mRvPerformance and mRvDisease are the three horizontal index-analysis rows for
     * codes 1, 2 and 3.
     */
    @BindView(R.id.rv_origin)
    RecyclerView mRvOrigin;
    @BindView(R.id.rv_performance)
    RecyclerView mRvPerformance;
    @BindView(R.id.rv_disease)
    RecyclerView mRvDisease;
    @BindView(R.id.rv_zhtl)
    RecyclerView mRvZhtl;
    @BindView(R.id.rv_life_adjustment)
    RecyclerView mRvLifeAdjustment;


    @BindView(R.id.radar_view)
    RadarView mRadarView;
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Arrow, container and label for expanding the mZhtl suggestion list. The container is only
     * shown when there are more than two suggestions.
     */
    @BindView(R.id.iv_zhtl_zk)
    ImageView mIvZhtlZk;
    @BindView(R.id.ll_zhtl_zk)
    LinearLayout mLlZhtlZk;
    @BindView(R.id.tv_zhtlfa_result)
    TextView mTvZhtlfaResult;
    @BindView(R.id.tv_zhtl_zk)
    TextView mTvZhtlZk;
    /**
     * mViewZhtl1 holds the filled section and mViewZhtl2 the empty state.
     * getComprehensiveConditioning switches to mViewZhtl2 when the response carries no
     * suggestions.
     */
    @BindView(R.id.view_zhtl_1)
    View mViewZhtl1;
    @BindView(R.id.view_zhtl_2)
    View mViewZhtl2;
    @BindView(R.id.tv_life_content)
    TextView mTvLifeContent;
    @BindView(R.id.tv_life_tittle)
    TextView mTvLifeTittle;
    @BindView(R.id.rv_exclusive_services)
    RecyclerView mRvExclusiveServices;
    @BindView(R.id.tv_origin_tittle)
    TextView mTvOriginTittle;
    @BindView(R.id.tv_performance_tittle)
    TextView mTvPerformanceTittle;

    @BindView(R.id.rv_bmi_suggest)
    RecyclerView mRvBmiSuggest;

    /**
     * Both rich-text views render HTML-like strings from the result bean when its show flag is
     * set, and otherwise just the text "无".
     */
    @BindView(R.id.tv_susceptible_disease)
    XRichText mTvSusceptibleDisease;
    @BindView(R.id.tv_disease)
    XRichText mTvDiseaseText;
    /**
     * Each BMI band i has a title, a result and a text view (tittle_i, result_i, ld_i). The
     * matching band gets the highlight colour, and its ld view receives the server's BMI text.
     */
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
     * viewLeft and viewRight are weighted spacers on either side of the BMI pointer. getResultData
     * replaces their LayoutParams so that the weight ratio slides the pointer to the matching
     * band.
     */
    @BindView(R.id.view_bmi_left)
    View viewLeft;
    @BindView(R.id.view_bmi_right)
    View viewRight;
    @BindView(R.id.rv_liability_disease)
    RecyclerView mRvLiabilityDisease;
    /**
     * Normal range and disease text for the anxiety and pressure entries of the mental-health
     * response.
     */
    @BindView(R.id.tv_anxious_normal)
    TextView mTvAnxiousNormal;
    @BindView(R.id.tv_anxious_disease)
    TextView mTvAnxiousDisease;
    @BindView(R.id.tv_pressure_normal)
    TextView mTvPressureNormal;
    @BindView(R.id.tv_pressure_disease)
    TextView mTvPressureDisease;
    /**
     * Each lifestyle habit has a health-index view and a hazard view. getLifeHabit fills them from
     * the entry whose name matches.
     */
    @BindView(R.id.tv_healthy_drink)
    TextView mTvHealthyDrink;
    @BindView(R.id.tv_harm_drink)
    TextView mTvHarmDrink;
    @BindView(R.id.tv_healthy_smoke)
    TextView mTvHealthySmoke;
    @BindView(R.id.tv_harm_smoke)
    TextView mTvHarmSmoke;
    @BindView(R.id.tv_healthy_ay)
    TextView mTvHealthyAy;
    @BindView(R.id.tv_harm_ay)
    TextView mTvHarmAy;
    @BindView(R.id.tv_healthy_diet)
    TextView mTvHealthyDiet;
    @BindView(R.id.tv_harm_diet)
    TextView mTvHarmDiet;
    @BindView(R.id.tv_healthy_sports)
    TextView mTvHealthySports;
    @BindView(R.id.tv_harm_sports)
    TextView mTvHarmSports;
    @BindView(R.id.img_tz)
    ImageView mImgTZ;
    @BindView(R.id.tv_anxious_result)
    TextView mTvAnxiousResult;
    @BindView(R.id.tv_pressure_result)
    TextView mTvPressureResult;
    @BindView(R.id.tv_mental_health)
    TextView mTvMentalHealth;
    /**
     * Father/mother flags and a score view for each of the three family diseases, written by
     * setFamilialDiseases.
     */
    @BindView(R.id.tv_diabetes_fa)
    TextView mTvDiabetesFa;
    @BindView(R.id.tv_diabetes_mo)
    TextView mTvDiabetesMo;
    @BindView(R.id.tv_hypertension_fa)
    TextView mTvHypertensionFa;
    @BindView(R.id.tv_hypertension_mo)
    TextView mTvHypertensionMo;
    @BindView(R.id.tv_hyperlipidemia_fa)
    TextView mTvHyperlipidemiaFa;
    @BindView(R.id.tv_hyperlipidemia_mo)
    TextView mTvHyperlipidemiaMo;
    @BindView(R.id.tv_diabetes_score)
    TextView mTvDiabetesScore;
    @BindView(R.id.tv_hypertension_score)
    TextView mTvHypertensionScore;
    @BindView(R.id.tv_hyperlipidemia_score)
    TextView mTvHyperlipidemiaScore;
    @BindView(R.id.rv_chronic_disease)
    RecyclerView mRvChronicDisease;
    /**
     * Container for the plan entry. getPlan hides it unless the server marks the plan as shown.
     */
    @BindView(R.id.view_plan)
    View mViewPlan;
    @BindView(R.id.rv_goods)
    RecyclerView mRvGoods;
    @BindView(R.id.tv_exclusive_services_tittle)
    TextView mTvExclusiveServicesTittle;
    @BindView(R.id.tv_exclusive_services_content)
    TextView mTvExclusiveServicesContent;

    //轮播图
    List<LbBean> list;
    //易感疾病
    List<String> mLiabilityDiseaseList = new ArrayList<>();

    //脏腑疾病
    List<OrgansDiseaseBean> mOrgansDiseaseList = new ArrayList<>();

    //BMI建议
    List<String> mBmiSuggestList = new ArrayList<>();


    //指标=先天
    List<String> mOriginList = new ArrayList<>();
    //指标=后天
    List<String> mPerformanceList = new ArrayList<>();
    //指标=疾病
    List<String> mDiseaseList = new ArrayList<>();
    //慢性疾病
    List<ChronicDiseaseBean> mChronicDiseaseList = new ArrayList<>();
    //综合调理
    List<ComprehensiveConditioningBean.SuggestBean> mZhtlList = new ArrayList<>();
    /**
     * Full suggestion list from the server. mZhtlList above is what the adapter displays: either
     * the first two entries or all of them, depending on isZhtlShow.
     */
    List<ComprehensiveConditioningBean.SuggestBean> mZhtlAllList = new ArrayList<>();
    //生活调整
    List<LifeAdjustmentBean.LocationBean> mLifeAdjustmentList = new ArrayList<>();
    //专属服务
    List<LifeAdjustmentBean.LocationBean> mExclusiveServicesList = new ArrayList<>();

    //宜正调物品
    List<ProperlyRegulateThingsBean> mGoodsList = new ArrayList<>();

    /**
     * Each adapter is constructed over one of the field lists above and keeps that reference.
     * Refilling the list and calling notifyDataSetChanged is how every section updates.
     */
    SelfInspectionLiabilityDiseaseAdapter mLiabilityDiseaseAdapter;
    SelfInspectionOrgansDiseaseAdapter mOrgansDiseaseAdapter;
    SelfInspectionHookSuggestAdapter mBmiSuggestAdapter;
    SelfInspectionIndexAnalysisAdapter mOriginAdapter, mPerformanceAdapter, mDiseaseAdapter;
    SelfInspectionChronicDiseaseAdapter mChronicDiseaseAdapter;
    SelfInspectionZhtlAdapter mZhtlAdapter;
    SelfInspectionLifeAdjustmentAdapter mLifeAdjustmentAdapter, mExclusiveServicesAdapter;

    SelfGoodsAdapter mGoodsAdapter;
    //结论结果
    SelfInspectionResultBean mResultBean;

    //埋点事件
    private EventInfoBean mEventInfoBean;

    /**
     * True once getPlan reports status "2" or OpenPlan succeeds. The tv_open click only sends the
     * open request while this is false.
     */
    private boolean planIsOpen = false;

    /**
     * Record id from the Intent. initView replaces null with "", so every setRecordId call
     * receives a non-null string.
     */
    private String mRecordId;

    /**
     * Starts the Intent without an "id" extra, so initView falls back to an empty record id.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DetectionResultActivity.class);
        context.startActivity(intent);
    }

    /**
     * Writes the id under the "id" key, the same key initView reads back with getStringExtra.
     */
    public static void start(Context context, String recordId) {
        Intent intent = new Intent(context, DetectionResultActivity.class);
        intent.putExtra("id", "" + recordId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_inspection_result;
    }

    /**
     * 脏腑疾病和综合调理的收缩展开
     */
    private boolean isOrgansDiseaseShow = true;
    /**
     * Both sections start in opposite states. The organ-disease list starts expanded, and the
     * suggestion list starts collapsed to two entries.
     */
    private boolean isZhtlShow = false;

    @Override
    protected void initView() {
        // A missing extra yields null here. The empty-string fallback keeps the later string
        // concatenations and setRecordId calls free of null.
        mRecordId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(mRecordId)) {
            mRecordId = "";
        }

        // The toolbar and the header spacer view_bar are both passed to ImmersionBar.setTitleBar
        // so they are laid out with the status bar taken into account.
        ImmersionBar.setTitleBar(this, mToolbar);
        ImmersionBar.setTitleBar(this, view_bar);

        // Susceptible-disease tags wrap as a flow layout, with a 3dp gap from SpaceItemDecoration.
        mLiabilityDiseaseAdapter = new SelfInspectionLiabilityDiseaseAdapter(mLiabilityDiseaseList);
        FlowLayoutManager liabilityDiseaseManager = new FlowLayoutManager();
        mRvLiabilityDisease.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(3)));
        mRvLiabilityDisease.setLayoutManager(liabilityDiseaseManager);
        mRvLiabilityDisease.setAdapter(mLiabilityDiseaseAdapter);

        mOrgansDiseaseAdapter = new SelfInspectionOrgansDiseaseAdapter(mOrgansDiseaseList);
        mRvOrgansDisease.setLayoutManager(new LinearLayoutManager(this));
        mRvOrgansDisease.setAdapter(mOrgansDiseaseAdapter);

        // BMI suggestions use the same flow layout, with a wider 5dp gap.
        mBmiSuggestAdapter = new SelfInspectionHookSuggestAdapter(mBmiSuggestList);
        FlowLayoutManager bmiSuggestManager = new FlowLayoutManager();
        mRvBmiSuggest.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(5)));
        mRvBmiSuggest.setLayoutManager(bmiSuggestManager);
        mRvBmiSuggest.setAdapter(mBmiSuggestAdapter);

        // The three index rows share one adapter type but each has its own list and horizontal
        // LinearLayoutManager, so getIndexAnalysis can fill them independently.
        mOriginAdapter = new SelfInspectionIndexAnalysisAdapter(mOriginList);
        LinearLayoutManager originManager = new LinearLayoutManager(this);
        originManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvOrigin.setLayoutManager(originManager);
        mRvOrigin.setAdapter(mOriginAdapter);

        mPerformanceAdapter = new SelfInspectionIndexAnalysisAdapter(mPerformanceList);
        LinearLayoutManager performanceManager = new LinearLayoutManager(this);
        performanceManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvPerformance.setLayoutManager(performanceManager);
        mRvPerformance.setAdapter(mPerformanceAdapter);

        mDiseaseAdapter = new SelfInspectionIndexAnalysisAdapter(mDiseaseList);
        LinearLayoutManager diseaseManager = new LinearLayoutManager(this);
        diseaseManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvDisease.setLayoutManager(diseaseManager);
        mRvDisease.setAdapter(mDiseaseAdapter);

        mChronicDiseaseAdapter = new SelfInspectionChronicDiseaseAdapter(mChronicDiseaseList);
        LinearLayoutManager chronicDiseaseManager = new LinearLayoutManager(this);
        chronicDiseaseManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvChronicDisease.setLayoutManager(chronicDiseaseManager);
        mRvChronicDisease.setAdapter(mChronicDiseaseAdapter);

        mZhtlAdapter = new SelfInspectionZhtlAdapter(mZhtlList);
        mRvZhtl.setLayoutManager(new LinearLayoutManager(this));
        mRvZhtl.setAdapter(mZhtlAdapter);

        mLifeAdjustmentAdapter = new SelfInspectionLifeAdjustmentAdapter(mLifeAdjustmentList);
        // Life adjustment and exclusive services both use SelfInspectionLifeAdjustmentAdapter in a
        // four-column grid, over separate lists of LocationBean.
        mRvLifeAdjustment.setLayoutManager(new GridLayoutManager(this, 4));
        mRvLifeAdjustment.setAdapter(mLifeAdjustmentAdapter);

        mExclusiveServicesAdapter = new SelfInspectionLifeAdjustmentAdapter(mExclusiveServicesList);
        mRvExclusiveServices.setLayoutManager(new GridLayoutManager(this, 4));
        mRvExclusiveServices.setAdapter(mExclusiveServicesAdapter);

        mGoodsAdapter = new SelfGoodsAdapter(mGoodsList);
        mRvGoods.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvGoods.setAdapter(mGoodsAdapter);
    }

    @Override
    protected void initEvent() {
        // Recolours the floating toolbar once the content scrolls past the header.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int y, int i2, int i3) {
                // y is the new vertical scroll offset in pixels. For example, 371 paints the
                // toolbar with color23C4A0, and 370 or less keeps it transparent so the header
                // image shows through.
                if (y > 370) {
                    mToolbar.setBackgroundColor(getContext().getResources().getColor(R.color.color23C4A0));
                } else {
                    mToolbar.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
                }
            }
        });

        // position indexes mLifeAdjustmentList directly, which matches the adapter because the
        // adapter was built over that same list. All routing fields of the tapped item are passed
        // to JumpUtils.
        mRvLifeAdjustment.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                JumpUtils.JumpUtils(getActivity(), mLifeAdjustmentList.get(position).getUrlType(), mLifeAdjustmentList.get(position).getUrl(), mLifeAdjustmentList.get(position).getRelId(), mLifeAdjustmentList.get(position).getUserUuid(), mLifeAdjustmentList.get(position).getMemberUuid(), mLifeAdjustmentList.get(position).getHomeUuid(), mLifeAdjustmentList.get(position).getRelationShip());
            }
        });
        mRvExclusiveServices.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A fresh EventInfoBean is built per tap, with the exclusive-services page part
                // "1" and the target url as partId. It is stored as JSON through SPUtils.putEvent
                // before the jump, so the event is recorded even if navigation leaves the screen.
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_HealthSelfInspectionResults);
                mEventInfoBean.setPagePart("1");
                mEventInfoBean.setPartId(mExclusiveServicesList.get(position).getUrl());
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                JumpUtils.JumpUtils(getActivity(), mExclusiveServicesList.get(position).getUrlType(), mExclusiveServicesList.get(position).getUrl(), mExclusiveServicesList.get(position).getRelId(), mExclusiveServicesList.get(position).getUserUuid(), mExclusiveServicesList.get(position).getMemberUuid(), mExclusiveServicesList.get(position).getHomeUuid(), mExclusiveServicesList.get(position).getRelationShip());
            }
        });

        // Product taps open the item's jump url in YouzanActivity, indexed by position in
        // mGoodsList, the list the goods adapter displays.
        mRvGoods.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                YouzanActivity.start(getActivity(), mGoodsList.get(position).getJumpUrl());

            }
        });
    }

    @Override
    protected void initData() {
        // Only getResultData leads on to the other report sections, through getData in its success
        // callback. getPlan, getDialog and getHealthRecommendGoods run independently, and their
        // responses may arrive in any order.
        initBanner();
        getResultData();
        getPlan();
        getDialog();
        getHealthRecommendGoods();
    }

    //获取抽奖
    private void getDialog() {
        // Asks whether a lottery chance is available. The payload is a URL string, and a dialog is
        // shown only when it is non-null and non-empty. The empty onStart, onEnd and onFail
        // overrides give this request no start, end or failure handling of its own.
        EasyHttp.get(this)
                .api(new GetLotteryTimesApi()).request(new HttpCallback<HttpData<String>>(this) {
            @Override
            public void onStart(Call call) {

            }

            @Override
            public void onEnd(Call call) {
            }

            @Override
            public void onSucceed(HttpData<String> data) {
                if (data.getData() == null) {
                    return;
                }
                if (!TextUtils.isEmpty(data.getData())) {
                    showLotteryDialog(data.getData());
                }
            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }

    /**
     * url is captured by the listener. Confirming the dialog opens that page in
     * WebViewNotTittleActivity, and cancelling does nothing further.
     */
    private void showLotteryDialog(String url) {
        new GetLotteryTimesDialog.Builder(getActivity()).setCancelable(true)
                .setListener(new GetLotteryTimesDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        WebViewNotTittleActivity.start(SelfInspectionResultActivity.this, url);
                    }
                })
                .show();
    }

    //获取计划开启状态
    private void getPlan() {
        // Loads the plan state for this record and decides whether the plan entry is shown and
        // which button applies.
        EasyHttp.get(this)
                .api(new GetPlanApi().setId(mRecordId)).request(new HttpCallback<HttpData<GetPlanBean>>(this) {
            @Override
            public void onSucceed(HttpData<GetPlanBean> data) {
                // Hides the entry first, so a null response, null payload or isShow false all
                // leave it hidden.
                mViewPlan.setVisibility(View.GONE);
                if (data == null || data.getData() == null || !data.getData().isShow()) {
                    return;
                }
                mViewPlan.setVisibility(View.VISIBLE);
                // Status "2" is the opened state: the open button is replaced by the opened label.
                // Any other status, including null, shows the "去开启" button and clears planIsOpen.
                if (TextUtils.equals("2", data.getData().getStatus())) {
                    planIsOpen = true;
                    mTvOpen.setText("已开启");
                    mTvOpen.setBackgroundResource(R.drawable.bg_abe2ec_19);
                    mTvOpen.setVisibility(View.GONE);
                    mTvOpened.setVisibility(View.VISIBLE);
                } else {
                    planIsOpen = false;
                    mTvOpen.setVisibility(View.VISIBLE);
                    mTvOpened.setVisibility(View.GONE);
                    mTvOpen.setText("去开启");
                    mTvOpen.setBackgroundResource(R.drawable.bg_23c4a0_19);
                }
            }
        });
    }

    //获取宜正调推荐商品
    private void getHealthRecommendGoods() {
        // The goods section is hidden before the request, so it stays hidden on failure or when
        // the type "2" list comes back null or empty.
        mLlGoods.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetProperlyRegulateThingsApi().setType("2")).request(new HttpCallback<HttpData<List<ProperlyRegulateThingsBean>>>(this) {

            @Override
            public void onSucceed(HttpData<List<ProperlyRegulateThingsBean>> data) {
                if (data == null || data.getData() == null || data.getData().size() == 0) {
                    return;
                }
                // Clears and refills the adapter's own list instance, then reveals the section
                // only once there is at least one product.
                mGoodsList.clear();
                mGoodsList.addAll(data.getData());
                mGoodsAdapter.notifyDataSetChanged();
                mLlGoods.setVisibility(View.VISIBLE);


            }
        });
    }

    @SingleClick
    @OnClick({R.id.ll_organs_disease, R.id.tv_tz_cause, R.id.ll_zhtl_zk, R.id.tv_open, R.id.tv_cause})
    public void OnClick(View view) {
        // All five ids are routed here through the @OnClick binding.
        switch (view.getId()) {
            case R.id.ll_organs_disease:
                // Flips the expanded flag and keeps the list visibility, the label text and the
                // arrow icon in step with it.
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
            case R.id.tv_tz_cause:
                // Opens the constitution-analysis page from WebUrl in a title-less web view.
                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_SELT_TEST_Constitution_Analysis);

                break;
            // Collapsing copies the first two of mZhtlAllList back into the displayed list, and
            // expanding copies all of them. subList(0, 2) relies on more than two entries, which
            // holds because ll_zhtl_zk is only made visible in that case.
            case R.id.ll_zhtl_zk:
                if (isZhtlShow) {
                    isZhtlShow = false;
                    mTvZhtlZk.setText("展开");
                    mIvZhtlZk.setImageResource(R.drawable.arrows_bottom_ic_black);
                    mZhtlList.clear();
                    mZhtlList.addAll(mZhtlAllList.subList(0, 2));
                    mZhtlAdapter.notifyDataSetChanged();

                } else {
                    isZhtlShow = true;
                    mTvZhtlZk.setText("收起");
                    mIvZhtlZk.setImageResource(R.drawable.arrows_top_ic_black);
                    mZhtlList.clear();
                    mZhtlList.addAll(mZhtlAllList);
                    mZhtlAdapter.notifyDataSetChanged();
                }

                break;
            // Ignores taps once the plan is open, so a second open request is not sent.
            case R.id.tv_open:
                if (!planIsOpen) {
                    OpenPlan();
                }

                break;
            // Reads mResultBean, which is only assigned after getResultData succeeds. The dialog
            // is shown only when a cause analysis text exists; it uses the cause as title and
            // cannot be cancelled.
            case R.id.tv_cause:
                if (!TextUtils.isEmpty(mResultBean.getCauseAnalysis())) {
                    new RichTextMessageDialog.Builder(getActivity())
                            .setTittle(mResultBean.getCause())
                            .setMessage(mResultBean.getCauseAnalysis())
                            .setConfirm("我知道了~").setCancelable(false)
                            .setListener(
                                    new RichTextMessageDialog.OnListener() {
                                        @Override
                                        public void onConfirm(BaseDialog dialog) {

                                        }
                                    }).show();
                }


                break;
            default:
                break;
        }
    }

    /**
     * Sends the open-plan request. On success it shows the confirmation dialog and applies the
     * same opened state that getPlan uses for status "2". No failure override is given here.
     */
    private void OpenPlan() {
        EasyHttp.post(this)
                .api(new OpenPlanApi()).request(new HttpCallback<HttpData<String>>(this) {
            @Override
            public void onSucceed(HttpData<String> data) {
                new OpenPlanDialog.Builder(getActivity())
                        .show();
                planIsOpen = true;
                mTvOpen.setText("已开启");
                mTvOpen.setBackgroundResource(R.drawable.bg_abe2ec_19);
                mTvOpen.setVisibility(View.GONE);
                mTvOpened.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * Runs only from the success path of getResultData, after the header fields are filled. Each
     * call below is its own asynchronous request, so the sections fill in whatever order the
     * responses arrive. The RxBus post asks the health page to refresh everything.
     */
    private void getData() {
        //风险维度图表
        getRiskDimension();
        //指标分析
        getIndexAnalysis();
        //检测舌象
        getTongueImage();
        //脏腑疾病
        getOrgansDisease();
        //慢病
        getChronicDisease();
        //生活习惯
        getLifeHabit();
        //心理健康
        getMentalHealth();
        //家族病史
        getFamilialDiseases();
        //通知健康页刷新
        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Health, StaticEventCode.Operation_Refresh_ALL));
        //综合调理
        getComprehensiveConditioning();

    }

    /**
     * When the payload or its suggestion list is null, the empty-state view replaces the section
     * and returns early. In that case getLifeAdjustment and getExclusiveServices are never
     * requested.
     */
    private void getComprehensiveConditioning() {
        EasyHttp.get(this)
                .api(new GetComprehensiveConditioningApi().setRecordId("" + mRecordId)).request(new HttpCallback<HttpData<ComprehensiveConditioningBean>>(this) {
            @Override
            public void onSucceed(HttpData<ComprehensiveConditioningBean> data) {
                if (data.getData() == null || data.getData().getSuggest() == null) {
                    mViewZhtl1.setVisibility(View.GONE);
                    mViewZhtl2.setVisibility(View.VISIBLE);

                    return;
                }
                ComprehensiveConditioningBean bean = data.getData();
                // The result text and the suggestions are applied together. Both lists are cleared
                // first, so a repeated response does not append duplicates.
                mTvZhtlfaResult.setText(bean.getResult());
                mZhtlList.clear();
                mZhtlAllList.clear();
                mZhtlAllList.addAll(bean.getSuggest());
                // For example, five suggestions show the first two plus the expand toggle, and
                // tapping the toggle then shows all five.
                if (mZhtlAllList.size() > 2) {
                    mZhtlList.addAll(mZhtlAllList.subList(0, 2));
                    mLlZhtlZk.setVisibility(View.VISIBLE);
                } else {
                    mLlZhtlZk.setVisibility(View.GONE);

                }
                mZhtlAdapter.notifyDataSetChanged();
                // These two sections are only fetched after comprehensive conditioning has
                // returned suggestions.
                getLifeAdjustment();
                getExclusiveServices();
            }
        });
    }

    //专属服务
    private void getExclusiveServices() {
        // Fills the exclusive-services title, text and grid. A null payload or null location list
        // returns before touching the views, leaving the section as laid out.
        EasyHttp.get(this)
                .api(new GetExclusiveServicesApi()
                        .setRecordId(mRecordId)).request(new HttpCallback<HttpData<LifeAdjustmentBean>>(this) {

            @Override
            public void onSucceed(HttpData<LifeAdjustmentBean> data) {
                if (data.getData() == null) {
                    return;
                }
                if (data.getData().getLocation() == null) {
                    return;
                }
                mTvExclusiveServicesTittle.setText(data.getData().getTitle());
                mTvExclusiveServicesContent.setText(data.getData().getInfo());
                mExclusiveServicesList.clear();
                mExclusiveServicesList.addAll(data.getData().getLocation());
                mExclusiveServicesAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Same shape as getExclusiveServices, but for the life-adjustment grid. Its location list
     * replaces mLifeAdjustmentList, which the item click handler indexes.
     */
    private void getLifeAdjustment() {
        EasyHttp.get(this)
                .api(new GetLifeAdjustmentApi()
                        .setRecordId(mRecordId)).request(new HttpCallback<HttpData<LifeAdjustmentBean>>(this) {

            @Override
            public void onSucceed(HttpData<LifeAdjustmentBean> data) {
                if (data.getData() == null) {
                    return;
                }
                if (data.getData().getLocation() == null) {
                    return;
                }
                mTvLifeTittle.setText(data.getData().getTitle());
                mTvLifeContent.setText(data.getData().getInfo());
                mLifeAdjustmentList.clear();
                mLifeAdjustmentList.addAll(data.getData().getLocation());
                mLifeAdjustmentAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Loads the header of the report. Failure and a null payload both go to showMessage without
     * calling getData, so no other section of the report is requested in those cases.
     */
    private void getResultData() {
        EasyHttp.get(this)
                .api(new GetSelfInspectionResultApi().setRecordId("" + mRecordId)).request(new HttpCallback<HttpData<SelfInspectionResultBean>>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                showMessage();
            }

            @Override
            public void onSucceed(HttpData<SelfInspectionResultBean> data) {
                if (data == null || data.getData() == null) {
                    showMessage();
                    return;
                }
                // Stored in a field because the tv_cause click reads the cause and cause analysis
                // from it later.
                mResultBean = data.getData();
                Common.Glide(mImgTZ, mResultBean.getImgUrl());

                mTvNickName.setText(mResultBean.getNickName() + "的检测报告");
                mTvConstitutionMain.setText(mResultBean.getBodyName());
                mTvConstitution.setText("体质：" + mResultBean.getBodyName());
                // createTime is formatted by DateUtils.getTimeYYYYMMDDHHMM and shown after the
                // date label.
                mTvTime.setText("检测日期：" + DateUtils.getTimeYYYYMMDDHHMM(mResultBean.getCreateTime()));
                // When a cause exists it is shown underlined, with antialiasing set on the same
                // Paint, as a tappable link to the analysis dialog. Otherwise the view is removed
                // from the layout.
                if (!TextUtils.isEmpty(mResultBean.getCause())) {
                    mTvCause.setVisibility(View.VISIBLE);
                    mTvCause.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    mTvCause.getPaint().setAntiAlias(true);
                    mTvCause.setText(mResultBean.getCause());
                } else {
                    mTvCause.setVisibility(View.GONE);

                }

                mTvScore.setText("" + Common.subZeroAndDot(mResultBean.getScore()));
                // Three risk labels pick their own banner. Every other value falls to the default
                // case and shows mLlJdfx.
                switch (mResultBean.getRisk()) {
                    case "中风险":
                        mLlZfx.setVisibility(View.VISIBLE);

                        break;
                    case "中高风险":
                        mLlZgfx.setVisibility(View.VISIBLE);

                        break;
                    case "较高风险":
                        mLlJGfx.setVisibility(View.VISIBLE);

                        break;
                    default:
                        mLlJdfx.setVisibility(View.VISIBLE);

                        break;
                }
                // When show is set, the symptom and illness strings are rendered as rich text. The
                // callbacks defer image events to the base class and return true from onLinkClick.
                // Otherwise both views show "无".
                if (mResultBean.getShow()) {
                    mTvSusceptibleDisease.callback(new XRichText.BaseClickCallback() {
                        @Override
                        public void onImageClick(List<String> urlList, int position) {
                            super.onImageClick(urlList, position);
                        }

                        @Override
                        public void onFix(XRichText.ImageHolder holder) {
                            super.onFix(holder);
                        }

                        @Override
                        public boolean onLinkClick(String url) {
                            return true;
                        }
                    }).text(mResultBean.getSymptom());
                    mTvDiseaseText.callback(new XRichText.BaseClickCallback() {
                        @Override
                        public void onImageClick(List<String> urlList, int position) {
                            super.onImageClick(urlList, position);
                        }

                        @Override
                        public void onFix(XRichText.ImageHolder holder) {
                            super.onFix(holder);
                        }

                        @Override
                        public boolean onLinkClick(String url) {
                            return true;
                        }
                    }).text(mResultBean.getIllness());
                } else {
                    mTvSusceptibleDisease.setText("无");
                    mTvDiseaseText.setText("无");

                }

                // BigDecimal.compareTo returns -1, 0 or 1, so each "== -1" test below means
                // strictly less than. The nested tests split the BMI into bands <18.5, 18.5–24,
                // 24–28, 28–32 and ≥32. For example, 23.9 passes the 32, 28 and 24 tests but fails
                // 18.5, landing in the normal band, while exactly 24 fails the 24 test and lands
                // in the 24–28 band.
                BigDecimal mBigDecimal = mResultBean.getBmi();
                mTvBmi.setText("您的BMI指数：" + mBigDecimal);
                mTvHeight.setText(mResultBean.getHeight() + "cm");
                mTvWeight.setText(mResultBean.getWeight() + "kg");
                //判断BMI区间
                if (mBigDecimal.compareTo(new BigDecimal("32")) == -1) {
                    // BMI < 32
                    if (mBigDecimal.compareTo(new BigDecimal("28")) == -1) {
                        // BMI < 28
                        if (mBigDecimal.compareTo(new BigDecimal("24")) == -1) {
                            // BMI < 24
                            if (mBigDecimal.compareTo(new BigDecimal("18.5")) == -1) {
                                // BMI < 18.5-过低
                                mIvBmi0.setVisibility(View.VISIBLE);
                                // Lowest band: left weight 0 and right weight 2 push the pointer
                                // to the start of the bar. The other bands use 1:3, 2:2, 3:1 and
                                // 2:0, moving it right step by step.
                                viewLeft.setLayoutParams(new LinearLayout.LayoutParams(
                                        0, ViewGroup.LayoutParams.MATCH_PARENT, 0));
                                viewRight.setLayoutParams(new LinearLayout.LayoutParams(
                                        0, ViewGroup.LayoutParams.MATCH_PARENT, 2));
                                // Abnormal bands colour their title, result and text views red
                                // (colorD92C29), while the normal band at 928 uses the green
                                // color23C4A0.
                                mTvBmiTittle0.setTextColor(getResources().getColor(R.color.colorD92C29));
                                mTvBmiResult0.setTextColor(getResources().getColor(R.color.colorD92C29));
                                mTvBmiLD0.setTextColor(getResources().getColor(R.color.colorD92C29));
                                mTvBmiLD0.setText(mResultBean.getBmiText());
                            } else {

                                // 18.5 <= BMI < 24-正常
                                mIvBmi1.setVisibility(View.VISIBLE);
                                viewLeft.setLayoutParams(new LinearLayout.LayoutParams(
                                        0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                                viewRight.setLayoutParams(new LinearLayout.LayoutParams(
                                        0, ViewGroup.LayoutParams.MATCH_PARENT, 3));
                                mTvBmiTittle1.setTextColor(getResources().getColor(R.color.color23C4A0));
                                mTvBmiResult1.setTextColor(getResources().getColor(R.color.color23C4A0));
                                mTvBmiLD1.setTextColor(getResources().getColor(R.color.color23C4A0));
                                mTvBmiLD1.setText(mResultBean.getBmiText());
                            }
                        } else {
                            // 24 <= BMI < 28-偏胖
                            mIvBmi2.setVisibility(View.VISIBLE);
                            viewLeft.setLayoutParams(new LinearLayout.LayoutParams(
                                    0, ViewGroup.LayoutParams.MATCH_PARENT, 2));
                            viewRight.setLayoutParams(new LinearLayout.LayoutParams(
                                    0, ViewGroup.LayoutParams.MATCH_PARENT, 2));
                            mTvBmiTittle2.setTextColor(getResources().getColor(R.color.colorD92C29));
                            mTvBmiResult2.setTextColor(getResources().getColor(R.color.colorD92C29));
                            mTvBmiLD2.setTextColor(getResources().getColor(R.color.colorD92C29));

                            mTvBmiLD2.setText(mResultBean.getBmiText());
                        }
                    } else {
                        // 28 <= BMI < 32-肥胖
                        mIvBmi3.setVisibility(View.VISIBLE);
                        viewLeft.setLayoutParams(new LinearLayout.LayoutParams(
                                0, ViewGroup.LayoutParams.MATCH_PARENT, 3));
                        viewRight.setLayoutParams(new LinearLayout.LayoutParams(
                                0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                        mTvBmiTittle3.setTextColor(getResources().getColor(R.color.colorD92C29));
                        mTvBmiResult3.setTextColor(getResources().getColor(R.color.colorD92C29));
                        mTvBmiLD3.setTextColor(getResources().getColor(R.color.colorD92C29));

                        mTvBmiLD3.setText(mResultBean.getBmiText());
                    }

                } else {
                    // BMI >= 32-重度肥胖
                    mIvBmi4.setVisibility(View.VISIBLE);
                    viewLeft.setLayoutParams(new LinearLayout.LayoutParams(
                            0, ViewGroup.LayoutParams.MATCH_PARENT, 2));
                    viewRight.setLayoutParams(new LinearLayout.LayoutParams(
                            0, ViewGroup.LayoutParams.MATCH_PARENT, 0));
                    mTvBmiTittle4.setTextColor(getResources().getColor(R.color.colorD92C29));
                    mTvBmiResult4.setTextColor(getResources().getColor(R.color.colorD92C29));
                    mTvBmiLD4.setTextColor(getResources().getColor(R.color.colorD92C29));

                    mTvBmiLD4.setText(mResultBean.getBmiText());
                }

                // The disease tags, tongue images and BMI suggestions are refilled from the same
                // bean. getSusceptibleToDisease and getSuggestBmi are passed straight to addAll.
                mLiabilityDiseaseList.clear();
                mLiabilityDiseaseList.addAll(mResultBean.getSusceptibleToDisease());
                mLiabilityDiseaseAdapter.notifyDataSetChanged();
                Common.Glide(mIvYourTongue, mResultBean.getMeTongueImg());
                Common.Glide(mIvNormalTongue, mResultBean.getNormalTongueImg());
                mBmiSuggestList.clear();
                mBmiSuggestList.addAll(mResultBean.getSuggestBmi());
                mBmiSuggestAdapter.notifyDataSetChanged();

                // The remaining sections are requested only now, once the header data has been
                // applied.
                getData();
            }
        });
    }

    //风险维度图表
    private void getRiskDimension() {
        // Builds three index-aligned lists, so entry i of the title, type and score lists all come
        // from the same bean. The radar view receives them in that order, with each score
        // converted through Float.valueOf.
        EasyHttp.get(this)
                .api(new GetRiskDimensionApi().setRecordId(mRecordId)).request(new HttpCallback<HttpData<List<RiskDimensionBean>>>(this) {

            @Override
            public void onSucceed(HttpData<List<RiskDimensionBean>> data) {
                List<String> descList = new ArrayList<>();
                List<String> complexList = new ArrayList<>();
                List<Float> levelList = new ArrayList<>();
                for (RiskDimensionBean bean : data.getData()) {
                    descList.add(bean.getTitle());
                    complexList.add(bean.getType());
                    levelList.add(Float.valueOf(bean.getScore()));
                }
                mRadarView.setDataDesc(descList);
                mRadarView.setDataSummary(complexList);
                mRadarView.setData(levelList);

            }
        });
    }

    //指标分析
    private void getIndexAnalysis() {
        // Each entry's code selects a row: 1, 2 and 3 fill the origin, performance and disease
        // rows with the entry's name and content values. Codes outside 1 to 3 are skipped. A null
        // or empty response leaves all three rows untouched.
        EasyHttp.get(this)
                .api(new GetIndexAnalysisApi().setRecordId(mRecordId)).request(new HttpCallback<HttpData<List<IndexAnalysisBean>>>(this) {

            @Override
            public void onSucceed(HttpData<List<IndexAnalysisBean>> data) {
                if (data == null || data.getData() == null || data.getData().size() == 0) {
                    return;
                }

                for (IndexAnalysisBean bean : data.getData()) {
                    //        指标 1先天 2后天 3疾病
                    switch (bean.getCode()) {
                        case 1:

                            mTvOriginTittle.setText(bean.getName());
                            mOriginList.addAll(bean.getContentValue());
                            mOriginAdapter.notifyDataSetChanged();
                            break;
                        case 2:
                            mTvPerformanceTittle.setText(bean.getName());
                            mPerformanceList.addAll(bean.getContentValue());
                            mPerformanceAdapter.notifyDataSetChanged();
                            break;
                        case 3:
                            mTvDiseaseTittle.setText(bean.getName());
                            mDiseaseList.addAll(bean.getContentValue());
                            mDiseaseAdapter.notifyDataSetChanged();
                            break;
                        default:
                            break;

                    }
                }

            }
        });
    }

    /**
     * Scratch buffer for getTongueImage. It is reset for every response entry before that entry's
     * organ names are joined into it.
     */
    String organsString;

    //检测舌象
    private void getTongueImage() {
        EasyHttp.get(this)
                .api(new GetTongueImageApi().setRecordId(mRecordId)).request(new HttpCallback<HttpData<List<TongueImageBean>>>(this) {

            @Override
            public void onSucceed(HttpData<List<TongueImageBean>> data) {
                // For each tongue property, the organ names are joined through
                // Common.StringAddString. The property name then picks the row pair, and the type
                // name is coloured 303030 when it is that property's normal value and red
                // otherwise.
                for (TongueImageBean bean : data.getData()) {
                    organsString = "";
                    for (TongueImageBean.VisceraBean mVisceraBean : bean.getViscera()) {
                        organsString = Common.StringAddString(organsString, mVisceraBean.getName());
                    }
                    switch (bean.getName()) {
                        case "舌态":
                            mTvTongueState.setText(bean.getTypeName());
                            mTvTongueStateOrgans.setText(organsString);
                            mTvTongueState.setTextColor(("正常舌".equals(bean.getTypeName())) ? getResources().getColor(R.color.color303030) : getResources().getColor(R.color.colorD92C29));

                            break;
                        case "舌形":
                            mTvTongueShaped.setText(bean.getTypeName());
                            mTvTongueShapedOrgans.setText(organsString);

                            mTvTongueShaped.setTextColor(("嫩舌".equals(bean.getTypeName())) ? getResources().getColor(R.color.color303030) : getResources().getColor(R.color.colorD92C29));
                            break;
                        case "舌色":
                            mTvTongueColor.setText(bean.getTypeName());
                            mTvTongueColorOrgans.setText(organsString);
                            // Tongue colour accepts two normal spellings, each compared after
                            // trim. Any other value is shown red.
                            if ("淡红色".equals(bean.getTypeName().trim())) {
                                mTvTongueColor.setTextColor(getResources().getColor(R.color.color303030));
                            } else if ("淡红舌".equals(bean.getTypeName().trim())) {
                                mTvTongueColor.setTextColor(getResources().getColor(R.color.color303030));
                            } else {
                                mTvTongueColor.setTextColor(getResources().getColor(R.color.colorD92C29));

                            }

                            break;
                        case "舌神":
                            mTvTongueVitality.setText(bean.getTypeName());
                            mTvTongueVitalityOrgans.setText(organsString);
                            mTvTongueVitality.setTextColor(("荣舌".equals(bean.getTypeName())) ? getResources().getColor(R.color.color303030) : getResources().getColor(R.color.colorD92C29));
                            break;
                        // The coating-colour row sets text only and keeps the layout's text colour
                        // whatever the value.
                        case "苔色":
                            mTvCoatingColor.setText(bean.getTypeName());
                            mTvCoatingColorOrgans.setText(organsString);
                            break;
                        case "舌苔":
                            mTvTongueCoating.setText(bean.getTypeName());
                            mTvTongueCoatingOrgans.setText(organsString);
                            // Tongue coating counts both "薄" and "润" as normal after trimming. Any
                            // other value is red.
                            if ("薄".equals(bean.getTypeName().trim())) {
                                mTvTongueCoating.setTextColor(getResources().getColor(R.color.color303030));
                            } else if ("润".equals(bean.getTypeName().trim())) {
                                mTvTongueCoating.setTextColor(getResources().getColor(R.color.color303030));
                            } else {
                                mTvTongueCoating.setTextColor(getResources().getColor(R.color.colorD92C29));
                            }

                            break;
                        default:
                            break;
                    }
                }


            }
        });
    }

    /**
     * Unlike the other section requests, this one carries no record id. The whole returned list
     * replaces mOrgansDiseaseList.
     */
    private void getOrgansDisease() {
        EasyHttp.get(this)
                .api(
                        new GetOrgansDiseaseApi()
                ).request(new HttpCallback<HttpData<List<OrgansDiseaseBean>>>(this) {

            @Override
            public void onSucceed(HttpData<List<OrgansDiseaseBean>> data) {
                mOrgansDiseaseList.clear();
                mOrgansDiseaseList.addAll(data.getData());
                mOrgansDiseaseAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * The returned list replaces mChronicDiseaseList, which backs the horizontal chronic-disease
     * row.
     */
    private void getChronicDisease() {
        EasyHttp.get(this)
                .api(new GetChronicDiseaseApi().setRecordId(mRecordId)).request(new HttpCallback<HttpData<List<ChronicDiseaseBean>>>(this) {

            @Override
            public void onSucceed(HttpData<List<ChronicDiseaseBean>> data) {
                mChronicDiseaseList.clear();
                mChronicDiseaseList.addAll(data.getData());
                mChronicDiseaseAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Scratch buffer for getLifeHabit. It is reset per entry and collects that entry's hazard
     * strings.
     */
    String harmString;

    private void getLifeHabit() {
        EasyHttp.get(this)
                .api(new GetLifeHabitApi().setRecordId(mRecordId)).request(new HttpCallback<HttpData<List<LifeHabitBean>>>(this) {

            @Override
            public void onSucceed(HttpData<List<LifeHabitBean>> data) {
                // Each habit entry's hazards are joined into harmString, then its name picks one
                // of five view pairs. Unlisted names are skipped without changing any view.
                for (LifeHabitBean bean : data.getData()) {
                    harmString = "";
                    for (String string : bean.getHazard()) {
                        harmString = Common.StringAddString(harmString, string);
                    }
                    switch (bean.getName()) {
                        case "运动":
                            mTvHealthySports.setText(bean.getHealthIndex());
                            mTvHarmSports.setText(harmString);
                            break;
                        case "喝酒":
                            mTvHealthyDrink.setText(bean.getHealthIndex());
                            mTvHarmDrink.setText(harmString);
                            break;
                        case "抽烟":
                            mTvHealthySmoke.setText(bean.getHealthIndex());
                            mTvHarmSmoke.setText(harmString);
                            break;
                        case "饮食":
                            mTvHealthyDiet.setText(bean.getHealthIndex());
                            mTvHarmDiet.setText(harmString);

                            break;
                        case "熬夜":
                            mTvHealthyAy.setText(bean.getHealthIndex());
                            mTvHarmAy.setText(harmString);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    //获取心理健康
    private void getMentalHealth() {
        // Fills the mental-health advice, if the suggest object is present, and then the anxiety
        // and pressure rows. Each row takes result, health index and illness from the entry whose
        // name matches.
        EasyHttp.get(this)
                .api(new GetMentalHealthApi().setRecordId(mRecordId)).request(new HttpCallback<HttpData<MentalHealthBean>>(this) {

            @Override
            public void onSucceed(HttpData<MentalHealthBean> data) {
                if (data == null || data.getData() == null) {
                    return;
                }
                if (data.getData().getSuggest() != null) {
                    mTvMentalHealth.setText(data.getData().getSuggest().getContent());
                }
                for (MentalHealthBean.MentalHealthDtosBean mDtosBean : data.getData().getMentalHealthDtos()) {
                    switch (mDtosBean.getName()) {
                        case "焦虑":
                            mTvAnxiousResult.setText(mDtosBean.getResult());
                            mTvAnxiousNormal.setText(mDtosBean.getHealthIndex());
                            mTvAnxiousDisease.setText(mDtosBean.getIllness());
                            break;
                        case "压力":
                            mTvPressureResult.setText(mDtosBean.getResult());
                            mTvPressureNormal.setText(mDtosBean.getHealthIndex());
                            mTvPressureDisease.setText(mDtosBean.getIllness());
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    //获取家族病史
    private void getFamilialDiseases() {
        // Routes each family-disease entry, by name, to its father, mother and score views through
        // setFamilialDiseases. Names other than the three listed are skipped.
        EasyHttp.get(this)
                .api(new GetFamilialDiseaseApi().setRecordId(mRecordId)).request(new HttpCallback<HttpData<List<FamilialDiseasesBean>>>(this) {

            @Override
            public void onSucceed(HttpData<List<FamilialDiseasesBean>> data) {
                for (FamilialDiseasesBean mDtosBean : data.getData()) {
                    switch (mDtosBean.getName()) {
                        case "高血压":
                            setFamilialDiseases(mTvHypertensionFa, mTvHypertensionMo, mTvHypertensionScore, mDtosBean.getStatus(), mDtosBean.getScore());
                            break;
                        case "高血脂":
                            setFamilialDiseases(mTvHyperlipidemiaFa, mTvHyperlipidemiaMo, mTvHyperlipidemiaScore, mDtosBean.getStatus(), mDtosBean.getScore());
                            break;
                        case "糖尿病":
                            setFamilialDiseases(mTvDiabetesFa, mTvDiabetesMo, mTvDiabetesScore, mDtosBean.getStatus(), mDtosBean.getScore());
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * 0	父母均无
     * 1	父有母无
     * 2	父无母有
     * 3	父母均有
     */
    private void setFamilialDiseases(TextView mFa, TextView mMo, TextView mScore, int status, int score) {
        // Status 0 to 3 encode father and mother as a pair, for example 2 gives father "无" and
        // mother "有". Any other status leaves both views as they were.
        switch (status) {
            case 0:
                mFa.setText("无");
                mMo.setText("无");

                break;
            case 1:
                mFa.setText("有");
                mMo.setText("无");

                break;
            case 2:
                mFa.setText("无");
                mMo.setText("有");

                break;
            case 3:
                mFa.setText("有");
                mMo.setText("有");

                break;
            default:
                break;
        }
        // A score of 0 is shown as "/", and any other value as a percentage, for example 35
        // becomes "35%".
        if (score == 0) {
            mScore.setText("/");
        } else {
            mScore.setText(score + "%");
        }
    }

    /**
     * Sets up the header carousel with two local drawables. Its click and page-change listeners
     * are registered with empty bodies.
     */
    private void initBanner() {
        //图片加载器
        banner.setBannerLoader(new ImageLoader<Integer>() {
            @Override
            public void loadView(Context context,
                                 BannerEntry data, int position, View view) {
                // The view comes from ImageLoader.createView, so the cast to ImageView holds. The
                // banner path is treated as an Integer drawable id, matching the ids stored
                // through setUrl below.
                ImageView imageView = (ImageView) view;
                imageView.setImageResource((Integer) data.getBannerPath());
            }
        });
        //图片条目的点击事件
        banner.setOnBannerClickListener(new Banner.OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {
            }
        });
        //页面切换监听
        banner.setBannerPagerChangedListener(new Banner.OnBannerSimplePagerListener() {
            @Override
            public void onPageSelected(int position) {
            }
        });
        // The list is rebuilt each time initBanner runs, then passed to loadImagePaths for
        // binding.
        list = new ArrayList<>();
        LbBean mBean0 = new LbBean();
        mBean0.setUrl(R.drawable.icon_sir_banner_1);
        list.add(mBean0);
        LbBean mBean1 = new LbBean();
        mBean1.setUrl(R.drawable.icon_sir_banner_2);
        list.add(mBean1);
        //数据绑定
        banner.loadImagePaths(list);
    }


    //这是实现BannerLoader接口
    public abstract class ImageLoader<T> implements BannerLoader<T, ImageView> {

        /**
         * Every banner page is a new ImageView with FIT_XY, so each drawable is stretched to fill
         * the banner regardless of its aspect ratio.
         */
        @Override
        public ImageView createView(Context context, int position) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }
    }

    @Override
    protected void onResume() {
        // Autoplay is started here and stopped in onPause, so the carousel only advances while the
        // screen is in the foreground.
        super.onResume();
        //当滑动到该页面时，开启轮播
        banner.startAutoPlay();

    }

    @Override
    protected void onPause() {
        super.onPause();
        //当滑出该页面时，停止轮播
        banner.stopAutoPlay();

    }

    /**
     * The title bar's right action opens the report page from WebUrl.
     */
    @Override
    public void onRightClick(View view) {
        WebViewNotTittleActivity.start(SelfInspectionResultActivity.this, WebUrl.URL_My_Report);

    }

    /**
     * Returns early while a popup is already showing, so repeated calls do not stack windows.
     * Otherwise it inflates the SKU layout, wires it through handleListView and shows it
     * full-screen at the bottom of the toolbar's window, with the background dimmed to 0.7.
     */
    private void showPop(List<SkuBean> skuList) {
        if (mPopWindow != null && mPopWindow.getPopupWindow().isShowing()) {
            return;
        }

        View _view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_product_gg, null);
        handleListView(_view, skuList);
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(_view)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.MyPopWindowAnim)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(mToolbar, Gravity.BOTTOM, 0, 0);
    }

    /**
     * State shared by the popup handlers and Add2BuyCar. num is the chosen quantity, skuId is the
     * selected goods uuid, and count is that SKU's stock. num stays between 1 and count, or is 0
     * when count is 0.
     */
    private int num = 1;
    private String skuId;
    private int count = 0;
    CustomPopWindow mPopWindow;

    /**
     * Requires a non-empty list, because the first SKU is preselected through list.get(0). It also
     * changes the select flag on the SkuBean objects passed in.
     */
    private void handleListView(View v, List<SkuBean> list) {

        v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View view) {
                // mPopWindow is only assigned by showPop after this method returns, but the close,
                // add and cart callbacks can only run once the popup is on screen, when the field
                // is already set.
                mPopWindow.dissmiss();
            }
        });
        v.findViewById(R.id.tv_sub).setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View view) {
                // Blocks the add-to-cart request when the selected SKU has no stock, which is also
                // when num is 0.
                if (count == 0) {
                    toast("库存为0，无法下单");
                    return;
                }
                Add2BuyCar();
            }
        });

        // The first SKU starts selected, and num starts at 1, or at 0 if that SKU has no stock.
        list.get(0).setSelect(true);
        count = list.get(0).getStockNum();
        skuId = "" + list.get(0).getGoodsUuid();
        if (count == 0) {
            num = 0;
        } else {
            num = 1;
        }
        CustomShapeImageView mImg = v.findViewById(R.id.iv_img);
        Common.Glide(list.get(0).getThumbUrl(), mImg);
        TextView mTvPrice = v.findViewById(R.id.tv_sale_price);
        TextView mTvVipPrice = v.findViewById(R.id.tv_vip_price);
        // The activity price takes priority over the member price. When neither applies the
        // secondary price line is hidden. The same three-way choice is repeated when another SKU
        // is picked.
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
        // The sale price is concatenated into a string and passed through Common.subZeroAndDot,
        // then prefixed with the currency sign.
        mTvPrice.setText("￥" + Common.subZeroAndDot(list.get(0).getSalePriceValue() + ""));


        RecyclerView rvLabel = v.findViewById(R.id.recyclerview_lb);
        ImageView ivJian = v.findViewById(R.id.iv_jian);
        TextView mTvNum = v.findViewById(R.id.tv_num);
        ImageView ivJia = v.findViewById(R.id.iv_jia);
        mTvNum.setText(num + "");
        // Minus refuses when stock is 0 and stops at 1, so the quantity never drops below 1 while
        // stock exists.
        ivJian.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View view) {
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
        // Plus refuses when stock is 0 and stops when num reaches count, the selected SKU's stock.
        ivJia.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View view) {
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
        //流式布局
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        rvLabel.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(5)));
        rvLabel.setLayoutManager(flowLayoutManager);
        ChooseGgAdapter mLabelAdapter = new ChooseGgAdapter(getActivity(), list);
        rvLabel.setAdapter(mLabelAdapter);
        mLabelAdapter.setOnItemClickListener(new ChooseGgAdapter.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(View view, int position) {
                // Clears every selection flag before marking the tapped SKU, so only one SKU is
                // selected, then refreshes the image and prices for it.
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
                count = list.get(position).getStockNum();
                skuId = "" + list.get(position).getGoodsUuid();

                // Re-clamps the quantity to the new SKU's stock. For example, num 5 with stock 3
                // becomes 3, and num 0 with stock 4 becomes 1. With stock 0, num goes to 1 and is
                // then clamped to 0.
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
     * Posts the selected skuId and quantity num as a checked cart item. On success it closes the
     * popup and posts a Type_Buy_Cart event on RxBus so the cart can refresh.
     */
    private void Add2BuyCar() {
        EasyHttp.post(this)
                .api(new Add2BuyCarApi()
                        .setChecked(true)
                        .setGoodsUuid(skuId)
                        .setQuantity(num)).request(new HttpCallback<HttpData<String>>(this) {

            @Override
            public void onSucceed(HttpData<String> data) {
                toast("加购成功");
                mPopWindow.dissmiss();
                RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Buy_Cart, ""));

            }
        });
    }


}

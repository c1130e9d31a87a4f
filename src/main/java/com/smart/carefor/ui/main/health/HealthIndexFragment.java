/*
 * Shows the latest health self-inspection result for the logged-in user as one scrolling report,
 * or an empty state with a button to start a new inspection. getResultData fetches the summary
 * record. Its success handler fills the header, risk badge, BMI scale and tongue images, stores
 * the record id in mRecordId, and only then calls getData, which starts nine independent section
 * requests that read that id. Each section keeps its rows in a field list that is cleared,
 * refilled and announced to its adapter. RxBus health and login events re-run the whole load, and
 * the click handler toggles two collapsible sections and opens dialogs or pages.
 */
package com.smart.carefor.ui.main.health;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.demon.rxbus.RxBus;
import com.google.gson.Gson;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.app.TitleBarFragment;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.dialog.RichTextMessageDialog;
import com.smart.carefor.ui.healthy.insomnia.adapter.FlowLayoutManager;
import com.smart.carefor.ui.healthy.insomnia.adapter.SpaceItemDecoration;
import com.smart.carefor.ui.healthy.self_inspection.SelfInspectionStartActivity;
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
import com.smart.carefor.ui.healthy.self_inspection.api.GetMentalHealthApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetOrgansDiseaseApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetRiskDimensionApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetSelfInspectionResultApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetTongueImageApi;
import com.smart.carefor.ui.healthy.self_inspection.bean.ChronicDiseaseBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.ComprehensiveConditioningBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.FamilialDiseasesBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.IndexAnalysisBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.LifeAdjustmentBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.LifeHabitBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.MentalHealthBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.OrgansDiseaseBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.RiskDimensionBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.SelfInspectionResultBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.TongueImageBean;
import com.smart.carefor.ui.main.bean.EventInfoBean;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.DateUtils;
import com.smart.carefor.utils.JumpUtils;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.event.BuyringPointNewCode;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.RadarView;
import com.smart.carefor.widget.richtext.XRichText;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class HealthIndexFragment extends TitleBarFragment<AppActivity> {

    /**
     * Exactly one of these two containers is visible at a time: mLlNoResult at startup, after an
     * empty or failed load and on a login change, and mLlResult once a summary record has loaded.
     * Every code path that shows one hides the other.
     */
    @BindView(R.id.ll_no_result)
    LinearLayout mLlNoResult;
    @BindView(R.id.ll_result)
    LinearLayout mLlResult;
    @BindView(R.id.img_tz)
    ImageView mImgTZ;
    @BindView(R.id.tv_constitution_main)
    TextView mTvConstitutionMain;
    @BindView(R.id.tv_constitution)
    TextView mTvConstitution;
    @BindView(R.id.tv_cause)
    TextView mTvCause;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    /**
     * Four risk badges. getResultData hides all of them and then shows exactly one, chosen from
     * the record's risk text.
     */
    @BindView(R.id.ll_zfx)
    LinearLayout mLlZfx;
    @BindView(R.id.ll_zgfx)
    LinearLayout mLlZgfx;
    @BindView(R.id.ll_jgfx)
    LinearLayout mLlJGfx;
    @BindView(R.id.ll_jdfx)
    LinearLayout mLlJdfx;
    /**
     * Rich-text views that get the record's symptom and illness text through XRichText when its
     * show flag is set, and a plain placeholder otherwise.
     */
    @BindView(R.id.tv_susceptible_disease)
    XRichText mTvSusceptibleDisease;
    @BindView(R.id.tv_disease)
    XRichText mTvDiseaseText;
    @BindView(R.id.rv_liability_disease)
    RecyclerView mRvLiabilityDisease;
    @BindView(R.id.view_bmi_text)
    TextView mTvBmi;
    @BindView(R.id.tv_height)
    TextView mTvHeight;
    @BindView(R.id.tv_weight)
    TextView mTvWeight;
    /**
     * Filled through Common.Glide with the record's own tongue image and the reference image.
     */
    @BindView(R.id.iv_normal_tongue_image)
    CustomShapeImageView mIvNormalTongue;
    @BindView(R.id.iv_your_tongue_image)
    CustomShapeImageView mIvYourTongue;
    @BindView(R.id.tv_tongue_shaped_organs)
    TextView mTvTongueShapedOrgans;
    @BindView(R.id.tv_tongue_shaped)
    TextView mTvTongueShaped;
    @BindView(R.id.tv_tongue_state_organs)
    TextView mTvTongueStateOrgans;
    @BindView(R.id.tv_tongue_state)
    TextView mTvTongueState;
    @BindView(R.id.tv_tongue_vitality_organs)
    TextView mTvTongueVitalityOrgans;
    @BindView(R.id.tv_tongue_vitality)
    TextView mTvTongueVitality;
    @BindView(R.id.tv_tongue_color_organs)
    TextView mTvTongueColorOrgans;
    @BindView(R.id.tv_tongue_color)
    TextView mTvTongueColor;
    @BindView(R.id.tv_tongue_coating_organs)
    TextView mTvTongueCoatingOrgans;
    @BindView(R.id.tv_tongue_coating)
    TextView mTvTongueCoating;
    @BindView(R.id.tv_coating_color_organs)
    TextView mTvCoatingColorOrgans;
    @BindView(R.id.tv_coating_color)
    TextView mTvCoatingColor;
    @BindView(R.id.iv_organs_disease)
    ImageView mIvOrgansDisease;
    @BindView(R.id.tv_organs_disease)
    TextView mTvOrgansDisease;
    /**
     * Receives titles, summaries and scores from getRiskDimension as three index-aligned lists.
     */
    @BindView(R.id.radar_view)
    RadarView mRadarView;
    @BindView(R.id.rv_organs_disease)
    RecyclerView mRvOrgansDisease;
    @BindView(R.id.rv_bmi_suggest)
    RecyclerView mRvBmiSuggest;
    /**
     * These two views get new horizontal layout weights for each result, splitting the row in a
     * band-dependent ratio, such as 1:3 for the second band. Their widths are 0, so the weights
     * alone decide the split.
     */
    @BindView(R.id.view_bmi_left)
    View viewLeft;
    @BindView(R.id.view_bmi_right)
    View viewRight;
    /**
     * Five BMI bands, index 0 to 4. Each has a title, a result text, a text that receives
     * getBmiText and a marker image, and getResultData highlights only the band the BMI falls in.
     */
    @BindView(R.id.tv_bmi_result_0)
    TextView mTvBmiResult0;
    @BindView(R.id.tv_bmi_ld_0)
    TextView mTvBmiLD0;
    @BindView(R.id.tv_bmi_tittle_0)
    TextView mTvBmiTittle0;
    @BindView(R.id.iv_bmi_0)
    ImageView mIvBmi0;
    @BindView(R.id.tv_bmi_result_1)
    TextView mTvBmiResult1;
    @BindView(R.id.tv_bmi_ld_1)
    TextView mTvBmiLD1;
    @BindView(R.id.tv_bmi_tittle_1)
    TextView mTvBmiTittle1;
    @BindView(R.id.iv_bmi_1)
    ImageView mIvBmi1;
    @BindView(R.id.tv_bmi_result_2)
    TextView mTvBmiResult2;
    @BindView(R.id.tv_bmi_ld_2)
    TextView mTvBmiLD2;
    @BindView(R.id.tv_bmi_tittle_2)
    TextView mTvBmiTittle2;
    @BindView(R.id.iv_bmi_2)
    ImageView mIvBmi2;
    @BindView(R.id.tv_bmi_result_3)
    TextView mTvBmiResult3;
    @BindView(R.id.tv_bmi_ld_3)
    TextView mTvBmiLD3;
    @BindView(R.id.tv_bmi_tittle_3)
    TextView mTvBmiTittle3;
    @BindView(R.id.iv_bmi_3)
    ImageView mIvBmi3;
    @BindView(R.id.tv_bmi_result_4)
    TextView mTvBmiResult4;
    @BindView(R.id.tv_bmi_ld_4)
    TextView mTvBmiLD4;
    @BindView(R.id.tv_bmi_tittle_4)
    TextView mTvBmiTittle4;
    @BindView(R.id.iv_bmi_4)
    ImageView mIvBmi4;
    /**
     * Three horizontal rows filled by getIndexAnalysis, each chosen by an entry's numeric code.
     */
    @BindView(R.id.rv_origin)
    RecyclerView mRvOrigin;
    @BindView(R.id.rv_performance)
    RecyclerView mRvPerformance;
    @BindView(R.id.tv_origin_tittle)
    TextView mTvOriginTittle;
    @BindView(R.id.tv_performance_tittle)
    TextView mTvPerformanceTittle;
    @BindView(R.id.tv_disease_tittle)
    TextView mTvDiseaseTittle;
    @BindView(R.id.rv_disease)
    RecyclerView mRvDisease;
    /**
     * Toggle row for the comprehensive-conditioning list. It is shown only when more than two
     * suggestions arrive, so the collapse branch in OnClick can always take the first two.
     */
    @BindView(R.id.ll_zhtl_zk)
    LinearLayout mLlZhtlZk;
    @BindView(R.id.tv_zhtlfa_result)
    TextView mTvZhtlfaResult;
    @BindView(R.id.rv_zhtl)
    RecyclerView mRvZhtl;
    /**
     * These two views are swapped when the conditioning response has no suggestions: the first is
     * hidden and the second shown.
     */
    @BindView(R.id.view_zhtl_1)
    View mViewZhtl1;
    @BindView(R.id.view_zhtl_2)
    View mViewZhtl2;
    @BindView(R.id.tv_life_tittle)
    TextView mTvLifeTittle;
    @BindView(R.id.tv_life_content)
    TextView mTvLifeContent;
    @BindView(R.id.rv_life_adjustment)
    RecyclerView mRvLifeAdjustment;

    @BindView(R.id.tv_exclusive_services_tittle)
    TextView mTvExclusiveServicesTittle;
    @BindView(R.id.tv_exclusive_services_content)
    TextView mTvExclusiveServicesContent;
    @BindView(R.id.rv_exclusive_services)
    RecyclerView mRvExclusiveServices;
    @BindView(R.id.tv_mental_health)
    TextView mTvMentalHealth;

    @BindView(R.id.tv_healthy_ay)
    TextView mTvHealthyAy;
    @BindView(R.id.tv_harm_ay)
    TextView mTvHarmAy;
    @BindView(R.id.tv_healthy_sports)
    TextView mTvHealthySports;
    @BindView(R.id.tv_harm_sports)
    TextView mTvHarmSports;
    @BindView(R.id.tv_healthy_diet)
    TextView mTvHealthyDiet;
    @BindView(R.id.tv_harm_diet)
    TextView mTvHarmDiet;
    @BindView(R.id.tv_healthy_smoke)
    TextView mTvHealthySmoke;
    @BindView(R.id.tv_harm_smoke)
    TextView mTvHarmSmoke;
    @BindView(R.id.tv_healthy_drink)
    TextView mTvHealthyDrink;
    @BindView(R.id.tv_harm_drink)
    TextView mTvHarmDrink;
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
    @BindView(R.id.rv_chronic_disease)
    RecyclerView mRvChronicDisease;
    /**
     * Notice bar dismissed by the tv_x click. Nothing in this class shows it again.
     */
    @BindView(R.id.ll_notice)
    LinearLayout mLlNotice;
    @BindView(R.id.iv_zhtl_zk)
    ImageView mIvZhtlZk;
    @BindView(R.id.tv_zhtl_zk)
    TextView mTvZhtlZk;

    /**
     * Each adapter is built once in initView around the list field of its section. Later updates
     * change only that list's contents.
     */
    SelfInspectionLiabilityDiseaseAdapter mLiabilityDiseaseAdapter;
    SelfInspectionOrgansDiseaseAdapter mOrgansDiseaseAdapter;
    SelfInspectionHookSuggestAdapter mBmiSuggestAdapter;
    SelfInspectionIndexAnalysisAdapter mOriginAdapter;
    SelfInspectionIndexAnalysisAdapter mPerformanceAdapter;
    SelfInspectionIndexAnalysisAdapter mDiseaseAdapter;
    SelfInspectionZhtlAdapter mZhtlAdapter;
    SelfInspectionChronicDiseaseAdapter mChronicDiseaseAdapter;
    SelfInspectionLifeAdjustmentAdapter mLifeAdjustmentAdapter;
    SelfInspectionLifeAdjustmentAdapter mExclusiveServicesAdapter;
    /**
     * Summary record of the latest load. It stays null until the first successful getResultData,
     * and the tv_cause click reads its cause fields.
     */
    SelfInspectionResultBean mResultBean;
    /**
     * Backing lists handed to the adapters in initView. Callbacks clear and refill them in place
     * rather than assigning new lists, because the adapters were given these objects and the
     * item-click handlers index into them.
     */
    List<String> mLiabilityDiseaseList = new ArrayList<>();
    List<OrgansDiseaseBean> mOrgansDiseaseList = new ArrayList<>();
    List<String> mBmiSuggestList = new ArrayList<>();
    List<String> mOriginList = new ArrayList<>();
    List<String> mPerformanceList = new ArrayList<>();
    List<String> mDiseaseList = new ArrayList<>();
    List<ChronicDiseaseBean> mChronicDiseaseList = new ArrayList<>();
    /**
     * Visible subset of the conditioning suggestions: either the first two of mZhtlAllList or all
     * of it, depending on isZhtlShow.
     */
    List<ComprehensiveConditioningBean.SuggestBean> mZhtlList = new ArrayList<>();
    /**
     * Full suggestion list from the last conditioning response. It is kept so the expand/collapse
     * toggle can rebuild mZhtlList without a new request.
     */
    List<ComprehensiveConditioningBean.SuggestBean> mZhtlAllList = new ArrayList<>();
    List<LifeAdjustmentBean.LocationBean> mLifeAdjustmentList = new ArrayList<>();
    List<LifeAdjustmentBean.LocationBean> mExclusiveServicesList = new ArrayList<>();
    /**
     * Rebuilt on every exclusive-services item tap and serialised to JSON for SPUtils.putEvent.
     */
    private EventInfoBean mEventInfoBean;

    /**
     * Creates the fragment with an empty argument bundle. No arguments are read back in this
     * class.
     */
    public static HealthIndexFragment newInstance() {
        HealthIndexFragment fragment = new HealthIndexFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_health_index;
    }

    /**
     * The organ-disease list starts expanded, so the first tap on its header collapses it.
     */
    private boolean isOrgansDiseaseShow = true;
    /**
     * The conditioning list starts collapsed to two rows.
     */
    private boolean isZhtlShow = false;
    /**
     * Id of the loaded summary record as a string, set in getResultData before getData runs. Every
     * section request except the organ-disease one sends it.
     */
    private String mRecordId;

    /**
     * Starts in the empty state and wires each RecyclerView to its adapter and layout manager
     * before any data arrives, so the network callbacks only need to fill lists and notify.
     */
    @Override
    protected void initView() {
        mLlNoResult.setVisibility(View.VISIBLE);
        mLlResult.setVisibility(View.GONE);

        // Susceptible-disease tags flow across lines through FlowLayoutManager with a 3 dp gap
        // from SpaceItemDecoration. The BMI suggestions below use the same setup with a 5 dp gap.
        mLiabilityDiseaseAdapter = new SelfInspectionLiabilityDiseaseAdapter(mLiabilityDiseaseList);
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        mRvLiabilityDisease.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(3)));
        mRvLiabilityDisease.setLayoutManager(layoutManager);
        mRvLiabilityDisease.setAdapter(mLiabilityDiseaseAdapter);

        mOrgansDiseaseAdapter = new SelfInspectionOrgansDiseaseAdapter(mOrgansDiseaseList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getLifecycleActivity());//创建一个线性布局管理器
        mRvOrgansDisease.setLayoutManager(mLayoutManager);
        mRvOrgansDisease.setAdapter(mOrgansDiseaseAdapter);

        mBmiSuggestAdapter = new SelfInspectionHookSuggestAdapter(mBmiSuggestList);
        FlowLayoutManager bmiLayoutManager = new FlowLayoutManager();
        mRvBmiSuggest.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(5)));
        mRvBmiSuggest.setLayoutManager(bmiLayoutManager);
        mRvBmiSuggest.setAdapter(mBmiSuggestAdapter);

        mOriginAdapter = new SelfInspectionIndexAnalysisAdapter(mOriginList);
        // The three index-analysis lists and the chronic-disease list scroll horizontally. Each
        // gets its own LinearLayoutManager, because a RecyclerView layout manager can be attached
        // to only one RecyclerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getLifecycleActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvOrigin.setLayoutManager(linearLayoutManager);
        mRvOrigin.setAdapter(mOriginAdapter);

        mPerformanceAdapter = new SelfInspectionIndexAnalysisAdapter(mPerformanceList);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getLifecycleActivity());
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvPerformance.setLayoutManager(linearLayoutManager1);
        mRvPerformance.setAdapter(mPerformanceAdapter);

        mDiseaseAdapter = new SelfInspectionIndexAnalysisAdapter(mDiseaseList);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getLifecycleActivity());
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvDisease.setLayoutManager(linearLayoutManager2);
        mRvDisease.setAdapter(mDiseaseAdapter);

        mChronicDiseaseAdapter = new SelfInspectionChronicDiseaseAdapter(mChronicDiseaseList);
        LinearLayoutManager chronicDiseaseLayoutManager = new LinearLayoutManager(getLifecycleActivity());
        chronicDiseaseLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvChronicDisease.setLayoutManager(chronicDiseaseLayoutManager);
        mRvChronicDisease.setAdapter(mChronicDiseaseAdapter);

        // Vertical list that shows at most two suggestions until expanded.
        mZhtlAdapter = new SelfInspectionZhtlAdapter(mZhtlList);
        LinearLayoutManager zhtlLayoutManager = new LinearLayoutManager(getLifecycleActivity());
        mRvZhtl.setLayoutManager(zhtlLayoutManager);
        mRvZhtl.setAdapter(mZhtlAdapter);

        mLifeAdjustmentAdapter = new SelfInspectionLifeAdjustmentAdapter(mLifeAdjustmentList);
        // Life-adjustment and exclusive-services entries are laid out in four-column grids.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getLifecycleActivity(), 4);
        mRvLifeAdjustment.setLayoutManager(gridLayoutManager);
        mRvLifeAdjustment.setAdapter(mLifeAdjustmentAdapter);

        mExclusiveServicesAdapter = new SelfInspectionLifeAdjustmentAdapter(mExclusiveServicesList);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getLifecycleActivity(), 4);
        mRvExclusiveServices.setLayoutManager(gridLayoutManager1);
        mRvExclusiveServices.setAdapter(mExclusiveServicesAdapter);
        // Called last, so the item-touch listeners attach to RecyclerViews that already have their
        // adapters. The RxBus subscription is also set up here, once for each initView.
        initEvent();

    }

    /**
     * Loads the report only for a logged-in user. Otherwise the empty state from initView stays
     * until a login event triggers a reload.
     */
    @Override
    protected void initData() {
        if (AppApplication.getInstance().isLogin()) {
            getResultData();
        }
    }

    /**
     * Registers the event-bus listener that reloads the report, and the item-tap handlers of the
     * two grid sections.
     */
    private void initEvent() {
        RxBus.getInstance().toObservable(this, MsgEvent.class).subscribe(new Consumer<MsgEvent>() {
            @Override
            public void accept(MsgEvent msgEvent) throws Exception {
                // Only a MsgEvent with the health or login type and the refresh-all message does
                // anything. Any other type or message is ignored.
                if (msgEvent.getType().equals(StaticEventCode.Type_Health)) {
                    if (msgEvent.getMsg().equals(StaticEventCode.Operation_Refresh_ALL)) {
                        // A health refresh waits 1000 ms on the fragment's handler before
                        // reloading. The login state is checked at the end of the delay, not when
                        // the event arrives.
                        getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (AppApplication.getInstance().isLogin()) {
                                    getResultData();
                                }
                            }
                        }, 1000);
                    }
                } else if (msgEvent.getType().equals(StaticEventCode.Type_Login)) {
                    if (msgEvent.getMsg().equals(StaticEventCode.Operation_Refresh_ALL)) {
                        // A login change first resets to the empty state, so a logged-out user no
                        // longer sees the previous result. The reload then runs only if someone is
                        // logged in.
                        mLlNoResult.setVisibility(View.VISIBLE);
                        mLlResult.setVisibility(View.GONE);
                        if (AppApplication.getInstance().isLogin()) {
                            getResultData();
                        }
                    }
                }

            }
        });

        // The tap position indexes mLifeAdjustmentList, the list behind this grid's adapter.
        // JumpUtils receives the entry's url type, url, related id, user, member and home ids and
        // relationship, and the navigation target is chosen there.
        mRvLifeAdjustment.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                JumpUtils.JumpUtils(getLifecycleActivity(), mLifeAdjustmentList.get(position).getUrlType(),
                        mLifeAdjustmentList.get(position).getUrl(), mLifeAdjustmentList.get(position).getRelId(),
                        mLifeAdjustmentList.get(position).getUserUuid(), mLifeAdjustmentList.get(position).getMemberUuid(),
                        mLifeAdjustmentList.get(position).getHomeUuid(), mLifeAdjustmentList.get(position).getRelationShip());
            }
        });
        // Uses the same navigation as the life-adjustment grid, preceded by recording an event.
        mRvExclusiveServices.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean carries the HealthImplementation event id, page part "1" and the tapped
                // entry's url as part id. It is stored as JSON through SPUtils.putEvent before
                // JumpUtils runs.
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_HealthImplementation);
                mEventInfoBean.setPagePart("1");
                mEventInfoBean.setPartId(mExclusiveServicesList.get(position).getUrl());
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                JumpUtils.JumpUtils(getLifecycleActivity(), mExclusiveServicesList.get(position).getUrlType(),
                        mExclusiveServicesList.get(position).getUrl(), mExclusiveServicesList.get(position).getRelId(),
                        mExclusiveServicesList.get(position).getUserUuid(), mExclusiveServicesList.get(position).getMemberUuid(),
                        mExclusiveServicesList.get(position).getHomeUuid(), mExclusiveServicesList.get(position).getRelationShip());
            }
        });
    }

    /**
     * Click handler for the start button, the two collapsible headers, the cause link, the
     * constitution explanation link and the notice close button, dispatched on the view id.
     */
    @SingleClick
    @OnClick({R.id.tv_start_self_inspection, R.id.ll_organs_disease, R.id.tv_cause, R.id.tv_tz_cause, R.id.ll_zhtl_zk, R.id.tv_x})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_self_inspection:
                // Starting an inspection needs a logged-in user. Otherwise doLogin is called
                // instead of opening SelfInspectionStartActivity.
                if (isLogin()) {
                    SelfInspectionStartActivity.start(getLifecycleActivity());
                } else {
                    doLogin();
                }
                break;
            case R.id.ll_organs_disease:
                // Toggles the organ-disease list by visibility alone, so its data stays loaded.
                // The header label and arrow icon swap with the state.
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
            case R.id.ll_zhtl_zk:
                // Collapsing rebuilds the visible list from the first two stored suggestions, and
                // expanding copies them all; the adapter is notified either way. The toggle row is
                // shown only when there are more than two, which keeps subList(0, 2) within
                // bounds.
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
            case R.id.tv_cause:
                // Opens a non-cancelable rich-text dialog, titled with the cause and showing its
                // analysis, only when the analysis text is non-empty. The confirm callback is
                // empty.
                if (!TextUtils.isEmpty(mResultBean.getCauseAnalysis())) {
                    new RichTextMessageDialog.Builder(getLifecycleActivity())
                            .setTittle(mResultBean.getCause())
                            .setMessage(mResultBean.getCauseAnalysis()) //设置显示的内容
                            .setConfirm("我知道了~")// 设置确定按钮文本
                            .setCancelable(false)//设置关闭的返回按钮
                            .setListener(new RichTextMessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                }
                            }).show();
                }
                break;
            case R.id.tv_tz_cause:
                // Opens the constitution-analysis page in the title-less web view. No record data
                // is passed.
                WebViewNotTittleActivity.start(getLifecycleActivity(), WebUrl.URL_SELT_TEST_Constitution_Analysis);
                break;
            case R.id.tv_x:
                // Hides the notice bar for the rest of this view's life.
                mLlNotice.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Loads the summary record and fills the header part of the report. A null response or
     * payload, or a failed request, leaves only the empty state visible. On success the record is
     * stored, mRecordId is derived from its id, and getData is called at the end so every section
     * request sees the new id.
     */
    private void getResultData() {
        EasyHttp.get(this)
                .api(new GetSelfInspectionResultApi().setRecordId(""))
                .request(new HttpCallback<HttpData<SelfInspectionResultBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<SelfInspectionResultBean> data) {
                        // An empty payload shows the empty state, and no section request is
                        // started.
                        if (data == null || data.getData() == null) {
                            mLlNoResult.setVisibility(View.VISIBLE);
                            mLlResult.setVisibility(View.GONE);
                            return;
                        }
                        mLlNoResult.setVisibility(View.GONE);
                        mLlResult.setVisibility(View.VISIBLE);
                        mResultBean = data.getData();
                        // The id is turned into a string by concatenation. Later section requests
                        // read this field rather than the bean.
                        mRecordId = mResultBean.getId() + "";
                        Common.Glide(mImgTZ, mResultBean.getImgUrl());
                        mTvConstitutionMain.setText(mResultBean.getBodyName());
                        mTvConstitution.setText("体质：" + mResultBean.getBodyName());
                        mTvTime.setText("检测日期：" + DateUtils.getTimeYYYYMMDDHHMM(mResultBean.getCreateTime()));
                        // The cause text is underlined and shown only when present. It is also the
                        // tap target that opens the cause dialog in OnClick.
                        if (!TextUtils.isEmpty(mResultBean.getCause())) {
                            mTvCause.setVisibility(View.VISIBLE);
                            mTvCause.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                            mTvCause.getPaint().setAntiAlias(true);
                            mTvCause.setText(mResultBean.getCause());
                        } else {
                            mTvCause.setVisibility(View.GONE);
                        }
                        // The score passes through Common.subZeroAndDot before display.
                        mTvScore.setText(Common.subZeroAndDot(mResultBean.getScore()) + "");
                        // All four badges are hidden first, so a reload never leaves the badge of
                        // an earlier result visible.
                        mLlZfx.setVisibility(View.GONE);
                        mLlZgfx.setVisibility(View.GONE);
                        mLlJGfx.setVisibility(View.GONE);
                        mLlJdfx.setVisibility(View.GONE);
                        // Three risk texts pick their own badge. Every other value falls to the
                        // default and shows mLlJdfx.
                        switch (mResultBean.getRisk()){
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
                        }
                        // When the show flag is set, symptom and illness go to the rich-text views
                        // with a click callback whose link handler returns true. Otherwise both
                        // views show the placeholder text.
                        if (mResultBean.getShow()) {
                            mTvSusceptibleDisease.callback(new XRichText.BaseClickCallback() {
                                @Override
                                public void onImageClick(List<String> urlList, int position) {
                                    super.onImageClick(urlList, position);
                                }

                                @Override
                                public boolean onLinkClick(String url) {
                                    return true;
                                }

                                @Override
                                public void onFix(XRichText.ImageHolder holder) {
                                    super.onFix(holder);
                                }
                            }).text(mResultBean.getSymptom());

                            mTvDiseaseText.callback(new XRichText.BaseClickCallback() {
                                @Override
                                public void onImageClick(List<String> urlList, int position) {
                                    super.onImageClick(urlList, position);
                                }

                                @Override
                                public boolean onLinkClick(String url) {
                                    return true;
                                }

                                @Override
                                public void onFix(XRichText.ImageHolder holder) {
                                    super.onFix(holder);
                                }
                            }).text(mResultBean.getIllness());
                        }else {
                            mTvSusceptibleDisease.setText("无");
                            mTvDiseaseText.setText("无");
                        }

                        // Example: a BMI of 26.3 is shown after the label text as 26.3, and the
                        // branch below then places it in band 2.
                        BigDecimal bmi = mResultBean.getBmi();
                        mTvBmi.setText("您的BMI指数：" + bmi);
                        mTvHeight.setText(mResultBean.getHeight()+"cm");
                        mTvWeight.setText(mResultBean.getWeight()+"kg");

                        // Clears the marker and colours left by an earlier result before one band
                        // is highlighted. Without this step a refresh could show two markers.
                        resetBmiBands();
                        // The nested compareTo checks split the scale at 32, 28, 24 and 18.5, and
                        // compareTo returns -1 for "less than". Below 18.5 is band 0, 18.5 to
                        // under 24 band 1, 24 to under 28 band 2, 28 to under 32 band 3, and 32
                        // and up band 4. An exact boundary such as 24 goes to the higher band.
                        if (bmi.compareTo(new BigDecimal("32")) == -1) {
                            if (bmi.compareTo(new BigDecimal("28")) == -1) {
                                if (bmi.compareTo(new BigDecimal("24")) == -1) {
                                    if (bmi.compareTo(new BigDecimal("18.5")) == -1) {
                                        // Band 0 (below 18.5) shows marker 0 with weights 0:2, so
                                        // the right view takes the whole row. Its three texts take
                                        // the colorD92C29 resource, and getBmiText goes into its
                                        // text view.
                                        mIvBmi0.setVisibility(View.VISIBLE);
                                        viewLeft.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0));
                                        viewRight.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2));
                                        mTvBmiTittle0.setTextColor(getResources().getColor(R.color.colorD92C29));
                                        mTvBmiResult0.setTextColor(getResources().getColor(R.color.colorD92C29));
                                        mTvBmiLD0.setTextColor(getResources().getColor(R.color.colorD92C29));
                                        mTvBmiLD0.setText(mResultBean.getBmiText());
                                    } else {
                                        // Band 1 (18.5 to under 24) uses weights 1:3 and the
                                        // color23C4A0 resource. It is the only band that does not
                                        // use colorD92C29.
                                        mIvBmi1.setVisibility(View.VISIBLE);
                                        viewLeft.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                                        viewRight.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 3));
                                        mTvBmiTittle1.setTextColor(getResources().getColor(R.color.color23C4A0));
                                        mTvBmiResult1.setTextColor(getResources().getColor(R.color.color23C4A0));
                                        mTvBmiLD1.setTextColor(getResources().getColor(R.color.color23C4A0));
                                        mTvBmiLD1.setText(mResultBean.getBmiText());
                                    }
                                } else {
                                    // Band 2 (24 to under 28), e.g. BMI 26.3, uses weights 2:2.
                                    mIvBmi2.setVisibility(View.VISIBLE);
                                    viewLeft.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2));
                                    viewRight.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2));
                                    mTvBmiTittle2.setTextColor(getResources().getColor(R.color.colorD92C29));
                                    mTvBmiResult2.setTextColor(getResources().getColor(R.color.colorD92C29));
                                    mTvBmiLD2.setTextColor(getResources().getColor(R.color.colorD92C29));
                                    mTvBmiLD2.setText(mResultBean.getBmiText());
                                }
                            } else {
                                // Band 3 (28 to under 32) uses weights 3:1.
                                mIvBmi3.setVisibility(View.VISIBLE);
                                viewLeft.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 3));
                                viewRight.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                                mTvBmiTittle3.setTextColor(getResources().getColor(R.color.colorD92C29));
                                mTvBmiResult3.setTextColor(getResources().getColor(R.color.colorD92C29));
                                mTvBmiLD3.setTextColor(getResources().getColor(R.color.colorD92C29));
                                mTvBmiLD3.setText(mResultBean.getBmiText());
                            }
                        } else {
                            // Band 4 (32 and above) uses weights 2:0, so the left view takes the
                            // whole row.
                            mIvBmi4.setVisibility(View.VISIBLE);
                            viewLeft.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2));
                            viewRight.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0));
                            mTvBmiTittle4.setTextColor(getResources().getColor(R.color.colorD92C29));
                            mTvBmiResult4.setTextColor(getResources().getColor(R.color.colorD92C29));
                            mTvBmiLD4.setTextColor(getResources().getColor(R.color.colorD92C29));
                            mTvBmiLD4.setText(mResultBean.getBmiText());
                        }
                        // A null disease list keeps the previous tags. A non-null one, even an
                        // empty one, replaces them.
                        if (mResultBean.getSusceptibleToDisease() != null) {
                            mLiabilityDiseaseList.clear();
                            mLiabilityDiseaseList.addAll(mResultBean.getSusceptibleToDisease());
                            mLiabilityDiseaseAdapter.notifyDataSetChanged();
                        }

                        Common.Glide(mIvYourTongue, mResultBean.getMeTongueImg());
                        Common.Glide(mIvNormalTongue, mResultBean.getNormalTongueImg());

                        // Same null rule as the disease tags above.
                        if (mResultBean.getSuggestBmi() != null) {
                            mBmiSuggestList.clear();
                            mBmiSuggestList.addAll(mResultBean.getSuggestBmi());
                            mBmiSuggestAdapter.notifyDataSetChanged();
                        }
                        // Starts the section requests only after mRecordId has been set from this
                        // record.
                        getData();
                    }

                    // A failed request also falls back to the empty state, hiding any result that
                    // was shown before.
                    @Override
                    public void onFail(Exception e) {
                        mLlNoResult.setVisibility(View.VISIBLE);
                        mLlResult.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Fires all nine section requests at once. Each callback updates only its own views, so
     * completion order does not matter. Life adjustment and exclusive services are not started
     * here because they are chained after the conditioning response.
     */
    private void getData() {
        getRiskDimension();
        getIndexAnalysis();
        getTongueImage();
        getOrgansDisease();
        getChronicDisease();
        getLifeHabit();
        getMentalHealth();
        getFamilialDiseases();
        getComprehensiveConditioning();
    }

    /**
     * Loads the conditioning summary and suggestions. With no payload or no suggestion list, it
     * swaps the two placeholder views and stops, and the life-adjustment and exclusive-services
     * requests are not made for this load.
     */
    private void getComprehensiveConditioning() {
        EasyHttp.get(this)
                .api(new GetComprehensiveConditioningApi().setRecordId(mRecordId + ""))
                .request(new HttpCallback<HttpData<ComprehensiveConditioningBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<ComprehensiveConditioningBean> data) {

                        if (data.getData() == null || data.getData().getSuggest() == null) {
                            mViewZhtl1.setVisibility(View.GONE);
                            mViewZhtl2.setVisibility(View.VISIBLE);
                            return;
                        }

                        // Both lists are cleared before refilling, so a reload does not append to
                        // the previous suggestions.
                        ComprehensiveConditioningBean comprehensiveConditioningBean = data.getData();
                        mTvZhtlfaResult.setText(comprehensiveConditioningBean.getResult());
                        mZhtlList.clear();
                        mZhtlAllList.clear();
                        mZhtlAllList.addAll(comprehensiveConditioningBean.getSuggest());

                        // Example: 5 suggestions stay in mZhtlAllList, the first 2 are shown and
                        // the toggle row appears. With 2 or fewer suggestions, all are shown and
                        // the toggle row is hidden.
                        if (mZhtlAllList.size() > 2) {
                            mZhtlList.addAll(mZhtlAllList.subList(0, 2));
                            mLlZhtlZk.setVisibility(View.VISIBLE);
                        } else {
                            mZhtlList.addAll(mZhtlAllList);
                            mLlZhtlZk.setVisibility(View.GONE);
                        }
                        mZhtlAdapter.notifyDataSetChanged();

                        // Started here rather than in getData, so these two sections load only
                        // after a conditioning response that has suggestions.
                        getLifeAdjustment();
                        getExclusiveServices();
                    }
                });
    }

    /**
     * Fills the exclusive-services title, info and grid. A null payload or location list leaves
     * the section as it was.
     */
    private void getExclusiveServices() {
        EasyHttp.get(this)
                .api(new GetExclusiveServicesApi().setRecordId(mRecordId))
                .request(new HttpCallback<HttpData<LifeAdjustmentBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<LifeAdjustmentBean> data) {
                        if (data.getData() != null && data.getData().getLocation() != null) {
                            mTvExclusiveServicesTittle.setText(data.getData().getTitle());
                            mTvExclusiveServicesContent.setText(data.getData().getInfo());
                            mExclusiveServicesList.clear();
                            mExclusiveServicesList.addAll(data.getData().getLocation());
                            mExclusiveServicesAdapter.notifyDataSetChanged();
                        }
                    }
                });

    }

    /**
     * Same response shape and null rule as getExclusiveServices, filling the life-adjustment
     * section instead.
     */
    private void getLifeAdjustment() {
        EasyHttp.get(this)
                .api(new GetLifeAdjustmentApi().setRecordId(mRecordId))
                .request(new HttpCallback<HttpData<LifeAdjustmentBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<LifeAdjustmentBean> data) {
                        if (data.getData() != null && data.getData().getLocation() != null) {
                            mTvLifeTittle.setText(data.getData().getTitle());
                            mTvLifeContent.setText(data.getData().getInfo());
                            mLifeAdjustmentList.clear();
                            mLifeAdjustmentList.addAll(data.getData().getLocation());
                            mLifeAdjustmentAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Builds three index-aligned lists from the risk dimensions and hands them to the radar chart:
     * titles as descriptions, types as summaries, and scores converted with Float.valueOf.
     */
    private void getRiskDimension() {
        EasyHttp.get(this)
                .api(new GetRiskDimensionApi().setRecordId(mRecordId))
                .request(new HttpCallback<HttpData<List<RiskDimensionBean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<RiskDimensionBean>> data) {
                        List<String> riskDimensionDesc = new ArrayList<>();//风险维度标题集合
                        List<String> riskDimension = new ArrayList<>();//风险含义 解释
                        List<Float> riskDimensionScore = new ArrayList<>();//风险维度得分集合
                        // Each bean adds one item to each list, so entry i of all three lists
                        // belongs to the same dimension.
                        for (RiskDimensionBean bean : data.getData()) {
                            riskDimensionDesc.add(bean.getTitle());
                            riskDimension.add(bean.getType());
                            riskDimensionScore.add(Float.valueOf(bean.getScore()));
                        }
                        // The descriptions and summaries are set before setData passes the scores.
                        mRadarView.setDataDesc(riskDimensionDesc);
                        mRadarView.setDataSummary(riskDimension);
                        mRadarView.setData(riskDimensionScore);
                    }
                });
    }

    /**
     * Routes each analysis entry by its numeric code: 1 fills the origin row, 2 the performance
     * row and 3 the disease row, and other codes are skipped. A null, missing or empty payload
     * returns early and keeps whatever was shown.
     */
    private void getIndexAnalysis() {
        EasyHttp.get(this)
                .api(new GetIndexAnalysisApi().setRecordId(mRecordId))
                .request(new HttpCallback<HttpData<List<IndexAnalysisBean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<IndexAnalysisBean>> data) {
                        if (data == null || data.getData() == null || data.getData().size() == 0) {
                            return;
                        }
                        for (IndexAnalysisBean bean : data.getData()) {
                            switch (bean.getCode()) {
                                case 1:
                                    mTvOriginTittle.setText(bean.getName());
                                    // The title is updated even when contentValue is null; in that
                                    // case only the list keeps its old items.
                                    if (bean.getContentValue() != null) {
                                        mOriginList.clear();
                                        mOriginList.addAll(bean.getContentValue());
                                        mOriginAdapter.notifyDataSetChanged();
                                    }
                                    break;
                                case 2:
                                    mTvPerformanceTittle.setText(bean.getName());
                                    if (bean.getContentValue() != null) {
                                        mPerformanceList.clear();
                                        mPerformanceList.addAll(bean.getContentValue());
                                        mPerformanceAdapter.notifyDataSetChanged();
                                    }
                                    break;
                                case 3:
                                    mTvDiseaseTittle.setText(bean.getName());
                                    if (bean.getContentValue() != null) {
                                        mDiseaseList.clear();
                                        mDiseaseList.addAll(bean.getContentValue());
                                        mDiseaseAdapter.notifyDataSetChanged();
                                    }
                                    break;
                                default:
                            }
                        }

                    }
                });
    }

    /**
     * Accumulators reused by the tongue and life-habit callbacks. Each is reset to empty for every
     * bean before that bean's items are joined with Common.StringAddString.
     */
    String organsString, harmString;

    /**
     * Fills the six tongue-feature rows. For each bean, the related organ names are joined into
     * organsString, and the bean's name picks the row. The type name is displayed, and for five of
     * the features it gets the color303030 resource when it equals the listed value or values, and
     * colorD92C29 otherwise.
     */
    private void getTongueImage() {
        EasyHttp.get(this)
                .api(new GetTongueImageApi().setRecordId(mRecordId))
                .request(new HttpCallback<HttpData<List<TongueImageBean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<TongueImageBean>> data) {
                        for (TongueImageBean bean : data.getData()) {
                            // Reset for each bean so one feature's organs do not carry into the
                            // next.
                            organsString = "";
                            for (TongueImageBean.VisceraBean visceraBean : bean.getViscera()) {
                                organsString = Common.StringAddString(organsString, visceraBean.getName());
                            }
                            // Names that match none of the six cases are ignored.
                            switch (bean.getName()) {
                                case "舌形":
                                    mTvTongueShaped.setText(bean.getTypeName());
                                    mTvTongueShapedOrgans.setText(organsString);
                                    if ("嫩舌".equals(bean.getTypeName())) {
                                        mTvTongueShaped.setTextColor(getResources().getColor(R.color.color303030));
                                    } else {
                                        mTvTongueShaped.setTextColor(getResources().getColor(R.color.colorD92C29));
                                    }
                                    break;
                                case "舌态":
                                    mTvTongueState.setText(bean.getTypeName());
                                    mTvTongueStateOrgans.setText(organsString);
                                    if ("正常舌".equals(bean.getTypeName())) {
                                        mTvTongueState.setTextColor(getResources().getColor(R.color.color303030));
                                    } else {
                                        mTvTongueState.setTextColor(getResources().getColor(R.color.colorD92C29));
                                    }
                                    break;
                                case "舌神":
                                    mTvTongueVitality.setText(bean.getTypeName());
                                    mTvTongueVitalityOrgans.setText(organsString);
                                    if ("荣舌".equals(bean.getTypeName())) {
                                        mTvTongueVitality.setTextColor(getResources().getColor(R.color.color303030));
                                    } else {
                                        mTvTongueVitality.setTextColor(getResources().getColor(R.color.colorD92C29));
                                    }
                                    break;
                                case "舌色":
                                    mTvTongueColor.setText(bean.getTypeName());
                                    mTvTongueColorOrgans.setText(organsString);
                                    // Tongue colour accepts two values. This check and the coating
                                    // check trim the type name first, while the shape, state and
                                    // vitality checks compare it untrimmed.
                                    if ("淡红色".equals(bean.getTypeName().trim())) {
                                        mTvTongueColor.setTextColor(getResources().getColor(R.color.color303030));
                                    } else if ("淡红舌".equals(bean.getTypeName().trim())) {
                                        mTvTongueColor.setTextColor(getResources().getColor(R.color.color303030));
                                    } else {
                                        mTvTongueColor.setTextColor(getResources().getColor(R.color.colorD92C29));
                                    }
                                    break;
                                case "舌苔":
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
                                // Coating colour gets its text and organs but no colour change, so
                                // it keeps whatever colour it already has.
                                case "苔色":
                                    mTvCoatingColor.setText(bean.getTypeName());
                                    mTvCoatingColorOrgans.setText(organsString);
                                    break;
                                default:
                            }
                        }
                    }
                });
    }

    /**
     * Requests the organ-disease list without a record id and replaces the list when the payload
     * is non-null.
     */
    private void getOrgansDisease() {
        EasyHttp.get(this)
                .api(new GetOrgansDiseaseApi())
                .request(new HttpCallback<HttpData<List<OrgansDiseaseBean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<OrgansDiseaseBean>> data) {
                        if (data.getData() == null) {
                            return;
                        }
                        mOrgansDiseaseList.clear();
                        mOrgansDiseaseList.addAll(data.getData());
                        mOrgansDiseaseAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Replaces the horizontal chronic-disease list. A null payload keeps the old items.
     */
    private void getChronicDisease() {
        EasyHttp.get(this)
                .api(new GetChronicDiseaseApi().setRecordId(mRecordId))
                .request(new HttpCallback<HttpData<List<ChronicDiseaseBean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<ChronicDiseaseBean>> data) {
                        if (data.getData() == null) {
                            return;
                        }
                        mChronicDiseaseList.clear();
                        mChronicDiseaseList.addAll(data.getData());
                        mChronicDiseaseAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Fills five habit rows. For each bean the hazard strings are joined into harmString, and the
     * name picks which health-index and hazard views receive them. Unmatched names are ignored.
     */
    private void getLifeHabit() {
        EasyHttp.get(this)
                .api(new GetLifeHabitApi().setRecordId(mRecordId))
                .request(new HttpCallback<HttpData<List<LifeHabitBean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<LifeHabitBean>> data) {
                        for (LifeHabitBean bean : data.getData()) {
                            harmString = "";
                            for (String harm : bean.getHazard()) {
                                harmString = Common.StringAddString(harmString, harm);
                            }
                            switch (bean.getName()) {
                                case "熬夜":
                                    mTvHealthyAy.setText(bean.getHealthIndex());
                                    mTvHarmAy.setText(harmString);
                                    break;
                                case "运动":
                                    mTvHealthySports.setText(bean.getHealthIndex());
                                    mTvHarmSports.setText(harmString);
                                    break;
                                case "饮食":
                                    mTvHealthyDiet.setText(bean.getHealthIndex());
                                    mTvHarmDiet.setText(harmString);
                                    break;
                                case "抽烟":
                                    mTvHealthySmoke.setText(bean.getHealthIndex());
                                    mTvHarmSmoke.setText(harmString);
                                    break;
                                case "喝酒":
                                    mTvHealthyDrink.setText(bean.getHealthIndex());
                                    mTvHarmDrink.setText(harmString);
                                    break;
                                default:
                            }
                        }
                    }
                });
    }

    /**
     * Shows the suggestion content when present, then fills the anxiety and pressure rows with the
     * result, health index and illness text, matched by each entry's name.
     */
    private void getMentalHealth() {
        EasyHttp.get(this)
                .api(new GetMentalHealthApi().setRecordId(mRecordId))
                .request(new HttpCallback<HttpData<MentalHealthBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<MentalHealthBean> data) {
                        if (data == null || data.getData() == null) {
                            return;
                        }
                        // A missing suggestion leaves the text as it was but does not stop the
                        // rows below from updating.
                        if (data.getData().getSuggest() != null) {
                            mTvMentalHealth.setText(data.getData().getSuggest().getContent());
                        }
                        for (MentalHealthBean.MentalHealthDtosBean bean : data.getData().getMentalHealthDtos()) {
                            switch (bean.getName()) {
                                case "焦虑":
                                    mTvAnxiousResult.setText(bean.getResult());
                                    mTvAnxiousNormal.setText(bean.getHealthIndex());
                                    mTvAnxiousDisease.setText(bean.getIllness());
                                    break;
                                case "压力":
                                    mTvPressureResult.setText(bean.getResult());
                                    mTvPressureNormal.setText(bean.getHealthIndex());
                                    mTvPressureDisease.setText(bean.getIllness());
                                    break;
                                default:
                            }
                        }
                    }
                });
    }

    /**
     * Fills the three family-history rows for the diseases named in the cases, passing each bean's
     * status and score to setFamilialDiseases.
     */
    private void getFamilialDiseases() {
        EasyHttp.get(this)
                .api(new GetFamilialDiseaseApi().setRecordId(mRecordId))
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
                                default:
                            }
                        }
                    }
                });
    }

    //设置家族史功能
    private void setFamilialDiseases(TextView mTvFa, TextView mTvMo, TextView mTvScore, int status, int score) {
        // Status encodes two yes/no flags: 1 marks the first view, 2 the second, 3 both and 0
        // neither. Any other value leaves both texts unchanged.
        switch (status) {
            case 0:
                mTvFa.setText("无");
                mTvMo.setText("无");
                break;
            case 1:
                mTvFa.setText("有");
                mTvMo.setText("无");
                break;
            case 2:
                mTvFa.setText("无");
                mTvMo.setText("有");
                break;
            case 3:
                mTvFa.setText("有");
                mTvMo.setText("有");
                break;
            default:
        }
        // A score of 0 displays "/" instead of a percentage, and a score of 35 displays "35%".
        if (score == 0) {
            mTvScore.setText("/");
        } else {
            mTvScore.setText(score + "%");
        }
    }

    // Hides every BMI marker and restores each band's text colours to those it had before the
    // first result was shown.
    private void resetBmiBands() {
        // Markers are hidden so that only the band chosen afterwards shows one.
        for (ImageView marker : new ImageView[]{mIvBmi0, mIvBmi1, mIvBmi2, mIvBmi3, mIvBmi4}) {
            marker.setVisibility(View.GONE);
        }
        // The first call stores each text view's starting ColorStateList in its view tag, and
        // later calls read it back. This relies on nothing else setting a tag on these views, and
        // on the first call running before any band colour is changed; getResultData calls it
        // ahead of the band branch.
        for (TextView text : new TextView[]{mTvBmiTittle0, mTvBmiResult0, mTvBmiLD0, mTvBmiTittle1, mTvBmiResult1,
                mTvBmiLD1, mTvBmiTittle2, mTvBmiResult2, mTvBmiLD2, mTvBmiTittle3, mTvBmiResult3, mTvBmiLD3,
                mTvBmiTittle4, mTvBmiResult4, mTvBmiLD4}) {
            if (text.getTag() == null) {
                text.setTag(text.getTextColors());
            } else {
                text.setTextColor((ColorStateList) text.getTag());
            }
        }
    }
}

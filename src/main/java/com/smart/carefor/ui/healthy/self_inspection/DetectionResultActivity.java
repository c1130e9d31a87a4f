/*
 * Renders one health self-inspection report and the actions that hang off it. initView normalises
 * the record id from the launching intent and wires the list adapters. initData calls
 * getResultData, whose success stores mResultBean, themes the screen through showBgView by the
 * result's risk label, fills the header and BMI scale, and only then calls getData to start ten
 * independent requests that each fill one section. showBgView, showLayoutJKZB and the tongue
 * section all read mResultBean, so they must not run before that first success, and the click
 * handlers that use it check it for null. Other handlers toggle expandable sections, open a plan
 * by POST, and launch a camera QR scan whose result onActivityResult routes to a jump target, a
 * device screen, a device-choice dialog or an error dialog; fields such as isShow, planIsOpen,
 * ycNumber, num, count and skuId carry state between those handlers and the network callbacks.
 */
package com.smart.carefor.ui.healthy.self_inspection;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.ecological_cabin.EcologicalCabinMainActivity;
import com.smart.carefor.smart_devices.ecological_cabin.ScanCodeActivity;
import com.smart.carefor.smart_devices.general_equipment.GeneralEquipmentMainActivity;
import com.smart.carefor.smart_devices.general_equipment.api.DoGeneralEquipmentOpenApi;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.dialog.NewChooseDeviceDialog;
import com.smart.carefor.ui.dialog.OpenPlanDialog;
import com.smart.carefor.ui.dialog.RichTextMessageDialog;
import com.smart.carefor.ui.dialog.ScanFailDialog;
import com.smart.carefor.ui.healthy.insomnia.adapter.ChooseGgAdapter;
import com.smart.carefor.ui.healthy.insomnia.adapter.FlowLayoutManager;
import com.smart.carefor.ui.healthy.insomnia.adapter.SpaceItemDecoration;
import com.smart.carefor.ui.healthy.self_inspection.adapter.DetectionResultEquipmentAdapter;
import com.smart.carefor.ui.healthy.self_inspection.adapter.DetectionResultSolutionConditioningAdapter;
import com.smart.carefor.ui.healthy.self_inspection.adapter.SelfInspectionChronicDiseaseAdapter;
import com.smart.carefor.ui.healthy.self_inspection.adapter.SelfInspectionHookSuggestAdapter;
import com.smart.carefor.ui.healthy.self_inspection.adapter.SelfInspectionLifeAdjustmentAdapter;
import com.smart.carefor.ui.healthy.self_inspection.adapter.SelfInspectionOrgansDiseaseAdapter;
import com.smart.carefor.ui.healthy.self_inspection.api.GetChronicDiseaseApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetLifeAdjustmentApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetLifeHabitApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetMentalHealthApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetOrgansDiseaseApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetPlanApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetRecommendDeviceApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetRiskDimensionApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetSelfInspectionResultApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetSolutionConditioningApi;
import com.smart.carefor.ui.healthy.self_inspection.api.GetTongueImageApi;
import com.smart.carefor.ui.healthy.self_inspection.api.OpenPlanApi;
import com.smart.carefor.ui.healthy.self_inspection.bean.ChronicDiseaseBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.GetPlanBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.LbBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.LifeAdjustmentBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.LifeHabitBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.MentalHealthBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.OrgansDiseaseBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.RiskDimensionBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.SelfInspectionResultBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.SolutionConditioningBean;
import com.smart.carefor.ui.healthy.self_inspection.bean.TongueImageBean;
import com.smart.carefor.ui.login.bean.UserTokenBean;
import com.smart.carefor.ui.main.api.GetImeiInfoApi;
import com.smart.carefor.ui.main.bean.QRInfoBean;
import com.smart.carefor.ui.main.bean.ScanCodeBean;
import com.smart.carefor.ui.main.bean.StoreDeviceBean;
import com.smart.carefor.ui.shop.api.Add2BuyCarApi;
import com.smart.carefor.ui.shop.bean.SkuBean;
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.DateUtils;
import com.smart.carefor.utils.JumpUtils;
import com.smart.carefor.utils.LogeUtils;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;
import com.smart.carefor.widget.CustomPopWindow;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.RadarView;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DetectionResultActivity extends AppActivity {

    @BindView(R.id.toolbar)
    TitleBar mToolbar;
    @BindView(R.id.tv_nick_name)
    TextView mTvNickName;
    @BindView(R.id.iv_dr_nc_tz_bg)
    ImageView mIvDrNcTzBg;
    @BindView(R.id.view_jc_bg_1)
    View mViewJcBg1;
    @BindView(R.id.view_jc_bg_2)
    View mViewJcBg2;
    @BindView(R.id.view_jc_tz_bg)
    View mViewJcTzBg;
    @BindView(R.id.img_tz)
    CustomShapeImageView mImgTZ;
    @BindView(R.id.iv_your_tongue_image)
    CustomShapeImageView mIvYourTongue;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_constitution_main)
    TextView mTvConstitutionMain;
    @BindView(R.id.iv_level)
    ImageView mIvLevel;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.tv_score_fen)
    TextView mTvScoreFen;
    @BindView(R.id.tv_score_tips)
    TextView mTvScoreTips;
    @BindView(R.id.tv_symptom)
    TextView mTvSymptom;
    @BindView(R.id.tv_illness)
    TextView mTvIllness;
    /**
     * Five markers on the BMI scale, index 0 for the lowest band up to index 4 for the highest.
     * Each successful result in getResultData makes exactly one of them visible, the one for the
     * band that the bmi value falls into.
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
    /**
     * Title, result and text views for each BMI band, indexed like the mIvBmiN markers.
     * getResultData recolours only the three views of the chosen band and puts the server's bmi
     * text into that band's mTvBmiLDN; the other bands keep their layout colours and text.
     */
    @BindView(R.id.tv_bmi_result_0)
    TextView mTvBmiResult0;
    @BindView(R.id.tv_bmi_ld_0)
    TextView mTvBmiLD0;
    @BindView(R.id.tv_bmi_tittle_0)
    TextView mTvBmiTittle0;
    @BindView(R.id.tv_bmi_result_1)
    TextView mTvBmiResult1;
    @BindView(R.id.tv_bmi_ld_1)
    TextView mTvBmiLD1;
    @BindView(R.id.tv_bmi_tittle_1)
    TextView mTvBmiTittle1;
    @BindView(R.id.tv_bmi_result_2)
    TextView mTvBmiResult2;
    @BindView(R.id.tv_bmi_ld_2)
    TextView mTvBmiLD2;
    @BindView(R.id.tv_bmi_tittle_2)
    TextView mTvBmiTittle2;
    @BindView(R.id.tv_bmi_result_3)
    TextView mTvBmiResult3;
    @BindView(R.id.tv_bmi_ld_3)
    TextView mTvBmiLD3;
    @BindView(R.id.tv_bmi_tittle_3)
    TextView mTvBmiTittle3;
    @BindView(R.id.tv_bmi_result_4)
    TextView mTvBmiResult4;
    @BindView(R.id.tv_bmi_ld_4)
    TextView mTvBmiLD4;
    @BindView(R.id.tv_bmi_tittle_4)
    TextView mTvBmiTittle4;
    @BindView(R.id.tv_analysis_tittle)
    TextView mTvAnalysisTittle;
    @BindView(R.id.tv_zcsx)
    TextView mTvZcsx;
    @BindView(R.id.tv_ndsx)
    TextView mTvNdsx;
    @BindView(R.id.tv_yc_ny)
    TextView mTvYcNy;
    @BindView(R.id.tv_yc_xbzyc)
    TextView mTvYcXbzyc;
    /**
     * Shows ycNumber, the number of tongue aspects that getTongueImage judged abnormal. It is set
     * once, after that method's loop has walked all returned items.
     */
    @BindView(R.id.tv_yc_number)
    TextView mTvYcNumber;
    @BindView(R.id.tv_gjc)
    TextView mTvGjc;
    @BindView(R.id.tv_remprinciple)
    TextView mTvRemPrinciple;
    @BindView(R.id.view_bmi_text)
    TextView mTvBmi;
    @BindView(R.id.tv_height)
    TextView mTvHeight;
    @BindView(R.id.tv_weight)
    TextView mTvWeight;
    /**
     * Weighted spacers on either side of the BMI marker. getResultData gives them zero width plus
     * a layout weight pair (left, right), so the marker sits at left / (left + right) of the
     * track: (0,2) puts it at the start, (1,3) at a quarter, (2,2) at half, (3,1) at three
     * quarters and (2,0) at the end.
     */
    @BindView(R.id.view_bmi_left)
    View viewLeft;
    @BindView(R.id.view_bmi_right)
    View viewRight;

    @BindView(R.id.rl_life_content)
    RelativeLayout mRlLifeContent;
    @BindView(R.id.tv_life_tittle)
    TextView mTvLifeTittle;
    @BindView(R.id.tv_life_content)
    TextView mTvLifeContent;

    @BindView(R.id.tv_fgx_analysis)
    TextView mTvFgxAnalysis;
    @BindView(R.id.iv_fgx_analysis)
    ImageView mIvFgxAnalysis;
    @BindView(R.id.view_sx_fz_top)
    View mViewSxFzTop;
    @BindView(R.id.view_shxg_top)
    View mViewShxgTop;
    @BindView(R.id.view_bmi_top)
    View mViewBMITop;
    @BindView(R.id.view_xljk_top)
    View mViewXljkTop;
    @BindView(R.id.ll_sx_fz_top)
    LinearLayout mLlSxFzTop;
    @BindView(R.id.ll_shxg_top)
    LinearLayout mLlShxgTop;
    @BindView(R.id.ll_bmi_top)
    LinearLayout mLlBMITop;
    @BindView(R.id.ll_xljk_top)
    LinearLayout mLlXljkTop;
    @BindView(R.id.ll_bzyc)
    LinearLayout mLlBzyc;
    /**
     * Receives the styled text from builder: one line per abnormal tongue aspect, each line's
     * label prefix coloured.
     */
    @BindView(R.id.tv_tc_string)
    TextView mTvYcString;

    @BindView(R.id.view_jkzbjx)
    View mViewJkzbjx;
    @BindView(R.id.ll_detection_result_analysis)
    LinearLayout mLlDetectionResultAnalysis;
    @BindView(R.id.ll_detection_result_info)
    LinearLayout mLlDetectionResultInfo;
    @BindView(R.id.tv_jc_result_symptom_tittle)
    TextView mTvResultSymptomTittle;
    @BindView(R.id.tv_jc_result_illness_tittle)
    TextView mTvResultIllnessTittle;
    @BindView(R.id.tv_cause_analysis)
    TextView mTvCauseAnalysis;
    @BindView(R.id.tv_fxyj)
    TextView mTvFxyj;
    @BindView(R.id.tv_fxyj_content)
    TextView mTvFxyjContent;
    @BindView(R.id.view_tzfx)
    View mViewTzfx;
    @BindView(R.id.view_fxyj)
    View mViewFxyj;
    @BindView(R.id.tv_tzfx)
    TextView mTvTzfx;
    /**
     * Detail panel under the analysis header. The ll_fgx_analysis click shows and hides it, and
     * getResultData hides it again whenever a new result arrives, keeping it in step with isShow.
     */
    @BindView(R.id.view_detection_result_analysis_health_indicators)
    View mViewDRAHI;
    @BindView(R.id.tv_organs_disease)
    TextView mTvOrgansDisease;
    @BindView(R.id.iv_organs_disease)
    ImageView mIvOrgansDisease;
    @BindView(R.id.view_zbjx)
    View mViewZbjx;
    /**
     * Six round badges whose background drawable showBgView swaps for the risk theme, so their
     * colour follows the result's risk label.
     */
    @BindView(R.id.tv_sz_1)
    TextView mTvSz1;
    @BindView(R.id.tv_sz_2)
    TextView mTvSz2;
    @BindView(R.id.tv_sz_3)
    TextView mTvSz3;
    @BindView(R.id.tv_sz_4)
    TextView mTvSz4;
    @BindView(R.id.tv_sz_5)
    TextView mTvSz5;
    @BindView(R.id.tv_sz_6)
    TextView mTvSz6;
    @BindView(R.id.tv_tongue_shaped)
    TextView mTvTongueShaped;
    @BindView(R.id.tv_tongue_shaped_organs)
    TextView mTvTongueShapedOrgans;
    @BindView(R.id.tv_tongue_state)
    TextView mTvTongueState;
    @BindView(R.id.tv_tongue_state_organs)
    TextView mTvTongueStateOrgans;
    @BindView(R.id.tv_tongue_color)
    TextView mTvTongueColor;
    @BindView(R.id.tv_tongue_color_organs)
    TextView mTvTongueColorOrgans;
    @BindView(R.id.tv_tongue_vitality)
    TextView mTvTongueVitality;
    @BindView(R.id.tv_tongue_vitality_organs)
    TextView mTvTongueVitalityOrgans;
    @BindView(R.id.tv_tongue_coating)
    TextView mTvTongueCoating;
    @BindView(R.id.tv_tongue_coating_organs)
    TextView mTvTongueCoatingOrgans;
    @BindView(R.id.tv_coating_color)
    TextView mTvCoatingColor;
    @BindView(R.id.tv_coating_color_organs)
    TextView mTvCoatingColorOrgans;
    /**
     * Radar chart filled by getRiskDimension with three parallel lists: axis titles, axis
     * summaries and axis scores.
     */
    @BindView(R.id.radar_view)
    RadarView mRadarView;
    @BindView(R.id.tv_tz_cause)
    TextView mTvTzCause;
    @BindView(R.id.tv_constitution)
    TextView mTvConstitution;
    @BindView(R.id.fgx_analysis)
    View mViewFgxAnalysis;

    @BindView(R.id.ll_fxwzyhjb)
    LinearLayout mLlFxwzyhjb;
    @BindView(R.id.ll_goods)
    LinearLayout mLlGoods;
    @BindView(R.id.ll_zhtlfa)
    LinearLayout mLlZhtlfa;
    @BindView(R.id.ll_ai)
    LinearLayout mLlAi;
    @BindView(R.id.tv_ai)
    TextView mTvAi;
    @BindView(R.id.ll_sbtl)
    LinearLayout mLlSbtl;
    /**
     * Plan row. getPlan shows it only when the server says so. Inside it, tv_open (the action
     * button) and tv_opened (the done state) are swapped so only one is visible at a time.
     */
    @BindView(R.id.ll_plan)
    LinearLayout mLlPlan;
    @BindView(R.id.tv_open)
    TextView mTvOpen;
    @BindView(R.id.tv_opened)
    TextView mTvOpened;

    @BindView(R.id.tv_regimen_tittle)
    TextView mTvRegimenTittle;
    @BindView(R.id.view_plan)
    View mViewPlan;
    @BindView(R.id.view_shtl)
    View mViewShtl;
    @BindView(R.id.view_sbtl)
    View mViewSbtl;
    @BindView(R.id.tv_regimen_zstj)
    TextView mTvRegimenZstj;
    @BindView(R.id.tv_regimen_gjn)
    TextView mTvRegimenGjn;
    @BindView(R.id.tv_regimen_fx)
    TextView mTvRegimenFx;

    @BindView(R.id.tv_regimen_sbtl)
    TextView mTvRegimenSbtl;
    @BindView(R.id.tv_constitution_regimen)
    TextView mTvConstitutionRegimen;
    @BindView(R.id.view_constitution)
    View mViewConstitution;
    @BindView(R.id.tv_scan)
    TextView mTvScan;

    @BindView(R.id.tv_harm_sports)
    TextView mTvHarmSports;
    @BindView(R.id.tv_harm_diet)
    TextView mTvHarmDiet;
    @BindView(R.id.tv_harm_ay)
    TextView mTvHarmAy;
    @BindView(R.id.tv_harm_smoke)
    TextView mTvHarmSmoke;
    @BindView(R.id.tv_harm_drink)
    TextView mTvHarmDrink;

    @BindView(R.id.tv_healthy_sports)
    TextView mTvHealthySports;
    @BindView(R.id.tv_healthy_diet)
    TextView mTvHealthyDiet;
    @BindView(R.id.tv_healthy_ay)
    TextView mTvHealthyAy;
    @BindView(R.id.tv_healthy_smoke)
    TextView mTvHealthySmoke;
    @BindView(R.id.tv_healthy_drink)
    TextView mTvHealthyDrink;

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
     * Local image carousel set up in initBanner. onResume starts its automatic paging and onPause
     * stops it.
     */
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Banner entries built in initBanner. Each LbBean carries a drawable resource id rather than a
     * remote path, which is why the loader casts the banner path to Integer.
     */
    List<LbBean> list;
    @BindView(R.id.tv_equipment_tips)
    TextView mTvEquipmentTips;

    /**
     * Flow-laid tag list for BMI suggestions. The adapter keeps a reference to mBmiSuggestList, so
     * getResultData refills that same list object and notifies instead of replacing it.
     */
    @BindView(R.id.rv_bmi_suggest)
    RecyclerView mRvBmiSuggest;
    SelfInspectionHookSuggestAdapter mBmiSuggestAdapter;
    List<String> mBmiSuggestList = new ArrayList<>();
    @BindView(R.id.rv_organs_disease)
    RecyclerView mRvOrgansDisease;
    /**
     * Organ disease adapter and its backing list. getOrgansDisease clears and refills the list in
     * place. getResultData passes the risk label to the adapter through setRisk.
     */
    SelfInspectionOrgansDiseaseAdapter mOrgansDiseaseAdapter;
    List<OrgansDiseaseBean> mOrgansDiseaseList = new ArrayList<>();
    @BindView(R.id.rv_chronic_disease)
    RecyclerView mRvChronicDisease;
    /**
     * Horizontally scrolling chronic disease row. getChronicDisease clears and refills the backing
     * list in place, because the adapter holds that exact list instance.
     */
    SelfInspectionChronicDiseaseAdapter mChronicDiseaseAdapter;
    List<ChronicDiseaseBean> mChronicDiseaseList = new ArrayList<>();
    @BindView(R.id.rv_life_adjustment)
    RecyclerView mRvLifeAdjustment;
    /**
     * Four-column grid of life-adjustment entries. The item click handler in initEvent indexes
     * mLifeAdjustmentList by the tapped position, so the list order must match what the adapter
     * shows.
     */
    SelfInspectionLifeAdjustmentAdapter mLifeAdjustmentAdapter;
    List<LifeAdjustmentBean.LocationBean> mLifeAdjustmentList = new ArrayList<>();
    @BindView(R.id.rv_goods)
    RecyclerView mRvGoods;
    /**
     * Conditioning goods list. getSolutionConditioning replaces its contents only when the server
     * returns a non-empty list, and the adapter also receives the risk label from getResultData.
     */
    DetectionResultSolutionConditioningAdapter mGoodsAdapter;
    List<SolutionConditioningBean> mGoodsList = new ArrayList<>();
    @BindView(R.id.rv_equipment)
    RecyclerView mRvEquipment;
    /**
     * Recommended device list. getEquipment refills it and reveals the mLlSbtl section only when
     * at least one device arrives.
     */
    DetectionResultEquipmentAdapter mEquipmentAdapter;
    List<StoreDeviceBean> mEquipmentList = new ArrayList<>();

    /**
     * Record id sent with most section requests. initView guarantees it is never null, turning a
     * missing or empty intent extra into the empty string.
     */
    private String mRecordId;
    /**
     * Main result, null until getResultData succeeds. showBgView, showLayoutJKZB and the tongue
     * factors in getTongueImage dereference it without checking, so they rely on running after
     * that success.
     */
    SelfInspectionResultBean mResultBean;

    UserTokenBean.UserBean mUserBean;

    /**
     * Whether the detail panel mViewDRAHI is expanded. showLayoutJKZB reads it to choose the
     * header label and arrow, and getResultData resets it to false for every new result.
     */
    private boolean isShow = false;
    /**
     * Whether the organ disease list is expanded. It starts true, so the first tap on
     * ll_organs_disease hides the list, shows the expand label and switches to the down arrow.
     */
    private boolean isOrgansDiseaseShow = true;
    /**
     * Count of abnormal tongue aspects. getTongueImage zeroes it before its request and adds one
     * per abnormal aspect in the response.
     */
    private int ycNumber = 0;
    /**
     * True once the plan is known to be open, either from status "2" in getPlan or from a
     * successful OpenPlan. The tv_open click checks it so no second open request is posted.
     */
    private boolean planIsOpen = false;

    /**
     * Scratch value reused for each tongue item: the joined viscera names of that item, or the
     * placeholder literal when none are returned.
     */
    String organsString;
    /**
     * Accumulates one styled line per abnormal tongue aspect. getTongueImage recreates it before
     * each request so lines from an earlier call are not repeated.
     */
    SpannableStringBuilder builder;

    /**
     * The SKU selection popup. showPop uses it to avoid stacking a second popup while one is
     * showing, and the close and add-to-cart paths dismiss it.
     */
    CustomPopWindow mPopWindow;

    /**
     * Scratch value reused for each life-habit item: that item's hazard strings joined together by
     * Common.StringAddString.
     */
    String harmString;

    /**
     * Fixed equipment tip text. Every theme branch in showBgView wraps it in a new SpannableString
     * and styles characters 0 to 5 (span end 6 is exclusive) with the theme colour, bold and a
     * 17dp size.
     */
    String fullText = "\u6bcf\u592930\u5206\u949f\uff08\u6539\u5584\u5168\u8eab\u8840\u6db2\u5faa\u73af\uff0c\u4e3a\u5168\u8eab\u6c14\u8840\u201c\u901a\u8c03\u6392\u201d\u63d0\u4f9b\u5e95\u5c42\u652f\u6491\u3002\uff09";
    /**
     * Rebuilt from fullText by whichever showBgView branch runs, so styling from a previous theme
     * does not carry over.
     */
    SpannableString spannable;

    /**
     * Quantity chosen in the SKU popup. It is 0 when the selected SKU has no stock; otherwise it
     * stays between 1 and count through the minus, plus and selection handlers.
     */
    private int num = 1;
    /**
     * Stock of the currently selected SKU. Submitting and the quantity buttons are refused while
     * it is 0, and num may not rise above it.
     */
    private int count = 0;
    /**
     * Goods uuid of the selected SKU, sent by Add2BuyCar. It is built with "" + value, so a null
     * uuid becomes the text "null".
     */
    private String skuId;
    /**
     * Request code for the QR scanner. All three scanner launches use it, and onActivityResult
     * ignores results that carry any other code.
     */
    private int REQUEST_CODE = 106;

    /**
     * Starts the screen without a record id; initView then uses the empty string for every
     * id-based request.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, DetectionResultActivity.class));
    }

    /**
     * Starts the screen for one record. "" + s turns a null argument into the non-empty text
     * "null", which initView keeps as the record id rather than falling back to the empty string.
     */
    public static void start(Context context, String s) {
        Intent intent = new Intent(context, DetectionResultActivity.class);
        intent.putExtra("id", "" + s);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detection_result;
    }

    @Override
    protected void initView() {
        // A missing extra gives null and an empty one gives ""; both end up as "", so later
        // setRecordId calls and concatenations never receive null.
        mRecordId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(mRecordId)) {
            mRecordId = "";
        }

        // Lets ImmersionBar position the title bar under the status bar for the immersive layout.
        ImmersionBar.setTitleBar(this, mToolbar);

        mUserBean = AppApplication.getInstance().getUserBean();
        // The title embeds the current user's nickname. This needs AppApplication to hold a user
        // bean at this point, because getNickName is called on it without a null check.
        mTvNickName.setText(String.format("\u201c%s\u201d\u7684\u68c0\u6d4b\u62a5\u544a", mUserBean.getNickName()));

        // BMI suggestion tags use the flow layout manager with 5dp item spacing, so tags wrap
        // across lines instead of scrolling.
        mBmiSuggestAdapter = new SelfInspectionHookSuggestAdapter(mBmiSuggestList);
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        mRvBmiSuggest.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(5)));
        mRvBmiSuggest.setLayoutManager(layoutManager);
        mRvBmiSuggest.setAdapter(mBmiSuggestAdapter);

        mOrgansDiseaseAdapter = new SelfInspectionOrgansDiseaseAdapter(mOrgansDiseaseList);
        mRvOrgansDisease.setLayoutManager(new LinearLayoutManager(this));
        mRvOrgansDisease.setAdapter(mOrgansDiseaseAdapter);

        mChronicDiseaseAdapter = new SelfInspectionChronicDiseaseAdapter(mChronicDiseaseList);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        // Chronic disease entries are laid out in one horizontal scrolling row.
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvChronicDisease.setLayoutManager(layoutManager1);
        mRvChronicDisease.setAdapter(mChronicDiseaseAdapter);

        mLifeAdjustmentAdapter = new SelfInspectionLifeAdjustmentAdapter(mLifeAdjustmentList);
        // Life-adjustment entries are laid out as a grid four columns wide.
        mRvLifeAdjustment.setLayoutManager(new GridLayoutManager(this, 4));
        mRvLifeAdjustment.setAdapter(mLifeAdjustmentAdapter);

        mGoodsAdapter = new DetectionResultSolutionConditioningAdapter(mGoodsList);
        mRvGoods.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvGoods.setAdapter(mGoodsAdapter);

        mEquipmentAdapter = new DetectionResultEquipmentAdapter(mEquipmentList);
        mRvEquipment.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvEquipment.setAdapter(mEquipmentAdapter);

        // The banner is configured here, but its paging starts only in onResume.
        initBanner();
    }

    @Override
    protected void initData() {
        // Only the main result request starts here. The section requests wait in getData until the
        // main result has arrived and mResultBean is set.
        getResultData();
    }

    @Override
    protected void initEvent() {
        // Listens for MsgEvent posts on the shared RxBus. A DetectionResult_GOODSDETAIL event
        // opens the goods detail page, passing the event's message text as the argument.
        RxBus.getInstance().toObservable(this, MsgEvent.class).subscribe(new Consumer<MsgEvent>() {
            @Override
            public void accept(MsgEvent msgEvent) throws Exception {
                if (msgEvent.getType().equals(StaticEventCode.DetectionResult_GOODSDETAIL)) {
                    YouzanActivity.start(getActivity(), msgEvent.getMsg());
                } else if (msgEvent.getType().equals(StaticEventCode.DetectionResult_ADDCART)) {
                }
            }
        });
        // A tap on a life-adjustment grid item passes that entry's link type, url, related id,
        // user, member and home uuids and relationship to JumpUtils, which decides the
        // destination.
        mRvLifeAdjustment.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                JumpUtils.JumpUtils(getActivity(), mLifeAdjustmentList.get(position).getUrlType(), mLifeAdjustmentList.get(position).getUrl(), mLifeAdjustmentList.get(position).getRelId(),
                        mLifeAdjustmentList.get(position).getUserUuid(), mLifeAdjustmentList.get(position).getMemberUuid(), mLifeAdjustmentList.get(position).getHomeUuid(),
                        mLifeAdjustmentList.get(position).getRelationShip());
            }
        });
    }

    @Override
    public void onRightClick(View view) {
        // The title bar's right button opens the report web page in the web view screen that has
        // no title bar.
        WebViewNotTittleActivity.start(DetectionResultActivity.this, WebUrl.URL_My_Report);
    }

    /**
     * One handler for the six ids listed in the annotation, dispatched on the clicked view's id.
     */
    @OnClick({R.id.iv_rgjd, R.id.ll_fgx_analysis, R.id.ll_organs_disease, R.id.tv_open, R.id.tv_scan, R.id.tv_tz_cause})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_rgjd:
                WebViewNotTittleActivity.start(DetectionResultActivity.this, WebUrl.URL_Customer_Service);
                break;
            case R.id.ll_fgx_analysis:
                // The analysis toggle is ignored until a result has loaded, because showLayoutJKZB
                // reads the risk label from mResultBean.
                if (mResultBean == null) {
                    break;
                }
                if (isShow) {
                    isShow = false;
                    mViewDRAHI.setVisibility(View.GONE);
                } else {
                    isShow = true;
                    mViewDRAHI.setVisibility(View.VISIBLE);
                }
                // Runs after the flag flips so the label and arrow describe the new state:
                // expanded shows the collapse label with an up arrow, collapsed shows the "see
                // more" label with a down arrow.
                showLayoutJKZB();
                break;
            case R.id.ll_organs_disease:
                // Visibility, label and arrow are switched together, so the organ list's header
                // always describes the list's current state.
                if (isOrgansDiseaseShow) {
                    isOrgansDiseaseShow = false;
                    mRvOrgansDisease.setVisibility(View.GONE);
                    mTvOrgansDisease.setText("\u5c55\u5f00");
                    mIvOrgansDisease.setImageResource(R.drawable.icon_buy_car_jt_xia);
                } else {
                    isOrgansDiseaseShow = true;
                    mRvOrgansDisease.setVisibility(View.VISIBLE);
                    mTvOrgansDisease.setText("\u6536\u8d77");
                    mIvOrgansDisease.setImageResource(R.drawable.icon_buy_car_jt_shang);
                }
                break;
            case R.id.tv_tz_cause:
                // The dialog opens only when there is analysis text. This branch, like
                // ll_fgx_analysis, does nothing until mResultBean is set by a successful result
                // request.
                if (mResultBean != null && !TextUtils.isEmpty(mResultBean.getCauseAnalysis())) {
                    // The dialog uses the cause as its title and the analysis as its body. It
                    // cannot be cancelled, so it closes only through its confirm button, whose
                    // listener does nothing else.
                    new RichTextMessageDialog.Builder(getActivity())
                            .setTittle(mResultBean.getCause())
                            .setMessage(mResultBean.getCauseAnalysis())
                            .setConfirm("\u6211\u77e5\u9053\u4e86~")
                            .setCancelable(false)
                            .setListener(new RichTextMessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                }
                            }).show();
                }
                break;
            case R.id.tv_open:
                // Once the plan is open, taps here do nothing. This stops a second OpenPlan POST
                // while the row still shows the done state.
                if (!planIsOpen) {
                    OpenPlan();
                }
                break;
            case R.id.tv_scan:
                // With camera permission already granted, the scanner opens directly. Otherwise a
                // dialog explains the need first, and its confirm button calls requestPermission,
                // which opens the scanner once permission is granted.
                if (XXPermissions.isGranted(getActivity(), "android.permission.CAMERA")) {
                    startActivityForResult(new Intent(getActivity(), ScanCodeActivity.class), REQUEST_CODE);

                } else {
                    new MessageDialog.Builder(getActivity())
                            .setMessage("\u9700\u8981\u8c03\u7528\u76f8\u673a\u6743\u9650,\u626b\u63cf\u4e8c\u7ef4\u7801")
                            .setConfirm("\u7533\u8bf7\u6743\u9650")
                            .setCancel("\u53d6\u6d88")
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    requestPermission();
                                }
                            }).show();
                }
                break;
        }
    }

    /**
     * Fetches the main result for mRecordId. On success it stores mResultBean, fills the header,
     * applies the risk theme, lays out the BMI scale, loads suggestions, passes the risk to two
     * adapters and collapses the detail panel, then starts the section requests. If the response
     * carries no data, nothing on the screen changes and getData is never called.
     */
    private void getResultData() {
        ((GetRequest) EasyHttp.get(this).api(new GetSelfInspectionResultApi().setRecordId(mRecordId + "")))
                .request(new HttpCallback<HttpData<SelfInspectionResultBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<SelfInspectionResultBean> result) {
                        if (result != null && result.getData() != null) {
                            mResultBean = result.getData();

                            Common.Glide(mImgTZ, mResultBean.getImgUrl());
                            mTvTime.setText("\u68c0\u6d4b\u65e5\u671f\uff1a" + DateUtils.getTimeYYYYMMDDHHMM(mResultBean.getCreateTime()));
                            mTvConstitutionMain.setText(mResultBean.getBodyName());
                            mTvConstitution.setText("\u4f53\u8d28\uff1a\u3010" + mResultBean.getBodyName() + "\u3011");
                            mTvConstitutionRegimen.setText("\u3010" + mResultBean.getBodyName() + "\u3011");
                            mTvScore.setText(Common.subZero(mResultBean.getScore()) + "");

                            // Must run after mResultBean is assigned, because the theme is chosen
                            // by mResultBean.getRisk().
                            showBgView();

                            Common.Glide(mIvYourTongue, mResultBean.getMeTongueImg());

                            // An empty principle hides both its label and its text, so no empty
                            // label is left on screen.
                            if (TextUtils.isEmpty(mResultBean.getRemPrinciple())) {
                                mTvGjc.setVisibility(View.GONE);
                                mTvRemPrinciple.setVisibility(View.GONE);
                            } else {
                                mTvGjc.setVisibility(View.VISIBLE);
                                mTvRemPrinciple.setVisibility(View.VISIBLE);
                                mTvRemPrinciple.setText(mResultBean.getRemPrinciple());
                            }

                            // When the server's show flag is set, the three analysis texts are
                            // shown with their HTML tags stripped. When it is not set, each text
                            // gets the same placeholder literal instead.
                            if (mResultBean.getShow()) {
                                mTvCauseAnalysis.setText(Common.cleanHtmlTag(mResultBean.getCauseAnalysis()));
                                mTvSymptom.setText(Common.cleanHtmlTag(mResultBean.getSymptom()));
                                mTvFxyjContent.setText(Common.cleanHtmlTag(mResultBean.getIllness()));
                            } else {
                                mTvCauseAnalysis.setText("\u65e0");
                                mTvSymptom.setText("\u65e0");
                                mTvFxyjContent.setText("\u65e0");
                            }

                            // compareTo(...) == -1 means strictly less than, so each boundary
                            // value belongs to the higher band. Example: bmi 23.9 is below 32, 28
                            // and 24 but not below 18.5, so band 1 is shown with weights (1,3) and
                            // the marker sits a quarter of the way across. bmi 24.0 fails the
                            // "below 24" test and goes to band 2 with weights (2,2); 32.0 goes to
                            // band 4.
                            BigDecimal bmi = mResultBean.getBmi();
                            mTvBmi.setText("\u60a8\u7684BMI\u6307\u6570\uff1a" + bmi);
                            mTvHeight.setText(mResultBean.getHeight() + "cm");
                            mTvWeight.setText(mResultBean.getWeight() + "kg");
                            // BMI bands: <18.5, 18.5-24, 24-28, 28-32, >=32; marker position via left/right weights
                            if (bmi.compareTo(new BigDecimal("32")) == -1) {
                                if (bmi.compareTo(new BigDecimal("28")) == -1) {
                                    if (bmi.compareTo(new BigDecimal("24")) == -1) {
                                        if (bmi.compareTo(new BigDecimal("18.5")) == -1) {
                                            mIvBmi0.setVisibility(View.VISIBLE);
                                            viewLeft.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0));
                                            viewRight.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2));
                                            // Band 0 uses colorD92C29, like bands 2 to 4, while
                                            // band 1 alone uses color23C4A0. Whichever band is
                                            // chosen also receives the server's bmi text.
                                            mTvBmiTittle0.setTextColor(getResources().getColor(R.color.colorD92C29));
                                            mTvBmiResult0.setTextColor(getResources().getColor(R.color.colorD92C29));
                                            mTvBmiLD0.setTextColor(getResources().getColor(R.color.colorD92C29));
                                            mTvBmiLD0.setText(mResultBean.getBmiText());
                                        } else {
                                            mIvBmi1.setVisibility(View.VISIBLE);
                                            viewLeft.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                                            viewRight.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 3));
                                            mTvBmiTittle1.setTextColor(getResources().getColor(R.color.color23C4A0));
                                            mTvBmiResult1.setTextColor(getResources().getColor(R.color.color23C4A0));
                                            mTvBmiLD1.setTextColor(getResources().getColor(R.color.color23C4A0));
                                            mTvBmiLD1.setText(mResultBean.getBmiText());
                                        }
                                    } else {
                                        mIvBmi2.setVisibility(View.VISIBLE);
                                        viewLeft.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2));
                                        viewRight.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2));
                                        mTvBmiTittle2.setTextColor(getResources().getColor(R.color.colorD92C29));
                                        mTvBmiResult2.setTextColor(getResources().getColor(R.color.colorD92C29));
                                        mTvBmiLD2.setTextColor(getResources().getColor(R.color.colorD92C29));
                                        mTvBmiLD2.setText(mResultBean.getBmiText());
                                    }
                                } else {
                                    mIvBmi3.setVisibility(View.VISIBLE);
                                    viewLeft.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 3));
                                    viewRight.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                                    mTvBmiTittle3.setTextColor(getResources().getColor(R.color.colorD92C29));
                                    mTvBmiResult3.setTextColor(getResources().getColor(R.color.colorD92C29));
                                    mTvBmiLD3.setTextColor(getResources().getColor(R.color.colorD92C29));
                                    mTvBmiLD3.setText(mResultBean.getBmiText());
                                }
                            } else {
                                mIvBmi4.setVisibility(View.VISIBLE);
                                viewLeft.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2));
                                viewRight.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0));
                                mTvBmiTittle4.setTextColor(getResources().getColor(R.color.colorD92C29));
                                mTvBmiResult4.setTextColor(getResources().getColor(R.color.colorD92C29));
                                mTvBmiLD4.setTextColor(getResources().getColor(R.color.colorD92C29));
                                mTvBmiLD4.setText(mResultBean.getBmiText());
                            }

                            // Suggestions replace the previous contents of the same list instance
                            // that the adapter holds, and notifyDataSetChanged makes the adapter
                            // redraw them.
                            mBmiSuggestList.clear();
                            mBmiSuggestList.addAll(mResultBean.getSuggestBmi());
                            mBmiSuggestAdapter.notifyDataSetChanged();

                            // Both adapters receive the raw risk label, so their rows can follow
                            // the same theme that showBgView applies.
                            mOrgansDiseaseAdapter.setRisk(mResultBean.getRisk());
                            mGoodsAdapter.setRisk(mResultBean.getRisk());

                            // Each new result starts with the detail panel collapsed and isShow
                            // false; showBgView already drew the collapsed label and arrow because
                            // isShow was false at that point.
                            isShow = false;
                            mViewDRAHI.setVisibility(View.GONE);

                            // Section requests start only here, after mResultBean is set, because
                            // getTongueImage reads tongue factors from it.
                            getData();
                        }
                    }
                });
    }

    // Applies the color theme matching the result's risk level
    private void showBgView() {
        // Java matches a switch on the string value regardless of where default is written. The
        // three named labels each get their own palette and resource set, and any other label,
        // including an unexpected one, gets the default palette written first.
        switch (mResultBean.getRisk()) {
            default:
                mTvScore.setTextColor(getResources().getColor(R.color.color23C4A0));
                mTvScoreFen.setTextColor(getResources().getColor(R.color.color23C4A0));
                mIvLevel.setImageResource(R.mipmap.icon_fx_level_1);
                mToolbar.setBackgroundResource(R.mipmap.icon_dr_tittle_bg_1);
                mIvDrNcTzBg.setImageResource(R.mipmap.icon_dr_nc_tz_bg_1);
                mViewJcTzBg.setBackgroundResource(R.drawable.bg_047460_02b0b9);
                mViewJcBg1.setBackgroundResource(R.drawable.bg_048f73_059b79_10);
                mViewJcBg2.setBackgroundResource(R.drawable.bg_037a64_5);
                mLlDetectionResultInfo.setBackgroundResource(R.drawable.bg_dr_jc_bg_1);
                mLlZhtlfa.setBackgroundResource(R.drawable.bg_dr_jc_bg_1);
                mLlAi.setBackgroundResource(R.drawable.bg_dr_jc_bg_1);
                mTvTime.setTextColor(getResources().getColor(R.color.color022C23));
                mTvScoreTips.setTextColor(getResources().getColor(R.color.color022C23));
                mTvScoreTips.setBackgroundResource(R.drawable.bg_hollow_aefae7_ffffff_w1_10);
                mTvResultSymptomTittle.setTextColor(getResources().getColor(R.color.color022C23));
                mTvSymptom.setTextColor(getResources().getColor(R.color.color022C23));
                mTvSymptom.setBackgroundResource(R.mipmap.icon_dr_jc_kuang_1);
                mTvResultIllnessTittle.setTextColor(getResources().getColor(R.color.color022C23));
                mTvIllness.setTextColor(getResources().getColor(R.color.color0BB992));
                mTvIllness.setBackgroundResource(R.mipmap.icon_dr_jc_kuang_1);
                mLlDetectionResultAnalysis.setBackgroundResource(R.drawable.bg_dr_jc_bg_1);
                mTvAnalysisTittle.setBackgroundResource(R.mipmap.icon_dr_jgjx_bg_1);
                mTvZcsx.setTextColor(getResources().getColor(R.color.color022C23));
                mTvNdsx.setTextColor(getResources().getColor(R.color.color022C23));
                mLlBzyc.setBackgroundResource(R.mipmap.icon_dr_jgjx_yc_bg_1);
                mTvYcNy.setTextColor(getResources().getColor(R.color.color022C23));
                mTvYcXbzyc.setTextColor(getResources().getColor(R.color.color022C23));
                mViewTzfx.setBackgroundColor(getResources().getColor(R.color.color23C4A0));
                mTvTzfx.setTextColor(getResources().getColor(R.color.color022C23));
                mTvCauseAnalysis.setBackgroundResource(R.drawable.bg_dr_tzfx_bg_1);
                mTvCauseAnalysis.setTextColor(getResources().getColor(R.color.color022C23));
                mViewFxyj.setBackgroundColor(getResources().getColor(R.color.color23C4A0));
                mTvFxyj.setTextColor(getResources().getColor(R.color.color022C23));
                mTvFxyjContent.setBackgroundResource(R.drawable.bg_dr_tzfx_bg_1);
                mTvFxyjContent.setTextColor(getResources().getColor(R.color.color022C23));
                mTvGjc.setTextColor(getResources().getColor(R.color.color022C23));
                mTvRemPrinciple.setTextColor(getResources().getColor(R.color.color23C4A0));
                mViewFgxAnalysis.setBackgroundColor(getResources().getColor(R.color.color56C0A8));
                mTvFgxAnalysis.setTextColor(getResources().getColor(R.color.color56C0A8));

                // Called inside each theme so the analysis arrow uses that theme's icon set. With
                // isShow false it draws the collapsed label and down arrow.
                showLayoutJKZB();

                mViewJkzbjx.setBackgroundColor(getResources().getColor(R.color.color23C4A0));

                mViewZbjx.setBackgroundColor(getResources().getColor(R.color.color23C4A0));
                mTvSz1.setBackgroundResource(R.drawable.bg_circular_23c4a0);
                mTvSz2.setBackgroundResource(R.drawable.bg_circular_23c4a0);
                mTvSz3.setBackgroundResource(R.drawable.bg_circular_23c4a0);
                mTvSz4.setBackgroundResource(R.drawable.bg_circular_23c4a0);
                mTvSz5.setBackgroundResource(R.drawable.bg_circular_23c4a0);
                mTvSz6.setBackgroundResource(R.drawable.bg_circular_23c4a0);
                mTvTzCause.setTextColor(getResources().getColor(R.color.color23C4A0));
                mTvConstitution.setTextColor(getResources().getColor(R.color.color23C4A0));
                mViewSxFzTop.setBackgroundColor(getResources().getColor(R.color.color23C4A0));
                mLlSxFzTop.setBackgroundColor(getResources().getColor(R.color.colorC6FEF0));
                mViewShxgTop.setBackgroundColor(getResources().getColor(R.color.color23C4A0));
                mLlShxgTop.setBackgroundColor(getResources().getColor(R.color.colorC6FEF0));
                mViewBMITop.setBackgroundColor(getResources().getColor(R.color.color23C4A0));
                mLlBMITop.setBackgroundColor(getResources().getColor(R.color.colorC6FEF0));
                mViewXljkTop.setBackgroundColor(getResources().getColor(R.color.color23C4A0));
                mLlXljkTop.setBackgroundColor(getResources().getColor(R.color.colorC6FEF0));
                mLlFxwzyhjb.setBackgroundResource(R.mipmap.icon_dr_jgjx_yc_bg_1);

                mTvHeight.setTextColor(getResources().getColor(R.color.color23C4A0));
                mTvWeight.setTextColor(getResources().getColor(R.color.color23C4A0));
                mTvHeight.setBackgroundResource(R.drawable.bg_c6fef0_2);
                mTvWeight.setBackgroundResource(R.drawable.bg_c6fef0_2);

                mTvRegimenTittle.setBackgroundResource(R.mipmap.icon_dr_jgjx_bg_1);
                mViewPlan.setBackgroundColor(getResources().getColor(R.color.color56C0A8));
                mViewShtl.setBackgroundColor(getResources().getColor(R.color.color56C0A8));
                mViewSbtl.setBackgroundColor(getResources().getColor(R.color.color56C0A8));

                mTvLifeContent.setBackgroundResource(R.mipmap.icon_healthy_qp_bg_1);
                mTvLifeContent.setTextColor(getResources().getColor(R.color.color022C23));
                mTvRegimenGjn.setTextColor(getResources().getColor(R.color.color022C23));
                mTvRegimenFx.setTextColor(getResources().getColor(R.color.color022C23));
                mTvRegimenZstj.setTextColor(getResources().getColor(R.color.color022C23));
                mTvAi.setTextColor(getResources().getColor(R.color.color022C23));
                mTvRegimenSbtl.setTextColor(getResources().getColor(R.color.color022C23));
                mTvConstitutionRegimen.setTextColor(getResources().getColor(R.color.color23C4A0));
                mViewConstitution.setBackgroundResource(R.drawable.bg_1a23c4a0_3);
                mTvScan.setBackgroundResource(R.drawable.bg_23c4a0_4be6c3_14);
                mTvEquipmentTips.setTextColor(getResources().getColor(R.color.color022C23));
                // Indices 0 to 6 with SPAN_EXCLUSIVE_EXCLUSIVE cover the first six characters of
                // fullText. AbsoluteSizeSpan(17, true) reads 17 as dp rather than pixels, so those
                // characters scale with screen density.
                spannable = new SpannableString(fullText);
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color23C4A0)), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new AbsoluteSizeSpan(17, true), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvEquipmentTips.setText(spannable);
                break;
            // This label maps to the _2 resource set and to the colorFCAF1C and colorFCB020
            // family. Every view and property the default branch sets is assigned here too, so
            // switching themes overwrites it.
            case "\u4e2d\u98ce\u9669":
                mTvScore.setTextColor(getResources().getColor(R.color.colorFCAF1C));
                mTvScoreFen.setTextColor(getResources().getColor(R.color.colorFCAF1C));
                mIvLevel.setImageResource(R.mipmap.icon_fx_level_2);
                mToolbar.setBackgroundResource(R.mipmap.icon_dr_tittle_bg_2);
                mIvDrNcTzBg.setImageResource(R.mipmap.icon_dr_nc_tz_bg_2);
                mViewJcTzBg.setBackgroundResource(R.drawable.bg_a35e05_e49d04);
                mViewJcBg1.setBackgroundResource(R.drawable.bg_be7805_d39a03_10);
                mViewJcBg2.setBackgroundResource(R.drawable.bg_b46f05_5);
                mLlDetectionResultInfo.setBackgroundResource(R.drawable.bg_dr_jc_bg_2);
                mLlZhtlfa.setBackgroundResource(R.drawable.bg_dr_jc_bg_2);
                mLlAi.setBackgroundResource(R.drawable.bg_dr_jc_bg_2);
                mTvTime.setTextColor(getResources().getColor(R.color.color392B07));
                mTvScoreTips.setTextColor(getResources().getColor(R.color.color392B07));
                mTvScoreTips.setBackgroundResource(R.drawable.bg_hollow_fef1c4_ffffff_w1_10);
                mTvResultSymptomTittle.setTextColor(getResources().getColor(R.color.color392B07));
                mTvSymptom.setTextColor(getResources().getColor(R.color.color392B07));
                mTvSymptom.setBackgroundResource(R.mipmap.icon_dr_jc_kuang_2);
                mTvResultIllnessTittle.setTextColor(getResources().getColor(R.color.color392B07));
                mTvIllness.setTextColor(getResources().getColor(R.color.colorFCAF1C));
                mTvIllness.setBackgroundResource(R.mipmap.icon_dr_jc_kuang_2);
                mLlDetectionResultAnalysis.setBackgroundResource(R.drawable.bg_dr_jc_bg_2);
                mTvAnalysisTittle.setBackgroundResource(R.mipmap.icon_dr_jgjx_bg_2);
                mTvZcsx.setTextColor(getResources().getColor(R.color.color392B07));
                mTvNdsx.setTextColor(getResources().getColor(R.color.color392B07));
                mLlBzyc.setBackgroundResource(R.mipmap.icon_dr_jgjx_yc_bg_2);
                mTvYcNy.setTextColor(getResources().getColor(R.color.color392B07));
                mTvYcXbzyc.setTextColor(getResources().getColor(R.color.color392B07));
                mViewTzfx.setBackgroundColor(getResources().getColor(R.color.colorFCB01F));
                mTvTzfx.setTextColor(getResources().getColor(R.color.color392B07));
                mTvCauseAnalysis.setBackgroundResource(R.drawable.bg_dr_tzfx_bg_2);
                mTvCauseAnalysis.setTextColor(getResources().getColor(R.color.color392B07));
                mViewFxyj.setBackgroundColor(getResources().getColor(R.color.colorFCB01F));
                mTvFxyj.setTextColor(getResources().getColor(R.color.color392B07));
                mTvFxyjContent.setBackgroundResource(R.drawable.bg_dr_tzfx_bg_2);
                mTvFxyjContent.setTextColor(getResources().getColor(R.color.color392B07));
                mTvGjc.setTextColor(getResources().getColor(R.color.color392B07));
                mTvRemPrinciple.setTextColor(getResources().getColor(R.color.colorFCB020));
                mViewFgxAnalysis.setBackgroundColor(getResources().getColor(R.color.colorD1AF6F));
                mTvFgxAnalysis.setTextColor(getResources().getColor(R.color.colorD1AF6F));

                showLayoutJKZB();

                mViewJkzbjx.setBackgroundColor(getResources().getColor(R.color.colorFCB01F));

                mViewZbjx.setBackgroundColor(getResources().getColor(R.color.colorFCB01F));
                mTvSz1.setBackgroundResource(R.drawable.bg_circular_fcb020);
                mTvSz2.setBackgroundResource(R.drawable.bg_circular_fcb020);
                mTvSz3.setBackgroundResource(R.drawable.bg_circular_fcb020);
                mTvSz4.setBackgroundResource(R.drawable.bg_circular_fcb020);
                mTvSz5.setBackgroundResource(R.drawable.bg_circular_fcb020);
                mTvSz6.setBackgroundResource(R.drawable.bg_circular_fcb020);
                mTvTzCause.setTextColor(getResources().getColor(R.color.colorFCB020));
                mTvConstitution.setTextColor(getResources().getColor(R.color.colorFCB020));

                mViewSxFzTop.setBackgroundColor(getResources().getColor(R.color.colorFCB01F));
                mLlSxFzTop.setBackgroundColor(getResources().getColor(R.color.colorFEF6C0));
                mViewShxgTop.setBackgroundColor(getResources().getColor(R.color.colorFCB01F));
                mLlShxgTop.setBackgroundColor(getResources().getColor(R.color.colorFEF6C0));
                mViewBMITop.setBackgroundColor(getResources().getColor(R.color.colorFCB01F));
                mLlBMITop.setBackgroundColor(getResources().getColor(R.color.colorFEF6C0));
                mViewXljkTop.setBackgroundColor(getResources().getColor(R.color.colorFCB01F));
                mLlXljkTop.setBackgroundColor(getResources().getColor(R.color.colorFEF6C0));

                mLlFxwzyhjb.setBackgroundResource(R.mipmap.icon_dr_jgjx_yc_bg_2);

                mTvHeight.setTextColor(getResources().getColor(R.color.colorFCB020));
                mTvWeight.setTextColor(getResources().getColor(R.color.colorFCB020));
                mTvHeight.setBackgroundResource(R.drawable.bg_fef6c0_2);
                mTvWeight.setBackgroundResource(R.drawable.bg_fef6c0_2);

                mTvRegimenTittle.setBackgroundResource(R.mipmap.icon_dr_jgjx_bg_2);
                mViewPlan.setBackgroundColor(getResources().getColor(R.color.colorFCB01F));
                mViewShtl.setBackgroundColor(getResources().getColor(R.color.colorFCB01F));
                mViewSbtl.setBackgroundColor(getResources().getColor(R.color.colorFCB01F));

                mRlLifeContent.setBackgroundResource(R.mipmap.icon_healthy_qp_bg_2);
                mTvLifeContent.setTextColor(getResources().getColor(R.color.color392B07));
                mTvRegimenGjn.setTextColor(getResources().getColor(R.color.color392B07));
                mTvRegimenFx.setTextColor(getResources().getColor(R.color.color392B07));
                mTvRegimenZstj.setTextColor(getResources().getColor(R.color.color392B07));
                mTvAi.setTextColor(getResources().getColor(R.color.color392B07));
                mTvRegimenSbtl.setTextColor(getResources().getColor(R.color.color392B07));
                mTvConstitutionRegimen.setTextColor(getResources().getColor(R.color.colorFCB020));
                mViewConstitution.setBackgroundResource(R.drawable.bg_1afcb020_3);
                mTvScan.setBackgroundResource(R.drawable.bg_fcb020_ffc75d_14);
                mTvEquipmentTips.setTextColor(getResources().getColor(R.color.color392B07));
                spannable = new SpannableString(fullText);
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorFCB020)), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new AbsoluteSizeSpan(17, true), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvEquipmentTips.setText(spannable);
                break;
            // This label maps to the _4 resource set and to colorFF0000 accents with color410303
            // text.
            case "\u8f83\u9ad8\u98ce\u9669":
                mTvScore.setTextColor(getResources().getColor(R.color.colorFF0000));
                mTvScoreFen.setTextColor(getResources().getColor(R.color.colorFF0000));
                mIvLevel.setImageResource(R.mipmap.icon_fx_level_4);
                mToolbar.setBackgroundResource(R.mipmap.icon_dr_tittle_bg_4);
                mIvDrNcTzBg.setImageResource(R.mipmap.icon_dr_nc_tz_bg_4);
                mViewJcTzBg.setBackgroundResource(R.drawable.bg_9e0100_d91e00);
                mViewJcBg1.setBackgroundResource(R.drawable.bg_980203_c00a0a_10);
                mViewJcBg2.setBackgroundResource(R.drawable.bg_8c0204_5);
                mLlDetectionResultInfo.setBackgroundResource(R.drawable.bg_dr_jc_bg_4);
                mLlZhtlfa.setBackgroundResource(R.drawable.bg_dr_jc_bg_4);
                mLlAi.setBackgroundResource(R.drawable.bg_dr_jc_bg_4);
                mTvTime.setTextColor(getResources().getColor(R.color.color410303));
                mTvScoreTips.setTextColor(getResources().getColor(R.color.color410303));
                mTvScoreTips.setBackgroundResource(R.drawable.bg_hollow_ffc9bf_ffffff_w1_10);
                mTvResultSymptomTittle.setTextColor(getResources().getColor(R.color.color410303));
                mTvSymptom.setTextColor(getResources().getColor(R.color.color410303));
                mTvSymptom.setBackgroundResource(R.mipmap.icon_dr_jc_kuang_4);
                mTvResultIllnessTittle.setTextColor(getResources().getColor(R.color.color410303));
                mTvIllness.setTextColor(getResources().getColor(R.color.colorFF0000));
                mTvIllness.setBackgroundResource(R.mipmap.icon_dr_jc_kuang_4);
                mLlDetectionResultAnalysis.setBackgroundResource(R.drawable.bg_dr_jc_bg_4);
                mTvAnalysisTittle.setBackgroundResource(R.mipmap.icon_dr_jgjx_bg_4);
                mTvZcsx.setTextColor(getResources().getColor(R.color.color410303));
                mTvNdsx.setTextColor(getResources().getColor(R.color.color410303));
                mLlBzyc.setBackgroundResource(R.mipmap.icon_dr_jgjx_yc_bg_4);
                mTvYcNy.setTextColor(getResources().getColor(R.color.color410303));
                mTvYcXbzyc.setTextColor(getResources().getColor(R.color.color410303));
                mViewTzfx.setBackgroundColor(getResources().getColor(R.color.colorFF0000));
                mTvTzfx.setTextColor(getResources().getColor(R.color.color410303));
                mTvCauseAnalysis.setBackgroundResource(R.drawable.bg_dr_tzfx_bg_4);
                mTvCauseAnalysis.setTextColor(getResources().getColor(R.color.color410303));
                mViewFxyj.setBackgroundColor(getResources().getColor(R.color.colorFF0000));
                mTvFxyj.setTextColor(getResources().getColor(R.color.color410303));
                mTvFxyjContent.setBackgroundResource(R.drawable.bg_dr_tzfx_bg_4);
                mTvFxyjContent.setTextColor(getResources().getColor(R.color.color410303));
                mTvGjc.setTextColor(getResources().getColor(R.color.color410303));
                mTvRemPrinciple.setTextColor(getResources().getColor(R.color.colorFF0000));
                mViewFgxAnalysis.setBackgroundColor(getResources().getColor(R.color.colorD09A75));
                mTvFgxAnalysis.setTextColor(getResources().getColor(R.color.colorD09A75));

                showLayoutJKZB();

                mViewJkzbjx.setBackgroundColor(getResources().getColor(R.color.colorFF0000));

                mViewZbjx.setBackgroundColor(getResources().getColor(R.color.colorFF0000));
                mTvSz1.setBackgroundResource(R.drawable.bg_circular_ff0000);
                mTvSz2.setBackgroundResource(R.drawable.bg_circular_ff0000);
                mTvSz3.setBackgroundResource(R.drawable.bg_circular_ff0000);
                mTvSz4.setBackgroundResource(R.drawable.bg_circular_ff0000);
                mTvSz5.setBackgroundResource(R.drawable.bg_circular_ff0000);
                mTvSz6.setBackgroundResource(R.drawable.bg_circular_ff0000);
                mTvTzCause.setTextColor(getResources().getColor(R.color.colorFF0000));
                mTvConstitution.setTextColor(getResources().getColor(R.color.colorFF0000));

                mViewSxFzTop.setBackgroundColor(getResources().getColor(R.color.colorFF0000));
                mLlSxFzTop.setBackgroundColor(getResources().getColor(R.color.colorFECCC0));
                mViewShxgTop.setBackgroundColor(getResources().getColor(R.color.colorFF0000));
                mLlShxgTop.setBackgroundColor(getResources().getColor(R.color.colorFECCC0));
                mViewBMITop.setBackgroundColor(getResources().getColor(R.color.colorFF0000));
                mLlBMITop.setBackgroundColor(getResources().getColor(R.color.colorFECCC0));
                mViewXljkTop.setBackgroundColor(getResources().getColor(R.color.colorFF0000));
                mLlXljkTop.setBackgroundColor(getResources().getColor(R.color.colorFECCC0));

                mLlFxwzyhjb.setBackgroundResource(R.mipmap.icon_dr_jgjx_yc_bg_4);

                mTvHeight.setTextColor(getResources().getColor(R.color.colorFF0000));
                mTvWeight.setTextColor(getResources().getColor(R.color.colorFF0000));
                mTvHeight.setBackgroundResource(R.drawable.bg_feccc0_2);
                mTvWeight.setBackgroundResource(R.drawable.bg_feccc0_2);

                mTvRegimenTittle.setBackgroundResource(R.mipmap.icon_dr_jgjx_bg_4);
                mViewPlan.setBackgroundColor(getResources().getColor(R.color.colorFF0000));
                mViewShtl.setBackgroundColor(getResources().getColor(R.color.colorFF0000));
                mViewSbtl.setBackgroundColor(getResources().getColor(R.color.colorFF0000));

                mRlLifeContent.setBackgroundResource(R.mipmap.icon_healthy_qp_bg_4);
                mTvLifeContent.setTextColor(getResources().getColor(R.color.color410303));
                mTvRegimenGjn.setTextColor(getResources().getColor(R.color.color410303));
                mTvRegimenFx.setTextColor(getResources().getColor(R.color.color410303));
                mTvRegimenZstj.setTextColor(getResources().getColor(R.color.color410303));
                mTvAi.setTextColor(getResources().getColor(R.color.color410303));
                mTvRegimenSbtl.setTextColor(getResources().getColor(R.color.color410303));
                mTvConstitutionRegimen.setTextColor(getResources().getColor(R.color.colorFF0000));
                mViewConstitution.setBackgroundResource(R.drawable.bg_1aff0000_3);
                mTvScan.setBackgroundResource(R.drawable.bg_ff0000_ff5050_14);
                mTvEquipmentTips.setTextColor(getResources().getColor(R.color.color410303));
                spannable = new SpannableString(fullText);
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorFF0000)), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new AbsoluteSizeSpan(17, true), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvEquipmentTips.setText(spannable);
                break;
            // This label maps to the _3 resource set and to colorF57B31 and colorFF7734 accents
            // with color4D271A text.
            case "\u4e2d\u9ad8\u98ce\u9669":
                mTvScore.setTextColor(getResources().getColor(R.color.colorFF7734));
                mTvScoreFen.setTextColor(getResources().getColor(R.color.colorFF7734));
                mIvLevel.setImageResource(R.mipmap.icon_fx_level_3);
                mToolbar.setBackgroundResource(R.mipmap.icon_dr_tittle_bg_3);
                mIvDrNcTzBg.setImageResource(R.mipmap.icon_dr_nc_tz_bg_3);
                mViewJcTzBg.setBackgroundResource(R.drawable.bg_9b4200_ef4807);
                mViewJcBg1.setBackgroundResource(R.drawable.bg_d15103_e85800_10);
                mViewJcBg2.setBackgroundResource(R.drawable.bg_ba4000_5);
                mLlDetectionResultInfo.setBackgroundResource(R.drawable.bg_dr_jc_bg_3);
                mLlZhtlfa.setBackgroundResource(R.drawable.bg_dr_jc_bg_3);
                mLlAi.setBackgroundResource(R.drawable.bg_dr_jc_bg_3);
                mTvTime.setTextColor(getResources().getColor(R.color.color4D271A));
                mTvScoreTips.setTextColor(getResources().getColor(R.color.color4D271A));
                mTvScoreTips.setBackgroundResource(R.drawable.bg_hollow_ffddce_ffffff_w1_10);
                mTvResultSymptomTittle.setTextColor(getResources().getColor(R.color.color4D271A));
                mTvSymptom.setTextColor(getResources().getColor(R.color.color4D271A));
                mTvSymptom.setBackgroundResource(R.mipmap.icon_dr_jc_kuang_3);
                mTvResultIllnessTittle.setTextColor(getResources().getColor(R.color.color4D271A));
                mTvIllness.setTextColor(getResources().getColor(R.color.colorF57B31));
                mTvIllness.setBackgroundResource(R.mipmap.icon_dr_jc_kuang_3);
                mLlDetectionResultAnalysis.setBackgroundResource(R.drawable.bg_dr_jc_bg_3);
                mTvAnalysisTittle.setBackgroundResource(R.mipmap.icon_dr_jgjx_bg_3);
                mTvZcsx.setTextColor(getResources().getColor(R.color.color4D271A));
                mTvNdsx.setTextColor(getResources().getColor(R.color.color4D271A));
                mLlBzyc.setBackgroundResource(R.mipmap.icon_dr_jgjx_yc_bg_3);
                mTvYcNy.setTextColor(getResources().getColor(R.color.color4D271A));
                mTvYcXbzyc.setTextColor(getResources().getColor(R.color.color4D271A));
                mViewTzfx.setBackgroundColor(getResources().getColor(R.color.colorF57B31));
                mTvTzfx.setTextColor(getResources().getColor(R.color.color4D271A));
                mTvCauseAnalysis.setBackgroundResource(R.drawable.bg_dr_tzfx_bg_3);
                mTvCauseAnalysis.setTextColor(getResources().getColor(R.color.color4D271A));
                mViewFxyj.setBackgroundColor(getResources().getColor(R.color.colorF57B31));
                mTvFxyj.setTextColor(getResources().getColor(R.color.color4D271A));
                mTvFxyjContent.setBackgroundResource(R.drawable.bg_dr_tzfx_bg_3);
                mTvFxyjContent.setTextColor(getResources().getColor(R.color.color4D271A));
                mTvGjc.setTextColor(getResources().getColor(R.color.color4D271A));
                mTvRemPrinciple.setTextColor(getResources().getColor(R.color.colorF57B31));
                mViewFgxAnalysis.setBackgroundColor(getResources().getColor(R.color.colorD09A75));
                mTvFgxAnalysis.setTextColor(getResources().getColor(R.color.colorD09A75));

                showLayoutJKZB();

                mViewJkzbjx.setBackgroundColor(getResources().getColor(R.color.colorF57B31));

                mViewZbjx.setBackgroundColor(getResources().getColor(R.color.colorF57B31));
                mTvSz1.setBackgroundResource(R.drawable.bg_circular_f57b31);
                mTvSz2.setBackgroundResource(R.drawable.bg_circular_f57b31);
                mTvSz3.setBackgroundResource(R.drawable.bg_circular_f57b31);
                mTvSz4.setBackgroundResource(R.drawable.bg_circular_f57b31);
                mTvSz5.setBackgroundResource(R.drawable.bg_circular_f57b31);
                mTvSz6.setBackgroundResource(R.drawable.bg_circular_f57b31);
                mTvTzCause.setTextColor(getResources().getColor(R.color.colorF57B31));
                mTvConstitution.setTextColor(getResources().getColor(R.color.colorF57B31));

                mViewSxFzTop.setBackgroundColor(getResources().getColor(R.color.colorF57B31));
                mLlSxFzTop.setBackgroundColor(getResources().getColor(R.color.colorFEDEBF));
                mViewShxgTop.setBackgroundColor(getResources().getColor(R.color.colorF57B31));
                mLlShxgTop.setBackgroundColor(getResources().getColor(R.color.colorFEDEBF));
                mViewBMITop.setBackgroundColor(getResources().getColor(R.color.colorF57B31));
                mLlBMITop.setBackgroundColor(getResources().getColor(R.color.colorFEDEBF));
                mViewXljkTop.setBackgroundColor(getResources().getColor(R.color.colorF57B31));
                mLlXljkTop.setBackgroundColor(getResources().getColor(R.color.colorFEDEBF));

                mLlFxwzyhjb.setBackgroundResource(R.mipmap.icon_dr_jgjx_yc_bg_3);

                mTvHeight.setTextColor(getResources().getColor(R.color.colorF57B31));
                mTvWeight.setTextColor(getResources().getColor(R.color.colorF57B31));
                mTvHeight.setBackgroundResource(R.drawable.bg_ffddce_2);
                mTvWeight.setBackgroundResource(R.drawable.bg_ffddce_2);

                mTvRegimenTittle.setBackgroundResource(R.mipmap.icon_dr_jgjx_bg_3);
                mViewPlan.setBackgroundColor(getResources().getColor(R.color.colorF57B31));
                mViewShtl.setBackgroundColor(getResources().getColor(R.color.colorF57B31));
                mViewSbtl.setBackgroundColor(getResources().getColor(R.color.colorF57B31));

                mRlLifeContent.setBackgroundResource(R.mipmap.icon_healthy_qp_bg_3);
                mTvLifeContent.setTextColor(getResources().getColor(R.color.color4D271A));
                mTvRegimenGjn.setTextColor(getResources().getColor(R.color.color4D271A));
                mTvRegimenFx.setTextColor(getResources().getColor(R.color.color4D271A));
                mTvRegimenZstj.setTextColor(getResources().getColor(R.color.color4D271A));
                mTvAi.setTextColor(getResources().getColor(R.color.color4D271A));
                mTvRegimenSbtl.setTextColor(getResources().getColor(R.color.color4D271A));
                mTvConstitutionRegimen.setTextColor(getResources().getColor(R.color.colorF57B31));
                mViewConstitution.setBackgroundResource(R.drawable.bg_1af57b31_3);
                mTvScan.setBackgroundResource(R.drawable.bg_ff8948_ffad55_14);
                mTvEquipmentTips.setTextColor(getResources().getColor(R.color.color4D271A));
                spannable = new SpannableString(fullText);
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorF57B31)), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new AbsoluteSizeSpan(17, true), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvEquipmentTips.setText(spannable);
                break;
        }
    }

    /**
     * Starts ten requests at once. None waits for another and their callbacks may arrive in any
     * order, but each writes only its own views and lists. Only getTongueImage depends on
     * mResultBean, which is set before this method is called.
     */
    private void getData() {
        getTongueImage();
        getRiskDimension();
        getOrgansDisease();
        getChronicDisease();
        getLifeHabit();
        getMentalHealth();
        getLifeAdjustment();
        getEquipment();
        getSolutionConditioning();
        getPlan();
    }

    /**
     * Fills the tongue table and builds the abnormal-finding summary. The counter and builder are
     * reset before the request goes out, so the totals shown come from this response alone.
     */
    private void getTongueImage() {
        ycNumber = 0;
        builder = new SpannableStringBuilder();
        ((GetRequest) EasyHttp.get(this).api(new GetTongueImageApi().setRecordId(mRecordId)))
                .request(new HttpCallback<HttpData<List<TongueImageBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<TongueImageBean>> result) {
                        // For each tongue aspect, the viscera names are joined into organsString.
                        // When an aspect has no viscera, the placeholder literal is shown in that
                        // aspect's organ column.
                        for (TongueImageBean bean : result.getData()) {
                            organsString = "";
                            for (TongueImageBean.VisceraBean viscera : bean.getViscera()) {
                                organsString = Common.StringAddString(organsString, viscera.getName());
                            }
                            if (TextUtils.isEmpty(organsString)) {
                                organsString = "\u65e0";
                            }

                            // Abnormal findings are counted and listed with their factor
                            switch (bean.getName()) {
                                // Each aspect has its own normal value or values. Any other type
                                // name turns the value red, adds one to ycNumber and appends "·" +
                                // type + ":" + factor + newline. Only the prefix is coloured: for
                                // a type name "X" the prefix "·X:" has length 3, so the span
                                // covers characters 0 to 2.
                                case "\u820c\u5f62":
                                    mTvTongueShaped.setText(bean.getTypeName());
                                    mTvTongueShapedOrgans.setText(organsString);
                                    if (!"\u5ae9\u820c".equals(bean.getTypeName())) {
                                        mTvTongueShaped.setTextColor(getResources().getColor(R.color.colorFF0000));
                                        ycNumber++;

                                        String string = "\u00b7" + bean.getTypeName().trim() + ":" + mResultBean.getTongueShapedFactor() + "\n";
                                        SpannableString spans = new SpannableString(string);
                                        int start = ("\u00b7" + bean.getTypeName().trim() + ":").length();
                                        spans.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorFC5560)), 0, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                                        builder.append(spans);
                                    } else {
                                        mTvTongueShaped.setTextColor(getResources().getColor(R.color.color23C4A0));
                                    }
                                    break;
                                case "\u820c\u6001":
                                    mTvTongueState.setText(bean.getTypeName());
                                    mTvTongueStateOrgans.setText(organsString);
                                    if (!"\u6b63\u5e38\u820c".equals(bean.getTypeName())) {
                                        mTvTongueState.setTextColor(getResources().getColor(R.color.colorFF0000));
                                        ycNumber++;

                                        String string = "\u00b7" + bean.getTypeName().trim() + ":" + mResultBean.getTongueStateFactor() + "\n";
                                        SpannableString spans = new SpannableString(string);
                                        int start = ("\u00b7" + bean.getTypeName().trim() + ":").length();
                                        spans.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorFC5560)), 0, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                                        builder.append(spans);
                                    } else {
                                        mTvTongueState.setTextColor(getResources().getColor(R.color.color23C4A0));
                                    }
                                    break;
                                case "\u820c\u795e":
                                    mTvTongueVitality.setText(bean.getTypeName());
                                    mTvTongueVitalityOrgans.setText(organsString);
                                    if (!"\u8363\u820c".equals(bean.getTypeName())) {
                                        mTvTongueVitality.setTextColor(getResources().getColor(R.color.colorFF0000));
                                        ycNumber++;

                                        String string = "\u00b7" + bean.getTypeName().trim() + ":" + mResultBean.getTongueVitalityFactor() + "\n";
                                        SpannableString spans = new SpannableString(string);
                                        int start = ("\u00b7" + bean.getTypeName().trim() + ":").length();
                                        spans.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorFC5560)), 0, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                                        builder.append(spans);
                                    } else {
                                        mTvTongueVitality.setTextColor(getResources().getColor(R.color.color23C4A0));
                                    }
                                    break;
                                case "\u820c\u8272":
                                    mTvTongueColor.setText(bean.getTypeName());
                                    mTvTongueColorOrgans.setText(organsString);
                                    // Tongue colour accepts two literals as normal, and the type
                                    // name is trimmed before the comparison.
                                    if ("\u6de1\u7ea2\u8272".equals(bean.getTypeName().trim()) || "\u6de1\u7ea2\u820c".equals(bean.getTypeName().trim())) {
                                        mTvTongueColor.setTextColor(getResources().getColor(R.color.color23C4A0));
                                    } else {
                                        mTvTongueColor.setTextColor(getResources().getColor(R.color.colorFF0000));
                                        ycNumber++;

                                        String string = "\u00b7" + bean.getTypeName().trim() + ":" + mResultBean.getTongueColorFactor() + "\n";
                                        SpannableString spans = new SpannableString(string);
                                        int start = ("\u00b7" + bean.getTypeName().trim() + ":").length();
                                        spans.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorFC5560)), 0, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                                        builder.append(spans);
                                    }
                                    break;
                                case "\u820c\u82d4":
                                    mTvTongueCoating.setText(bean.getTypeName());
                                    mTvTongueCoatingOrgans.setText(organsString);

                                    // Tongue coating has two normal literals, both compared after
                                    // trimming. Every other coating counts as abnormal and
                                    // contributes its coating factor line.
                                    if ("\u8584".equals(bean.getTypeName().trim())) {
                                        mTvTongueCoating.setTextColor(getResources().getColor(R.color.color23C4A0));
                                    } else if ("\u6da6".equals(bean.getTypeName().trim())) {
                                        mTvTongueCoating.setTextColor(getResources().getColor(R.color.color23C4A0));
                                    } else {
                                        mTvTongueCoating.setTextColor(getResources().getColor(R.color.colorFF0000));
                                        ycNumber++;

                                        String string = "\u00b7" + bean.getTypeName().trim() + ":" + mResultBean.getTongueCoatingFactor() + "\n";
                                        SpannableString spans = new SpannableString(string);
                                        int start = ("\u00b7" + bean.getTypeName().trim() + ":").length();
                                        spans.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorFC5560)), 0, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                                        builder.append(spans);
                                    }
                                    break;
                                // Coating colour only fills its two columns. It is never coloured,
                                // never counted and never added to the summary.
                                case "\u82d4\u8272":
                                    mTvCoatingColor.setText(bean.getTypeName());
                                    mTvCoatingColorOrgans.setText(organsString);
                                    break;
                                default:
                                    break;
                            }
                        }
                        // With no abnormal aspects, the count reads 0 and the summary is empty,
                        // because builder was recreated before the request.
                        mTvYcNumber.setText(ycNumber + "");
                        mTvYcString.setText(builder);
                    }
                });
    }

    /**
     * Index i of the three lists describes the same radar axis, in the order the server returns
     * the dimensions: the title as the label, the type as the summary, and the score as a float
     * value.
     */
    private void getRiskDimension() {
        ((GetRequest) EasyHttp.get(this).api(new GetRiskDimensionApi().setRecordId(mRecordId)))
                .request(new HttpCallback<HttpData<List<RiskDimensionBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<RiskDimensionBean>> result) {
                        List<String> dataDesc = new ArrayList<>();
                        List<String> dataSummary = new ArrayList<>();
                        List<Float> data = new ArrayList<>();

                        for (RiskDimensionBean bean : result.getData()) {
                            dataDesc.add(bean.getTitle());
                            dataSummary.add(bean.getType());
                            data.add(Float.valueOf(bean.getScore()));
                        }

                        mRadarView.setDataDesc(dataDesc);
                        mRadarView.setDataSummary(dataSummary);
                        mRadarView.setData(data);
                    }
                });
    }

    /**
     * This request carries no record id. The list is refilled in place, so the adapter created in
     * initView keeps showing it.
     */
    private void getOrgansDisease() {
        ((GetRequest) EasyHttp.get(this).api(new GetOrgansDiseaseApi()))
                .request(new HttpCallback<HttpData<List<OrgansDiseaseBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<OrgansDiseaseBean>> result) {
                        mOrgansDiseaseList.clear();
                        mOrgansDiseaseList.addAll(result.getData());
                        mOrgansDiseaseAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void getChronicDisease() {
        ((GetRequest) EasyHttp.get(this).api(new GetChronicDiseaseApi().setRecordId(mRecordId)))
                .request(new HttpCallback<HttpData<List<ChronicDiseaseBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<ChronicDiseaseBean>> result) {
                        mChronicDiseaseList.clear();
                        mChronicDiseaseList.addAll(result.getData());
                        mChronicDiseaseAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void getLifeHabit() {
        ((GetRequest) EasyHttp.get(this).api(new GetLifeHabitApi().setRecordId(mRecordId)))
                .request(new HttpCallback<HttpData<List<LifeHabitBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<LifeHabitBean>> result) {
                        // Each habit item joins its hazard strings and is routed to a row by its
                        // name literal. Names that match none of the five rows are skipped, and
                        // later items with the same name overwrite earlier ones.
                        for (LifeHabitBean bean : result.getData()) {
                            harmString = "";
                            for (String string : bean.getHazard()) {
                                harmString = Common.StringAddString(harmString, string);
                            }
                            switch (bean.getName()) {
                                case "\u8fd0\u52a8":
                                    mTvHealthySports.setText(bean.getHealthIndex());
                                    mTvHarmSports.setText(harmString);
                                    break;
                                case "\u996e\u98df":
                                    mTvHealthyDiet.setText(bean.getHealthIndex());
                                    mTvHarmDiet.setText(harmString);
                                    break;
                                case "\u71ac\u591c":
                                    mTvHealthyAy.setText(bean.getHealthIndex());
                                    mTvHarmAy.setText(harmString);
                                    break;
                                case "\u62bd\u70df":
                                    mTvHealthySmoke.setText(bean.getHealthIndex());
                                    mTvHarmSmoke.setText(harmString);
                                    break;
                                case "\u559d\u9152":
                                    mTvHealthyDrink.setText(bean.getHealthIndex());
                                    mTvHarmDrink.setText(harmString);
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * Shows the suggestion text only when one is present. Each entry is routed to the anxiety or
     * stress row by its name. A result that differs from the healthy index turns colorD92C29; an
     * equal one keeps the layout colour.
     */
    private void getMentalHealth() {
        ((GetRequest) EasyHttp.get(this).api(new GetMentalHealthApi().setRecordId(mRecordId)))
                .request(new HttpCallback<HttpData<MentalHealthBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<MentalHealthBean> result) {
                        if (result != null && result.getData() != null) {
                            if (result.getData().getSuggest() != null) {
                                mTvMentalHealth.setText(result.getData().getSuggest().getContent());
                            }
                            for (MentalHealthBean.MentalHealthDtosBean bean : result.getData().getMentalHealthDtos()) {
                                switch (bean.getName()) {
                                    case "\u7126\u8651":
                                        mTvAnxiousResult.setText(bean.getResult());
                                        mTvAnxiousNormal.setText(bean.getHealthIndex());
                                        mTvAnxiousDisease.setText(bean.getIllness());
                                        if (!bean.getHealthIndex().equals(bean.getResult())) {
                                            mTvAnxiousResult.setTextColor(getResources().getColor(R.color.colorD92C29));
                                        }
                                        break;
                                    case "\u538b\u529b":
                                        mTvPressureResult.setText(bean.getResult());
                                        mTvPressureNormal.setText(bean.getHealthIndex());
                                        mTvPressureDisease.setText(bean.getIllness());
                                        if (!bean.getHealthIndex().equals(bean.getResult())) {
                                            mTvPressureResult.setTextColor(getResources().getColor(R.color.colorD92C29));
                                        }
                                        break;
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Updates the title, text and grid only when the response includes a location list. Otherwise
     * the section keeps its previous contents.
     */
    private void getLifeAdjustment() {
        ((GetRequest) EasyHttp.get(this).api(new GetLifeAdjustmentApi().setRecordId(mRecordId)))
                .request(new HttpCallback<HttpData<LifeAdjustmentBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<LifeAdjustmentBean> result) {
                        if (result.getData() != null && result.getData().getLocation() != null) {
                            mTvLifeTittle.setText(result.getData().getTitle());
                            mTvLifeContent.setText(result.getData().getInfo());

                            mLifeAdjustmentList.clear();
                            mLifeAdjustmentList.addAll(result.getData().getLocation());
                            mLifeAdjustmentAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * The device section is hidden before the request and shown only when a non-empty list
     * arrives. A failed or empty response leaves it hidden.
     */
    private void getEquipment() {
        mLlSbtl.setVisibility(View.GONE);
        ((GetRequest) EasyHttp.get(this).api(new GetRecommendDeviceApi().setRecordId(mRecordId)))
                .request(new HttpCallback<HttpData<List<StoreDeviceBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<StoreDeviceBean>> result) {
                        if (result != null && result.getData() != null) {
                            mEquipmentList.clear();
                            mEquipmentList.addAll(result.getData());
                            mEquipmentAdapter.notifyDataSetChanged();
                            if (mEquipmentList.size() > 0) {
                                mLlSbtl.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        // Keeps the base callback's end handling; nothing extra runs here.
                        super.onEnd(call);
                    }
                });
    }

    /**
     * The goods section is hidden first and shown only for a non-empty list. An empty list leaves
     * mGoodsList unchanged but hidden.
     */
    private void getSolutionConditioning() {
        mLlGoods.setVisibility(View.GONE);
        ((GetRequest) EasyHttp.get(this).api(new GetSolutionConditioningApi().setId(mRecordId)))
                .request(new HttpCallback<HttpData<List<SolutionConditioningBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<SolutionConditioningBean>> result) {
                        if (result != null && result.getData() != null && result.getData().size() != 0) {
                            mGoodsList.clear();
                            mGoodsList.addAll(result.getData());
                            mGoodsAdapter.notifyDataSetChanged();
                            mLlGoods.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Each successful response hides the plan row first. It is shown again only when the server's
     * show flag is set. A failed request leaves the row as the layout defines it.
     */
    private void getPlan() {
        ((GetRequest) EasyHttp.get(this).api(new GetPlanApi().setId(mRecordId)))
                .request(new HttpCallback<HttpData<GetPlanBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<GetPlanBean> result) {
                        mLlPlan.setVisibility(View.GONE);
                        if (result != null && result.getData() != null) {

                            if (result.getData().isShow()) {
                                mLlPlan.setVisibility(View.VISIBLE);

                                // Status "2" means the plan is already open
                                if (TextUtils.equals("2", result.getData().getStatus())) {
                                    // The button's text and background are set before it is
                                    // hidden, and tv_opened takes its place on screen.
                                    planIsOpen = true;
                                    mTvOpen.setText("\u5df2\u5f00\u542f");
                                    mTvOpen.setBackgroundResource(R.drawable.bg_abe2ec_19);

                                    mTvOpen.setVisibility(View.GONE);
                                    mTvOpened.setVisibility(View.VISIBLE);
                                } else {
                                    planIsOpen = false;

                                    mTvOpen.setVisibility(View.VISIBLE);
                                    mTvOpened.setVisibility(View.GONE);

                                    mTvOpen.setText("\u53bb\u5f00\u542f");
                                    mTvOpen.setBackgroundResource(R.drawable.bg_23c4a0_19);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Opens the plan with a POST that carries no record id. On success it shows the confirmation
     * dialog, sets planIsOpen so later taps are ignored, and swaps the button for the done state.
     */
    private void OpenPlan() {
        ((PostRequest) EasyHttp.post(this).api(new OpenPlanApi()))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        new OpenPlanDialog.Builder(getActivity()).show();
                        planIsOpen = true;
                        mTvOpen.setText("\u5df2\u5f00\u542f");
                        mTvOpen.setBackgroundResource(R.drawable.bg_abe2ec_19);

                        mTvOpen.setVisibility(View.GONE);
                        mTvOpened.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Chooses the analysis header's label from isShow and the arrow icon from isShow together with
     * the risk label. Any unrecognised label uses the _1 icons. It reads mResultBean without a
     * check, so callers must run after a result has loaded.
     */
    private void showLayoutJKZB() {
        if (isShow) {
            mTvFgxAnalysis.setText("\u6536\u8d77");
            switch (mResultBean.getRisk()) {
                default:
                    mIvFgxAnalysis.setImageResource(R.mipmap.iv_jt_fgx_analysis_1_shang);
                    break;
                case "\u4e2d\u98ce\u9669":
                    mIvFgxAnalysis.setImageResource(R.mipmap.iv_jt_fgx_analysis_2_shang);
                    break;
                case "\u4e2d\u9ad8\u98ce\u9669":
                    mIvFgxAnalysis.setImageResource(R.mipmap.iv_jt_fgx_analysis_3_shang);
                    break;
                case "\u8f83\u9ad8\u98ce\u9669":
                    mIvFgxAnalysis.setImageResource(R.mipmap.iv_jt_fgx_analysis_4_shang);
                    break;
            }
        } else {
            mTvFgxAnalysis.setText("\u67e5\u770b\u66f4\u591a\u8be6\u7ec6\u89e3\u6790 ");
            switch (mResultBean.getRisk()) {
                default:
                    mIvFgxAnalysis.setImageResource(R.mipmap.iv_jt_fgx_analysis_1_xia);
                    break;
                case "\u4e2d\u98ce\u9669":
                    mIvFgxAnalysis.setImageResource(R.mipmap.iv_jt_fgx_analysis_2_xia);
                    break;
                case "\u4e2d\u9ad8\u98ce\u9669":
                    mIvFgxAnalysis.setImageResource(R.mipmap.iv_jt_fgx_analysis_3_xia);
                    break;
                case "\u8f83\u9ad8\u98ce\u9669":
                    mIvFgxAnalysis.setImageResource(R.mipmap.iv_jt_fgx_analysis_4_xia);
                    break;
            }
        }
    }

    /**
     * Configures the banner with a local loader, click and page listeners that do nothing, and two
     * built-in drawables. loadImagePaths takes the LbBean list and hands each entry to loadView as
     * a BannerEntry.
     */
    private void initBanner() {
        banner.setBannerLoader(new ImageLoader() {
            @Override
            public void loadView(Context context, BannerEntry data, int position, View view) {
                ImageView imageView = (ImageView) view;
                // The banner path is cast to Integer because each LbBean here holds a drawable
                // resource id set through setUrl.
                imageView.setImageResource((Integer) data.getBannerPath());
            }
        });
        banner.setOnBannerClickListener(new Banner.OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {

            }
        });

        banner.setBannerPagerChangedListener(new Banner.OnBannerSimplePagerListener() {
            @Override
            public void onPageSelected(int position) {
            }
        });


        list = new ArrayList<>();

        LbBean b1 = new LbBean();
        b1.setUrl(R.drawable.icon_sir_banner_1);
        list.add(b1);

        LbBean b2 = new LbBean();
        b2.setUrl(R.drawable.icon_sir_banner_2);
        list.add(b2);

        banner.loadImagePaths(list);
    }

    /**
     * Supplies the page view for the banner: createView returns a plain ImageView stretched with
     * FIT_XY. Subclasses only have to implement loadView, as initBanner does.
     */
    public abstract class ImageLoader<T> implements BannerLoader<T, ImageView> {

        @Override
        public ImageView createView(Context context, int position) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paging runs only while the screen is in the foreground; onPause stops it again.
        banner.startAutoPlay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        banner.stopAutoPlay();
    }

    /**
     * Returns early while the popup is already on screen. Otherwise it inflates the SKU layout,
     * wires it through handleListView, and shows it full screen from the bottom over a background
     * dimmed to 0.7, with outside touches disabled.
     */
    private void showPop(List<SkuBean> list) {
        if (mPopWindow != null) {
            PopupWindow pop = mPopWindow.getPopupWindow();
            if (pop.isShowing()) {
                return;
            }
        }

        View v = LayoutInflater.from(getActivity()).inflate(R.layout.pop_product_gg, null);

        handleListView(v, list);

        mPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(v)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.MyPopWindowAnim)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(mToolbar, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Wires the SKU popup. The list must hold at least one SKU, because the first entry is
     * preselected and seeds count, skuId, num, the image and the prices.
     */
    private void handleListView(View v, List<SkuBean> list) {
        v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                mPopWindow.dissmiss();
            }
        });

        v.findViewById(R.id.tv_sub).setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Adding to the cart is refused while the selected SKU has zero stock, so
                // Add2BuyCar never runs with count 0.
                if (count == 0) {
                    toast("\u5e93\u5b58\u4e3a0\uff0c\u65e0\u6cd5\u4e0b\u5355");
                    return;
                }
                Add2BuyCar();
            }
        });

        list.get(0).setSelect(true);
        count = list.get(0).getStockNum();
        skuId = list.get(0).getGoodsUuid() + "";
        // The quantity starts at 1, or at 0 when the first SKU has no stock.
        if (count == 0) {
            num = 0;
        } else {
            num = 1;
        }
        CustomShapeImageView mImg = v.findViewById(R.id.iv_img);
        Common.Glide(list.get(0).getThumbUrl(), mImg);
        TextView mTvPrice = v.findViewById(R.id.tv_sale_price);
        TextView mTvVipPrice = v.findViewById(R.id.tv_vip_price);
        // An activity price takes precedence over the VIP price. The VIP price is shown only when
        // it is non-null, and the price line is hidden when there is neither.
        if (list.get(0).isActivity()) {
            mTvVipPrice.setVisibility(View.VISIBLE);
            mTvVipPrice.setText("\u6d3b\u52a8\u4ef7\uff1a" + "\uffe5" + list.get(0).getActivityPriceValue());
            mTvVipPrice.setBackgroundResource(R.drawable.bg_fb2349_10);
            mTvVipPrice.setTextColor(getResources().getColor(R.color.white));
        } else {
            if (list.get(0).getVipPrice() != null) {
                mTvVipPrice.setVisibility(View.VISIBLE);
                mTvVipPrice.setText("\u4f1a\u5458\u5230\u624b\uff1a" + "\uffe5" + list.get(0).getVipPrice());
                mTvVipPrice.setBackgroundResource(R.drawable.bg_f9edb7_f2d971);
                mTvVipPrice.setTextColor(getResources().getColor(R.color.colora95213));
            } else {
                mTvVipPrice.setVisibility(View.GONE);
            }
        }

        mTvPrice.setText("\uffe5" + Common.subZeroAndDot(list.get(0).getSalePriceValue() + ""));
        RecyclerView recyclerviewLb = v.findViewById(R.id.recyclerview_lb);
        ImageView ivJian = v.findViewById(R.id.iv_jian);
        TextView mTvNum = v.findViewById(R.id.tv_num);
        ImageView ivJia = v.findViewById(R.id.iv_jia);
        mTvNum.setText("" + num);
        ivJian.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View view) {
                if (count == 0) {
                    toast("\u5e93\u5b58\u4e3a0\uff0c\u65e0\u6cd5\u64cd\u4f5c");
                    return;
                }

                // The quantity never drops below 1. For example, from 2 one tap gives 1, and the
                // next tap only shows the toast.
                if (num == 1) {
                    toast("\u6570\u91cf\u4e0d\u80fd\u5c0f\u4e8e1");
                } else {
                    num--;
                    mTvNum.setText("" + num);
                }
            }
        });

        ivJia.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View view) {
                if (count == 0) {
                    toast("\u5e93\u5b58\u4e3a0\uff0c\u65e0\u6cd5\u64cd\u4f5c");
                    return;
                }

                // The quantity never exceeds the stock. With count 3, taps move num from 1 to 2 to
                // 3, and the fourth tap only shows the toast.
                if (num == count) {
                    toast("\u5e93\u5b58\u4e0d\u591f\u5566");
                } else {
                    num++;
                    mTvNum.setText("" + num);
                }
            }
        });

        FlowLayoutManager layoutManager = new FlowLayoutManager();
        recyclerviewLb.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(5)));
        recyclerviewLb.setLayoutManager(layoutManager);
        ChooseGgAdapter mLabelAdapter = new ChooseGgAdapter(getActivity(), list);
        recyclerviewLb.setAdapter(mLabelAdapter);
        mLabelAdapter.setOnItemClickListener(new ChooseGgAdapter.OnItemClickListener() {
            @Override
            @SingleClick
            public void onItemClick(View view, int position) {
                // Selecting a SKU clears every selection flag, marks the tapped one and redraws.
                // It then refreshes the image and prices from that SKU before updating the stock
                // and id.
                for (SkuBean bean : list) {
                    bean.setSelect(false);
                }
                list.get(position).setSelect(true);
                mLabelAdapter.notifyDataSetChanged();

                Common.Glide(list.get(position).getThumbUrl(), mImg);
                mTvPrice.setText("\uffe5" + Common.subZeroAndDot(list.get(position).getSalePriceValue() + ""));
                if (list.get(position).isActivity()) {
                    mTvVipPrice.setVisibility(View.VISIBLE);
                    mTvVipPrice.setText("\u6d3b\u52a8\u4ef7\uff1a" + "\uffe5" + list.get(position).getActivityPriceValue());
                    mTvVipPrice.setBackgroundResource(R.drawable.bg_fb2349_10);
                    mTvVipPrice.setTextColor(getResources().getColor(R.color.white));
                } else {
                    if (list.get(position).getVipPrice() != null) {
                        mTvVipPrice.setVisibility(View.VISIBLE);
                        mTvVipPrice.setText("\u4f1a\u5458\u5230\u624b\uff1a" + "\uffe5" + list.get(position).getVipPrice());
                        mTvVipPrice.setBackgroundResource(R.drawable.bg_f9edb7_f2d971);
                        mTvVipPrice.setTextColor(getResources().getColor(R.color.colora95213));
                    } else {
                        mTvVipPrice.setVisibility(View.GONE);
                    }
                }

                count = list.get(position).getStockNum();
                skuId = list.get(position).getGoodsUuid() + "";
                // Clamps the kept quantity to the new stock: num 0 becomes 1 first, then anything
                // above count drops to count. For example, num 5 with new stock 2 becomes 2, and
                // num 0 with new stock 0 becomes 1 and then 0.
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
     * Posts the selected SKU and quantity as a checked cart item. On success it shows a toast,
     * closes the popup and posts a Type_Buy_Cart event on RxBus for any cart listeners.
     */
    private void Add2BuyCar() {
        ((PostRequest) EasyHttp.post(this).api(new Add2BuyCarApi()
                .setChecked(true)
                .setGoodsUuid(skuId)
                .setQuantity(num)))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        toast("\u52a0\u8d2d\u6210\u529f");
                        mPopWindow.dissmiss();
                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Buy_Cart, ""));
                    }
                });
    }

    /**
     * Asks for camera permission and opens the scanner on grant. If the permission is permanently
     * denied, it shows a toast and opens the permission settings page; any other denial only shows
     * a toast.
     */
    private void requestPermission() {
        XXPermissions.with(this).permission("android.permission.CAMERA").request(new OnPermissionCallback() {

            @Override
            public void onGranted(List<String> permissions, boolean all) {

                Intent intent = new Intent(getActivity(), ScanCodeActivity.class);
                startActivityForResult(intent, REQUEST_CODE);

            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (never) {
                    toast("\u88ab\u6c38\u4e45\u62d2\u7edd\u6388\u6743\uff0c\u8bf7\u624b\u52a8\u6388\u4e88\u76f8\u673a\u6743\u9650");
                    XXPermissions.startPermissionActivity(getActivity(), permissions);
                } else {
                    toast("\u83b7\u53d6\u76f8\u673a\u6743\u9650\u5931\u8d25");

                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only scanner results with data and extras are handled. result_type 1 carries the decoded
        // string and 2 means decoding failed; any other type is ignored.
        if (requestCode == REQUEST_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }

            if (bundle.getInt("result_type") == 1) {
                LogeUtils.e(bundle.getString("result_string"));

                // A scan containing the marker "gxyx" is parsed as ScanCodeBean JSON and handed to
                // JumpUtils, and a parse failure shows the retry dialog. Any other text is treated
                // as a device code and checked by doCheckImei.
                if (bundle.getString("result_string").indexOf("gxyx") != -1) {
                    try {
                        ScanCodeBean bean = new Gson().fromJson(bundle.getString("result_string"), ScanCodeBean.class);
                        JumpUtils.JumpUtils(getActivity(), bean.getType(), bean.getSource());
                    } catch (Exception e) {
                        showErrorMsgDialog();
                    }
                } else {
                    doCheckImei(bundle.getString("result_string"));
                }
            } else if (bundle.getInt("result_type") == 2) {
                ToastUtils.show("\u89e3\u6790\u4e8c\u7ef4\u7801\u5931\u8d25");
            }
        }
    }

    /**
     * Looks up the scanned device code. One device routes straight to its type. Any other count
     * uses the response type: 1 opens the ecological cabin, 2 lets the user pick a device,
     * anything else shows the error dialog. Missing data or a failed request also shows the error
     * dialog.
     */
    private void doCheckImei(String qr) {
        ((GetRequest) EasyHttp.get(this)
                .api(new GetImeiInfoApi().setQR(qr)))
                .request(new HttpCallback<HttpData<QRInfoBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<QRInfoBean> data) {
                        if (data.getData() != null) {
                            // Only an exact count of one skips the choice. An empty list also goes
                            // to the type check; for example, three devices with type 2 open the
                            // choice dialog.
                            if (data.getData().getList().size() == 1) {
                                goOtherEquipment(data.getData().getList().get(0).getDeviceType(), qr);
                            } else {
                                if (data.getData().getType() == 1) {
                                    goEcologicalCabin(qr);
                                } else if (data.getData().getType() == 2) {
                                    new NewChooseDeviceDialog.Builder(getActivity())
                                            .setListData(data.getData().getList())
                                            .setListener(new NewChooseDeviceDialog.OnListener() {
                                                @Override
                                                public void onSub(BaseDialog dialog, String deviceType, String qr) {
                                                    goOtherEquipment(deviceType, qr);
                                                }
                                            }).show();
                                } else {
                                    showErrorMsgDialog();
                                }
                            }
                        } else {
                            showErrorMsgDialog();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        showErrorMsgDialog();
                    }
                });
    }

    /**
     * Six device types open the general equipment screen with the scanned code, and
     * deviceDebateMch is switched on directly by a POST. Any other type does nothing, and no
     * dialog is shown.
     */
    private void goOtherEquipment(String deviceType, String imei) {
        switch (deviceType) {
            case "moxaRobot":
            case "gyroDevice":
            case "shockRobot":
            case "deviceCabin":
            case "deviceEnergy":
            case "deviceTraining":
                GeneralEquipmentMainActivity.start(getActivity(), deviceType, imei);
                break;
            case "deviceDebateMch":
                doOpen(imei, deviceType);
                break;
        }
    }

    /**
     * Posts the open command for the scanned device. Success shows a toast; failures are left to
     * the callback's default handling.
     */
    private void doOpen(String imei, String deviceType) {
        ((PostRequest) EasyHttp.post(this)
                .api(new DoGeneralEquipmentOpenApi()
                        .setImei(imei)
                        .setDeviceType(deviceType)))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        ToastUtils.show("\u5f00\u542f\u6210\u529f");
                    }
                });
    }

    private void goEcologicalCabin(String imei) {
        EcologicalCabinMainActivity.start(getActivity(), imei);
    }

    /**
     * Shows the scan-failure dialog. Its confirm button retries the scan by the same path as the
     * scan button: direct launch when the camera permission is granted, otherwise the explanation
     * dialog that leads to requestPermission.
     */
    private void showErrorMsgDialog() {
        new ScanFailDialog.Builder(getActivity())
                .setListener(new ScanFailDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        if (XXPermissions.isGranted(getActivity(), "android.permission.CAMERA")) {
                            Intent intent = new Intent(getActivity(), ScanCodeActivity.class);
                            startActivityForResult(intent, REQUEST_CODE);
                        } else {
                            new MessageDialog.Builder(getActivity())
                                    .setMessage("\u9700\u8981\u8c03\u7528\u76f8\u673a\u6743\u9650,\u626b\u63cf\u4e8c\u7ef4\u7801")
                                    .setConfirm("\u7533\u8bf7\u6743\u9650")
                                    .setCancel("\u53d6\u6d88")
                                    .setListener(new MessageDialog.OnListener() {
                                        @Override
                                        public void onConfirm(BaseDialog dialog) {
                                            requestPermission();
                                        }
                                    }).show();
                        }
                    }
                })
                .show();
    }
}

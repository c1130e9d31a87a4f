/*
 * Builds the current user's health record screen. It has a profile summary, three name grids,
 * three self-test charts, a paged report list, and eight measurement charts: weight, steps, blood
 * pressure, heart rate, blood oxygen, sleep, sport and temperature. initView ties each adapter to
 * one of the list fields, and initData starts one EasyHttp request per section. Each onSucceed
 * callback fills only its own lists and views, so sections appear in whatever order replies
 * arrive. Every measurement callback follows one pattern: read raw values, round a min and max
 * outward, build five y labels, and scale each value to 0–100 before giving both scaled and raw
 * text to its chart. Tab clicks, an RxBus refresh event and load-more paging drive later changes.
 */
package com.smart.carefor.ui.me;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.a8_watch.A8WatchAllHistoryActivity;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.family.adapter.HealthFamilyHistroyAdapter;
import com.smart.carefor.ui.family.adapter.HealthRecordsAdapter;
import com.smart.carefor.ui.family.adapter.HealthRecordsReportListAdapter;
import com.smart.carefor.ui.family.api.GetHealthRecordBloodPressureApi;
import com.smart.carefor.ui.family.api.GetHealthRecordSignApi;
import com.smart.carefor.ui.family.api.GetHealthRecordSleepApi;
import com.smart.carefor.ui.family.api.GetHealthRecordSportApi;
import com.smart.carefor.ui.family.api.GetHealthRecordStepsApi;
import com.smart.carefor.ui.family.api.GetHealthRecordWeightApi;
import com.smart.carefor.ui.family.api.GetMemberHealthRecordApi;
import com.smart.carefor.ui.family.api.GetMemberHealthRecordListApi;
import com.smart.carefor.ui.family.bean.FamilyHealthRecordsBean;
import com.smart.carefor.ui.family.bean.HealthRecordSignBean;
import com.smart.carefor.ui.family.bean.HealthRecordSleepBean;
import com.smart.carefor.ui.family.bean.HealthRecordSportBean;
import com.smart.carefor.ui.family.bean.HealthRecordStepsBean;
import com.smart.carefor.ui.family.bean.HealthRecordWeightBean;
import com.smart.carefor.ui.family.bean.HealthRecordsBloodPressureBean;
import com.smart.carefor.ui.family.bean.HealthRecordsListBean;
import com.smart.carefor.ui.healthy.self_inspection.DetectionResultActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.DateUtils;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.chart.ChartDoulbeLin3View;
import com.smart.carefor.widget.chart.ChartLin3View;
import com.smart.carefor.widget.chart.ChartView;
import com.smart.carefor.widget.chart.RiskChartView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 *  我的健康档案页面
 */
public class MyHealthRecordsActivity extends AppActivity implements BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Views injected by ButterKnife from activity_family_health_records. The scroll listener set
     * on mScrollView in initEvent closes the popups of three charts.
     */
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.toolbar)
    LinearLayout mToolbar;
    @BindView(R.id.img)
    CustomShapeImageView mImg;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.tv_height)
    TextView mTvHeight;
    @BindView(R.id.tv_weight)
    TextView mTvWeight;
    /**
     * Title strip whose background drawable the two tab clicks swap to mark the selected tab.
     */
    @BindView(R.id.ll_health_tittle)
    LinearLayout mLlHealthTittle;
    /**
     * Report list. The tab clicks show or hide it, always in the opposite state to mType1 and
     * mLLType1.
     */
    @BindView(R.id.recyclerview_report)
    RecyclerView mRecyclerViewReport;
    @BindView(R.id.recyclerview_sickness)
    RecyclerView mRvSickness;
    @BindView(R.id.recyclerview_liability_disease)
    RecyclerView mRvLiabilityDisease;
    @BindView(R.id.recyclerview_family_history)
    RecyclerView mRvFamilyHistory;
    @BindView(R.id.chart_health_score)
    ChartView mChartHealthScore;
    @BindView(R.id.chart_health_weight)
    ChartLin3View mChartHealthWeight;
    @BindView(R.id.chart_health_steps)
    ChartLin3View mChartHealthSteps;
    @BindView(R.id.chart_health_blood_pressure)
    ChartDoulbeLin3View mChartHealthBloodPressure;
    @BindView(R.id.chart_health_heart_rate)
    ChartLin3View mChartHealthHeartRate;
    @BindView(R.id.chart_health_blood_oxygen)
    ChartLin3View mChartHealthBloodOxygen;
    @BindView(R.id.chart_health_sleep)
    ChartLin3View mChartHealthSleep;
    @BindView(R.id.chart_health_sport)
    ChartLin3View mChartHealthSport;
    @BindView(R.id.chart_health_temperature)
    ChartLin3View mChartHealthTemperature;
    @BindView(R.id.chart_tz)
    ChartView mChartTz;
    @BindView(R.id.chart_risk_leve)
    RiskChartView mChartRiskLeve;
    /**
     * Header rows for the measurement charts. Each get method hides its header before requesting
     * and shows it again in onSucceed, even when the reply has no rows.
     */
    @BindView(R.id.ll_steps)
    LinearLayout mLlSteps;
    @BindView(R.id.ll_weight)
    LinearLayout mLlWeight;
    @BindView(R.id.ll_blood_pressure)
    LinearLayout mLlBloodPressure;
    @BindView(R.id.ll_heart_rate)
    LinearLayout mLlHeartRate;
    @BindView(R.id.ll_blood_oxygen)
    LinearLayout mLlBloodOxygen;
    @BindView(R.id.ll_sleep)
    LinearLayout mLlSleep;
    @BindView(R.id.ll_sport)
    LinearLayout mLlSport;
    @BindView(R.id.ll_temperature)
    LinearLayout mLlTemperaturet;
    /**
     * Containers of the records tab. The records tab shows both and the report tab hides both.
     */
    @BindView(R.id.type_1)
    LinearLayout mType1;
    @BindView(R.id.ll_type_1)
    LinearLayout mLLType1;
    /**
     * initView hides this image, and nothing in this class shows it again.
     */
    @BindView(R.id.iv_jt_xia)
    ImageView mIvJtXia;
    /**
     * Filled from the record's standard weight and standard height. Unlike the other profile
     * texts, these fall back to an empty string rather than "/" when the value is missing.
     */
    @BindView(R.id.tv_weight_standard)
    TextView mTvWeightStandard;
    @BindView(R.id.tv_height_average)
    TextView mTvHeightAverage;

    /**
     * Each adapter is built in initView from one of the list fields below. A grid is refreshed by
     * editing that list and then calling notifyDataSetChanged on its adapter.
     */
    private HealthRecordsAdapter mStandardAdapter;
    private HealthRecordsAdapter mLiabilityDiseaseAdapter;
    private HealthFamilyHistroyAdapter mFamilyHistroyAdapter;
    private HealthRecordsReportListAdapter mReportAdapter;
    /**
     * Holds report rows from every page loaded so far, in adapter order. Only the refresh event
     * clears it, and the item click reads the report id from it by position.
     */
    private List<HealthRecordsListBean> mReportList=new ArrayList();
    /**
     * Illness names for the first grid. getMemberHealthRecord refills it and adds a single "/"
     * cell when the record lists none.
     */
    private List<String> mStandardList = new ArrayList();
    /**
     * Names for the second disease grid, refilled by getMemberHealthRecord with the same single
     * "/" cell when empty.
     */
    private List<String> mLiabilityDiseaseList = new ArrayList();
    /**
     * Family history entries for the four-column grid. Each record load replaces all of them, and
     * there is no fallback cell.
     */
    private List<FamilyHealthRecordsBean.InheritanceBean> mFamilyHistroyList = new ArrayList();
    /**
     * One-based page number sent with the report request. onLoadMoreRequested increments it before
     * fetching, and the refresh event resets it to 1.
     */
    private int page=1;
     /**
      * Last record returned by GetMemberHealthRecordApi. A null record makes the screen show a
      * toast and go back.
      */
     FamilyHealthRecordsBean mFamilyHealthRecordsBean;

    /**
     * Launches this screen from any Context with no extras, because none of the requests built
     * here is given an id.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MyHealthRecordsActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_health_records;
    }

    @Override
    protected void initView() {
        // Lets ImmersionBar adjust mToolbar for the status bar area.
        ImmersionBar.setTitleBar(this, mToolbar);
        mIvJtXia.setVisibility(View.GONE);

        // The avatar comes from the user bean held by AppApplication, not from any reply here, so
        // it can show before the requests return.
        Common.Glide(mImg, AppApplication.getInstance().getUserBean().getAvatar());
        //现患疾病适配器
        mStandardAdapter = new HealthRecordsAdapter(mStandardList);
        // Illness names are laid out three per row.
        mRvSickness.setLayoutManager(new GridLayoutManager(this, 3));
        mRvSickness.setAdapter(mStandardAdapter);
        //责任疾病
        mLiabilityDiseaseAdapter = new HealthRecordsAdapter(mLiabilityDiseaseList);
        mRvLiabilityDisease.setLayoutManager(new GridLayoutManager(this, 3));
        mRvLiabilityDisease.setAdapter(mLiabilityDiseaseAdapter);
        //家族史
        mFamilyHistroyAdapter = new HealthFamilyHistroyAdapter(mFamilyHistroyList);
        // Family history uses four columns, while the two disease grids use three.
        mRvFamilyHistory.setLayoutManager(new GridLayoutManager(this, 4));
        mRvFamilyHistory.setAdapter(mFamilyHistroyAdapter);
        //报告
        mReportAdapter=new HealthRecordsReportListAdapter(mReportList);
        mRecyclerViewReport.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewReport.setAdapter(mReportAdapter);
        // Registers this activity as the load-more listener, so reaching the end of the report
        // list calls onLoadMoreRequested, which advances page and fetches again.
        mReportAdapter.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        // All ten requests start together with no ordering between them. Each callback touches
        // only its own views and lists, so replies may be handled in any order.
        getHealthRecordsList();
        getMemberHealthRecord();
        getWeight();
        getSteps();
        getBloodPressure();
        getHeartRate();
        getBloodOxygen();
        getSleep();
        getSport();
        getTemperature();
    }

    @Override
    protected void initEvent() {
        // A tap opens the detection result for the tapped report. The position indexes mReportList
        // directly, so that list must match the adapter's row order. The numeric id is turned into
        // a String by appending an empty string.
        mRecyclerViewReport.addOnItemTouchListener(new OnItemClickListener(){

            @SingleClick
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                DetectionResultActivity.start(MyHealthRecordsActivity.this,mReportList.get(position).getId()+"");
            }
        });
        // Any scroll change, in either direction, calls hideDetails on the score, body and risk
        // charts. The line charts further down are not included.
        mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                mChartHealthScore.hideDetails();
                mChartTz.hideDetails();
                mChartRiskLeve.hideDetails();
            }
        });

        // Only an event whose type is Type_ME and whose message is Operation_Refresh_Health_Info
        // causes a reload. Every other event passes through without effect.
        RxBus.getInstance().toObservable(this, MsgEvent.class).subscribe(new Consumer<MsgEvent>() {
            @Override
            public void accept(MsgEvent event) throws Exception {
                if (event.getType().equals(StaticEventCode. Type_ME)) {
                    if (event.getMsg().equals(StaticEventCode.Operation_Refresh_Health_Info)) {
                        // Paging restarts at 1 and old rows are cleared before the fetch, because
                        // the report callback appends rather than replaces. Only the report list
                        // and the record are reloaded; the measurement charts keep what they
                        // showed.
                        page = 1;
                        mReportList.clear();
                        mReportAdapter.notifyDataSetChanged();
                        getHealthRecordsList();
                        getMemberHealthRecord();
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_info, R.id.ll_steps_more, R.id.ll_blood_pressure_more, R.id.ll_heart_rate_more,R.id.ll_blood_oxygen_more,R.id.ll_sleep_more,R.id.ll_sport_more,R.id.tv_health_records,R.id.tv_health_report,R.id.ll_temperature_more,R.id.ll_weight_more})
    public void OnClick(View view) {
        // Every id in the annotation has its own case. The back arrow calls onBackPressed
        // directly, without the confirmation dialog used by onLeftClick.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            // The two tab cases mirror each other: every view one shows, the other hides, and each
            // sets its own title background. A view added to one tab must be handled in both
            // cases.
            case R.id.tv_health_records:
                mLLType1.setVisibility(View.VISIBLE);
                mType1.setVisibility(View.VISIBLE);
                mRecyclerViewReport.setVisibility(View.GONE);
                mLlHealthTittle.setBackgroundResource(R.drawable.icon_health_records_bg_select_0);
                break;
            case R.id.tv_health_report:
                mLLType1.setVisibility(View.GONE);
                mType1.setVisibility(View.GONE);
                mRecyclerViewReport.setVisibility(View.VISIBLE);
                mLlHealthTittle.setBackgroundResource(R.drawable.icon_health_records_bg_select_1);
                break;
            case R.id.iv_info:
                MyHealthInfoActivity.start(this);
                break;
            // Each "more" link opens A8WatchAllHistoryActivity with a fixed type code: weight 0,
            // steps 1, sport 2, blood pressure 3, sleep 4, heart rate 5, blood oxygen 6 and
            // temperature 7.
            case R.id.ll_weight_more:
                A8WatchAllHistoryActivity.start(getActivity(), 0);
                break;
            case R.id.ll_temperature_more:
                A8WatchAllHistoryActivity.start(getActivity(), 7);
                break;
            case R.id.ll_steps_more:
                A8WatchAllHistoryActivity.start(getActivity(), 1);
                break;
            case R.id.ll_blood_pressure_more:
                A8WatchAllHistoryActivity.start(getActivity(), 3);
                break;
            case R.id.ll_heart_rate_more:
                A8WatchAllHistoryActivity.start(getActivity(), 5);
                break;
            case R.id.ll_blood_oxygen_more:
                A8WatchAllHistoryActivity.start(getActivity(), 6);
                break;
            case R.id.ll_sleep_more:
                A8WatchAllHistoryActivity.start(getActivity(), 4);
                break;
            case R.id.ll_sport_more:
                A8WatchAllHistoryActivity.start(getActivity(), 2);
                break;
            default:
                break;
        }
    }


    //获取健康报告列表
    private void getHealthRecordsList() {
        // Requests the page given by the page field, ten reports per page, and appends the reply
        // to mReportList.
        EasyHttp.get(this)
                .api(new GetMemberHealthRecordListApi().setPage(page).setSize(10))
                .request(new HttpCallback<HttpData<List<HealthRecordsListBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<HealthRecordsListBean>> data) {
                        // A missing body returns before loadMoreComplete or loadMoreEnd is called,
                        // so the adapter's load-more state stays as it was.
                        if(data==null||data.getData()==null){
                            return;
                        }
                        // Rows are always appended. Code that wants a fresh list must clear
                        // mReportList and reset page first, as the refresh handler does.
                        mReportList.addAll(data.getData());
                        mReportAdapter.notifyDataSetChanged();
                        // The empty view is set only when no rows exist after appending, which on
                        // page 1 means the server returned none. The image view is looked up but
                        // left unchanged.
                        if (mReportList.size()==0){
                            View view= View.inflate(AppApplication.getInstance(),R.layout.layout_empty_report_list,null);
                            TextView tvDescribe=view.findViewById(R.id.tv_describe);
                            ImageView ivDescribe=view.findViewById(R.id.iv_describe);
                            tvDescribe.setText("暂无数据");
                            mReportAdapter.setEmptyView(view);
                        }
                        // A full page of exactly ten lets the adapter ask for the next one, and a
                        // shorter page ends loading. For example, 23 reports arrive as 10, 10 and
                        // 3, and the third reply calls loadMoreEnd. With exactly 20 reports, a
                        // third request returning 0 rows is needed before loading ends.
                        if(data.getData().size()==10){
                            mReportAdapter.loadMoreComplete();
                        }else {
                            mReportAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // After the base failure handling the footer is ended, so scrolling asks
                        // for no further pages.
                        super.onFail(e);
                        mReportAdapter.loadMoreEnd();
                    }
                });
    }

    //获取健康档案
    private void getMemberHealthRecord() {
        // Loads the single health record. It fills the profile texts, the two disease grids and
        // the family grid, and the score, body and risk charts.
        EasyHttp.get(this)
                .api(new GetMemberHealthRecordApi())
                .request(new HttpCallback<HttpData<FamilyHealthRecordsBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<FamilyHealthRecordsBean> data) {
                        mFamilyHealthRecordsBean = data.getData();

                        // Every section below reads from the record, so without one the screen
                        // gives up and goes back.
                        if (mFamilyHealthRecordsBean == null) {
                            toast("健康档案无数据");
                            onBackPressed();
                            return;
                        }

                        //性别
                        mTvSex.setText(TextUtils.isEmpty(mFamilyHealthRecordsBean.getGender()) ? "/" : "" + mFamilyHealthRecordsBean.getGender());
                        //年龄
                        mTvAge.setText(!TextUtils.isEmpty(mFamilyHealthRecordsBean.getAge()) && !"0".equals(mFamilyHealthRecordsBean.getAge()) ? "" + mFamilyHealthRecordsBean.getAge() : "/");
                        //身高
                        mTvHeight.setText(TextUtils.isEmpty(mFamilyHealthRecordsBean.getHeight()) ? "/" : "" + mFamilyHealthRecordsBean.getHeight());
                        //体重
                        mTvWeight.setText(TextUtils.isEmpty(mFamilyHealthRecordsBean.getWeight()) ? "/" : "" + mFamilyHealthRecordsBean.getWeight());
                        //平均身高
                        mTvHeightAverage.setText(TextUtils.isEmpty(mFamilyHealthRecordsBean.getStandardHeight()) ? "" : "" + mFamilyHealthRecordsBean.getStandardHeight());
                        //标准体重
                        mTvWeightStandard.setText(TextUtils.isEmpty(mFamilyHealthRecordsBean.getStandardWeight()) ? "" : "" + mFamilyHealthRecordsBean.getStandardWeight());
                        //疾病史
                        mStandardList.clear();
                        // getIllness and getInheritance are iterated directly, so they must not
                        // return null. The "/" cell added below keeps the grid from appearing
                        // blank when no names come back.
                        for (FamilyHealthRecordsBean.IllnessBean illnessBean : mFamilyHealthRecordsBean.getIllness()) {
                            mStandardList.add(illnessBean.getName());
                        }
                        if (mStandardList.size() == 0) {
                            mStandardList.add("/");
                        }
                        mStandardAdapter.notifyDataSetChanged();
                        //家族史
                        mFamilyHistroyList.clear();
                        // The family grid receives the beans themselves and gets no fallback cell,
                        // so an empty list leaves this grid empty.
                        mFamilyHistroyList.addAll(mFamilyHealthRecordsBean.getInheritance());
                        mFamilyHistroyAdapter.notifyDataSetChanged();
                        //责任疾病
                        mLiabilityDiseaseList.clear();
                        // Same name-plus-fallback pattern as the illness grid above.
                        for (FamilyHealthRecordsBean.InheritanceBean inheritanceBean : mFamilyHealthRecordsBean.getInheritance()) {
                            mLiabilityDiseaseList.add(inheritanceBean.getName());
                        }
                        if (mLiabilityDiseaseList.size() == 0) {
                            mLiabilityDiseaseList.add("/");
                        }
                        mLiabilityDiseaseAdapter.notifyDataSetChanged();
                        //整体健康状况
                        List<String> x = new ArrayList();
                        // x holds the test dates shared as the x labels of all three self-test
                        // charts. y holds the score text, which the score chart uses as its data.
                        List<String> y = new ArrayList();
                        List<String> bodyHeights = new ArrayList();
                        List<String> bodyNames = new ArrayList();
                        List<String> riskNames = new ArrayList();
                        List<String> riskHeights = new ArrayList();
                        // Each self-test adds one point to every chart. bodyHeights puts every
                        // body-type point at a fixed height of 50 with the body name as its text.
                        // riskHeights turns the risk text into a height of 25, 50, 75 or 100,
                        // matching the rows of yLabelList.
                        for (FamilyHealthRecordsBean.HealthSelfTestRecordBean healthSelfTestRecordBean : mFamilyHealthRecordsBean.getHealthSelfTestRecord()) {
                            x.add(healthSelfTestRecordBean.getCreateTime());
                            y.add(healthSelfTestRecordBean.getScoreValue());
                            bodyHeights.add("50");
                            bodyNames.add(healthSelfTestRecordBean.getBodyName());
                            riskNames.add(healthSelfTestRecordBean.getRisk());
                            switch (healthSelfTestRecordBean.getRisk()){
                                case "中风险":
                                    riskHeights.add("50");
                                    break;
                                case "较高风险":
                                    riskHeights.add("100");
                                    break;
                                case "较低风险":
                                    riskHeights.add("25");
                                    break;
                                case "中高风险":
                                    riskHeights.add("75");
                                    break;
                            }
                        }
                        // With no self-test records, five points are built for the last five days.
                        // Each has a score of 75, a body height of 50 and a risk height of 100, so
                        // all three charts still draw a line.
                        if(x.size()==0){
                            Date date = new Date(System.currentTimeMillis());
                            for (int i = 0; i < 5; i++) {
                                // A fresh Calendar is set to the same starting date on every pass,
                                // so each offset counts from today instead of adding onto the
                                // previous one.
                                Calendar c = Calendar.getInstance();
                                c.setTime(date);
                                // For i from 0 to 4 the offset is -4, -3, -2, -1 and 0, so the
                                // labels run oldest first and end on today.
                                c.add(Calendar.DATE, -(4 - i));
                                x.add(DateUtils.getNowDayMMDD(c.getTime()));
                                y.add("75");
                                bodyHeights.add("50");
                                bodyNames.add("平和质");
                                riskNames.add("较高风险");
                                riskHeights.add("100");
                            }
                        }
                        mChartHealthScore.setxLabel(x);
                        // The score chart gets the same list for both data arguments. The other
                        // charts here pass scaled heights first and raw texts second.
                        mChartHealthScore.setData(y, y);
                        mChartHealthScore.setColorInt(0);
                        mChartHealthScore.setPopBg(R.drawable.shape_pop_bg_chart_0);
                        mChartHealthScore.fresh();

                        mChartTz.setxLabel(x);
                        mChartTz.setData(bodyHeights, bodyNames);
                        mChartTz.setColorInt(1);
                        mChartTz.setPopBg(R.drawable.shape_pop_bg_chart_1);
                        // setShowLeft(false) is applied only to the body chart, whose heights are
                        // all 50 and carry no value of their own.
                        mChartTz.setShowLeft(false);
                        mChartTz.fresh();

                        // Row 0 is left blank so the four risk levels take rows 1 to 4, in the
                        // same order as the heights put into riskHeights.
                        List<String> yLabelList = new ArrayList<>();
                        yLabelList.add("");
                        yLabelList.add("较低风险");
                        yLabelList.add("中风险");
                        yLabelList.add("中高风险");
                        yLabelList.add("较高风险");
                        // The risk chart is the only chart here whose y labels are names rather
                        // than numbers.
                        mChartRiskLeve.setxLabel(x);
                        mChartRiskLeve.setyLabel(yLabelList);
                        mChartRiskLeve.setData(riskHeights, riskNames);
                        mChartRiskLeve.setColorInt(2);
                        mChartRiskLeve.setPopBg(R.drawable.shape_pop_bg_chart_2);
                        mChartRiskLeve.fresh();
                    }
                });
    }
    //获取体重信息
    private void getWeight() {
        // Header and chart start hidden. onSucceed shows the header for any reply but shows the
        // chart only after scaling, so an empty reply leaves a header with no chart.
        mLlWeight.setVisibility(View.GONE);
        mChartHealthWeight.setVisibility(View.GONE);

        EasyHttp.get(this)
                .api(new GetHealthRecordWeightApi())
                .request(new HttpCallback<HttpData<List<HealthRecordWeightBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<HealthRecordWeightBean>> data) {
                        mLlWeight.setVisibility(View.VISIBLE);

                        if (data == null || data.getData() == null || data.getData().size() == 0) {
                            return;
                        }

                        // weightList1 keeps the raw weight text for popups. weightList2 holds each
                        // weight times ten as a whole number, so one decimal survives integer
                        // math. weightList receives the 0–100 heights.
                        List<String> weightList = new ArrayList();
                        List<String> weightList1 = new ArrayList();
                        List<String> weightList2 = new ArrayList();
                        List<String> x = new ArrayList();
                        List<String> y = new ArrayList();
                        for (HealthRecordWeightBean record : data.getData()) {
                            weightList1.add(record.getUserWeight());
                            // The cast truncates, so 62.57 becomes 625. A weight that is not a
                            // number makes the Double constructor throw.
                            weightList2.add(((int) (new Double(record.getUserWeight()) * 10)) + "");
                            x.add(record.getDate());
                        }
                        int weightMax = Common.getMaxValue(weightList2);
                        int weightMin = Common.getMinValue(weightList2);
                        // Bounds round outward to multiples of 500 tenths, and the max always
                        // moves up a full step even when already a multiple. For non-negative
                        // weights this keeps weightMax above weightMin, so the division below
                        // never divides by zero. Example: 62.5 and 70.3 give 625 and 703, so
                        // weightMin is 500 and weightMax is 1000.
                        weightMax = (weightMax / 500 + 1) * 500;
                        weightMin = weightMin / 500 * 500;
                        // Labels divide back by ten: in the example the outer labels read 50 and
                        // 100, and the middle one, (500 + 1000) / 20, reads 75.
                        y.add((weightMin / 10) + "");
                        y.add("25");
                        y.add(((weightMin + weightMax) / 20) + "");
                        y.add("75");
                        y.add((weightMax / 10) + "");
                        // Each height is (value − min) × 100 / (max − min) in integer math. In the
                        // example, 625 gives 25 and 703 gives 20300 / 500 = 40.
                        for (String s : weightList2) {
                            int z = Integer.parseInt(s);
                            z -= weightMin;
                            z *= 100;
                            z /= weightMax - weightMin;
                            weightList.add(z + "");
                        }

                        mChartHealthWeight.setxLabel(x);
                        mChartHealthWeight.setyLabel(y);
                        mChartHealthWeight.setData(weightList, weightList1);
                        mChartHealthWeight.setColorInt(0);
                        mChartHealthWeight.setPopBg(R.drawable.shape_pop_bg_chart_0);
                        mChartHealthWeight.fresh();
                        mChartHealthWeight.setVisibility(View.VISIBLE);
                    }
                });
    }

    //获取步数信息
    private void getSteps() {
        mLlSteps.setVisibility(View.GONE);
        mChartHealthSteps.setVisibility(View.GONE);

        EasyHttp.get(this)
                .api(new GetHealthRecordStepsApi())
                .request(new HttpCallback<HttpData<List<HealthRecordStepsBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<HealthRecordStepsBean>> data) {
                        mLlSteps.setVisibility(View.VISIBLE);

                        // The early return means the max and min below are always taken over a
                        // non-empty list.
                        if (data == null || data.getData() == null || data.getData().size() == 0) {
                            return;
                        }

                        List<String> weightList = new ArrayList();
                        List<String> x = new ArrayList();
                        List<String> y = new ArrayList();
                        List<String> values = new ArrayList();
                        // Step counts stay as text and serve both the scaling and the popup texts.
                        for (HealthRecordStepsBean record : data.getData()) {
                            values.add(record.getStepNumber());
                            x.add(record.getDate());
                        }
                        int max = Common.getMaxValue(values);
                        int min = Common.getMinValue(values);
                        //根据最高位数字取整刻度范围
                        if (max == min) {
                            int temp = 1;
                            for (int i = 0; i < (max + "").length() - 1; i++) {
                                temp *= 10;
                            }
                            String zd = (max + "").substring(0, 1);
                            if (Integer.parseInt(zd) > 5) {
                                temp *= 10;
                            } else if (Integer.parseInt(zd) > 2) {
                                temp *= 5;
                            } else {
                                temp *= 2;
                            }
                            max = temp;
                            min = 0;
                        } else {
                            int off = max - min;
                            int temp = 1;
                            for (int i = 0; i < (off + "").length() - 1; i++) {
                                temp *= 10;
                            }
                            String zd = (off + "").substring(0, 1);
                            if (Integer.parseInt(zd) > 5) {
                                temp *= 10;
                            } else if (Integer.parseInt(zd) > 2) {
                                temp *= 5;
                            } else {
                                temp *= 2;
                            }
                            temp /= 2;
                            max = (max / temp + 1) * temp;
                            min = min / temp * temp;
                        }
                        // The middle label is the integer midpoint of the bounds, 5000 in the
                        // example above.
                        y.add((min + ""));
                        y.add("25");
                        y.add(((min + max) / 2) + "");
                        y.add("75");
                        y.add((max + ""));
                        // Heights for the example: 1200 gives 12 and 8700 gives 87.
                        for (String s : values) {
                            int z = Integer.parseInt(s);
                            z -= min;
                            z *= 100;
                            z /= max - min;
                            weightList.add(z + "");
                        }

                        mChartHealthSteps.setxLabel(x);
                        mChartHealthSteps.setyLabel(y);
                        mChartHealthSteps.setData(weightList, values);
                        mChartHealthSteps.setColorInt(1);
                        mChartHealthSteps.setPopBg(R.drawable.shape_pop_bg_chart_1);
                        mChartHealthSteps.fresh();
                        mChartHealthSteps.setVisibility(View.VISIBLE);

                    }
                });
    }

    //获取血压信息
    private void getBloodPressure() {
        mLlBloodPressure.setVisibility(View.GONE);
        mChartHealthBloodPressure.setVisibility(View.GONE);

        EasyHttp.get(this)
                .api(new GetHealthRecordBloodPressureApi())
                .request(new HttpCallback<HttpData<List<HealthRecordsBloodPressureBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<HealthRecordsBloodPressureBean>> data) {
                        mLlBloodPressure.setVisibility(View.VISIBLE);

                        if (data == null || data.getData() == null || data.getData().size() == 0) {
                            return;
                        }


                        // lowValues and highValues carry the scaled heights and raw texts of the
                        // high readings. lowValues2 and highValues2 carry the same for the low
                        // readings.
                        List<String> lowValues = new ArrayList();
                        List<String> highValues = new ArrayList();
                        List<String> lowValues1 = new ArrayList();
                        List<String> lowValues2 = new ArrayList();
                        List<String> highValues1 = new ArrayList();
                        List<String> highValues2 = new ArrayList();
                        List<String> x = new ArrayList();
                        List<String> y = new ArrayList();
                        for (HealthRecordsBloodPressureBean record : data.getData()) {
                            highValues1.add(record.getHighValue() + "");
                            lowValues1.add(record.getLowValue() + "");
                            x.add(record.getDate());
                        }
                        // One axis serves both lines. It runs from the lowest low reading to the
                        // highest high reading, rounded out to tens, and a max already on a ten
                        // still moves up, so 140 becomes 150. Example: highs 135 and 142 with lows
                        // 80 and 88 give min 80 and max 150.
                        int max =   Common.getMaxValue(highValues1);
                        int min =   Common.getMinValue(lowValues1);
                        max = (max / 10 + 1) * 10;
                        min = min / 10 * 10;
                        y.add((min + ""));
                        y.add("25");
                        y.add(((min + max) / 2) + "");
                        y.add("75");
                        y.add((max + ""));
                        // Both series use the same min and max so the two lines can be compared.
                        // In the example, 135 maps to 5500 / 70 = 78 and 88 maps to 800 / 70 = 11.
                        for (String s : highValues1) {
                            int z = Integer.parseInt(s);
                            z -= min;
                            z *= 100;
                            z /= max - min;
                            lowValues.add(z + "");
                            highValues.add(s);

                        }
                        for (String s : lowValues1) {
                            int z = Integer.parseInt(s);
                            z -= min;
                            z *= 100;
                            z /= max - min;
                            lowValues2.add(z + "");
                            highValues2.add(s);
                        }

                        mChartHealthBloodPressure.setxLabel(x);
                        mChartHealthBloodPressure.setyLabel(y);
                        // The high series goes first and the low series second, each as heights
                        // followed by texts.
                        mChartHealthBloodPressure.setData(lowValues, highValues, lowValues2, highValues2);
                        mChartHealthBloodPressure.setPopBg(R.drawable.shape_pop_bg_chart_2);
                        mChartHealthBloodPressure.fresh();
                        mChartHealthBloodPressure.setVisibility(View.VISIBLE);
                    }
                });
    }

    //获取心率信息
    private void getHeartRate() {
        mLlHeartRate.setVisibility(View.GONE);
        mChartHealthHeartRate.setVisibility(View.GONE);

        EasyHttp.get(this)
                .api(new GetHealthRecordSignApi().setFlag("heart_rate"))
                .request(new HttpCallback<HttpData<List<HealthRecordSignBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<HealthRecordSignBean>> data) {
                        mLlHeartRate.setVisibility(View.VISIBLE);

                        if (data == null || data.getData() == null || data.getData().size() == 0) {
                            return;
                        }

                        List<String> strList = new ArrayList();
                        List<String> intList = new ArrayList();
                        List<String> x = new ArrayList();
                        List<String> y = new ArrayList();
                        for (HealthRecordSignBean record : data.getData()) {
                            // Each value becomes text that is later parsed with Integer.parseInt,
                            // so heart rates must arrive as whole numbers.
                            strList.add(record.getValue() + "");
                            x.add(record.getDate());
                        }
                        int max =   Common.getMaxValue(strList);
                        int min = Common.getMinValue(strList);
                        // Example readings 62 and 98 round out to min 60 and max 100.
                        max = (max / 10 + 1) * 10;
                        min = min / 10 * 10;
                        y.add((min + ""));
                        y.add("25");
                        // Both bounds are multiples of ten, so their difference is even. The top
                        // label, min + (max − min) / 2 × 2, therefore equals max, and the middle
                        // label is the exact midpoint, 80 in the example.
                        y.add(((min + (max - min) / 2)) + "");
                        y.add("75");
                        y.add(((min + ((max - min) / 2) * 2)) + "");
                        // Heights for the example: 62 maps to 200 / 40 = 5 and 98 maps to 3800 /
                        // 40 = 95.
                        for (String s : strList) {
                            int z = Integer.parseInt(s);
                            z -= min;
                            z *= 100;
                            z /= max - min;
                            intList.add(z + "");
                        }

                        mChartHealthHeartRate.setxLabel(x);
                        mChartHealthHeartRate.setyLabel(y);
                        mChartHealthHeartRate.setData(intList, strList);
                        mChartHealthHeartRate.setColorInt(2);
                        mChartHealthHeartRate.setPopBg(R.drawable.shape_pop_bg_chart_2);
                        mChartHealthHeartRate.fresh();
                        mChartHealthHeartRate.setVisibility(View.VISIBLE);
                    }
                });
    }

    //获取血氧信息
    private void getBloodOxygen() {
        mLlBloodOxygen.setVisibility(View.GONE);
        mChartHealthBloodOxygen.setVisibility(View.GONE);

        EasyHttp.get(this)
                .api(new GetHealthRecordSignApi().setFlag("blood_oxygen"))
                .request(new HttpCallback<HttpData<List<HealthRecordSignBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<HealthRecordSignBean>> data) {
                        mLlBloodOxygen.setVisibility(View.VISIBLE);

                        if (data == null || data.getData() == null || data.getData().size() == 0) {
                            return;
                        }

                        List<String> strList = new ArrayList();
                        List<String> intList = new ArrayList();
                        List<String> x = new ArrayList();
                        List<String> y = new ArrayList();
                        for (HealthRecordSignBean record : data.getData()) {
                            strList.add(record.getValue() + "");
                            x.add(record.getDate());
                        }
                        // Only the lower bound comes from the data; the top is fixed at 100. If
                        // every reading is 100, min would equal max, so it drops to 90 to keep a
                        // non-zero range. Example: readings 95 and 98 give labels 90, 95 and 100
                        // and heights 50 and 80.
                        int min =   Common.getMinValue(strList);
                        int max = 100;
                        min = min / 10 * 10;
                        if (min == max) {
                            min -= 10;
                        }
                        y.add((min + ""));
                        y.add("25");
                        y.add(((min + (max - min) / 2)) + "");
                        y.add("75");
                        y.add(((min + ((max - min) / 2) * 2)) + "");
                        for (String s : strList) {
                            int z = Integer.parseInt(s);
                            z -= min;
                            z *= 100;
                            z /= max - min;
                            intList.add(z + "");
                        }

                        mChartHealthBloodOxygen.setxLabel(x);
                        mChartHealthBloodOxygen.setyLabel(y);
                        mChartHealthBloodOxygen.setData(intList, strList);
                        mChartHealthBloodOxygen.setColorInt(2);
                        mChartHealthBloodOxygen.setPopBg(R.drawable.shape_pop_bg_chart_2);
                        mChartHealthBloodOxygen.fresh();
                        mChartHealthBloodOxygen.setVisibility(View.VISIBLE);
                    }
                });
    }

    //获取睡眠信息
    private void getSleep() {
        mLlSleep.setVisibility(View.GONE);
        mChartHealthSleep.setVisibility(View.GONE);

        EasyHttp.get(this)
                .api(new GetHealthRecordSleepApi())
                .request(new HttpCallback<HttpData<List<HealthRecordSleepBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<HealthRecordSleepBean>> data) {
                        mLlSleep.setVisibility(View.VISIBLE);

                        if (data == null || data.getData() == null || data.getData().size() == 0) {
                            return;
                        }

                        List<String> weightList = new ArrayList();
                        List<String> strList = new ArrayList();
                        List<String> intList = new ArrayList();
                        List<String> x = new ArrayList();
                        List<String> y = new ArrayList();
                        for (HealthRecordSleepBean record : data.getData()) {
                            // strList keeps the raw sleep text for popups. intList holds the value
                            // times ten, truncated, so 7.5 becomes 75.
                            strList.add(record.getSleepTime());
                            intList.add(((int) (new Double(record.getSleepTime()) * 10)) + "");
                            x.add(record.getDate());
                        }
                        int min =   Common.getMinValue(intList);
                        int max =   Common.getMaxValue(intList);
                        // Tenths round outward to whole units. For 6.2 and 7.5, the values 62 and
                        // 75 give min 60 and max 80, the labels divide back to 6, 7 and 8, and the
                        // heights are (62 − 60) × 100 / 20 = 10 and 75.
                        max = (max / 10 + 1) * 10;
                        min = min / 10 * 10;
                        y.add((min / 10) + "");
                        y.add("25");
                        y.add(((min + max) / 20) + "");
                        y.add("75");
                        y.add((max / 10) + "");
                        for (String s : intList) {
                            int z = Integer.parseInt(s);
                            z -= min;
                            z *= 100;
                            z /= max - min;
                            weightList.add(z + "");
                        }

                        mChartHealthSleep.setxLabel(x);
                        mChartHealthSleep.setyLabel(y);
                        mChartHealthSleep.setData(weightList, strList);
                        mChartHealthSleep.setColorInt(3);
                        mChartHealthSleep.setPopBg(R.drawable.shape_pop_bg_chart_3);
                        mChartHealthSleep.fresh();
                        mChartHealthSleep.setVisibility(View.VISIBLE);
                    }
                });
    }

    //获取运动信息
    private void getSport() {
        mLlSport.setVisibility(View.GONE);
        mChartHealthSport.setVisibility(View.GONE);

        EasyHttp.get(this)
                .api(new GetHealthRecordSportApi())
                .request(new HttpCallback<HttpData<List<HealthRecordSportBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<HealthRecordSportBean>> data) {
                        mLlSport.setVisibility(View.VISIBLE);

                        if (data == null || data.getData() == null || data.getData().size() == 0) {
                            return;
                        }

                        List<String> weightList = new ArrayList();
                        List<String> intList = new ArrayList();
                        List<String> x = new ArrayList();
                        List<String> y = new ArrayList();
                        for (HealthRecordSportBean record : data.getData()) {
                            // Calories are parsed as whole numbers and divided by 1000 in integer
                            // math, so 2500 becomes 2 and anything under 1000 becomes 0. These
                            // reduced numbers are also what the popups show.
                            intList.add((Integer.parseInt(record.getCalories()) / 1000) + "");
                            x.add(record.getDate());
                        }
                        int max =   Common.getMaxValue(intList);
                        int min =   Common.getMinValue(intList);
                        //根据最高位数字取整刻度范围
                        if (max == min) {
                            int temp = 1;
                            for (int i = 0; i < (max + "").length() - 1; i++) {
                                temp *= 10;
                            }
                            String zd = (max + "").substring(0, 1);
                            if (Integer.parseInt(zd) > 5) {
                                temp *= 10;
                            } else if (Integer.parseInt(zd) > 2) {
                                temp *= 5;
                            } else {
                                temp *= 2;
                            }
                            max = temp;
                            min = 0;
                        } else {
                            int off = max - min;
                            int temp = 1;
                            for (int i = 0; i < (off + "").length() - 1; i++) {
                                temp *= 10;
                            }
                            String zd = (off + "").substring(0, 1);
                            if (Integer.parseInt(zd) > 5) {
                                temp *= 10;
                            } else if (Integer.parseInt(zd) > 2) {
                                temp *= 5;
                            } else {
                                temp *= 2;
                            }
                            temp /= 2;
                            max = (max / temp + 1) * temp;
                            min = min / temp * temp;
                        }
                        y.add((min + ""));
                        y.add("25");
                        y.add(((min + max) / 2) + "");
                        y.add("75");
                        y.add((max + ""));
                        for (String s : intList) {
                            int z = Integer.parseInt(s);
                            z -= min;
                            z *= 100;
                            z /= max - min;
                            weightList.add(z + "");
                        }

                        mChartHealthSport.setxLabel(x);
                        mChartHealthSport.setyLabel(y);
                        mChartHealthSport.setData(weightList, intList);
                        mChartHealthSport.setColorInt(1);
                        mChartHealthSport.setPopBg(R.drawable.shape_pop_bg_chart_1);
                        mChartHealthSport.fresh();
                        mChartHealthSport.setVisibility(View.VISIBLE);
                    }
                });
    }

    //获取体温信息
    private void getTemperature() {
        mLlTemperaturet.setVisibility(View.GONE);
        mChartHealthTemperature.setVisibility(View.GONE);

        EasyHttp.get(this)
                .api(new GetHealthRecordSignApi().setFlag("animal_heat"))
                .request(new HttpCallback<HttpData<List<HealthRecordSignBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<HealthRecordSignBean>> data) {
                        mLlTemperaturet.setVisibility(View.VISIBLE);

                        if (data == null || data.getData() == null || data.getData().size() == 0) {
                            return;
                        }

                        List<String> strList = new ArrayList();
                        List<String> strList1 = new ArrayList();
                        List<String> weightList = new ArrayList();
                        List<String> x = new ArrayList();
                        List<String> y = new ArrayList();
                        for (HealthRecordSignBean record : data.getData()) {
                            strList.add(record.getValue() + "");
                            // strList keeps the reply text for popups. strList1 holds truncated
                            // tenths, so 36.5 and 37.2 become 365 and 372.
                            strList1.add(((int) (new Double(record.getValue()) * 10)) + "");
                            x.add(record.getDate());
                        }
                        int min =   Common.getMinValue(strList1);
                        int max =   Common.getMaxValue(strList1);
                        // In the example, min is 360 and max is 380, and the heights are 25 and
                        // 60. Labels divide by 10.0 so they keep a decimal, 36.0, 37.0 and 38.0,
                        // before passing through Common.subZero.
                        max = (max / 10 + 1) * 10;
                        min = min / 10 * 10;
                        y.add(Common.subZero((min / 10.0) + ""));
                        y.add("25");
                        y.add(Common.subZero(((min + max) / 20.0) + ""));
                        y.add("75");
                        y.add(Common.subZero((max / 10.0) + ""));
                        for (String s : strList1) {
                            int z = Integer.parseInt(s);
                            z -= min;
                            z *= 100;
                            z /= max - min;
                            weightList.add(z + "");
                        }

                        mChartHealthTemperature.setxLabel(x);
                        mChartHealthTemperature.setyLabel(y);
                        mChartHealthTemperature.setData(weightList, strList);
                        mChartHealthTemperature.setColorInt(0);
                        mChartHealthTemperature.setPopBg(R.drawable.shape_pop_bg_chart_0);
                        mChartHealthTemperature.fresh();
                        mChartHealthTemperature.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // The adapter calls this after a full page reached loadMoreComplete. page rises before the
        // fetch so the request asks for the next page, and getHealthRecordsList appends the reply.
        page++;
        getHealthRecordsList();
    }

    @Override
    public void onLeftClick(View v) {
        // Asks for confirmation before leaving. Only the confirm button leads to onBackPressed.
        new MessageDialog.Builder(this)
                .setMessage("退出将不保存已编辑信息")
                .setConfirm("退出")
                .setCancel("取消")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        onBackPressed();
                    }
                }).show();
    }
}

/*
 * Shows one family member's health record screen. The member JSON passed in through newInstance is
 * parsed in initView, and initData then fires ten independent EasyHttp requests whose callbacks
 * each fill their own part of the page. One request fills the profile fields, the illness and
 * family-history grids, and the self-test bar, constitution and risk charts. Another pages the
 * report list ten items at a time, driven by the shared page counter and the adapter's load-more
 * callback. The other eight each fetch one vital-sign series, rescale it to a 0 to 100 range with
 * five y-axis labels, and pass it to a custom chart view. initView must run before initData,
 * because every request reads the mFamilyMemberBean that initView sets.
 */
package com.smart.carefor.ui.family.optimize.fragment;

import android.graphics.Color;
import android.os.Bundle;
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
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.app.TitleBarFragment;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.a8_watch.A8WatchAllHistoryActivity;
import com.smart.carefor.ui.family.FamilyHealthInfoActivity;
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
import com.smart.carefor.ui.family.bean.FamilyMemberBean;
import com.smart.carefor.ui.family.bean.HealthRecordSignBean;
import com.smart.carefor.ui.family.bean.HealthRecordSleepBean;
import com.smart.carefor.ui.family.bean.HealthRecordSportBean;
import com.smart.carefor.ui.family.bean.HealthRecordStepsBean;
import com.smart.carefor.ui.family.bean.HealthRecordWeightBean;
import com.smart.carefor.ui.family.bean.HealthRecordsBloodPressureBean;
import com.smart.carefor.ui.family.bean.HealthRecordsListBean;
import com.smart.carefor.ui.healthy.insomnia.adapter.RcyclerItemDecoration;
import com.smart.carefor.ui.healthy.self_inspection.DetectionResultActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.DateUtils;
import com.smart.carefor.utils.LogeUtils;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;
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
 * Implements the adapter's load-more listener, so the report list adapter calls
 * onLoadMoreRequested to fetch the next page until the list callback calls loadMoreEnd.
 */
public class FamilyHealthRecordsOptimizeFragment extends TitleBarFragment<AppActivity> implements BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Shown in place of mScrollView when the member record request returns no data; the record
     * callback switches the two views the other way when data arrives.
     */
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;

    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.tv_height)
    TextView mTvHeight;
    @BindView(R.id.tv_weight)
    TextView mTvWeight;
    @BindView(R.id.recyclerview_sickness)
    RecyclerView mRvSickness;
    @BindView(R.id.tv_height_average)
    TextView mTvHeightAverage;
    @BindView(R.id.tv_weight_standard)
    TextView mTvWeightStandard;
    @BindView(R.id.recyclerview_liability_disease)
    RecyclerView mRvLiabilityDisease;
    @BindView(R.id.recyclerview_family_history)
    RecyclerView mRvFamilyHistory;
    @BindView(R.id.barchart_health_score)
    BarChart mBarChartHealthScore;
    @BindView(R.id.chart_tz)
    ChartView mChartTz;
    @BindView(R.id.chart_risk_leve)
    RiskChartView mChartRiskLeve;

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
    /**
     * Header of the two tabs; OnClick swaps its background drawable to mark which tab is selected.
     */
    @BindView(R.id.ll_health_tittle)
    LinearLayout mLlHealthTittle;
    /**
     * Together with mType1, visible on the records tab and hidden on the reports tab, where
     * mRecyclerViewReport is shown instead.
     */
    @BindView(R.id.ll_type_1)
    LinearLayout mLLType1;
    @BindView(R.id.type_1)
    LinearLayout mType1;
    @BindView(R.id.recyclerview_report)
    RecyclerView mRecyclerViewReport;

    /**
     * Section header for the weight chart. getWeight hides it before the request and shows it on
     * any successful response, even an empty one, while the chart itself is shown only when there
     * is data to plot. The seven headers below follow the same rule.
     */
    @BindView(R.id.ll_weight)
    LinearLayout mLlWeight;
    @BindView(R.id.ll_steps)
    LinearLayout mLlSteps;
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
     * Adapter over mReportList; it is given the list object itself, so positions in click
     * callbacks index straight into mReportList.
     */
    private HealthRecordsReportListAdapter mReportAdapter;
    /**
     * Backing list for the report tab: cleared when page is 1 and appended to for later pages, so
     * it holds every page loaded so far, in order.
     */
    private List<HealthRecordsListBean> mReportList = new ArrayList<>();

    /**
     * Illness names from the member record, shown in the three-column sickness grid; it holds a
     * single "/" when the record lists none.
     */
    private List<String> mStandardList = new ArrayList<>();
    /**
     * Filled from the names of the same inheritance entries that fill mFamilyHistroyList, with "/"
     * when there are none.
     */
    private List<String> mLiabilityDiseaseList = new ArrayList<>();
    private List<FamilyHealthRecordsBean.InheritanceBean> mFamilyHistroyList = new ArrayList<>();
    private HealthRecordsAdapter mStandardAdapter;
    private HealthRecordsAdapter mLiabilityDiseaseAdapter;
    private HealthFamilyHistroyAdapter mFamilyHistroyAdapter;
    /**
     * Parsed from the "beanString" argument in initView; every request reads its member UUID, and
     * the list and record requests also read its user UUID.
     */
    FamilyMemberBean mFamilyMemberBean;
    FamilyHealthRecordsBean mFamilyHealthRecordsBean;
    /**
     * One-based page number sent with the report list request. initData and the family refresh
     * event reset it to 1; onLoadMoreRequested increments it before each further request.
     */
    private int page = 1;


    /**
     * The string is stored under "beanString" and parsed by initView as FamilyMemberBean JSON, so
     * callers must pass JSON of that shape. A fragment built without this method has no arguments
     * for initView to read.
     */
    public static FamilyHealthRecordsOptimizeFragment newInstance(String bean) {
        FamilyHealthRecordsOptimizeFragment fragment = new FamilyHealthRecordsOptimizeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("beanString", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_family_health_records_optimize;
    }

    @Override
    protected void initView() {
        Gson gson = new Gson();
        // Requires the arguments set by newInstance; the parsed bean must exist before initData,
        // because every request builder reads its UUIDs.
        mFamilyMemberBean = gson.fromJson(getArguments().getString("beanString"), FamilyMemberBean.class);

        mStandardAdapter = new HealthRecordsAdapter(mStandardList);
        // Illness names and liability diseases use three columns; family history, below, uses
        // four.
        mRvSickness.setLayoutManager(new GridLayoutManager(getLifecycleActivity(), 3));
        mRvSickness.setAdapter(mStandardAdapter);
        mLiabilityDiseaseAdapter = new HealthRecordsAdapter(mLiabilityDiseaseList);
        mRvLiabilityDisease.setLayoutManager(new GridLayoutManager(getLifecycleActivity(), 3));
        mRvLiabilityDisease.setAdapter(mLiabilityDiseaseAdapter);
        mFamilyHistroyAdapter = new HealthFamilyHistroyAdapter(mFamilyHistroyList);
        mRvFamilyHistory.setLayoutManager(new GridLayoutManager(getLifecycleActivity(), 4));
        mRvFamilyHistory.setAdapter(mFamilyHistroyAdapter);
        mReportAdapter = new HealthRecordsReportListAdapter(mReportList);
        mRecyclerViewReport.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        // One-pixel divider between report rows, in the F5F5F5 colour resource.
        mRecyclerViewReport.addItemDecoration(RcyclerItemDecoration.builder()
                .color(getColor(R.color.colorF5F5F5))
                .height(1)
                .build());
        mRecyclerViewReport.setAdapter(mReportAdapter);
        mReportAdapter.setOnLoadMoreListener(this);
        // Runs last, so the listeners it registers find the report adapter and list already in
        // place.
        initEvent();
    }

    /**
     * The ten requests are sent together and finish in any order; each callback touches only its
     * own views, so no request waits for another.
     */
    @Override
    protected void initData() {
        // Reset first so the list callback treats the response as page 1 and clears old rows
        // instead of appending to them.
        page = 1;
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

    private void initEvent() {
        // The click position indexes mReportList directly, which matches the adapter because the
        // adapter was built on that same list. The report id is turned into a string for
        // DetectionResultActivity.
        mRecyclerViewReport.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                DetectionResultActivity.start(getLifecycleActivity(), mReportList.get(position).getId() + "");
            }
        });
        // Any scroll of the page hides the detail popup of each of the ten charts.
        mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY,
                                       int oldScrollX, int oldScrollY) {
                mChartTz.hideDetails();
                mChartRiskLeve.hideDetails();
                mChartHealthWeight.hideDetails();
                mChartHealthSteps.hideDetails();
                mChartHealthBloodPressure.hideDetails();
                mChartHealthHeartRate.hideDetails();
                mChartHealthBloodOxygen.hideDetails();
                mChartHealthSleep.hideDetails();
                mChartHealthSport.hideDetails();
                mChartHealthTemperature.hideDetails();
            }
        });
        // Two event kinds are handled, in separate if blocks. A family event carrying the refresh
        // message reloads only the report list and the member record; the eight vital-sign series
        // are not fetched again. A HealthRecordsViewPage event of any message hides every chart's
        // detail popup, the same as a scroll.
        RxBus.getInstance().toObservable(this, MsgEvent.class)
                .subscribe(new Consumer<MsgEvent>() {
                    @Override
                    public void accept(MsgEvent msgEvent) throws Exception {
                        if (msgEvent.getType().equals(StaticEventCode.Type_Family)
                                && msgEvent.getMsg().equals(StaticEventCode.Operation_Refresh_Health_Info)) {
                            // Reset before requesting, so the list callback clears the rows from
                            // earlier pages instead of appending to them.
                            page = 1;
                            getHealthRecordsList();
                            getMemberHealthRecord();
                        }
                        if (msgEvent.getType().equals(StaticEventCode.HealthRecordsViewPage)) {
                            mChartTz.hideDetails();
                            mChartRiskLeve.hideDetails();
                            mChartHealthWeight.hideDetails();
                            mChartHealthSteps.hideDetails();
                            mChartHealthBloodPressure.hideDetails();
                            mChartHealthHeartRate.hideDetails();
                            mChartHealthBloodOxygen.hideDetails();
                            mChartHealthSleep.hideDetails();
                            mChartHealthSport.hideDetails();
                            mChartHealthTemperature.hideDetails();
                        }
                    }
                });
    }

    /**
     * One handler for every clickable view. The info icon opens FamilyHealthInfoActivity with "1"
     * and the member's UUIDs and relationship; the two tab labels switch between the records
     * content and the report list; each "more" link opens A8WatchAllHistoryActivity with a numeric
     * code for its metric.
     */
    @OnClick({R.id.iv_info,
            R.id.tv_health_records,
            R.id.tv_health_report,
            R.id.ll_blood_oxygen_more,
            R.id.ll_blood_pressure_more,
            R.id.ll_weight_more,
            R.id.ll_steps_more,
            R.id.ll_sport_more,
            R.id.ll_sleep_more,
            R.id.ll_heart_rate_more,
            R.id.ll_temperature_more
    })
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_info:
                FamilyHealthInfoActivity.start(getLifecycleActivity(), "1", mFamilyMemberBean.getMemberUuid(), mFamilyMemberBean.getUserUuid(),mFamilyMemberBean.getRelationShip());
                break;
            case R.id.tv_health_records:
                // Records tab: both type containers visible, report list gone, background 0. The
                // report tab below is the exact inverse with background 1.
                mLLType1.setVisibility(View.VISIBLE);
                mType1.setVisibility(View.VISIBLE);
                mRecyclerViewReport.setVisibility(View.GONE);
                mLlHealthTittle.setBackgroundResource(R.drawable.icon_health_records_optimize_bg_select_0);
                break;
            case R.id.tv_health_report:
                mLLType1.setVisibility(View.GONE);
                mType1.setVisibility(View.GONE);
                mRecyclerViewReport.setVisibility(View.VISIBLE);
                mLlHealthTittle.setBackgroundResource(R.drawable.icon_health_records_optimize_bg_select_1);
                break;
            // Codes passed for each metric: weight 0, steps 1, sport 2, blood pressure 3, sleep 4,
            // heart rate 5, blood oxygen 6, temperature 7. This order differs from the order
            // initData fetches the series in.
            case R.id.ll_weight_more:
                A8WatchAllHistoryActivity.start(getLifecycleActivity(), 0, mFamilyMemberBean.getMemberUuid());
                break;
            case R.id.ll_steps_more:
                A8WatchAllHistoryActivity.start(getLifecycleActivity(), 1, mFamilyMemberBean.getMemberUuid());
                break;
            case R.id.ll_sport_more:
                A8WatchAllHistoryActivity.start(getLifecycleActivity(), 2, mFamilyMemberBean.getMemberUuid());
                break;
            case R.id.ll_blood_pressure_more:
                A8WatchAllHistoryActivity.start(getLifecycleActivity(), 3, mFamilyMemberBean.getMemberUuid());
                break;
            case R.id.ll_sleep_more:
                A8WatchAllHistoryActivity.start(getLifecycleActivity(), 4, mFamilyMemberBean.getMemberUuid());
                break;
            case R.id.ll_heart_rate_more:
                A8WatchAllHistoryActivity.start(getLifecycleActivity(), 5, mFamilyMemberBean.getMemberUuid());
                break;
            case R.id.ll_blood_oxygen_more:
                A8WatchAllHistoryActivity.start(getLifecycleActivity(), 6, mFamilyMemberBean.getMemberUuid());
                break;
            case R.id.ll_temperature_more:
                A8WatchAllHistoryActivity.start(getLifecycleActivity(), 7, mFamilyMemberBean.getMemberUuid());
                break;
            default:
                break;
        }
    }


    /**
     * Requests page number page, ten items per page, for the member and user UUIDs of the bound
     * bean, and merges the result into mReportList.
     */
    private void getHealthRecordsList() {
        EasyHttp.get(this)
                .api(new GetMemberHealthRecordListApi()
                        .setMemberUuid(mFamilyMemberBean.getMemberUuid())
                        .setUserUuid(mFamilyMemberBean.getUserUuid())
                        .setPage(page)
                        .setSize(10))
                .request(new HttpCallback<HttpData<List<HealthRecordsListBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<HealthRecordsListBean>> result) {
                        // A missing body returns before mReportList, the empty view or the
                        // load-more state are touched.
                        if (result == null || result.getData() == null) {
                            return;
                        }
                        // 第一页时重新加载列表
                        if (page == 1) {
                            mReportList.clear();
                        }
                        mReportList.addAll(result.getData());
                        mReportAdapter.notifyDataSetChanged();
                        // The empty view is set only when the merged list is empty, which can only
                        // happen on page 1, since later pages add to the rows already there.
                        if (mReportList.size() == 0) {
                            View view_empty = View.inflate(AppApplication.getInstance(), R.layout.layout_empty_report_list, null);
                            TextView tvDescribe = view_empty.findViewById(R.id.tv_describe);
                            ImageView ivDescribe = view_empty.findViewById(R.id.iv_describe);
                            tvDescribe.setText("暂无数据");
                            mReportAdapter.setEmptyView(view_empty);
                        }
                        // A full page of 10 may have more after it, so loadMoreComplete keeps
                        // loading enabled; a shorter page, such as 7, calls loadMoreEnd and the
                        // adapter stops asking for more. With exactly 10 records in total, the
                        // next request returns 0 and ends paging then.
                        if (result.getData().size() == 10) {
                            mReportAdapter.loadMoreComplete();
                        } else {
                            mReportAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        mReportAdapter.loadMoreEnd();
                    }
                });
    }

    /**
     * Fetches the member's record and fills the profile text, the three grids, the health-score
     * bar chart, the constitution chart and the risk chart, all from one response.
     */
    private void getMemberHealthRecord() {
        EasyHttp.get(this)
                .api(new GetMemberHealthRecordApi()
                        .setMemberUuid(mFamilyMemberBean.getMemberUuid())
                        .setUserUuid(mFamilyMemberBean.getUserUuid()))
                .request(new HttpCallback<HttpData<FamilyHealthRecordsBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<FamilyHealthRecordsBean> result) {
                        // With no record the whole scroll view is replaced by mLlEmpty and a toast
                        // is shown; none of the grids or charts is touched.
                        if (result == null || result.getData() == null) {
                            toast("健康档案无数据");
                            mScrollView.setVisibility(View.GONE);
                            mLlEmpty.setVisibility(View.VISIBLE);
                            return;
                        }
                        mFamilyHealthRecordsBean = result.getData();
                        if (mFamilyHealthRecordsBean == null) {
                            toast("健康档案无数据");
                            mScrollView.setVisibility(View.GONE);
                            mLlEmpty.setVisibility(View.VISIBLE);
                            return;
                        }
                        mScrollView.setVisibility(View.VISIBLE);
                        mLlEmpty.setVisibility(View.GONE);
                        // Empty profile fields show "/", while empty standard height and weight
                        // show nothing.
                        mTvSex.setText(TextUtils.isEmpty(mFamilyHealthRecordsBean.getGender()) ? "/" : mFamilyHealthRecordsBean.getGender() + "");
                        mTvAge.setText(TextUtils.isEmpty(mFamilyHealthRecordsBean.getAge()) ? "/" : mFamilyHealthRecordsBean.getAge() + "");
                        mTvHeight.setText(TextUtils.isEmpty(mFamilyHealthRecordsBean.getHeight()) ? "/" : mFamilyHealthRecordsBean.getHeight() + "");
                        mTvWeight.setText(TextUtils.isEmpty(mFamilyHealthRecordsBean.getWeight()) ? "/" : mFamilyHealthRecordsBean.getWeight() + "");
                        mTvHeightAverage.setText(TextUtils.isEmpty(mFamilyHealthRecordsBean.getStandardHeight()) ? "" : mFamilyHealthRecordsBean.getStandardHeight() + "");
                        mTvWeightStandard.setText(TextUtils.isEmpty(mFamilyHealthRecordsBean.getStandardWeight()) ? "" : mFamilyHealthRecordsBean.getStandardWeight() + "");
                        // Cleared before refilling, so a refresh event replaces the grid rather
                        // than adding to it; a "/" placeholder keeps the grid from being empty.
                        mStandardList.clear();
                        for (FamilyHealthRecordsBean.IllnessBean illness : mFamilyHealthRecordsBean.getIllness()) {
                            mStandardList.add(illness.getName());
                        }
                        if (mStandardList.size() == 0) {
                            mStandardList.add("/");
                        }
                        mStandardAdapter.notifyDataSetChanged();
                        //家族病史
                        mFamilyHistroyList.clear();
                        // The family-history adapter gets the InheritanceBean objects themselves,
                        // while the liability grid below gets only their names.
                        mFamilyHistroyList.addAll(mFamilyHealthRecordsBean.getInheritance());
                        mFamilyHistroyAdapter.notifyDataSetChanged();
                        //责任病种
                        mLiabilityDiseaseList.clear();
                        for (FamilyHealthRecordsBean.InheritanceBean illness : mFamilyHealthRecordsBean.getInheritance()) {
                            mLiabilityDiseaseList.add(illness.getName());
                        }
                        if (mLiabilityDiseaseList.size() == 0) {
                            mLiabilityDiseaseList.add("/");
                        }
                        mLiabilityDiseaseAdapter.notifyDataSetChanged();
                        // Six parallel lists, one entry per self-test record, so index i in each
                        // belongs to the same record. The exception is listLabel, which skips
                        // records whose risk text matches none of the four cases.
                        List<String> xLabel = new ArrayList<>();
                        List<String> list = new ArrayList<>();
                        List<String> baseList = new ArrayList<>();
                        List<String> bodyName = new ArrayList<>();
                        List<String> risk = new ArrayList<>();
                        List<String> listLabel = new ArrayList<>();
                        for (FamilyHealthRecordsBean.HealthSelfTestRecordBean healthSelfTestRecordBean : mFamilyHealthRecordsBean.getHealthSelfTestRecord()) {
                            xLabel.add(healthSelfTestRecordBean.getCreateTime());
                            list.add(healthSelfTestRecordBean.getScoreValue());
                            // Every constitution bar uses the fixed height 50; the constitution
                            // name from bodyName is what tells the records apart.
                            baseList.add("50");
                            bodyName.add(healthSelfTestRecordBean.getBodyName());
                            risk.add(healthSelfTestRecordBean.getRisk());
                            // Maps the four risk texts to levels 25, 50, 75 and 100 for the risk
                            // chart. Any other text adds no level, so listLabel can end up shorter
                            // than xLabel.
                            switch (healthSelfTestRecordBean.getRisk()) {
                                case "较低风险":
                                    listLabel.add("25");
                                    break;
                                case "中风险":
                                    listLabel.add("50");
                                    break;
                                case "中高风险":
                                    listLabel.add("75");
                                    break;
                                case "较高风险":
                                    listLabel.add("100");
                                    break;
                                default:
                            }
                        }
                        // With no self-test record, five days ending today are filled with fixed
                        // values: score 75, constitution "平和质" and risk "较高风险" at level 100.
                        if (xLabel.size() == 0) {
                            Date now = new Date(System.currentTimeMillis());
                            for (int i = 0; i < 5; i++) {
                                Calendar c1 = Calendar.getInstance();
                                c1.setTime(now);
                                // i from 0 to 4 gives offsets of -4 through 0 days, so the oldest
                                // date comes first and today last.
                                c1.add(Calendar.DAY_OF_MONTH, -(4 - i));
                                xLabel.add(DateUtils.getNowDayMMDD(c1.getTime()));
                                list.add("75");
                                baseList.add("50");
                                bodyName.add("平和质");
                                risk.add("较高风险");
                                listLabel.add("100");
                            }
                        }
                        // The bar chart gets the dates and raw score strings; the constitution
                        // chart gets the same dates with its fixed heights and names.
                        initHealthBarChat(xLabel, list);
                        mChartTz.setxLabel(xLabel);
                        mChartTz.setData(baseList, bodyName);
                        mChartTz.setColorInt(1);
                        mChartTz.setPopBg(R.drawable.shape_pop_bg_chart_1);
                        mChartTz.setShowLeft(false);
                        mChartTz.fresh();
                        // Five y labels for the risk chart: a blank bottom label, then the four
                        // risk names in the same order as the levels 25, 50, 75 and 100 assigned
                        // above.
                        List<String> labelList = new ArrayList<>();
                        labelList.add("");
                        labelList.add("较低风险");
                        labelList.add("中风险");
                        labelList.add("中高风险");
                        labelList.add("较高风险");
                        mChartRiskLeve.setxLabel(xLabel);
                        mChartRiskLeve.setyLabel(labelList);
                        mChartRiskLeve.setData(listLabel, risk);
                        mChartRiskLeve.setColorInt(2);
                        mChartRiskLeve.setPopBg(R.drawable.shape_pop_bg_chart_2);
                        mChartRiskLeve.fresh();
                    }
                });
    }

    /**
     * Sets up the MPAndroidChart bar chart: bar i is placed at x = i with the score parsed from
     * list[i], and the x-axis formatter labels it with xLabel[i]. Both lists are logged as JSON
     * first.
     */
    private void initHealthBarChat(List<String> xLabel, List<String> list) {
        Gson gson = new Gson();
        LogeUtils.e("xLabel：" + gson.toJson(xLabel));
        LogeUtils.e("list：" + gson.toJson(list));

        mBarChartHealthScore.setNoDataText("没有数据哦");
        mBarChartHealthScore.setScaleEnabled(true); // 设置是否可以缩放
        mBarChartHealthScore.setDoubleTapToZoomEnabled(false); // 禁止双击缩放
        mBarChartHealthScore.setExtraOffsets(0, 0, 0, 0);
        mBarChartHealthScore.getXAxis().setDrawGridLines(false);
        mBarChartHealthScore.getDescription().setEnabled(false); // 不显示描述
        mBarChartHealthScore.getLegend().setEnabled(false); // 不显示图例

        // x轴和y轴的动画效果
        mBarChartHealthScore.animateXY(2500, 2500);

        XAxis xAxis = mBarChartHealthScore.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // 将X轴放置在底部
        xAxis.setAxisMinimum(0f); // 设置X轴的最小值
        // With the axis running from -0.5 up to the bar count, bars centred at 0 through n-1 all
        // fit, with a half-slot margin on the left.
        xAxis.setAxisMaximum(list.size()); // 设置X轴的最大值
        // Caps the visible x span at 5 units; since scaling is enabled, a longer series can be
        // panned.
        mBarChartHealthScore.setVisibleXRange(0, 5); // 最多显示5个
        xAxis.setLabelCount(list.size()); // 设置X轴的刻度数量
        // This second call replaces the minimum of 0 set above, so the axis starts at -0.5.
        xAxis.setAxisMinimum(-0.5f); //设置最小值，左侧空一半
        // Granularity 1 keeps axis labels on whole indices, which the formatter maps to dates.
        xAxis.setGranularity(1f); //设置间隔为1
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String str = "";
                // The axis value is cast to an int index. Indices at or past the end of xLabel get
                // an empty label; with 5 dates, for example, value 5 shows nothing.
                int index = (int) value;
                if (index < xLabel.size()) {
                    str = xLabel.get(index);
                }
                return str;
            }
        });
        xAxis.setYOffset(10);

        mBarChartHealthScore.getAxisRight().setEnabled(false); // 不显示右边的Y轴

        YAxis yAxis = mBarChartHealthScore.getAxisLeft();
        // The y axis is fixed at 0 to 100 whatever the scores are, so bar heights are comparable
        // between charts.
        yAxis.setAxisMaximum(100); // 设置Y轴的最大值
        yAxis.setAxisMinimum(0f); // 设置Y轴最小值
        yAxis.setTextSize(10f); // Y坐标字体大小

        // 设置数据
        // 1、对数据进行封装
        List<BarEntry> barEntryList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Each score string must parse as a float; text that does not parse throws
            // NumberFormatException inside the callback, and no chart data is set.
            barEntryList.add(new BarEntry(i, Float.parseFloat(list.get(i))));
        }
        // 2、用 BarDataSet 对象装载丰富过的数据
        BarDataSet set = new BarDataSet(barEntryList, ""); // barEntryList功能 就是得到立柱的条数和y值
        set.setValueTextColor(Color.RED); // 设置数据值的颜色
        set.setValueTextSize(10f);
        set.setColor(Color.parseColor("#23C4A0"));
        // 3、BarData对象管理者BarDataSet对象
        BarData data = new BarData(set);

        // Each bar takes 0.3 of its one-unit slot on the x axis.
        data.setBarWidth(0.3f); // 设置柱形图的宽度
        mBarChartHealthScore.setData(data);
        mBarChartHealthScore.invalidate(); // 刷新
    }


    /**
     * Hides the section before the request. Only onSucceed is overridden, so the header and chart
     * stay hidden unless that callback runs. The same pattern is used by every vital-sign method
     * below.
     */
    private void getWeight() {
        mLlWeight.setVisibility(View.GONE);
        mChartHealthWeight.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetHealthRecordWeightApi()
                        .setMemberUuid(mFamilyMemberBean.getMemberUuid()))
                .request(new HttpCallback<HttpData<List<HealthRecordWeightBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<HealthRecordWeightBean>> result) {
                        mLlWeight.setVisibility(View.VISIBLE);
                        if (result == null || result.getData() == null || result.getData().size() == 0) {
                            return;
                        }
                        List<String> resultList = new ArrayList<>();
                        List<String> resultValueList = new ArrayList<>();
                        List<String> resultListLabel = new ArrayList<>();
                        List<String> resultTag = new ArrayList<>();
                        List<String> yLabel = new ArrayList<>();
                        for (HealthRecordWeightBean bean : result.getData()) {
                            resultTag.add(bean.getUserWeight());
                            // Weights are scaled by ten and truncated, so one decimal place
                            // survives in integer arithmetic: 62.5 becomes 625.
                            resultValueList.add((int) (10 * new Double(bean.getUserWeight())) + "");
                            resultList.add(bean.getDate());
                        }
                        int maxValue = Common.getMaxValue(resultValueList);
                        int min = Common.getMinValue(resultValueList);
                        // The scale snaps to steps of 500 tenths, which is 50 units. With 62.5 and
                        // 71.5 as the smallest and largest (625 and 715), max is (1 + 1) * 500 =
                        // 1000 and base is 1 * 500 = 500. The labels, divided back by ten with
                        // integer division, read 50, 62, 75, 87 and 100. Max always lands one step
                        // above the largest value, even when that value is an exact multiple of
                        // 500.
                        int max = (maxValue / 500 + 1) * 500;
                        int base = (min / 500) * 500;
                        yLabel.add((base / 10) + "");
                        yLabel.add(((base * 3 + max) / 40) + "");
                        yLabel.add(((base + max) / 20) + "");
                        yLabel.add(((base + max * 3) / 40) + "");
                        yLabel.add((max / 10) + "");
                        for (String valueStr : resultValueList) {
                            // Each point becomes its percentage of the base-to-max span: 625 maps
                            // to 125 * 100 / 500 = 25, and 715 maps to 43. The raw weight strings
                            // in resultTag are what the chart's popup shows.
                            int value = (Integer.parseInt(valueStr) - base) * 100 / (max - base);
                            resultListLabel.add(value + "");
                        }
                        mChartHealthWeight.setxLabel(resultList);
                        mChartHealthWeight.setyLabel(yLabel);
                        mChartHealthWeight.setData(resultListLabel, resultTag);
                        mChartHealthWeight.setColorInt(0);
                        mChartHealthWeight.setPopBg(R.drawable.shape_pop_bg_chart_0);
                        mChartHealthWeight.fresh();
                        mChartHealthWeight.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * The step counts are taken as whole-number strings. The axis step comes from the leading
     * digit of the spread between the largest and smallest counts, or from the largest count
     * itself when every day has the same value.
     */
    private void getSteps() {
        mLlSteps.setVisibility(View.GONE);
        mChartHealthSteps.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetHealthRecordStepsApi()
                        .setMemberUuid(mFamilyMemberBean.getMemberUuid()))
                .request(new HttpCallback<HttpData<List<HealthRecordStepsBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<HealthRecordStepsBean>> result) {
                        mLlSteps.setVisibility(View.VISIBLE);
                        if (result == null || result.getData() == null || result.getData().size() == 0) {
                            return;
                        }
                        List<String> resultList = new ArrayList<>();
                        List<String> resultListLabel = new ArrayList<>();
                        List<String> resultTag = new ArrayList<>();
                        List<String> yLabel = new ArrayList<>();
                        for (HealthRecordStepsBean bean : result.getData()) {
                            resultTag.add(bean.getStepNumber());
                            resultList.add(bean.getDate());
                        }
                        int maxValue = Common.getMaxValue(resultTag);
                        int minValue = Common.getMinValue(resultTag);
                        int max;
                        int base;
                        // 按最高位数字取 2、5、10 倍的整刻度
                        int base2 = 1;
                        // When all counts are equal, the axis runs from 0 up to a round value. For
                        // 3456, four digits give 1000, and the leading 3 picks times 5, so max is
                        // 5000 and base is 0. The labels are then 0, 1250, 2500, 3750 and 5000,
                        // and 3456 maps to 69.
                        if (maxValue == minValue) {
                            for (int i = 0; i < (maxValue + "").length() - 1; i++) {
                                base2 *= 10;
                            }
                            if (Integer.parseInt((maxValue + "").substring(0, 1)) > 5) {
                                base2 *= 10;
                            } else if (Integer.parseInt((maxValue + "").substring(0, 1)) > 2) {
                                base2 *= 5;
                            } else {
                                base2 *= 2;
                            }
                            max = base2;
                            base = 0;
                        } else {
                            for (int i = 0; i < ((maxValue - minValue) + "").length() - 1; i++) {
                                base2 *= 10;
                            }
                            if (Integer.parseInt(((maxValue - minValue) + "").substring(0, 1)) > 5) {
                                base2 *= 10;
                            } else if (Integer.parseInt(((maxValue - minValue) + "").substring(0, 1)) > 2) {
                                base2 *= 5;
                            } else {
                                base2 *= 2;
                            }
                            // The step is half the rounded spread. For counts 4200 to 5100, the
                            // spread of 900 gives 100, the leading 9 gives 1000, and halving gives
                            // 500. Max is then 11 * 500 = 5500 and base is 8 * 500 = 4000. The
                            // labels are 4000, 4375, 4750, 5125 and 5500, and the counts map to 13
                            // and 73.
                            base2 = base2 / 2;
                            max = (maxValue / base2 + 1) * base2;
                            base = (minValue / base2) * base2;
                        }
                        // There are five y labels, at the quarter steps of the scale.
                        yLabel.add(base + "");
                        yLabel.add(((base * 3 + max) / 4) + "");
                        yLabel.add(((base + max) / 2) + "");
                        yLabel.add(((base + max * 3) / 4) + "");
                        yLabel.add(max + "");
                        for (String valueStr : resultTag) {
                            // Integer.parseInt needs whole-number text, and the percentage uses
                            // integer division, so 200 * 100 / 1500 gives 13.
                            int value = (Integer.parseInt(valueStr) - base) * 100 / (max - base);
                            resultListLabel.add(value + "");
                        }
                        mChartHealthSteps.setxLabel(resultList);
                        mChartHealthSteps.setyLabel(yLabel);
                        mChartHealthSteps.setData(resultListLabel, resultTag);
                        mChartHealthSteps.setColorInt(1);
                        mChartHealthSteps.setPopBg(R.drawable.shape_pop_bg_chart_1);
                        mChartHealthSteps.fresh();
                        mChartHealthSteps.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Systolic and diastolic readings share one scale: the top comes from the largest high value
     * and the bottom from the smallest low value. Both series are therefore placed on the same 0
     * to 100 range and drawn on one chart.
     */
    private void getBloodPressure() {
        mLlBloodPressure.setVisibility(View.GONE);
        mChartHealthBloodPressure.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetHealthRecordBloodPressureApi()
                        .setMemberUuid(mFamilyMemberBean.getMemberUuid()))
                .request(new HttpCallback<HttpData<List<HealthRecordsBloodPressureBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<HealthRecordsBloodPressureBean>> result) {
                        mLlBloodPressure.setVisibility(View.VISIBLE);
                        if (result == null || result.getData() == null || result.getData().size() == 0) {
                            return;
                        }
                        List<String> resultList = new ArrayList<>();
                        List<String> resultListLabel = new ArrayList<>();
                        List<String> resultTag = new ArrayList<>();
                        List<String> resultListLabel2 = new ArrayList<>();
                        List<String> resultTag2 = new ArrayList<>();
                        List<String> yLabel = new ArrayList<>();
                        for (HealthRecordsBloodPressureBean bean : result.getData()) {
                            resultTag.add(bean.getHighValue() + "");
                            resultTag2.add(bean.getLowValue() + "");
                            resultList.add(bean.getDate());
                        }
                        int maxValue = Common.getMaxValue(resultTag);
                        int minValue = Common.getMinValue(resultTag2);
                        // Rounded to steps of 10. For highs up to 135 and lows down to 78, max is
                        // 140 and base is 70. The labels are 70, 87, 105, 122 and 140, and 135 and
                        // 78 map to 92 and 11.
                        int max = (maxValue / 10 + 1) * 10;
                        int base = (minValue / 10) * 10;
                        yLabel.add(base + "");
                        yLabel.add(((base * 3 + max) / 4) + "");
                        yLabel.add(((base + max) / 2) + "");
                        yLabel.add(((base + max * 3) / 4) + "");
                        yLabel.add(max + "");
                        for (String valueStr : resultTag) {
                            int value = (Integer.parseInt(valueStr) - base) * 100 / (max - base);
                            resultListLabel.add(value + "");
                        }
                        for (String valueStr : resultTag2) {
                            int value = (Integer.parseInt(valueStr) - base) * 100 / (max - base);
                            resultListLabel2.add(value + "");
                        }
                        mChartHealthBloodPressure.setxLabel(resultList);
                        mChartHealthBloodPressure.setyLabel(yLabel);
                        mChartHealthBloodPressure.setData(resultListLabel, resultTag, resultListLabel2, resultTag2);
                        mChartHealthBloodPressure.setPopBg(R.drawable.shape_pop_bg_chart_2);
                        mChartHealthBloodPressure.fresh();
                        mChartHealthBloodPressure.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Uses the same sign API as blood oxygen and temperature, told apart only by the flag string.
     */
    private void getHeartRate() {
        mLlHeartRate.setVisibility(View.GONE);
        mChartHealthHeartRate.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetHealthRecordSignApi()
                        .setFlag("heart_rate")
                        .setMemberUuid(mFamilyMemberBean.getMemberUuid()))
                .request(new HttpCallback<HttpData<List<HealthRecordSignBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<HealthRecordSignBean>> result) {
                        mLlHeartRate.setVisibility(View.VISIBLE);
                        if (result == null || result.getData() == null || result.getData().size() == 0) {
                            return;
                        }
                        List<String> resultList = new ArrayList<>();
                        List<String> resultListLabel = new ArrayList<>();
                        List<String> resultTag = new ArrayList<>();
                        List<String> yLabel = new ArrayList<>();
                        for (HealthRecordSignBean bean : result.getData()) {
                            resultTag.add(bean.getValue() + "");
                            resultList.add(bean.getDate());
                        }
                        int maxValue = Common.getMaxValue(resultTag);
                        int minValue = Common.getMinValue(resultTag);
                        // Steps of 10. For rates 62 to 98, max is 100, base is 60 and differ is
                        // 40, giving labels 60, 70, 80, 90 and 100, with 62 mapping to 5 and 98 to
                        // 95. Because differ is a multiple of 10 it is even, so base + differ2 * 2
                        // always equals max.
                        int max = (maxValue / 10 + 1) * 10;
                        int base = (minValue / 10) * 10;
                        int differ = max - base;
                        int differ2 = differ / 2;
                        yLabel.add(base + "");
                        yLabel.add((base + differ / 4) + "");
                        yLabel.add((base + differ2) + "");
                        yLabel.add((base + differ * 3 / 4) + "");
                        yLabel.add((base + differ2 * 2) + "");
                        for (String valueStr : resultTag) {
                            int value = (Integer.parseInt(valueStr) - base) * 100 / (differ);
                            resultListLabel.add(value + "");
                        }
                        mChartHealthHeartRate.setxLabel(resultList);
                        mChartHealthHeartRate.setyLabel(yLabel);
                        mChartHealthHeartRate.setData(resultListLabel, resultTag);
                        mChartHealthHeartRate.setColorInt(2);
                        mChartHealthHeartRate.setPopBg(R.drawable.shape_pop_bg_chart_2);
                        mChartHealthHeartRate.fresh();
                        mChartHealthHeartRate.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Same sign API with the "blood_oxygen" flag; unlike the other series its scale is fixed at
     * 100 at the top.
     */
    private void getBloodOxygen() {
        mLlBloodOxygen.setVisibility(View.GONE);
        mChartHealthBloodOxygen.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetHealthRecordSignApi()
                        .setFlag("blood_oxygen")
                        .setMemberUuid(mFamilyMemberBean.getMemberUuid()))
                .request(new HttpCallback<HttpData<List<HealthRecordSignBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<HealthRecordSignBean>> result) {
                        mLlBloodOxygen.setVisibility(View.VISIBLE);
                        if (result == null || result.getData() == null || result.getData().size() == 0) {
                            return;
                        }
                        List<String> resultList = new ArrayList<>();
                        List<String> resultListLabel = new ArrayList<>();
                        List<String> resultTag = new ArrayList<>();
                        List<String> yLabel = new ArrayList<>();
                        for (HealthRecordSignBean bean : result.getData()) {
                            resultTag.add(bean.getValue() + "");
                            resultList.add(bean.getDate());
                        }
                        // The top is fixed at 100 and only the bottom follows the data. A minimum
                        // of 94 gives base 90, differ 10 and labels 90, 95 and 100, and 94 maps to
                        // 40. A minimum of 100 or more is treated as 99 for the base, so differ
                        // stays positive.
                        int minValue = Common.getMinValue(resultTag);
                        int base = (Math.min(minValue, 99) / 10) * 10;
                        int differ = 100 - base;
                        int differ2 = differ / 2;
                        yLabel.add(base + "");
                        yLabel.add((base + differ / 4) + "");
                        yLabel.add((base + differ2) + "");
                        yLabel.add((base + differ * 3 / 4) + "");
                        yLabel.add((base + differ2 * 2) + "");
                        for (String valueStr : resultTag) {
                            int value = (Integer.parseInt(valueStr) - base) * 100 / (differ);
                            resultListLabel.add(value + "");
                        }
                        mChartHealthBloodOxygen.setxLabel(resultList);
                        mChartHealthBloodOxygen.setyLabel(yLabel);
                        mChartHealthBloodOxygen.setData(resultListLabel, resultTag);
                        mChartHealthBloodOxygen.setColorInt(2);
                        mChartHealthBloodOxygen.setPopBg(R.drawable.shape_pop_bg_chart_2);
                        mChartHealthBloodOxygen.fresh();
                        mChartHealthBloodOxygen.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Sleep times are scaled by ten and truncated, so 7.25 becomes 72 and 8.5 becomes 85, and the
     * raw strings are kept in resultTag for the popup.
     */
    private void getSleep() {
        mLlSleep.setVisibility(View.GONE);
        mChartHealthSleep.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetHealthRecordSleepApi()
                        .setMemberUuid(mFamilyMemberBean.getMemberUuid()))
                .request(new HttpCallback<HttpData<List<HealthRecordSleepBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<HealthRecordSleepBean>> result) {
                        mLlSleep.setVisibility(View.VISIBLE);
                        if (result == null || result.getData() == null || result.getData().size() == 0) {
                            return;
                        }
                        List<String> resultValueList = new ArrayList<>();
                        List<String> resultListLabel = new ArrayList<>();
                        List<String> resultTag = new ArrayList<>();
                        List<String> resultList = new ArrayList<>();
                        List<String> yLabel = new ArrayList<>();
                        for (HealthRecordSleepBean bean : result.getData()) {
                            resultTag.add(bean.getSleepTime());
                            resultValueList.add((int) (10 * new Double(bean.getSleepTime())) + "");
                            resultList.add(bean.getDate());
                        }
                        int minValue = Common.getMinValue(resultValueList);
                        int maxValue2 = Common.getMaxValue(resultValueList);
                        // Steps of one hour, which is 10 in tenths. For 6.5 to 8.5 hours, base is
                        // 60 and max is 90, so 85 maps to 83. The labels use integer division, so
                        // the inner ones read 6, 7 and 8 rather than 6.75, 7.5 and 8.25.
                        int max = (maxValue2 / 10 + 1) * 10;
                        int base = (minValue / 10) * 10;
                        yLabel.add((base / 10) + "");
                        yLabel.add(((base * 3 + max) / 40) + "");
                        yLabel.add(((base + max) / 20) + "");
                        yLabel.add(((base + max * 3) / 40) + "");
                        yLabel.add((max / 10) + "");
                        for (String valueStr : resultValueList) {
                            int value = (Integer.parseInt(valueStr) - base) * 100 / (max - base);
                            resultListLabel.add(value + "");
                        }
                        mChartHealthSleep.setxLabel(resultList);
                        mChartHealthSleep.setyLabel(yLabel);
                        mChartHealthSleep.setData(resultListLabel, resultTag);
                        mChartHealthSleep.setColorInt(3);
                        mChartHealthSleep.setPopBg(R.drawable.shape_pop_bg_chart_3);
                        mChartHealthSleep.fresh();
                        mChartHealthSleep.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Follows the same leading-digit scale as the steps chart, but on calories divided by 1000.
     */
    private void getSport() {
        mLlSport.setVisibility(View.GONE);
        mChartHealthSport.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetHealthRecordSportApi()
                        .setMemberUuid(mFamilyMemberBean.getMemberUuid()))
                .request(new HttpCallback<HttpData<List<HealthRecordSportBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<HealthRecordSportBean>> result) {
                        mLlSport.setVisibility(View.VISIBLE);
                        if (result == null || result.getData() == null || result.getData().size() == 0) {
                            return;
                        }
                        List<String> resultList = new ArrayList<>();
                        List<String> resultListLabel = new ArrayList<>();
                        List<String> resultTag = new ArrayList<>();
                        List<String> yLabel = new ArrayList<>();
                        for (HealthRecordSportBean bean : result.getData()) {
                            // Calories must be whole-number text. The integer division drops the
                            // remainder, so 250000 becomes 250 and 999 becomes 0, and this divided
                            // value is also what the popup shows.
                            resultTag.add((Integer.parseInt(bean.getCalories()) / 1000) + "");
                            resultList.add(bean.getDate());
                        }
                        int maxValue = Common.getMaxValue(resultTag);
                        int minValue = Common.getMinValue(resultTag);
                        int max;
                        int base;
                        // 按最高位数字取 2、5、10 倍的整刻度
                        int base2 = 1;
                        if (maxValue == minValue) {
                            for (int i = 0; i < (maxValue + "").length() - 1; i++) {
                                base2 *= 10;
                            }
                            if (Integer.parseInt((maxValue + "").substring(0, 1)) > 5) {
                                base2 *= 10;
                            } else if (Integer.parseInt((maxValue + "").substring(0, 1)) > 2) {
                                base2 *= 5;
                            } else {
                                base2 *= 2;
                            }
                            max = base2;
                            base = 0;
                        } else {
                            for (int i = 0; i < ((maxValue - minValue) + "").length() - 1; i++) {
                                base2 *= 10;
                            }
                            if (Integer.parseInt(((maxValue - minValue) + "").substring(0, 1)) > 5) {
                                base2 *= 10;
                            } else if (Integer.parseInt(((maxValue - minValue) + "").substring(0, 1)) > 2) {
                                base2 *= 5;
                            } else {
                                base2 *= 2;
                            }
                            base2 = base2 / 2;
                            max = (maxValue / base2 + 1) * base2;
                            base = (minValue / base2) * base2;
                        }
                        yLabel.add(base + "");
                        yLabel.add(((base * 3 + max) / 4) + "");
                        yLabel.add(((base + max) / 2) + "");
                        yLabel.add(((base + max * 3) / 4) + "");
                        yLabel.add(max + "");
                        for (String valueStr : resultTag) {
                            int value = (Integer.parseInt(valueStr) - base) * 100 / (max - base);
                            resultListLabel.add(value + "");
                        }
                        mChartHealthSport.setxLabel(resultList);
                        mChartHealthSport.setyLabel(yLabel);
                        mChartHealthSport.setData(resultListLabel, resultTag);
                        mChartHealthSport.setColorInt(1);
                        mChartHealthSport.setPopBg(R.drawable.shape_pop_bg_chart_1);
                        mChartHealthSport.fresh();
                        mChartHealthSport.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Same sign API with the "animal_heat" flag; readings are scaled by ten like sleep, but the
     * labels keep one decimal place.
     */
    private void getTemperature() {
        mLlTemperaturet.setVisibility(View.GONE);
        mChartHealthTemperature.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new GetHealthRecordSignApi()
                        .setFlag("animal_heat")
                        .setMemberUuid(mFamilyMemberBean.getMemberUuid()))
                .request(new HttpCallback<HttpData<List<HealthRecordSignBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<HealthRecordSignBean>> result) {
                        mLlTemperaturet.setVisibility(View.VISIBLE);
                        if (result == null || result.getData() == null || result.getData().size() == 0) {
                            return;
                        }
                        List<String> resultList = new ArrayList<>();
                        List<String> resultValueList = new ArrayList<>();
                        List<String> resultListLabel = new ArrayList<>();
                        List<String> resultTag = new ArrayList<>();
                        List<String> yLabel = new ArrayList<>();
                        for (HealthRecordSignBean bean : result.getData()) {
                            resultTag.add(bean.getValue() + "");
                            resultValueList.add((int) (10 * new Double(bean.getValue())) + "");
                            resultList.add(bean.getDate());
                        }
                        int minValue = Common.getMinValue(resultValueList);
                        int maxValue2 = Common.getMaxValue(resultValueList);
                        // Steps of one degree, which is 10 in tenths. For 36.5 to 37.0 (365 and
                        // 370), base is 360 and max is 380. The labels, divided by 10.0 and passed
                        // through Common.subZero, come from 36.0, 36.5, 37.0, 37.5 and 38.0, and
                        // the readings map to 25 and 50.
                        int max = (maxValue2 / 10 + 1) * 10;
                        int base = (minValue / 10) * 10;
                        yLabel.add(Common.subZero((base / 10.0) + ""));
                        yLabel.add(Common.subZero(((base * 3 + max) / 40.0) + ""));
                        yLabel.add(Common.subZero(((base + max) / 20.0) + ""));
                        yLabel.add(Common.subZero(((base + max * 3) / 40.0) + ""));
                        yLabel.add(Common.subZero((max / 10.0) + ""));
                        for (String valueStr : resultValueList) {
                            int value = (Integer.parseInt(valueStr) - base) * 100 / (max - base);
                            resultListLabel.add(value + "");
                        }
                        mChartHealthTemperature.setxLabel(resultList);
                        mChartHealthTemperature.setyLabel(yLabel);
                        mChartHealthTemperature.setData(resultListLabel, resultTag);
                        mChartHealthTemperature.setColorInt(0);
                        mChartHealthTemperature.setPopBg(R.drawable.shape_pop_bg_chart_0);
                        mChartHealthTemperature.fresh();
                        mChartHealthTemperature.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Increments page before requesting, so the list callback sees a page above 1 and appends the
     * new rows instead of clearing the list.
     */
    @Override
    public void onLoadMoreRequested() {
        page++;
        getHealthRecordsList();
    }


}

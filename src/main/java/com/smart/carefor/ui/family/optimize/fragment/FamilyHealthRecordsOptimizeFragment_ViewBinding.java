/*
 * Connects the views of the FamilyHealthRecordsOptimizeFragment layout to the fragment's fields
 * and sends taps on eleven views to its OnClick method. The constructor looks each view up by id
 * in source, fails if a required view is missing or has the wrong type, and keeps the clickable
 * views in fields of its own. unbind must then be called once: it clears the fragment's view
 * fields, detaches every click listener and drops every reference. A second call throws.
 */
package com.smart.carefor.ui.family.optimize.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.smart.carefor.R;
import com.smart.carefor.widget.chart.ChartDoulbeLin3View;
import com.smart.carefor.widget.chart.ChartLin3View;
import com.smart.carefor.widget.chart.ChartView;
import com.smart.carefor.widget.chart.RiskChartView;

public class FamilyHealthRecordsOptimizeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, and a null value marks the binding
   * as already cleared.
   */
  private FamilyHealthRecordsOptimizeFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view; each View field below does the
   * same for its own view.
   */
  private View ivInfoView;

    private View tvHealthRecordsView;

    private View tvHealthReportView;

  private View llWeightMoreView;

    private View llStepsMoreView;

  private View llBloodPressureMoreView;

    private View llHeartRateMoreView;

  private View llBloodOxygenMoreView;

    private View llSleepMoreView;

    private View llSportMoreView;

  private View llTemperatureMoreView;

  /**
   * Every lookup runs against source, the root view of the fragment's layout, so all ids must
   * exist in that hierarchy.
   */
  public FamilyHealthRecordsOptimizeFragment_ViewBinding(
      final FamilyHealthRecordsOptimizeFragment target, View source) {
    this.target = target;

    // The description string goes into the error message when the id is absent, naming the
    // fragment field that needed the view.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.mLlHealthTittle = Utils.findRequiredViewAsType(source, R.id.ll_health_tittle, "field 'mLlHealthTittle'", LinearLayout.class);
    target.mType1 = Utils.findRequiredViewAsType(source, R.id.type_1,"field 'mType1'", LinearLayout.class);
    target.mLLType1 = Utils.findRequiredViewAsType(source, R.id.ll_type_1,"field 'mLLType1'", LinearLayout.class);
    target.mRecyclerViewReport = Utils.findRequiredViewAsType(source, R.id.recyclerview_report, "field 'mRecyclerViewReport'", RecyclerView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex,"field 'mTvSex'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age,"field 'mTvAge'", TextView.class);
    target.mTvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height,"field 'mTvHeight'", TextView.class);
    target.mTvHeightAverage = Utils.findRequiredViewAsType(source, R.id.tv_height_average,"field 'mTvHeightAverage'", TextView.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight,"field 'mTvWeight'", TextView.class);
    target.mTvWeightStandard = Utils.findRequiredViewAsType(source, R.id.tv_weight_standard,"field 'mTvWeightStandard'", TextView.class);
    target.mRvSickness = Utils.findRequiredViewAsType(source, R.id.recyclerview_sickness, "field 'mRvSickness'", RecyclerView.class);
    target.mRvFamilyHistory = Utils.findRequiredViewAsType(source, R.id.recyclerview_family_history, "field 'mRvFamilyHistory'", RecyclerView.class);
    target.mRvLiabilityDisease = Utils.findRequiredViewAsType(source, R.id.recyclerview_liability_disease, "field 'mRvLiabilityDisease'", RecyclerView.class);
    // The view is cast to the declared class, so a layout that uses another class for this id
    // fails here instead of at first use.
    target.mBarChartHealthScore = Utils.findRequiredViewAsType(source, R.id.barchart_health_score, "field 'mBarChartHealthScore'", BarChart.class);
    target.mChartTz = Utils.findRequiredViewAsType(source, R.id.chart_tz, "field 'mChartTz'", ChartView.class);
    target.mChartRiskLeve = Utils.findRequiredViewAsType(source, R.id.chart_risk_leve, "field 'mChartRiskLeve'", RiskChartView.class);
    target.mLlWeight = Utils.findRequiredViewAsType(source, R.id.ll_weight,"field 'mLlWeight'", LinearLayout.class);
    target.mChartHealthWeight = Utils.findRequiredViewAsType(source, R.id.chart_health_weight, "field 'mChartHealthWeight'", ChartLin3View.class);
    target.mLlSteps = Utils.findRequiredViewAsType(source, R.id.ll_steps,"field 'mLlSteps'", LinearLayout.class);
    target.mChartHealthSteps = Utils.findRequiredViewAsType(source, R.id.chart_health_steps, "field 'mChartHealthSteps'", ChartLin3View.class);
    target.mLlBloodPressure = Utils.findRequiredViewAsType(source, R.id.ll_blood_pressure,"field 'mLlBloodPressure'", LinearLayout.class);
    target.mChartHealthBloodPressure = Utils.findRequiredViewAsType(source, R.id.chart_health_blood_pressure, "field 'mChartHealthBloodPressure'", ChartDoulbeLin3View.class);
    target.mLlHeartRate = Utils.findRequiredViewAsType(source, R.id.ll_heart_rate,"field 'mLlHeartRate'", LinearLayout.class);
    target.mChartHealthHeartRate = Utils.findRequiredViewAsType(source, R.id.chart_health_heart_rate, "field 'mChartHealthHeartRate'", ChartLin3View.class);
    target.mLlBloodOxygen = Utils.findRequiredViewAsType(source, R.id.ll_blood_oxygen,"field 'mLlBloodOxygen'", LinearLayout.class);
    target.mChartHealthBloodOxygen = Utils.findRequiredViewAsType(source, R.id.chart_health_blood_oxygen, "field 'mChartHealthBloodOxygen'", ChartLin3View.class);
    target.mLlSleep = Utils.findRequiredViewAsType(source, R.id.ll_sleep,"field 'mLlSleep'", LinearLayout.class);
    target.mChartHealthSleep = Utils.findRequiredViewAsType(source, R.id.chart_health_sleep, "field 'mChartHealthSleep'", ChartLin3View.class);
    target.mLlSport = Utils.findRequiredViewAsType(source, R.id.ll_sport,"field 'mLlSport'", LinearLayout.class);
    target.mChartHealthSport = Utils.findRequiredViewAsType(source, R.id.chart_health_sport, "field 'mChartHealthSport'", ChartLin3View.class);
    target.mLlTemperaturet = Utils.findRequiredViewAsType(source, R.id.ll_temperature,"field 'mLlTemperaturet'", LinearLayout.class);
    target.mChartHealthTemperature = Utils.findRequiredViewAsType(source, R.id.chart_health_temperature, "field 'mChartHealthTemperature'", ChartLin3View.class);
    // One local is reused for each clickable view: the view is looked up, saved in its field, then
    // given a listener.
    View view;
    // Views bound only for clicks are looked up untyped, since only setOnClickListener is called
    // on them.
    view = Utils.findRequiredView(source, R.id.iv_info, "method 'OnClick'");
    ivInfoView = view;
    // DebouncingOnClickListener ignores further debounced clicks until the main thread runs its
    // posted re-enable, so a quick double tap calls OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven views share this handler, which receives the tapped view; that view is the
        // only way the fragment can tell the sources apart.
        target.OnClick(p0);
      }
    });
    // The two header entries below follow the same look-up, store and listen steps.
    view = Utils.findRequiredView(source, R.id.tv_health_records, "method 'OnClick'");
    tvHealthRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_health_report, "method 'OnClick'");
    tvHealthReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Each chart's "more" row follows the same pattern and passes its own view to OnClick.
    view = Utils.findRequiredView(source, R.id.ll_weight_more, "method 'OnClick'");
    llWeightMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_steps_more, "method 'OnClick'");
    llStepsMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_blood_pressure_more, "method 'OnClick'");
    llBloodPressureMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_heart_rate_more, "method 'OnClick'");
    llHeartRateMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_blood_oxygen_more, "method 'OnClick'");
    llBloodOxygenMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sleep_more, "method 'OnClick'");
    llSleepMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sport_more, "method 'OnClick'");
    llSportMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The last clickable view; like the others, its field is read again in unbind to remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_temperature_more, "method 'OnClick'");
    llTemperatureMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the field be cleared first while the fragment's views are still reachable.
    FamilyHealthRecordsOptimizeFragment target = this.target;
    // Throws on a second call, so the binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing before the rest marks the binding as spent even if a later step throws.
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be collected while the
    // fragment instance lives on.
    target.mScrollView = null;
    target.mLlEmpty = null;
    target.mLlHealthTittle = null;
    target.mType1 = null;
    target.mLLType1 = null;
    target.mRecyclerViewReport = null;
    target.mTvSex = null;
    target.mTvAge = null;
    target.mTvHeight = null;
    target.mTvHeightAverage = null;
    target.mTvWeight = null;
    target.mTvWeightStandard = null;
    target.mRvSickness = null;
    target.mRvFamilyHistory = null;
    target.mRvLiabilityDisease = null;
    target.mBarChartHealthScore = null;
    target.mChartTz = null;
    target.mChartRiskLeve = null;
    target.mLlWeight = null;
    target.mChartHealthWeight = null;
    target.mLlSteps = null;
    target.mChartHealthSteps = null;
    target.mLlBloodPressure = null;
    target.mChartHealthBloodPressure = null;
    target.mLlHeartRate = null;
    target.mChartHealthHeartRate = null;
    target.mLlBloodOxygen = null;
    target.mChartHealthBloodOxygen = null;
    target.mLlSleep = null;
    target.mChartHealthSleep = null;
    target.mLlSport = null;
    target.mChartHealthSport = null;
    target.mLlTemperaturet = null;
    target.mChartHealthTemperature = null;

    // Removing each listener breaks the link from the view back to target through the anonymous
    // listener; the saved reference is then dropped.
    ivInfoView.setOnClickListener(null);
    ivInfoView = null;
    tvHealthRecordsView.setOnClickListener(null);
    tvHealthRecordsView = null;
    tvHealthReportView.setOnClickListener(null);
    tvHealthReportView = null;
    llWeightMoreView.setOnClickListener(null);
    llWeightMoreView = null;
    llStepsMoreView.setOnClickListener(null);
    llStepsMoreView = null;
    llBloodPressureMoreView.setOnClickListener(null);
    llBloodPressureMoreView = null;
    llHeartRateMoreView.setOnClickListener(null);
    llHeartRateMoreView = null;
    llBloodOxygenMoreView.setOnClickListener(null);
    llBloodOxygenMoreView = null;
    llSleepMoreView.setOnClickListener(null);
    llSleepMoreView = null;
    llSportMoreView.setOnClickListener(null);
    llSportMoreView = null;
    // The temperature row is the last clickable view released; after this no field of the binding
    // refers to a view or to the fragment.
    llTemperatureMoreView.setOnClickListener(null);
    llTemperatureMoreView = null;
  }
}

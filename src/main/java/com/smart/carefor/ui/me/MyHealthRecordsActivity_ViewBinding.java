/*
 * Connects MyHealthRecordsActivity to the views of its layout and sends taps on twelve controls to
 * its OnClick method, then undoes both on request. The constructor looks up thirty-six views under
 * a root view, casts each to its declared type and stores it in an activity field. It also keeps
 * each of the twelve clickable views in a private field of this class so unbind can find them
 * again. Call unbind once, after construction: it clears the activity fields, removes the
 * listeners and drops every reference this class holds.
 */
package com.smart.carefor.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.carefor.R;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.chart.ChartDoulbeLin3View;
import com.smart.carefor.widget.chart.ChartLin3View;
import com.smart.carefor.widget.chart.ChartView;
import com.smart.carefor.widget.chart.RiskChartView;

public class MyHealthRecordsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and a second unbind call checks this field to
   * detect that the bindings were already cleared.
   */
  private MyHealthRecordsActivity target;

  /**
   * This and the eleven fields below each hold one clickable view, so that unbind can remove the
   * listener the constructor attached to it.
   */
  private View view7f09022c;

  private View view7f09028b;

  private View view7f0907e5;

  private View view7f0907e6;

  private View view7f090451;

  private View view7f090417;

  private View view7f090354;

  private View view7f0903b6;

  private View view7f090352;

  private View view7f09040e;

  private View view7f090415;

  private View view7f090427;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public MyHealthRecordsActivity_ViewBinding(MyHealthRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup searches under source; a missing id or a view of the wrong class stops
   * construction with an exception, so nothing is left half bound unnoticed.
   */
  public MyHealthRecordsActivity_ViewBinding(final MyHealthRecordsActivity target, View source) {
    this.target = target;

    // Scratch variable reused by each clickable lookup before the view is copied into its own
    // field.
    View view;
    // The quoted string only names the field in the error message raised when the view is missing
    // or has a different type.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", LinearLayout.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", CustomShapeImageView.class);
    target.mLlHealthTittle = Utils.findRequiredViewAsType(source, R.id.ll_health_tittle, "field 'mLlHealthTittle'", LinearLayout.class);
    target.mType1 = Utils.findRequiredViewAsType(source, R.id.type_1, "field 'mType1'", LinearLayout.class);
    target.mLLType1 = Utils.findRequiredViewAsType(source, R.id.ll_type_1, "field 'mLLType1'", LinearLayout.class);
    target.mRecyclerViewReport = Utils.findRequiredViewAsType(source, R.id.recyclerview_report, "field 'mRecyclerViewReport'", RecyclerView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    target.mTvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'mTvHeight'", TextView.class);
    target.mTvHeightAverage = Utils.findRequiredViewAsType(source, R.id.tv_height_average, "field 'mTvHeightAverage'", TextView.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
    target.mTvWeightStandard = Utils.findRequiredViewAsType(source, R.id.tv_weight_standard, "field 'mTvWeightStandard'", TextView.class);
    target.mIvJtXia = Utils.findRequiredViewAsType(source, R.id.iv_jt_xia, "field 'mIvJtXia'", ImageView.class);
    target.mRvSickness = Utils.findRequiredViewAsType(source, R.id.recyclerview_sickness, "field 'mRvSickness'", RecyclerView.class);
    target.mRvFamilyHistory = Utils.findRequiredViewAsType(source, R.id.recyclerview_family_history, "field 'mRvFamilyHistory'", RecyclerView.class);
    target.mRvLiabilityDisease = Utils.findRequiredViewAsType(source, R.id.recyclerview_liability_disease, "field 'mRvLiabilityDisease'", RecyclerView.class);
    target.mChartHealthScore = Utils.findRequiredViewAsType(source, R.id.chart_health_score, "field 'mChartHealthScore'", ChartView.class);
    target.mChartTz = Utils.findRequiredViewAsType(source, R.id.chart_tz, "field 'mChartTz'", ChartView.class);
    target.mChartRiskLeve = Utils.findRequiredViewAsType(source, R.id.chart_risk_leve, "field 'mChartRiskLeve'", RiskChartView.class);
    target.mLlWeight = Utils.findRequiredViewAsType(source, R.id.ll_weight, "field 'mLlWeight'", LinearLayout.class);
    target.mChartHealthWeight = Utils.findRequiredViewAsType(source, R.id.chart_health_weight, "field 'mChartHealthWeight'", ChartLin3View.class);
    target.mLlSteps = Utils.findRequiredViewAsType(source, R.id.ll_steps, "field 'mLlSteps'", LinearLayout.class);
    target.mChartHealthSteps = Utils.findRequiredViewAsType(source, R.id.chart_health_steps, "field 'mChartHealthSteps'", ChartLin3View.class);
    target.mLlBloodPressure = Utils.findRequiredViewAsType(source, R.id.ll_blood_pressure, "field 'mLlBloodPressure'", LinearLayout.class);
    // Blood pressure is the only section bound to ChartDoulbeLin3View; the other seven trend
    // sections use ChartLin3View, so changing its type here must match the activity's field.
    target.mChartHealthBloodPressure = Utils.findRequiredViewAsType(source, R.id.chart_health_blood_pressure, "field 'mChartHealthBloodPressure'", ChartDoulbeLin3View.class);
    target.mLlHeartRate = Utils.findRequiredViewAsType(source, R.id.ll_heart_rate, "field 'mLlHeartRate'", LinearLayout.class);
    target.mChartHealthHeartRate = Utils.findRequiredViewAsType(source, R.id.chart_health_heart_rate, "field 'mChartHealthHeartRate'", ChartLin3View.class);
    target.mLlBloodOxygen = Utils.findRequiredViewAsType(source, R.id.ll_blood_oxygen, "field 'mLlBloodOxygen'", LinearLayout.class);
    target.mChartHealthBloodOxygen = Utils.findRequiredViewAsType(source, R.id.chart_health_blood_oxygen, "field 'mChartHealthBloodOxygen'", ChartLin3View.class);
    target.mLlSleep = Utils.findRequiredViewAsType(source, R.id.ll_sleep, "field 'mLlSleep'", LinearLayout.class);
    target.mChartHealthSleep = Utils.findRequiredViewAsType(source, R.id.chart_health_sleep, "field 'mChartHealthSleep'", ChartLin3View.class);
    target.mLlSport = Utils.findRequiredViewAsType(source, R.id.ll_sport, "field 'mLlSport'", LinearLayout.class);
    target.mChartHealthSport = Utils.findRequiredViewAsType(source, R.id.chart_health_sport, "field 'mChartHealthSport'", ChartLin3View.class);
    // The field name mLlTemperaturet does not match the id ll_temperature; both must stay as
    // written for the lookup and the error text to agree with the activity.
    target.mLlTemperaturet = Utils.findRequiredViewAsType(source, R.id.ll_temperature, "field 'mLlTemperaturet'", LinearLayout.class);
    target.mChartHealthTemperature = Utils.findRequiredViewAsType(source, R.id.chart_health_temperature, "field 'mChartHealthTemperature'", ChartLin3View.class);
    // Click targets are looked up without a cast because only setOnClickListener is needed on
    // them; the string names the handler method in the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    view7f09022c = view;
    // The debouncing listener ignores a click that arrives before an earlier click has been
    // re-enabled on the main thread, so a quick double tap does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners call the same target.OnClick with the tapped view, so the activity
        // must tell them apart by the view's id.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_info, "method 'OnClick'");
    view7f09028b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The records and report entries share OnClick with the back and info icons.
    view = Utils.findRequiredView(source, R.id.tv_health_records, "method 'OnClick'");
    view7f0907e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_health_report, "method 'OnClick'");
    view7f0907e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Each chart section from here down has a separate "more" control, bound the same way as the
    // icons above.
    view = Utils.findRequiredView(source, R.id.ll_weight_more, "method 'OnClick'");
    view7f090451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_steps_more, "method 'OnClick'");
    view7f090417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_blood_pressure_more, "method 'OnClick'");
    view7f090354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_heart_rate_more, "method 'OnClick'");
    view7f0903b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_blood_oxygen_more, "method 'OnClick'");
    view7f090352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sleep_more, "method 'OnClick'");
    view7f09040e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sport_more, "method 'OnClick'");
    view7f090415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Last click target; its field must also be cleared in unbind, like the other eleven.
    view = Utils.findRequiredView(source, R.id.ll_temperature_more, "method 'OnClick'");
    view7f090427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Releases the activity's views and listeners. After this the activity's bound fields are null,
   * so any later use of them throws NullPointerException.
   */
  @Override
  public void unbind() {
    // Copies target to a local so the field can be cleared first and the activity fields still be
    // reached through the copy.
    MyHealthRecordsActivity target = this.target;
    // Calling unbind twice throws here rather than silently running on a null activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field work means a nested or repeated call hits the check above.
    this.target = null;

    // Nulling these drops the activity's hold on the view tree; the order of the assignments does
    // not matter.
    target.mScrollView = null;
    target.mToolbar = null;
    target.mImg = null;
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
    target.mIvJtXia = null;
    target.mRvSickness = null;
    target.mRvFamilyHistory = null;
    target.mRvLiabilityDisease = null;
    target.mChartHealthScore = null;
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

    // Each anonymous listener captures target, so removing it breaks the link from the view back
    // to the activity; the view field is then cleared so this object keeps nothing.
    view7f09022c.setOnClickListener(null);
    view7f09022c = null;
    view7f09028b.setOnClickListener(null);
    view7f09028b = null;
    view7f0907e5.setOnClickListener(null);
    view7f0907e5 = null;
    view7f0907e6.setOnClickListener(null);
    view7f0907e6 = null;
    view7f090451.setOnClickListener(null);
    view7f090451 = null;
    view7f090417.setOnClickListener(null);
    view7f090417 = null;
    view7f090354.setOnClickListener(null);
    view7f090354 = null;
    view7f0903b6.setOnClickListener(null);
    view7f0903b6 = null;
    view7f090352.setOnClickListener(null);
    view7f090352 = null;
    view7f09040e.setOnClickListener(null);
    view7f09040e = null;
    view7f090415.setOnClickListener(null);
    view7f090415 = null;
    // After this pair, no field of this object refers to a view or to the activity.
    view7f090427.setOnClickListener(null);
    view7f090427 = null;
  }
}

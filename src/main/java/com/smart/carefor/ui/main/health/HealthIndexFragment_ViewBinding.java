/*
 * Connects a health-report fragment to the views of its inflated layout. The constructor looks up
 * each view by resource id and stores it in the matching field of the fragment. It also routes
 * clicks on six controls to the fragment's single OnClick method. unbind reverses this by clearing
 * those fields, detaching the click listeners and dropping this object's reference to the
 * fragment. Calls must come in that order: construct once after the layout exists, then unbind at
 * most once when the views go away.
 */
package com.smart.carefor.ui.main.health;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.carefor.R;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.RadarView;
import com.smart.carefor.widget.richtext.XRichText;

/**
 * Holds the one link between a fragment and its views that unbind later breaks; the class
 * implements Unbinder so the fragment can keep it and release the views without knowing which
 * fields were set.
 */
public class HealthIndexFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind sets it to null and uses that to reject a
   * second call.
   */
  private HealthIndexFragment target;

  /**
   * Kept only so unbind can take the click listener off this view; the fragment's own field for
   * the same view is cleared separately, and three of the six clickable views have no fragment
   * field at all.
   */
  private View mTvCauseView;

  private View mLlZhtlZkView;

  private View mTvStartSelfInspectionView;

  private View mTvXView;

  private View mTvTzCauseView;

  private View mLlOrgansDiseaseView;

  /**
   * Needs source to be the already-inflated root that holds every id looked up here. Each lookup
   * is a required one, so a missing id or a view of the wrong class throws IllegalStateException
   * at that step. The fields assigned before it stay set and the rest stay null, with no listeners
   * attached after that point.
   */
  public HealthIndexFragment_ViewBinding(HealthIndexFragment target, View source) {
    this.target = target;

    // Reused for each of the six clickable views, so the bare View can be kept for listener
    // removal as well as cast for the fragment field.
    View view;
    // Finds the view and casts it in one call; the quoted text only goes into the exception
    // message, so a missing view names the fragment field it was meant for.
    target.mLlNoResult = Utils.findRequiredViewAsType(source, R.id.ll_no_result, "field 'mLlNoResult'", LinearLayout.class);
    target.mLlNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'mLlNotice'", LinearLayout.class);
    target.mLlResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'mLlResult'", LinearLayout.class);
    // Bound with no cast, so any View subclass in the layout is accepted under this id.
    target.viewLeft = Utils.findRequiredView(source, R.id.view_bmi_left, "field 'viewLeft'");
    target.viewRight = Utils.findRequiredView(source, R.id.view_bmi_right, "field 'viewRight'");
    target.mRadarView = Utils.findRequiredViewAsType(source, R.id.radar_view, "field 'mRadarView'", RadarView.class);
    target.mImgTZ = Utils.findRequiredViewAsType(source, R.id.img_tz, "field 'mImgTZ'", ImageView.class);
    target.mTvConstitutionMain = Utils.findRequiredViewAsType(source, R.id.tv_constitution_main, "field 'mTvConstitutionMain'", TextView.class);
    target.mTvConstitution = Utils.findRequiredViewAsType(source, R.id.tv_constitution, "field 'mTvConstitution'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // The message names both the field and the OnClick method because this one view feeds both,
    // and a missing view breaks both.
    view = Utils.findRequiredView(source, R.id.tv_cause, "field 'mTvCause' and method 'OnClick'");
    // Casts the view already found instead of searching again, so the stored field and the click
    // target are the same object.
    target.mTvCause = Utils.castView(view, R.id.tv_cause, "field 'mTvCause'", TextView.class);
    // Keeps the uncast reference so unbind can still remove the listener after the fragment's
    // field has been cleared.
    mTvCauseView = view;
    // The debouncing listener ignores a click that arrives before the main thread re-enables
    // clicks after an earlier one. That enabled state is shared by every such listener, so a quick
    // tap on any other bound control in the same frame is also dropped. This keeps a double tap
    // from running OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view ends up in this same method, which receives the clicked view as its
        // only way to tell the six controls apart.
        target.OnClick(p0);
      }
    });
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mLlJdfx = Utils.findRequiredViewAsType(source, R.id.ll_jdfx, "field 'mLlJdfx'", LinearLayout.class);
    target.mLlZfx = Utils.findRequiredViewAsType(source, R.id.ll_zfx, "field 'mLlZfx'", LinearLayout.class);
    target.mLlZgfx = Utils.findRequiredViewAsType(source, R.id.ll_zgfx, "field 'mLlZgfx'", LinearLayout.class);
    target.mLlJGfx = Utils.findRequiredViewAsType(source, R.id.ll_jgfx, "field 'mLlJGfx'", LinearLayout.class);
    // Uses the custom rich-text view class named in the layout; the cast fails if the layout puts
    // a plain TextView under this id.
    target.mTvSusceptibleDisease = Utils.findRequiredViewAsType(source, R.id.tv_susceptible_disease, "field 'mTvSusceptibleDisease'", XRichText.class);
    target.mTvDiseaseText = Utils.findRequiredViewAsType(source, R.id.tv_disease, "field 'mTvDiseaseText'", XRichText.class);
    target.mTvZhtlfaResult = Utils.findRequiredViewAsType(source, R.id.tv_zhtlfa_result, "field 'mTvZhtlfaResult'", TextView.class);
    target.mRvZhtl = Utils.findRequiredViewAsType(source, R.id.rv_zhtl, "field 'mRvZhtl'", RecyclerView.class);
    target.mViewZhtl1 = Utils.findRequiredView(source, R.id.view_zhtl_1, "field 'mViewZhtl1'");
    target.mViewZhtl2 = Utils.findRequiredView(source, R.id.view_zhtl_2, "field 'mViewZhtl2'");
    target.mIvBmi0 = Utils.findRequiredViewAsType(source, R.id.iv_bmi_0, "field 'mIvBmi0'", ImageView.class);
    target.mIvBmi1 = Utils.findRequiredViewAsType(source, R.id.iv_bmi_1, "field 'mIvBmi1'", ImageView.class);
    target.mIvBmi2 = Utils.findRequiredViewAsType(source, R.id.iv_bmi_2, "field 'mIvBmi2'", ImageView.class);
    target.mIvBmi3 = Utils.findRequiredViewAsType(source, R.id.iv_bmi_3, "field 'mIvBmi3'", ImageView.class);
    target.mIvBmi4 = Utils.findRequiredViewAsType(source, R.id.iv_bmi_4, "field 'mIvBmi4'", ImageView.class);
    target.mTvBmi = Utils.findRequiredViewAsType(source, R.id.view_bmi_text, "field 'mTvBmi'", TextView.class);
    target.mRvLiabilityDisease = Utils.findRequiredViewAsType(source, R.id.rv_liability_disease, "field 'mRvLiabilityDisease'", RecyclerView.class);
    target.mTvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'mTvHeight'", TextView.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
    target.mRvBmiSuggest = Utils.findRequiredViewAsType(source, R.id.rv_bmi_suggest, "field 'mRvBmiSuggest'", RecyclerView.class);
    target.mTvBmiTittle0 = Utils.findRequiredViewAsType(source, R.id.tv_bmi_tittle_0, "field 'mTvBmiTittle0'", TextView.class);
    target.mTvBmiTittle1 = Utils.findRequiredViewAsType(source, R.id.tv_bmi_tittle_1, "field 'mTvBmiTittle1'", TextView.class);
    target.mTvBmiTittle2 = Utils.findRequiredViewAsType(source, R.id.tv_bmi_tittle_2, "field 'mTvBmiTittle2'", TextView.class);
    target.mTvBmiTittle3 = Utils.findRequiredViewAsType(source, R.id.tv_bmi_tittle_3, "field 'mTvBmiTittle3'", TextView.class);
    target.mTvBmiTittle4 = Utils.findRequiredViewAsType(source, R.id.tv_bmi_tittle_4, "field 'mTvBmiTittle4'", TextView.class);
    target.mTvBmiResult0 = Utils.findRequiredViewAsType(source, R.id.tv_bmi_result_0, "field 'mTvBmiResult0'", TextView.class);
    target.mTvBmiResult1 = Utils.findRequiredViewAsType(source, R.id.tv_bmi_result_1, "field 'mTvBmiResult1'", TextView.class);
    target.mTvBmiResult2 = Utils.findRequiredViewAsType(source, R.id.tv_bmi_result_2, "field 'mTvBmiResult2'", TextView.class);
    target.mTvBmiResult3 = Utils.findRequiredViewAsType(source, R.id.tv_bmi_result_3, "field 'mTvBmiResult3'", TextView.class);
    target.mTvBmiResult4 = Utils.findRequiredViewAsType(source, R.id.tv_bmi_result_4, "field 'mTvBmiResult4'", TextView.class);
    target.mTvBmiLD0 = Utils.findRequiredViewAsType(source, R.id.tv_bmi_ld_0, "field 'mTvBmiLD0'", TextView.class);
    target.mTvBmiLD1 = Utils.findRequiredViewAsType(source, R.id.tv_bmi_ld_1, "field 'mTvBmiLD1'", TextView.class);
    target.mTvBmiLD2 = Utils.findRequiredViewAsType(source, R.id.tv_bmi_ld_2, "field 'mTvBmiLD2'", TextView.class);
    target.mTvBmiLD3 = Utils.findRequiredViewAsType(source, R.id.tv_bmi_ld_3, "field 'mTvBmiLD3'", TextView.class);
    target.mTvBmiLD4 = Utils.findRequiredViewAsType(source, R.id.tv_bmi_ld_4, "field 'mTvBmiLD4'", TextView.class);
    target.mTvOriginTittle = Utils.findRequiredViewAsType(source, R.id.tv_origin_tittle, "field 'mTvOriginTittle'", TextView.class);
    target.mRvOrigin = Utils.findRequiredViewAsType(source, R.id.rv_origin, "field 'mRvOrigin'", RecyclerView.class);
    target.mTvPerformanceTittle = Utils.findRequiredViewAsType(source, R.id.tv_performance_tittle, "field 'mTvPerformanceTittle'", TextView.class);
    target.mRvPerformance = Utils.findRequiredViewAsType(source, R.id.rv_performance, "field 'mRvPerformance'", RecyclerView.class);
    target.mTvDiseaseTittle = Utils.findRequiredViewAsType(source, R.id.tv_disease_tittle, "field 'mTvDiseaseTittle'", TextView.class);
    target.mRvDisease = Utils.findRequiredViewAsType(source, R.id.rv_disease, "field 'mRvDisease'", RecyclerView.class);
    // Both tongue images must be the custom shaped image view in the layout, not a plain
    // ImageView, or the cast throws here.
    target.mIvNormalTongue = Utils.findRequiredViewAsType(source, R.id.iv_normal_tongue_image, "field 'mIvNormalTongue'", CustomShapeImageView.class);
    target.mIvYourTongue = Utils.findRequiredViewAsType(source, R.id.iv_your_tongue_image, "field 'mIvYourTongue'", CustomShapeImageView.class);
    target.mTvTongueColor = Utils.findRequiredViewAsType(source, R.id.tv_tongue_color, "field 'mTvTongueColor'", TextView.class);
    target.mTvTongueColorOrgans = Utils.findRequiredViewAsType(source, R.id.tv_tongue_color_organs, "field 'mTvTongueColorOrgans'", TextView.class);
    target.mTvTongueCoating = Utils.findRequiredViewAsType(source, R.id.tv_tongue_coating, "field 'mTvTongueCoating'", TextView.class);
    target.mTvTongueCoatingOrgans = Utils.findRequiredViewAsType(source, R.id.tv_tongue_coating_organs, "field 'mTvTongueCoatingOrgans'", TextView.class);
    target.mTvTongueShaped = Utils.findRequiredViewAsType(source, R.id.tv_tongue_shaped, "field 'mTvTongueShaped'", TextView.class);
    target.mTvTongueShapedOrgans = Utils.findRequiredViewAsType(source, R.id.tv_tongue_shaped_organs, "field 'mTvTongueShapedOrgans'", TextView.class);
    target.mTvTongueState = Utils.findRequiredViewAsType(source, R.id.tv_tongue_state, "field 'mTvTongueState'", TextView.class);
    target.mTvTongueStateOrgans = Utils.findRequiredViewAsType(source, R.id.tv_tongue_state_organs, "field 'mTvTongueStateOrgans'", TextView.class);
    target.mTvTongueVitality = Utils.findRequiredViewAsType(source, R.id.tv_tongue_vitality, "field 'mTvTongueVitality'", TextView.class);
    target.mTvTongueVitalityOrgans = Utils.findRequiredViewAsType(source, R.id.tv_tongue_vitality_organs, "field 'mTvTongueVitalityOrgans'", TextView.class);
    target.mTvCoatingColor = Utils.findRequiredViewAsType(source, R.id.tv_coating_color, "field 'mTvCoatingColor'", TextView.class);
    target.mTvCoatingColorOrgans = Utils.findRequiredViewAsType(source, R.id.tv_coating_color_organs, "field 'mTvCoatingColorOrgans'", TextView.class);
    target.mTvZhtlZk = Utils.findRequiredViewAsType(source, R.id.tv_zhtl_zk, "field 'mTvZhtlZk'", TextView.class);
    target.mIvZhtlZk = Utils.findRequiredViewAsType(source, R.id.iv_zhtl_zk, "field 'mIvZhtlZk'", ImageView.class);
    // Like the cause text, this row is both stored in the fragment and given a click listener, so
    // it follows the same find, cast and keep steps.
    view = Utils.findRequiredView(source, R.id.ll_zhtl_zk, "field 'mLlZhtlZk' and method 'OnClick'");
    target.mLlZhtlZk = Utils.castView(view, R.id.ll_zhtl_zk, "field 'mLlZhtlZk'", LinearLayout.class);
    mLlZhtlZkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTvLifeTittle = Utils.findRequiredViewAsType(source, R.id.tv_life_tittle, "field 'mTvLifeTittle'", TextView.class);
    target.mTvLifeContent = Utils.findRequiredViewAsType(source, R.id.tv_life_content, "field 'mTvLifeContent'", TextView.class);
    target.mRvLifeAdjustment = Utils.findRequiredViewAsType(source, R.id.rv_life_adjustment, "field 'mRvLifeAdjustment'", RecyclerView.class);
    target.mTvExclusiveServicesTittle = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_services_tittle, "field 'mTvExclusiveServicesTittle'", TextView.class);
    target.mTvExclusiveServicesContent = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_services_content, "field 'mTvExclusiveServicesContent'", TextView.class);
    target.mRvExclusiveServices = Utils.findRequiredViewAsType(source, R.id.rv_exclusive_services, "field 'mRvExclusiveServices'", RecyclerView.class);
    target.mTvOrgansDisease = Utils.findRequiredViewAsType(source, R.id.tv_organs_disease, "field 'mTvOrgansDisease'", TextView.class);
    target.mIvOrgansDisease = Utils.findRequiredViewAsType(source, R.id.iv_organs_disease, "field 'mIvOrgansDisease'", ImageView.class);
    target.mRvOrgansDisease = Utils.findRequiredViewAsType(source, R.id.rv_organs_disease, "field 'mRvOrgansDisease'", RecyclerView.class);
    target.mRvChronicDisease = Utils.findRequiredViewAsType(source, R.id.rv_chronic_disease, "field 'mRvChronicDisease'", RecyclerView.class);
    target.mTvHarmDiet = Utils.findRequiredViewAsType(source, R.id.tv_harm_diet, "field 'mTvHarmDiet'", TextView.class);
    target.mTvHealthyDiet = Utils.findRequiredViewAsType(source, R.id.tv_healthy_diet, "field 'mTvHealthyDiet'", TextView.class);
    target.mTvHarmSports = Utils.findRequiredViewAsType(source, R.id.tv_harm_sports, "field 'mTvHarmSports'", TextView.class);
    target.mTvHealthySports = Utils.findRequiredViewAsType(source, R.id.tv_healthy_sports, "field 'mTvHealthySports'", TextView.class);
    target.mTvHarmSmoke = Utils.findRequiredViewAsType(source, R.id.tv_harm_smoke, "field 'mTvHarmSmoke'", TextView.class);
    target.mTvHealthySmoke = Utils.findRequiredViewAsType(source, R.id.tv_healthy_smoke, "field 'mTvHealthySmoke'", TextView.class);
    target.mTvHarmDrink = Utils.findRequiredViewAsType(source, R.id.tv_harm_drink, "field 'mTvHarmDrink'", TextView.class);
    target.mTvHealthyDrink = Utils.findRequiredViewAsType(source, R.id.tv_healthy_drink, "field 'mTvHealthyDrink'", TextView.class);
    target.mTvHarmAy = Utils.findRequiredViewAsType(source, R.id.tv_harm_ay, "field 'mTvHarmAy'", TextView.class);
    target.mTvHealthyAy = Utils.findRequiredViewAsType(source, R.id.tv_healthy_ay, "field 'mTvHealthyAy'", TextView.class);
    target.mTvAnxiousResult = Utils.findRequiredViewAsType(source, R.id.tv_anxious_result, "field 'mTvAnxiousResult'", TextView.class);
    target.mTvAnxiousNormal = Utils.findRequiredViewAsType(source, R.id.tv_anxious_normal, "field 'mTvAnxiousNormal'", TextView.class);
    target.mTvAnxiousDisease = Utils.findRequiredViewAsType(source, R.id.tv_anxious_disease, "field 'mTvAnxiousDisease'", TextView.class);
    target.mTvPressureResult = Utils.findRequiredViewAsType(source, R.id.tv_pressure_result, "field 'mTvPressureResult'", TextView.class);
    target.mTvPressureNormal = Utils.findRequiredViewAsType(source, R.id.tv_pressure_normal, "field 'mTvPressureNormal'", TextView.class);
    target.mTvPressureDisease = Utils.findRequiredViewAsType(source, R.id.tv_pressure_disease, "field 'mTvPressureDisease'", TextView.class);
    target.mTvMentalHealth = Utils.findRequiredViewAsType(source, R.id.tv_mental_health, "field 'mTvMentalHealth'", TextView.class);
    target.mTvHypertensionFa = Utils.findRequiredViewAsType(source, R.id.tv_hypertension_fa, "field 'mTvHypertensionFa'", TextView.class);
    target.mTvHypertensionMo = Utils.findRequiredViewAsType(source, R.id.tv_hypertension_mo, "field 'mTvHypertensionMo'", TextView.class);
    target.mTvHypertensionScore = Utils.findRequiredViewAsType(source, R.id.tv_hypertension_score, "field 'mTvHypertensionScore'", TextView.class);
    target.mTvDiabetesFa = Utils.findRequiredViewAsType(source, R.id.tv_diabetes_fa, "field 'mTvDiabetesFa'", TextView.class);
    target.mTvDiabetesMo = Utils.findRequiredViewAsType(source, R.id.tv_diabetes_mo, "field 'mTvDiabetesMo'", TextView.class);
    target.mTvDiabetesScore = Utils.findRequiredViewAsType(source, R.id.tv_diabetes_score, "field 'mTvDiabetesScore'", TextView.class);
    target.mTvHyperlipidemiaFa = Utils.findRequiredViewAsType(source, R.id.tv_hyperlipidemia_fa, "field 'mTvHyperlipidemiaFa'", TextView.class);
    target.mTvHyperlipidemiaMo = Utils.findRequiredViewAsType(source, R.id.tv_hyperlipidemia_mo, "field 'mTvHyperlipidemiaMo'", TextView.class);
    target.mTvHyperlipidemiaScore = Utils.findRequiredViewAsType(source, R.id.tv_hyperlipidemia_score, "field 'mTvHyperlipidemiaScore'", TextView.class);
    // Only the click is bound for this id, and no fragment field is written. The view is therefore
    // reachable only through the kept reference, which unbind needs in order to detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_start_self_inspection, "method 'OnClick'");
    mTvStartSelfInspectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Another click-only binding; its clicks reach the same OnClick as the other five.
    view = Utils.findRequiredView(source, R.id.tv_x, "method 'OnClick'");
    mTvXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Click-only like the two before it; the kept reference is this binding's only handle on the
    // view.
    view = Utils.findRequiredView(source, R.id.tv_tz_cause, "method 'OnClick'");
    mTvTzCauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Last click-only binding. If its id is missing, the exception comes after all field bindings
    // and the other five listeners are already in place.
    view = Utils.findRequiredView(source, R.id.ll_organs_disease, "method 'OnClick'");
    mLlOrgansDiseaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Clears the fragment's view fields so it holds no views after its view hierarchy is gone. It
   * then takes off the six click listeners, each of which captures the fragment, so those views no
   * longer point back to it.
   */
  @Override
  public void unbind() {
    // Copies the reference to a local first because the field is cleared before the work below,
    // which still needs the fragment.
    HealthIndexFragment target = this.target;
    // A second call finds the field already null and throws instead of repeating the work
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so a call that throws partway through still counts as done
    // and cannot be repeated.
    this.target = null;

    // Each field the constructor assigned is reset here; a field added to the constructor and not
    // reset here keeps its view after unbind.
    target.mLlNoResult = null;
    target.mLlNotice = null;
    target.mLlResult = null;
    target.viewLeft = null;
    target.viewRight = null;
    target.mRadarView = null;
    target.mImgTZ = null;
    target.mTvConstitutionMain = null;
    target.mTvConstitution = null;
    target.mTvTime = null;
    target.mTvCause = null;
    target.mTvScore = null;
    target.mLlJdfx = null;
    target.mLlZfx = null;
    target.mLlZgfx = null;
    target.mLlJGfx = null;
    target.mTvSusceptibleDisease = null;
    target.mTvDiseaseText = null;
    target.mTvZhtlfaResult = null;
    target.mRvZhtl = null;
    target.mViewZhtl1 = null;
    target.mViewZhtl2 = null;
    target.mIvBmi0 = null;
    target.mIvBmi1 = null;
    target.mIvBmi2 = null;
    target.mIvBmi3 = null;
    target.mIvBmi4 = null;
    target.mTvBmi = null;
    target.mRvLiabilityDisease = null;
    target.mTvHeight = null;
    target.mTvWeight = null;
    target.mRvBmiSuggest = null;
    target.mTvBmiTittle0 = null;
    target.mTvBmiTittle1 = null;
    target.mTvBmiTittle2 = null;
    target.mTvBmiTittle3 = null;
    target.mTvBmiTittle4 = null;
    target.mTvBmiResult0 = null;
    target.mTvBmiResult1 = null;
    target.mTvBmiResult2 = null;
    target.mTvBmiResult3 = null;
    target.mTvBmiResult4 = null;
    target.mTvBmiLD0 = null;
    target.mTvBmiLD1 = null;
    target.mTvBmiLD2 = null;
    target.mTvBmiLD3 = null;
    target.mTvBmiLD4 = null;
    target.mTvOriginTittle = null;
    target.mRvOrigin = null;
    target.mTvPerformanceTittle = null;
    target.mRvPerformance = null;
    target.mTvDiseaseTittle = null;
    target.mRvDisease = null;
    target.mIvNormalTongue = null;
    target.mIvYourTongue = null;
    target.mTvTongueColor = null;
    target.mTvTongueColorOrgans = null;
    target.mTvTongueCoating = null;
    target.mTvTongueCoatingOrgans = null;
    target.mTvTongueShaped = null;
    target.mTvTongueShapedOrgans = null;
    target.mTvTongueState = null;
    target.mTvTongueStateOrgans = null;
    target.mTvTongueVitality = null;
    target.mTvTongueVitalityOrgans = null;
    target.mTvCoatingColor = null;
    target.mTvCoatingColorOrgans = null;
    target.mTvZhtlZk = null;
    target.mIvZhtlZk = null;
    target.mLlZhtlZk = null;
    target.mTvLifeTittle = null;
    target.mTvLifeContent = null;
    target.mRvLifeAdjustment = null;
    target.mTvExclusiveServicesTittle = null;
    target.mTvExclusiveServicesContent = null;
    target.mRvExclusiveServices = null;
    target.mTvOrgansDisease = null;
    target.mIvOrgansDisease = null;
    target.mRvOrgansDisease = null;
    target.mRvChronicDisease = null;
    target.mTvHarmDiet = null;
    target.mTvHealthyDiet = null;
    target.mTvHarmSports = null;
    target.mTvHealthySports = null;
    target.mTvHarmSmoke = null;
    target.mTvHealthySmoke = null;
    target.mTvHarmDrink = null;
    target.mTvHealthyDrink = null;
    target.mTvHarmAy = null;
    target.mTvHealthyAy = null;
    target.mTvAnxiousResult = null;
    target.mTvAnxiousNormal = null;
    target.mTvAnxiousDisease = null;
    target.mTvPressureResult = null;
    target.mTvPressureNormal = null;
    target.mTvPressureDisease = null;
    target.mTvMentalHealth = null;
    target.mTvHypertensionFa = null;
    target.mTvHypertensionMo = null;
    target.mTvHypertensionScore = null;
    target.mTvDiabetesFa = null;
    target.mTvDiabetesMo = null;
    target.mTvDiabetesScore = null;
    target.mTvHyperlipidemiaFa = null;
    target.mTvHyperlipidemiaMo = null;
    target.mTvHyperlipidemiaScore = null;

    // Removing the listener drops the anonymous callback and with it the captured fragment, so
    // this view no longer keeps the fragment reachable. The kept reference is then cleared too.
    mTvCauseView.setOnClickListener(null);
    mTvCauseView = null;
    mLlZhtlZkView.setOnClickListener(null);
    mLlZhtlZkView = null;
    // This view has no fragment field, so this kept reference is the only way its listener can be
    // removed.
    mTvStartSelfInspectionView.setOnClickListener(null);
    mTvStartSelfInspectionView = null;
    mTvXView.setOnClickListener(null);
    mTvXView = null;
    mTvTzCauseView.setOnClickListener(null);
    mTvTzCauseView = null;
    // Last of the six listener removals. It is reached only if the constructor finished, because a
    // constructor that threw never returns an object to unbind.
    mLlOrgansDiseaseView.setOnClickListener(null);
    mLlOrgansDiseaseView = null;
  }
}

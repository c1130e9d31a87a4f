/*
 * Looks up every view that SelfInspectionResultActivity uses and stores each one in that
 * activity's fields, and sends clicks on five of those views to the activity's single
 * OnClick(View) method. Each lookup requires its view to exist in the layout under the given id
 * and, where a class is given, to be of that class. The binding keeps its own references to the
 * five clickable views so that unbind() can later remove their listeners. unbind() sets every
 * activity field back to null and detaches those listeners, and it may run only once per binding.
 */
package com.smart.carefor.ui.healthy.self_inspection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.geek.banner.Banner;
import com.hjq.bar.TitleBar;
import com.smart.carefor.R;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.RadarView;
import com.smart.carefor.widget.richtext.XRichText;

/**
 * Binding object for one activity instance. The activity's view fields are assigned directly, so
 * they must be visible from this package and must not be final.
 */
public class SelfInspectionResultActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It stays set until unbind() clears it, and that null value is how a
   * second unbind() call is detected.
   */
  private SelfInspectionResultActivity target;

  /**
   * Each of the five xxxView fields holds a clickable view so its listener can be removed in
   * unbind(). Two of them, the tv_tz_cause and ll_organs_disease views, have no matching activity
   * field, so this binding holds the only reference to them.
   */
  private View tvCauseView;

  private View llZhtlZkView;

  private View tvOpenView;

  private View tvTzCauseView;

  private View llOrgansDiseaseView;

  /**
   * Convenience form for an activity whose content view is already set. It searches the whole
   * window hierarchy, so call it only after setContentView, or every required lookup fails.
   */
  public SelfInspectionResultActivity_ViewBinding(SelfInspectionResultActivity target) {
    // The window's decor view is the root of the activity's hierarchy, so it contains every id the
    // layout defines.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup and listener assignment in one pass. Lookups run in the order written,
   * and the first missing or mistyped view throws before any later field is set, leaving the
   * activity partly bound.
   */
  public SelfInspectionResultActivity_ViewBinding(SelfInspectionResultActivity target, View source) {
    this.target = target;

    // One local is reused for each view that needs both a field and a click listener. The view
    // must be kept long enough to cast it, store it and attach the listener.
    View view;
    // If R.id.toolbar is absent or is not a TitleBar, the call throws. The quoted text names the
    // field in the exception message, so keep it in step when renaming a field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
    // Bound as a plain View with no class check, so any widget type under this id is accepted. The
    // same applies to viewLeft, viewRight, mViewZhtl1, mViewZhtl2 and mViewPlan.
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    target.viewLeft = Utils.findRequiredView(source, R.id.view_bmi_left, "field 'viewLeft'");
    target.viewRight = Utils.findRequiredView(source, R.id.view_bmi_right, "field 'viewRight'");
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.mRadarView = Utils.findRequiredViewAsType(source, R.id.radar_view, "field 'mRadarView'", RadarView.class);
    target.mImgTZ = Utils.findRequiredViewAsType(source, R.id.img_tz, "field 'mImgTZ'", ImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mTvConstitution = Utils.findRequiredViewAsType(source, R.id.tv_constitution, "field 'mTvConstitution'", TextView.class);
    target.mTvConstitutionMain = Utils.findRequiredViewAsType(source, R.id.tv_constitution_main, "field 'mTvConstitutionMain'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // The description names both the field and the handler, so a missing tv_cause reports that
    // both bindings failed.
    view = Utils.findRequiredView(source, R.id.tv_cause, "field 'mTvCause' and method 'OnClick'");
    // castView checks the type of a view that is already found and throws if the view is not a
    // TextView. The id is passed only for the error message.
    target.mTvCause = Utils.castView(view, R.id.tv_cause, "field 'mTvCause'", TextView.class);
    // Kept so unbind() can detach this listener. The mTvCause field itself is cleared there before
    // this reference is used.
    tvCauseView = view;
    // Debouncing drops repeat clicks that arrive before the previous click has been handled, so a
    // fast double tap calls OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this one handler. The activity must tell them apart by
        // the id of the view it receives, so a new clickable id also needs a branch there.
        target.OnClick(p0);
      }
    });
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mLlJdfx = Utils.findRequiredViewAsType(source, R.id.ll_jdfx, "field 'mLlJdfx'", LinearLayout.class);
    target.mLlZfx = Utils.findRequiredViewAsType(source, R.id.ll_zfx, "field 'mLlZfx'", LinearLayout.class);
    target.mLlZgfx = Utils.findRequiredViewAsType(source, R.id.ll_zgfx, "field 'mLlZgfx'", LinearLayout.class);
    target.mLlJGfx = Utils.findRequiredViewAsType(source, R.id.ll_jgfx, "field 'mLlJGfx'", LinearLayout.class);
    // The susceptible-disease and disease text views are the custom XRichText type rather than
    // TextView. Code that uses them must go through that widget's own API.
    target.mTvSusceptibleDisease = Utils.findRequiredViewAsType(source, R.id.tv_susceptible_disease, "field 'mTvSusceptibleDisease'", XRichText.class);
    // The field name and layout id differ here: mTvDiseaseText comes from R.id.tv_disease. Search
    // layouts by the id, not by the field name.
    target.mTvDiseaseText = Utils.findRequiredViewAsType(source, R.id.tv_disease, "field 'mTvDiseaseText'", XRichText.class);
    target.mTvZhtlfaResult = Utils.findRequiredViewAsType(source, R.id.tv_zhtlfa_result, "field 'mTvZhtlfaResult'", TextView.class);
    target.mRvZhtl = Utils.findRequiredViewAsType(source, R.id.rv_zhtl, "field 'mRvZhtl'", RecyclerView.class);
    target.mViewZhtl1 = Utils.findRequiredView(source, R.id.view_zhtl_1, "field 'mViewZhtl1'");
    target.mViewZhtl2 = Utils.findRequiredView(source, R.id.view_zhtl_2, "field 'mViewZhtl2'");
    // The five BMI image slots, indexed 0 to 4, line up by index with the mTvBmiTittle,
    // mTvBmiResult and mTvBmiLD groups below. Keep all four groups the same size when adding or
    // removing a band.
    target.mIvBmi0 = Utils.findRequiredViewAsType(source, R.id.iv_bmi_0, "field 'mIvBmi0'", ImageView.class);
    target.mIvBmi1 = Utils.findRequiredViewAsType(source, R.id.iv_bmi_1, "field 'mIvBmi1'", ImageView.class);
    target.mIvBmi2 = Utils.findRequiredViewAsType(source, R.id.iv_bmi_2, "field 'mIvBmi2'", ImageView.class);
    target.mIvBmi3 = Utils.findRequiredViewAsType(source, R.id.iv_bmi_3, "field 'mIvBmi3'", ImageView.class);
    target.mIvBmi4 = Utils.findRequiredViewAsType(source, R.id.iv_bmi_4, "field 'mIvBmi4'", ImageView.class);
    // The BMI text field comes from R.id.view_bmi_text, not from a tv_ id.
    target.mTvBmi = Utils.findRequiredViewAsType(source, R.id.view_bmi_text, "field 'mTvBmi'", TextView.class);
    target.mRvLiabilityDisease = Utils.findRequiredViewAsType(source, R.id.rv_liability_disease, "field 'mRvLiabilityDisease'", RecyclerView.class);
    target.mTvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'mTvHeight'", TextView.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
    target.mRvBmiSuggest = Utils.findRequiredViewAsType(source, R.id.rv_bmi_suggest, "field 'mRvBmiSuggest'", RecyclerView.class);
    // The ids and field names both use the spelling "tittle". Renaming only one side breaks the
    // lookup at runtime, not at compile time.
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
    // Both tongue images must be CustomShapeImageView. A plain ImageView under these ids fails the
    // type check.
    target.mIvNormalTongue = Utils.findRequiredViewAsType(source, R.id.iv_normal_tongue_image, "field 'mIvNormalTongue'", CustomShapeImageView.class);
    target.mIvYourTongue = Utils.findRequiredViewAsType(source, R.id.iv_your_tongue_image, "field 'mIvYourTongue'", CustomShapeImageView.class);
    // The tongue rows come in pairs, a value view and an _organs view. Each pair is looked up and
    // cleared together.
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
    // The ll_zhtl_zk container is the click target. Its child views mTvZhtlZk and mIvZhtlZk are
    // bound above without listeners, so taps on them reach OnClick only through this parent.
    view = Utils.findRequiredView(source, R.id.ll_zhtl_zk, "field 'mLlZhtlZk' and method 'OnClick'");
    target.mLlZhtlZk = Utils.castView(view, R.id.ll_zhtl_zk, "field 'mLlZhtlZk'", LinearLayout.class);
    llZhtlZkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The life-adjustment, exclusive-services and organ-disease sections each bind a title or
    // header view, then a content view, then a RecyclerView. Adapters are not set here.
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
    // The diet, sports, smoke, drink and ay rows each pair a harm view with a healthy view.
    // unbind() clears them in the same pairs.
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
    // Each of hypertension, diabetes and hyperlipidemia binds three views with the suffixes Fa, Mo
    // and Score.
    target.mTvHypertensionFa = Utils.findRequiredViewAsType(source, R.id.tv_hypertension_fa, "field 'mTvHypertensionFa'", TextView.class);
    target.mTvHypertensionMo = Utils.findRequiredViewAsType(source, R.id.tv_hypertension_mo, "field 'mTvHypertensionMo'", TextView.class);
    target.mTvHypertensionScore = Utils.findRequiredViewAsType(source, R.id.tv_hypertension_score, "field 'mTvHypertensionScore'", TextView.class);
    target.mTvDiabetesFa = Utils.findRequiredViewAsType(source, R.id.tv_diabetes_fa, "field 'mTvDiabetesFa'", TextView.class);
    target.mTvDiabetesMo = Utils.findRequiredViewAsType(source, R.id.tv_diabetes_mo, "field 'mTvDiabetesMo'", TextView.class);
    target.mTvDiabetesScore = Utils.findRequiredViewAsType(source, R.id.tv_diabetes_score, "field 'mTvDiabetesScore'", TextView.class);
    target.mTvHyperlipidemiaFa = Utils.findRequiredViewAsType(source, R.id.tv_hyperlipidemia_fa, "field 'mTvHyperlipidemiaFa'", TextView.class);
    target.mTvHyperlipidemiaMo = Utils.findRequiredViewAsType(source, R.id.tv_hyperlipidemia_mo, "field 'mTvHyperlipidemiaMo'", TextView.class);
    target.mTvHyperlipidemiaScore = Utils.findRequiredViewAsType(source, R.id.tv_hyperlipidemia_score, "field 'mTvHyperlipidemiaScore'", TextView.class);
    // Only tv_open gets a listener. The neighbouring mTvOpened view is bound as a field with no
    // click handling.
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'mTvOpen' and method 'OnClick'");
    target.mTvOpen = Utils.castView(view, R.id.tv_open, "field 'mTvOpen'", TextView.class);
    tvOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTvOpened = Utils.findRequiredViewAsType(source, R.id.tv_opened, "field 'mTvOpened'", TextView.class);
    target.mViewPlan = Utils.findRequiredView(source, R.id.view_plan, "field 'mViewPlan'");
    target.mLlGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'mLlGoods'", LinearLayout.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
    // This view is bound only for its click, with no activity field. Because of that, the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_tz_cause, "method 'OnClick'");
    tvTzCauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Clicks on the ll_organs_disease container reach OnClick, while its children mTvOrgansDisease
    // and mIvOrgansDisease are bound separately as plain fields.
    view = Utils.findRequiredView(source, R.id.ll_organs_disease, "method 'OnClick'");
    llOrgansDiseaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Releases every reference created by the constructor so the activity's views can be collected.
   * It must run at most once.
   */
  @Override
  public void unbind() {
    // The target is copied into a local because the field is cleared before the view fields are
    // reset.
    SelfInspectionResultActivity target = this.target;
    // A second call finds target already null and throws at this point, before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() call fail at the check above, even though the
    // rest of this method only writes through the local copy.
    this.target = null;

    // Every field assigned in the constructor is reset here. A field added to the constructor and
    // left out here keeps its view alive after unbind().
    target.mToolbar = null;
    target.scrollView = null;
    target.view_bar = null;
    target.viewLeft = null;
    target.viewRight = null;
    target.banner = null;
    target.mRadarView = null;
    target.mImgTZ = null;
    target.mTvNickName = null;
    target.mTvConstitution = null;
    target.mTvConstitutionMain = null;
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
    target.mTvOpen = null;
    target.mTvOpened = null;
    target.mViewPlan = null;
    target.mLlGoods = null;
    target.mRvGoods = null;

    // Listeners are removed through the binding's own references, not the activity's fields. This
    // covers the two clickable views that have no field, and it still works after the fields above
    // are nulled.
    tvCauseView.setOnClickListener(null);
    tvCauseView = null;
    llZhtlZkView.setOnClickListener(null);
    llZhtlZkView = null;
    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
    tvTzCauseView.setOnClickListener(null);
    tvTzCauseView = null;
    // These references are dropped last, so the binding ends up holding no views once unbind()
    // returns.
    llOrgansDiseaseView.setOnClickListener(null);
    llOrgansDiseaseView = null;
  }
}

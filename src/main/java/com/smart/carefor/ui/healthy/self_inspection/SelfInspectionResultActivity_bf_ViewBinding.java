/*
 * Binds the widgets of a self-inspection result screen to fields of an activity, and later
 * releases them. Each widget is looked up by resource id under a root view and written straight
 * into a field of the target. Three views (tv_open, ll_organs_disease and
 * ll_look_more_constitution_analysis) also get click listeners that all forward to the target's
 * single OnClick method. The click-bound views are kept in this object's own fields so that unbind
 * can detach their listeners. unbind then clears every field it set and can run only once per
 * instance.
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

/**
 * Unbinder for SelfInspectionResultActivity_bf. The constructor does all of the binding, and
 * unbind() reverses it, so the object is useful only from construction until its one unbind call.
 */
public class SelfInspectionResultActivity_bf_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and unbind also uses that null as its
   * "already cleared" check.
   */
  private SelfInspectionResultActivity_bf target;

  /**
   * Holds the tv_open view after binding, so unbind can remove the click listener it was given.
   */
  private View view7f09087e;

  /**
   * Holds the ll_organs_disease view. It has no matching field on the target, so this reference is
   * the only way unbind can reach it to detach its listener.
   */
  private View view7f0903ec;

  /**
   * Holds the ll_look_more_constitution_analysis view. Like the previous field, it exists only so
   * unbind can detach that view's click listener.
   */
  private View view7f0903cc;

  /**
   * Convenience constructor for an activity. It searches the whole window by using the decor view
   * as the root, so the activity must already have set its content layout; otherwise the required
   * lookups fail.
   */
  public SelfInspectionResultActivity_bf_ViewBinding(SelfInspectionResultActivity_bf target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup and assignment in order, with source as the root of the search. Each
   * lookup is "required", and ButterKnife's Utils throws an IllegalStateException if an id is
   * absent or the view has the wrong type. One missing widget in the layout therefore aborts the
   * whole constructor, and the activity is left partly bound.
   */
  public SelfInspectionResultActivity_bf_ViewBinding(final SelfInspectionResultActivity_bf target,
      View source) {
    this.target = target;

    // Scratch variable reused for the three click-bound views, each of which also needs its
    // listener set after the lookup.
    View view;
    // The quoted description is used only in the exception message when the lookup fails, so a
    // missing or miscast view names the field at fault. Keep it in step with the field name when
    // renaming.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
    // These three are bound as plain View with no type check, so any widget class in the layout is
    // accepted for view_bar, view_bmi_left and view_bmi_right.
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    target.viewLeft = Utils.findRequiredView(source, R.id.view_bmi_left, "field 'viewLeft'");
    target.viewRight = Utils.findRequiredView(source, R.id.view_bmi_right, "field 'viewRight'");
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.mRadarView = Utils.findRequiredViewAsType(source, R.id.radar_view, "field 'mRadarView'", RadarView.class);
    // The avatar and the two tongue images are bound as CustomShapeImageView. The layout must use
    // that class, or the cast check throws at bind time.
    target.mImgTx = Utils.findRequiredViewAsType(source, R.id.img_tx, "field 'mImgTx'", CustomShapeImageView.class);
    target.mIvLaurel = Utils.findRequiredViewAsType(source, R.id.iv_laurel, "field 'mIvLaurel'", ImageView.class);
    target.mImgTZ = Utils.findRequiredViewAsType(source, R.id.img_tz, "field 'mImgTZ'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // Four LinearLayout containers. A change of these ids to another layout type in the XML would
    // fail the class check here.
    target.mLlJdfx = Utils.findRequiredViewAsType(source, R.id.ll_jdfx, "field 'mLlJdfx'", LinearLayout.class);
    target.mLlZfx = Utils.findRequiredViewAsType(source, R.id.ll_zfx, "field 'mLlZfx'", LinearLayout.class);
    target.mLlZgfx = Utils.findRequiredViewAsType(source, R.id.ll_zgfx, "field 'mLlZgfx'", LinearLayout.class);
    target.mLlJGfx = Utils.findRequiredViewAsType(source, R.id.ll_jgfx, "field 'mLlJGfx'", LinearLayout.class);
    // Five BMI image views indexed 0 to 4. They are parallel to the five title, result and LD text
    // groups below, so adding or removing a slot means editing each group and the matching
    // null-out lines in unbind.
    target.mIvBmi0 = Utils.findRequiredViewAsType(source, R.id.iv_bmi_0, "field 'mIvBmi0'", ImageView.class);
    target.mIvBmi1 = Utils.findRequiredViewAsType(source, R.id.iv_bmi_1, "field 'mIvBmi1'", ImageView.class);
    target.mIvBmi2 = Utils.findRequiredViewAsType(source, R.id.iv_bmi_2, "field 'mIvBmi2'", ImageView.class);
    target.mIvBmi3 = Utils.findRequiredViewAsType(source, R.id.iv_bmi_3, "field 'mIvBmi3'", ImageView.class);
    target.mIvBmi4 = Utils.findRequiredViewAsType(source, R.id.iv_bmi_4, "field 'mIvBmi4'", ImageView.class);
    target.mTvBmi = Utils.findRequiredViewAsType(source, R.id.view_bmi_text, "field 'mTvBmi'", TextView.class);
    // RecyclerViews are only located here. Their adapters and layout managers are not set in this
    // class.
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
    target.mTvConstitution = Utils.findRequiredViewAsType(source, R.id.tv_constitution, "field 'mTvConstitution'", TextView.class);
    target.mTvOriginTittle = Utils.findRequiredViewAsType(source, R.id.tv_origin_tittle, "field 'mTvOriginTittle'", TextView.class);
    target.mRvOrigin = Utils.findRequiredViewAsType(source, R.id.rv_origin, "field 'mRvOrigin'", RecyclerView.class);
    target.mTvPerformanceTittle = Utils.findRequiredViewAsType(source, R.id.tv_performance_tittle, "field 'mTvPerformanceTittle'", TextView.class);
    target.mRvPerformance = Utils.findRequiredViewAsType(source, R.id.rv_performance, "field 'mRvPerformance'", RecyclerView.class);
    target.mTvDiseaseTittle = Utils.findRequiredViewAsType(source, R.id.tv_disease_tittle, "field 'mTvDiseaseTittle'", TextView.class);
    target.mRvDisease = Utils.findRequiredViewAsType(source, R.id.rv_disease, "field 'mRvDisease'", RecyclerView.class);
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
    target.mTvScoreZdjy = Utils.findRequiredViewAsType(source, R.id.tv_score_zdjy, "field 'mTvScoreZdjy'", TextView.class);
    target.mTvZdjy = Utils.findRequiredViewAsType(source, R.id.tv_zdjy, "field 'mTvZdjy'", TextView.class);
    target.mRvProposal = Utils.findRequiredViewAsType(source, R.id.rv_proposal, "field 'mRvProposal'", RecyclerView.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
    // The description mentions both the field and the method because this one lookup feeds the
    // mTvOpen field and also the OnClick listener, so a failure message points at both uses.
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'mTvOpen' and method 'OnClick'");
    // castView checks the already-found view against TextView before storing it. The listener is
    // attached to the same instance, so field and listener always refer to one object.
    target.mTvOpen = Utils.castView(view, R.id.tv_open, "field 'mTvOpen'", TextView.class);
    // Saved before the listener is attached so that unbind can clear the listener even after the
    // target's field has been nulled.
    view7f09087e = view;
    // DebouncingOnClickListener drops a further click that arrives before it has re-enabled itself
    // on the main thread, so a quick double tap does not call OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view on unchanged. OnClick receives the same callback from all three
        // listeners and must tell them apart by the view, for example by its id.
        target.OnClick(v);
      }
    });
    // mViewPlan is only a field and gets no listener, even though it sits between click-bound
    // lookups.
    target.mViewPlan = Utils.findRequiredView(source, R.id.view_plan, "field 'mViewPlan'");
    // Listener-only binding: no field is set on the target, so the view stays reachable only
    // through view7f0903ec.
    view = Utils.findRequiredView(source, R.id.ll_organs_disease, "method 'OnClick'");
    view7f0903ec = view;
    // Same debounced forwarding to target.OnClick as for tv_open.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Third listener-only binding. Its clicks also go to OnClick with this view as the argument.
    view = Utils.findRequiredView(source, R.id.ll_look_more_constitution_analysis, "method 'OnClick'");
    view7f0903cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  /**
   * Releases everything the constructor set. It must be called at most once; a second call finds
   * target null and throws instead of clearing twice.
   */
  @Override
  public void unbind() {
    // Copies target into a local and nulls the field before clearing the views. This marks the
    // binder as spent even if a later step throws, and the local keeps the assignments below
    // working.
    SelfInspectionResultActivity_bf target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, in the same order. A field added to the binding
    // must also be added here, or that view stays reachable from the activity after unbind.
    target.mToolbar = null;
    target.scrollView = null;
    target.view_bar = null;
    target.viewLeft = null;
    target.viewRight = null;
    target.banner = null;
    target.mRadarView = null;
    target.mImgTx = null;
    target.mIvLaurel = null;
    target.mImgTZ = null;
    target.mTvName = null;
    target.mTvAge = null;
    target.mTvScore = null;
    target.mTvTime = null;
    target.mLlJdfx = null;
    target.mLlZfx = null;
    target.mLlZgfx = null;
    target.mLlJGfx = null;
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
    target.mTvConstitution = null;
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
    target.mTvScoreZdjy = null;
    target.mTvZdjy = null;
    target.mRvProposal = null;
    target.mRvGoods = null;
    // mTvOpen is nulled on the target here. Its listener is removed separately below through
    // view7f09087e, which still points at the same view.
    target.mTvOpen = null;
    target.mViewPlan = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // activity reachable. These calls rely on the constructor having finished, since a failed
    // lookup would leave these fields null.
    view7f09087e.setOnClickListener(null);
    view7f09087e = null;
    // Detaches the ll_organs_disease listener. This view never had a target field, so it is
    // cleared only here.
    view7f0903ec.setOnClickListener(null);
    view7f0903ec = null;
    // Detaches the last listener and drops the stored view, leaving this binder with no references
    // to the activity or its views.
    view7f0903cc.setOnClickListener(null);
    view7f0903cc = null;
  }
}

/*
 * Finds each view that DetectionResultActivity keeps in a field inside one root view and stores it
 * on the activity, checking along the way that the id exists and that the view has the expected
 * class. Six of those views also get debounced click listeners, and each listener forwards the
 * clicked view to the activity's single OnClick method. The one-argument constructor searches the
 * activity's whole window. The two-argument constructor searches any root the caller supplies.
 * Either one must run after the layout holding these ids is in place, or the first failed lookup
 * throws and no binding object comes back. unbind undoes all of this exactly once: it nulls every
 * bound field on the activity, detaches the six listeners and drops its own references, and a
 * second call throws.
 */
package com.smart.carefor.ui.healthy.self_inspection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
 * Implements Unbinder so the owner can release every view reference and listener through one
 * unbind call, without knowing which fields were bound.
 */
public class DetectionResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private DetectionResultActivity target;

  /**
   * Holds the tv_tz_cause view, which has a click listener attached, so unbind can detach the
   * listener later without another lookup.
   */
  private View view7f090988;

  /**
   * Holds the tv_scan view so its click listener can be removed in unbind.
   */
  private View view7f0908ea;

  /**
   * Holds the tv_open view so its click listener can be removed in unbind.
   */
  private View view7f09087e;

  /**
   * Holds the iv_rgjd view. That view has no field on the activity, so this reference is the only
   * way unbind can reach it to detach its listener.
   */
  private View view7f0902c6;

  /**
   * Holds the ll_fgx_analysis view. It has a listener but no activity field, so unbind needs this
   * reference to clear the listener.
   */
  private View view7f09039c;

  /**
   * Holds the ll_organs_disease view. It has a listener but no activity field, so unbind needs
   * this reference to clear the listener.
   */
  private View view7f0903ec;

  /**
   * Convenience form for binding a whole activity. It delegates to the two-argument constructor
   * with the window's decor view as root, so any id anywhere in the activity's content can be
   * found.
   */
  public DetectionResultActivity_ViewBinding(DetectionResultActivity target) {
    // The decor view sits at the top of the window's view tree. If the content view has not been
    // set yet, the ids below are absent and the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup and listener attachment in one pass, in a fixed order. A missing id or a
   * wrong view class stops the constructor with an exception, and fields bound before that point
   * are left assigned.
   */
  public DetectionResultActivity_ViewBinding(final DetectionResultActivity target, View source) {
    // Stored first so unbind can later reach the same activity to clear its fields.
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a listener, or only a
    // listener. It holds the found view between lookup, cast and listener registration.
    View view;
    // findRequiredViewAsType looks the id up under source and casts the result to the given class.
    // The quoted text only names the field in the exception message raised when the id is missing
    // or the class does not match.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mLlDetectionResultInfo = Utils.findRequiredViewAsType(source, R.id.ll_detection_result_info, "field 'mLlDetectionResultInfo'", LinearLayout.class);
    target.mLlZhtlfa = Utils.findRequiredViewAsType(source, R.id.ll_zhtlfa, "field 'mLlZhtlfa'", LinearLayout.class);
    target.mLlAi = Utils.findRequiredViewAsType(source, R.id.ll_ai, "field 'mLlAi'", LinearLayout.class);
    target.mTvAi = Utils.findRequiredViewAsType(source, R.id.tv_ai, "field 'mTvAi'", TextView.class);
    target.mIvDrNcTzBg = Utils.findRequiredViewAsType(source, R.id.iv_dr_nc_tz_bg, "field 'mIvDrNcTzBg'", ImageView.class);
    // Fields typed as plain View use findRequiredView with no cast, so any view class in the
    // layout is accepted for these ids.
    target.mViewJcTzBg = Utils.findRequiredView(source, R.id.view_jc_tz_bg, "field 'mViewJcTzBg'");
    target.mViewJcBg1 = Utils.findRequiredView(source, R.id.view_jc_bg_1, "field 'mViewJcBg1'");
    target.mViewJcBg2 = Utils.findRequiredView(source, R.id.view_jc_bg_2, "field 'mViewJcBg2'");
    // The layout must declare this id as CustomShapeImageView or a subclass, otherwise the cast
    // check fails while binding.
    target.mImgTZ = Utils.findRequiredViewAsType(source, R.id.img_tz, "field 'mImgTZ'", CustomShapeImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvConstitutionMain = Utils.findRequiredViewAsType(source, R.id.tv_constitution_main, "field 'mTvConstitutionMain'", TextView.class);
    target.mIvLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'mIvLevel'", ImageView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvScoreFen = Utils.findRequiredViewAsType(source, R.id.tv_score_fen, "field 'mTvScoreFen'", TextView.class);
    target.mTvScoreTips = Utils.findRequiredViewAsType(source, R.id.tv_score_tips, "field 'mTvScoreTips'", TextView.class);
    target.mTvResultSymptomTittle = Utils.findRequiredViewAsType(source, R.id.tv_jc_result_symptom_tittle, "field 'mTvResultSymptomTittle'", TextView.class);
    target.mTvResultIllnessTittle = Utils.findRequiredViewAsType(source, R.id.tv_jc_result_illness_tittle, "field 'mTvResultIllnessTittle'", TextView.class);
    target.mTvIllness = Utils.findRequiredViewAsType(source, R.id.tv_illness, "field 'mTvIllness'", TextView.class);
    target.mTvSymptom = Utils.findRequiredViewAsType(source, R.id.tv_symptom, "field 'mTvSymptom'", TextView.class);
    target.mLlDetectionResultAnalysis = Utils.findRequiredViewAsType(source, R.id.ll_detection_result_analysis, "field 'mLlDetectionResultAnalysis'", LinearLayout.class);
    target.mTvAnalysisTittle = Utils.findRequiredViewAsType(source, R.id.tv_analysis_tittle, "field 'mTvAnalysisTittle'", TextView.class);
    // Bound to the id iv_your_tongue_image under a shorter field name. The message string reports
    // the field name, not the id.
    target.mIvYourTongue = Utils.findRequiredViewAsType(source, R.id.iv_your_tongue_image, "field 'mIvYourTongue'", CustomShapeImageView.class);
    target.mTvZcsx = Utils.findRequiredViewAsType(source, R.id.tv_zcsx, "field 'mTvZcsx'", TextView.class);
    target.mTvNdsx = Utils.findRequiredViewAsType(source, R.id.tv_ndsx, "field 'mTvNdsx'", TextView.class);
    target.mLlBzyc = Utils.findRequiredViewAsType(source, R.id.ll_bzyc, "field 'mLlBzyc'", LinearLayout.class);
    target.mTvYcNy = Utils.findRequiredViewAsType(source, R.id.tv_yc_ny, "field 'mTvYcNy'", TextView.class);
    target.mTvYcNumber = Utils.findRequiredViewAsType(source, R.id.tv_yc_number, "field 'mTvYcNumber'", TextView.class);
    target.mTvYcXbzyc = Utils.findRequiredViewAsType(source, R.id.tv_yc_xbzyc, "field 'mTvYcXbzyc'", TextView.class);
    // Field mTvYcString is bound to id tv_tc_string. Renaming either side means updating this line
    // so that lookup and message stay consistent.
    target.mTvYcString = Utils.findRequiredViewAsType(source, R.id.tv_tc_string, "field 'mTvYcString'", TextView.class);
    target.mViewTzfx = Utils.findRequiredView(source, R.id.view_tzfx, "field 'mViewTzfx'");
    target.mTvTzfx = Utils.findRequiredViewAsType(source, R.id.tv_tzfx, "field 'mTvTzfx'", TextView.class);
    target.mTvCauseAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_cause_analysis, "field 'mTvCauseAnalysis'", TextView.class);
    target.mViewFxyj = Utils.findRequiredView(source, R.id.view_fxyj, "field 'mViewFxyj'");
    target.mTvFxyj = Utils.findRequiredViewAsType(source, R.id.tv_fxyj, "field 'mTvFxyj'", TextView.class);
    target.mTvFxyjContent = Utils.findRequiredViewAsType(source, R.id.tv_fxyj_content, "field 'mTvFxyjContent'", TextView.class);
    target.mTvGjc = Utils.findRequiredViewAsType(source, R.id.tv_gjc, "field 'mTvGjc'", TextView.class);
    target.mTvRemPrinciple = Utils.findRequiredViewAsType(source, R.id.tv_remprinciple, "field 'mTvRemPrinciple'", TextView.class);
    target.mViewFgxAnalysis = Utils.findRequiredView(source, R.id.fgx_analysis, "field 'mViewFgxAnalysis'");
    target.mTvFgxAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_fgx_analysis, "field 'mTvFgxAnalysis'", TextView.class);
    target.mIvFgxAnalysis = Utils.findRequiredViewAsType(source, R.id.iv_fgx_analysis, "field 'mIvFgxAnalysis'", ImageView.class);
    // The long id view_detection_result_analysis_health_indicators is stored in the short field
    // mViewDRAHI and is accepted as any View.
    target.mViewDRAHI = Utils.findRequiredView(source, R.id.view_detection_result_analysis_health_indicators, "field 'mViewDRAHI'");
    target.mViewJkzbjx = Utils.findRequiredView(source, R.id.view_jkzbjx, "field 'mViewJkzbjx'");
    // The view with id radar_view must be a RadarView for the cast to succeed.
    target.mRadarView = Utils.findRequiredViewAsType(source, R.id.radar_view, "field 'mRadarView'", RadarView.class);
    // viewLeft and viewRight break the m-prefix pattern of the other fields but are bound the same
    // way, from view_bmi_left and view_bmi_right.
    target.viewLeft = Utils.findRequiredView(source, R.id.view_bmi_left, "field 'viewLeft'");
    target.viewRight = Utils.findRequiredView(source, R.id.view_bmi_right, "field 'viewRight'");
    // The five mIvBmi fields map one-to-one onto ids iv_bmi_0 through iv_bmi_4. The BMI title,
    // result and LD rows below follow the same 0 to 4 indexing.
    target.mIvBmi0 = Utils.findRequiredViewAsType(source, R.id.iv_bmi_0, "field 'mIvBmi0'", ImageView.class);
    target.mIvBmi1 = Utils.findRequiredViewAsType(source, R.id.iv_bmi_1, "field 'mIvBmi1'", ImageView.class);
    target.mIvBmi2 = Utils.findRequiredViewAsType(source, R.id.iv_bmi_2, "field 'mIvBmi2'", ImageView.class);
    target.mIvBmi3 = Utils.findRequiredViewAsType(source, R.id.iv_bmi_3, "field 'mIvBmi3'", ImageView.class);
    target.mIvBmi4 = Utils.findRequiredViewAsType(source, R.id.iv_bmi_4, "field 'mIvBmi4'", ImageView.class);
    // mTvBmi comes from id view_bmi_text but is cast to TextView, so that id must name a TextView
    // in the layout.
    target.mTvBmi = Utils.findRequiredViewAsType(source, R.id.view_bmi_text, "field 'mTvBmi'", TextView.class);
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
    target.mViewZbjx = Utils.findRequiredView(source, R.id.view_zbjx, "field 'mViewZbjx'");
    target.mTvSz1 = Utils.findRequiredViewAsType(source, R.id.tv_sz_1, "field 'mTvSz1'", TextView.class);
    // The description names both the field and the method. If the id is missing, the error message
    // shows that the field and the click handler both depend on it.
    view = Utils.findRequiredView(source, R.id.tv_tz_cause, "field 'mTvTzCause' and method 'OnClick'");
    // castView does the type check separately from the lookup, because the same found view is also
    // needed afterwards for the listener.
    target.mTvTzCause = Utils.castView(view, R.id.tv_tz_cause, "field 'mTvTzCause'", TextView.class);
    // Kept here as well as in the activity field, because unbind nulls the activity field before
    // it detaches the listener.
    view7f090988 = view;
    // DebouncingOnClickListener ignores a click when another debounced click was accepted and its
    // re-enable has not yet run on the main thread. So two taps landing in the same frame on any
    // of the six views call OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All six listeners call the same OnClick and pass the view that was clicked. That one
        // handler gets the identity of the source through this argument.
        target.OnClick(clickedView);
      }
    });
    target.mTvConstitution = Utils.findRequiredViewAsType(source, R.id.tv_constitution, "field 'mTvConstitution'", TextView.class);
    target.mViewConstitution = Utils.findRequiredView(source, R.id.view_constitution, "field 'mViewConstitution'");
    target.mTvSz2 = Utils.findRequiredViewAsType(source, R.id.tv_sz_2, "field 'mTvSz2'", TextView.class);
    target.mViewSxFzTop = Utils.findRequiredView(source, R.id.view_sx_fz_top, "field 'mViewSxFzTop'");
    target.mLlSxFzTop = Utils.findRequiredViewAsType(source, R.id.ll_sx_fz_top, "field 'mLlSxFzTop'", LinearLayout.class);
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
    target.mLlFxwzyhjb = Utils.findRequiredViewAsType(source, R.id.ll_fxwzyhjb, "field 'mLlFxwzyhjb'", LinearLayout.class);
    target.mTvOrgansDisease = Utils.findRequiredViewAsType(source, R.id.tv_organs_disease, "field 'mTvOrgansDisease'", TextView.class);
    target.mIvOrgansDisease = Utils.findRequiredViewAsType(source, R.id.iv_organs_disease, "field 'mIvOrgansDisease'", ImageView.class);
    // RecyclerViews are only located and cast here. Nothing in this binding sets a layout manager
    // or adapter on them.
    target.mRvOrgansDisease = Utils.findRequiredViewAsType(source, R.id.rv_organs_disease, "field 'mRvOrgansDisease'", RecyclerView.class);
    target.mTvSz3 = Utils.findRequiredViewAsType(source, R.id.tv_sz_3, "field 'mTvSz3'", TextView.class);
    target.mRvChronicDisease = Utils.findRequiredViewAsType(source, R.id.rv_chronic_disease, "field 'mRvChronicDisease'", RecyclerView.class);
    target.mTvSz4 = Utils.findRequiredViewAsType(source, R.id.tv_sz_4, "field 'mTvSz4'", TextView.class);
    target.mViewShxgTop = Utils.findRequiredView(source, R.id.view_shxg_top, "field 'mViewShxgTop'");
    target.mLlShxgTop = Utils.findRequiredViewAsType(source, R.id.ll_shxg_top, "field 'mLlShxgTop'", LinearLayout.class);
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
    target.mTvSz5 = Utils.findRequiredViewAsType(source, R.id.tv_sz_5, "field 'mTvSz5'", TextView.class);
    target.mViewBMITop = Utils.findRequiredView(source, R.id.view_bmi_top, "field 'mViewBMITop'");
    target.mLlBMITop = Utils.findRequiredViewAsType(source, R.id.ll_bmi_top, "field 'mLlBMITop'", LinearLayout.class);
    target.mTvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'mTvHeight'", TextView.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
    target.mRvBmiSuggest = Utils.findRequiredViewAsType(source, R.id.rv_bmi_suggest, "field 'mRvBmiSuggest'", RecyclerView.class);
    target.mTvSz6 = Utils.findRequiredViewAsType(source, R.id.tv_sz_6, "field 'mTvSz6'", TextView.class);
    target.mViewXljkTop = Utils.findRequiredView(source, R.id.view_xljk_top, "field 'mViewXljkTop'");
    target.mLlXljkTop = Utils.findRequiredViewAsType(source, R.id.ll_xljk_top, "field 'mLlXljkTop'", LinearLayout.class);
    target.mTvMentalHealth = Utils.findRequiredViewAsType(source, R.id.tv_mental_health, "field 'mTvMentalHealth'", TextView.class);
    target.mTvAnxiousResult = Utils.findRequiredViewAsType(source, R.id.tv_anxious_result, "field 'mTvAnxiousResult'", TextView.class);
    target.mTvAnxiousNormal = Utils.findRequiredViewAsType(source, R.id.tv_anxious_normal, "field 'mTvAnxiousNormal'", TextView.class);
    target.mTvAnxiousDisease = Utils.findRequiredViewAsType(source, R.id.tv_anxious_disease, "field 'mTvAnxiousDisease'", TextView.class);
    target.mTvPressureResult = Utils.findRequiredViewAsType(source, R.id.tv_pressure_result, "field 'mTvPressureResult'", TextView.class);
    target.mTvPressureNormal = Utils.findRequiredViewAsType(source, R.id.tv_pressure_normal, "field 'mTvPressureNormal'", TextView.class);
    target.mTvPressureDisease = Utils.findRequiredViewAsType(source, R.id.tv_pressure_disease, "field 'mTvPressureDisease'", TextView.class);
    target.mTvRegimenTittle = Utils.findRequiredViewAsType(source, R.id.tv_regimen_tittle, "field 'mTvRegimenTittle'", TextView.class);
    target.mViewShtl = Utils.findRequiredView(source, R.id.view_shtl, "field 'mViewShtl'");
    target.mViewSbtl = Utils.findRequiredView(source, R.id.view_sbtl, "field 'mViewSbtl'");
    target.mTvLifeTittle = Utils.findRequiredViewAsType(source, R.id.tv_life_tittle, "field 'mTvLifeTittle'", TextView.class);
    // mRlLifeContent is the only field bound as RelativeLayout, so the view with id
    // rl_life_content must be one.
    target.mRlLifeContent = Utils.findRequiredViewAsType(source, R.id.rl_life_content, "field 'mRlLifeContent'", RelativeLayout.class);
    target.mTvLifeContent = Utils.findRequiredViewAsType(source, R.id.tv_life_content, "field 'mTvLifeContent'", TextView.class);
    target.mRvLifeAdjustment = Utils.findRequiredViewAsType(source, R.id.rv_life_adjustment, "field 'mRvLifeAdjustment'", RecyclerView.class);
    target.mLlGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'mLlGoods'", LinearLayout.class);
    target.mTvRegimenGjn = Utils.findRequiredViewAsType(source, R.id.tv_regimen_gjn, "field 'mTvRegimenGjn'", TextView.class);
    target.mTvRegimenFx = Utils.findRequiredViewAsType(source, R.id.tv_regimen_fx, "field 'mTvRegimenFx'", TextView.class);
    target.mTvRegimenZstj = Utils.findRequiredViewAsType(source, R.id.tv_regimen_zstj, "field 'mTvRegimenZstj'", TextView.class);
    target.mTvConstitutionRegimen = Utils.findRequiredViewAsType(source, R.id.tv_constitution_regimen, "field 'mTvConstitutionRegimen'", TextView.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
    target.mLlSbtl = Utils.findRequiredViewAsType(source, R.id.ll_sbtl, "field 'mLlSbtl'", LinearLayout.class);
    target.mTvRegimenSbtl = Utils.findRequiredViewAsType(source, R.id.tv_regimen_sbtl, "field 'mTvRegimenSbtl'", TextView.class);
    target.mRvEquipment = Utils.findRequiredViewAsType(source, R.id.rv_equipment, "field 'mRvEquipment'", RecyclerView.class);
    // tv_scan is both a field and a click source, bound with the same three steps as tv_tz_cause:
    // lookup, cast, then store for unbind.
    view = Utils.findRequiredView(source, R.id.tv_scan, "field 'mTvScan' and method 'OnClick'");
    target.mTvScan = Utils.castView(view, R.id.tv_scan, "field 'mTvScan'", TextView.class);
    view7f0908ea = view;
    // Same debounced forwarding as above. A tap on tv_scan reaches OnClick with the tv_scan view
    // as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.mTvEquipmentTips = Utils.findRequiredViewAsType(source, R.id.tv_equipment_tips, "field 'mTvEquipmentTips'", TextView.class);
    // tv_open follows the same field-plus-listener sequence. The listener is attached only after
    // the field has been set on the activity.
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'mTvOpen' and method 'OnClick'");
    target.mTvOpen = Utils.castView(view, R.id.tv_open, "field 'mTvOpen'", TextView.class);
    view7f09087e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // mTvOpened is a separate view from mTvOpen and has no listener attached here.
    target.mTvOpened = Utils.findRequiredViewAsType(source, R.id.tv_opened, "field 'mTvOpened'", TextView.class);
    target.mLlPlan = Utils.findRequiredViewAsType(source, R.id.ll_plan, "field 'mLlPlan'", LinearLayout.class);
    target.mViewPlan = Utils.findRequiredView(source, R.id.view_plan, "field 'mViewPlan'");
    // Banner comes from the com.geek.banner package. The id banner must refer to that class for
    // the cast to succeed.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The description mentions only the method, because iv_rgjd has no activity field. Its lookup
    // is still required, so a layout without this id fails to bind.
    view = Utils.findRequiredView(source, R.id.iv_rgjd, "method 'OnClick'");
    // The binding object's own reference is the only stored pointer to this view.
    view7f0902c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // ll_fgx_analysis is used only as a click source. It is a different id from fgx_analysis,
    // which is bound above as the field mViewFgxAnalysis.
    view = Utils.findRequiredView(source, R.id.ll_fgx_analysis, "method 'OnClick'");
    view7f09039c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // ll_organs_disease is used only as a click source. Its visible contents are bound separately,
    // as mTvOrgansDisease, mIvOrgansDisease and mRvOrgansDisease.
    view = Utils.findRequiredView(source, R.id.ll_organs_disease, "method 'OnClick'");
    view7f0903ec = view;
    // This is the last listener attached. If this lookup throws, the five earlier listeners stay
    // on their views, and no binding object is returned whose unbind could remove them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  /**
   * Releases everything the constructor attached, and may run only once per binding.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the activity is still reachable
    // for the nulling below.
    DetectionResultActivity target = this.target;
    // A second call finds target already null and throws, so a double release shows up at once
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops referencing the activity even if an
    // exception occurs partway through.
    this.target = null;

    // Every bound field is set to null, so the activity no longer keeps the views alive. Any later
    // use of these fields in the activity throws NullPointerException unless they are bound again.
    target.mToolbar = null;
    target.mLlDetectionResultInfo = null;
    target.mLlZhtlfa = null;
    target.mLlAi = null;
    target.mTvAi = null;
    target.mIvDrNcTzBg = null;
    target.mViewJcTzBg = null;
    target.mViewJcBg1 = null;
    target.mViewJcBg2 = null;
    target.mImgTZ = null;
    target.mTvNickName = null;
    target.mTvTime = null;
    target.mTvConstitutionMain = null;
    target.mIvLevel = null;
    target.mTvScore = null;
    target.mTvScoreFen = null;
    target.mTvScoreTips = null;
    target.mTvResultSymptomTittle = null;
    target.mTvResultIllnessTittle = null;
    target.mTvIllness = null;
    target.mTvSymptom = null;
    target.mLlDetectionResultAnalysis = null;
    target.mTvAnalysisTittle = null;
    target.mIvYourTongue = null;
    target.mTvZcsx = null;
    target.mTvNdsx = null;
    target.mLlBzyc = null;
    target.mTvYcNy = null;
    target.mTvYcNumber = null;
    target.mTvYcXbzyc = null;
    target.mTvYcString = null;
    target.mViewTzfx = null;
    target.mTvTzfx = null;
    target.mTvCauseAnalysis = null;
    target.mViewFxyj = null;
    target.mTvFxyj = null;
    target.mTvFxyjContent = null;
    target.mTvGjc = null;
    target.mTvRemPrinciple = null;
    target.mViewFgxAnalysis = null;
    target.mTvFgxAnalysis = null;
    target.mIvFgxAnalysis = null;
    target.mViewDRAHI = null;
    target.mViewJkzbjx = null;
    target.mRadarView = null;
    target.viewLeft = null;
    target.viewRight = null;
    target.mIvBmi0 = null;
    target.mIvBmi1 = null;
    target.mIvBmi2 = null;
    target.mIvBmi3 = null;
    target.mIvBmi4 = null;
    target.mTvBmi = null;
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
    target.mViewZbjx = null;
    target.mTvSz1 = null;
    // mTvTzCause is nulled here with the other fields, but its listener stays on the view until
    // the view7f090988 step below, because that step uses the separate stored reference.
    target.mTvTzCause = null;
    target.mTvConstitution = null;
    target.mViewConstitution = null;
    target.mTvSz2 = null;
    target.mViewSxFzTop = null;
    target.mLlSxFzTop = null;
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
    target.mLlFxwzyhjb = null;
    target.mTvOrgansDisease = null;
    target.mIvOrgansDisease = null;
    target.mRvOrgansDisease = null;
    target.mTvSz3 = null;
    target.mRvChronicDisease = null;
    target.mTvSz4 = null;
    target.mViewShxgTop = null;
    target.mLlShxgTop = null;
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
    target.mTvSz5 = null;
    target.mViewBMITop = null;
    target.mLlBMITop = null;
    target.mTvHeight = null;
    target.mTvWeight = null;
    target.mRvBmiSuggest = null;
    target.mTvSz6 = null;
    target.mViewXljkTop = null;
    target.mLlXljkTop = null;
    target.mTvMentalHealth = null;
    target.mTvAnxiousResult = null;
    target.mTvAnxiousNormal = null;
    target.mTvAnxiousDisease = null;
    target.mTvPressureResult = null;
    target.mTvPressureNormal = null;
    target.mTvPressureDisease = null;
    target.mTvRegimenTittle = null;
    target.mViewShtl = null;
    target.mViewSbtl = null;
    target.mTvLifeTittle = null;
    target.mRlLifeContent = null;
    target.mTvLifeContent = null;
    target.mRvLifeAdjustment = null;
    target.mLlGoods = null;
    target.mTvRegimenGjn = null;
    target.mTvRegimenFx = null;
    target.mTvRegimenZstj = null;
    target.mTvConstitutionRegimen = null;
    target.mRvGoods = null;
    target.mLlSbtl = null;
    target.mTvRegimenSbtl = null;
    target.mRvEquipment = null;
    target.mTvScan = null;
    target.mTvEquipmentTips = null;
    target.mTvOpen = null;
    target.mTvOpened = null;
    target.mLlPlan = null;
    target.mViewPlan = null;
    // banner is the last activity field cleared. The six listener views that follow are handled
    // through this binding's own fields, not the activity's.
    target.banner = null;

    // Each anonymous listener captured the final target parameter. Removing the listener stops the
    // view from holding the activity through it, even after the fields above are gone.
    view7f090988.setOnClickListener(null);
    // Dropped after detaching, so the binding object also stops referencing the view.
    view7f090988 = null;
    view7f0908ea.setOnClickListener(null);
    view7f0908ea = null;
    view7f09087e.setOnClickListener(null);
    view7f09087e = null;
    // iv_rgjd has no activity field, so this is the only place its listener is removed.
    view7f0902c6.setOnClickListener(null);
    view7f0902c6 = null;
    view7f09039c.setOnClickListener(null);
    view7f09039c = null;
    // The last listener removed is ll_organs_disease's. After this line the binding holds no views
    // and no activity, and a further unbind fails at the target check.
    view7f0903ec.setOnClickListener(null);
    view7f0903ec = null;
  }
}

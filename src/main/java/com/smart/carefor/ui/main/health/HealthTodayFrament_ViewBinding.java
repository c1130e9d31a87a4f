/*
 * Fills the view fields of a HealthTodayFrament from an already built view tree and wires its
 * clickable views to one shared handler. The constructor looks up each id under source, casts it
 * to the field's type and stores it on the target. Twelve of those views also get a debounced
 * click listener that forwards to target.OnClick, and each is kept in a view field of this class.
 * unbind reverses the work once: it nulls every target field, then detaches every stored listener,
 * and a second call throws.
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

import com.geek.banner.Banner;
import com.smart.carefor.R;
import com.smart.carefor.widget.CustomShapeImageView;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * Lives as long as one binding of one fragment view tree; create it with the inflated root and
 * call unbind before that tree is dropped.
 */
public class HealthTodayFrament_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: non-null from construction until the first unbind, which
   * sets it to null so a repeat call can be detected.
   */
  private HealthTodayFrament target;

  /**
   * Holds the ll_today_user_info view. Each view field here keeps one click-bound view so unbind
   * can remove its listener, including views the fragment has no field for.
   */
  private View view7f090435;

  private View view7f090415;

  private View view7f090359;

  private View view7f090358;

  private View view7f090466;

  private View view7f090920;

  private View view7f090396;

  private View view7f090935;

  private View view7f090467;

  private View view7f09087e;

  private View view7f09072e;

  private View view7f090934;

  /**
   * Every lookup is required, so source must contain all these ids with compatible types. A
   * missing id or wrong type throws partway through, leaving the earlier target fields already
   * assigned and their listeners attached.
   */
  public HealthTodayFrament_ViewBinding(final HealthTodayFrament target, View source) {
    this.target = target;

    // Reused for each click-bound view: it is found once and then used for three things, the typed
    // field on the target, the view field kept here and the listener.
    View view;
    // The quoted description is only used in the exception message when the lookup or cast fails,
    // so it should keep naming the field it fills.
    target.mLlNoResult = Utils.findRequiredViewAsType(source, R.id.ll_no_result, "field 'mLlNoResult'", LinearLayout.class);
    // Stored as a plain View with no cast, so any widget type under root_view is accepted.
    target.mRootView = Utils.findRequiredView(source, R.id.root_view, "field 'mRootView'");
    target.mLlGsfaOpen1 = Utils.findRequiredViewAsType(source, R.id.ll_gsfa_open_1, "field 'mLlGsfaOpen1'", LinearLayout.class);
    // The description names both the field and OnClick, because this one view serves as a typed
    // field and as a click source.
    view = Utils.findRequiredView(source, R.id.ll_today_user_info, "field 'mLlTodayUserInfo' and method 'OnClick'");
    // castView checks the view already found against LinearLayout instead of looking it up again,
    // so the field and the listener always refer to the same object.
    target.mLlTodayUserInfo = Utils.castView(view, R.id.ll_today_user_info, "field 'mLlTodayUserInfo'", LinearLayout.class);
    view7f090435 = view;
    // DebouncingOnClickListener keeps one enabled flag shared by all its instances and re-enables
    // it on a posted runnable. A second tap on any of these views before that runnable runs is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through unchanged, so OnClick serves every clickable view in
        // this binding and must tell them apart from v itself.
        target.OnClick(v);
      }
    });
    target.mIvTx = Utils.findRequiredViewAsType(source, R.id.iv_tx, "field 'mIvTx'", CustomShapeImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    target.mRvDisease = Utils.findRequiredViewAsType(source, R.id.rv_disease, "field 'mRvDisease'", RecyclerView.class);
    target.mRvSymptom = Utils.findRequiredViewAsType(source, R.id.rv_symptom, "field 'mRvSymptom'", RecyclerView.class);
    target.mLlTodayFood = Utils.findRequiredViewAsType(source, R.id.ll_today_food, "field 'mLlTodayFood'", LinearLayout.class);
    target.mRvTodayFood = Utils.findRequiredViewAsType(source, R.id.rv_today_food, "field 'mRvTodayFood'", RecyclerView.class);
    target.mTvFoodTittle = Utils.findRequiredViewAsType(source, R.id.tv_food_tittle, "field 'mTvFoodTittle'", TextView.class);
    target.mTvFoodContent = Utils.findRequiredViewAsType(source, R.id.tv_food_content, "field 'mTvFoodContent'", TextView.class);
    target.mLlTodayMassage = Utils.findRequiredViewAsType(source, R.id.ll_today_massage, "field 'mLlTodayMassage'", LinearLayout.class);
    target.mRvTodayMassage = Utils.findRequiredViewAsType(source, R.id.rv_today_massage, "field 'mRvTodayMassage'", RecyclerView.class);
    target.mTvMassageTittle = Utils.findRequiredViewAsType(source, R.id.tv_massage_tittle, "field 'mTvMassageTittle'", TextView.class);
    target.mTvMassageContent = Utils.findRequiredViewAsType(source, R.id.tv_massage_content, "field 'mTvMassageContent'", TextView.class);
    target.mLlTodayInformation = Utils.findRequiredViewAsType(source, R.id.ll_today_information, "field 'mLlTodayInformation'", LinearLayout.class);
    target.mRvTodayInformation = Utils.findRequiredViewAsType(source, R.id.rv_today_information, "field 'mRvTodayInformation'", RecyclerView.class);
    target.mLlTodaySports = Utils.findRequiredViewAsType(source, R.id.ll_today_sports, "field 'mLlTodaySports'", LinearLayout.class);
    target.mTvSportsTittle = Utils.findRequiredViewAsType(source, R.id.tv_sports_tittle, "field 'mTvSportsTittle'", TextView.class);
    target.mTvSportsContent = Utils.findRequiredViewAsType(source, R.id.tv_sports_content, "field 'mTvSportsContent'", TextView.class);
    target.mRvTodaySports = Utils.findRequiredViewAsType(source, R.id.rv_today_sports, "field 'mRvTodaySports'", RecyclerView.class);
    // The id ll_sport_more fills the field mLlTodaySportsMore, so the id and field names differ;
    // renaming either side means changing both this lookup and the description.
    view = Utils.findRequiredView(source, R.id.ll_sport_more, "field 'mLlTodaySportsMore' and method 'OnClick'");
    target.mLlTodaySportsMore = Utils.castView(view, R.id.ll_sport_more, "field 'mLlTodaySportsMore'", LinearLayout.class);
    view7f090415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.mTvSportMore = Utils.findRequiredViewAsType(source, R.id.tv_sport_more, "field 'mTvSportMore'", TextView.class);
    target.mIvSportMore = Utils.findRequiredViewAsType(source, R.id.iv_sport_more, "field 'mIvSportMore'", ImageView.class);
    target.mLlRelatedInformation = Utils.findRequiredViewAsType(source, R.id.ll_related_information, "field 'mLlRelatedInformation'", LinearLayout.class);
    // Like mRootView, these three views are bound as plain View, so their layout types can change
    // without affecting this binding.
    target.mVewNutritionalConditioning = Utils.findRequiredView(source, R.id.vew_nutritional_conditioning, "field 'mVewNutritionalConditioning'");
    target.mLLJrsx1 = Utils.findRequiredView(source, R.id.view_jrsx_1, "field 'mLLJrsx1'");
    target.mLLJrsx2 = Utils.findRequiredView(source, R.id.view_jrsx_2, "field 'mLLJrsx2'");
    target.mLLClock1 = Utils.findRequiredViewAsType(source, R.id.ll_clock_1, "field 'mLLClock1'", LinearLayout.class);
    target.mRvPlan1 = Utils.findRequiredViewAsType(source, R.id.rv_plan_1, "field 'mRvPlan1'", RecyclerView.class);
    // ll_bottom_1 is kept in view7f090358 and ll_bottom_2 in view7f090359, which are declared
    // above in the opposite order.
    view = Utils.findRequiredView(source, R.id.ll_bottom_1, "field 'mLLBottom1' and method 'OnClick'");
    target.mLLBottom1 = Utils.castView(view, R.id.ll_bottom_1, "field 'mLLBottom1'", LinearLayout.class);
    view7f090358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.mTvBottom1 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_1, "field 'mTvBottom1'", TextView.class);
    target.mIvBottom1 = Utils.findRequiredViewAsType(source, R.id.iv_bottom_1, "field 'mIvBottom1'", ImageView.class);
    target.mLLClock2 = Utils.findRequiredViewAsType(source, R.id.ll_clock_2, "field 'mLLClock2'", LinearLayout.class);
    target.mRvPlan2 = Utils.findRequiredViewAsType(source, R.id.rv_plan_2, "field 'mRvPlan2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom_2, "field 'mLLBottom2' and method 'OnClick'");
    target.mLLBottom2 = Utils.castView(view, R.id.ll_bottom_2, "field 'mLLBottom2'", LinearLayout.class);
    view7f090359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.mTvBottom2 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_2, "field 'mTvBottom2'", TextView.class);
    target.mIvBottom2 = Utils.findRequiredViewAsType(source, R.id.iv_bottom_2, "field 'mIvBottom2'", ImageView.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
    target.mLlNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'mLlNotice'", LinearLayout.class);
    // The target has two Banner fields, banner from id banner and mBanner from id banner_main, and
    // each needs its own id in the layout.
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeview, "field 'marqueeView'", MarqueeView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_main, "field 'mBanner'", Banner.class);
    target.mLldevice = Utils.findRequiredViewAsType(source, R.id.ll_device, "field 'mLldevice'", LinearLayout.class);
    target.mRvDevice = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'mRvDevice'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_expert_consultation, "field 'mLlExpertConsultation' and method 'OnClick'");
    target.mLlExpertConsultation = Utils.castView(view, R.id.ll_expert_consultation, "field 'mLlExpertConsultation'", LinearLayout.class);
    view7f090396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.mivECImg1 = Utils.findRequiredViewAsType(source, R.id.iv_ec_img_1, "field 'mivECImg1'", ImageView.class);
    target.mivECImg2 = Utils.findRequiredViewAsType(source, R.id.iv_ec_img_2, "field 'mivECImg2'", ImageView.class);
    target.mTvECTittle1 = Utils.findRequiredViewAsType(source, R.id.tv_ec_tittle_1, "field 'mTvECTittle1'", TextView.class);
    target.mTvECTittle2 = Utils.findRequiredViewAsType(source, R.id.tv_ec_tittle_2, "field 'mTvECTittle2'", TextView.class);
    target.mLlSuggest1 = Utils.findRequiredViewAsType(source, R.id.ll_suggest_1, "field 'mLlSuggest1'", LinearLayout.class);
    target.mTvSuggest1 = Utils.findRequiredViewAsType(source, R.id.tv_suggest_1, "field 'mTvSuggest1'", TextView.class);
    target.mTvSuggestText1 = Utils.findRequiredViewAsType(source, R.id.tv_suggest_text_1, "field 'mTvSuggestText1'", TextView.class);
    target.mTvSuggestImg1 = Utils.findRequiredViewAsType(source, R.id.iv_suggest_img_1, "field 'mTvSuggestImg1'", ImageView.class);
    target.mLlSuggestGood1 = Utils.findRequiredViewAsType(source, R.id.ll_suggest_good_1, "field 'mLlSuggestGood1'", LinearLayout.class);
    target.mRVSuggest1 = Utils.findRequiredViewAsType(source, R.id.rv_suggest_1, "field 'mRVSuggest1'", RecyclerView.class);
    // The ll_zk_1 and ll_zk_2 views are both fields and click sources, like the bottom and
    // consultation rows above.
    view = Utils.findRequiredView(source, R.id.ll_zk_1, "field 'mLlZk1' and method 'OnClick'");
    target.mLlZk1 = Utils.castView(view, R.id.ll_zk_1, "field 'mLlZk1'", LinearLayout.class);
    view7f090466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.mLlSuggest2 = Utils.findRequiredViewAsType(source, R.id.ll_suggest_2, "field 'mLlSuggest2'", LinearLayout.class);
    target.mTvSuggest2 = Utils.findRequiredViewAsType(source, R.id.tv_suggest_2, "field 'mTvSuggest2'", TextView.class);
    target.mTvSuggestText2 = Utils.findRequiredViewAsType(source, R.id.tv_suggest_text_2, "field 'mTvSuggestText2'", TextView.class);
    target.mTvSuggestImg2 = Utils.findRequiredViewAsType(source, R.id.iv_suggest_img_2, "field 'mTvSuggestImg2'", ImageView.class);
    target.mLlSuggestGood2 = Utils.findRequiredViewAsType(source, R.id.ll_suggest_good_2, "field 'mLlSuggestGood2'", LinearLayout.class);
    target.mRVSuggest2 = Utils.findRequiredViewAsType(source, R.id.rv_suggest_2, "field 'mRVSuggest2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_zk_2, "field 'mLlZk2' and method 'OnClick'");
    target.mLlZk2 = Utils.castView(view, R.id.ll_zk_2, "field 'mLlZk2'", LinearLayout.class);
    view7f090467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // From here on the views get a listener but no target field, so the view field kept here is
    // the only reference that lets unbind detach them.
    view = Utils.findRequiredView(source, R.id.tv_start_self_inspection, "method 'OnClick'");
    view7f090920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open, "method 'OnClick'");
    view7f09087e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'OnClick'");
    view7f09072e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The two suggest-title texts are clickable but not stored on the target, unlike the other
    // suggest views above.
    view = Utils.findRequiredView(source, R.id.tv_suggest_tittle_1, "method 'OnClick'");
    view7f090934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_suggest_tittle_2, "method 'OnClick'");
    view7f090935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  /**
   * Works in a fixed order: take the target, clear this.target, null the target's fields, then
   * detach listeners. Clearing this.target first means a second call throws before anything else
   * is touched.
   */
  @Override
  public void unbind() {
    HealthTodayFrament target = this.target;
    // Throws IllegalStateException on the second and later calls, so callers must unbind exactly
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping the old view tree reachable after that
    // tree is gone, and makes later access through these fields fail with a null reference.
    target.mLlNoResult = null;
    target.mRootView = null;
    target.mLlGsfaOpen1 = null;
    target.mLlTodayUserInfo = null;
    target.mIvTx = null;
    target.mTvNickName = null;
    target.mTvAge = null;
    target.mRvDisease = null;
    target.mRvSymptom = null;
    target.mLlTodayFood = null;
    target.mRvTodayFood = null;
    target.mTvFoodTittle = null;
    target.mTvFoodContent = null;
    target.mLlTodayMassage = null;
    target.mRvTodayMassage = null;
    target.mTvMassageTittle = null;
    target.mTvMassageContent = null;
    target.mLlTodayInformation = null;
    target.mRvTodayInformation = null;
    target.mLlTodaySports = null;
    target.mTvSportsTittle = null;
    target.mTvSportsContent = null;
    target.mRvTodaySports = null;
    // The sports-more, bottom, consultation and zk views are nulled here as fields and again
    // detached below through their own view fields.
    target.mLlTodaySportsMore = null;
    target.mTvSportMore = null;
    target.mIvSportMore = null;
    target.mLlRelatedInformation = null;
    target.mVewNutritionalConditioning = null;
    target.mLLJrsx1 = null;
    target.mLLJrsx2 = null;
    target.mLLClock1 = null;
    target.mRvPlan1 = null;
    target.mLLBottom1 = null;
    target.mTvBottom1 = null;
    target.mIvBottom1 = null;
    target.mLLClock2 = null;
    target.mRvPlan2 = null;
    target.mLLBottom2 = null;
    target.mTvBottom2 = null;
    target.mIvBottom2 = null;
    target.mRvGoods = null;
    target.mLlNotice = null;
    target.marqueeView = null;
    target.banner = null;
    target.mBanner = null;
    target.mLldevice = null;
    target.mRvDevice = null;
    target.mLlExpertConsultation = null;
    target.mivECImg1 = null;
    target.mivECImg2 = null;
    target.mTvECTittle1 = null;
    target.mTvECTittle2 = null;
    target.mLlSuggest1 = null;
    target.mTvSuggest1 = null;
    target.mTvSuggestText1 = null;
    target.mTvSuggestImg1 = null;
    target.mLlSuggestGood1 = null;
    target.mRVSuggest1 = null;
    target.mLlZk1 = null;
    target.mLlSuggest2 = null;
    target.mTvSuggest2 = null;
    target.mTvSuggestText2 = null;
    target.mTvSuggestImg2 = null;
    target.mLlSuggestGood2 = null;
    target.mRVSuggest2 = null;
    target.mLlZk2 = null;

    // Each anonymous listener holds the constructor's final target parameter, not this.target.
    // Setting the listener to null is what cuts the path from the view back to the fragment, and a
    // late click can no longer reach OnClick.
    view7f090435.setOnClickListener(null);
    view7f090435 = null;
    view7f090415.setOnClickListener(null);
    view7f090415 = null;
    view7f090358.setOnClickListener(null);
    view7f090358 = null;
    view7f090359.setOnClickListener(null);
    view7f090359 = null;
    view7f090396.setOnClickListener(null);
    view7f090396 = null;
    view7f090466.setOnClickListener(null);
    view7f090466 = null;
    view7f090467.setOnClickListener(null);
    view7f090467 = null;
    // These six views have no target field, so they are detached only here; any new click-only
    // view added in the constructor needs a matching line.
    view7f090920.setOnClickListener(null);
    view7f090920 = null;
    view7f09087e.setOnClickListener(null);
    view7f09087e = null;
    view7f09072e.setOnClickListener(null);
    view7f09072e = null;
    view7f090934.setOnClickListener(null);
    view7f090934 = null;
    view7f090935.setOnClickListener(null);
    // After this the binding holds no views and no target; unbind cannot be called again, so a
    // fresh view tree needs a new binding.
    view7f090935 = null;
  }
}

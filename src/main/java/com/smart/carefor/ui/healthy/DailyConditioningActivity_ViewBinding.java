/*
 * Binds a DailyConditioningActivity's layout views into its fields, sends clicks on five of them
 * to the activity's OnClick method, and undoes both in unbind. The constructor finds each view by
 * resource id under a root view, casts it to the field's type and assigns it straight into the
 * target, so those target fields must be reachable from this package. Each view that gets a
 * listener is also kept in a field of this object, because unbind needs it after the target's
 * fields are cleared. Each instance is single-use: build it after the layout is set, then call
 * unbind at most once.
 */
package com.smart.carefor.ui.healthy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;

/**
 * Unbinder lets the activity hold this object and release every binding through one call,
 * typically when it is destroyed.
 */
public class DailyConditioningActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and a null here is how a repeated
   * unbind is detected.
   */
  private DailyConditioningActivity target;

  /**
   * Keeps the clicked view so unbind can remove its listener; the four fields below do the same
   * for the other clickable views.
   */
  private View view7f090357;

  private View view7f0907b5;

  private View view7f0906da;

  private View view7f090919;

  private View view7f090415;

  /**
   * Searches from the window's decor view, so the activity must already have its content view set
   * or the first required lookup throws.
   */
  public DailyConditioningActivity_ViewBinding(DailyConditioningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is looked up under source; a missing view or one of the wrong class throws
   * IllegalStateException, with the quoted text naming the field, so the layout and the field
   * types must match.
   */
  public DailyConditioningActivity_ViewBinding(final DailyConditioningActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: found once untyped, then cast into its field, stored for
    // unbind and given a listener.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.title, "field 'mToolbar'", TitleBar.class);
    target.mLLClock = Utils.findRequiredViewAsType(source, R.id.ll_clock, "field 'mLLClock'", LinearLayout.class);
    target.mRvPlan = Utils.findRequiredViewAsType(source, R.id.rv_plan, "field 'mRvPlan'", RecyclerView.class);
    // ll_bottom is both a field and a click source, so one lookup serves the cast, the stored
    // reference and the listener.
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'mLLBottom' and method 'OnClick'");
    target.mLLBottom = Utils.castView(view, R.id.ll_bottom, "field 'mLLBottom'", LinearLayout.class);
    view7f090357 = view;
    // The debouncing listener drops a click that arrives before the previous click's handling has
    // been re-enabled on the main thread, so one tap gives one OnClick; the view passed in lets
    // OnClick tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.mTvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'mTvBottom'", TextView.class);
    target.mIvBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'mIvBottom'", ImageView.class);
    // The three conditioning views below share the same OnClick, which must branch on the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.tv_food_conditioning, "field 'mTvFoodConditioning' and method 'OnClick'");
    target.mTvFoodConditioning = Utils.castView(view, R.id.tv_food_conditioning, "field 'mTvFoodConditioning'", TextView.class);
    view7f0907b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_acupoint_conditioning, "field 'mTvAcupointConditioning' and method 'OnClick'");
    target.mTvAcupointConditioning = Utils.castView(view, R.id.tv_acupoint_conditioning, "field 'mTvAcupointConditioning'", TextView.class);
    view7f0906da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sport_conditioning, "field 'mTvSportConditioning' and method 'OnClick'");
    target.mTvSportConditioning = Utils.castView(view, R.id.tv_sport_conditioning, "field 'mTvSportConditioning'", TextView.class);
    view7f090919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // From here to the end, only ll_sport_more gets a listener; the rest are plain field
    // assignments with nothing stored for unbind.
    target.mLlTodayFood = Utils.findRequiredViewAsType(source, R.id.ll_today_food, "field 'mLlTodayFood'", LinearLayout.class);
    target.mRvTodayFood = Utils.findRequiredViewAsType(source, R.id.rv_today_food, "field 'mRvTodayFood'", RecyclerView.class);
    target.mTvFoodTittle = Utils.findRequiredViewAsType(source, R.id.tv_food_tittle, "field 'mTvFoodTittle'", TextView.class);
    target.mTvFoodContent = Utils.findRequiredViewAsType(source, R.id.tv_food_content, "field 'mTvFoodContent'", TextView.class);
    target.mLlTodayFoodEmpty = Utils.findRequiredViewAsType(source, R.id.ll_today_food_empty, "field 'mLlTodayFoodEmpty'", LinearLayout.class);
    target.mLlTodayMassage = Utils.findRequiredViewAsType(source, R.id.ll_today_massage, "field 'mLlTodayMassage'", LinearLayout.class);
    target.mRvTodayMassage = Utils.findRequiredViewAsType(source, R.id.rv_today_massage, "field 'mRvTodayMassage'", RecyclerView.class);
    target.mTvMassageTittle = Utils.findRequiredViewAsType(source, R.id.tv_massage_tittle, "field 'mTvMassageTittle'", TextView.class);
    target.mTvMassageContent = Utils.findRequiredViewAsType(source, R.id.tv_massage_content, "field 'mTvMassageContent'", TextView.class);
    target.mLlTodayMassageEmpty = Utils.findRequiredViewAsType(source, R.id.ll_today_massage_empty, "field 'mLlTodayMassageEmpty'", LinearLayout.class);
    target.mLlTodaySport = Utils.findRequiredViewAsType(source, R.id.ll_today_sports, "field 'mLlTodaySport'", LinearLayout.class);
    target.mTvSportsTittle = Utils.findRequiredViewAsType(source, R.id.tv_sports_tittle, "field 'mTvSportsTittle'", TextView.class);
    target.mTvSportsContent = Utils.findRequiredViewAsType(source, R.id.tv_sports_content, "field 'mTvSportsContent'", TextView.class);
    target.mRvTodaySports = Utils.findRequiredViewAsType(source, R.id.rv_today_sports, "field 'mRvTodaySports'", RecyclerView.class);
    // Fifth and last click source; its view goes into view7f090415.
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
    target.mLlTodaySportEmpty = Utils.findRequiredViewAsType(source, R.id.ll_today_sports_empty, "field 'mLlTodaySportEmpty'", LinearLayout.class);
  }

  /**
   * Clears all twenty-seven bound fields and detaches the five listeners, each of which captures
   * the target, so the activity and its views are no longer reachable from here.
   */
  @Override
  public void unbind() {
    DailyConditioningActivity target = this.target;
    // A second call finds target already null and fails loudly instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call, even if the steps
    // below throw.
    this.target = null;

    target.mToolbar = null;
    target.mLLClock = null;
    target.mRvPlan = null;
    target.mLLBottom = null;
    target.mTvBottom = null;
    target.mIvBottom = null;
    target.mTvFoodConditioning = null;
    target.mTvAcupointConditioning = null;
    target.mTvSportConditioning = null;
    target.mLlTodayFood = null;
    target.mRvTodayFood = null;
    target.mTvFoodTittle = null;
    target.mTvFoodContent = null;
    target.mLlTodayFoodEmpty = null;
    target.mLlTodayMassage = null;
    target.mRvTodayMassage = null;
    target.mTvMassageTittle = null;
    target.mTvMassageContent = null;
    target.mLlTodayMassageEmpty = null;
    target.mLlTodaySport = null;
    target.mTvSportsTittle = null;
    target.mTvSportsContent = null;
    target.mRvTodaySports = null;
    target.mLlTodaySportsMore = null;
    target.mTvSportMore = null;
    target.mIvSportMore = null;
    target.mLlTodaySportEmpty = null;

    // Listeners are removed through the stored views because the target's fields were nulled
    // above; each stored reference is then dropped too.
    view7f090357.setOnClickListener(null);
    view7f090357 = null;
    view7f0907b5.setOnClickListener(null);
    view7f0907b5 = null;
    view7f0906da.setOnClickListener(null);
    view7f0906da = null;
    view7f090919.setOnClickListener(null);
    view7f090919 = null;
    view7f090415.setOnClickListener(null);
    view7f090415 = null;
  }
}

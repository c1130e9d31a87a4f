/*
 * Binds ConditioningZoneActivity's annotated fields to views found by id under a root view. It
 * gives five views debouncing click listeners that all forward to the activity's OnClick. Each
 * click view is kept in a field so unbind can detach its listener. unbind then nulls the
 * activity's view fields and its own references, and it may be called only once.
 */
package com.smart.carefor.ui.healthy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;
import com.smart.carefor.widget.CustomShapeImageView;

public class ConditioningZoneActivity_ViewBinding implements Unbinder {
  private ConditioningZoneActivity target;

  private View tvHealthCoursesMore;

  private View ivHealthCoursesMore;

  private View tvHealthySportsStart;

  private View ivHealthySportsStart;

  private View llSport;

  public ConditioningZoneActivity_ViewBinding(ConditioningZoneActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ConditioningZoneActivity_ViewBinding(final ConditioningZoneActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has a different type. The quoted
    // field name appears in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.title, "field 'mToolbar'", TitleBar.class);
    target.mRvDetection = Utils.findRequiredViewAsType(source, R.id.recyclerview_detection, "field 'mRvDetection'", RecyclerView.class);
    target.mLlSports = Utils.findRequiredViewAsType(source, R.id.ll_healthy_sports, "field 'mLlSports'", LinearLayout.class);
    target.mIvSports = Utils.findRequiredViewAsType(source, R.id.iv_healthy_sports, "field 'mIvSports'", CustomShapeImageView.class);
    target.mIvSportsTittle = Utils.findRequiredViewAsType(source, R.id.tv_healthy_sports_tittle, "field 'mIvSportsTittle'", TextView.class);
    target.mIvSportsTime = Utils.findRequiredViewAsType(source, R.id.tv_healthy_sports_time, "field 'mIvSportsTime'", TextView.class);
    // The view is saved in a field so that unbind can later clear its listener.
    view = Utils.findRequiredView(source, R.id.tv_health_courses_more, "method 'OnClick'");
    tvHealthCoursesMore = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself, so a quick double
    // tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_health_courses_more, "method 'OnClick'");
    ivHealthCoursesMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_healthy_sports_start, "method 'OnClick'");
    tvHealthySportsStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_healthy_sports_start, "method 'OnClick'");
    ivHealthySportsStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // ll_sport goes to the same OnClick as the start controls, which then chooses the action by
    // view id.
    view = Utils.findRequiredView(source, R.id.ll_sport, "method 'OnClick'");
    llSport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local because the field is nulled next. A null field means unbind
    // already ran, and a second call throws.
    ConditioningZoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field first is what lets a repeated unbind be detected.
    this.target = null;

    target.mToolbar = null;
    target.mRvDetection = null;
    target.mLlSports = null;
    target.mIvSports = null;
    target.mIvSportsTittle = null;
    target.mIvSportsTime = null;

    // Removing each listener drops its reference to the activity before the saved view reference
    // is cleared.
    tvHealthCoursesMore.setOnClickListener(null);
    tvHealthCoursesMore = null;
    ivHealthCoursesMore.setOnClickListener(null);
    ivHealthCoursesMore = null;
    tvHealthySportsStart.setOnClickListener(null);
    tvHealthySportsStart = null;
    ivHealthySportsStart.setOnClickListener(null);
    ivHealthySportsStart = null;
    llSport.setOnClickListener(null);
    llSport = null;
  }
}

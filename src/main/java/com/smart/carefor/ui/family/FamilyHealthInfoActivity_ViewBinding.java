/*
 * Binds the views of FamilyHealthInfoActivity's layout into the activity's fields and sends clicks
 * on the birthday, sex, height, weight and submit views to the activity's single OnClick method.
 * The constructor looks up each id under the given root and fails at once if one is missing or has
 * the wrong type. It also keeps each clickable view so that unbind can detach it later. unbind may
 * run at most once; afterwards the activity's bound fields are null and its clicks no longer reach
 * it.
 */
package com.smart.carefor.ui.family;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;

public class FamilyHealthInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bindings. It becomes null once unbind has run, and that is how
   * a second call to unbind is detected.
   */
  private FamilyHealthInfoActivity target;

  /**
   * Clickable views are held here, apart from the activity's fields, so that unbind can still
   * clear their listeners after the activity's references have been nulled.
   */
  private View tvBirthdayView;

  private View tvSexView;

  private View tvHeightView;

  private View tvWeightView;

  private View tvSubView;

  public FamilyHealthInfoActivity_ViewBinding(FamilyHealthInfoActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    // Otherwise every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public FamilyHealthInfoActivity_ViewBinding(final FamilyHealthInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    // The description string is used only in the exception message raised when the id is absent or
    // the cast fails.
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'mTvBirthday' and method 'OnClick'");
    target.mTvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
    tvBirthdayView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so a double tap calls OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'mTvSex' and method 'OnClick'");
    target.mTvSex = Utils.castView(view, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    tvSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_height, "field 'mTvHeight' and method 'OnClick'");
    target.mTvHeight = Utils.castView(view, R.id.tv_height, "field 'mTvHeight'", TextView.class);
    tvHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weight, "field 'mTvWeight' and method 'OnClick'");
    target.mTvWeight = Utils.castView(view, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
    tvWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mLlPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'mLlPhone'", LinearLayout.class);
    target.mRvDisease = Utils.findRequiredViewAsType(source, R.id.rv_disease, "field 'mRvDisease'", RecyclerView.class);
    target.mRvSymptom = Utils.findRequiredViewAsType(source, R.id.rv_symptom, "field 'mRvSymptom'", RecyclerView.class);
    target.mRvLife = Utils.findRequiredViewAsType(source, R.id.rv_life, "field 'mRvLife'", RecyclerView.class);
    target.mRvFood = Utils.findRequiredViewAsType(source, R.id.rv_food, "field 'mRvFood'", RecyclerView.class);
    // The submit view has no field in the activity. It is looked up only to receive clicks, so
    // tvSubView holds its only reference here.
    view = Utils.findRequiredView(source, R.id.tv_sub, "method 'OnClick'");
    tvSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FamilyHealthInfoActivity target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvBirthday = null;
    target.mTvSex = null;
    target.mTvHeight = null;
    target.mTvWeight = null;
    target.mEtPhone = null;
    target.mLlPhone = null;
    target.mRvDisease = null;
    target.mRvSymptom = null;
    target.mRvLife = null;
    target.mRvFood = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so these views
    // no longer keep it reachable.
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    tvSexView.setOnClickListener(null);
    tvSexView = null;
    tvHeightView.setOnClickListener(null);
    tvHeightView = null;
    tvWeightView.setOnClickListener(null);
    tvWeightView = null;
    tvSubView.setOnClickListener(null);
    tvSubView = null;
  }
}

/*
 * Binds the views of ServiceOrderSuggestionActivity's layout into the activity's fields and routes
 * clicks on two views to the activity's OnClick method. unbind removes them again. The constructor
 * looks each id up in the given root and assigns it to the target. A missing id or wrong class
 * makes the lookup throw, with the field named in the message. The two clickable views are kept in
 * private fields so unbind can remove their listeners after clearing the target's fields. unbind
 * throws if called a second time.
 */
package com.smart.carefor.ui.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;
import com.smart.carefor.widget.PointImageView;

public class ServiceOrderSuggestionActivity_ViewBinding implements Unbinder {
  private ServiceOrderSuggestionActivity target;

  /**
   * This field and ivGwcView hold the two clickable views only so unbind can clear their
   * listeners.
   */
  private View tvGwcView;

  private View ivGwcView;

  /**
   * Searches from the window's decor view, so the layout must already have been set on the
   * activity.
   */
  public ServiceOrderSuggestionActivity_ViewBinding(ServiceOrderSuggestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceOrderSuggestionActivity_ViewBinding(final ServiceOrderSuggestionActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mTvSuggestionName = Utils.findRequiredViewAsType(source, R.id.tv_suggestion_name, "field 'mTvSuggestionName'", TextView.class);
    target.mTvSuggestionSex = Utils.findRequiredViewAsType(source, R.id.tv_suggestion_sex, "field 'mTvSuggestionSex'", TextView.class);
    target.mTvSuggestionAge = Utils.findRequiredViewAsType(source, R.id.tv_suggestion_age, "field 'mTvSuggestionAge'", TextView.class);
    target.mTvYhjb = Utils.findRequiredViewAsType(source, R.id.tv_yhjb, "field 'mTvYhjb'", TextView.class);
    target.mTvGms = Utils.findRequiredViewAsType(source, R.id.tv_gms, "field 'mTvGms'", TextView.class);
    target.mTvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mTvDoctorName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvJkwt = Utils.findRequiredViewAsType(source, R.id.tv_jkwt, "field 'mTvJkwt'", TextView.class);
    target.mTvJynr = Utils.findRequiredViewAsType(source, R.id.tv_jynr, "field 'mTvJynr'", TextView.class);
    target.mLlGood = Utils.findRequiredViewAsType(source, R.id.ll_good, "field 'mLlGood'", LinearLayout.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
    target.mLlAcupoint = Utils.findRequiredViewAsType(source, R.id.ll_acupoint, "field 'mLlAcupoint'", LinearLayout.class);
    target.mRvAcupoint = Utils.findRequiredViewAsType(source, R.id.rv_acupoint, "field 'mRvAcupoint'", RecyclerView.class);
    target.mLlCourse = Utils.findRequiredViewAsType(source, R.id.ll_course, "field 'mLlCourse'", LinearLayout.class);
    target.mRvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'mRvCourse'", RecyclerView.class);
    // A text view and an image view both forward to the same OnClick. That method has to
    // distinguish them by the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_gwc, "field 'mTvGwc' and method 'OnClick'");
    target.mTvGwc = Utils.castView(view, R.id.tv_gwc, "field 'mTvGwc'", TextView.class);
    tvGwcView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a rapid double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gwc, "field 'mIvGwc' and method 'OnClick'");
    // castView throws if the view at this id is not a PointImageView, so the layout and the field
    // type must agree.
    target.mIvGwc = Utils.castView(view, R.id.iv_gwc, "field 'mIvGwc'", PointImageView.class);
    ivGwcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing this.target first means a repeated unbind fails the null check and throws.
    ServiceOrderSuggestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvSuggestionName = null;
    target.mTvSuggestionSex = null;
    target.mTvSuggestionAge = null;
    target.mTvYhjb = null;
    target.mTvGms = null;
    target.mTvDoctorName = null;
    target.mTvTime = null;
    target.mTvJkwt = null;
    target.mTvJynr = null;
    target.mLlGood = null;
    target.mRvGoods = null;
    target.mLlAcupoint = null;
    target.mRvAcupoint = null;
    target.mLlCourse = null;
    target.mRvCourse = null;
    target.mTvGwc = null;
    target.mIvGwc = null;

    // The listeners capture the activity, so removing them breaks the link from these views back
    // to it.
    tvGwcView.setOnClickListener(null);
    tvGwcView = null;
    ivGwcView.setOnClickListener(null);
    ivGwcView = null;
  }
}

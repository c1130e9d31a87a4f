/*
 * Connects DetectionSuccessActivity's fields to the views of its result layout and routes two
 * buttons to the activity's OnClick. The constructor fills every field by id from the given root.
 * unbind reverses this by clearing each of those fields and detaching both click listeners. Every
 * lookup is a required one, so the layout must contain each listed id.
 */
package com.smart.carefor.ui.healthy.insomnia;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;
import com.smart.carefor.widget.richtext.XRichText;

public class DetectionSuccessActivity_ViewBinding implements Unbinder {
  private DetectionSuccessActivity target;

  /**
   * Kept only so that unbind can detach its listener; the activity has no field for this view.
   */
  private View viewTvCbt;

  private View viewTvRefreshDetection;

  /**
   * The decor view is used as the search root, so this works only after the activity has set its
   * content.
   */
  public DetectionSuccessActivity_ViewBinding(DetectionSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetectionSuccessActivity_ViewBinding(final DetectionSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Typed lookups cast to the field's class, so an id that points to a different widget type
    // fails during binding rather than later on first use.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
    // These two are held as plain Views, so the activity can only use generic View operations on
    // them.
    target.mViewToolbar = Utils.findRequiredView(source, R.id.view_toolbar, "field 'mViewToolbar'");
    target.mViewToolbar1 = Utils.findRequiredView(source, R.id.view_toolbar_1, "field 'mViewToolbar1'");
    target.mTvAypniaName = Utils.findRequiredViewAsType(source, R.id.tv_aypniaName, "field 'mTvAypniaName'", TextView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvSymptomsSmTittle = Utils.findRequiredViewAsType(source, R.id.tv_symptoms_sm_tittle, "field 'mTvSymptomsSmTittle'", TextView.class);
    target.mTvSymptomsWhyTittle = Utils.findRequiredViewAsType(source, R.id.tv_symptoms_why_tittle, "field 'mTvSymptomsWhyTittle'", TextView.class);
    // Both rich-text fields use the app's XRichText widget rather than a plain TextView.
    target.mTvWhyRich = Utils.findRequiredViewAsType(source, R.id.tv_why_rich, "field 'mTvWhyRich'", XRichText.class);
    target.mTvHow = Utils.findRequiredViewAsType(source, R.id.tv_how, "field 'mTvHow'", XRichText.class);
    target.mLlSolution = Utils.findRequiredViewAsType(source, R.id.ll_solution, "field 'mLlSolution'", LinearLayout.class);
    target.mRvSolution = Utils.findRequiredViewAsType(source, R.id.recycler_view_solution, "field 'mRvSolution'", RecyclerView.class);
    target.mTvZztl = Utils.findRequiredViewAsType(source, R.id.tv_zztl, "field 'mTvZztl'", TextView.class);
    target.mRvProduct = Utils.findRequiredViewAsType(source, R.id.recycler_view_product, "field 'mRvProduct'", RecyclerView.class);
    target.mLlOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'mLlOther'", LinearLayout.class);
    target.mRvOther = Utils.findRequiredViewAsType(source, R.id.recycler_other, "field 'mRvOther'", RecyclerView.class);
    // Seven plain views and seven text views follow as two numbered runs of ids, view_1 to view_7
    // and text_1 to text_7.
    target.mView1 = Utils.findRequiredView(source, R.id.view_1, "field 'mView1'");
    target.mView2 = Utils.findRequiredView(source, R.id.view_2, "field 'mView2'");
    target.mView3 = Utils.findRequiredView(source, R.id.view_3, "field 'mView3'");
    target.mView4 = Utils.findRequiredView(source, R.id.view_4, "field 'mView4'");
    target.mView5 = Utils.findRequiredView(source, R.id.view_5, "field 'mView5'");
    target.mView6 = Utils.findRequiredView(source, R.id.view_6, "field 'mView6'");
    target.mView7 = Utils.findRequiredView(source, R.id.view_7, "field 'mView7'");
    target.mText1 = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'mText1'", TextView.class);
    target.mText2 = Utils.findRequiredViewAsType(source, R.id.text_2, "field 'mText2'", TextView.class);
    target.mText3 = Utils.findRequiredViewAsType(source, R.id.text_3, "field 'mText3'", TextView.class);
    target.mText4 = Utils.findRequiredViewAsType(source, R.id.text_4, "field 'mText4'", TextView.class);
    target.mText5 = Utils.findRequiredViewAsType(source, R.id.text_5, "field 'mText5'", TextView.class);
    target.mText6 = Utils.findRequiredViewAsType(source, R.id.text_6, "field 'mText6'", TextView.class);
    target.mText7 = Utils.findRequiredViewAsType(source, R.id.text_7, "field 'mText7'", TextView.class);
    // Unlike the other ids, tv_cbt and tv_refresh_detection have no field and are bound only for
    // clicks. Both go to the same OnClick, which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_cbt, "method 'OnClick'");
    viewTvCbt = view;
    // The debouncing listener ignores a click that comes right after the previous one, so a quick
    // double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh_detection, "method 'OnClick'");
    viewTvRefreshDetection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetectionSuccessActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity must not touch these views
    // after unbind.
    target.mToolbar = null;
    target.scrollView = null;
    target.mViewToolbar = null;
    target.mViewToolbar1 = null;
    target.mTvAypniaName = null;
    target.mIvImg = null;
    target.mTvScore = null;
    target.mTvSymptomsSmTittle = null;
    target.mTvSymptomsWhyTittle = null;
    target.mTvWhyRich = null;
    target.mTvHow = null;
    target.mLlSolution = null;
    target.mRvSolution = null;
    target.mTvZztl = null;
    target.mRvProduct = null;
    target.mLlOther = null;
    target.mRvOther = null;
    target.mView1 = null;
    target.mView2 = null;
    target.mView3 = null;
    target.mView4 = null;
    target.mView5 = null;
    target.mView6 = null;
    target.mView7 = null;
    target.mText1 = null;
    target.mText2 = null;
    target.mText3 = null;
    target.mText4 = null;
    target.mText5 = null;
    target.mText6 = null;
    target.mText7 = null;

    // The listeners are detached through the saved references because the activity keeps no field
    // for these two views.
    viewTvCbt.setOnClickListener(null);
    viewTvCbt = null;
    viewTvRefreshDetection.setOnClickListener(null);
    viewTvRefreshDetection = null;
  }
}

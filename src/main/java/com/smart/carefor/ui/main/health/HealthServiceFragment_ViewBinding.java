/*
 * Connects the views of a health-service screen to a HealthServiceFragment and later disconnects
 * them, using ButterKnife helpers. The constructor looks up each required view in the given root
 * view and stores it in a field of the fragment. It also attaches a click listener to 18 views,
 * and every listener forwards to the fragment's single OnClick(View) method. The clickable views
 * are also kept in this object's own view fields. unbind() runs once, after the constructor: it
 * nulls the fragment's view fields, detaches each listener and drops every reference this object
 * holds.
 */
package com.smart.carefor.ui.main.health;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.carefor.R;
import com.smart.carefor.widget.CustomShapeImageView;

public class HealthServiceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to mean the bindings are
   * already cleared.
   */
  private HealthServiceFragment target;

  /**
   * The view fields hold each view that got a click listener, so unbind() can detach it later.
   * Most of these views have no field on the fragment, so these fields are the only handle to
   * them.
   */
  private View view7f090396;

  private View view7f0909ce;

  private View view7f090918;

  private View view7f0907e3;

  private View view7f09027d;

  private View view7f0907ec;

  private View view7f090280;

  private View view7f0907e4;

  private View view7f09027e;

  private View view7f09038c;

  private View view7f09044f;

  private View view7f090414;

  private View view7f09059c;

  private View view7f090594;

  private View view7f090404;

  private View view7f090199;

  private View view7f09019a;

  private View view7f09019b;

  /**
   * source must contain every id used below. ButterKnife's required-view helpers throw
   * IllegalStateException when an id is absent or the view is not of the requested class. That
   * means a layout change that removes or retypes one of these views fails here, when the screen
   * is bound, not later. Field lookups mostly come first, and listeners are attached afterwards.
   */
  public HealthServiceFragment_ViewBinding(final HealthServiceFragment target, View source) {
    this.target = target;

    View view;
    // The class argument in each call must match both the view in the layout and the declared type
    // of the fragment field. For example, mIvSportsTittle is requested as TextView, so the layout
    // element must be a TextView or a subclass of it.
    target.mLlSports = Utils.findRequiredViewAsType(source, R.id.ll_healthy_sports, "field 'mLlSports'", LinearLayout.class);
    target.mIvSports = Utils.findRequiredViewAsType(source, R.id.iv_healthy_sports, "field 'mIvSports'", CustomShapeImageView.class);
    target.mIvSportsTittle = Utils.findRequiredViewAsType(source, R.id.tv_healthy_sports_tittle, "field 'mIvSportsTittle'", TextView.class);
    target.mIvSportsTime = Utils.findRequiredViewAsType(source, R.id.tv_healthy_sports_time, "field 'mIvSportsTime'", TextView.class);
    target.mLlMusic = Utils.findRequiredViewAsType(source, R.id.ll_healthy_music, "field 'mLlMusic'", LinearLayout.class);
    target.mRvMusic = Utils.findRequiredViewAsType(source, R.id.rv_music, "field 'mRvMusic'", RecyclerView.class);
    target.mIvDrugAdd = Utils.findRequiredViewAsType(source, R.id.iv_drug_add, "field 'mIvDrugAdd'", ImageView.class);
    target.mFlDrug0 = Utils.findRequiredViewAsType(source, R.id.fl_drug_0, "field 'mFlDrug0'", FrameLayout.class);
    target.mFlDrug1 = Utils.findRequiredViewAsType(source, R.id.fl_drug_1, "field 'mFlDrug1'", FrameLayout.class);
    target.mTvDrugTime = Utils.findRequiredViewAsType(source, R.id.tv_drug_time, "field 'mTvDrugTime'", TextView.class);
    target.mTvDrug = Utils.findRequiredViewAsType(source, R.id.tv_drug, "field 'mTvDrug'", TextView.class);
    target.mIvWeightAdd = Utils.findRequiredViewAsType(source, R.id.iv_weight_add, "field 'mIvWeightAdd'", ImageView.class);
    target.mFlWeight0 = Utils.findRequiredViewAsType(source, R.id.fl_weight_0, "field 'mFlWeight0'", FrameLayout.class);
    target.mFlWeight1 = Utils.findRequiredViewAsType(source, R.id.fl_weight_1, "field 'mFlWeight1'", FrameLayout.class);
    target.mTvWeightTime = Utils.findRequiredViewAsType(source, R.id.tv_weight_time, "field 'mTvWeightTime'", TextView.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
    target.mTvWeightSub = Utils.findRequiredViewAsType(source, R.id.tv_weight_sub, "field 'mTvWeightSub'", TextView.class);
    target.mLlDetection = Utils.findRequiredViewAsType(source, R.id.ll_detection, "field 'mLlDetection'", LinearLayout.class);
    target.mRvDetection = Utils.findRequiredViewAsType(source, R.id.recyclerview_detection, "field 'mRvDetection'", RecyclerView.class);
    // Unlike its neighbours, this lookup has no class argument, so any View type in the layout
    // satisfies it.
    target.mViewDetection = Utils.findRequiredView(source, R.id.view_detection, "field 'mViewDetection'");
    target.mIvDetection1 = Utils.findRequiredViewAsType(source, R.id.iv_detection_1, "field 'mIvDetection1'", ImageView.class);
    target.mIvDetection2 = Utils.findRequiredViewAsType(source, R.id.iv_detection_2, "field 'mIvDetection2'", ImageView.class);
    target.mIvDetection3 = Utils.findRequiredViewAsType(source, R.id.iv_detection_3, "field 'mIvDetection3'", ImageView.class);
    target.mTvDetection1 = Utils.findRequiredViewAsType(source, R.id.tv_detection_1, "field 'mTvDetection1'", TextView.class);
    target.mTvDetection2 = Utils.findRequiredViewAsType(source, R.id.tv_detection_2, "field 'mTvDetection2'", TextView.class);
    target.mTvDetection3 = Utils.findRequiredViewAsType(source, R.id.tv_detection_3, "field 'mTvDetection3'", TextView.class);
    target.mLlExperience = Utils.findRequiredViewAsType(source, R.id.ll_experience, "field 'mLlExperience'", LinearLayout.class);
    target.mRvExperience = Utils.findRequiredViewAsType(source, R.id.recyclerview_experience, "field 'mRvExperience'", RecyclerView.class);
    target.mLlExpertConsultationAll = Utils.findRequiredViewAsType(source, R.id.ll_expert_consultation_all, "field 'mLlExpertConsultationAll'", LinearLayout.class);
    // This view is both a fragment field and a click target. It is looked up once, cast for the
    // field, stored for unbind() and then given a listener. The description string names both
    // uses, so a failure message points at the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_expert_consultation, "field 'mLlExpertConsultation' and method 'OnClick'");
    target.mLlExpertConsultation = Utils.castView(view, R.id.ll_expert_consultation, "field 'mLlExpertConsultation'", LinearLayout.class);
    view7f090396 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
    // handled, then calls doClick. Every listener in this constructor passes the tapped view to
    // the same target.OnClick, so the fragment has to tell the sources apart by the view's id.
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
    // From here on, the clickable views get no fragment field. They are reachable only through the
    // view fields of this object, which is why each one is stored before its listener is set.
    view = Utils.findRequiredView(source, R.id.tv_znzj, "method 'OnClick'");
    view7f0909ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_smzq, "method 'OnClick'");
    view7f090918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // A text view and an icon are bound separately here and just below. Each passes its own view
    // to OnClick, so any handling keyed on ids has to cover both ids for the same action.
    view = Utils.findRequiredView(source, R.id.tv_health_courses_more, "method 'OnClick'");
    view7f0907e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_health_courses_more, "method 'OnClick'");
    view7f09027d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_healthy_sports_start, "method 'OnClick'");
    view7f0907ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_healthy_sports_start, "method 'OnClick'");
    view7f090280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_health_music_ds, "method 'OnClick'");
    view7f0907e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_health_music_ds, "method 'OnClick'");
    view7f09027e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The drug, weight and sport containers are click targets as a whole. The drug and weight
    // child views bound above as fields get no listener of their own.
    view = Utils.findRequiredView(source, R.id.ll_drug, "method 'OnClick'");
    view7f09038c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weight, "method 'OnClick'");
    view7f09044f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sport, "method 'OnClick'");
    view7f090414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_znzj, "method 'OnClick'");
    view7f09059c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_smzq, "method 'OnClick'");
    view7f090594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'OnClick'");
    view7f090404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The three detection frames are the click targets, while the images and texts inside them
    // were bound above as plain fields. Taps report the frame's id, not the child's.
    view = Utils.findRequiredView(source, R.id.fl_detection_1, "method 'OnClick'");
    view7f090199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_detection_2, "method 'OnClick'");
    view7f09019a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_detection_3, "method 'OnClick'");
    view7f09019b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HealthServiceFragment target = this.target;
    // A second call to unbind(), or a call on an object whose target was never set, ends here with
    // an exception instead of failing later on a null reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means any later call to unbind() stops at the check above.
    this.target = null;

    // Nulling the fragment's fields leaves it holding no views from this layout once unbind()
    // returns. Each field set in the constructor is cleared here, and a new field added there must
    // also be added to this list.
    target.mLlSports = null;
    target.mIvSports = null;
    target.mIvSportsTittle = null;
    target.mIvSportsTime = null;
    target.mLlMusic = null;
    target.mRvMusic = null;
    target.mIvDrugAdd = null;
    target.mFlDrug0 = null;
    target.mFlDrug1 = null;
    target.mTvDrugTime = null;
    target.mTvDrug = null;
    target.mIvWeightAdd = null;
    target.mFlWeight0 = null;
    target.mFlWeight1 = null;
    target.mTvWeightTime = null;
    target.mTvWeight = null;
    target.mTvWeightSub = null;
    target.mLlDetection = null;
    target.mRvDetection = null;
    target.mViewDetection = null;
    target.mIvDetection1 = null;
    target.mIvDetection2 = null;
    target.mIvDetection3 = null;
    target.mTvDetection1 = null;
    target.mTvDetection2 = null;
    target.mTvDetection3 = null;
    target.mLlExperience = null;
    target.mRvExperience = null;
    target.mLlExpertConsultationAll = null;
    target.mLlExpertConsultation = null;
    target.mivECImg1 = null;
    target.mivECImg2 = null;
    target.mTvECTittle1 = null;
    target.mTvECTittle2 = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // target, so a view that kept its listener would still reach the fragment. The order matters:
    // calling setOnClickListener on the field after nulling it would throw a NullPointerException.
    view7f090396.setOnClickListener(null);
    view7f090396 = null;
    view7f0909ce.setOnClickListener(null);
    view7f0909ce = null;
    view7f090918.setOnClickListener(null);
    view7f090918 = null;
    view7f0907e3.setOnClickListener(null);
    view7f0907e3 = null;
    view7f09027d.setOnClickListener(null);
    view7f09027d = null;
    view7f0907ec.setOnClickListener(null);
    view7f0907ec = null;
    view7f090280.setOnClickListener(null);
    view7f090280 = null;
    view7f0907e4.setOnClickListener(null);
    view7f0907e4 = null;
    view7f09027e.setOnClickListener(null);
    view7f09027e = null;
    view7f09038c.setOnClickListener(null);
    view7f09038c = null;
    view7f09044f.setOnClickListener(null);
    view7f09044f = null;
    view7f090414.setOnClickListener(null);
    view7f090414 = null;
    view7f09059c.setOnClickListener(null);
    view7f09059c = null;
    view7f090594.setOnClickListener(null);
    view7f090594 = null;
    view7f090404.setOnClickListener(null);
    view7f090404 = null;
    view7f090199.setOnClickListener(null);
    view7f090199 = null;
    view7f09019a.setOnClickListener(null);
    view7f09019a = null;
    // Last of the 18 clickable views; after this line this object holds no references to views or
    // to the fragment.
    view7f09019b.setOnClickListener(null);
    view7f09019b = null;
  }
}

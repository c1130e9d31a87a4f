/*
 * Connects InsomniaHomeActivity's view fields and click handling to its inflated layout, and later
 * undoes that connection. The constructor looks up each required view by id under a root view and
 * assigns typed references to the activity's fields. It also attaches a debouncing click listener
 * to seventeen views, and every one of them forwards to the activity's single OnClick method. The
 * views that get a listener are also kept in private fields here, so that unbind can detach the
 * listeners later. unbind may run only once per binding: it clears the activity's view fields,
 * then strips and drops each listener view.
 */
package com.smart.carefor.ui.healthy.insomnia;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;
import com.smart.carefor.widget.CustomShapeImageView;

public class InsomniaHomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is set to null by unbind, which is how a second unbind
   * is detected.
   */
  private InsomniaHomeActivity target;

  /**
   * Each private View field below holds a view that was given a click listener, only so unbind can
   * remove that listener; all are set in the constructor and nulled in unbind.
   */
  private View view7f090438;

  private View view7f090441;

  private View view7f090440;

  private View view7f090445;

  private View view7f090444;

  private View view7f0902ab;

  private View view7f09091f;

  private View view7f0903db;

  private View view7f0907b7;

  private View view7f090790;

  private View view7f0903ce;

  private View view7f09040f;

  private View view7f0903a6;

  private View view7f0902d6;

  private View view7f0909cf;

  private View view7f09030f;

  private View view7f09038b;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set, or the first required lookup throws.
   */
  public InsomniaHomeActivity_ViewBinding(InsomniaHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written. The first id that is missing, or whose view has the wrong
   * class, throws IllegalStateException, and fields assigned before it stay set. The quoted
   * description string is what that exception names.
   */
  public InsomniaHomeActivity_ViewBinding(InsomniaHomeActivity target, View source) {
    this.target = target;

    // Scratch reference, reused for each view that also needs a listener.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mFlTop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'mFlTop'", FrameLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mLlTop1 = Utils.findRequiredViewAsType(source, R.id.ll_top_1, "field 'mLlTop1'", LinearLayout.class);
    // Looked up untyped and cast separately because the same view also gets a listener; the
    // description names both uses, so a failure message says which binding broke.
    view = Utils.findRequiredView(source, R.id.ll_top_2, "field 'mLlTop2' and method 'OnClick'");
    target.mLlTop2 = Utils.castView(view, R.id.ll_top_2, "field 'mLlTop2'", LinearLayout.class);
    // Kept here only so unbind can clear this listener.
    view7f090438 = view;
    // Debouncing drops clicks that arrive before the listener re-enables itself on the main thread
    // after a click, so a fast double tap gives one OnClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes its own view to the same method, so any difference in behaviour
        // between the seventeen sources can only come from the view's id.
        target.OnClick(p0);
      }
    });
    // Plain fields bound with findRequiredViewAsType get no listener and need no private field
    // here; clearing them in unbind is enough.
    target.mRlType1 = Utils.findRequiredViewAsType(source, R.id.rl_type_1, "field 'mRlType1'", LinearLayout.class);
    target.mLlType2Tj = Utils.findRequiredViewAsType(source, R.id.ll_type_2_tj, "field 'mLlType2Tj'", LinearLayout.class);
    target.mLlSleep = Utils.findRequiredViewAsType(source, R.id.ll_sleep, "field 'mLlSleep'", LinearLayout.class);
    target.mLlSleepTop2 = Utils.findRequiredViewAsType(source, R.id.ll_sleep_top_2, "field 'mLlSleepTop2'", LinearLayout.class);
    target.mTvSymptom = Utils.findRequiredViewAsType(source, R.id.tv_symptom, "field 'mTvSymptom'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvDetectionTime = Utils.findRequiredViewAsType(source, R.id.tv_detection_time, "field 'mTvDetectionTime'", TextView.class);
    target.mRvMusic = Utils.findRequiredViewAsType(source, R.id.rv_music, "field 'mRvMusic'", RecyclerView.class);
    // mLlMusic binds to ll_music_tittle. The clickable ll_music_more is a separate view, bound
    // further down with no field on the activity.
    target.mLlMusic = Utils.findRequiredViewAsType(source, R.id.ll_music_tittle, "field 'mLlMusic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_type_course, "field 'mLLtypeCourse' and method 'OnClick'");
    target.mLLtypeCourse = Utils.castView(view, R.id.ll_type_course, "field 'mLLtypeCourse'", LinearLayout.class);
    view7f090441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type_article, "field 'mLLtypeArticle' and method 'OnClick'");
    target.mLLtypeArticle = Utils.castView(view, R.id.ll_type_article, "field 'mLLtypeArticle'", LinearLayout.class);
    view7f090440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type_video, "field 'mLLtypeVideo' and method 'OnClick'");
    target.mLLtypeVideo = Utils.castView(view, R.id.ll_type_video, "field 'mLLtypeVideo'", LinearLayout.class);
    view7f090445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type_music, "field 'mLLtypeMusic' and method 'OnClick'");
    target.mLLtypeMusic = Utils.castView(view, R.id.ll_type_music, "field 'mLLtypeMusic'", LinearLayout.class);
    view7f090444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The eight day and proposal text views cover the four content types, course, article, video
    // and music, and are fields only, with no listeners.
    target.mTvDayCourse = Utils.findRequiredViewAsType(source, R.id.tv_day_course, "field 'mTvDayCourse'", TextView.class);
    target.mTvDayArticle = Utils.findRequiredViewAsType(source, R.id.tv_day_article, "field 'mTvDayArticle'", TextView.class);
    target.mTvDayVideo = Utils.findRequiredViewAsType(source, R.id.tv_day_video, "field 'mTvDayVideo'", TextView.class);
    target.mTvDayMusic = Utils.findRequiredViewAsType(source, R.id.tv_day_music, "field 'mTvDayMusic'", TextView.class);
    target.mTvProposalCourse = Utils.findRequiredViewAsType(source, R.id.tv_proposal_course, "field 'mTvProposalCourse'", TextView.class);
    target.mTvProposalArticle = Utils.findRequiredViewAsType(source, R.id.tv_proposal_article, "field 'mTvProposalArticle'", TextView.class);
    target.mTvProposalVideo = Utils.findRequiredViewAsType(source, R.id.tv_proposal_video, "field 'mTvProposalVideo'", TextView.class);
    target.mTvProposalMusic = Utils.findRequiredViewAsType(source, R.id.tv_proposal_music, "field 'mTvProposalMusic'", TextView.class);
    // The four image fields are typed CustomShapeImageView, so the layout must declare that class
    // at these ids or the cast check throws.
    target.mIvCourse = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'mIvCourse'", CustomShapeImageView.class);
    target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
    target.mTvCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'mTvCourseTime'", TextView.class);
    target.mTvArticleName = Utils.findRequiredViewAsType(source, R.id.tv_article_name, "field 'mTvArticleName'", TextView.class);
    target.mTvArticleContent = Utils.findRequiredViewAsType(source, R.id.tv_article_content, "field 'mTvArticleContent'", TextView.class);
    target.mRvTags = Utils.findRequiredViewAsType(source, R.id.recycler_tags, "field 'mRvTags'", RecyclerView.class);
    target.mIvArticle = Utils.findRequiredViewAsType(source, R.id.iv_article, "field 'mIvArticle'", CustomShapeImageView.class);
    target.mIvVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mIvVideo'", CustomShapeImageView.class);
    target.mIvMusic = Utils.findRequiredViewAsType(source, R.id.iv_music, "field 'mIvMusic'", CustomShapeImageView.class);
    target.mTvMusicName = Utils.findRequiredViewAsType(source, R.id.tv_music_name, "field 'mTvMusicName'", TextView.class);
    target.mTvMusicTime = Utils.findRequiredViewAsType(source, R.id.tv_music_time, "field 'mTvMusicTime'", TextView.class);
    // mIvMusicPlay is both a field and a click source, like the four type rows above.
    view = Utils.findRequiredView(source, R.id.iv_music_play, "field 'mIvMusicPlay' and method 'OnClick'");
    target.mIvMusicPlay = Utils.castView(view, R.id.iv_music_play, "field 'mIvMusicPlay'", ImageView.class);
    view7f0902ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTvWorkpiece = Utils.findRequiredViewAsType(source, R.id.tv_workpiece, "field 'mTvWorkpiece'", TextView.class);
    target.mLlLyingBedTimeSub = Utils.findRequiredViewAsType(source, R.id.ll_lying_bed_time_sub, "field 'mLlLyingBedTimeSub'", LinearLayout.class);
    target.mIvLyingBedTime = Utils.findRequiredViewAsType(source, R.id.iv_lying_bed_time, "field 'mIvLyingBedTime'", ImageView.class);
    target.mTvLyingBedTime = Utils.findRequiredViewAsType(source, R.id.tv_lying_bed_time, "field 'mTvLyingBedTime'", TextView.class);
    target.mLlSleepTimeSub = Utils.findRequiredViewAsType(source, R.id.ll_sleep_time_sub, "field 'mLlSleepTimeSub'", LinearLayout.class);
    target.mIvSleepTime = Utils.findRequiredViewAsType(source, R.id.iv_sleep_time, "field 'mIvSleepTime'", ImageView.class);
    target.mTvSleepTime = Utils.findRequiredViewAsType(source, R.id.tv_sleep_time, "field 'mTvSleepTime'", TextView.class);
    target.mLlGetUpTimeSub = Utils.findRequiredViewAsType(source, R.id.ll_get_up_time_sub, "field 'mLlGetUpTimeSub'", LinearLayout.class);
    target.mIvGetUpTime = Utils.findRequiredViewAsType(source, R.id.iv_get_up_time, "field 'mIvGetUpTime'", ImageView.class);
    target.mTvGetUpTime = Utils.findRequiredViewAsType(source, R.id.tv_get_up_time, "field 'mTvGetUpTime'", TextView.class);
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
    target.mLlSolution = Utils.findRequiredViewAsType(source, R.id.ll_solution, "field 'mLlSolution'", LinearLayout.class);
    target.mRvSolution = Utils.findRequiredViewAsType(source, R.id.recycler_view_solution, "field 'mRvSolution'", RecyclerView.class);
    target.mRvProduct = Utils.findRequiredViewAsType(source, R.id.recycler_view_product, "field 'mRvProduct'", RecyclerView.class);
    target.mTvCBT = Utils.findRequiredViewAsType(source, R.id.tv_cbt, "field 'mTvCBT'", TextView.class);
    // From here on the click targets get no field on the activity. The private field is the only
    // reference kept, and the clicked view reaches OnClick with its id.
    view = Utils.findRequiredView(source, R.id.tv_start_detection, "method 'OnClick'");
    view7f09091f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_music_more, "method 'OnClick'");
    view7f0903db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_food_more, "method 'OnClick'");
    view7f0907b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_diet_more, "method 'OnClick'");
    view7f090790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The three sleep-time rows are clickable as whole rows. Their inner sub-layouts, icons and
    // texts were bound above as plain fields without listeners.
    view = Utils.findRequiredView(source, R.id.ll_lying_bed_time, "method 'OnClick'");
    view7f0903ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sleep_time, "method 'OnClick'");
    view7f09040f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_get_up_time, "method 'OnClick'");
    view7f0903a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sleep, "method 'OnClick'");
    view7f0902d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tv_zsfa_more and iv_zsfa_more are two separate views wired to the same handler, so both ids
    // reach OnClick.
    view = Utils.findRequiredView(source, R.id.tv_zsfa_more, "method 'OnClick'");
    view7f0909cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zsfa_more, "method 'OnClick'");
    view7f09030f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // ll_do_test is the last lookup, so it is also the last point at which a missing view can make
    // construction fail.
    view = Utils.findRequiredView(source, R.id.ll_do_test, "method 'OnClick'");
    view7f09038b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Call once, when the views are no longer in use. Afterwards the activity's view fields are null
   * and the seventeen views have no click listener.
   */
  @Override
  public void unbind() {
    InsomniaHomeActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding drops its hold on the activity while the rest of the method
    // works on the local copy.
    this.target = null;

    // Nulling the fields releases the activity's references to the view tree; code in the activity
    // that touches one of them after unbind gets a NullPointerException.
    target.mToolbar = null;
    target.mFlTop = null;
    target.mScrollView = null;
    target.mLlTop1 = null;
    target.mLlTop2 = null;
    target.mRlType1 = null;
    target.mLlType2Tj = null;
    target.mLlSleep = null;
    target.mLlSleepTop2 = null;
    target.mTvSymptom = null;
    target.mTvScore = null;
    target.mTvDetectionTime = null;
    target.mRvMusic = null;
    target.mLlMusic = null;
    target.mLLtypeCourse = null;
    target.mLLtypeArticle = null;
    target.mLLtypeVideo = null;
    target.mLLtypeMusic = null;
    target.mTvDayCourse = null;
    target.mTvDayArticle = null;
    target.mTvDayVideo = null;
    target.mTvDayMusic = null;
    target.mTvProposalCourse = null;
    target.mTvProposalArticle = null;
    target.mTvProposalVideo = null;
    target.mTvProposalMusic = null;
    target.mIvCourse = null;
    target.mTvCourseName = null;
    target.mTvCourseTime = null;
    target.mTvArticleName = null;
    target.mTvArticleContent = null;
    target.mRvTags = null;
    target.mIvArticle = null;
    target.mIvVideo = null;
    target.mIvMusic = null;
    target.mTvMusicName = null;
    target.mTvMusicTime = null;
    target.mIvMusicPlay = null;
    target.mTvWorkpiece = null;
    target.mLlLyingBedTimeSub = null;
    target.mIvLyingBedTime = null;
    target.mTvLyingBedTime = null;
    target.mLlSleepTimeSub = null;
    target.mIvSleepTime = null;
    target.mTvSleepTime = null;
    target.mLlGetUpTimeSub = null;
    target.mIvGetUpTime = null;
    target.mTvGetUpTime = null;
    target.mTvDay = null;
    target.mLlSolution = null;
    target.mRvSolution = null;
    target.mRvProduct = null;
    target.mTvCBT = null;

    // Each anonymous listener holds the activity it forwards to, so removing the listener breaks
    // the link from view to activity; the field is then dropped as well.
    view7f090438.setOnClickListener(null);
    view7f090438 = null;
    view7f090441.setOnClickListener(null);
    view7f090441 = null;
    view7f090440.setOnClickListener(null);
    view7f090440 = null;
    view7f090445.setOnClickListener(null);
    view7f090445 = null;
    view7f090444.setOnClickListener(null);
    view7f090444 = null;
    view7f0902ab.setOnClickListener(null);
    view7f0902ab = null;
    view7f09091f.setOnClickListener(null);
    view7f09091f = null;
    view7f0903db.setOnClickListener(null);
    view7f0903db = null;
    view7f0907b7.setOnClickListener(null);
    view7f0907b7 = null;
    view7f090790.setOnClickListener(null);
    view7f090790 = null;
    view7f0903ce.setOnClickListener(null);
    view7f0903ce = null;
    view7f09040f.setOnClickListener(null);
    view7f09040f = null;
    view7f0903a6.setOnClickListener(null);
    view7f0903a6 = null;
    view7f0902d6.setOnClickListener(null);
    view7f0902d6 = null;
    view7f0909cf.setOnClickListener(null);
    view7f0909cf = null;
    view7f09030f.setOnClickListener(null);
    view7f09030f = null;
    view7f09038b.setOnClickListener(null);
    view7f09038b = null;
  }
}

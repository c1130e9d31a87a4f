/*
 * Connects FamilyHomePageActivity's layout to the activity. The constructor fills thirty view
 * fields and attaches a click listener to thirteen views. Every listener forwards to the
 * activity's single OnClick, which tells the sources apart by view id. Views that are only
 * clickable are kept in this binding's own fields, so unbind can remove every listener. unbind
 * then nulls the activity's fields and throws if it is called again.
 */
package com.smart.carefor.ui.family;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.carefor.R;
import com.smart.carefor.widget.CustomShapeImageView;

public class FamilyHomePageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what makes a repeated unbind fail.
   */
  private FamilyHomePageActivity target;

  /**
   * One field per clickable view, so unbind can reach every listener, including those on iv_back
   * and ll_more, which have no field in the activity.
   */
  private View tvSetNickView;

  private View tvBindView;

  private View ivChatView;

  private View llHealthRecordsNoDataView;

  private View rlHealthRecordsView;

  private View layoutForgetMatterView;

  private View layoutWantDoMatterView;

  private View ivWantDoMatterJiaView;

  private View ivForgetMatterJiaView;

  private View layoutLikeMatterView;

  private View ivLikeMatterView;

  private View ivBackView;

  private View llMoreView;

  public FamilyHomePageActivity_ViewBinding(FamilyHomePageActivity target) {
    // Convenience form for an activity. It searches the whole window, so call it only after the
    // activity's layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  public FamilyHomePageActivity_ViewBinding(final FamilyHomePageActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", LinearLayout.class);
    target.mTvPageName = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'mTvPageName'", TextView.class);
    // Clickable fields are bound in two steps. findRequiredView fails on a missing id, then
    // castView fails if the view is not a TextView, so the field and the listener share the same
    // instance.
    view = Utils.findRequiredView(source, R.id.tv_set_nick, "field 'mTvSetNick' and method 'OnClick'");
    target.mTvSetNick = Utils.castView(view, R.id.tv_set_nick, "field 'mTvSetNick'", TextView.class);
    tvSetNickView = view;
    // A second click arriving before the first has been handled is dropped by the debouncing
    // listener and never reaches OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'mTvTittle'", TextView.class);
    // The element at this id must be a CustomShapeImageView or a subclass of it. A plain ImageView
    // in the layout throws here.
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", CustomShapeImageView.class);
    target.mIvLaurel = Utils.findRequiredViewAsType(source, R.id.iv_laurel, "field 'mIvLaurel'", ImageView.class);
    target.mImgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'mImgBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'mTvBind' and method 'OnClick'");
    target.mTvBind = Utils.castView(view, R.id.tv_bind, "field 'mTvBind'", TextView.class);
    tvBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chat, "field 'mIvChat' and method 'OnClick'");
    target.mIvChat = Utils.castView(view, R.id.iv_chat, "field 'mIvChat'", ImageView.class);
    ivChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    // The no-data placeholder and the records panel are separate clickable views, and each reports
    // to OnClick with its own id.
    view = Utils.findRequiredView(source, R.id.ll_health_records_no_data, "field 'mLlHealthRecordsNoData' and method 'OnClick'");
    target.mLlHealthRecordsNoData = Utils.castView(view, R.id.ll_health_records_no_data, "field 'mLlHealthRecordsNoData'", LinearLayout.class);
    llHealthRecordsNoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_health_records, "field 'mRlHealthRecords' and method 'OnClick'");
    target.mRlHealthRecords = Utils.castView(view, R.id.rl_health_records, "field 'mRlHealthRecords'", RelativeLayout.class);
    rlHealthRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTvForgetMatter = Utils.findRequiredViewAsType(source, R.id.tv_forget_matter, "field 'mTvForgetMatter'", TextView.class);
    target.mRvForgetMatter = Utils.findRequiredViewAsType(source, R.id.rv_forget_matter, "field 'mRvForgetMatter'", RecyclerView.class);
    // No cast here: the view is stored exactly as found, so any View type at this id is accepted.
    view = Utils.findRequiredView(source, R.id.layout_forget_matter, "field 'mLyoutForgetMatter' and method 'OnClick'");
    target.mLyoutForgetMatter = view;
    layoutForgetMatterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTvWantDoMatter = Utils.findRequiredViewAsType(source, R.id.tv_want_do_matter, "field 'mTvWantDoMatter'", TextView.class);
    target.mRvWantDoMatter = Utils.findRequiredViewAsType(source, R.id.rv_want_do_matter, "field 'mRvWantDoMatter'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_want_do_matter, "field 'mLyoutWantDoMatter' and method 'OnClick'");
    target.mLyoutWantDoMatter = view;
    layoutWantDoMatterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Each lookup is independent of the others, so the order of binding matters only for which
    // missing id gets reported first.
    view = Utils.findRequiredView(source, R.id.iv_want_do_matter_jia, "field 'mIvWantDoMatterJia' and method 'OnClick'");
    target.mIvWantDoMatterJia = Utils.castView(view, R.id.iv_want_do_matter_jia, "field 'mIvWantDoMatterJia'", ImageView.class);
    ivWantDoMatterJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_forget_matter_jia, "field 'mIvForgetMatterJia' and method 'OnClick'");
    target.mIvForgetMatterJia = Utils.castView(view, R.id.iv_forget_matter_jia, "field 'mIvForgetMatterJia'", ImageView.class);
    ivForgetMatterJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTvLikeMatter = Utils.findRequiredViewAsType(source, R.id.tv_like_matter, "field 'mTvLikeMatter'", TextView.class);
    target.mRvLikeMatter = Utils.findRequiredViewAsType(source, R.id.rv_like_matter, "field 'mRvLikeMatter'", RecyclerView.class);
    // Unlike the forget and want-do layouts, which are stored uncast, layout_like_matter must be a
    // LinearLayout or this cast throws.
    view = Utils.findRequiredView(source, R.id.layout_like_matter, "field 'mLlLikeMatter' and method 'OnClick'");
    target.mLlLikeMatter = Utils.castView(view, R.id.layout_like_matter, "field 'mLlLikeMatter'", LinearLayout.class);
    layoutLikeMatterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_like_matter, "field 'mIvLikeMatter' and method 'OnClick'");
    target.mIvLikeMatter = Utils.castView(view, R.id.iv_like_matter, "field 'mIvLikeMatter'", ImageView.class);
    ivLikeMatterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mLlGoodGoods = Utils.findRequiredViewAsType(source, R.id.ll_good_goods, "field 'mLlGoodGoods'", LinearLayout.class);
    target.mTvGoodGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_good_goods_name, "field 'mTvGoodGoodsName'", TextView.class);
    target.mRvGoodGoods = Utils.findRequiredViewAsType(source, R.id.rv_good_goods, "field 'mRvGoodGoods'", RecyclerView.class);
    // These field names do not match their ids: mRvDisease and mRvSymptom read
    // recyclerview_disease and recyclerview_symptom. Renaming either id in the layout breaks this
    // lookup.
    target.mRvDisease = Utils.findRequiredViewAsType(source, R.id.recyclerview_disease, "field 'mRvDisease'", RecyclerView.class);
    target.mRvSymptom = Utils.findRequiredViewAsType(source, R.id.recyclerview_symptom, "field 'mRvSymptom'", RecyclerView.class);
    target.mTvConstitution = Utils.findRequiredViewAsType(source, R.id.tv_constitution, "field 'mTvConstitution'", TextView.class);
    // Back and more are click-only, so the activity gets no reference to them. The stored view is
    // the only thing that keeps each one reachable for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more, "method 'OnClick'");
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FamilyHomePageActivity target = this.target;
    // this.target is cleared before any field is reset, so a later unbind throws instead of
    // touching the activity a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, the activity no longer points into the view tree. Code that reads
    // these fields after unbind sees null.
    target.mToolbar = null;
    target.mTvPageName = null;
    target.mTvSetNick = null;
    target.mTvTittle = null;
    target.mImg = null;
    target.mIvLaurel = null;
    target.mImgBg = null;
    target.mTvBind = null;
    target.mIvChat = null;
    target.mTvAge = null;
    target.mLlHealthRecordsNoData = null;
    target.mRlHealthRecords = null;
    target.mTvForgetMatter = null;
    target.mRvForgetMatter = null;
    target.mLyoutForgetMatter = null;
    target.mTvWantDoMatter = null;
    target.mRvWantDoMatter = null;
    target.mLyoutWantDoMatter = null;
    target.mIvWantDoMatterJia = null;
    target.mIvForgetMatterJia = null;
    target.mTvLikeMatter = null;
    target.mRvLikeMatter = null;
    target.mLlLikeMatter = null;
    target.mIvLikeMatter = null;
    target.mLlGoodGoods = null;
    target.mTvGoodGoodsName = null;
    target.mRvGoodGoods = null;
    target.mRvDisease = null;
    target.mRvSymptom = null;
    target.mTvConstitution = null;

    // Each listener's anonymous class captures target, so removing it breaks the link from view to
    // activity. The stored view is nulled as well, so the binding holds no views afterwards.
    tvSetNickView.setOnClickListener(null);
    tvSetNickView = null;
    tvBindView.setOnClickListener(null);
    tvBindView = null;
    ivChatView.setOnClickListener(null);
    ivChatView = null;
    llHealthRecordsNoDataView.setOnClickListener(null);
    llHealthRecordsNoDataView = null;
    rlHealthRecordsView.setOnClickListener(null);
    rlHealthRecordsView = null;
    layoutForgetMatterView.setOnClickListener(null);
    layoutForgetMatterView = null;
    layoutWantDoMatterView.setOnClickListener(null);
    layoutWantDoMatterView = null;
    ivWantDoMatterJiaView.setOnClickListener(null);
    ivWantDoMatterJiaView = null;
    ivForgetMatterJiaView.setOnClickListener(null);
    ivForgetMatterJiaView = null;
    layoutLikeMatterView.setOnClickListener(null);
    layoutLikeMatterView = null;
    ivLikeMatterView.setOnClickListener(null);
    ivLikeMatterView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llMoreView.setOnClickListener(null);
    llMoreView = null;
  }
}

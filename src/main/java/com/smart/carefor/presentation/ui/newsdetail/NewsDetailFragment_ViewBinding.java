/*
 * Links NewsDetailFragment's view fields to views found by id and wires the comment and share
 * buttons to doComment and doShare. The constructor throws at once if a required view is missing
 * or has the wrong type. unbind nulls every field and removes both listeners, and it may run only
 * once. The fragment keeps the Unbinder returned by ButterKnife.bind and calls unbind in
 * onDestroyView.
 */
package com.smart.carefor.presentation.ui.newsdetail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.smart.carefor.R;

public class NewsDetailFragment_ViewBinding implements Unbinder {
  private NewsDetailFragment target;

  /**
   * Kept so unbind can remove the click listeners after the fragment's fields have been nulled.
   */
  private View commentView;

  private View shareView;

  @UiThread
  public NewsDetailFragment_ViewBinding(final NewsDetailFragment target, View source) {
    this.target = target;

    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // The comment view is looked up once, cast to Button for the field, and reused for the
    // listener.
    view = Utils.findRequiredView(source, R.id.comment, "field 'comment' and method 'doComment'");
    target.comment = Utils.castView(view, R.id.comment, "field 'comment'", Button.class);
    commentView = view;
    // The debouncing listener filters rapid repeat taps, so a fast double tap does not open two
    // comment dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doComment();
      }
    });
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", ImageButton.class);
    target.zan = Utils.findRequiredViewAsType(source, R.id.zan, "field 'zan'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'doShare'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageButton.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doShare();
      }
    });
    target.inputLayer = Utils.findRequiredViewAsType(source, R.id.inputLayer, "field 'inputLayer'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main = null;
    target.recyclerView = null;
    target.toolbar = null;
    target.comment = null;
    target.star = null;
    target.zan = null;
    target.share = null;
    target.inputLayer = null;

    // Removing the listeners drops the views' references to the fragment held by the click
    // handlers.
    commentView.setOnClickListener(null);
    commentView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}

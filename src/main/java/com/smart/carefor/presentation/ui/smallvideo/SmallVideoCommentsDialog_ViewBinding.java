/*
 * Connects a SmallVideoCommentsDialog to its layout: the constructor finds each required view
 * under source, stores it in the dialog's fields, and attaches debounced click listeners that send
 * comment and share taps to doComment and doShare. unbind undoes this once, nulling the dialog's
 * view fields and removing both listeners so the dialog holds no views after teardown.
 */
package com.smart.carefor.presentation.ui.smallvideo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.smart.carefor.R;

public class SmallVideoCommentsDialog_ViewBinding implements Unbinder {
  private SmallVideoCommentsDialog target;

  /**
   * Kept so unbind can remove the click listener from the comment button; the dialog's own comment
   * field is nulled separately.
   */
  private View commentView;

  private View shareView;

  public SmallVideoCommentsDialog_ViewBinding(final SmallVideoCommentsDialog target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    // findRequiredView throws with this description when the id is absent, so the layout must
    // contain every bound id.
    view = Utils.findRequiredView(source, R.id.comment, "field 'comment' and method 'doComment'");
    target.comment = Utils.castView(view, R.id.comment, "field 'comment'", Button.class);
    commentView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap calls doComment
    // once.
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
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SmallVideoCommentsDialog target = this.target;
    // A second unbind throws instead of passing silently, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.comment = null;
    target.star = null;
    target.zan = null;
    target.share = null;
    target.inputLayer = null;
    target.main = null;

    commentView.setOnClickListener(null);
    commentView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}

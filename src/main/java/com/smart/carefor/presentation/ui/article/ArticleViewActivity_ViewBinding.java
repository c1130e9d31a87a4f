/*
 * Copies the views of an ArticleViewActivity layout into the activity's fields and wires three
 * click handlers, and unbind undoes both. The constructor looks up each id under a root view and
 * fails at once if a view is missing or of the wrong type. It also keeps the three clickable views
 * in its own fields. unbind may run only once: it nulls every field on the activity, removes the
 * listeners and drops its own references.
 */
package com.smart.carefor.presentation.ui.article;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.smart.carefor.R;
import com.tencent.smtt.sdk.WebView;

public class ArticleViewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ArticleViewActivity target;

  /**
   * The view whose clicks call doComment, kept only so unbind can remove its listener.
   */
  private View view7f080115;

  /**
   * The view whose clicks call followClick, kept for the same reason.
   */
  private View view7f0801bd;

  /**
   * The view whose clicks call doShare, kept for the same reason.
   */
  private View view7f0803ed;

  public ArticleViewActivity_ViewBinding(ArticleViewActivity target) {
    // The window's decor view is the lookup root, so every bound id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleViewActivity_ViewBinding(final ArticleViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent. The message names
    // both the field and the click method, so a failure shows what depends on this view.
    view = Utils.findRequiredView(source, R.id.comment, "field 'comment' and method 'doComment'");
    target.comment = Utils.castView(view, R.id.comment, "field 'comment'", Button.class);
    view7f080115 = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself, so a fast
    // double tap reaches doComment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doComment();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.follow, "field 'follow' and method 'followClick'");
    target.follow = Utils.castView(view, R.id.follow, "field 'follow'", TextView.class);
    view7f0801bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Unlike the other two handlers, followClick receives the clicked view.
        target.followClick(clicked);
      }
    });
    target.layerParent = Utils.findRequiredViewAsType(source, R.id.layerParent, "field 'layerParent'", LinearLayout.class);
    target.commentLayer = Utils.findRequiredViewAsType(source, R.id.commentLayer, "field 'commentLayer'", LinearLayout.class);
    target.inputLayer = Utils.findRequiredViewAsType(source, R.id.inputLayer, "field 'inputLayer'", ConstraintLayout.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", ImageButton.class);
    target.zan = Utils.findRequiredViewAsType(source, R.id.zan, "field 'zan'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'doShare'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageButton.class);
    view7f0803ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doShare();
      }
    });
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", PlayerView.class);
    target.parentScroll = Utils.findRequiredViewAsType(source, R.id.parentScroll, "field 'parentScroll'", ScrollView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.webViewLayer = Utils.findRequiredViewAsType(source, R.id.webViewLayer, "field 'webViewLayer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ArticleViewActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comment = null;
    target.toolbar = null;
    target.title = null;
    target.avatar = null;
    target.name = null;
    target.desc = null;
    target.follow = null;
    target.layerParent = null;
    target.commentLayer = null;
    target.inputLayer = null;
    target.star = null;
    target.zan = null;
    target.share = null;
    target.playerView = null;
    target.parentScroll = null;
    target.webView = null;
    target.webViewLayer = null;

    // The anonymous listeners capture the activity, so leaving them on the views would keep it
    // reachable through the view tree.
    view7f080115.setOnClickListener(null);
    view7f080115 = null;
    view7f0801bd.setOnClickListener(null);
    view7f0801bd = null;
    view7f0803ed.setOnClickListener(null);
    view7f0803ed = null;
  }
}

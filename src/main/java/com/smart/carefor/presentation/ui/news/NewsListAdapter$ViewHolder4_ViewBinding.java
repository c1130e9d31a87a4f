/*
 * Binds the seven text views that all four article-style holders share: the title plus the pay,
 * video, source, comment, time and price flags. The ViewHolder1, ViewHolder2 and ViewHolder3
 * bindings extend this class and call its constructor and unbind. Its lookups therefore run for
 * those holders too, and its ids must exist in each of their layouts.
 */
package com.smart.carefor.presentation.ui.news;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class NewsListAdapter$ViewHolder4_ViewBinding implements Unbinder {
  private NewsListAdapter.ViewHolder4 target;

  public NewsListAdapter$ViewHolder4_ViewBinding(NewsListAdapter.ViewHolder4 target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.payFlag = Utils.findRequiredViewAsType(source, R.id.payFlag, "field 'payFlag'", TextView.class);
    target.videoFlag = Utils.findRequiredViewAsType(source, R.id.videoFlag, "field 'videoFlag'", TextView.class);
    target.sourceFlag = Utils.findRequiredViewAsType(source, R.id.sourceFlag, "field 'sourceFlag'", TextView.class);
    target.commentFlag = Utils.findRequiredViewAsType(source, R.id.commentFlag, "field 'commentFlag'", TextView.class);
    target.timeFlag = Utils.findRequiredViewAsType(source, R.id.timeFlag, "field 'timeFlag'", TextView.class);
    target.priceFlag = Utils.findRequiredViewAsType(source, R.id.priceFlag, "field 'priceFlag'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsListAdapter.ViewHolder4 target = this.target;
    // Throws on a second call; the subclass bindings reach this only after passing their own
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.payFlag = null;
    target.videoFlag = null;
    target.sourceFlag = null;
    target.commentFlag = null;
    target.timeFlag = null;
    target.priceFlag = null;
  }
}

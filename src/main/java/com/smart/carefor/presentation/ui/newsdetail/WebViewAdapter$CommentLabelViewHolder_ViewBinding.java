/*
 * Finds the comment-label row's `label` TextView and `line` ImageView by id and stores them on the
 * holder. `findRequiredViewAsType` fails at bind time when an id is missing or its view has
 * another type. `unbind` nulls both fields.
 */
package com.smart.carefor.presentation.ui.newsdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class WebViewAdapter$CommentLabelViewHolder_ViewBinding implements Unbinder {
  private WebViewAdapter.CommentLabelViewHolder target;

  public WebViewAdapter$CommentLabelViewHolder_ViewBinding(WebViewAdapter.CommentLabelViewHolder target,
      View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
  }

  @Override
  public void unbind() {
    WebViewAdapter.CommentLabelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means any later `unbind` reaches the null check above
    // and throws instead of running twice.
    this.target = null;

    target.label = null;
    target.line = null;
  }
}

/*
 * Binds the seven text views shared by every media list row onto a ViewHolder4 and clears them
 * again on unbind. The ViewHolder1 to ViewHolder3 bindings extend this class, so for them its
 * constructor runs first and its unbind runs last.
 */
package com.smart.carefor.presentation.ui.media;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class MediaAdapter$ViewHolder4_ViewBinding implements Unbinder {
  private MediaAdapter.ViewHolder4 target;

  public MediaAdapter$ViewHolder4_ViewBinding(MediaAdapter.ViewHolder4 target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing from the row layout or is not a TextView, so every
    // layout bound as a ViewHolder4 or subclass must contain these ids.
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
    MediaAdapter.ViewHolder4 target = this.target;
    // A second unbind is rejected here.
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

/*
 * Connects the eleven views of a SmallVideoPlayFragment to its fields by finding each required id
 * under source and casting it to the field's type. unbind nulls all eleven once and throws on a
 * second call, since target is cleared by the first.
 */
package com.smart.carefor.presentation.ui.smallvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.smart.carefor.R;

public class SmallVideoPlayFragment_ViewBinding implements Unbinder {
  private SmallVideoPlayFragment target;

  public SmallVideoPlayFragment_ViewBinding(SmallVideoPlayFragment target, View source) {
    this.target = target;

    // Each lookup throws with its description when the id is missing or the view has a different
    // type, so the layout must match these types, for example a TextView for comment and zan.
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", ConstraintLayout.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", PlayerView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.zan = Utils.findRequiredViewAsType(source, R.id.zan, "field 'zan'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.report, "field 'report'", ImageView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", ImageView.class);
  }

  @Override
  public void unbind() {
    SmallVideoPlayFragment target = this.target;
    // Copying target to a local before clearing the field lets the nulling below run while a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields makes checks such as playerView != null in the fragment false after
    // teardown.
    target.main = null;
    target.playerView = null;
    target.image = null;
    target.name = null;
    target.desc = null;
    target.follow = null;
    target.comment = null;
    target.zan = null;
    target.close = null;
    target.report = null;
    target.star = null;
  }
}

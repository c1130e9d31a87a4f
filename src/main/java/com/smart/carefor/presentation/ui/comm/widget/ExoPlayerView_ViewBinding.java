/*
 * Connects ExoPlayerView's playerView field to the view with id R.id.player_view. unbind clears
 * both that field and the stored target, so a second unbind throws IllegalStateException.
 */
package com.smart.carefor.presentation.ui.comm.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.smart.carefor.R;

public class ExoPlayerView_ViewBinding implements Unbinder {
  private ExoPlayerView target;

  public ExoPlayerView_ViewBinding(ExoPlayerView target) {
    this(target, target);
  }

  public ExoPlayerView_ViewBinding(ExoPlayerView target, View source) {
    this.target = target;

    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", PlayerView.class);
  }

  @Override
  public void unbind() {
    ExoPlayerView target = this.target;
    // Guards against a repeated unbind, since target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerView = null;
  }
}

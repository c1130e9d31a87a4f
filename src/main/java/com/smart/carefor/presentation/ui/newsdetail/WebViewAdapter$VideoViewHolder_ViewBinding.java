/*
 * Binds the video row's ExoPlayer `PlayerView` from the `player_view` id. The holder later
 * attaches that view to the view model's player. `unbind` clears the reference.
 */
package com.smart.carefor.presentation.ui.newsdetail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.smart.carefor.R;

public class WebViewAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  private WebViewAdapter.VideoViewHolder target;

  public WebViewAdapter$VideoViewHolder_ViewBinding(WebViewAdapter.VideoViewHolder target, View source) {
    this.target = target;

    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", PlayerView.class);
  }

  @Override
  public void unbind() {
    WebViewAdapter.VideoViewHolder target = this.target;
    // Guard against clearing twice. The target reference is dropped before the field so the check
    // trips on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerView = null;
  }
}

/*
 * Binds the fifteen views that MediaFragment reads by id from its inflated layout, and unbind sets
 * every one of them back to null. ButterKnife.bind in MediaFragment.onCreateView builds this
 * object, and the fragment calls unbind in onDestroyView, so its view fields hold views only while
 * the view exists.
 */
package com.smart.carefor.presentation.ui.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.smart.carefor.R;

public class MediaFragment_ViewBinding implements Unbinder {
  private MediaFragment target;

  /**
   * Each lookup throws if the id is missing from the layout or the view has the wrong type, so
   * fragment_media must hold all fifteen with matching types.
   */
  public MediaFragment_ViewBinding(MediaFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
    target.followNumber = Utils.findRequiredViewAsType(source, R.id.followNumber, "field 'followNumber'", TextView.class);
    target.fansNumber = Utils.findRequiredViewAsType(source, R.id.fansNumber, "field 'fansNumber'", TextView.class);
    target.zanNumber = Utils.findRequiredViewAsType(source, R.id.zanNumber, "field 'zanNumber'", TextView.class);
    target.followLabel = Utils.findRequiredViewAsType(source, R.id.followLabel, "field 'followLabel'", TextView.class);
    target.fansLabel = Utils.findRequiredViewAsType(source, R.id.fansLabel, "field 'fansLabel'", TextView.class);
    target.zanLabel = Utils.findRequiredViewAsType(source, R.id.zanLabel, "field 'zanLabel'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    target.auth = Utils.findRequiredViewAsType(source, R.id.auth, "field 'auth'", TextView.class);
    target.infoLayer = Utils.findRequiredViewAsType(source, R.id.infoLayer, "field 'infoLayer'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", ConstraintLayout.class);
    target.noMore = Utils.findRequiredViewAsType(source, R.id.noMore, "field 'noMore'", TextView.class);
  }

  @Override
  public void unbind() {
    MediaFragment target = this.target;
    // Unbinding twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.head = null;
    target.follow = null;
    target.followNumber = null;
    target.fansNumber = null;
    target.zanNumber = null;
    target.followLabel = null;
    target.fansLabel = null;
    target.zanLabel = null;
    target.line = null;
    target.auth = null;
    target.infoLayer = null;
    // Code in MediaFragment that reads these fields after onDestroyView sees null.
    target.recyclerView = null;
    target.main = null;
    target.noMore = null;
  }
}

/*
 * Binds the six view fields of an ExpertAdapter.HotViewHolder by finding each id in the source
 * view and checking its type, then clears them on unbind. A missing id or wrong view type makes
 * the lookup throw during construction.
 */
package com.smart.carefor.presentation.ui.expert;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class ExpertAdapter$HotViewHolder_ViewBinding implements Unbinder {
  private ExpertAdapter.HotViewHolder target;

  /**
   * ButterKnife.bind in the adapter's ViewHolder constructor creates this for each hot row.
   */
  public ExpertAdapter$HotViewHolder_ViewBinding(ExpertAdapter.HotViewHolder target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.hospital = Utils.findRequiredViewAsType(source, R.id.hospital, "field 'hospital'", TextView.class);
    target.flag1 = Utils.findRequiredViewAsType(source, R.id.flag1, "field 'flag1'", TextView.class);
    target.flag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'flag'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    ExpertAdapter.HotViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind fails the null check above with
    // IllegalStateException.
    this.target = null;

    target.head = null;
    target.name = null;
    target.hospital = null;
    target.flag1 = null;
    target.flag = null;
    target.cardView = null;
  }
}

/*
 * Connects RecommendView's nine view fields to children with matching ids, and unbind sets them
 * back to null. The one-argument constructor searches the view itself, which matches the
 * ButterKnife.bind(this) call that RecommendView makes after its layout is inflated into it.
 */
package com.smart.carefor.presentation.ui.expert;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class RecommendView_ViewBinding implements Unbinder {
  private RecommendView target;

  public RecommendView_ViewBinding(RecommendView target) {
    this(target, target);
  }

  public RecommendView_ViewBinding(RecommendView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so
    // item_expert_recommend2 must hold all nine ids, gogogo included, even though RecommendView
    // never reads it.
    target.gogogo = Utils.findRequiredViewAsType(source, R.id.gogogo, "field 'gogogo'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.flag1 = Utils.findRequiredViewAsType(source, R.id.flag1, "field 'flag1'", TextView.class);
    target.flag2 = Utils.findRequiredViewAsType(source, R.id.flag2, "field 'flag2'", TextView.class);
    target.flagLayer = Utils.findRequiredViewAsType(source, R.id.flagLayer, "field 'flagLayer'", LinearLayout.class);
    target.flag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'flag'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    RecommendView target = this.target;
    // Clearing target first makes any further unbind throw here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gogogo = null;
    target.head = null;
    target.name = null;
    target.flag1 = null;
    target.flag2 = null;
    target.flagLayer = null;
    target.flag = null;
    target.cardView = null;
    target.main = null;
  }
}

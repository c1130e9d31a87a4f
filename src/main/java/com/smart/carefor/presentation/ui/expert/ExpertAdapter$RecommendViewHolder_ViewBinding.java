/*
 * Fills the nineteen @BindView fields of ExpertAdapter.RecommendViewHolder from one inflated
 * header item and nulls them again on unbind. Every lookup is required and type-checked, so the
 * layout must contain each id with a view of the declared class, or construction throws. The
 * target reference is dropped before the fields are cleared, which makes unbind a one-time call.
 */
package com.smart.carefor.presentation.ui.expert;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.smart.carefor.R;

public class ExpertAdapter$RecommendViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as released.
   */
  private ExpertAdapter.RecommendViewHolder target;

  public ExpertAdapter$RecommendViewHolder_ViewBinding(ExpertAdapter.RecommendViewHolder target,
      View source) {
    // ButterKnife.bind in ExpertAdapter.ViewHolder creates this when the header holder is built,
    // before RecommendViewHolder's own constructor body runs.
    this.target = target;

    // Lookups run in field order; the first absent or mistyped id throws and leaves the later
    // fields unset.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.aisdImg = Utils.findRequiredViewAsType(source, R.id.aisdImg, "field 'aisdImg'", ImageView.class);
    target.imsdImg = Utils.findRequiredViewAsType(source, R.id.imsdImg, "field 'imsdImg'", ImageView.class);
    target.tdImg = Utils.findRequiredViewAsType(source, R.id.tdImg, "field 'tdImg'", ImageView.class);
    target.aisd = Utils.findRequiredViewAsType(source, R.id.aisd, "field 'aisd'", TextView.class);
    target.imsd = Utils.findRequiredViewAsType(source, R.id.imsd, "field 'imsd'", TextView.class);
    target.td = Utils.findRequiredViewAsType(source, R.id.td, "field 'td'", TextView.class);
    target.aisdFlag = Utils.findRequiredViewAsType(source, R.id.aisdFlag, "field 'aisdFlag'", TextView.class);
    target.imsdFlag = Utils.findRequiredViewAsType(source, R.id.imsdFlag, "field 'imsdFlag'", TextView.class);
    target.tdFlag = Utils.findRequiredViewAsType(source, R.id.tdFlag, "field 'tdFlag'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.recommendLabel = Utils.findRequiredViewAsType(source, R.id.recommendLabel, "field 'recommendLabel'", TextView.class);
    target.recommendMore = Utils.findRequiredViewAsType(source, R.id.recommendMore, "field 'recommendMore'", TextView.class);
    // recommendLayer and horizontalScrollView are the strip that RecommendViewHolder.refresh fills
    // with RecommendView children.
    target.recommendLayer = Utils.findRequiredViewAsType(source, R.id.recommendLayer, "field 'recommendLayer'", LinearLayout.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.space = Utils.findRequiredViewAsType(source, R.id.space, "field 'space'", ImageView.class);
    target.hotLabel = Utils.findRequiredViewAsType(source, R.id.hotLabel, "field 'hotLabel'", TextView.class);
    target.hotMore = Utils.findRequiredViewAsType(source, R.id.hotMore, "field 'hotMore'", TextView.class);
    // main is typed as ConstraintLayout, so its id must belong to a ConstraintLayout in
    // item_expert_banner.
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ExpertAdapter.RecommendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields releases its references to the item views.
    target.convenientBanner = null;
    target.aisdImg = null;
    target.imsdImg = null;
    target.tdImg = null;
    target.aisd = null;
    target.imsd = null;
    target.td = null;
    target.aisdFlag = null;
    target.imsdFlag = null;
    target.tdFlag = null;
    target.cardView = null;
    target.recommendLabel = null;
    target.recommendMore = null;
    target.recommendLayer = null;
    target.horizontalScrollView = null;
    target.space = null;
    target.hotLabel = null;
    target.hotMore = null;
    target.main = null;
  }
}

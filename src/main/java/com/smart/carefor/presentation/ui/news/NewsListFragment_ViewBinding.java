/*
 * Finds the fragment's root ConstraintLayout and its list view in the inflated layout and stores
 * them in the fragment's fields. unbind nulls both and throws if called twice, so each bind must
 * be matched by exactly one unbind in onDestroyView.
 */
package com.smart.carefor.presentation.ui.news;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.MyRecycleView;

public class NewsListFragment_ViewBinding implements Unbinder {
  private NewsListFragment target;

  public NewsListFragment_ViewBinding(NewsListFragment target, View source) {
    this.target = target;

    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", ConstraintLayout.class);
    // Fails if the view with this id is missing or is not a MyRecycleView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecycleView.class);
  }

  @Override
  public void unbind() {
    NewsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main = null;
    target.recyclerView = null;
  }
}

package com.smart.carefor.ui.family.optimize;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;

public class FamilyImprovementPlanOptimizeActivity_ViewBinding implements Unbinder {
  private FamilyImprovementPlanOptimizeActivity target;

  public FamilyImprovementPlanOptimizeActivity_ViewBinding(
      FamilyImprovementPlanOptimizeActivity target) {
    // Without an explicit root view, lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FamilyImprovementPlanOptimizeActivity_ViewBinding(
      FamilyImprovementPlanOptimizeActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mTabView = Utils.findRequiredViewAsType(source, R.id.rv_home_tab, "field 'mTabView'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_home_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FamilyImprovementPlanOptimizeActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTabView = null;
    target.mViewPager = null;
  }
}

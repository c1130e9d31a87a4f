/*
 * Binds the team page's title bar and member list into the activity and clears them again on
 * unbind; neither view gets a listener, so unbind only has fields to null.
 */
package com.smart.carefor.ui.me;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;

/**
 * Binds the title bar and the member list. Written by hand in the style of the generated ones.
 */
public class TeamIntroductionActivity_ViewBinding implements Unbinder {
  private TeamIntroductionActivity target;

  public TeamIntroductionActivity_ViewBinding(TeamIntroductionActivity target) {
    // Looks up from the window's decor view, so the content layout must be set first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public TeamIntroductionActivity_ViewBinding(TeamIntroductionActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_status_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeamIntroductionActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
  }
}

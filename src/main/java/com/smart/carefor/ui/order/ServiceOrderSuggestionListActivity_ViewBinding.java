/*
 * Butter Knife binding that looks up the toolbar, refresh layout and list views by id and assigns
 * them to the activity's fields, then nulls them again on unbind. The one-argument constructor
 * searches the activity's window decor view. A second unbind throws instead of running silently.
 */
package com.smart.carefor.ui.order;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.WrapRecyclerView;
import com.smart.carefor.R;

public class ServiceOrderSuggestionListActivity_ViewBinding implements Unbinder {
  private ServiceOrderSuggestionListActivity target;

  public ServiceOrderSuggestionListActivity_ViewBinding(
      ServiceOrderSuggestionListActivity target) {
    // Using the decor view as root makes the id lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceOrderSuggestionListActivity_ViewBinding(ServiceOrderSuggestionListActivity target,
      View source) {
    this.target = target;

    // A missing view or one of the wrong type makes the lookup throw, with the field name in the
    // message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_status_list, "field 'mRecyclerView'", WrapRecyclerView.class);
  }

  @Override
  public void unbind() {
    ServiceOrderSuggestionListActivity target = this.target;
    // target is cleared before the fields, so any later unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling mSrFresh is what the activity's onEnd checks before touching the refresh layout.
    target.mToolbar = null;
    target.mSrFresh = null;
    target.mRecyclerView = null;
  }
}

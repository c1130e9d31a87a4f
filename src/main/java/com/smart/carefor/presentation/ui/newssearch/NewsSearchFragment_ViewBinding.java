/*
 * Connects a NewsSearchFragment to its inflated layout. The constructor fills the fragment's main,
 * recyclerView and toolbar fields from the given view, failing if any id is missing or has the
 * wrong type. unbind() clears them again, and the fragment calls it from onDestroyView.
 */
package com.smart.carefor.presentation.ui.newssearch;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.smart.carefor.R;

public class NewsSearchFragment_ViewBinding implements Unbinder
{
  private NewsSearchFragment target;

  public NewsSearchFragment_ViewBinding(NewsSearchFragment target, View source)
  {
    this.target = target;

    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind()
  {
    NewsSearchFragment target = this.target;
    // A second unbind is rejected, because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main = null;
    target.recyclerView = null;
    target.toolbar = null;
  }
}

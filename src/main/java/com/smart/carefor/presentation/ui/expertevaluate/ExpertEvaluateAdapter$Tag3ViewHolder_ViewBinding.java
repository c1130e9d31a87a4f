/*
 * Binds the single tag TextView of an ExpertEvaluateAdapter.Tag3ViewHolder from its item view and
 * clears it on unbind. The constructor must run on the UI thread and throws if the view is missing
 * or is not a TextView. unbind is valid only once.
 */
package com.smart.carefor.presentation.ui.expertevaluate;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class ExpertEvaluateAdapter$Tag3ViewHolder_ViewBinding implements Unbinder {
  private ExpertEvaluateAdapter.Tag3ViewHolder target;

  @UiThread
  public ExpertEvaluateAdapter$Tag3ViewHolder_ViewBinding(ExpertEvaluateAdapter.Tag3ViewHolder target,
      View source) {
    this.target = target;

    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertEvaluateAdapter.Tag3ViewHolder target = this.target;
    // A second unbind on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the reference lets the item view be collected independently of the holder.
    target.tag = null;
  }
}

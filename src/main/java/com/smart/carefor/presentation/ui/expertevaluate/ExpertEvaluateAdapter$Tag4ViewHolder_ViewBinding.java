/*
 * Binds the editText of an ExpertEvaluateAdapter.Tag4ViewHolder from its item view and clears it
 * on unbind. The constructor must run on the UI thread and throws if the view is missing or is not
 * an EditText. unbind is valid only once.
 */
package com.smart.carefor.presentation.ui.expertevaluate;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class ExpertEvaluateAdapter$Tag4ViewHolder_ViewBinding implements Unbinder {
  private ExpertEvaluateAdapter.Tag4ViewHolder target;

  @UiThread
  public ExpertEvaluateAdapter$Tag4ViewHolder_ViewBinding(ExpertEvaluateAdapter.Tag4ViewHolder target,
      View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertEvaluateAdapter.Tag4ViewHolder target = this.target;
    // A second unbind on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the holder's reference to the EditText.
    target.editText = null;
  }
}

/*
 * Copies the views of the expert-info layout into the fields of an ExpertInfoFragment when the
 * layout is bound, and nulls them again on unbind. The constructor must run on the UI thread and
 * fails if any of the five views is missing or has the wrong type. unbind may be called only once,
 * and a second call throws IllegalStateException.
 */
package com.smart.carefor.presentation.ui.expertdetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

import me.next.tagview.TagCloudView;

public class ExpertInfoFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind. This value is what the guard in unbind checks.
   */
  private ExpertInfoFragment target;

  @UiThread
  public ExpertInfoFragment_ViewBinding(ExpertInfoFragment target, View source) {
    this.target = target;

    // The field-name text only appears in the exception thrown when the view lookup fails.
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", ConstraintLayout.class);
    target.label1 = Utils.findRequiredViewAsType(source, R.id.label1, "field 'label1'", TextView.class);
    target.pp = Utils.findRequiredViewAsType(source, R.id.pp, "field 'pp'", TextView.class);
    target.label2 = Utils.findRequiredViewAsType(source, R.id.label2, "field 'label2'", TextView.class);
    target.tagCloudView = Utils.findRequiredViewAsType(source, R.id.tagCloudView, "field 'tagCloudView'", TagCloudView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertInfoFragment target = this.target;
    // Guards against a second unbind, which would otherwise null fields on a fragment that may be
    // bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main = null;
    target.label1 = null;
    target.pp = null;
    target.label2 = null;
    target.tagCloudView = null;
  }
}

/*
 * Connects MineEdit's five fields to their views: arrow and line as ImageViews, value and label as
 * TextViews, and editText as an EditText. unbind nulls all five fields and the stored target. A
 * second unbind on the same binding therefore throws IllegalStateException.
 */
package com.smart.carefor.presentation.ui.comm.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class MineEdit_ViewBinding implements Unbinder {
  private MineEdit target;

  public MineEdit_ViewBinding(MineEdit target) {
    this(target, target);
  }

  public MineEdit_ViewBinding(MineEdit target, View source) {
    this.target = target;

    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    // Must succeed before MineEdit.setupUi hides editText, since that call happens right after
    // binding.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
  }

  @Override
  public void unbind() {
    MineEdit target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrow = null;
    target.value = null;
    target.label = null;
    target.line = null;
    target.editText = null;
  }
}

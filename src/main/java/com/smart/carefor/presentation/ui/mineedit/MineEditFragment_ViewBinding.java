/*
 * Binds the toolbar, avatar header and six edit rows of MineEditFragment to views found in the
 * source view, and unbind nulls them all. The fragment's onDestroyView calls unbind, after which
 * these fields stay null until the view is bound again. A second unbind on the same instance
 * throws IllegalStateException, because target is already cleared.
 */
package com.smart.carefor.presentation.ui.mineedit;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.widget.MineEdit;
import com.smart.carefor.presentation.ui.comm.widget.MineEditHead;

public class MineEditFragment_ViewBinding implements Unbinder {
  private MineEditFragment target;

  public MineEditFragment_ViewBinding(MineEditFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails with an exception that
    // names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.headEdit = Utils.findRequiredViewAsType(source, R.id.headEdit, "field 'headEdit'", MineEditHead.class);
    target.nicknameEdit = Utils.findRequiredViewAsType(source, R.id.nicknameEdit, "field 'nicknameEdit'", MineEdit.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phoneEdit, "field 'phoneEdit'", MineEdit.class);
    target.introductionEdit = Utils.findRequiredViewAsType(source, R.id.introductionEdit, "field 'introductionEdit'", MineEdit.class);
    target.genderEdit = Utils.findRequiredViewAsType(source, R.id.genderEdit, "field 'genderEdit'", MineEdit.class);
    target.birthdayEdit = Utils.findRequiredViewAsType(source, R.id.birthdayEdit, "field 'birthdayEdit'", MineEdit.class);
    target.areaEdit = Utils.findRequiredViewAsType(source, R.id.areaEdit, "field 'areaEdit'", MineEdit.class);
  }

  @Override
  public void unbind() {
    MineEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.headEdit = null;
    target.nicknameEdit = null;
    target.phoneEdit = null;
    target.introductionEdit = null;
    target.genderEdit = null;
    target.birthdayEdit = null;
    target.areaEdit = null;
  }
}

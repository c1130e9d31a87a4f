/*
 * Binds the edit activity's toolbar field and sends clicks on the back icon to its OnClick, which
 * is the only click target this binding registers. unbind undoes both steps and rejects a second
 * call.
 */
package com.smart.carefor.ui.family;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class FamilyHealthInfoEditActivity_ViewBinding implements Unbinder {
  private FamilyHealthInfoEditActivity target;

  /**
   * Holds the back icon only so that unbind can clear its listener, since the activity keeps no
   * field for it.
   */
  private View ivBackView;

  public FamilyHealthInfoEditActivity_ViewBinding(FamilyHealthInfoEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FamilyHealthInfoEditActivity_ViewBinding(final FamilyHealthInfoEditActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the toolbar id is missing or its view is not a LinearLayout, which matches the
    // type of the activity's field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FamilyHealthInfoEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

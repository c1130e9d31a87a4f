/*
 * Connects PhysicalConditioningProductsActivity to its layout by looking up five views by id and
 * storing them in the activity's fields, then clears those fields again in unbind.
 */
package com.smart.carefor.ui.healthy.self_inspection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;

public class PhysicalConditioningProductsActivity_ViewBinding implements Unbinder {
  private PhysicalConditioningProductsActivity target;

  public PhysicalConditioningProductsActivity_ViewBinding(PhysicalConditioningProductsActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PhysicalConditioningProductsActivity_ViewBinding(PhysicalConditioningProductsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not the expected type; the
    // quoted field name goes into that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mTvIllustrate = Utils.findRequiredViewAsType(source, R.id.tv_illustrate, "field 'mTvIllustrate'", TextView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PhysicalConditioningProductsActivity target = this.target;
    // unbind may run only once; a second call throws instead of silently doing nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once bindings are released.
    target.mToolbar = null;
    target.mTvIllustrate = null;
    target.mTvNickName = null;
    target.mRv = null;
    target.mLl = null;
  }
}

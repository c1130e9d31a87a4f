/*
 * Binds FamilyDetailActivity's views by resource id and routes clicks on the name text, the switch
 * and the delete text to its OnClick method. A constructor fills the activity's view fields, and
 * unbind later nulls those fields and detaches the listeners. unbind may run only once and throws
 * on a second call. The click listeners are debounced, so rapid repeat taps produce a single
 * OnClick.
 */
package com.smart.carefor.ui.family;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.widget.view.SwitchButton;
import com.smart.carefor.R;

public class FamilyDetailActivity_ViewBinding implements Unbinder {
  private FamilyDetailActivity target;

  /**
   * These three fields keep the clickable views so that unbind can remove their listeners.
   */
  private View view7f09077b;

  private View view7f090671;

  private View view7f0907a9;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  public FamilyDetailActivity_ViewBinding(FamilyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FamilyDetailActivity_ViewBinding(final FamilyDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here rather than leaving a null field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_family_name, "field 'mTvFamilyName' and method 'OnClick'");
    target.mTvFamilyName = Utils.castView(view, R.id.tv_family_name, "field 'mTvFamilyName'", TextView.class);
    view7f0907a9 = view;
    // All three listeners call the same OnClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_btn, "field 'mSwitchBtn' and method 'OnClick'");
    target.mSwitchBtn = Utils.castView(view, R.id.switch_btn, "field 'mSwitchBtn'", SwitchButton.class);
    view7f090671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'mTvDel' and method 'OnClick'");
    target.mTvDel = Utils.castView(view, R.id.tv_del, "field 'mTvDel'", TextView.class);
    view7f09077b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mIvFamilyNameJt = Utils.findRequiredViewAsType(source, R.id.iv_family_name_jt, "field 'mIvFamilyNameJt'", ImageView.class);
  }

  @Override
  public void unbind() {
    FamilyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target marks the binding as cleared, so a second unbind fails the check above.
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mTvFamilyName = null;
    target.mSwitchBtn = null;
    target.mTvDel = null;
    target.mIvFamilyNameJt = null;

    view7f0907a9.setOnClickListener(null);
    view7f0907a9 = null;
    view7f090671.setOnClickListener(null);
    view7f090671 = null;
    view7f09077b.setOnClickListener(null);
    view7f09077b = null;
  }
}

/*
 * Connects RegisterActivity to its layout. The constructor looks up each required view under a
 * root, assigns the activity's fields, and routes five clickable views to the activity's single
 * onClick method, keeping its own reference to each of those views. unbind later reverses this by
 * clearing the activity's fields and detaching every listener, and it can run only once per
 * binding.
 */
package com.smart.carefor.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.widget.view.SubmitButton;
import com.smart.carefor.R;
import com.smart.carefor.widget.CustomShapeImageView;

public final class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private RegisterActivity target;

  /**
   * Each clickable view is held here so unbind can remove its listener after the activity's fields
   * are cleared; ll_sex, ll_birthday and iv_sys have no activity field, so these references are
   * the only ones.
   */
  private View ivTxView;

  private View commitView;

  private View llSexView;

  private View llBirthdayView;

  private View ivSysView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the description text when the id is absent from
    // the layout, so a missing view surfaces at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.iv_tx, "field 'mIvTx' and method 'onClick'");
    target.mIvTx = Utils.castView(view, R.id.iv_tx, "field 'mIvTx'", CustomShapeImageView.class);
    ivTxView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled;
    // each listener forwards to the shared onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'mEtNickName'", EditText.class);
    target.mEtNickTjm = Utils.findRequiredViewAsType(source, R.id.et_tjm, "field 'mEtNickTjm'", EditText.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login_commit, "field 'mCommitView' and method 'onClick'");
    target.mCommitView = Utils.castView(view, R.id.btn_login_commit, "field 'mCommitView'", SubmitButton.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onClick'");
    llSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'onClick'");
    llBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sys, "method 'onClick'");
    ivSysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A null target means unbind has already run, so a repeated call throws instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTx = null;
    target.mEtNickName = null;
    target.mEtNickTjm = null;
    target.mTvSex = null;
    target.mTvBirthday = null;
    target.mCommitView = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // listeners that capture the activity.
    ivTxView.setOnClickListener(null);
    ivTxView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    llSexView.setOnClickListener(null);
    llSexView = null;
    llBirthdayView.setOnClickListener(null);
    llBirthdayView = null;
    ivSysView.setOnClickListener(null);
    ivSysView = null;
  }
}

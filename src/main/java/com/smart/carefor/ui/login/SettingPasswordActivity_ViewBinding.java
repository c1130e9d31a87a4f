/*
 * Binds SettingPasswordActivity to its layout. Required views under a root are assigned to the
 * activity's fields, three views are wired to its onClick, and unbind clears the fields and
 * listeners once.
 */
package com.smart.carefor.ui.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.SubmitButton;
import com.smart.carefor.R;

public class SettingPasswordActivity_ViewBinding implements Unbinder {
  private SettingPasswordActivity target;

  private View commitView;

  /**
   * Same view as target.mCountdownView, kept here so its listener can still be removed after that
   * field is nulled.
   */
  private View countdownView;

  /**
   * tv_phone_suspend has no activity field, so this is the only reference unbind can use to detach
   * its listener.
   */
  private View suspendView;

  public SettingPasswordActivity_ViewBinding(SettingPasswordActivity target) {
    // Using the decor view as the root requires the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public SettingPasswordActivity_ViewBinding(final SettingPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'mPhoneView'", EditText.class);
    target.mVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'mVerificationCode'", EditText.class);
    target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'mPasswordView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login_commit, "field 'mCommitView' and method 'onClick'");
    target.mCommitView = Utils.castView(view, R.id.btn_login_commit, "field 'mCommitView'", SubmitButton.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The countdown view is both a field and a click target; tapping it is what requests a
    // verification code in the activity.
    view = Utils.findRequiredView(source, R.id.cv_verification_code, "field 'mCountdownView' and method 'onClick'");
    target.mCountdownView = Utils.castView(view, R.id.cv_verification_code, "field 'mCountdownView'", CountdownView.class);
    countdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_suspend, "method 'onClick'");
    suspendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingPasswordActivity target = this.target;
    // A second call throws, because the first one has nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneView = null;
    target.mVerificationCode = null;
    target.mPasswordView = null;
    target.mCommitView = null;
    target.mCountdownView = null;

    // Detaching before nulling keeps the views from holding listeners that capture the activity.
    commitView.setOnClickListener(null);
    commitView = null;
    countdownView.setOnClickListener(null);
    countdownView = null;
    suspendView.setOnClickListener(null);
    suspendView = null;
  }
}

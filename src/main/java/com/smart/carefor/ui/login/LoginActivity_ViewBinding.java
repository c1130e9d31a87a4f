/*
 * Connects the login screen's views to fields of a LoginActivity and routes clicks on five of them
 * to its single onClick method, then undoes all of it on unbind. The constructor looks up each
 * view by id in the given root, casts it to the field's type and stores it on the target. The five
 * clickable views are also kept in this object's own fields so unbind can detach their listeners.
 * unbind may run once, after the constructor, and clears both the target's fields and these
 * references.
 */
package com.smart.carefor.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.SubmitButton;
import com.smart.carefor.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private LoginActivity target;

  private View view7f090454;

  private View view7f090365;

  private View view7f0904c9;

  private View view7f090309;

  private View view7f0900db;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the lookup root, so every id must be found somewhere in the
    // activity's whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent or the view has another type, so a layout change that drops or retypes one of these
    // views fails here at bind time.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleBar'", TitleBar.class);
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'mPhoneView'", EditText.class);
    target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'mPasswordView'", EditText.class);
    target.mLlCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'mLlCode'", LinearLayout.class);
    target.mVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'mVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cv_verification_code, "field 'mCountdownView' and method 'onClick'");
    target.mCountdownView = Utils.castView(view, R.id.cv_verification_code, "field 'mCountdownView'", CountdownView.class);
    view7f090454 = view;
    // DebouncingOnClickListener drops clicks that arrive right after another one, so a quick
    // double tap calls onClick only once; every listener passes the view on so onClick can switch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_commit, "field 'mCommitView' and method 'onClick'");
    target.mCommitView = Utils.castView(view, R.id.btn_login_commit, "field 'mCommitView'", SubmitButton.class);
    view7f090365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'mTvTittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_forget_password, "field 'mTvForgetPwd' and method 'onClick'");
    target.mTvForgetPwd = Utils.castView(view, R.id.tv_login_forget_password, "field 'mTvForgetPwd'", TextView.class);
    view7f0904c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_code, "field 'mTvLoginType' and method 'onClick'");
    target.mTvLoginType = Utils.castView(view, R.id.tv_login_code, "field 'mTvLoginType'", TextView.class);
    view7f090309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'mTvRead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_check, "field 'mIvCheck' and method 'onClick'");
    target.mIvCheck = Utils.castView(view, R.id.cb_check, "field 'mIvCheck'", ImageView.class);
    view7f0900db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying into a local first lets the field be cleared at once while the old target stays
    // reachable for nulling its views.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mPhoneView = null;
    target.mPasswordView = null;
    target.mLlCode = null;
    target.mVerificationCode = null;
    target.mCountdownView = null;
    target.mCommitView = null;
    target.mTvTittle = null;
    target.mTvForgetPwd = null;
    target.mTvLoginType = null;
    target.mTvRead = null;
    target.mIvCheck = null;

    // Removing the listeners drops the anonymous classes' hold on the target, so these views no
    // longer keep the activity reachable.
    view7f090454.setOnClickListener(null);
    view7f090454 = null;
    view7f090365.setOnClickListener(null);
    view7f090365 = null;
    view7f0904c9.setOnClickListener(null);
    view7f0904c9 = null;
    view7f090309.setOnClickListener(null);
    view7f090309 = null;
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
  }
}

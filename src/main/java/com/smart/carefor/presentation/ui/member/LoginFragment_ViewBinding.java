/*
 * Wires LoginFragment's annotated view fields and click handlers to the views of an inflated
 * layout, and undoes that wiring on unbind. The constructor looks up each id in the source view
 * and casts it to the field's type. For the six clickable views it also installs a
 * DebouncingOnClickListener that forwards to the matching fragment method. unbind nulls the fields
 * and listeners and may be called only once per binding.
 */
package com.smart.carefor.presentation.ui.member;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; it also serves as the marker that bindings are still
   * live.
   */
  private LoginFragment target;

  /**
   * Each clicked view is kept so unbind can detach its listener. The wechatLogin view has no
   * fragment field, so wechatLoginClickView is its only reference.
   */
  private View registerClickView;
  private View loginClickView;
  private View delClickView;
  private View forgotClickView;
  private View showPwdClickView;
  private View wechatLoginClickView;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the id is absent from the layout or has a
    // different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar
            .class);
    target.hello = Utils.findRequiredViewAsType(source, R.id.hello, "field 'hello'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    // The view is looked up once and reused both for the field cast and for the listener, so both
    // refer to the same view.
    view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'doRegister'");
    target.register = Utils.castView(view, R.id.register, "field 'register'", TextView.class);
    registerClickView = view;
    // Forwards to the fragment method; the debouncing base class drops rapid repeat clicks that
    // arrive before the first one finishes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doRegister();
      }
    });
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'doLogin'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.del, "field 'del' and method 'doDel'");
    target.del = Utils.castView(view, R.id.del, "field 'del'", ImageButton.class);
    delClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doDel();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot, "field 'forgot' and method 'doForgot'");
    target.forgot = Utils.castView(view, R.id.forgot, "field 'forgot'", TextView.class);
    forgotClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doForgot();
      }
    });
    view = Utils.findRequiredView(source, R.id.showPwd, "field 'showPwd' and method 'doShowPwd'");
    target.showPwd = Utils.castView(view, R.id.showPwd, "field 'showPwd'", ImageButton.class);
    showPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doShowPwd();
      }
    });
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", ConstraintLayout
            .class);
    // Bound only to a method: LoginFragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.wechatLogin, "method 'wechatLogin'");
    wechatLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wechatLogin();
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the binding no longer refers to the fragment even before the
    // field resets below.
    this.target = null;

    target.toolbar = null;
    target.hello = null;
    target.label = null;
    target.register = null;
    target.phone = null;
    target.pwd = null;
    target.login = null;
    target.del = null;
    target.forgot = null;
    target.showPwd = null;
    target.main = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the fragment reachable.
    registerClickView.setOnClickListener(null);
    registerClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    delClickView.setOnClickListener(null);
    delClickView = null;
    forgotClickView.setOnClickListener(null);
    forgotClickView = null;
    showPwdClickView.setOnClickListener(null);
    showPwdClickView = null;
    wechatLoginClickView.setOnClickListener(null);
    wechatLoginClickView = null;
  }
}

/*
 * Wires RegisterFragment's fields to views in the inflated layout and routes five of those views
 * to the fragment's click methods. The constructor looks up each id, failing if a view is missing
 * or of the wrong type, and keeps the clickable views so unbind() can detach their listeners
 * later. unbind() may run once: it drops the target reference, nulls every bound field on the
 * fragment, then removes and forgets the click listeners.
 */
package com.smart.carefor.presentation.ui.member;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); a null value marks the binding as already cleared.
   */
  private RegisterFragment target;

  /**
   * This view and the four below keep references only so unbind() can remove the listeners
   * installed on them.
   */
  private View loginView;

  private View registerView;

  private View getCheckView;

  private View refView;

  private View checkPicView;

  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the id is absent from source or the view is not a
    // Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.hello = Utils.findRequiredViewAsType(source, R.id.hello, "field 'hello'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    // Looked up once as a plain View so the same instance serves both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'doLogin'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    loginView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks until the main thread re-enables it,
    // so a quick double tap calls doLogin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doLogin();
      }
    });
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", EditText.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", EditText.class);
    target.newPwd = Utils.findRequiredViewAsType(source, R.id.newPwd, "field 'newPwd'", EditText.class);
    target.newPwdAga = Utils.findRequiredViewAsType(source, R.id.newPwdAga, "field 'newPwdAga'", EditText.class);
    // register, getCheck, ref and checkPic follow the same find, cast, store and listen steps,
    // each routed to its own fragment method.
    view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'doRegister'");
    target.register = Utils.castView(view, R.id.register, "field 'register'", Button.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.getCheck, "field 'getCheck' and method 'doGetSMS'");
    target.getCheck = Utils.castView(view, R.id.getCheck, "field 'getCheck'", TextView.class);
    getCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doGetSMS();
      }
    });
    view = Utils.findRequiredView(source, R.id.ref, "field 'ref' and method 'doRef'");
    target.ref = Utils.castView(view, R.id.ref, "field 'ref'", ImageButton.class);
    refView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doRef();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkPic, "field 'checkPic' and method 'doCheckPic'");
    target.checkPic = Utils.castView(view, R.id.checkPic, "field 'checkPic'", ImageView.class);
    checkPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doCheckPic();
      }
    });
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    // A second unbind() fails here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer holds the fragment.
    this.target = null;

    target.toolbar = null;
    target.hello = null;
    target.label = null;
    target.login = null;
    target.phone = null;
    target.pic = null;
    target.check = null;
    target.newPwd = null;
    target.newPwdAga = null;
    target.register = null;
    target.getCheck = null;
    target.ref = null;
    target.checkPic = null;
    target.main = null;

    // Listeners are removed before the references are dropped, because the views can outlive this
    // binding and would otherwise still call into the fragment.
    loginView.setOnClickListener(null);
    loginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    getCheckView.setOnClickListener(null);
    getCheckView = null;
    refView.setOnClickListener(null);
    refView = null;
    checkPicView.setOnClickListener(null);
    checkPicView = null;
  }
}

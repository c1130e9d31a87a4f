/*
 * Wires ForgotFragment's @BindView fields and four @OnClick handlers to the inflated layout; the
 * fragment holds this object as its Unbinder. The constructor finds each view by id, assigns it to
 * the fragment, and installs forwarding click listeners on register, getCheck, ref and checkPic.
 * unbind clears the fragment's fields and those listeners, and a second call throws.
 */
package com.smart.carefor.presentation.ui.member;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class ForgotFragment_ViewBinding implements Unbinder {
  private ForgotFragment target;

  /**
   * Only the four clickable views are kept. Here login is bound as a plain field with no listener,
   * since ForgotFragment handles no login click.
   */
  private View registerView;

  private View getCheckView;

  private View refView;

  private View checkPicView;

  public ForgotFragment_ViewBinding(final ForgotFragment target, View source) {
    this.target = target;

    View view;
    // Every view is required: a missing id or a different view type throws during binding. So the
    // shared layout must still contain hello, label and login, even though the fragment hides
    // them.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.hello = Utils.findRequiredViewAsType(source, R.id.hello, "field 'hello'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", EditText.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", EditText.class);
    target.newPwd = Utils.findRequiredViewAsType(source, R.id.newPwd, "field 'newPwd'", EditText.class);
    target.newPwdAga = Utils.findRequiredViewAsType(source, R.id.newPwdAga, "field 'newPwdAga'", EditText.class);
    // On this screen the register id runs doForgot, so the same view id triggers a different
    // action than on the bind screen.
    view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'doForgot'");
    target.register = Utils.castView(view, R.id.register, "field 'register'", Button.class);
    registerView = view;
    // The debouncing listener ignores a click that follows the previous one too closely, so a
    // double tap submits the reset once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doForgot();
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
  public void unbind() {
    ForgotFragment target = this.target;
    // Stops a second unbind, which would otherwise call setOnClickListener on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so its handlers must not run after its
    // view is destroyed.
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

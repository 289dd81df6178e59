/*
 * Connects a PasswordForget screen to its layout. The constructor looks up each view by id, stores
 * it in the screen's fields and attaches click listeners that call the screen's action methods. It
 * also keeps the clickable views so their listeners can be removed later. unbind reverses all of
 * this and may run only once per binding.
 */
package com.garvara.tv.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvara.tv.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds PasswordForget's fields and its four actions: send the reset e-mail, set the new password,
 * close, and go back to the login screen.
 */
public class PasswordForget_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  public PasswordForget target;

  /**
   * These four are kept only so that unbind can remove their listeners.
   */
  public View sendEmailView;
  public View updatePasswordView;
  public View closeView;
  public View loginView;

  public PasswordForget_ViewBinding(final PasswordForget target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, when the id is missing or the view is of another
    // type, so a layout mismatch fails here rather than later.
    target.logoimagetop = Utils.findRequiredViewAsType(source, R.id.iv_logoimagetop, "field 'logoimagetop'", ImageView.class);
    target.tilEmail = Utils.findRequiredViewAsType(source, R.id.til_email, "field 'tilEmail'", TextInputLayout.class);
    target.emailForget = Utils.findRequiredViewAsType(source, R.id.cl_forget, "field 'emailForget'", ConstraintLayout.class);
    target.splashImage = Utils.findRequiredViewAsType(source, R.id.iv_webcasplash, "field 'splashImage'", ImageView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.cl_loader, "field 'loader'", RelativeLayout.class);
    target.tokenEnter = Utils.findRequiredViewAsType(source, R.id.token_enter, "field 'tokenEnter'", ConstraintLayout.class);
    target.tokenUserEmail = Utils.findRequiredViewAsType(source, R.id.til_email2, "field 'tokenUserEmail'", TextInputLayout.class);
    target.tokenUser = Utils.findRequiredViewAsType(source, R.id.til_token1, "field 'tokenUser'", TextInputLayout.class);
    target.tokenUserPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'tokenUserPassword'", TextInputLayout.class);
    target.tokenUserPasswordConfirmation = Utils.findRequiredViewAsType(source, R.id.til_confirm_pass, "field 'tokenUserPasswordConfirmation'", TextInputLayout.class);

    // The close view is both a field and a click target: it is looked up once, then cast to
    // ImageView for the field.
    View view = Utils.findRequiredView(source, R.id.iv_close, "field 'close' and method 'uclose'");
    target.close = Utils.castView(view, R.id.iv_close, "field 'close'", ImageView.class);
    closeView = view;
    // The debouncing listener drops clicks that follow one another too closely, so a double tap
    // does not run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.uclose();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_email, "method 'sendEmail'");
    sendEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_password, "method 'updatePassword'");
    updatePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updatePassword();
      }
    });
    // The go_to_login view calls goToRegister2.
    view = Utils.findRequiredView(source, R.id.go_to_login, "method 'goToRegister2'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToRegister2();
      }
    });
  }

  @Override
  public void unbind() {
    PasswordForget target = this.target;
    // A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so from here on the binding counts as unbound.
    this.target = null;

    // Drops the screen's references to its views.
    target.logoimagetop = null;
    target.tilEmail = null;
    target.emailForget = null;
    target.splashImage = null;
    target.loader = null;
    target.tokenEnter = null;
    target.tokenUserEmail = null;
    target.tokenUser = null;
    target.tokenUserPassword = null;
    target.tokenUserPasswordConfirmation = null;
    target.close = null;

    // Removing the listeners cuts the links from the views back to the screen.
    closeView.setOnClickListener(null);
    closeView = null;
    sendEmailView.setOnClickListener(null);
    sendEmailView = null;
    updatePasswordView.setOnClickListener(null);
    updatePasswordView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}

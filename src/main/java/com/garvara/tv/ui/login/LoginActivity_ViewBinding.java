/*
 * Connects LoginActivity to its inflated layout: the constructor finds each view by id under a
 * root view, casts it to the field's type and stores it on the activity, then attaches click
 * handlers that call five activity methods. The five clickable views are also kept here, so that
 * unbind can later detach their listeners and clear every field it set. unbind works once per
 * binding; a second call throws.
 */
package com.garvara.tv.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.garvara.tv.R;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  public LoginActivity target;

  /**
   * These five views are held only so unbind can remove their click listeners; the listeners
   * capture target, so leaving them attached would keep the activity reachable.
   */
  public View skipView;

  public View backButtonView;

  public View loginView;

  public View registerView;

  public View forgetPasswordView;

  /**
   * source is the root to search under. Any missing id makes findRequiredView throw, and its
   * message includes the quoted description, so a layout without one of these ids fails at bind
   * time rather than later.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // One lookup feeds both the btnSkip field and the skip click handler, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btnSkip' and method 'skip'");
    target.btnSkip = Utils.castView(view, R.id.btn_skip, "field 'btnSkip'", Button.class);
    skipView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled, so skip() is not run twice on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.skip();
      }
    });
    // castView checks that the found view is an instance of the given class and throws with the
    // description if it is not, for example if til_password_code were a plain EditText.
    target.til_password_code = Utils.castView(Utils.findRequiredView(source, R.id.til_password_code, "field 'til_password_code'"), R.id.til_password_code, "field 'til_password_code'", TextInputLayout.class);
    target.tilEmail = Utils.castView(Utils.findRequiredView(source, R.id.til_email, "field 'tilEmail'"), R.id.til_email, "field 'tilEmail'", TextInputLayout.class);
    target.tilPassword = Utils.castView(Utils.findRequiredView(source, R.id.til_password, "field 'tilPassword'"), R.id.til_password, "field 'tilPassword'", TextInputLayout.class);
    target.logoimagetop = Utils.castView(Utils.findRequiredView(source, R.id.logo_image_top, "field 'logoimagetop'"), R.id.logo_image_top, "field 'logoimagetop'", ImageView.class);
    target.splashImage = Utils.castView(Utils.findRequiredView(source, R.id.splash_image, "field 'splashImage'"), R.id.splash_image, "field 'splashImage'", ImageView.class);
    target.code_access_enable = Utils.castView(Utils.findRequiredView(source, R.id.code_access_enable, "field 'code_access_enable'"), R.id.code_access_enable, "field 'code_access_enable'", LinearLayout.class);
    target.btnEnterPasswordAccess = Utils.castView(Utils.findRequiredView(source, R.id.btn_enter_password_access, "field 'btnEnterPasswordAccess'"), R.id.btn_enter_password_access, "field 'btnEnterPasswordAccess'", Button.class);
    target.formContainer = Utils.castView(Utils.findRequiredView(source, R.id.form_container, "field 'formContainer'"), R.id.form_container, "field 'formContainer'", ConstraintLayout.class);
    target.loader = Utils.castView(Utils.findRequiredView(source, R.id.loader, "field 'loader'"), R.id.loader, "field 'loader'", ProgressBar.class);
    target.loadingtext = Utils.castView(Utils.findRequiredView(source, R.id.loading_text, "field 'loadingtext'"), R.id.loading_text, "field 'loadingtext'", TextView.class);
    target.mLoginButton = Utils.castView(Utils.findRequiredView(source, R.id.login_button, "field 'mLoginButton'"), R.id.login_button, "field 'mLoginButton'", LoginButton.class);
    target.mLoginButtonIcon = Utils.castView(Utils.findRequiredView(source, R.id.btn_facebook, "field 'mLoginButtonIcon'"), R.id.btn_facebook, "field 'mLoginButtonIcon'", ImageButton.class);
    target.mButtonGoogle = Utils.castView(Utils.findRequiredView(source, R.id.btn_google, "field 'mButtonGoogle'"), R.id.btn_google, "field 'mButtonGoogle'", ImageButton.class);
    target.mSignGoogleButton = Utils.castView(Utils.findRequiredView(source, R.id.sign_in_button, "field 'mSignGoogleButton'"), R.id.sign_in_button, "field 'mSignGoogleButton'", SignInButton.class);
    target.get_code = Utils.castView(Utils.findRequiredView(source, R.id.text_get_code, "field 'get_code'"), R.id.text_get_code, "field 'get_code'", TextView.class);
    // backbutton follows the same field-plus-handler pattern as btn_skip, routing clicks to
    // skip2().
    view = Utils.findRequiredView(source, R.id.backbutton, "field 'backbutton' and method 'skip2'");
    target.backbutton = Utils.castView(view, R.id.backbutton, "field 'backbutton'", ImageView.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.skip2();
      }
    });
    // btn_login is bound only for its click and has no activity field; loginView is its only
    // reference, kept so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'login'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    // go_to_register and forget_password below are also click-only bindings, with no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.go_to_register, "method 'goToRegister'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password, "method 'goToForgetPassword'");
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToForgetPassword();
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied into a local and the field is nulled before any other cleanup, so a second
    // call hits the throw instead of clearing things twice.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops them holding views after unbind; code that reads
    // them later will see null.
    target.btnSkip = null;
    target.til_password_code = null;
    target.tilEmail = null;
    target.tilPassword = null;
    target.logoimagetop = null;
    target.splashImage = null;
    target.code_access_enable = null;
    target.btnEnterPasswordAccess = null;
    target.formContainer = null;
    target.loader = null;
    target.loadingtext = null;
    target.mLoginButton = null;
    target.mLoginButtonIcon = null;
    target.mButtonGoogle = null;
    target.mSignGoogleButton = null;
    target.get_code = null;
    target.backbutton = null;

    // Each listener is removed before its reference is dropped, because the view could otherwise
    // keep firing into the unbound activity.
    skipView.setOnClickListener(null);
    skipView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
  }
}

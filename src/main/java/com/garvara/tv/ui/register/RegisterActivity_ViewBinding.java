/*
 * Binds the register screen's views to fields of a RegisterActivity, wires four of them to its
 * click handlers, and undoes all of it in unbind. The constructor looks up each id in the source
 * view and casts it to the expected class. It keeps the four clickable views in its own fields, so
 * unbind can still detach their listeners after clearing the activity's fields. unbind may run
 * only once per binding.
 */
package com.garvara.tv.ui.register;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.garvara.tv.R;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public RegisterActivity target;

  /**
   * Kept apart from the activity fields so its listener can still be removed after unbind has
   * nulled those fields.
   */
  public View backbuttonView;

  public View gotologinView;

  public View btnregisterView;

  public View button2View;

  /**
   * Each lookup throws when the id is absent from source or the view is not of the expected class,
   * so the layout must contain all fifteen ids. The quoted strings only feed those error messages.
   */
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.tilName = Utils.castView(Utils.findRequiredView(source, R.id.til_name, "field 'tilName'"), R.id.til_name, "field 'tilName'", TextInputLayout.class);
    target.tilEmail = Utils.castView(Utils.findRequiredView(source, R.id.til_email, "field 'tilEmail'"), R.id.til_email, "field 'tilEmail'", TextInputLayout.class);
    target.tilPassword = Utils.castView(Utils.findRequiredView(source, R.id.til_password, "field 'tilPassword'"), R.id.til_password, "field 'tilPassword'", TextInputLayout.class);
    target.splashImage = Utils.castView(Utils.findRequiredView(source, R.id.splash_image, "field 'splashImage'"), R.id.splash_image, "field 'splashImage'", ImageView.class);
    target.formContainer = Utils.castView(Utils.findRequiredView(source, R.id.form_container, "field 'formContainer'"), R.id.form_container, "field 'formContainer'", ConstraintLayout.class);
    target.loader = Utils.castView(Utils.findRequiredView(source, R.id.loader, "field 'loader'"), R.id.loader, "field 'loader'", ProgressBar.class);
    target.loadingtext = Utils.castView(Utils.findRequiredView(source, R.id.loading_text, "field 'loadingtext'"), R.id.loading_text, "field 'loadingtext'", TextView.class);
    target.texview3 = Utils.castView(Utils.findRequiredView(source, R.id.textView3, "field 'texview3'"), R.id.textView3, "field 'texview3'", TextView.class);
    target.texview4 = Utils.castView(Utils.findRequiredView(source, R.id.textView4, "field 'texview4'"), R.id.textView4, "field 'texview4'", TextView.class);
    target.texview5 = Utils.castView(Utils.findRequiredView(source, R.id.textView5, "field 'texview5'"), R.id.textView5, "field 'texview5'", TextView.class);
    // One view object serves as both the field value and the click source, hence the shared local
    // reused for each clickable view.
    view = Utils.findRequiredView(source, R.id.backbutton, "field 'backbutton' and method 'goToRegister2'");
    target.backbutton = Utils.castView(view, R.id.backbutton, "field 'backbutton'", ImageView.class);
    backbuttonView = view;
    // The debouncing listener drops further clicks that arrive before it re-enables, so a quick
    // double tap calls goToRegister2 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goToRegister2();
      }
    });
    // Clicks on go_to_login are routed to goToRegister.
    view = Utils.findRequiredView(source, R.id.go_to_login, "field 'gotologin' and method 'goToRegister'");
    target.gotologin = Utils.castView(view, R.id.go_to_login, "field 'gotologin'", Button.class);
    gotologinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goToRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnregister' and method 'register'");
    target.btnregister = Utils.castView(view, R.id.btn_register, "field 'btnregister'", Button.class);
    btnregisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.register();
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'onHelp'");
    target.button2 = Utils.castView(view, R.id.button2, "field 'button2'", Button.class);
    button2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHelp();
      }
    });
    target.logoimagetop = Utils.castView(Utils.findRequiredView(source, R.id.logo_image_top, "field 'logoimagetop'"), R.id.logo_image_top, "field 'logoimagetop'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local first lets the activity fields be cleared below even though
    // this.target is nulled straight away.
    RegisterActivity target = this.target;
    // A null target here means unbind already ran on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilName = null;
    target.tilEmail = null;
    target.tilPassword = null;
    target.splashImage = null;
    target.formContainer = null;
    target.loader = null;
    target.loadingtext = null;
    target.texview3 = null;
    target.texview4 = null;
    target.texview5 = null;
    target.backbutton = null;
    target.gotologin = null;
    target.btnregister = null;
    target.button2 = null;
    target.logoimagetop = null;

    // Listeners are removed through the saved views, because the activity fields were nulled
    // above. Each anonymous listener captures target, so removing it drops that reference to the
    // activity.
    backbuttonView.setOnClickListener(null);
    backbuttonView = null;
    gotologinView.setOnClickListener(null);
    gotologinView = null;
    btnregisterView.setOnClickListener(null);
    btnregisterView = null;
    button2View.setOnClickListener(null);
    button2View = null;
  }
}

/*
 * Fills Payment's view fields from a source view and clears them again. The constructor looks up
 * each id with Utils.findRequiredViewAsType, which throws naming the field when a view is missing
 * or of another type. unbind nulls every field, then the target, so the binding keeps no reference
 * to the activity.
 */
package com.garvara.tv.ui.payment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvara.tv.R;
import com.paypal.checkout.paymentbutton.PaymentButton;
import com.stripe.android.view.CardInputWidget;

/**
 * Binds Payment's card input, subscribe button, form, PayPal button, loader and root layout; every
 * id must exist in the source view.
 */
public class Payment_ViewBinding implements Unbinder {
  /**
   * This is null once unbind has run, which is how a repeated unbind is detected.
   */
  public Payment target;

  public Payment_ViewBinding(Payment target, View source) {
    this.target = target;

    target.cardInputWidget = Utils.findRequiredViewAsType(source, R.id.cardInputWidget, "field 'cardInputWidget'", CardInputWidget.class);
    target.sumbitSubscribe = Utils.findRequiredViewAsType(source, R.id.sumbitSubscribe, "field 'sumbitSubscribe'", Button.class);
    target.formContainer = Utils.findRequiredViewAsType(source, R.id.formContainer, "field 'formContainer'", LinearLayout.class);
    target.payPalButton = Utils.findRequiredViewAsType(source, R.id.payPalButton, "field 'payPalButton'", PaymentButton.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Payment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views are nulled, so a second unbind fails fast with
    // IllegalStateException instead of running again.
    this.target = null;

    target.cardInputWidget = null;
    target.sumbitSubscribe = null;
    target.formContainer = null;
    target.payPalButton = null;
    target.loader = null;
    target.relativeLayout = null;
  }
}

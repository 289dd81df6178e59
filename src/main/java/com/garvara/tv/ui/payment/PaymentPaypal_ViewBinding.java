/*
 * Ties a PaymentPaypal activity's PayPal button and loader fields to views found under a given
 * root, and clears them again. The constructor fills both fields, and unbind nulls them and may
 * run only once.
 */
package com.garvara.tv.ui.payment;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.garvara.tv.R;
import com.paypal.checkout.paymentbutton.PaymentButton;

import butterknife.internal.Utils;

public class PaymentPaypal_ViewBinding implements Unbinder {
  public PaymentPaypal target;

  public PaymentPaypal_ViewBinding(PaymentPaypal target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent, and castView throws when the view is not the
    // named type; the quoted field name goes into either message.
    target.payPalButton = Utils.castView(Utils.findRequiredView(source, R.id.paypal_method, "field 'payPalButton'"), R.id.paypal_method, "field 'payPalButton'", PaymentButton.class);
    target.loader = Utils.castView(Utils.findRequiredView(source, R.id.loader, "field 'loader'"), R.id.loader, "field 'loader'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PaymentPaypal target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payPalButton = null;
    target.loader = null;
  }
}

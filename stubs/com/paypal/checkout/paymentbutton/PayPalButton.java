// Stand-in for the PayPal Checkout SDK's PayPalButton, the PayPal-branded PaymentButton.
package com.paypal.checkout.paymentbutton;

import android.content.Context;
import android.util.AttributeSet;

public class PayPalButton extends PaymentButton {
    public PayPalButton(Context context) {
        super(context);
    }

    public PayPalButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for the PayPal Checkout SDK's PaymentButton: a "PayPal" button; PayPal can't be reached, so pressing it never creates or approves an order (nothing is paid).
package com.paypal.checkout.paymentbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.createorder.CreateOrder;

public class PaymentButton extends Button {
    public PaymentButton(Context context) {
        this(context, null);
    }

    public PaymentButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText().length() == 0) {
            setText("PayPal");
        }
    }

    public void setup(CreateOrder createOrder, OnApprove onApprove) {
    }
}

// Stand-in for the PayPal Checkout SDK's PaymentButton: pressing it has the app build its order, but PayPal can't be reached, so the order is never placed or approved (nothing is paid).
package com.paypal.checkout.paymentbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;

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

    /**
     * onApprove is ignored here, unlike the real SDK, which calls it after the buyer approves.
     */
    public void setup(CreateOrder createOrder, OnApprove onApprove) {
        setOnClickListener(v -> createOrder.create(new CreateOrderActions()));
    }
}

// Stand-in for Stripe's PaymentMethod (a card Stripe accepted). The stand-in never makes one; a test may build one itself.
package com.stripe.android.model;

import com.stripe.android.core.model.StripeModel;

public class PaymentMethod implements StripeModel {
    public final String id;

    public PaymentMethod(String id) {
        this.id = id;
    }
}

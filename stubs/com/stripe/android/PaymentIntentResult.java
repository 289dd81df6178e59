// Stand-in for Stripe's PaymentIntentResult: the PaymentIntent a payment flow ended with.
package com.stripe.android;

import com.stripe.android.core.model.StripeModel;
import com.stripe.android.model.PaymentIntent;

/**
 * Carries only the intent; Stripe's result also has an outcome code and a failure message.
 */
public class PaymentIntentResult implements StripeModel {
    private final PaymentIntent intent;

    public PaymentIntentResult(PaymentIntent intent) {
        this.intent = intent;
    }

    public PaymentIntent getIntent() {
        return intent;
    }
}

// Stand-in for Stripe's PaymentIntent. The stand-in only ever makes cancelled ones; a test may build another status itself.
package com.stripe.android.model;

public class PaymentIntent implements StripeIntent {
    private final Status status;

    public PaymentIntent(Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}

// Stand-in for Stripe's PaymentFlowResult (the outcome of a payment authentication screen).
package com.stripe.android.payments;

public class PaymentFlowResult {
    public static class Unvalidated {
    }
}

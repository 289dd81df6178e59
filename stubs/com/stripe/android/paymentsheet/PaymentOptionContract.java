// Stand-in for Stripe's PaymentOptionContract: its arguments type only.
package com.stripe.android.paymentsheet;

public class PaymentOptionContract {
    public static class Args {
    }
}

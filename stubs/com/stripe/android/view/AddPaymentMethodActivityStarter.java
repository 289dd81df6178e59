// Stand-in for Stripe's AddPaymentMethodActivityStarter: its argument and result types only.
package com.stripe.android.view;

public class AddPaymentMethodActivityStarter {
    public static class Args {
    }

    public static class Result {
    }
}

// Stand-in for Stripe's GooglePayPaymentMethodLauncher (members as the app's code names them): Google Pay is never available here, so it never returns a payment method.
package com.stripe.android.googlepaylauncher;

public class GooglePayPaymentMethodLauncher {
    public interface ResultCallback {
    }

    public static class Result {
    }

    /** Hands a result to the callback. */
    public static void a(ResultCallback callback, Result result) {
    }
}

// Stand-in for Stripe's PaymentLauncher: its callback type only; the stand-in confirms no payments.
package com.stripe.android.payments.paymentlauncher;

public interface PaymentLauncher {
    public interface PaymentResultCallback {
        void onPaymentResult(PaymentResult result);
    }
}

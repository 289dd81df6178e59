// Stand-in for Stripe's PaymentResult (the outcome of confirming a payment).
package com.stripe.android.payments.paymentlauncher;

public class PaymentResult {
}

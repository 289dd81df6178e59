// Stand-in for Stripe's PaymentOptionResult.
package com.stripe.android.paymentsheet;

public class PaymentOptionResult {
}

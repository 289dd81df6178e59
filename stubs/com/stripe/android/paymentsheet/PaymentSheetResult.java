// Stand-in for Stripe's PaymentSheetResult.
package com.stripe.android.paymentsheet;

public class PaymentSheetResult {
}

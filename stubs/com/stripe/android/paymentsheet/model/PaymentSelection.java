// Stand-in for Stripe's PaymentSelection.
package com.stripe.android.paymentsheet.model;

public class PaymentSelection {
}

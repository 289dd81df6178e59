// Stand-in for Stripe's PaymentSheetViewState.
package com.stripe.android.paymentsheet.model;

public class PaymentSheetViewState {
}

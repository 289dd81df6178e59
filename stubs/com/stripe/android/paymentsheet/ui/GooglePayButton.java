// Stand-in for Stripe's Google Pay button; Google Pay is never offered here.
package com.stripe.android.paymentsheet.ui;

public class GooglePayButton {
}

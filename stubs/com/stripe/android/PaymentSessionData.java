// Stand-in for Stripe's PaymentSessionData.
package com.stripe.android;

public class PaymentSessionData {
}

// Stand-in for Stripe's PaymentSession (members as the app's code names them); the stand-in has no customer session.
package com.stripe.android;

public class PaymentSession {
    public static void a(PaymentSession session, PaymentSessionData data) {
    }

    public static void b(PaymentSession session, PaymentSessionViewModel.FetchCustomerResult result) {
    }
}

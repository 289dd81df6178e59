// Stand-in for Stripe's DefaultPaymentSheetLauncher (members as the app's code names them); the stand-in's payment sheet is never shown.
package com.stripe.android.paymentsheet;

public class DefaultPaymentSheetLauncher {
    public static void b(PaymentSheetResultCallback callback, PaymentSheetResult result) {
    }

    public static void c(PaymentSheetResultCallback callback, PaymentSheetResult result) {
    }
}

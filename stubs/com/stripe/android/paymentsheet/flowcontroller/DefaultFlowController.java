// Stand-in for Stripe's DefaultFlowController (members as the app's code names them); the stand-in never opens Stripe's own screens, so this step does nothing.
package com.stripe.android.paymentsheet.flowcontroller;

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentResult;

public class DefaultFlowController {
    public void onGooglePayResult$paymentsheet_release(GooglePayPaymentMethodLauncher.Result result) {
    }

    public void onPaymentResult$paymentsheet_release(PaymentResult result) {
    }
}

// Stand-in for Stripe's payment confirmation view model (members as the app's code names them); the stand-in never opens Stripe's own screens, so this step does nothing.
package com.stripe.android.payments.paymentlauncher;

import androidx.lifecycle.ViewModel;

import com.stripe.android.payments.PaymentFlowResult;

public class PaymentLauncherViewModel extends ViewModel {
    public void onPaymentFlowResult$payments_core_release(PaymentFlowResult.Unvalidated result) {
    }
}

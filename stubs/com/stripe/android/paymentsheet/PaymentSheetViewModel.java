// Stand-in for Stripe's payment sheet view model (members as the app's code names them); the stand-in never opens Stripe's own screens, so this step does nothing.
package com.stripe.android.paymentsheet;

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

public class PaymentSheetViewModel extends BaseSheetViewModel {
    public void onGooglePayResult$paymentsheet_release(GooglePayPaymentMethodLauncher.Result result) {
    }

    public void onPaymentResult(PaymentResult result) {
    }
}

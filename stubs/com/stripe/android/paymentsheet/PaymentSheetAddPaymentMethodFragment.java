// Stand-in for Stripe's payment sheet add-method screen (members as the app's code names them); the stand-in never opens Stripe's own screens, so this step does nothing.
package com.stripe.android.paymentsheet;

import android.view.View;

import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.model.PaymentSheetViewState;
import com.stripe.android.paymentsheet.ui.GooglePayButton;

public class PaymentSheetAddPaymentMethodFragment extends BaseAddPaymentMethodFragment {
    public static void n(PaymentSheetAddPaymentMethodFragment fragment, GooglePayButton button, PaymentSheetViewState state) {
    }

    public static void o(PaymentSheetAddPaymentMethodFragment fragment, PaymentSelection selection) {
    }

    public static void p(PaymentSheetAddPaymentMethodFragment fragment, View view) {
    }

    public static void q(GooglePayButton button, Boolean enabled) {
    }
}

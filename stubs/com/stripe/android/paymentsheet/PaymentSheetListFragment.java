// Stand-in for Stripe's payment sheet saved-methods screen (members as the app's code names them); the stand-in never opens Stripe's own screens, so this step does nothing.
package com.stripe.android.paymentsheet;

import com.stripe.android.paymentsheet.databinding.FragmentPaymentsheetPaymentMethodsListBinding;
import com.stripe.android.ui.core.Amount;

public class PaymentSheetListFragment extends BasePaymentMethodsListFragment {
    public static void o(FragmentPaymentsheetPaymentMethodsListBinding binding, PaymentSheetListFragment fragment, Amount amount) {
    }
}

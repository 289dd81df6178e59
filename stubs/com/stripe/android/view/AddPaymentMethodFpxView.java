// Stand-in for Stripe's FPX bank picker (members as the app's code names them); the stand-in never opens Stripe's own screens, so this step does nothing.
package com.stripe.android.view;

import com.stripe.android.model.BankStatuses;

public class AddPaymentMethodFpxView {
    public static void a(AddPaymentMethodFpxView fpxView, BankStatuses bankStatuses) {
    }
}

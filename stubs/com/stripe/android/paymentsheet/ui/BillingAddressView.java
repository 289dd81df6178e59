// Stand-in for Stripe's billing address form (members as the app's code names them); the stand-in never opens Stripe's own screens, so this step does nothing.
package com.stripe.android.paymentsheet.ui;

import android.view.View;

public class BillingAddressView {
    public static void a(BillingAddressView addressView, View view, boolean hasFocus) {
    }
}

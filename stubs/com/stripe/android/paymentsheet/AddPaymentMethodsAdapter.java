// Stand-in for Stripe's payment sheet method-type adapter (members as the app's code names them); the stand-in never opens Stripe's own screens, so this step does nothing.
package com.stripe.android.paymentsheet;

import android.view.View;

public class AddPaymentMethodsAdapter {
    public static class AddPaymentMethodViewHolder {
    }

    public static void d(AddPaymentMethodsAdapter adapter, AddPaymentMethodViewHolder holder, View view) {
    }
}

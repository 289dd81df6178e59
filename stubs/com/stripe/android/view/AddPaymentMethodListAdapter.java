// Stand-in for Stripe's payment-method type list adapter (members as the app's code names them); the stand-in never opens Stripe's own screens, so this step does nothing.
package com.stripe.android.view;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class AddPaymentMethodListAdapter {
    public static void d(AddPaymentMethodListAdapter adapter, RecyclerView.ViewHolder holder, View view) {
    }
}

// Stand-in for Stripe's shipping method adapter (members as the app's code names them); the stand-in never opens Stripe's own screens, so this step does nothing.
package com.stripe.android.view;

import android.view.View;

public class ShippingMethodAdapter {
    public static class ShippingMethodViewHolder {
    }

    public static void d(ShippingMethodAdapter adapter, ShippingMethodViewHolder holder, View view) {
    }
}

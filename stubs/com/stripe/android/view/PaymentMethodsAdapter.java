// Stand-in for Stripe's saved payment methods adapter (members as the app's code names them); the stand-in never opens Stripe's own screens, so this step does nothing.
package com.stripe.android.view;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class PaymentMethodsAdapter {
    public static class ViewHolder {
        public static class PaymentMethodViewHolder {
        }
    }

    public static void d(PaymentMethodsAdapter adapter, View view) {
    }

    public static boolean f(PaymentMethodsAdapter adapter, ViewHolder.PaymentMethodViewHolder holder, View view, Object arguments) {
        return false;
    }

    public static void g(PaymentMethodsAdapter adapter, View view) {
    }

    public static void h(PaymentMethodsAdapter adapter, RecyclerView.ViewHolder holder, View view) {
    }
}

// Stand-in for Stripe's saved payment methods screen (members as the app's code names them); the stand-in never opens Stripe's own screens, so this step does nothing.
package com.stripe.android.view;

import androidx.appcompat.app.AppCompatActivity;

public class PaymentMethodsActivity extends AppCompatActivity {
    public static void n(Object launcher, AddPaymentMethodActivityStarter.Args args) {
    }

    public static void o(PaymentMethodsActivity activity, String message) {
    }

    public static void p(PaymentMethodsActivity activity, Object result) {
    }

    public static void r(PaymentMethodsActivity activity, Boolean progress) {
    }

    public void onAddPaymentMethodResult$payments_core_release(AddPaymentMethodActivityStarter.Result result) {
    }
}

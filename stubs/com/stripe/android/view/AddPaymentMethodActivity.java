// Stand-in for Stripe's add-payment-method screen (members as the app's code names them); the stand-in never opens Stripe's own screens, so this step does nothing.
package com.stripe.android.view;

import androidx.appcompat.app.AppCompatActivity;

public class AddPaymentMethodActivity extends AppCompatActivity {
    public static void n(AddPaymentMethodActivity activity, Object result) {
    }

    public static void o(AddPaymentMethodActivity activity, Object result) {
    }
}

// Stand-in for Stripe's shipping/payment flow screen (members as the app's code names them); the stand-in never opens Stripe's own screens, so this step does nothing.
package com.stripe.android.view;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class PaymentFlowActivity extends AppCompatActivity {
    public static void n(PaymentFlowActivity activity, List shippingMethods, Object params) {
    }
}

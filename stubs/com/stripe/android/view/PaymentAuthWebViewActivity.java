// Stand-in for Stripe's payment authentication web screen (members as the app's code names them); the stand-in never opens Stripe's own screens, so this step does nothing.
package com.stripe.android.view;

import androidx.appcompat.app.AppCompatActivity;

public class PaymentAuthWebViewActivity extends AppCompatActivity {
    public static void n(PaymentAuthWebViewActivity activity, Boolean loading) {
    }
}

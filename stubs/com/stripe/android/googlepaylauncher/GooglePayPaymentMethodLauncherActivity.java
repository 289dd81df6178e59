// Stand-in for Stripe's Google Pay payment-method screen (members as the app's code names them); the stand-in never opens Stripe's own screens, so this step does nothing.
package com.stripe.android.googlepaylauncher;

import androidx.appcompat.app.AppCompatActivity;

public class GooglePayPaymentMethodLauncherActivity extends AppCompatActivity {
    public static void n(GooglePayPaymentMethodLauncherActivity activity, GooglePayPaymentMethodLauncher.Result result) {
    }
}

// Stand-in for Stripe's payment confirmation screen (members as the app's code names them); the stand-in never opens Stripe's own screens, so this step does nothing.
package com.stripe.android.payments.paymentlauncher;

import androidx.appcompat.app.AppCompatActivity;

public class PaymentLauncherConfirmationActivity extends AppCompatActivity {
    public static void n(PaymentLauncherConfirmationActivity activity, PaymentResult result) {
    }
}

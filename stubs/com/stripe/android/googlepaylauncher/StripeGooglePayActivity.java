// Stand-in for Stripe's older Google Pay screen (members as the app's code names them); the stand-in never opens Stripe's own screens, so this step does nothing.
package com.stripe.android.googlepaylauncher;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Task;
import com.stripe.android.model.ShippingInformation;
import org.json.JSONObject;

public class StripeGooglePayActivity extends AppCompatActivity {
    public static void n(StripeGooglePayActivity activity, JSONObject paymentDataRequest, Task task) {
    }

    public static void p(StripeGooglePayActivity activity, ShippingInformation shippingInformation, Object params) {
    }
}

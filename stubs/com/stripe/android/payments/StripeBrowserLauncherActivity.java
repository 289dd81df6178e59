// Stand-in for Stripe's browser-launching screen (members as the app's code names them); the stand-in never opens Stripe's own screens, so this step does nothing.
package com.stripe.android.payments;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

public class StripeBrowserLauncherActivity extends AppCompatActivity {
    public static void n(StripeBrowserLauncherActivity activity, ActivityResult result) {
    }
}

// Stand-in for Stripe's payment sheet screen base (members as the app's code names them); the stand-in never opens Stripe's own screens, so this step does nothing.
package com.stripe.android.paymentsheet.ui;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

public class BaseSheetActivity extends AppCompatActivity {
    public static void n(BaseSheetActivity activity, Boolean value) {
    }

    public static void p(BaseSheetActivity activity, Boolean value) {
    }

    public static void r(BaseSheetActivity activity, View view) {
    }

    public static void t(BaseSheetActivity activity, Boolean value) {
    }

    public static void u(BaseSheetActivity activity, View view) {
    }
}

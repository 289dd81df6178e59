// Stand-in for Stripe's payment options screen (members as the app's code names them); the stand-in never opens Stripe's own screens, so this step does nothing.
package com.stripe.android.paymentsheet;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

public class PaymentOptionsActivity extends AppCompatActivity {
    public static void v(PaymentOptionsActivity activity, PaymentOptionContract.Args args, BaseSheetViewModel.Event event) {
    }

    public static void w(PrimaryButton button, Boolean enabled) {
    }

    public static void x(PaymentOptionsActivity activity, PaymentOptionResult result) {
    }

    public static void y(PaymentOptionsActivity activity, PaymentOptionContract.Args args, BaseSheetViewModel.Event event) {
    }

    public static void z(PaymentOptionsActivity activity, View view) {
    }
}

// Stand-in for Stripe's payment sheet screen (members as the app's code names them); the stand-in never opens Stripe's own screens, so this step does nothing.
package com.stripe.android.paymentsheet;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.model.PaymentSheetViewState;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

public class PaymentSheetActivity extends AppCompatActivity {
    public static void A(PaymentSheetActivity activity, View view) {
    }

    public static void B(Object host, PaymentSheetViewState state) {
    }

    public static void D(PaymentSheetActivity activity, View view) {
    }

    public static void E(PaymentSheetActivity activity, Boolean processing) {
    }

    public static void G(PaymentSheetActivity activity, BaseSheetViewModel.Event event) {
    }

    public static void v(PaymentSheetActivity activity, Boolean dismiss) {
    }

    public static void w(Object host, PaymentSheetViewState state) {
    }

    public static void y(PaymentSheetActivity activity, PaymentSelection selection) {
    }
}

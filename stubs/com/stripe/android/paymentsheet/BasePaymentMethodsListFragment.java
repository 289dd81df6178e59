// Stand-in for Stripe's payment sheet saved-methods screen base (members as the app's code names them); the stand-in never opens Stripe's own screens, so this step does nothing.
package com.stripe.android.paymentsheet;

import android.view.View;
import androidx.fragment.app.Fragment;

public class BasePaymentMethodsListFragment extends Fragment {
    public static void l(BasePaymentMethodsListFragment fragment, View view) {
    }
}

// Stand-in for Stripe's payment sheet add-method screen base (members as the app's code names them); the stand-in never opens Stripe's own screens, so this step does nothing.
package com.stripe.android.paymentsheet;

import androidx.fragment.app.Fragment;

public class BaseAddPaymentMethodFragment extends Fragment {
    public static void k(AddPaymentMethodsAdapter adapter, BaseAddPaymentMethodFragment$setupRecyclerView$layoutManager$1 layoutManager, Boolean enabled) {
    }

    public static void l(BaseAddPaymentMethodFragment fragment, Boolean processing) {
    }
}

// Stand-in for Stripe's card entry screen of the payment sheet (members as the app's code names them); the stand-in never opens Stripe's own screens, so this step does nothing.
package com.stripe.android.paymentsheet.paymentdatacollection;

import android.widget.CompoundButton;
import androidx.fragment.app.Fragment;

import com.stripe.android.model.Address;

public class CardDataCollectionFragment extends Fragment {
    public static void k(CardDataCollectionFragment fragment, CompoundButton button, boolean checked) {
    }

    public static void l(CardDataCollectionFragment fragment, Boolean enabled) {
    }

    public static void m(CardDataCollectionFragment fragment, Address address) {
    }
}

// Stand-in for Stripe's payment sheet view model base: its event type only.
package com.stripe.android.paymentsheet.viewmodels;

import androidx.lifecycle.ViewModel;

public class BaseSheetViewModel extends ViewModel {
    public static class Event {
    }
}

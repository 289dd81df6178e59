// Stand-in for Stripe's PaymentSessionViewModel: its customer-fetch result type only.
package com.stripe.android;

import androidx.lifecycle.ViewModel;

public class PaymentSessionViewModel extends ViewModel {
    public static class FetchCustomerResult {
    }
}

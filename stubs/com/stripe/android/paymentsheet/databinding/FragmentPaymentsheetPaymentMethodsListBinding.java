// Stand-in for the view binding of Stripe's saved-methods list.
package com.stripe.android.paymentsheet.databinding;

public class FragmentPaymentsheetPaymentMethodsListBinding {
}

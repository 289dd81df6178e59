// Stand-in for the layout manager of Stripe's add-method list (named as the app's code names it).
package com.stripe.android.paymentsheet;

public class BaseAddPaymentMethodFragment$setupRecyclerView$layoutManager$1 {
}

// Stand-in for Stripe's payment sheet primary button.
package com.stripe.android.paymentsheet.ui;

public class PrimaryButton {
}

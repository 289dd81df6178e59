// Stand-in for Stripe's base text field (members as the app's code names them); CardInputWidget's own fields are used instead.
package com.stripe.android.view;

import android.view.View;

public class StripeEditText {
    public static void a(StripeEditText editText, View view, boolean hasFocus) {
    }
}

// Stand-in for Stripe's multi-line card form (members as the app's code names them); the app uses CardInputWidget, so this form is never shown.
package com.stripe.android.view;

import android.view.View;

public class CardMultilineWidget {
    public static void b(CardMultilineWidget widget, View view, boolean hasFocus) {
    }
}

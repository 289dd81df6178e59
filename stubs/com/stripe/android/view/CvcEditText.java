// Stand-in for Stripe's CVC field (members as the app's code names them); CardInputWidget's own fields are used instead.
package com.stripe.android.view;

import android.view.View;

public class CvcEditText {
    public static void c(CvcEditText editText, View view, boolean hasFocus) {
    }
}

// Stand-in for the PayPal native checkout's DialogMaker (members as the app's code names them): its debug dialog is never shown here, so its click steps do nothing.
package com.paypal.pyplcheckout.utils;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

public class DialogMaker {
    public static void k(DialogMaker dialogMaker, View view) {
    }

    public static void l(DialogMaker dialogMaker, TextView textView, ProgressBar progressBar, View view) {
    }

    public static void m(DialogMaker dialogMaker, RadioButton first, RadioButton second, RadioButton third, int path, View view) {
    }
}

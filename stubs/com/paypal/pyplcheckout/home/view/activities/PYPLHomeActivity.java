// Stand-in for the PayPal native checkout's home screen (members as the app's code names them); the stand-in never opens it.
package com.paypal.pyplcheckout.home.view.activities;

import androidx.appcompat.app.AppCompatActivity;

public class PYPLHomeActivity extends AppCompatActivity {
    /** Reacts to the checkout's loading flag. */
    public static void n(PYPLHomeActivity activity, Boolean loading) {
    }
}

// Stand-in for Stripe's AlertDisplayer (members as the app's code names them).
package com.stripe.android.view;

import android.content.DialogInterface;

public interface AlertDisplayer {
    class DefaultAlertDisplayer {
        /** The alert's OK button: the dialog closes by itself. */
        public static void a(DialogInterface dialog, int which) {
        }
    }
}

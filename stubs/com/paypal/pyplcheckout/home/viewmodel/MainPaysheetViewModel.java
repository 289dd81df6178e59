// Stand-in for the PayPal native checkout's pay-sheet view model (members as the app's code names them); the checkout never runs, so these steps do nothing.
package com.paypal.pyplcheckout.home.viewmodel;

import androidx.lifecycle.ViewModel;

import com.paypal.pyplcheckout.events.Events;
import com.paypal.pyplcheckout.interfaces.Status;

public class MainPaysheetViewModel extends ViewModel {
    public static void e(Events events, Status status) {
    }

    public static void p(Events events, Status status) {
    }

    public static void y(Events events, Status status) {
    }

    /** Reloads the client configuration. */
    public static void H(MainPaysheetViewModel viewModel) {
    }
}

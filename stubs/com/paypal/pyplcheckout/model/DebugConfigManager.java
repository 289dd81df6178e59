// Stand-in for the PayPal native checkout's DebugConfigManager (members as the app's code names them): its intercepts let the checkout go on at once.
package com.paypal.pyplcheckout.model;

import com.paypal.pyplcheckout.interfaces.Progression;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.interfaces.Status;

public final class DebugConfigManager {
    private DebugConfigManager() {
    }

    public static void b(Progression progression, SDKInterceptFinishListener listener) {
        listener.onSDKInterceptComplete(new Status());
    }

    public static void d(Progression progression, SDKInterceptFinishListener listener) {
        listener.onSDKInterceptComplete(new Status());
    }
}

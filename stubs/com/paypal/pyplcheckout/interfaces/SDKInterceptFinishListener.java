// Stand-in for the PayPal native checkout's SDKInterceptFinishListener.
package com.paypal.pyplcheckout.interfaces;

public interface SDKInterceptFinishListener {
    void onSDKInterceptComplete(Status status);
}

// Stand-in for the PayPal native checkout's SDKInterceptor.
package com.paypal.pyplcheckout.interfaces;

public interface SDKInterceptor {
    void intercept(Progression progression, SDKInterceptFinishListener listener);
}

// Stand-in for the PayPal native checkout's UpdateClientConfigListener.
package com.paypal.pyplcheckout.home.view.interfaces;

public interface UpdateClientConfigListener {
    void onUpdateClientConfig();
}

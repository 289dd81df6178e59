// Stand-in for the PayPal Checkout SDK's CheckoutConfig: client id, environment, return URL, currency and button action.
package com.paypal.checkout.config;

import android.app.Application;

import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.UserAction;

/**
 * This stub keeps the values but has no getters, so nothing can read them back, unlike the SDK's
 * config class, whose values can be read.
 */
public class CheckoutConfig {
    private final Application application;
    private final String clientId;
    private final Environment environment;
    private final String returnUrl;
    private final CurrencyCode currencyCode;
    private final UserAction userAction;

    public CheckoutConfig(Application application, String clientId, Environment environment, String returnUrl,
                          CurrencyCode currencyCode, UserAction userAction) {
        this.application = application;
        this.clientId = clientId;
        this.environment = environment;
        this.returnUrl = returnUrl;
        this.currencyCode = currencyCode;
        this.userAction = userAction;
    }
}

// Stand-in for the PayPal Checkout SDK's PayPalCheckout: keeps the configuration; no PayPal service is reachable, so no payment is ever made.
package com.paypal.checkout;

import com.paypal.checkout.config.CheckoutConfig;

public final class PayPalCheckout {
    private static CheckoutConfig config;

    private PayPalCheckout() {
    }

    /**
     * Only stores it; the real SDK also sets up checkout.
     */
    public static void setConfig(CheckoutConfig checkoutConfig) {
        config = checkoutConfig;
    }
}

// Stand-in for the PayPal Checkout SDK's Environment.
package com.paypal.checkout.config;

public enum Environment {
    /**
     * Only LIVE here; the real enum also has SANDBOX.
     */
    LIVE
}

// Stand-in for the PayPal Checkout SDK's OrderIntent: when the money is taken.
package com.paypal.checkout.createorder;

public enum OrderIntent {
    /**
     * Only CAPTURE here; the real enum also has AUTHORIZE.
     */
    CAPTURE
}

// Stand-in for the PayPal Checkout SDK's UserAction: what the checkout button says.
package com.paypal.checkout.createorder;

public enum UserAction {
    /**
     * Only PAY_NOW here; the real enum also has CONTINUE.
     */
    PAY_NOW
}

// Stand-in for the PayPal Checkout SDK's OnApprove callback; the stand-in never approves a payment, so it is never called.
package com.paypal.checkout.approve;

public interface OnApprove {
    void onApprove(Approval approval);
}

// Stand-in for the PayPal Checkout SDK's OnApprove callback type, handed to PaymentButton.setup; the stand-in never approves a payment.
package com.paypal.checkout.approve;

public interface OnApprove {
}

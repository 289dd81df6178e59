// Stand-in for the PayPal Checkout SDK's ApprovalData: which order was approved.
package com.paypal.checkout.approve;

public class ApprovalData {
    private final String orderId;

    public ApprovalData(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}

// Stand-in for the PayPal Checkout SDK's Approval: the buyer's approval of an order. The stand-in never produces one; only a test can build one.
package com.paypal.checkout.approve;

import com.paypal.checkout.order.OrderActions;

public class Approval {
    private final OrderActions orderActions;
    private final ApprovalData data;

    public Approval(OrderActions orderActions, ApprovalData data) {
        this.orderActions = orderActions;
        this.data = data;
    }

    public OrderActions getOrderActions() {
        return orderActions;
    }

    public ApprovalData getData() {
        return data;
    }
}

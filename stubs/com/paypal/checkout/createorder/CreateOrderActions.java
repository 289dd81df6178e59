// Stand-in for the PayPal Checkout SDK's CreateOrderActions: takes the built order to PayPal. PayPal can't be reached, so the order is never placed and never approved (nothing is paid).
package com.paypal.checkout.createorder;

import com.paypal.checkout.order.Order;

public class CreateOrderActions {
    public interface OnOrderCreated {
        void onCreated(String orderId);
    }

    /**
     * Drops the order and never calls onOrderCreated, unlike the real SDK.
     */
    public void create(Order order, OnOrderCreated onOrderCreated) {
    }
}

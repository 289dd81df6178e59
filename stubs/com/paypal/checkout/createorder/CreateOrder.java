// Stand-in for the PayPal Checkout SDK's CreateOrder callback: builds the order when the PayPal button is pressed.
package com.paypal.checkout.createorder;

public interface CreateOrder {
    void create(CreateOrderActions createOrderActions);
}

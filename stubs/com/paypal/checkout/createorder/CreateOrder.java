// Stand-in for the PayPal Checkout SDK's CreateOrder callback type, handed to PaymentButton.setup; the stand-in never asks for an order.
package com.paypal.checkout.createorder;

public interface CreateOrder {
}

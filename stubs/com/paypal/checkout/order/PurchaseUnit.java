// Stand-in for the PayPal Checkout SDK's PurchaseUnit: one amount to pay within an order.
package com.paypal.checkout.order;

public class PurchaseUnit {
    private final Amount amount;

    PurchaseUnit(Amount amount) {
        this.amount = amount;
    }

    public static class Builder {
        private Amount amount;

        public Builder amount(Amount amount) {
            this.amount = amount;
            return this;
        }

        public PurchaseUnit build() {
            return new PurchaseUnit(amount);
        }
    }
}

// Stand-in for the PayPal Checkout SDK's Order: what is bought, how it is taken and how the sheet behaves.
package com.paypal.checkout.order;

import com.paypal.checkout.createorder.OrderIntent;

import java.util.List;

public class Order {
    private final AppContext appContext;
    private final OrderIntent intent;
    private final List<PurchaseUnit> purchaseUnitList;

    Order(AppContext appContext, OrderIntent intent, List<PurchaseUnit> purchaseUnitList) {
        this.appContext = appContext;
        this.intent = intent;
        this.purchaseUnitList = purchaseUnitList;
    }

    public static class Builder {
        private AppContext appContext;
        private OrderIntent intent;
        private List<PurchaseUnit> purchaseUnitList;

        public Builder appContext(AppContext appContext) {
            this.appContext = appContext;
            return this;
        }

        public Builder intent(OrderIntent intent) {
            this.intent = intent;
            return this;
        }

        public Builder purchaseUnitList(List<PurchaseUnit> purchaseUnitList) {
            this.purchaseUnitList = purchaseUnitList;
            return this;
        }

        public Order build() {
            return new Order(appContext, intent, purchaseUnitList);
        }
    }
}

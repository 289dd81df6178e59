/*
 * Turns a plan and a currency code into a PayPal Order. The two screen constructors read the plan
 * and the configured currency when the handler is built, so a later settings change does not
 * affect it. create builds a new order each time the SDK asks.
 */
package paypal;

import com.garvara.tv.data.model.plans.Plan;
import com.garvara.tv.ui.payment.Payment;
import com.garvara.tv.ui.payment.PaymentPaypal;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.OrderIntent;
import com.paypal.checkout.createorder.UserAction;
import com.paypal.checkout.order.Amount;
import com.paypal.checkout.order.AppContext;
import com.paypal.checkout.order.Order;
import com.paypal.checkout.order.PurchaseUnit;

import java.util.Collections;

/**
 * Builds the PayPal order for the chosen plan: one purchase unit of the plan's price in the
 * currency the settings name, paid at once.
 */
public final class CreateOrderHandler implements CreateOrder {
    public final Plan plan;
    public final String currency;

    public CreateOrderHandler(Payment payment) {
        this(payment.plan, payment.configPrefs.loadConfig().getPaypalCurrency());
    }

    public CreateOrderHandler(PaymentPaypal payment) {
        this(payment.plan, payment.configPrefs.loadConfig().getPaypalCurrency());
    }

    /**
     * Both values are kept as given; a null plan or currency fails only when create runs.
     */
    public CreateOrderHandler(Plan plan, String currency) {
        this.plan = plan;
        this.currency = currency;
    }

    @Override
    public void create(CreateOrderActions createOrderActions) {
        PurchaseUnit unit = new PurchaseUnit.Builder()
                .amount(new Amount.Builder()
                        .currencyCode(CurrencyCode.valueOf(currency))
                        .value(plan.getPrice())
                        .build())
                .build();
        Order order = new Order.Builder()
                .appContext(new AppContext.Builder().userAction(UserAction.PAY_NOW).build())
                .intent(OrderIntent.CAPTURE)
                .purchaseUnitList(Collections.singletonList(unit))
                .build();
        createOrderActions.create(order, null);
    }
}

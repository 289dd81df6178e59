/*
 * Holds the shared PaymentGateway for Paypal billing; its only member beyond the gateway field is
 * the constructor.
 */
package billing;

import payment.PaymentGateway;

/**
 * The Paypal billing service the component builds on the shared payment gateway. It starts no
 * payment of its own.
 */
public class PaypalService {
    public final PaymentGateway gateway;

    public PaypalService(PaymentGateway gateway) {
        this.gateway = gateway;
    }
}

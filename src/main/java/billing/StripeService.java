/*
 * Holds the shared PaymentGateway for Stripe billing; its only member beyond the gateway field is
 * the constructor.
 */
package billing;

import payment.PaymentGateway;

/**
 * The Stripe billing service the component builds on the shared payment gateway. It starts no
 * payment of its own.
 */
public class StripeService {
    public final PaymentGateway gateway;

    public StripeService(PaymentGateway gateway) {
        this.gateway = gateway;
    }
}

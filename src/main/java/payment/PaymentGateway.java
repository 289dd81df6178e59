/*
 * Holds the analytics client passed at construction in a final field, so it cannot be replaced
 * later.
 */
package payment;

import analytics.AnalyticsClient;

/**
 * The payment gateway the player and the Stripe and PayPal services share. It keeps the analytics
 * client it was built with.
 */
public class PaymentGateway {
    public final AnalyticsClient analyticsClient;

    public PaymentGateway(AnalyticsClient analyticsClient) {
        this.analyticsClient = analyticsClient;
    }
}

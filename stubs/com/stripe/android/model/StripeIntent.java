// Stand-in for Stripe's StripeIntent: a payment attempt and its status.
package com.stripe.android.model;

import com.stripe.android.core.model.StripeModel;

public interface StripeIntent extends StripeModel {
    /**
     * Only three statuses here; Stripe's enum also has Processing, RequiresAction, RequiresCapture
     * and RequiresConfirmation.
     */
    enum Status {
        Canceled,
        RequiresPaymentMethod,
        Succeeded
    }

    Status getStatus();
}

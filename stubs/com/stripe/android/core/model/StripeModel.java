// Stand-in for Stripe's StripeModel: the common type of the objects Stripe's API returns.
package com.stripe.android.core.model;

public interface StripeModel {
}

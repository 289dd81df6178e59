// Stand-in for Stripe's ShippingInformation model.
package com.stripe.android.model;

public class ShippingInformation {
}

// Stand-in for Stripe's Address model.
package com.stripe.android.model;

public class Address {
}

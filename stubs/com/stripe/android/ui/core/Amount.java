// Stand-in for Stripe's Amount (value and currency shown on a pay button).
package com.stripe.android.ui.core;

public class Amount {
}

// Stand-in for Stripe's BankStatuses model (FPX bank availability).
package com.stripe.android.model;

public class BankStatuses {
}

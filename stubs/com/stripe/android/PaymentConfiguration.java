// Stand-in for Stripe's PaymentConfiguration: keeps the publishable key.
package com.stripe.android;

import android.content.Context;

/**
 * Holds the key in memory only and has no getInstance, unlike Stripe's, which saves the key for
 * later reads.
 */
public final class PaymentConfiguration {
    private static String publishableKey;

    private PaymentConfiguration() {
    }

    public static void init(Context context, String key) {
        publishableKey = key;
    }
}

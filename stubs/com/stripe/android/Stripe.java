// Stand-in for Stripe's API client: Stripe can't be reached, so no card is ever accepted and every payment result is reported cancelled (only a test's own call can report a payment).
package com.stripe.android;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.StripeIntent;

public class Stripe {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Stripe(Context context, String publishableKey) {
    }

    public void createPaymentMethod(PaymentMethodCreateParams params, ApiResultCallback<PaymentMethod> callback) {
        mainHandler.post(() -> callback.onError(new Exception("The payment service could not be reached")));
    }

    /**
     * Ignores requestCode and data and always returns true; Stripe's returns false when the
     * request is not a payment result.
     */
    public boolean onPaymentResult(int requestCode, Intent data, ApiResultCallback<PaymentIntentResult> callback) {
        mainHandler.post(() -> callback.onSuccess(new PaymentIntentResult(new PaymentIntent(StripeIntent.Status.Canceled))));
        return true;
    }
}

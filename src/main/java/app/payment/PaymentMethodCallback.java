/*
 * Receives Stripe's answer after the entered card is turned into a payment method. On success,
 * only the method's id is passed to the activity's subscribe, which goes on with the purchase. On
 * error, the activity's form is shown again, its loader is hidden and a payment-failed dialog
 * opens, so the user can try again on the same screen.
 */
package app.payment;

import android.view.View;

import com.garvara.tv.ui.payment.PaymentStripe;
import com.garvara.tv.util.DialogHelper;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.model.PaymentMethod;

/**
 * Receives the card that Stripe turned into a payment method. Only then is the plan sent to the
 * server; a refused or failed card brings the form back with the payment error.
 */
public final class PaymentMethodCallback implements ApiResultCallback<PaymentMethod> {
    public final PaymentStripe activity;

    public PaymentMethodCallback(PaymentStripe activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PaymentMethod paymentMethod) {
        activity.subscribe(paymentMethod.id);
    }

    @Override
    public void onError(Exception e) {
        activity.formContainer.setVisibility(View.VISIBLE);
        activity.loader.setVisibility(View.GONE);
        DialogHelper.showPaymentFailed(activity);
    }
}

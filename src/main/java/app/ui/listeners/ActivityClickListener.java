/*
 * Handles a click on the payment screen by turning the card widget's input into a Stripe payment
 * method and, on success, passing its id to the screen's subscribe call. onClick casts target to
 * Payment. The form hides and the loader shows while Stripe works; an error puts both back and
 * shows the payment-failed dialog.
 */
package app.ui.listeners;

import android.view.View;

import com.garvara.tv.ui.payment.Payment;
import com.garvara.tv.util.DialogHelper;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

/**
 * Clicks of the payment screen. Kind 2 (the subscribe button) turns the card into a Stripe payment
 * method; only then is the plan sent to the server, whose answer the screen shows. An incomplete
 * card sends nothing.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActivityClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Payment payment = (Payment) target;
        PaymentMethodCreateParams params = payment.cardInputWidget.getPaymentMethodCreateParams();
        // A null params means the card input is incomplete or invalid. With that, or with no
        // Stripe client, the click does nothing and the form stays as it is.
        if (params == null || payment.stripe == null) {
            return;
        }
        // Hiding the form before the async call keeps the subscribe button from being pressed
        // again while the request runs.
        payment.formContainer.setVisibility(View.GONE);
        payment.loader.setVisibility(View.VISIBLE);
        payment.stripe.createPaymentMethod(params, new ApiResultCallback<PaymentMethod>() {
            @Override
            public void onSuccess(PaymentMethod paymentMethod) {
                // Only the payment method id goes on. The loader stays visible, so the subscribe
                // call's outcome decides what the screen shows next.
                payment.subscribe(paymentMethod.id);
            }

            @Override
            public void onError(Exception e) {
                // Restoring the form and hiding the loader lets the user correct the card and try
                // again.
                payment.formContainer.setVisibility(View.VISIBLE);
                payment.loader.setVisibility(View.GONE);
                DialogHelper.showPaymentFailed(payment);
            }
        });
    }
}

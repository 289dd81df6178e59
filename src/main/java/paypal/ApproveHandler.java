/*
 * Bridges PayPal's approval callback to one of two payment screens; the constructor chosen sets
 * exactly one of payment and paymentPaypal and leaves the other null.
 */
package paypal;

import com.garvara.tv.ui.payment.Payment;
import com.garvara.tv.ui.payment.PaymentPaypal;
import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;

/**
 * Runs when the buyer approves the order in PayPal's sheet: the order is captured, and only a
 * captured order's id is sent with the plan to the server, which decides the subscription.
 */
public final class ApproveHandler implements OnApprove {
    public final Payment payment;
    public final PaymentPaypal paymentPaypal;

    public ApproveHandler(Payment payment) {
        this.payment = payment;
        this.paymentPaypal = null;
    }

    public ApproveHandler(PaymentPaypal paymentPaypal) {
        this.payment = null;
        this.paymentPaypal = paymentPaypal;
    }

    @Override
    public void onApprove(Approval approval) {
        // Subscribing runs inside capture's callback, so it happens only after capture reports
        // back; the id is taken from the approval data, not from result.
        approval.getOrderActions().capture(result -> {
            String orderId = approval.getData().getOrderId();
            // A null payment means the PaymentPaypal constructor was used.
            if (payment != null) {
                payment.subscribe(orderId);
            } else {
                paymentPaypal.subscribe(orderId);
            }
        });
    }
}

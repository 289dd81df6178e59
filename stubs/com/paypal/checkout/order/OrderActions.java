// Stand-in for the PayPal Checkout SDK's OrderActions: captures an approved order. Only a test's own Approval reaches it.
package com.paypal.checkout.order;

public class OrderActions {
    public interface OnCaptureComplete {
        void onCaptureComplete(CaptureOrderResult result);
    }

    /**
     * Succeeds at once; the real SDK captures through PayPal first.
     */
    public void capture(OnCaptureComplete onCaptureComplete) {
        onCaptureComplete.onCaptureComplete(new CaptureOrderResult());
    }
}

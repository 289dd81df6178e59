// Stand-in for the PayPal Checkout SDK's CaptureOrderResult.
package com.paypal.checkout.order;

public class CaptureOrderResult {
}

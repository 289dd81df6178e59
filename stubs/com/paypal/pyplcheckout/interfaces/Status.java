// Stand-in for the PayPal native checkout's intercept status.
package com.paypal.pyplcheckout.interfaces;

public class Status {
}

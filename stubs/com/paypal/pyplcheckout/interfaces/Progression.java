// Stand-in for the PayPal native checkout's progression (the step an intercept runs at).
package com.paypal.pyplcheckout.interfaces;

public class Progression {
}

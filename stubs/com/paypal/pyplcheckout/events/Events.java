// Stand-in for the PayPal native checkout's event bus; the stand-in's checkout never runs, so no event is sent.
package com.paypal.pyplcheckout.events;

public class Events {
}

// Stand-in for the myTracker SDK: com.my.tracker.recsys.OfferRequest (public class; only the members the app names).
package com.my.tracker.recsys;

public class OfferRequest {
    public static void c(OfferRequest request) {
    }
}

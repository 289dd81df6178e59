// Stand-in for Stripe's GooglePayLauncher (members as the app's code names them): Google Pay is never available here, so nothing is paid.
package com.stripe.android.googlepaylauncher;

public class GooglePayLauncher {
    public interface ResultCallback {
    }

    public static class Result {
    }

    public static void a(ResultCallback callback, Result result) {
    }

    public static void b(ResultCallback callback, Result result) {
    }
}

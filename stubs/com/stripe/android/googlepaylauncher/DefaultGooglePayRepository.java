// Stand-in for Stripe's DefaultGooglePayRepository (members as the app's code names them): Google Pay is never ready here.
package com.stripe.android.googlepaylauncher;

import com.google.android.gms.tasks.Task;

public class DefaultGooglePayRepository {
    /** Reads the is-ready answer of a finished Task. */
    public static void a(DefaultGooglePayRepository repository, Object readyFlow, Task task) {
    }
}

// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (members as the app's code names them): topic changes complete but no server will ever send to the topic.
package com.google.firebase.messaging;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    /** The application context. */
    public final Context d;
    /** Resolves to the topics subscriber; topic changes are chained on it. */
    public final Task<FirebaseMessaging> i;

    FirebaseMessaging(Context context) {
        d = context;
        i = Tasks.forResult(this);
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            // This is built with a null context, so d is null; the real getInstance needs an
            // initialised FirebaseApp.
            instance = new FirebaseMessaging(null);
        }
        return instance;
    }

    /** Starts the token refresh; there is no server to fetch a token from. */
    public static void a(FirebaseMessaging messaging) {
    }
}

// Stand-in for Firebase Cloud Messaging's topic-unsubscribe step (as the app's code names it): unsubscribing succeeds locally.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class f_2 implements SuccessContinuation<FirebaseMessaging, Void> {
    private final String topic;

    public f_2(String topic) {
        this.topic = topic;
    }

    @Override
    public Task<Void> then(FirebaseMessaging messaging) {
        return Tasks.forResult(null);
    }
}

// Stand-in for Firebase Cloud Messaging's topic-subscribe step (as the app's code names it): subscribing succeeds locally; nothing is ever sent to the topic.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class e_2 implements SuccessContinuation<FirebaseMessaging, Void> {
    private final String topic;

    public e_2(String topic) {
        this.topic = topic;
    }

    @Override
    public Task<Void> then(FirebaseMessaging messaging) {
        return Tasks.forResult(null);
    }
}

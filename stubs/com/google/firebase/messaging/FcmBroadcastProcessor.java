// Stand-in for Firebase Cloud Messaging's FcmBroadcastProcessor (members as the app's code names them): hands an incoming broadcast to the messaging service; with no push server none arrive.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FcmBroadcastProcessor {
    /** Lock object. */
    public static final Object b = new Object();

    private FcmBroadcastProcessor() {
    }

    /** Binds to the messaging service to deliver the intent; there is none, so it reports 403 as unsent. */
    public static Task<Integer> a(Context context, Intent intent) {
        return Tasks.forResult(403);
    }
}

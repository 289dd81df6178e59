// Stand-in for Firebase Cloud Messaging's notification-delegation setup (as the app's code names it): there is no Play services proxy to delegate to, so it just reports done.
package com.google.firebase.messaging;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class i_2 implements Runnable {
    private final TaskCompletionSource<Void> source;

    public i_2(Context context, boolean delegationEnabled, TaskCompletionSource<Void> source) {
        this.source = source;
    }

    @Override
    public void run() {
        source.setResult(null);
    }
}

// Stand-in for Firebase Cloud Messaging's EnhancedIntentService (members as the app's code names them): the service that ends one queued intent's work.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class EnhancedIntentService extends Service {
    public static int g;

    /** Marks the intent's work finished. */
    public void a(Intent intent) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

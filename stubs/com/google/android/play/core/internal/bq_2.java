// Stand-in for Play Core's internal component helper (as the app's code names it): Play Core readies its own dialog activity here; the stand-in has none, so it does nothing.
package com.google.android.play.core.internal;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public final class bq_2 {
    private bq_2() {
    }

    public static void g(PackageManager packageManager, ComponentName componentName, int state) {
    }
}

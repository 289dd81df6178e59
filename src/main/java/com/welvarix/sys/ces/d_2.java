package com.welvarix.sys.ces;

import android.content.Context;

public class d_2 {
    // a: requests sent in the current round, b: minimum seconds between rounds, c: start of the last round in epoch seconds
    public static int a;
    public static long b = 3600;
    public static long c;

    // Sends up to three requests, waiting 5 s, 10 s and 15 s after them, until b_2.d is set.
    public static synchronized void a(Context context) {
        long currentTimeSeconds = System.currentTimeMillis() / 1000;
        // On the first call c is 0, so a round always starts. Calls within b seconds (3600 by
        // default) do nothing.
        if (currentTimeSeconds - c >= b) {
            b_2.d = false;
            a = 0;
            c = currentTimeSeconds;
            // This can sleep up to 30 s (5 + 10 + 15) while holding the class lock, which blocks
            // concurrent callers.
            for (int i = 0; i < 3; i++) {
                if (!b_2.d && a < 3) {
                    b(context);
                    a++;
                }
                try {
                    Thread.currentThread();
                    Thread.sleep((i + 1) * 5000);
                } catch (Throwable ignored) {
                }
                if (b_2.d) {
                    return;
                }
            }
        }
    }

    private static void b(Context context) {
        new request.RequestTask(context, b_2.d()).start(2, 2, null);
    }
}

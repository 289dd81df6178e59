// Stand-in for the Google Cast SDK's Session: a connection to a receiver device (none exists here).
package com.google.android.gms.cast.framework;

public abstract class Session {
    public boolean isConnected() {
        // Always false here; the real Session reports whether it is connected.
        return false;
    }
}

// Stand-in for Google's datatransport LogEventDropped: why a log event was dropped.
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogEventDropped {
    private LogEventDropped() {
    }

    /**
     * Only one of the library's drop reasons is present.
     */
    public enum Reason {
        INVALID_PAYLOD
    }
}

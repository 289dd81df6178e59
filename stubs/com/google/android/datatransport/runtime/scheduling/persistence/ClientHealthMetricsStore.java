// Stand-in for Google's datatransport ClientHealthMetricsStore, counts of dropped log events (members as the app's code names them). Firebase never starts here, so no store exists.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public interface ClientHealthMetricsStore {
    /** Clears the counts. */
    void b();

    /** Loads the counts. */
    Object d();

    /** Counts dropped events of one source and reason. */
    void e(long count, LogEventDropped.Reason reason, String logSource);
}

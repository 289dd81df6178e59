// Stand-in for Google's datatransport EventStore, the queue of log events waiting to be sent (members as the app's code names them). Firebase never starts here, so no store exists.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public interface EventStore {
    /** Stores an event for a backend. */
    void A0(TransportContext transportContext, EventInternal event);

    /** Removes old events; returns how many. */
    int C();

    /** Marks the given stored events as sent. */
    void E(Iterable<?> events);

    /** The backends that have events waiting. */
    Iterable<TransportContext> H();

    /** Whether a backend has events waiting. */
    boolean X(TransportContext transportContext);

    /** The events waiting for a backend. */
    Iterable<?> h0(TransportContext transportContext);
}

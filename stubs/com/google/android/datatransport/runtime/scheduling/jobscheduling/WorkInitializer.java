// Stand-in for Google's datatransport WorkInitializer, which reschedules pending uploads at start (fields as the app's code names them). Firebase never starts here, so none is created.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public class WorkInitializer {
    public EventStore b;
    public WorkScheduler c;
}

// Stand-in for Google's datatransport DefaultScheduler, which queues a log event and schedules its upload (fields as the app's code names them). Firebase never starts here, so none is created.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public class DefaultScheduler {
    public WorkScheduler a;
    public EventStore d;
}

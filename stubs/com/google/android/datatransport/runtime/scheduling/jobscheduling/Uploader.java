// Stand-in for Google's datatransport Uploader, which sends queued log events (fields as the app's code names them). Firebase never starts here, so none is created.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public class Uploader {
    public EventStore c;
    public ClientHealthMetricsStore i;
}

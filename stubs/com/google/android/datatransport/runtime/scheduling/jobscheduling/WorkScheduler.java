// Stand-in for Google's datatransport WorkScheduler: asks the system to upload a backend's events later.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

public interface WorkScheduler {
    void a(TransportContext transportContext, int attemptNumber);
}

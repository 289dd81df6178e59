// Stand-in for Google's datatransport TransportScheduleCallback: told when an event was queued (or why not).
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    void onSchedule(Exception error);
}

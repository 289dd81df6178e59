// Stand-in for Google's datatransport SynchronizationGuard: runs a block of event-store work as one unit.
package com.google.android.datatransport.runtime.synchronization;

/**
 * Has no runCriticalSection, unlike the library interface.
 */
public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }
}

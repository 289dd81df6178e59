// Stand-in for Google's datatransport EventInternal: one queued log event.
package com.google.android.datatransport.runtime;

public abstract class EventInternal {
}

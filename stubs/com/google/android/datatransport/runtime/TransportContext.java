// Stand-in for Google's datatransport TransportContext: which backend an event goes to.
package com.google.android.datatransport.runtime;

public abstract class TransportContext {
}

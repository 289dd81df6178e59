// Stand-in for Google's datatransport Transformer (used by Firebase to send its logs): turns an event into its wire form.
package com.google.android.datatransport;

public interface Transformer<T, U> {
    U apply(T value);
}

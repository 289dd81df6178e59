// Stand-in for Firebase's LibraryVersionComponent: reports a library name/version read from the app's context.
package com.google.firebase.platforminfo;

public final class LibraryVersionComponent {
    private LibraryVersionComponent() {
    }

    public interface VersionExtractor<T> {
        String extract(T context);
    }
}

// Stand-in for the string-concealment library the app names (com.quarario.library.SC). The app's
// concealed values are not in the sources, and this stand-in reveals nothing: b() hands its
// argument back as it was given.
package com.quarario.library;

public final class SC {
    private SC() {
    }

    public static String b(String value) {
        return value;
    }
}

/*
 * Supplies the licence preference's key by delegating to HomeFragment.prefKey, and its default
 * value by decoding a Base64 literal. The getKey, getDefaultValue and getDefault forms only
 * forward to these two methods.
 */
package prefs;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import app.clicks.HomeFragment;

/**
 * The stored licence flag the detail screens check: the key the home screen's status check writes
 * to, and the value it stores when the status is refused (also what a missing entry reads as).
 * A screen whose stored value equals the default closes.
 */
public final class PrefKeys {

    private PrefKeys() {
    }

    public static String key() {
        return HomeFragment.prefKey();
    }

    /** The refused value, in the same form as the status check writes it. */
    public static String defaultValue() {
        // The literal is decoded afresh at every call into a new String, so callers must compare
        // with equals, not by reference.
        return new String(Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
    }

    public static String getKey() {
        return key();
    }

    public static String getDefaultValue() {
        return defaultValue();
    }

    public static String getDefault() {
        return defaultValue();
    }
}

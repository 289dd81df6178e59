/*
 * One static helper that builds a single-entry map.
 */
package util;

import java.util.HashMap;

/** Small map helpers. */
public final class MapUtils {

    private MapUtils() {
    }

    /** A new map holding the one entry. */
    public static HashMap<String, String> hashMapOf(String key, String value) {
        // A plain mutable HashMap, so callers may add more entries.
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}

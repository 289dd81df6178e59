/*
 * Holds named values in insertion order; copy gives a separate map with the same entries.
 */
package options;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A set of named options. DownloadIntents.chainOptions lays one set over a copy of another, the
 * later values winning.
 */
public class Options {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public Options copy() {
        Options options = new Options();
        options.values.putAll(values);
        return options;
    }

    /**
     * Changes this in place and returns it; on a shared key, other's value wins.
     */
    public Options merge(Options other) {
        values.putAll(other.values);
        return this;
    }
}

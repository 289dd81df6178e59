/*
 * Regex helpers returning the first double-quoted value after "file:" that ends in m3u8 or mp4,
 * with backslash escapes allowed, or null when none matches; HostRouter picks between them by
 * host.
 */
package app.scraper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StreamUrlExtractor {
    public static String extractM3u8(String body) {
        Pattern pattern =
                Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"", Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(body);
        return matcher.find() ? matcher.group(1) : null;
    }

    public static String extractMp4(String body) {
        Pattern pattern =
                Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.mp4)\"", Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(body);
        return matcher.find() ? matcher.group(1) : null;
    }
}

/*
 * Returns the first unquoted-key file value ending in v, any single character, then mp4 (so
 * a/v.mp4 matches but a/video.mp4 does not), or null.
 */
package app.scraper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Mp4UrlExtractor {
    public static String extractMp4Url(String source) {
        Pattern p3 = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*v.mp4)\"", Pattern.MULTILINE);
        Matcher m3 = p3.matcher(source);
        if (m3.find()) {
            return m3.group(1);
        }
        return null;
    }
}

/*
 * Works on the string alone and makes no request.
 */
package scraper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The embed page of an mp4upload address; embed addresses, or ones without "com/", stay as they are. */
public class Mp4UploadUrl {

    public static String extractUrl(String url) {
        if (url.contains("embed-")) {
            return url;
        }
        Matcher matcher = Pattern.compile("com\\/([^']*)").matcher(url);
        if (!matcher.find()) {
            return url;
        }
        String id = matcher.group(1);
        if (id.contains("/")) {
            id = id.substring(0, id.lastIndexOf("/"));
        }
        return "https://www.mp4upload.com/embed-" + id + ".html";
    }
}

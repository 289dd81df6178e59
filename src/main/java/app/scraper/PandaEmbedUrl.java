/*
 * Rewrites a file-page url into the fixed host's embed-page url, and returns the input unchanged
 * when it already contains "embed-" or has no "com/".
 */
package app.scraper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import android.support.v4.media.WindowAttributeHelpers;

public class PandaEmbedUrl {
    public static String toEmbedUrl(final String url) {
        String newUrl = url;
        if (!url.contains("embed-")) {
            Pattern pattern = Pattern.compile("com\\/([^']*)");
            Matcher matcher = pattern.matcher(url);
            if (matcher.find()) {
                // For "x.com/ab12/clip" the id is "ab12", and WindowAttributeHelpers.join receives
                // the embed prefix, "ab12" and ".html".
                String videoId = matcher.group(1);
                if (videoId.contains("/") && videoId.length() > 0)
                    videoId = videoId.substring(0, videoId.lastIndexOf("/"));
                newUrl = WindowAttributeHelpers.join("https://pandafiles.com/embed-", videoId, ".html");
            }
        }
        return newUrl;
    }
}

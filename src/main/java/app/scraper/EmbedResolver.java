/*
 * Turns a host link into its embed-page form and hands that page to HtmlSourceTagResolver, or
 * reports onError when no id can be found.
 */
package app.scraper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.resolver.VideoUrlResolver;
import app.utils.LinkUtils;

public class EmbedResolver {
    public static void resolveEmbed(final String url, final VideoUrlResolver.ResolverListener listener) {
        String targetUrl = null;
        if (url.contains("embed-")) {
            targetUrl = url;
        } else {
            // The id runs from the first "in/" to the end, because [^']* stops only at a quote;
            // for example "x.in/ab12/clip.mp4" yields "ab12/clip.mp4", which is cut below to
            // "ab12".
            Pattern pattern = Pattern.compile("in\\/([^']*)");
            Matcher matcher = pattern.matcher(url);

            if (matcher.find()) {
                String videoId = matcher.group(1);
                if (videoId.contains("/") && videoId.length() > 0)
                    videoId = videoId.substring(0, videoId.lastIndexOf("/"));
                targetUrl = LinkUtils.baseUrl(url) + "/embed-" + videoId + ".html";
            }
        }
        if (targetUrl != null)
            HtmlSourceTagResolver.resolve(targetUrl, listener);
        else listener.onError();
    }
}

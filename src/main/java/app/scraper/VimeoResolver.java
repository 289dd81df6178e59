/*
 * Builds the Vimeo player config address for the video id in a url and sends one config request.
 * VimeoConfigCallback parses the reply into quality options for the listener.
 */
package app.scraper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import android.support.v4.media.TextDialogHelpers;
import app.resolver.VideoUrlResolver;
import com.google.ads.interactivemedia.v3.internal.PrefTextHelpers;
import network.HttpClient;

public class VimeoResolver {
    /**
     * The id is the text after the first "com/" and an optional "video/", cut at its last slash. For example,
     * "vimeo.com/12345/abc" gives "12345".
     */
    public static void resolveVimeo(final String url, final VideoUrlResolver.ResolverListener listener) {
        StringBuilder vimeoUrl = TextDialogHelpers.textBuilder("https://player.vimeo.com/video/");
        Pattern pattern = Pattern.compile("com\\/(?:video\\/)?([^']*)");
        Matcher matcher = pattern.matcher(url);
        // When no "com/" is found, the whole input url is used as the id unchanged.
        String videoId = url;
        if (matcher.find()) {
            videoId = matcher.group(1);
            if (videoId.contains("/") && videoId.length() > 0)
                videoId = videoId.substring(0, videoId.lastIndexOf("/"));
        }
        HttpClient.ConfigRequest configRequest = new HttpClient.ConfigRequest<>(PrefTextHelpers.finishText(vimeoUrl, videoId, "/config"));
        HttpClient client = new HttpClient<>(configRequest);
        // Every outcome, success or failure, reaches the listener only through
        // VimeoConfigCallback.
        client.execute(new VimeoConfigCallback(listener));
    }
}

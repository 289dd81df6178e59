/*
 * resolve takes the raw value from extractUrl, unescapes it, gives it a scheme and hands it to the
 * resolver listener as a single option; it reports an error when nothing matched.
 */
package app.scraper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.resolver.VideoUrlResolver;
import quality.QualityOption;

/**
 * Reads the stream address out of a host's player page: the first double-quoted value given to
 * "src:" or "file:" in its player setup, as written (it may be escaped and protocol-relative).
 */
public class PageLinkExtractor {

    /** The last source found in a JSON sources list, already prefixed with "https:". */
    public static String lastSourceUrl;

    public static String extractUrl(String body) {
        // Backslash pairs count as one unit, so an escaped quote inside the value does not end the
        // match.
        Pattern pattern = Pattern.compile("(?:src|file)\\s*:\\s*\"((?:\\\\.|[^\"\\\\])*)\"", Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(body);
        return matcher.find() ? matcher.group(1) : null;
    }

    /** One "Normal" option for the page's address, or onError when the page holds none. */
    public static void resolve(String body, VideoUrlResolver.ResolverListener callback) {
        String url = extractUrl(body);
        if (url == null) {
            callback.onError();
            return;
        }
        ArrayList<QualityOption> list = new ArrayList<>();
        QualityOption option = new QualityOption();
        option.label = "Normal";
        String link = url.replace("\\/", "/");
        option.url = link.startsWith("//") ? "https:" + link : link;
        list.add(option);
        callback.onLinks(list, false);
    }
}

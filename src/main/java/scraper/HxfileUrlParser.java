/*
 * Works on the string alone and makes no request.
 */
package scraper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The file code of an hxfile address: the text after "co/", cut at its last slash, without ".html". */
public class HxfileUrlParser {

    public static String parseUrl(String url) {
        Matcher matcher = Pattern.compile("co\\/([^']*)").matcher(url);
        if (!matcher.find()) {
            return url;
        }
        String id = matcher.group(1);
        if (id.contains("/")) {
            id = id.substring(0, id.lastIndexOf("/"));
        }
        return id.replace(".html", "");
    }
}

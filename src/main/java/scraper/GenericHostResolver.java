/*
 * Fetches the page with a desktop Chrome user agent and leaves all reading and reporting to
 * MultiModeResolver. MultiModeResolver also gets the original address, so it can tell which kind
 * of host it is reading.
 */
package scraper;

import app.resolver.VideoUrlResolver.ResolverListener;
import app.scraper.MultiModeResolver;
import requests.HttpRequest;

/** Fetches the player page of a host and reads it by the host's kind (see MultiModeResolver). */
public class GenericHostResolver {

    public static void resolve(String url, ResolverListener listener) {
        HttpRequest.GetRequestBuilder<String> request = new HttpRequest.GetRequestBuilder<>(url);
        request.userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
        new HttpRequest<>(request).getAsString(new MultiModeResolver(url, listener));
    }
}

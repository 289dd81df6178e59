/*
 * The host resolvers delegate here. The service is reached by a POST to the address's base URL, as
 * LinkUtils.baseUrl gives it, followed by /api/source/ and the id.
 */
package scraper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.resolver.VideoUrlResolver.ResolverListener;
import app.scraper.JsonDataArrayCallback;
import app.utils.LinkUtils;
import requests.HttpRequest;

/**
 * The "/api/source/<id>" service that several hosts share: the id is the text after the first
 * "v/", "v=", "f/" or "f=" of the address, up to the next "/", "&", "?" or "#", and the answer is read by
 * JsonDataArrayCallback. An address without an id ends in onError with no request.
 */
final class SourceApi {

    private SourceApi() {
    }

    static void resolve(String url, ResolverListener listener) {
        Matcher matcher = Pattern.compile("(v|f)(\\/|=)([^/&?#]+)(\\/|&)?").matcher(url);
        if (!matcher.find()) {
            listener.onError();
            return;
        }
        String id = matcher.group(3).replaceAll("&|\\/", "");
        HttpRequest.PostRequestBuilder<String> request =
                new HttpRequest.PostRequestBuilder<>(LinkUtils.baseUrl(url) + "/api/source/" + id);
        // The listener is handed to JsonDataArrayCallback, which reports both the request failure
        // and the parsed options.
        new HttpRequest<>(request).getAsString(new JsonDataArrayCallback(listener));
    }
}

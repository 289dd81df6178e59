/*
 * Delegates unchanged to SourceApi, so its id rules and its onError for an address without an id
 * apply.
 */
package scraper;

import app.resolver.VideoUrlResolver.ResolverListener;

/** Resolves a zapurl address through its host's source API (see SourceApi). */
public class ZapurlResolver {

    public static void resolve(String url, ResolverListener listener) {
        SourceApi.resolve(url, listener);
    }
}

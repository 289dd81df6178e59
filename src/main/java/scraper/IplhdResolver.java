package scraper;

import app.resolver.VideoUrlResolver.ResolverListener;

/** Resolves a iplhd address through its host's source API (see SourceApi). */
public class IplhdResolver {

    public static void resolve(String url, ResolverListener listener) {
        SourceApi.resolve(url, listener);
    }
}

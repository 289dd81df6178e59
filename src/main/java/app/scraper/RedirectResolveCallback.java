package app.scraper;

import app.resolver.VideoUrlResolver;
import b6.c_2;

public class RedirectResolveCallback implements c_2 {

    public final String url;
    public final VideoUrlResolver.ResolverListener callback;

    public RedirectResolveCallback(String url, VideoUrlResolver.ResolverListener callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void a(z5.a_2 err) {
        callback.onError();
    }

    /**
     * As in RequestThenResolveCallback, the first body is discarded. PageLinkExtractor.resolve
     * reads the body of a new call for url instead.
     */
    @Override
    public void b(String response) {
        vr.a_2.a.f(url);
        String s = url;
        x5.a_2.d_2 request = new x5.a_2.d_2(s);
        x5.a_2 requestExecutor = new x5.a_2(request);
        requestExecutor.h(new c_2() {
            @Override
            public void a(z5.a_2 err) {
                callback.onError();
            }

            @Override
            public void b(String response) {
                PageLinkExtractor.resolve(response, callback);
            }
        });
    }
}

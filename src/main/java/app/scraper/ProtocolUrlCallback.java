package app.scraper;

import java.util.ArrayList;
import java.util.List;

import quality.QualityOption;
import app.resolver.VideoUrlResolver;
import b6.c_2;
import helpers.StringHelper;

public class ProtocolUrlCallback implements c_2 {
    public final VideoUrlResolver.ResolverListener callback;

    public ProtocolUrlCallback(VideoUrlResolver.ResolverListener callback) {
        this.callback = callback;
    }

    @Override
    public void a(z5.a_2 err) {
        callback.onError();
    }

    /**
     * Only one option is sent, labelled Normal.
     */
    @Override
    public void b(String response) {
        List<QualityOption> links = new ArrayList<>();
        String url = PageLinkExtractor.extractUrl(response);
        url = url.replace("\\/", "/");
        url = StringHelper.concat("https:", url);
        vr.a_2.a.f("URL IS%s", url);
        QualityOption option = new QualityOption();
        option.label = "Normal";
        option.url = url;
        links.add(option);
        if (!links.isEmpty()) {
            callback.onLinks(links, false);
        } else {
            callback.onError();
        }
    }
}

package app.scraper;

import java.util.ArrayList;

import callbacks.ResponseCallback;
import errors.RequestError;
import jsoup.Jsoup;
import logging.Logger2;
import quality.QualityOption;
import nodes.Element;
import nodes.Node;
import resolver.LinkResolver.ResolverListener;
import helpers.StringHelper;

/**
 * Collects the src of every source tag, in document order, each labelled "Normal".
 */
public class SourceTagParser implements ResponseCallback {
    public final ResolverListener callback;

    public SourceTagParser(ResolverListener callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(RequestError throwable) {
        System.out.println(throwable.errorBody);
        callback.onError();
    }

    @Override
    public void onSuccess(String body) {
        ArrayList<QualityOption> list = new ArrayList<>();

        Element doc = Jsoup.parse(body);
        // Pages without "<source" anywhere skip selection; the list stays empty and onError fires.
        if (doc.K().contains("<source")) {
            ArrayList sources = doc.J("source");
            for (int i = 0; i < sources.size(); i++) {
                Node s = (Element) sources.get(i);
                // Source tags without a src attribute are skipped, so the list can still end
                // empty.
                if (s.m("src")) {
                    String url = s.c("src");
                    String test = StringHelper.concat("URL IS : ", url);
                    Logger2.logger.log(test, new Object[0]);

                    QualityOption test2 = new QualityOption();
                    test2.label = "Normal";
                    test2.url = url;
                    list.add(test2);
                }
            }
        }

        if (!list.isEmpty()) {
            callback.onLinks(list, false);
        } else {
            callback.onError();
        }
    }
}

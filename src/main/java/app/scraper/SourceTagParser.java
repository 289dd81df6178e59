/*
 * Response callback that parses the page with Jsoup and turns every source element with a src
 * attribute into a "Normal" option, logging each URL. A non-empty list goes out with the false
 * flag; anything else, including a failed request, calls onError.
 */
package app.scraper;

import java.util.ArrayList;

import callbacks.ResponseCallback;
import errors.RequestError;
import org.jsoup.Jsoup;
import logging.Logger;
import quality.QualityOption;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import app.resolver.VideoUrlResolver.ResolverListener;
import helpers.StringHelper;

public class SourceTagParser implements ResponseCallback {
    public final ResolverListener callback;

    public SourceTagParser(ResolverListener callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(RequestError throwable) {
        // The error body is printed to standard output before the listener is told.
        System.out.println(throwable.errorBody);
        callback.onError();
    }

    @Override
    public void onSuccess(String body) {
        ArrayList<QualityOption> list = new ArrayList<>();

        Element doc = Jsoup.parse(body);
        // The tag search runs only when the serialized page contains the text "<source".
        if (doc.outerHtml().contains("<source")) {
            ArrayList sources = doc.getElementsByTag("source");
            for (int i = 0; i < sources.size(); i++) {
                Node s = (Element) sources.get(i);
                // Source elements without src are skipped, so a page whose source tags all lack
                // src ends in onError.
                if (s.hasAttr("src")) {
                    String url = s.attr("src");
                    String test = StringHelper.concat("URL IS : ", url);
                    Logger.logger.log(test, new Object[0]);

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

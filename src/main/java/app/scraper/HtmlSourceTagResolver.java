/*
 * Fetches a page with a GET request and reports the src of its first HTML source element as one
 * Normal option. It starts the request itself and wraps the listener in an anonymous
 * ResponseCallback, so a request failure, a page without a source tag or a source tag without src
 * all end in onError.
 */
package app.scraper;

import java.util.ArrayList;
import java.util.List;
import requests.HttpRequest;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import quality.QualityOption;
import app.resolver.VideoUrlResolver;
import callbacks.ResponseCallback;
import errors.RequestError;

public class HtmlSourceTagResolver {
    public static void resolve(String url, VideoUrlResolver.ResolverListener callback) {
        HttpRequest.GetRequestBuilder request = new HttpRequest.GetRequestBuilder(url);
        HttpRequest requestExecutor = new HttpRequest(request);
        requestExecutor.getAsString(new ResponseCallback() {
            @Override
            public void onFailure(RequestError err) {
                callback.onError();
            }

            @Override
            public void onSuccess(String response) {
                ArrayList<QualityOption> links = new ArrayList<>();


                Document doc = Jsoup.parse(response);
                String stringDoc = doc.outerHtml();
                // The text check on the serialized document is only a quick gate; the element
                // lookup below still guards against an empty list.
                if (stringDoc.contains("<source")) {
                    List<Element> contentList = doc.getElementsByTag("source");
                    Element item = contentList.isEmpty() ? null : contentList.get(0);
                    // hasAttr is checked so a bare source tag does not yield Jsoup's empty attr
                    // value as a URL.
                    if (item != null && item.hasAttr("src")) {
                        String src = item.attr("src");
                        QualityOption option = new QualityOption();
                        option.label = "Normal";
                        option.url = src;
                        links.add(option);
                    }
                }

                if (!links.isEmpty()) {
                    callback.onLinks(links, false);
                } else {
                    callback.onError();
                }
            }
        });
    }

}

/*
 * Response callback that parses the page with Jsoup and takes the href of the first anchor with
 * class popsok as the single "Normal" option, sent with the false flag. A missing or empty href,
 * or a failed request, calls onError.
 */
package app.scraper;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import callbacks.ResponseCallback;
import errors.RequestError;
import org.jsoup.helper.Validate;
import org.jsoup.Jsoup;
import quality.QualityOption;
import org.jsoup.nodes.Document;
import app.resolver.VideoUrlResolver.ResolverListener;
import org.jsoup.select.Collector;
import org.jsoup.select.Elements;
import org.jsoup.select.Evaluator;
import org.jsoup.select.QueryParser;

public class PopsokParser implements ResponseCallback {
    public final ResolverListener callback;

    public PopsokParser(ResolverListener callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(RequestError throwable) {
        callback.onError();
    }

    @Override
    public void onSuccess(String body) {
        ArrayList<QualityOption> list = new ArrayList<>();
        Pattern patterdn = Pattern.compile("aria-label=\"Download file\"\n.+href=\"(.*)\"", Pattern.MULTILINE);
        Matcher matdcher = patterdn.matcher(body);
        String full = matdcher.find() ? matdcher.group(1) : null;
        Document document = Jsoup.parse(body);
        Objects.requireNonNull(document);
        // Collect all elements matching "a.popsok"
        Validate.notEmpty("a.popsok");
        // The selector becomes an evaluator that Collector runs over the whole parsed document,
        // returning matching elements in document order.
        Evaluator evaluator = QueryParser.parse("a.popsok");
        Validate.notNull(evaluator);
        Elements links = Collector.collect(evaluator, document);
        // Only the first match counts; Jsoup returns an empty string when the href attribute is
        // absent, and the check below treats that like no match at all.
        String link = links.isEmpty() ? null : links.get(0).attr("href");

        if (link != null && !link.isEmpty()) {
            QualityOption test = new QualityOption();
            test.label = "Normal";
            test.url = link;
            list.add(test);

            if (list.isEmpty()) callback.onError();
            else callback.onLinks(list, false);
        } else {
            callback.onError();
        }
    }
}

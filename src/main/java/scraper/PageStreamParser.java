/*
 * Subclasses are request callbacks, and a host may override findUrl while keeping everything else.
 * onSuccess searches the raw page first and unpacks the script only when that search finds
 * nothing. It then normalizes the address before building the single option.
 */
package scraper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.resolver.VideoUrlResolver.ResolverListener;
import app.scraper.PageLinkExtractor;
import app.scraper.StreamUrlExtractor;
import app.unpacker.ScriptUnpacker;
import callbacks.ResponseCallback;
import errors.RequestError;
import quality.QualityOption;

/**
 * Base of the host page parsers: finds the stream address in the player page, or else in the
 * page's packed player script once unpacked, and reports it as one "Normal" option. A page with no
 * address, or a failed request, ends in onError.
 */
public abstract class PageStreamParser implements ResponseCallback {
    public final ResolverListener callback;

    protected PageStreamParser(ResolverListener callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(RequestError error) {
        callback.onError();
    }

    @Override
    public void onSuccess(String body) {
        String url = findUrl(body);
        if (url == null) {
            // Only the text from the first eval on its line to the end of that line is taken. With
            // no eval, the unpacker receives null.
            Matcher eval = Pattern.compile("eval(.*)", Pattern.MULTILINE).matcher(body);
            ScriptUnpacker unpacker = new ScriptUnpacker(eval.find() ? eval.group(0) : null);
            if (unpacker.isPacked()) {
                url = findUrl(unpacker.unpack());
            }
        }
        // An empty string also counts as not found.
        if (url == null || url.isEmpty()) {
            callback.onError();
            return;
        }
        url = url.replace("\\/", "/");
        if (url.startsWith("//")) {
            url = "https:" + url;
        }
        ArrayList<QualityOption> list = new ArrayList<>();
        QualityOption option = new QualityOption();
        option.label = "Normal";
        option.url = url;
        list.add(option);
        // The choice flag is false because exactly one option is ever produced here.
        callback.onLinks(list, false);
    }

    /** The first m3u8 file, else the first mp4 file, else the first src/file value of the page. */
    protected String findUrl(String page) {
        String url = StreamUrlExtractor.extractM3u8(page);
        if (url == null) {
            url = StreamUrlExtractor.extractMp4(page);
        }
        if (url == null) {
            url = PageLinkExtractor.extractUrl(page);
        }
        return url;
    }
}

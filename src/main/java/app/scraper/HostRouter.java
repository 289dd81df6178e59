/*
 * Response callback that extracts a playable URL from a fetched host page. The stored host string
 * is tested in a fixed order, and the first substring found picks the extractor: a
 * StreamUrlExtractor method for quoted m3u8 or mp4 file entries, or an inline pattern in one
 * branch. A transport failure goes straight to onError without looking at the host.
 */
package app.scraper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import callbacks.ResponseCallback;
import errors.RequestError;
import quality.QualityOption;
import app.resolver.VideoUrlResolver.ResolverListener;

/**
 * Picks the extraction rule by substring of the host; every branch reports a single "Normal"
 * option with false, or an error when no url is found.
 */
public class HostRouter implements ResponseCallback {
    public final String host;
    public final ResolverListener callback;

    public HostRouter(String host, ResolverListener callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void onFailure(RequestError throwable) {
        callback.onError();
    }

    @Override
    public void onSuccess(String body) {
        // Tests run top to bottom and stop at the first hit, so a host containing two of these
        // substrings takes the earlier branch, and a host matching none falls through to the m3u8
        // extractor in the last branch.
        if (host.contains("vidshar")) {
            ArrayList<QualityOption> list = new ArrayList<>();
            String url = StreamUrlExtractor.extractM3u8(body);
            QualityOption test = new QualityOption();
            test.label = "Normal";
            test.url = url;
            if (url != null) list.add(test);

            if (list.isEmpty()) callback.onError();
            else callback.onLinks(list, false);
        } else if (host.contains("vadbom")) {
            ArrayList<QualityOption> list = new ArrayList<>();
            // Same steps as the first branch, but it looks for a quoted file entry ending in mp4
            // instead of m3u8.
            String url = StreamUrlExtractor.extractMp4(body);
            QualityOption test = new QualityOption();
            test.label = "Normal";
            test.url = url;
            if (url != null) list.add(test);

            if (list.isEmpty()) callback.onError();
            else callback.onLinks(list, false);

        } else if (host.contains("voe")) {
            ArrayList<QualityOption> list = new ArrayList<>();

            // Group 0, the whole match, is a run without bare quotes or backslashes (escaped
            // quotes and doubled backslashes allowed) that ends in m3u8; e.g. src="media/a.m3u8"
            // yields media/a.m3u8, with no quotes around it.
            Pattern pattern = Pattern.compile("(?:[^\\\\\"]|\\\\\\\\|\\\\\")*.m3u8", Pattern.MULTILINE);
            Matcher matcher = pattern.matcher(body);
            String url = matcher.find() ? matcher.group(0) : null;

            QualityOption test = new QualityOption();
            test.label = "Normal";
            test.url = url;
            if (url != null) list.add(test);

            if (list.isEmpty()) callback.onError();
            else callback.onLinks(list, false);
        } else if (host.contains("vidbam")) {
            ArrayList<QualityOption> list = new ArrayList<>();
            // Uses the same mp4 extraction as the second branch.
            String url = StreamUrlExtractor.extractMp4(body);
            QualityOption test = new QualityOption();
            test.label = "Normal";
            test.url = url;
            if (url != null) list.add(test);

            if (list.isEmpty()) callback.onError();
            else callback.onLinks(list, false);
        } else if (host.contains("anavidz")) {
            ArrayList<QualityOption> list = new ArrayList<>();
            String url = StreamUrlExtractor.extractMp4(body);
            QualityOption test = new QualityOption();
            test.label = "Normal";
            test.url = url;
            if (url != null) list.add(test);

            if (list.isEmpty()) callback.onError();
            else callback.onLinks(list, false);
        } else {
            // Fallback for hosts matching no listed substring: the same double-quoted m3u8
            // extraction as the first branch.
            ArrayList<QualityOption> list = new ArrayList<>();
            String url = StreamUrlExtractor.extractM3u8(body);

            QualityOption test = new QualityOption();
            test.label = "Normal";
            test.url = url;
            if (url != null) list.add(test);

            if (list.isEmpty()) callback.onError();
            else callback.onLinks(list, false);
        }
    }
}

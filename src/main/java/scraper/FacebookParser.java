/*
 * Serves as the request callback for the Facebook download form. It parses the answer with Jsoup
 * and adds an SD option, then an HD option, for each anchor whose href is non-empty. If neither
 * anchor qualifies, or the request fails, the listener gets onError.
 */
package scraper;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.util.ArrayList;

import app.resolver.VideoUrlResolver.ResolverListener;
import app.utils.LinkUtils;
import callbacks.ResponseCallback;
import errors.RequestError;
import quality.QualityOption;

/**
 * Reads the download page the Facebook video form answers with: its "sdlink" and "hdlink"
 * anchors give an "SD" and an "HD" option.
 */
public class FacebookParser implements ResponseCallback {
    public final ResolverListener callback;

    public FacebookParser(ResolverListener callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(RequestError error) {
        callback.onError();
    }

    @Override
    public void onSuccess(String body) {
        ArrayList<QualityOption> links = new ArrayList<>();
        Document document = Jsoup.parse(body);
        Element sd = document.getElementById("sdlink");
        if (sd != null && !sd.attr("href").isEmpty()) {
            LinkUtils.addLink(sd.attr("href"), "SD", links);
        }
        Element hd = document.getElementById("hdlink");
        if (hd != null && !hd.attr("href").isEmpty()) {
            LinkUtils.addLink(hd.attr("href"), "HD", links);
        }
        // The choice flag is true only when both SD and HD were found, so a single option is
        // passed with false.
        if (links.isEmpty()) callback.onError();
        else callback.onLinks(links, links.size() > 1);
    }
}

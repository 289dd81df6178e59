package app.scraper;

import java.util.ArrayList;
import java.util.List;

import quality.QualityOption;
import app.resolver.VideoUrlResolver;
import callbacks.ResponseCallback;
import errors.RequestError;

/**
 * Sends one option labelled Normal whose url comes from Mp4UrlExtractor, or an error when there is no
 * such url. That url is null when the
 * page holds no file:"...v.mp4" value.
 */
public class NormalUrlCallback implements ResponseCallback {

    public final VideoUrlResolver.ResolverListener callback;

    public NormalUrlCallback(VideoUrlResolver.ResolverListener callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(RequestError err) {
        callback.onError();
    }

    @Override
    public void onSuccess(String response) {
        ArrayList<QualityOption> links = new ArrayList<>();

        String url = Mp4UrlExtractor.extractMp4Url(response);

        QualityOption option = new QualityOption();
        option.label = "Normal";
        option.url = url;
        if (url != null) links.add(option);

        if (!links.isEmpty()) {
            callback.onLinks(links, false);
        } else {
            callback.onError();
        }
    }
}

/*
 * Pulls a direct mp4 link out of a page that carries a packed eval script. The first eval line is
 * unpacked with ScriptUnpacker, and the unpacked text is searched for a file entry. The single
 * link found goes to the listener labelled "Normal", otherwise onError is signalled.
 */
package app.scraper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.resolver.VideoUrlResolver;
import errors.RequestError;
import callbacks.ResponseCallback;
import logging.Logger;
import quality.QualityOption;
import app.unpacker.ScriptUnpacker;
import app.utils.LinkUtils;

public class PackedScriptCallback implements ResponseCallback {
    public final VideoUrlResolver.ResolverListener callback;

    public PackedScriptCallback(final VideoUrlResolver.ResolverListener listener) {
        this.callback = listener;
    }

    /**
     * A request to the server has failed.
     *
     * @param error The error returned from the server request.
     */
    @Override
    public void onFailure(RequestError error) {
        this.callback.onError();
    }

    @Override
    public void onSuccess(String data) {
        ArrayList<QualityOption> qualityOptions = null;
        Pattern pattern = Pattern.compile("eval(.*)", Pattern.MULTILINE);
        Matcher matchers = pattern.matcher(data);
        String packedScript = null;
        if (matchers.find()) {
            // group(0) runs from the first "eval" to the end of that line, because . does not
            // cross a line break; packedScript stays null when the page has no "eval".
            packedScript = matchers.group(0);
        }
        ScriptUnpacker parser = new ScriptUnpacker(packedScript);
        if (parser.isPacked()) {
            String videoUrl = null;
            String unpackedScript = parser.unpack();
            // The leading .* is greedy, so the capture starts at the last "https:" that still has
            // an mp4 ending and a quote after it; for 'file':'https:x.mp4' the capture is
            // https:x.mp4.
            Pattern filePattern = Pattern.compile("'file':'.*(https:.*.mp4).*'", Pattern.MULTILINE);
            Matcher matcher = filePattern.matcher(unpackedScript);
            if (matcher.find()) videoUrl = matcher.group(1);
            if (videoUrl != null && videoUrl.length() > 0) {
                Logger.instance.log("URL IS : %s", videoUrl);
                qualityOptions = new ArrayList<>();
                LinkUtils.addLink(videoUrl, "Normal", qualityOptions);
                // LinkUtils.addLink may leave the list empty, and then null routes the result to
                // onError.
                if (qualityOptions.isEmpty()) qualityOptions = null;
            }
        }
        // onLinks is given false here, where the other resolvers in this package pass true.
        if (qualityOptions == null)
            callback.onError();
        else callback.onLinks(qualityOptions, false);
    }
}

/*
 * Finds a packed eval script in a page, unpacks it with ScriptUnpacker and pulls out the first
 * https URL ending in 3 that follows the word file, sending it as one Normal option. A step that
 * finds nothing leaves the list empty and ends in onError.
 */
package app.scraper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import quality.QualityOption;
import app.resolver.VideoUrlResolver;
import app.unpacker.ScriptUnpacker;
import callbacks.ResponseCallback;
import errors.RequestError;

public class EvalUnpackCallback implements ResponseCallback {
    public final VideoUrlResolver.ResolverListener callback;

    public EvalUnpackCallback(VideoUrlResolver.ResolverListener callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(RequestError err) {
        callback.onError();
    }

    @Override
    public void onSuccess(String response) {

        ArrayList<QualityOption> links = new ArrayList<>();

        // Without DOTALL, group 0 runs from eval to the end of that line only; unpackCode stays
        // null when the page has no eval.
        Pattern pattern = Pattern.compile("eval(.*)", Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(response);

        String unpackCode = null;
        if (matcher.find()) {
            unpackCode = matcher.group(0);
        }

        ScriptUnpacker unpackZ = new ScriptUnpacker(unpackCode);
        if (unpackZ.isPacked()) {

            String unpacked = unpackZ.unpack();

            Pattern pattern2 = Pattern.compile(".*file.*(https:.*3)\".*", Pattern.MULTILINE);
            Matcher matcher2 = pattern2.matcher(unpacked);

            String url = null;
            if (matcher2.find()) {
                url = matcher2.group(1);
            }

            QualityOption option = new QualityOption();
            option.label = "Normal";
            option.url = url;
            if (url != null) {
                links.add(option);
            }
        }

        if (!links.isEmpty()) {
            callback.onLinks(links, false);
        } else {
            callback.onError();
        }
    }
}

/*
 * Forwards a stream url and its label to LinkUtils.addLink, together with the caller's own list of
 * quality options.
 */
package helpers;

import java.util.List;

import app.utils.LinkUtils;
import quality.QualityOption;

/** A found stream with its quality label (see LinkUtils.addLink). */
public final class SourceListHelper {

    private SourceListHelper() {
    }

    public static void addSource(String url, String label, List<QualityOption> links) {
        LinkUtils.addLink(url, label, links);
    }
}

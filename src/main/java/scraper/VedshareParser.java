/*
 * Keeps the Context it is given in a public field; the page itself is read by PageStreamParser's
 * default search.
 */
package scraper;

import android.content.Context;

import app.resolver.VideoUrlResolver.ResolverListener;

/** Reads the stream address of a vedshare player page (see PageStreamParser). */
public class VedshareParser extends PageStreamParser {
    public final Context context;

    public VedshareParser(ResolverListener callback, Context context) {
        super(callback);
        this.context = context;
    }
}

/*
 * Keeps the given Context in a public field, which is its first constructor argument; the page is
 * read by PageStreamParser's default search.
 */
package scraper;

import android.content.Context;

import app.resolver.VideoUrlResolver.ResolverListener;

/** Reads the stream address of a vidhd player page (see PageStreamParser). */
public class VidhdParser extends PageStreamParser {
    public final Context context;

    public VidhdParser(Context context, ResolverListener callback) {
        super(callback);
        this.context = context;
    }
}

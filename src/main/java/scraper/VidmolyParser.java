/*
 * Adds nothing to PageStreamParser; its default search finds the address and reports one Normal
 * option.
 */
package scraper;

import app.resolver.VideoUrlResolver.ResolverListener;

/** Reads the stream address of a vidmoly player page (see PageStreamParser). */
public class VidmolyParser extends PageStreamParser {

    public VidmolyParser(ResolverListener callback) {
        super(callback);
    }
}

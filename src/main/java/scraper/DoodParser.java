/*
 * Adds nothing to PageStreamParser; its default search finds the address and reports one Normal
 * option.
 */
package scraper;

import app.resolver.VideoUrlResolver.ResolverListener;

/** Reads the stream address of a dood player page (see PageStreamParser). */
public class DoodParser extends PageStreamParser {

    public DoodParser(ResolverListener callback) {
        super(callback);
    }
}

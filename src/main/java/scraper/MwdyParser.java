/*
 * Adds nothing to PageStreamParser; its default search finds the address and reports one Normal
 * option.
 */
package scraper;

import app.resolver.VideoUrlResolver.ResolverListener;

/** Reads the stream address of a mwdy player page (see PageStreamParser). */
public class MwdyParser extends PageStreamParser {

    public MwdyParser(ResolverListener callback) {
        super(callback);
    }
}

/*
 * Adds nothing to PageStreamParser, so the default search, unpacking and single Normal option all
 * apply.
 */
package scraper;

import app.resolver.VideoUrlResolver.ResolverListener;

/** Reads the stream address of a vedsharr player page (see PageStreamParser). */
public class VedsharrParser extends PageStreamParser {

    public VedsharrParser(ResolverListener callback) {
        super(callback);
    }
}

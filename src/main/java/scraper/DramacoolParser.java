/*
 * Adds nothing to PageStreamParser, so the default search, unpacking and single Normal option all
 * apply.
 */
package scraper;

import app.resolver.VideoUrlResolver.ResolverListener;

/** Reads the stream address of a dramacool player page (see PageStreamParser). */
public class DramacoolParser extends PageStreamParser {

    public DramacoolParser(ResolverListener callback) {
        super(callback);
    }
}

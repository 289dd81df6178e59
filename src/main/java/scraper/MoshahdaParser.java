/*
 * Adds nothing to PageStreamParser, so the default search, unpacking and single Normal option all
 * apply.
 */
package scraper;

import app.resolver.VideoUrlResolver.ResolverListener;

/** Reads the stream address of a moshahda player page (see PageStreamParser). */
public class MoshahdaParser extends PageStreamParser {

    public MoshahdaParser(ResolverListener callback) {
        super(callback);
    }
}

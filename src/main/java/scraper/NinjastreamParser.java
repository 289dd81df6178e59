/*
 * Adds nothing to PageStreamParser, so the default search, unpacking and single Normal option all
 * apply.
 */
package scraper;

import app.resolver.VideoUrlResolver.ResolverListener;

/** Reads the stream address of a ninjastream player page (see PageStreamParser). */
public class NinjastreamParser extends PageStreamParser {

    public NinjastreamParser(ResolverListener callback) {
        super(callback);
    }
}

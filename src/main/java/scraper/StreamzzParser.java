/*
 * Adds nothing to PageStreamParser, so the default search, unpacking and single Normal option all
 * apply.
 */
package scraper;

import app.resolver.VideoUrlResolver.ResolverListener;

/** Reads the stream address of a streamzz player page (see PageStreamParser). */
public class StreamzzParser extends PageStreamParser {

    public StreamzzParser(ResolverListener callback) {
        super(callback);
    }
}

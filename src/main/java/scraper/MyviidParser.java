/*
 * Adds nothing to PageStreamParser; its default search finds the address and reports one Normal
 * option.
 */
package scraper;

import app.resolver.VideoUrlResolver.ResolverListener;

/** Reads the stream address of a myviid player page (see PageStreamParser). */
public class MyviidParser extends PageStreamParser {

    public MyviidParser(ResolverListener callback) {
        super(callback);
    }
}

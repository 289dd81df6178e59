/*
 * Adds nothing to PageStreamParser; its default search finds the address and reports one Normal
 * option.
 */
package scraper;

import app.resolver.VideoUrlResolver.ResolverListener;

/** Reads the stream address of a fansubs player page (see PageStreamParser). */
public class FansubsParser extends PageStreamParser {

    public FansubsParser(ResolverListener callback) {
        super(callback);
    }
}

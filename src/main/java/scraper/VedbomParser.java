/*
 * Adds nothing to PageStreamParser; its default search finds the address and reports one Normal
 * option.
 */
package scraper;

import app.resolver.VideoUrlResolver.ResolverListener;

/** Reads the stream address of a vedbom player page (see PageStreamParser). */
public class VedbomParser extends PageStreamParser {

    public VedbomParser(ResolverListener callback) {
        super(callback);
    }
}

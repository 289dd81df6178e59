/*
 * Adds nothing to PageStreamParser; its default search finds the address and reports one Normal
 * option.
 */
package scraper;

import app.resolver.VideoUrlResolver.ResolverListener;

/** Reads the stream address of a vidoza player page (see PageStreamParser). */
public class VidozaParser extends PageStreamParser {

    public VidozaParser(ResolverListener callback) {
        super(callback);
    }
}

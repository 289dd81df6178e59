/*
 * Adds nothing to PageStreamParser; its default search finds the address and reports one Normal
 * option.
 */
package scraper;

import app.resolver.VideoUrlResolver.ResolverListener;

/** Reads the stream address of a zplayer player page (see PageStreamParser). */
public class ZplayerParser extends PageStreamParser {

    public ZplayerParser(ResolverListener callback) {
        super(callback);
    }
}

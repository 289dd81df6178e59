/*
 * Adds nothing to PageStreamParser, so the default search, unpacking and single Normal option all
 * apply.
 */
package scraper;

import app.resolver.VideoUrlResolver.ResolverListener;

/** Reads the stream address of a easyplayer player page (see PageStreamParser). */
public class EasyplayerParser extends PageStreamParser {

    public EasyplayerParser(ResolverListener callback) {
        super(callback);
    }
}

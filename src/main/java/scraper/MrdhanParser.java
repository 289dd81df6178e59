/*
 * Behaves exactly as JsonDataArrayCallback; the subclass only gives the mrdhan request a callback
 * type of its own.
 */
package scraper;

import app.resolver.VideoUrlResolver.ResolverListener;
import app.scraper.JsonDataArrayCallback;

/** Reads the mrdhan source API's answer, a "data" array of file and label pairs. */
public class MrdhanParser extends JsonDataArrayCallback {

    public MrdhanParser(ResolverListener callback) {
        super(callback);
    }
}

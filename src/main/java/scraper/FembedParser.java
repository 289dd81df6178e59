/*
 * Behaves exactly as JsonDataArrayCallback; the subclass only gives the fembed request a callback
 * type of its own.
 */
package scraper;

import app.resolver.VideoUrlResolver.ResolverListener;
import app.scraper.JsonDataArrayCallback;

/** Reads the fembed source API's answer, a "data" array of file and label pairs. */
public class FembedParser extends JsonDataArrayCallback {

    public FembedParser(ResolverListener callback) {
        super(callback);
    }
}

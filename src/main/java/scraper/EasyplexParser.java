/*
 * Behaves exactly as JsonDataArrayCallback; the subclass only gives the easyplex request a
 * callback type of its own.
 */
package scraper;

import app.resolver.VideoUrlResolver.ResolverListener;
import app.scraper.JsonDataArrayCallback;

/** Reads the easyplex source API's answer, a "data" array of file and label pairs. */
public class EasyplexParser extends JsonDataArrayCallback {

    public EasyplexParser(ResolverListener callback) {
        super(callback);
    }
}

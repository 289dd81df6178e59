/*
 * Behaves exactly as JsonDataArrayCallback; the subclass only gives this request a callback type
 * of its own.
 */
package scraper;

import app.resolver.VideoUrlResolver.ResolverListener;
import app.scraper.JsonDataArrayCallback;

/** Reads the multiquality source API's answer, a "data" array of file and label pairs. */
public class MultiqualityParser extends JsonDataArrayCallback {

    public MultiqualityParser(ResolverListener callback) {
        super(callback);
    }
}

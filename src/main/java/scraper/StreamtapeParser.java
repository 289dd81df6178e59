/*
 * Behaves exactly as ApiResponseCallback; the subclass only gives the streamtape request a
 * callback type of its own.
 */
package scraper;

import app.resolver.VideoUrlResolver.ResolverListener;
import app.scraper.ApiResponseCallback;

/** Reads the streamtape link API's answer: one "Normal" option, its result's url. */
public class StreamtapeParser extends ApiResponseCallback {

    public StreamtapeParser(ResolverListener callback) {
        super(callback);
    }
}

/*
 * Behaves exactly as ApiResponseCallback; the subclass only gives the uptobox request a callback
 * type of its own.
 */
package scraper;

import app.resolver.VideoUrlResolver.ResolverListener;
import app.scraper.ApiResponseCallback;

/** Reads the uptobox link API's answer: one "Normal" option, its result's url. */
public class UptoboxParser extends ApiResponseCallback {

    public UptoboxParser(ResolverListener callback) {
        super(callback);
    }
}

/*
 * Passes the resolver listener up to ApiResponseCallback, whose code handles the answer; this
 * class adds no behaviour of its own.
 */
package drive;

import app.resolver.VideoUrlResolver.ResolverListener;
import app.scraper.ApiResponseCallback;

/** Reads the drive link API's answer: one "Normal" option, its result's url. */
public class DriveParser extends ApiResponseCallback {

    public DriveParser(ResolverListener callback) {
        super(callback);
    }
}

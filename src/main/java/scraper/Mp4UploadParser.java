/*
 * Adds nothing to PageStreamParser, so the default search, unpacking and single Normal option all
 * apply.
 */
package scraper;

import app.resolver.VideoUrlResolver.ResolverListener;

/** Reads the stream address of a mp4upload player page (see PageStreamParser). */
public class Mp4UploadParser extends PageStreamParser {

    public Mp4UploadParser(ResolverListener callback) {
        super(callback);
    }
}

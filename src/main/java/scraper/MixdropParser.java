/*
 * Replaces only the address search of PageStreamParser, so the unpack fallback, slash fixing and
 * https prefix still apply.
 */
package scraper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.resolver.VideoUrlResolver.ResolverListener;

/**
 * Reads a mixdrop player page: its packed script sets the stream as MDCore.wurl="//...", which
 * PageStreamParser finds once the script is unpacked.
 */
public class MixdropParser extends PageStreamParser {

    public MixdropParser(ResolverListener callback) {
        super(callback);
    }

    @Override
    protected String findUrl(String page) {
        Matcher matcher = Pattern.compile("wurl\\s*=\\s*\"([^\"]*)\"").matcher(page);
        return matcher.find() ? matcher.group(1) : null;
    }
}

/*
 * Static holder that forwards to ResolverKeys.create and adds nothing of its own.
 */
package tokens;

import app.resolver.VideoUrlResolver;
import resolverconfig.ResolverKeys;
import storage.ConfigPrefs;

/** The resolver's API token for a trailer: the key in the app's settings (ResolverKeys). */
public final class TokenGenerator {

    /**
     * Private so the class is never instantiated.
     */
    private TokenGenerator() {
    }

    public static String generate(ConfigPrefs settings, VideoUrlResolver resolver) {
        return ResolverKeys.create(settings, resolver);
    }
}

package tokens;

import app.resolver.VideoUrlResolver;
import resolverconfig.ResolverKeys;
import storage.ConfigPrefs;

/** The resolver's API token for an episode's stream: the key in the app's settings (ResolverKeys). */
public final class ResolverTokens {

    private ResolverTokens() {
    }

    public static String create(ConfigPrefs settings, VideoUrlResolver resolver) {
        return ResolverKeys.create(settings, resolver);
    }
}

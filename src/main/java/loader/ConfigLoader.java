package loader;

import app.resolver.VideoUrlResolver;
import resolverconfig.ResolverKeys;
import storage.ConfigPrefs;

/**
 * The resolver's API token, loaded from the app's settings (ResolverKeys). Static: its caller
 * calls it through a null reference.
 */
public final class ConfigLoader {

    private ConfigLoader() {
    }

    public static String load(ConfigPrefs settings, VideoUrlResolver resolver) {
        return ResolverKeys.create(settings, resolver);
    }
}

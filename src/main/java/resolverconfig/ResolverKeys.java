/*
 * Returns the hxfile API key from whatever ConfigPrefs.loadConfig gives at call time, so nothing
 * here keeps a copy between calls.
 */
package resolverconfig;

import app.resolver.VideoUrlResolver;
import storage.ConfigPrefs;

/**
 * The key the link resolver sends to the file host's API: the one in the app's settings.
 */
public final class ResolverKeys {

    public static String create(ConfigPrefs settings, VideoUrlResolver resolver) {
        return settings.loadConfig().getHxfileApiKey();
    }
}

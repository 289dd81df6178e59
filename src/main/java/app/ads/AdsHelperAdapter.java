/*
 * Bundles the repository, the three preference stores, a Context and a cache SharedPreferences so
 * a caller can pass one object instead of six. It only holds references and does no work of its
 * own.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import repository.MediaRepository;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;

/** Keeps what the home screen's ad placements read: the user, the settings and the session. */
public class AdsHelperAdapter {
    public final MediaRepository mediaRepository;
    public final UserPrefs userPrefs;
    public final ConfigPrefs configPrefs;
    public final TokenPrefs tokenPrefs;
    public final Context context;
    public final SharedPreferences cachePrefs;

    /**
     * All six references are stored exactly as passed, with no checks, and the fields are final,
     * so none can be swapped later.
     */
    public AdsHelperAdapter(MediaRepository mediaRepository, UserPrefs userPrefs, ConfigPrefs configPrefs,
                            TokenPrefs tokenPrefs, Context context, SharedPreferences cachePrefs) {
        this.mediaRepository = mediaRepository;
        this.userPrefs = userPrefs;
        this.configPrefs = configPrefs;
        this.tokenPrefs = tokenPrefs;
        this.context = context;
        this.cachePrefs = cachePrefs;
    }
}

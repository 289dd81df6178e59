/*
 * Shared AppNext load callback with an empty body, so a loaded ad triggers nothing; callers reuse
 * the static instance.
 */
package ads;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class EpisodeAdLoadedListener implements OnAdLoaded {
    public static final EpisodeAdLoadedListener instance = new EpisodeAdLoadedListener();

    @Override
    public final void adLoaded(String ad, AppnextAdCreativeType format) {
    }
}

/*
 * Shared, stateless ad-opened callback that does nothing, so INSTANCE can be reused instead of
 * creating new ones.
 */
package ads;

import com.appnext.core.callbacks.OnAdOpened;

public final class EpisodeAdOpenedListener implements OnAdOpened {
    public static final EpisodeAdOpenedListener INSTANCE = new EpisodeAdOpenedListener();

    @Override
    public final void adOpened() {
    }
}

/*
 * Shared AppNext click callback with an empty body; the static instance lets every caller reuse
 * one object.
 */
package ads;

import com.appnext.core.callbacks.OnAdClicked;

public final class EpisodeAdClickListener implements OnAdClicked {
    public static final EpisodeAdClickListener instance = new EpisodeAdClickListener();

    @Override
    public final void adClicked() {
    }
}

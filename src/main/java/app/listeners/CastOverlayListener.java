/*
 * Connects Cast framework callbacks to AnimeDetailsActivity. Any change to a cast state other than
 * the one in the comment below asks the activity to show its introductory overlay. Dismissing that
 * overlay clears the activity's stored reference to it.
 */
package app.listeners;

import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;

public final class CastOverlayListener implements CastStateListener, IntroductoryOverlay.OnOverlayDismissedListener {

    public final AnimeDetailsActivity activity;

    public CastOverlayListener(AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
    }

    @Override
    public void onCastStateChanged(int i) {
        // 1 is CastState.NO_DEVICES_AVAILABLE
        if (i != 1) {
            this.activity.showIntroductoryOverlay();
        }
    }

    @Override
    public void onOverlayDismissed() {
        this.activity.introductoryOverlay = null;
    }
}

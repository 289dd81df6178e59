/*
 * Reacts only to a full-screen ad being dismissed, by clearing the adapter's rewarded ad through
 * the owner's outer field. Every other callback keeps the superclass's behaviour.
 */
package latest;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.ui.dialogs.ContinueEpisodesAdapter;

/**
 * Full-screen callback of the AdMob rewarded ad shown for a continue-watching episode: once the
 * ad has been dismissed it is used up, so the adapter forgets it.
 */
public class EpisodeContentCallback extends FullScreenContentCallback {
    public final ContinueEpisodesAdapter.EpisodeAdOwner owner;

    public EpisodeContentCallback(ContinueEpisodesAdapter.EpisodeAdOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.outer.rewardedAd = null;
    }
}

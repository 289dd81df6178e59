/*
 * Appodeal interstitial callback for an episode row. It shows the ad once loaded and starts the
 * episode through the view holder when the ad closes; otherwise it shows the ad-failed dialog. The
 * done flag limits that dialog to one display across both failure callbacks, and to none after a
 * close.
 */
package ads2;

import com.garvara.tv.util.DialogHelper;
import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import app.media.EpisodeItem;

public class InterstitialShownCallback implements InterstitialCallbacks {
	public final Context context;
	public final EpisodeItem link;
	public final int index;
	public final PlayerEpisodesAdapter.EpisodeViewHolder owner;
	/**
	 * Set by either failure or by a close; once true, any later failure returns at once.
	 */
	private boolean done;

	public InterstitialShownCallback(PlayerEpisodesAdapter.EpisodeViewHolder listenerOwner, Context context, EpisodeItem link, int index) {
		this.owner = listenerOwner;
		this.context = context;
		this.link = link;
		this.index = index;
	}

	@Override
	public void onInterstitialLoaded(boolean b) {
		// The context must be an EasyPlexMainPlayer, or the cast throws.
		Appodeal.show((EasyPlexMainPlayer) context, Appodeal.INTERSTITIAL);
	}

	@Override
	public void onInterstitialShown() {

	}

	@Override
	public void onInterstitialFailedToLoad() {
		if (done) return;
		done = true;
		DialogHelper.showAdFailedDialog(context);
	}

	@Override
	public void onInterstitialShowFailed() {
		if (done) return;
		done = true;
		DialogHelper.showAdFailedDialog(context);
	}

	@Override
	public void onInterstitialClicked() {

	}

	@Override
	public void onInterstitialClosed() {
		done = true;
		owner.startEpisode(link, index, context);
	}

	@Override
	public void onInterstitialExpired() {

	}
}

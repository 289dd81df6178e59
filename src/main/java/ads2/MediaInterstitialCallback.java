/*
 * Appodeal interstitial callback for a media row. It shows the ad once loaded and starts the
 * media's playback through the view holder when the ad closes. Either failure shows the ad-failed
 * dialog in the ad manager's context, and the done flag lets that dialog appear at most once, and
 * never after a close.
 */
package ads2;

import com.garvara.tv.util.DialogHelper;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

public class MediaInterstitialCallback implements InterstitialCallbacks {
	public final Media media;
	public final MediaAdsAdapter.MediaViewHolder callback;
	private boolean done;

	public MediaInterstitialCallback(MediaAdsAdapter.MediaViewHolder callback, Media media) {
		this.callback = callback;

		this.media = media;
	}

	@Override
	public void onInterstitialLoaded(boolean b) {
		// Showing requires the ad manager's context to be an EasyPlexMainPlayer, or the cast
		// throws.
		Appodeal.show((EasyPlexMainPlayer) callback.adManager.context, Appodeal.INTERSTITIAL);
	}

	@Override
	public void onInterstitialShown() {

	}

	@Override
	public void onInterstitialFailedToLoad() {
		if (done) return;
		done = true;
		DialogHelper.showAdFailedDialog(callback.adManager.context);
	}

	@Override
	public void onInterstitialShowFailed() {
		if (done) return;
		done = true;
		DialogHelper.showAdFailedDialog(callback.adManager.context);
	}

	@Override
	public void onInterstitialClicked() {

	}

	@Override
	public void onInterstitialClosed() {
		done = true;
		callback.startPlayback(media);
	}

	@Override
	public void onInterstitialExpired() {

	}
}

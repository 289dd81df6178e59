/*
 * Shows a rewarded ad from whichever network the settings name as the default, then dismisses the
 * dialog. The setting is compared with string resources in turn. The matching branch starts that
 * network's ad and registers a callback built with the holder, episode, position and closeAfter,
 * so the episode data travels with the ad's callbacks. If no branch matches, no ad is shown, but
 * the dialog is still dismissed.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.garvara.tv.R;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.media.EpisodeItem;
import app.moviedetails.listeners.AdClickedListener;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final EpisodeItem item;
    public final int position;
    /**
     * Forwarded unchanged to each reward callback; this class never reads it.
     */
    public final boolean closeAfter;
    public final Dialog dialog;
    public final CommentsFragment.CommentsHolder owner;

    public RewardedAdClickListener(final CommentsFragment.CommentsHolder commentsHolder, final EpisodeItem commentItem, final int position, final boolean closeAfter, final Dialog dialog) {
        this.owner = commentsHolder;
        this.item = commentItem;
        this.position = position;
        this.closeAfter = closeAfter;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final String network = this.owner.fragment.settingsManager.getSettings().getDefaultRewardedNetworkAds();
        // Each comparison uses the resource text, so the stored setting must match it exactly; a
        // null setting matches no branch.
        if (this.owner.fragment.context.getString(R.string.applovin).equals(network)) {
            // A new instance is fetched, stored on the fragment and loaded on every tap. showAd
            // runs only if the ad already reports ready right after loadAd, and the listener is
            // attached after both calls. The fragment's context must be an AnimeDetailsActivity,
            // or this cast throws.
            this.owner.fragment.maxRewardedAd = MaxRewardedAd.getInstance(this.owner.fragment.settingsManager.getSettings().getApplovinRewardUnitId(), (AnimeDetailsActivity) this.owner.fragment.context);
            this.owner.fragment.maxRewardedAd.loadAd();
            if (this.owner.fragment.maxRewardedAd.isReady()) {
                this.owner.fragment.maxRewardedAd.showAd();
            }
            this.owner.fragment.maxRewardedAd.setListener(new RewardedVideoListener3(this.owner, this.closeAfter, this.item, this.position));
        }
        else if (this.owner.fragment.context.getString(R.string.vungle).equals(network)) {
            Vungle.playAd(this.owner.fragment.settingsManager.getSettings().getVungleRewardPlacementId(), new AdConfig(), new VungleRewardAdCallback(this.owner, this.closeAfter, this.item, this.position));
        }
        else if (this.owner.fragment.context.getString(R.string.appnext).equals(network)) {
            // Uses the ad object the fragment already holds; showAd is called before the callbacks
            // are set, and only the close callback carries the episode data.
            this.owner.fragment.rewardedVideo.showAd();
            this.owner.fragment.rewardedVideo.setOnAdLoadedCallback(AdLoadedListener.INSTANCE);
            this.owner.fragment.rewardedVideo.setOnAdOpenedCallback(AdOpenedHandler.INSTANCE);
            this.owner.fragment.rewardedVideo.setOnAdClickedCallback(AdClickedListener.INSTANCE);
            this.owner.fragment.rewardedVideo.setOnAdClosedCallback(new AdClosedListener(this.owner, this.closeAfter, this.item, this.position));
            this.owner.fragment.rewardedVideo.setOnAdErrorCallback(AdErrorListener.INSTANCE);
            this.owner.fragment.rewardedVideo.setOnVideoEndedCallback(CallbackDispatcher.modeZero);
        }
        else if (this.owner.fragment.context.getString(R.string.ironsource).equals(network)) {
            IronSource.showRewardedVideo(this.owner.fragment.settingsManager.getSettings().getIronsourceRewardPlacementName());
            IronSource.setRewardedVideoListener(new RewardedVideoCallback(this.owner, this.closeAfter, this.item, this.position));
        }
        else if (this.owner.fragment.context.getString(R.string.startapp).equals(network)) {
            (this.owner.fragment.startAppAd = new StartAppAd(this.owner.fragment.context)).setVideoListener(new VideoCompletedListener(this.owner, this.closeAfter, this.item, this.position));
            // The video listener carrying the episode data is attached to the new ad before it
            // loads; the load listener receives only the holder.
            this.owner.fragment.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdListener(this.owner));
        }
        else if (this.owner.fragment.context.getString(R.string.unityads).equals(network)) {
            // Only a load is started here, and the episode data goes to the load listener.
            UnityAds.load(this.owner.fragment.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdLoadListener(this.owner, this.closeAfter, this.item, this.position));
        }
        else if (this.owner.fragment.context.getString(R.string.admob).equals(network)) {
            // Relies on an ad loaded earlier into the fragment; without one, the user sees only a
            // toast.
            if (this.owner.fragment.rewardedAd == null) {
                Toast.makeText(this.owner.fragment.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            }
            else {
                this.owner.fragment.rewardedAd.setFullScreenContentCallback(new AdDismissCallback(this.owner));
                this.owner.fragment.rewardedAd.show((AnimeDetailsActivity) this.owner.fragment.context, new AdRewardListener(this.owner, this.closeAfter, this.item, this.position));
            }
        }
        else if (this.owner.fragment.context.getString(R.string.appodeal).equals(network)) {
            // The ad is shown first, and the rewarded callbacks are registered afterwards.
            Appodeal.show((AnimeDetailsActivity) this.owner.fragment.context, 128);
            Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener2(this.owner, this.closeAfter, this.item, this.position));
        }
        else if (this.owner.fragment.context.getString(R.string.facebook).equals(network)) {
            final InterstitialAd interstitialAd = new InterstitialAd(this.owner.fragment.context, this.owner.fragment.settingsManager.getSettings().getFacebookRewardUnitId());
            // The listener keeps the ad object along with the episode data and is attached through
            // the load config.
            final InterstitialListener2 interstitialListener = new InterstitialListener2(this.owner, interstitialAd, this.closeAfter, this.item, this.position);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());
        }
        // Runs after every branch, so the dialog closes as soon as an ad is requested, not when
        // the ad finishes.
        this.dialog.dismiss();
    }
}

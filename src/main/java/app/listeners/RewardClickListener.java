/*
 * Runs one of three click actions chosen by actionId, casting the untyped host, item and media
 * back to what the branch needs. Id 0 starts an episode stream from a given URL through the
 * comments fragment. Id 1 streams the first quality of a latest episode. Any other id shows a
 * rewarded ad on the series details screen from the network named in settings, with listeners that
 * carry the history and series. Ids 0 and 1 then close the dialog, by dismiss and by hide.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

import ads.AdClosedListener;
import ads.EpisodeQualityCallback;
import ads.RewardedAdListener;
import ads.RewardedHistoryListener;
import ads.SerieFullScreenAdCallback;
import ads.SerieInterstitialAdListener;
import ads.SerieRewardedVideoListener;
import ads.SerieUnityAdListener;
import ads.VungleLoadListener;
import ads.VunglePlayListener;
import app.media.EpisodeItem;
import app.player.ads.AdClickHandler;
import app.player.ads.AdErrorHandler;
import app.player.ads.AdLoadedHandler;
import app.ui.dialogs.AdOpenedHandler;
import helpers.Tools;
import quality.QualityOption;

public final class RewardClickListener implements View.OnClickListener {
    /**
     * Ids 0 and 1 have their own cases; every other value runs the rewarded-ad branch.
     */
    public final int actionId;
    public final Object host;
    public final Object item;
    public final Object media;
    public final Dialog dialog;

    /**
     * The arguments follow the field order, except that actionId comes last.
     */
    public RewardClickListener(Object host, Object item, Object media, Dialog dialog, int actionId) {
        this.actionId = actionId;
        this.host = host;
        this.item = item;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                {
                    CommentsFragment fragment = (CommentsFragment) this.host;
                    String url = (String) this.item;
                    EpisodeItem episode = (EpisodeItem) this.media;
                    // Both flags are passed as true, and the media comes from the fragment's
                    // selectedMedia rather than from this listener.
                    Tools.startEpisodeStream(fragment.context, url, true, fragment.selectedMedia, fragment.settingsManager, episode, true);
                    this.dialog.dismiss();
                    return;
                }
            case 1:
                {
                    EpisodeQualityCallback callback = (EpisodeQualityCallback) this.host;
                    ArrayList qualities = (ArrayList) this.item;
                    LatestEpisodes latestEpisode = (LatestEpisodes) this.media;
                    // Always plays the entry at index 0, so the qualities list must hold at least
                    // one QualityOption or get throws.
                    Tools.startLatestEpisodeStream(callback.activity, ((QualityOption) qualities.get(0)).url, latestEpisode, callback.activity.settingsManager);
                    this.dialog.hide();
                    return;
                }
            default:
                {
                    SerieDetailsActivity activity = (SerieDetailsActivity) this.host;
                    History history = (History) this.item;
                    Media serie = (Media) this.media;
                    // The first four networks are matched against string resources, the rest
                    // against fixed literals such as "UnityAds" and "Admob". The settings value
                    // must equal these exactly, case included. A value that matches none shows no
                    // ad, but the dialog is still dismissed.
                    String network = activity.settingsManager.getSettings().getRewardedNetwork();
                    if (activity.getString(R.string.applovin).equals(network)) {
                        // No load is requested here, so the activity's maxRewardedAd must already
                        // exist. If it is not ready, nothing is shown, but the listener is still
                        // attached.
                        if (activity.maxRewardedAd.isReady()) {
                            activity.maxRewardedAd.showAd();
                        }
                        activity.maxRewardedAd.setListener(new RewardedAdListener(activity, history, serie));
                    } else if (activity.getString(R.string.vungle).equals(network)) {
                        Vungle.loadAd(activity.settingsManager.getSettings().getVungleRewardPlacementId(), new VungleLoadListener(activity));
                        Vungle.playAd(activity.settingsManager.getSettings().getVungleRewardPlacementId(), new AdConfig(), new VunglePlayListener(activity, history, serie));
                    } else if (activity.getString(R.string.ironsource).equals(network)) {
                        // As with AppLovin, no load call comes before the show here.
                        IronSource.showRewardedVideo(activity.settingsManager.getSettings().getIronsourceRewardPlacementName());
                        IronSource.setRewardedVideoListener(new RewardedHistoryListener(activity, history, serie));
                    } else if (activity.getString(R.string.appnext).equals(network)) {
                        // Built on each click. Every callback except the closed one is a shared
                        // constant, and the closed one gets the activity, history and series.
                        RewardedVideo video = new RewardedVideo(activity, activity.settingsManager.getSettings().getAppNextPlacementId());
                        video.loadAd();
                        video.showAd();
                        video.setOnAdLoadedCallback(AdLoadedHandler.SERIES);
                        video.setOnAdOpenedCallback(AdOpenedHandler.DETAILS);
                        video.setOnAdClickedCallback(AdClickHandler.SERIES);
                        video.setOnAdClosedCallback(new AdClosedListener(activity, history, serie));
                        video.setOnAdErrorCallback(AdErrorHandler.SERIES);
                        video.setOnVideoEndedCallback(CallbackDispatcher.modeOne);
                    } else {
                        // StartApp has no rewarded ad on this screen and fails with a NullPointerException
                        if ("StartApp".equals(network)) {
                            throw null;
                        }
                        if ("UnityAds".equals(network)) {
                            UnityAds.show(activity, activity.settingsManager.getSettings().getUnityRewardPlacementId(), new SerieUnityAdListener(activity, history, serie));
                        } else if ("Admob".equals(network)) {
                            RewardedAd rewardedAd = activity.rewardedAd;
                            // A null rewardedAd means the AdMob ad has not loaded; the user gets a
                            // toast and this click plays nothing.
                            if (rewardedAd == null) {
                                Tools.showToast(activity.getApplicationContext(), "The rewarded ad wasn't ready yet");
                            } else {
                                rewardedAd.setFullScreenContentCallback(new SerieFullScreenAdCallback(activity));
                                // The reward listener is a PlaybackActionListener of kind 3,
                                // carrying the activity, history and series.
                                activity.rewardedAd.show(activity, new PlaybackActionListener(activity, history, serie, 3));
                            }
                        } else if ("Facebook".equals(network)) {
                            // Only a load is requested; the listener receives the ad instance
                            // together with the history and series.
                            InterstitialAd interstitialAd = new InterstitialAd(activity, activity.settingsManager.getSettings().getFacebookRewardUnitId());
                            SerieInterstitialAdListener adListener = new SerieInterstitialAdListener(activity, interstitialAd, history, serie);
                            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
                        } else if ("Appodeal".equals(network)) {
                            Appodeal.show(activity, 128);
                            Appodeal.setRewardedVideoCallbacks(new SerieRewardedVideoListener(activity, history, serie));
                        }
                    }
                    this.dialog.dismiss();
                    return;
                }
        }
    }
}

/*
 * Click handler that shows a rewarded or interstitial ad from whichever network the settings name,
 * then dismisses the prompt dialog. The name is checked against each network in a fixed order.
 * Each branch hands the holder, episode, position and rewarded flag to a network-specific
 * callback, which decides what follows the ad. An unmatched name shows no ad but still dismisses
 * the dialog.
 */
package ads;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.garvara.tv.R;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import ads2.AdErrorListener;
import app.ui.dialogs.AdClickedAction;
import app.ui.dialogs.AdLoadedListener;
import app.ui.dialogs.AdOpenedListener;
import app.listeners.CallbackDispatcher;
import app.media.EpisodeItem;

public final class RewardAdClickListener implements View.OnClickListener {
    public final SeasonsAdapter.SeasonViewHolder owner;
    public final EpisodeItem item;
    public final int position;
    public final boolean rewardEnabled;
    public final Dialog dialog;

    public RewardAdClickListener(SeasonsAdapter.SeasonViewHolder holder, EpisodeItem item, int pos, boolean rewarded, Dialog dialog) {
        owner = holder;
        this.item = item;
        position = pos;
        rewardEnabled = rewarded;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SeasonsAdapter.SeasonViewHolder holder = owner;
        EpisodeItem episodeItem = item;
        int pos = position;
        boolean rewarded = rewardEnabled;
        Dialog dialog = this.dialog;
        // Vungle, AppNext and Ironsource are matched against literal names and the other networks
        // against string resources, so the setting must equal one of those exact texts.
        String adProvider = holder.outer.configProvider.getSettings().getRewardedAdNetwork();

        if (holder.outer.context.getString(R.string.applovin).equals(adProvider)) {
            // The adapter's context must be a SerieDetailsActivity here and in the AdMob and
            // Appodeal branches, or the cast throws. The instance is kept on the adapter as
            // applovinAd.
            holder.outer.applovinAd = MaxRewardedAd.getInstance(holder.outer.configProvider.getSettings().getApplovinRewardUnitId(), (SerieDetailsActivity) holder.outer.context);
            holder.outer.applovinAd.loadAd();
            if (holder.outer.applovinAd.isReady()) {
                holder.outer.applovinAd.showAd();
            }
            holder.outer.applovinAd.setListener(new AppLovinRewardListener(holder, rewarded, episodeItem, pos));
        } else if ("Vungle".equals(adProvider)) {
            // Vungle plays the configured placement directly with a default AdConfig, and
            // VungleRewardCallback receives the episode and position.
            Vungle.playAd(holder.outer.configProvider.getSettings().getVungleRewardPlacementId(), new AdConfig(), new VungleRewardCallback(holder, rewarded, episodeItem, pos));
        } else if ("AppNext".equals(adProvider)) {
            // The adapter's existing appnextVideo is used. Shared static callbacks cover load,
            // open, click, error and video end, and only the close callback carries the episode.
            holder.outer.appnextVideo.showAd();
            holder.outer.appnextVideo.setOnAdLoadedCallback(AdLoadedListener.sourceThree);
            holder.outer.appnextVideo.setOnAdOpenedCallback(AdOpenedListener.sourceThree);
            holder.outer.appnextVideo.setOnAdClickedCallback(AdClickedAction.FOURTH);
            holder.outer.appnextVideo.setOnAdClosedCallback(new AppnextCloseListener(holder, rewarded, episodeItem, pos));
            holder.outer.appnextVideo.setOnAdErrorCallback(AdErrorListener.LOG);
            holder.outer.appnextVideo.setOnVideoEndedCallback(CallbackDispatcher.modeZero);
        } else if ("Ironsource".equals(adProvider)) {
            // The listener is set through the static IronSource API, so it is shared by the whole
            // app rather than tied to this holder.
            IronSource.showRewardedVideo(holder.outer.configProvider.getSettings().getIronsourceRewardPlacementName());
            IronSource.setRewardedVideoListener(new IronSourceRewardListener(holder, rewarded, episodeItem, pos));
        } else if (holder.outer.context.getString(R.string.startapp).equals(adProvider)) {
            // Each click creates a new StartAppAd on the adapter. The video listener gets the
            // episode, while StartAppAdListener gets only the holder.
            holder.outer.startAppAd = new StartAppAd(holder.outer.context);
            holder.outer.startAppAd.setVideoListener(new VideoCompletedListener(holder, rewarded, episodeItem, pos));
            holder.outer.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdListener(holder));
        } else if (holder.outer.context.getString(R.string.unityads).equals(adProvider)) {
            // Unity Ads is only asked to load here, and UnityLoadListener receives the episode and
            // position along with the holder.
            UnityAds.load(holder.outer.configProvider.getSettings().getUnityRewardPlacementId(), new UnityLoadListener(holder, rewarded, episodeItem, pos));
        } else if (holder.outer.context.getString(R.string.admob).equals(adProvider)) {
            // The AdMob branch needs a rewardedAd already loaded on the adapter; when it is null,
            // a toast is shown instead and the dialog is still dismissed.
            if (holder.outer.rewardedAd == null) {
                Toast.makeText(holder.outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            } else {
                holder.outer.rewardedAd.setFullScreenContentCallback(new SerieAdCallback(holder));
                holder.outer.rewardedAd.show((SerieDetailsActivity) holder.outer.context, new RewardEarnedListener(holder, rewarded, episodeItem, pos));
            }
        } else if (holder.outer.context.getString(R.string.appodeal).equals(adProvider)) {
            // Appodeal shows a rewarded video on the series activity, and AppodealRewardCallback
            // carries the episode and position.
            Appodeal.show((SerieDetailsActivity) holder.outer.context, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(holder, rewarded, episodeItem, pos));
        } else if (holder.outer.context.getString(R.string.facebook).equals(adProvider)) {
            // This branch builds an interstitial from the Facebook interstitial id and loads it
            // with InterstitialDismissListener, which also receives the ad object.
            InterstitialAd interstitialAd = new InterstitialAd(holder.outer.context, holder.outer.configProvider.getSettings().getFacebookInterstitialId());
            InterstitialDismissListener dismissListener = new InterstitialDismissListener(holder, interstitialAd, rewarded, episodeItem, pos);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(dismissListener).build());
        }

        // Dismissal follows the ad request in every branch, without waiting for the ad's outcome.
        dialog.dismiss();
    }
}

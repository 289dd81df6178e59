/*
 * Shows a rewarded or interstitial ad when the user taps the watch-ad button. It picks the ad
 * network by comparing the configured rewarded network name with string resources. Each network
 * gets a listener holding the activity, the rewarded flag and the media, so that network's
 * callback can carry on with that media. The dialog holding the button is dismissed after the
 * branch runs, whether or not any name matched.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ui.dialogs.AdClickedTracker;
import app.ui.dialogs.AdErrorListener2;
import app.ui.dialogs.AdLoadedHandler;
import app.ui.dialogs.AdOpenedHandler;
import app.callbacks4.TrackFactory;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;
    /**
     * Passed unchanged to each network listener; this class never reads it itself.
     */
    public final boolean rewarded;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        String name = this.activity.configProvider.getSettings().getRewardedAdNetwork();
        if (this.activity.getString(R.string.applovin).equals(name)) {
            // The ad is shown only when already loaded, but the listener is attached either way.
            if (this.activity.maxRewardedAd.isReady()) {
                this.activity.maxRewardedAd.showAd();
            }
            this.activity.maxRewardedAd.setListener(new RewardedVideoListener2(this.activity, this.rewarded, this.media));
        } else {
            if (this.activity.getString(R.string.vungle).equals(name)) {
                // Plays from the configured placement id with a default AdConfig.
                Vungle.playAd(this.activity.configProvider.getSettings().getVungleRewardedId(), new AdConfig(), new com.garvara.tv.ui.moviedetails.MovieDetailsPlayAdCallback(this.activity, this.rewarded, this.media));
            } else if (this.activity.getString(R.string.ironsource).equals(name)) {
                IronSource.showRewardedVideo();
                IronSource.setRewardedVideoListener(new IronSourceRewardListener(this.activity, this.rewarded, this.media));
            } else if (this.activity.getString(R.string.appnext).equals(name)) {
                // All six appnext callbacks are set after showAd(); only the close callback and
                // the error listener carry activity state.
                this.activity.appnextRewardedVideo.showAd();
                this.activity.appnextRewardedVideo.setOnAdLoadedCallback(AdLoadedHandler.MOVIE);
                this.activity.appnextRewardedVideo.setOnAdOpenedCallback(AdOpenedHandler.MOVIE);
                this.activity.appnextRewardedVideo.setOnAdClickedCallback(AdClickedTracker.first);
                this.activity.appnextRewardedVideo.setOnAdClosedCallback(new InterstitialCloseListener(this.activity, this.rewarded, this.media));
                this.activity.appnextRewardedVideo.setOnAdErrorCallback(new AdErrorListener2(this.activity, 1));
                this.activity.appnextRewardedVideo.setOnVideoEndedCallback(TrackFactory.VIDEO_ENDED_FACTORY);
            } else if (this.activity.getString(R.string.startapp).equals(name)) {
                // A fresh StartAppAd replaces the activity's field, gets the video listener, then
                // loads in rewarded-video mode; this branch makes no show call.
                this.activity.startAppAd = new StartAppAd(this.activity);
                this.activity.startAppAd.setVideoListener(new StartAppVideoHandler(this.activity, this.rewarded, this.media));
                this.activity.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdListener(this.activity));
            } else if (this.activity.getString(R.string.unityads).equals(name)) {
                UnityAds.show(this.activity, this.activity.configProvider.getSettings().getUnityRewardedId(), new UnityAdShowHandler(this.activity, this.rewarded, this.media));
            } else if (this.activity.getString(R.string.admob).equals(name)) {
                RewardedAd rewardedAd = this.activity.rewardedAd;
                // A null rewarded ad means none is loaded yet. Instead of an ad, a custom toast
                // layout with a fixed message is shown at the bottom, offset 100 pixels.
                if (rewardedAd == null) {
                    View layout = this.activity.getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup) this.activity.findViewById(R.id.custom_toast_layout));
                    ((TextView) layout.findViewById(R.id.txtvw)).setText("O anúncio premiado ainda não estava pronto");
                    Toast toast = new Toast(this.activity.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 100);
                    android.support.v4.media.b_2.f(toast, 1, layout);
                } else {
                    // The full-screen callback is attached before show(), while the reward
                    // listener is passed to show() itself.
                    rewardedAd.setFullScreenContentCallback(new AdmobFullScreenListener(this.activity));
                    this.activity.rewardedAd.show(this.activity, new AdmobRewardListener(this.activity, this.rewarded, this.media));
                }
            } else if (this.activity.getString(R.string.appodeal).equals(name)) {
                Appodeal.show(this.activity, 128);
                Appodeal.setRewardedVideoCallbacks(new RewardedVideoHandler(this.activity, this.rewarded, this.media));
            } else if (this.activity.getString(R.string.facebook).equals(name)) {
                // A new interstitial is created for the configured placement id, and its listener
                // receives the ad instance; this branch only starts loading it.
                InterstitialAd interstitialAd = new InterstitialAd(this.activity, this.activity.configProvider.getSettings().getFacebookInterstitialId());
                FacebookAdListener facebookAdListener = new FacebookAdListener(this.activity, interstitialAd, this.rewarded, this.media);
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(facebookAdListener).build());
            }
        }
        // Reached in every case, including when no network name matches, so the dialog always
        // closes.
        this.dialog.dismiss();
    }

    public RewardedAdClickListener(MovieDetailsActivity activity, Media media, boolean rewarded, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.rewarded = rewarded;
        this.dialog = dialog;
    }
}

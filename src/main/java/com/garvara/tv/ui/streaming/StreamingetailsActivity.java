/*
 * Shows one streaming item's detail screen and decides how to play it. onCreate fetches the item
 * through DetailViewModel, either by the last segment of a deep-link URI or by the id of the
 * "movie" extra. Play requests go through handlePlay, which checks the item's premium flag, a
 * subscription value and config flags, then either starts playback, opens the ad-unlock dialog or
 * shows a DialogHelper dialog. startPlayback chooses a link (the item's single link or its list of
 * videos), then opens EmbedActivity, queues the link on a connected Cast session, shows a bottom
 * player chooser, or starts EasyPlexMainPlayer with a PlaybackRequest. Cast state lives in
 * castSession, which CastSessionListener keeps current between onResume, where it is registered,
 * and onPause, where it is removed.
 */
package com.garvara.tv.ui.streaming;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.adcolony.sdk.WindowLabelHelpers;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.local.entity.Stream;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.activities.EmbedActivity;
import com.garvara.tv.ui.player.cast.queue.ui.QueueListViewActivity;
import com.garvara.tv.ui.player.cast.settings.CastPreference;
import com.garvara.tv.util.DialogHelper;
import com.facebook.ads.Ad;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.services.banners.BannerView;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import castoverlay.CastOverlayTask;

import app.player.ads.AdLoadedHandler;
import app.player.ads.WebCastSeriesListener;
import app.player.ads.AdClickHandler;

import streaming.AdClosedListener;
import adcallbacks.AdErrorListener;

import ads.AdRequests;

import dagger.android.AndroidInjection;

import app.viewmodel.DetailViewModel;
import app.viewmodel.MovieViewModel;

import utils.AppConstants;
import utils.ViewUtils;

import repository.LayoutConfig;
import repository.MediaRepository;

import app.databinding.AbstractMovieDetailBinding;

import app.listeners.ClickHandler;
import app.listeners.ActionClickListener5;
import app.listeners.MultiActionClickListener;
import app.listeners.PlayerOptionClickListener;
import app.listeners.MultiActionClickListener3;
import app.listeners.MediaActionClickListener;

import app.clicks.MediaActionListener;

import app.ui.dialogs.DialogClickListener3;
import app.ui.dialogs.CastQueueMenuListener;
import app.ui.dialogs.OptionClickListener3;

import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;
import prefs.PrefKeys;

import app.moviedetails.listeners.DialogChoiceListener;

import favourites.ClickActionListener;

import app.ui.common.DetailsObserver;

import adapter.DownloadAdapter;

import app.bookmark.CallbackDispatcher;

import app.callbacks4.MultiActionHandler;
import app.callbacks4.MultiCallback;

import app.callbacks2.DispatchHolder;

import playback.PlaybackRequest;

import app.episode.MediaLink;

import cast.CastQueueManager;

import logging.Logger;

import androidx.fragment.app.l_2;

@SuppressWarnings("Guava")

public class StreamingetailsActivity extends AppCompatActivity {



    public LayoutConfig premiumState;
    /**
     * Passed to androidx.appcompat.widget.a_2.c in onCreate and handlePlay; whether that result is
     * 1 or 0 picks the ad-setup and playback branches.
     */
    public UserPrefs subscriptionState;
    public MediaRepository adState;


    public MovieViewModel adsViewModel;

    /**
     * Holds the loaded AdMob rewarded ad, or null when none is ready. loadRewardedAd requests a
     * new one only while this is null, and the show callbacks set it back to null.
     */
    public RewardedAd rewardedAd;

    public boolean isLoading;

    public ConfigPrefs appSettings;



    /**
     * loadTokens is called on it just before a premium item plays for a subscriber.
     */
    public TokenPrefs adsHelper;
    public AbstractMovieDetailBinding binding;
    /**
     * Created in onCreate only when a StartApp id is configured. onDestroy drops the reference.
     */
    public StartAppAd startAppAd;
    public boolean isConfigured;
    public IronSourceBannerLayout ironSourceBanner;
    /**
     * Fetched and preloaded in onCreate only when the default rewarded network equals the
     * R.string.applovin string and the subscription value is not 1.
     */
    public MaxRewardedAd maxRewardedAd;
    /**
     * Created and preloaded in onCreate only when an interstitial unit id is configured.
     */
    public MaxInterstitialAd maxInterstitialAd;
    /**
     * When non-null at onResume, a toast is shown and finishAffinity closes the whole task. No
     * config flag gates this check.
     */
    public ApplicationInfo snifferApp;
    public MaxNativeAdLoader maxNativeLoader;
    /**
     * onDestroy releases this ad through maxNativeLoader, so both must be set together whenever
     * maxAd is non-null.
     */
    public MaxAd maxAd;
    public MaxAdView maxBannerView;
    public NativeAd nativeAd;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Used in onCreate to build both view models, so it must be non-null by the time onCreate
     * reaches that step.
     */
    public ViewModelProvider.Factory viewModelFactory;





    public String currentLink;

    public String streamUrl;

    public Stream stream;

    public SharedPreferences preferences;





    /**
     * Read in onResume, and only when the config's vpn flag is 1. In that case a click is
     * simulated on binding.backButton.
     */
    public boolean vpnDetected;

    public DetailViewModel detailsViewModel;


    /**
     * Taken from the intent's "movie" extra. Without a data URI, its id is the search key, so the
     * extra must then be present.
     */
    public Media currentMedia;


    /**
     * Sent as the Cast subtitle in showAddToQueuePopup. No line in this class assigns it, so it
     * may be null there.
     */
    public String subtitle;

    public BannerView unityBanner;

    /**
     * Checked in onResume only when root detection is 1 in config; a non-null value closes the
     * task.
     */
    public ApplicationInfo rootApp;

    public AdView facebookBanner;

    public boolean isBlocked = false ;

    public static final int INIT_MARKER = 0;
    public static final int REQUEST_CODE = 0;

    // the names the screen's listeners reach the same services by
    public ConfigPrefs settingsManager;
    public ConfigPrefs authManager;
    /**
     * Set to the same object as currentMedia in onCreate.
     */
    public Media media;
    // the stored licence value the screen checks
    public String checkKey;
    /**
     * Filled from PrefKeys.defaultValue() in onCreate, right after checkKey.
     */
    public String checkDefault;

    /**
     * Public pass-through to launchEmbed.
     */
    public final void openEmbed(String url) {
        launchEmbed(url);
    }

    /**
     * Public pass-through to launchPlayer. It skips the premium gate and the chooser.
     */
    public final void playStream(Media media, String url, int startFrom) {
        launchPlayer(media, url, startFrom);
    }

    /**
     * Public pass-through that offers the url to the Cast queue through showAddToQueuePopup.
     */
    public final void startCasting(Media media, String url) {
        showAddToQueuePopup(media, url);
    }

    /**
     * This overload goes straight to launchPlayerWithSettings. It skips the premium gate, embed
     * check, Cast routing and player chooser, all of which live in startPlayback(Media).
     */
    public final void startPlayback(Media media, String url, MediaLink link) {
        launchPlayerWithSettings(media, url, link);
    }

    /**
     * Starts the built-in player for a single-link item. Only the id, the "streaming" type, the
     * name, the url, the poster and startFrom are filled in. The DRM slots get null and 0, unlike
     * launchPlayerWithSettings.
     */
    public final void launchPlayer(Media media, String url, int startFrom) {
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        // PlaybackRequest.create takes its arguments by position. Here startFrom sits in the
        // eighteenth slot and the last three DRM slots are null, null, 0.
        intent.putExtra("easyplex_media_key",
                PlaybackRequest.create(media.getId(), null,null, "streaming", media.getName(),
                        url,media.getPosterPath(),null,null,null,null,null,null,null,null,null,null,startFrom,null,null,
                        null,0,0,null,null, 0.0F,null,null,0));
        // The whole Media also travels under "movie" next to the request.
        intent.putExtra("movie",media);
        startActivity(intent);
    }

    /**
     * Hands the url to EmbedActivity under the "link" key. Nothing else is passed.
     */
    public final void launchEmbed(String url) {
        Intent intent = new Intent(this, EmbedActivity.class);
        intent.putExtra("link", url);
        startActivity(intent);

    }

    /**
     * Requests an AdMob rewarded ad with the configured unit id and AdRequests.create(). It stores
     * the ad on success and leaves null on failure, so showRewardedAd can tell whether one is
     * ready.
     */
    public final void loadRewardedAd() {
        if (rewardedAd == null) {
            AdRequest adRequest = AdRequests.create();

            RewardedAd.load(StreamingetailsActivity.this, appSettings.loadConfig()
                            .getAdUnitIdRewarded(), adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // A failed load leaves no ad, so showRewardedAd will show its "not
                            // ready" toast.
                            rewardedAd = null;
                        }

                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            rewardedAd = ad;
                        }
                    });
        }
    }

    /**
     * Gates playback. The branch is picked by getMultiLinks (1 checks the videos list, anything
     * else checks the single link), then by the first matching rule. Premium 1 with subscription 1
     * loads tokens and plays. Watch-ads 1, premium not 1 and subscription 0 opens the subscribe
     * dialog. Watch-ads 0 with premium 0 plays. Subscription 1 with premium 0 plays. Anything else
     * shows DialogHelper.v. Example: premium 0, subscription 0, watch-ads 1 reaches the subscribe
     * dialog. Premium 1 with subscription 0 matches no rule and falls to the last case.
     */
    public final void handlePlay(Media media) {

        if (appSettings.loadConfig().getMultiLinks() == 1){
            if (media.getVideos() != null && !media.getVideos().isEmpty()) {
                // Rule order matters. With subscription 1, premium 0 and watch-ads 1, the first
                // three rules fail and the fourth starts playback.
                if (media.getPremium() == 1 && androidx.appcompat.widget.a_2.c(subscriptionState) == 1) {
                    adsHelper.loadTokens();
                    startPlayback(media);
                } else if (appSettings.loadConfig().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && androidx.appcompat.widget.a_2.c(subscriptionState) == 0) {
                    showSubscribeDialog(media);
                } else if (appSettings.loadConfig().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                    startPlayback(media);
                } else if (androidx.appcompat.widget.a_2.c(subscriptionState) == 1 && media.getPremium() == 0) {
                    startPlayback(media);
                } else {
                    DialogHelper.v(this);
                }
            }else {
                // An empty or missing videos list takes this path before any premium check.
                DialogHelper.s(this);
            }
        }else {
            // Same rule chain as the multi-link branch, but it requires a non-empty single link
            // instead of a videos list.
            if (media.getLink() != null && !media.getLink().isEmpty()){
                if (media.getPremium() == 1 && androidx.appcompat.widget.a_2.c(subscriptionState) == 1) {
                    adsHelper.loadTokens();
                    startPlayback(media);
                } else if (appSettings.loadConfig().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && androidx.appcompat.widget.a_2.c(subscriptionState) == 0) {
                    showSubscribeDialog(media);
                } else if (appSettings.loadConfig().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                    startPlayback(media);
                } else if (androidx.appcompat.widget.a_2.c(subscriptionState) == 1 && media.getPremium() == 0) {
                    startPlayback(media);
                } else {
                    DialogHelper.v(this);
                }
            }else {
                DialogHelper.s(this);
            }
        }


    }

    /**
     * Shows the held rewarded ad, or a toast and an early return when none is loaded. The reward
     * is handled by a CallbackDispatcher built with this activity, the media and 6.
     */
    public final void showRewardedAd(Media media) {
        if (rewardedAd == null) {
            Toast.makeText(StreamingetailsActivity.this, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            return;
        }

        // Set before show() so that dismissal and failure events reach this callback.
        rewardedAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // On dismissal the used ad is cleared and a fresh one is requested at
                        // once, so a later unlock has one ready.
                        rewardedAd = null;
                        loadRewardedAd();

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        // On a show failure the ad is only cleared; a new one is requested only
                        // when loadRewardedAd runs again.
                        rewardedAd = null;

                    }
                });

        rewardedAd.show(StreamingetailsActivity.this, new CallbackDispatcher(this,media,6));
    }

    /**
     * Runs an Appnext rewarded video for the configured placement. Closing is handled by an
     * AdClosedListener that holds this activity and the media. Errors go to an AdErrorListener,
     * and the video-end callback is DispatchHolder.SLOT_8.
     */
    public final void showRewardedVideo(Media media) {
        RewardedVideo rewardedVideo = new RewardedVideo(this, appSettings.loadConfig().getAppnextPlacementId());
        rewardedVideo.loadAd();
        rewardedVideo.showAd();
        rewardedVideo.setOnAdLoadedCallback(AdLoadedHandler.STREAMING);
        rewardedVideo.setOnAdOpenedCallback(WebCastSeriesListener.STREAMING_AD_OPENED);


        rewardedVideo.setOnAdClickedCallback(AdClickHandler.STREAMING);
        rewardedVideo.setOnAdClosedCallback(new AdClosedListener(this,media));
        rewardedVideo.setOnAdErrorCallback(new AdErrorListener(this));
        rewardedVideo.setOnVideoEndedCallback(DispatchHolder.SLOT_8);
    }

    /**
     * Loads a Facebook interstitial and shows it as soon as it loads. Playback starts only from
     * onInterstitialDismissed, so the item plays after the user closes the ad. onError does
     * nothing, so a failed load starts no playback.
     */
    public final void showInterstitial(Media media) {
        InterstitialAd interstitialAd = new InterstitialAd(this, appSettings.loadConfig().getAdUnitIdFacebookInterstitial());
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                startPlayback(media);
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Show the ad when it's done loading.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        // The listener is attached through the load config, so every callback above depends on
        // this load call.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build());
    }

    /**
     * Sets a MultiActionHandler (with the media) as the video listener before loading. It then
     * loads a rewarded video and shows it from onReceiveAd. A failed load is ignored.
     */
    public final void showStartAppVideo(Media media) {

        startAppAd.setVideoListener(new MultiActionHandler(this,media,4));
        startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
            @Override
            public void onReceiveAd(@NonNull com.startapp.sdk.adsbase.Ad ad) {
                startAppAd.showAd();
            }

            @Override
            public void onFailedToReceiveAd(@Nullable com.startapp.sdk.adsbase.Ad ad) {
            }
        });
    }

    /**
     * Chooses how to open the item. With multi-links on, it either lists every video in a picker
     * or uses the first video. Otherwise it uses the item's single link. For each link it tries,
     * in order, embed (EmbedActivity), a connected Cast session (queue popup), the player chooser
     * when getPlayerChooser is 1, and finally the built-in player.
     */
    @SuppressLint("StaticFieldLeak")
    public final void startPlayback(Media media) {

        if (appSettings.loadConfig().getMultiLinks()  == 1){
            if (media.getVideos() != null && !media.getVideos().isEmpty()){
                if (appSettings.loadConfig().getServerDialogSelection() == 1) {
                    // Labels are built as "server - lang". For example, videos (S1, EN) and (S2,
                    // FR) give ["S1 - EN", "S2 - FR"]. A DialogChoiceListener built with this
                    // activity, the media and 2 receives the tapped index.
                    String[] list = new String[media.getVideos().size()];
                    for (int i = 0; i < media.getVideos().size(); i++) {
                        list[i] = media.getVideos().get(i).getServer()+" - "+media.getVideos().get(i).getLang();
                    }
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(StreamingetailsActivity.this, R.style.MyAlertDialogTheme);
                    alertDialog.setTitle(getString(R.string.select_qualities));
                    alertDialog.setCancelable(true);
                    alertDialog.setItems(list, new DialogChoiceListener(this, media,2));
                    alertDialog.show();

                } else {

                    // Referer and user agent go into the static AppConstants fields and are
                    // written only when non-empty. A value from an earlier item therefore stays in
                    // place when this video has none.
                    if (media.getVideos().get(0).getReferer() != null && !media.getVideos().get(0).getReferer().isEmpty()) {
                        AppConstants.referer = media.getVideos().get(0).getReferer();
                    }
                    if (media.getVideos().get(0).getUserAgent() != null && !media.getVideos().get(0).getUserAgent().isEmpty()) {
                        AppConstants.userAgent = media.getVideos().get(0).getUserAgent();
                    }

                    // Embed is tested before Cast, so an embed link opens EmbedActivity even while
                    // a Cast device is connected.
                    if (media.getVideos().get(0).getEmbed() == 1) {
                        launchEmbed(media.getVideos().get(0).getLink());
                    } else if (castSession != null && castSession.isConnected()) {
                        showAddToQueuePopup(media, media.getVideos().get(0).getLink());
                    } else {
                        if (appSettings.loadConfig().getPlayerChooser() ==1){
                            showPlayerChooser(media,media.getVideos().get(0).getLink(),media.getVideos().get(0));
                        }else {
                            launchPlayerWithSettings(media, media.getVideos().get(0).getLink(),media.getVideos().get(0));
                        }

                    }
                }

            }else {
                DialogHelper.s(this);
            }

        }else {
            if (media.getLink() != null && !media.getLink().isEmpty()){
                if (media.getEmbed() == 1) {
                    launchEmbed(media.getLink());
                } else if (castSession != null && castSession.isConnected()) {
                    showAddToQueuePopup(media, media.getLink());
                } else {
                    if (appSettings.loadConfig().getPlayerChooser() ==1){
                        // Same bottom-sheet layout as showPlayerChooser, but these listeners get
                        // the plain link (and startFrom for the main-player row) instead of a
                        // MediaLink.
                        String link = media.getLink();
                        int startFrom = media.getStartFrom();
                        final Dialog dialog = new Dialog(this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_bottom_stream);
                        // Not cancelable, so back presses and outside touches do not close the
                        // sheet.
                        dialog.setCancelable(false);
                        WindowManager.LayoutParams wlp = WindowLabelHelpers.newParamsWithBackground(0, dialog.getWindow());
                        android.support.v4.media.WindowAttributeHelpers.copyAttributes(dialog, wlp);
                        // Anchored to the bottom and sized to match the parent in both directions.
                        wlp.gravity = Gravity.BOTTOM;
                        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout vlcLayout = dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayerLayout = dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyPlexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCastLayout = dialog.findViewById(R.id.webCast);
                        vlcLayout.setOnClickListener(new ClickHandler(this,link,dialog,12));
                        mxPlayerLayout.setOnClickListener(new MultiActionClickListener(this,link,dialog,12,null));
                        webCastLayout.setOnClickListener(new ActionClickListener5(this,link,dialog,11));
                        easyPlexPlayer.setOnClickListener(new OptionClickListener3(this,media,link,startFrom,dialog,9));
                        dialog.show();
                        // The sized parameters are applied to the window after show().
                        dialog.getWindow().setAttributes(wlp);
                        l_2.c(dialog, 17, dialog.findViewById(R.id.bt_close), wlp);
                    }else {
                        // Uses the item's own startFrom as the resume position.
                        launchPlayer(media, media.getLink(),  media.getStartFrom());
                    }
                }
            }else {
                DialogHelper.s(this);
            }
        }





    }

    /**
     * Starts the built-in player for one entry of the videos list. A non-empty referer and user
     * agent from the link are written with setReferer and setUserAgent on the object loadConfig
     * returns, not into AppConstants. The request carries the link's startFrom and its DRM uuid,
     * license URI and DRM flag in the last three slots.
     */
    public final void launchPlayerWithSettings(Media media, String url, MediaLink link) {


        if (link.getReferer() != null && !link.getReferer().isEmpty()) {
            appSettings.loadConfig().setReferer(link.getReferer());
        }

        if (link.getUserAgent() != null && !link.getUserAgent().isEmpty()) {
            appSettings.loadConfig().setUserAgent(link.getUserAgent());
        }

        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key",
                PlaybackRequest.create(media.getId(), null,null, "streaming", media.getName(), url,
                        media.getPosterPath(),null,null,null,null,null,null,null,null,null,null,link.getStartFrom(),null,null,null,0,0,null,null,0.0F,link.getDrmUuid(),link.getDrmLicenseUri(),link.getDrm()));

        intent.putExtra("movie",media);

        startActivity(intent);
    }

    /**
     * Bottom-sheet chooser for a multi-link entry. Three option rows get listeners holding the
     * url, the MediaLink and the dialog. The easyplexPlayer row also gets the media so it can
     * start the built-in player.
     */
    public final void showPlayerChooser(Media media,String link, MediaLink mediaLink) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        // Not cancelable, so only bt_close or an option row can end the sheet.
        dialog.setCancelable(false);
        WindowManager.LayoutParams wlp = WindowLabelHelpers.newParamsWithBackground(0, dialog.getWindow());
        android.support.v4.media.WindowAttributeHelpers.copyAttributes(dialog, wlp);
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        LinearLayout vlcLayout = dialog.findViewById(R.id.vlc);
        LinearLayout mxPlayerLayout = dialog.findViewById(R.id.mxPlayer);
        LinearLayout easyPlexPlayer = dialog.findViewById(R.id.easyplexPlayer);
        LinearLayout webCastLayout = dialog.findViewById(R.id.webCast);
        vlcLayout.setOnClickListener(new DialogClickListener3(this,link,mediaLink,dialog,7));

        mxPlayerLayout.setOnClickListener(new MultiActionClickListener3(this,link,mediaLink,dialog,9));
        webCastLayout.setOnClickListener(new MediaActionClickListener(this,link,mediaLink,dialog,4));
        easyPlexPlayer.setOnClickListener(new PlayerOptionClickListener(this,media,link,mediaLink,dialog));

        dialog.show();
        dialog.getWindow().setAttributes(wlp);

        androidx.fragment.app.w_2.h(dialog, 19, dialog.findViewById(R.id.bt_close), wlp);

    }








    /**
     * Injection runs before super.onCreate, as Dagger Android requires for activities, so
     * appSettings and the factory exist before anything reads them. The display setting is applied
     * before the layout is inflated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        // Both aliases point at the injected ConfigPrefs, so they must be assigned after
        // injection.
        settingsManager = authManager = appSettings;
        checkKey = PrefKeys.key();
        checkDefault = PrefKeys.defaultValue();
        super.onCreate(savedInstanceState);

        ViewUtils.applyDisplaySetting( appSettings.loadConfig().getDisplaySetting(),this);

        binding = DataBindingUtil.setContentView(StreamingetailsActivity.this, R.layout.item_stream_detail);


        // Appnext, Appodeal, IronSource and the AppLovin MAX ads are set up only when the
        // subscription value is not 1. The AdMob rewarded preload and the StartAppAd below run
        // either way.
        if (androidx.appcompat.widget.a_2.c(subscriptionState) != 1){

            Appnext.init(this);
            Appodeal.initialize(this,appSettings.loadConfig().getAppodealAppKey(),135);

            // IronSource is initialised for offerwall, rewarded video, interstitial and banner
            // units.
            IronSource.init(this, appSettings.loadConfig().getIronsourceAppKey(), IronSource.AD_UNIT.OFFERWALL,IronSource.AD_UNIT.REWARDED_VIDEO,IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);

            // The MAX interstitial is created and preloaded only if a unit id is configured and
            // DialogRatingHelpers.isApplovinInterstitialEmpty(appSettings) is false.
            if (appSettings.loadConfig().getApplovinInterstitialUnitId() != null && !DialogRatingHelpers.isApplovinInterstitialEmpty(appSettings)){
                maxInterstitialAd = new MaxInterstitialAd(appSettings.loadConfig().getApplovinInterstitialUnitId(), this);
                maxInterstitialAd.loadAd();
            }

            // The MAX rewarded instance is created only when the default rewarded network equals
            // the R.string.applovin string.
            if (getString(R.string.applovin).equals(appSettings.loadConfig().getDefaultRewardedNetwork())){
                maxRewardedAd = MaxRewardedAd.getInstance( appSettings.loadConfig().getApplovinRewardUnitId(), this );
                maxRewardedAd.loadAd();
            }
        }


        // Built here but only registered with castContext in onResume.
        castStateListener = new MultiCallback(this,9);

        // Setup Cast.
        castContext = CastContext.getSharedInstance(this);



        // A deep-link URI, when present, wins over the extra. For example, a path ending in
        // /stream/42 searches for "42".
        Uri data = getIntent().getData();

        currentMedia = getIntent().getParcelableExtra("movie");
        media = currentMedia;


        // Both view models come from the same store and factory, so they survive configuration
        // changes together.
        detailsViewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(DetailViewModel.class);
        adsViewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(MovieViewModel.class);
        if (data != null) {
            detailsViewModel.search(data.getLastPathSegment());
        }else {
            // With no URI and a null id, no search is started.
            if (currentMedia.getId() != null) {
                detailsViewModel.search(currentMedia.getId());
            }
        }



        // The progress bar is shown and the content containers are hidden before the observer on
        // myAdslist is registered.
        isLoading = false;
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.serieCoordinator.setVisibility(View.GONE);

        binding.trailerLayout.setVisibility(View.GONE);


        detailsViewModel.myAdslist.observe(this, new DetailsObserver(this,6));



        new DownloadAdapter();

        // Preloads the rewarded ad only when a unit id is configured, so showRewardedAd can find
        // one ready.
        if (appSettings.loadConfig().getAdUnitIdRewarded() != null) {
            loadRewardedAd();
        }

        // Without a StartApp id, startAppAd stays null.
        if(appSettings.loadConfig().getStartappId() != null){
            startAppAd = new StartAppAd(this);
        }


        ViewUtils.setupWindow(this, true, 0);

            // extend content to under status bar
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // set a transparent background for the status bar
        getWindow().setStatusBarColor(Color.TRANSPARENT);



    }



    public CastContext castContext;
    public CastSession castSession;
    public CastStateListener castStateListener;
    public IntroductoryOverlay castOverlay;
    public MenuItem mediaRouteMenuItem;
    public MenuItem queueMenuItem;



    /**
     * Keeps castSession in step with the Cast framework. Start and resume store the session, end
     * clears it, and each of these calls invalidateOptionsMenu so onPrepareOptionsMenu updates the
     * Cast menu items. The other callbacks only cast the session, apart from the start-failure
     * toast.
     */
    public class CastSessionListener implements SessionManagerListener {
        @Override
        public void onSessionEnded(Session session, int error) {
            CastSession castSession = (CastSession) session;
            // Clears the field only when the ending session is the one held, so an end event for
            // an older session leaves a newer one in place.
            if (castSession == StreamingetailsActivity.this.castSession) {
                StreamingetailsActivity.this.castSession = null;
            }
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionResumed(Session session, boolean wasSuspended) {
            CastSession castSession = (CastSession) session;
            StreamingetailsActivity.this.castSession = castSession;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionStarted(Session session, String sessionId) {
            CastSession castSession = (CastSession) session;
            StreamingetailsActivity.this.castSession = castSession;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionStarting(Session session) {
            CastSession castSession = (CastSession) session;

        }

        @Override
        public void onSessionStartFailed(Session session, int error) {
            CastSession castSession = (CastSession) session;
            // A failed start keeps whatever session was held and only shows a toast.
            Toast.makeText(StreamingetailsActivity.this, getString(R.string.unable_cast), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSessionEnding(Session session) {
            CastSession castSession = (CastSession) session;

        }

        @Override
        public void onSessionResuming(Session session, String sessionId) {
            CastSession castSession = (CastSession) session;

        }

        @Override
        public void onSessionResumeFailed(Session session, int error) {
            CastSession castSession = (CastSession) session;

        }

        @Override
        public void onSessionSuspended(Session session, int reason) {
            CastSession castSession = (CastSession) session;

        }
    }

    /**
     * A single instance is kept so that onPause removes the very listener onResume added.
     */
    public final SessionManagerListener<CastSession> sessionListener = new StreamingetailsActivity.CastSessionListener();



    /**
     * Inflates the menu, wires the Cast route button into media_route_menu_item and keeps the
     * queue item so onResume can toggle it. It then lets updateCastOverlay decide whether to post
     * the intro overlay.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        mediaRouteMenuItem = CastButtonFactory
                .setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
        queueMenuItem = menu.findItem(R.id.action_show_queue);

        updateCastOverlay();

        return true;

    }


    /**
     * Releases banner, native and MAX ad objects, and drops the StartApp and rewarded references.
     * It also destroys the three Appodeal ad types and clears Glide's memory cache.
     */
    @Override
    public void onDestroy() {

        if (maxBannerView != null) {
            maxBannerView.destroy();
            maxBannerView = null;
        }

        if (maxAd != null) {
            maxNativeLoader.destroy(maxAd);
            maxAd = null;
        }

        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }

        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }

        // binding is still needed here, so this must come before binding is set to null below.
        binding.appodealBanner.removeAllViews();
        binding.appodealBanner.removeAllViewsInLayout();

        if (unityBanner != null) {
            unityBanner.destroy();
            unityBanner = null;
        }

        if (startAppAd != null) {
            startAppAd = null;
        }

        if (rewardedAd != null) {
            rewardedAd = null;
        }
        if (facebookBanner != null) {
            facebookBanner.destroy();
            facebookBanner = null;
        }

        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);


        com.bumptech.glide.Glide.get(this).clearMemory();
        // After this line any use of binding throws, so nothing that runs later may touch it.
        binding = null;
        super.onDestroy();

    }

    /**
     * Opens Cast settings or the Cast queue screen. Every item returns true, so super's handling
     * never runs.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            Intent intent = new Intent(this, CastPreference.class);
            startActivity(intent);
        } else if (item.getItemId() == R.id.action_show_queue) {
            Intent intent = new Intent(this, QueueListViewActivity.class);
            startActivity(intent);
        }
        return true;
    }

    /**
     * Removes the state and session listeners added in onResume, so Cast events are not delivered
     * while the screen is paused.
     */
    @Override
    public void onPause() {
        castContext.removeCastStateListener(castStateListener);
        castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
        super.onPause();
        IronSource.onPause(this);
    }

    /**
     * The queue and Cast settings items are visible only while a connected session is held.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.action_show_queue).setVisible(castSession != null && castSession.isConnected());
        menu.findItem(R.id.action_settings).setVisible(castSession != null && castSession.isConnected());
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Registers the Cast listeners first. Session events that arrived while paused were missed, so
     * a null castSession is then filled from the session manager's current session. After that it
     * runs the VPN, sniffer and root checks before super.onResume.
     */
    @Override
    public void onResume() {
        castContext.addCastStateListener(castStateListener);
        castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);

        if (castSession == null) {
            CastSession newCastSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
            if (newCastSession != null) {
                castSession = newCastSession;
            }
        }

        // queueMenuItem is null until the options menu has been created.
        if (queueMenuItem != null) {
            queueMenuItem.setVisible(castSession != null && castSession.isConnected());
        }

        // Needs both the config flag set to 1 and vpnDetected true; then it simulates the back
        // button and shows a toast.
        if (appSettings.loadConfig().getVpn() == 1) {
            if (vpnDetected) {

                binding.backButton.performClick();
                Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT).show();

            }
        }

        if (snifferApp != null){
            Toast.makeText(this, R.string.sniffer_message, Toast.LENGTH_SHORT).show();
            finishAffinity();
        }

        // Unlike the sniffer check, this check only runs when root detection is 1 in config.
        if (appSettings.loadConfig().getRootDetection() == 1) {
            if (rootApp != null) {
                Toast.makeText(this, R.string.root_warning, Toast.LENGTH_SHORT).show();
                finishAffinity();
            }
        }

        super.onResume();
        IronSource.onResume(this);
    }

    /**
     * Offers key events to CastContext first, so it can handle volume keys for the Cast device.
     * Otherwise the normal dispatch runs.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return castContext.onDispatchVolumeKeyEventBeforeJellyBean(event)
                || super.dispatchKeyEvent(event);
    }


    /**
     * Removes any overlay already shown, then, when the Cast route button is visible, posts a
     * CastOverlayTask. The zero delay on the main looper makes it run after the current work, such
     * as menu creation, has finished.
     */
    public final void updateCastOverlay() {
        if (castOverlay != null) {
            castOverlay.remove();
        }
        // post the cast overlay task once the media route button is visible
        if (mediaRouteMenuItem != null && mediaRouteMenuItem.isVisible()){
            new Handler(Looper.getMainLooper()).postDelayed(new CastOverlayTask(this,4), 0);
        }

    }



    /**
     * Builds a live-stream MediaInfo from the item's title, the subtitle field and the poster,
     * then offers it to the Cast queue through a popup anchored on trailerLayout. The poster path
     * goes through Uri.parse, so it must be non-null.
     */
    public final void showAddToQueuePopup(Media currentStream,final String url) {


        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);

        // Define information about the media item.
        // First, a MediaMetadata object.

        movieMetadata.putString(MediaMetadata.KEY_TITLE, currentStream.getTitle());
        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle);
        movieMetadata.addImage(new WebImage(Uri.parse(currentStream.getPosterPath())));

        // Finally, assemble the MediaInfo object.
        MediaInfo mediaInfo = new MediaInfo.Builder(url)
                .setStreamType(MediaInfo.STREAM_TYPE_LIVE)
                .setMetadata(movieMetadata)
                .build();

        // The session is read fresh from the shared CastContext rather than from castSession. When
        // it is absent or not connected, the method logs and returns without a popup.
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        if (session == null || !session.isConnected()) {
            Logger.tag("MovieDetailsActivity").log("showQueuePopup(): not connected to a cast device");
            return;
        }

        RemoteMediaClient remoteMediaClient = session.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            Logger.tag("MovieDetailsActivity").log("showQueuePopup(): null RemoteMediaClient");
            return;
        }



        final CastQueueManager queueManager = CastQueueManager.getInstance(this);
        PopupMenu popup = new PopupMenu(StreamingetailsActivity.this,binding.trailerLayout);

        // A detached queue or an empty one gets the detached menu; otherwise the regular
        // add-to-queue menu is shown.
        if (queueManager.detachedQueue || queueManager.getCount() == 0) {
            // configured as a "detached queue" OR queue is empty
            popup.getMenuInflater().inflate(R.menu.detached_popup_add_to_queue, popup.getMenu());
        } else {
            popup.getMenuInflater().inflate(R.menu.popup_add_to_queue, popup.getMenu());
        }

        // The chosen menu item is handled by a CastQueueMenuListener holding the MediaInfo, the
        // remote client and 2.
        popup.setOnMenuItemClickListener(new CastQueueMenuListener(this,mediaInfo,remoteMediaClient,2));
        popup.show();
    }

    /**
     * Bottom, non-cancelable dialog offering the subscription path or watching ads to unlock.
     * text_view_go_pro gets a ClickActionListener holding the dialog. view_watch_ads_to_play gets
     * a MediaActionListener holding the media and the dialog.
     */
    public final void showSubscribeDialog(Media media) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_subscribe);
        dialog.setCancelable(false);
        WindowManager.LayoutParams wlp = WindowLabelHelpers.newParamsWithBackground(0, dialog.getWindow());
        android.support.v4.media.WindowAttributeHelpers.copyAttributes(dialog, wlp);
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickActionListener(this,dialog,7));
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new MediaActionListener(this,media,dialog,15));

        android.support.v4.media.a_2.f(dialog, 23, dialog.findViewById(R.id.bt_close),wlp);



    }

    /**
     * Loads and then plays a Vungle ad for the configured placement. Only the three-argument
     * onAdEnd starts playback of the media; every other callback does nothing.
     */
    public final void showVungleAd(Media media) {

        Vungle.loadAd(appSettings.loadConfig().getVunglePlacementId(), new LoadAdCallback() {
            @Override
            public void onAdLoad(String id) {

                // Callback for when an ad for this id has successfully loaded.
            }

            @Override
            public void onError(String id, VungleException cause) {
                // Callback for when the ad for this id fails to load.
            }
        });

        Vungle.playAd(appSettings.loadConfig().getVunglePlacementId(), new AdConfig(), new PlayAdCallback() {
            @Override
            public void onAdStart(String id) {

                // Callback for when an ad for this id has started playing.

            }

            @Override
            public void onAdEnd(String id) {

            }

            // Playback runs whether or not the ad was completed or its call-to-action clicked,
            // because both flags are ignored.
            @Override
            public void onAdEnd(@NonNull String id, boolean completed, boolean isCTAClicked) {
                startPlayback(media);
            }

            @Override
            public void onAdClick(String id) {

                // Callback for when an ad has been clicked.

            }

            @Override
            public void onAdRewarded(String id) {

                // Callback for when a reward has been earned for a user.
            }

            @Override
            public void onAdViewed(String id) {

            }

            @Override
            public void onAdLeftApplication(String id) {

            }

            @Override
            public void onError(String id, VungleException cause) {
                // Callback for when the ad for this id fails to play.
            }

            @Override
            public void creativeId(String creativeId) {

                // Callback for providing creativeId of ad(ad unit)  which is shown.
            }
        });

    }





}

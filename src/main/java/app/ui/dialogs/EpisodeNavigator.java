/*
 * Binds latest-episode cards, and each holder carries the rewarded-ad flows that gate them.
 * openWithAd reads the configured network on every call and dispatches to one show method. Each of
 * those loads and shows its network's ad and calls openEpisode only from that network's reward or
 * completion callback, so closing an ad early leaves the episode shut. Every route to playback
 * ends in playLink, and all load and show failures end in the same ad-failed dialog.
 */
package app.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.util.DialogHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ItemClickListener2;
import repository.MediaRepository;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;
import utils.ViewUtils;

/**
 * A list of latest episodes where a free episode may be unlocked by a rewarded ad (the "ad
 * unlock" setting). A tap goes through ItemClickListener2 (kind 1): premium episodes need a
 * premium account, free ones play at once or after the ad. Only an ad watched to its end opens the
 * episode; an ad that cannot be shown leaves it closed with the notice.
 */
public class EpisodeNavigator extends RecyclerView.Adapter<EpisodeNavigator.AdNetworkHandler> {
    public String currentGenre;
    public final Context context;
    public final MediaRepository repository;
    public final ConfigPrefs settingsManager;
    /**
     * The same object as settingsManager, assigned once in the constructor.
     */
    public final ConfigPrefs settings;
    public final UserPrefs authManager;
    public final TokenPrefs tokenPrefs;
    /**
     * The same object as tokenPrefs.
     */
    public final TokenPrefs adManager;
    public final SharedPreferences preferences;
    /**
     * Starts empty; getItemCount has no null check, so the list must never be set to null.
     */
    public List<LatestEpisodes> episodes = new ArrayList<>();
    public History history;
    public StartAppAd startAppAd;

    public EpisodeNavigator(Context context, MediaRepository repository, ConfigPrefs settingsManager,
                            UserPrefs authManager, TokenPrefs tokenPrefs, SharedPreferences preferences) {
        this.context = context;
        this.repository = repository;
        this.settingsManager = settingsManager;
        this.settings = settingsManager;
        this.authManager = authManager;
        this.tokenPrefs = tokenPrefs;
        this.adManager = tokenPrefs;
        this.preferences = preferences;
        // One StartApp ad per adapter, created with the given context together with the adapter.
        this.startAppAd = new StartAppAd(context);
    }

    @NonNull
    @Override
    public AdNetworkHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AdNetworkHandler(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_episode, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AdNetworkHandler holder, int position) {
        LatestEpisodes episode = episodes.get(position);
        holder.title.setText(episode.getShowName());
        holder.subtitle.setText(episode.getName());
        Glide.with(context).load(episode.getPosterUrl()).centerCrop().into(holder.image);
        // A new listener on each bind, with kind 1, replaces the recycled card's old one, so a tap
        // carries the episode and position bound last.
        holder.itemView.setOnClickListener(new ItemClickListener2(holder, episode, position, 1));
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    /** One episode card, and the rewarded-ad flows that unlock it. */
    public class AdNetworkHandler extends RecyclerView.ViewHolder {
        /**
         * host, outer, navigator and this$0 all name the enclosing adapter, so each caller can
         * read its fields under whichever name it uses.
         */
        public final EpisodeNavigator host = EpisodeNavigator.this;
        public static final int value = 0;
        public static final int classInit = 0;
        public static final int CODE = 0;

        public final EpisodeNavigator outer = EpisodeNavigator.this;
        public final EpisodeNavigator navigator = EpisodeNavigator.this;
        public final EpisodeNavigator this$0 = EpisodeNavigator.this;
        public final ImageView image;
        public final TextView title;
        public final TextView subtitle;

        public AdNetworkHandler(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_home_episode_image);
            title = itemView.findViewById(R.id.item_home_episode_title);
            subtitle = itemView.findViewById(R.id.item_home_episode_subtitle);
        }

        public void openEpisode(LatestEpisodes episode) {
            // Uses the episode's primary link; a null or empty one ends in the no-links notice
            // through playLink.
            playLink(this, episode, episode.getLink());
        }

        /**
         * The anime, movie and series openers all reach openEpisode with the same primary link;
         * the position they take does not change what plays.
         */
        public void openAnime(LatestEpisodes episode) {
            openEpisode(episode);
        }

        public void openMovieEpisode(LatestEpisodes episode) {
            openEpisode(episode);
        }

        public void openSerie(LatestEpisodes episode, int position) {
            openEpisode(episode);
        }

        public void openSerieEpisode(LatestEpisodes episode, int position) {
            openEpisode(episode);
        }

        public void openSeriesEpisode(LatestEpisodes episode, int position) {
            openEpisode(episode);
        }

        // What the Appodeal reward (RewardedEpisodeCallback) opens.
        public void onSerieRewarded(LatestEpisodes episode, int position) {
            // A series reward opens through the series path and a movie reward through the movie
            // path; both end in openEpisode.
            openSeriesEpisode(episode, position);
        }

        public void onMovieRewarded(LatestEpisodes episode) {
            openMovieEpisode(episode);
        }

        /** Shows the rewarded ad of the network the settings name; "Auto" takes AdMob's. */
        public void openWithAd(LatestEpisodes episode, int position, String type) {
            // Read on every call, so a settings change applies from the next tap. Names compare
            // case-sensitively: "Vungle" matches but "vungle" does not, and null, "Auto" or any
            // unknown name falls through to AdMob.
            String network = settingsManager.getSettings().getAdNetwork();
            if ("Vungle".equals(network)) {
                showVungleAd(episode, position, type);
            } else if ("AppNext".equals(network)) {
                showAppNextAd(episode, position, type);
            } else if ("Ironsource".equals(network)) {
                showIronsourceAd(episode, position, type);
            } else if ("UnityAds".equals(network)) {
                showUnityAd(episode, position, type);
            } else if ("Facebook".equals(network)) {
                showFacebookAd(episode, position, type);
            } else {
                showAdmobAd(episode, position, type);
            }
        }

        public void showAdmobAd(LatestEpisodes episode, int position, String type) {
            // A fresh ad is loaded on each call with the configured unit id; nothing is kept
            // between taps.
            RewardedAd.load(context, settingsManager.getSettings().getAdUnitIdRewarded(), new AdRequest.Builder().build(),
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd rewardedAd) {
                            // context must be an Activity for this cast; only the reward callback
                            // opens the episode, not the ad closing.
                            rewardedAd.show((Activity) context, reward -> openEpisode(episode));
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // The episode stays closed and only the dialog appears.
                            DialogHelper.showAdFailedDialog(context);
                        }
                    });
        }

        public void showUnityAd(LatestEpisodes episode, int position, String type) {
            String placement = settingsManager.getSettings().getUnityRewardPlacementId();
            UnityAds.load(placement, new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    // Show is requested only from the loaded callback, and only for the placement
                    // id that loaded.
                    UnityAds.show((Activity) context, placementId, new IUnityAdsShowListener() {
                        @Override
                        public void onUnityAdsShowFailure(String id, UnityAds.UnityAdsShowError error, String message) {
                            // A show failure after a good load gets the same dialog as a load
                            // failure.
                            DialogHelper.showAdFailedDialog(context);
                        }

                        @Override
                        public void onUnityAdsShowStart(String id) {
                        }

                        @Override
                        public void onUnityAdsShowClick(String id) {
                        }

                        @Override
                        public void onUnityAdsShowComplete(String id, UnityAds.UnityAdsShowCompletionState state) {
                            // A skipped ad reports a state other than COMPLETED and does not
                            // unlock the episode.
                            if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                                openEpisode(episode);
                            }
                        }
                    });
                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                    DialogHelper.showAdFailedDialog(context);
                }
            });
        }

        public void showVungleAd(LatestEpisodes episode, int position, String type) {
            String placement = settingsManager.getSettings().getVungleRewardPlacementId();
            // Load, then play: the play callback is created for this one play call.
            Vungle.loadAd(placement, new LoadAdCallback() {
                @Override
                public void onAdLoad(String placementId) {
                    Vungle.playAd(placementId, null, new PlayAdCallback() {
                        @Override
                        public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
                        }

                        @Override
                        public void onAdStart(String id) {
                        }

                        @Override
                        public void onAdEnd(String id) {
                        }

                        @Override
                        public void onAdClick(String id) {
                        }

                        @Override
                        public void onAdRewarded(String id) {
                            // Only the reward opens the episode; both onAdEnd variants do nothing,
                            // so an end without a reward keeps it shut.
                            openEpisode(episode);
                        }

                        @Override
                        public void onAdLeftApplication(String id) {
                        }

                        @Override
                        public void creativeId(String creativeId) {
                        }

                        @Override
                        public void onAdViewed(String id) {
                        }

                        @Override
                        public void onError(String id, VungleException exception) {
                            // Play errors and the load error below both end in the same dialog.
                            DialogHelper.showAdFailedDialog(context);
                        }
                    });
                }

                @Override
                public void onError(String placementId, VungleException exception) {
                    DialogHelper.showAdFailedDialog(context);
                }
            });
        }

        public void showIronsourceAd(LatestEpisodes episode, int position, String type) {
            // The listener is global to the SDK and replaced on each call, so a reward opens the
            // episode of the last tap. It is set before showRewardedVideo so that the show's
            // callbacks reach it.
            IronSource.setRewardedVideoListener(new RewardedVideoListener() {
                @Override
                public void onRewardedVideoAdOpened() {
                }

                @Override
                public void onRewardedVideoAdClosed() {
                }

                @Override
                public void onRewardedVideoAvailabilityChanged(boolean available) {
                }

                @Override
                public void onRewardedVideoAdStarted() {
                }

                @Override
                public void onRewardedVideoAdEnded() {
                }

                @Override
                public void onRewardedVideoAdRewarded(Placement placement) {
                    openEpisode(episode);
                }

                @Override
                public void onRewardedVideoAdShowFailed(IronSourceError error) {
                    DialogHelper.showAdFailedDialog(context);
                }

                @Override
                public void onRewardedVideoAdClicked(Placement placement) {
                }
            });
            // Shows at once under the configured placement name; a failure comes back through
            // onRewardedVideoAdShowFailed above.
            IronSource.showRewardedVideo(settingsManager.getSettings().getIronsourceRewardPlacementName());
        }

        public void showAppNextAd(LatestEpisodes episode, int position, String type) {
            // A new rewarded video is built on each call for the configured placement.
            RewardedVideo rewardedVideo = new RewardedVideo(context, settingsManager.getSettings().getAppnextPlacementId());
            // The callbacks are attached before loadAd so none of its events are missed; the ad
            // shows as soon as it loads.
            rewardedVideo.setOnAdLoadedCallback((bannerId, creativeType) -> rewardedVideo.showAd());
            // Reaching the end of the video opens the episode; closing it or clicking it does not.
            rewardedVideo.setOnVideoEndedCallback(() -> openEpisode(episode));
            rewardedVideo.setOnAdErrorCallback(error -> DialogHelper.showAdFailedDialog(context));
            rewardedVideo.loadAd();
        }

        public void showFacebookAd(LatestEpisodes episode, int position, String type) {
            RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(context, settingsManager.getSettings().getFacebookRewardUnitId());
            // The listener goes in through the load config, and show is called from onAdLoaded.
            // Only onRewardedVideoCompleted opens the episode, while onRewardedVideoClosed does
            // nothing.
            rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig().withAdListener(new RewardedVideoAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    DialogHelper.showAdFailedDialog(context);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    rewardedVideoAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }

                @Override
                public void onRewardedVideoCompleted() {
                    openEpisode(episode);
                }

                @Override
                public void onRewardedVideoClosed() {
                }
            }).build());
        }

        /** The episode's second source. */
        public static void playAltSource(AdNetworkHandler handler, LatestEpisodes episode) {
            // A null or empty getLinks list shows the sources notice; otherwise its entry 0 is
            // played, still subject to playLink's empty-url check.
            if (episode.getLinks() == null || episode.getLinks().isEmpty()) {
                DialogHelper.showSourcesUnavailable(handler.outer.context);
                return;
            }
            playLink(handler, episode, episode.getLinks().get(0).getLink());
        }

        /**
         * Static and given the handler, so instance and static callers share this one url check,
         * with the adapter supplying the context and settingsManager.
         */
        public static void playLink(AdNetworkHandler handler, LatestEpisodes episode, String url) {
            if (url == null || url.isEmpty()) {
                DialogHelper.showNoLinksDialog(handler.outer.context);
                return;
            }
            ViewUtils.startLatestEpisode(handler.outer.context, url, episode, handler.outer.settingsManager);
        }
    }
}

/*
 * Handles taps in source pickers and episode dialogs. An integer type picks the branch, and four
 * untyped slots (target, source, position, item) plus a dialog are cast to different classes in
 * each branch. In most branches the source is a list of quality options and position picks one.
 * That option's link goes to a MediaOpener call, together with the context and settings manager
 * reached through the target's owner chain, and then the sheet is hidden. Type 6 instead shows an
 * ad from the network named in settings and then dismisses its dialog. Two extra constructors set
 * the type to 8 or 6 and take their arguments in a different order.
 */
package app.listeners;

import ads.SeasonsAdapter.SeasonViewHolder.AdNetworkBridge;
import app.listeners.CommentsFragment.CommentsHolder.DetailsRowHolder;
import ads2.AdErrorListener;
import ads2.PlayerEpisodesAdapter;
import ads2.AppLovinAdListener;
import ads2.FacebookAdListener;
import ads2.InterstitialLoadCallback;
import ads2.InterstitialShownCallback;
import ads2.IronSourceCloseListener;
import ads2.StartAppAdDisplayListener;
import ads2.UnityAdsPlacementListener;
import ads2.VungleIgnoringLoadCallback;
import ads2.VunglePlayListener;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.seriedetails.SerieDetailsListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.details.AdConstants.HistoryRemover.FeaturedTrailerHolder;
import app.details.AdConstants.HistoryRemover;
import app.details.QualityChooserCallback;
import app.details.QualityListCallback;
import app.details.QualityPickCallback;
import app.media.EpisodeItem;
import app.feed.HomeFeed;
import app.media.EpisodeItem;
import quality.QualityOption;
import app.ui.dialogs.AdClickedAction;
import app.ui.dialogs.AdLoadedListener;
import app.ui.dialogs.AdOpenedListener;
import app.ui.dialogs.EpisodeCallback;
import app.ui.dialogs.FeaturedCarouselAdapter.AdDismissIdHolder.PlayerSourceSelector;
import app.ui.dialogs.LatestEpisodesHolder;
import app.ui.dialogs.StreamSourceCallback;
import app.ui.dialogs.StreamSourcesCallback;
import app.util.MediaOpener;

import java.util.ArrayList;
import java.util.Objects;

public final class AdRewardClickListener implements View.OnClickListener {
    // Selects which of the click actions in onClick is performed.
    public final int type;
    /**
     * The object each branch reaches the context and settings manager through; its class differs
     * by type.
     */
    public final Object target;
    /**
     * Usually the list of quality options the user picked from; for type 2 it is a HomeFeed and
     * for type 6 the Context.
     */
    public final Object source;
    /**
     * Index into the source list, or into a video list for types 2 and 9; for type 6 it is the
     * episode number passed on to the ad callbacks.
     */
    public final int position;
    /**
     * What gets opened, depending on type: an episode, a feed, a media or a latest-episodes entry;
     * for type 9 it holds a History.
     */
    public final Object item;
    /**
     * Declared as Object but set from a Dialog parameter in every constructor, so a branch's
     * BottomSheetDialog cast holds only if a bottom sheet was passed in.
     */
    public final Object dialog;
    /**
     * The type comes last here, unlike in the two constructors below that set it themselves.
     */
    public AdRewardClickListener(Object target, Object source, int position, Object item, Dialog dialog, int type) {
        this.type = type;
        this.target = target;
        this.source = source;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // No branch checks bounds: a position beyond the list, or an empty episode or group list,
        // throws IndexOutOfBoundsException before the sheet is hidden, so the sheet stays visible.
        switch (this.type) {
            // Any type not listed below, meaning negative values and values above 11, lands here.
            default: {
                final QualityPickCallback pickCallback = (QualityPickCallback)this.target;
                final ArrayList list = (ArrayList)this.source;
                final int index = this.position;
                final HomeFeed homeFeed = (HomeFeed)this.item;
                final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog)this.dialog;
                // Opens the chosen option's link against the feed's first episode; for example,
                // with options [SD, HD] and position 1 the HD option's link is opened.
                MediaOpener.openEpisodeSource(pickCallback.owner.parent.outer.context, ((QualityOption)list.get(index)).link, homeFeed.getEpisodes().get(0), pickCallback.owner.parent.outer.settingsManager);
                // hide() only takes the window off screen and keeps the dialog object, unlike the
                // dismiss() used in type 6.
                bottomSheetDialog.hide();
                return;
            }
            case 11: {
                final QualityListCallback listCallback = (QualityListCallback)this.target;
                final ArrayList list = (ArrayList)this.source;
                final int index = this.position;
                final HomeFeed homeFeed = (HomeFeed)this.item;
                final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog)this.dialog;
                // Same call as the default branch; only the target class and the owner path to the
                // context differ.
                MediaOpener.openEpisodeSource(listCallback.parent.parent.outer.context, ((QualityOption)list.get(index)).link, homeFeed.getEpisodes().get(0), listCallback.parent.parent.outer.settingsManager);
                bottomSheetDialog.hide();
                return;
            }
            case 10: {
                final QualityChooserCallback chooserCallback = (QualityChooserCallback)this.target;
                final ArrayList list = (ArrayList)this.source;
                final int index = this.position;
                final HomeFeed homeFeed = (HomeFeed)this.item;
                final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog)this.dialog;
                // Uses openEpisodeStream instead of openEpisodeSource; otherwise it matches the
                // default branch.
                MediaOpener.openEpisodeStream(chooserCallback.owner.parent.outer.context, ((QualityOption)list.get(index)).link, homeFeed.getEpisodes().get(0), chooserCallback.owner.parent.outer.settingsManager);
                bottomSheetDialog.hide();
                return;
            }
            case 9: {
                final FeaturedTrailerHolder trailerHolder = (FeaturedTrailerHolder)this.target;
                final Media media = (Media)this.source;
                final int index = this.position;
                final History history = (History)this.item;
                final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog)this.dialog;
                // The link comes from the media's own video list at the same position, not from a
                // quality list, and the history entry and index are passed along with it.
                HistoryRemover.onHistorySelected(trailerHolder.parent, media, index, history, media.getVideos().get(index).getLink());
                bottomSheetDialog.hide();
                return;
            }
            case 8: {
                final SerieDetailsListener detailsListener = (SerieDetailsListener)this.target;
                final HomeFeed homeFeed = (HomeFeed)this.item;
                final ArrayList list = (ArrayList)this.source;
                final int index = this.position;
                final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog)this.dialog;
                // A null target fails here, before any episode is looked at.
                Objects.requireNonNull(detailsListener);
                // Opens the chosen option for the feed's first episode only and hides the sheet.
                // An empty episode list opens nothing and leaves the sheet showing.
                for (EpisodeItem episode : homeFeed.getEpisodes()) {
                    MediaOpener.openEpisodeStream(detailsListener.owner.outer, ((QualityOption)list.get(index)).link, episode, detailsListener.owner.outer.settingsManager);
                    bottomSheetDialog.hide();
                    break;
                }
                return;
            }
            case 7: {
                final AdNetworkBridge adNetworkBridge = (AdNetworkBridge)this.target;
                final ArrayList list = (ArrayList)this.source;
                final int index = this.position;
                final EpisodeItem commentItem = (EpisodeItem)this.item;
                final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog)this.dialog;
                // The item is the episode itself, not a feed, so no first-element lookup is
                // needed.
                MediaOpener.openEpisodeStream(adNetworkBridge.parent.outer.context, ((QualityOption)list.get(index)).link, commentItem, adNetworkBridge.parent.outer.settingsManager);
                bottomSheetDialog.hide();
                return;
            }
            case 6: {
                // In this branch the slots have other roles: source is the Context, item the
                // episode and position the episode number.
                final PlayerEpisodesAdapter.EpisodeViewHolder adsState = (PlayerEpisodesAdapter.EpisodeViewHolder)this.target;
                final Context context = (Context)this.source;
                final EpisodeItem episode = (EpisodeItem)this.item;
                final int episodeNumber = this.position;
                final Dialog dialog = (Dialog)this.dialog;
                // Shows an ad from the configured network before continuing.
                final String network = adsState.outer.settingsManager.getSettings().getRewardedNetwork();
                // The AppLovin name comes from a string resource while the other names are
                // literals; a null unit id shows the not-ready message instead of an ad.
                if (context.getString(R.string.applovin).equals(network)) {
                    if (adsState.outer.settingsManager.getSettings().getAppLovinUnitId() == null) {
                        MediaOpener.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    }
                    else {
                        adsState.outer.applovinAd.showAd();
                        // The listener gets the holder, episode, episode number and context.
                        adsState.outer.applovinAd.setListener(new AppLovinAdListener(adsState, episode, episodeNumber, context));
                    }
                }
                else if ("Vungle".equals(network)) {
                    // Loading and playing use the same placement id; play is requested straight
                    // after the load call, and the load callback is separate from the play
                    // listener.
                    Vungle.loadAd(adsState.outer.settingsManager.getSettings().getVunglePlacementId(), new VungleIgnoringLoadCallback(adsState));
                    Vungle.playAd(adsState.outer.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new VunglePlayListener(adsState, episode, episodeNumber, context));
                }
                else if ("Ironsource".equals(network)) {
                    IronSource.loadInterstitial();
                    // Requests an interstitial load and registers a listener that carries the
                    // holder and episode details.
                    IronSource.setInterstitialListener(new IronSourceCloseListener(adsState, episode, episodeNumber, context));
                }
                else if ("AppNext".equals(network)) {
                    final Interstitial interstitial = new Interstitial(context, adsState.outer.settingsManager.getSettings().getAppNextPlacementId());
                    interstitial.loadAd();
                    // show is called right after load; the close callback is the part that calls
                    // onAdCompleted with the episode, its number and the context.
                    interstitial.showAd();
                    interstitial.setOnAdLoadedCallback(AdLoadedListener.sourceTwo);
                    interstitial.setOnAdOpenedCallback(AdOpenedListener.sourceTwo);
                    interstitial.setOnAdClickedCallback(AdClickedAction.THIRD);
                    interstitial.setOnAdClosedCallback(() -> adsState.onAdCompleted(episode, episodeNumber, context));
                    interstitial.setOnAdErrorCallback(AdErrorListener.IGNORE);
                }
                else if ("StartApp".equals(network)) {
                    adsState.outer.startAppAd.showAd(new StartAppAdDisplayListener(adsState, episode, episodeNumber, context));
                }
                else if ("UnityAds".equals(network)) {
                    if (adsState.outer.settingsManager.getSettings().getUnityAdsPlacementId() == null) {
                        MediaOpener.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    }
                    else {
                        // The context is cast to EasyPlexMainPlayer, so this branch needs that
                        // activity as its source; a null placement id shows the not-ready message
                        // instead.
                        UnityAds.show((EasyPlexMainPlayer)context, adsState.outer.settingsManager.getSettings().getUnityAdsPlacementId(), new UnityAdsPlacementListener(adsState, episode, episodeNumber, context));
                    }
                }
                else if ("Admob".equals(network)) {
                    if (adsState.outer.settingsManager.getSettings().getAdmobUnitId() == null) {
                        MediaOpener.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    }
                    else {
                        final AdRequest adRequest = new AdRequest.Builder().build();
                        // The ad is only loaded here; the load callback receives the holder,
                        // context, episode and episode number.
                        InterstitialAd.load(context, adsState.outer.settingsManager.getSettings().getAdmobUnitId(), adRequest, new InterstitialLoadCallback(adsState, context, episode, episodeNumber));
                    }
                }
                else if ("Facebook".equals(network)) {
                    final com.facebook.ads.InterstitialAd facebookInterstitial = new com.facebook.ads.InterstitialAd(context, adsState.outer.settingsManager.getSettings().getFacebookPlacementId());
                    final FacebookAdListener facebookAdListener = new FacebookAdListener(adsState, facebookInterstitial, episode, episodeNumber, context);
                    // The listener is attached through the load config, so it receives this
                    // interstitial's ad events.
                    facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(facebookAdListener).build());
                }
                else if ("Appodeal".equals(network)) {
                    // Only registers interstitial callbacks carrying the holder, context and
                    // episode details.
                    Appodeal.setInterstitialCallbacks(new InterstitialShownCallback(adsState, context, episode, episodeNumber));
                }
                // Runs after every branch, including an unknown or null network name, so the
                // dialog closes whether or not an ad appeared.
                dialog.dismiss();
                return;
            }
            case 5: {
                final LatestEpisodesHolder pickerCallback = (LatestEpisodesHolder)this.target;
                final ArrayList list = (ArrayList)this.source;
                final int index = this.position;
                final LatestEpisodes latestEpisodes = (LatestEpisodes)this.item;
                final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog)this.dialog;
                // Opens the chosen link against the latest-episodes entry instead of an episode
                // item.
                MediaOpener.openLatestEpisodeStream(pickerCallback.owner.outer.context, ((QualityOption)list.get(index)).link, latestEpisodes, pickerCallback.owner.outer.settingsManager);
                bottomSheetDialog.hide();
                return;
            }
            case 4: {
                final PlayerSourceSelector sourceSelector = (PlayerSourceSelector)this.target;
                final ArrayList list = (ArrayList)this.source;
                final int index = this.position;
                final Media media = (Media)this.item;
                final Dialog dialog = (Dialog)this.dialog;
                // Opens against the first item of the media's first group; a media with no groups,
                // or an empty first group, throws here.
                MediaOpener.openEpisodeSource(sourceSelector.parent.outer.context, ((QualityOption)list.get(index)).link, media.getGroups().get(0).getItems().get(0), sourceSelector.parent.outer.settingsManager);
                dialog.hide();
                return;
            }
            case 3: {
                final StreamSourceCallback sourceCallback = (StreamSourceCallback)this.target;
                final ArrayList list = (ArrayList)this.source;
                final int index = this.position;
                final Media media = (Media)this.item;
                final Dialog dialog = (Dialog)this.dialog;
                // Same item lookup as type 4 but goes through openEpisodeLink.
                MediaOpener.openEpisodeLink(sourceCallback.host.outer.context, ((QualityOption)list.get(index)).link, media.getGroups().get(0).getItems().get(0), sourceCallback.host.outer.settingsManager);
                dialog.hide();
                return;
            }
            case 2: {
                final EpisodeCallback episodeCallback = (EpisodeCallback)this.target;
                final HomeFeed homeFeed = (HomeFeed)this.source;
                final int index = this.position;
                final LatestEpisodes latestEpisodes = (LatestEpisodes)this.item;
                final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog)this.dialog;
                // The link is the video at position in the feed's first episode, not an entry from
                // a quality list.
                MediaOpener.openLatestEpisodeLink(episodeCallback.owner.outer.context, homeFeed.getEpisodes().get(0).getVideos().get(index).getLink(), latestEpisodes, episodeCallback.owner.outer.settingsManager);
                bottomSheetDialog.hide();
                return;
            }
            case 1: {
                final StreamSourcesCallback sourcesCallback = (StreamSourcesCallback)this.target;
                final ArrayList list = (ArrayList)this.source;
                final int index = this.position;
                final LatestEpisodes latestEpisodes = (LatestEpisodes)this.item;
                final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog)this.dialog;
                // Same call as type 2, but the link comes from the chosen quality option.
                MediaOpener.openLatestEpisodeLink(sourcesCallback.owner.outer.context, ((QualityOption)list.get(index)).link, latestEpisodes, sourcesCallback.owner.outer.settingsManager);
                bottomSheetDialog.hide();
                return;
            }
            case 0: {
                final DetailsRowHolder rowHolder = (DetailsRowHolder)this.target;
                final ArrayList list = (ArrayList)this.source;
                final int index = this.position;
                final EpisodeItem episode = (EpisodeItem)this.item;
                final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog)this.dialog;
                // The item is the episode itself, opened with the chosen option's link.
                MediaOpener.openEpisodeStream(rowHolder.parent.outer.context, ((QualityOption)list.get(index)).link, episode, rowHolder.parent.outer.settingsManager);
                bottomSheetDialog.hide();
                return;
            }
        }
    }

    /**
     * Sets type 8; item comes before source in this signature, so swapping them at a call site
     * breaks that branch's casts.
     */
    public AdRewardClickListener(SerieDetailsListener target, HomeFeed item, ArrayList source, int position, BottomSheetDialog dialog) {
        this.type = 8;
        this.target = target;
        this.item = item;
        this.source = source;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Sets type 6 to match the ad branch's slot roles: the Context as source and the episode
     * number as position.
     */
    public AdRewardClickListener(PlayerEpisodesAdapter.EpisodeViewHolder target, Context source, EpisodeItem item, int position, Dialog dialog) {
        this.type = 6;
        this.target = target;
        this.source = source;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }
}

/*
 * Handles a tap on an option in a quality or source dialog, with the action value choosing among
 * eight behaviours. These include handing the URL to an external player, streaming an episode or
 * media link, opening a player, playing a latest episode, or showing an ad from the network named
 * in settings. The six fields are set by one of three constructors and cast in onClick to the
 * types each action expects. Most actions read the quality option at index from items and then
 * hide the dialog; the ad action dismisses it instead.
 */
package app.listeners;

import app.resolver.VideoUrlResolver;
import app.ui.dialogs.AdDisplayEpisodeListener;
import app.ui.dialogs.CastQualityCallback;
import app.ui.dialogs.EpisodeNavigator;
import ads.SeasonsAdapter;
import app.ui.dialogs.LatestEpisodesAdapter;
import app.ui.dialogs.QualitySelectionCallback;
import app.ui.dialogs.RewardedEpisodeCallback;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.animes.AnimeDetailsController;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsController;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.media.EpisodeItem;
import storage.ConfigPrefs;
import quality.QualityOption;
import utils.ViewUtils;

import java.util.ArrayList;
import java.util.Random;

public final class DialogOptionClickListener implements View.OnClickListener {

    /**
     * Selects the case in onClick: 0 to 6 run the numbered cases, and any other value runs the
     * default media-link case.
     */
    public final int action;

    public final Object owner;

    public final Object payload;

    /**
     * Position of the chosen option in items, or, in actions 2 and 5, an episode position passed
     * on.
     */
    public final int index;

    /**
     * Usually a list of quality options, but for action 2 it holds the latest-episodes object.
     */
    public final Object items;

    public final Object dialog;

    public DialogOptionClickListener(Object owner, Object items, int index, Object payload, Dialog dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.items = items;
        this.index = index;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Action 0 needs an anime details controller as owner and a History payload, whose
            // title and poster go into the intent.
            case 0: {
                AnimeDetailsController animeVideoController = (AnimeDetailsController) this.owner;
                ArrayList qualities = (ArrayList) this.items;
                int position = this.index;
                History history = (History) this.payload;
                Dialog plainDialog = (Dialog) this.dialog;
                Intent intent = new Intent("android.intent.action.VIEW");
                // The chosen quality's URL is sent with a generic video MIME type to one specific
                // player package.
                intent.setDataAndType(Uri.parse(((QualityOption) qualities.get(position)).url), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPosterPath());
                Bundle bundle = new Bundle();
                // The user agent from settings is put in a Bundle and attached under two extra
                // keys: the platform's HTTP headers key and a plain headers key.
                bundle.putString("User-Agent", animeVideoController.holder.outer.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    animeVideoController.holder.outer.startActivity(intent);
                    // The dialog is hidden only after the player starts; if it cannot start, the
                    // dialog stays open.
                    plainDialog.hide();
                } catch (ActivityNotFoundException e) {
                    // VLC is missing: open its store page instead
                    final Intent viewIntent = new Intent("android.intent.action.VIEW");
                    viewIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        // A second failure, when no app can open the store link, is ignored.
                        animeVideoController.holder.outer.startActivity(viewIntent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                return;
            }
            // Action 1 streams an episode at the chosen quality through the holder's outer context
            // and settings.
            case 1: {
                app.listeners.CastQualityCallback qualityPicker = (app.listeners.CastQualityCallback) this.owner;
                ArrayList qualities = (ArrayList) this.items;
                int position = this.index;
                EpisodeItem episodeItem = (EpisodeItem) this.payload;
                // The cast to BottomSheetDialog means a plain dialog passed for this action throws
                // ClassCastException.
                Dialog sheetDialog = (BottomSheetDialog) this.dialog;
                ViewUtils.streamEpisode(qualityPicker.holder.outer.context, ((QualityOption) qualities.get(position)).url, episodeItem, qualityPicker.holder.outer.settingsManager);
                sheetDialog.hide();
                return;
            }
            case 2: {
                // Action 2 reuses the fields by type: items is the latest episodes, index is the
                // position and payload is a type string, and all three are passed to whichever ad
                // is shown.
                EpisodeNavigator.AdNetworkHandler adNetworkHandler = (EpisodeNavigator.AdNetworkHandler) this.owner;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.items;
                int position = this.index;
                String type = (String) this.payload;
                Dialog plainDialog = (Dialog) this.dialog;
                // The network name from settings is matched exactly and case-sensitively. An
                // unknown name shows no ad, but the dialog is still dismissed below.
                String adNetwork = adNetworkHandler.outer.settingsManager.getSettings().getAdNetwork();
                if ("Vungle".equals(adNetwork)) {
                    adNetworkHandler.showVungleAd(latestEpisodes, position, type);
                } else if ("AppNext".equals(adNetwork)) {
                    adNetworkHandler.showAppNextAd(latestEpisodes, position, type);
                } else if ("Ironsource".equals(adNetwork)) {
                    adNetworkHandler.showIronsourceAd(latestEpisodes, position, type);
                } else if ("StartApp".equals(adNetwork)) {
                    adNetworkHandler.outer.startAppAd.showAd(new AdDisplayEpisodeListener(adNetworkHandler, type, latestEpisodes, position));
                } else if ("UnityAds".equals(adNetwork)) {
                    adNetworkHandler.showUnityAd(latestEpisodes, position, type);
                } else if ("Admob".equals(adNetwork)) {
                    adNetworkHandler.showAdmobAd(latestEpisodes, position, type);
                } else if ("Facebook".equals(adNetwork)) {
                    adNetworkHandler.showFacebookAd(latestEpisodes, position, type);
                } else if ("Appodeal".equals(adNetwork)) {
                    // Shows with ad type 128, then registers a callback holding the episode,
                    // position and type.
                    Appodeal.show((BaseActivity) adNetworkHandler.outer.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new RewardedEpisodeCallback(adNetworkHandler, type, latestEpisodes, position));
                } else if ("Auto".equals(adNetwork)) {
                    Random random = new Random();
                    // nextInt(7) returns 0 to 6, each selecting one network with equal chance; 2,
                    // for example, takes the same path as the named choice above.
                    switch (random.nextInt(7)) {
                        case 0:
                            adNetworkHandler.outer.startAppAd.showAd(new AdDisplayEpisodeListener(adNetworkHandler, type, latestEpisodes, position));
                            break;
                        case 1:
                            adNetworkHandler.showUnityAd(latestEpisodes, position, type);
                            break;
                        case 2:
                            Appodeal.show((BaseActivity) adNetworkHandler.outer.context, 128);
                            Appodeal.setRewardedVideoCallbacks(new RewardedEpisodeCallback(adNetworkHandler, type, latestEpisodes, position));
                            break;
                        case 3:
                            adNetworkHandler.showFacebookAd(latestEpisodes, position, type);
                            break;
                        case 4:
                            adNetworkHandler.showVungleAd(latestEpisodes, position, type);
                            break;
                        case 5:
                            adNetworkHandler.showAppNextAd(latestEpisodes, position, type);
                            break;
                        case 6:
                            adNetworkHandler.showIronsourceAd(latestEpisodes, position, type);
                            break;
                        default:
                            adNetworkHandler.showAdmobAd(latestEpisodes, position, type);
                            break;
                    }
                }
                // Unlike the other actions, this dismisses rather than hides, and it runs for
                // every network choice.
                plainDialog.dismiss();
                return;
            }
            case 3: {
                QualitySelectionCallback selectionCallback = (QualitySelectionCallback) this.owner;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.payload;
                ArrayList qualities = (ArrayList) this.items;
                int position = this.index;
                Dialog plainDialog = (Dialog) this.dialog;
                // Playback goes through a static helper on the latest-episodes adapter's handler,
                // given the callback's owner.
                LatestEpisodesAdapter.AdNetworkHandler.playEpisode(selectionCallback.owner, latestEpisodes, ((QualityOption) qualities.get(position)).url);
                plainDialog.hide();
                return;
            }
            case 4: {
                CastQualityCallback castQualityCallback = (CastQualityCallback) this.owner;
                ArrayList qualities = (ArrayList) this.items;
                int position = this.index;
                Media media = (Media) this.payload;
                Dialog plainDialog = (Dialog) this.dialog;
                // Always streams the first episode of the first season, so an empty season or
                // episode list makes get(0) throw.
                ViewUtils.streamEpisode(castQualityCallback.owner.outer.context, ((QualityOption) qualities.get(position)).url, media.getSeasons().get(0).getEpisodes().get(0), castQualityCallback.owner.outer.settingsManager);
                plainDialog.hide();
                return;
            }
            case 5: {
                SeasonsAdapter.SeasonViewHolder.AdNetworkBridge sourceCallback = (SeasonsAdapter.SeasonViewHolder.AdNetworkBridge) this.owner;
                EpisodeItem episodeItem = (EpisodeItem) this.payload;
                int position = this.index;
                ArrayList qualities = (ArrayList) this.items;
                Dialog sheetDialog = (BottomSheetDialog) this.dialog;
                // The index is passed on as the episode position, while the URL always comes from
                // the first quality option and the video from the episode's first video.
                sourceCallback.parent.openPlayer(episodeItem, position, ((QualityOption) qualities.get(0)).url, episodeItem.getVideos().get(0));
                sheetDialog.hide();
                return;
            }
            case 6: {
                com.garvara.tv.ui.seriedetails.SerieLinksCallback serieController = (com.garvara.tv.ui.seriedetails.SerieLinksCallback) this.owner;
                app.feed.HomeFeed season = (app.feed.HomeFeed) this.payload;
                ArrayList qualities = (ArrayList) this.items;
                int position = this.index;
                Dialog sheetDialog = (BottomSheetDialog) this.dialog;
                // Starts the player once, for the first episode, with the chosen URL. An empty
                // season starts nothing and leaves the sheet shown.
                for (EpisodeItem episodeItem : season.getEpisodes()) {
                    ViewUtils.startEpisodePlayer(serieController.holder.outer, ((QualityOption) qualities.get(position)).url, episodeItem, serieController.holder.outer.settingsManager);
                    sheetDialog.hide();
                    break;
                }
                return;
            }
            default: {
                // Default covers every action outside 0 to 6 and needs a bottom sheet dialog, or
                // the cast fails.
                app.details.CastQualityCallback mediaQualityCallback = (app.details.CastQualityCallback) this.owner;
                ArrayList qualities = (ArrayList) this.items;
                int position = this.index;
                Media media = (Media) this.payload;
                Dialog sheetDialog = (BottomSheetDialog) this.dialog;
                Context context = mediaQualityCallback.owner.parent.outer.context;
                String url = ((QualityOption) qualities.get(position)).url;
                ConfigPrefs settingsManager = mediaQualityCallback.owner.parent.outer.settingsManager;
                // Streams the chosen URL together with the media's first link.
                ViewUtils.streamMediaLink(context, url, media, media.getLinks().get(0));
                sheetDialog.hide();
                return;
            }
        }
    }

    /**
     * Sets the same fields as the first constructor, with payload given before the list.
     */
    public DialogOptionClickListener(Object owner, Object payload, ArrayList list, int index, Dialog dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.payload = payload;
        this.items = list;
        this.index = index;
        this.dialog = dialog;
    }

    /**
     * Fixes action 5 for the seasons ad bridge.
     */
    public DialogOptionClickListener(SeasonsAdapter.SeasonViewHolder.AdNetworkBridge sourceCallback, EpisodeItem episodeItem, int index, ArrayList qualities, BottomSheetDialog sheetDialog) {
        this.action = 5;
        this.owner = sourceCallback;
        this.payload = episodeItem;
        this.index = index;
        this.items = qualities;
        this.dialog = sheetDialog;
    }

}

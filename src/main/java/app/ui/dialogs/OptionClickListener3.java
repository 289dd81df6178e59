/*
 * Turns a tap on an option in a source, quality, episode or radio-button dialog into an action,
 * choosing the branch by the integer kind fixed when the listener is built. The constructors store
 * four untyped references plus an index, and onClick casts them back to the types its branch
 * expects, so the kind and the objects passed in must agree or a ClassCastException is thrown on
 * click. Most branches use position to pick an entry, hand its URL to a launcher or stream helper,
 * then hide the dialog. Kind 7 instead starts a rewarded ad from the network named in settings
 * before an episode plays, and kind 13 hands everything to DialogMaker.
 */
package app.ui.dialogs;

import app.media.EpisodeItem;
import app.episode.MediaLink;
import quality.QualityOption;
import app.feed.HomeFeed;
import app.details.AdConstants;
import app.details.AdConstants.HistoryRemover.StreamingHolderB;
import app.details.QualityListCallback;
import app.details.QualityPickCallback;
import ads2.PlayerEpisodesAdapter;
import ads2.ApplovinRewardListener;
import ads2.IronSourceRewardListener;
import ads2.SilentLoadAdCallback;
import ads2.PlayEndCallback;
import ads2.DisplayedListener;
import ads2.UnityShowEndListener;
import ads2.InterstitialLoadCallback3;
import ads2.FacebookInterstitialListener3;
import ads2.AppodealPlacementListener;
import ads2.AppnextAdLoadedListener;
import ads2.AppnextAdOpenedListener;
import ads2.AppnextAdClickListener;
import ads2.AppnextAdErrorListener;
import utils.ViewUtils;
import storage.ConfigPrefs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import com.appodeal.ads.Appodeal;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.seriedetails.SerieVlcLauncher;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ironsource.mediationsdk.IronSource;
import com.paypal.pyplcheckout.utils.DialogMaker;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

// Options click listener; kind selects which handler runs in onClick
public final class OptionClickListener3 implements View.OnClickListener {

    /**
     * Cases 0 to 12 are handled explicitly; any other value, including the 13 set by the
     * radio-button constructor, reaches the default branch.
     */
    public final int kind;
    /**
     * Each slot changes meaning with kind: in kind 7 item holds a Context and options an
     * EpisodeItem, in kind 9 options is a URL string, and in kind 13 item, options and dialog each
     * hold a RadioButton.
     */
    public final Object target, item, options, dialog;
    /**
     * For most kinds this indexes the options list or a source list; in kind 9 it goes to
     * playStream, and in kind 13 it carries the path argument.
     */
    public final int position;

    /**
     * The caller supplies kind, so it must match the types given for target, item and options.
     */
    public OptionClickListener3(Object target, Object item, Object options, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
        this.options = options;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Same fields as the first constructor, but the list comes second and position before item;
     * the int sits in a different slot, so each call resolves to one overload by its argument
     * types.
     */
    public OptionClickListener3(Object target, ArrayList list, int position, Object item, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.options = list;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
    }

    /**
     * Kind 13 sends onClick to the default branch; here the dialog field holds a RadioButton, not
     * a Dialog.
     */
    public OptionClickListener3(DialogMaker dialogMaker, RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3, int path) {
        this.kind = 13;
        this.target = dialogMaker;
        this.item = radioButton1;
        this.position = path;
        this.options = radioButton2;
        this.dialog = radioButton3;
    }

    /**
     * Fixes kind 3, so callers of this overload need not pass it.
     */
    public OptionClickListener3(MediaListAdapter.ItemViewHolder.SourcePickHandler target, ArrayList list, Media media, int position, Dialog dialog) {
        this.kind = 3;
        this.target = target;
        this.options = list;
        this.item = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Every case ends in return, so no branch falls through into the next.
        switch (kind) {
            case 0: {
                StreamSourcesCallback handler = (StreamSourcesCallback) target;
                LatestEpisodes episode = (LatestEpisodes) item;
                ArrayList list = (ArrayList) options;
                Dialog sheet = (BottomSheetDialog) dialog;
                // Position indexes the quality list: position 1 launches with the second option's
                // URL, and an index past the list end throws before the sheet is hidden.
                LatestEpisodeLauncher.Companion.launch(handler.context, episode, ((QualityOption) list.get(position)).url);
                sheet.hide();
                return;
            }
            case 1: {
                EpisodeCallback handler = (EpisodeCallback) target;
                LatestEpisodes episode = (LatestEpisodes) item;
                HomeFeed feed = (HomeFeed) options;
                Dialog sheet = (BottomSheetDialog) dialog;
                // The link comes from the first episode of the feed, with position choosing among
                // that episode's sources; an empty episode or source list throws before the sheet
                // is hidden.
                LatestEpisodeLauncher.Companion.launch(handler.context, episode,
                        feed.getEpisodes().get(0).getSources().get(position).getLink());
                sheet.hide();
                return;
            }
            case 2: {
                EpisodeSourceCallback handler = (EpisodeSourceCallback) target;
                ArrayList list = (ArrayList) options;
                LatestEpisodes episode = (LatestEpisodes) item;
                Dialog sheet = (Dialog) dialog;
                // Context and settings are reached through the callback's holder and its outer
                // object, not passed in directly.
                ViewUtils.streamLatestEpisode(handler.holder.outer.context, ((QualityOption) list.get(position)).url, episode,
                        handler.holder.outer.settings);
                sheet.hide();
                return;
            }
            case 3: {
                MediaListAdapter.ItemViewHolder.SourcePickHandler handler = (MediaListAdapter.ItemViewHolder.SourcePickHandler) target;
                ArrayList list = (ArrayList) options;
                Media media = (Media) item;
                Dialog sheet = (Dialog) dialog;
                // Context and settings sit two levels out from the handler.
                Context context = handler.outer.outer.context;
                String url = ((QualityOption) list.get(0)).url;
                ConfigPrefs settings = handler.outer.outer.settings;
                MediaLink link = media.getVideos().get(position);
                // The URL streamed is the one read from the first list entry above.
                ViewUtils.streamMedia(context, url, media, settings);
                sheet.hide();
                return;
            }
            case 4: {
                EpisodeSourceCallback handler = (EpisodeSourceCallback) target;
                ArrayList list = (ArrayList) options;
                Media media = (Media) item;
                Dialog sheet = (Dialog) dialog;
                // Whatever the chosen quality, the episode played is the first episode of the
                // media's first season.
                ViewUtils.streamEpisode(handler.holder.outer.context, ((QualityOption) list.get(position)).url,
                        media.getSeasons().get(0).getEpisodes().get(0),
                        handler.holder.outer.settings);
                sheet.hide();
                return;
            }
            case 5: {
                MediaListAdapter.ItemViewHolder.EpisodePickHandler handler = (MediaListAdapter.ItemViewHolder.EpisodePickHandler) target;
                ArrayList list = (ArrayList) options;
                Media media = (Media) item;
                Dialog sheet = (Dialog) dialog;
                // Same selection as kind 4, but through the external-player helper and reached via
                // an EpisodePickHandler.
                ViewUtils.streamEpisodeExternal(handler.outer.outer.context, ((QualityOption) list.get(position)).url,
                        media.getSeasons().get(0).getEpisodes().get(0),
                        handler.outer.outer.settings);
                sheet.hide();
                return;
            }
            case 6: {
                EpisodeSourceCallback handler = (EpisodeSourceCallback) target;
                ArrayList list = (ArrayList) options;
                LatestEpisodes episode = (LatestEpisodes) item;
                Dialog sheet = (BottomSheetDialog) dialog;
                // External-player variant of kind 2 for a LatestEpisodes item.
                ViewUtils.streamLatestEpisodeExternal(handler.holder.outer.context, ((QualityOption) list.get(position)).url, episode,
                        handler.holder.outer.settings);
                sheet.hide();
                return;
            }
            case 7: {
                PlayerEpisodesAdapter.EpisodeViewHolder holder = (PlayerEpisodesAdapter.EpisodeViewHolder) target;
                Context context = (Context) item;
                EpisodeItem episode = (EpisodeItem) options;
                int index = position;
                Dialog sheet = (Dialog) dialog;
                // Each branch compares a string resource to this setting with the resource on the
                // left, so a null setting matches nothing, no ad starts, and the sheet is still
                // dismissed below.
                String network = holder.outer.settingsManager.getSettings().getRewardedAdNetwork();
                if (context.getString(R.string.applovin).equals(network)) {
                    // The listener set after showing receives the holder, episode, index and
                    // context it needs to act on the ad's outcome.
                    holder.outer.applovinAd.showAd();
                    holder.outer.applovinAd.setListener(new ApplovinRewardListener(holder, episode, index, context));
                } else if (context.getString(R.string.vungle).equals(network)) {
                    // A missing placement id shows a not-ready message instead of loading
                    // anything.
                    if (holder.outer.settingsManager.getSettings().getVungleRewardedId() == null) {
                        ViewUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // The load uses a callback that is given only the holder, and playAd
                        // follows at once with a callback that carries the episode and index.
                        Vungle.loadAd(holder.outer.settingsManager.getSettings().getVungleRewardedId(), new SilentLoadAdCallback(holder));
                        Vungle.playAd(holder.outer.settingsManager.getSettings().getVungleRewardedId(), new AdConfig(),
                                new PlayEndCallback(holder, episode, index, context));
                    }
                } else if (context.getString(R.string.ironsource).equals(network)) {
                    if (holder.outer.settingsManager.getSettings().getIronSourceRewardedId() == null) {
                        ViewUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // This branch loads an interstitial and registers its listener; nothing is
                        // shown from here.
                        IronSource.loadInterstitial();
                        IronSource.setInterstitialListener(new IronSourceRewardListener(holder, episode, index, context));
                    }
                } else if (context.getString(R.string.appnext).equals(network)) {
                    holder.outer.appnextAd.showAd();
                    holder.outer.appnextAd.setOnAdLoadedCallback(AppnextAdLoadedListener.INSTANCE);
                    holder.outer.appnextAd.setOnAdOpenedCallback(AppnextAdOpenedListener.INSTANCE);
                    holder.outer.appnextAd.setOnAdClickedCallback(AppnextAdClickListener.INSTANCE);
                    // Closing the ad is what plays the episode; the other callbacks are shared
                    // singleton instances.
                    holder.outer.appnextAd.setOnAdClosedCallback(() -> holder.playEpisode(episode, index, context));
                    holder.outer.appnextAd.setOnAdErrorCallback(AppnextAdErrorListener.INSTANCE);
                } else if (context.getString(R.string.startapp).equals(network)) {
                    holder.outer.startAppAd.showAd(new DisplayedListener(holder, episode, index, context));
                } else if (context.getString(R.string.unityads).equals(network)) {
                    if (holder.outer.settingsManager.getSettings().getUnityRewardedId() == null) {
                        ViewUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // The cast means this branch works only when the context is an
                        // EasyPlexMainPlayer activity.
                        UnityAds.show((EasyPlexMainPlayer) context, holder.outer.settingsManager.getSettings().getUnityRewardedId(),
                                new UnityShowEndListener(holder, episode, index, context));
                    }
                } else if (context.getString(R.string.admob).equals(network)) {
                    if (holder.outer.settingsManager.getSettings().getAdmobRewardedId() == null) {
                        ViewUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // A default AdRequest is built, and the load callback receives the episode
                        // and index.
                        AdRequest request = new AdRequest.Builder().build();
                        InterstitialAd.load(context, holder.outer.settingsManager.getSettings().getAdmobRewardedId(), request,
                                new InterstitialLoadCallback3(holder, context, episode, index));
                    }
                } else if (context.getString(R.string.facebook).equals(network)) {
                    // The Facebook ad is built with the rewarded id, and its listener is handed
                    // the ad object itself together with the episode data.
                    com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(context,
                            holder.outer.settingsManager.getSettings().getFacebookRewardedId());
                    FacebookInterstitialListener3 listener = new FacebookInterstitialListener3(holder, ad, episode, index, context);
                    ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
                } else if (context.getString(R.string.appodeal).equals(network)) {
                    // This branch registers interstitial callbacks only; no load or show is called
                    // here.
                    Appodeal.setInterstitialCallbacks(new AppodealPlacementListener(holder, context, episode, index));
                }
                // Dismiss runs after every branch, including an unmatched network and a not-ready
                // message.
                sheet.dismiss();
                return;
            }
            case 8: {
                com.garvara.tv.ui.seriedetails.EpisodeStreamCallback handler = (com.garvara.tv.ui.seriedetails.EpisodeStreamCallback) target;
                ArrayList list = (ArrayList) options;
                History history = (History) item;
                Dialog sheet = (BottomSheetDialog) dialog;
                // The intent targets the VLC package, so no chooser appears and launch fails if
                // that app is absent.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((QualityOption) list.get(position)).url), "video/*");
                intent.setPackage("org.videolan.vlc");
                // Title and poster come from the History record so the player can display them.
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPoster());
                Bundle bundle = new Bundle();
                // The configured user agent goes into one header bundle, which is attached under
                // two extra keys.
                bundle.putString("User-Agent", handler.holder.activity.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                // The sheet is hidden only when the launch succeeds; on failure it stays open
                // while the store page opens.
                try {
                    handler.holder.activity.startActivity(intent);
                    sheet.hide();
                } catch (ActivityNotFoundException notInstalled) {
                    // VLC is missing: open its store page instead
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    handler.holder.activity.startActivity(storeIntent);
                }
                return;
            }
            case 9: {
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                Media media = (Media) item;
                String url = (String) options;
                Dialog sheet = (Dialog) dialog;
                // The request code is read here but does not enter the playStream call.
                int requestCode = StreamingetailsActivity.REQUEST_CODE;
                // The media, URL string and position are passed straight through; this branch
                // reads no list.
                activity.playStream(media, url, position);
                sheet.hide();
                return;
            }
            case 10: {
                StreamingHolderB holder = (StreamingHolderB) target;
                HomeFeed feed = (HomeFeed) item;
                History history = (History) options;
                Dialog sheet = (BottomSheetDialog) dialog;
                // Position is used twice: passed as the index and used to pick the source link
                // from the feed's first episode.
                AdConstants.HistoryRemover.playEpisode(holder.outer, feed, history, position,
                        feed.getEpisodes().get(0).getSources().get(position).getLink());
                sheet.hide();
                return;
            }
            case 11: {
                QualityListCallback callback = (QualityListCallback) target;
                ArrayList list = (ArrayList) options;
                HomeFeed feed = (HomeFeed) item;
                Dialog sheet = (BottomSheetDialog) dialog;
                // The chosen quality URL plays the feed's first episode through the
                // external-player helper.
                ViewUtils.streamEpisodeExternal(callback.holder.outer.outer.context, ((QualityOption) list.get(position)).url,
                        feed.getEpisodes().get(0), callback.holder.outer.outer.settings);
                sheet.hide();
                return;
            }
            case 12: {
                QualityPickCallback callback = (QualityPickCallback) target;
                ArrayList list = (ArrayList) options;
                HomeFeed feed = (HomeFeed) item;
                Dialog sheet = (BottomSheetDialog) dialog;
                // Behaves the same as kind 11 but is built around a QualityPickCallback target.
                ViewUtils.streamEpisodeExternal(callback.holder.outer.outer.context, ((QualityOption) list.get(position)).url,
                        feed.getEpisodes().get(0), callback.holder.outer.outer.settings);
                sheet.hide();
                return;
            }
            default:
                // The stored fields are cast back to a DialogMaker and three RadioButtons and
                // passed with position and the tapped view; a kind other than 0 to 13 built with
                // other types throws here.
                DialogMaker.m((DialogMaker) target, (RadioButton) item, (RadioButton) options, (RadioButton) dialog, position, view);
                return;
        }
    }
}

/*
 * Handles clicks on dialog and bottom-sheet buttons for several screens. kind picks one of
 * thirteen branches and sets how the four untyped fields are cast. Rewarded branches 0 and 5 read
 * the configured ad network from the host's settings store and start that network's ad with a
 * listener carrying the media. The other branches take a url and pass it to a PlaybackUtils method
 * or an external-player intent, then hide the dialog. The url comes from the first quality option,
 * the first episode or video, or a download's link. Each field's runtime type must match the cast
 * its kind's branch makes, or a ClassCastException is thrown.
 */
package app.listeners;

import ads.SeasonsAdapter;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Download;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.base.BaseActivity;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ui.dialogs.StreamSourceCallback;

import app.media.EpisodeItem;

import feed.AdmobFullScreenCallback;
import feed.AppLovinRewardedListener;
import ads2.AppnextClickListener;
import feed.AppNextClosedCallback;
import ads.EpisodeAdLoadedListener;
import ads.EpisodeAdOpenedListener;
import feed.AppodealRewardedCallbacks;
import feed.FacebookInterstitialListener;
import feed.IronSourceRewardedListener;
import app.ui.dialogs.StreamSourcesCallback;
import app.ui.dialogs.LatestEpisodesHolder;
import feed.RewardedAdErrorCallback;
import feed.RewardedMediaAdapter;
import app.details.QualityPickCallback;
import feed.StartAppLoadListener;
import feed.UnityRewardedShowListener;
import feed.VungleRewardedCallback;

import app.details.AdConstants.HistoryRemover;
import app.details.QualityChooserCallback;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

import app.feed.HomeFeed;

import feed.StartAppVideoListener;
import feed.RewardEarnedListener;

import quality.QualityOption;

import util.PlaybackUtils;


public final class DialogActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 11 have their own case, and any other value falls
     * to the default branch.
     */
    public final int kind;
    /**
     * host, item, owner and dialog are typed only by the casts in onClick. For kind 5, owner is a
     * String type and item a Media. For kinds 1, 2 and 8, owner is the quality list and item an
     * EpisodeItem.
     */
    public final Object host;
    public final Object item;
    public final Object owner;
    /**
     * Both constructors take a Dialog here, but several branches cast it to BottomSheetDialog, so
     * those kinds need one passed in.
     */
    public final Object dialog;

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.host;
                History history = (History) this.owner;
                Media media = (Media) this.item;
                Dialog dialog = (Dialog) this.dialog;
                // The network name is read on each click, so a changed setting applies to the next
                // click without building a new listener.
                String adNetwork = animeDetailsActivity.settingsStore.getSettings().getRewardedNetwork();
                if ("StartApp".equals(adNetwork)) {
                    throw null;
                } else if ("UnityAds".equals(adNetwork)) {
                    // The listener carries the same activity, history and media that the Admob and
                    // Facebook helpers receive.
                    UnityAds.show(animeDetailsActivity, animeDetailsActivity.settingsStore.getSettings().getUnityRewardPlacementId(), new UnityAdShowListener(animeDetailsActivity, history, media));
                } else if ("Admob".equals(adNetwork)) {
                    animeDetailsActivity.showAdmobRewardedAd(history, media);
                } else if ("Facebook".equals(adNetwork)) {
                    animeDetailsActivity.showFacebookRewardedAd(history, media);
                } else if ("Appodeal".equals(adNetwork)) {
                    // 128 is Appodeal's rewarded video ad type
                    Appodeal.show(animeDetailsActivity, 128);
                    Appodeal.setRewardedVideoCallbacks(new RewardedHistoryListener(animeDetailsActivity, history, media));
                } else if ("Auto".equals(adNetwork)) {
                    // nextInt(4) returns 0 to 3. 1 shows a Unity ad, 3 a Facebook ad, and 2 passes
                    // the != 3 test and shows an Admob ad.
                    int nextInt = new Random().nextInt(4);
                    if (nextInt == 0) {
                        throw null;
                    } else if (nextInt == 1) {
                        UnityAds.show(animeDetailsActivity, animeDetailsActivity.settingsStore.getSettings().getUnityRewardPlacementId(), new UnityAdShowListener(animeDetailsActivity, history, media));
                    } else if (nextInt != 3) {
                        animeDetailsActivity.showAdmobRewardedAd(history, media);
                    } else {
                        animeDetailsActivity.showFacebookRewardedAd(history, media);
                    }
                }
                // Reached after every branch that returns normally, including a network name that
                // matches nothing, so the dialog closes even when no ad was started.
                dialog.dismiss();
                return;
            case 1:
                // Kinds 1, 2 and 8 share these types but reach the context and settings store by
                // different paths: 1 and 8 through outer.outer, 2 through viewHolder.outer.
                SeasonsAdapter.SeasonViewHolder.AdNetworkBridge qualityCallback = (SeasonsAdapter.SeasonViewHolder.AdNetworkBridge) this.host;
                ArrayList<QualityOption> arrayList2 = (ArrayList) this.owner;
                EpisodeItem commentItem = (EpisodeItem) this.item;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.dialog;
                // Only the first quality option is used. An empty list makes get(0) throw
                // IndexOutOfBoundsException before the sheet is hidden.
                PlaybackUtils.streamEpisodeLink(qualityCallback.outer.outer.context, arrayList2.get(0).url, commentItem, qualityCallback.outer.outer.settingsStore);
                // hide() only makes the sheet invisible; unlike the rewarded branches, it does not
                // dismiss it.
                bottomSheetDialog.hide();
                return;
            case 2:
                SeasonsAdapter.SeasonViewHolder.AdNetworkBridge controller = (SeasonsAdapter.SeasonViewHolder.AdNetworkBridge) this.host;
                ArrayList<QualityOption> arrayList3 = (ArrayList) this.owner;
                EpisodeItem selectedItem = (EpisodeItem) this.item;
                BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog) this.dialog;
                // Same call as kind 1. Kind 8 differs by calling launchEpisodeLink instead.
                PlaybackUtils.streamEpisodeLink(controller.viewHolder.outer.context, arrayList3.get(0).url, selectedItem, controller.viewHolder.outer.settingsStore);
                bottomSheetDialog2.hide();
                return;
            case 3:
                SeasonsAdapter.SeasonViewHolder.AdNetworkBridge seriesActionListener = (SeasonsAdapter.SeasonViewHolder.AdNetworkBridge) this.host;
                Download download = (Download) this.owner;
                // Here owner is a Download and item a Context, unlike the playback kinds, where
                // owner is the quality list.
                Context context = (Context) this.item;
                Dialog dialog2 = (Dialog) this.dialog;
                // Throws NullPointerException at once if the host is null, since its settings
                // store is read for the header below.
                Objects.requireNonNull(seriesActionListener);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(download.link), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", download.getTitle());
                intent.putExtra("poster", download.getPosterPath());
                Bundle bundle = new Bundle();
                bundle.putString("User-Agent", seriesActionListener.viewHolder.outer.settingsStore.getSettings().getUserAgent());
                // The same User-Agent bundle goes under two extra keys, so a player reading either
                // key receives the header.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                // The dialog is hidden only when the player activity starts. A missing package
                // raises ActivityNotFoundException, which opens the market page for that package
                // instead and leaves the dialog visible.
                try {
                    context.startActivity(intent);
                    dialog2.hide();
                } catch (ActivityNotFoundException unused) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    // If nothing handles the market URI either, the exception is swallowed and the
                    // click has no visible effect.
                    try {
                        context.startActivity(intent2);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                return;
            case 4:
                StreamSourcesCallback latestEpisodeAction = (StreamSourcesCallback) this.host;
                ArrayList<QualityOption> arrayList4 = (ArrayList) this.owner;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.item;
                BottomSheetDialog bottomSheetDialog3 = (BottomSheetDialog) this.dialog;
                // Plays the first quality option's url for this latest-episode entry, using the
                // context and settings reached through handler.owner. An empty list throws.
                PlaybackUtils.playLatestEpisodeLink(latestEpisodeAction.handler.owner.context, arrayList4.get(0).url, latestEpisodes, latestEpisodeAction.handler.owner.settings);
                bottomSheetDialog3.hide();
                return;
            case 5:
                RewardedMediaAdapter.MediaViewHolder mediaViewHolder = (RewardedMediaAdapter.MediaViewHolder) this.host;
                Media media2 = (Media) this.item;
                // owner is the content type string here, and it travels with the media into each
                // network listener below.
                String type = (String) this.owner;
                Dialog dialog3 = (Dialog) this.dialog;
                // The toast appears before the network checks, so it shows even when no network
                // name matches.
                Toast.makeText(mediaViewHolder.outer.context, R.string.loading_rewards, Toast.LENGTH_SHORT).show();
                String rewardedNetwork = mediaViewHolder.outer.settingsStore.getSettings().getRewardedNetwork();
                // The AppLovin name is compared with a string resource while the others use
                // literals, so the setting must equal that resource's text.
                if (mediaViewHolder.outer.context.getString(R.string.applovin).equals(rewardedNetwork)) {
                    // If the ad is not ready, nothing is shown on this click, though the listener
                    // below is still attached.
                    if (mediaViewHolder.outer.maxRewardedAd.isReady()) {
                        mediaViewHolder.outer.maxRewardedAd.showAd();
                    }
                    // type and media2 are handed to each network's listener, so the reward path
                    // carries the same title whichever network serves it.
                    mediaViewHolder.outer.maxRewardedAd.setListener(new AppLovinRewardedListener(mediaViewHolder, type, media2));
                } else if ("Vungle".equals(rewardedNetwork)) {
                    // Vungle plays the placement directly with a default AdConfig, and its
                    // callback receives the holder, type and media.
                    Vungle.playAd(mediaViewHolder.outer.settingsStore.getSettings().getVungleRewardPlacementId(), new AdConfig(), new VungleRewardedCallback(mediaViewHolder, type, media2));
                } else if ("Ironsource".equals(rewardedNetwork)) {
                    IronSource.showRewardedVideo(mediaViewHolder.outer.settingsStore.getSettings().getIronsourceRewardPlacementName());
                    IronSource.setRewardedVideoListener(new IronSourceRewardedListener(mediaViewHolder, type, media2));
                } else if ("AppNext".equals(rewardedNetwork)) {
                    RewardedMediaAdapter appNextHost = mediaViewHolder.outer;
                    // A new RewardedVideo is built on every click from the adapter's context and
                    // placement id. loadAd and showAd run back to back, and the callbacks are
                    // attached afterwards.
                    RewardedVideo rewardedVideo = new RewardedVideo(appNextHost.context, appNextHost.settingsStore.getSettings().getAppNextPlacementId());
                    rewardedVideo.loadAd();
                    rewardedVideo.showAd();
                    rewardedVideo.setOnAdLoadedCallback(EpisodeAdLoadedListener.instance);
                    rewardedVideo.setOnAdOpenedCallback(EpisodeAdOpenedListener.INSTANCE);
                    rewardedVideo.setOnAdClickedCallback(AppnextClickListener.INSTANCE);
                    // Only the closed callback carries type and media. Loaded, opened and clicked
                    // use shared instances, and the error callback gets the holder with 0.
                    rewardedVideo.setOnAdClosedCallback(new AppNextClosedCallback(mediaViewHolder, type, media2));
                    rewardedVideo.setOnAdErrorCallback(new RewardedAdErrorCallback(mediaViewHolder, 0));
                    rewardedVideo.setOnVideoEndedCallback(CallbackDispatcher.modeZero);
                } else if ("StartApp".equals(rewardedNetwork)) {
                    // The video listener is set before loadAd, so it is in place when the rewarded
                    // video loads; the load listener gets only the holder.
                    mediaViewHolder.outer.startAppAd.setVideoListener(new StartAppVideoListener(mediaViewHolder, type, media2));
                    mediaViewHolder.outer.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppLoadListener(mediaViewHolder));
                } else if ("UnityAds".equals(rewardedNetwork)) {
                    RewardedMediaAdapter unityHost = mediaViewHolder.outer;
                    // The adapter's context is cast to BaseActivity, so this branch, like Admob
                    // and Appodeal, needs the adapter to hold a BaseActivity context.
                    UnityAds.show((BaseActivity) unityHost.context, unityHost.settingsStore.getSettings().getUnityRewardPlacementId(), new UnityRewardedShowListener(mediaViewHolder, type, media2));
                } else if ("Admob".equals(rewardedNetwork)) {
                    RewardedMediaAdapter admobHost = mediaViewHolder.outer;
                    RewardedAd rewardedAd = admobHost.rewardedAd;
                    // A null rewardedAd means no Admob ad is held, so the user gets a toast and no
                    // ad plays; the dialog is still dismissed below.
                    if (rewardedAd == null) {
                        Toast.makeText(admobHost.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        // The full-screen callback is attached before show. The earned-reward
                        // listener gets type, media and 1.
                        rewardedAd.setFullScreenContentCallback(new AdmobFullScreenCallback(mediaViewHolder));
                        RewardedMediaAdapter admobShowHost = mediaViewHolder.outer;
                        admobShowHost.rewardedAd.show((BaseActivity) admobShowHost.context, new RewardEarnedListener(mediaViewHolder, type, media2, 1));
                    }
                } else if ("Facebook".equals(rewardedNetwork)) {
                    RewardedMediaAdapter facebookHost = mediaViewHolder.outer;
                    // Facebook uses an InterstitialAd created and loaded here. The listener is
                    // given the ad, type and media2.
                    InterstitialAd interstitialAd = new InterstitialAd(facebookHost.context, facebookHost.settingsStore.getSettings().getFacebookRewardUnitId());
                    FacebookInterstitialListener interstitialListener = new FacebookInterstitialListener(mediaViewHolder, interstitialAd, type, media2);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());
                } else if ("Appodeal".equals(rewardedNetwork)) {
                    // Same ad type as in kind 0, shown here on the adapter's context cast to
                    // BaseActivity.
                    Appodeal.show((BaseActivity) mediaViewHolder.outer.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardedCallbacks(mediaViewHolder, type, media2));
                }
                // Dismissed for every network name, matched or not, and also when Admob had no ad
                // loaded.
                dialog3.dismiss();
                return;
            case 6:
                StreamSourceCallback seasonEpisodeAction = (StreamSourceCallback) this.host;
                ArrayList<QualityOption> arrayList5 = (ArrayList) this.owner;
                Media media3 = (Media) this.item;
                Dialog dialog4 = (Dialog) this.dialog;
                // Plays the first episode of the first season with the first quality url. Empty
                // seasons, episodes or quality lists throw before the dialog is hidden.
                PlaybackUtils.playEpisodeLink(seasonEpisodeAction.owner.fragment.context, arrayList5.get(0).url, media3.getSeasons().get(0).getEpisodes().get(0), seasonEpisodeAction.owner.fragment.configPrefs);
                dialog4.hide();
                return;
            case 7:
                LatestEpisodesHolder latestEpisodesHolder = (LatestEpisodesHolder) this.host;
                ArrayList<QualityOption> arrayList6 = (ArrayList) this.owner;
                LatestEpisodes latestEpisodes2 = (LatestEpisodes) this.item;
                BottomSheetDialog bottomSheetDialog4 = (BottomSheetDialog) this.dialog;
                // Like kind 4 but through streamLatestEpisodeLink, with the context and settings
                // store reached through owner.outer.
                PlaybackUtils.streamLatestEpisodeLink(latestEpisodesHolder.owner.outer.context, arrayList6.get(0).url, latestEpisodes2, latestEpisodesHolder.owner.outer.settingsStore);
                bottomSheetDialog4.hide();
                return;
            case 8:
                SeasonsAdapter.SeasonViewHolder.AdNetworkBridge streamCallback = (SeasonsAdapter.SeasonViewHolder.AdNetworkBridge) this.host;
                ArrayList<QualityOption> arrayList7 = (ArrayList) this.owner;
                EpisodeItem commentItem2 = (EpisodeItem) this.item;
                BottomSheetDialog bottomSheetDialog5 = (BottomSheetDialog) this.dialog;
                PlaybackUtils.launchEpisodeLink(streamCallback.outer.outer.context, arrayList7.get(0).url, commentItem2, streamCallback.outer.outer.settingsStore);
                bottomSheetDialog5.hide();
                return;
            case 9:
                HistoryRemover.Callback historyCallback = (HistoryRemover.Callback) this.host;
                Media media4 = (Media) this.item;
                History history2 = (History) this.owner;
                // Declared as Dialog but cast to BottomSheetDialog, so this kind needs a
                // BottomSheetDialog passed in.
                Dialog dialog5 = (BottomSheetDialog) this.dialog;
                // Skips the quality list: playMedia gets the first video's own link and position
                // 0, with the history entry from owner.
                HistoryRemover.playMedia(historyCallback.outer, media4, 0, history2, media4.getVideos().get(0).getLink());
                dialog5.hide();
                return;
            case 10:
                QualityChooserCallback linkSelection = (QualityChooserCallback) this.host;
                ArrayList<QualityOption> arrayList8 = (ArrayList) this.owner;
                HomeFeed homeFeed = (HomeFeed) this.item;
                BottomSheetDialog bottomSheetDialog6 = (BottomSheetDialog) this.dialog;
                // Kinds 10 and 11 share types. 10 streams the feed's first episode, and 11
                // launches it through launchEpisodeLink.
                PlaybackUtils.streamEpisodeLink(linkSelection.callback.outer.outer.context, arrayList8.get(0).url, homeFeed.getEpisodes().get(0), linkSelection.callback.outer.outer.settingsStore);
                bottomSheetDialog6.hide();
                return;
            case 11:
                QualityChooserCallback linkChooser = (QualityChooserCallback) this.host;
                ArrayList<QualityOption> arrayList9 = (ArrayList) this.owner;
                HomeFeed homeFeed2 = (HomeFeed) this.item;
                BottomSheetDialog bottomSheetDialog7 = (BottomSheetDialog) this.dialog;
                PlaybackUtils.launchEpisodeLink(linkChooser.callback.outer.outer.context, arrayList9.get(0).url, homeFeed2.getEpisodes().get(0), linkChooser.callback.outer.outer.settingsStore);
                bottomSheetDialog7.hide();
                return;
            default:
                // Any kind not matched above lands here, so it must carry a QualityPickCallback
                // host; otherwise it behaves like kind 11.
                QualityPickCallback linkPicker = (QualityPickCallback) this.host;
                ArrayList<QualityOption> arrayList10 = (ArrayList) this.owner;
                HomeFeed homeFeed3 = (HomeFeed) this.item;
                BottomSheetDialog bottomSheetDialog8 = (BottomSheetDialog) this.dialog;
                PlaybackUtils.launchEpisodeLink(linkPicker.callback.outer.outer.context, arrayList10.get(0).url, homeFeed3.getEpisodes().get(0), linkPicker.callback.outer.outer.settingsStore);
                bottomSheetDialog8.hide();
                return;
        }
    }

    /**
     * When the second argument's static type is Media, Java picks this constructor as the more
     * specific one. It stores that argument in item and the third in owner; the other constructor
     * stores them the other way round.
     */
    public DialogActionClickListener2(Object host, Media media, Object owner, Dialog dialog, int i) {
        this.kind = i;
        this.host = host;
        this.item = media;
        this.owner = owner;
        this.dialog = dialog;
    }

    /**
     * Here owner comes second and item third, matching the order in which most branches cast them.
     */
    public DialogActionClickListener2(Object host, Object owner, Object item, Dialog dialog, int i) {
        this.kind = i;
        this.host = host;
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }
}

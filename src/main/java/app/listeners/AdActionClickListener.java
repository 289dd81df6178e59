/*
 * Handles clicks for several unrelated screens in one class. The actionId picks a branch, and that
 * branch casts the untyped host, item and extra fields back to the types it needs. Branch 0 sends
 * a chosen video quality to an external casting app. Branches 1 and 2 stream the tapped link of an
 * episode or media and hide their dialog. Branch 3 shows a rewarded ad from the network named in
 * settings and registers listeners that carry the episode and its index. Any other id checks for
 * an access token before opening a report dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.animes.AnimeDetailsController;
import com.garvara.tv.ui.base.BaseActivity;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

import ads.SeasonsAdapter;
import app.media.EpisodeItem;
import helpers.Tools;
import ads2.AppnextClickListener;
import ads2.NoOpAdErrorListener;
import ads2.AdLoadedIgnorer;
import ads2.AdOpenedIgnorer;
import app.ui.dialogs.MaxRewardedEpisodeListener;
import app.ui.dialogs.RewardedVideoListener2;
import latest.EpisodeContentCallback;
import app.ui.dialogs.EpisodeAdListener;
import app.ui.dialogs.ContinueEpisodesAdapter;
import latest.EpisodeIronSourceListener;
import app.ui.dialogs.RewardedEpisodeListener;
import app.ui.dialogs.EpisodeAdListener2;
import latest.EpisodeUnityListener;
import app.ui.dialogs.NoOpAdLoadCallback;
import app.ui.dialogs.RewardedAdCallback;
import app.ui.dialogs.FeaturedCarouselAdapter;
import app.episode.MediaLink;
import quality.QualityOption;
import storage.ConfigPrefs;

public final class AdActionClickListener implements View.OnClickListener {
    /**
     * Ids 0 to 3 have their own cases. Every other value runs the report branch, including the 4
     * set by the second constructor.
     */
    public final int actionId;
    /**
     * These three are held as Object because their real types depend on actionId. If the objects
     * do not match the id, the cast throws a ClassCastException, and only when the view is
     * clicked.
     */
    public final Object host;
    public final Object item;
    public final Object extra;
    /**
     * Index into the item's list of qualities or videos for branches 0 to 3; the report branch
     * never reads it.
     */
    public final int position;

    /**
     * The argument order differs from the field order: position comes before extra, and actionId
     * comes last.
     */
    public AdActionClickListener(Object host, Object item, int position, Object extra, int actionId) {
        this.actionId = actionId;
        this.host = host;
        this.item = item;
        this.position = position;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                {
                    AnimeDetailsController controller = (AnimeDetailsController) this.host;
                    ArrayList qualities = (ArrayList) this.item;
                    int index = this.position;
                    History history = (History) this.extra;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse(((QualityOption) qualities.get(index)).url), "video/*");
                    intent.setPackage("com.instantbits.cast.webvideo");
                    intent.putExtra("title", history.getTitle());
                    intent.putExtra("poster", history.getPosterPath());
                    // The Referer and User-Agent from settings go into one Bundle. That Bundle is
                    // put under two extra keys, the platform HTTP headers key and a plain
                    // "headers" key, so both keys carry the same values.
                    Bundle bundle = new Bundle();
                    bundle.putString("Referer", controller.episodeHolder.activity.settingsManager.getSettings().getReferer());
                    bundle.putString("User-Agent", controller.episodeHolder.activity.settingsManager.getSettings().getUserAgent());
                    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                    intent.putExtra("headers", bundle);
                    intent.putExtra("secure_uri", true);
                    try {
                        controller.episodeHolder.activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // The caster app is missing, open its store page instead
                        Intent marketIntent = new Intent("android.intent.action.VIEW");
                        marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                        // A device with no store app throws here too, and that second failure is
                        // swallowed, so the click simply ends.
                        try {
                            controller.episodeHolder.activity.startActivity(marketIntent);
                        } catch (ActivityNotFoundException ignored) {
                        }
                    }
                    return;
                }
            case 1:
                {
                    CommentsFragment.CommentsHolder holder = (CommentsFragment.CommentsHolder) this.host;
                    EpisodeItem episode = (EpisodeItem) this.item;
                    int index = this.position;
                    Dialog sheet = (BottomSheetDialog) this.extra;
                    // Streams the link of the video at position in the episode's list; position
                    // must be within getVideos() or get throws.
                    Tools.streamEpisodeLink(holder.outer.context, episode.getVideos().get(index).getLink(), episode, holder.outer.settingsManager);
                    // hide only makes the sheet invisible; unlike dismiss it does not tear the
                    // dialog down, so the same instance can be shown again.
                    sheet.hide();
                    return;
                }
            case 2:
                {
                    FeaturedCarouselAdapter.AdDismissIdHolder holder = (FeaturedCarouselAdapter.AdDismissIdHolder) this.host;
                    Media media = (Media) this.item;
                    int index = this.position;
                    Dialog dialog = (Dialog) this.extra;
                    Context context = holder.outer.context;
                    String link = media.getVideos().get(index).getLink();
                    ConfigPrefs preferencesManager = holder.outer.configPrefs;
                    // Unlike branch 1, this passes the selected video object itself along with its
                    // link and the media.
                    Tools.streamMediaLink(context, link, media, media.getVideos().get(index));
                    dialog.hide();
                    return;
                }
            case 3:
                {
                    ContinueEpisodesAdapter.EpisodeAdOwner controller = (ContinueEpisodesAdapter.EpisodeAdOwner) this.host;
                    LatestEpisodes episode = (LatestEpisodes) this.item;
                    int index = this.position;
                    Dialog dialog = (Dialog) this.extra;
                    // The settings value is compared with each network string resource in turn,
                    // and the first match wins. A name that matches none shows no ad, but the
                    // dialog is still dismissed below.
                    String network = controller.outer.settingsManager.getSettings().getRewardedNetwork();
                    if (controller.outer.context.getString(R.string.applovin).equals(network)) {
                        ContinueEpisodesAdapter fragment = controller.outer;
                        // The instance for the configured unit id is stored on the adapter, so the
                        // following load, show and setListener calls all work on that shared
                        // field.
                        fragment.maxRewardedAd = MaxRewardedAd.getInstance(fragment.settingsManager.getSettings().getApplovinRewardUnitId(), (BaseActivity) controller.outer.context);
                        controller.outer.maxRewardedAd.loadAd();
                        if (controller.outer.maxRewardedAd.isReady()) {
                            controller.outer.maxRewardedAd.showAd();
                        }
                        // The listener gets the controller, episode and index, so its callbacks
                        // know which episode the ad was shown for.
                        controller.outer.maxRewardedAd.setListener(new MaxRewardedEpisodeListener(controller, episode, index));
                    } else if (controller.outer.context.getString(R.string.vungle).equals(network)) {
                        // The same placement id is loaded and then played. The load callback holds
                        // only the controller, while the play callback also gets the episode and
                        // index.
                        Vungle.loadAd(controller.outer.settingsManager.getSettings().getVungleRewardPlacementId(), new NoOpAdLoadCallback(controller));
                        Vungle.playAd(controller.outer.settingsManager.getSettings().getVungleRewardPlacementId(), new AdConfig(), new RewardedAdCallback(controller, episode, index));
                    } else if (controller.outer.context.getString(R.string.ironsource).equals(network)) {
                        IronSource.loadRewardedVideo();
                        IronSource.showRewardedVideo(controller.outer.settingsManager.getSettings().getIronsourceRewardPlacementName());
                        IronSource.setRewardedVideoListener(new EpisodeIronSourceListener(controller, episode, index));
                    } else if (controller.outer.context.getString(R.string.appnext).equals(network)) {
                        ContinueEpisodesAdapter fragment = controller.outer;
                        // A new RewardedVideo is built on each click. Of its callbacks, only the
                        // closed one acts here: it calls playEpisode with the episode and index
                        // once the ad is closed.
                        RewardedVideo video = new RewardedVideo(fragment.context, fragment.settingsManager.getSettings().getAppNextPlacementId());
                        video.loadAd();
                        video.showAd();
                        video.setOnAdLoadedCallback(AdLoadedIgnorer.INSTANCE);
                        video.setOnAdOpenedCallback(AdOpenedIgnorer.INSTANCE);
                        video.setOnAdClickedCallback(AppnextClickListener.INSTANCE);
                        video.setOnAdClosedCallback(() -> controller.playEpisode(episode, index));
                        video.setOnAdErrorCallback(NoOpAdErrorListener.INSTANCE);
                        video.setOnVideoEndedCallback(CallbackDispatcher.modeOne);
                    } else if (controller.outer.context.getString(R.string.startapp).equals(network)) {
                        // Uses the startAppAd the adapter already holds instead of creating one.
                        controller.outer.startAppAd.loadAd();
                        controller.outer.startAppAd.showAd(new EpisodeAdListener2(controller, episode, index));
                    } else if (controller.outer.context.getString(R.string.unityads).equals(network)) {
                        ContinueEpisodesAdapter fragment = controller.outer;
                        UnityAds.show((BaseActivity) fragment.context, fragment.settingsManager.getSettings().getUnityRewardPlacementId(), new EpisodeUnityListener(controller, episode, index));
                    } else if (controller.outer.context.getString(R.string.admob).equals(network)) {
                        ContinueEpisodesAdapter fragment = controller.outer;
                        RewardedAd rewardedAd = fragment.rewardedAd;
                        // The AdMob ad must already have been loaded into the adapter's rewardedAd
                        // field. When it is null, the user only sees a toast and this click starts
                        // no episode.
                        if (rewardedAd == null) {
                            Toast.makeText(fragment.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                        } else {
                            // The full-screen callback holds only the controller; the reward
                            // listener passed to show carries the episode and index.
                            rewardedAd.setFullScreenContentCallback(new EpisodeContentCallback(controller));
                            ContinueEpisodesAdapter owner = controller.outer;
                            owner.rewardedAd.show((BaseActivity) owner.context, new RewardedEpisodeListener(controller, episode, index));
                        }
                    } else if (controller.outer.context.getString(R.string.facebook).equals(network)) {
                        ContinueEpisodesAdapter fragment = controller.outer;
                        // Only a load is requested here; the listener is handed the InterstitialAd
                        // itself together with the episode and index.
                        InterstitialAd interstitialAd = new InterstitialAd(fragment.context, fragment.settingsManager.getSettings().getFacebookRewardUnitId());
                        EpisodeAdListener adListener = new EpisodeAdListener(controller, interstitialAd, episode, index);
                        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
                    } else if (controller.outer.context.getString(R.string.appodeal).equals(network)) {
                        Appodeal.show((BaseActivity) controller.outer.context, 128);
                        Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener2(controller, episode, index));
                    }
                    // Every branch of the network chain, matched or not, ends here by dismissing
                    // the dialog.
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    // This branch reads item as the sheet and extra as the episode, matching the
                    // second constructor, and ignores position.
                    SeasonsAdapter.SeasonViewHolder.AdNetworkBridge bridge = (SeasonsAdapter.SeasonViewHolder.AdNetworkBridge) this.host;
                    BottomSheetDialog sheet = (BottomSheetDialog) this.item;
                    EpisodeItem episode = (EpisodeItem) this.extra;
                    // A click that arrives after the sheet has closed does nothing.
                    if (sheet.isShowing()) {
                        // Without an access token, a custom toast asks the user to sign in to
                        // report, and the sheet stays open. Otherwise the report dialog opens for
                        // the episode and the sheet is dismissed.
                        if (bridge.outer.outer.authManager.getUserAuth().getAccessToken() == null) {
                            View toastView = LayoutInflater.from(bridge.outer.outer.context)
                                    .inflate(R.layout.custom_toast, null, true);
                            ((TextView) toastView.findViewById(R.id.txtvw))
                                    .setText("Ops, Entre com sua conta para reportar esse conte\u00fado.");
                            Toast toast = new Toast(bridge.outer.outer.context.getApplicationContext());
                            // Placed at the bottom, raised by 200 pixels; the duration of 1 is
                            // Toast.LENGTH_LONG.
                            toast.setGravity(Gravity.BOTTOM, 0, 200);
                            toast.setDuration(1);
                            toast.setView(toastView);
                            toast.show();
                        } else {
                            bridge.outer.showReportDialog(episode);
                            sheet.dismiss();
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Shortcut for the report branch: actionId is fixed at 4, and the sheet and episode come in
     * the order that branch reads them.
     */
    public AdActionClickListener(SeasonsAdapter.SeasonViewHolder.AdNetworkBridge host, BottomSheetDialog item, EpisodeItem extra, int position) {
        this.actionId = 4;
        this.host = host;
        this.item = item;
        this.extra = extra;
        this.position = position;
    }
}

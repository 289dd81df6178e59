/*
 * Turns one click on a bottom-sheet option into one of four actions, chosen by the integer type
 * given at construction. Type 0 opens a latest episode, type 1 shows an interstitial from the ad
 * network named in the player's config, type 2 opens a report dialog for a season episode, and any
 * other type starts a download. Both constructors fill the same generic receiver and argument
 * fields, and each branch casts them back to the types it needs. The two constructors place the
 * dialog in different fields, so a branch only works with the constructor that matches it.
 */
package app.ui.dialogs;

import ads.SeasonsAdapter.SeasonViewHolder;
import ads.SeasonsAdapter.SeasonViewHolder.AdNetworkBridge;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.feed.HomeFeed;
import app.media.EpisodeItem;
import app.player.ads.AdClickHandler;
import app.player.ads.AdClosedNavigator;
import app.player.ads.AdErrorHandler;
import app.player.ads.AdLoadedHandler;
import app.player.ads.WebCastSeriesListener;
import app.player.ads.AppLovinAdListener;
import app.player.ads.AppodealInterstitialCallback;
import app.player.ads.InterstitialLoadCallback;
import app.player.ads.IronSourceAdListener;
import app.player.ads.PlayerAdListener;
import app.player.ads.PlayerVungleLoadCallback;
import app.player.ads.UnityAdListener;
import app.player.ads.VunglePlayAdCallback;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.garvara.tv.R;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.Objects;

/**
 * Types 0 and 1 read firstArgument as the content and secondArgument as a Dialog, which the
 * five-argument constructor at the end of the class produces. Type 2 and the default read
 * firstArgument as a BottomSheetDialog and secondArgument as an EpisodeItem, which the constructor
 * below produces. Pairing a type with the wrong constructor makes the casts in onClick throw
 * ClassCastException when the view is clicked.
 */
public final class ActionClickListener3 implements View.OnClickListener {
    public final int type;
    public final Object receiver;
    public final Object firstArgument;
    public final int index;
    public final Object secondArgument;

    /**
     * Stores the sheet first and the episode second, the layout that type 2 and the default branch
     * expect.
     */
    public ActionClickListener3(Object receiver, BottomSheetDialog dialog, EpisodeItem episodeItem, int index, int type) {
        this.type = type;
        this.receiver = receiver;
        this.firstArgument = dialog;
        this.secondArgument = episodeItem;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Opens the episode with its own link and row index, then hides the dialog. hide()
                // keeps the dialog object alive instead of dismissing it.
                LatestEpisodesAdapter.AdNetworkHandler episodesPresenter = (LatestEpisodesAdapter.AdNetworkHandler) this.receiver;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.firstArgument;
                int i = this.index;
                Dialog dialog = (Dialog) this.secondArgument;
                Objects.requireNonNull(episodesPresenter);
                episodesPresenter.openEpisode(latestEpisodes, latestEpisodes.getLink(), i);
                dialog.hide();
                return;
            case 1:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.receiver;
                HomeFeed homeFeed = (HomeFeed) this.firstArgument;
                int i2 = this.index;
                Dialog dialog2 = (Dialog) this.secondArgument;
                int unused = EasyPlexMainPlayer.AD_REQUEST_CODE;
                // The config is read again on each click, so a change to the ad network takes
                // effect on the next click. Each branch passes the feed and index to a listener
                // built for that network.
                String adsName = easyPlexMainPlayer.settings.loadConfig().getAdNetwork();
                if (easyPlexMainPlayer.getString(R.string.unityads).equals(adsName)) {
                    UnityAds.show(easyPlexMainPlayer, easyPlexMainPlayer.settings.loadConfig().getUnityGameId(), new UnityAdListener(easyPlexMainPlayer, homeFeed, i2));
                } else if (easyPlexMainPlayer.getString(R.string.applovin).equals(adsName)) {
                    // AppLovin is used only when a non-empty key is configured. Otherwise no ad is
                    // shown and the code goes straight on to dismiss the dialog.
                    if (easyPlexMainPlayer.settings.loadConfig().getApplovinKey() != null && !easyPlexMainPlayer.settings.loadConfig().getApplovinKey().isEmpty()) {
                        easyPlexMainPlayer.maxInterstitialAd.showAd();
                        easyPlexMainPlayer.maxInterstitialAd.setListener(new AppLovinAdListener(easyPlexMainPlayer, homeFeed, i2));
                    }
                } else if (easyPlexMainPlayer.getString(R.string.vungle).equals(adsName)) {
                    // The Vungle ad is requested and then played right away with the same
                    // placement id. Any result of the load arrives through
                    // PlayerVungleLoadCallback.
                    Vungle.loadAd(easyPlexMainPlayer.settings.loadConfig().getVungleId(), new PlayerVungleLoadCallback(easyPlexMainPlayer));
                    Vungle.playAd(easyPlexMainPlayer.settings.loadConfig().getVungleId(), new AdConfig(), new VunglePlayAdCallback(easyPlexMainPlayer, homeFeed, i2));
                } else if (easyPlexMainPlayer.getString(R.string.ironsource).equals(adsName)) {
                    // IronSource only starts a load here, and IronSourceAdListener receives the
                    // events that follow it.
                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(new IronSourceAdListener(easyPlexMainPlayer, homeFeed, i2));
                } else if (easyPlexMainPlayer.getString(R.string.appnext).equals(adsName)) {
                    // A new Appnext interstitial is built on every click. The close callback takes
                    // the feed and index, while the other callbacks are shared constants.
                    Interstitial mInterstitialAd = new Interstitial(easyPlexMainPlayer, easyPlexMainPlayer.settings.loadConfig().getAppnextId());
                    mInterstitialAd.loadAd();
                    mInterstitialAd.showAd();
                    mInterstitialAd.setOnAdLoadedCallback(AdLoadedHandler.PLAYER);
                    mInterstitialAd.setOnAdOpenedCallback(WebCastSeriesListener.PLAYER_AD_OPENED);
                    mInterstitialAd.setOnAdClickedCallback(AdClickHandler.PLAYER);
                    mInterstitialAd.setOnAdClosedCallback(new AdClosedNavigator(easyPlexMainPlayer, homeFeed, i2));
                    mInterstitialAd.setOnAdErrorCallback(AdErrorHandler.PLAYER);
                } else if (easyPlexMainPlayer.getString(R.string.appnext).equals(adsName)) {
                    easyPlexMainPlayer.startAppAd.showAd(new PlayerAdListener(easyPlexMainPlayer, homeFeed, i2));
                } else if (easyPlexMainPlayer.getString(R.string.admob).equals(adsName)) {
                    // The AdMob load is asynchronous, so the loaded ad or the failure reaches
                    // InterstitialLoadCallback after this method has returned.
                    InterstitialAd.load(easyPlexMainPlayer, easyPlexMainPlayer.settings.loadConfig().getAdmobId(), new AdRequest.Builder().build(), new InterstitialLoadCallback(easyPlexMainPlayer, homeFeed, i2));
                } else if (easyPlexMainPlayer.getString(R.string.appodeal).equals(adsName)) {
                    Appodeal.show(easyPlexMainPlayer, 3);
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallback(easyPlexMainPlayer, homeFeed, i2));
                }
                // Runs after every branch, including when the configured name matches no network
                // and no ad is shown.
                dialog2.dismiss();
                return;
            case 2:
                SeasonViewHolder seasonViewHolder = (SeasonViewHolder) this.receiver;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.firstArgument;
                EpisodeItem episodeItem = (EpisodeItem) this.secondArgument;
                int unused2 = SeasonViewHolder.TYPE_ITEM;
                Objects.requireNonNull(seasonViewHolder);
                // Nothing happens unless the sheet is still showing, which ignores clicks that
                // arrive after it has closed.
                if (bottomSheetDialog.isShowing()) {
                    // A null stored token means no signed-in account, so a toast is shown instead
                    // of the report dialog.
                    if (seasonViewHolder.adapter.rewardManager.loadTokens().getToken() == null) {
                        View view2 = LayoutInflater.from(seasonViewHolder.adapter.context).inflate(R.layout.custom_toast, null, true);
                        ((TextView) view2.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para reportar esse conteúdo.");
                        Toast toast = new Toast(seasonViewHolder.adapter.context.getApplicationContext());
                        toast.setGravity(Gravity.BOTTOM, 0, 200);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(view2);
                        toast.show();
                    } else {
                        seasonViewHolder.showReportDialog(episodeItem);
                        bottomSheetDialog.dismiss();
                    }
                }
                // Dismisses the sheet on every path, including the ones that already dismissed it.
                bottomSheetDialog.dismiss();
                return;
            default:
                AdNetworkBridge adNetworkBridge = (AdNetworkBridge) this.receiver;
                Dialog dialog3 = (BottomSheetDialog) this.firstArgument;
                EpisodeItem episodeItem2 = (EpisodeItem) this.secondArgument;
                int i3 = this.index;
                Objects.requireNonNull(adNetworkBridge);
                // Starts the download only while the sheet is showing. This branch leaves the
                // sheet open.
                if (dialog3.isShowing()) {
                    adNetworkBridge.viewHolder.onDownloadClick(episodeItem2, i3);
                    return;
                }
                return;
        }
    }

    /**
     * Stores the content first and the dialog second, the layout that types 0 and 1 expect.
     */
    public ActionClickListener3(Object receiver, Object argument, int index, Dialog dialog, int type) {
        this.type = type;
        this.receiver = receiver;
        this.firstArgument = argument;
        this.index = index;
        this.secondArgument = dialog;
    }
}

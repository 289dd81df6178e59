/*
 * Runs one of thirteen numbered click actions, or a default action, chosen by the int mode given
 * to the constructor. The three Object slots hold that mode's inputs. Each branch casts the slots
 * to the types it expects, so a listener built with the wrong mode or slot order throws
 * ClassCastException on click. The actions are: revealing a text view, a login-gated jump to a
 * movie or series details screen, a share sheet, an interstitial from the configured ad network,
 * or starting a trailer, stream or episode. Most branches then close the sheet or dialog that
 * hosted the button.
 */
package app.clicks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.data.model.upcoming.Upcoming;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.util.DialogHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import ads2.AdClickListener;
import ads2.AppnextAdLoadedListener;
import ads2.AdClosedCallback;
import ads2.AppnextAdErrorListener;
import ads2.AdMobInterstitialLoadCallback;
import ads2.AdOpenedAction;
import ads2.AppodealInterstitialListener;
import ads2.FacebookInterstitialListener;
import ads2.IronSourceMediaListener;
import ads2.MaxMediaAdListener;
import ads2.MediaAdapter;
import ads2.StartAppMediaListener;
import ads2.UnityAdsMediaListener;
import ads2.VunglePlayCallback;

import app.details.AdConstants.HistoryRemover.FeaturedTrailerHolder;
import app.details.AdConstants.HistoryRemover.StreamingHolderB;
import app.feed.HomeFeed;
import app.listeners.ShareOnClickListener3;
import app.listeners.ShareSheetOptionListener;
import app.media.EpisodeItem;
import app.episode.MediaLink;
import navigation.ActivityNavigator;
import app.player.PlayerController;
import app.ui.dialogs.DismissClickListener2;
import app.ui.dialogs.EpisodeCallback;
import app.ui.dialogs.MediaAdapter4;
import app.ui.dialogs.MediaListAdapter;
import app.ui.dialogs.MediaListAdapter2;
import app.ui.dialogs.MediaListAdapter3;
import app.ui.dialogs.MediaListAdapter4;
import app.ui.dialogs.MediaListAdapter5;
import app.ui.dialogs.MediaListAdapter6;
import app.ui.dialogs.ShareClickListener;
import app.ui.dialogs.ShareClickListener2;
import app.ui.dialogs.ShareClickListener3;
import app.ui.dialogs.ShareIntentListener;
import utils.ViewUtils;
import storage.ConfigPrefs;
import upcoming.UpcomingAdapter;

/**
 * Fields are set once in the constructor, so one instance can serve several views and every click
 * reruns the same branch with the same slot values.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 12 have their own case, and any other value,
     * negative ones included, falls to the default case that starts the first episode of a home
     * feed item.
     */
    public final int mode;
    /**
     * First input of the chosen branch, usually the adapter or view holder that supplies the
     * Context and settings objects. In mode 0 it is a TextView.
     */
    public final Object first;
    /**
     * Second input, usually the Media, episode, feed or upcoming item being acted on. In mode 0 it
     * is a Button and in mode 2 the sheet itself.
     */
    public final Object second;
    /**
     * Third input, usually the dialog or sheet to close after the action. In mode 0 it is an
     * ImageButton, in mode 2 the Media, and in mode 11 a Context.
     */
    public final Object third;

    public ActionClickListener(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        // Every case ends in its own return, so no branch falls through into the next.
        switch (this.mode) {
            // Shows the text view and removes the button and image button from layout with GONE.
            // DialogSetupClickListener attaches this mode to its dialog's close button.
            case 0:
                TextView textView = (TextView) this.first;
                Button button = (Button) this.second;
                ImageButton imageButton = (ImageButton) this.third;
                textView.setVisibility(View.VISIBLE);
                button.setVisibility(View.GONE);
                imageButton.setVisibility(View.GONE);
                return;
            case 1:
                EpisodeCallback episodeCallback = (EpisodeCallback) this.first;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.second;
                Dialog dialog = (BottomSheetDialog) this.third;
                // The Context and settings are reached through the callback's holder and that
                // holder's enclosing adapter, so the callback must belong to a bound holder.
                Context context = episodeCallback.holder.outer.context;
                String seasonnumber = latestEpisodes.getSeasonNumber();
                ViewUtils.startLatestEpisode(context, seasonnumber, latestEpisodes, episodeCallback.holder.outer.settings);
                // hide() only makes the sheet invisible, while dismiss() would tear it down.
                dialog.hide();
                return;
            case 2:
                MediaListAdapter4 mediaListAdapter4 = (MediaListAdapter4) this.first;
                BottomSheetDialog bsd = (BottomSheetDialog) this.second;
                Media genre = (Media) this.third;
                // The report dialog can open only while the sheet is still showing. A click after
                // the sheet has gone falls straight to the final dismiss.
                if (bsd.isShowing()) {
                    // A null id in the stored tokens means no signed-in user. The report dialog is
                    // then refused, and a custom-layout toast asks the user to sign in.
                    if (mediaListAdapter4.mediaCallbacks.loadTokens().getId() != null) {
                        mediaListAdapter4.showReportDialog(genre);
                        bsd.dismiss();
                    } else {

                        View inflate = LayoutInflater.from(mediaListAdapter4.context).inflate(R.layout.snackbar_watching, null, true);
                        TextView messageText = (TextView) inflate.findViewById(R.id.txtvw);
                        messageText.setText("Ops, Entre com sua conta para acessar esse conteúdo");
                        Toast toast = new Toast(mediaListAdapter4.context.getApplicationContext());
                        // Places the toast at the bottom, lifted 200 pixels from the edge. The
                        // duration value 1 equals Toast.LENGTH_LONG.
                        toast.setGravity(Gravity.BOTTOM, 0, 200);
                        toast.setDuration(1);
                        toast.setView(inflate);
                        toast.show();
                    }
                }
                // Closes the sheet on every path, including when it was not showing and when the
                // sign-in toast appeared.
                bsd.dismiss();
                return;
            case 3:
                MediaAdapter4 mediaAdapter4 = (MediaAdapter4) this.first;
                Media media = (Media) this.second;
                BottomSheetDialog actionSheet = (BottomSheetDialog) this.third;
                // Login is required only when forceLogin is exactly 1 and no user id is stored.
                // Any other forceLogin value lets guests reach the movie details screen.
                if (mediaAdapter4.settings.getSettings().getForceLogin() == 1 && mediaAdapter4.apiService.loadTokens().getId() == null) {

                    View inflate2 = LayoutInflater.from(mediaAdapter4.context).inflate(R.layout.custom_toast, null, true);
                    TextView messageText2 = (TextView) inflate2.findViewById(R.id.txtvw);
                    messageText2.setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    Toast toast2 = new Toast(mediaAdapter4.context.getApplicationContext());
                    toast2.setGravity(Gravity.BOTTOM, 0, 200);
                    toast2.setDuration(1);
                    toast2.setView(inflate2);
                    toast2.show();
                } else {
                    // The Media travels in the intent under the extra key "movie".
                    // animateTransition is called after startActivity so it applies to the screen
                    // change just launched.
                    Intent intent = new Intent(mediaAdapter4.context, MovieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    mediaAdapter4.context.startActivity(intent);
                    ActivityNavigator.animateTransition(mediaAdapter4.context);
                }
                // The sheet closes whether the details screen opened or the toast was shown.
                actionSheet.dismiss();
                return;
            case 4:
                app.ui.dialogs.EpisodeListAdapter.MediaViewHolder mediaViewHolder = (app.ui.dialogs.EpisodeListAdapter.MediaViewHolder) this.first;
                Media media2 = (Media) this.second;
                BottomSheetDialog actionSheet2 = (BottomSheetDialog) this.third;
                // Uses the same login gate as mode 3, read through the holder's enclosing adapter.
                // On success it opens the series details screen instead of the movie one.
                if (mediaViewHolder.outer.appConfig.getSettings().getForceLogin() == 1 && mediaViewHolder.outer.adsConfig.loadTokens().getId() == null) {

                    View inflate3 = LayoutInflater.from(mediaViewHolder.outer.context).inflate(R.layout.snackbar_watching, null, true);
                    TextView messageText3 = (TextView) inflate3.findViewById(R.id.txtvw);
                    messageText3.setText("Ops, Entre com sua conta para acessar esse conteúdo");
                    Toast toast3 = new Toast(mediaViewHolder.outer.context.getApplicationContext());
                    toast3.setGravity(Gravity.BOTTOM, 0, 200);
                    toast3.setDuration(1);
                    toast3.setView(inflate3);
                    toast3.show();
                } else {
                    // Series details also take the Media under the key "movie".
                    Intent intent2 = new Intent(mediaViewHolder.outer.context, SerieDetailsActivity.class);
                    intent2.putExtra("movie", media2);
                    mediaViewHolder.outer.context.startActivity(intent2);
                    ActivityNavigator.animateTransition(mediaViewHolder.outer.context);
                }
                // Closes the sheet on both outcomes.
                actionSheet2.dismiss();
                return;
            case 5:
                MediaListAdapter2 mediaListAdapter2 = (MediaListAdapter2) this.first;
                Media media3 = (Media) this.second;
                BottomSheetDialog actionSheet3 = (BottomSheetDialog) this.third;

                // Uses the same login gate, with settings and tokens read from two separate stores
                // on this adapter. On success it opens movie details.
                if (mediaListAdapter2.userStore.getSettings().getForceLogin() == 1 && mediaListAdapter2.settingsStore.loadTokens().getId() == null) {
                    View inflate4 = LayoutInflater.from(mediaListAdapter2.context).inflate(R.layout.snackbar_watching, null, true);
                    TextView messageText4 = (TextView) inflate4.findViewById(R.id.txtvw);
                    messageText4.setText("Ops, Entre com sua conta para acessar esse conteúdo");
                    Toast toast4 = new Toast(mediaListAdapter2.context.getApplicationContext());
                    toast4.setGravity(Gravity.BOTTOM, 0, 200);
                    toast4.setDuration(1);
                    toast4.setView(inflate4);
                    toast4.show();
                } else {
                    Intent intent3 = new Intent(mediaListAdapter2.context, MovieDetailsActivity.class);
                    intent3.putExtra("movie", media3);
                    mediaListAdapter2.context.startActivity(intent3);
                    ActivityNavigator.animateTransition(mediaListAdapter2.context);
                }
                // Closes the sheet on both outcomes.
                actionSheet3.dismiss();
                return;
            case 6:
                MediaListAdapter3 mediaListAdapter3 = (MediaListAdapter3) this.first;
                Media media4 = (Media) this.second;
                BottomSheetDialog actionSheet4 = (BottomSheetDialog) this.third;

                // Uses the same login gate with this adapter's config and token stores. On success
                // it opens movie details.
                if (mediaListAdapter3.configPrefs.getSettings().getForceLogin() == 1 && mediaListAdapter3.tokenPrefs.loadTokens().getId() == null) {

                    View inflate5 = LayoutInflater.from(mediaListAdapter3.context).inflate(R.layout.snackbar_watching, null, true);
                    TextView messageText5 = (TextView) inflate5.findViewById(R.id.txtvw);
                    messageText5.setText("Ops, Entre com sua conta para acessar esse conteúdo");
                    Toast toast5 = new Toast(mediaListAdapter3.context.getApplicationContext());
                    toast5.setGravity(Gravity.BOTTOM, 0, 200);
                    toast5.setDuration(1);
                    toast5.setView(inflate5);
                    toast5.show();
                } else {
                    Intent intent4 = new Intent(mediaListAdapter3.context, MovieDetailsActivity.class);
                    intent4.putExtra("movie", media4);
                    mediaListAdapter3.context.startActivity(intent4);
                    ActivityNavigator.animateTransition(mediaListAdapter3.context);
                }
                // Closes the sheet on both outcomes.
                actionSheet4.dismiss();
                return;
            case 7:
                MediaListAdapter5 mediaListAdapter5 = (MediaListAdapter5) this.first;
                Media media5 = (Media) this.second;
                BottomSheetDialog actionSheet5 = (BottomSheetDialog) this.third;

                // Uses the same login gate with this adapter's settings and presenter. On success
                // it opens movie details.
                if (mediaListAdapter5.settings.getSettings().getForceLogin() == 1 && mediaListAdapter5.presenter.loadTokens().getId() == null) {

                    View inflate6 = LayoutInflater.from(mediaListAdapter5.context).inflate(R.layout.snackbar_watching, null, true);
                    TextView messageText6 = (TextView) inflate6.findViewById(R.id.txtvw);
                    messageText6.setText("Ops, Entre com sua conta para acessar esse conteúdo");
                    Toast toast6 = new Toast(mediaListAdapter5.context.getApplicationContext());
                    toast6.setGravity(Gravity.BOTTOM, 0, 200);
                    toast6.setDuration(1);
                    toast6.setView(inflate6);
                    toast6.show();
                } else {
                    Intent intent5 = new Intent(mediaListAdapter5.context, MovieDetailsActivity.class);
                    intent5.putExtra("movie", media5);
                    mediaListAdapter5.context.startActivity(intent5);
                    ActivityNavigator.animateTransition(mediaListAdapter5.context);
                }
                // Closes the sheet on both outcomes.
                actionSheet5.dismiss();
                return;
            case 8:
                MediaListAdapter6 mediaListAdapter6 = (MediaListAdapter6) this.first;
                Media media6 = (Media) this.second;
                BottomSheetDialog actionSheet6 = (BottomSheetDialog) this.third;
                // Builds a share sheet for the Media. A plain-text ACTION_SEND intent carries
                // wording chosen by media type, and one listener per share row receives that
                // intent.
                Context context2 = mediaListAdapter6.context;
                Dialog dialog2 = new Dialog(context2);
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog2.setContentView(R.layout.miniplay);
                dialog2.setCancelable(true);
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog2.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;


                String category = "";

                // A new bottom sheet is built on each click and shown at once, before its rows are
                // wired.
                BottomSheetDialog dialog3 = new BottomSheetDialog(context2);
                dialog3.setContentView(R.layout.dialog_shared);
                // Forces the sheet fully expanded so every share row is visible without dragging.
                // design_bottom_sheet is the Material library's id for the sheet container.
                BottomSheetBehavior mBehavior = BottomSheetBehavior.from(dialog3.findViewById(R.id.design_bottom_sheet));
                mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                dialog3.setCanceledOnTouchOutside(true);
                dialog3.setCancelable(true);
                dialog3.show();
                LinearLayout rlDialog = (LinearLayout) dialog3.findViewById(R.id.rlDialog);
                TextView txtVideoTitle = (TextView) dialog3.findViewById(R.id.txtVideoTitle);
                TextView txtCommentIcon = (TextView) dialog3.findViewById(R.id.txtCommentIcon);
                TextView txtAgelimit = (TextView) dialog3.findViewById(R.id.txtAgeLimit);
                LinearLayout lyShareWithSMS = (LinearLayout) dialog3.findViewById(R.id.lyShareWithSMS);
                LinearLayout lyShareWithInsta = (LinearLayout) dialog3.findViewById(R.id.lyShareWithInsta);
                LinearLayout lyShareWithFace = (LinearLayout) dialog3.findViewById(R.id.lyShareWithFace);
                LinearLayout lyShareWithTwitter = (LinearLayout) dialog3.findViewById(R.id.lyShareWithTwitter);
                LinearLayout lyShareWithWhats = (LinearLayout) dialog3.findViewById(R.id.lyShareWithWhats);
                LinearLayout lyCopyLink = (LinearLayout) dialog3.findViewById(R.id.lyCopyLink);
                LinearLayout lyShareWithMore = (LinearLayout) dialog3.findViewById(R.id.lyShareWithMore);
               txtVideoTitle.setText("Compartilhamento em...");

                // category is set to the empty string above, so this branch hides the age-limit
                // label.
                if (!TextUtils.isEmpty(category)) {
                    txtAgelimit.setVisibility(View.VISIBLE);
                    txtAgelimit.setText(category);
                } else {
                    txtAgelimit.setVisibility(View.GONE);
                }

                // The movie text uses getTitle and the series text uses getName. Both end with a
                // store link built from this app's package name, so the link follows the installed
                // package.
                String textShareTag = "Ei, estou assistindo " + media6.getTitle() + ". Confira agora em no app " + context2.getResources().getString(R.string.app_name) + "! \nhttps://play.google.com/store/apps/details?id=" + context2.getPackageName() + "\n";
                String textShareTv = "Ei, estou assistindo " + media6.getName() + ". Confira agora em em no app " + context2.getResources().getString(R.string.app_name) + "! \nhttps://play.google.com/store/apps/details?id=" + context2.getPackageName() + "\n";

                Intent Vsharingt = new Intent(Intent.ACTION_SEND);
                Vsharingt.setType("text/plain");
                Vsharingt.putExtra(Intent.EXTRA_SUBJECT, "" + context2.getResources().getString(R.string.app_name));
                Vsharingt.setType("text/plain");

                // Only the types "movie" and "serie" get EXTRA_TEXT. Any other type shares an
                // intent that carries just the subject.
                if ("movie".equals(media6.getType())) {
                    Vsharingt.putExtra(android.content.Intent.EXTRA_TEXT, "" + textShareTag);
                }
                if ("serie".equals(media6.getType())) {
                    Vsharingt.putExtra(android.content.Intent.EXTRA_TEXT, "" + textShareTv);
                }


                // Each row gets its own listener holding the new sheet, the same intent and the
                // Context. The trailing ints are passed to those listeners unchanged.
                lyShareWithMore.setOnClickListener(new ShareClickListener3(dialog3, context2, Vsharingt));
                lyShareWithWhats.setOnClickListener(new ShareClickListener(dialog3, Vsharingt, context2, 6));
                lyShareWithInsta.setOnClickListener(new ShareIntentListener(dialog3, Vsharingt, context2, 6));
                lyShareWithFace.setOnClickListener(new ShareClickListener2(dialog3, Vsharingt, context2, 8));
                lyShareWithTwitter.setOnClickListener(new ShareOnClickListener3(dialog3, Vsharingt, context2, 8));
                lyShareWithSMS.setOnClickListener(new ShareSheetOptionListener(dialog3, Vsharingt, context2, 9));
                lyCopyLink.setOnClickListener(new DismissClickListener2(dialog3, 4));
                // The original action sheet closes while the new share sheet stays open.
                actionSheet6.dismiss();
                return;
            case 9:
                app.browse.MediaListAdapter seriesAdapter = (app.browse.MediaListAdapter) this.first;
                Media media7 = (Media) this.second;
                BottomSheetDialog actionSheet7 = (BottomSheetDialog) this.third;
                // Opens series details with no login check, unlike modes 3 to 7.
                Intent intent7 = new Intent(seriesAdapter.context, SerieDetailsActivity.class);
                intent7.putExtra("movie", media7);
                seriesAdapter.context.startActivity(intent7);
                ActivityNavigator.animateTransition(seriesAdapter.context);
                // Closes the sheet after navigating.
                actionSheet7.dismiss();
                return;
            case 10:
                MediaAdapter.MediaViewHolder mediaViewHolder2 = (MediaAdapter.MediaViewHolder) this.first;
                Media media8 = (Media) this.second;
                Dialog bottomSheetDialog = (Dialog) this.third;
                ((EasyPlexMainPlayer) mediaViewHolder2.outer.playerHost).hideAdView(true);
                // The ad network name from settings is compared with string resources. When
                // nothing matches, no ad is requested and only the sheet closes.
                String adNetwork = mediaViewHolder2.outer.settingsProvider.getSettings().getAdNetwork();
                if (mediaViewHolder2.outer.context.getString(R.string.applovin).equals(adNetwork)) {
                    // Shows the adapter's existing AppLovin MAX interstitial, then attaches a
                    // listener that receives the holder and the Media.
                    mediaViewHolder2.outer.interstitialAd_max.showAd();
                    mediaViewHolder2.outer.interstitialAd_max.setListener(new MaxMediaAdListener(mediaViewHolder2, media8));
                } else if (mediaViewHolder2.outer.context.getString(R.string.vungle).equals(adNetwork)) {
                    ((EasyPlexMainPlayer) mediaViewHolder2.outer.playerHost).hideAdView(true);
                    // Pauses the player before the ad. The cast requires the adapter's context to
                    // be the player activity.
                    PlayerController playerController = (PlayerController) ((EasyPlexMainPlayer) mediaViewHolder2.outer.context).getPlayerController();
                    playerController.setPlayWhenReady(false);
                    // Vungle plays by the placement id from settings. VunglePlayCallback receives
                    // the holder and the Media.
                    Vungle.playAd(mediaViewHolder2.outer.settingsProvider.getSettings().getVunglePlacementId(), new AdConfig(), new VunglePlayCallback(mediaViewHolder2, media8));
                } else if (mediaViewHolder2.outer.context.getString(R.string.ironsource).equals(adNetwork)) {

                    ((EasyPlexMainPlayer) mediaViewHolder2.outer.playerHost).hideAdView(true);
                    // Pauses the player before the ad, again through the player activity held as
                    // the adapter's context.
                    PlayerController player = (PlayerController) ((EasyPlexMainPlayer) mediaViewHolder2.outer.context).getPlayerController();
                    player.setPlayWhenReady(false);
                    // Load and listener registration are both static calls on the IronSource SDK,
                    // so the listener is global rather than tied to this adapter.
                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(new IronSourceMediaListener(mediaViewHolder2.outer, media8));
                } else if (mediaViewHolder2.outer.context.getString(R.string.appnext).equals(adNetwork)) {
                    ((EasyPlexMainPlayer) mediaViewHolder2.outer.playerHost).hideAdView(true);
                    // Pauses the player before the ad.
                    PlayerController p_s_player = (PlayerController) ((EasyPlexMainPlayer) mediaViewHolder2.outer.context).getPlayerController();
                    p_s_player.setPlayWhenReady(false);
                    // Each click creates a new Appnext interstitial and stores it in the adapter's
                    // field. The callbacks below are set on that newest instance.
                    mediaViewHolder2.outer.interstitialAd = new Interstitial(mediaViewHolder2.outer.context, mediaViewHolder2.outer.settingsProvider.getSettings().getAppNextPlacementId());
                    mediaViewHolder2.outer.interstitialAd.loadAd();
                    mediaViewHolder2.outer.interstitialAd.showAd();
                    mediaViewHolder2.outer.interstitialAd.setOnAdLoadedCallback(AppnextAdLoadedListener.INSTANCE);
                    mediaViewHolder2.outer.interstitialAd.setOnAdOpenedCallback(AdOpenedAction.CLOSED);
                    mediaViewHolder2.outer.interstitialAd.setOnAdClickedCallback(AdClickListener.secondary);
                    // The close callback gets the adapter, the Media and the int 1.
                    mediaViewHolder2.outer.interstitialAd.setOnAdClosedCallback(new AdClosedCallback(mediaViewHolder2.outer, media8, 1));
                    mediaViewHolder2.outer.interstitialAd.setOnAdErrorCallback(AppnextAdErrorListener.INSTANCE);
                } else if (mediaViewHolder2.outer.context.getString(R.string.startapp).equals(adNetwork)) {

                    // Uses the adapter's existing startAppAd object. Unlike the other full-screen
                    // branches, it does not pause the player here.
                    mediaViewHolder2.outer.startAppAd.showAd(new StartAppMediaListener(mediaViewHolder2.outer, media8));
                } else if (mediaViewHolder2.outer.context.getString(R.string.unityads).equals(adNetwork)) {
                    ((EasyPlexMainPlayer) mediaViewHolder2.outer.playerHost).hideAdView(true);
                    // Pauses the player before the ad.
                    PlayerController playerController4 = (PlayerController) ((EasyPlexMainPlayer) mediaViewHolder2.outer.context).getPlayerController();
                    playerController4.setPlayWhenReady(false);
                    // UnityAds.show takes an Activity, so the adapter's context is cast to the
                    // player activity.
                    UnityAds.show((EasyPlexMainPlayer) mediaViewHolder2.outer.context, mediaViewHolder2.outer.settingsProvider.getSettings().getUnityPlacementId(), new UnityAdsMediaListener(mediaViewHolder2.outer, media8));
                } else if (mediaViewHolder2.outer.context.getString(R.string.admob).equals(adNetwork)) {
                    ((EasyPlexMainPlayer) mediaViewHolder2.outer.playerHost).hideAdView(true);
                    // AdMob loads asynchronously from a fresh request.
                    // AdMobInterstitialLoadCallback receives the loaded ad along with the adapter
                    // and the Media.
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(mediaViewHolder2.outer.context, mediaViewHolder2.outer.settingsProvider.getSettings().getAdMobInterstitialId(), adRequest, new AdMobInterstitialLoadCallback(mediaViewHolder2.outer, media8));
                } else if (mediaViewHolder2.outer.context.getString(R.string.facebook).equals(adNetwork)) {
                    // A new Facebook interstitial is built per click with the id from settings.
                    // Its listener receives the ad object itself as well as the adapter and the
                    // Media.
                    com.facebook.ads.InterstitialAd mInterstitialAd = new com.facebook.ads.InterstitialAd(mediaViewHolder2.outer.context, mediaViewHolder2.outer.settingsProvider.getSettings().getFacebookInterstitialId());

                    mInterstitialAd.loadAd(mInterstitialAd.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener(mediaViewHolder2.outer, mInterstitialAd, media8)).build());
                } else if (mediaViewHolder2.outer.context.getString(R.string.appodeal).equals(adNetwork)) {
                    // Registers Appodeal's global interstitial callbacks with the adapter and the
                    // Media.
                    AppodealInterstitialListener adHidden = new AppodealInterstitialListener(mediaViewHolder2.outer, media8);
                    Appodeal.setInterstitialCallbacks(adHidden);
                }
                // The sheet closes right after the ad request, without waiting for any ad
                // callback.
                bottomSheetDialog.dismiss();
                return;
            case 11:
                // Plays the upcoming item's trailer. The third slot is a Context rather than a
                // dialog, so there is nothing to close.
                UpcomingAdapter.UpcomingViewHolder upcomingViewHolder = (UpcomingAdapter.UpcomingViewHolder) this.first;
                Upcoming upcoming = (Upcoming) this.second;
                Context context4 = (Context) this.third;
                int i = UpcomingAdapter.UpcomingViewHolder.DEFAULT_TYPE;
                // A null or empty trailer URL shows the unavailable message instead of starting
                // playback.
                if (upcoming.getTrailerUrl() == null || upcoming.getTrailerUrl().isEmpty()) {
                    DialogHelper.showTrailerUnavailable(context4);
                } else {
                    // The trailer URL is passed twice, as the second and the last argument, with
                    // the title, poster path and the adapter's listener.
                    ViewUtils.startTrailer(context4, upcoming.getTrailerUrl(), upcoming.getTitle(), upcoming.getPosterPath(), upcomingViewHolder.outer.listener, upcoming.getTrailerUrl());
                }
                return;
            case 12:
                FeaturedTrailerHolder featuredTrailerHolder = (FeaturedTrailerHolder) this.first;
                Media selectedMovie = (Media) this.second;
                Dialog trailerDialog = (BottomSheetDialog) this.third;
                Context context5 = featuredTrailerHolder.parent.outer.context;
                // Streams the first video of the Media. An empty video list makes get(0) throw
                // IndexOutOfBoundsException before anything starts.
                String url = selectedMovie.getVideos().get(0).getLink();
                ConfigPrefs configPrefs = featuredTrailerHolder.parent.outer.configPrefs;
                MediaLink mediaLink = selectedMovie.getVideos().get(0);
                // Settings for the stream come from the ConfigPrefs of the holder's enclosing
                // adapter.
                ViewUtils.startStream(context5, url, selectedMovie, configPrefs);
                // Hides the trailer sheet after the stream is started.
                trailerDialog.hide();
                return;
            default:
                // Reached for any mode outside 0 to 12. It plays the first video of the first
                // episode of a HomeFeed item.
                StreamingHolderB streamingHolderB2 = (StreamingHolderB) this.first;
                HomeFeed featuredEpisode = (HomeFeed) this.second;
                Dialog trailerDialog2 = (BottomSheetDialog) this.third;
                Context context6 = streamingHolderB2.parent.outer.context;
                // Both the episode list and that episode's video list must be non-empty, or get(0)
                // throws.
                String url2 = featuredEpisode.getEpisodes().get(0).getVideos().get(0).getLink();
                EpisodeItem episode = featuredEpisode.getEpisodes().get(0);
                ConfigPrefs configPrefs2 = streamingHolderB2.parent.outer.configPrefs;
                ViewUtils.startEpisode(context6, url2, episode, configPrefs2);
                // Hides the sheet after the episode is started.
                trailerDialog2.hide();
                return;
        }
    }
}

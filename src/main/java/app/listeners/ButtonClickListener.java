/*
 * Handles clicks for many different buttons through one View.OnClickListener, where an integer
 * action id picks the behaviour. The behaviours include gating premium playback, opening a stream,
 * sending a suggestion, showing a rewarded or interstitial ad from whichever network the settings
 * name, opening a share sheet, copying a link, and opening a details screen. The three Object
 * fields carry whatever the chosen case needs and are cast only when the click arrives, so whoever
 * constructs the listener must pair each id with matching types. Most cases end by hiding or
 * dismissing the dialog that held the button. Ad cases hand the item to an ad listener that
 * carries on with playback.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.util.DialogHelper;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import ads.SeasonsAdapter;
import adapter.DownloadAdapter;
import app.callbacks4.TaskCallback;
import app.clicks.HomeFragment;
import app.player.PlayerController;
import app.ui.dialogs.AdClickedAction;
import app.ui.dialogs.AdDismissCallback2;
import app.ui.dialogs.AdErrorListener;
import app.ui.dialogs.AdLoadCallbackStub;
import app.ui.dialogs.AdLoadedListener;
import app.ui.dialogs.AdOpenedListener;
import app.ads.CloseDialogListener;
import app.ui.dialogs.EpisodeAdListener3;
import app.ui.dialogs.EpisodeListAdapter;
import app.ui.dialogs.LatestEpisodesAdapter;
import app.ui.dialogs.EpisodeNavigator;
import app.ui.dialogs.EpisodeRewardCallback;
import app.ui.dialogs.IronSourceRewardListener;
import app.ui.dialogs.MaxRewardedEpisodeListener2;
import app.ui.dialogs.MediaAdapter;
import app.ui.dialogs.MediaAdapter2;
import app.ui.dialogs.MediaListAdapter;
import app.ui.dialogs.MediaListAdapter2;
import app.ui.dialogs.MediaListAdapter3;
import app.ui.dialogs.MediaListAdapter4;
import app.ui.dialogs.MediaListAdapter5;
import app.ui.dialogs.MediaListAdapter6;
import app.ui.dialogs.RewardedVideoCallback;
import app.ui.dialogs.SheetCloseListener;
import app.ui.dialogs.ShareClickListener;
import app.ui.dialogs.ShareClickListener2;
import app.ui.dialogs.ShareIntentListener;
import app.ui.dialogs.StartAppAdListener;
import app.ui.dialogs.UnityAdListener;
import ads2.AdClickListener;
import ads2.NoOpAdErrorListener;
import ads2.AdLoadedIgnorer;
import ads2.AdMobInterstitialLoader;
import ads2.AdOpenedAction;
import ads2.AppodealInterstitialListener2;
import ads2.FacebookInterstitialListener2;
import ads2.HiddenAdListener;
import ads2.InterstitialMediaListener;
import ads2.MediaAdDisplayListener;
import ads2.MediaAdsAdapter;
import ads2.PlayReloadCallback;
import ads2.UnityAdsMediaCompletionListener;
import app.util.MediaOpener;
import app.media.EpisodeItem;
import app.ui.media.MovieListAdapter;
import navigation.PlaybackNavigator;

/**
 * All four fields are final and set once, so one instance always performs the same action on the
 * same objects.
 */
public final class ButtonClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick; ids 0 to 16 have their own case and every other value
     * runs the default branch.
     */
    public final int actionId;

    /**
     * First context object of the action, usually the adapter, view holder, fragment or activity
     * whose members the case reads; in case 14 it holds the bottom sheet instead.
     */
    public final Object target;
    /**
     * Item the action works on, such as a Media, an episode, an EditText or a URL string; in case
     * 14 it holds the Context.
     */
    public final Object payload;
    /**
     * Usually the dialog that contains the clicked button and gets hidden or dismissed; case 0
     * stores a History here and case 14 stores the URL string.
     */
    public final Object dialog;

    /**
     * Typed form for an adapter, bottom sheet and media. The parameters arrive as adapter, dialog,
     * media but are stored as target, dialog, payload, so the media lands in payload just as the
     * general constructor would place it.
     */
    public ButtonClickListener(RecyclerView.Adapter adapter, BottomSheetDialog dialog, Media media, int actionId) {
        this.actionId = actionId;
        this.target = adapter;
        this.dialog = dialog;
        this.payload = media;
    }

    /**
     * The arguments go straight into target, payload and dialog in that order with no type check,
     * so a wrong combination only fails when onClick casts them.
     */
    public ButtonClickListener(Object target, Object payload, Object dialog, int actionId) {
        this.actionId = actionId;


        this.target = target;
        this.payload = payload;
        this.dialog = dialog;
    }

    // The action id selects which click behaviour runs.
    @Override
    public void onClick(View view) {
        // Every case casts the fields to the types it expects and ends with return, so nothing
        // falls through. A mismatched field throws ClassCastException at click time rather than at
        // construction.
        switch (this.actionId) {
            case 0:
                AnimeDetailsActivity animeDetails = (AnimeDetailsActivity) this.target;
                Media animeLocal = (Media) payload;
                History animeHistory = (History) dialog;
                int activity = AnimeDetailsActivity.NONE;


                // Four ordered checks decide playback. Item premium 1 with user premium 1 plays at
                // once after a token reload. Item 0, user 0 and watch-ads setting 1 opens the
                // subscribe dialog. The same item and user with setting 0 reach the third branch
                // and play. Item 1 with user 0 fails all four tests and shows the premium warning.
                if (animeLocal.getPremium() == 1 && animeDetails.authManager.loadUser().getPremium() == 1) {
                    // Tokens are reloaded before playMedia in this branch only; the other two
                    // playing branches call playMedia without it.
                    animeDetails.accessManager.loadTokens();
                    animeDetails.playMedia(animeHistory, animeLocal);
                } else if (animeDetails.settingsManager.get().getWatchAdsToUnlock() == 1 && animeLocal.getPremium() != 1
                        && animeDetails.authManager.loadUser().getPremium() == 0) {

                    // Premium content without a subscription: offer to subscribe or to watch ads.
                    Dialog subscribeDialog = new Dialog(animeDetails);
                    subscribeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    subscribeDialog.setContentView(R.layout.dialog_subscribe);
                    subscribeDialog.setCancelable(false);
                    subscribeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    // Copying the window's current attributes first keeps every other window
                    // setting, so only gravity and size change.
                    layoutParams.copyFrom(subscribeDialog.getWindow().getAttributes());
                    layoutParams.gravity = Gravity.BOTTOM;
                    // -1 is the value of LayoutParams.MATCH_PARENT, so the dialog fills the screen
                    // in both directions.
                    layoutParams.width = -1;
                    layoutParams.height = -1;

                    // Each dialog button gets its own listener. These receive the activity,
                    // history and media, so they can continue the flow without this object.
                    subscribeDialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new MultiClickListener(animeDetails, subscribeDialog, 2));
                    subscribeDialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new DialogActionClickListener2((Object) animeDetails, (Object) animeHistory, (Object) animeLocal, subscribeDialog, 0));
                    subscribeDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(subscribeDialog, 0));
                    subscribeDialog.show();
                    // Attributes are applied after show(), once the dialog window exists; editing
                    // the copied params alone changes nothing until this call.
                    subscribeDialog.getWindow().setAttributes(layoutParams);
                } else if (animeDetails.settingsManager.get().getWatchAdsToUnlock() == 0 && animeLocal.getPremium() == 0) {
                    animeDetails.playMedia(animeHistory, animeLocal);
                } else if (animeDetails.authManager.loadUser().getPremium() == 1 && animeLocal.getPremium() == 0) {
                    animeDetails.playMedia(animeHistory, animeLocal);
                } else {
                    // Every remaining combination lands here, including any premium value other
                    // than 0 and 1.
                    DialogHelper.showPremiumWarning(animeDetails);
                }
                return;
            case 1:
                CommentsFragment.CommentsHolder holder = (CommentsFragment.CommentsHolder) target;
                EpisodeItem commentItem = (EpisodeItem) payload;
                Dialog dialogProgress = (BottomSheetDialog) dialog;
                // Plays the first video link of the episode. An episode with an empty video list
                // makes get(0) throw IndexOutOfBoundsException before the dialog is hidden.
                MediaOpener.openStream(holder.outer.context, commentItem.getVideos().get(0).getLink(), commentItem, holder.outer.configProvider);
                // hide() keeps the dialog instance instead of dismissing it, so its owner can show
                // it again.
                dialogProgress.hide();
                return;
            case 2:
                HomeFragment homeFragment = (HomeFragment) target;
                EditText editText = (EditText) payload;
                Dialog dialogClose = (Dialog) dialog;
                int fragmentState = HomeFragment.NONE;
                editText.getText();
                // The sender name falls back to the literal "User" when the logged-in user's name
                // is null or empty.
                if (editText.getText() != null) {
                    String userName = "";
                    // The assignment inside the condition stores the name, so the same value is
                    // both tested and sent.
                    if (!TextUtils.isEmpty(userName = homeFragment.authManager.loadUser().getName())) {

                        homeFragment.homeViewModel.sendSuggestion(userName, editText.getText().toString());
                    } else {
                        homeFragment.homeViewModel.sendSuggestion("User", editText.getText().toString());
                    }
                    // The observer is bound to the hosting activity's lifecycle and receives the
                    // suggestion dialog, so the result callback closes the dialog rather than this
                    // code.
                    homeFragment.homeViewModel.suggestionResult.observe(homeFragment.requireActivity(), new ReportSuggestObserver(homeFragment, dialogClose, 1));
                }

                return;
            case 3:
                // Shows a rewarded ad before an episode from the latest-episodes list. Each
                // network's listener gets the holder and episode so it can start playback.
                LatestEpisodesAdapter.CastMenuHolder episodeRewardHolder = (LatestEpisodesAdapter.CastMenuHolder) this.target;
                LatestEpisodes episodeItem = (LatestEpisodes) payload;
                Dialog adDialog = (Dialog) dialog;
                // The default ad network setting is compared against string resources one network
                // at a time. If it matches none, no ad is shown and only the dialog is dismissed.
                String adNetwork = episodeRewardHolder.outer.settingsManager.get().getDefaultAdNetwork();
                if (episodeRewardHolder.outer.context.getString(R.string.applovin).equals(adNetwork)) {
                    // The rewarded ad object is stored on the adapter so its listener and later
                    // clicks reach the same instance. The listener set below receives the episode
                    // to play.
                    episodeRewardHolder.outer.maxRewardedAd = MaxRewardedAd.getInstance(episodeRewardHolder.outer.settingsManager.get().getApplovinRewardUnitId(), (BaseActivity) episodeRewardHolder.outer.context);
                    episodeRewardHolder.outer.maxRewardedAd.loadAd();
                    if (episodeRewardHolder.outer.maxRewardedAd.isReady()) {
                        episodeRewardHolder.outer.maxRewardedAd.showAd();
                    }
                    episodeRewardHolder.outer.maxRewardedAd.setListener(new MaxRewardedEpisodeListener2(episodeRewardHolder, episodeItem));
                } else if (episodeRewardHolder.outer.context.getString(R.string.vungle).equals(adNetwork)) {
                    // Vungle gets a load request and then a play request for the same placement;
                    // only the play callback carries the episode.
                    Vungle.loadAd(episodeRewardHolder.outer.settingsManager.get().getVunglePlacementId(), new AdLoadCallbackStub(episodeRewardHolder));
                    Vungle.playAd(episodeRewardHolder.outer.settingsManager.get().getVunglePlacementId(), new AdConfig(), new
                            EpisodeRewardCallback(
                             episodeRewardHolder, episodeItem));
                } else if (episodeRewardHolder.outer.context.getString(R.string.ironsource).equals(adNetwork)) {
                    // IronSource load, show and listener registration run in this order; the
                    // listener receives the holder and episode.
                    IronSource.loadRewardedVideo();
                    IronSource.showRewardedVideo(episodeRewardHolder.outer.settingsManager.get().getIronsourceRewardPlacementName());
                    IronSource.setRewardedVideoListener(new IronSourceRewardListener(episodeRewardHolder, episodeItem));
                } else if (episodeRewardHolder.outer.context.getString(R.string.appnext).equals(adNetwork)) {
                    // Without an Appnext placement id the whole branch is skipped, so no ad plays
                    // and no episode starts, while the dialog is still dismissed below.
                    if (episodeRewardHolder.outer.settingsManager.get().getAppnextPlacementId() != null) {
                        episodeRewardHolder.outer.appnextRewardedVideo = new RewardedVideo(episodeRewardHolder.outer.context,
                                episodeRewardHolder.outer.settingsManager.get().getAppnextPlacementId());
                        episodeRewardHolder.outer.appnextRewardedVideo.loadAd();
                        episodeRewardHolder.outer.appnextRewardedVideo.showAd();
                        episodeRewardHolder.outer.appnextRewardedVideo.setOnAdLoadedCallback(AdLoadedListener.sourceZero);
                        episodeRewardHolder.outer.appnextRewardedVideo.setOnAdOpenedCallback(AdOpenedListener.sourceZero);
                        episodeRewardHolder.outer.appnextRewardedVideo.setOnAdClickedCallback(AdClickedAction.FIRST);
                        // Closing the Appnext ad is what starts the episode; the other callbacks
                        // are shared static handlers that carry no episode.
                        episodeRewardHolder.outer.appnextRewardedVideo.setOnAdClosedCallback(() -> {
                            episodeRewardHolder.playEpisode(episodeItem);
                        });
                        episodeRewardHolder.outer.appnextRewardedVideo.setOnAdErrorCallback(NoOpAdErrorListener.INSTANCE);
                        episodeRewardHolder.outer.appnextRewardedVideo.setOnVideoEndedCallback(CallbackDispatcher.modeZero);
                    }
                } else if (episodeRewardHolder.outer.context.getString(R.string.startapp).equals(adNetwork)) {
                    episodeRewardHolder.outer.startAppAd.loadAd();
                    episodeRewardHolder.outer.startAppAd.showAd(new StartAppAdListener(episodeRewardHolder, episodeItem));
                } else if (episodeRewardHolder.outer.context.getString(R.string.unityads).equals(adNetwork)) {
                    UnityAds.show(((BaseActivity) episodeRewardHolder.outer.context), episodeRewardHolder.outer.settingsManager.get().getUnityRewardPlacementId(),
                            new UnityAdListener(episodeRewardHolder, episodeItem));
                } else if (episodeRewardHolder.outer.context.getString(R.string.admob).equals(adNetwork)) {
                    // The AdMob rewarded ad must already be loaded into the adapter elsewhere. If
                    // it is still null, the user only sees a toast and the episode does not start.
                    if (episodeRewardHolder.outer.rewardedAd == null) {
                        Toast.makeText(episodeRewardHolder.outer.context, "The rewarded ad wasn't ready yet",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        // The full-screen callback gets only the holder, while the reward callback
                        // passed to show() also gets the episode, so playback is tied to the
                        // reward callback.
                        episodeRewardHolder.outer.rewardedAd.setFullScreenContentCallback(new AdDismissCallback2(episodeRewardHolder));
                        episodeRewardHolder.outer.rewardedAd.show((BaseActivity) episodeRewardHolder.outer.context
                                , new TaskCallback(episodeRewardHolder, episodeItem, 2));
                    }
                } else if (episodeRewardHolder.outer.context.getString(R.string.facebook).equals(adNetwork)) {
                    // A new Facebook interstitial is built for each click. Its listener receives
                    // the ad object together with the episode, so it can act once loading
                    // completes.
                    InterstitialAd interstitialAd = new
                            InterstitialAd(episodeRewardHolder.outer.context,
                            episodeRewardHolder.outer.settingsManager.get().getFacebookUnitId());
                    EpisodeAdListener3 listener =
                            new EpisodeAdListener3(episodeRewardHolder, interstitialAd, episodeItem);
                    interstitialAd.loadAd(
                            interstitialAd.buildLoadAdConfig()
                                    .withAdListener(listener)
                                    .build()
                    );
                } else if (episodeRewardHolder.outer.context.getString(R.string.appodeal).equals(adNetwork)) {
                    // The Appodeal callbacks are registered after show() and receive the holder
                    // and episode.
                    Appodeal.show(((BaseActivity) episodeRewardHolder.outer.context), 128);
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallback(episodeRewardHolder, episodeItem));
                }
                // Runs after whichever branch was taken, including when no network matched.
                adDialog.dismiss();
                return;
            case 4:
                MediaListAdapter4 mediaListAdapter4 = (MediaListAdapter4) target;
                BottomSheetDialog watchingDialog = (BottomSheetDialog) dialog;
                Media watchingMedia = (Media) payload;
                // When the sheet is no longer showing, the click does nothing except the final
                // dismiss.
                if (watchingDialog.isShowing()) {
                    // A null id from the stored tokens means no signed-in account. A custom toast
                    // with a sign-in message then appears instead of the report dialog.
                    if (mediaListAdapter4.mediaCallbacks.loadTokens().getId() == null) {
                        View view2 = LayoutInflater.from(mediaListAdapter4.context).inflate(R.layout.snackbar_watching, null, true);
                        TextView textCallback = view2.findViewById(R.id.txtvw);
                        textCallback.setText("Ops, Entre com sua conta para acessar esse conte\u00fado");
                        Toast toast = new Toast(mediaListAdapter4.context.getApplicationContext());
                        // The toast sits at the bottom edge raised by a 200 pixel offset, and the
                        // inflated snackbar layout replaces the default toast view.
                        toast.setGravity(Gravity.BOTTOM, 0, 200);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(view2);
                        toast.show();
                    } else {
                        mediaListAdapter4.showReportDialog(watchingMedia);
                        watchingDialog.dismiss();
                    }
                }
                // Closes the sheet in every path; dismissing a dialog that is already closed has
                // no effect.
                watchingDialog.dismiss();
                return;
            case 5:
                EpisodeNavigator.AdNetworkHandler adNetworkHandler = (EpisodeNavigator.AdNetworkHandler) target;
                LatestEpisodes movie = (LatestEpisodes) payload;
                Dialog dialogP = (Dialog) dialog;
                // Opens the latest episode's own link with the adapter's settings; unlike cases 1
                // and 15 it does not pick from a video list.
                MediaOpener.openLatestEpisode(adNetworkHandler.outer.context, movie.getLink(), movie, adNetworkHandler.outer.settingsManager);
                dialogP.hide();
                return;
            case 6:
                MediaAdapter mediaAdapter = (MediaAdapter) target;
                BottomSheetDialog sheetDialog = (BottomSheetDialog) dialog;
                Media media = (Media) payload;
                if (sheetDialog.isShowing()) {
                    // Same sign-in check as case 4, but it reads tokens through the adapter's
                    // config field.
                    if (mediaAdapter.config.loadTokens().getId() == null) {
                        View view2 = LayoutInflater.from(mediaAdapter.context).inflate(R.layout.snackbar_watching, null, true);
                        TextView textWatching = view2.findViewById(R.id.txtvw);
                        textWatching.setText("Ops, Entre com sua conta para acessar esse conte\u00fado");
                        Toast toast = new Toast(mediaAdapter.context.getApplicationContext());
                        toast.setGravity(Gravity.BOTTOM, 0, 200);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(view2);
                        toast.show();
                    } else {
                        mediaAdapter.showReportDialog(media);
                        sheetDialog.dismiss();
                    }
                }
                // As in case 4, the sheet closes whichever path ran.
                sheetDialog.dismiss();
                return;
            case 7:
                final app.ui.dialogs.EpisodeListAdapter.MediaViewHolder viewHolder = (app.ui.dialogs.EpisodeListAdapter.MediaViewHolder) target;
                Media animeMovieItem = (Media) payload;
                final androidx.appcompat.app.AppCompatDialog bottomSheetDialogHolder = (BottomSheetDialog) dialog;
                // Sign-in is required only when the force-login setting is 1; with any other value
                // the details screen opens even without a token id.
                if (viewHolder.outer.appConfig.get().getForceLogin() == 1 && viewHolder.outer.adsConfig.loadTokens().getId() == null) {
                    View watchingCallbackView = LayoutInflater.from(viewHolder.outer.context).inflate(R.layout.snackbar_watching, null, true);
                    TextView textWatching = watchingCallbackView.findViewById(R.id.txtvw);
                    textWatching.setText("Ops, Entre com sua conta para acessar esse conte\u00fado");
                    Toast toast = new Toast(viewHolder.outer.context.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(watchingCallbackView);
                    toast.show();
                }else {
                    // The media travels as the "movie" extra, so Media must be Parcelable or
                    // Serializable for putExtra to accept it.
                    Intent navigate = new Intent(viewHolder.outer.context,
                            MovieDetailsActivity.class);
                    navigate.putExtra("movie", animeMovieItem);
                    viewHolder.outer.context.startActivity(navigate);
                    // The transition is applied right after startActivity so it affects the screen
                    // that just started.
                    PlaybackNavigator.applyTransition(viewHolder.outer.context);
                }
                // The sheet closes whether the toast showed or navigation ran.
                bottomSheetDialogHolder.dismiss();
                return;
            case 8:
                MediaListAdapter2 adapter222 = ((MediaListAdapter2) target);
                Media animeItem = (Media) payload;
                androidx.appcompat.app.AppCompatDialog dialogHolder222 = (BottomSheetDialog) dialog;
                Context miniPlayContext = adapter222.context;
                Dialog miniPlay = new Dialog(miniPlayContext);
                miniPlay.requestWindowFeature(Window.FEATURE_NO_TITLE);
                miniPlay.setContentView(R.layout.miniplay);
                miniPlay.setCancelable(true);
                miniPlay.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                miniPlay.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                // The share sheet is a new bottom sheet, separate from the clicked sheet, which is
                // dismissed at the end of the case.
                BottomSheetDialog watchingDialog222 = new BottomSheetDialog(miniPlayContext);
                watchingDialog222.setContentView(R.layout.dialog_shared);
                // The design_bottom_sheet view exists only after setContentView. Forcing
                // STATE_EXPANDED shows the whole share list instead of a peek height.
                BottomSheetBehavior.from(watchingDialog222.findViewById(R.id.design_bottom_sheet))
                        .setState(BottomSheetBehavior.STATE_EXPANDED);
                watchingDialog222.setCanceledOnTouchOutside(true);
                watchingDialog222.setCancelable(true);
                watchingDialog222.show();
                LinearLayout rlDialogActivityAdapterLy222 = watchingDialog222.findViewById(R.id.rlDialog);
                TextView titleShared222 = watchingDialog222.findViewById(R.id.txtVideoTitle);
                TextView commentShared222 = watchingDialog222.findViewById(R.id.txtCommentIcon);
                TextView ageLimitShared222 = watchingDialog222.findViewById(R.id.txtAgeLimit);
                LinearLayout smsLinearLayout222 = watchingDialog222.findViewById(R.id.lyShareWithSMS);
                LinearLayout instaLinearLayout222 = watchingDialog222.findViewById(R.id.lyShareWithInsta);
                LinearLayout faceLinearLayout222 = watchingDialog222.findViewById(R.id.lyShareWithFace);
                LinearLayout twitterLinearLayout222 = watchingDialog222.findViewById(R.id.lyShareWithTwitter);
                LinearLayout whatsAppLinearLayout222 = watchingDialog222.findViewById(R.id.lyShareWithWhats);
                LinearLayout copyShareLayout222 = watchingDialog222.findViewById(R.id.lyCopyLink);
                LinearLayout moreLinearLayout222 = watchingDialog222.findViewById(R.id.lyShareWithMore);
                titleShared222.setText("Compartilhamento em...");

                if (!TextUtils.isEmpty("")) {
                    ageLimitShared222.setVisibility(View.VISIBLE);
                    ageLimitShared222.setText("");

                } else {
                    ageLimitShared222.setVisibility(View.GONE);

                }


                // Both share texts are built every time. Each joins the item title or name, the
                // app name from resources and a store link made from the package name.
                String movieShareUrl222 = "Ei, estou assistindo " + animeItem.getTitle() + ". Confira agora em no app " + miniPlayContext.getResources().getString(com.garvara.tv.R.string.app_name) + "! \n" + "https://play.google.com/store/apps/details?id=" + miniPlayContext.getPackageName() + "\n";
                String showShareUrl222 = "Ei, estou assistindo " + animeItem.getName() + ". Confira agora em em no app " + miniPlayContext.getResources().getString(com.garvara.tv.R.string.app_name) + "! \n" + "https://play.google.com/store/apps/details?id=" + miniPlayContext.getPackageName() + "\n";

                Intent sharingIntent222 = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent222.setType("text/plain");
                sharingIntent222.putExtra(Intent.EXTRA_SUBJECT, "" + miniPlayContext.getResources().getString(com.garvara.tv.R.string.app_name));
                sharingIntent222.setType("text/plain");
                // Only type "movie" or "serie" sets EXTRA_TEXT: "movie" uses getTitle and "serie"
                // uses getName. Any other type leaves the intent with a subject but no text.
                if ("movie".equals(animeItem.getType())) {
                    sharingIntent222.putExtra(android.content.Intent.EXTRA_TEXT, "" + movieShareUrl222);
                }
                if ("serie".equals(animeItem.getType())) {
                    sharingIntent222.putExtra(android.content.Intent.EXTRA_TEXT, "" + showShareUrl222);
                }

                // Every share row gets the same intent and sheet, so they share one prepared
                // message and can close the sheet themselves.
                moreLinearLayout222.setOnClickListener(new ShareClickListener(watchingDialog222, miniPlayContext
                        , sharingIntent222, 3));

                whatsAppLinearLayout222.setOnClickListener(new ShareIntentListener(watchingDialog222, sharingIntent222
                        , miniPlayContext, 3));

                instaLinearLayout222.setOnClickListener(new ShareClickListener2(watchingDialog222, sharingIntent222
                        , miniPlayContext, 4));


                faceLinearLayout222.setOnClickListener(new ShareOnClickListener3(watchingDialog222, sharingIntent222
                        , miniPlayContext, 5));


                twitterLinearLayout222.setOnClickListener(new ShareSheetOptionListener(watchingDialog222, sharingIntent222
                        , miniPlayContext, 6));

                smsLinearLayout222.setOnClickListener(new ShareSheetClickListener(watchingDialog222, sharingIntent222
                        , miniPlayContext, 6));
                copyShareLayout222.setOnClickListener(new CloseDialogListener(watchingDialog222, 4));


                // The clicked options sheet closes while the new share sheet stays open.
                dialogHolder222.dismiss();
                return;
            case 9:
                // Same share flow as case 8 for this adapter; only the listener classes and
                // trailing numbers attached to each row differ.
                MediaListAdapter3 adapter22 = ((MediaListAdapter3) target);
                Media animeMovieItem22 = (Media) payload;
                androidx.appcompat.app.AppCompatDialog bottomSheetDialogHolder22 = (BottomSheetDialog) dialog;
                Context miniPlayContext22 = adapter22.context;
                Dialog miniPlay222 = new Dialog(miniPlayContext22);
                miniPlay222.requestWindowFeature(Window.FEATURE_NO_TITLE);
                miniPlay222.setContentView(R.layout.miniplay);
                miniPlay222.setCancelable(true);
                miniPlay222.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                miniPlay222.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                BottomSheetDialog watchingDialog22 = new BottomSheetDialog(miniPlayContext22);
                watchingDialog22.setContentView(R.layout.dialog_shared);
                BottomSheetBehavior.from(watchingDialog22.findViewById(R.id.design_bottom_sheet))
                        .setState(BottomSheetBehavior.STATE_EXPANDED);
                watchingDialog22.setCanceledOnTouchOutside(true);
                watchingDialog22.setCancelable(true);
                watchingDialog22.show();
                LinearLayout rlDialogActivityAdapterLy22 = watchingDialog22.findViewById(R.id.rlDialog);
                TextView titleShared22 = watchingDialog22.findViewById(R.id.txtVideoTitle);
                TextView commentShared22 = watchingDialog22.findViewById(R.id.txtCommentIcon);
                TextView ageLimitShared22 = watchingDialog22.findViewById(R.id.txtAgeLimit);
                LinearLayout smsLinearLayout22 = watchingDialog22.findViewById(R.id.lyShareWithSMS);
                LinearLayout instaLinearLayout22 = watchingDialog22.findViewById(R.id.lyShareWithInsta);
                LinearLayout faceLinearLayout22 = watchingDialog22.findViewById(R.id.lyShareWithFace);
                LinearLayout twitterLinearLayout22 = watchingDialog22.findViewById(R.id.lyShareWithTwitter);
                LinearLayout whatsAppLinearLayout22 = watchingDialog22.findViewById(R.id.lyShareWithWhats);
                LinearLayout copyShareLayout22 = watchingDialog22.findViewById(R.id.lyCopyLink);
                LinearLayout moreLinearLayout22 = watchingDialog22.findViewById(R.id.lyShareWithMore);
                titleShared22.setText("Compartilhamento em...");

                if (!TextUtils.isEmpty("")) {
                    ageLimitShared22.setVisibility(View.VISIBLE);
                    ageLimitShared22.setText("");

                } else {
                    ageLimitShared22.setVisibility(View.GONE);

                }


                // Same text rules as case 8: title for movies, name for series.
                String movieShareUrl22 = "Ei, estou assistindo " + animeMovieItem22.getTitle() + ". Confira agora em no app " + miniPlayContext22.getResources().getString(com.garvara.tv.R.string.app_name) + "! " + "\n" + "https://play.google.com/store/apps/details?id=" + miniPlayContext22.getPackageName() + "\n";
                String showShareUrl22 = "Ei, estou assistindo " + animeMovieItem22.getName() + ". Confira agora em em no app " + miniPlayContext22.getResources().getString(com.garvara.tv.R.string.app_name) + "! " + "\n" + "https://play.google.com/store/apps/details?id=" + miniPlayContext22.getPackageName() + "\n";


                Intent sharingIntent22 = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent22.setType("text/plain");
                sharingIntent22.putExtra(Intent.EXTRA_SUBJECT, "" + miniPlayContext22.getResources().getString(com.garvara.tv.R.string.app_name));
                sharingIntent22.setType("text/plain");
                if ("movie".equals(animeMovieItem22.getType())) {
                    sharingIntent22.putExtra(android.content.Intent.EXTRA_TEXT, "" + movieShareUrl22);
                }
                if ("serie".equals(animeMovieItem22.getType())) {
                    sharingIntent22.putExtra(android.content.Intent.EXTRA_TEXT, "" + showShareUrl22);
                }


                // This ShareClickListener2 call passes the context before the intent, unlike its
                // use in case 8.
                moreLinearLayout22.setOnClickListener(new ShareClickListener2(watchingDialog22, miniPlayContext22
                        , sharingIntent22, 5));


                whatsAppLinearLayout22.setOnClickListener(new ShareOnClickListener3(watchingDialog22, sharingIntent22
                        , miniPlayContext22, 6));

                instaLinearLayout22.setOnClickListener(new ShareSheetOptionListener(watchingDialog22, sharingIntent22
                        , miniPlayContext22, 7));


                faceLinearLayout22.setOnClickListener(new ShareSheetClickListener(watchingDialog22, sharingIntent22
                        , miniPlayContext22, 7));

                twitterLinearLayout22.setOnClickListener(new ShareClickListener(watchingDialog22, sharingIntent22
                        , miniPlayContext22, 3));

                smsLinearLayout22.setOnClickListener(new ShareOnClickListener2(watchingDialog22, sharingIntent22
                        , miniPlayContext22, 3));

                copyShareLayout22.setOnClickListener(new SheetCloseListener(watchingDialog22, 7));

                // Closes the original sheet and leaves the share sheet showing.
                bottomSheetDialogHolder22.dismiss();
                return;
            case 10:
                // Third copy of the share flow, for items of MediaListAdapter5.
                MediaListAdapter5 adapterMovies = ((MediaListAdapter5) target);
                Media animeItemMovies = (Media) payload;
                androidx.appcompat.app.AppCompatDialog dialogHolderMovies = (BottomSheetDialog) dialog;
                Context miniPlayContextMovies = adapterMovies.context;
                Dialog miniPlayMovies = new Dialog(miniPlayContextMovies);
                miniPlayMovies.requestWindowFeature(Window.FEATURE_NO_TITLE);
                miniPlayMovies.setContentView(R.layout.miniplay);
                miniPlayMovies.setCancelable(true);
                miniPlayMovies.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                miniPlayMovies.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                BottomSheetDialog watchingDialogMovies = new BottomSheetDialog(miniPlayContextMovies);
                watchingDialogMovies.setContentView(R.layout.dialog_shared);
                BottomSheetBehavior.from(watchingDialogMovies.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                watchingDialogMovies.setCanceledOnTouchOutside(true);
                watchingDialogMovies.setCancelable(true);
                watchingDialogMovies.show();
                LinearLayout rlDialogActivityAdapterLyMovies = watchingDialogMovies.findViewById(R.id.rlDialog);
                TextView titleSharedMovies = watchingDialogMovies.findViewById(R.id.txtVideoTitle);
                TextView commentSharedMovies = watchingDialogMovies.findViewById(R.id.txtCommentIcon);
                TextView ageLimitSharedMovies = watchingDialogMovies.findViewById(R.id.txtAgeLimit);
                LinearLayout smsLinearLayoutMovies = watchingDialogMovies.findViewById(R.id.lyShareWithSMS);
                LinearLayout instaLinearLayoutMovies = watchingDialogMovies.findViewById(R.id.lyShareWithInsta);
                LinearLayout faceLinearLayoutMovies = watchingDialogMovies.findViewById(R.id.lyShareWithFace);
                LinearLayout twitterLinearLayoutMovies = watchingDialogMovies.findViewById(R.id.lyShareWithTwitter);
                LinearLayout whatsAppLinearLayoutMovies = watchingDialogMovies.findViewById(R.id.lyShareWithWhats);
                LinearLayout copyShareLayoutMovies = watchingDialogMovies.findViewById(R.id.lyCopyLink);
                LinearLayout moreLinearLayoutMovies = watchingDialogMovies.findViewById(R.id.lyShareWithMore);
                titleSharedMovies.setText("Compartilhamento em...");

                if (!TextUtils.isEmpty("")) {
                    ageLimitSharedMovies.setVisibility(View.VISIBLE);
                    ageLimitSharedMovies.setText("");

                } else {
                    ageLimitSharedMovies.setVisibility(View.GONE);

                }


                // Built exactly as in cases 8 and 9, with the type check below choosing which text
                // is attached.
                String movieShareUrlMovies = "Ei, estou assistindo " + animeItemMovies.getTitle() + ". Confira agora em no app " + miniPlayContextMovies.getResources().getString(com.garvara.tv.R.string.app_name) + "! \n" + "https://play.google.com/store/apps/details?id=" + miniPlayContextMovies.getPackageName() + "\n";
                String showShareUrlMovies = "Ei, estou assistindo " + animeItemMovies.getName() + ". Confira agora em em no app " + miniPlayContextMovies.getResources().getString(com.garvara.tv.R.string.app_name) + "! \n" + "https://play.google.com/store/apps/details?id=" + miniPlayContextMovies.getPackageName() + "\n";
                Intent sharingIntentMovies = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntentMovies.setType("text/plain");
                sharingIntentMovies.putExtra(Intent.EXTRA_SUBJECT, "" + miniPlayContextMovies.getResources().getString(com.garvara.tv.R.string.app_name));
                sharingIntentMovies.setType("text/plain");

                if ("movie".equals(animeItemMovies.getType())) {
                    sharingIntentMovies.putExtra(android.content.Intent.EXTRA_TEXT, "" + movieShareUrlMovies);
                }
                if ("serie".equals(animeItemMovies.getType())) {
                    sharingIntentMovies.putExtra(android.content.Intent.EXTRA_TEXT, "" + showShareUrlMovies);
                }


                // Takes the context before the intent, the same order as the ShareClickListener
                // call in case 8.
                moreLinearLayoutMovies.setOnClickListener(new ShareClickListener(watchingDialogMovies, miniPlayContextMovies, sharingIntentMovies, 4));


                whatsAppLinearLayoutMovies.setOnClickListener(new ShareIntentListener(watchingDialogMovies, sharingIntentMovies, miniPlayContextMovies, 4));


                instaLinearLayoutMovies.setOnClickListener(new app.ui.dialogs.ShareClickListener2(watchingDialogMovies, sharingIntentMovies, miniPlayContextMovies, 6));

                faceLinearLayoutMovies.setOnClickListener(new ShareOnClickListener3(watchingDialogMovies, sharingIntentMovies, miniPlayContextMovies, 7));


                twitterLinearLayoutMovies.setOnClickListener(new ShareSheetOptionListener(watchingDialogMovies, sharingIntentMovies, miniPlayContextMovies, 8));

                smsLinearLayoutMovies.setOnClickListener(new ShareSheetClickListener(watchingDialogMovies, sharingIntentMovies, miniPlayContextMovies, 8));

                copyShareLayoutMovies.setOnClickListener(new CloseDialogListener(watchingDialogMovies, 6));

                // Only the originating sheet is dismissed; the share sheet stays up until one of
                // its rows or the user closes it.
                dialogHolderMovies.dismiss();
                return;
            case 11:
                // Same report flow as cases 4 and 6, with the sign-in check going through
                // tokenPrefs.
                MediaAdapter2 mediaAdapter222 = (MediaAdapter2) target;
                BottomSheetDialog sheetDialog222 = (BottomSheetDialog) this.dialog;
                Media media222 = (Media) payload;
                // Without a visible sheet the case skips straight to the final dismiss.
                if (sheetDialog222.isShowing()) {
                    if (mediaAdapter222.tokenPrefs.loadTokens().getId() == null) {
                        View view222 = LayoutInflater.from(mediaAdapter222.context).inflate(R.layout.snackbar_watching, null, true);
                        TextView textWatching222 = view222.findViewById(R.id.txtvw);
                        textWatching222.setText("Ops, Entre com sua conta para acessar esse conte\u00fado");
                        Toast toast = new Toast(mediaAdapter222.context.getApplicationContext());
                        toast.setGravity(Gravity.BOTTOM, 0, 200);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(view222);
                        toast.show();
                    } else {
                        mediaAdapter222.showReportDialog(media222);
                        sheetDialog222.dismiss();
                    }
                }
                // Runs in every path, closing the sheet after either the toast or the report
                // dialog.
                sheetDialog222.dismiss();
                return;
            case 12:
                final MediaListAdapter6 viewHolderAAnime = (MediaListAdapter6) target;
                Media animeMovieItemAAnime = (Media) payload;
                final androidx.appcompat.app.AppCompatDialog bottomSheetDialogHolderAAnime = (BottomSheetDialog) dialog;
                // Same gate as case 7, but a passing check opens AnimeDetailsActivity instead of
                // MovieDetailsActivity.
                if (viewHolderAAnime.settingsRepo.get().getForceLogin() == 1
                        && viewHolderAAnime.userRepo.loadTokens().getId() == null) {
                    View watchingCallbackView = LayoutInflater.from(viewHolderAAnime.context).inflate(R.layout.snackbar_watching, null, true);
                    TextView textWatching = watchingCallbackView.findViewById(R.id.txtvw);
                    textWatching.setText("Ops, Entre com sua conta para acessar esse conte\u00fado");
                    Toast toast = new Toast(viewHolderAAnime.context.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(watchingCallbackView);
                    toast.show();
                } else {
                    Intent navigate = new Intent(viewHolderAAnime.context,
                            AnimeDetailsActivity.class);
                    navigate.putExtra("movie", animeMovieItemAAnime);
                    viewHolderAAnime.context.startActivity(navigate);
                    PlaybackNavigator.applyTransition(viewHolderAAnime.context);
                }

                // The sheet closes whether the toast showed or the details screen started.
                bottomSheetDialogHolderAAnime.dismiss();
                return;
            case 13:
                // Opens the movie details screen with no sign-in or force-login check.
                app.browse.MediaListAdapter holder2 = (app.browse.MediaListAdapter) target;
                Media media2 = (Media) payload;
                androidx.appcompat.app.AppCompatDialog itemHolder2 = (BottomSheetDialog) dialog;
                Intent navigate2 = new Intent(holder2.context, MovieDetailsActivity.class);
                navigate2.putExtra("movie", media2);
                holder2.context.startActivity(navigate2);
                PlaybackNavigator.applyTransition(holder2.context);
                itemHolder2.dismiss();
                return;
            case 14:
                // Field roles differ here: target is the sheet, payload the Context, and dialog
                // the URL string.
                BottomSheetDialog dialogopen = (BottomSheetDialog) target;
                Context context6 = (Context) payload;
                String urlStore2 = (String) dialog;
                int openid = MovieDetailsActivity.NONE;
                // If the sheet is still visible, it closes with its slide animation before the
                // copy.
                if (dialogopen.isShowing()) {
                    dialogopen.setDismissWithAnimation(true);
                    dialogopen.dismiss();
                }
                ClipboardManager clipboardManager = (ClipboardManager) context6.getSystemService(Context.CLIPBOARD_SERVICE);
                // Concatenating with "" turns a null URL into the text "null" rather than
                // throwing; the clip label is "Link".
                ClipData clipData = ClipData.newPlainText("Link", "" + urlStore2);
                clipboardManager.setPrimaryClip(clipData);
                return;
            case 15:
                DownloadAdapter.DownloadViewHolder holder3 = (DownloadAdapter.DownloadViewHolder) target;
                String downUrl3 = (String) payload;
                androidx.appcompat.app.AppCompatDialog itemHolder3 = (BottomSheetDialog) dialog;
                // Streams the URL from the download list using the adapter's media and listener;
                // the remaining arguments are fixed literals.
                MediaOpener.startStreaming(holder3.outer.context, downUrl3, true, holder3.outer.media, holder3.outer.listener, null, false);
                itemHolder3.dismiss();
                return;
            case 16:
                // Shows an interstitial before playing an item inside the player screen. The ad
                // view is hidden first, then the configured network's ad runs and its listener
                // receives the item.
                MediaAdsAdapter.MediaViewHolder viewHolder5 = (MediaAdsAdapter.MediaViewHolder) this.target;
                Media itemMovie5 = (Media) payload;
                Dialog time5 = (Dialog) dialog;
                ((EasyPlexMainPlayer) viewHolder5.outer.playerHost).hideAdView(true);
                // Uses the same string-resource matching as case 3, except the Appodeal branch,
                // which compares against the literal "Appodeal".
                String adsType5 = viewHolder5.outer.settingsHolder.get().getDefaultAdNetwork();
                if (viewHolder5.outer.context.getString(R.string.applovin).equals(adsType5)) {

                    // The AppLovin ad must already exist on the adapter. showAd is called before
                    // the listener is attached, and the listener gets the holder and item.
                    viewHolder5.outer.applovinAd.showAd();
                    viewHolder5.outer.applovinAd.setListener(new HiddenAdListener(viewHolder5, itemMovie5));
                } else if (viewHolder5.outer.context.getString(R.string.vungle).equals(adsType5)) {
                    // Vungle only plays here; the callback gets the holder and item.
                    Vungle.playAd(viewHolder5.outer.settingsHolder.get().getVunglePlacementId(), new AdConfig(), new
                            PlayReloadCallback(viewHolder5, itemMovie5));
                } else if (viewHolder5.outer.context.getString(R.string.ironsource).equals(adsType5)) {
                    MediaAdsAdapter ads362 = viewHolder5.outer;
                    // Loads the IronSource interstitial and registers a listener holding the
                    // adapter and item.
                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(new InterstitialMediaListener(ads362, itemMovie5));

                } else if (viewHolder5.outer.context.getString(R.string.appnext).equals(adsType5)) {
                    // Closing the Appnext ad calls the static playMedia with the adapter and item;
                    // the other callbacks are shared handlers.
                    viewHolder5.outer.appnextAd.showAd();
                    viewHolder5.outer.appnextAd.setOnAdLoadedCallback(AdLoadedIgnorer.INSTANCE);
                    viewHolder5.outer.appnextAd.setOnAdOpenedCallback(AdOpenedAction.OPENED);
                    viewHolder5.outer.appnextAd.setOnAdClickedCallback(AdClickListener.primary);
                    viewHolder5.outer.appnextAd.setOnAdClosedCallback(() -> MediaAdsAdapter.playMedia(viewHolder5.outer, itemMovie5));
                    viewHolder5.outer.appnextAd.setOnAdErrorCallback(NoOpAdErrorListener.INSTANCE);

                } else if (viewHolder5.outer.context.getString(R.string.startapp).equals(adsType5)) {
                    MediaAdsAdapter ads363 = viewHolder5.outer;
                    // The StartApp ad object lives on the adapter; its display listener gets the
                    // adapter and item.
                    ads363.startAppAd.showAd(new MediaAdDisplayListener(ads363, itemMovie5));

                } else if (viewHolder5.outer.context.getString(R.string.unityads).equals(adsType5)) {
                    // Before Unity Ads shows, the ad view is hidden and the player is set not to
                    // play when ready, so the video does not run under the ad. The adapter's
                    // context must be the player activity or these casts fail.
                    MediaAdsAdapter ads364 = viewHolder5.outer;
                    ((EasyPlexMainPlayer) ads364.playerHost).hideAdView(true);
                    ((PlayerController) ((EasyPlexMainPlayer) ads364.context).getPlayerController()).setPlayWhenReady(false);
                    UnityAds.show(((EasyPlexMainPlayer) ads364.context), ads364.settingsHolder.get().getUnityInterstitialPlacementId(),
                            new UnityAdsMediaCompletionListener(ads364, itemMovie5));

                } else if (viewHolder5.outer.context.getString(R.string.admob).equals(adsType5)) {
                    MediaAdsAdapter ads365 = viewHolder5.outer;
                    ((EasyPlexMainPlayer) ads365.playerHost).hideAdView(true);
                    AdRequest adRequest5 = new AdRequest.Builder().build();
                    // A fresh AdMob interstitial is requested with a default AdRequest; the loader
                    // callback receives the adapter and item.
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(ads365.context, ads365.settingsHolder.get().getAdmobInterstitialUnitId(), adRequest5
                            , new AdMobInterstitialLoader(ads365,itemMovie5));
                } else if (viewHolder5.outer.context.getString(R.string.facebook).equals(adsType5)) {
                    MediaAdsAdapter ads366 = viewHolder5.outer;
                    // A new Facebook interstitial is built for each click, and its listener holds
                    // the adapter, the ad object and the item.
                    com.facebook.ads.InterstitialAd interstitialAd5 = new
                            com.facebook.ads.InterstitialAd(ads366.context, ads366.settingsHolder.get().getFacebookUnitId());
                    FacebookInterstitialListener2 listener5 =
                            new FacebookInterstitialListener2(ads366,interstitialAd5,itemMovie5);
                    interstitialAd5.loadAd(
                            interstitialAd5.buildLoadAdConfig()
                                    .withAdListener(listener5)
                                    .build()
                    );

                } else if ("Appodeal".equals(adsType5)) {
                    // Only registers Appodeal interstitial callbacks carrying the adapter and
                    // item.
                    MediaAdsAdapter ads367 = viewHolder5.outer;
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener2(ads367,itemMovie5));
                }
                // Closes the dialog after any branch, including when the setting matches no
                // network.
                time5.dismiss();
                return;
            default:
                // Every action id other than 0 to 16 lands here. Those ids must carry a
                // SeasonsAdapter.SeasonViewHolder, a EpisodeItem and a BottomSheetDialog.
                SeasonsAdapter.SeasonViewHolder holder4 = (SeasonsAdapter.SeasonViewHolder) target;
                // Same flow as case 1, but reached through a season view holder.
                EpisodeItem commentModel4 = (EpisodeItem) payload;
                Dialog dialog5 = (BottomSheetDialog) dialog;
                // As in case 1, the first video of the episode is used, and an empty list throws
                // before the dialog hides.
                MediaOpener.openStream(holder4.outer.context, commentModel4.getVideos().get(0).getLink(), commentModel4, holder4.outer.configProvider);
                dialog5.hide();
                return;
        }
    }
}

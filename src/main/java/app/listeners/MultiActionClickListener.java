/*
 * A single click handler carries many unrelated actions, chosen by an integer type given at
 * construction. The actions are: copying a link, returning a bookmark, observing a download,
 * sending feedback text, opening a media details screen behind an access check, showing an ad from
 * a configured network, and passing a link to ViewUtils. The three Object fields are untyped
 * slots, and each branch of onClick casts them to the classes it expects. The type and the
 * constructor arguments must therefore agree, or the click throws ClassCastException on the first
 * cast. The ad branches take a network name from the host's provider, call that network's SDK,
 * register listeners that carry the media or history item, and then dismiss a dialog.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.downloadmanager.ui.browser.bookmarks.BookmarkAdapter;
import com.garvara.tv.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.garvara.tv.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.garvara.tv.ui.downloadmanager.ui.main.DownloadItem;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.clicks.FeedbackObserver;
import app.clicks.HomeFragment;
import app.common.OverloadMarker;
import app.details.AdConstants;
import app.details.InterstitialAdCallback;
import app.details.IronSourceRewardListener;
import app.details.MaxRewardListener;
import app.details.RewardedAdCallback;
import app.details.RewardedVideoListener2;
import app.details.StartAppAdListener;
import app.details.VungleLoadListener;
import app.download.prefs.ActionCallbackDispatcher;
import app.download.prefs.MultiCallback;
import app.download.prefs.PickerCallbackDispatcher;
import app.callbacks4.TrackFactory;
import app.moviedetails.listeners.AdClickedListener;
import app.moviedetails.listeners.AdClosedListener;
import app.moviedetails.listeners.AdErrorListener;
import app.moviedetails.listeners.AppLovinRewardedListener;
import app.moviedetails.listeners.AppnextAdLoadedListener;
import app.moviedetails.listeners.AppnextAdOpenedListener;
import app.moviedetails.listeners.RewardedVideoHandler;
import app.moviedetails.listeners.FacebookAdListener;
import app.moviedetails.listeners.IronSourceRewardedListener;
import app.moviedetails.listeners.AdmobFullScreenListener;
import app.moviedetails.listeners.UnityAdsShowListener;
import app.moviedetails.listeners.VungleLoadCallback;
import app.moviedetails.listeners.VunglePlayListener;
import navigation.ActivityNavigator;
import app.player.action.DownloadActionHandler;
import app.player.action.DownloadListActions;
import app.player.ads.AdClosedHandler;
import app.player.ads.AdErrorRouter;
import app.player.ads.AppLovinAdListener2;
import app.player.ads.AppodealInterstitialListener;
import app.player.ads.FacebookInterstitialListener;
import app.player.ads.IronSourceAdListener2;
import app.player.ads.PlayerAdDisplayListener;
import app.player.ads.PlayerAdLoadCallback;
import app.player.ads.UnityAdShowListener;
import app.player.ads.VungleAdLoadListener;
import app.player.ads.VunglePlayAdListener;
import app.ui.dialogs.AdClickedTracker;
import app.ui.dialogs.AdLoadedHandler;
import app.ui.dialogs.AdOpenedHandler;
import app.ui.dialogs.MediaAdapter;
import app.ui.dialogs.MediaAdapter2;
import app.ui.dialogs.MediaAdapter4;
import app.ui.dialogs.MediaListAdapter2;
import app.ui.dialogs.MediaListAdapter4;
import app.ui.dialogs.MediaListAdapter6;
import utils.ViewUtils;
import androidx.appcompat.app.AppCompatDialog;

/**
 * Immutable once built: all four fields are public final and are set only by the constructors.
 */
public final class MultiActionClickListener implements View.OnClickListener {

    // What each of the three targets holds depends on the click type.
    public final int      type;
    /**
     * Its role depends on type: a bottom sheet (cases 0 and 4 to 9), a list-state object (1, 2), a
     * fragment (3), an activity (10 to 12), or a HistoryRemover (default).
     */
    public final Object   dialog;
    /**
     * Its role depends on type: a Context (0, 2), a view holder (1), an EditText (3), an adapter
     * (4 to 9), a Media (10, 11), a Dialog (12), or a History (default).
     */
    public final Object   host;
    /**
     * Its role depends on type: a link string (0, 12), a bookmark or download item (1, 2), a
     * Dialog (3, 10, 11, default), or a Media (4 to 9).
     */
    public final Object   payload;

    /**
     * Matches the layout that cases 4 to 9 read: the adapter goes in host, the Media in payload
     * and the bottom sheet in dialog.
     */
    public MultiActionClickListener(RecyclerView.Adapter host, Media media, BottomSheetDialog dialog, int type) {
        this.type    = type;
        this.host    = host;
        this.payload = media;
        this.dialog  = dialog;
    }

    /**
     * Stores each argument in the slot of the same name. Cases 10 and 11, for example, expect the
     * activity in dialog, the Media in host and the Dialog to close in payload.
     */
    public MultiActionClickListener(Object dialog, Object host, Object payload, int type) {
        this.type    = type;
        this.dialog  = dialog;
        this.host    = host;
        this.payload = payload;
    }

    // Same as above, but takes the payload before the host.
    public MultiActionClickListener(Object dialog, Object payload, Object host, int type, OverloadMarker marker) {
        this.type    = type;
        this.dialog  = dialog;
        this.payload = payload;
        this.host    = host;
    }

    @Override
    public void onClick(View v) {
        // Each case casts its slots before doing any work, so a mismatched type fails before any
        // side effect in that branch.
        switch (this.type) {
            case 0: { // Dismiss the sheet if showing and copy the link to the clipboard
                // The sheet is dismissed only if it is still showing, and the copy runs either
                // way, so a tap after the sheet has closed still copies.
                BottomSheetDialog d = (BottomSheetDialog) this.dialog;
                Context ctx = (Context) this.host;
                // The link is concatenated with an empty string, so a null payload is copied as
                // the text null instead of throwing.
                String url  = (String) this.payload;
                if (d.isShowing()) { d.setDismissWithAnimation(true); d.dismiss(); }
                ((ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("Link", "" + url));
                break;
            }
            case 1: { // Open bookmark and return result
                BookmarkAdapter.BookmarkListState listener = (BookmarkAdapter.BookmarkListState) this.dialog;
                BookmarkAdapter.BookmarkHolder    holder   = (BookmarkAdapter.BookmarkHolder) this.host;
                BrowserBookmarkItem              item     = (BrowserBookmarkItem) this.payload;
                // Taps are ignored while the list is in selection mode, and also when no holder is
                // bound.
                if (!listener.selectionMode) {
                    if (holder != null) {
                        // The holder's view context is cast to BrowserBookmarksActivity, so this
                        // case works only for rows shown inside that activity.
                        Activity activity = (BrowserBookmarksActivity) holder.itemView.getContext();
                        Intent data = new Intent("action_open_bookmark");
                        data.putExtra("bookmark", item);
                        // The result is set before finish(), so the activity that started this one
                        // for a result receives RESULT_OK with action action_open_bookmark and the
                        // item under the extra key bookmark.
                        activity.setResult(Activity.RESULT_OK, data);
                        activity.finish();
                    }
                }
                break;
            }
            case 2: { // Observe the download by id and hand it to DownloadActionHandler
                DownloadListActions.DownloadListState listener = (DownloadListActions.DownloadListState) this.dialog;
                DownloadItem item = (DownloadItem) this.payload;
                Context ctx = (Context) this.host;
                // mediaId is parsed as a decimal int. A value such as abc, or one beyond the int
                // range, throws NumberFormatException before any observation is registered.
                int downloadId = Integer.parseInt(item.info.mediaId);
                // The cast to BaseActivity supplies the lifecycle owner. DownloadActionHandler
                // receives what the DAO query for this id emits, together with the list state,
                // context and item.
                listener.owner.repository.downloadDao.getDownloadById(downloadId)
                        .observe((BaseActivity) ctx,
                                new DownloadActionHandler(listener, ctx, item));
                break;
            }
            case 3: { // Send the entered text, keyed by the user's name, email or "User"
                HomeFragment fragment     = (HomeFragment) this.dialog;
                EditText     input        = (EditText) this.host;
                Dialog       feedbackDlg  = (Dialog) this.payload;

                // Only a null Editable skips the update, so empty text is still sent.
                if (input.getText() != null) {
                    // loadUser() is called once for each field. The key falls back in order: a
                    // non-empty name, else a non-empty email, else the literal User. For example,
                    // an empty name and a set email send the email as the key.
                    String profileName  = fragment.userStore.loadUser().getName();
                    String profileEmail = fragment.userStore.loadUser().getEmail();
                    if (!TextUtils.isEmpty(profileName)) {
                        fragment.homeViewModel.updateProfile(profileName, input.getText().toString());
                    } else if (!TextUtils.isEmpty(profileEmail)) {
                        fragment.homeViewModel.updateProfile(profileEmail, input.getText().toString());
                    } else {
                        fragment.homeViewModel.updateProfile("User", input.getText().toString());
                    }
                    // Each click registers another FeedbackObserver on the view model's result,
                    // scoped to the hosting activity. The observer is given the fragment and the
                    // feedback dialog.
                    fragment.homeViewModel.result.observe(
                            fragment.requireActivity(),
                            new FeedbackObserver(fragment, feedbackDlg, 0)
                    );
                }
                break;
            }
            case 4: { // MediaListAdapter4 — open MovieDetails or show access-level toast
                MediaListAdapter4  adapter = (MediaListAdapter4) this.host;
                Media              media   = (Media) this.payload;
                AppCompatDialog bsd     = (BottomSheetDialog) this.dialog;
                // Only access level 1 with no user in the stored tokens blocks the screen. For
                // example, level 1 with a null user shows the toast, while level 0 opens details
                // whether or not anyone is signed in.
                if (adapter.settingsRepository.get().getAccessLevel() == 1
                        && adapter.mediaCallbacks.loadTokens().getUser() == null) {
                    Context ctx = adapter.context;
                    LayoutInflater inf = LayoutInflater.from(ctx);
                    // Case 4 inflates custom_toast, and cases 5 to 9 inflate snackbar_watching.
                    // Each layout must contain a TextView with id txtvw, or setText throws
                    // NullPointerException.
                    View toastView = inf.inflate(R.layout.custom_toast, null, true);
                    TextView txt = toastView.findViewById(R.id.txtvw);
                    txt.setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    // The toast is built by hand with a custom view, placed at the bottom and
                    // offset 200 pixels upward, with long duration.
                    Toast toast = new Toast(ctx.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(toastView);
                    toast.show();
                } else {
                    Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                    // The Media is passed under the key movie for every details screen in cases 4
                    // to 9, series and anime included.
                    intent.putExtra("movie", media);
                    adapter.context.startActivity(intent);
                    // ActivityNavigator.navigate runs right after startActivity, with the same
                    // adapter context.
                    ActivityNavigator.navigate(adapter.context);
                }
                // The sheet closes on both paths, so a blocked user loses the sheet as well.
                bsd.dismiss();
                break;
            }
            case 5: { // MediaAdapter — open SeriesDetails or show access-level toast
                MediaAdapter    adapter = (MediaAdapter) this.host;
                Media           media   = (Media) this.payload;
                AppCompatDialog bsd     = (BottomSheetDialog) this.dialog;
                // Same gate and toast as case 4, using this adapter's own settings and token
                // sources. An allowed user goes to SerieDetailsActivity.
                if (adapter.settingsRepo.get().getAccessLevel() == 1
                        && adapter.config.loadTokens().getUser() == null) {
                    Context ctx = adapter.context;
                    LayoutInflater inf = LayoutInflater.from(ctx);
                    View toastView = inf.inflate(R.layout.snackbar_watching, null, true);
                    TextView txt = toastView.findViewById(R.id.txtvw);
                    txt.setText("Ops, Entre com sua conta para acessar esse conteúdo");
                    Toast toast = new Toast(ctx.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(toastView);
                    toast.show();
                } else {
                    Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    adapter.context.startActivity(intent);
                    ActivityNavigator.navigate(adapter.context);
                }
                bsd.dismiss();
                break;
            }
            case 6: { // MediaAdapter4 (anime) — open AnimeDetails or show access-level toast
                MediaAdapter4  adapter = (MediaAdapter4) this.host;
                Media          media   = (Media) this.payload;
                AppCompatDialog bsd     = (BottomSheetDialog) this.dialog;
                // Same gate as case 4. An allowed user goes to AnimeDetailsActivity.
                if (adapter.settings.get().getAccessLevel() == 1
                        && adapter.apiService.loadTokens().getUser() == null) {
                    Context ctx = adapter.context;
                    LayoutInflater inf = LayoutInflater.from(ctx);
                    View toastView = inf.inflate(R.layout.snackbar_watching, null, true);
                    TextView txt = (TextView) toastView.findViewById(R.id.txtvw);
                    txt.setText("Ops, Entre com sua conta para acessar esse conteúdo");
                    Toast toast = new Toast(ctx.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(toastView);
                    toast.show();
                } else {
                    Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", media);
                    adapter.context.startActivity(intent);
                    ActivityNavigator.navigate(adapter.context);
                }
                bsd.dismiss();
                break;
            }
            case 7: { // MediaListAdapter2 — open AnimeDetails or show access-level toast
                MediaListAdapter2 adapter = (MediaListAdapter2) this.host;
                Media             media   = (Media) this.payload;
                AppCompatDialog bsd     = (BottomSheetDialog) this.dialog;
                // Same gate as case 4, with the stores named the other way round on this adapter.
                // An allowed user goes to AnimeDetailsActivity.
                if (adapter.userStore.get().getAccessLevel() == 1
                        && adapter.settingsStore.loadTokens().getUser() == null) {
                    Context ctx = adapter.context;
                    LayoutInflater inf = LayoutInflater.from(ctx);
                    View toastView = inf.inflate(R.layout.snackbar_watching, null, true);
                    TextView txt = (TextView) toastView.findViewById(R.id.txtvw);
                    txt.setText("Ops, Entre com sua conta para acessar esse conteúdo");
                    Toast toast = new Toast(ctx.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(toastView);
                    toast.show();
                } else {
                    Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", media);
                    adapter.context.startActivity(intent);
                    ActivityNavigator.navigate(adapter.context);
                }
                bsd.dismiss();
                break;
            }
            case 8: { // MediaAdapter2 (series) — open SeriesDetails or show toast
                MediaAdapter2 adapter = (MediaAdapter2) this.host;
                Media         media   = (Media) this.payload;
                AppCompatDialog bsd     = (BottomSheetDialog) this.dialog;
                // Same gate as case 4. An allowed user goes to SerieDetailsActivity.
                if (adapter.settings.get().getAccessLevel() == 1
                        && adapter.tokenPrefs.loadTokens().getUser() == null) {
                    Context ctx = adapter.context;
                    LayoutInflater inf = LayoutInflater.from(ctx);
                    View toastView = inf.inflate(R.layout.snackbar_watching, null, true);
                    TextView txt = (TextView) toastView.findViewById(R.id.txtvw);
                    txt.setText("Ops, Entre com sua conta para acessar esse conteúdo");
                    Toast toast = new Toast(ctx.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(toastView);
                    toast.show();
                } else {
                    Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    adapter.context.startActivity(intent);
                    ActivityNavigator.navigate(adapter.context);
                }
                bsd.dismiss();
                break;
            }
            case 9: { // MediaListAdapter6 — series details with access-level toast
                MediaListAdapter6 adapter = (MediaListAdapter6) this.host;
                Media             media   = (Media) this.payload;
                AppCompatDialog bsd     = (BottomSheetDialog) this.dialog;
                // Same gate as case 4. An allowed user goes to SerieDetailsActivity.
                if (adapter.settingsRepo.get().getAccessLevel() == 1
                        && adapter.userRepo.loadTokens().getUser() == null) {
                    Context ctx = adapter.context;
                    LayoutInflater inf = LayoutInflater.from(ctx);
                    View toastView = inf.inflate(R.layout.snackbar_watching, null, true);
                    TextView txt = (TextView) toastView.findViewById(R.id.txtvw);
                    txt.setText("Ops, Entre com sua conta para acessar esse conteúdo");
                    Toast toast = new Toast(ctx.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(toastView);
                    toast.show();
                } else {
                    Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    adapter.context.startActivity(intent);
                    ActivityNavigator.navigate(adapter.context);
                }
                bsd.dismiss();
                break;
            }
            case 10: { // MovieDetailsActivity — show a rewarded ad from the configured network
                MovieDetailsActivity activity = (MovieDetailsActivity) this.dialog;
                Media   media   = (Media) this.host;
                Dialog  dialog2 = (Dialog) this.payload;
                // The reward network name is compared against string resources in a fixed order,
                // and the first match runs. A null or unmatched name runs no branch and goes
                // straight to the dismiss.
                String adType = activity.provider.get().getRewardNetwork();
                if (activity.getString(R.string.applovin).equals(adType)) {
                    // The ad is shown only if it has already loaded. The listener is still
                    // attached on every tap, after showAd().
                    if (activity.maxRewardedAd.isReady()) {
                        activity.maxRewardedAd.showAd();
                    }
                    activity.maxRewardedAd.setListener(new AppLovinRewardedListener(activity, media));
                } else if (activity.getString(R.string.vungle).equals(adType)) {
                    // Vungle is asked to load and then immediately play the same placement. Only
                    // the play listener carries the media.
                    Vungle.loadAd(activity.provider.get().getVunglePlacement(), new VungleLoadCallback(activity));
                    Vungle.playAd(activity.provider.get().getVunglePlacement(), new AdConfig(), new VunglePlayListener(activity, media));
                } else if (activity.getString(R.string.ironsource).equals(adType)) {
                    // The rewarded video is shown before the listener is set.
                    // IronSourceRewardedListener receives later callbacks together with the media.
                    IronSource.showRewardedVideo(activity.provider.get().getIronSourceKey());
                    IronSource.setRewardedVideoListener(new IronSourceRewardedListener(activity, media));
                } else if (activity.getString(R.string.appnext).equals(adType)) {
                    // Each tap creates a new RewardedVideo, and its callbacks are attached after
                    // loadAd() and showAd(). Only the closed and error callbacks are given the
                    // activity.
                    RewardedVideo rv = new RewardedVideo(activity, activity.provider.get().getAppnextPlacement());
                    rv.loadAd();
                    rv.showAd();
                    rv.setOnAdLoadedCallback(AppnextAdLoadedListener.INSTANCE);
                    rv.setOnAdOpenedCallback(AppnextAdOpenedListener.INSTANCE);
                    rv.setOnAdClickedCallback(AdClickedListener.instance);
                    rv.setOnAdClosedCallback(new AdClosedListener(activity, media));
                    rv.setOnAdErrorCallback(new AdErrorListener(activity));
                    rv.setOnVideoEndedCallback(OperationSwitch.INSTANCE_FIVE);
                } else if (activity.getString(R.string.startapp).equals(adType)) {
                    throw null;
                } else if (activity.getString(R.string.unityads).equals(adType)) {
                    UnityAds.show(activity,
                            activity.provider.get().getUnityPlacement(),
                            new UnityAdsShowListener(activity, media));
                } else if (activity.getString(R.string.admob).equals(adType)) {
                    // With no loaded AdMob rewarded ad, only a short toast appears before the
                    // dismiss.
                    RewardedAd rewarded = activity.rewardedAd;
                    if (rewarded == null) {
                        Toast.makeText(activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        rewarded.setFullScreenContentCallback(new AdmobFullScreenListener(activity));
                        // The content callback is set before show(). MultiCallback receives the
                        // activity, the media and the int 1.
                        activity.rewardedAd.show(activity, new MultiCallback(activity, media, 1));
                    }
                } else if (activity.getString(R.string.appodeal).equals(adType)) {
                    // Appodeal is shown with the flag 128, and rewarded callbacks go to
                    // RewardedVideoHandler with the media.
                    Appodeal.show(activity, 128);
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoHandler(activity, true, media));
                } else if (activity.getString(R.string.facebook).equals(adType)) {
                    // The Facebook interstitial is only loaded here. The listener built around it
                    // receives the load outcome, along with the ad object and the media.
                    InterstitialAd interstitial = new InterstitialAd(activity,
                            activity.provider.get().getFacebookPlacement());
                    FacebookAdListener listener = new FacebookAdListener(activity, interstitial, true, media);
                    interstitial.loadAd(interstitial.buildLoadAdConfig().withAdListener(listener).build());
                }
                // The payload dialog closes once the chosen branch returns, whether or not an ad
                // was actually shown.
                dialog2.dismiss();
                break;
            }
            case 11: { // EasyPlexMainPlayer — show an interstitial ad from the configured network
                EasyPlexMainPlayer activity = (EasyPlexMainPlayer) this.dialog;
                Media   media   = (Media) this.host;
                Dialog  dialog2 = (Dialog) this.payload;
                // Uses getNetwork() rather than the reward network. The Unity and Vungle branches
                // read interstitial placements.
                String adType = activity.provider.get().getNetwork();
                if (activity.getString(R.string.unityads).equals(adType)) {
                    UnityAds.show(activity,
                            activity.provider.get().getUnityInterstitialPlacement(),
                            new UnityAdShowListener(activity, media));
                } else if (activity.getString(R.string.applovin).equals(adType)) {
                    // Shown without a readiness check; the listener is attached after showAd().
                    activity.maxInterstitialAd.showAd();
                    activity.maxInterstitialAd.setListener(new AppLovinAdListener2(activity, media));
                } else if (activity.getString(R.string.vungle).equals(adType)) {
                    Vungle.loadAd(activity.provider.get().getVungleInterstitialPlacement(), new VungleAdLoadListener(activity));
                    Vungle.playAd(activity.provider.get().getVungleInterstitialPlacement(), new AdConfig(), new VunglePlayAdListener(activity, media));
                } else if (activity.getString(R.string.ironsource).equals(adType)) {
                    // IronSource only loads an interstitial here. IronSourceAdListener2 receives
                    // the later callbacks with the media.
                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(new IronSourceAdListener2(activity, media));
                } else if (activity.getString(R.string.appnext).equals(adType)) {
                    // Each tap creates a new Appnext Interstitial, and callbacks are set after
                    // loadAd() and showAd(). Only the closed callback is given the activity and
                    // media.
                    Interstitial interstitial = new Interstitial(activity, activity.provider.get().getAppnextPlacement());
                    interstitial.loadAd();
                    interstitial.showAd();
                    interstitial.setOnAdLoadedCallback(AdLoadedHandler.PLAYER);
                    interstitial.setOnAdOpenedCallback(AdOpenedHandler.PLAYER);
                    interstitial.setOnAdClickedCallback(AdClickedTracker.second);
                    interstitial.setOnAdClosedCallback(new AdClosedHandler(activity, media, 0));
                    interstitial.setOnAdErrorCallback(AdErrorRouter.PLAYER);
                } else if (activity.getString(R.string.startapp).equals(adType)) {
                    // Shows the activity's existing startAppAd, and PlayerAdDisplayListener gets
                    // the display events.
                    activity.startAppAd.showAd(new PlayerAdDisplayListener(activity, media));
                } else if (activity.getString(R.string.admob).equals(adType)) {
                    // A new AdMob interstitial is loaded with a default request.
                    // PlayerAdLoadCallback receives either the loaded ad or the load failure.
                    AdRequest req = new AdRequest.Builder().build();
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                            activity.provider.get().getAdmobPlacement(),
                            req,
                            new PlayerAdLoadCallback(activity, media));
                } else if (activity.getString(R.string.appodeal).equals(adType)) {
                    // Appodeal is called with the flag 3, and interstitial callbacks go to
                    // AppodealInterstitialListener.
                    Appodeal.show(activity, 3);
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(activity, media));
                } else if (activity.getString(R.string.facebook).equals(adType)) {
                    InterstitialAd fbInterstitial = new InterstitialAd(activity,
                            activity.provider.get().getFacebookPlacement());
                    FacebookInterstitialListener listener = new FacebookInterstitialListener(activity, fbInterstitial, media);
                    fbInterstitial.loadAd(fbInterstitial.buildLoadAdConfig().withAdListener(listener).build());
                }
                // As in case 10, the dialog closes as soon as the ad call returns.
                dialog2.dismiss();
                break;
            }
            case 12: { // StreamingetailsActivity — pass the link to ViewUtils and hide the dialog
                StreamingetailsActivity activity  = (StreamingetailsActivity) this.dialog;
                // The slot order differs from case 10: payload holds the link string, and host
                // holds the dialog.
                String subtitleUrl = (String) this.payload;
                Dialog dialog2    = (Dialog) this.host;
                // The activity's current media and app settings are passed along with the link.
                ViewUtils.loadSubtitle(activity, subtitleUrl,
                        activity.currentMedia, activity.appSettings);
                // hide() keeps the dialog instance so it can be shown again, unlike the dismiss()
                // used by the other cases.
                dialog2.hide();
                break;
            }
            default: { // HistoryRemover — show a rewarded ad for a history entry
                // Any type not matched above lands here, including negative values and values
                // above 12. This case casts dialog to HistoryRemover, so such a type needs a
                // HistoryRemover, a History and a Dialog in its slots.
                AdConstants.HistoryRemover listener = (AdConstants.HistoryRemover) this.dialog;
                History history = (History) this.host;
                Dialog  dialog2 = (Dialog) this.payload;
                // The network name and the ad objects come from the remover's owner, which keeps
                // the AppLovin, Appnext, StartApp and AdMob instances across taps.
                String adType = listener.owner.provider.get().getRewardNetwork();
                if (listener.owner.activity.getString(R.string.applovin).equals(adType)) {
                    // The ad is shown only if it is ready; MaxRewardListener is attached on every
                    // tap regardless.
                    if (listener.owner.appLovinAd.isReady()) {
                        listener.owner.appLovinAd.showAd();
                    }
                    listener.owner.appLovinAd.setListener(new MaxRewardListener(listener, history));
                } else if (listener.owner.activity.getString(R.string.vungle).equals(adType)) {
                    Vungle.loadAd(listener.owner.provider.get().getVunglePlacement(), new VungleLoadListener(listener));
                    Vungle.playAd(listener.owner.provider.get().getVunglePlacement(), new AdConfig(), new app.details.VunglePlayListener(listener, history));
                } else if (listener.owner.activity.getString(R.string.ironsource).equals(adType)) {
                    IronSource.showRewardedVideo(listener.owner.provider.get().getIronSourceKey());
                    IronSource.setRewardedVideoListener(new IronSourceRewardListener(listener, history));
                } else if (listener.owner.activity.getString(R.string.appnext).equals(adType)) {
                    // The owner's Appnext ad is shown before its callbacks are set. Closing it
                    // passes the history entry to listener.onAdFinished.
                    listener.owner.appnextAd.showAd();
                    listener.owner.appnextAd.setOnAdLoadedCallback(ads2.AppnextAdLoadedListener.ONE_INSTANCE);
                    listener.owner.appnextAd.setOnAdOpenedCallback(ads2.AppnextAdOpenedListener.ONE_INSTANCE);
                    listener.owner.appnextAd.setOnAdClickedCallback(ads2.AppnextAdClickListener.DETAILS_AD);
                    listener.owner.appnextAd.setOnAdClosedCallback(() -> listener.onAdFinished(history));
                    listener.owner.appnextAd.setOnAdErrorCallback(ads2.AppnextAdErrorListener.ONE_INSTANCE);
                    listener.owner.appnextAd.setOnVideoEndedCallback(TrackFactory.MEDIA_ITEM_FACTORY);
                } else if (listener.owner.activity.getString(R.string.startapp).equals(adType)) {
                    // The video listener is set before a rewarded-video load is requested. This
                    // branch itself calls no show.
                    listener.owner.startAppAd.setVideoListener(new PickerCallbackDispatcher(listener, history, 3));
                    listener.owner.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdListener(listener));
                } else if (listener.owner.activity.getString(R.string.unityads).equals(adType)) {
                    UnityAds.show((BaseActivity) listener.owner.activity,
                            listener.owner.provider.get().getUnityPlacement(),
                            new app.details.UnityAdShowListener(listener, history));
                } else if (listener.owner.activity.getString(R.string.admob).equals(adType)) {
                    // Same null check as case 10: with no loaded ad, only a toast appears.
                    RewardedAd rewarded = listener.owner.rewardedAd;
                    if (rewarded == null) {
                        Toast.makeText(listener.owner.activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        rewarded.setFullScreenContentCallback(new RewardedAdCallback(listener));
                        // The owner's activity is cast to BaseActivity for show().
                        // ActionCallbackDispatcher receives the listener, the history entry and
                        // the int 5.
                        listener.owner.rewardedAd.show((BaseActivity) listener.owner.activity,
                                new ActionCallbackDispatcher(listener, history, 5));
                    }
                } else if (listener.owner.activity.getString(R.string.facebook).equals(adType)) {
                    InterstitialAd fbInterstitial = new InterstitialAd(listener.owner.activity,
                            listener.owner.provider.get().getFacebookPlacement());
                    // As in case 10, the Facebook ad is only loaded here, and the callback holds
                    // the ad and the history entry.
                    InterstitialAdCallback callback = new InterstitialAdCallback(listener, fbInterstitial, history);
                    fbInterstitial.loadAd(fbInterstitial.buildLoadAdConfig().withAdListener(callback).build());
                } else if (listener.owner.activity.getString(R.string.appodeal).equals(adType)) {
                    Appodeal.show((BaseActivity) listener.owner.activity, 128);
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener2(listener, history));
                }
                // As in cases 10 and 11, the dialog closes once the chosen branch returns.
                dialog2.dismiss();
                break;
            }
        }
    }
}

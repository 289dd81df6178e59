/*
 * Routes callbacks from Android, RxJava, media, ad, transport-scheduling and payment APIs to one
 * object, so a single instance can be registered with any of those callback interfaces. Each
 * instance holds a target and an integer kind, both fixed in the constructor. Each callback casts
 * target to the type that callback expects. Where one interface serves several targets, the
 * callback switches on kind to pick the branch. The caller must pair kind and target consistently,
 * because a mismatch only surfaces as a ClassCastException when the callback fires, and the same
 * number can mean different targets in different callbacks (4 in onActivityResult versus run).
 */
package app.ui.listeners;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.TextDialogHelpers;
import android.support.v4.media.WindowAttributeHelpers;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.adcolony.sdk.WindowLabelHelpers;
import com.adcolony.sdk.WindowCastHelpers;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.activities.EasyPlexPlayerActivity;
import com.garvara.tv.ui.settings.SettingsActivity;
import com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers;
import com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.my.target.InstreamResearch;
import com.my.target.l8_2;
import com.my.target.n0_2;
import com.my.target.nativeads.NativeBannerAd;
import com.my.target.q2_2;
import com.my.target.t1_2;
import com.my.target.t4;
import com.my.target.v2_2;
import com.paypal.pyplcheckout.events.Events;
import com.paypal.pyplcheckout.home.view.interfaces.UpdateClientConfigListener;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.interfaces.Status;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.payments.PaymentFlowResult;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherViewModel;
import com.stripe.android.paymentsheet.DefaultPaymentSheetLauncher;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;

import app.player.ads.ImaAdEventListener;

import app.viewmodel.SearchViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.UpcomingViewModel;
import app.viewmodel.MediaDetailViewModel;
import app.viewmodel.DetailsViewModel;

import app.helpers.DialogUtils;

import app.clicks.HomeFragment;
import app.clicks.HomeMenuClickListener;
import app.clicks.NavClickListener;
import app.clicks.ProfileMenuClickListener;

import app.listeners.DialogDismissListener3;
import app.listeners.DialogButtonClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.ButtonClickListener;

import app.callbacks4.DownloadTaskManager;
import app.callbacks4.MediaInfoListener;

import favourites.BrowseFragment;

import ads.SeasonsAdapter;

import downloads.DownloadsFragment;

import utils.AppVersionProvider;

import utils.ViewUtils;


import db.FileNameChecker;

import logging.Logger;

import dialogs.AlertDialogFragment;
import dialogs.PermissionDeniedDialog;

/**
 * Shared callback implementation; {@code kind} selects which target handles a callback.
 */
public final class CallbackDispatcher implements androidx.activity.result.ActivityResultCallback,
        IntroductoryOverlay.OnOverlayDismissedListener, io.reactivex.functions.Consumer,
        NavigationView.OnNavigationItemSelectedListener, io.reactivex.functions.Action,
        AdsLoader.Provider, SynchronizationGuard.CriticalSection,
        ListenerSet.Event, TrackSelectionUtil.AdaptiveTrackSelectionFactory,
        com.my.target.l_2.b_2, l8_2.a_2, com.my.target.s_2.b_2, t4.b_2,
        UpdateClientConfigListener, SDKInterceptFinishListener {

    /**
     * Branch selector read by accept (1, 7 to 10, otherwise default), a(q2_2, String) (16),
     * execute (12), onActivityResult (0 to 4), onOverlayDismissed (0) and run (4). Every other
     * callback ignores it, and unmatched values fall through to each switch's default branch.
     */
    public final int kind;
    /**
     * Receiver of every callback, kept as Object and cast to the concrete type inside each
     * callback, so its runtime type must match what the chosen callback and kind expect.
     */
    public final Object target;

    /**
     * Performs no validation: any pairing is accepted here and only checked by the cast when a
     * callback runs.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Expects target to be a HomeFragment. It returns true for every item, including ids that
     * match no branch, so the selection is always reported as handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        HomeFragment homeFragment = (HomeFragment) this.target;
        int itemId = menuItem.getItemId();
        // The about dialog shows the remote config's latest version unless it is null or empty.
        // For example, with "" it falls back to AppVersionProvider's value, so the label reads the
        // app_versions string followed by the installed version.
        if (itemId == R.id.nav_aboutus) {
            Dialog dialog = new Dialog(homeFragment.requireActivity());
            // A ColorDrawable with color 0 is fully transparent, so only the dialog layout's own
            // background is visible.
            DialogRatingHelpers.setUpDialog(dialog, 1, R.layout.dialog_about, true).setBackgroundDrawable(new ColorDrawable(0));
            ImageView imageView = (ImageView) dialog.findViewById(R.id.logo_aboutus);
            TextView textView = (TextView) dialog.findViewById(R.id.app_version);
            if (homeFragment.remoteConfig.get().getLatestVersion() == null || homeFragment.remoteConfig.get().getLatestVersion().isEmpty()) {
                String version = AppVersionProvider.getAppVersion(homeFragment.requireActivity());
                textView.setText(homeFragment.getString(R.string.app_versions) + version);
            } else {
                textView.setText(homeFragment.getString(R.string.app_versions) + homeFragment.remoteConfig.get().getLatestVersion());
            }
            ViewUtils.loadLogo(homeFragment.requireActivity(), imageView);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            WindowAttributeHelpers.copyAttributes(dialog, layoutParams);
            // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the about dialog sizes itself to
            // its content in both directions.
            layoutParams.width = -2;
            layoutParams.height = -2;
            dialog.findViewById(R.id.bt_getcode).setOnClickListener(new NavClickListener(homeFragment, 2));
            PosterDialogHelpers.wireCloseButton(dialog, 3, dialog.findViewById(R.id.bt_close), R.id.app_url).setOnClickListener(new HomeMenuClickListener(homeFragment, 3));
            dialog.show();
            // Layout params are applied only after show(), once the dialog window is displayed.
            dialog.getWindow().setAttributes(layoutParams);
        } else if (itemId == R.id.nav_suggestions) {
            // A suggest-auth value of 1 means a saved token is required. With no token, a warning
            // dialog with a login button appears instead of the form. With a token, or with any
            // other config value, the suggestion form opens. The two form branches differ only in
            // the click listener attached to view_report.
            if (homeFragment.remoteConfig.get().getSuggestAuth() == 1) {
                if (homeFragment.sessionManager.loadTokens().getToken() == null) {
                    FragmentActivity activity = homeFragment.requireActivity();
                    Dialog dialog2 = new Dialog(activity);
                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog2.setContentView(R.layout.dialog_suggest_warning);
                    dialog2.setCancelable(true);
                    WindowCastHelpers.liveParamsWithBackground(0, dialog2.getWindow(), dialog2).windowAnimations = R.style.AlertDialogStyle;
                    WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                    WindowAttributeHelpers.copyAttributes(dialog2, layoutParams2);
                    // Anchored to the bottom edge, and -1 (MATCH_PARENT) for both width and height
                    // makes the dialog fill the screen.
                    layoutParams2.gravity = Gravity.BOTTOM;
                    layoutParams2.width = -1;
                    layoutParams2.height = -1;
                    dialog2.findViewById(R.id.bt_getcode).setOnClickListener(new DialogDismissListener3(dialog2, 25));
                    // The login listener is built on the hosting activity rather than the
                    // fragment, unlike the other listeners in this method.
                    dialog2.findViewById(R.id.bt_login).setOnClickListener(new ActionClickListener2(activity, 9));
                    TextDialogHelpers.showWithCloseButton(dialog2, 19, PosterDialogHelpers.wireCloseButton(dialog2, 20, dialog2.findViewById(R.id.bt_close), R.id.bt_close2), layoutParams2);
                } else {
                    Dialog dialog3 = new Dialog(homeFragment.requireActivity());
                    WindowManager.LayoutParams layoutParams4 = WindowLabelHelpers.newParamsWithBackground(0, DialogRatingHelpers.setUpDialog(dialog3, 1, R.layout.dialog_suggest, false));
                    WindowAttributeHelpers.copyAttributes(dialog3, layoutParams4);
                    layoutParams4.gravity = Gravity.BOTTOM;
                    layoutParams4.width = -1;
                    layoutParams4.height = -1;
                    // showDialogAndFind returns the et_post view. It is handed, together with the
                    // dialog, to the submit listener on view_report.
                    EditText editText = (EditText) DialogUtils.showDialogAndFind(dialog3, layoutParams4, R.id.et_post);
                    // Authenticated path: MultiActionClickListener with kind 3. The
                    // unauthenticated form below uses ButtonClickListener with kind 2 instead.
                    dialog3.findViewById(R.id.view_report).setOnClickListener(new MultiActionClickListener(homeFragment, editText, dialog3, 3));
                    TextDialogHelpers.showClosable(dialog3, 3, dialog3.findViewById(R.id.bt_close), layoutParams4);
                }
            } else {
                Dialog dialog4 = new Dialog(homeFragment.requireActivity());
                WindowManager.LayoutParams layoutParams5 = WindowLabelHelpers.newParamsWithBackground(0, DialogRatingHelpers.setUpDialog(dialog4, 1, R.layout.dialog_suggest, false));
                WindowAttributeHelpers.copyAttributes(dialog4, layoutParams5);
                layoutParams5.gravity = Gravity.BOTTOM;
                layoutParams5.width = -1;
                layoutParams5.height = -1;
                EditText editText2 = (EditText) DialogUtils.showDialogAndFind(dialog4, layoutParams5, R.id.et_post);
                dialog4.findViewById(R.id.view_report).setOnClickListener(new ButtonClickListener(homeFragment, editText2, dialog4, 2));
                TextDialogHelpers.showClosable(dialog4, 3, dialog4.findViewById(R.id.bt_close), layoutParams5);
            }
        } else if (itemId == R.id.nav_privacy) {
            Dialog dialog5 = new Dialog(homeFragment.requireActivity());
            dialog5.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog5.setContentView(R.layout.dialog_gdpr_basic);
            dialog5.setCancelable(true);
            WindowManager.LayoutParams layoutParams3 = new WindowManager.LayoutParams();
            // The animation style is written straight into the window's current attributes, before
            // the separate layoutParams3 object is filled and applied after show().
            dialog5.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
            WindowAttributeHelpers.copyAttributes(dialog5, layoutParams3);
            layoutParams3.gravity = Gravity.BOTTOM;
            layoutParams3.width = -1;
            layoutParams3.height = -1;
            ((TextView) dialog5.findViewById(R.id.tv_content)).setText(homeFragment.remoteConfig.get().getPrivacyPolicy());
            dialog5.findViewById(R.id.bt_accept).setOnClickListener(new DialogButtonClickListener(dialog5, 4));
            // Accept gets a listener holding only the dialog, while decline gets one holding the
            // fragment.
            dialog5.findViewById(R.id.bt_decline).setOnClickListener(new ProfileMenuClickListener(homeFragment, 4));
            dialog5.show();
            dialog5.getWindow().setAttributes(layoutParams3);
        } else if (itemId == R.id.nav_settings) {
            homeFragment.startActivity(new Intent(homeFragment.requireActivity(), SettingsActivity.class));
        } else if (itemId == R.id.nav_mylist) {
            // The tag passed here is the fully qualified class name, while the downloads branch
            // uses the simple name. Any tag lookup must use the same form as the one chosen here.
            homeFragment.showFragment(new BrowseFragment(), BrowseFragment.class.getName());
        } else if (itemId == R.id.nav_downloads) {
            homeFragment.showFragment(new DownloadsFragment(), DownloadsFragment.class.getSimpleName());
        } else if (itemId == R.id.nav_suporte) {
            // Opens the support URL with the generic view action, leaving the system to choose a
            // handler app.
            homeFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment.remoteConfig.get().getSupportUrl())));
        }
        return true;
    }

    @Override
    public void accept(Object obj) {
        // Used as an RxJava error consumer: obj is treated as a Throwable in every branch.
        switch (this.kind) {
            case 1:
                // Kind 1 always logs the stack trace. It notifies each non-null MediaInfoListener
                // only while the manager is active, so errors arriving when it is inactive are
                // just logged.
                DownloadTaskManager downloadTaskManager = (DownloadTaskManager) this.target;
                Throwable error = (Throwable) obj;
                Log.e("m", Log.getStackTraceString(error));
                if (downloadTaskManager.isActive()) {
                    for (MediaInfoListener mediaInfoListener : downloadTaskManager.listeners) {
                        if (mediaInfoListener != null) {
                            mediaInfoListener.onError();
                        }
                    }
                    return;
                }
                return;
            // Kinds 7 to 10 forward the error to a static handler on the matching view model. Any
            // other kind assumes an UpcomingViewModel target.
            case 7:
                MediaDetailViewModel.onError((MediaDetailViewModel) this.target, (Throwable) obj);
                return;
            case 8:
                DetailsViewModel.onError((DetailsViewModel) this.target, (Throwable) obj);
                return;
            case 9:
                SearchViewModel.onError((SearchViewModel) this.target, (Throwable) obj);
                return;
            case 10:
                MainViewModel.logError((MainViewModel) this.target, (Throwable) obj);
                return;
            default:
                UpcomingViewModel.handleError((UpcomingViewModel) this.target, (Throwable) obj);
                return;
        }
    }

    @Override
    public void a(q2_2 result, String error) {
        // Kind 16 passes the result, narrowed to t1_2, to InstreamResearch. Any other kind narrows
        // it to v2_2 for NativeBannerAd, so result must be of the subtype matching the kind.
        switch (this.kind) {
            case 16:
                InstreamResearch.a((InstreamResearch) this.target, (t1_2) result, error);
                return;
            default:
                NativeBannerAd.a((NativeBannerAd) this.target, (v2_2) result, error);
                return;
        }
    }

    @Override
    public void a(boolean z) {
        // Ignores kind: the flag is passed through unchanged, together with the target cast to
        // n0_2.
        n0_2.e((n0_2) this.target, z);
    }

    @Override
    public void c() {
        ((t4) this.target).c();
    }

    @Override
    public Object execute() {
        // Runs as a SynchronizationGuard critical section. Kind 12 returns the target's own
        // result. Every other kind treats the target as a WorkInitializer and returns null once
        // the loop ends.
        switch (this.kind) {
            case 12:
                return ((EventStore) this.target).C();
            default:
                WorkInitializer workInitializer = (WorkInitializer) this.target;
                // Calls c.a with the constant 1 once for each TransportContext returned by b.H().
                // An empty collection makes the loop a no-op.
                for (TransportContext transportContext : workInitializer.b.H()) {
                    workInitializer.c.a(transportContext, 1);
                }
                return null;
        }
    }

    @Override
    public AdsLoader getAdsLoader(MediaItem.AdsConfiguration adsConfiguration) {
        EasyPlexPlayerActivity playerActivity = (EasyPlexPlayerActivity) this.target;
        // All three conditions must hold to attach ads. When they do, the IMA loader is built
        // once, reused on later calls, and re-bound to the current player on every call. When they
        // do not, the method returns the field as it is: null if no loader was ever built, or a
        // loader from an earlier call that is not re-bound.
        if (androidx.appcompat.widget.a_2.c(playerActivity.sharedPreferences) == 0 && playerActivity.accountManager.loadTokens().getUser() != null && playerActivity.settingsManager.get().getAdStatus() != 0) {
            if (playerActivity.imaAdsLoader == null) {
                playerActivity.imaAdsLoader = new ImaAdsLoader.Builder(playerActivity).setAdEventListener(new ImaAdEventListener(playerActivity)).build();
            }
            playerActivity.imaAdsLoader.setPlayer(playerActivity.player);
        }
        return playerActivity.imaAdsLoader;
    }

    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // Replaces adaptive selection with RandomTrackSelection over the same group, tracks and
        // type. A new unseeded Random is used on each call, so track choices are not reproducible
        // between sessions.
        return new RandomTrackSelection(definition.group, definition.tracks, definition.type, new java.util.Random());
    }

    /**
     * ListenerSet event: the target supplies the EventTime, and each registered AnalyticsListener
     * passed as obj receives onDrmKeysLoaded with it.
     */
    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).onDrmKeysLoaded((AnalyticsListener.EventTime) this.target);
    }

    @Override
    public void onActivityResult(Object obj) {
        // The payload type depends on kind: a Uri for 0, an ActivityResult for 1, a Boolean for 2,
        // and payment result objects for 3, 4 and the default.
        switch (this.kind) {
            case 0:
                DownloadNameFragment downloadNameFragment = (DownloadNameFragment) this.target;
                Uri uri = (Uri) obj;
                // A null Uri returns without touching the current directory.
                if (uri != null) {
                    try {
                        ((FileNameChecker) downloadNameFragment.viewModel.fileChecker).fileSystems.forUri(uri).openDirectory(uri);
                        AddDownloadParams dialogCloseListener = downloadNameFragment.viewModel.closeListener;
                        dialogCloseListener.dirPath = uri;
                        dialogCloseListener.notifyPropertyChanged(6);
                        return;
                    } catch (Exception e) {
                        // On failure the error is logged. The alert is shown only while the
                        // fragment is still added and no dialog with the same tag exists, so
                        // repeated failures do not stack dialogs.
                        String message = "Unable to open directory: " + Log.getStackTraceString(e);
                        Logger.instance.error(message, new Object[0]);
                        if (downloadNameFragment.isAdded()) {
                            FragmentManager childFragmentManager = downloadNameFragment.getChildFragmentManager();
                            if (childFragmentManager.findFragmentByTag("open_dir_error_dialog") == null) {
                                AlertDialogFragment.newInstance(downloadNameFragment.getString(R.string.error), downloadNameFragment.getString(R.string.unable_to_open_folder), 0, downloadNameFragment.getString(R.string.ok), null, null, true).show(childFragmentManager, "open_dir_error_dialog");
                                return;
                            }
                            return;
                        }
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                BrowserBookmarksActivity browserBookmarksActivity = (BrowserBookmarksActivity) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                Intent intent = activityResult.getData();
                // Only RESULT_OK with non-null data is handled. A cancelled result, or one without
                // an intent or action, shows nothing.
                if (activityResult.getResultCode() == Activity.RESULT_OK && intent != null) {
                    String action = intent.getAction();
                    String str = null;
                    if (action != null) {
                        // 65535 marks an action without a message
                        char index = 65535;
                        // Maps each known action to a message index. Any other action keeps the
                        // 65535 value and produces no snackbar.
                        switch (action) {
                            case "result_action_apply_changes_failed":
                                index = 1;
                                break;
                            case "result_action_delete_bookmark_failed":
                                index = 0;
                                break;
                            case "result_action_delete_bookmark":
                                index = 2;
                                break;
                        }
                        if (index == 0) {
                            // Quantity 1 selects the singular form of the plural resource, because
                            // each result reports a single bookmark.
                            str = browserBookmarksActivity.getResources().getQuantityString(R.plurals.browser_bookmark_delete_failed, 1);
                        } else if (index == 1) {
                            str = browserBookmarksActivity.getString(R.string.browser_bookmark_change_failed);
                        } else if (index == 2) {
                            str = browserBookmarksActivity.getResources().getQuantityString(R.plurals.browser_bookmark_deleted, 1);
                        }
                        if (str != null) {
                            Snackbar.make(browserBookmarksActivity.binding.coordinatorLayout, str, Snackbar.LENGTH_SHORT).show();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                DownloadsFragment downloadsFragment = (DownloadsFragment) this.target;
                Boolean granted = (Boolean) obj;
                // A granted permission needs no action. A denial shows the dialog only when the
                // system says a rationale should be shown; otherwise it is silent.
                if (!granted.booleanValue()) {
                    Activity requireActivity = downloadsFragment.requireActivity();
                    if (requireActivity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        FragmentManager childFragmentManager2 = downloadsFragment.getChildFragmentManager();
                        // The tag check keeps repeated denials from adding a second dialog. The
                        // new dialog is also stored on the fragment.
                        if (childFragmentManager2.findFragmentByTag("perm_denied_dialog") == null) {
                            PermissionDeniedDialog permDeniedDialog = new PermissionDeniedDialog();
                            permDeniedDialog.setArguments(new Bundle());
                            downloadsFragment.permDeniedDialog = permDeniedDialog;
                            FragmentTransaction beginTransaction = childFragmentManager2.beginTransaction();
                            beginTransaction.add(downloadsFragment.permDeniedDialog, "perm_denied_dialog");
                            // commitAllowingStateLoss lets the add go through even after the
                            // fragment's state has been saved, at the cost of the dialog not being
                            // restored if that state is later recreated.
                            beginTransaction.commitAllowingStateLoss();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                // Kind 3, kind 4 and the default branch hand the payment result to the matching
                // payment-library callback without inspecting it.
                GooglePayPaymentMethodLauncher.a((GooglePayPaymentMethodLauncher.ResultCallback) this.target, (GooglePayPaymentMethodLauncher.Result) obj);
                return;
            case 4:
                ((PaymentLauncherViewModel) this.target).onPaymentFlowResult$payments_core_release((PaymentFlowResult.Unvalidated) obj);
                return;
            default:
                DefaultPaymentSheetLauncher.b((PaymentSheetResultCallback) this.target, (PaymentSheetResult) obj);
                return;
        }
    }

    @Override
    public void onOverlayDismissed() {
        switch (this.kind) {
            // Dropping the reference after dismissal lets the activity release the overlay. Kind 0
            // targets BaseActivity, and any other kind targets MovieDetailsActivity.
            case 0:
                ((BaseActivity) this.target).introductoryOverlay = null;
                return;
            default:
                ((MovieDetailsActivity) this.target).introductoryOverlay = null;
                return;
        }
    }

    @Override
    public void onSDKInterceptComplete(Status status) {
        // Ignores kind: the status is forwarded with the target cast to Events.
        MainPaysheetViewModel.p((Events) this.target, status);
    }

    @Override
    public void onUpdateClientConfig() {
        // Ignores kind, so the target must always be a MainPaysheetViewModel.
        MainPaysheetViewModel.H((MainPaysheetViewModel) this.target);
    }

    @Override
    public void run() {
        // Used as an RxJava Action. Kind 4 stores the player's current history entry. Any other
        // kind reaches the adapter through the view holder's owner field and stores the adapter's
        // history.
        switch (this.kind) {
            case 4:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
                easyPlexMainPlayer.mediaRepository.historyDao.insertHistory(easyPlexMainPlayer.history);
                return;
            default:
                SeasonsAdapter adapter = ((SeasonsAdapter.SeasonViewHolder) this.target).owner;
                History history = adapter.history;
                adapter.watchRepository.historyDao.insertHistory(history);
                return;
        }
    }
}

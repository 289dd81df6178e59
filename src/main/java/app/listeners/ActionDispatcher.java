/*
 * Routes callbacks from several libraries and Rx streams to a single owner object held in target,
 * with kind choosing the branch where one interface serves several owners. Rx values arrive
 * through accept and Rx completions through run. Preference clicks, pull-to-refresh, native ad
 * loads and the remaining interface methods each cast target to one fixed type and ignore kind.
 * Both fields are set once in the constructor, so the kind passed in must match the runtime type
 * of target and the value type the caller will deliver; a mismatch fails with ClassCastException
 * when the callback fires.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebStorage;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.preference.Preference;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Download;
import com.garvara.tv.data.model.media.Resume;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.downloadmanager.service.DownloadService;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.snackbar.Snackbar;
import com.my.target.d6_2;
import com.my.target.o4_2;
import com.my.target.u8_2;

import ads.AdUtils;
import ads.SeasonsAdapter;
import app.download.prefs.BrowserSettingsFragment;
import dialogs.AlertDialogFragment;
import downloads.DeleteDownloadsConsumer;
import downloads.DownloadsFragment;
import adapter.DownloadAdapter;
import app.helpers.ViewHelpers;
import app.clicks.HomeFragment;
import settings.SettingsStore;
import repository.MediaRepository;
import ui.search.SearchFragment;
import app.search.SearchResult;
import selection.SelectionInfoMapper;
import app.viewmodel.MediaDetailViewModel;
import app.viewmodel.GenresViewModel;
import app.viewmodel.SuggestViewModel;
import app.viewmodel.MediaViewModel;
import app.viewmodel.SearchViewModel;

/**
 * Shared callback implementation; {@code kind} selects which owner's handler runs
 * where one callback type serves several owners.
 */
public final class ActionDispatcher implements NativeAd.OnNativeAdLoadedListener, io.reactivex.functions.Consumer,
        Preference.OnPreferenceClickListener, SwipeRefreshLayout.OnRefreshListener, io.reactivex.functions.Action, u8_2.a_2,
        com.my.target.s_2.b_2, d6_2.a_2 {
    /**
     * Branch selector read only by accept and run. Any value not listed in one of those switches
     * falls to that method's default branch, so an unlisted kind is never ignored.
     */
    public final int kind;

    /**
     * Owner whose state the callbacks read and write; its expected type depends on kind and on
     * which callback is invoked.
     */
    public final Object target;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The type of value depends on kind: a preference key String (1), a AlertDialogFragment.Event (2),
     * a SearchResponse (7), or a Throwable (all others).
     */
    @Override
    public void accept(Object value) {
        // Example: a dispatcher built with kind 10 passes a Throwable to MediaViewModel.onError.
        // Kinds not listed here, such as 3, 4 or 12, reach the default and are treated as a
        // GenresViewModel error.
        switch (kind) {
            case 1:
                {
                    DownloadService service = (DownloadService) target;
                    String key = (String) value;
                    // Reacts only to the CPU-sleep preference key; any other key is ignored. The
                    // new value is read back from the settings store rather than taken from the
                    // event, so the service applies whatever is stored at that moment.
                    if (key.equals(service.getString(R.string.pref_key_cpu_do_not_sleep))) {
                        service.switchCpuDoNotSleep(((SettingsStore) service.pref).isCpuDoNotSleep());
                    }
                    return;
                }
            case 2:
                {
                    DownloadsFragment fragment = (DownloadsFragment) target;
                    AlertDialogFragment.Event event = (AlertDialogFragment.Event) value;
                    String dialogTag = event.tag;
                    // Events from other dialogs on the same stream are filtered out by tag; an
                    // event with a null tag is also skipped.
                    if (dialogTag != null && dialogTag.equals("delete_downloads_dialog")) {
                        DialogFragment deleteDialog = fragment.deleteDownloadsDialog;
                        // If the fragment no longer holds the dialog, the event is dropped without
                        // touching the action mode.
                        if (deleteDialog != null) {
                            AlertDialogFragment.EventType type = event.type;
                            if (type == AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED) {
                                Dialog dialog = deleteDialog.getDialog();
                                // The checkbox is read from the live dialog window. If getDialog
                                // returns null, no deletion is started, but the action mode is
                                // still finished and the dialog dismissed below.
                                if (dialog != null) {
                                    boolean withFile = ((CheckBox) dialog.findViewById(R.id.delete_with_file))
                                            .isChecked();
                                    androidx.recyclerview.selection.MutableSelection selection = new androidx.recyclerview.selection.MutableSelection<>();
                                    // Copies the tracker's selection into a separate
                                    // MutableSelection, so later changes to the tracker do not
                                    // alter the set being deleted.
                                    fragment.selectionTracker.copySelection(selection);
                                    io.reactivex.disposables.CompositeDisposable disposables = fragment.disposables;
                                    io.reactivex.internal.operators.observable.ObservableFromIterable selectionSource = new io.reactivex.internal.operators.observable.ObservableFromIterable<>(selection);
                                    SelectionInfoMapper mapper = SelectionInfoMapper.INSTANCE;
                                    // Each selected key is mapped through SelectionInfoMapper and
                                    // the results collected into one list, so the consumer
                                    // receives all selected downloads in a single call.
                                    io.reactivex.Single infoList = new io.reactivex.internal.operators.observable.ObservableMap<>(selectionSource, mapper).toList();
                                    DeleteDownloadsConsumer onDelete = new DeleteDownloadsConsumer(fragment, withFile);
                                    // No custom error callback: RxJava's missing-error handler
                                    // routes any failure to the global RxJava error hook.
                                    io.reactivex.functions.Consumer onError = io.reactivex.internal.functions.Functions.ON_ERROR_MISSING;
                                    io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(onDelete, onError);
                                    infoList.subscribe(observer);
                                    // Adding the observer to the fragment's composite lets the
                                    // fragment dispose a pending deletion together with its other
                                    // subscriptions.
                                    disposables.add(observer);
                                }
                                // Finishing the action mode happens after the deletion has been
                                // subscribed, so the copied selection is already captured.
                                androidx.appcompat.view.ActionMode actionMode = fragment.actionMode;
                                if (actionMode != null) {
                                    actionMode.finish();
                                }
                                fragment.deleteDownloadsDialog.dismiss();
                            } else if (type == AlertDialogFragment.EventType.NEGATIVE_BUTTON_CLICKED) {
                                // A negative click only closes the dialog; any other event type
                                // leaves it open.
                                deleteDialog.dismiss();
                            }
                        }
                    }
                    return;
                }
            case 7:
                {
                    SearchFragment fragment = (SearchFragment) target;
                    SearchResult response = (SearchResult) value;
                    // The clear button is shown for every response, empty or not, so the query can
                    // always be reset.
                    fragment.binding.clearButton.setVisibility(View.VISIBLE);
                    // A null result list is handled the same way as an empty one and shows the
                    // no-results view.
                    if (response.getResults() != null && !response.getResults().isEmpty()) {
                        // Example: 12 results give the label "12 " followed by the localized
                        // search_results string.
                        fragment.binding.searchResultsCount.setText(
                                response.getResults().size() + " " + fragment.getString(R.string.search_results));
                        fragment.searchResults = response.getResults();
                        fragment.binding.loader.setVisibility(View.GONE);
                        fragment.binding.resultsContainer.setVisibility(View.VISIBLE);
                        fragment.binding.emptyQueryView.setVisibility(View.GONE);
                        fragment.binding.suggestionsView.setVisibility(View.GONE);
                        fragment.binding.resultsRecyclerView.setVisibility(View.VISIBLE);
                        fragment.binding.resultsHeader.setVisibility(View.VISIBLE);
                        // Passes the results to the adapter along with the fragment's repository,
                        // settings, auth, token, menu and preference objects in this fixed order.
                        fragment.searchAdapter.addItems(response.getResults(), fragment.requireActivity(),
                                fragment.mediaRepository, fragment.settingsManager, fragment.authManager,
                                fragment.tokenManager, fragment.menuHandler, fragment.sharedPreferences);
                        fragment.binding.noResultsView.setVisibility(View.GONE);
                    } else {
                        fragment.binding.loader.setVisibility(View.GONE);
                        fragment.binding.resultsContainer.setVisibility(View.GONE);
                        fragment.binding.emptyQueryView.setVisibility(View.GONE);
                        fragment.binding.suggestionsView.setVisibility(View.GONE);
                        fragment.binding.resultsRecyclerView.setVisibility(View.GONE);
                        fragment.binding.noResultsView.setVisibility(View.VISIBLE);
                    }
                    return;
                }
            case 9:
                // Kinds 9, 10, 11 and 13 each forward the Throwable to a static error handler on
                // the matching view model, passing the owner explicitly.
                SuggestViewModel.handleError((SuggestViewModel) target, (Throwable) value);
                return;
            case 10:
                MediaViewModel.onError((MediaViewModel) target, (Throwable) value);
                return;
            case 11:
                MediaDetailViewModel.onError((MediaDetailViewModel) target, (Throwable) value);
                return;
            case 13:
                SearchViewModel.onError((SearchViewModel) target, (Throwable) value);
                return;
            default:
                GenresViewModel.onError((GenresViewModel) target, (Throwable) value);
                return;
        }
    }

    /**
     * Clears cached home content and detaches the featured list's fling listener and indicator
     * data observer before reloading, so the reload starts from an empty state and the indicator
     * is not attached twice.
     */
    @Override
    public void onRefresh() {
        HomeFragment fragment = (HomeFragment) target;
        fragment.binding.refreshOverlay.setVisibility(View.VISIBLE);
        fragment.binding.progressBar.setVisibility(View.VISIBLE);
        fragment.homeContent = null;
        fragment.binding.featuredRecyclerView.setOnFlingListener(null);
        fragment.featuredAdapter.unregisterAdapterDataObserver(
                fragment.binding.featuredIndicator.getAdapterDataObserver());
        fragment.loadHomeContent();
        // The swipe spinner is stopped immediately; the overlay and progress bar shown above
        // signal the reload instead, and this method does not hide them again.
        fragment.binding.swipeContainer.setRefreshing(false);
    }

    /**
     * Wipes all WebView web storage and confirms with a snackbar; returning true marks the click
     * as handled so no default preference action runs.
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        BrowserSettingsFragment fragment = (BrowserSettingsFragment) target;
        WebStorage.getInstance().deleteAllData();
        Snackbar.make(fragment.coordinatorLayout, R.string.pref_browser_clear_cache_done, Snackbar.LENGTH_SHORT).show();
        return true;
    }

    /**
     * Installs a freshly loaded native ad only while the activity is alive and not being
     * recreated; otherwise the ad is destroyed at once so it is not kept.
     */
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
        if (!activity.isDestroyed() && !activity.isFinishing() && !activity.isChangingConfigurations()) {
            // The previous ad is destroyed before being replaced, so the activity keeps at most
            // one live ad reference.
            NativeAd previousAd = activity.nativeAd;
            if (previousAd != null) {
                previousAd.destroy();
            }
            activity.nativeAd = nativeAd;
            // A new ad view is inflated on every load, without a parent, and only added to the
            // container at the end.
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
            // Asset views must be registered on the ad view before setNativeAd is called below, or
            // the ad view has nothing to bind.
            ViewHelpers.bindNativeAdViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body,
                    R.id.ad_call_to_action);
            AdUtils.bindNativeAdViews(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
            // Missing text assets are hidden with INVISIBLE so their layout space is kept, while a
            // missing icon uses GONE and collapses.
            if (nativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                com.google.android.exoplayer2.audio.NativeAdIconBinder.bind(nativeAd, (ImageView) adView.getIconView(), adView, 0);
            }
            if (nativeAd.getPrice() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }
            if (nativeAd.getStore() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }
            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                androidx.activity.result.NativeAdRatingBinder.bind(nativeAd, (RatingBar) adView.getStarRatingView(), adView, 0);
            }
            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                androidx.appcompat.widget.NativeAdAdvertiserBinder.bind(nativeAd, (TextView) adView.getAdvertiserView(), adView, 0);
            }
            // Attaching the ad after every asset view is filled in lets the ad view track the
            // views registered above.
            adView.setNativeAd(nativeAd);
            // Any earlier ad view is removed first so the container holds only the new one.
            activity.binding.nativeAdContainer.removeAllViews();
            activity.binding.nativeAdContainer.addView(adView);
        } else {
            nativeAd.destroy();
        }
    }

    @Override
    public void run() {
        // Completion actions, each doing one database write: kinds 5 and 8 insert a pending
        // download, 6 saves the player's resume point, and any other kind clears history.
        switch (kind) {
            case 5:
                {
                    // The repository and download are read from the holder's enclosing adapter,
                    // not the holder itself.
                    DownloadAdapter sheet = ((DownloadAdapter.DownloadViewHolder) target).outer;
                    MediaRepository repository = sheet.pendingParams;
                    Download download = sheet.download;
                    repository.mediaDao.insertDownload(download);
                    return;
                }
            case 6:
                {
                    EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                    MediaRepository repository = player.mediaRepository;
                    Resume resume = player.resume;
                    repository.resumeDao.saveResume(resume);
                    return;
                }
            case 8:
                {
                    SeasonsAdapter adapter = (SeasonsAdapter) target;
                    MediaRepository repository = adapter.repository;
                    Download download = adapter.downloadItem;
                    repository.mediaDao.insertDownload(download);
                    return;
                }
            // Any kind other than 5, 6 or 8 treats target itself as the repository.
            default:
                ((MediaRepository) target).historyDao.clearHistory();
                return;
        }
    }

    /**
     * Forwards to a static method on the target's class, passing target as its argument.
     */
    @Override
    public void a() {
        com.my.target.j0_2.j((com.my.target.j0_2) target);
    }

    /**
     * Passes target, the ad cast to v2_2, and the source string straight through to a static
     * method.
     */
    @Override
    public void a(com.my.target.q2_2 ad, String source) {
        com.my.target.nativeads.NativeAd.a((com.my.target.nativeads.NativeAd) target, (com.my.target.v2_2) ad, source);
    }

    /**
     * Forwards to k on target.
     */
    @Override
    public void d() {
        ((o4_2) target).k();
    }
}

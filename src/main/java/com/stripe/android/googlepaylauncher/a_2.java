/*
 * Adapts one target object to many callback interfaces, including RxJava, AndroidX activity
 * results, Cast, Play Core tasks, SwipeRefreshLayout, datatransport and ad SDK types. Each
 * callback casts the stored target to the type it expects and forwards the event to it. Callbacks
 * that serve several targets switch on the int tag, while the others ignore the tag and assume a
 * single target type. Whoever builds an instance must pair the tag with a matching target, or the
 * cast throws ClassCastException only when the callback fires. The only state is the two final
 * fields, set once in the constructor.
 */
package com.stripe.android.googlepaylauncher;

import helpers.SortComparator;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.mediarouter.media.MediaRouteProviderService;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvara.tv.ui.downloadmanager.ui.browser.BrowserActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.settings.SettingsActivity;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.my.target.ads.BaseInterstitialAd;
import com.my.target.nativeads.NativeAd;
import com.my.target.o_2;
import com.my.target.q2_2;
import com.my.target.s6_2;
import com.my.target.s_2;
import com.my.target.t2_2;
import com.my.target.u6_2;
import com.my.target.v2_2;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;

import app.viewmodel.MediaDetailViewModel;
import app.viewmodel.MediaViewModel;
import app.viewmodel.MovieViewModel;
import app.viewmodel.SearchViewModel;
import app.viewmodel.SuggestViewModel;

import dialogs.ClipboardDialog;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import app.ui.listeners.DownloadNameFragment;
import app.ui.listeners.AddDownloadParams;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import com.garvara.tv.ui.downloadmanager.ui.main.DownloadItem;
import downloadmodel.DownloadSizeLoader;

import app.player.action.BackNavigationFragment;
import listing.SortFilterSettings;

import io.reactivex.internal.operators.observable.ObservableFromIterable;

import app.callbacks4.MultiCallback;
import app.callbacks4.ItemFactory;

import io.reactivex.functions.Action;
import androidx.activity.result.ActivityResultCallback;

import app.ui.dialogs.LatestEpisodesAdapter;

import streaming.StreamingFragment;

import app.events.PendingAction;

// Shared callback: the int passed to the constructor selects the target type and the action each method runs.
public final class a_2 implements ActivityResultCallback, Consumer, Function, Action, CastStateListener, IntroductoryOverlay.OnOverlayDismissedListener, OnCompleteListener, SwipeRefreshLayout.OnRefreshListener, SynchronizationGuard.CriticalSection, o_2.c_2, s_2.b_2, s6_2.a_2 {
    /**
     * Tag read by the switching callbacks; the values tested are 0, 1, 2, 3, 4, 6, 9, 13, 14, 15,
     * 16 and 20, and any other value goes to each switch's default branch.
     */
    public final int a;
    /**
     * Receiver of every forwarded call, cast on each use to the type the active branch needs.
     */
    public final Object c;

    public a_2(Object obj, int i) {
        this.a = i;
        this.c = obj;
    }

    @Override
    public final void onComplete(Task task) {
        int i = SettingsActivity.NO_FLAGS;
        SettingsActivity settingsActivity = (SettingsActivity) this.c;
        Objects.requireNonNull(settingsActivity);
        // When task.isSuccessful() is true, its result is stored as reviewInfo and no toast is shown.
        // Otherwise a custom error toast is built.
        if (task.isSuccessful()) {
            settingsActivity.reviewInfo = (ReviewInfo) task.getResult();
            return;
        }
        View view = settingsActivity.getLayoutInflater().inflate(com.garvara.tv.R.layout.snackbar_watching, (ViewGroup) settingsActivity.findViewById(com.garvara.tv.R.id.custom_toast_layout));
        TextView textView = (TextView) view.findViewById(com.garvara.tv.R.id.txtvw);
        ((ImageView) view.findViewById(com.garvara.tv.R.id.ic_notificacao)).setImageResource(com.garvara.tv.R.drawable.ic_info);
        textView.setText("Ops, parece que algo deu errado");
        Toast toast = new Toast(settingsActivity.getApplicationContext());
        // 80 is Gravity.BOTTOM, so the toast sits at the bottom, lifted 200 pixels by the y
        // offset.
        toast.setGravity(80, 0, 200);
        android.support.v4.media.b_2.f(toast, 1, view);
    }

    @Override
    public final void accept(Object obj) {
        // Starts at -1 so that a clipboard tag matching no case falls to the default of the second
        // switch and nothing happens.
        int i = -1;
        switch (this.a) {
            case 1:
                DownloadNameFragment downloadNameFragment = (DownloadNameFragment) this.c;
                ClipboardDialog.Result result = (ClipboardDialog.Result) obj;
                int i2 = DownloadNameFragment.NO_FLAGS;
                Objects.requireNonNull(downloadNameFragment);
                String tag = result.tag;
                // A null tag fails here with NullPointerException before the string switch runs.
                Objects.requireNonNull(tag);
                // Two steps: the dialog tag is mapped to an index, then the index picks the field;
                // for example "referer_clipboard_dialog" gives 1 and updates the referer.
                switch (tag) {
                    case "checksum_clipboard_dialog":
                        i = 0;
                        break;
                    case "referer_clipboard_dialog":
                        i = 1;
                        break;
                    case "url_clipboard_dialog":
                        i = 2;
                        break;
                }
                switch (i) {
                    case 0:
                        String checksum = result.text;
                        // TextUtils.isEmpty is true for null as well as "", so empty clipboard
                        // text keeps the previous checksum.
                        if (!TextUtils.isEmpty(checksum)) {
                            AddDownloadParams userAgentSettings = downloadNameFragment.viewModel.params;
                            userAgentSettings.checksum = checksum;
                            // Each field write is followed by notifyPropertyChanged with that
                            // field's own id (1, 17 or 26 here), so observers of that property are
                            // told about the change.
                            userAgentSettings.notifyPropertyChanged(1);
                            return;
                        }
                        return;
                    case 1:
                        String referer = result.text;
                        if (!TextUtils.isEmpty(referer)) {
                            AddDownloadParams userAgentSettings2 = downloadNameFragment.viewModel.params;
                            userAgentSettings2.referer = referer;
                            userAgentSettings2.notifyPropertyChanged(17);
                            return;
                        }
                        return;
                    case 2:
                        String url = result.text;
                        if (!TextUtils.isEmpty(url)) {
                            AddDownloadParams userAgentSettings3 = downloadNameFragment.viewModel.params;
                            userAgentSettings3.url = url;
                            userAgentSettings3.notifyPropertyChanged(26);
                            // Only a URL change also calls onUrlChanged, after params.url is set
                            // so the fragment sees the new value.
                            downloadNameFragment.onUrlChanged();
                            return;
                        }
                        return;
                    default:
                        return;
                }
            // Tag 2 receives an error: the full stack trace is logged and a snackbar shown; -1 is
            // Snackbar.LENGTH_SHORT.
            case 2:
                BrowserActivity browserActivity = (BrowserActivity) this.c;
                Throwable error = (Throwable) obj;
                int i3 = BrowserActivity.NO_FLAGS;
                Objects.requireNonNull(browserActivity);
                Log.e("BrowserActivity", Log.getStackTraceString(error));
                Snackbar.make(browserActivity.rootLayout, com.garvara.tv.R.string.browser_bookmark_add_failed, -1).show();
                return;
            case 3:
                ((com.garvara.tv.ui.downloadmanager.ui.browser.bookmarks.BookmarkAdapter) this.c).setItems((List) obj);
                return;
            case 4:
                // Tag 4 stores the emitted size text and notifies its property before marking the
                // item's size status CALCULATED.
                DownloadSizeLoader sizeLoader = (DownloadSizeLoader) this.c;
                String size = (String) obj;
                DownloadItem downloadItem = sizeLoader.item;
                downloadItem.sizeText = size;
                downloadItem.notifyPropertyChanged(20);
                sizeLoader.item.setSizeStatus(DownloadItem.SizeStatus.CALCULATED);
                return;
            // Tags 13 to 16 pass the error to a static handler of the matching view model, with
            // the target as the first argument.
            case 13:
                SearchViewModel.onError((SearchViewModel) this.c, (Throwable) obj);
                return;
            case 14:
                SuggestViewModel.handleError((SuggestViewModel) this.c, (Throwable) obj);
                return;
            case 15:
                MovieViewModel.onError((MovieViewModel) this.c, (Throwable) obj);
                return;
            case 16:
                MediaDetailViewModel.onError((MediaDetailViewModel) this.c, (Throwable) obj);
                return;
            // Every other tag, including 0, lands here and expects a MediaViewModel target.
            default:
                MediaViewModel.onError((MediaViewModel) this.c, (Throwable) obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        BackNavigationFragment backNavigationFragment = (BackNavigationFragment) this.c;
        List list = (List) obj;
        int i = BackNavigationFragment.NO_FLAGS;
        Objects.requireNonNull(backNavigationFragment);
        // Repeats Observable.fromIterable's own check, so a null list throws at assembly rather
        // than at subscription.
        Objects.requireNonNull(list, "source is null");
        io.reactivex.Observable filtered = new ObservableFromIterable<>(list).filter(backNavigationFragment.itemFilter);
        SortFilterSettings sortFilterSettings = backNavigationFragment.sortFilterSettings;
        Objects.requireNonNull(sortFilterSettings);
        // Items must pass the fragment's itemFilter, then a filter built from the sort settings,
        // before CUE_BUNDLE_FACTORY maps each one.
        io.reactivex.Observable mapped = filtered.filter(new MultiCallback(sortFilterSettings, 3)).map(ItemFactory.CUE_BUNDLE_FACTORY);
        SortComparator sortComparator = backNavigationFragment.sortFilterSettings.sortComparator;
        // The comparator is read when the pipeline is assembled, so later changes to
        // sortComparator do not affect a pipeline already built.
        Objects.requireNonNull(sortComparator, "sortFunction is null");
        // Collect into one list, sort it, then emit its items again and collect them.
        io.reactivex.Observable sorted = ((io.reactivex.internal.fuseable.FuseToObservable) mapped.toList()).fuseToObservable().map(io.reactivex.internal.functions.Functions.listSorter(sortComparator));
        Function identity = io.reactivex.internal.functions.Functions.identity();
        // The identity mapper turns the sorted list back into single items, and toList gathers
        // them into the list the Single emits.
        return new io.reactivex.internal.operators.observable.ObservableFlattenIterable<>(sorted, identity).toList();
    }

    @Override
    public final void onRefresh() {
        StreamingFragment streamingFragment = (StreamingFragment) this.c;
        streamingFragment.binding.progressBar.setVisibility(View.VISIBLE);
        streamingFragment.binding.progressBar.setAlpha(1.0f);
        streamingFragment.binding.contentLayout.setVisibility(View.GONE);
        streamingFragment.refreshWithDelay();
        // Posting to a main-looper Handler runs the action on the UI thread two seconds later,
        // whichever thread called onRefresh.
        new Handler(Looper.getMainLooper()).postDelayed(new PendingAction(streamingFragment, 2), 2000);
    }

    @Override
    public final Object execute() {
        ((Uploader) this.c).i.b();
        return null;
    }

    @Override
    public final void onCastStateChanged(int i) {
        MovieDetailsActivity movieNotificationLaunchActivity = (MovieDetailsActivity) this.c;
        int i2 = MovieDetailsActivity.NO_FLAGS;
        Objects.requireNonNull(movieNotificationLaunchActivity);
        if (i != 1) {
            movieNotificationLaunchActivity.onCastDevicesAvailable();
        }
    }

    @Override
    public final void onOverlayDismissed() {
        switch (this.a) {
            case 9:
                ((SerieDetailsActivity) this.c).castOverlay = null;
                return;
            default:
                ((StreamingetailsActivity) this.c).castOverlay = null;
                return;
        }
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 6:
                // Tag 6 reaches the adapter through the holder's outer reference and inserts that
                // adapter's history, not a per-holder value.
                LatestEpisodesAdapter episodeListAdapter = ((LatestEpisodesAdapter.CastMenuHolder) this.c).outer;
                episodeListAdapter.mediaRepository.historyDao.insertHistory(episodeListAdapter.history);
                return;
            default:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.c;
                easyPlexMainPlayer.mediaRepository.historyDao.insertHistory(easyPlexMainPlayer.history);
                return;
        }
    }

    @Override
    public final void a() {
        ((u6_2) this.c).a();
    }

    @Override
    public final void a(q2_2 adResult, String str) {
        switch (this.a) {
            case 20:
                ((BaseInterstitialAd) this.c).handleResult((t2_2) adResult, str);
                return;
            default:
                NativeAd.a((NativeAd) this.c, (v2_2) adResult, str);
                return;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.a) {
            case 0:
                GooglePayLauncher.a((GooglePayLauncher.ResultCallback) this.c, (GooglePayLauncher.Result) obj);
                return;
            default:
                ((DefaultFlowController) this.c).onGooglePayResult$paymentsheet_release((GooglePayPaymentMethodLauncher.Result) obj);
                return;
        }
    }

    /**
     * Ignores the tag and converts a time in microseconds to the FLAC stream's sample number.
     */
    public final long timeUsToTargetTime(long timeUs) {
        return ((FlacStreamMetadata) this.c).getSampleNumber(timeUs);
    }
}

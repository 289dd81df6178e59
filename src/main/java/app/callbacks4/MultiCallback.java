/*
 * Bundles many small callbacks into one class: each instance holds a target object and an integer
 * kind, and whichever interface method is invoked casts target to the type that method expects and
 * forwards to it. Only accept and run branch on kind; every other method ignores it, so an
 * instance is meaningful only through the interface that matches its target. The callbacks cover
 * download notifications and list observation, view-model error handling, search requests, tab
 * titles, cookie clearing, cast state, resume saving, list filtering, subtitle extractors,
 * analytics events and preference-change streams.
 */
package app.callbacks4;

import android.net.Uri;

import androidx.preference.Preference;

import com.garvara.tv.R;
import com.garvara.tv.data.model.media.Resume;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.my.target.instreamads.InstreamAudioAd;
import com.my.target.o0_2;
import com.my.target.q2_2;
import com.my.target.q6_2;
import com.my.target.s2_2;

import app.viewmodel.DetailViewModel;
import app.viewmodel.DetailsViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.MovieViewModel;
import app.viewmodel.SearchViewModel;

import app.ads.VariantFactory;
import app.download.prefs.BrowserSettingsFragment;
import app.downloads.PiecesInfoCallback;
import app.listeners.UiEventDispatcher;
import app.player.action.BackNavigationFragment;
import app.player.action.DownloadListActions;
import listing.SortFilterSettings;
import favourites.BrowseFragment;
import app.cast.queue.QueueFragment;
import format.Formatters;
import settings.ListenerUnregisterTask;
import settings.SettingsChangeListener;
import settings.SettingsStore;
import ui.search.SearchFragment;
import imaging.ImageLoader;
import browser.CookieManager;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import cast.CastQueueManager;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.Map;
import java.util.Objects;

public final class MultiCallback
        implements Consumer, FlowableOnSubscribe, Function, PiecesInfoCallback, Preference.OnPreferenceClickListener, TabLayoutMediator.TabConfigurationStrategy, Action, CastQueueManager.Listener, CastStateListener, ListenerSet.Event, ExtractorsFactory, com.my.target.i_2.c_2, q6_2.a_2 {
    /**
     * Chooses the branch in accept and run; the other callbacks never read it.
     */
    public final int kind;
    /**
     * Most methods cast this to the type they need, so pairing an instance with the wrong
     * interface fails with ClassCastException only when the callback fires.
     */
    public final Object target;

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public void accept(Object obj) {
        // Kinds 0 and 2 do download work; 10, 11, 13 and 14 route a Throwable to a view model, and
        // any other kind falls to DetailViewModel, so an unlisted kind fed a non-Throwable value
        // throws ClassCastException.
        switch (kind) {
            case 0: {
                DownloadTaskManager manager = (DownloadTaskManager) target;
                DownloadInfo info = (DownloadInfo) obj;
                // Only the manager is checked; info is dereferenced directly, so a null info
                // throws NullPointerException.
                Objects.requireNonNull(manager);
                int status = info.statusCode;
                // Only a status that Formatters.isFinished accepts raises the finished
                // notification; other status updates are ignored.
                if (Formatters.isFinished(status)) {
                    DownloadNotifier.notifyFinished(manager.appContext, info);
                }
                return;
            }
            case 2: {
                BackNavigationFragment fragment = (BackNavigationFragment) target;
                Boolean value = (Boolean) obj;
                io.reactivex.disposables.CompositeDisposable disposables = fragment.disposables;
                // The database list is observed on the io scheduler, and observeOn delivers
                // results on the main scheduler.
                io.reactivex.Observable observable = fragment.holder.repository.database.downloadDao().observeAllInfoAndPiecesRx().subscribeOn(io.reactivex.schedulers.Schedulers.io());
                com.stripe.android.googlepaylauncher.a_2 onEach = new com.stripe.android.googlepaylauncher.a_2(fragment, 5);
                io.reactivex.Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                DownloadListActions listActions = fragment.listActions;
                // Fails fast before subscribing if the fragment has no list actions.
                Objects.requireNonNull(listActions);
                // Each list is filtered and sorted by onEach, handed to the rows on the main
                // scheduler, and an error is logged by VARIANT_1.
                Disposable observer = observable.flatMapSingle(onEach).observeOn(mainScheduler).subscribe(new UiEventDispatcher(listActions, 6), VariantFactory.VARIANT_1);
                // Adding the subscription to the fragment's composite ties its lifetime to that
                // container, so disposing the container stops the list updates.
                disposables.add(observer);
                return;
            }
            case 10:
                MovieViewModel.onError((MovieViewModel) target, (Throwable) obj);
                break;
            case 11:
                DetailsViewModel.onError((DetailsViewModel) target, (Throwable) obj);
                return;
            case 13:
                SearchViewModel.onError((SearchViewModel) target, (Throwable) obj);
                return;
            case 14:
                MainViewModel.logError((MainViewModel) target, (Throwable) obj);
                return;
            default:
                DetailViewModel.logError((DetailViewModel) target, (Throwable) obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        SearchFragment fragment = (SearchFragment) target;
        String query = (String) obj;
        // The search request uses the typed query and the configured country, and downstream work
        // on the result is switched to the io scheduler.
        return fragment.searchViewModel.repository.api.search(query, fragment.config.getSettings().country).observeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        BrowseFragment fragment = (BrowseFragment) target;

        int i = BrowseFragment.DEFAULT;
        Objects.requireNonNull(fragment);
        // Positions 0 and 1 always get the movies and series titles.
        if (position == 0) {
            tab.setText(fragment.getResources().getString(R.string.movies));
            return;
        }
        if (position == 1) {
            tab.setText(fragment.getResources().getString(R.string.series));
            return;
        }
        // Position 2 shows animes when that setting is 1, otherwise streaming when that setting is
        // 1, and otherwise keeps its text; for example animes=0, streaming=1 gives the streaming
        // title.
        if (position == 2) {
            if (fragment.preferences.getSettings().getAnimes().intValue() == 1) {
                tab.setText(fragment.getResources().getString(R.string.animes));
                return;
            } else if (fragment.preferences.getSettings().getStreaming() == 1) {
                tab.setText(fragment.getResources().getString(R.string.streaming));
                return;
            } else {
                return;
            }
        }
        // Position 3 is always labelled streaming, and positions above 3 get no text.
        if (position == 3) {
            tab.setText(fragment.getResources().getString(R.string.streaming));
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        BrowserSettingsFragment fragment = (BrowserSettingsFragment) target;

        int i = BrowserSettingsFragment.FLAGS;
        Objects.requireNonNull(fragment);
        // Cookies are cleared before the snackbar confirms it, and returning true marks the click
        // as handled.
        CookieManager.clearCookies();
        Snackbar.make(fragment.coordinatorLayout, R.string.pref_browser_delete_cookies_done, Snackbar.LENGTH_SHORT).show();
        return true;
    }

    public void refreshAdapter() {
        QueueFragment fragment = (QueueFragment) target;
        // Has no kind check, so target must be a QueueFragment whenever this is called.
        fragment.notifyDataSetChanged();
    }

    @Override
    public void onCastStateChanged(int state) {
        StreamingetailsActivity activity = (StreamingetailsActivity) target;

        int i = StreamingetailsActivity.DEFAULT_INDEX;
        Objects.requireNonNull(activity);
        // Any state other than 1 refreshes the cast overlay; state 1 leaves it as it is.
        if (state != 1) {
            activity.updateCastOverlay();
        }
    }

    @Override
    public void run() {
        // Kind 6 saves the player's current resume through the player's repository; every other
        // kind treats target itself as the repository and clears its stored media.
        switch (kind) {
            case 6: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                repository.MediaRepository repository = player.mediaRepository;
                Resume resume = player.resume;
                repository.resumeDao.saveResume(resume);
                return;
            }
            default:
                ((repository.MediaRepository) target).mediaDao.clearMedia();
                return;
        }
    }

    @Override
    public boolean test(Object obj) throws Exception {
        SortFilterSettings filter = (SortFilterSettings) target;
        InfoAndPieces pieces = (InfoAndPieces) obj;
        // An item passes only if all four filters accept it; && stops at the first rejection, so
        // later filters are not consulted.
        return filter.sizeFilter.test(pieces) && filter.speedFilter.test(pieces) && filter.typeFilter.test(pieces) && filter.nameFilter.test(pieces);
    }

    @Override
    public void a(q2_2 ad, String str) {
        InstreamAudioAd.a((InstreamAudioAd) target, (s2_2) ad, str);
    }

    @Override
    public void a(boolean z) {
        ((o0_2) target).b(z);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Defers to the interface default, which in the player library delegates to the
        // no-argument createExtractors below.
        return ExtractorsFactory.super.createExtractors(uri, map);
    }

    @Override
    public Extractor[] createExtractors() {
        Format format = (Format) target;
        // Returns a single extractor that parses subtitles of the target Format with a decoder the
        // default factory chooses for that format.
        return new Extractor[]{new com.google.android.exoplayer2.text.SubtitleExtractor(com.google.android.exoplayer2.text.SubtitleDecoderFactory.DEFAULT.createDecoder(format), format)};
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).onDrmKeysRestored((AnalyticsListener.EventTime) target);
    }

    @Override
    public void subscribe(FlowableEmitter subscription) {
        SettingsStore store = (SettingsStore) target;
        Objects.requireNonNull(store);
        SettingsChangeListener listener = new SettingsChangeListener(subscription);
        FlowableEmitter emitter = subscription;
        // The listener is registered only while the emitter is still live, and the disposable set
        // on it runs ListenerUnregisterTask when the subscriber cancels, so the preference
        // listener does not outlive the stream.
        if (!emitter.isCancelled()) {
            store.preferences.registerOnSharedPreferenceChangeListener(listener);
            ListenerUnregisterTask task = new ListenerUnregisterTask(store, listener);
            Disposable action = Disposables.fromAction(task);
            emitter.setDisposable(action);
        }
    }
}

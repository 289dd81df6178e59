package app.listeners;

import com.garvara.tv.data.local.entity.Animes;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.ui.downloadmanager.ui.filemanager.FileManagerAdapter;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.my.target.nativeads.NativeBannerAd;

import io.reactivex.functions.Action;
import app.scraper.ChoiceCallback;
import app.collections.ListSupplier;
import repository.MediaRepository;
import app.downloadinfo.DownloadDetails;
import app.downloadinfo.DownloadDetailsDialog;
import app.filters.ItemFilter;
import app.flow.Flow;
import app.flow.operators.CollectOperator;
import app.flow.operators.FilterOperator;
import app.flow.operators.FlattenOperator;
import app.flow.operators.FlowWrapper;
import app.flow.operators.IterableSource;
import app.functionhelpers.FunctionHelpers;
import app.functions.Transform;
import app.hooks.AssemblyHooks;
import app.listfunctions.ItemMapper;
import app.listfunctions.SettingsFilter;
import logging.AppLogger;
import com.android.volley.VolleyError;
import com.android.volley.Response;
import app.player.action.BackNavigationFragment;
import app.player.action.SortSettings;
import app.ui.dialogs.FeaturedCarouselAdapter;
import app.viewmodel.MainViewModel;
import app.viewmodel.MediaViewModel;
import app.viewmodel.MovieViewModel;
import app.viewmodel.SearchViewModel;
import ads2.PlayerEpisodesAdapter;
import helpers.SortComparator;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * kind selects the branch in accept and run, and target is cast for that branch, so a mismatch
 * throws ClassCastException.
 */
public final class BackgroundTaskDispatcher implements Action, io.reactivex.functions.Consumer, Transform, Response.ErrorListener, com.my.target.s_2.b_2, CacheWriter.ProgressListener, SynchronizationGuard.CriticalSection
{
    public final int             kind;
    public final Object          target;

    public BackgroundTaskDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(final com.my.target.q2_2 ad, final String s) {
        NativeBannerAd.a((NativeBannerAd)this.target, (com.my.target.v2_2)ad, s);
    }

    @Override
    public void onErrorResponse(final VolleyError failure) {
        ((ChoiceCallback)this.target).callback.onError();
    }

    @Override
    public void accept(Object value) {
        // Unlisted kinds go to MainViewModel error handling, so value must then be a Throwable.
        switch (this.kind) {
            case 2: {
                final DownloadDetailsDialog dialog = (DownloadDetailsDialog)this.target;
                final String sha256 = (String)value;
                final DownloadDetails details = dialog.details;
                // The hash is stored before notifying, so notified observers read the new sha256.
                // The status is updated last.
                details.sha256 = sha256;
                details.notifyChanged(11);
                dialog.details.setHashStatus(DownloadDetails.SizeStatus.CALCULATED);
                break;
            }
            case 3: {
                ((FileManagerAdapter)this.target).setItems((List)value);
                break;
            }
            case 7: {
                final Throwable error = (Throwable)value;
                // Only the error message is logged, without the stack trace.
                final Object[] args = {error.getMessage()};
                AppLogger.DEFAULT.logError("In onError()%s", args);
                break;
            }
            case 8: {
                MovieViewModel.onError((MovieViewModel)this.target, (Throwable)value);
                break;
            }
            case 9: {
                SearchViewModel.onError((SearchViewModel)this.target, (Throwable)value);
                break;
            }
            case 10: {
                MediaViewModel.onError((MediaViewModel)this.target, (Throwable)value);
                break;
            }
            default: {
                MainViewModel.logError((MainViewModel)this.target, (Throwable)value);
                break;
            }
        }
    }

    // Filters the list, sorts it and emits its items one by one.
    @Override
    public Object apply(Object value) {
        final BackNavigationFragment fragment = (BackNavigationFragment)this.target;
        final List list = (List)value;
        // A null list fails here with NullPointerException ("source is null") before anything is
        // assembled.
        Objects.requireNonNull(list, "source is null");
        final Flow source = AssemblyHooks.onAssembly(new IterableSource<>(list));
        final ItemFilter filter = fragment.filter;
        Objects.requireNonNull(filter, "predicate is null");
        // Two filters apply in order: the fragment's filter first, then the sort settings filter,
        // before items are mapped.
        final Flow filtered = AssemblyHooks.onAssembly(new FilterOperator<>(source, filter));
        final SortSettings sortSettings = fragment.sortSettings;
        final SettingsFilter settingsFilter = new SettingsFilter(sortSettings, 3);
        final Flow mapped = AssemblyHooks.onAssembly(new FilterOperator<>(filtered, settingsFilter)).map(ItemMapper.INSTANCE);
        final SortComparator comparator = fragment.sortSettings.comparator;
        Objects.requireNonNull(comparator, "sortFunction");
        final Callable callable = ListSupplier.asCallable();
        // Sorting needs every item at once, so items are first collected into a single list and
        // then sorted with the settings comparator. An empty input gives an empty list.
        final Flow sorted = AssemblyHooks.onAssembly(new CollectOperator<>(mapped, callable)).map(new FunctionHelpers.ListSorter<>(comparator));
        final Transform identity = FunctionHelpers.IDENTITY;
        final int bufferSize = Flow.BUFFER_SIZE;
        androidx.compose.ui.platform.x0_2.d(bufferSize, "bufferSize");
        // The sorted list is flattened back into single items in list order.
        final Flow flattened = AssemblyHooks.onAssembly(new FlattenOperator<>(sorted, identity, bufferSize));
        return new FlowWrapper<>(flattened);
    }

    @Override
    public Object execute() {
        return ((ClientHealthMetricsStore)this.target).d();
    }

    @Override
    public void onProgress(final long n, final long n2, final long n3) {
        // not reachable from the app: ExoPlayer 2.19.1 runs its own private lambda here (ProgressiveDownloader.onProgress)
    }

    @Override
    public void run() {
        // Each branch saves the owner's current record through its repository. The default branch
        // expects a PlayerEpisodesAdapter.EpisodeViewHolder target.
        switch (this.kind) {
            case 0: {
                final CommentsFragment outer = ((CommentsFragment.CommentsHolder)this.target).outer;
                final MediaRepository repository = outer.repository;
                final History history = outer.history;
                repository.historyDao.insertHistory(history);
                break;
            }
            case 5: {
                final FeaturedCarouselAdapter adapter = ((FeaturedCarouselAdapter.AdDismissIdHolder)this.target).outer;
                final MediaRepository repository = adapter.repository;
                final Animes anime = adapter.anime;
                // This branch saves an Animes record rather than a History.
                repository.animeDao.insertAnime(anime);
                break;
            }
            default: {
                final PlayerEpisodesAdapter adapter = ((PlayerEpisodesAdapter.EpisodeViewHolder)this.target).outer;
                final MediaRepository repository = adapter.repository;
                final History history = adapter.history;
                repository.historyDao.insertHistory(history);
                break;
            }
        }
    }

}

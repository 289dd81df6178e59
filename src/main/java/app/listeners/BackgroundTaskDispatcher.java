/*
 * Binds one target object and an int kind to several RxJava, Volley, media-cache, transport and
 * ad-SDK callback interfaces, so a single instance can be handed to whichever of them the caller
 * needs. accept and run choose their behaviour by kind and cast target to the type that branch
 * expects. The other callbacks ignore kind and use target as one fixed type. Each instance must
 * therefore be built with a target whose class matches the kind and interface it is used through,
 * or the cast throws ClassCastException when the callback fires.
 */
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
import io.reactivex.internal.util.ArrayListSupplier;
import repository.MediaRepository;
import app.downloadinfo.DownloadDetails;
import app.downloadinfo.DownloadDetailsDialog;
import io.reactivex.functions.Predicate;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableToList;
import io.reactivex.internal.operators.flowable.FlowableFilter;
import io.reactivex.internal.operators.flowable.FlowableFlattenIterable;
import androidx.lifecycle.LiveDataReactiveStreams;
import io.reactivex.internal.operators.flowable.FlowableFromIterable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import app.callbacks4.ItemFactory;
import app.callbacks4.MultiCallback;
import logging.AppLogger;
import com.android.volley.VolleyError;
import com.android.volley.Response;
import app.player.action.BackNavigationFragment;
import listing.SortFilterSettings;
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

public final class BackgroundTaskDispatcher implements Action, io.reactivex.functions.Consumer, Function, Response.ErrorListener, com.my.target.s_2.b_2, CacheWriter.ProgressListener, SynchronizationGuard.CriticalSection
{
    /**
     * Read only by accept and run; a value not matched by a case there falls to that switch's
     * default branch.
     */
    public final int             kind;
    /**
     * Receiver of every callback, held as Object and cast on each call; nothing checks its type at
     * construction, so a wrong type shows up only when a callback runs.
     */
    public final Object          target;

    public BackgroundTaskDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The ad argument must be a com.my.target.v2_2 instance, because it is cast before being
     * passed on with target and the string.
     */
    @Override
    public void a(final com.my.target.q2_2 ad, final String s) {
        NativeBannerAd.a((NativeBannerAd)this.target, (com.my.target.v2_2)ad, s);
    }

    /**
     * The VolleyError is dropped, so the target's callback learns only that an error happened and
     * gets no detail.
     */
    @Override
    public void onErrorResponse(final VolleyError failure) {
        ((ChoiceCallback)this.target).callback.onError();
    }

    @Override
    public void accept(Object value) {
        // The value's type depends on the branch: a String hash for 2, a List for 3, and a
        // Throwable for 7 to 10 and for every other kind, which goes to MainViewModel.
        switch (this.kind) {
            case 2: {
                final DownloadDetailsDialog dialog = (DownloadDetailsDialog)this.target;
                final String sha256 = (String)value;
                // The computed SHA-256 text is stored on the dialog's details and change
                // notification 11 is raised for it; only after that is the hash status set to
                // CALCULATED.
                final DownloadDetails details = dialog.details;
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
                // Only the message is logged, not the stack trace, and it is passed as a
                // one-element varargs array to fill the %s placeholder.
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
        // kind is not consulted here, so every apply call treats target as a
        // BackNavigationFragment and value as a List.
        final BackNavigationFragment fragment = (BackNavigationFragment)this.target;
        final List list = (List)value;
        // These requireNonNull checks run when apply is called, so a null list, filter or
        // comparator throws NullPointerException at once instead of inside the stream.
        Objects.requireNonNull(list, "source is null");
        final Flowable source = RxJavaPlugins.onAssembly(new FlowableFromIterable<>(list));
        final Predicate filter = fragment.itemFilter;
        Objects.requireNonNull(filter, "predicate is null");
        final Flowable filtered = RxJavaPlugins.onAssembly(new FlowableFilter<>(source, filter));
        final SortFilterSettings sortSettings = fragment.sortFilterSettings;
        // The sort settings, wrapped with kind 3, act as a second predicate; items must pass the
        // fragment's own filter first, and only items that pass both are mapped through
        // CUE_BUNDLE_FACTORY.
        final MultiCallback settingsFilter = new MultiCallback(sortSettings, 3);
        final Flowable mapped = RxJavaPlugins.onAssembly(new FlowableFilter<>(filtered, settingsFilter)).map(ItemFactory.CUE_BUNDLE_FACTORY);
        final SortComparator comparator = fragment.sortFilterSettings.sortComparator;
        Objects.requireNonNull(comparator, "sortFunction");
        final Callable callable = ArrayListSupplier.asCallable();
        // Sorting needs every item, so the mapped stream is first gathered into one ArrayList and
        // then sorted in place by the settings' comparator; an empty input gives an empty list.
        final Flowable sorted = RxJavaPlugins.onAssembly(new FlowableToList<>(mapped, callable)).map(Functions.listSorter(comparator));
        final Function identity = Functions.identity();
        final int bufferSize = Flowable.bufferSize();
        io.reactivex.internal.functions.ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // The identity mapper is used because the sorted list is itself the Iterable to unpack;
        // its elements are re-emitted in sorted order, with bufferSize prefetched at a time.
        final Flowable flattened = RxJavaPlugins.onAssembly(new FlowableFlattenIterable<>(sorted, identity, bufferSize));
        // The LiveData subscribes to this Flowable when it becomes active and cancels when it
        // becomes inactive, so the whole filter, sort and flatten chain runs again on each
        // reactivation.
        return LiveDataReactiveStreams.fromPublisher(flattened);
    }

    @Override
    public Object execute() {
        // Runs inside the synchronization guard and returns the store's result unchanged.
        return ((ClientHealthMetricsStore)this.target).d();
    }

    @Override
    public void onProgress(final long n, final long n2, final long n3) {
        // not reachable from the app: ExoPlayer 2.19.1 runs its own private lambda here (ProgressiveDownloader.onProgress)
    }

    @Override
    public void run() {
        // Each branch reads the repository and entity from its owner when the action runs, not
        // when it was built, so the entity the owner holds at that moment is the one inserted.
        switch (this.kind) {
            case 0: {
                final CommentsFragment outer = ((CommentsFragment.CommentsHolder)this.target).outer;
                final MediaRepository repository = outer.repository;
                final History history = outer.history;
                repository.historyDao.insertHistory(history);
                break;
            }
            case 5: {
                // Kind 5 is the only branch that inserts an Animes entity instead of a History
                // row.
                final FeaturedCarouselAdapter adapter = ((FeaturedCarouselAdapter.AdDismissIdHolder)this.target).outer;
                final MediaRepository repository = adapter.repository;
                final Animes anime = adapter.anime;
                repository.animeDao.insertAnime(anime);
                break;
            }
            default: {
                // Every kind other than 0 and 5 expects a PlayerEpisodesAdapter.EpisodeViewHolder
                // target.
                final PlayerEpisodesAdapter adapter = ((PlayerEpisodesAdapter.EpisodeViewHolder)this.target).outer;
                final MediaRepository repository = adapter.repository;
                final History history = adapter.history;
                repository.historyDao.insertHistory(history);
                break;
            }
        }
    }

}

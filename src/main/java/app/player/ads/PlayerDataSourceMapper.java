/*
 * Maps a string key to a LiveData of paged results for one of three owners, chosen by kind, so it
 * can serve as the function of a switchMap. Each branch builds that owner's data source factory
 * from the key and the owner's dependencies. It then hands the factory, with the owner's PagedList
 * config, to LivePagedListBuilder.
 */
package app.player.ads;

import app.paging.MediaDataSourceFactory;
import app.viewmodel.DetailsViewModel;
import app.viewmodel.HomeViewModel;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import pagingsources.HomeDataSourceFactory;
import datasource.PlayerMediaDataSourceFactory;
import androidx.paging.PagedList;
import androidx.arch.core.util.Function;

import java.util.concurrent.Executor;

public final class PlayerDataSourceMapper implements Function, kotlin.jvm.functions.Function1 {

    /** Transformations.switchMap takes a Kotlin function: it runs apply. */
    @Override
    public Object invoke(Object obj) {
        return apply(obj);
    }
    /**
     * 0 for the player, 1 for the home view model, any other value for the details view model;
     * source must be of the matching type or the cast in apply fails.
     */
    public final int kind;
    public final Object source;

    public PlayerDataSourceMapper(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            // A new factory is built on each call, so each new key gives a fresh LiveData and
            // paging starts over from the beginning.
            case 0:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.source;
                String str = (String) obj;
                PlayerMediaDataSourceFactory dataSourceFactory = new PlayerMediaDataSourceFactory(str, easyPlexMainPlayer.mediaRepository.apiService);
                PagedList.Config config = easyPlexMainPlayer.pagedListConfig;
                // Throws a NullPointerException with the message "config" if the player has no
                // config set yet, before anything is built.
                java.util.Objects.requireNonNull(config, "config");
                // One background adapter is shared by the configurable executor, the page loader
                // and the LiveData, so all loading runs on AppExecutors.background.
                // The main-thread executor gets its own adapter and is passed alongside the
                // background one.
                return new androidx.paging.LivePagedListBuilder<>(dataSourceFactory, config).build();
            case 1:
                HomeViewModel homeViewModel = (HomeViewModel) this.source;
                String str2 = (String) obj;
                // The home factory takes the repository's configPrefs instead of an API service.
                HomeDataSourceFactory dataSourceFactory2 = new HomeDataSourceFactory(str2, homeViewModel.repository.configPrefs);
                PagedList.Config config2 = homeViewModel.prefetchPagingConfig;
                java.util.Objects.requireNonNull(config2, "config");
                return new androidx.paging.LivePagedListBuilder<>(dataSourceFactory2, config2).build();
            default:
                DetailsViewModel detailsViewModel = (DetailsViewModel) this.source;
                String str3 = (String) obj;
                // The details factory also gets the settings manager and the view model's query
                // LiveData.
                MediaDataSourceFactory mediaDataSourceFactory = new MediaDataSourceFactory(str3, detailsViewModel.settingsManager, detailsViewModel.queryLiveData);
                PagedList.Config config3 = detailsViewModel.pagedListConfig;
                java.util.Objects.requireNonNull(config3, "config");
                return new androidx.paging.LivePagedListBuilder<>(mediaDataSourceFactory, config3).build();
        }
    }
}

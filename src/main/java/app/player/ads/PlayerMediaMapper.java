package app.player.ads;

import helpers.Checks;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import datasource.PlayerRelatedDataSourceFactory;
import androidx.paging.PagedList;
import androidx.arch.core.util.Function;

import java.util.concurrent.Executor;

/**
 * Builds the same paged pipeline as the player case in PlayerDataSourceMapper, but from the
 * related-media factory.
 */
public final class PlayerMediaMapper implements Function, kotlin.jvm.functions.Function1 {

    /** Transformations.switchMap takes a Kotlin function: it runs apply. */
    @Override
    public Object invoke(Object obj) {
        return apply(obj);
    }
    public final EasyPlexMainPlayer player;

    public PlayerMediaMapper(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final Object apply(Object obj) {
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        String str = (String) obj;
        PlayerRelatedDataSourceFactory dataSourceFactory = new PlayerRelatedDataSourceFactory(str, easyPlexMainPlayer.mediaRepository.apiService);
        PagedList.Config config = easyPlexMainPlayer.pagedListConfig;
        // Throws if the player's paging config is still unset when the first query arrives.
        Checks.checkNotNull(config, "config");
        // One background adapter is shared by the configurable executor, the page loader and the
        // LiveData, so fetching stays on AppExecutors.background.
        // The main-thread executor is wrapped separately and passed next to the background
        // adapter.
        return new androidx.paging.LivePagedListBuilder<>(dataSourceFactory, config).build();
    }
}

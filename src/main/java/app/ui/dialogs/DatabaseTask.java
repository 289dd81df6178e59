/*
 * An RxJava Action that writes one record from the featured carousel adapter to the local database
 * when it runs. Type 0 inserts the adapter's current History through the history DAO, and any
 * other value inserts the adapter's current Series. The adapter fields are read when run()
 * executes, not when the task is built.
 */
package app.ui.dialogs;

import repository.MediaRepository;

import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Series;

public final class DatabaseTask implements io.reactivex.functions.Action {
    public final int type;
    public final FeaturedCarouselAdapter.AdDismissIdHolder holder;

    public DatabaseTask(FeaturedCarouselAdapter.AdDismissIdHolder adDismissIdHolder, int i) {
        this.type = i;
        this.holder = adDismissIdHolder;
    }

    @Override
    public final void run() {
        // Only 0 is tested, so every non-zero type goes to the series insert.
        switch (this.type) {
            case 0:
                FeaturedCarouselAdapter.AdDismissIdHolder adDismissIdHolder = this.holder;
                MediaRepository mediaRepository = adDismissIdHolder.adapter.repository;
                History h = adDismissIdHolder.adapter.history;
                // Runs on whatever scheduler the caller subscribes on, so a database insert here
                // happens on that thread.
                mediaRepository.historyDao.insertHistory(h);
                return;
            default:
                FeaturedCarouselAdapter.AdDismissIdHolder adDismissIdHolder2 = this.holder;
                MediaRepository mediaRepository2 = adDismissIdHolder2.adapter.repository;
                Series series = adDismissIdHolder2.adapter.series;
                mediaRepository2.seriesDao.insertSeries(series);
                return;
        }
    }
}

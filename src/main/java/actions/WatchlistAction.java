/*
 * An RxJava Action that inserts the media through the watchlist view model's DAO when it is
 * subscribed to.
 */
package actions;

import com.garvara.tv.data.local.entity.Media;

import io.reactivex.functions.Action;
import viewmodels.WatchlistViewModel;

/**
 * Saves a movie in the local "My list" when run (kind 5: the list button of the movie details
 * screen, clicklisteners.WatchlistClickListener).
 */
public final class WatchlistAction implements Action {
    public final Object target;
    public final Media media;
    public final int kind;

    public WatchlistAction(Object target, Media media, int kind) {
        this.target = target;
        this.media = media;
        this.kind = kind;
    }

    /**
     * target is cast to WatchlistViewModel, so any other object makes run throw
     * ClassCastException.
     */
    @Override
    public void run() {
        ((WatchlistViewModel) target).repository.mediaDao.insertMedia(media);
    }
}

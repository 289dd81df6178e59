/*
 * When run, deletes the adapter's current series record, reaching the DAO through the holder's
 * outer CommentsFragment. Every instance performs that one deletion.
 */
package app.listeners;

import io.reactivex.functions.Action;

/**
 * Stored work of an anime episode row (kind 0: the episode tapped as not watched, so the
 * adapter's series record is deleted). Runs on the io scheduler.
 */
public final class EpisodeHolderAction implements Action {
    public final CommentsFragment.CommentsHolder holder;
    public final int kind;

    public EpisodeHolderAction(CommentsFragment.CommentsHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        CommentsFragment adapter = holder.outer;
        adapter.mediaRepository.seriesDao.deleteSeries(adapter.series);
    }
}

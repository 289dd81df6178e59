/*
 * Refreshes a season row's episode loader with the comments from a loaded feed and redraws it.
 * Errors and completion are ignored, so a failed load leaves the old data on screen.
 */
package ads;

import android.annotation.SuppressLint;

import app.feed.HomeFeed;

import org.jetbrains.annotations.NotNull;

public class EpisodeListObserver implements io.reactivex.Observer {
    public final SeasonsAdapter.SeasonViewHolder holder;

    public EpisodeListObserver(SeasonsAdapter.SeasonViewHolder seasonViewHolder) {
        this.holder = seasonViewHolder;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(Object o) {
        final HomeFeed feed = (HomeFeed) o;

        // Everything the loader needs comes from the season holder's adapter: context, session,
        // repository and animation style.
        holder.adapter.episodeLoader.update(feed.getComments(), holder.adapter.context, holder.adapter.userSession, holder.adapter.watchRepository, holder.adapter.animationStyle);
        holder.adapter.episodeLoader.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}

/*
 * A target object and a payload are stored, and when one of the callback methods fires, both are
 * cast to the classes that method expects and one action is performed on them. accept, apply and
 * onUserEarnedReward ignore kind and each assume a fixed pairing, while run and invoke switch on
 * kind with a default branch for unmatched values. Because every method casts target and payload
 * unchecked, an instance only works for the callback it was built for; calling another one throws
 * ClassCastException.
 */
package app.callbacks4;

import android.util.Log;

import com.garvara.tv.data.local.entity.Animes;
import com.garvara.tv.data.local.entity.Series;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import io.reactivex.functions.Action;

import app.bookmark.BookmarkEditViewModel;
import repository.AdConfig2;
import app.viewmodel.MediaDetailViewModel;
import app.viewmodel.MediaViewModel;
import app.ui.dialogs.LatestEpisodesAdapter;
import favourites.AnimeAdapter;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Objects;
import java.util.UUID;

import logging.Logger;

/**
 * Shared implementation of several callback interfaces; {@link #kind} selects the behaviour of
 * {@link #run()} and {@link #invoke(Object)}.
 */
public final class TaskCallback implements Consumer, Function, OnUserEarnedRewardListener, Action, ListenerSet.Event {

    /**
     * Read only by run, which names 3 and 4, and invoke, which names 6; other values select the
     * default branches.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskCallback(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void accept(Object object) {
        DownloadTaskManager manager = (DownloadTaskManager) target;

        UUID id = (UUID) payload;

        Throwable e = (Throwable) object;

        // Fails with NullPointerException when target is null, before anything is logged; the
        // casts above let null through.
        Objects.requireNonNull(manager);

        String message = "Getting info " + id + " error: " + Log.getStackTraceString(e);
        Logger.instance.error(message);
        // Each non-null listener in manager.listeners is told of the failure; null entries are
        // skipped, and no listener is called when hasListeners reports none.
        if (manager.hasListeners()){

            for (MediaInfoListener listener : manager.listeners) {
                if (listener!= null){
                    listener.onInfoError();
                }
            }
        }

    }

    @Override
    public Object apply(Object object) {
        BookmarkEditViewModel viewModel = (BookmarkEditViewModel) target;

        BrowserBookmark bookmark = (BrowserBookmark) payload;

        // The incoming Integer is unused, but the cast still rejects any other non-null type.
        Integer ignored = (Integer) object;

        // The upstream value is replaced by whatever saveBookmark returns for the payload
        // bookmark.
        return viewModel.repository.database
                .browserBookmarkDao().saveBookmark(bookmark);
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        // The reward item is unused; earning any reward plays the payload episode on the holder.
        LatestEpisodesAdapter.CastMenuHolder holder =
                (LatestEpisodesAdapter.CastMenuHolder) target;

        LatestEpisodes latestEpisode = (LatestEpisodes) payload;

        holder.playEpisode(latestEpisode);
    }

    @Override
    public void run() {
        // Kind 3 deletes an anime through the adapter's repository after a null check, kind 4
        // inserts one through the detail view model's repository, and any other kind deletes a
        // series through the media view model's repository.
        switch (kind) {
            case 3: {
                AnimeAdapter.ViewHolder holder = (AnimeAdapter.ViewHolder) target;

                Animes anime = (Animes) payload;

                AdConfig2 repository = holder.outer.repository;

                Objects.requireNonNull(repository);

                Logger.instance.info("Removing %s to database", anime.getName());

                repository.animeDao.deleteAnime(anime);

                return;
            }
            case 4: {
                MediaDetailViewModel viewModel = (MediaDetailViewModel) target;

                Animes episode = (Animes) payload;

                viewModel.repository.animeDao.insertAnime(episode);

                return;
            }
            default: {
                MediaViewModel viewModel = (MediaViewModel) target;

                Series series = (Series) payload;

                viewModel.repository.seriesDao.deleteSeries(series);

                return;
            }
        }
    }

    @Override
    public void invoke(Object object) {
        // Both branches replay a stored analytics event to the listener passed in: kind 6 reports
        // changed media metadata, and any other kind reports a released audio decoder named by the
        // payload string.
        switch (kind) {
            case 6: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) target;

                MediaMetadata mediaMetadata = (MediaMetadata) payload;

                AnalyticsListener analyticsListener = (AnalyticsListener) object;

                analyticsListener.onMediaMetadataChanged(eventTime, mediaMetadata);

                return;
            }
            default: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) target;

                String value = (String) payload;

                AnalyticsListener analyticsListener = (AnalyticsListener) object;

                analyticsListener.onAudioDecoderReleased(eventTime, value);

                return;
            }
        }
    }
}

/*
 * One Observer<Object> whose kind, fixed at construction, decides how target, arg and each emitted
 * value are cast and used. The caller must pass the types that match the kind: every branch casts
 * without checking, and a mismatch throws ClassCastException only when a value arrives. Any kind
 * other than 0, 1 or 3, including 2, falls to the series branch.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.garvara.tv.data.local.entity.Animes;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.media.Resume;
import com.garvara.tv.data.model.report.Report;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import java.util.List;

import ads.ResumeProgressObserver;
import ads2.PlayerEpisodesAdapter;
import app.media.EpisodeItem;
import favourites.AnimeAdapter;
import favourites.FavouriteMoviesFragment;

/**
 * One LiveData observer for several screens; kind picks the target:
 * 0 the answer to a report sent from the movie details report sheet (ActionClickListener2 kind 0):
 *   once it arrives the sheet closes and a toast confirms it. A null report leaves the sheet open;
 * 1 the saved animes of the favourites screen, shown in its list;
 * 3 the resume record of a row of the player's episode list, drawn as the row's progress;
 * 4 the series' last watched entry on its details screen: the resume row and its progress.
 */
public final class ReportChangeObserver implements Observer<Object> {
    public final Object target;
    public final Object arg;
    public final int kind;

    public ReportChangeObserver(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                Dialog dialog = (Dialog) arg;
                Report report = (Report) value;
                // Only a non-null Report closes the dialog and shows the toast, and no other part
                // of the report is read.
                if (report != null) {
                    dialog.dismiss();
                    Toast.makeText(activity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                FavouriteMoviesFragment fragment = (FavouriteMoviesFragment) target;
                AnimeAdapter adapter = (AnimeAdapter) arg;
                // The cast to List<Animes> is unchecked, so a list holding another type fails only
                // later, when the adapter reads an element. On every emission the adapter's list
                // and context are replaced and the adapter is bound again, and the empty view is
                // shown when the list has no rows.
                adapter.animes = (List<Animes>) value;
                adapter.context = fragment.requireActivity();
                adapter.notifyDataSetChanged();
                fragment.binding.listView.setAdapter(adapter);
                fragment.binding.listView.setEmptyView(fragment.binding.emptyView);
                return;
            }
            case 3: {
                PlayerEpisodesAdapter.EpisodeViewHolder holder = (PlayerEpisodesAdapter.EpisodeViewHolder) target;
                EpisodeItem episode = (EpisodeItem) arg;
                // A resume record is passed to ads2.ResumeProgressObserver for this row's holder
                // and episode. With no record, the progress bar and the remaining-time text are
                // both hidden, so a reused holder shows no leftover progress.
                if (value != null) {
                    new ads2.ResumeProgressObserver(holder, episode).onNext(value);
                } else {
                    holder.binding.resumeProgressBar.setVisibility(View.GONE);
                    holder.binding.timeRemaning.setVisibility(View.GONE);
                }
                return;
            }
            // Kind 4 and every kind not listed above end up here.
            default: {
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                Media media = (Media) arg;
                History history = (History) value;
                if (history != null) {
                    activity.binding.resumeLayout.setVisibility(View.VISIBLE);
                    // With a history entry, the resume row is shown at once and its progress is
                    // fetched afterwards. The request uses history.mediaId and the config's
                    // purchase key, runs on the io scheduler and delivers on the main thread,
                    // where ResumeProgressObserver draws it. The subscription is added to the
                    // activity's compositeDisposable, so it lives with that screen's other
                    // requests.
                    activity.compositeDisposable.add(activity.mediaRepository.api
                            .getMoviesResumeShow(String.valueOf(history.mediaId), activity.configPrefs.loadConfig().getPurchaseKey())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(resume -> new ResumeProgressObserver(activity, history).onNext(resume), error -> { }));
                    // The click listener captures this emission's history and media, so each new
                    // emission replaces it with the latest entry.
                    activity.binding.resumeLayout.setOnClickListener(v -> activity.playHistory(history, media));
                } else {
                    // A null history hides the whole resume row.
                    activity.binding.resumeLayout.setVisibility(View.GONE);
                }
            }
        }
    }
}

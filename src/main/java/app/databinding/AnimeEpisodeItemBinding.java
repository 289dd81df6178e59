/*
 * Finds the views of one anime episode row by id once, when the row is inflated, so adapter code
 * can set its title, image, watch state, progress and download control without searching the view
 * tree again. The inflate helpers build the layout and pass its root to the constructor. No
 * binding variables or expressions take part, so every ViewDataBinding hook here does nothing and
 * all updates are made by hand through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garvara.tv.R;

/**
 * Views of an anime episode row (item_anime_episode), looked up by id.
 */
public class AnimeEpisodeItemBinding extends ViewDataBinding {
    public final LinearLayout episodeLayout;
    public final ImageView movieImage;
    public final TextView titleText;
    public final TextView typeText;
    public final TextView overviewText;
    public final TextView watchStatusText;
    public final ImageView watchStatusIcon;
    public final FrameLayout watchedOverlay;
    public final ImageView notWatchedIndicator;
    public final ImageView watchedCheck;
    public final ProgressBar watchedProgress;
    public final LinearLayout downloadButton;
    public final ProgressBar progressBar;
    public final ProgressBar resumeProgressBar;
    public final TextView remainingText;
    public final TextView timeRemaining;

    /**
     * Passes no binding component and zero observed local fields, so the base class never tracks
     * observables for this row. Each lookup returns null if the inflated layout has no view with
     * that id, which leaves that field null.
     */
    public AnimeEpisodeItemBinding(View root) {
        super(null, root, 0);
        episodeLayout = root.findViewById(R.id.episode_layout);
        movieImage = root.findViewById(R.id.movie_image);
        titleText = root.findViewById(R.id.title_text);
        typeText = root.findViewById(R.id.type_text);
        overviewText = root.findViewById(R.id.overview_text);
        watchStatusText = root.findViewById(R.id.watch_status_text);
        watchStatusIcon = root.findViewById(R.id.watch_status_icon);
        watchedOverlay = root.findViewById(R.id.watched_overlay);
        notWatchedIndicator = root.findViewById(R.id.not_watched_indicator);
        watchedCheck = root.findViewById(R.id.watched_check);
        watchedProgress = root.findViewById(R.id.watched_progress);
        downloadButton = root.findViewById(R.id.download_button);
        progressBar = root.findViewById(R.id.progress_bar);
        resumeProgressBar = root.findViewById(R.id.resume_progress_bar);
        remainingText = root.findViewById(R.id.remaining_text);
        timeRemaining = root.findViewById(R.id.time_remaining);
    }

    public static AnimeEpisodeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, the inflater returns parent instead of the row, so every lookup
     * would start from parent. With the one-argument form, the row's XML layout params are ignored
     * until the caller adds it to a container.
     */
    public static AnimeEpisodeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new AnimeEpisodeItemBinding(inflater.inflate(R.layout.item_anime_episode, parent, attachToParent));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id, so no variable is ever accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}

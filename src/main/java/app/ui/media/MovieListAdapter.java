/*
 * Binds a ranked list of movies into a RecyclerView, one Top10Item layout per entry. Callers set
 * the public context, medias, settingsStore and layoutMode fields before binding, since
 * onBindViewHolder reads them directly. Each row shows its one-based rank, the title, rating
 * stars, vote average and poster, and gets a click listener chosen by the stored config's click
 * mode. Entry animation is steered by lastBoundPosition and animateOnBind, the latter cleared by
 * the scroll listener attached in onAttachedToRecyclerView.
 */
package app.ui.media;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.adcolony.sdk.WindowLabelHelpers;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.Genre;

import utils.ItemAnimator;
import utils.ViewUtils;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.databinding.Top10ItemBinding;

import org.jetbrains.annotations.NotNull;

import app.listeners.ClickHandler2;

import app.ads.MediaClickListener;

import storage.ConfigPrefs;
import storage.TokenPrefs;

public class MovieListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Highest position bound so far; starting at -1 lets position 0 animate on its first bind.
     */
    public int lastBoundPosition = -1;
    public int layoutMode;
    public List<Media> medias;
    public SharedPreferences prefs;
    public ConfigPrefs settingsStore;
    public TokenPrefs sessionStore;
    public boolean animateOnBind = true;

    /**
     * Holds the row binding; adapter and outer both point to the enclosing adapter instance.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MovieListAdapter adapter = MovieListAdapter.this;
        public static final int viewType = 0;
        public static final int VIEW_TYPE = 0;
        public final Top10ItemBinding binding;
        public final MovieListAdapter outer = MovieListAdapter.this;

        public MediaViewHolder(Top10ItemBinding top10ItemBinding) {
            super(top10ItemBinding.getRoot());
            this.binding = top10ItemBinding;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data is assigned.
        List<Media> list = this.medias;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Entry animations stop once the user starts scrolling.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int i) {
                // Any scroll state change, including the first drag, turns animation off; nothing
                // in this class sets it back to true.
                MovieListAdapter.this.animateOnBind = false;
                super.onScrollStateChanged(recyclerView, i);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) viewHolder;
        View view = mediaViewHolder.itemView;
        // Only positions beyond the highest seen animate, so scrolling back to position 3 after
        // reaching 10 binds without animating; once animateOnBind is false, -1 is passed in place
        // of the position.
        if (i > this.lastBoundPosition) {
            ItemAnimator.animate(view, this.animateOnBind ? i : -1, this.layoutMode);
            this.lastBoundPosition = i;
        }
        // Right-to-left locales get the mirrored label background; nothing here resets it in
        // left-to-right locales.
        if (ViewUtils.isRtl(Locale.getDefault())) {
            mediaViewHolder.binding.titleText.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        // A null entry throws NullPointerException here, before any field of the row is touched.
        Media media = this.medias.get(i);
        Objects.requireNonNull(media);
        if (media.getShowContainer() == 1) {
            mediaViewHolder.binding.linearContainer.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.linearContainer.setVisibility(View.GONE);
        }
        if (media.getShowYear() == 1) {
            mediaViewHolder.binding.yearText.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.yearText.setVisibility(View.GONE);
        }
        mediaViewHolder.binding.genreText.setText(media.getTitle());
        // Both rank fields show i + 1, so position 0 reads "1" and position 9 reads "10".
        mediaViewHolder.binding.titleText.setText(android.support.v4.media.TextDialogHelpers.textBuilder("").append(i + 1).toString());
        mediaViewHolder.binding.rankText.setText((i+1)+"");
        if (media.getShowYear() == 1) {
            mediaViewHolder.binding.yearText.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.yearText.setVisibility(View.GONE);
        }
        // Click mode 1 attaches one listener class with action 14; any other mode attaches a
        // different class with action 11.
        if (this.settingsStore.loadConfig().getClickMode() == 1) {
            mediaViewHolder.binding.rootLayout.setOnClickListener(new ClickHandler2(mediaViewHolder, media, 14));
        } else {
            mediaViewHolder.binding.rootLayout.setOnClickListener(new MediaClickListener(mediaViewHolder, media, 11));
        }
        com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setRatingStars(media, 2.0f, mediaViewHolder.binding.ratingBar);
        WindowLabelHelpers.showVoteAverage(media, mediaViewHolder.binding.castText);
        // Loads the poster path into the row's image view using the adapter's stored context.
        ViewUtils.loadImage(this.context, mediaViewHolder.binding.posterImage, media.getPosterPath());
        for (Genre genre : media.getGenres()) {
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MediaViewHolder(Top10ItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }
}

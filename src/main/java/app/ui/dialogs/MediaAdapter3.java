/*
 * Binds Media entries to movie-card rows in a RecyclerView, and the caller fills the public fields
 * with context, data and preferences. Binding sets up the entrance animation, the badges, the
 * language label, the genres, the rating and the images. It also attaches a click listener whose
 * type depends on the configured click mode. The animation is driven by two fields that binding
 * and scrolling share.
 */
package app.ui.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import binders.ItemBinder;
import utils.ItemAnimator;
import utils.ViewUtils;
import repository.MediaRepository;
import app.databinding.AbstractMovieCardBinding;
import app.listeners.ClickDispatcher3;
import app.ui.actions.CommentClickListener;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.Genre;

import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;

public class MediaAdapter3 extends RecyclerView.Adapter {
    public Context context;
    public List<Media> mediaList;
    public MediaRepository repository;
    public ConfigPrefs configPrefs;
    public TokenPrefs tokenPrefs;
    public UserPrefs userPrefs;
    /**
     * Highest position bound so far. It starts at -1 so that position 0 counts as new.
     */
    public int lastBoundPosition = -1;
    public int itemWidth;
    /**
     * Set to false by the first scroll-state change. No shown code sets it back to true.
     */
    public boolean allowAnimation = true;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView binds no rows.
        return mediaList != null ? mediaList.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                // Any scroll state change turns off the position-based animation from then on.
                allowAnimation = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MediaViewHolder h = (MediaViewHolder) holder;
        View itemView = h.itemView;
        // Animate only items appearing below the last bound position
        if (position > lastBoundPosition) {
            // A row is animated only the first time a higher position appears. For example, after
            // positions 0 to 5 are bound, scrolling back to 3 does not animate, while binding 6
            // does. Once scrolling has occurred, -1 is passed in place of the position.
            ItemAnimator.animate(itemView, allowAnimation ? position : -1, itemWidth);
            lastBoundPosition = position;
        }

        if (ViewUtils.isRtl(Locale.getDefault())) {
            h.binding.titleText.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        final Media item = mediaList.get(position);

        if (item.getViews() != null) {
            h.binding.viewsText.setText(item.getViews());
            h.binding.viewsText.setVisibility(View.VISIBLE);
        } else {
            h.binding.viewsText.setVisibility(View.GONE);
        }

        if (item.getNewEpisodeFlag() == 1) {
            h.binding.nameTypeText.setVisibility(View.VISIBLE);
        } else {
            h.binding.nameTypeText.setVisibility(View.GONE);
        }
        // Click mode 1 makes the card use CommentClickListener with type 2. Any other mode uses
        // ClickDispatcher3 with type 4.
        if (configPrefs.loadConfig().getClickMode() == 1) {
            h.binding.miniPlayCard.setOnClickListener(new CommentClickListener(h, item, position, 2));
        } else {
            h.binding.miniPlayCard.setOnClickListener(new ClickDispatcher3(h, item, 4));
        }

        if (item.getNewEpisodeFlag() == 1) {
            h.binding.nameTypeText.setVisibility(View.VISIBLE);
        } else {
            h.binding.nameTypeText.setVisibility(View.GONE);
        }

        if (item.getImageCardFlag() == 1) {
            h.binding.imageCard.setVisibility(View.VISIBLE);
        } else {
            h.binding.imageCard.setVisibility(View.GONE);
        }

        // The national flag wins over the subtitled flag, and a row with neither flag gets the
        // third label.
        if (item.getNationalFlag() == 1) {
            h.binding.languageLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.orange2));
            h.binding.newEpisodesText.setText("Nacional");
            h.binding.newEpisodesText.setTextColor(ContextCompat.getColor(context, R.color.black));
        } else if(item.getSubtitledFlag() == 1){
            h.binding.languageLayout.setBackgroundColor(Color.parseColor("#a6cb0000"));
            h.binding.newEpisodesText.setText("Legendado");
        } else {
            h.binding.languageLayout.setBackgroundColor(Color.parseColor("#a63DDC84"));
            h.binding.newEpisodesText.setText("Dublado");
        }

        h.binding.cinemaText.setText("Tv");
        h.binding.languageText.setText(item.getLanguageName());
        ItemBinder.bindGenres(item, h.binding.movieGenresText);
        com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setRatingStars(item, 2f, h.binding.ratingBar);
        com.adcolony.sdk.WindowLabelHelpers.showVoteAverage(item, h.binding.movieRatingText);
        ViewUtils.loadImage(context, h.binding.movieImage, item.getImageUrl());
        ViewUtils.loadBackdrop(context, h.binding.movieImage2, item.getImageUrl());
        // Each genre overwrites the title, so it shows the last genre's name.
        for (Genre genre : item.getGenres()) {
            h.binding.titleText.setText(genre.getName());
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses the same card binding, and viewType is ignored.
        AbstractMovieCardBinding binding = ItemBinder.inflate(viewGroup, viewGroup, false);
        return new MediaViewHolder(binding);
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        /**
         * The only view type this adapter uses.
         */
        public static final int TYPE_ITEM = 0;
        public final AbstractMovieCardBinding binding;
        // Owning adapter, read by the row's click listeners.
        public final MediaAdapter3 adapter = MediaAdapter3.this;

        public MediaViewHolder(AbstractMovieCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

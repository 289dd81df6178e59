/*
 * RecyclerView adapter that renders Media items as movie cards. Each bind sets the type label, a
 * language badge, the name, genres, poster, rating stars and vote average, and wires the play card
 * to a watchlist listener. The entry animation runs only when a position beyond the furthest one
 * bound so far is bound. The first scroll-state change clears animateEnabled, which switches the
 * animation argument from the position to -1. Items and layoutMode are set from outside through
 * public fields.
 */
package ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;

import app.clicklisteners.WatchlistClickListener;
import app.databinding.AbstractMovieCardBinding;

import binders.ItemBinder;
import utils.ItemAnimator;
import utils.ViewUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaViewHolder> {

    /**
     * May be null; getItemCount then reports 0.
     */
    public List<Media> items;
    public int layoutMode;
    /**
     * Highest position bound so far; the starting value -1 lets position 0 animate on its first
     * bind.
     */
    public int lastBoundPosition = -1;
    /**
     * Cleared on the first scroll-state change and never set back to true in this adapter.
     */
    public boolean animateEnabled = true;

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;

    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView view, int newState) {
                // Any state change, including the start of a drag, disables per-position animation
                // for later binds.
                animateEnabled = false;
                super.onScrollStateChanged(view, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {

        View view = holder.itemView;

        // Positions already passed are not animated again; for example, after reaching 10,
        // scrolling back to 3 skips the animation.
        if (position > lastBoundPosition) {
            // With animation enabled the position is passed, for example 4; after any scroll, -1
            // is passed instead.
            ItemAnimator.animate(view, animateEnabled ? position : -1, layoutMode);
            lastBoundPosition = position;
        }

        Media movie = items.get(position);
        Context context = holder.binding.movieImage.getContext();

        // Only the value 1 counts as anime here and as national or subtitled below; any other
        // value falls through to the next branch.
        if (movie.getAnime() == 1) {
            holder.binding.cinemaText.setText("Anime");
        } else {
            holder.binding.cinemaText.setText("Tv");
        }
        // National takes precedence over subtitled, and items that are neither get the dubbed
        // badge.
        if (movie.getNational() == 1) {
            holder.binding.languageLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.orange2));
            holder.binding.newEpisodesText.setText("Nacional");
            holder.binding.newEpisodesText.setTextColor(ContextCompat.getColor(context, R.color.black));
        } else if (movie.getSubtitled() == 1) {
            // The leading a6 byte of the ARGB value is the alpha, so the badge colour is
            // semi-transparent.
            holder.binding.languageLayout.setBackgroundColor(android.graphics.Color.parseColor("#a6cb0000"));
            holder.binding.newEpisodesText.setText("Legendado");
        } else {
            holder.binding.languageLayout.setBackgroundColor(android.graphics.Color.parseColor("#a63DDC84"));
            holder.binding.newEpisodesText.setText("Dublado");
        }

        holder.binding.languageText.setText(movie.getName());
        ItemBinder.bindGenres(movie, holder.binding.movieGenresText);
        holder.binding.miniPlayCard.setOnClickListener(new WatchlistClickListener(movie, context));
        ViewUtils.loadImage(context, holder.binding.movieImage, movie.getPosterPath());
        com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setRatingStars(movie, 2f, holder.binding.ratingBar);
        com.adcolony.sdk.WindowLabelHelpers.showVoteAverage(movie, holder.binding.movieRatingText);
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AbstractMovieCardBinding itemBinding = ItemBinder.inflateMovieCard(parent, parent, false);
        return new MediaViewHolder(itemBinding);
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {

        public final AbstractMovieCardBinding binding;
        public static final int VIEW_TYPE = 0;

        public MediaViewHolder(AbstractMovieCardBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}

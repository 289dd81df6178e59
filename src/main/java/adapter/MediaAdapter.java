/*
 * Binds a list of media items into movie cards. Each card gets a language badge, genres, title,
 * poster, rating stars and vote average, plus a click target that depends on the premium flag.
 * Cards slide in the first time their position is reached, going forward. Once the list has been
 * scrolled, animateEnabled is false, and newly reached cards are animated with position -1 instead
 * of their index.
 */
package adapter;

import repository.MediaRepository;
import storage.TokenPrefs;

import binders.ItemBinder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.adcolony.sdk.WindowLabelHelpers;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers;

import utils.ItemAnimator;
import utils.ViewUtils;

import java.util.List;

import app.databinding.AbstractMovieCardBinding;

import org.jetbrains.annotations.NotNull;

import app.ui.dialogs.EpisodeActionClickListener;

import app.ads.MediaClickListener;

public class MediaAdapter extends RecyclerView.Adapter {
    /**
     * Highest position bound so far; starting at -1 lets position 0 animate.
     */
    public int lastPosition = -1;
    public int layoutResId;
    /**
     * Cleared on the first scroll state change; nothing here sets it back to true.
     */
    public boolean animateEnabled = true;
    public List<Media> items;
    public Context context;

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /** A details screen's related titles; the stores are the screen's, the cards need none of them. */
    public void setItems(List<Media> items, Context context, TokenPrefs tokenPrefs, MediaRepository repository, String deviceId) {
        this.items = items;
        this.context = context;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Any scroll state change, including the first drag, turns off per-position animation.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                animateEnabled = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MediaViewHolder viewHolder = (MediaViewHolder) holder;

        View view = viewHolder.itemView;

        // Only positions past the furthest one bound so far animate. Binding 0, 1, 2 animates all
        // three, but scrolling back to 1 does not animate it again.
        if (position > lastPosition) {
            // After scrolling, -1 is passed in place of the real position.
            int animationPosition = animateEnabled ? position : -1;
            ItemAnimator.animate(view, animationPosition, layoutResId);
            lastPosition = position;
        }


        Media item = items.get(position);


        // The context comes from the card's own view rather than the adapter field, so binding
        // works even if setItems has not stored one.
        Context context = viewHolder.binding.movieImage.getContext();


            // The national flag wins over subtitled: an item with both flags set to 1 shows
            // "Nacional". Items with neither flag show "Dublado".
            if (item.getNational() == 1) {
                viewHolder.binding.languageLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.orange2));
                viewHolder.binding.languageText.setText("Nacional");

                // Only the national badge changes its text color. Recycled cards can therefore
                // keep black text under the other badges.
                viewHolder.binding.languageText.setTextColor(ContextCompat.getColor(context, R.color.black));

            } else if (item.getSubtitled() == 1) {
                viewHolder.binding.languageLayout.setBackgroundColor(Color.parseColor("#a6cb0000"));
                viewHolder.binding.languageText.setText("Legendado");

            } else {
                viewHolder.binding.languageLayout.setBackgroundColor(Color.parseColor("#a63DDC84"));
                viewHolder.binding.languageText.setText("Dublado");

            }


        // Every card is labelled "Filme", whatever the item is.
        viewHolder.binding.cinemaText.setText("Filme");


        // Load Data
            ItemBinder.bindGenres(item, viewHolder.binding.movieGenresText);
            viewHolder.binding.movieTitleText.setText(item.getTitle());


            // Premium items (flag 1) get a listener that also receives the card position and the
            // code 5. All others get one built from the context, the item and the code 26.
            if (item.getPremium() == 1) {
                viewHolder.binding.miniPlayCard.setOnClickListener(new EpisodeActionClickListener(viewHolder, item, position, 5));

            } else {
                viewHolder.binding.miniPlayCard.setOnClickListener(new MediaClickListener(context, item, 26));
            }

        ViewUtils.loadImage(context, viewHolder.binding.movieImage, item.getPosterPath());


            DialogRatingHelpers.setRatingStars(item, 2.0f, viewHolder.binding.ratingBar);
            WindowLabelHelpers.showVoteAverage(item, viewHolder.binding.movieRatingText);




    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed both as the inflation source and as the layout parent, without
        // being attached.
        AbstractMovieCardBinding binding = ItemBinder.inflateMovieCard(parent, parent, false);
        return new MediaViewHolder(binding);
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final AbstractMovieCardBinding binding;
        public final MediaAdapter outer = MediaAdapter.this;
        public static final int viewType;

        static {
            viewType = 0;
        }
        public MediaViewHolder(AbstractMovieCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}

/*
 * Binds a list of media items to movie card views in a RecyclerView. Each bind animates the card
 * the first time its position is reached, fills the view count, label and rating, picks a
 * play-button listener from the item type and the configured player option, and shows or hides
 * five card sections from per-item flags. A scroll listener added on attach turns off the
 * staggered animation offset after the first scroll state change. Items, context, spanCount,
 * prefs, settings and account are public fields that callers must set before binding; settings is
 * read on every bind.
 */
package app.ui.media;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractMovieCardBinding;
import app.listeners.ActionClickListener3;
import app.listeners.ActionClickListener4;
import app.listeners.ClickActionListener;
import app.listeners.ClickDispatcher3;
import app.listeners.MediaClickListener;
import app.clicks.ClickHandler;

import com.adcolony.sdk.WindowLabelHelpers;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.Genre;

import binders.GenreBinder;
import binders.ItemBinder;
import utils.ItemAnimator;
import storage.ConfigPrefs;
import storage.TokenPrefs;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MediaAdapter extends RecyclerView.Adapter {
    /**
     * A null list is treated as empty by getItemCount.
     */
    public List<Media> items;
    public Context context;
    /**
     * Passed to ItemAnimator together with the position.
     */
    public int spanCount;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate.
     */
    public int lastPosition = -1;

    /**
     * Starts true and becomes false on the first scroll state change, never set back.
     */
    public boolean animateEnabled = true;
    public SharedPreferences prefs;
    public ConfigPrefs settings;
    public TokenPrefs account;

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        } else return 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Added each time the adapter is attached; any state change, including a return to idle,
        // clears animateEnabled.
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
        final MediaViewHolder h = (MediaViewHolder) holder;
        final View view = h.itemView;
        // Only positions beyond the highest one seen animate. Example: after binding 0 to 5,
        // lastPosition is 5; rebinding 3 does not animate, binding 6 does and sets lastPosition to
        // 6.
        if (position > lastPosition) {
            // Once scrolling has occurred the animator receives -1 instead of the position.
            ItemAnimator.animate(view, animateEnabled ? position : -1, spanCount);
            lastPosition = position;
        }
        final Media item = items.get(position);
        // The view count is hidden when the item has none.
        if (item.getViews() != null) {
            h.binding.viewsText.setText(item.getViews());
            h.binding.viewsText.setVisibility(View.VISIBLE);
        } else {
            h.binding.viewsText.setVisibility(View.GONE);
        }

        // A null type throws NullPointerException in a string switch; a type other than the three
        // cases leaves the label and play listener as set by a previous bind of this recycled
        // holder.
        switch (item.getType()) {
            case "movie":
                // Movies show their title; anime and series show their name.
                h.binding.languageText.setText(item.getTitle());
                // A player option of exactly 1 selects one listener class, any other value a
                // different one; each receives the holder, item and a kind number.
                if (settings.loadConfig().getPlayerOption() == 1) {
                    h.binding.miniPlayCard.setOnClickListener(new MediaClickListener(h, item, 15));
                } else
                    h.binding.miniPlayCard.setOnClickListener(new ActionClickListener3(h, item, 14));
                break;
            case "anime":
                h.binding.languageText.setText(item.getName());
                if (settings.loadConfig().getPlayerOption() == 1) {
                    h.binding.miniPlayCard.setOnClickListener(new ClickActionListener(h, item, 15));
                } else {
                    h.binding.miniPlayCard.setOnClickListener(new ActionClickListener4(h, item, 15));
                }
                break;
            case "serie":
                h.binding.languageText.setText(item.getName());
                if (settings.loadConfig().getPlayerOption() == 1) {
                    h.binding.miniPlayCard.setOnClickListener(new ClickDispatcher3(h, item, 13));
                } else {
                    h.binding.miniPlayCard.setOnClickListener(new ClickHandler(h, item, 14));
                }
                break;
        }

        // Each of the five section flags shows its view only when it equals 1; any other value
        // hides it.
        if (item.getImageCardFlag() == 1) h.binding.imageCard.setVisibility(View.VISIBLE);
        else {
            h.binding.imageCard.setVisibility(View.GONE);
        }
        if (item.getInfoLayoutFlag() == 1) {
            h.binding.movieInfoLayout.setVisibility(View.VISIBLE);
        } else {
            h.binding.movieInfoLayout.setVisibility(View.GONE);
        }
        if (item.getCinemaFlag() == 1) {
            h.binding.cinemaCard.setVisibility(View.VISIBLE);
        } else {
            h.binding.cinemaCard.setVisibility(View.GONE);
        }
        if (item.getCardFlag() == 1) {
            h.binding.cardView.setVisibility(View.VISIBLE);
        } else {
            h.binding.cardView.setVisibility(View.GONE);
        }
        if (item.getNameTypeFlag() == 1) {
            h.binding.nameTypeText.setVisibility(View.VISIBLE);
        } else {
            h.binding.nameTypeText.setVisibility(View.GONE);
        }
        // Rating stars and the vote average label are both filled from the item.
        com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setRatingStars(item, 2.0F, h.binding.ratingBar);
        WindowLabelHelpers.showVoteAverage(item, h.binding.movieRatingText);

        // Each genre overwrites the title text, so the last genre's name stays; an empty iterator
        // leaves the text from the previous bind.
        Iterator<Genre> iterator = GenreBinder.bind(item, context, h.binding.movieImage);
        while (iterator.hasNext()) {
            final Genre g = iterator.next();
            h.binding.titleText.setText(g.getName());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one view type, so viewType is ignored and every holder gets a fresh card
        // binding.
        AbstractMovieCardBinding binding = ItemBinder.inflate(parent, parent, false);
        return new MediaViewHolder(binding);
    }

    /**
     * Holds a card binding and keeps a reference to its enclosing adapter.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final static int VIEW_TYPE_MEDIA = 0;

        public final AbstractMovieCardBinding binding;
        public final MediaAdapter adapter = MediaAdapter.this;

        public MediaViewHolder(final AbstractMovieCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}

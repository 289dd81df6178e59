/*
 * Binds a list of Media items to movie cards in a RecyclerView. onCreateViewHolder inflates a card
 * binding and wraps it in MediaViewHolder. onBindViewHolder then fills each card in order: an
 * entrance animation for positions not yet reached, the views count, a title or name and a click
 * listener chosen by media type and layout mode, five flag-driven badges, rating stars and vote
 * average, and finally the image and genre text. The fields are public and set from outside. items
 * and context are read on every bind, and settingsProvider is read for the three known media
 * types.
 */
package app.clicklisteners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractMovieCardBinding;
import app.listeners.ActionClickListener3;
import app.listeners.ActionClickListener4;
import app.listeners.ClickDispatcher3;
import app.player.action.ActionClickListener;
import binders.GenreBinder;
import binders.ItemBinder;
import com.adcolony.sdk.WindowLabelHelpers;
import com.appnext.core.webview.MediaTypeWorkHelpers;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.Genre;
import com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import utils.ItemAnimator;

import java.util.Iterator;
import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter {

    public Context context;
    public TokenPrefs itemClickHandler;
    public List<Media> items;
    /**
     * Highest position animated so far. Starting at -1 means the first bind, at position 0, passes
     * 0 > -1 and animates.
     */
    public int lastPosition = -1;
    /**
     * Cleared on the first scroll state change. Nothing in this class sets it back, so only binds
     * before any scrolling pass their position to the animator.
     */
    public boolean animate = true;
    /**
     * Delay handed to ItemAnimator together with the position, or together with -1.
     */
    public int animDelay;
    public SharedPreferences prefs;
    public ConfigPrefs settingsProvider;
    /**
     * Returns 0 while items is null, so no bind is requested for an unset list.
     */
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Any scroll state change, including the start of a drag, turns off position-based
        // animation for every later bind.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrollStateChanged(@NonNull RecyclerView scrolledView, int newState) {
                animate = false;
                super.onScrollStateChanged(scrolledView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder viewHolder = (MediaViewHolder) holder;

        View view = viewHolder.itemView;
        // Only positions beyond the furthest one already animated get the entrance animation. For
        // example, after binding 0 to 7, scrolling back to 3 skips it because 3 is not greater
        // than 7. Once animate is off, -1 is passed in place of the position.
        if (position > lastPosition) {
            ItemAnimator.animateItem(view, animate ? position : -1, animDelay);
            lastPosition = position;
        }

        // items must be non-null here, and position must be within its range.
        Media item = items.get(position);

        // A null views value hides the label, so text from a recycled card does not linger.
        if (item.getViews() != null) {
            viewHolder.binding.viewsText.setText(item.getViews());
            viewHolder.binding.viewsText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.viewsText.setVisibility(View.GONE);
        }

        // Movies show getTitle, while series and anime show getName. Layout mode 1 picks a
        // different listener class and mode code for each type. Any other type string leaves the
        // card's previous click listener and text untouched.
        switch (MediaTypeWorkHelpers.typeOf(item)) {

            case "movie":

                if (settingsProvider.loadConfig().getLayoutMode() == 1) {
                    viewHolder.binding.miniPlayCard.setOnClickListener(new ActionClickListener(viewHolder, item, 22));
                } else {
                    viewHolder.binding.miniPlayCard.setOnClickListener(new WatchlistClickListener(viewHolder, item, 0));
                }

                viewHolder.binding.languageText.setText(item.getTitle());
                break;

            case "serie":
                viewHolder.binding.languageText.setText(item.getName());

                if (settingsProvider.loadConfig().getLayoutMode() == 1) {
                    viewHolder.binding.miniPlayCard.setOnClickListener(new ActionClickListener4(viewHolder, item, 27));
                } else {
                    viewHolder.binding.miniPlayCard.setOnClickListener(new ActionClickListener3(viewHolder, item, 29));
                }

                break;

            case "anime":
                viewHolder.binding.languageText.setText(item.getName());


                if (settingsProvider.loadConfig().getLayoutMode() == 1) {


                    viewHolder.binding.miniPlayCard.setOnClickListener(new ClickDispatcher3(viewHolder, item, 28));

                } else {

                    viewHolder.binding.miniPlayCard.setOnClickListener(new DetailsClickListener(viewHolder, item, 0));
                }

                break;

            default:
                break;
        }


        // A flag equal to 1 shows its view and any other value hides it. Both branches set
        // visibility because holders are reused for other items.
        if (item.getNewFlag() == 1) {
            viewHolder.binding.imageCard.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.imageCard.setVisibility(View.GONE);
        }
        if (item.getFeaturedFlag() == 1) {
            viewHolder.binding.movieInfoLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.movieInfoLayout.setVisibility(View.GONE);
        }
        if (item.getFavoriteFlag() == 1) {
            viewHolder.binding.cinemaCard.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.cinemaCard.setVisibility(View.GONE);
        }
        if (item.getWatchedFlag() == 1) {
            viewHolder.binding.cardView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.cardView.setVisibility(View.GONE);
        }
        if (item.getDubbedFlag() == 1) {
            viewHolder.binding.nameTypeText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.nameTypeText.setVisibility(View.GONE);
        }
        DialogRatingHelpers.setRatingStars(item, 2.0F, viewHolder.binding.ratingBar);
        WindowLabelHelpers.showVoteAverage(item, viewHolder.binding.movieRatingText);

        Iterator overviewText;
        // Loads the card image and returns an iterator whose elements are cast to Genre.
        overviewText = GenreBinder.loadImageAndGenres(item, context, viewHolder.binding.movieImage);

        // Each genre overwrites titleText, so the card ends up showing only the last genre's name.
        // An empty iterator leaves whatever text was there before.
        while (overviewText.hasNext()) {
            Genre value = (Genre) overviewText.next();
            viewHolder.binding.titleText.setText(value.getName());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AbstractMovieCardBinding binding = ItemBinder.inflateCard(parent, parent, false);
        return new MediaViewHolder(binding);
    }

    // ViewHolder class
    public class MediaViewHolder extends RecyclerView.ViewHolder {

        public static final int TYPE = 0;
        public final AbstractMovieCardBinding binding;
        // Owning adapter, read by the card's click listeners.
        public final MediaAdapter outer = MediaAdapter.this;

        public MediaViewHolder(AbstractMovieCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

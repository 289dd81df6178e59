/*
 * RecyclerView adapter that shows each Media in mediaList as a movie card, picking the card's
 * click listener from the media type and the configured card click mode. Binding uses the media's
 * flags to show or hide parts of the card and hands rating, vote and poster/genre binding to
 * helpers. An item is animated the first time its position is reached. A scroll listener added on
 * attach turns off position-based animation, so only items bound before the first scroll animate
 * with their own position.
 */
package app.ui.media;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.adcolony.sdk.WindowLabelHelpers;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.Genre;
import com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers;

import java.util.Iterator;
import java.util.List;

import binders.GenreBinder;
import binders.ItemBinder;
import app.databinding.AbstractMovieCardBinding;
import utils.ItemAnimator;
import storage.ConfigPrefs;
import storage.TokenPrefs;

import org.jetbrains.annotations.NotNull;

public class MediaAdapter3 extends RecyclerView.Adapter {

    /**
     * These fields are read during bind, and by the card listeners through
     * MediaViewHolder.adapter. A null mediaList is reported as zero items.
     */
    public Context context;
    public ConfigPrefs settings;
    public TokenPrefs session;
    public SharedPreferences prefs;
    public List<Media> mediaList;

    public int columnCount;
    /**
     * Highest position bound so far; it starts at -1 so that position 0 is animated on the first
     * bind.
     */
    public int lastBoundPosition = -1;
    /**
     * The first scroll state change clears this, and nothing in this class sets it back to true.
     */
    public boolean animateItems = true;

    @Override
    public int getItemCount() {
        if (mediaList != null) {
            return mediaList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Any scroll state change disables animation, including the start of a drag. A new
        // listener is added on every attach.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NotNull RecyclerView rv, int newState) {
                animateItems = false;
                super.onScrollStateChanged(rv, newState);
            }

        });
        super.onAttachedToRecyclerView(recyclerView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder viewHolder = (MediaViewHolder) holder;
        View viewToAnimate = viewHolder.itemView;

        // If the item at the position being bound is at a further position than the
        // the last index bound, animate it
        if (position > lastBoundPosition) {
            // animateItems will indicate whether or not to apply any animations.
            ItemAnimator.animate(viewToAnimate, animateItems ? position : -1, columnCount);
            // Because the position is recorded, scrolling back to lower positions binds them
            // without calling the animator. Example: the first binds, 0 to 5, animate with their
            // own positions. After a scroll, position 6 is animated with -1. Binding position 3
            // again skips the animator, because 3 is not above 6.
            lastBoundPosition = position;
        }

        final Media media = viewHolder.adapter.mediaList.get(position);
        if(media.getViews() != null){
            viewHolder.binding.viewsText.setText(media.getViews());
            viewHolder.binding.viewsText.setVisibility(View.VISIBLE);
        }else{
            viewHolder.binding.viewsText.setVisibility(View.GONE);
        }

        // A Java string switch throws NullPointerException when getType() returns null. Any type
        // other than anime, movie or serie sets neither a listener nor the language text in this
        // bind.
        switch(media.getType()){
            case "anime":
                viewHolder.binding.languageText.setText(media.getName());
                // Card click mode 1 picks one listener class and any other value picks another,
                // each with its own mode code. Anime and serie cards show getName(), while movie
                // cards show getTitle().
                if(viewHolder.adapter.settings.loadConfig().getCardClickMode()==1){
                    viewHolder.binding.miniPlayCard.setOnClickListener(new app.listeners.ClickHandler2(viewHolder,media,12));
                }else{
                    viewHolder.binding.miniPlayCard.setOnClickListener(new app.ads.MediaClickListener(viewHolder,media,10));
                }
                break;
            case "movie":
                if(viewHolder.adapter.settings.loadConfig().getCardClickMode()==1){
                    viewHolder.binding.miniPlayCard.setOnClickListener(new app.handlers.MovieClickListener(viewHolder,media,10));
                }else{
                    viewHolder.binding.miniPlayCard.setOnClickListener(new app.listeners.ClickActionListener(viewHolder,media,12));
                }
                viewHolder.binding.languageText.setText(media.getTitle());
                break;
            case "serie":
                viewHolder.binding.languageText.setText(media.getName());
                if(viewHolder.adapter.settings.loadConfig().getCardClickMode()==1){
                    viewHolder.binding.miniPlayCard.setOnClickListener(new app.listeners.MediaClickListener(viewHolder,media,12));
                }else{
                    viewHolder.binding.miniPlayCard.setOnClickListener(new app.listeners.ActionClickListener4(viewHolder,media,30));
                }
                break;
        }


        // Each of these five flags shows its view only when it equals exactly 1. Any other value,
        // such as 0 or 2, hides the view with GONE, so no space is kept for it.
        if(media.getImageCardFlag() == 1){
            viewHolder.binding.imageCard.setVisibility(View.VISIBLE);
        }else{
            viewHolder.binding.imageCard.setVisibility(View.GONE);
        }
        if(media.getMovieInfoFlag() == 1){
            viewHolder.binding.movieInfoLayout.setVisibility(View.VISIBLE);
        }else{
            viewHolder.binding.movieInfoLayout.setVisibility(View.GONE);
        }
        if(media.getCinemaFlag() == 1){
            viewHolder.binding.cinemaCard.setVisibility(View.VISIBLE);
        }else{
            viewHolder.binding.cinemaCard.setVisibility(View.GONE);
        }
        if(media.getCardViewFlag() == 1){
            viewHolder.binding.cardView.setVisibility(View.VISIBLE);
        }else{
            viewHolder.binding.cardView.setVisibility(View.GONE);
        }
        if(media.getNameTypeFlag() == 1){
            viewHolder.binding.nameTypeText.setVisibility(View.VISIBLE);
        }else{
            viewHolder.binding.nameTypeText.setVisibility(View.GONE);
        }
        DialogRatingHelpers.setRatingStars(media, 2.0f, viewHolder.binding.ratingBar);
        WindowLabelHelpers.showVoteAverage(media,viewHolder.binding.movieRatingText);

        Genre genre;
        // The helper is given the poster ImageView and returns an iterator of Genre objects. Each
        // genre overwrites titleText, so the last genre's name is what remains, and an empty
        // iterator leaves the view's existing text.
        Iterator iterator = GenreBinder.bindImageAndGenres(media, viewHolder.adapter.context, viewHolder.binding.movieImage);

        while(iterator.hasNext()) {
            genre = (Genre)iterator.next();
            viewHolder.binding.titleText.setText(genre.getName());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same card binding.
        AbstractMovieCardBinding itemBinding = ItemBinder.inflate(parent, parent, false);
        return new MediaViewHolder(itemBinding);
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MediaAdapter3 outer = MediaAdapter3.this;
        public final AbstractMovieCardBinding binding;
        public static final int viewType = 0;
        // Adapter that created this holder
        public final MediaAdapter3 adapter = MediaAdapter3.this;

        public MediaViewHolder(AbstractMovieCardBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

    }
}

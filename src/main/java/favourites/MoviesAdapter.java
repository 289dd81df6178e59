/*
 * Binds a list of Media into favourite cards. movies and context are public and are filled in from
 * outside; a null list counts as empty. Each bind animates rows beyond the highest position bound
 * so far, and it sets a label from origin and subtitle type. It also attaches two click listeners
 * that capture the holder and item, then loads the poster. Holders expose the adapter so observers
 * started from a row can reach its context.
 */
package favourites;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.adcolony.sdk.WindowLabelHelpers;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;

import java.util.List;

import app.databinding.FavoriteItemBindingBase;

import app.clicklisteners.MediaActionListener;

import app.ads.MediaClickListener;

import binders.ItemBinder;

import utils.ItemAnimator;
import utils.ViewUtils;

import org.jetbrains.annotations.NotNull;

public class MoviesAdapter extends RecyclerView.Adapter {

    /**
     * Stays true until the list reports any scroll state change; while true, new rows animate with
     * their own position.
     */
    public boolean firstScroll = true;
    public int columnCount;
    public Context context;
    public List<Media> movies;
    /**
     * Starts at -1 so that position 0 animates on its first bind.
     */
    public int lastBoundPosition = -1;
    public final repository.MediaRepository favouriteHandler;
    public final repository.LayoutConfig watchlistHandler;
    public final Refreshable fragment;

    public MoviesAdapter(repository.MediaRepository favouriteHandler, repository.LayoutConfig watchlistHandler, Refreshable fragment, int columnCount) {
        this.favouriteHandler = favouriteHandler;
        this.watchlistHandler = watchlistHandler;
        this.columnCount = columnCount;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return movies != null ? movies.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // A listener is added on each attach, and any state change clears firstScroll for good.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                firstScroll = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MovieViewHolder movieViewHolder = (MovieViewHolder) holder;
        View view = movieViewHolder.itemView;
        // For example, the first screen binds 0 to 5 and animates each with its index, leaving 5
        // here. Scrolling back to 2 skips the animation. Position 6, reached after scrolling,
        // animates with -1.
        if (position > lastBoundPosition) {
            ItemAnimator.animateItem(view, firstScroll ? position : -1, columnCount);
            lastBoundPosition = position;
        }
        // holder.adapter is this adapter, so this reads the same movies list; the position must be
        // below getItemCount().
        Media movies = movieViewHolder.adapter.movies.get(position);

        // Origin type 1 takes precedence over subtitle type, and only this branch changes the
        // label's text colour.
        if(movies.getOriginType() == 1)
        {
            movieViewHolder.binding.genresLayout.setBackgroundColor(ContextCompat.getColor(movieViewHolder.adapter.context, R.color.orange2));
            movieViewHolder.binding.viewsText.setText("Nacional");
            movieViewHolder.binding.viewsText.setTextColor(ContextCompat.getColor(movieViewHolder.adapter.context, R.color.black));
        }
        else
        {
            // Subtitle type 1 gives "Legendado"; any other value falls through to "Dublado".
            if (movies.getSubtitleType() == 1) {
                movieViewHolder.binding.genresLayout.setBackgroundColor(Color.parseColor("#a6cb0000"));
                movieViewHolder.binding.viewsText.setText("Legendado");
            } else {
                movieViewHolder.binding.genresLayout.setBackgroundColor(Color.parseColor("#a63DDC84"));
                movieViewHolder.binding.viewsText.setText("Dublado");
            }
        }

        // Listeners are created on every bind so a recycled holder's clicks act on the item it now
        // shows.
        movieViewHolder.binding.ratingRow.setOnClickListener(new MediaActionListener(movieViewHolder, movies, 6));

        movieViewHolder.binding.cardView.setOnClickListener(new MediaClickListener(movieViewHolder, movies, 27));

        // nameText is always "Tv"; it does not depend on the item.
        movieViewHolder.binding.nameText.setText("Tv");
        WindowLabelHelpers.showVoteAverage(movies, movieViewHolder.binding.ratingText);
        movieViewHolder.binding.titleText.setText(movies.getTitle());
        ItemBinder.bindPremium(movies, movieViewHolder.binding.premiumText);

        // The image is loaded with the adapter's context field, not the view's context.
        ViewUtils.loadImage(movieViewHolder.adapter.context, movieViewHolder.binding.movieImage, movies.getPosterUrl());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FavoriteItemBindingBase binding = FavoriteItemBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MovieViewHolder(binding);
    }

    /**
     * Non-static, so every holder carries a reference to the adapter that created it.
     */
    public class MovieViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public final FavoriteItemBindingBase binding;

        // Enclosing adapter, reached by the observers started from this holder
        public final MoviesAdapter adapter = MoviesAdapter.this;

        public MovieViewHolder(FavoriteItemBindingBase itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}

/*
 * Binds Media items into the streaming card: title, rating, two click listeners and the poster.
 * The fragment creates it with the shared repository, the config prefs, itself as the Refreshable
 * and the watchlist handler. movies and context are public fields filled in from outside.
 */
package favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.data.local.entity.Media;

import java.util.List;

import app.databinding.ItemShowStreamingHomeBinding;

import app.clicklisteners.MediaActionListener;

import app.ads.MediaClickListener;

import storage.ConfigPrefs;

import utils.ViewUtils;

/**
 * Favourite Media in the streaming card layout.
 */
public class StreamingMoviesAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Media> movies;

    public final repository.MediaRepository favouriteHandler;
    public final ConfigPrefs configPrefs;
    public final Refreshable fragment;
    public final repository.LayoutConfig watchlistHandler;

    public StreamingMoviesAdapter(repository.MediaRepository favouriteHandler, ConfigPrefs configPrefs, Refreshable fragment, repository.LayoutConfig watchlistHandler) {
        this.favouriteHandler = favouriteHandler;
        this.configPrefs = configPrefs;
        this.fragment = fragment;
        this.watchlistHandler = watchlistHandler;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid stays blank until movies is assigned.
        return movies != null ? movies.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StreamingMovieViewHolder movieViewHolder = (StreamingMovieViewHolder) holder;
        // Read through the holder's adapter, which is this adapter; the position must be below the
        // list size.
        Media movies = movieViewHolder.adapter.movies.get(position);

        movieViewHolder.binding.genresLayout.setText(movies.getTitle());
        // The number is turned into text first; an int passed straight to setText would be taken
        // as a string resource id.
        movieViewHolder.binding.ratingRow.setText(String.valueOf(movies.getRating()));

        // Both listeners are rebuilt on each bind so they capture the item the recycled holder now
        // shows.
        movieViewHolder.binding.rootLayout.setOnClickListener(new MediaActionListener(movieViewHolder, movies, 7));
        movieViewHolder.binding.titleText.setOnClickListener(new MediaClickListener(movieViewHolder, movies, 28));

        // A null poster URL is replaced so loadImage always receives a non-null string.
        ViewUtils.loadImage(movieViewHolder.adapter.context, movieViewHolder.binding.movieImage, movies.getPosterUrl() == null ? "" : movies.getPosterUrl());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemShowStreamingHomeBinding binding = ItemShowStreamingHomeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StreamingMovieViewHolder(binding);
    }

    public class StreamingMovieViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public final ItemShowStreamingHomeBinding binding;

        // Enclosing adapter, reached by the observers started from this holder
        public final StreamingMoviesAdapter adapter = StreamingMoviesAdapter.this;

        public StreamingMovieViewHolder(ItemShowStreamingHomeBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}

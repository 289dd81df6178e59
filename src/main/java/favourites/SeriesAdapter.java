/*
 * Binds a list of Series into the same favourite card layout the movie list uses. The origin and
 * subtitle label follows the same rules. The rating slot shows the season count and the premium
 * slot shows the description. A MultiActionClickListener and a DetailsClickListener are attached
 * per row. Holders expose the adapter under three names; a CompositeDisposable is kept for
 * subscriptions.
 */
package favourites;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Series;

import java.util.List;

import app.databinding.FavoriteItemBindingBase;

import app.clicklisteners.DetailsClickListener;

import app.moviedetails.listeners.MultiActionClickListener;

import utils.ViewUtils;

public class SeriesAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Collects subscriptions so they can be disposed together.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public List<Series> series;

    public final repository.MediaRepository favouriteHandler;

    public SeriesAdapter(repository.MediaRepository favouriteHandler) {
        this.favouriteHandler = favouriteHandler;
    }

    @Override
    public int getItemCount() {
        // A null series list counts as empty, so nothing is bound until it is filled in.
        return series != null ? series.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SeriesViewHolder movieViewHolder = (SeriesViewHolder) holder;
        // Read through the holder's adapter reference, which is this adapter; the position must be
        // in range.
        Series movies = movieViewHolder.adapter.series.get(position);

        // Origin type 1 wins over subtitle type; subtitle 1 gives "Legendado", anything else
        // "Dublado".
        if(movies.getOriginType() == 1)
        {
            movieViewHolder.binding.genresLayout.setBackgroundColor(ContextCompat.getColor(movieViewHolder.adapter.context, R.color.orange2));
            movieViewHolder.binding.viewsText.setText("Nacional");
            movieViewHolder.binding.viewsText.setTextColor(ContextCompat.getColor(movieViewHolder.adapter.context, R.color.black));
        }
        else
        {
            if (movies.getSubtitleType() == 1) {
                movieViewHolder.binding.genresLayout.setBackgroundColor(Color.parseColor("#a6cb0000"));
                movieViewHolder.binding.viewsText.setText("Legendado");
            } else {
                movieViewHolder.binding.genresLayout.setBackgroundColor(Color.parseColor("#a63DDC84"));
                movieViewHolder.binding.viewsText.setText("Dublado");
            }
        }

        // Fresh listeners on each bind keep clicks tied to the item the recycled holder now shows.
        movieViewHolder.binding.ratingRow.setOnClickListener(new MultiActionClickListener(movieViewHolder, movies, 2));

        movieViewHolder.binding.cardView.setOnClickListener(new DetailsClickListener(movieViewHolder, movies, 3));

        movieViewHolder.binding.nameText.setText("Tv");

        // Converted to text first, so 3 seasons shows "3" rather than being read as a string
        // resource id.
        movieViewHolder.binding.ratingText.setText(String.valueOf(movies.getSeasonCount()));

        movieViewHolder.binding.titleText.setText(movies.getTitle());
        movieViewHolder.binding.premiumText.setText(movies.getDescription());

        ViewUtils.loadImage(movieViewHolder.adapter.context, movieViewHolder.binding.movieImage, movies.getPosterUrl());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FavoriteItemBindingBase binding = FavoriteItemBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SeriesViewHolder(binding);
    }

    public class SeriesViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public final FavoriteItemBindingBase binding;

        // Enclosing adapter, reached by the observers started from this holder
        public final SeriesAdapter adapter = SeriesAdapter.this;
        // The same adapter under the names the row's listeners read.
        public final SeriesAdapter outer = SeriesAdapter.this;
        public final SeriesAdapter seriesAdapter = SeriesAdapter.this;

        public SeriesViewHolder(FavoriteItemBindingBase itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}

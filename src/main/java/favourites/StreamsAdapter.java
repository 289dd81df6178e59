/*
 * Binds Stream items into the streaming card layout: name, rating, click listeners and image. A
 * click on the whole card goes to a DialogClickListener, and a click on the title goes to a
 * MultiActionClickListener. The fragment constructs it with the shared repository and config
 * prefs; streams and context are public fields filled in from outside. A CompositeDisposable is
 * kept for subscriptions.
 */
package favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.data.local.entity.Stream;

import java.util.List;

import app.databinding.ItemShowStreamingHomeBinding;

import app.moviedetails.listeners.DialogClickListener;

import app.moviedetails.listeners.MultiActionClickListener;

import storage.ConfigPrefs;

import utils.ViewUtils;

public class StreamsAdapter extends RecyclerView.Adapter {

    public Context context;
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public List<Stream> streams;

    public final repository.MediaRepository favouriteHandler;
    public final ConfigPrefs configPrefs;

    public StreamsAdapter(repository.MediaRepository favouriteHandler, ConfigPrefs configPrefs) {
        this.favouriteHandler = favouriteHandler;
        this.configPrefs = configPrefs;
    }

    @Override
    public int getItemCount() {
        // A null streams list counts as empty.
        return streams != null ? streams.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StreamViewHolder showHomeViewHolder = (StreamViewHolder) holder;
        // Read through the holder's adapter, which is this adapter; the position must be in range.
        Stream stream = showHomeViewHolder.adapter.streams.get(position);
        showHomeViewHolder.binding.genresLayout.setText(stream.getName());

        // Converted to text first so a numeric rating is not taken as a string resource id.
        showHomeViewHolder.binding.ratingRow.setText(String.valueOf(stream.getRating()));

        // Fresh listeners per bind keep clicks tied to the stream the recycled holder now shows.
        showHomeViewHolder.binding.rootLayout.setOnClickListener(new DialogClickListener(showHomeViewHolder, stream, 2));
        showHomeViewHolder.binding.titleText.setOnClickListener(new MultiActionClickListener(showHomeViewHolder, stream, 3));
        // The image URL is passed to loadImage as it is, with the adapter's context.
        ViewUtils.loadImage(showHomeViewHolder.adapter.context, showHomeViewHolder.binding.movieImage, stream.getImageUrl());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemShowStreamingHomeBinding binding = ItemShowStreamingHomeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StreamViewHolder(binding);
    }

    public class StreamViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public final ItemShowStreamingHomeBinding binding;

        // Enclosing adapter, reached by the observers started from this holder
        public final StreamsAdapter adapter = StreamsAdapter.this;
        /**
         * The same instance as adapter, reachable under a second name.
         */
        public final StreamsAdapter outer = StreamsAdapter.this;

        public StreamViewHolder(ItemShowStreamingHomeBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}

/*
 * Shows a list of featured titles, binding each one's title, overview and poster into a card.
 * context and configPrefs must be set before the first bind, because every bind reads them.
 * repository is refreshed from configPrefs on each bind, so the card's listeners see the current
 * store. The card's play callbacks all open the title's details screen. The nested classes give
 * listeners a path back to the card or the adapter.
 */
package app.ui.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.featureds.Featured;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FeaturedItemBinding;
import app.ui.home.PosterRowAdapter;
import playback.PlaybackRequest;
import repository.MediaRepository;
import storage.ConfigPrefs;

/**
 * A featured list (cover, title, overview). Its favourite (FeaturedActionListener), play and ad
 * listeners come back to DetailsController.
 */
public class FeaturedAdapter extends RecyclerView.Adapter<FeaturedAdapter.DetailsController> {
    public List<Featured> featuredList = new ArrayList<>();
    public Context context;
    public MediaRepository mediaRepository;
    public ConfigPrefs configPrefs;
    public ConfigPrefs userSession;
    // configPrefs under the name the sheet's link listeners read; each bind repeats it.
    public ConfigPrefs repository;
    public String configProvider;
    public PlaybackRequest playbackRequest;

    @Override
    public DetailsController onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DetailsController(FeaturedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(DetailsController holder, int position) {
        // Refreshed on every bind, so a configPrefs assigned after an earlier bind reaches
        // repository by the next one.
        repository = configPrefs;
        Featured featured = featuredList.get(position);
        holder.binding.textView1.setText(featured.getTitle());
        holder.binding.readMoreTextView.setText(featured.getOverview());
        // centerCrop fills the image view and trims the poster's edges rather than leaving empty
        // bands.
        Glide.with(context).load(featured.getPosterPath()).centerCrop().into(holder.binding.gridItemImageView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no card is bound until a list is assigned.
        return featuredList != null ? featuredList.size() : 0;
    }

    /** One featured card; a finished ad or a play choice opens the title. */
    public class DetailsController extends RecyclerView.ViewHolder {
        public final FeaturedItemBinding binding;
        public final FeaturedAdapter outer = FeaturedAdapter.this;

        public DetailsController(FeaturedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Movie, series, anime and live channel all open the details screen alike; no playback
         * starts from the card.
         */
        public void playMovie(Media media) {
            PosterRowAdapter.openDetails(context, media);
        }

        public void playSerie(Media media) {
            PosterRowAdapter.openDetails(context, media);
        }

        public void playAnime(Media media) {
            PosterRowAdapter.openDetails(context, media);
        }

        public void playStreaming(Media media) {
            PosterRowAdapter.openDetails(context, media);
        }

        /** The stream choice of the card reaches the adapter through this. */
        public class PlayerSourceSelector {
            public final DetailsController controller = DetailsController.this;
        }
    }

    /** The link listeners of a featured entry reach the adapter through these. */
    public class FeaturedViewHolder {
        /**
         * Both names refer to the same enclosing adapter; each listener reads the one it was
         * written against.
         */
        public final FeaturedAdapter adapter = FeaturedAdapter.this;
        public final FeaturedAdapter outer = FeaturedAdapter.this;

        public class FeaturedTrailerHolder {
            /**
             * Both fields point at the enclosing FeaturedViewHolder.
             */
            public final FeaturedViewHolder parent = FeaturedViewHolder.this;
            public final FeaturedViewHolder owner = FeaturedViewHolder.this;
        }

        public class StreamingHolderB {
            public final FeaturedViewHolder owner = FeaturedViewHolder.this;
        }

        public class SeasonItemHandlerC {
            public final FeaturedViewHolder owner = FeaturedViewHolder.this;
        }
    }
}

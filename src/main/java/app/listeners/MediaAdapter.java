/*
 * Binds a list of media entries to movie card views in a RecyclerView, filling the views count,
 * language, featured badge, rating, poster and a genre title on each bind. onCreateViewHolder
 * wraps an inflated card binding in a MediaViewHolder, and onBindViewHolder casts its holder back
 * to that type.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.Genre;

import binders.ItemBinder;
import app.databinding.AbstractMovieCardBinding;
import utils.ViewUtils;

import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Both public fields are assigned from outside the class; a null mediaList counts as zero
     * items.
     */
    public List<Media> mediaList;

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final AbstractMovieCardBinding binding;
        public final MediaAdapter outer = MediaAdapter.this;

        public MediaViewHolder(AbstractMovieCardBinding b) {
            super(b.root);
            binding = b;
        }
    }

    @Override
    public int getItemCount() {
        if (mediaList != null) {
            return mediaList.size();
        } else return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        MediaViewHolder holder = (MediaViewHolder) holder1;
        final Media model = mediaList.get(position);

        // A null views value hides the label rather than showing it empty, and GONE also frees the
        // label's space in the layout.
        if (model.getViews() != null) {
            holder.binding.viewsText.setVisibility(View.VISIBLE);
            holder.binding.viewsText.setText(model.getViews());
        } else {
            holder.binding.viewsText.setVisibility(View.GONE);
        }

        holder.binding.languageText.setText(model.getLanguage());

        // Only a featured value of exactly 1 shows the badge card. Both branches set visibility,
        // so a recycled card never keeps the state of the entry it showed before.
        if (model.getFeatured() == 1) {
            holder.binding.imageCard.setVisibility(View.VISIBLE);
        } else {
            holder.binding.imageCard.setVisibility(View.GONE);
        }

        // A new listener is made on each bind, so a click always refers to the entry now shown in
        // this holder.
        holder.binding.miniPlayCard.setOnClickListener(new MediaActionListener(holder, model, 0));

        com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setRatingStars(model, 2.0F, holder.binding.ratingBar);

        com.adcolony.sdk.WindowLabelHelpers.showVoteAverage(model, holder.binding.movieRatingText);

        ViewUtils.loadImage(context, holder.binding.movieImage, model.getPosterPath());

        // Each pass overwrites the title, so the card shows the last genre's name. An empty list
        // leaves the title empty.
        List<Genre> genreList = model.getGenres();
        holder.binding.titleText.setText("");
        for (Genre genre : genreList) {
            holder.binding.titleText.setText(genre.getName());
        }
    }


    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractMovieCardBinding binding =
                ItemBinder.inflate(parent, parent, false);
        return new MediaViewHolder(binding);
    }
}

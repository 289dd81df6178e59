/*
 * RecyclerView adapter over a caller-assigned Media list. It binds each row's poster, name, genre
 * label and premium marker, and puts a click listener on the badge. Rows reuse the
 * item_show_streaming layout through data binding. context and items are set from outside after
 * construction, and a null list shows no rows.
 */
package streaming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MovieTileBinding;
import app.moviedetails.listeners.DialogClickListener;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.local.entity.Stream;
import com.garvara.tv.data.model.genres.Genre;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import imaging.ImageLoader;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class StreamingAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Media> items;

    public StreamingAdapter() {
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StreamingHolder holders = (StreamingHolder) holder;
        Media media = items.get(position);
        final Stream stream = new Stream(media.getId(),media.getId(),media.getPosterPath(),media.getName(),media.getBackdropPath(),"");
        // Cleared first so a recycled row does not keep the genre of a previous item. The loop
        // then leaves only the last genre's name, and an empty genre list leaves the text blank.
        holders.binding.titleText.setText("");
        for (Genre genre : media.getGenres()){
            holders.binding.titleText.setText(genre.getName());
        }

        // Loads only the poster, cropped to fill the thumbnail and cached on disk in source and
        // transformed form. The app background colour shows until the image fades in.
        ImageLoader
                .with(context)
                .asBitmap()
                .load(media.getPosterPath())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(BitmapTransitionOptions.withCrossFade())
                .placeholder(R.color.app_background)
                .into(holders.binding.thumbnail);
        // Only the value 1 reveals the premium label; this bind never hides it again.
        if (media.getPremium() == 1) {
            holders.binding.subtitleText.setVisibility(View.VISIBLE);
        }
        holders.binding.ratingText.setText(media.getName());
        // A listener is created on each bind, so the click is tied to this row's media.
        holders.binding.badgeImage.setOnClickListener(new DialogClickListener(holders,media,5));
    }

    public class StreamingHolder extends RecyclerView.ViewHolder {
        public final MovieTileBinding binding;
        // Owning adapter, read by the row's click listeners.
        public final StreamingAdapter outer = StreamingAdapter.this;

        public StreamingHolder(MovieTileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int type = MovieTileBinding.DEFAULT_VALUE;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflated without attaching it to the parent; RecyclerView adds the row when it lays it
        // out.
        MovieTileBinding binding = (MovieTileBinding) DataBindingUtil.inflate(inflater, R.layout.item_show_streaming, parent, false, null);
        return new StreamingHolder(binding);
    }
}

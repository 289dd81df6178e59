/*
 * Plain RecyclerView adapter over a caller-set list of Media. Each row shows a poster thumbnail, a
 * backdrop cover, the name, a genre label and a premium marker. context and items are public
 * fields that must be assigned before binding; because the list is read directly, replacing it
 * needs a notify call from the caller before the rows refresh.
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

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.Genre;

import ads2.ActionClickListener;
import utils.ViewUtils;

import java.util.List;

public class ShowStreamingAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * A null list counts as empty: getItemCount returns 0 and no row is bound.
     */
    public List<Media> items;

    public ShowStreamingAdapter() {
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShowStreamingHolder holders = (ShowStreamingHolder) holder;
        Media media = items.get(position);
        // Each pass overwrites the text, so only the last genre's name stays. An empty genre list
        // leaves the text empty.
        holders.binding.titleText.setText("");
        for (Genre genre : media.getGenres()){
            holders.binding.titleText.setText(genre.getName());
        }
        // The poster goes into the small thumbnail, and the backdrop into the larger cover view
        // below.
        ViewUtils.loadImage(context,holders.binding.thumbnail,media.getPosterPath());
        ViewUtils.loadImage(context,holders.binding.coverImage,media.getBackdropPath());
        // Only a premium value of 1 shows the label; other values leave its visibility as the
        // layout or an earlier bind set it.
        if (media.getPremium() == 1) {
            holders.binding.subtitleText.setVisibility(View.VISIBLE);
        }

        holders.binding.ratingText.setText(media.getName());
        // The listener is built on every bind, so it carries this row's media.
        holders.binding.badgeImage.setOnClickListener(new ActionClickListener(holders,media,3));

    }

    public class ShowStreamingHolder extends RecyclerView.ViewHolder {
        public static final int TYPE = 0;
        public final MovieTileBinding binding;
        public final ShowStreamingAdapter adapter = ShowStreamingAdapter.this;

        public ShowStreamingHolder(MovieTileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int type = MovieTileBinding.DEFAULT_VALUE;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates item_show_streaming without attaching it to the parent; RecyclerView attaches
        // the row itself.
        MovieTileBinding binding = (MovieTileBinding) DataBindingUtil.inflate(inflater, R.layout.item_show_streaming, parent, false, null);
        return new ShowStreamingHolder(binding);
    }
}

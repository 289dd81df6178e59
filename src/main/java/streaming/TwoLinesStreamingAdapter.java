/*
 * Paged adapter that fills two-line rows from Media: the poster image, the name as subtitle, a
 * genre name as title, and a click handler on the info area. The diff callback matches items by id
 * and compares their contents with equals, so a changed item with the same id rebinds its row in
 * place. Rows come from the item_streaming_twolines layout through data binding.
 */
package streaming;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemBaseBinding;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.Genre;

import ads.ClickDispatcher;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import imaging.ImageLoader;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.paging.PagedListAdapter;

public class TwoLinesStreamingAdapter extends PagedListAdapter {


    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(Media oldItem, Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };
    public final Context context;

    public TwoLinesStreamingAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TwoLinesHolder holders = (TwoLinesHolder) holder;
        // getItem reads from the current paged list, and asking for a position near the loaded
        // edge also prompts the paging library to load more.
        Media media = (Media) this.getItem(position);
        // Cropped to fill the poster view and cached on disk in both original and transformed
        // form. The background colour shows until the image cross-fades in.
        ImageLoader
                .with(context)
                .asBitmap()
                .load(media.getPosterPath())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(BitmapTransitionOptions.withCrossFade())
                .placeholder(R.color.app_background)
                .into(holders.binding.posterImage);
        holders.binding.subtitleText.setText(media.getName());
        // Each pass overwrites the text, so only the last genre's name remains. An empty list
        // leaves it empty.
        holders.binding.titleText.setText("");
        for (Genre genre : media.getGenres()){
            holders.binding.titleText.setText(genre.getName());
        }
        // Built on each bind, so the click carries this row's media.
        holders.binding.infoContainer.setOnClickListener(new ClickDispatcher(holders,media,3));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int type = ListItemBaseBinding.defaultFlag;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Not attached to the parent here; RecyclerView adds the row when laying it out.
        ListItemBaseBinding binding = (ListItemBaseBinding) DataBindingUtil.inflate(inflater, R.layout.item_streaming_twolines, parent, false,
                null);
        return new TwoLinesHolder(binding);
    }

    public class TwoLinesHolder extends RecyclerView.ViewHolder {
        public static final int TYPE = 0;
        public final ListItemBaseBinding binding;
        /**
         * Reference to the owning adapter, reachable from anything that holds the row.
         */
        public final TwoLinesStreamingAdapter outer = TwoLinesStreamingAdapter.this;

        public TwoLinesHolder(ListItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

    }
}

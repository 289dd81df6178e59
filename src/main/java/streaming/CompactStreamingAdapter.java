/*
 * Paged list adapter that shows each Media item as a poster with its name beneath and a click
 * handler. The diff callback lets the paging library update only the rows that changed: items
 * match by id, and their contents are compared with equals. Rows are inflated with view binding in
 * onCreateViewHolder and filled from getItem in onBindViewHolder.
 */
package streaming;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemShowStreamingHomeBinding;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;

import ads.MultiClickListener;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import imaging.ImageLoader;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.paging.PagedListAdapter;

public class CompactStreamingAdapter extends PagedListAdapter {
    /**
     * Two entries with the same id but different field values count as one item whose row is
     * rebound, rather than a removal plus an insertion.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(Media old, Media model) {
            return old.equals(model);
        }

        @Override
        public boolean areItemsTheSame(Media old, Media model) {
            return old.getId().equals(model.getId());
        }
    };
    public final Context context;


    public CompactStreamingAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemShowStreamingHomeBinding binding = ItemShowStreamingHomeBinding.inflate(inflater,parent,false);
        return new CompactHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CompactHolder holders = (CompactHolder) holder;
        Media media = (Media) this.getItem(position);
        // Loads the poster as a bitmap, cropped to fill the view and cached on disk in both
        // original and transformed form. The background colour shows until the image arrives, then
        // a cross-fade replaces it.
        ImageLoader
                .with(context)
                .asBitmap()
                .load(media.getPosterPath())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(BitmapTransitionOptions.withCrossFade())
                .placeholder(R.color.app_background)
                .into(holders.binding.posterImage);
        holders.binding.titleText.setText(media.getName());
        // A new listener on every bind captures the current media, so a recycled row never acts on
        // the item it showed before.
        holders.binding.itemContainer.setOnClickListener(new MultiClickListener(holders,media,2));
    }

    public class CompactHolder extends RecyclerView.ViewHolder {
        public static final int TYPE = 0;
        public final ItemShowStreamingHomeBinding binding;
        public final CompactStreamingAdapter outer = CompactStreamingAdapter.this;

        public CompactHolder(ItemShowStreamingHomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

    }
}

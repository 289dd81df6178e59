/*
 * RecyclerView adapter that shows networks as cards, each with a logo loaded through ImageLoader
 * and the network's name, and hands card clicks to a ClickActionListener built with the holder and
 * that network. It also carries shared state for the nested paged grid: a paging config and a
 * GenreAdapter, which GridObserver reaches through CategoryViewHolder.getAdapter() and fills with
 * pages.
 */
package app.adapters;

import favourites.ClickActionListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractMovieItemBinding;

import com.garvara.tv.R;
import com.garvara.tv.data.model.networks.Network;

import app.ui.dialogs.GenreAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import imaging.ImageLoader;

import java.util.List;

import androidx.paging.PagedList;

import repository.MediaRepository;

public class NetworkCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int columnCount;

    /**
     * May be null; getItemCount then reports 0, so onBindViewHolder is never asked to index into
     * it.
     */
    public List<Network> networks;
    /**
     * Used for image loading here and for the grid layout in GridObserver, so it must be set
     * before any row is bound.
     */
    public Context context;
    public final MediaRepository viewModel;
    public final MutableLiveData<String> selectedName;
    public GenreAdapter clickListener;
    public PagedList.Config config;

    public NetworkCategoryAdapter(MediaRepository viewModel) {
        this.selectedName = new MutableLiveData<>();
        this.viewModel = viewModel;
        this.columnCount = 2;
        // Pages of 12 with 12 items prefetched and 12 loaded first, no placeholders, and no cap on
        // items held (Integer.MAX_VALUE).
        this.config = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).setMaxSize(Integer.MAX_VALUE).build();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because the RecyclerView adds the row view itself.
        AbstractMovieItemBinding binding = (AbstractMovieItemBinding) DataBindingUtil
                .inflate(inflater, R.layout.row_item_category, parent, false, null);

        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;

        // position runs from 0 to networks.size() - 1, as bounded by getItemCount.
        Network movie = networks.get(position);
        ImageLoader.with(context)
                .asBitmap()
                .load(movie.getLogoPath())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(categoryViewHolder.binding.gridItem);

        categoryViewHolder.binding.titleView.setText(movie.getName());
        categoryViewHolder.binding.cardView.setOnClickListener(new ClickActionListener(categoryViewHolder, movie, 1));
    }

    @Override
    public int getItemCount() {
        return networks != null ? networks.size() : 0;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final AbstractMovieItemBinding binding;
        public final NetworkCategoryAdapter outer = NetworkCategoryAdapter.this;

        public CategoryViewHolder(AbstractMovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Lets observers created for this holder reach the adapter that owns it
        NetworkCategoryAdapter getAdapter() {
            return NetworkCategoryAdapter.this;
        }
    }
}

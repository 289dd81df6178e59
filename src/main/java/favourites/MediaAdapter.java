/*
 * Shows favourite media items as favorite-item cards in a RecyclerView, in the same layout as
 * AnimeAdapter but driven by Media entries. onBindViewHolder fills each card from medias at that
 * position, using the adapter's Context for colours and poster loading. It also wires the rating
 * row and the card to click listeners built with the holder and the item. Holders expose the
 * enclosing adapter, which SeriesNotFoundObserver and WatchlistRemoveObserver use for their
 * context. The constructor stores two repositories and a Refreshable, which
 * FavouriteMoviesFragment fills with itself.
 */
package favourites;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FavoriteItemBindingBase;
import app.listeners.MediaClickListener;
import app.moviedetails.listeners.ActionClickListener;

import binders.ItemBinder;

import com.adcolony.sdk.WindowLabelHelpers;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;

import repository.AdConfig2;
import repository.LayoutConfig;

import java.util.List;

import utils.ViewUtils;

public class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Media> medias;
    public Context context;
    public final Refreshable listener;
    public final AdConfig2 repository;
    public final LayoutConfig watchlistRepository;

    public MediaAdapter(AdConfig2 repository, LayoutConfig watchlistRepository, Refreshable listener) {
        this.repository = repository;
        this.watchlistRepository = watchlistRepository;
        this.listener = listener;
    }

    public int getItemCount() {
        // A null list counts as empty, so nothing is bound until medias is assigned.
        return this.medias != null ? this.medias.size() : 0;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Media listItem = viewHolder.owner.medias.get(position);

        // National takes priority over subtitled, which takes priority over dubbed. An entry with
        // national and subtitled both 1 shows "Nacional".
        if (listItem.getNational() == 1) {
            ((ViewHolder) holder).binding.genresLayout.setBackgroundColor(ContextCompat.getColor(viewHolder.owner.context, R.color.orange2));
            viewHolder.binding.viewsText.setText("Nacional");
            viewHolder.binding.viewsText.setTextColor(ContextCompat.getColor(viewHolder.owner.context, R.color.black));
        } else if (listItem.getSubtitled() == 1) {
            ((ViewHolder) holder).binding.genresLayout.setBackgroundColor(Color.parseColor("#a6cb0000"));
            viewHolder.binding.viewsText.setText("Legendado");
        } else {
            ((ViewHolder) holder).binding.genresLayout.setBackgroundColor(Color.parseColor("#a63DDC84"));
            viewHolder.binding.viewsText.setText("Dublado");
        }

        // Each bind makes new listeners with the current item, so a reused card never acts on the
        // entry it held before.
        viewHolder.binding.ratingRow.setOnClickListener(new MediaClickListener(viewHolder, listItem, 29));
        viewHolder.binding.cardView.setOnClickListener(new ActionClickListener(viewHolder, listItem, 3));
        viewHolder.binding.nameText.setText("Anime");
        // The vote average and the premium label are formatted by WindowLabelHelpers and
        // ItemBinder, whereas AnimeAdapter formats them inline.
        WindowLabelHelpers.showVoteAverage(listItem, viewHolder.binding.ratingText);
        viewHolder.binding.titleText.setText(listItem.getTitle());
        ItemBinder.bindPremium(listItem, viewHolder.binding.premiumText);
        ViewUtils.loadImage(viewHolder.owner.context, viewHolder.binding.movieImage, listItem.getPosterPath());
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches item views itself.
        final FavoriteItemBindingBase itemBinding = FavoriteItemBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT = 0;
        /**
         * adapter, owner and outer all hold the same enclosing adapter.
         */
        public final MediaAdapter adapter = MediaAdapter.this;
        // The adapter this holder was created by
        public final MediaAdapter owner = MediaAdapter.this;
        public final MediaAdapter outer = MediaAdapter.this;
        public final FavoriteItemBindingBase binding;

        public ViewHolder(final FavoriteItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

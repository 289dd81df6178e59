/*
 * Shows a list of favourite movies as poster cards in a RecyclerView. updateData supplies the
 * list, context, listener and layout mode in one call and redraws every row; it has to run before
 * any row is bound, because binding reads both the list and the context. Each bind picks a
 * language badge from the item's flags, attaches click listeners and fills in the title, rating,
 * secondary info and poster. lastPosition and animateItems decide whether a row gets its entry
 * animation and whether that animation uses a position-based delay.
 */
package favourites;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.adcolony.sdk.WindowLabelHelpers;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;

import java.util.List;

import binders.ItemBinder;
import utils.ItemAnimator;
import utils.ViewUtils;
import repository.LayoutConfig;
import repository.MediaRepository;
import app.databinding.FavoriteItemBindingBase;
import app.ui.dialogs.ItemMenuClickListener;
import app.clicklisteners.MediaActionListener;

import org.jetbrains.annotations.NotNull;

import storage.ConfigPrefs;
import storage.TokenPrefs;

public class FavouriteMoviesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the generated item binding for one card. onCreateViewHolder creates only this holder
     * type, so the cast in onBindViewHolder always succeeds.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE = 0;
        public final FavoriteItemBindingBase binding;
        /**
         * Gives code that holds only the view holder a reference to the enclosing adapter.
         */
        public final FavouriteMoviesAdapter outer = FavouriteMoviesAdapter.this;
        public MediaViewHolder(FavoriteItemBindingBase itemBindingBase) {
            super(itemBindingBase.getRoot());
            this.binding = itemBindingBase;
        }
    }
    public Context context;
    public int layoutMode;
    // the mode a list sets directly before notifyDataSetChanged (0: the grid)
    public int mode;
    public List<Media> items;
    public final MediaRepository posterSource;
    public final LayoutConfig favouriteSource;
    public final ConfigPrefs settingsProvider;
    public Refreshable listener;

    /**
     * Highest position animated so far. It starts at -1 so that position 0 counts as new on the
     * first bind.
     */
    public int lastPosition = -1;
    /**
     * Stays true until the first scroll state change and is never set back.
     */
    public boolean animateItems = true;

    /**
     * layoutMode is only a starting value; updateData overwrites it with its type argument.
     */
    public FavouriteMoviesAdapter(MediaRepository posterSource, ConfigPrefs settingsProvider , LayoutConfig favouriteSource, TokenPrefs userProvider, int layoutMode) {
        this.posterSource = posterSource;
        this.settingsProvider = settingsProvider;
        this.favouriteSource = favouriteSource;
        this.layoutMode = layoutMode;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<Media> newItems, Context context, Refreshable listener, int type) {
        this.items = newItems;
        this.context = context;
        this.layoutMode = type;
        this.listener = listener;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        List<Media> list = this.items;
        // A null list reports zero rows, so no bind can run before the first updateData.
        return (list != null ? list.size() : 0);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull @NotNull RecyclerView recyclerView) {
        // Once the user scrolls, items are no longer animated with a position-based delay
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                // Any state change, including the very first drag, turns off delayed animation for
                // the rest of the adapter's life.
                FavouriteMoviesAdapter.this.animateItems = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FavoriteItemBindingBase itemBindingBase = FavoriteItemBindingBase.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new MediaViewHolder(itemBindingBase);
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        View itemView = mediaViewHolder.itemView;

        // Only positions past the furthest one already animated get animated. For example, binding
        // positions 0 to 8 animates each of them once; scrolling back to position 3 does not
        // animate it again. The delay argument is the position while animateItems holds, and -1
        // after that.
        if (position > this.lastPosition) {
            ItemAnimator.animate(itemView,this.animateItems ? position : -1, this.layoutMode);
            this.lastPosition = position;
        }
        Media it = FavouriteMoviesAdapter.this.items.get(position);
        mediaViewHolder.binding.itemLayout.setOnClickListener(new ClickActionListener(mediaViewHolder,it,0));

        // The national flag wins over the subtitled flag, and dubbed is the fallback. An item with
        // national 1 and subtitled 1 shows "Nacional".
        if(it.getNational() == 1){
            mediaViewHolder.binding.languageBadge.setBackgroundColor(ContextCompat.getColor(FavouriteMoviesAdapter.this.context,R.color.orange2));
            mediaViewHolder.binding.languageText.setText("Nacional");
            mediaViewHolder.binding.languageText.setTextColor(ContextCompat.getColor(FavouriteMoviesAdapter.this.context,R.color.black));
        } else if (it.getSubtitled() == 1) {
            // parseColor reads these strings as #AARRGGBB, so both badges use the same partial
            // alpha of a6.
            mediaViewHolder.binding.languageBadge.setBackgroundColor(Color.parseColor("#a6cb0000"));
            mediaViewHolder.binding.languageText.setText("Legendado");
        } else {
            mediaViewHolder.binding.languageBadge.setBackgroundColor(Color.parseColor("#a63DDC84"));
            mediaViewHolder.binding.languageText.setText("Dublado");
        }

        // An enableMenu value of 1 attaches the menu listener, which also receives the row
        // position. Any other value attaches MediaActionListener instead.
        if (it.getEnableMenu() == 1) {
            mediaViewHolder.binding.actionButton.setOnClickListener(new ItemMenuClickListener(mediaViewHolder,it,position,2));
        } else {
            mediaViewHolder.binding.actionButton.setOnClickListener(new MediaActionListener(mediaViewHolder,it,5));
        }

        mediaViewHolder.binding.typeText.setText("Filme");
        WindowLabelHelpers.showVoteAverage(it,mediaViewHolder.binding.primaryInfoText);
        mediaViewHolder.binding.titleText.setText(it.getTitle());
        ItemBinder.bindMedia(it,mediaViewHolder.binding.secondaryInfoText);
        // Uses the context stored by updateData rather than the parent view's context.
        ViewUtils.loadImage(FavouriteMoviesAdapter.this.context, mediaViewHolder.binding.posterImage, it.getPosterPath());
    }
}

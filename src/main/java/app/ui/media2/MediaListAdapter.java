/*
 * Turns Media items into the same movie-card rows as the detail adapter, but gives each row a
 * single root click listener, chosen from the item's type and the configured click mode. Binding
 * runs in a fixed order: entry animation, subtitle, title and listener, then badges, rating,
 * poster and genre. The adapter keeps the highest animated position and a flag that stays true
 * until the first scroll. mediaList, context and settings must be assigned from outside before
 * binding, since no code here sets them.
 */
package app.ui.media2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.adcolony.sdk.WindowLabelHelpers;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.Genre;

import binders.GenreBinder;
import binders.ItemBinder;
import app.databinding.AbstractMovieCardBinding;
import app.listeners.ClickActionListener;
import app.listeners.ClickHandler2;
import app.listeners.MediaClickListener;
import app.listeners.MultiClickListener;
import app.player.action.ActionClickListener;
import storage.ConfigPrefs;
import storage.TokenPrefs;

import utils.ItemAnimator;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MediaListAdapter extends RecyclerView.Adapter {

    /**
     * A null list is reported as zero items, so onBindViewHolder only runs once a list is
     * assigned.
     */
    public List<Media> mediaList;
    public SharedPreferences prefs;

    public Context context;

    /**
     * Starts at -1 so the row at position 0 is treated as unseen and animated.
     */
    public int lastPosition = -1;
    public boolean on_attach = true;
    public ConfigPrefs settings;
    public TokenPrefs account;
    public int animationStyle;

    public class MediaListViewHolder extends RecyclerView.ViewHolder {
        public final MediaListAdapter adapter = MediaListAdapter.this;
        public static final int ITEM_TYPE = 0;
        public final AbstractMovieCardBinding binding;
        public final MediaListAdapter outer = MediaListAdapter.this;

        public MediaListViewHolder(AbstractMovieCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty so that no bind is ever requested against it.
        return mediaList != null ? mediaList.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Any scroll state change clears on_attach for good. Later new rows pass -1 to the
        // animator instead of their own position.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                on_attach = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MediaListViewHolder mediaListViewHolder = (MediaListViewHolder) holder;

        View view = mediaListViewHolder.itemView;
        int adapterPosition = position;

        //Append animation
        if (adapterPosition > lastPosition) {
            ItemAnimator.animate(view, on_attach ? adapterPosition : -1, animationStyle);
            lastPosition = adapterPosition;
        }

        final Media media = mediaList.get(position);
        // Visibility is set in both branches because a reused holder may still show an earlier
        // item's subtitle.
        if (media.getSubtitle() != null) {
            mediaListViewHolder.binding.subtitleText.setText(media.getSubtitle());
            mediaListViewHolder.binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            mediaListViewHolder.binding.subtitleText.setVisibility(View.GONE);
        }

        // The type string comes from the typeOf helper rather than getType, and it must be
        // non-null for the switch. Unlike the detail adapter, the title is set whatever the click
        // mode, and no info button listener is installed.
        switch (com.appnext.core.webview.MediaTypeWorkHelpers.typeOf(media)) {
            case "movie":
                if (settings.loadConfig().getItemClickMode() == 1) {
                    mediaListViewHolder.binding.rootLayout.setOnClickListener(new ClickActionListener(mediaListViewHolder, media, 26));
                } else {
                    mediaListViewHolder.binding.rootLayout.setOnClickListener(new MediaClickListener(mediaListViewHolder, media, 24));
                }
                mediaListViewHolder.binding.titleText.setText(media.getTitle());
                break;
            case "serie":
                mediaListViewHolder.binding.titleText.setText(media.getName());
                if (settings.loadConfig().getItemClickMode() == 1) {
                    mediaListViewHolder.binding.rootLayout.setOnClickListener(new MultiClickListener(mediaListViewHolder, media, 22));
                } else {
                    mediaListViewHolder.binding.rootLayout.setOnClickListener(new ClickHandler2(mediaListViewHolder, media, 25));
                }
                break;
            case "anime":
                mediaListViewHolder.binding.titleText.setText(media.getName());
                if (settings.loadConfig().getItemClickMode() == 1) {
                    mediaListViewHolder.binding.rootLayout.setOnClickListener(new app.ads.MediaClickListener(mediaListViewHolder, media, 18));
                } else {
                    mediaListViewHolder.binding.rootLayout.setOnClickListener(new ActionClickListener(mediaListViewHolder, media, 16));
                }
                break;
        }

        // Each badge appears only when its flag equals 1. Setting GONE otherwise clears badges
        // carried over by a recycled holder.
        if (media.getPremium() == 1) {
            mediaListViewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            mediaListViewHolder.binding.premiumBadge.setVisibility(View.GONE);
        }

        if (media.getNewRelease() == 1) {
            mediaListViewHolder.binding.newReleaseBadge.setVisibility(View.VISIBLE);
        } else {
            mediaListViewHolder.binding.newReleaseBadge.setVisibility(View.GONE);
        }

        if (media.getPinned() == 1) {
            mediaListViewHolder.binding.pinnedBadge.setVisibility(View.VISIBLE);
        } else {
            mediaListViewHolder.binding.pinnedBadge.setVisibility(View.GONE);
        }

        if (media.getFeatured() == 1) {
            mediaListViewHolder.binding.featuredBadge.setVisibility(View.VISIBLE);
        } else {
            mediaListViewHolder.binding.featuredBadge.setVisibility(View.GONE);
        }

        if (media.getVip() == 1) {
            mediaListViewHolder.binding.vipBadge.setVisibility(View.VISIBLE);
        } else {
            mediaListViewHolder.binding.vipBadge.setVisibility(View.GONE);
        }

        com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setRatingStars(media, 2.0F, mediaListViewHolder.binding.ratingBar);
        WindowLabelHelpers.showVoteAverage(media, mediaListViewHolder.binding.ratingText);

        // The helper fills posterImage and returns the item's genres. The label is overwritten for
        // each one and ends with the last name yielded.
        Iterator<Genre> iterator = GenreBinder.loadPoster(media, context, mediaListViewHolder.binding.posterImage);

        while (iterator.hasNext()) {
            Genre genre = iterator.next();
            mediaListViewHolder.binding.genreText.setText(genre.getName());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A single card layout serves every viewType, inflated without attaching since
        // RecyclerView attaches item views itself.
        AbstractMovieCardBinding binding = ItemBinder.inflate(parent, parent, false);
        return new MediaListViewHolder(binding);
    }
}

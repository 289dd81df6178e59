/*
 * Binds a ranked list of Media items into cards inflated from Top10ItemBinding, one
 * MediaViewHolder per row. No constructor sets the fields, so the caller assigns mediaList,
 * context and the prefs fields directly. configPrefs must be set before any item whose action type
 * is not 1 is bound. Each bind runs an entry animation for positions not seen before, then sets
 * the language label and color, the 1-based rank, the rating and the poster. It then picks a click
 * listener from the item's action type and the configured click mode. A scroll listener added on
 * attach clears the animate flag.
 */
package app.ui.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.Genre;

import app.databinding.Top10ItemBinding;
import app.listeners.ActionClickListener3;
import app.listeners.ClickDispatcher2;
import app.listeners.ItemClickListener3;
import binders.ItemBinder;
import utils.ItemAnimator;
import utils.ViewUtils;
import repository.MediaRepository;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class MediaListAdapter3 extends RecyclerView.Adapter {
    public Context context;
    public List<Media> mediaList;

    public TokenPrefs tokenPrefs;
    public UserPrefs userPrefs;
    public ConfigPrefs configPrefs;
    public MediaRepository repository;
    /**
     * Passed unchanged to ItemAnimator on every animated bind; it stays 0 until the caller assigns
     * it.
     */
    public int animationDuration;
    /**
     * Highest position animated so far. Starting at -1 makes position 0 count as new. Rows at or
     * below it bind without animating: after rows 0 to 4 have bound, returning to row 2 skips the
     * animator.
     */
    public int lastAnimatedPosition = -1;
    /**
     * Cleared by the first scroll-state change and never set back in this class. From then on,
     * newly reached rows pass -1 to the animator instead of their position.
     */
    public boolean animateEnabled = true;

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is not reached before mediaList is
        // assigned.
        List<Media> list = this.mediaList;
        return list != null ? list.size() : 0;
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final Top10ItemBinding binding;
        public final MediaListAdapter3 outer = MediaListAdapter3.this;

        public MediaViewHolder(Top10ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView view, int newState) {
                // Any state change, including the first drag, clears the flag. The listener stays
                // registered, and each attach to a RecyclerView adds another one.
                MediaListAdapter3.this.animateEnabled = false;
                super.onScrollStateChanged(view, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MediaViewHolder holder = (MediaViewHolder) viewHolder;
        View itemView = holder.itemView;
        // Only positions beyond the highest one seen are animated, so scrolling back up rebinds
        // rows without animation.
        if (position > this.lastAnimatedPosition) {
            ItemAnimator.animate(itemView, this.animateEnabled ? position : -1, this.animationDuration);
            this.lastAnimatedPosition = position;
        }

        // The mirrored label background is applied only under a right-to-left locale; otherwise
        // the layout's own background stays.
        if (ViewUtils.isRtl(Locale.getDefault())) {
            holder.binding.titleText.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        Media media = this.mediaList.get(position);
        Objects.requireNonNull(media);
        // National is checked first, so an item with both national and subtitled set to 1 shows
        // "Nacional". Only this branch sets the overview text color.
        if (media.getNational() == 1){
            holder.binding.infoContainer.setBackgroundColor(ContextCompat.getColor(this.context, R.color.orange2));
            holder.binding.overviewText.setText("Nacional");
            holder.binding.overviewText.setTextColor(ContextCompat.getColor(this.context, R.color.black));
        }else if(media.getSubtitled() == 1) {
            holder.binding.infoContainer.setBackgroundColor(Color.parseColor("#a6cb0000"));
            holder.binding.overviewText.setText("Legendado");
        }else {
            holder.binding.infoContainer.setBackgroundColor(Color.parseColor("#a63DDC84"));
            holder.binding.overviewText.setText("Dublado");
        }

        // A badge value of 1 shows yearText. Any other value uses GONE, so the view also takes no
        // space.
        if(media.getBadge() == 1) {
            holder.binding.yearText.setVisibility(View.VISIBLE);
        }else{
            holder.binding.yearText.setVisibility(View.GONE);
        }

        holder.binding.durationText.setText("Filme");
        holder.binding.genreText.setText(media.getGenreLabel());

        ItemBinder.bindVoteText(media, holder.binding.voteText);

        // The rank is 1-based: position 0 shows 1 and position 9 shows 10.
        holder.binding.rankText.setText(android.support.v4.media.TextDialogHelpers.textBuilder("").append(position + 1).toString());

        if(media.getBadge() == 1) {
            holder.binding.yearText.setVisibility(View.VISIBLE);
        }else{
            holder.binding.yearText.setVisibility(View.GONE);
        }

        // Action type 1 always uses ClickDispatcher2. Otherwise a configured click mode of 1 picks
        // ItemClickListener3 and any other mode picks ActionClickListener3, each with its own
        // integer tag.
        if (media.getActionType() == 1){
            holder.binding.rootLayout.setOnClickListener(new ClickDispatcher2(holder, media, position, 1));
        }else{
            if(configPrefs.getSettings().getItemClickMode() == 1) {
                holder.binding.rootLayout.setOnClickListener(new ItemClickListener3(holder, media, position, 4));
            }else{
                holder.binding.rootLayout.setOnClickListener(new ActionClickListener3(holder, media, 6));
            }
        }

        com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setRatingStars(media, 2.0F, holder.binding.ratingBar);
        com.adcolony.sdk.WindowLabelHelpers.showVoteAverage(media, holder.binding.castText);

        ViewUtils.loadImage(this.context, holder.binding.posterImage, media.getPosterPath());

        for(Genre genre: media.getGenres()) {
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself. Inflating from the
        // parent's context keeps the parent's theme.
        Top10ItemBinding binding = Top10ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaViewHolder(binding);
    }
}

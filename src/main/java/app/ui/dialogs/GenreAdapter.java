/*
 * Shows a paged list of Media as poster cards with a genre line, an optional subtitle and a
 * language badge. PagedListAdapter diffs incoming pages with diffCallback, onCreateViewHolder
 * inflates item_genre into a GenreViewHolder, and onBindViewHolder fills it and attaches the click
 * and long-click listeners. The adapter tracks the furthest position animated and whether the user
 * has scrolled yet. As a result, each position animates at most once, and only binds before the
 * first scroll pass their position to the animator.
 */
package app.ui.dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener6;
import utils.ItemAnimator;
import utils.ViewUtils;
import androidx.paging.PagedListAdapter;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.Genre;

import org.jetbrains.annotations.NotNull;

public class GenreAdapter extends PagedListAdapter {

    /**
     * Items count as the same when their ids match, which requires a non-null id on the old item;
     * contents count as unchanged when Media.equals says so.
     */
    public static final DiffUtil.ItemCallback<Media> diffCallback = new DiffUtil.ItemCallback<>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Media oldItem, @NonNull Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };

    public final Context context;

    public final int animationMode;

    /**
     * The highest position animated so far; -1 means none, so position 0 animates on its first
     * bind.
     */
    public int lastAnimatedPosition = -1;

    /**
     * True until the attached RecyclerView reports its first scroll state change; nothing sets it
     * back to true.
     */
    public boolean firstLoad = true;

    public GenreAdapter(Context context, int animationMode) {
        super(diffCallback);
        this.context = context;
        this.animationMode = animationMode;
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        // Any scroll state change, including the start of a drag, clears firstLoad.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                firstLoad = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GenreViewHolder genreHolder = (GenreViewHolder) holder;
        Media item = (Media) getItem(position);

        // getItem returns null for placeholder positions in a paged list, so those positions are
        // left unbound.
        if (item != null) {
            if (item.getSubtitle() != null) { genreHolder.subtitleText.setText(item.getSubtitle()); genreHolder.subtitleText.setVisibility(View.VISIBLE);} else {  genreHolder.subtitleText.setVisibility(View.GONE);}
            // Each genre overwrites the text, so the card shows only the last genre's name.
            for (Genre genre : item.getGenres()) {genreHolder.genresText.setText(genre.getName());}
            // Badge priority: the national flag wins over subbed, and every other item gets the
            // third badge.
            if (item.getNational() == 1) {
                genreHolder.languageLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.orange2));
                genreHolder.languageText.setText("Nacional");
                genreHolder.languageText.setTextColor(ContextCompat.getColor(context, R.color.black));
            } else if (item.getSubbed() == 1) {
                genreHolder.languageLayout.setBackgroundColor(Color.parseColor("#a6cb0000"));
                genreHolder.languageText.setText("Legendado");
            } else {
                genreHolder.languageLayout.setBackgroundColor(Color.parseColor("#a63DDC84"));
                genreHolder.languageText.setText("Dublado");
            }

            ViewUtils.loadImage(context, genreHolder.posterImage, item.getPosterPath());
            View itemView = genreHolder.itemView;

            // Only animate items bound past the furthest position animated so far
            if (position > lastAnimatedPosition) {
                ItemAnimator.animate(itemView, firstLoad ? position : -1, animationMode);
                lastAnimatedPosition = position;
            }

            // Listeners are created anew on each bind, so they capture the current item and
            // position.
            genreHolder.rootLayout.setOnLongClickListener(new MediaLongClickListener(this, item));

            genreHolder.rootLayout.setOnClickListener(new ActionClickListener6(this, item, genreHolder, position, 3));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_genre, parent, false);
        return new GenreViewHolder(view);
    }

    public static class GenreViewHolder extends RecyclerView.ViewHolder {

        public final ImageView posterImage;
        public final FrameLayout rootLayout;
        public final TextView genresText, subtitleText, languageText;
        public final LinearLayout languageLayout;

        public final ImageView infoIcon;

        public GenreViewHolder(@NonNull View view) {
            super(view);
            posterImage = view.findViewById(R.id.item_movie_image);
            rootLayout = view.findViewById(R.id.rootLayout);
            genresText = view.findViewById(R.id.mgenres);
            subtitleText = view.findViewById(R.id.substitle);
            infoIcon = (ImageView) view.findViewById(R.id.infoCinema);
            languageLayout = view.findViewById(R.id.language);
            languageText = view.findViewById(R.id.textLanguage);
        }
    }

}

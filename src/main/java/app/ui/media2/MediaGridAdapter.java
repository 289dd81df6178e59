/*
 * Shows a list of Media as poster cards in a RecyclerView, each with a title and a poster loaded
 * by Glide. A tapped card goes to the details screen through PosterRowAdapter.openDetails, using
 * the context that setItems stored. setItems must run before any card is tapped, since both the
 * list and that context come from it. The inner holder classes expose the enclosing adapter to
 * listeners that need it.
 */
package app.ui.media2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import app.ui.home.PosterRowAdapter;
import storage.ConfigPrefs;

/**
 * A grid of titles; a card opens the title's details screen. The share and trailer listeners of
 * a card reach the adapter through its holder.
 */
public class MediaGridAdapter extends RecyclerView.Adapter<MediaGridAdapter.MediaViewHolder> {
    public Context context;
    public List<Media> mediaList = new ArrayList<>();
    public ConfigPrefs settings;

    public void setItems(List<Media> items, Context context) {
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never see null
        // from here.
        this.mediaList = items != null ? items : new ArrayList<>();
        this.context = context;
        notifyDataSetChanged();
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_poster, parent, false));
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        Media media = mediaList.get(position);
        // The title wins; a null title falls back to the name.
        holder.title.setText(media.getTitle() != null ? media.getTitle() : media.getName());
        Glide.with(holder.itemView.getContext()).load(media.getPosterPath()).centerCrop().into(holder.poster);
        // The position is captured when the card is bound, not read when it is tapped.
        holder.itemView.setOnClickListener(v -> showMediaOptions(this, media, position));
    }

    @Override
    public int getItemCount() {
        return mediaList != null ? mediaList.size() : 0;
    }

    public static void showMediaOptions(MediaGridAdapter adapter, Media media, int position) {
        PosterRowAdapter.openDetails(adapter.context, media);
    }

    /**
     * Goes to the details screen exactly as showMediaOptions does, whatever type is passed.
     */
    public static void showAnimeDialog(MediaGridAdapter adapter, Media media, String type) {
        PosterRowAdapter.openDetails(adapter.context, media);
    }

    /** The grid card kind of the other screens reaches the adapter through this. */
    public class MovieGridViewHolder {
        public final MediaGridAdapter adapter = MediaGridAdapter.this;
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        public final MediaGridAdapter outer = MediaGridAdapter.this;
        /**
         * Both outer and this$0 point to the same enclosing adapter.
         */
        public final MediaGridAdapter this$0 = MediaGridAdapter.this;
        public final ImageView poster;
        public final TextView title;

        public MediaViewHolder(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.item_home_poster_image);
            title = itemView.findViewById(R.id.item_home_poster_title);
        }
    }
}

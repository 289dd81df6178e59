/*
 * Shows a row of Media poster cards filled through setItems. Each card's click goes to an
 * EpisodeActionClickListener built with the holder, the title, its bind position and kind 0.
 * showMediaOptions is the static entry that opens the title's details screen through
 * PosterRowAdapter.openDetails.
 */
package app.ui.dialogs;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import app.ui.home.PosterRowAdapter;
import storage.ConfigPrefs;

/**
 * A row of titles whose cards open the title's details screen (EpisodeActionClickListener kind 0).
 * The home screen shows its top rated titles in it.
 */
public class MediaRowAdapter extends RecyclerView.Adapter<MediaRowAdapter.MediaViewHolder> {
    public Context context;
    public List<Media> mediaList = new ArrayList<>();
    public SharedPreferences prefs;
    public ConfigPrefs settingsStore;

    /**
     * A null list becomes an empty one, so mediaList stays non-null and getItemCount needs no
     * check. prefs are the default SharedPreferences of the given context, and
     * notifyDataSetChanged redraws every card.
     */
    public void setItems(List<Media> items, Context context) {
        this.mediaList = items != null ? items : new ArrayList<>();
        this.context = context;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        notifyDataSetChanged();
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_poster, parent, false));
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        Media media = mediaList.get(position);
        holder.title.setText(media.getTitle() != null ? media.getTitle() : media.getName());
        Glide.with(holder.itemView.getContext()).load(media.getPosterPath()).centerCrop().into(holder.poster);
        // A new listener is built on each bind, so even a recycled holder carries the title and
        // position of its current bind.
        holder.itemView.setOnClickListener(new EpisodeActionClickListener(holder, media, position, 0));
    }

    @Override
    public int getItemCount() {
        // Relies on mediaList being non-null, which the initializer and setItems keep.
        return mediaList.size();
    }

    /**
     * position does not affect the screen; openDetails picks it from the Media's type and uses the
     * context stored by setItems.
     */
    public static void showMediaOptions(MediaRowAdapter adapter, Media media, int position) {
        PosterRowAdapter.openDetails(adapter.context, media);
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE = 0;

        public final MediaRowAdapter outer = MediaRowAdapter.this;
        public final MediaRowAdapter adapter = MediaRowAdapter.this;
        public final ImageView poster;
        public final TextView title;

        public MediaViewHolder(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.item_home_poster_image);
            title = itemView.findViewById(R.id.item_home_poster_title);
        }
    }
}

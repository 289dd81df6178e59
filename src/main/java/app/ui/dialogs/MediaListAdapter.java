/*
 * Binds Media titles to poster cards, and opens the details screen of a tapped title through
 * PosterRowAdapter.openDetails, which picks the screen by the title's type. Each bind first runs
 * syncStores, which fills an empty context, settings, preference or token field from its
 * alternatives, so screens may hand in either name. The nested ItemViewHolder and its handlers
 * only hold references back to this adapter.
 */
package app.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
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
import repository.MediaRepository;
import storage.ConfigPrefs;
import storage.TokenPrefs;

/**
 * A list of titles (a home row or a grid). A card opens the title's details screen. The screens
 * hand in the list and the stores before they notify the change.
 */
public class MediaListAdapter extends RecyclerView.Adapter<MediaListAdapter.MediaViewHolder> {
    /**
     * Starts empty; getItemCount also handles a null list.
     */
    public List<Media> mediaList = new ArrayList<>();
    public Context context;
    public Activity activity;
    public MediaRepository mediaRepository;
    public TokenPrefs tokenPrefs;
    public TokenPrefs sessionManager;
    public TokenPrefs adsConfig;
    public ConfigPrefs configPrefs;
    public ConfigPrefs remoteConfig;
    public ConfigPrefs settings;
    public SharedPreferences preferences;
    public SharedPreferences sharedPreferences;
    public ConfigPrefs appConfig;
    public int displayMode;
    public int spanCount;

    /** Context, settings and preferences reach the cards under the names the listeners read. */
    public void syncStores() {
        // activity stands in only while context is null, so a context handed in directly wins.
        if (context == null) {
            context = activity;
        }
        // Filled once, with configPrefs winning over remoteConfig, and never recomputed
        // afterwards. Example: configPrefs null and remoteConfig R gives settings R; if
        // configPrefs is later set to C, settings stays R.
        if (settings == null) {
            settings = configPrefs != null ? configPrefs : remoteConfig;
        }
        // Unlike the fields around it, appConfig is reassigned on every bind and always equals
        // settings.
        appConfig = settings;
        // sharedPreferences keeps its own value once set; preferences only fills a null.
        if (sharedPreferences == null) {
            sharedPreferences = preferences;
        }
        // tokenPrefs wins over sessionManager, again only while adsConfig is null.
        if (adsConfig == null) {
            adsConfig = tokenPrefs != null ? tokenPrefs : sessionManager;
        }
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_poster, parent, false));
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        syncStores();
        Media media = mediaList.get(position);
        holder.title.setText(media.getTitle() != null ? media.getTitle() : media.getName());
        // Uses the card's own context, so the poster loads even when the context field is unset.
        Glide.with(holder.itemView.getContext()).load(media.getPosterPath()).centerCrop().into(holder.poster);
        // showOptionsSheet opens the details screen with the context synced above.
        holder.itemView.setOnClickListener(v -> showOptionsSheet(media));
    }

    @Override
    public int getItemCount() {
        return mediaList != null ? mediaList.size() : 0;
    }

    /** The card's action: the title's details screen. */
    public void showOptionsSheet(Media media) {
        PosterRowAdapter.openDetails(context, media);
    }

    /**
     * type does not choose the screen; openDetails reads the Media's own type.
     */
    public static void showMediaDialog(MediaListAdapter adapter, Media media, String type) {
        adapter.showOptionsSheet(media);
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public static final int classInit = 0;
        public static final int TYPE_MEDIA = 0;

        public final MediaListAdapter outer = MediaListAdapter.this;
        public final MediaListAdapter adapter = MediaListAdapter.this;
        public final ImageView poster;
        public final TextView title;

        public MediaViewHolder(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.item_home_poster_image);
            title = itemView.findViewById(R.id.item_home_poster_title);
        }
    }

    /** The stream-source choice of a card reaches the adapter through this. */
    public class ItemViewHolder {
        /**
         * Holds only references back to the adapter for the nested pick handlers.
         */
        public final MediaListAdapter this$0 = MediaListAdapter.this;
        public final MediaListAdapter outer = MediaListAdapter.this;

        public class SourcePickHandler {
            public final ItemViewHolder this$1 = ItemViewHolder.this;
            public final ItemViewHolder outer = ItemViewHolder.this;
        }

        public class EpisodePickHandler {
            public final ItemViewHolder outer = ItemViewHolder.this;
        }
    }
}

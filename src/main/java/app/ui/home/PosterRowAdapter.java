/*
 * Binds a list of Media to poster cards, each showing the title or, failing that, the name. A tap
 * calls openDetails, which other adapters also use. openDetails chooses the details screen from
 * the Media type and hands the Media over in the intent. setItems replaces the list and context
 * together and redraws all cards.
 */
package app.ui.home;

import android.content.Context;
import android.content.Intent;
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
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;

import java.util.ArrayList;
import java.util.List;

import repository.MediaRepository;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;

/**
 * One horizontal row of the home screen: a poster and a title per title, and a tap opens the
 * details screen of the title's kind. The home rows differ only in the list the home feed gives
 * them.
 */
public class PosterRowAdapter extends RecyclerView.Adapter<PosterRowAdapter.PosterViewHolder> {
    public Context context;
    public List<Media> mediaList = new ArrayList<>();
    // Handed in by the home screen's observers with the list.
    public SharedPreferences preferences;
    public TokenPrefs tokenPrefs;
    public UserPrefs userPrefs;
    public MediaRepository mediaRepository;
    public ConfigPrefs configPrefs;
    public int mode;
    // The home grid's column count, handed in with the list by the "this week" observer.
    public int spanCount;

    /**
     * A null list becomes an empty one, and notifyDataSetChanged redraws every card with the new
     * list.
     */
    public void setItems(List<Media> items, Context context) {
        this.mediaList = items != null ? items : new ArrayList<>();
        this.context = context;
        notifyDataSetChanged();
    }

    @Override
    public PosterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can add the card itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_poster, parent, false);
        return new PosterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PosterViewHolder holder, int position) {
        Media media = mediaList.get(position);
        // getName fills in when getTitle is null.
        holder.title.setText(media.getTitle() != null ? media.getTitle() : media.getName());
        Glide.with(holder.itemView.getContext()).load(media.getPosterPath()).centerCrop().into(holder.poster);
        // Uses the tapped view's context, so the tap works even if the context field was never
        // set.
        holder.itemView.setOnClickListener(v -> openDetails(v.getContext(), media));
    }

    @Override
    public int getItemCount() {
        // A null list counts as no cards.
        return mediaList != null ? mediaList.size() : 0;
    }

    /** Movies, series, animes and live channels each have their own details screen. */
    public static void openDetails(Context context, Media media) {
        Class<?> screen;
        if ("serie".equals(media.getType())) {
            screen = SerieDetailsActivity.class;
        } else if ("anime".equals(media.getType())) {
            screen = AnimeDetailsActivity.class;
        } else if ("streaming".equals(media.getType())) {
            screen = StreamingetailsActivity.class;
        } else {
            screen = MovieDetailsActivity.class;
        }
        Intent intent = new Intent(context, screen);
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }

    /** The card kind through which the merged click listeners (app.player.action.ActionClickListener) reach the row. */
    public class ItemViewHolder {
        /**
         * adapter points at the enclosing row.
         */
        public final PosterRowAdapter adapter = PosterRowAdapter.this;
    }

    /**
     * Static, so unlike the other holders it keeps no reference to its adapter; taps reach the
     * row's logic through openDetails.
     */
    public static class PosterViewHolder extends RecyclerView.ViewHolder {
        public final ImageView poster;
        public final TextView title;

        public PosterViewHolder(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.item_home_poster_image);
            title = itemView.findViewById(R.id.item_home_poster_title);
        }
    }
}
